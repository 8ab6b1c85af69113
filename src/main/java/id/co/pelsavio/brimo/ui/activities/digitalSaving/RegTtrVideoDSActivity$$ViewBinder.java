/*
 * Binds the toolbar, submit button, checkbox and agreement label of RegTtrVideoDSActivity after
 * the BaseCheckPointActivity binder's own views, resolving each by resource id through the Finder,
 * and nulls all four on unbind.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class RegTtrVideoDSActivity$$ViewBinder<T extends RegTtrVideoDSActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder fills the base class fields before the four declared by
        // RegTtrVideoDSActivity.
        super.bind(finder, target, source);

        View view;
        // R.id.toolbar is a generic id, so it must be present in the layout as a Toolbar, since
        // castView casts to the field's type.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
        target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
        // The field is named tvCheck while the id is tv_check; the quoted description uses the
        // field name for ButterKnife's error text.
        view = finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck'");
        target.tvCheck = finder.castView(view, R.id.tv_check, "field 'tvCheck'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // The fields are cleared in the same order they were bound, after super.unbind.
        target.toolbar = null;
        target.btnSubmit = null;
        target.checkbox = null;
        target.tvCheck = null;
    }
}
