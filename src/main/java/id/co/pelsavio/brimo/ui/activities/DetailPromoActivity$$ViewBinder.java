/*
 * Connects DetailPromoActivity's web view, toolbar and CoordinatorLayout content to views in its
 * layout, and nulls them in unbind. Each view is found with findRequiredView and cast with
 * castView. The field name is used in the error text if either step fails.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class DetailPromoActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.DetailPromoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_detail, "field 'webView'");
    target.webView = finder.castView(view, R.id.wv_detail, "field 'webView'");
    view = finder.findRequiredView(source, R.id.tb_kode_promo, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_kode_promo, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.toolbar = null;
    target.content = null;
  }
}
