/*
 * Copies AskActivity's btnTidak and btnYa buttons into its fields for ButterKnife and fails fast
 * if the layout lacks either id. unbind sets both fields back to null.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class AskActivity$$ViewBinder<T extends AskActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnTidak, "field 'btnTidak'");
        target.btnTidak = (Button) finder.castView(view, R.id.btnTidak, "field 'btnTidak'");
        view = finder.findRequiredView(source, R.id.btnYa, "field 'btnYa'");
        target.btnYa = (Button) finder.castView(view, R.id.btnYa, "field 'btnYa'");
    }

    @Override public void unbind(T target) {
        target.btnTidak = null;
        target.btnYa = null;
    }
}
