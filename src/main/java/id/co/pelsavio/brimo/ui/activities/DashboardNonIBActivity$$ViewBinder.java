/*
 * Binds DashboardNonIBActivity's six @Bind fields, covering two content containers and the
 * onboarding pager, tab strip, close icon and wrapper layout. It sets them all back to null on
 * unbind.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

// Generated code from Butter Knife. Do not modify!
public class DashboardNonIBActivity$$ViewBinder<T extends DashboardNonIBActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field names differ from their ids: content maps to fragmentDashboard and content2 to
    // fragmentContainer. A missing id fails binding with the quoted field name.
    view = finder.findRequiredView(source, R.id.fragmentDashboard, "field 'content'");
    target.content = finder.castView(view, R.id.fragmentDashboard, "field 'content'");
    view = finder.findRequiredView(source, R.id.vpOnboarding, "field 'vpOnboarding'");
    target.vpOnboarding = finder.castView(view, R.id.vpOnboarding, "field 'vpOnboarding'");
    view = finder.findRequiredView(source, R.id.tlOnboarding, "field 'tlOnboarding'");
    target.tlOnboarding = finder.castView(view, R.id.tlOnboarding, "field 'tlOnboarding'");
    view = finder.findRequiredView(source, R.id.ivCloseOnboarding, "field 'ivCloseOnboarding'");
    target.ivCloseOnboarding = finder.castView(view, R.id.ivCloseOnboarding, "field 'ivCloseOnboarding'");
    view = finder.findRequiredView(source, R.id.llOnboarding, "field 'llOnboarding'");
    target.llOnboarding = finder.castView(view, R.id.llOnboarding, "field 'llOnboarding'");
    // content2 is bound to fragmentContainer, a container separate from fragmentDashboard, which
    // holds the dashboard fragment.
    view = finder.findRequiredView(source, R.id.fragmentContainer, "field 'content2'");
    target.content2 = finder.castView(view, R.id.fragmentContainer, "field 'content2'");
  }

  @Override
  public void unbind(T target) {
    // Every bound field is cleared, so the activity holds no references to the views after unbind.
    target.content = null;
    target.vpOnboarding = null;
    target.tlOnboarding = null;
    target.ivCloseOnboarding = null;
    target.llOnboarding = null;
    target.content2 = null;
  }
}
