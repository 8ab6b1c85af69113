/*
 * Wires the donation sheet's list into its field: bind looks up the required RecyclerView by id
 * and assigns it, and unbind clears the field so the destroyed view is not held.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PilihanDonasiFragment$$ViewBinder<T extends  PilihanDonasiFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rv_list_pilihan, "field 'rvListPilihan'");
        target.rvListPilihan =  finder.castView(view, R.id.rv_list_pilihan, "field 'rvListPilihan'");
    }

    @Override
    public void unbind(T target) {
        target.rvListPilihan = null;
    }
}
