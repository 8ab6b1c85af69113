/*
 * Binds the five view fields of LoginTambahBaruActivity for ButterKnife. bind finds each view in
 * source by its resource id, casts it to the field's type and stores it on the target. unbind sets
 * the same fields back to null.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class LoginTambahBaruActivity$$ViewBinder<T extends LoginTambahBaruActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at bind time when the id is absent from source, so a layout
        // missing one of these ids fails early instead of leaving a null field. The quoted text
        // names the field in that failure.
        view = finder.findRequiredView(source, R.id.etUsername, "field 'etUsername'");
        target.etUsername = finder.castView(view, R.id.etUsername, "field 'etUsername'");
        view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
        view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin'");
        target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
        view = finder.findRequiredView(source, R.id.btnFingerprint, "field 'btnFingerprint'");
        target.btnFingerprint = finder.castView(view, R.id.btnFingerprint, "field 'btnFingerprint'");
        // The resource id txtLupaPassword fills the field tvForgetPassword. The names differ, so
        // renaming either side must keep this pairing.
        view = finder.findRequiredView(source, R.id.txtLupaPassword, "field 'tvForgetPassword'");
        target.tvForgetPassword = finder.castView(view, R.id.txtLupaPassword, "field 'tvForgetPassword'");
    }

    @Override public void unbind(T target) {
        target.etUsername = null;
        target.etPassword = null;
        target.btnLogin = null;
        target.btnFingerprint = null;
        target.tvForgetPassword = null;
    }
}
