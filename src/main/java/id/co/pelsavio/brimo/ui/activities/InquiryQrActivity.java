/*
 * Shows a QR code built from the string of a QrResponse that launch hands over through static
 * fields, along with a countdown to its expiry. It also asks the presenter for the payment status
 * every five seconds until a result, an error or leaving the screen stops it. onCreate binds the
 * views, starts the presenter, the countdown and the polling, and renders the QR bitmap on a
 * background task behind a shimmer placeholder. The presenter answers through the ConfirmationView
 * callbacks: a final transaction report opens the receipt, and listed error codes stop polling.
 * Screen brightness is raised while visible and lowered on stop or back.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.qr.InquiryQrPresenter;
import id.co.pelsavio.brimo.contract.view.qr.ConfirmationView;
import id.co.pelsavio.brimo.model.QrResponse;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.helper.image.ImageHelper;

public class InquiryQrActivity extends BaseActivity implements View.OnClickListener, ConfirmationView  {

    @Bind(R.id.btnSubmit)  Button btnSubmit;
    @Bind(R.id.img_qr) ImageView imgQr;
    @Bind(R.id.tv_timer)  TextView txtTimer;
    @Bind(R.id.tv_resendqr) TextView tvResendQr;
    @Bind(R.id.tb_inquiry_qr) Toolbar toolbar;

    /**
     * Set by launch and read in onCreate and initPresenter. Being static, they are shared by every
     * instance and outlive the activity.
     */
    private static QrResponse requestData;
    private static String statusUrl;
    private static String deleteUrl;

    /**
     * Written on the background thread in doInBackground. If generation fails it keeps its earlier
     * value, which is null on the first run.
     */
    private Bitmap qrBitmap;
    SkeletonScreen skeletonLoader;
    private ImageHelper qrGenerator = new ImageHelper(this);
    /**
     * An AsyncTask instance can be executed only once, so a new instance is put here before each
     * later execute() call.
     */
    QrImageTask qrImageTask = new QrImageTask();
    int errorStage;
    private Handler handler = new Handler();
    private Runnable pollRunnable;
    private CountDownTimer countDownTimer;
    InquiryQrPresenter<ConfirmationView> presenter;

    /**
     * Passes data through static fields, not intent extras, then finishes the caller with
     * RESULT_OK. The fields must be set before this screen's onCreate reads them.
     */
    public static void launch(Activity activity, String qrStatusUrl, String qrDeleteUrl, QrResponse request, boolean isRootDetected) {
        Intent intent = new Intent(activity, InquiryQrActivity.class);
         requestData = request;
         statusUrl = qrStatusUrl;
         rootDetected = isRootDetected;
         deleteUrl = qrDeleteUrl;
        activity.startActivity(intent);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * Values run from 0F to 1F. Any failure to read or set the window attributes is swallowed, so
     * a brightness change cannot break the lifecycle methods that call it.
     */
    private void setScreenBrightness(float value) {
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.screenBrightness = value;
            getWindow().setAttributes(lp);
        } catch (Exception ignore) {
            // Ignored
        }
    }

    /**
     * Removing the pending post ends the chain, because each run re-posts itself only while it
     * runs.
     */
    private void cancelPolling() {
        handler.removeCallbacks(pollRunnable);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Only messages found in AppConstants.errorCodes stop polling and show a closable dialog.
        // Any other message is dropped without feedback.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes,errorMessage)){
            cancelPolling();
            GeneralHelper.showBottomDialogWithClose(this, errorMessage);
        }
    }

    /**
     * inject() is expected to set presenter. The status and delete urls must be set
     * before start().
     */
    protected void initPresenter() {
        getAppComponent().inject( this );
        if ( presenter != null ) {
            presenter.setView(this);
            // The status url is handed over as the payment url and the delete url as the form url.
            presenter.setPaymentUrl(statusUrl);
            presenter.setFormUrl(deleteUrl);
            presenter.start();
        }
    }

    public void startPolling() {
        // The first poll comes 5 s after startPolling, and each run re-posts itself 5 s later. If
        // fetchPaymentData throws, the re-post is skipped and polling ends for good.
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    presenter.fetchPaymentData(rootDetected);
                    // schedule the next poll
                    handler.postDelayed( this, 5000L);
                } catch (Exception ignored) {
                    // Ignored
                }
            }
        };
        handler.postDelayed(pollRunnable, 5000L);
    }


    @Override
    public void onGenerateRequest(QrResponse response) {
        try {
            // The QR is drawn from requestData's string, not from response, so response only needs
            // to be non-null. A new task is created because the one run in onCreate cannot execute
            // twice.
            if(response != null && requestData.getStringQr() != null) {
                qrImageTask = new QrImageTask();
                qrImageTask.execute(requestData.getStringQr());
                startCountdown(response.getExpireTime());
            }
        } catch(Exception e) {
            if(!GeneralHelper.isDebugMode())Log.e("InquiryQrActivity", "onGenerateRequest: ", e);
        }
    }

    public void startCountdown(int value) {
        // Converts seconds to milliseconds, e.g. 300 gives 300000. The int product overflows above
        // 2147483 seconds.
        int ms = value*1000;
        long interval = 1000;
        int warningTime = Math.round(ms * 0.2f); // 20% of expire time

        // Cancelling the old timer keeps two timers from writing to txtTimer when a regenerated QR
        // restarts the count.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(ms, interval)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                // The cast applies before the division; this is harmless because the count starts
                // from an int. Only elements 1 and 2 of the array fill the countdown format.
                int[] time_arr = GeneralHelper.secondsToHms((int) millisUntilFinished / 1000);
                txtTimer.setText(String.format(getResources().getString(R.string.txt_countdown), time_arr[1], time_arr[2]));
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    public void onStopPolling() {
        cancelPolling();
    }

    @Override
    public void openFastMenu(String message) {
        clearSecurityData();
        cancelPolling();
        FastMenuActivity.launchWithError(this, message);
    }

    @Override
    public void onTransactionStatus(TransactionReport trxReport) {
        // The boxed flag is compared with equals(true). A false flag leaves polling running, and a
        // null flag throws.
        if (trxReport.getImmediatelyFlag().equals(true)) {
            cancelPolling();
            ReceiptActivity.start(this, trxReport);
        }
    }

    @Override
    public void onTransactionFailed(String trxError) {

        // errorStage 0 refetches the form data and then shows the dialog, 1 only shows the dialog,
        // and any other value does nothing.
        switch (errorStage){
            case 0:
                presenter.fetchFormData(rootDetected);
                // falls through to show the dialog
            case 1:
                GeneralHelper.showBottomDialogByKey(this, "transaksigagal", trxError);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only request code 100 is handled. Success passes the returned intent back and closes
        // this screen. Otherwise the result becomes canceled, with the second call replacing the
        // first, and the screen stays open.
        if (requestCode == 100) {
            if(resultCode == Activity.RESULT_OK) {
                setResult( Activity.RESULT_OK, intent );
                finish();
            } else {
                setResult(Activity.RESULT_CANCELED);
                setResult(Activity.RESULT_CANCELED, intent);
            }
        }
    }

    /**
     * Renders the QR string into a 170x170 bitmap off the main thread, then shows it and hides the
     * placeholder on the main thread. Because onPostExecute uses skeletonLoader, execute must
     * follow its creation.
     */
    class QrImageTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... urls) {
            try {
                qrBitmap = qrGenerator.createQrCode(getApplicationContext(),urls[0], 170, 170);
            } catch(Exception e) {
                if(!GeneralHelper.isDebugMode())Log.e("InquiryQrActivity", "doInBackground: ", e );
            }

            return qrBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            imgQr.setImageBitmap(result);
            skeletonLoader.hide();
        }
    }

    @Override
    public void onBackPressed() {
        cancelPolling();

        // The caller receives a canceled result carrying an empty error_message extra.
        Intent intent = new Intent();
        intent.putExtra("error_message","");
        setResult(Activity.RESULT_CANCELED, intent);
        setScreenBrightness(0F);
        this.finish();
    }

    @Override
    public void onClick(View v) {
        switch ( v.getId()) {
            case R.id.btnSubmit:
                cancelPolling();
                setResult(Activity.RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.tv_resendqr:
                // Requests the form data and stops polling, then opens FormQrActivity through
                // startAndFinish.
                presenter.fetchFormData(rootDetected);
                cancelPolling();
                FormQrActivity.startAndFinish(this);

                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a request stored by launch, for instance once the static fields have been reset,
        // the screen closes before inflating anything.
        if (requestData == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_inquiry_qr);
        ButterKnife.bind(this);

        // Runs after binding, so presenter callbacks find the views already set.
        initPresenter();
        btnSubmit.setOnClickListener(this);
        tvResendQr.setOnClickListener(this);

        GeneralHelper.setToolbarTitle(this, toolbar, "Kode QR");

        // An expire time of zero or less shows the default text and starts no timer.
        if (requestData.getExpireTime() == 0 || requestData.getExpireTime() < 0)
            txtTimer.setText(R.string.txt_countdown_default);
        else {
            startCountdown(requestData.getExpireTime());
            Log.d("timer", requestData.toString());
        }

        startPolling();
        setScreenBrightness(1F);
        ViewSkeletonScreen.Builder builderImage = Skeleton.bind(imgQr);
        builderImage.shimmer(true);
        builderImage.angle(20);
        builderImage.duration(1200);
        builderImage.load(R.layout.skeleton_qr);
        skeletonLoader = builderImage.show();

        // Must come after skeletonLoader is assigned, since onPostExecute hides it. A null QR
        // string leaves the placeholder showing.
        if(requestData.getStringQr() != null)qrImageTask.execute(requestData.getStringQr());

        // Status bar colouring through setStatusBarColor needs API 21 or newer.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.toolbar_blue));
        }
    }

    @Override
    protected void onResume() {
        setScreenBrightness(1F);
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Polling is not removed here. It keeps running while the activity is stopped, until
        // onDestroy or one of the explicit stop paths.
        if ( presenter != null )
            presenter.stop();
        setScreenBrightness(0F);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending poll and the timer so that neither calls back into a destroyed
        // activity.
        cancelPolling();
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

}
