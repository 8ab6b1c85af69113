/*
 * Extends the BaseCheckPointActivity binder for a PreviewKtpDSActivity. bind sets the base fields
 * first and then imgKtp, tvUlangi and btnSubmit. unbind clears them in the same order, and each
 * lookup throws if its id is missing or the view has the wrong type.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

@SuppressWarnings("ALL")
public class PreviewKtpDSActivity$$ViewBinder<T extends PreviewKtpDSActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.img_ktp, "field 'imgKtp'");
    target.imgKtp = finder.castView(view, R.id.img_ktp, "field 'imgKtp'");
    view = finder.findRequiredView(source, R.id.tv_ulangi, "field 'tvUlangi'");
    target.tvUlangi = finder.castView(view, R.id.tv_ulangi, "field 'tvUlangi'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.imgKtp = null;
    target.tvUlangi = null;
    target.btnSubmit = null;
  }
}
