/*
 * Binds the ten @Bind fields of QrScannerActivity to views in its layout and clears them on
 * unbind. Unlike the merchant binder, it implements the ViewBinder interface directly, so no
 * parent binder runs first. bind finds each id with findRequiredView, which fails with the quoted
 * field name when the id is missing, then casts the view to the field's declared type. unbind sets
 * the same ten fields to null so the activity no longer holds the views.
 */
package id.co.pelsavio.brimo.ui.activities.qrdagang;

import android.view.View;

import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

public class QrScannerActivity$$ViewBinder<T extends QrScannerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.frameScanner, "field 'frameScanner'");
    target.frameScanner = finder.castView(view, R.id.frameScanner, "field 'frameScanner'");
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    // The layout id is tvnominal while the field is tvNominal; the quoted name is used only in
    // error messages.
    view = finder.findRequiredView(source, R.id.tvnominal, "field 'tvNominal'");
    target.tvNominal = finder.castView(view, R.id.tvnominal, "field 'tvNominal'");
    view = finder.findRequiredView(source, R.id.tvtotal, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tvtotal, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.scanner_view, "field 'codeScannerView'");
    target.codeScannerView = finder.castView(view, R.id.scanner_view, "field 'codeScannerView'");
    view = finder.findRequiredView(source, R.id.img_scan, "field 'mScanner'");
    target.mScanner = finder.castView(view, R.id.img_scan, "field 'mScanner'");
    view = finder.findRequiredView(source, R.id.ll_scan, "field 'llScan'");
    target.llScan = finder.castView(view, R.id.ll_scan, "field 'llScan'");
    view = finder.findRequiredView(source, R.id.rlflash, "field 'rlFlash'");
    target.rlFlash = finder.castView(view, R.id.rlflash, "field 'rlFlash'");
    view = finder.findRequiredView(source, R.id.iv_flash, "field 'ivFlash'");
    target.ivFlash = finder.castView(view, R.id.iv_flash, "field 'ivFlash'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so a field added to bind must also be added here.
    target.toolbar = null;
    target.frameScanner = null;
    target.btnCancel = null;
    target.tvNominal = null;
    target.tvTotal = null;
    target.codeScannerView = null;
    target.mScanner = null;
    target.llScan = null;
    target.rlFlash = null;
    target.ivFlash = null;
  }
}
