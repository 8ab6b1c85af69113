/*
 * Binds the views of DetailFragment's layout to its fields and releases them again. bind looks up
 * twelve views by resource id, casts each one to its field's type and assigns it to the target.
 * unbind sets those same twelve fields back to null so the fragment no longer holds the views.
 * ButterKnife.bind on the fragment is what reaches this binder.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

/**
 * The type bound T is DetailFragment or a subclass, so every field assigned here must stay
 * non-private in DetailFragment.
 */
public class DetailFragment$$ViewBinder<T extends DetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for each lookup; its value matters only between a find
    // call and the cast that follows it.
    View view;
    // findRequiredView fails with an exception naming the field if the id is missing from the
    // inflated layout, so each id used here must exist in that layout.
    view = finder.findRequiredView(source, R.id.nama_rekening, "field 'namaRekening'");
    target.namaRekening = finder.castView(view, R.id.nama_rekening, "field 'namaRekening'");
    view = finder.findRequiredView(source, R.id.no_rekening, "field 'noRekening'");
    target.noRekening = finder.castView(view, R.id.no_rekening, "field 'noRekening'");
    view = finder.findRequiredView(source, R.id.total_saldo_ib, "field 'saldo'");
    target.saldo = finder.castView(view, R.id.total_saldo_ib, "field 'saldo'");
    view = finder.findRequiredView(source, R.id.currency_detail, "field 'currency'");
    target.currency = finder.castView(view, R.id.currency_detail, "field 'currency'");
    view = finder.findRequiredView(source, R.id.tv_alias, "field 'tvAlias'");
    target.tvAlias = finder.castView(view, R.id.tv_alias, "field 'tvAlias'");
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'button'");
    target.button = finder.castView(view, R.id.btn_edit, "field 'button'");
    view = finder.findRequiredView(source, R.id.ll_blokir, "field 'llBlokir'");
    target.llBlokir = finder.castView(view, R.id.ll_blokir, "field 'llBlokir'");
    view = finder.findRequiredView(source, R.id.switch_default, "field 'switchDefault'");
    target.switchDefault = finder.castView(view, R.id.switch_default, "field 'switchDefault'");
    view = finder.findRequiredView(source, R.id.tv_rek_utama, "field 'tvRekUtama'");
    target.tvRekUtama = finder.castView(view, R.id.tv_rek_utama, "field 'tvRekUtama'");
    view = finder.findRequiredView(source, R.id.img_blokir, "field 'imgBlok'");
    target.imgBlok = finder.castView(view, R.id.img_blokir, "field 'imgBlok'");
    view = finder.findRequiredView(source, R.id.tvBlok, "field 'tvBlok'");
    target.tvBlok = finder.castView(view, R.id.tvBlok, "field 'tvBlok'");
    view = finder.findRequiredView(source, R.id.img_card, "field 'imgCard'");
    target.imgCard = finder.castView(view, R.id.img_card, "field 'imgCard'");
  }

  @Override
  public void unbind(T target) {
    // The fields set in bind are cleared so the fragment drops its references to the views; any
    // field added to bind should also be nulled here.
    target.namaRekening = null;
    target.noRekening = null;
    target.saldo = null;
    target.currency = null;
    target.tvAlias = null;
    target.button = null;
    target.llBlokir = null;
    target.switchDefault = null;
    target.tvRekUtama = null;
    target.imgBlok = null;
    target.tvBlok = null;
    target.imgCard = null;
  }
}
