/*
 * Records a video through an external recording launcher, plays it back and submits it through an
 * injected upload presenter. onCreate starts a recording at once. The result returns through
 * onActivityResult, which stores the file path and plays it, or closes the screen when the result
 * is not RESULT_OK. Submit asks the presenter to upload and also saves the video as a Base64
 * checkpoint, retake starts a new recording, and the play button replays. Presenter callbacks
 * drive navigation to the progress or selfie screen and retakes.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.FileBase64Encoder;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.contract.presenter.ardata.VideoUploadPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.VideoPreviewView;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

import javax.inject.Inject;

public class PreviewVideoDSActivity extends BaseCheckPointActivity
    implements View.OnClickListener, VideoPreviewView {

  @Bind(R.id.tv_ulangi) TextView tvUlangi;
  @Bind(R.id.btnSubmit) Button btnSubmit;
  @Bind(R.id.vid) VideoView vid;
  @Bind(R.id.btn_play) ImageView btnPlay;
  @Inject VideoUploadPresenter<VideoPreviewView> presenter;
  id.co.solsato.VideoShortcutLauncher videoLauncher;

  /**
   * Empty until a recording result arrives. getVideoBase64 reads the file at this path on each
   * call.
   */
  private String videoPath = "";

  @Override protected void attachPresenter() {
    getAppComponent().injectPreviewVideoDS(this);
    if (presenter != null) {
      presenter.setView(this);
      presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_upload_video_ds));
      presenter.start();
    }
  }

  @Override protected String getToolbarTitle() {
    return GeneralHelper.getStringSafe(R.string.toolbar_digital);
  }

  @Override public void onCheckPointSaved() {

  }

  /**
   * Any read or encoding failure yields null, which then becomes the checkpoint value on submit.
   */
  @Override public String getVideoBase64() {
    try {
      return FileBase64Encoder.readFileAsBase64(videoPath);
    } catch (Exception e) {
      return null;
    }
  }

  @Override public void showError(String msg) {

  }

  /**
   * Each call creates a new launcher. The prompt is a fixed lead-in followed by the reg_video_ds
   * text, and launch failures are ignored.
   */
  private void startVideoRecording() {
    videoLauncher = new id.co.solsato.VideoShortcutLauncher(this);
    try {
      videoLauncher.launchVideoRecording(
          "Silakan mengikuti kata-kata dibawah ini:\n\n " + GeneralHelper.getStringSafe(R.string.reg_video_ds));
    } catch (Exception e) {

    }
  }

  @Override public void navigateToProgress() {
    RegProgressVerifikasiDSActivity.launch(this);
  }

  @Override public void navigateToSelfie() {
    RegTtrSelfieDSActivity.start(this);
  }

  @Override public void requestRetake() {
    presenter.retake();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_preview_video_ds;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    startVideoRecording();
    btnSubmit.setOnClickListener(this);
    tvUlangi.setOnClickListener(this);
    btnPlay.setOnClickListener(this);
  }

  /**
   * Playback starts on every resume, including the return from the recorder. Before a URI is set,
   * the view has nothing to play.
   */
  @Override protected void onResume() {
    super.onResume();
    vid.start();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 707 is handled here. A non-OK result finishes the activity, while an OK
    // result with null data leaves the earlier path and playback untouched.
    if (requestCode == 707) {

      if (resultCode == RESULT_OK) {
        if (data != null) {
          try {
            videoPath = data.getStringExtra("filelocation");
            Uri videoUri = Uri.parse(videoPath);
            vid.setVideoURI(videoUri);
            vid.start();
          } catch (Exception e) {

          }
        }
      } else {
        finish();
      }
    }
  }

  public static void open(Activity activity) {
    activity.startActivity(new Intent(activity, PreviewVideoDSActivity.class));
  }

  @Override public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.btnSubmit) {
      // The upload is requested before the checkpoint is saved, and the Base64 is read from disk
      // at that moment.
      presenter.uploadVideo();
      presenter.saveCheckPoint(new Receipt("video_regis_ds", getVideoBase64(), "digital_saving",
          "PreviewVideoDSActivity", ""));
    } else if (id == R.id.tv_ulangi) {
      startVideoRecording();
    } else if (id == R.id.btn_play) {
      vid.start();
    }
  }
}
