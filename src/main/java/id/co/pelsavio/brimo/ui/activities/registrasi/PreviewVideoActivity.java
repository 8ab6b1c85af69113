/*
 * Records a short verification video, plays it back, and submits it. onCreate starts recording at
 * once. The recorder's result, request 707, supplies the file path, which is stored in
 * videoLocation and played in the VideoView; a cancelled recording closes the screen. Submitting
 * sends the file's Base64 to the injected presenter, which drives the rest through the view
 * callbacks. onNext triggers uploadVideo, openProgress and openTutorial move to other screens, and
 * onRetryRequested retries.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.FileBase64Encoder;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.contract.presenter.regis.VideoPreviewPresenter;
import id.co.pelsavio.brimo.contract.view.regis.VideoPreviewView;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.solsato.VideoShortcutLauncher;

public class PreviewVideoActivity extends BaseCheckPointActivity implements View.OnClickListener,VideoPreviewView{
    @Bind(R.id.tv_ulangi)
    TextView tvUlangi;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.vid)
    VideoView vidKtp;
    @Bind(R.id.btn_play)
    ImageView btnPlay;

    @Inject
    VideoPreviewPresenter<VideoPreviewView> presenter;
    private VideoShortcutLauncher recorder;
    private String videoLocation ="";

    public static void startWithoutData(Activity activity){
        Intent intent = new Intent(activity, PreviewVideoActivity.class);
        activity.startActivity(intent);
    }

    /**
     * A new launcher is created on each call, so a retake from tv_ulangi replaces the previous
     * one. Any exception from the launch is swallowed, leaving the screen open with no new video.
     */
    private void startRecording(){
        recorder = new VideoShortcutLauncher(this);
        try {
            recorder.launchVideoRecording("Silakan mengikuti kata-kata dibawah ini :\n\n "+GeneralHelper.getStringSafe(R.string.regis_video));
        }catch(Exception ex){}
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_video;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 707: result of the video recording started in startRecording()
        if(requestCode==707) {
            if (resultCode == RESULT_OK) {
                // The path comes from the filelocation extra. If parsing or playback throws,
                // videoLocation may already hold the new path while nothing plays.
                if (data != null) {
                    try {
                        videoLocation = data.getStringExtra("filelocation");
                        Uri uri = Uri.parse(videoLocation);
                        vidKtp.setVideoURI(uri);
                        vidKtp.start();
                    } catch (Exception e) {
                    }
                }
            } else {
                // Any result other than RESULT_OK for the recording closes this screen, including
                // one during a retake.
                finish();
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message))
            GeneralHelper.showBottomDialog(this, message);
        else
            // -2: indefinite snackbar duration
            showSnackbar(message, -2, this, false);
    }

    @Override
    protected void attachPresenter() {
        // Injection must run first because presenter is null until then; here loadUrl is called
        // before start.
        getAppComponent().inject(this);
        if(presenter!=null) {
            presenter.attachView(this);
            presenter.loadUrl(GeneralHelper.getStringSafe(R.string.url_send_video));
            presenter.start();
        }
    }

    @Override
    public void onBackPressed() {
        // The video tutorial is opened before super.onBackPressed finishes this screen.
        RegisTutorialVideoActivity.launch(this);
        super.onBackPressed();
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_regis);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        startRecording();
        btnPlay.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        tvUlangi.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts whenever the screen returns to the foreground, including the first
        // resume right after onCreate, before any recording has been loaded.
        vidKtp.start();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btnSubmit:
                // getVideoBase64 reads the whole file at videoLocation; if reading fails, the
                // receipt carries null.
                presenter.submitReceipt(new Receipt("video_regis",getVideoBase64(),"registrasi_brimo","PreviewVideoActivity",""));
               break;
            case R.id.tv_ulangi:
                startRecording();
                break;
            case R.id.btn_play : vidKtp.start();break;
        }
    }

    @Override
    public void onNext() {
        // The upload is started from this callback, not from the submit click itself.
        presenter.uploadVideo();
    }

    @Override
    public String getVideoBase64() {
        try {
            return FileBase64Encoder.readFileAsBase64(videoLocation);
        }catch(Exception e){
            return null;
        }
    }

    @Override
    public void onInfo(String message) {

    }

    @Override
    public void openProgress() {
        RegisProgressVerifikasi.launch(this);
    }

    @Override
    public void openTutorial() {
        RegisTutorialSelfieActivity.launch(this);
    }

    @Override
    public void onRetryRequested() {
        presenter.retry();
    }
}
