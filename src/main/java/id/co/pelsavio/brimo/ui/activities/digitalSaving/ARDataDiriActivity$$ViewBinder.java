/*
 * Binds the activity's form views to its fields by resource id, and releases them again on unbind.
 * Both bind and unbind first call the base binder, so the base views are handled before these.
 * Bind must run before anything reads these fields, and unbind clears the same sixteen fields that
 * bind set.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

/**
 * The bound on T lets one binder serve this activity and any subclass of it. Extending the base
 * binder pulls the base screen's views into the same bind pass.
 */
public class ARDataDiriActivity$$ViewBinder<T extends ARDataDiriActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  /**
   * The source is the object searched for views, and the finder decides how the lookup is done for
   * it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder must run first so that the inherited fields are set before this class's
    // fields.
    super.bind(finder, target, source);

    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout. castView fails the same way when the view has another type. Either way a layout
    // change shows up at bind time rather than as a null later.
    target.btnSubmit = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
    target.etNik = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_nik, "field 'etNik'"), R.id.et_nik, "field 'etNik'");
    target.etNama = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_nama, "field 'etNama'"), R.id.et_nama, "field 'etNama'");
    target.etTmptLahir = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_tmpt_lahir, "field 'etTmptLahir'"), R.id.et_tmpt_lahir, "field 'etTmptLahir'");
    target.etTglLahir = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_tgl_lahir, "field 'etTglLahir'"), R.id.et_tgl_lahir, "field 'etTglLahir'");
    target.etAgama = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_agama, "field 'etAgama'"), R.id.et_agama, "field 'etAgama'");
    target.etNpwp = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_npwp, "field 'etNpwp'"), R.id.et_npwp, "field 'etNpwp'");
    target.tiNpwp = (TextInputLayout) finder.castView((View) finder.findRequiredView(source, R.id.ti_npwp, "field 'tiNpwp'"), R.id.ti_npwp, "field 'tiNpwp'");
    target.checkbox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'"), R.id.checkbox, "field 'checkbox'");
    // The group and its two buttons are bound separately. At submit the activity asks the group
    // for its checked id, and it checks the buttons one by one elsewhere.
    target.rgJenkel = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_jenis_kelamin, "field 'rgJenkel'"), R.id.rg_jenis_kelamin, "field 'rgJenkel'");
    target.rbLaki = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_laki, "field 'rbLaki'"), R.id.rb_laki, "field 'rbLaki'");
    target.rbWanita = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_wanita, "field 'rbWanita'"), R.id.rb_wanita, "field 'rbWanita'");
    target.etWargaNegara = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_warga_negara, "field 'etWargaNegara'"), R.id.et_warga_negara, "field 'etWargaNegara'");
    target.etStatusNikah = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_status_nikah, "field 'etStatusNikah'"), R.id.et_status_nikah, "field 'etStatusNikah'");
    target.etPenddkanTrkh = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_penddkan_trkh, "field 'etPenddkanTrkh'"), R.id.et_penddkan_trkh, "field 'etPenddkanTrkh'");
    target.etNamaIbu = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_nama_ibu, "field 'etNamaIbu'"), R.id.et_nama_ibu, "field 'etNamaIbu'");
  }

  /**
   * The base unbind runs first. Then every reference is dropped, so the target no longer holds its
   * views after teardown, and reading these fields afterwards gives null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.btnSubmit = null;
    target.etNik = null;
    target.etNama = null;
    target.etTmptLahir = null;
    target.etTglLahir = null;
    target.etAgama = null;
    target.etNpwp = null;
    target.tiNpwp = null;
    target.checkbox = null;
    target.rgJenkel = null;
    target.rbLaki = null;
    target.rbWanita = null;
    target.etWargaNegara = null;
    target.etStatusNikah = null;
    target.etPenddkanTrkh = null;
    target.etNamaIbu = null;
  }
}
