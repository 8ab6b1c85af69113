/*
 * Copies the views the activity needs from a layout into its fields, and clears them again. bind
 * looks up six views by id in the given source, casts each one to its field's type and assigns it
 * to the target. unbind sets the same six fields back to null so the activity no longer holds the
 * views.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PilihanKantorTerdekatActivity$$ViewBinder<T extends PilihanKantorTerdekatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView treats every id here as mandatory, and the quoted field name is the label
    // ButterKnife uses when it reports a view it cannot find.
    view = finder.findRequiredView(source, R.id.tb_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.searchview_pilihatm, "field 'searchviewDigitalsaving'");
    target.searchviewDigitalsaving = finder.castView(view, R.id.searchview_pilihatm, "field 'searchviewDigitalsaving'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_terdekat, "field 'lokasiTerdekat'");
    target.lokasiTerdekat = finder.castView(view, R.id.tv_terdekat, "field 'lokasiTerdekat'");
    view = finder.findRequiredView(source, R.id.nestedScrollView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.nestedScrollView, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.tv_data_tidak_ditemukan, "field 'tv_error'");
    target.tv_error = finder.castView(view, R.id.tv_data_tidak_ditemukan, "field 'tv_error'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigns, so a view added to bind needs a matching line
    // here.
    target.toolbar = null;
    target.searchviewDigitalsaving = null;
    target.recyclerView = null;
    target.lokasiTerdekat = null;
    target.cardView = null;
    target.tv_error = null;
  }
}
