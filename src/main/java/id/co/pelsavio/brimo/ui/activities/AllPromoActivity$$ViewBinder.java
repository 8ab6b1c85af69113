/*
 * Copies AllPromoActivity's toolbar and promo RecyclerView into its fields for ButterKnife and
 * nulls them on unbind. The fields are assigned directly, so they must stay non-private.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class AllPromoActivity$$ViewBinder<T extends AllPromoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name in its message if the layout lacks the
        // id, so activity_list_promo must contain both tb_listPromo and rvList_promo.
        view = finder.findRequiredView(source, R.id.tb_listPromo, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.tb_listPromo, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.rvList_promo, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.rvList_promo, "field 'recyclerView'");
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
        target.recyclerView = null;
    }
}
