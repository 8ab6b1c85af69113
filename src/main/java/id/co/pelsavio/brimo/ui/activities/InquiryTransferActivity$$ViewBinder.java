/*
 * Looks up each annotated view of the transfer inquiry screen in the inflated hierarchy and stores
 * it in the matching field of the activity, then clears those fields again on unbind. Each lookup
 * pairs a required find with a cast to the field's declared type, so a missing or wrongly typed
 * view makes binding fail instead of leaving a field null. The fifteen fields set in bind are
 * exactly the fifteen reset in unbind, so adding a binding means editing both methods.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

/**
 * The generic bound lets bind assign the activity's fields directly, for the activity or any
 * subclass, so those fields cannot be private.
 */
public class InquiryTransferActivity$$ViewBinder<T extends id.co.pelsavio.brimo.ui.activities.InquiryTransferActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each found view is only needed until the following
        // cast stores it.
        View view;
        // The quoted description names the target field and is used in the failure message when
        // the id is absent, so it should stay in step with the field name.
        view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tbTransfer, "field 'toolbar'");
        target.toolbar = finder.castView(view, id.co.pelsavio.brimo.R.id.tbTransfer, "field 'toolbar'");
        view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.btTambahbaru, "field 'btnUtama'");
        target.btnUtama = finder.castView(view, id.co.pelsavio.brimo.R.id.btTambahbaru, "field 'btnUtama'");
        // The item_layout_background view is stored as the layout field, which the activity uses
        // as its clickable source-account area.
        view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.item_layout_background, "field 'layout'");
        target.layout = finder.castView(view, id.co.pelsavio.brimo.R.id.item_layout_background, "field 'layout'");
        view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_nama_tujuan, "field 'tvNamaTujuan'");
        target.tvNamaTujuan = finder.castView(view, id.co.pelsavio.brimo.R.id.tv_nama_tujuan, "field 'tvNamaTujuan'");
        view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_bank_norek_tujuan, "field 'tvNorekTujuan'");
        target.tvNorekTujuan = finder.castView(view, id.co.pelsavio.brimo.R.id.tv_bank_norek_tujuan, "field 'tvNorekTujuan'");
        view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_inisial, "field 'tvInisial'");
        target.tvInisial = finder.castView(view, id.co.pelsavio.brimo.R.id.tv_inisial, "field 'tvInisial'");
        view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_inisial_tujuan, "field 'tvInisialTujuan'");
        target.tvInisialTujuan = finder.castView(view, id.co.pelsavio.brimo.R.id.tv_inisial_tujuan, "field 'tvInisialTujuan'");
        view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_norek, "field 'tvNorek'");
        target.tvNorek = finder.castView(view, id.co.pelsavio.brimo.R.id.tv_norek, "field 'tvNorek'");
        view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_saldo, "field 'tvSaldo'");
        target.tvSaldo = finder.castView(view, id.co.pelsavio.brimo.R.id.tv_saldo, "field 'tvSaldo'");
        view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.edNominal, "field 'edNominal'");
        target.edNominal = finder.castView(view, id.co.pelsavio.brimo.R.id.edNominal, "field 'edNominal'");
        view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.layout_simpan_sebagai, "field 'layoutSimpanSebagai'");
        target.layoutSimpanSebagai = finder.castView(view, id.co.pelsavio.brimo.R.id.layout_simpan_sebagai, "field 'layoutSimpanSebagai'");
        view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.toggle_simpan_transfer, "field 'toggleButton'");
        target.toggleButton = finder.castView(view, id.co.pelsavio.brimo.R.id.toggle_simpan_transfer, "field 'toggleButton'");
        view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.etFavName, "field 'editTextFavName'");
        target.editTextFavName = finder.castView(view, id.co.pelsavio.brimo.R.id.etFavName, "field 'editTextFavName'");
        view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.tv_error, "field 'tvError'");
        target.tvError = finder.castView(view, id.co.pelsavio.brimo.R.id.tv_error, "field 'tvError'");
        view = finder.findRequiredView(source, id.co.pelsavio.brimo.R.id.layout_error, "field 'layoutError'");
        target.layoutError = finder.castView(view, id.co.pelsavio.brimo.R.id.layout_error, "field 'layoutError'");
    }

    /**
     * Nulls every view reference so the activity no longer holds views after unbinding; the order
     * matches bind.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.btnUtama = null;
        target.layout = null;
        target.tvNamaTujuan = null;
        target.tvNorekTujuan = null;
        target.tvInisial = null;
        target.tvInisialTujuan = null;
        target.tvNorek = null;
        target.tvSaldo = null;
        target.edNominal = null;
        target.layoutSimpanSebagai = null;
        target.toggleButton = null;
        target.editTextFavName = null;
        target.tvError = null;
        target.layoutError = null;
    }
}
