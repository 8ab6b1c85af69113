/*
 * Binds the five text view fields declared on ListReportMerchantAdapter itself by looking each id
 * up in the given source and casting it. unbind sets all five back to null. Because the target is
 * the adapter and not a holder, each bind overwrites the fields with the views of whichever row
 * was passed last.
 */
package id.co.pelsavio.brimo.adapters;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListReportMerchantAdapter$$ViewBinder<T extends ListReportMerchantAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup names its field, so a missing id is reported against that field.
    target.tvTitle = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvAmount = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'");
    target.tvRefnum = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_refnum, "field 'tvRefnum'"), R.id.tv_refnum, "field 'tvRefnum'");
    target.tvDate = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_dateqr, "field 'tvDate'"), R.id.tv_dateqr, "field 'tvDate'");
    target.tvSuccessQr = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_successqr, "field 'tvSuccessQr'"), R.id.tv_successqr, "field 'tvSuccessQr'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvAmount = null;
    target.tvRefnum = null;
    target.tvDate = null;
    target.tvSuccessQr = null;
  }
}
