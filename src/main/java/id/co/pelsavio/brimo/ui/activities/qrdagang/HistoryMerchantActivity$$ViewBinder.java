/*
 * Looks up each view of the merchant history screen in source by its resource id, casts it to the
 * type of the matching field and stores it on the target activity. unbind clears the same eight
 * fields. The description string passed with each call names the field, so a failed lookup or cast
 * can report which binding broke.
 */
package id.co.pelsavio.brimo.ui.activities.qrdagang;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class HistoryMerchantActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.qrdagang.HistoryMerchantActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for every lookup. Each findRequiredView is followed at once by
    // the castView for the same id, so a pair must stay together, although the pairs themselves
    // can be reordered.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_riwayat, "field 'rvHistory'");
    target.rvHistory = finder.castView(view, R.id.rv_riwayat, "field 'rvHistory'");
    view = finder.findRequiredView(source, R.id.etDurasi, "field 'etDurasi'");
    target.etDurasi = finder.castView(view, R.id.etDurasi, "field 'etDurasi'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.no_data_saved, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.no_data_saved, "field 'tvNodata'");
    view = finder.findRequiredView(source, R.id.ll_date, "field 'llDate'");
    target.llDate = finder.castView(view, R.id.ll_date, "field 'llDate'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvnominal, "field 'tvNominal'");
    target.tvNominal = finder.castView(view, R.id.tvnominal, "field 'tvNominal'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind sets, so the activity drops its view references. A field
    // added to bind must also be cleared here.
    target.toolbar = null;
    target.rvHistory = null;
    target.etDurasi = null;
    target.btnSubmit = null;
    target.tvNodata = null;
    target.llDate = null;
    target.tvDate = null;
    target.tvNominal = null;
  }
}
