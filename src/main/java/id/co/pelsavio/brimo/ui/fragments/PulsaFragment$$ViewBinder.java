/*
 * Binds the single nominal-list field to its RecyclerView by a required lookup and cast; unbind,
 * reached from the fragment's onDestroyView, clears it back to null.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

public class PulsaFragment$$ViewBinder<T extends id.co.pelsavio.brimo.ui.fragments.PulsaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.rvButtonPulsa, "field 'rvNominalPulsa'");
    target.rvNominalPulsa = finder.castView(view, id.co.pelsavio.brimo.R.id.rvButtonPulsa, "field 'rvNominalPulsa'");
  }

  @Override
  public void unbind(T target) {
    target.rvNominalPulsa = null;
  }
}
