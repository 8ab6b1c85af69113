/*
 * Generated ButterKnife binder that connects the seven input and button views of the
 * financial-data screen to its fields after the base class binds its own views. unbind clears them
 * again, in the same order, after the base class unbinds.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class ARDataKeuanganActivity$$ViewBinder<T extends ARDataKeuanganActivity> extends BaseCheckPointActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The superclass binds first, so the inherited base-activity views are ready before this
    // screen's views.
    super.bind(finder, target, source);

    // findRequiredView fails with the quoted field description when the layout lacks the id, and
    // castView converts the view to the field's declared type.
    target.etSumberPndptn = finder.castView(finder.findRequiredView(source, R.id.et_sumber_pndptn, "field 'etSumberPndptn'"), R.id.et_sumber_pndptn, "field 'etSumberPndptn'");
    target.etPndptnPerbulan = finder.castView(finder.findRequiredView(source, R.id.et_pndptn_perbulan, "field 'etPndptnPerbulan'"), R.id.et_pndptn_perbulan, "field 'etPndptnPerbulan'");
    target.etTrxNormal = finder.castView(finder.findRequiredView(source, R.id.et_trx_normal, "field 'etTrxNormal'"), R.id.et_trx_normal, "field 'etTrxNormal'");
    target.etTujuanBuka = finder.castView(finder.findRequiredView(source, R.id.et_tujuan_buka, "field 'etTujuanBuka'"), R.id.et_tujuan_buka, "field 'etTujuanBuka'");
    target.etPemilikDana = finder.castView(finder.findRequiredView(source, R.id.et_pemilik_dana, "field 'etPemilikDana'"), R.id.et_pemilik_dana, "field 'etPemilikDana'");
    target.etHubungan = finder.castView(finder.findRequiredView(source, R.id.et_hubungan, "field 'etHubungan'"), R.id.et_hubungan, "field 'etHubungan'");
    target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override public void unbind(T target) {
    // Nulling every reference lets the activity drop its views once it is unbound.
    super.unbind(target);

    target.etSumberPndptn = null;
    target.etPndptnPerbulan = null;
    target.etTrxNormal = null;
    target.etTujuanBuka = null;
    target.etPemilikDana = null;
    target.etHubungan = null;
    target.btnSubmit = null;
  }
}
