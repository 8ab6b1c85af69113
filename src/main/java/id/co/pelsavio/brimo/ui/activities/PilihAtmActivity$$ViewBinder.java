/*
 * Binds PilihAtmActivity's toolbar, search view, list, nearby label and not-found text by resource
 * id, casting each view to its field's type. unbind clears all five fields.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PilihAtmActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.PilihAtmActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. Some messages name a Java field that differs from its id
   * (searchview_pilihatm fills searchviewDigitalsaving, tv_terdekat fills lokasiTerdekat), so an
   * error names the field, not the layout id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.searchview_pilihatm, "field 'searchviewDigitalsaving'");
    target.searchviewDigitalsaving = finder.castView(view, R.id.searchview_pilihatm, "field 'searchviewDigitalsaving'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_terdekat, "field 'lokasiTerdekat'");
    target.lokasiTerdekat = finder.castView(view, R.id.tv_terdekat, "field 'lokasiTerdekat'");
    view = finder.findRequiredView(source, R.id.tv_data_tidak_ditemukan, "field 'tv_error'");
    target.tv_error = finder.castView(view, R.id.tv_data_tidak_ditemukan, "field 'tv_error'");
  }

  /**
   * Clears every bound field, so any use of these views after unbind and before the next bind hits
   * null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.searchviewDigitalsaving = null;
    target.recyclerView = null;
    target.lokasiTerdekat = null;
    target.tv_error = null;
  }
}
