/*
 * Wires PetunjukActivity's views into its fields: bind finds each view by resource id, casts it to
 * the field's type and assigns it, and unbind sets all five fields back to null.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PetunjukActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.PetunjukActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails at once with the quoted field name if the id is absent from
   * source, so a layout without one of these five ids breaks binding instead of leaving a null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.pageIndicatorView, "field 'pageIndicatorView'");
    target.pageIndicatorView = finder.castView(view, R.id.pageIndicatorView, "field 'pageIndicatorView'");
    view = finder.findRequiredView(source, R.id.tbLewati, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tbLewati, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btnpentunjuk, "field 'button'");
    target.button = finder.castView(view, R.id.btnpentunjuk, "field 'button'");
    view = finder.findRequiredView(source, R.id.textlewat, "field 'textView'");
    target.textView = finder.castView(view, R.id.textlewat, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.pageIndicatorView = null;
    target.toolbar = null;
    target.button = null;
    target.textView = null;
  }
}
