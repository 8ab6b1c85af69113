/*
 * Shows a selfie photo handed over by start and lets the user retake or submit it. onCreate
 * displays the bitmap and encodes it to Base64. tvUlangi relaunches RegKameraSelfieDSActivity and
 * closes this screen, while btnSubmit sends a SelfiePhotoRequest to the presenter with the encoded
 * image and the verification id stored in preferences. openSignature moves on to
 * PreviewTandaTanganDSActivity. The bitmap and the encoded text sit in static fields that every
 * instance of this class shares.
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
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.StepSubmitContract;
import id.co.pelsavio.brimo.contract.view.digitalsaving.StepSubmitView;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.data.model.SelfiePhotoRequest;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.helper.image.ImageHelper;

public class PreviewKameraSelfieDSActivity extends BaseCheckPointActivity
        implements View.OnClickListener, StepSubmitView {

    @Bind(R.id.img_ktp)
    ImageView imgKtp;
    @Bind(R.id.tv_ulangi)
    TextView tvUlangi;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * start puts the bitmap here rather than in the Intent, so start must run before onCreate
     * reads it.
     */
    private static Bitmap capturedBitmap;
    /**
     * Holds the Base64 text that is sent on submit, or null once encoding has failed.
     */
    private static String encodedImage;
    StepSubmitContract<StepSubmitView> presenter;
    /**
     * Both helpers take this activity as their context when the fields are initialized, which is
     * before onCreate.
     */
    private ImageHelper imageConverter = new ImageHelper(this);
    BrimoPrefRepository prefRepository = new BrimoPrefRepository(this);

    /**
     * Stores the bitmap in the static field, then launches an Intent with no extras.
     */
    public static void start(Activity activity, Bitmap bitmap) {
        Intent starter = new Intent(activity, PreviewKameraSelfieDSActivity.class);
        capturedBitmap = bitmap;
        activity.startActivity(starter);
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onCheckPointSaved() {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_kamera_selfie_ds;
    }

    @Override
    protected void attachPresenter() {
        getAppComponent().injectPreviewKameraSelfie(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.setUrlUploadSelfie(GeneralHelper.getStringSafe(R.string.url_upload_selfie_ds));
            presenter.start();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ulangi:
                RegKameraSelfieDSActivity.launch(this);
                finish();
                break;
            case R.id.btnSubmit:
                // The verification id is read from preferences at click time, so it is the value
                // stored when the button is pressed.
                SelfiePhotoRequest request = new SelfiePhotoRequest(encodedImage, prefRepository.getVerificationIdDs());
                Log.d("TAG", "onClick: " + prefRepository.getVerificationIdDs());
                presenter.uploadSelfie(request);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // If showing or encoding throws, the screen still opens, encodedImage is cleared and
        // submit is disabled so only a retake can continue.
        try{
            imgKtp.setImageBitmap(capturedBitmap);
            encodedImage = imageConverter.encodeBitmapToBase64(capturedBitmap);
        }catch(Exception e){
            encodedImage = null;
            btnSubmit.setEnabled(false);
        }
        tvUlangi.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void openSignature() {
        PreviewTandaTanganDSActivity.open(this);
    }
}
