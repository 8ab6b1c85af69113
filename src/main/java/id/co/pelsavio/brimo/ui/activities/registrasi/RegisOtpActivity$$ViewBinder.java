/*
 * Binds the registration OTP screen's views for ButterKnife on top of the bindings of
 * BaseCheckPointActivity$$ViewBinder. bind first lets the base binder fill its fields, then looks
 * up the two RecyclerViews, the resend text and the timer text by id, failing if any id is absent
 * from the layout. unbind clears the base fields first and then these four.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class RegisOtpActivity$$ViewBinder<T extends RegisOtpActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the inherited fields are set before this screen's own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.rvInputOtp, "field 'rvInputOtp'");
    target.rvInputOtp = finder.castView(view, id.co.pelsavio.brimo.R.id.rvInputOtp, "field 'rvInputOtp'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.rvBox, "field 'rvBox'");
    target.rvBox = finder.castView(view, id.co.pelsavio.brimo.R.id.rvBox, "field 'rvBox'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_resendotp, "field 'tvResendOtp'");
    target.tvResendOtp = finder.castView(view, id.co.pelsavio.brimo.R.id.tv_resendotp, "field 'tvResendOtp'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_timer, "field 'tvTimer'");
    target.tvTimer = finder.castView(view, id.co.pelsavio.brimo.R.id.tv_timer, "field 'tvTimer'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.rvInputOtp = null;
    target.rvBox = null;
    target.tvResendOtp = null;
    target.tvTimer = null;
  }
}
