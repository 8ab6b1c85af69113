/*
 * Binds ListRekeningFragment's list field to rv_list_bank in the inflated sheet layout, and nulls
 * it on unbind so no view is held once the fragment's view is gone.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListRekeningFragment$$ViewBinder<T extends ListRekeningFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_list_bank, "field 'rvListBank'");
        target.rvListBank = finder.castView(view, R.id.rv_list_bank, "field 'rvListBank'");
    }

    @Override
    public void unbind(T target) {
        target.rvListBank = null;
    }
}
