/*
 * Binds the ten view fields of the stock-info screen to views found in the given source, and
 * clears them again. bind looks up each resource id with findRequiredView, which in ButterKnife
 * fails when the id is absent. It then casts the view to the field's declared type, and the quoted
 * text only names the field for that error message. unbind nulls every field that bind set, so the
 * activity holds no views afterwards.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

/**
 * The type bound lets the same binder fill fields on InfoSahamActivity or a subclass of it. The
 * fields cannot be private, because they are assigned directly.
 */
public class InfoSahamActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.InfoSahamActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is stored in its field before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_item_saham, "field 'rvItemSaham'");
    target.rvItemSaham = finder.castView(view, R.id.rv_item_saham, "field 'rvItemSaham'");
    view = finder.findRequiredView(source, R.id.rv_detail_saham, "field 'rvDetailSaham'");
    target.rvDetailSaham = finder.castView(view, R.id.rv_detail_saham, "field 'rvDetailSaham'");
    view = finder.findRequiredView(source, R.id.tv_saham, "field 'tv_saham'");
    target.tv_saham = finder.castView(view, R.id.tv_saham, "field 'tv_saham'");
    view = finder.findRequiredView(source, R.id.tv_bbri, "field 'tvBbri'");
    target.tvBbri = finder.castView(view, R.id.tv_bbri, "field 'tvBbri'");
    view = finder.findRequiredView(source, R.id.tv_sahamdetail, "field 'tv_sahamdetail'");
    target.tv_sahamdetail = finder.castView(view, R.id.tv_sahamdetail, "field 'tv_sahamdetail'");
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tv_update'");
    target.tv_update = finder.castView(view, R.id.tv_update, "field 'tv_update'");
    view = finder.findRequiredView(source, R.id.info_lengkap, "field 'info_lengkap'");
    target.info_lengkap = finder.castView(view, R.id.info_lengkap, "field 'info_lengkap'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow'");
    target.iv_arrow = finder.castView(view, R.id.iv_arrow, "field 'iv_arrow'");
    view = finder.findRequiredView(source, R.id.ll_saham_red_green, "field 'llSahamRedGreen'");
    target.llSahamRedGreen = finder.castView(view, R.id.ll_saham_red_green, "field 'llSahamRedGreen'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.rvItemSaham = null;
    target.rvDetailSaham = null;
    target.tv_saham = null;
    target.tvBbri = null;
    target.tv_sahamdetail = null;
    target.tv_update = null;
    target.info_lengkap = null;
    target.iv_arrow = null;
    target.llSahamRedGreen = null;
  }
}
