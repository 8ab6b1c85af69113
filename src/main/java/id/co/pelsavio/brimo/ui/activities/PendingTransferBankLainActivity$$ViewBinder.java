/*
 * Binds the seven view fields of PendingTransferBankLainActivity to layout views by id, and clears
 * them on unbind. It matches the pending pulsa binder, plus the verification description text
 * view. Each field is found with findRequiredView and cast to its declared type with castView.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PendingTransferBankLainActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.PendingTransferBankLainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id is required; if the layout lacks any of them, bind throws and the error names the
    // quoted field.
    view = finder.findRequiredView(source, R.id.tb_pending, "field 'toolbarpending'");
    target.toolbarpending = finder.castView(view, R.id.tb_pending, "field 'toolbarpending'");
    view = finder.findRequiredView(source, R.id.rv_detail_pending, "field 'rvdetaildata'");
    target.rvdetaildata = finder.castView(view, R.id.rv_detail_pending, "field 'rvdetaildata'");
    view = finder.findRequiredView(source, R.id.rv_nominal_pending, "field 'rvdetailnominal'");
    target.rvdetailnominal = finder.castView(view, R.id.rv_nominal_pending, "field 'rvdetailnominal'");
    view = finder.findRequiredView(source, R.id.rv_total_pending, "field 'rvtotalpending'");
    target.rvtotalpending = finder.castView(view, R.id.rv_total_pending, "field 'rvtotalpending'");
    view = finder.findRequiredView(source, R.id.img_cek, "field 'checkImage'");
    target.checkImage = finder.castView(view, R.id.img_cek, "field 'checkImage'");
    view = finder.findRequiredView(source, R.id.btn_pending, "field 'button'");
    target.button = finder.castView(view, R.id.btn_pending, "field 'button'");
    // The extra description view, which this screen's layout must also contain.
    view = finder.findRequiredView(source, R.id.tv_desc_verifikasi, "field 'tvDescVerifikasi'");
    target.tvDescVerifikasi = finder.castView(view, R.id.tv_desc_verifikasi, "field 'tvDescVerifikasi'");
  }

  @Override
  public void unbind(T target) {
    target.toolbarpending = null;
    target.rvdetaildata = null;
    target.rvdetailnominal = null;
    target.rvtotalpending = null;
    target.checkImage = null;
    target.button = null;
    target.tvDescVerifikasi = null;
  }
}
