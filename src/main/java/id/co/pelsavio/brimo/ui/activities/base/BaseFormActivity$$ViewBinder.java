/*
 * Binds the search, saved-list and info views of a BaseFormActivity in addition to those bound by
 * BaseFormNosavedActivity's binder. Each lookup uses findRequiredView, so a layout missing any of
 * these ids fails at bind time instead of leaving a field null.
 */
package id.co.pelsavio.brimo.ui.activities.base;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class BaseFormActivity$$ViewBinder<T extends BaseFormActivity> extends BaseFormNosavedActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent's fields are bound first, so once bind returns, both sets are filled.
    super.bind(finder, target, source);
    target.searchView = finder.castView(finder.findRequiredView(source, R.id.searchview_briva, "field 'searchView'"), R.id.searchview_briva, "field 'searchView'");
    target.rvDaftarBriva = finder.castView(finder.findRequiredView(source, R.id.rv_daftar_briva, "field 'rvDaftarBriva'"), R.id.rv_daftar_briva, "field 'rvDaftarBriva'");
    target.layoutNoDataSaved = finder.castView(finder.findRequiredView(source, R.id.no_data_saved, "field 'layoutNoDataSaved'"), R.id.no_data_saved, "field 'layoutNoDataSaved'");
    target.tvDaftarTersimpan = finder.castView(finder.findRequiredView(source, R.id.tv_daftar_tersimpan, "field 'tvDaftarTersimpan'"), R.id.tv_daftar_tersimpan, "field 'tvDaftarTersimpan'");
    target.rlInformasi = finder.castView(finder.findRequiredView(source, R.id.rl_informasi, "field 'rlInformasi'"), R.id.rl_informasi, "field 'rlInformasi'");
    target.ivClose = finder.castView(finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'"), R.id.iv_close, "field 'ivClose'");
    target.infoForm = finder.castView(finder.findRequiredView(source, R.id.info_form, "field 'infoForm'"), R.id.info_form, "field 'infoForm'");
  }

  @Override public void unbind(T target) {
    // unbind also calls the parent first and then nulls this class's fields, dropping every
    // reference to the bound views.
    super.unbind(target);
    target.searchView = null;
    target.rvDaftarBriva = null;
    target.layoutNoDataSaved = null;
    target.tvDaftarTersimpan = null;
    target.rlInformasi = null;
    target.ivClose = null;
    target.infoForm = null;
  }
}
