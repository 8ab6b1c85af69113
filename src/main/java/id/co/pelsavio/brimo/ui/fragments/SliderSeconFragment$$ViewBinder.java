/*
 * Looks up five views by id in the source, casts each into the matching field of a
 * SliderSeconFragment, and clears those fields again on unbind. ButterKnife.bind on the fragment
 * leads here, so after unbind the fields hold null until the next bind.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class SliderSeconFragment$$ViewBinder<T extends SliderSeconFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is not in the layout, and the
    // quoted field name goes into that failure message.
    view = finder.findRequiredView(source, R.id.tv_lihat_detail_fast_mutasi, "field 'lihatDetail'");
    target.lihatDetail = finder.castView(view, R.id.tv_lihat_detail_fast_mutasi, "field 'lihatDetail'");
    view = finder.findRequiredView(source, R.id.tv_lihat_detail_no_data, "field 'lihatDetailNoData'");
    target.lihatDetailNoData = finder.castView(view, R.id.tv_lihat_detail_no_data, "field 'lihatDetailNoData'");
    view = finder.findRequiredView(source, R.id.rvMutasiHome, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rvMutasiHome, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.cv_no_data, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cv_no_data, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.cv_ada_data, "field 'cardViewada'");
    target.cardViewada = finder.castView(view, R.id.cv_ada_data, "field 'cardViewada'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops this fragment's hold on the views once they are unbound.
    target.lihatDetail = null;
    target.lihatDetailNoData = null;
    target.recyclerView = null;
    target.cardView = null;
    target.cardViewada = null;
  }
}
