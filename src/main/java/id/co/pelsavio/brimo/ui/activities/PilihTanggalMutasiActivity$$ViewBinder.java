/*
 * Binds the date-range screen's toolbar, submit button and start and end date fields to
 * PilihTanggalMutasiActivity by resource id, casting each to its field's type. unbind clears all
 * four.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class PilihTanggalMutasiActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.PilihTanggalMutasiActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required and fails at once with the quoted field name if its id is absent from
   * source, so dropping one of these ids from the layout breaks binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_pilih_tanggal, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_pilih_tanggal, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.et_tanggal_akhir, "field 'etTanggalAkhir'");
    target.etTanggalAkhir = finder.castView(view, R.id.et_tanggal_akhir, "field 'etTanggalAkhir'");
    view = finder.findRequiredView(source, R.id.et_tanggal_awal, "field 'etTanggalAwal'");
    target.etTanggalAwal = finder.castView(view, R.id.et_tanggal_awal, "field 'etTanggalAwal'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.btnSubmit = null;
    target.etTanggalAkhir = null;
    target.etTanggalAwal = null;
  }
}
