/*
 * Attaches the three views of the number entry screen to the fields of the activity, and detaches
 * them again. bind finds each view by id in the source through the finder and casts it to the
 * field's type. unbind nulls the same fields.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TambahDplkActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.TambahDplkActivity> implements ButterKnife.ViewBinder<T> {
    public TambahDplkActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the layout has no view
        // with this id, so a layout change surfaces here.
        target.etNoDplk = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_no_dplk, "field 'etNoDplk'"), R.id.et_no_dplk, "field 'etNoDplk'");
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.btnSubmit = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind, so the target stops holding references to the
        // views.
        target.etNoDplk = null;
        target.toolbar = null;
        target.btnSubmit = null;
    }
}
