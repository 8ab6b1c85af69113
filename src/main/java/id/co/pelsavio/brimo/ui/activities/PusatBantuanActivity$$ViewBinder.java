/*
 * Binds the sixteen views of the help-center layout to the activity's fields, and clears them
 * again. bind looks up each view id in source through the finder and casts it to the field's
 * declared type before assigning it. unbind nulls the same fields. bind must run after the layout
 * is inflated, and the lookups here must stay in step with the @Bind fields on the activity.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

/**
 * Generic over T so that subclasses of the activity can use the same binder. It writes the fields
 * directly, so those fields must not be private.
 */
public class PusatBantuanActivity$$ViewBinder<T extends PusatBantuanActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view goes through two steps. findRequiredView resolves the id within source and reports
     * the quoted field description when the view is missing. castView then converts the view to
     * the field type and reports the same description on a mismatch. A missing view throws and
     * stops binding there, so the fields after it stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each found view is consumed by the cast
        // right after it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tb_bantuan, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.tb_bantuan, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.rv_topik, "field 'rvTopik'");
        target.rvTopik = (RecyclerView) finder.castView(view, R.id.rv_topik, "field 'rvTopik'");
        view = (View) finder.findRequiredView(source, R.id.rv_fitur_menu, "field 'rvFitur'");
        target.rvFitur = (RecyclerView) finder.castView(view, R.id.rv_fitur_menu, "field 'rvFitur'");
        view = (View) finder.findRequiredView(source, R.id.rv_fitur_minimum, "field 'rvFiturMinimum'");
        target.rvFiturMinimum = (RecyclerView) finder.castView(view, R.id.rv_fitur_minimum, "field 'rvFiturMinimum'");
        view = (View) finder.findRequiredView(source, R.id.tv_lihat_lebih, "field 'tvLihatLebih'");
        target.tvLihatLebih = (TextView) finder.castView(view, R.id.tv_lihat_lebih, "field 'tvLihatLebih'");
        view = (View) finder.findRequiredView(source, R.id.cv_gagal_data, "field 'cv_gagal_data'");
        target.cv_gagal_data = (CardView) finder.castView(view, R.id.cv_gagal_data, "field 'cv_gagal_data'");
        view = (View) finder.findRequiredView(source, R.id.searchview_pusat_bantuan, "field 'svPusatBantuan'");
        target.svPusatBantuan = (SearchView) finder.castView(view, R.id.searchview_pusat_bantuan, "field 'svPusatBantuan'");
        view = (View) finder.findRequiredView(source, R.id.tv_menu, "field 'tvMenu'");
        target.tvMenu = (TextView) finder.castView(view, R.id.tv_menu, "field 'tvMenu'");
        view = (View) finder.findRequiredView(source, R.id.tv_berubah, "field 'tvBerubah'");
        target.tvBerubah = (TextView) finder.castView(view, R.id.tv_berubah, "field 'tvBerubah'");
        view = (View) finder.findRequiredView(source, R.id.judul_pencarian_gagal, "field 'tvJudulGagal'");
        target.tvJudulGagal = (TextView) finder.castView(view, R.id.judul_pencarian_gagal, "field 'tvJudulGagal'");
        view = (View) finder.findRequiredView(source, R.id.tv_gagal_pencarian, "field 'tvGagal'");
        target.tvGagal = (TextView) finder.castView(view, R.id.tv_gagal_pencarian, "field 'tvGagal'");
        view = (View) finder.findRequiredView(source, R.id.tv_nama, "field 'tvNama'");
        target.tvNama = (TextView) finder.castView(view, R.id.tv_nama, "field 'tvNama'");
        view = (View) finder.findRequiredView(source, R.id.tv_keterangan, "field 'tvKeterangan'");
        target.tvKeterangan = (TextView) finder.castView(view, R.id.tv_keterangan, "field 'tvKeterangan'");
        view = (View) finder.findRequiredView(source, R.id.cv_menu, "field 'cvMenu'");
        target.cvMenu = (CardView) finder.castView(view, R.id.cv_menu, "field 'cvMenu'");
        view = (View) finder.findRequiredView(source, R.id.cv_favorite, "field 'cvFavorite'");
        target.cvFavorite = (CardView) finder.castView(view, R.id.cv_favorite, "field 'cvFavorite'");
        view = (View) finder.findRequiredView(source, R.id.tv_hubungi, "field 'tvHubungi'");
        target.tvHubungi = (TextView) finder.castView(view, R.id.tv_hubungi, "field 'tvHubungi'");
    }

    /**
     * Drops the view references so the activity no longer holds them after teardown. It touches
     * exactly the fields that bind assigned and calls no view methods.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.rvTopik = null;
        target.rvFitur = null;
        target.rvFiturMinimum = null;
        target.tvLihatLebih = null;
        target.cv_gagal_data = null;
        target.svPusatBantuan = null;
        target.tvMenu = null;
        target.tvBerubah = null;
        target.tvJudulGagal = null;
        target.tvGagal = null;
        target.tvNama = null;
        target.tvKeterangan = null;
        target.cvMenu = null;
        target.cvFavorite = null;
        target.tvHubungi = null;
    }
}
