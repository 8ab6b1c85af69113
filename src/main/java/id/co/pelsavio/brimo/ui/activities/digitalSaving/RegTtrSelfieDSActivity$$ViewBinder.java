/*
 * Adds the submit button of RegTtrSelfieDSActivity to what the BaseCheckPointActivity binder
 * binds, resolving it by id through the Finder, and clears it after the base fields on unbind.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class RegTtrSelfieDSActivity$$ViewBinder<T extends RegTtrSelfieDSActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Base fields are bound before btnSubmit, keeping the same order as the parent binder.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only this screen's field is cleared here; the base fields were already handled by
        // super.unbind.
        target.btnSubmit = null;
    }
}
