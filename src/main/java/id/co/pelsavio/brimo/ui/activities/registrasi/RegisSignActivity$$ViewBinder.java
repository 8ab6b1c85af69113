/*
 * Binds the submit button, signature container and retry text of the signature screen after the
 * base checkpoint binder has bound its own fields. bind and unbind both call super first, so the
 * base class fields are handled before this screen's three fields are looked up or cleared. Each
 * lookup is required, so a layout missing any of these ids fails when bind runs.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class RegisSignActivity$$ViewBinder<T extends RegisSignActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, id.co.pelsavio.brimo.R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.ll_sign, "field 'llSign'");
    target.llSign = finder.castView(view, id.co.pelsavio.brimo.R.id.ll_sign, "field 'llSign'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_ulangi, "field 'tvUlangi'");
    target.tvUlangi = finder.castView(view, id.co.pelsavio.brimo.R.id.tv_ulangi, "field 'tvUlangi'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.btnSubmit = null;
    target.llSign = null;
    target.tvUlangi = null;
  }
}
