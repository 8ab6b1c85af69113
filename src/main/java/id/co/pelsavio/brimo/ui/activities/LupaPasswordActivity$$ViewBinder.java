/*
 * Binds the web view and toolbar of LupaPasswordActivity for ButterKnife, failing on an absent id.
 * unbind sets both fields back to null.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class LupaPasswordActivity$$ViewBinder<T extends LupaPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The id wv_lupa_pw maps to webViewContent, and tb_lupa_pw maps to toolbar.
        view = finder.findRequiredView(source, R.id.wv_lupa_pw, "field 'webViewContent'");
        target.webViewContent = finder.castView(view, R.id.wv_lupa_pw, "field 'webViewContent'");
        view = finder.findRequiredView(source, R.id.tb_lupa_pw, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.tb_lupa_pw, "field 'toolbar'");
    }

    @Override public void unbind(T target) {
        target.webViewContent = null;
        target.toolbar = null;
    }
}
