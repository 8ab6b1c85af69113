/*
 * Wires the Brizzi inquiry screen's view fields to views in its layout, and clears them again.
 * bind first lets the parent binder fill the base inquiry fields. It then looks up each view by
 * resource id, casts it to the field's declared type and stores it on the target activity. unbind
 * runs the parent's clearing first and then sets every field bound here back to null, so these
 * fields can only be used between bind and unbind.
 */
package id.co.pelsavio.brimo.ui.activities;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseInquiryActivity$$ViewBinder;

public class InquiryBrizziActivity$$ViewBinder<T extends InquiryBrizziActivity> extends BaseInquiryActivity$$ViewBinder<T>{
    /**
     * Every lookup here is required, so a layout that lacks one of these ids fails binding with an
     * error naming the quoted field, rather than leaving that field null.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The parent binder runs first, so the base inquiry fields are already set before this
        // class adds its own.
        super.bind(finder, target, source);

        target.rvNominalToken = finder.castView(finder.findRequiredView(source, R.id.rv_nominal_token, "field 'rvNominalToken'"), R.id.rv_nominal_token, "field 'rvNominalToken'");
        target.nominal = finder.castView(finder.findRequiredView(source, R.id.tvnominal, "field 'nominal'"), R.id.tvnominal, "field 'nominal'");
        target.totalpembayaran = finder.castView(finder.findRequiredView(source, R.id.tv_total_nominal, "field 'totalpembayaran'"), R.id.tv_total_nominal, "field 'totalpembayaran'");
        target.coordinatorLayout = finder.castView(finder.findRequiredView(source, R.id.content, "field 'coordinatorLayout'"), R.id.content, "field 'coordinatorLayout'");
        target.cardViewSubmit = finder.castView(finder.findRequiredView(source, R.id.cv_submit_area, "field 'cardViewSubmit'"), R.id.cv_submit_area, "field 'cardViewSubmit'");
        target.namaPelanggan = finder.castView(finder.findRequiredView(source, R.id.tv_nama_briva, "field 'namaPelanggan'"), R.id.tv_nama_briva, "field 'namaPelanggan'");
        target.nomorPelanggan = finder.castView(finder.findRequiredView(source, R.id.tv_nomor_briva, "field 'nomorPelanggan'"), R.id.tv_nomor_briva, "field 'nomorPelanggan'");

        // These two containers are alternatives: the activity shows the logo container for an
        // "image" list type and the initials container otherwise.
        target.llOpenBriva = finder.castView(finder.findRequiredView(source, R.id.ll_logo_open, "field 'llOpenBriva'"), R.id.ll_logo_open, "field 'llOpenBriva'");
        target.rlOpenBriva = finder.castView(finder.findRequiredView(source, R.id.rl_inisial_open, "field 'rlOpenBriva'"), R.id.rl_inisial_open, "field 'rlOpenBriva'");

        target.ivPlnLogo = finder.castView(finder.findRequiredView(source, R.id.iv_icon_open, "field 'ivPlnLogo'"), R.id.iv_icon_open, "field 'ivPlnLogo'");
        target.tvOpenBriva = finder.castView(finder.findRequiredView(source, R.id.tv_inisial_open, "field 'tvOpenBriva'"), R.id.tv_inisial_open, "field 'tvOpenBriva'");

        // The activity hides this first button area and shows the Brizzi one when the inquiry has
        // no amount options.
        target.linearLayout = finder.castView(finder.findRequiredView(source, R.id.ll_button_pln, "field 'linearLayout'"), R.id.ll_button_pln, "field 'linearLayout'");
        target.button = finder.castView(finder.findRequiredView(source, R.id.btnSubmit1, "field 'button'"), R.id.btnSubmit1, "field 'button'");
        target.linearLayoutButton = finder.castView(finder.findRequiredView(source, R.id.ll_button_brizzi, "field 'linearLayoutButton'"), R.id.ll_button_brizzi, "field 'linearLayoutButton'");
        target.lblPenerima = finder.castView(finder.findRequiredView(source, R.id.lblTujuan, "field 'lblPenerima'"), R.id.lblTujuan, "field 'lblPenerima'");
    }

    /**
     * Each field assigned in bind is nulled here, so any field added to bind needs a matching line
     * below.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.rvNominalToken = null;
        target.nominal = null;
        target.totalpembayaran = null;
        target.coordinatorLayout = null;
        target.cardViewSubmit = null;
        target.namaPelanggan = null;
        target.nomorPelanggan = null;
        target.llOpenBriva = null;
        target.rlOpenBriva = null;
        target.ivPlnLogo = null;
        target.tvOpenBriva = null;
        target.linearLayout = null;
        target.button = null;
        target.linearLayoutButton = null;
        target.lblPenerima = null;
    }
}
