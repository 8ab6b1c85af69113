/*
 * ButterKnife binder that looks up the required toolbar and rv_laporan views in source, casts them
 * and stores them in the fragment's fields; unbind sets both back to null. A missing id makes
 * findRequiredView fail, naming the field.
 */
package id.co.pelsavio.brimo.ui.fragments.qrdagang;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ReportMerchantFragment$$ViewBinder<T extends ReportMerchantFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_laporan, "field 'rvLaporan'");
    target.rvLaporan = finder.castView(view, R.id.rv_laporan, "field 'rvLaporan'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.rvLaporan = null;
  }
}
