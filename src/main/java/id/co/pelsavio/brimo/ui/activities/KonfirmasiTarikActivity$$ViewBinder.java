/*
 * Connects the view fields of KonfirmasiTarikActivity to views found in the given source. For each
 * field, bind looks the view up by id with findRequiredView and then casts it to the field's
 * declared type with castView. Each call is labelled with the field name for use in failure
 * messages. A missing id makes the lookup throw instead of leaving the field null. unbind sets the
 * same seven fields back to null, so the activity stops holding its views.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class KonfirmasiTarikActivity$$ViewBinder<T extends KonfirmasiTarikActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id here must match the @Bind annotation on the activity's field of the same name.
    view = finder.findRequiredView(source, R.id.tb_konfirmasi, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_konfirmasi, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_detail_payment, "field 'rvDetail'");
    target.rvDetail = finder.castView(view, R.id.rv_detail_payment, "field 'rvDetail'");
    view = finder.findRequiredView(source, R.id.rv_total_payment, "field 'rvTotal'");
    target.rvTotal = finder.castView(view, R.id.rv_total_payment, "field 'rvTotal'");
    view = finder.findRequiredView(source, R.id.tv_inisial, "field 'tvInisial'");
    target.tvInisial = finder.castView(view, R.id.tv_inisial, "field 'tvInisial'");
    view = finder.findRequiredView(source, R.id.tv_nama, "field 'tvNamaRekening'");
    target.tvNamaRekening = finder.castView(view, R.id.tv_nama, "field 'tvNamaRekening'");
    view = finder.findRequiredView(source, R.id.tv_norek, "field 'tvNoRek'");
    target.tvNoRek = finder.castView(view, R.id.tv_norek, "field 'tvNoRek'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnBayar'");
    target.btnBayar = finder.castView(view, R.id.btnSubmit, "field 'btnBayar'");
  }

  @Override
  public void unbind(T target) {
    // After this, the activity must not read these fields until bind runs again.
    target.toolbar = null;
    target.rvDetail = null;
    target.rvTotal = null;
    target.tvInisial = null;
    target.tvNamaRekening = null;
    target.tvNoRek = null;
    target.btnBayar = null;
  }
}
