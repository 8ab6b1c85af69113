/*
 * Connects ListSearchGeneralDialogFragment to six views of its inflated layout: the search box,
 * the list, the close text, the title, the description and the not-found message. bind looks each
 * one up by id and assigns it to the matching field, and unbind sets the same six fields back to
 * null.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListSearchGeneralDialogFragment$$ViewBinder<T extends id.co.pelsavio.brimo.ui.fragments.ListSearchGeneralDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with an error naming the quoted field if source lacks that id, and
        // castView reports the same text if the view has a different type.
        view = finder.findRequiredView(source, R.id.searchView_general, "field 'searchViewGeneral'");
        target.searchViewGeneral = finder.castView(view, R.id.searchView_general, "field 'searchViewGeneral'");
        view = finder.findRequiredView(source, R.id.rv_list_general, "field 'rvListGeneral'");
        target.rvListGeneral = finder.castView(view, R.id.rv_list_general, "field 'rvListGeneral'");
        view = finder.findRequiredView(source, R.id.tv_close, "field 'tvClose'");
        target.tvClose = finder.castView(view, R.id.tv_close, "field 'tvClose'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
        view = finder.findRequiredView(source, R.id.tv_data_tidak_ditemukan, "field 'tvDataTidakDitemukan'");
        target.tvDataTidakDitemukan = finder.castView(view, R.id.tv_data_tidak_ditemukan, "field 'tvDataTidakDitemukan'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the fragment's references to its views.
        target.searchViewGeneral = null;
        target.rvListGeneral = null;
        target.tvClose = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.tvDataTidakDitemukan = null;
    }
}
