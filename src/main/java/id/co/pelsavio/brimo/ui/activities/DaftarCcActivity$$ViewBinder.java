/*
 * Binds the three views that DaftarCcActivity marks with @Bind to their layout ids when
 * ButterKnife.bind runs, and clears those fields again on unbind.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

// Generated code from Butter Knife. Do not modify!
public class DaftarCcActivity$$ViewBinder<T extends DaftarCcActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the quoted field
    // name identifies which binding broke.
    view = finder.findRequiredView(source, R.id.tb_cc, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_cc, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.wv_syarat, "field 'webView'");
    target.webView = finder.castView(view, R.id.wv_syarat, "field 'webView'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields on unbind drops the activity's references to the inflated views.
    target.toolbar = null;
    target.webView = null;
    target.ivClose = null;
  }
}
