/*
 * Connects the fourteen view fields of KonfirmasiTransferActivity to views in the given source.
 * For each field, bind finds the view by id with findRequiredView and casts it to the field's
 * declared type with castView, labelling each call with the field name for error messages. The ids
 * and types here must stay in step with the @Bind annotations on the activity's fields. A missing
 * id makes findRequiredView throw, and a view of the wrong class makes castView fail. unbind nulls
 * the same fourteen fields.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class KonfirmasiTransferActivity$$ViewBinder<T extends KonfirmasiTransferActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tbTransfer, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tbTransfer, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btTambahbaru, "field 'btnUtama'");
    target.btnUtama = finder.castView(view, R.id.btTambahbaru, "field 'btnUtama'");
    view = finder.findRequiredView(source, R.id.tv_inisial, "field 'tvInisial'");
    target.tvInisial = finder.castView(view, R.id.tv_inisial, "field 'tvInisial'");
    view = finder.findRequiredView(source, R.id.tv_norek, "field 'tvNorek'");
    target.tvNorek = finder.castView(view, R.id.tv_norek, "field 'tvNorek'");
    view = finder.findRequiredView(source, R.id.tv_nama, "field 'tvNama'");
    target.tvNama = finder.castView(view, R.id.tv_nama, "field 'tvNama'");
    view = finder.findRequiredView(source, R.id.tv_inisial_tujuan, "field 'tvInisialTujuan'");
    target.tvInisialTujuan = finder.castView(view, R.id.tv_inisial_tujuan, "field 'tvInisialTujuan'");
    view = finder.findRequiredView(source, R.id.tv_nama_tujuan, "field 'tvNamaTujuan'");
    target.tvNamaTujuan = finder.castView(view, R.id.tv_nama_tujuan, "field 'tvNamaTujuan'");
    view = finder.findRequiredView(source, R.id.tv_bank_norek_tujuan, "field 'tvBankNorekTujuan'");
    target.tvBankNorekTujuan = finder.castView(view, R.id.tv_bank_norek_tujuan, "field 'tvBankNorekTujuan'");
    // layoutKategori and etKategori both get the activity's click listener later, so both ids must
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.layout_kategori, "field 'layoutKategori'");
    target.layoutKategori = finder.castView(view, R.id.layout_kategori, "field 'layoutKategori'");
    // The view is cast to the field's TextInputEditText type, so the layout must supply that class
    // or a subclass.
    view = finder.findRequiredView(source, R.id.edketerangan, "field 'edKeterangan'");
    target.edKeterangan = finder.castView(view, R.id.edketerangan, "field 'edKeterangan'");
    view = finder.findRequiredView(source, R.id.rv_amount_transfer, "field 'rvAmount'");
    target.rvAmount = finder.castView(view, R.id.rv_amount_transfer, "field 'rvAmount'");
    view = finder.findRequiredView(source, R.id.rv_total_transfer, "field 'rvTotal'");
    target.rvTotal = finder.castView(view, R.id.rv_total_transfer, "field 'rvTotal'");
    view = finder.findRequiredView(source, R.id.iv_kategori, "field 'ivKategori'");
    target.ivKategori = finder.castView(view, R.id.iv_kategori, "field 'ivKategori'");
    view = finder.findRequiredView(source, R.id.etKategori, "field 'etKategori'");
    target.etKategori = finder.castView(view, R.id.etKategori, "field 'etKategori'");
  }

  @Override
  public void unbind(T target) {
    // Once these fields are cleared, any later callback in the activity that reads them would find
    // null views.
    target.toolbar = null;
    target.btnUtama = null;
    target.tvInisial = null;
    target.tvNorek = null;
    target.tvNama = null;
    target.tvInisialTujuan = null;
    target.tvNamaTujuan = null;
    target.tvBankNorekTujuan = null;
    target.layoutKategori = null;
    target.edKeterangan = null;
    target.rvAmount = null;
    target.rvTotal = null;
    target.ivKategori = null;
    target.etKategori = null;
  }
}
