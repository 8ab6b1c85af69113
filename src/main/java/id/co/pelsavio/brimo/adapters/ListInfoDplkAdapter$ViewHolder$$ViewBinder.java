/*
 * Connects each ListInfoDplkAdapter.ViewHolder field to its view in an inflated row, then releases
 * those links again. bind looks up each view by id through the Finder and casts it to the field's
 * type, labelling each lookup with the field name, and unbind clears the same six fields.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListInfoDplkAdapter$ViewHolder$$ViewBinder<T extends ListInfoDplkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted field label when an id is missing, so the row layout
     * must contain all six ids.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_nomor_dplk, "field 'tvNomorDplk'");
        target.tvNomorDplk = finder.castView(view, R.id.tv_nomor_dplk, "field 'tvNomorDplk'");
        view = finder.findRequiredView(source, R.id.tv_nomor_rekening, "field 'tvNomorRekening'");
        target.tvNomorRekening = finder.castView(view, R.id.tv_nomor_rekening, "field 'tvNomorRekening'");
        view = finder.findRequiredView(source, R.id.tv_total_saldo, "field 'tvTotalSaldo'");
        target.tvTotalSaldo = finder.castView(view, R.id.tv_total_saldo, "field 'tvTotalSaldo'");
        view = finder.findRequiredView(source, R.id.rv_detail_dplk, "field 'rvDetailDplk'");
        target.rvDetailDplk = finder.castView(view, R.id.rv_detail_dplk, "field 'rvDetailDplk'");
        view = finder.findRequiredView(source, R.id.ln_detail, "field 'lnDetail'");
        target.lnDetail = finder.castView(view, R.id.ln_detail, "field 'lnDetail'");
    }

    /**
     * Nulls exactly the fields that bind set, so the holder keeps no view references after
     * unbinding.
     */
    @Override public void unbind(T target) {
        target.ivImage = null;
        target.tvNomorDplk = null;
        target.tvNomorRekening = null;
        target.tvTotalSaldo = null;
        target.rvDetailDplk = null;
        target.lnDetail = null;
    }
}
