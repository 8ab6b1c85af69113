/*
 * Butterknife binder for SyaratKetentuanActivity. bind finds the toolbar and the terms WebView by
 * id and casts them into the @Bind fields, failing with the quoted field name if either is
 * missing; unbind clears both.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

public class SyaratKetentuanActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.SyaratKetentuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tb_syarat, "field 'toolbar'");
    target.toolbar = finder.castView(view, id.co.pelsavio.brimo.R.id.tb_syarat, "field 'toolbar'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.wv_syarat, "field 'webView'");
    target.webView = finder.castView(view, id.co.pelsavio.brimo.R.id.wv_syarat, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.webView = null;
  }
}
