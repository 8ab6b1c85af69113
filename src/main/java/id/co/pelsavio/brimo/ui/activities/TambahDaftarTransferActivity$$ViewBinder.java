/*
 * Wires the toolbar, the main button and the two text fields of the TambahDaftarTransferActivity
 * layout into that activity's fields, and clears them again. bind looks up each id with
 * findRequiredView, which reports the quoted field name if the view is absent, and then casts the
 * view to the field's declared type. unbind nulls the same four fields.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TambahDaftarTransferActivity$$ViewBinder<T extends TambahDaftarTransferActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.tbTransfer, "field 'toolbar'"), R.id.tbTransfer, "field 'toolbar'");
    target.btnUtama = finder.castView((View) finder.findRequiredView(source, R.id.btTambahbaru, "field 'btnUtama'"), R.id.btTambahbaru, "field 'btnUtama'");
    target.edBank = finder.castView((View) finder.findRequiredView(source, R.id.etBank, "field 'edBank'"), R.id.etBank, "field 'edBank'");
    target.edAccountNumb = finder.castView((View) finder.findRequiredView(source, R.id.etAccountNumb, "field 'edAccountNumb'"), R.id.etAccountNumb, "field 'edAccountNumb'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.btnUtama = null;
    target.edBank = null;
    target.edAccountNumb = null;
  }
}
