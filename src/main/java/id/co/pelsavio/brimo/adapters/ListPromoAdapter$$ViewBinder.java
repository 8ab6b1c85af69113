/*
 * Points ListPromoAdapter's title, see-more and inner-list fields at one category row's views by
 * id and clears them on unbind. All ids must exist in the row layout, or findRequiredView fails
 * naming the field, such as lihatlebih for lihat_lebih_spesial.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class ListPromoAdapter$$ViewBinder<T extends ListPromoAdapter> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_judul_promo, "field 'textView'");
        target.textView = finder.castView(view, R.id.tv_judul_promo, "field 'textView'");
        view = finder.findRequiredView(source, R.id.lihat_lebih_spesial, "field 'lihatlebih'");
        target.lihatlebih = finder.castView(view, R.id.lihat_lebih_spesial, "field 'lihatlebih'");
        view = finder.findRequiredView(source, R.id.rvList_promo, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rvList_promo, "field 'recyclerView'");
    }

    @Override public void unbind(T target) {
        target.textView = null;
        target.lihatlebih = null;
        target.recyclerView = null;
    }
}
