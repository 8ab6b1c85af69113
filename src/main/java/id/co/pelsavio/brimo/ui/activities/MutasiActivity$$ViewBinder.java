/*
 * Copies views from the inflated layout into the package-visible view fields of a MutasiActivity
 * in bind, and clears the same fields in unbind. Each field is looked up as a required view in
 * source and then cast to its declared type, with the field's name passed as the description that
 * ButterKnife reports when the id is missing or the cast fails. bind therefore has to run after
 * the layout is set.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class MutasiActivity$$ViewBinder<T extends MutasiActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tb_mutasi, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.tb_mutasi, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.rv_item_mutasi, "field 'rvMutasi'");
        target.rvMutasi = (RecyclerView) finder.castView(view, R.id.rv_item_mutasi, "field 'rvMutasi'");
        view = finder.findRequiredView(source, R.id.etDurasi, "field 'etDurasi'");
        target.etDurasi = (EditText) finder.castView(view, R.id.etDurasi, "field 'etDurasi'");
        view = finder.findRequiredView(source, R.id.etRekening, "field 'etRekening'");
        target.etRekening = (EditText) finder.castView(view, R.id.etRekening, "field 'etRekening'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        view = finder.findRequiredView(source, R.id.cv_no_data, "field 'cvNoData'");
        target.cvNoData = (CardView) finder.castView(view, R.id.cv_no_data, "field 'cvNoData'");
        view = finder.findRequiredView(source, R.id.cv_data, "field 'cvData'");
        target.cvData = (CardView) finder.castView(view, R.id.cv_data, "field 'cvData'");
    }

    /**
     * Sets the seven fields that bind assigned back to null, so any activity code that touches
     * them afterwards sees null rather than views from the old layout.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.rvMutasi = null;
        target.etDurasi = null;
        target.etRekening = null;
        target.btnSubmit = null;
        target.cvNoData = null;
        target.cvData = null;
    }
}
