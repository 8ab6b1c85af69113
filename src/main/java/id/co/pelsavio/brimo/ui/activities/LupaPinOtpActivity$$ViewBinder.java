/*
 * Looks up each view the OTP screen needs in the given source by resource id, casts it to its
 * field type and stores it on the target activity, and unbind clears the same five fields. bind
 * must run before the activity touches those views. The quoted strings name the field reported
 * when a required view is missing or has the wrong type.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class LupaPinOtpActivity$$ViewBinder<T extends LupaPinOtpActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rvInputOtp = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvInputOtp, "field 'rvInputOtp'"), R.id.rvInputOtp, "field 'rvInputOtp'");
        target.rvBox = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvBox, "field 'rvBox'"), R.id.rvBox, "field 'rvBox'");
        target.tvResendOtp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_resendotp, "field 'tvResendOtp'"), R.id.tv_resendotp, "field 'tvResendOtp'");
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tvNoHp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_hp, "field 'tvNoHp'"), R.id.tv_no_hp, "field 'tvNoHp'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views once they are no longer
        // in use.
        target.rvInputOtp = null;
        target.rvBox = null;
        target.tvResendOtp = null;
        target.toolbar = null;
        target.tvNoHp = null;
    }
}
