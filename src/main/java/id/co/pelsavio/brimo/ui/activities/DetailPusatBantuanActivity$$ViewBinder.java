/*
 * Connects DetailPusatBantuanActivity's question label, toolbar, contact label and web view to
 * views found by id in its layout, and clears them. bind uses findRequiredView and then castView
 * for each view, naming the field in any failure. unbind sets all four fields to null.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class DetailPusatBantuanActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.DetailPusatBantuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
    view = finder.findRequiredView(source, R.id.tb_detail_help, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_detail_help, "field 'toolbar'");
    // tvHubungi is the view whose clicks the activity handles.
    view = finder.findRequiredView(source, R.id.tv_hubungi, "field 'tvHubungi'");
    target.tvHubungi = finder.castView(view, R.id.tv_hubungi, "field 'tvHubungi'");
    view = finder.findRequiredView(source, R.id.wv_detail, "field 'webView'");
    target.webView = finder.castView(view, R.id.wv_detail, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.tvQuestion = null;
    target.toolbar = null;
    target.tvHubungi = null;
    target.webView = null;
  }
}
