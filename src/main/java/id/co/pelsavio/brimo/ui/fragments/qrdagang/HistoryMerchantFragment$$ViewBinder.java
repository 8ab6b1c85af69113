/*
 * Fills the four bound fields of HistoryMerchantFragment: for each id, findRequiredView locates
 * the view in source and castView converts it to the field's type. The quoted field name is what
 * appears in the error if either step fails.
 */
package id.co.pelsavio.brimo.ui.fragments.qrdagang;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class HistoryMerchantFragment$$ViewBinder<T extends HistoryMerchantFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_riwayat, "field 'rvHistory'");
    target.rvHistory = finder.castView(view, R.id.rv_riwayat, "field 'rvHistory'");
    view = finder.findRequiredView(source, R.id.etDurasi, "field 'etDurasi'");
    target.etDurasi = finder.castView(view, R.id.etDurasi, "field 'etDurasi'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  /**
   * Clears the same four fields in the same order, so the fragment keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.rvHistory = null;
    target.etDurasi = null;
    target.btnSubmit = null;
  }
}
