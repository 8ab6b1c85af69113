/*
 * Shows a captured image and submits it as Base64, together with a stored verification id, through
 * an injected upload presenter. open hands the bitmap over in a static field before the activity
 * starts. onCreate then displays it, encodes it and reloads the verification id from preferences.
 * The retake text returns to the camera screen, and submit passes the body from buildRequest to
 * the presenter, which answers through the view callbacks for document capture or the verification
 * progress screen.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.model.NpwpRequest;
import id.co.pelsavio.brimo.contract.presenter.ardata.NpwpUploadPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.NpwpPreviewView;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

import javax.inject.Inject;

/**
 * Preview screen for a captured image before upload. The image, its Base64 form and the verification id
 * live in static fields, so all instances share them.
 */
public class PreviewNpwpDSActivity extends BaseCheckPointActivity implements NpwpPreviewView, View.OnClickListener {
  /**
   * Set by open and read in onCreate. It stays set after this screen closes, so a later onCreate
   * without a new open shows the same image.
   */
  private static Bitmap previewBitmap;
  private static String verificationId;
  @Bind(R.id.tv_ulangi) TextView tvUlangi;
  @Bind(R.id.btnSubmit) Button btnSubmit;
  @Bind(R.id.img_npwp) ImageView imgNpwp;

  /**
   * Builds the upload body from the static verification id and Base64 image. If onCreate found no bitmap,
   * imageBase64 keeps whatever an earlier instance stored.
   */
  public NpwpRequest buildRequest() {
    return new NpwpRequest(verificationId, 0, imageBase64);
  }

  @Inject NpwpUploadPresenter<NpwpPreviewView> uploadPresenter;
  BrimoPrefRepository prefRepository = new BrimoPrefRepository(this);

  /**
   * The bitmap is stored statically rather than put in the Intent. It is assigned before
   * startActivity so that it is in place when onCreate of the new instance reads it.
   */
  public static void open(Activity activity, Bitmap bmp) {
    Intent i = new Intent(activity, PreviewNpwpDSActivity.class);

    previewBitmap = bmp;
    activity.startActivity(i);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_preview_npwp_ds;
  }

  @Override protected void attachPresenter() {
    getAppComponent().injectPreviewNpwpDS(this);

    // Setup runs only when injection supplied a presenter. The upload URL comes from a string
    // resource and is set before start is called.
    if (uploadPresenter != null) {
      uploadPresenter.setView(this);
      uploadPresenter.setUrl(GeneralHelper.getStringSafe(R.string.url_upload_npwp_ds));
      uploadPresenter.start();
    }
  }

  @Override protected String getToolbarTitle() {
    return GeneralHelper.getStringSafe(R.string.toolbar_digital);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ButterKnife.bind(this);

    // setImageBitmap accepts null and just shows nothing, so a missing bitmap leaves the view
    // blank rather than failing here.
    imgNpwp.setImageBitmap(previewBitmap);

    if (previewBitmap != null) imageBase64 = imageHelper.encodeBitmapToBase64(previewBitmap);

    // Read again on every create, so submit sends the currently stored verification id.
    verificationId = prefRepository.getVerificationIdDs();
    Log.d("TAG", "onCreate: " + verificationId);

    tvUlangi.setOnClickListener(this);
    btnSubmit.setOnClickListener(this);
  }

  private static String imageBase64 = "";

  /**
   * The retake text relaunches the camera screen, and submit sends a freshly built request. Any
   * other id falls through without effect.
   */
  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_ulangi:
        RegKameraNpwpDSActivity.launch(this);
        break;
      case R.id.btnSubmit:
        uploadPresenter.uploadNpwp(buildRequest());
        break;
      default:
        break;
    }
  }

  @Override public void openDocumentCapture() {
    RegDocARActivity.open(this);
  }

  @Override public void navigateToProgress() {
    RegProgressVerifikasiDSActivity.launch(this);
  }

  @Override public void onCheckPointSaved() {

  }

  @Override public void showError(String msg) {

  }
}
