/*
 * Collects a hand-drawn signature, turns it into a Base64 image and hands it to an injected
 * presenter for saving and upload. onCreate places a SignatureView inside the ll_sign container
 * and keeps submit disabled until a touch on it ends. The retake text clears the drawing and
 * disables submit again. Submit renders the container to a bitmap, encodes it, records it as a
 * checkpoint and then asks the presenter to upload. The signed flag and updateSubmitState are the
 * one place that decides whether submit is usable.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.contract.presenter.ardata.TandaTanganPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.TandaTanganPreviewView;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.customviews.SignatureView;

import javax.inject.Inject;

public class PreviewTandaTanganDSActivity extends BaseCheckPointActivity
    implements TandaTanganPreviewView, View.OnTouchListener, View.OnClickListener {

  /**
   * Holds the last captured signature. It is null until submit runs captureSignature.
   */
  String signatureBase64;
  SignatureView signatureView;
  @Bind(R.id.tv_ulangi) TextView tvUlangi;
  @Bind(R.id.btnSubmit) Button btnSubmit;
  @Bind(R.id.ll_sign) LinearLayout llSign;
  @Inject TandaTanganPresenter<TandaTanganPreviewView> presenter;
  boolean signed = false;
  /**
   * Sizes the bitmap from the container's first child, which is the added SignatureView when
   * ll_sign has no children of its own. A zero width or height makes Bitmap.createBitmap throw.
   */
  private void captureSignature() {
    Bitmap bitmap = renderLayoutToBitmap(llSign, llSign.getChildAt(0).getHeight(),
        llSign.getChildAt(0).getWidth());

    signatureBase64 = imageHelper.encodeBitmapToBase64(bitmap);
  }

  @Override protected void attachPresenter() {
    getAppComponent().injectPreviewTandaTanganDS(this);
    if (presenter != null) {
      presenter.setView(this);
      presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_upload_signature_ds));
      // This checkpoint is saved as soon as the presenter is attached, before any signature
      // exists.
      presenter.saveCheckPoint(new Receipt("check_point_class_ds", String.valueOf(6), "digital_saving",
          "InfoDokumenActivity", ""));
      presenter.start();
    }
  }

  private void disableSubmit() {
    btnSubmit.setAlpha(0.3f);
    btnSubmit.setEnabled(false);
  }

  private void enableSubmit() {
    btnSubmit.setAlpha(1f);
    btnSubmit.setEnabled(true);
  }

  @Override protected String getToolbarTitle() {
    return GeneralHelper.getStringSafe(R.string.toolbar_digital);
  }

  @Override public String getSignatureBase64() {
    return signatureBase64;
  }

  @Override public void onCheckPointSaved() {

  }

  @Override public void showError(String msg) {

  }

  @Override public void navigateToNpwpRegistration() {
    RegTtrNpwpDSActivity.start(this);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_preview_tanda_tangan_ds;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

    signatureView = new SignatureView(this);
    llSign.addView(signatureView);
    signatureView.setOnTouchListener(this);

    tvUlangi.setOnClickListener(this);
    btnSubmit.setOnClickListener(this);
    updateSubmitState();
  }

  /**
   * Opens the dashboard as a new task before the default back handling closes this screen.
   */
  @Override public void onBackPressed() {
    DashboardNonIBActivity.startNewTask(this);
    super.onBackPressed();
  }

  @Override public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.btnSubmit) {
      // captureSignature must run first so that getSignatureBase64 returns this drawing rather
      // than null or an older one.
      captureSignature();
      presenter.saveCheckPoint(new Receipt("image_ttd_ds", getSignatureBase64(), "digital_saving",
          "PreviewTandaTanganDSActivity", ""));
      presenter.uploadSignature();
    } else if (id == R.id.tv_ulangi) {
      signed = false;
      signatureView.clear();
      updateSubmitState();
    }
  }

  /**
   * Returning false leaves the event unconsumed, so the SignatureView still receives it and draws.
   * A lifted finger marks the screen as signed.
   */
  @Override public boolean onTouch(View view, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      signed = true;
      updateSubmitState();
    }
    return false;
  }

  private void updateSubmitState() {
    if (signed) {
      enableSubmit();
    } else {
      disableSubmit();
    }
  }

  /**
   * The parameters come as height then width, while createBitmap takes width then height. It draws
   * the background, or plain white when none is set, and then draws the layout with its children
   * on top.
   */
  private Bitmap renderLayoutToBitmap(LinearLayout layout, int height, int desiredWidth) {

    Bitmap bitmap = Bitmap.createBitmap(desiredWidth, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Drawable background = layout.getBackground();

    if (background != null) {
      background.draw(canvas);
    } else {
      canvas.drawColor(Color.WHITE);
    }
    layout.draw(canvas);

    return bitmap;
  }

  public static void open(Activity activity) {
    activity.startActivity(new Intent(activity, PreviewTandaTanganDSActivity.class));
  }
}
