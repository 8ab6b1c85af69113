/*
 * Extends the BaseCheckPointActivity binder for a PilihKantorActivity. super.bind binds the base
 * fields first, and then this binder binds the search view, the list and tvDataTidakDitemukan.
 * unbind clears the base fields first and then these three.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

@SuppressWarnings("ALL")
public class PilihKantorActivity$$ViewBinder<T extends PilihKantorActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup fails during bind, in findRequiredView or castView, if its id is absent from
    // source or the view has a different type. That way a mismatch between the layout and the
    // activity shows up as soon as the screen binds.
    view = finder.findRequiredView(source, R.id.searchview_digitalsaving, "field 'searchviewDigitalsaving'");
    target.searchviewDigitalsaving = finder.castView(view, R.id.searchview_digitalsaving, "field 'searchviewDigitalsaving'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_data_tidak_ditemukan, "field 'tvDataTidakDitemukan'");
    target.tvDataTidakDitemukan = finder.castView(view, R.id.tv_data_tidak_ditemukan, "field 'tvDataTidakDitemukan'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.searchviewDigitalsaving = null;
    target.recyclerView = null;
    target.tvDataTidakDitemukan = null;
  }
}
