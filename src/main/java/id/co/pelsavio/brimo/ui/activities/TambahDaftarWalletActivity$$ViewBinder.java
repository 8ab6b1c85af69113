/*
 * Connects the eight views of the TambahDaftarWalletActivity layout to that activity's fields.
 * Each id is looked up with findRequiredView, which reports the quoted field name if the view is
 * missing, and is cast to the field's declared type. unbind clears the same eight fields so the
 * activity no longer holds the views.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class TambahDaftarWalletActivity$$ViewBinder<T extends TambahDaftarWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.tbDompet, "field 'toolbar'"), R.id.tbDompet, "field 'toolbar'");
    target.editText = finder.castView((View) finder.findRequiredView(source, R.id.etDompet, "field 'editText'"), R.id.etDompet, "field 'editText'");
    target.editTextGopay = finder.castView((View) finder.findRequiredView(source, R.id.etDompetGopay, "field 'editTextGopay'"), R.id.etDompetGopay, "field 'editTextGopay'");
    target.etNoHp = finder.castView((View) finder.findRequiredView(source, R.id.etAccountNumbDompet, "field 'etNoHp'"), R.id.etAccountNumbDompet, "field 'etNoHp'");
    target.btnLanjut = finder.castView((View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnLanjut'"), R.id.btnSubmit, "field 'btnLanjut'");
    // The container that the activity shows only while the chosen wallet's name equals gopay.
    target.linearLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_Gopay, "field 'linearLayout'"), R.id.ll_Gopay, "field 'linearLayout'");
    target.ivDompet = finder.castView((View) finder.findRequiredView(source, R.id.iv_tambah_dompet, "field 'ivDompet'"), R.id.iv_tambah_dompet, "field 'ivDompet'");
    // An ImageView bound as btnKontak; the activity uses it to start the contact picker.
    target.btnKontak = finder.castView((View) finder.findRequiredView(source, R.id.img_contact, "field 'btnKontak'"), R.id.img_contact, "field 'btnKontak'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.editText = null;
    target.editTextGopay = null;
    target.etNoHp = null;
    target.btnLanjut = null;
    target.linearLayout = null;
    target.ivDompet = null;
    target.btnKontak = null;
  }
}
