/*
 * Connects each of AnggaranFragment's thirteen view fields to the view with the matching id in the
 * given source, and sets all of them back to null on unbind. bind() must run before the fragment
 * touches any of these fields. unbind() drops the fragment's references to that view hierarchy.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class AnggaranFragment$$ViewBinder<T extends AnggaranFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup because each view is needed only until it is cast into
    // its field.
    View view;
    view = finder.findRequiredView(source, R.id.bt_AddAnggaran, "field 'btAddAnggaran'");
    target.btAddAnggaran = finder.castView(view, R.id.bt_AddAnggaran, "field 'btAddAnggaran'");
    view = finder.findRequiredView(source, R.id.rvGridCategory, "field 'rvKategoriGrid'");
    target.rvKategoriGrid = finder.castView(view, R.id.rvGridCategory, "field 'rvKategoriGrid'");
    view = finder.findRequiredView(source, R.id.rv_catatanAnggaran, "field 'rvCatatanAnggaran'");
    target.rvCatatanAnggaran = finder.castView(view, R.id.rv_catatanAnggaran, "field 'rvCatatanAnggaran'");
    view = finder.findRequiredView(source, R.id.ll_EmptyTransaksi, "field 'llEmptyLoad'");
    target.llEmptyLoad = finder.castView(view, R.id.ll_EmptyTransaksi, "field 'llEmptyLoad'");
    view = finder.findRequiredView(source, R.id.ll_EmptyTransaksi2, "field 'llEmptyLoad2'");
    target.llEmptyLoad2 = finder.castView(view, R.id.ll_EmptyTransaksi2, "field 'llEmptyLoad2'");
    view = finder.findRequiredView(source, R.id.rl_pfmPersen, "field 'rlPfmPersen'");
    target.rlPfmPersen = finder.castView(view, R.id.rl_pfmPersen, "field 'rlPfmPersen'");
    view = finder.findRequiredView(source, R.id.tv_pfm_persentase, "field 'tv_percentage'");
    target.tv_percentage = finder.castView(view, R.id.tv_pfm_persentase, "field 'tv_percentage'");
    view = finder.findRequiredView(source, R.id.tv_selisih, "field 'tvSelisih'");
    target.tvSelisih = finder.castView(view, R.id.tv_selisih, "field 'tvSelisih'");
    view = finder.findRequiredView(source, R.id.tv_pemasukan, "field 'tvPemasukan'");
    target.tvPemasukan = finder.castView(view, R.id.tv_pemasukan, "field 'tvPemasukan'");
    view = finder.findRequiredView(source, R.id.tv_pengeluaran, "field 'tvPengeluaran'");
    target.tvPengeluaran = finder.castView(view, R.id.tv_pengeluaran, "field 'tvPengeluaran'");
    view = finder.findRequiredView(source, R.id.tv_bulan, "field 'tvBulan'");
    target.tvBulan = finder.castView(view, R.id.tv_bulan, "field 'tvBulan'");
    view = finder.findRequiredView(source, R.id.ll_select_bulan, "field 'llPilihBulan'");
    target.llPilihBulan = finder.castView(view, R.id.ll_select_bulan, "field 'llPilihBulan'");
    view = finder.findRequiredView(source, R.id.tv_laporan_keuangan, "field 'tvLaporanKeuangan'");
    target.tvLaporanKeuangan = finder.castView(view, R.id.tv_laporan_keuangan, "field 'tvLaporanKeuangan'");
  }

  @Override
  public void unbind(T target) {
    target.btAddAnggaran = null;
    target.rvKategoriGrid = null;
    target.rvCatatanAnggaran = null;
    target.llEmptyLoad = null;
    target.llEmptyLoad2 = null;
    target.rlPfmPersen = null;
    target.tv_percentage = null;
    target.tvSelisih = null;
    target.tvPemasukan = null;
    target.tvPengeluaran = null;
    target.tvBulan = null;
    target.llPilihBulan = null;
    target.tvLaporanKeuangan = null;
  }
}
