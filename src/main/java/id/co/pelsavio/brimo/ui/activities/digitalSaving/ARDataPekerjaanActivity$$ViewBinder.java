/*
 * Attaches the activity's submit button and six text fields to its fields by resource id when
 * bound, and clears them when unbound. Both methods call the superclass first, so the base
 * screen's own views are handled before these. Each lookup uses ButterKnife's required-view
 * lookup, which fails when the id is not in the inflated layout. The quoted field name is the text
 * used in that failure.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class ARDataPekerjaanActivity$$ViewBinder<T extends ARDataPekerjaanActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Base class views are bound first, so anything the base screen binds is ready before this
    // screen's fields are set.
    super.bind(finder, target, source);

    View view;
    // One local view is reused for each pair of lookup and cast; the cast picks the target type
    // from the assigned field.
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, id.co.pelsavio.brimo.R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.et_nama, "field 'etNama'");
    target.etNama = finder.castView(view, id.co.pelsavio.brimo.R.id.et_nama, "field 'etNama'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.et_jns_pekerjaan, "field 'etJnsPekerjaan'");
    target.etJnsPekerjaan = finder.castView(view, id.co.pelsavio.brimo.R.id.et_jns_pekerjaan, "field 'etJnsPekerjaan'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.et_bidang_pekerjaan, "field 'etBidangPekerjaan'");
    target.etBidangPekerjaan = finder.castView(view, id.co.pelsavio.brimo.R.id.et_bidang_pekerjaan, "field 'etBidangPekerjaan'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.et_jabatan, "field 'etJabatan'");
    target.etJabatan = finder.castView(view, id.co.pelsavio.brimo.R.id.et_jabatan, "field 'etJabatan'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.et_alamat_kantor, "field 'etAlamatKantor'");
    target.etAlamatKantor = finder.castView(view, id.co.pelsavio.brimo.R.id.et_alamat_kantor, "field 'etAlamatKantor'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.et_kodepos, "field 'etKodepos'");
    target.etKodepos = finder.castView(view, id.co.pelsavio.brimo.R.id.et_kodepos, "field 'etKodepos'");
  }

  @Override public void unbind(T target) {
    // Nulling each field after the superclass unbinds leaves the activity holding no references to
    // the detached views.
    super.unbind(target);

    target.btnSubmit = null;
    target.etNama = null;
    target.etJnsPekerjaan = null;
    target.etBidangPekerjaan = null;
    target.etJabatan = null;
    target.etAlamatKantor = null;
    target.etKodepos = null;
  }
}
