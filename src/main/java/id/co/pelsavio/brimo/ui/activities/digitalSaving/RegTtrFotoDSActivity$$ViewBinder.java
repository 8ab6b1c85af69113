/*
 * Looks up the toolbar and submit button of RegTtrFotoDSActivity by resource id through
 * ButterKnife's Finder, casts them into the activity's fields, and nulls those fields again on
 * unbind.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class RegTtrFotoDSActivity$$ViewBinder<T extends RegTtrFotoDSActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The quoted text names the field in the error ButterKnife's findRequiredView reports when
        // the id is absent from the source, so the layout must contain both ids.
        view = finder.findRequiredView(source, R.id.tb_regis_prev_foto, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.tb_regis_prev_foto, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    }

    @Override
    public void unbind(T target) {
        // Unbind only drops the activity's references; listeners already set on the views are not
        // removed by these assignments.
        target.toolbar = null;
        target.btnSubmit = null;
    }
}
