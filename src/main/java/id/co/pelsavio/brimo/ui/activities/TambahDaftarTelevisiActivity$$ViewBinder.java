/*
 * Wires the television payment screen's views into TambahDaftarTelevisiActivity. bind finds each
 * required view by id, casts it and stores it on the target, and unbind clears the same five
 * fields. The toolbar comes from tbTelevisi and imageView from iv_kredit.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TambahDaftarTelevisiActivity$$ViewBinder<T extends TambahDaftarTelevisiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view makes findRequiredView fail, with the quoted field description in its
    // message.
    view = finder.findRequiredView(source, R.id.etJenisCicilan, "field 'etJenisCicilan'");
    target.etJenisCicilan = finder.castView(view, R.id.etJenisCicilan, "field 'etJenisCicilan'");
    view = finder.findRequiredView(source, R.id.etNoPelanggan, "field 'etNoPelanggan'");
    target.etNoPelanggan = finder.castView(view, R.id.etNoPelanggan, "field 'etNoPelanggan'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.tbTelevisi, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tbTelevisi, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_kredit, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_kredit, "field 'imageView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these references keeps the activity from holding views after unbind.
    target.etJenisCicilan = null;
    target.etNoPelanggan = null;
    target.btnSubmit = null;
    target.toolbar = null;
    target.imageView = null;
  }
}
