/*
 * Copies view references out of the receipt screen's inflated layout into the activity's fields,
 * and clears them again. bind finds each view by its layout id in the given source, casts it to
 * the field's declared type and assigns it to the target. unbind sets the same twenty-two fields
 * back to null. Because the activity calls ButterKnife.bind only after setContentView, every id
 * looked up here already exists in its view hierarchy when bind runs.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

/**
 * The generic bound lets one binder serve ReceiptInboxActivity and any subclass, because it only
 * writes fields declared in that class. Those fields must stay non-private for the direct
 * assignments below to compile from this package.
 */
public class ReceiptInboxActivity$$ViewBinder<T extends ReceiptInboxActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * For an activity, source is the activity itself, so the lookups search its content view.
   * findRequiredView fails with an error naming the quoted field when an id is absent, so binding
   * stops at the first view the layout lacks.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each value is consumed by the castView
    // call that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.btn_receipt, "field 'btnReceipt'");
    target.btnReceipt = finder.castView(view, R.id.btn_receipt, "field 'btnReceipt'");
    view = finder.findRequiredView(source, R.id.rv_date_receipt, "field 'rvHeader'");
    target.rvHeader = finder.castView(view, R.id.rv_date_receipt, "field 'rvHeader'");
    view = finder.findRequiredView(source, R.id.rv_detail_receipt, "field 'rvDetailMaksimum'");
    target.rvDetailMaksimum = finder.castView(view, R.id.rv_detail_receipt, "field 'rvDetailMaksimum'");
    view = finder.findRequiredView(source, R.id.rv_detail_receipt2, "field 'rvDetailMinimum'");
    target.rvDetailMinimum = finder.castView(view, R.id.rv_detail_receipt2, "field 'rvDetailMinimum'");
    view = finder.findRequiredView(source, R.id.rv_detail_receipt3, "field 'rvDetailShare'");
    target.rvDetailShare = finder.castView(view, R.id.rv_detail_receipt3, "field 'rvDetailShare'");
    view = finder.findRequiredView(source, R.id.rv_nominal_receipt, "field 'rvNominal'");
    target.rvNominal = finder.castView(view, R.id.rv_nominal_receipt, "field 'rvNominal'");
    view = finder.findRequiredView(source, R.id.rv_total_receipt, "field 'rvTotal'");
    target.rvTotal = finder.castView(view, R.id.rv_total_receipt, "field 'rvTotal'");
    view = finder.findRequiredView(source, R.id.receipt_share, "field 'receiptShare'");
    target.receiptShare = finder.castView(view, R.id.receipt_share, "field 'receiptShare'");
    view = finder.findRequiredView(source, R.id.tv_footer, "field 'tvFooterBri'");
    target.tvFooterBri = finder.castView(view, R.id.tv_footer, "field 'tvFooterBri'");
    view = finder.findRequiredView(source, R.id.tv_foot_note, "field 'footerPulsa'");
    target.footerPulsa = finder.castView(view, R.id.tv_foot_note, "field 'footerPulsa'");
    view = finder.findRequiredView(source, R.id.layout_receipt, "field 'rlReceipt'");
    target.rlReceipt = finder.castView(view, R.id.layout_receipt, "field 'rlReceipt'");
    // Several ids and field names differ, for example tb_receipt fills toolbar and layout_receipt
    // fills rlReceipt. When a field is renamed, its quoted label should change too, so that error
    // messages still point to the right field.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tb_receipt, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_receipt, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ll_lht_lebih, "field 'toggleLihat'");
    target.toggleLihat = finder.castView(view, R.id.ll_lht_lebih, "field 'toggleLihat'");
    view = finder.findRequiredView(source, R.id.lihat_sedikit, "field 'lihatSedikit'");
    target.lihatSedikit = finder.castView(view, R.id.lihat_sedikit, "field 'lihatSedikit'");
    view = finder.findRequiredView(source, R.id.lihat_lebih, "field 'lihatLebih'");
    target.lihatLebih = finder.castView(view, R.id.lihat_lebih, "field 'lihatLebih'");
    view = finder.findRequiredView(source, R.id.brimo_receipt, "field 'ivBrimoReceipt'");
    target.ivBrimoReceipt = finder.castView(view, R.id.brimo_receipt, "field 'ivBrimoReceipt'");
    view = finder.findRequiredView(source, R.id.imgCeklist, "field 'imgCeklist'");
    target.imgCeklist = finder.castView(view, R.id.imgCeklist, "field 'imgCeklist'");
    view = finder.findRequiredView(source, R.id.flipLogoReceipt, "field 'logoFlip'");
    target.logoFlip = finder.castView(view, R.id.flipLogoReceipt, "field 'logoFlip'");
    view = finder.findRequiredView(source, R.id.flipDetailReceipt, "field 'detailFlip'");
    target.detailFlip = finder.castView(view, R.id.flipDetailReceipt, "field 'detailFlip'");
    view = finder.findRequiredView(source, R.id.flipFooterReceipt, "field 'footerFlip'");
    target.footerFlip = finder.castView(view, R.id.flipFooterReceipt, "field 'footerFlip'");
    // castView turns the found View into the field's type, here a WebView. A layout whose view
    // under this id has another class would fail at this cast rather than later in the activity.
    view = finder.findRequiredView(source, R.id.wv_footer, "field 'wvFooter'");
    target.wvFooter = finder.castView(view, R.id.wv_footer, "field 'wvFooter'");
  }

  /**
   * Nulls every reference that bind set, in the same order, so that the activity no longer holds
   * the views. Afterwards any of these fields reads as null until bind runs again.
   */
  public void unbind(T target) {
    target.btnReceipt = null;
    target.rvHeader = null;
    target.rvDetailMaksimum = null;
    target.rvDetailMinimum = null;
    target.rvDetailShare = null;
    target.rvNominal = null;
    target.rvTotal = null;
    target.receiptShare = null;
    target.tvFooterBri = null;
    target.footerPulsa = null;
    target.rlReceipt = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.toggleLihat = null;
    target.lihatSedikit = null;
    target.lihatLebih = null;
    target.ivBrimoReceipt = null;
    target.imgCeklist = null;
    target.logoFlip = null;
    target.detailFlip = null;
    target.footerFlip = null;
    target.wvFooter = null;
  }
}
