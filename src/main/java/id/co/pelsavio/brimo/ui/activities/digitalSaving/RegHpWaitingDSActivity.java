/*
 * Waits for the user to open a phone verification link, verifies the code in it, and runs an OTP
 * countdown that gates the resend button. launch puts the send flag and expiry seconds into static
 * fields that onCreate and handleLink read later, so they must be set before the activity starts.
 * onCreate starts the countdown, handles any link in the launching intent and wires the button,
 * and onNewIntent sends later links through the same handleLink. The injected presenter performs
 * verify and resend against two URLs set in attachPresenter and again on every onResume, and it
 * reports back through the WaitingView callbacks.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.model.OtpResponse;
import id.co.pelsavio.brimo.contract.presenter.ardata.Presenter;
import id.co.pelsavio.brimo.contract.view.ardata.WaitingView;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

public class RegHpWaitingDSActivity extends BaseCheckPointActivity implements View.OnClickListener, WaitingView {

    /**
     * Static so launch can set it before the instance exists. While it is true, handleLink does
     * not verify again until a new link clears it.
     */
    static boolean otpSent;
    /**
     * Seconds for the first countdown, read once in onCreate. A null value yields a zero-length
     * countdown.
     */
    static Integer countdownSeconds;

    @Inject
    Presenter<WaitingView> presenter;

    @Bind(R.id.toolbar_waiting)
    Toolbar toolbarWaiting;

    @Bind(R.id.txtWaiting)
    TextView txtWaiting;

    @Bind(R.id.txtCountdown)
    TextView txtCountdown;

    @Bind(R.id.txtDesc)
    TextView txtDesc;

    @Bind(R.id.button_kirim_ulang)
    TextView buttonKirimUlang;

    private String loginCode = "";
    /**
     * Starts true. Only the countdown's onFinish sets it false, so a resend click does nothing
     * while a countdown runs.
     */
    private boolean resendBlocked = true;

    private CountDownTimer countDownTimer;

    public static void launch(Activity activity, boolean isSend, Integer otpExpired){
        Intent intent = new Intent(activity, RegHpWaitingDSActivity.class);
        otpSent = isSend;
        countdownSeconds = otpExpired;
        // 106 is the request code the caller receives in onActivityResult
        activity.startActivityForResult(intent, 106);
    }

    private void startCountdown(int time) {
        // Cancelling first means only one timer updates txtCountdown when a new OTP restarts the
        // countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The duration is time * 1000 ms, with a tick each second. With time 0 the timer finishes
        // at once, showing 00 : 00 and enabling resend.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Passing true disables the button, and it is applied again on every tick.
                setResendEnabled(true);
                // The cast applies before the division, so 59,400 ms left becomes 59 seconds. Only
                // the second and third entries of the result are shown.
                int[] countdown = GeneralHelper.secondsToHms((int) millisUntilFinished / 1000);
                txtCountdown.setText(String.format(getResources().getString(R.string.txt_countdown), countdown[1], countdown[2]));

            }
            public void onFinish() {
                txtCountdown.setText("00 : 00");
                setResendEnabled(false);
            }
        }.start();
    }

    @Override
    public void onInputData(String msg) {
        InputDataKtpDSActivity.launchWithMessage(this, msg);
    }

    @Override
    public void showErrorMessage(String message) {
        // Messages listed in AppConstants.errorCodes open a bottom dialog. Any other text stays in
        // a snackbar until it is dismissed.
        if(GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialog(this, message);
        } else {
            showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    @Override
    protected void attachPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setUrlVerify(GeneralHelper.getStringSafe(R.string.url_magiclink_verify_phone_ds));
            presenter.setUrlResend(GeneralHelper.getStringSafe(R.string.url_resend_sms_ds));
            presenter.start();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    public void onOtpSent(OtpResponse response) {
        // Restarts the countdown from the server's expiry and marks the OTP as sent, so a later
        // onNewIntent without link data does not verify again.
        startCountdown(response.getOtpExpiredInSecond());
        otpSent = true;
    }

    @Override
    public void onError(String message) {
        GeneralHelper.showRedSnackbar(findViewById(R.id.content), message);
    }

    @Override
    public void onWarning(String message) {

    }

    @Override
    public void navigateToDashboard(String message) {
        DashboardNonIBActivity.startNewTaskWithMessage(this, message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void openOtpEmail(OtpResendResponse response) {
        RegOtpEmailDSActivity.launch(this, response.getDescription(), response.getOtpExpiredInSecond(), response.getOtpResendInSecond());
    }

    @Override
    public String getLoginCode() {
        return loginCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg_hp_waiting_ds;
    }

    /**
     * Left empty, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View view) {
        // resendBlocked mirrors the non-clickable state set by setResendEnabled, so a stray click
        // during the countdown is still ignored.
        if (view.getId() == R.id.button_kirim_ulang && !resendBlocked) {
            presenter.resendOtp();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        if (countdownSeconds != null) {
            startCountdown(countdownSeconds);
            Log.d("timer", countdownSeconds.toString());
        }else{
            startCountdown(0);
        }



        handleLink(getIntent().getData());

        buttonKirimUlang.setOnClickListener(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleLink(intent.getData());
    }

    private void handleLink(Uri data) {
        // the login code is everything after the first '=' of the deep link query
        if(data != null){
            otpSent = false;
            String query = data.getQuery();
            String stringData = query != null ? query : "";
            int indexEqualSign = stringData.indexOf("=");
            // With no '=', indexOf gives -1 and the whole query becomes the code. For "code=ab=1"
            // the code is "ab=1", and a missing query gives "".
            loginCode = stringData.substring(indexEqualSign + 1);
            Log.d("logincode", "loginCode loaded");
        }

        // Runs only while no OTP has been sent. Without new link data this verifies the previous
        // loginCode again.
        if(!otpSent)
            presenter.verifyLoginCode(loginCode);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its ticks no longer write to views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats attachPresenter's injection and setup on every resume, so the presenter's view
        // and URLs are set again each time.
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setUrlVerify(GeneralHelper.getStringSafe(R.string.url_magiclink_verify_phone_ds));
            presenter.setUrlResend(GeneralHelper.getStringSafe(R.string.url_resend_sms_ds));
            presenter.start();
        }
    }

    @Override
    public void setResendEnabled(boolean isCountingDown){
        if(isCountingDown){
            buttonKirimUlang.setClickable(false);
            buttonKirimUlang.setAlpha(0.3f);
            resendBlocked = true;
        } else {
            buttonKirimUlang.setAlpha(1f);
            buttonKirimUlang.setClickable(true);
            resendBlocked = false;
        }
    }
}
