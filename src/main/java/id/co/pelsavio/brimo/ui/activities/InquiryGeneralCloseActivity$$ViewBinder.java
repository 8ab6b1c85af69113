/*
 * Fills the view fields of InquiryGeneralCloseActivity from its inflated layout and clears them
 * again, in the ButterKnife view-binder form. bind first lets the base binder fill the inherited
 * fields. It then looks up seventeen views by resource id and casts each one to its field's
 * declared type. unbind reverses this: after the base binder runs, it nulls the same seventeen
 * fields so the activity no longer holds those views.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseInquiryActivity$$ViewBinder;

/**
 * The type bound T lets the inherited binder and this one write fields of the same activity
 * instance, and lets a subclass of the activity reuse this binder.
 */
public class InquiryGeneralCloseActivity$$ViewBinder<T extends InquiryGeneralCloseActivity> extends BaseInquiryActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so inherited views such as the amount field and submit
        // button are set before this class's fields.
        super.bind(finder, target, source);

        // One local is reused for every lookup, and each view is cast straight into its field.
        View view;
        // findRequiredView fails with an exception naming the field when the id is missing from
        // the layout, so a removed or renamed layout id stops the bind here.
        view = finder.findRequiredView(source, R.id.rv_billing_amount, "field 'rvAmount'");
        // castView checks the view against the field's declared type, RecyclerView in this case,
        // and fails with the same description if the layout holds a different widget.
        target.rvAmount = finder.castView(view, R.id.rv_billing_amount, "field 'rvAmount'");
        view = finder.findRequiredView(source, R.id.rv_billing_detail, "field 'rvDetail'");
        target.rvDetail = finder.castView(view, R.id.rv_billing_detail, "field 'rvDetail'");
        view = finder.findRequiredView(source, R.id.rv_billing_info, "field 'rvInfo'");
        target.rvInfo = finder.castView(view, R.id.rv_billing_info, "field 'rvInfo'");
        view = finder.findRequiredView(source, R.id.rv_billing_info_minimum, "field 'rvInfoMinimum'");
        target.rvInfoMinimum = finder.castView(view, R.id.rv_billing_info_minimum, "field 'rvInfoMinimum'");
        view = finder.findRequiredView(source, R.id.lihat_sedikit, "field 'lihatSedikit'");
        target.lihatSedikit = finder.castView(view, R.id.lihat_sedikit, "field 'lihatSedikit'");
        view = finder.findRequiredView(source, R.id.lihat_lebih, "field 'lihatLebih'");
        target.lihatLebih = finder.castView(view, R.id.lihat_lebih, "field 'lihatLebih'");
        // The field name does not match the id: tbClose takes the view with id tb_inquiry_toolbar.
        view = finder.findRequiredView(source, R.id.tb_inquiry_toolbar, "field 'tbClose'");
        target.tbClose = finder.castView(view, R.id.tb_inquiry_toolbar, "field 'tbClose'");
        view = finder.findRequiredView(source, R.id.ll_input_bayar, "field 'layoutInputNominal'");
        target.layoutInputNominal = finder.castView(view, R.id.ll_input_bayar, "field 'layoutInputNominal'");
        view = finder.findRequiredView(source, R.id.ll_edit_text, "field 'layoutInputManual'");
        target.layoutInputManual = finder.castView(view, R.id.ll_edit_text, "field 'layoutInputManual'");
        view = finder.findRequiredView(source, R.id.btn_bayar_penuh, "field 'btnBayarPenuh'");
        target.btnBayarPenuh = finder.castView(view, R.id.btn_bayar_penuh, "field 'btnBayarPenuh'");
        view = finder.findRequiredView(source, R.id.btn_bayar_minimal, "field 'btnBayarMinimal'");
        target.btnBayarMinimal = finder.castView(view, R.id.btn_bayar_minimal, "field 'btnBayarMinimal'");
        view = finder.findRequiredView(source, R.id.btn_input_manual, "field 'btnInputManual'");
        target.btnInputManual = finder.castView(view, R.id.btn_input_manual, "field 'btnInputManual'");
        // The segmented group with id segmented2 goes into btnOpsiNominal, a SegmentedGroup that
        // holds the three amount-option buttons bound above.
        view = finder.findRequiredView(source, R.id.segmented2, "field 'btnOpsiNominal'");
        target.btnOpsiNominal = finder.castView(view, R.id.segmented2, "field 'btnOpsiNominal'");
        // The field name ll_button_segement is spelled this way in the activity, and that spelling
        // must match for the assignment to compile.
        view = finder.findRequiredView(source, R.id.ll_button_segment, "field 'll_button_segement'");
        target.ll_button_segement = finder.castView(view, R.id.ll_button_segment, "field 'll_button_segement'");
        view = finder.findRequiredView(source, R.id.tv_minimal, "field 'tvMinimal'");
        target.tvMinimal = finder.castView(view, R.id.tv_minimal, "field 'tvMinimal'");
        view = finder.findRequiredView(source, R.id.layout_minimum, "field 'layoutMinimum'");
        target.layoutMinimum = finder.castView(view, R.id.layout_minimum, "field 'layoutMinimum'");
        view = finder.findRequiredView(source, R.id.lblNominal, "field 'lblNominal'");
        target.lblNominal = finder.castView(view, R.id.lblNominal, "field 'lblNominal'");
    }

    @Override
    public void unbind(T target) {
        // The base class clears its own fields first, then this method nulls every field that bind
        // set here.
        super.unbind(target);
        target.rvAmount = null;
        target.rvDetail = null;
        target.rvInfo = null;
        target.rvInfoMinimum = null;
        target.lihatSedikit = null;
        target.lihatLebih = null;
        target.tbClose = null;
        target.layoutInputNominal = null;
        target.layoutInputManual = null;
        target.btnBayarPenuh = null;
        target.btnBayarMinimal = null;
        target.btnInputManual = null;
        target.btnOpsiNominal = null;
        target.ll_button_segement = null;
        target.tvMinimal = null;
        target.layoutMinimum = null;
        target.lblNominal = null;
    }
}
