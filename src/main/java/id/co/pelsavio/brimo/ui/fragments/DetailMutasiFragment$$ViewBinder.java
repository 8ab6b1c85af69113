/*
 * Connects the views of a DetailMutasiFragment layout to the fragment's eight view fields, and
 * clears those fields again. bind looks up each id in the given source and assigns the cast view.
 * unbind sets every one of those fields back to null, so the fragment must not touch them between
 * unbind and the next bind.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class DetailMutasiFragment$$ViewBinder<T extends DetailMutasiFragment> implements ButterKnife.ViewBinder<T> {
    public DetailMutasiFragment$$ViewBinder() {
    }

    /**
     * Each lookup goes through findRequiredView and then castView with the field's description. A
     * missing id, or a view of another type, therefore fails here at bind time rather than at the
     * first use of the field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rvMutasi = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_item_mutasi, "field 'rvMutasi'"), R.id.rv_item_mutasi, "field 'rvMutasi'");
        target.etDurasi = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etDurasi, "field 'etDurasi'"), R.id.etDurasi, "field 'etDurasi'");
        target.etRekening = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etRekening, "field 'etRekening'"), R.id.etRekening, "field 'etRekening'");
        target.btnSubmit = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
        target.tbmutasi = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tb_mutasi, "field 'tbmutasi'"), R.id.tb_mutasi, "field 'tbmutasi'");
        target.cvNoData = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cv_no_data, "field 'cvNoData'"), R.id.cv_no_data, "field 'cvNoData'");
        target.cvData = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cv_data, "field 'cvData'"), R.id.cv_data, "field 'cvData'");
        target.scrollView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.nsMutasi, "field 'scrollView'"), R.id.nsMutasi, "field 'scrollView'");
    }

    @Override
    public void unbind(T target) {
        // Dropping these references lets the old view hierarchy be collected while the fragment
        // itself lives on.
        target.rvMutasi = null;
        target.etDurasi = null;
        target.etRekening = null;
        target.btnSubmit = null;
        target.tbmutasi = null;
        target.cvNoData = null;
        target.cvData = null;
        target.scrollView = null;
    }
}
