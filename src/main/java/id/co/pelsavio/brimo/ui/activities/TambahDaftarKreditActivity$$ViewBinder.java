/*
 * Binds the five view fields of TambahDaftarKreditActivity to their layout views, and releases
 * them again. bind looks up each required id through the ButterKnife finder and casts the view
 * into its field: btnSubmit goes into btnLanjut, etKredit into editText and etAccountNumbKredit
 * into etCardNumber. unbind nulls the same five fields, so the activity must be bound again before
 * it uses them.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TambahDaftarKreditActivity$$ViewBinder<T extends TambahDaftarKreditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tbKredit, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tbKredit, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.etKredit, "field 'editText'");
    target.editText = finder.castView(view, R.id.etKredit, "field 'editText'");
    view = finder.findRequiredView(source, R.id.etAccountNumbKredit, "field 'etCardNumber'");
    target.etCardNumber = finder.castView(view, R.id.etAccountNumbKredit, "field 'etCardNumber'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnLanjut'");
    target.btnLanjut = finder.castView(view, R.id.btnSubmit, "field 'btnLanjut'");
    view = finder.findRequiredView(source, R.id.iv_kredit, "field 'ivKredit'");
    target.ivKredit = finder.castView(view, R.id.iv_kredit, "field 'ivKredit'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.editText = null;
    target.etCardNumber = null;
    target.btnLanjut = null;
    target.ivKredit = null;
  }
}
