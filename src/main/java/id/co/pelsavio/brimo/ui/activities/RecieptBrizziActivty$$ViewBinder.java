/*
 * Fills the view fields of a RecieptBrizziActivty from its inflated layout, and clears them again.
 * bind walks a fixed list of layout ids. For each id it asks the ButterKnife finder for the view
 * in source, casts it to the field's declared type and stores it on target. Some lookups are
 * inline and the rest go through one private helper per field. unbind sets the same nineteen
 * fields back to null, and bind must run only after the layout is set on the target because every
 * lookup is required.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

/**
 * The type bound on T lets bind write the package-visible fields of RecieptBrizziActivty directly,
 * so this class has to stay in the same package as the activity.
 */
public class RecieptBrizziActivty$$ViewBinder<T extends RecieptBrizziActivty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The calls follow the order in which the activity declares its fields, so the first view
    // missing from the layout is the one reported.
    T$idbtnreceipt(finder, target, source);
    T$idrvdatereceipt(finder, target, source);
    T$idrvdetailreceipt(finder, target, source);
    T$idrvdetailreceipt2(finder, target, source);
    T$idrvnominalreceipt(finder, target, source);
    T$idrvtotalreceipt(finder, target, source);
    T$idreceiptshare(finder, target, source);
    T$idtvfooter(finder, target, source);
    T$idtvfootnote(finder, target, source);
    view = finder.findRequiredView(source, R.id.layout_receipt, "field 'rlReceipt'");
    // castView checks the found view against the field's type, here RelativeLayout, and throws
    // with the same field text on a mismatch. A change of widget type in the layout therefore
    // fails at bind time rather than later.
    target.rlReceipt = finder.castView(view, R.id.layout_receipt, "field 'rlReceipt'");
    T$idtvTitle(finder, target, source);
    T$idtbreceipt(finder, target, source);
    view = finder.findRequiredView(source, R.id.ll_lht_lebih, "field 'toggleLihat'");
    target.toggleLihat = finder.castView(view, R.id.ll_lht_lebih, "field 'toggleLihat'");
    view = finder.findRequiredView(source, R.id.lihat_sedikit, "field 'lihatSedikit'");
    target.lihatSedikit = finder.castView(view, R.id.lihat_sedikit, "field 'lihatSedikit'");
    view = finder.findRequiredView(source, R.id.lihat_lebih, "field 'lihatLebih'");
    target.lihatLebih = finder.castView(view, R.id.lihat_lebih, "field 'lihatLebih'");
    view = finder.findRequiredView(source, R.id.brimo_receipt, "field 'ivBrimoReceipt'");
    target.ivBrimoReceipt = finder.castView(view, R.id.brimo_receipt, "field 'ivBrimoReceipt'");
    T$idimgCeklist(finder, target, source);
    T$idflipLogoReceipt(finder, target, source);
    T$idflipFooterReceipt(finder, target, source);
  }

  /**
   * Each T$id helper binds exactly one field with the same two steps as the inline lookups: find
   * by id, then cast to the field's type.
   */
  private void T$idbtnreceipt(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_receipt, "field 'btnReceipt'");
    target.btnReceipt = finder.castView(view, R.id.btn_receipt, "field 'btnReceipt'");
  }

  private void T$idrvdatereceipt(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_date_receipt, "field 'rvHeader'");
    target.rvHeader = finder.castView(view, R.id.rv_date_receipt, "field 'rvHeader'");
  }

  private void T$idrvdetailreceipt(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_detail_receipt, "field 'rvDetailMaksimum'");
    target.rvDetailMaksimum = finder.castView(view, R.id.rv_detail_receipt, "field 'rvDetailMaksimum'");
  }

  private void T$idrvdetailreceipt2(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_detail_receipt2, "field 'rvDetailMinimum'");
    target.rvDetailMinimum = finder.castView(view, R.id.rv_detail_receipt2, "field 'rvDetailMinimum'");
  }

  private void T$idrvnominalreceipt(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_nominal_receipt, "field 'rvNominal'");
    target.rvNominal = finder.castView(view, R.id.rv_nominal_receipt, "field 'rvNominal'");
  }

  private void T$idrvtotalreceipt(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_total_receipt, "field 'rvTotal'");
    target.rvTotal = finder.castView(view, R.id.rv_total_receipt, "field 'rvTotal'");
  }

  private void T$idreceiptshare(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.receipt_share, "field 'receiptShare'");
    target.receiptShare = finder.castView(view, R.id.receipt_share, "field 'receiptShare'");
  }

  private void T$idtvfooter(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_footer, "field 'tvFooterBri'");
    target.tvFooterBri = finder.castView(view, R.id.tv_footer, "field 'tvFooterBri'");
  }

  private void T$idtvfootnote(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_foot_note, "field 'footerPulsa'");
    target.footerPulsa = finder.castView(view, R.id.tv_foot_note, "field 'footerPulsa'");
  }

  private void T$idtvTitle(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  private void T$idtbreceipt(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The toolbar has to be bound before the activity inflates its menu and sets its listener,
    // which onCreate does right after binding.
    view = finder.findRequiredView(source, R.id.tb_receipt, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tb_receipt, "field 'toolbar'");
  }

  private void T$idimgCeklist(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgCeklist, "field 'imgCeklist'");
    target.imgCeklist = finder.castView(view, R.id.imgCeklist, "field 'imgCeklist'");
  }

  private void T$idflipLogoReceipt(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // logoFlip and footerFlip are the EasyFlipView widgets the share flow flips, so both ids must
    // be present in the layout for bind to succeed.
    view = finder.findRequiredView(source, R.id.flipLogoReceipt, "field 'logoFlip'");
    target.logoFlip = finder.castView(view, R.id.flipLogoReceipt, "field 'logoFlip'");
  }

  private void T$idflipFooterReceipt(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flipFooterReceipt, "field 'footerFlip'");
    target.footerFlip = finder.castView(view, R.id.flipFooterReceipt, "field 'footerFlip'");
  }

  /**
   * Nulls every field that bind set, which drops the activity's references to its views. Any field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.btnReceipt = null;
    target.rvHeader = null;
    target.rvDetailMaksimum = null;
    target.rvDetailMinimum = null;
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
    target.footerFlip = null;
  }
}
