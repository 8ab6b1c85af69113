/*
 * Looks up the month label, the amount label and the nested RecyclerView of a monthly history row
 * by id in the source and stores them on the target adapter, using the quoted field names in the
 * failure when an id is missing. unbind resets all three fields to null.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListBulanHistoryAdapter$$ViewBinder<T extends ListBulanHistoryAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bulan_history, "field 'tvBulan'");
    target.tvBulan = finder.castView(view, R.id.tv_bulan_history, "field 'tvBulan'");
    view = finder.findRequiredView(source, R.id.tv_amount_history, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount_history, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.rv_histoy_merchant, "field 'rvItemMonth'");
    target.rvItemMonth = finder.castView(view, R.id.rv_histoy_merchant, "field 'rvItemMonth'");
  }

  @Override public void unbind(T target) {
    target.tvBulan = null;
    target.tvAmount = null;
    target.rvItemMonth = null;
  }
}
