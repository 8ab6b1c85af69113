/*
 * Wires InputKontakActivity's submit button and its phone and email fields to their layout views,
 * after the base checkpoint binder has bound the inherited fields. bind must run before the
 * activity uses these fields. unbind clears them so the views are not held after the activity is
 * gone.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class InputKontakActivity$$ViewBinder<T extends InputKontakActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with an error naming the field if the id is missing from the
        // layout, rather than leaving the field null.
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        view = finder.findRequiredView(source, R.id.et_nohp, "field 'etNoHp'");
        target.etNoHp = finder.castView(view, R.id.et_nohp, "field 'etNoHp'");
        view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
        target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.btnSubmit = null;
        target.etNoHp = null;
        target.etEmail = null;
    }
}
