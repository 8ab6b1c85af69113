/*
 * Connects ListSearchCicilanFragment to the search box and list of a layout it has inflated. bind
 * looks each view up by id and stores it in the fragment's package-visible field, and unbind sets
 * those fields back to null.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListSearchCicilanFragment$$ViewBinder<T extends id.co.pelsavio.brimo.ui.fragments.ListSearchCicilanFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if source has no view with this id; the quoted field text only
        // labels that error and the one castView gives for a wrong view type.
        view = finder.findRequiredView(source, R.id.searchView_cicilan, "field 'searchViewCicilan'");
        target.searchViewCicilan = finder.castView(view, R.id.searchView_cicilan, "field 'searchViewCicilan'");
        view = finder.findRequiredView(source, R.id.rv_list_cicilan, "field 'rvListCicilan'");
        target.rvListCicilan = finder.castView(view, R.id.rv_list_cicilan, "field 'rvListCicilan'");
    }

    @Override
    public void unbind(T target) {
        target.searchViewCicilan = null;
        target.rvListCicilan = null;
    }
}
