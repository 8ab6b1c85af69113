/*
 * Assigns a TransaksiAdapter's four annotated fields to the date text, total text, nested list and
 * divider found by id in the given source, and sets them back to null on unbind. Every lookup uses
 * findRequiredView, so the layout given to the adapter must contain all four ids. castView then
 * casts each view to its field's declared type, so the divider id must resolve to a LinearLayout
 * and the list id to a RecyclerView.
 */
package id.co.pelsavio.brimo.adapters;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TransaksiAdapter$$ViewBinder<T extends TransaksiAdapter>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvTransaksiDate = finder.castView(finder.findRequiredView(source, R.id.tv_transaksiDate, "field 'tvTransaksiDate'"), R.id.tv_transaksiDate, "field 'tvTransaksiDate'");
        target.tvTransaksiTotalBalance = finder.castView(finder.findRequiredView(source, R.id.tv_transaksiTotalBalance, "field 'tvTransaksiTotalBalance'"), R.id.tv_transaksiTotalBalance, "field 'tvTransaksiTotalBalance'");
        target.rvTransaksi = finder.castView(finder.findRequiredView(source, R.id.rv_transaksi, "field 'rvTransaksi'"), R.id.rv_transaksi, "field 'rvTransaksi'");
        target.transaksiHorizontalDivider = finder.castView(finder.findRequiredView(source, R.id.transaksiHorizontalDivider, "field 'transaksiHorizontalDivider'"), R.id.transaksiHorizontalDivider, "field 'transaksiHorizontalDivider'");
    }

    @Override
    public void unbind(T target) {
        target.tvTransaksiDate = null;
        target.tvTransaksiTotalBalance = null;
        target.rvTransaksi = null;
        target.transaksiHorizontalDivider = null;
    }
}
