/*
 * Binds and releases the view fields of the ID-card entry screen. bind lets the parent binder fill
 * the inherited fields first, then finds each required view by its layout ID and casts it to the
 * field's type, stopping with the quoted description if a view is missing. unbind clears the
 * parent's fields and then nulls all five set here.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class InputDataKtpActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKtpActivity> extends id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.img_ktp, "field 'imgKtp'");
    target.imgKtp = finder.castView(view, R.id.img_ktp, "field 'imgKtp'");
    // The view with ID et_tgllahir is cast to etDate's declared type, so the layout view must be
    // compatible with it.
    view = finder.findRequiredView(source, R.id.et_tgllahir, "field 'etDate'");
    target.etDate = finder.castView(view, R.id.et_tgllahir, "field 'etDate'");
    view = finder.findRequiredView(source, R.id.et_nik, "field 'etNik'");
    target.etNik = finder.castView(view, R.id.et_nik, "field 'etNik'");
    view = finder.findRequiredView(source, R.id.tv_ulangi, "field 'tvUlangi'");
    target.tvUlangi = finder.castView(view, R.id.tv_ulangi, "field 'tvUlangi'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.btnSubmit = null;
    target.imgKtp = null;
    target.etDate = null;
    target.etNik = null;
    target.tvUlangi = null;
  }
}
