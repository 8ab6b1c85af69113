/*
 * Binds the banner image, greeting text and menu grid of a SliderFirstFragment to its fields,
 * requiring each of the three ids to be present under source.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import id.co.pelsavio.brimo.R;

/**
 * SliderFirstFragment
 */
public class SliderFirstFragment$$ViewBinder<T extends id.co.pelsavio.brimo.ui.fragments.SliderFirstFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each view is first found and then cast to the target field's type. The quoted label names the
   * field in any resulting error.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageBanner'");
    target.imageBanner = finder.castView(view, R.id.imageView, "field 'imageBanner'");
    view = finder.findRequiredView(source, R.id.txt_halo, "field 'textNama'");
    target.textNama = finder.castView(view, R.id.txt_halo, "field 'textNama'");
    view = finder.findRequiredView(source, R.id.rvHomeMenu, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rvHomeMenu, "field 'recyclerView'");
  }

  /**
   * Runs through ButterKnife.unbind in onDestroyView and nulls all three views.
   */
  @Override public void unbind(T target) {
    target.imageBanner = null;
    target.textNama = null;
    target.recyclerView = null;
  }
}
