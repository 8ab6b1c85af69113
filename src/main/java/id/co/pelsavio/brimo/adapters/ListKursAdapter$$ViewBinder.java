/*
 * Looks up the four rate-row views by id, stores them in ListKursAdapter's own fields and clears
 * them on unbind. Because the target is the adapter rather than a holder, each bind points the
 * fields at whichever row was bound last.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListKursAdapter$$ViewBinder<T extends ListKursAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id makes findRequiredView fail with the quoted field name before any cast happens.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_jual, "field 'tvJual'");
        target.tvJual = finder.castView(view, R.id.tv_jual, "field 'tvJual'");
        view = finder.findRequiredView(source, R.id.tv_beli, "field 'tvBeli'");
        target.tvBeli = finder.castView(view, R.id.tv_beli, "field 'tvBeli'");
        view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
        target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
        view = finder.findRequiredView(source, R.id.iv_currency, "field 'ivCurrency'");
        target.ivCurrency = finder.castView(view, R.id.iv_currency, "field 'ivCurrency'");
    }

    @Override public void unbind(T target) {
        target.tvJual = null;
        target.tvBeli = null;
        target.tvCurrency = null;
        target.ivCurrency = null;
    }
}
