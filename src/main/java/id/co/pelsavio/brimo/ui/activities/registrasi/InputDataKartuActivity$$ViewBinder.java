/*
 * Binds and releases the view fields of the card-entry screen. bind first lets the parent binder
 * fill the inherited fields, then looks up each required view by its layout ID and casts it to the
 * declared type of its field. unbind clears the parent's references first and then nulls every
 * field set here, so the screen keeps no view references after unbinding.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class InputDataKartuActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKartuActivity> extends id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView stops binding with the quoted field description when the ID is not in the
    // inflated layout, so each ID listed here must exist in that layout.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.ll_cvv, "field 'llCvv'");
    target.llCvv = finder.castView(view, R.id.ll_cvv, "field 'llCvv'");
    view = finder.findRequiredView(source, R.id.et_nomor_kartu, "field 'etNomorKartu'");
    target.etNomorKartu = finder.castView(view, R.id.et_nomor_kartu, "field 'etNomorKartu'");
    view = finder.findRequiredView(source, R.id.et_cvv, "field 'etCvv'");
    target.etCvv = finder.castView(view, R.id.et_cvv, "field 'etCvv'");
    view = finder.findRequiredView(source, R.id.img_card_regis, "field 'imgCardRegis'");
    target.imgCardRegis = finder.castView(view, R.id.img_card_regis, "field 'imgCardRegis'");
    view = finder.findRequiredView(source, R.id.flipImage, "field 'easyFlipView'");
    target.easyFlipView = finder.castView(view, R.id.flipImage, "field 'easyFlipView'");
  }

  /**
   * Every field assigned in bind is nulled here; a field added to bind needs a matching line in
   * this method.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.btnSubmit = null;
    target.llCvv = null;
    target.etNomorKartu = null;
    target.etCvv = null;
    target.imgCardRegis = null;
    target.easyFlipView = null;
  }
}
