/*
 * Binds the three views that QrMerchantActivity declares with @Bind, after the base dashboard
 * binder has set its own fields, and clears them again on unbind. bind looks each id up in the
 * source and casts the view to the field's type; unbind calls the parent first and then nulls the
 * same three fields.
 */
package id.co.pelsavio.brimo.ui.activities.qrdagang;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseDashboardActivity$$ViewBinder;

public class QrMerchantActivity$$ViewBinder<T extends QrMerchantActivity> extends BaseDashboardActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.tb_qr_dagang, "field 'toolbarQr'");
    target.toolbarQr = finder.castView(view, R.id.tb_qr_dagang, "field 'toolbarQr'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan'");
    target.ivScan = finder.castView(view, R.id.iv_scan, "field 'ivScan'");
    view = finder.findRequiredView(source, R.id.nav_beranda, "field 'navBeranda'");
    target.navBeranda = finder.castView(view, R.id.nav_beranda, "field 'navBeranda'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.toolbarQr = null;
    target.ivScan = null;
    target.navBeranda = null;
  }
}
