/*
 * Shows a verification progress screen whose counter is shared by a background thread and
 * main-thread runnables. On creation a thread counts from 0 to 12, one step every 333 ms, then
 * asks the presenter to finish. Each result callback posts a runnable on the handler that carries
 * the same counter on to 100 and pushes each value to the bar and text. At 100 the success path
 * asks the presenter for the next step, the failure path opens the failed screen and the error
 * path shows a non-cancelable dialog; an OTP request opens the OTP screen. Destroying the screen
 * drops queued work and interrupts the thread.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.RegProgressPresenter;
import id.co.pelsavio.brimo.contract.view.digitalsaving.RegProgressView;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.fragments.FragmentErrorR2;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class RegProgressVerifikasiDSActivity extends BaseCheckPointActivity implements RegProgressView {

    @Bind(R.id.progress_bar_verifikasi)
    ProgressBar pbVerifikasi;

    @Bind(R.id.tv_progress)
    TextView tvProgress;

    /**
     * Filled by getAppComponent().inject(this) in attachPresenter.
     */
    RegProgressPresenter<RegProgressView> presenter;
    /**
     * Each holds the runnable its callback last built so it can be passed to removeCallbacks;
     * onNeedOtp uses successCheckRunnable to drop a pending success animation.
     */
    Runnable errorRunnable,successCheckRunnable,loadProgressRunnable;
    /**
     * Percentage from 0 to 100, written by the counting thread and by the handler runnables and
     * never reset, so each animation continues from where the previous one stopped.
     */
    int progress = 0 ;
    /**
     * Created while the activity is constructed on the main thread, so everything posted to it
     * runs there.
     */
    Handler handler = new Handler();
    Thread progressThread;

    /**
     * Two checkpoint records with values "2" and "10" under the digital_saving group, handed to
     * the presenter in attachPresenter.
     */
    private List<Receipt> buildCheckPoints() {
        List<Receipt> receipts = new ArrayList<>();
        Receipt checkPoint = new Receipt("check_dokumen_ds", String.valueOf(2), "digital_saving", "InfoDokumenActivity", "");
        receipts.add(checkPoint);
        Receipt checkPoint2 = new Receipt("check_point_class_ds", String.valueOf(10), "digital_saving", "InfoDokumenActivity", "");
        receipts.add(checkPoint2);
        return receipts;
    }

    /**
     * Touches views, so it must run on the main thread; animateProgress reaches it through
     * handler.post.
     */
    private void updateProgressView() {
        pbVerifikasi.setProgress(progress);
        tvProgress.setText(String.valueOf(progress));
    }


    /**
     * Finishes the caller so it is not left under this screen.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, RegProgressVerifikasiDSActivity.class));
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg_progress_verifikasi_ds;
    }

    @Override
    protected void attachPresenter() {
        // Injection must run first because it sets presenter; if presenter stays null the screen
        // is never configured.
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            // Receipts and both URLs are handed over before start(), so the presenter has its full
            // setup when it begins.
            presenter.setReceipts(buildCheckPoints());
            presenter.setCheckProgressUrl(GeneralHelper.getStringSafe(R.string.url_check_progress_verifikasi));
            presenter.setResendOtpUrl(GeneralHelper.getStringSafe(R.string.url_resend_otp_solsato_ds));
            presenter.start();
        }
    }



    @Override
    public void onLoadFailed(String title,String message) {

        // Each pass raises progress by one until it reaches 100, queuing a view update for the new
        // value and re-posting this runnable 25 ms later.
        loadProgressRunnable = new Runnable() {
            public void run() {
                while (progress < 100) {
                    progress += 1;
                    try {
                        if (handler != null){
                            handler.postDelayed(this, 25);
                        }
                    } catch (Exception e) {
                        if (handler != null){
                            handler.removeCallbacks(loadProgressRunnable);
                        }
                    }
                    if (handler != null){
                        handler.post(() -> {
                            pbVerifikasi.setProgress(progress);
                            tvProgress.setText(String.valueOf(progress));
                            Log.i("RegProgressVerifikasiDS", "load100R3: handler post");
                        });
                    }

                }
                // The first run finishes the whole loop, so from 12 it queues 88 copies of itself;
                // removing them here means the failed screen opens once, with the callback's title
                // and message.
                if (progress == 100) {
                    if (handler != null){
                        handler.removeCallbacks(loadProgressRunnable);
                    }
                    RegFailedVerifikasiDSActivity.open(RegProgressVerifikasiDSActivity.this,title, message);
                }
                Log.i("RegProgressVerifikasiDS", "load100R3: threadLoadR3 thread");
            }
        };

        if (handler != null){
            handler.postDelayed(loadProgressRunnable, 25);
        }
    }



    @Override
    public void onLoadError(String message) {
        // Same counting loop as the failure path, ending in a dialog instead of a new screen.
        errorRunnable = new Runnable() {
            public void run() {

                while (progress < 100) {
                    progress += 1;
                    try {
                        if (handler != null){
                            handler.postDelayed(this, 25);
                        }
                    } catch (Exception e) {
                        if (handler != null){
                            handler.removeCallbacks(errorRunnable);
                        }
                    }

                    if (handler != null){
                        handler.post(() -> {
                            pbVerifikasi.setProgress(progress);
                            tvProgress.setText(String.valueOf(progress));
                            Log.i("RegProgressVerifikasiDS", "load100R2: handler post");
                        });
                    }
                    Log.i("RegProgressVerifikasiDS", "load100R2: while");
                }
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // setCancelable(false) keeps back presses and outside touches from
                            // dismissing the error dialog.
                            if (progress == 100) {
                                if (handler != null){
                                    handler.removeCallbacks(errorRunnable);
                                }
                                DialogFragment fragmentError = new FragmentErrorR2(message, true);
                                fragmentError.setCancelable(false);
                                fragmentError.show(getSupportFragmentManager(), "");
                            }
                            Log.i("RegProgressVerifikasiDS", "load100R2: runOnUiThread run");
                        }
                    });
                } catch (Exception e) {
                    // ignored
                }
            }

        };
        if (handler != null){
            handler.postDelayed(errorRunnable, 25);
        }


    }





    @Override
    public void onNeedOtp(OtpResendResponse otpResendResponse) {
        // Drops any queued success animation so showSuccessNext cannot run after the OTP screen is
        // opened.
        if (handler != null){
            handler.removeCallbacks(successCheckRunnable);
        }
        RegOtpSolsatoDSActivity.launch(this, otpResendResponse);
    }

    @Override
    public void onSuccessCheck(RestResponse restResponse) {

        // Counts on to 100 like the other paths; the presenter's next step is requested only once
        // 100 is reached.
        successCheckRunnable = new Runnable() {
            public void run() {
                while (progress < 100) {
                    progress += 1;
                    try {
                        if (handler != null){
                            handler.postDelayed(this, 25);
                        }
                    } catch (Exception e) {
                        if (handler != null){
                            handler.removeCallbacks(successCheckRunnable);
                        }
                    }
                    if (handler != null){
                        handler.post(() -> {
                            pbVerifikasi.setProgress(progress);
                            tvProgress.setText(String.valueOf(progress));
                            Log.i("RegProgressVerifikasiDS", "onSuccessCheck: handler  handler.post");
                        });
                    }
                    Log.i("RegProgressVerifikasiDS", "onSuccessCheck: while  handler.post");
                }
                // Removing the queued copies of this runnable makes showSuccessNext run once.
                if (progress == 100) {
                    if (handler != null){
                        handler.removeCallbacks(successCheckRunnable);
                    }
                    presenter.showSuccessNext();
                }
            }
        };
        if (handler != null){
            handler.postDelayed(successCheckRunnable, 25);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // First stage: the counter runs to 12 in the background, 12 × 333 ms ≈ 4 s, before
        // finishProgress is called.
        startProgress(12);
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    public void updateSuccessView() {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onBackPressed() {
        // Opens the dashboard as a new task before the default back handling finishes this screen.
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // Stops the presenter whenever the screen leaves the foreground; queued handler work is
        // only dropped in onDestroy.
        if (presenter != null) {
            presenter.stop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // A null token removes every queued runnable and message, including the animations and
            // pending view updates.
            handler.removeCallbacksAndMessages(null);
        }
        if (progressThread != null) {
            // Interrupting makes animateProgress return at its next sleep without calling
            // finishProgress.
            progressThread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    public void startProgress(int counter) {
        final int complete = counter;
        progressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                animateProgress(complete);
            }
        });
        progressThread.start();
    }

    /**
     * Counts from the current value up to complete, one step every 333 ms, and posts each value to
     * the view. After an interrupt the flag is restored and the count stops without calling
     * finishProgress.
     */
    public void animateProgress(int complete) {
        while (progress < complete) {
            progress += 1;
            try {
                Thread.sleep(333);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            if (handler != null) {
                handler.post(() -> updateProgressView());
            }
        }
        // The interrupt check also covers an interrupt arriving after the final sleep, which the
        // catch cannot see. If progress already exceeds complete, the loop is skipped and so is
        // finishProgress.
        if (progress == complete && !Thread.currentThread().isInterrupted()) presenter.finishProgress();
    }

}
