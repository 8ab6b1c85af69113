/*
 * Copies each widget that DashboardIBFragment reads from its inflated layout into the matching
 * fragment field, and clears those fields again. bind does one lookup and one cast per field, both
 * keyed by the same resource id. Each pair carries a text naming the field, which the Finder puts
 * in its error if the lookup or cast fails. unbind sets every field that bind filled back to null,
 * so the fragment stops holding those views. Neither method keeps state of its own; both act only
 * on the target's fields.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.eyalbira.loadingdots.LoadingDots;
import com.hookedonplay.decoviewlib.DecoView;

import id.co.pelsavio.brimo.R;

import io.rmiri.skeleton.SkeletonViewGroup;

/**
 * Generic over T so one binder serves DashboardIBFragment and any subclass, writing straight into
 * its non-private fields, including the package-private ivDotSaldo.
 */
public class DashboardIBFragment$$ViewBinder<T extends DashboardIBFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind(this, view) in the fragment's onCreateView, so source is the
   * freshly inflated root view. It must finish before any fragment code touches a bound field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each field is read from it right after its own
    // find call, so the order of the pairs does not matter.
    View view;
    // findRequiredView throws when the id is missing from the tree, and castView throws when the
    // found view is not a DecoView. Either way the quoted field name ends up in the message. Every
    // required field below follows the same pattern.
    view = finder.findRequiredView(source, R.id.circularProgressbarIB, "field 'mDecoView'");
    target.mDecoView = (DecoView) finder.castView(view, R.id.circularProgressbarIB, "field 'mDecoView'");
    view = finder.findRequiredView(source, R.id.tvProgressBarIB, "field 'tvProgressbar'");
    target.tvProgressbar = (TextView) finder.castView(view, R.id.tvProgressBarIB, "field 'tvProgressbar'");
    view = finder.findRequiredView(source, R.id.tv_nominalIB, "field 'tvPemasukan'");
    target.tvPemasukan = (TextView) finder.castView(view, R.id.tv_nominalIB, "field 'tvPemasukan'");
    view = finder.findRequiredView(source, R.id.tv_nominalib2, "field 'tvPengeluaran'");
    target.tvPengeluaran = (TextView) finder.castView(view, R.id.tv_nominalib2, "field 'tvPengeluaran'");
    view = finder.findRequiredView(source, R.id.tv_nominalib3, "field 'tvSisa'");
    target.tvSisa = (TextView) finder.castView(view, R.id.tv_nominalib3, "field 'tvSisa'");
    view = finder.findRequiredView(source, R.id.skeletonGroupIB, "field 'skeletonViewGroup'");
    target.skeletonViewGroup = (SkeletonViewGroup) finder.castView(view, R.id.skeletonGroupIB, "field 'skeletonViewGroup'");
    view = finder.findRequiredView(source, R.id.pbSaldoDashboard, "field 'pbSaldoDashboard'");
    target.pbSaldoDashboard = (LoadingDots) finder.castView(view, R.id.pbSaldoDashboard, "field 'pbSaldoDashboard'");
    view = finder.findRequiredView(source, R.id.txtMataUang, "field 'txtMataUang'");
    target.txtMataUang = (TextView) finder.castView(view, R.id.txtMataUang, "field 'txtMataUang'");
    view = finder.findRequiredView(source, R.id.total_saldo_ib, "field 'saldo'");
    target.saldo = (TextView) finder.castView(view, R.id.total_saldo_ib, "field 'saldo'");
    view = finder.findRequiredView(source, R.id.ll_ke_list_rekening, "field 'linearLayout'");
    target.linearLayout = (LinearLayout) finder.castView(view, R.id.ll_ke_list_rekening, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.ll_infosaldo, "field 'lLInfoSaldo'");
    target.lLInfoSaldo = (LinearLayout) finder.castView(view, R.id.ll_infosaldo, "field 'lLInfoSaldo'");
    view = finder.findRequiredView(source, R.id.iv_saldo_eye, "field 'ivSaldoEye'");
    target.ivSaldoEye = (ImageView) finder.castView(view, R.id.iv_saldo_eye, "field 'ivSaldoEye'");
    view = finder.findRequiredView(source, R.id.iv_dot_saldo, "field 'ivDotSaldo'");
    target.ivDotSaldo = (ImageView) finder.castView(view, R.id.iv_dot_saldo, "field 'ivDotSaldo'");
    view = finder.findRequiredView(source, R.id.addButton, "field 'ivAddButton'");
    target.ivAddButton = (ImageView) finder.castView(view, R.id.addButton, "field 'ivAddButton'");
    // This is the only optional lookup. A layout without srl_dashboard_ib does not stop binding;
    // the field then holds null, which is why onErrorMessage in the fragment tests it before use.
    view = finder.findOptionalView(source, R.id.srl_dashboard_ib, null);
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.srl_dashboard_ib, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rvMenu_dashboardib, "field 'MyRecyclerView'");
    target.MyRecyclerView = (RecyclerView) finder.castView(view, R.id.rvMenu_dashboardib, "field 'MyRecyclerView'");
    view = finder.findRequiredView(source, R.id.layout_chart, "field 'areaChart'");
    target.areaChart = (FrameLayout) finder.castView(view, R.id.layout_chart, "field 'areaChart'");
    view = finder.findRequiredView(source, R.id.lihat_lebih_spesial, "field 'lihatLebihspesial'");
    target.lihatLebihspesial = (TextView) finder.castView(view, R.id.lihat_lebih_spesial, "field 'lihatLebihspesial'");
    view = finder.findRequiredView(source, R.id.rvSpesial_dashboardib, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.rvSpesial_dashboardib, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_rek_lain, "field 'tvRekLain'");
    target.tvRekLain = (TextView) finder.castView(view, R.id.tv_rek_lain, "field 'tvRekLain'");
    view = finder.findRequiredView(source, R.id.notif_lonceng, "field 'notifLonceng'");
    target.notifLonceng = (ImageView) finder.castView(view, R.id.notif_lonceng, "field 'notifLonceng'");
    view = finder.findRequiredView(source, R.id.layout_notif_unread, "field 'layoutNotifUnread'");
    target.layoutNotifUnread = (FrameLayout) finder.castView(view, R.id.layout_notif_unread, "field 'layoutNotifUnread'");
    view = finder.findRequiredView(source, R.id.tv_NotifUnread, "field 'tvNotifUnread'");
    target.tvNotifUnread = (TextView) finder.castView(view, R.id.tv_NotifUnread, "field 'tvNotifUnread'");
  }

  /**
   * Clears the same 23 fields that bind set, one for one. Any fragment code that touches one of
   * these views after this point meets null.
   */
  @Override
  public void unbind(T target) {
    target.mDecoView = null;
    target.tvProgressbar = null;
    target.tvPemasukan = null;
    target.tvPengeluaran = null;
    target.tvSisa = null;
    target.skeletonViewGroup = null;
    target.pbSaldoDashboard = null;
    target.txtMataUang = null;
    target.saldo = null;
    target.linearLayout = null;
    target.lLInfoSaldo = null;
    target.ivSaldoEye = null;
    target.ivDotSaldo = null;
    target.ivAddButton = null;
    target.mSwipeRefreshLayout = null;
    target.MyRecyclerView = null;
    target.areaChart = null;
    target.lihatLebihspesial = null;
    target.recyclerView = null;
    target.tvRekLain = null;
    target.notifLonceng = null;
    target.layoutNotifUnread = null;
    target.tvNotifUnread = null;
  }
}
