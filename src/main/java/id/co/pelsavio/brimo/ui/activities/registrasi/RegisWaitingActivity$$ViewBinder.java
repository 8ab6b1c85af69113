/*
 * Binds the timer text, the resend layout, the toolbar and the resend text button of
 * RegisWaitingActivity. Unlike the other binders, it implements ButterKnife.ViewBinder directly,
 * so it has no parent bind or unbind to call. unbind nulls all four fields. findRequiredView fails
 * if an id is absent from the layout, and the quoted field name identifies the view in that error.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class RegisWaitingActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.registrasi.RegisWaitingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_timer, "field 'txtTimer'");
        target.txtTimer = (TextView) finder.castView(view, R.id.tv_timer, "field 'txtTimer'");
        view = finder.findRequiredView(source, R.id.layout_kirim_ulang, "field 'layoutKirimUlang'");
        target.layoutKirimUlang = (LinearLayout) finder.castView(view, R.id.layout_kirim_ulang, "field 'layoutKirimUlang'");
        view = finder.findRequiredView(source, R.id.toolbar_waiting, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar_waiting, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.button_kirim_ulang, "field 'buttonKirimUlang'");
        target.buttonKirimUlang = (TextView) finder.castView(view, R.id.button_kirim_ulang, "field 'buttonKirimUlang'");
    }

    @Override
    public void unbind(T target) {
        target.txtTimer = null;
        target.layoutKirimUlang = null;
        target.toolbar = null;
        target.buttonKirimUlang = null;
    }
}
