/*
 * Binds BukaRekeningActivity's submit button after the parent binder's fields and sets it back to
 * null on unbind. The lookup throws if the layout lacks btnSubmit or the view cannot be cast to
 * Button.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class BukaRekeningActivity$$ViewBinder<T extends BukaRekeningActivity>
        extends BaseCheckPointActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.btnSubmit = null;
    }
}
