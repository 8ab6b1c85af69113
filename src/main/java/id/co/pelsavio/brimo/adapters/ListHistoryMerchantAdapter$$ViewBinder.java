/*
 * Binds the view fields of ListHistoryMerchantAdapter to one history row. It finds three
 * TextViews, for reference number, date and status, and a nested RecyclerView for detail items,
 * each by id in the source, and casts each to its type. unbind clears all four fields to null.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListHistoryMerchantAdapter$$ViewBinder<T extends ListHistoryMerchantAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvRefnum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_refnum, "field 'tvRefnum'"), R.id.tv_refnum, "field 'tvRefnum'");
    target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dateqr, "field 'tvDate'"), R.id.tv_dateqr, "field 'tvDate'");
    target.tvSuccessQr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_successqr, "field 'tvSuccessQr'"), R.id.tv_successqr, "field 'tvSuccessQr'");
    // The nested list is only looked up here; the adapter gives it a layout manager and an adapter
    // later, on each bind.
    target.rvDetailItem = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_qrdetail_item, "field 'rvDetailItem'"), R.id.rv_qrdetail_item, "field 'rvDetailItem'");
  }

  @Override
  public void unbind(T target) {
    target.tvRefnum = null;
    target.tvDate = null;
    target.tvSuccessQr = null;
    target.rvDetailItem = null;
  }
}
