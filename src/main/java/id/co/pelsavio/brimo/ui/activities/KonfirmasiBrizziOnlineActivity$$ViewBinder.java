/*
 * Connects each view field of KonfirmasiBrizziOnlineActivity to its view in the layout, and
 * releases those fields again. bind looks up sixteen views by resource id through the Finder,
 * casts each one to the field's declared type and assigns it. unbind sets the same sixteen fields
 * to null. bind must run after the layout is set, because every lookup requires its view to exist,
 * and after unbind the target's view fields are null and must not be used.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class KonfirmasiBrizziOnlineActivity$$ViewBinder<T extends KonfirmasiBrizziOnlineActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is a scratch holder reused for each lookup. findRequiredView puts the field name
        // into its failure message, so a missing id reports which field failed, and castView names
        // the field again if the view has the wrong type.
        View view;
        view = finder.findRequiredView(source, R.id.tb_konfirmasi, "field 'toolbarbriva'");
        target.toolbarbriva = finder.castView(view, R.id.tb_konfirmasi, "field 'toolbarbriva'");
        view = finder.findRequiredView(source, R.id.tv_inisial, "field 'tvInisial'");
        target.tvInisial = finder.castView(view, R.id.tv_inisial, "field 'tvInisial'");
        view = finder.findRequiredView(source, R.id.tv_nama, "field 'tvNamaRekening'");
        target.tvNamaRekening = finder.castView(view, R.id.tv_nama, "field 'tvNamaRekening'");
        view = finder.findRequiredView(source, R.id.tv_norek, "field 'tvNoRek'");
        target.tvNoRek = finder.castView(view, R.id.tv_norek, "field 'tvNoRek'");
        view = finder.findRequiredView(source, R.id.rl_inisial, "field 'rlInisial'");
        target.rlInisial = finder.castView(view, R.id.rl_inisial, "field 'rlInisial'");
        view = finder.findRequiredView(source, R.id.tv_inisial_tujuan, "field 'tvInisialTujuan'");
        target.tvInisialTujuan = finder.castView(view, R.id.tv_inisial_tujuan, "field 'tvInisialTujuan'");
        view = finder.findRequiredView(source, R.id.ll_logo, "field 'llLogo'");
        target.llLogo = finder.castView(view, R.id.ll_logo, "field 'llLogo'");
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
        view = finder.findRequiredView(source, R.id.llDetailBilling, "field 'llDetailBilling'");
        target.llDetailBilling = finder.castView(view, R.id.llDetailBilling, "field 'llDetailBilling'");
        view = finder.findRequiredView(source, R.id.tv_tujuan, "field 'tvTujuan'");
        target.tvTujuan = finder.castView(view, R.id.tv_tujuan, "field 'tvTujuan'");
        view = finder.findRequiredView(source, R.id.tv_nomor_payment, "field 'tvNomorPayment'");
        target.tvNomorPayment = finder.castView(view, R.id.tv_nomor_payment, "field 'tvNomorPayment'");
        view = finder.findRequiredView(source, R.id.lblTujuan, "field 'lblTujuan'");
        target.lblTujuan = finder.castView(view, R.id.lblTujuan, "field 'lblTujuan'");
        // The note input is looked up under id edketerangan but stored in etNote; the quoted field
        // name, not the id, is what appears in any failure message.
        view = finder.findRequiredView(source, R.id.edketerangan, "field 'etNote'");
        target.etNote = finder.castView(view, R.id.edketerangan, "field 'etNote'");
        view = finder.findRequiredView(source, R.id.rv_detail_payment, "field 'rvDetail'");
        target.rvDetail = finder.castView(view, R.id.rv_detail_payment, "field 'rvDetail'");
        view = finder.findRequiredView(source, R.id.rv_total_payment, "field 'rvTotal'");
        target.rvTotal = finder.castView(view, R.id.rv_total_payment, "field 'rvTotal'");
        // The button is found under btnSubmit and stored in btnBayar, which the activity later
        // gives its click listener.
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnBayar'");
        target.btnBayar = finder.castView(view, R.id.btnSubmit, "field 'btnBayar'");
    }

    @Override
    public void unbind(T target) {
        // This list matches bind field for field, so a field added to bind must also be cleared
        // here, or its view stays referenced after unbinding.
        target.toolbarbriva = null;
        target.tvInisial = null;
        target.tvNamaRekening = null;
        target.tvNoRek = null;
        target.rlInisial = null;
        target.tvInisialTujuan = null;
        target.llLogo = null;
        target.ivIcon = null;
        target.llDetailBilling = null;
        target.tvTujuan = null;
        target.tvNomorPayment = null;
        target.lblTujuan = null;
        target.etNote = null;
        target.rvDetail = null;
        target.rvTotal = null;
        target.btnBayar = null;
    }
}
