/*
 * Fills the postal-code sheet's four view fields (search box, result list, close icon and
 * not-found label) from the inflated layout, and nulls them again on unbind.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PilihanKodePosFragment$$ViewBinder<T extends  PilihanKodePosFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each findRequiredView call fails with the quoted field description if the id is absent
        // from the layout. castView converts the view to the field's declared type, such as
        // SearchView or ImageView.
        view = (View) finder.findRequiredView(source, R.id.searchview_kodepos, "field 'searchviewKodepos'");
        target.searchviewKodepos =  finder.castView(view, R.id.searchview_kodepos, "field 'searchviewKodepos'");
        view = (View) finder.findRequiredView(source, R.id.rv_kodepos, "field 'rvKodepos'");
        target.rvKodepos =  finder.castView(view, R.id.rv_kodepos, "field 'rvKodepos'");
        view = (View) finder.findRequiredView(source, R.id.tv_close, "field 'tvClose'");
        target.tvClose =  finder.castView(view, R.id.tv_close, "field 'tvClose'");
        view = (View) finder.findRequiredView(source, R.id.tv_data_tidak_ditemukan, "field 'tvDataTidakDitemukan'");
        target.tvDataTidakDitemukan =  finder.castView(view, R.id.tv_data_tidak_ditemukan, "field 'tvDataTidakDitemukan'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field lets the old view tree be released after the sheet's view is
        // destroyed.
        target.searchviewKodepos = null;
        target.rvKodepos = null;
        target.tvClose = null;
        target.tvDataTidakDitemukan = null;
    }
}
