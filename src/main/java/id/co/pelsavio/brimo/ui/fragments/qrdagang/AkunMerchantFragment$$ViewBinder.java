/*
 * ButterKnife binder for AkunMerchantFragment: bind looks up four views by id in the inflated
 * layout and casts each to the type of its matching field, and unbind sets the same fields back to
 * null.
 */
package id.co.pelsavio.brimo.ui.fragments.qrdagang;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class AkunMerchantFragment$$ViewBinder<T extends AkunMerchantFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing and puts the quoted field name in its message,
    // so each of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_merchant_name, "field 'tvMerchantName'");
    target.tvMerchantName = finder.castView(view, R.id.tv_merchant_name, "field 'tvMerchantName'");
    view = finder.findRequiredView(source, R.id.tv_mid, "field 'tvMid'");
    target.tvMid = finder.castView(view, R.id.tv_mid, "field 'tvMid'");
    view = finder.findRequiredView(source, R.id.rv_akun, "field 'rvAkun'");
    target.rvAkun = finder.castView(view, R.id.rv_akun, "field 'rvAkun'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvMerchantName = null;
    target.tvMid = null;
    target.rvAkun = null;
  }
}
