/*
 * Scans a QR code with the camera and submits it as a payment for an amount passed in by the
 * launching screen. onCreate reads the amount, binds views and wires the injected presenter, then
 * starts the scan-line animation and builds the scanner. Each decoded code goes to the presenter
 * with the amount. The presenter answers through onPaymentReceipt, which opens the receipt screen,
 * or onPaymentError, which returns a cancelled result with an error_message extra. An OK result
 * for request code 100 is passed back up, and the camera preview starts on resume and is released
 * on pause.
 */
package id.co.pelsavio.brimo.ui.activities.qrdagang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;

import com.google.zxing.Result;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.transfer.QrScanPresenter;
import id.co.pelsavio.brimo.contract.view.transfer.QrScanView;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.ui.activities.ReceiptActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class QrScannerActivity extends BaseActivity implements View.OnClickListener, QrScanView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.frameScanner)
    FrameLayout frameScanner;

    @Bind(R.id.btnCancel)
    TextView btnCancel;

    @Bind(R.id.tvnominal)
    TextView tvNominal;

    @Bind(R.id.tvtotal)
    TextView tvTotal;

    @Bind(R.id.scanner_view)
    CodeScannerView codeScannerView;

    @Bind(R.id.img_scan)
    ImageView mScanner;

    @Bind(R.id.ll_scan)
    LinearLayout llScan;

    @Bind(R.id.rlflash)
    RelativeLayout rlFlash;

    @Bind(R.id.iv_flash)
    ImageView ivFlash;

    /**
     * Tracks the flash state for the toggle in onClick; it starts off and flips on each tap.
     */
    protected boolean flashOn = false;

    // Amount passed to start(), shown on screen and sent with the scanned code
    protected int scanAmount = 0;
    /**
     * Static, so the last decoded text is shared by all instances and outlives this activity.
     */
    protected static String scannedCode = null;


    @Inject
    QrScanPresenter<QrScanView> paymentPresenter;

    private Animation scanAnimation;
    private CodeScanner codeScanner;

    public static void start(Activity activity, int amount) {
        Intent starter = new Intent(activity, QrScannerActivity.class);
        // Sent only as an Intent extra, so a recreated process restores it in onCreate.
        starter.putExtra("amount", amount);
        activity.startActivityForResult(starter, 100);
    }

    /**
     * The view is set before start, and the payment URL comes from a string resource. If injection
     * leaves the field null, none of this runs.
     */
    protected void initPresenter() {
        getActivityComponent().inject(this);

        if (paymentPresenter != null) {
            paymentPresenter.setView(this);
            paymentPresenter.start();
            paymentPresenter.setUrl(GeneralHelper.getStringSafe(R.string.url_qr_payment));
        }
    }

    public void setupScanner() {
        btnCancel.setOnClickListener(this);
        rlFlash.setOnClickListener(this);
        // The int amount becomes a double through its string form before Rupiah formatting, e.g.
        // 25000 becomes "25000" and then 25000.0.
        tvNominal.setText(GeneralHelper.formatRupiah(Double.parseDouble(String.valueOf(scanAmount))));

        final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        codeScanner = new CodeScanner(this, codeScannerView);
        codeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(final Result result) {
                // Moves the work onto the UI thread, so the presenter and the vibrator are reached
                // only from there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // API 26 and later use a VibrationEffect; older versions take the 300 ms
                        // duration directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            vibrator.vibrate(300);
                        }
                        scannedCode = result.getText();
                        // The amount is sent as a string, e.g. 25000 as "25000", together with the
                        // raw decoded text.
                        paymentPresenter.sendQrPayment(String.valueOf(scanAmount), scannedCode);
                        Log.d("QR", QrScannerActivity.scannedCode);
                    }
                });
            }
        });

        codeScannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the scanner view starts the camera preview again.
                codeScanner.startPreview();
            }
        });
    }

    public void startScanAnimation() {

        mScanner.setVisibility(View.VISIBLE);
        // Moves the scan line from the top of its parent down one full parent height, with no
        // horizontal movement. REVERSE with INFINITE repeats sweeps it back and forth, 1500 ms
        // each way, at a constant speed.
        scanAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1);
        scanAnimation.setDuration(1500);
        scanAnimation.setRepeatCount(Animation.INFINITE);
        scanAnimation.setRepeatMode(Animation.REVERSE);
        scanAnimation.setInterpolator(new LinearInterpolator());
        mScanner.setAnimation(scanAnimation);
    }

    @Override
    public void onPaymentReceipt(TransactionReport receiptData) {
        ReceiptActivity.start(this, receiptData);
    }

    @Override
    public void onPaymentError(String errorMessage) {
        Intent result = new Intent();
        result.putExtra("error_message", errorMessage);
        setResult(RESULT_CANCELED, result);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child started with request code 100 that returns OK has its data forwarded to this
        // screen's caller, and then this screen closes.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                finish();
                break;
            case R.id.rlflash:
                // Turning the flash on tints the icon white, and turning it off restores black, so
                // the tint always matches flashOn.
                if (!flashOn) {
                    codeScanner.setFlashEnabled(true);
                    flashOn = true;
                    ivFlash.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.white));
                } else {
                    codeScanner.setFlashEnabled(false);
                    flashOn = false;
                    ivFlash.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.black));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        // Must be read before setupScanner, which displays it; a missing extra gives 0.
        scanAmount = getIntent().getIntExtra("amount", 0);
        ButterKnife.bind(this);

        GeneralHelper.setToolbarTitle(this, toolbar, "Scan QR");

        // Views are bound above and the presenter is wired here before any code can be decoded.
        // setupScanner creates codeScanner, which onResume and onPause rely on.
        initPresenter();
        startScanAnimation();
        setupScanner();
    }

    @Override
    protected void onPause() {
        // Camera resources are released before the base pause runs, and onResume starts the
        // preview again when the screen returns.
        codeScanner.releaseResources();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        codeScanner.startPreview();
    }
}
