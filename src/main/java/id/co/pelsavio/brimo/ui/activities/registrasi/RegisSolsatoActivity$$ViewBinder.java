/*
 * Binds the OTP screen's keypad grid, digit-box grid, phone-number label, resend link and
 * countdown text into the activity once the base binder has bound its views. Unbind releases all
 * five after the base unbind. The quoted strings are only the names reported when a required view
 * is missing from the layout.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class RegisSolsatoActivity$$ViewBinder<T extends RegisSolsatoActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rvInputOtp, "field 'rvInputOtp'");
    target.rvInputOtp = finder.castView(view, R.id.rvInputOtp, "field 'rvInputOtp'");
    view = finder.findRequiredView(source, R.id.rvBox, "field 'rvBox'");
    target.rvBox = finder.castView(view, R.id.rvBox, "field 'rvBox'");
    view = finder.findRequiredView(source, R.id.tvphone_number, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = finder.castView(view, R.id.tvphone_number, "field 'tvPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_resendotp, "field 'tvResendOtp'");
    target.tvResendOtp = finder.castView(view, R.id.tv_resendotp, "field 'tvResendOtp'");
    view = finder.findRequiredView(source, R.id.tv_timer, "field 'tvTimer'");
    target.tvTimer = finder.castView(view, R.id.tv_timer, "field 'tvTimer'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rvInputOtp = null;
    target.rvBox = null;
    target.tvPhoneNumber = null;
    target.tvResendOtp = null;
    target.tvTimer = null;
  }
}
