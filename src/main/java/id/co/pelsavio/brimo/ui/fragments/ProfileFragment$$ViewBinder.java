/*
 * Wires the account screen's fourteen view fields. bind finds each view by its resource id as a
 * required view, casts it to the declared field type and assigns it to the target, and unbind
 * resets every one of those fields to null. Most fields are clickable menu rows; the last one is
 * the version label.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

public class ProfileFragment$$ViewBinder<T extends id.co.pelsavio.brimo.ui.fragments.ProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local view reference is reused for every lookup, and each lookup is followed at once by
    // the cast that stores it.
    View view;
    // The quoted string names the target field and serves only to describe a failed lookup or
    // cast, so it must stay in step with the field name when a field is renamed.
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tb_profile, "field 'toolbarAkun'");
    target.toolbarAkun = finder.castView(view, id.co.pelsavio.brimo.R.id.tb_profile, "field 'toolbarAkun'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.ll_bantuan, "field 'llbantuan'");
    target.llbantuan = finder.castView(view, id.co.pelsavio.brimo.R.id.ll_bantuan, "field 'llbantuan'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.ll_pengaturan, "field 'llpengaturan'");
    target.llpengaturan = finder.castView(view, id.co.pelsavio.brimo.R.id.ll_pengaturan, "field 'llpengaturan'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.ll_kontak_kami, "field 'llkontakkami'");
    target.llkontakkami = finder.castView(view, id.co.pelsavio.brimo.R.id.ll_kontak_kami, "field 'llkontakkami'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.ll_layanan, "field 'lllayanan'");
    target.lllayanan = finder.castView(view, id.co.pelsavio.brimo.R.id.ll_layanan, "field 'lllayanan'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.btnLogout, "field 'btnLogout'");
    target.btnLogout = finder.castView(view, id.co.pelsavio.brimo.R.id.btnLogout, "field 'btnLogout'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.ll_akun, "field 'llAkun'");
    target.llAkun = finder.castView(view, id.co.pelsavio.brimo.R.id.ll_akun, "field 'llAkun'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.llinfokurs, "field 'llInfoKurs'");
    target.llInfoKurs = finder.castView(view, id.co.pelsavio.brimo.R.id.llinfokurs, "field 'llInfoKurs'");
    // Both location rows are bound like the others; in the fragment, their click handling is the
    // part that requests location permission.
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.ll_lokasi_cabang, "field 'llLokasiCabang'");
    target.llLokasiCabang = finder.castView(view, id.co.pelsavio.brimo.R.id.ll_lokasi_cabang, "field 'llLokasiCabang'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.ll_lokasi_atm, "field 'llLokasiAtm'");
    target.llLokasiAtm = finder.castView(view, id.co.pelsavio.brimo.R.id.ll_lokasi_atm, "field 'llLokasiAtm'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.ll_info_saham, "field 'llInfoSaham'");
    target.llInfoSaham = finder.castView(view, id.co.pelsavio.brimo.R.id.ll_info_saham, "field 'llInfoSaham'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.ll_rekening, "field 'llRekening'");
    target.llRekening = finder.castView(view, id.co.pelsavio.brimo.R.id.ll_rekening, "field 'llRekening'");
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.rl_notif, "field 'rlNotif'");
    target.rlNotif = finder.castView(view, id.co.pelsavio.brimo.R.id.rl_notif, "field 'rlNotif'");
    // If the inflated layout lacks this view, binding fails, since every lookup here is a required
    // one.
    view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_versi, "field 'tvVersi'");
    target.tvVersi = finder.castView(view, id.co.pelsavio.brimo.R.id.tv_versi, "field 'tvVersi'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound; after unbind, none of them may be
    // dereferenced until bind runs again.
    target.toolbarAkun = null;
    target.llbantuan = null;
    target.llpengaturan = null;
    target.llkontakkami = null;
    target.lllayanan = null;
    target.btnLogout = null;
    target.llAkun = null;
    target.llInfoKurs = null;
    target.llLokasiCabang = null;
    target.llLokasiAtm = null;
    target.llInfoSaham = null;
    target.llRekening = null;
    target.rlNotif = null;
    target.tvVersi = null;
  }
}
