/*
 * Binds a PickKategoryFragment's RecyclerView and title TextView to the views with the matching
 * IDs; unbind drops both references by setting them to null.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PickKategoryFragment$$ViewBinder<T extends PickKategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the ID is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.rv_pickKategori, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_pickKategori, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvKategori, "field 'tvKategori'");
    target.tvKategori = finder.castView(view, R.id.tvKategori, "field 'tvKategori'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.tvKategori = null;
  }
}
