/*
 * Connects the seven annotated view fields of FormQrActivity to views in its inflated layout and
 * releases them again. bind resolves each view by resource id and casts it to the field's type,
 * and unbind sets the same seven fields back to null.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class FormQrActivity$$ViewBinder<T extends FormQrActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup uses findRequiredView, so a layout lacking one of these ids fails here rather than
   * leaving a null field. The quoted field name is passed along for that failure's message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.tb_form_qr, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_form_qr, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_norek, "field 'tvNorek'");
    target.tvNorek = finder.castView(view, R.id.tv_norek, "field 'tvNorek'");
    view = finder.findRequiredView(source, R.id.tv_saldo, "field 'tvSaldo'");
    target.tvSaldo = finder.castView(view, R.id.tv_saldo, "field 'tvSaldo'");
    view = finder.findRequiredView(source, R.id.tv_inisial, "field 'tvInisial'");
    target.tvInisial = finder.castView(view, R.id.tv_inisial, "field 'tvInisial'");
    view = finder.findRequiredView(source, R.id.item_layout_background, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.item_layout_background, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.skeletonGroupIB, "field 'skeletonViewGroup'");
    target.skeletonViewGroup = finder.castView(view, R.id.skeletonGroupIB, "field 'skeletonViewGroup'");
  }

  /**
   * Drops the references set in bind so the activity's views are no longer held.
   */
  @Override public void unbind(T target) {
    target.btnSubmit = null;
    target.toolbar = null;
    target.tvNorek = null;
    target.tvSaldo = null;
    target.tvInisial = null;
    target.linearLayout = null;
    target.skeletonViewGroup = null;
  }
}
