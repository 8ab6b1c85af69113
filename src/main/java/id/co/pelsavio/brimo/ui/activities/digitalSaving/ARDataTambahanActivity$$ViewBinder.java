/*
 * Copies views from the inflated layout into the activity's bound fields and clears them again,
 * after letting the base binder handle the inherited fields. bind looks up each id through the
 * finder and casts it to the field's declared type. unbind sets the same seven fields back to
 * null, so both methods must change together whenever a field is added or removed.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class ARDataTambahanActivity$$ViewBinder<T extends ARDataTambahanActivity> extends BaseCheckPointActivity$$ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Base fields are bound before this class's own, so a missing base view fails first.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout. castView fails the same way when the view is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.et_jns_pekerjaan, "field 'etJnsPekerjaan'");
    target.etJnsPekerjaan = finder.castView(view, R.id.et_jns_pekerjaan, "field 'etJnsPekerjaan'");
    view = finder.findRequiredView(source, R.id.et_nama_kantor, "field 'etNamaKantor'");
    target.etNamaKantor = finder.castView(view, R.id.et_nama_kantor, "field 'etNamaKantor'");
    view = finder.findRequiredView(source, R.id.et_bidang_pekerjaan, "field 'etBidangPekerjaan'");
    target.etBidangPekerjaan = finder.castView(view, R.id.et_bidang_pekerjaan, "field 'etBidangPekerjaan'");
    view = finder.findRequiredView(source, R.id.et_jabatan, "field 'etJabatan'");
    target.etJabatan = finder.castView(view, R.id.et_jabatan, "field 'etJabatan'");
    view = finder.findRequiredView(source, R.id.et_keterangan, "field 'etKeterangan'");
    target.etKeterangan = finder.castView(view, R.id.et_keterangan, "field 'etKeterangan'");
    view = finder.findRequiredView(source, R.id.et_penghasilan, "field 'etPenghasilan'");
    target.etPenghasilan = finder.castView(view, R.id.et_penghasilan, "field 'etPenghasilan'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Dropping these references after unbind stops the activity from holding views of a layout it
    // no longer shows.
    target.etJnsPekerjaan = null;
    target.etNamaKantor = null;
    target.etBidangPekerjaan = null;
    target.etJabatan = null;
    target.etKeterangan = null;
    target.etPenghasilan = null;
    target.btnSubmit = null;
  }
}
