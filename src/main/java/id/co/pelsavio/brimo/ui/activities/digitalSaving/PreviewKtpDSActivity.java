/*
 * Previews a captured KTP photo and lets the user retake it or save it as a checkpoint. onCreate
 * shows the bitmap passed through start, encodes it to Base64 and writes the encoded text to a
 * file through ImageHelper. On submit the presenter saves two receipts, and onCheckPointSaved then
 * launches InputDataKtpDSActivity. tvUlangi reopens RegKameraKtpDSActivity and finishes this
 * screen.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.ardata.RegFormPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.helper.image.ImageHelper;

import java.util.ArrayList;
import java.util.List;

public class PreviewKtpDSActivity extends BaseCheckPointActivity implements CheckPointListener,
        View.OnClickListener {

    @Bind(R.id.img_ktp)
    ImageView imgKtp;
    @Bind(R.id.tv_ulangi)
    TextView tvUlangi;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * start hands the bitmap over through this static field instead of the Intent, so it must be
     * set before onCreate runs.
     */
    private static Bitmap capturedBitmap;
    private static String encodedImage;
    RegFormPresenter<CheckPointListener> presenter;
    private ImageHelper imageConverter = new ImageHelper(this);

    /**
     * Builds the receipts "image_ktp_ds", which carries the encoded image, and
     * "check_point_class_ds" set to "2"; onCreate must already have filled encodedImage.
     */
    private List<Receipt> buildCheckPointParams() {
        List<Receipt> mCheckpoint = new ArrayList<>();
        mCheckpoint.add(new Receipt("image_ktp_ds", encodedImage
                , "digital_saving", "PreviewKtpDSActivity", ""));
        mCheckpoint.add(new Receipt("check_point_class_ds", String.valueOf(2)
                , "digital_saving", "InfoDokumenActivity", ""));
        return mCheckpoint;
    }

    /**
     * Stores the bitmap, then starts this screen for a result with request code 104.
     */
    public static void start(Activity activity, Bitmap bitmap) {
        Intent starter = new Intent(activity, PreviewKtpDSActivity.class);
        capturedBitmap = bitmap;
        activity.startActivityForResult(starter, 104);
    }

    @Override
    public void onMessage(String message) {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_ktp_ds;
    }

    @Override
    protected void attachPresenter() {
        getAppComponent().injectPreviewKtp(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    public void onClick(View v) {
        // A retake launches the camera screen and finishes this preview; submit hands the receipts
        // to the presenter, and navigation waits for onCheckPointSaved.
        switch (v.getId()) {
            case R.id.tv_ulangi:
                RegKameraKtpDSActivity.launch(this);
                finish();
                break;
            case R.id.btnSubmit:
                presenter.saveCheckPoint(buildCheckPointParams());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        imgKtp.setImageBitmap(capturedBitmap);
        // The image is encoded once per creation, and the same string is written to the file and
        // later sent in the receipts.
        encodedImage = imageConverter.encodeBitmapToBase64(capturedBitmap);
        imageConverter.writeToFile(encodedImage);
        tvUlangi.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onCheckPointSaved() {
        InputDataKtpDSActivity.launch(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter before the base class tears down.
        presenter.stop();
        super.onDestroy();
    }
}
