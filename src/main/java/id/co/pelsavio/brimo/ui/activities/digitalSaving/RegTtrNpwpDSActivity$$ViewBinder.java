/*
 * Binds the checkbox and submit button of RegTtrNpwpDSActivity on top of whatever the
 * BaseCheckPointActivity binder binds, and clears the same two fields on unbind.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class RegTtrNpwpDSActivity$$ViewBinder<T extends RegTtrNpwpDSActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so fields declared in BaseCheckPointActivity are filled
        // before this screen's own views.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
        target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    }

    @Override
    public void unbind(T target) {
        // Unbind mirrors bind: the base fields are cleared first, then checkbox and btnSubmit.
        super.unbind(target);

        target.checkbox = null;
        target.btnSubmit = null;
    }
}
