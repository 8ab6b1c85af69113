/*
 * ButterKnife binder for DashboardMerchantFragment: bind finds seven views by id in the inflated
 * layout, casts each to its field's type and stores it. unbind clears the same seven fields, so
 * the fragment holds no views after its view is gone.
 */
package id.co.pelsavio.brimo.ui.fragments.qrdagang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class DashboardMerchantFragment$$ViewBinder<T extends DashboardMerchantFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id throws at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_merchant_name, "field 'tvMerchantName'");
    target.tvMerchantName = finder.castView(view, R.id.tv_merchant_name, "field 'tvMerchantName'");
    view = finder.findRequiredView(source, R.id.tv_mid, "field 'tvMid'");
    target.tvMid = finder.castView(view, R.id.tv_mid, "field 'tvMid'");
    view = finder.findRequiredView(source, R.id.llMerchant, "field 'llMerchant'");
    target.llMerchant = finder.castView(view, R.id.llMerchant, "field 'llMerchant'");
    view = finder.findRequiredView(source, R.id.rv_riwayat, "field 'rvRiwayat'");
    target.rvRiwayat = finder.castView(view, R.id.rv_riwayat, "field 'rvRiwayat'");
    view = finder.findRequiredView(source, R.id.tvlihatsemua, "field 'tvlihatsemua'");
    target.tvlihatsemua = finder.castView(view, R.id.tvlihatsemua, "field 'tvlihatsemua'");
    // The layout id no_data_saved feeds the tvNodata field; the quoted name is the field's name
    // and is used only in the error message.
    view = finder.findRequiredView(source, R.id.no_data_saved, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.no_data_saved, "field 'tvNodata'");
  }

  /**
   * Clears the fields in the same order they were bound.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvMerchantName = null;
    target.tvMid = null;
    target.llMerchant = null;
    target.rvRiwayat = null;
    target.tvlihatsemua = null;
    target.tvNodata = null;
  }
}
