/*
 * Looks up the promo toolbar and the promo list in the layout and assigns them to the activity's
 * toolbar and recyclerView fields. findRequiredView throws when either id is missing, and unbind
 * sets both fields back to null.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class LihatLebihPromoActivity$$ViewBinder<T extends LihatLebihPromoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_detailPromo, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_detailPromo, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rvList_promo, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rvList_promo, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.recyclerView = null;
  }
}
