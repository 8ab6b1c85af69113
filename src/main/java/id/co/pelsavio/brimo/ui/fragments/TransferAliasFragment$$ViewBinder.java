/*
 * Fills a TransferAliasFragment's ten view fields from an inflated layout, and clears them again.
 * bind looks up each id in source through the Finder and casts the result to the field's type.
 * unbind sets the same fields back to null. The fragment calls ButterKnife.bind in onCreateView
 * and ButterKnife.unbind in onDestroyView, so these fields hold views only between those two
 * calls.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TransferAliasFragment$$ViewBinder<T extends TransferAliasFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each quoted string names the target field, and the Finder uses it in its error text when the
     * id is missing from source. findRequiredView fails rather than returning null, so after a
     * successful bind every field below is set.
     */
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tbTransfer, "field 'toolbarTransfer'");
        target.toolbarTransfer = finder.castView(view, R.id.tbTransfer, "field 'toolbarTransfer'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmitTambah'");
        target.btnSubmitTambah = finder.castView(view, R.id.btnSubmit, "field 'btnSubmitTambah'");
        view = finder.findRequiredView(source, R.id.rv_briva_terakhir, "field 'rvBrivaTerakhir'");
        target.rvBrivaTerakhir = finder.castView(view, R.id.rv_briva_terakhir, "field 'rvBrivaTerakhir'");
        view = finder.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
        target.layoutNoData = finder.castView(view, R.id.layout_no_data, "field 'layoutNoData'");
        view = finder.findRequiredView(source, R.id.tv_last_trx, "field 'tvTerakhir'");
        target.tvTerakhir = finder.castView(view, R.id.tv_last_trx, "field 'tvTerakhir'");
        view = finder.findRequiredView(source, R.id.searchview_briva, "field 'searchView'");
        target.searchView = finder.castView(view, R.id.searchview_briva, "field 'searchView'");
        view = finder.findRequiredView(source, R.id.rv_daftar_briva, "field 'rvDaftarBriva'");
        target.rvDaftarBriva = finder.castView(view, R.id.rv_daftar_briva, "field 'rvDaftarBriva'");
        view = finder.findRequiredView(source, R.id.no_data_saved, "field 'layoutNoDataSaved'");
        target.layoutNoDataSaved = finder.castView(view, R.id.no_data_saved, "field 'layoutNoDataSaved'");
        view = finder.findRequiredView(source, R.id.tv_daftar_tersimpan, "field 'tvDaftarTersimpan'");
        target.tvDaftarTersimpan = finder.castView(view, R.id.tv_daftar_tersimpan, "field 'tvDaftarTersimpan'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    }

    /**
     * Drops every view reference so the fragment holds no views after its layout is destroyed.
     * Fragment code that runs later must therefore check these fields for null.
     */
    @Override public void unbind(T target) {
        target.toolbarTransfer = null;
        target.btnSubmitTambah = null;
        target.rvBrivaTerakhir = null;
        target.layoutNoData = null;
        target.tvTerakhir = null;
        target.searchView = null;
        target.rvDaftarBriva = null;
        target.layoutNoDataSaved = null;
        target.tvDaftarTersimpan = null;
        target.mSwipeRefreshLayout = null;
    }
}
