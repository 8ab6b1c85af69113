/*
 * Copies the five views of an InquiryQrActivity layout into the activity's fields and later clears
 * them. bind looks up each id through the Finder, which fails if the view is missing, and casts it
 * to the field's type. unbind sets the same fields back to null so the activity stops holding the
 * views.
 */
package id.co.pelsavio.brimo.ui.activities;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class InquiryQrActivity$$ViewBinder<T extends InquiryQrActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
    target.imgQr = finder.castView(finder.findRequiredView(source, R.id.img_qr, "field 'imgQr'"), R.id.img_qr, "field 'imgQr'");
    target.txtTimer = finder.castView(finder.findRequiredView(source, R.id.tv_timer, "field 'txtTimer'"), R.id.tv_timer, "field 'txtTimer'");
    target.tvResendQr = finder.castView(finder.findRequiredView(source, R.id.tv_resendqr, "field 'tvResendQr'"), R.id.tv_resendqr, "field 'tvResendQr'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.tb_inquiry_qr, "field 'toolbar'"), R.id.tb_inquiry_qr, "field 'toolbar'");
  }

  /**
   * Must null the same fields that bind sets, so that no view reference is left behind.
   */
  @Override
  public void unbind(T target) {
    target.btnSubmit = null;
    target.imgQr = null;
    target.txtTimer = null;
    target.tvResendQr = null;
    target.toolbar = null;
  }
}
