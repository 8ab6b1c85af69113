/*
 * Binds fourteen view fields of BaseInquiryActivity to views in the inflated layout, and clears
 * them again. bind looks each view up by resource id, casts it to the field's declared type and
 * assigns it straight to the public field on the target. unbind nulls the same fields. The
 * activity calls ButterKnife.bind(this) only after setContentView, because the views must already
 * exist.
 */
package id.co.pelsavio.brimo.ui.activities.base;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class BaseInquiryActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.base.BaseInquiryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_norek, "field 'tvNorek'");
    target.tvNorek = finder.castView(view, R.id.tv_norek, "field 'tvNorek'");
    view = finder.findRequiredView(source, R.id.tv_saldo, "field 'tvSaldo'");
    target.tvSaldo = finder.castView(view, R.id.tv_saldo, "field 'tvSaldo'");
    view = finder.findRequiredView(source, R.id.tv_inisial, "field 'tvInisial'");
    target.tvInisial = finder.castView(view, R.id.tv_inisial, "field 'tvInisial'");
    view = finder.findRequiredView(source, R.id.item_layout_background, "field 'layout'");
    target.layout = finder.castView(view, R.id.item_layout_background, "field 'layout'");
    view = finder.findRequiredView(source, R.id.et_saved_name, "field 'etSaved'");
    target.etSaved = finder.castView(view, R.id.et_saved_name, "field 'etSaved'");
    view = finder.findRequiredView(source, R.id.checkbox_save, "field 'cbSave'");
    target.cbSave = finder.castView(view, R.id.checkbox_save, "field 'cbSave'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.save_content, "field 'llSave'");
    target.llSave = finder.castView(view, R.id.save_content, "field 'llSave'");
    view = finder.findRequiredView(source, R.id.view_saved, "field 'viewSaved'");
    target.viewSaved = finder.castView(view, R.id.view_saved, "field 'viewSaved'");
    // layoutError, tvError and edNominal are looked up as optional, so a layout without them
    // leaves those fields null. This is why the activity checks edNominal for null before
    // validating.
    view = finder.findOptionalView(source, R.id.layout_error, null);
    target.layoutError = finder.castView(view, R.id.layout_error, "field 'layoutError'");
    view = finder.findOptionalView(source, R.id.tv_error, null);
    target.tvError = finder.castView(view, R.id.tv_error, "field 'tvError'");
    view = finder.findOptionalView(source, R.id.edNominal, null);
    target.edNominal = finder.castView(view, R.id.edNominal, "field 'edNominal'");
    view = finder.findRequiredView(source, R.id.tb_inquiry_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_inquiry_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override
  public void unbind(T target) {
    target.tvNorek = null;
    target.tvSaldo = null;
    target.tvInisial = null;
    target.layout = null;
    target.etSaved = null;
    target.cbSave = null;
    target.tvSave = null;
    target.llSave = null;
    target.viewSaved = null;
    target.layoutError = null;
    target.tvError = null;
    target.edNominal = null;
    target.toolbar = null;
    target.btnSubmit = null;
  }
}
