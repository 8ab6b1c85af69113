/*
 * Wires CatatanKeuanganDetailActivity's fourteen view fields to its layout and releases them
 * again. For each field, bind calls findRequiredView on source, which fails with the quoted field
 * name if the id is absent. It then calls castView, which fails the same way if the view is not of
 * the field's class. A layout change that drops or retypes one of these views is therefore
 * reported when the screen binds, not when the field is first used. Every field is required, and
 * the lookups run in field-declaration order. unbind nulls all fourteen fields so none of the
 * views outlives the binding.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class CatatanKeuanganDetailActivity$$ViewBinder<T extends CatatanKeuanganDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair reads one id and assigns one field, and the quoted name in each call is only used
    // in failure messages.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_edit, "field 'textEdit'");
    target.textEdit = (TextView) finder.castView(view, R.id.text_edit, "field 'textEdit'");
    view = finder.findRequiredView(source, R.id.iv_detail_pfm, "field 'ivDetailPfm'");
    target.ivDetailPfm = (ImageView) finder.castView(view, R.id.iv_detail_pfm, "field 'ivDetailPfm'");
    view = finder.findRequiredView(source, R.id.tv_title_pfm, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title_pfm, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_desc_pfm, "field 'tvDescripsi'");
    target.tvDescripsi = (TextView) finder.castView(view, R.id.tv_desc_pfm, "field 'tvDescripsi'");
    view = finder.findRequiredView(source, R.id.tv_jumlah, "field 'tvJumlah'");
    target.tvJumlah = (TextView) finder.castView(view, R.id.tv_jumlah, "field 'tvJumlah'");
    // The id is used exactly as spelled, realative_pembayaran, so it must match the layout's
    // spelling.
    view = finder.findRequiredView(source, R.id.realative_pembayaran, "field 'layoutPembayaran'");
    target.layoutPembayaran = (RelativeLayout) finder.castView(view, R.id.realative_pembayaran, "field 'layoutPembayaran'");
    view = finder.findRequiredView(source, R.id.tv_tanggal, "field 'tvTanggal'");
    target.tvTanggal = (TextView) finder.castView(view, R.id.tv_tanggal, "field 'tvTanggal'");
    view = finder.findRequiredView(source, R.id.tv_pembayaran, "field 'tvPembayaran'");
    target.tvPembayaran = (TextView) finder.castView(view, R.id.tv_pembayaran, "field 'tvPembayaran'");
    view = finder.findRequiredView(source, R.id.relative_waktu, "field 'layoutWaktu'");
    target.layoutWaktu = (RelativeLayout) finder.castView(view, R.id.relative_waktu, "field 'layoutWaktu'");
    view = finder.findRequiredView(source, R.id.relative_noref, "field 'layoutNoref'");
    target.layoutNoref = (RelativeLayout) finder.castView(view, R.id.relative_noref, "field 'layoutNoref'");
    view = finder.findRequiredView(source, R.id.tv_waktu, "field 'tvWaktu'");
    target.tvWaktu = (TextView) finder.castView(view, R.id.tv_waktu, "field 'tvWaktu'");
    view = finder.findRequiredView(source, R.id.tv_no_ref, "field 'tvNoref'");
    target.tvNoref = (TextView) finder.castView(view, R.id.tv_no_ref, "field 'tvNoref'");
    // btnDelete is bound like the rest; its click listener is attached later, in the activity's
    // onCreate.
    view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
    target.btnDelete = (Button) finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, so any field added to bind also needs clearing here.
    target.toolbar = null;
    target.textEdit = null;
    target.ivDetailPfm = null;
    target.tvTitle = null;
    target.tvDescripsi = null;
    target.tvJumlah = null;
    target.layoutPembayaran = null;
    target.tvTanggal = null;
    target.tvPembayaran = null;
    target.layoutWaktu = null;
    target.layoutNoref = null;
    target.tvWaktu = null;
    target.tvNoref = null;
    target.btnDelete = null;
  }
}
