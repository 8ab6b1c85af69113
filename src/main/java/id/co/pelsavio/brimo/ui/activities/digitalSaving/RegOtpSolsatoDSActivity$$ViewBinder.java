/*
 * Binds the six annotated view fields of RegOtpSolsatoDSActivity to views in its layout after the
 * parent binder has run, and clears them again on unbind. Each lookup goes through
 * findRequiredView, so a layout without one of these ids fails at bind time rather than leaving a
 * field null.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class RegOtpSolsatoDSActivity$$ViewBinder<T extends RegOtpSolsatoDSActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.etHiddenBuatPin, "field 'etHiddenBuatPin'");
    target.etHiddenBuatPin = finder.castView(view, R.id.etHiddenBuatPin, "field 'etHiddenBuatPin'");
    view = finder.findRequiredView(source, R.id.rvBox, "field 'rvBox'");
    target.rvBox = finder.castView(view, R.id.rvBox, "field 'rvBox'");
    view = finder.findRequiredView(source, R.id.rvInputOtp, "field 'rvInputOtp'");
    target.rvInputOtp = finder.castView(view, R.id.rvInputOtp, "field 'rvInputOtp'");
    view = finder.findRequiredView(source, R.id.tv_timer, "field 'tvTimer'");
    target.tvTimer = finder.castView(view, R.id.tv_timer, "field 'tvTimer'");
    view = finder.findRequiredView(source, R.id.tv_resendotp, "field 'tvResendotp'");
    target.tvResendotp = finder.castView(view, R.id.tv_resendotp, "field 'tvResendotp'");
    // The field name differs from the id: tvTelepon takes the view whose id is tvphone_number, and
    // the description string passed in names the field.
    view = finder.findRequiredView(source, R.id.tvphone_number, "field 'tvTelepon'");
    target.tvTelepon = finder.castView(view, R.id.tvphone_number, "field 'tvTelepon'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // The fields are cleared after the parent's unbind, in the same order they were bound.
    target.etHiddenBuatPin = null;
    target.rvBox = null;
    target.rvInputOtp = null;
    target.tvTimer = null;
    target.tvResendotp = null;
    target.tvTelepon = null;
  }
}
