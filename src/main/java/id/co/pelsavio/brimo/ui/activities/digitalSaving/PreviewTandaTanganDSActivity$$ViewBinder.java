/*
 * Binds the retake text, submit button and signature container from the inflated layout into the
 * signature preview activity after the base class's own bindings, and nulls those three fields
 * again on unbind so the activity no longer holds the views.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class PreviewTandaTanganDSActivity$$ViewBinder<T extends PreviewTandaTanganDSActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_ulangi, "field 'tvUlangi'");
    target.tvUlangi = finder.castView(view, R.id.tv_ulangi, "field 'tvUlangi'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.ll_sign, "field 'llSign'");
    target.llSign = finder.castView(view, R.id.ll_sign, "field 'llSign'");
  }

  /**
   * Calls the base unbind first, then releases the fields bound here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvUlangi = null;
    target.btnSubmit = null;
    target.llSign = null;
  }
}
