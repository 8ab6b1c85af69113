/*
 * Binds the views of ARDataAlamatActivity from a layout source into the activity's fields, and
 * clears them again. bind lets the base binder fill the fields declared in BaseCheckPointActivity
 * first. It then looks up each of the nineteen views by id, casts it to its declared type and
 * stores it in the matching field. unbind sets the same nineteen fields back to null after the
 * base binder has cleared its own.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

/**
 * T is bounded by ARDataAlamatActivity so this binder can assign the activity's view fields
 * directly, which requires those fields to be visible outside the class rather than private.
 */
public class ARDataAlamatActivity$$ViewBinder<T extends ARDataAlamatActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  /**
   * Each view goes through two steps: findRequiredView looks it up in source, and castView
   * converts it to the field's type. A missing view or a wrong type fails with an error that names
   * the field given in the third argument, so a layout change surfaces here and not later as a
   * null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the fields declared in BaseCheckPointActivity are bound in
    // the same pass as the fields below.
    super.bind(finder, target, source);

    View view;
    // The one local view variable is reused for every lookup; only the cast result is kept, in the
    // target's field.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = (Button) finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.et_alamat_ktp, "field 'etAlamatKtp'");
    target.etAlamatKtp = (EditText) finder.castView(view, R.id.et_alamat_ktp, "field 'etAlamatKtp'");
    view = finder.findRequiredView(source, R.id.et_rtrw_ktp, "field 'etRtrwKtp'");
    target.etRtrwKtp = (EditText) finder.castView(view, R.id.et_rtrw_ktp, "field 'etRtrwKtp'");
    view = finder.findRequiredView(source, R.id.et_kode_pos_ktp, "field 'etKodePosKtp'");
    target.etKodePosKtp = (EditText) finder.castView(view, R.id.et_kode_pos_ktp, "field 'etKodePosKtp'");
    view = finder.findRequiredView(source, R.id.et_kel_desa_ktp, "field 'etKelDesaKtp'");
    target.etKelDesaKtp = (EditText) finder.castView(view, R.id.et_kel_desa_ktp, "field 'etKelDesaKtp'");
    view = finder.findRequiredView(source, R.id.et_kecamatan_ktp, "field 'etKecamatanKtp'");
    target.etKecamatanKtp = (EditText) finder.castView(view, R.id.et_kecamatan_ktp, "field 'etKecamatanKtp'");
    view = finder.findRequiredView(source, R.id.et_kt_kabupaten_ktp, "field 'etKtKabupatenKtp'");
    target.etKtKabupatenKtp = (EditText) finder.castView(view, R.id.et_kt_kabupaten_ktp, "field 'etKtKabupatenKtp'");
    view = finder.findRequiredView(source, R.id.et_provinsi_ktp, "field 'etProvinsiKtp'");
    target.etProvinsiKtp = (EditText) finder.castView(view, R.id.et_provinsi_ktp, "field 'etProvinsiKtp'");
    view = finder.findRequiredView(source, R.id.cv_datalain, "field 'cvDatalain'");
    target.cvDatalain = (CardView) finder.castView(view, R.id.cv_datalain, "field 'cvDatalain'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = (CheckBox) finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.et_alamat_domisili, "field 'etAlamatDomisili'");
    target.etAlamatDomisili = (EditText) finder.castView(view, R.id.et_alamat_domisili, "field 'etAlamatDomisili'");
    view = finder.findRequiredView(source, R.id.et_rtrw_domisili, "field 'etRtrwDomisili'");
    target.etRtrwDomisili = (EditText) finder.castView(view, R.id.et_rtrw_domisili, "field 'etRtrwDomisili'");
    view = finder.findRequiredView(source, R.id.et_kode_pos_domisili, "field 'etKodePosDomisili'");
    target.etKodePosDomisili = (EditText) finder.castView(view, R.id.et_kode_pos_domisili, "field 'etKodePosDomisili'");
    view = finder.findRequiredView(source, R.id.et_kel_desa_domisili, "field 'etKelDesaDomisili'");
    target.etKelDesaDomisili = (EditText) finder.castView(view, R.id.et_kel_desa_domisili, "field 'etKelDesaDomisili'");
    view = finder.findRequiredView(source, R.id.et_kecamatan_domisili, "field 'etKecamatanDomisili'");
    target.etKecamatanDomisili = (EditText) finder.castView(view, R.id.et_kecamatan_domisili, "field 'etKecamatanDomisili'");
    view = finder.findRequiredView(source, R.id.et_kt_kabupaten_domisili, "field 'etKtKabupatenDomisili'");
    target.etKtKabupatenDomisili = (EditText) finder.castView(view, R.id.et_kt_kabupaten_domisili, "field 'etKtKabupatenDomisili'");
    view = finder.findRequiredView(source, R.id.et_provinsi_domisili, "field 'etProvinsiDomisili'");
    target.etProvinsiDomisili = (EditText) finder.castView(view, R.id.et_provinsi_domisili, "field 'etProvinsiDomisili'");
    view = finder.findRequiredView(source, R.id.rb_alamat, "field 'rbAlamat'");
    target.rbAlamat = (RadioButton) finder.castView(view, R.id.rb_alamat, "field 'rbAlamat'");
    view = finder.findRequiredView(source, R.id.rb_domisili, "field 'rbDomisili'");
    target.rbDomisili = (RadioButton) finder.castView(view, R.id.rb_domisili, "field 'rbDomisili'");
  }

  /**
   * Each field bound above is set to null, so the activity keeps no reference to the old view
   * tree. Any use of these fields after unbinding throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    // The base binder clears its own fields, and this method then clears the nineteen declared in
    // the activity.
    super.unbind(target);

    target.btnSubmit = null;
    target.etAlamatKtp = null;
    target.etRtrwKtp = null;
    target.etKodePosKtp = null;
    target.etKelDesaKtp = null;
    target.etKecamatanKtp = null;
    target.etKtKabupatenKtp = null;
    target.etProvinsiKtp = null;
    target.cvDatalain = null;
    target.checkbox = null;
    target.etAlamatDomisili = null;
    target.etRtrwDomisili = null;
    target.etKodePosDomisili = null;
    target.etKelDesaDomisili = null;
    target.etKecamatanDomisili = null;
    target.etKtKabupatenDomisili = null;
    target.etProvinsiDomisili = null;
    target.rbAlamat = null;
    target.rbDomisili = null;
  }
}
