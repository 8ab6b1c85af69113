/*
 * Copies the four views that RekeningRencanaActivity uses from its layout into the activity's
 * fields, then nulls them again on unbind. bind fetches each view by id with findRequiredView and
 * casts it to the field's type. unbind clears the same four fields, so it must stay in step with
 * bind.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class RekeningRencanaActivity$$ViewBinder<T extends RekeningRencanaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // The field name differs from the layout id: recyclerView is filled from rv_rekening. The
    // message string uses the field name.
    view = finder.findRequiredView(source, R.id.rv_rekening, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_rekening, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll_rekening, "field 'llRekening'");
    target.llRekening = finder.castView(view, R.id.ll_rekening, "field 'llRekening'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.btnSubmit = null;
    target.recyclerView = null;
    target.llRekening = null;
  }
}
