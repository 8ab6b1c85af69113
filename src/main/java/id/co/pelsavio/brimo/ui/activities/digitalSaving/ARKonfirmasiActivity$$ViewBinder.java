/*
 * Binds the confirmation screen's button, four text views, two image views and the document card
 * to the activity's fields, after the base binder's own fields, and releases all eight in unbind.
 * Each lookup goes through findRequiredView and then castView. A layout that lacks one of these
 * ids, or holds a view of another type, therefore fails at bind time with the quoted field name in
 * the message.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class ARKonfirmasiActivity$$ViewBinder<T extends ARKonfirmasiActivity> extends BaseCheckPointActivity$$ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.tv_nama, "field 'tvNama'");
    target.tvNama = finder.castView(view, R.id.tv_nama, "field 'tvNama'");
    view = finder.findRequiredView(source, R.id.tv_nomer_ktp, "field 'tvNomerKtp'");
    target.tvNomerKtp = finder.castView(view, R.id.tv_nomer_ktp, "field 'tvNomerKtp'");
    view = finder.findRequiredView(source, R.id.tv_kantor_bri, "field 'tvKantorBri'");
    target.tvKantorBri = finder.castView(view, R.id.tv_kantor_bri, "field 'tvKantorBri'");
    view = finder.findRequiredView(source, R.id.tv_alamat_kantor, "field 'tvAlamatKantor'");
    target.tvAlamatKantor = finder.castView(view, R.id.tv_alamat_kantor, "field 'tvAlamatKantor'");
    view = finder.findRequiredView(source, R.id.logo_atm, "field 'logoAtm'");
    target.logoAtm = finder.castView(view, R.id.logo_atm, "field 'logoAtm'");
    view = finder.findRequiredView(source, R.id.img_tabungan, "field 'imgTabungan'");
    target.imgTabungan = finder.castView(view, R.id.img_tabungan, "field 'imgTabungan'");
    // cvDokumen must be bound before the activity's onCreate builds its skeleton placeholder over
    // it.
    view = finder.findRequiredView(source, R.id.cv_dokumen, "field 'cvDokumen'");
    target.cvDokumen = finder.castView(view, R.id.cv_dokumen, "field 'cvDokumen'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Clearing every field bound above keeps the activity from holding the old views once unbind
    // is called.
    target.btnSubmit = null;
    target.tvNama = null;
    target.tvNomerKtp = null;
    target.tvKantorBri = null;
    target.tvAlamatKantor = null;
    target.logoAtm = null;
    target.imgTabungan = null;
    target.cvDokumen = null;
  }
}
