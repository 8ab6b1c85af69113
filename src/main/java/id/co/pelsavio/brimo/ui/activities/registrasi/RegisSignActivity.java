/*
 * Collects the user's handwritten signature during registration and submits it as a Base64 image
 * through SignPresenter. A SignatureView is added into the ll_sign container. Lifting a finger
 * marks the pad as signed and enables submit, while the retry text clears the canvas and disables
 * submit. On submit, the container is drawn into a bitmap, encoded to Base64, stored in
 * signatureBase64 and sent inside a Receipt. The presenter's callbacks then open either the
 * progress screen or the data verification screen.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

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

import com.google.android.material.snackbar.Snackbar;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.model.ReferenceDetailResponse;
import id.co.pelsavio.brimo.contract.presenter.regis.SignPresenter;
import id.co.pelsavio.brimo.contract.view.regis.SignView;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.customviews.SignatureView;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class RegisSignActivity extends BaseCheckPointActivity implements SignView, View.OnTouchListener, View.OnClickListener{
    /**
     * Filled by the injection call in attachPresenter. The click, progress and setup paths all use
     * it.
     */
    SignPresenter<SignView> presenter;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.ll_sign)
    LinearLayout llSign;

    @Bind(R.id.tv_ulangi)
    TextView tvUlangi;

    SignatureView signatureView;
    /**
     * Set only by captureSignature. It stays null until the first submit, and getSignatureBase64
     * returns it as is.
     */
    String signatureBase64;
    /**
     * True once a stroke has ended since the last clear. updateSubmitState reads it to enable or
     * disable submit.
     */
    boolean signed = false;

    public static void launch(Activity activity){
        Intent intent = new Intent(activity, RegisSignActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regis_sign;
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_regis);
    }

    @Override
    protected void attachPresenter() {
        // The presenter is configured only if injection supplied one. It receives this view, the
        // submit URL from resources and checkpoint 7, and start() is called last, after that
        // setup.
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_send_ttd_selfie));
            presenter.setCheckpoint(7);

            presenter.start();
        }
    }


    @Override
    public void showErrorMessage(String message) {
        // Messages listed in AppConstants.errorCodes open a bottom dialog. Any other message
        // shows a snackbar that stays until dismissed.
        if(GeneralHelper.arrayContains(AppConstants.errorCodes, message))
            GeneralHelper.showBottomDialog(RegisSignActivity.this, message);
        else
            showSnackbar(message, Snackbar.LENGTH_INDEFINITE, RegisSignActivity.this, false);
    }

    @Override
    public void onBackPressed() {
        // Back first opens DashboardNonIBActivity through startNewTask, and then the default back
        // handling runs.
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The signature pad is created in code and becomes the first child of llSign.
        // captureSignature relies on it being child 0 to size the bitmap.
        signatureView = new SignatureView(RegisSignActivity.this);
        llSign.addView(signatureView);
        signatureView.setOnTouchListener(this);
        btnSubmit.setOnClickListener(this);
        tvUlangi.setOnClickListener(this);
    }

    private Bitmap createBitmapFromView(View v, int height, int width) {
        // The bitmap has the requested size. The view's background, or plain white when it has
        // none, is painted before the view itself, so unsigned areas are not transparent in the
        // encoded image.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        Drawable bgDrawable =v.getBackground();
        if (bgDrawable!=null)
            bgDrawable.draw(c);
        else
            c.drawColor(Color.WHITE);
        v.draw(c);
        return bitmap;
    }

    public void captureSignature() {
        LinearLayout viewTtd = llSign;
        // The whole container is drawn, but the bitmap is sized to its first child, the signature
        // pad. For example, a 1080 by 400 pad gives a 1080 by 400 ARGB_8888 bitmap even if llSign
        // itself is larger.
        Bitmap imSign = createBitmapFromView(viewTtd,viewTtd.getChildAt(0).getHeight(),viewTtd.getChildAt(0).getWidth());
        signatureBase64 = imageHelper.encodeBitmapToBase64(imSign);
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void hideProgress() {
        presenter.stopProgress();
    }

    @Override
    public String getSignatureBase64() {
        return signatureBase64;
    }

    @Override
    public void openProgressVerification() {
        RegisProgressVerifikasi.launch(RegisSignActivity.this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP counts, so a stroke marks the pad as signed when the finger lifts, not
        // when it first touches.
        if(motionEvent.getAction() == MotionEvent.ACTION_UP){
            signed = true;
            updateSubmitState();
        }

        // Returning false leaves the event unconsumed, so the SignatureView still gets it and
        // draws the stroke.
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                captureSignature();
                // captureSignature runs first, so getSignatureBase64 returns this submission's
                // image rather than an earlier one or null.
                presenter.submitImage(new Receipt("imagesign", getSignatureBase64(), "registrasi_brimo", "PreviewKtpActivity", ""));
                break;
            case R.id.tv_ulangi:
                // Retry clears the flag and the canvas, and submit stays disabled until the next
                // stroke ends.
                signed = false;
                signatureView.clearCanvas();
                updateSubmitState();
                break;
            default:
                break;
        }
    }

    public void updateSubmitState() {
        if(signed){
            enableSubmit();
        } else{
            disableSubmit();
        }
    }

    /**
     * A disabled button is dimmed to 0.3 alpha and also set not enabled, so taps are blocked and
     * not just faded. enableSubmit reverses both.
     */
    public void disableSubmit() {
        btnSubmit.setAlpha(0.3f);
        btnSubmit.setEnabled(false);
    }

    public void enableSubmit() {
        btnSubmit.setAlpha(1.0f);
        btnSubmit.setEnabled(true);
    }

    @Override
    public void openVerificationData(ReferenceDetailResponse response) {
        RegisVerifikasiDataActivity.start(this,response);
    }
}
