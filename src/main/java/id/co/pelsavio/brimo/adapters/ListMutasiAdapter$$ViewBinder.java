/*
 * Resolves the four transaction-row views of ListMutasiAdapter by id and clears them on unbind.
 * The field labels differ from the ids: for example tv_tanggal_transaksi feeds tvDate, so an error
 * message names the field, not the id.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListMutasiAdapter$$ViewBinder<T extends ListMutasiAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a row layout lacking any of these ids makes findRequiredView
     * fail before the cast.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_transaksi, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_transaksi, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_detail_transaksi, "field 'tvDetail'");
        target.tvDetail = finder.castView(view, R.id.tv_detail_transaksi, "field 'tvDetail'");
        view = finder.findRequiredView(source, R.id.tv_tanggal_transaksi, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_tanggal_transaksi, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tv_nominal_mutasi, "field 'tvAmount'");
        target.tvAmount = finder.castView(view, R.id.tv_nominal_mutasi, "field 'tvAmount'");
    }

    @Override public void unbind(T target) {
        target.tvName = null;
        target.tvDetail = null;
        target.tvDate = null;
        target.tvAmount = null;
    }
}
