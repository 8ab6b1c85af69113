/*
 * Binds the submit button and the username input of RegisUsernameActivity after the base
 * checkpoint binder has bound its own views, and clears both fields in unbind. Each
 * findRequiredView call fails if its id is missing from the inflated layout, and the quoted field
 * name identifies the view in that error.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class RegisUsernameActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.registrasi.RegisUsernameActivity> extends id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
        target.etUsername = (EditText) finder.castView(view, R.id.et_username, "field 'etUsername'");
    }

    @Override
    public void unbind(T target) {
        // The parent's fields are released first, and then this screen's two view fields are
        // cleared.
        super.unbind(target);

        target.btnSubmit = null;
        target.etUsername = null;
    }
}
