/*
 * Copies the waiting screen's toolbar, three text views and resend button from the inflated layout
 * into the activity's fields, after the base binder has bound the fields it owns. Each lookup uses
 * findRequiredView, which fails with the quoted field name if the id is absent, and castView
 * converts the view to the field's declared type. unbind first lets the base class clear its own
 * fields, then sets these five to null so the views are no longer referenced.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class RegHpWaitingDSActivity$$ViewBinder<T extends RegHpWaitingDSActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_waiting, "field 'toolbarWaiting'");
        target.toolbarWaiting = finder.castView(view, R.id.toolbar_waiting, "field 'toolbarWaiting'");
        view = finder.findRequiredView(source, R.id.txtWaiting, "field 'txtWaiting'");
        target.txtWaiting = finder.castView(view, R.id.txtWaiting, "field 'txtWaiting'");
        view = finder.findRequiredView(source, R.id.txtCountdown, "field 'txtCountdown'");
        target.txtCountdown = finder.castView(view, R.id.txtCountdown, "field 'txtCountdown'");
        view = finder.findRequiredView(source, R.id.txtDesc, "field 'txtDesc'");
        target.txtDesc = finder.castView(view, R.id.txtDesc, "field 'txtDesc'");
        view = finder.findRequiredView(source, R.id.button_kirim_ulang, "field 'buttonKirimUlang'");
        // buttonKirimUlang is declared as a TextView, so this cast only needs the view to be a
        // TextView or a subclass of it.
        target.buttonKirimUlang = finder.castView(view, R.id.button_kirim_ulang, "field 'buttonKirimUlang'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.toolbarWaiting = null;
        target.txtWaiting = null;
        target.txtCountdown = null;
        target.txtDesc = null;
        target.buttonKirimUlang = null;
    }
}
