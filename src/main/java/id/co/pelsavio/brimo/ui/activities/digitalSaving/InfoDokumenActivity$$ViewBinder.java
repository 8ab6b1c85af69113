/*
 * Connects the five view fields of InfoDokumenActivity to views in its layout by id, and clears
 * them again on unbind. bind first lets the base binder fill inherited fields, then looks up each
 * id and casts the found view to the field's type. unbind mirrors this by calling the base unbind
 * first, then nulling the same five fields.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity$$ViewBinder;

public class InfoDokumenActivity$$ViewBinder<T extends InfoDokumenActivity> extends BaseCheckPointActivity$$ViewBinder<T>
{
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the field if the layout lacks this id, so a
    // missing view surfaces here rather than as a later NullPointerException.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.img_cb_dokumen, "field 'imgCbDokumen'");
    target.imgCbDokumen = finder.castView(view, R.id.img_cb_dokumen, "field 'imgCbDokumen'");
    view = finder.findRequiredView(source, R.id.img_cb_verifikasi, "field 'imgCbVerifikasi'");
    target.imgCbVerifikasi = finder.castView(view, R.id.img_cb_verifikasi, "field 'imgCbVerifikasi'");
    view = finder.findRequiredView(source, R.id.img_cb_setoran, "field 'imgCbSetoran'");
    target.imgCbSetoran = finder.castView(view, R.id.img_cb_setoran, "field 'imgCbSetoran'");
    view = finder.findRequiredView(source, R.id.img_cb_akun, "field 'imgCbAkun'");
    target.imgCbAkun = finder.castView(view, R.id.img_cb_akun, "field 'imgCbAkun'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to its views, so none of them may be used
    // after unbind.
    target.btnSubmit = null;
    target.imgCbDokumen = null;
    target.imgCbVerifikasi = null;
    target.imgCbSetoran = null;
    target.imgCbAkun = null;
  }
}
