/*
 * Fills the seven view fields of the email verification screen from the given source by resource
 * id and casting, and empties them again in unbind. The button bound from btnSubmit is stored as
 * btnOpenEmail, so the layout id and field name differ. The quoted text is the field name reported
 * when a required view is absent or of the wrong type.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class LupaPinVerifEmailActivity$$ViewBinder<T extends LupaPinVerifEmailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tvDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc_verif, "field 'tvDesc'"), R.id.tv_desc_verif, "field 'tvDesc'");
        target.rvInputOtp = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvInputOtp, "field 'rvInputOtp'"), R.id.rvInputOtp, "field 'rvInputOtp'");
        target.rvBox = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvBox, "field 'rvBox'"), R.id.rvBox, "field 'rvBox'");
        target.tvResendOtp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_resendotp, "field 'tvResendOtp'"), R.id.tv_resendotp, "field 'tvResendOtp'");
        // The activity compares click ids against R.id.btnSubmit to recognise this button, so the
        // id here and there must stay the same.
        target.btnOpenEmail = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnOpenEmail'"), R.id.btnSubmit, "field 'btnOpenEmail'");
        target.tvTimer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_timer, "field 'tvTimer'"), R.id.tv_timer, "field 'tvTimer'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind, in the same order.
        target.toolbar = null;
        target.tvDesc = null;
        target.rvInputOtp = null;
        target.rvBox = null;
        target.tvResendOtp = null;
        target.btnOpenEmail = null;
        target.tvTimer = null;
    }
}
