/*
 * Connects the option sheet's rv_list_pilihan RecyclerView to its field on bind, failing if the id
 * is absent, and sets the field back to null on unbind once the view is gone.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PilihanGeneralFragment$$ViewBinder<T extends PilihanGeneralFragment> implements ButterKnife.ViewBinder<T> {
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
