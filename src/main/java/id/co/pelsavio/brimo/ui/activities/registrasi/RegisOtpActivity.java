/*
 * Runs the registration OTP entry screen: a keypad grid feeds digits into a box adapter, and a
 * complete code goes to the OTP presenter. A CountDownTimer shows the time left and gates the
 * resend text. Its start value comes from static fields set by openWithTimer or onOtpResend, or
 * else from the OTP time and expiry stored in BrimoPrefRepository. A message set by
 * openWithMessage waits in a static field and is shown once in a red snackbar, and the presenter
 * reports errors, resend results and navigation back through the OtpView methods.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.PinBlueAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpRegisAdapter;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.di.factory.ContextModule;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.contract.presenter.regis.OtpPresenter;
import id.co.pelsavio.brimo.contract.view.regis.OtpView;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.customviews.KeypadItems;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.SnackbarUtils;

public class RegisOtpActivity extends BaseCheckPointActivity implements OtpView, View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, PinBlueAdapter.PinBlueListener, PinInputAdapter.PinListener {

    @Bind(R.id.rvBox) RecyclerView rvBox;
    @Bind(R.id.rvInputOtp) RecyclerView rvInputOtp;
    @Bind(R.id.tv_resendotp) TextView tvResendOtp;
    @Bind(R.id.tv_timer) TextView tvTimer;


    OtpRegisAdapter boxAdapter;
    PinBlueAdapter inputAdapter;

    GridLayoutManager inputLayoutManager, boxLayoutManager;

    OtpPresenter<OtpView> otpPresenter;
    BrimoPrefRepository prefRepository = new BrimoPrefRepository(this);

    private CountDownTimer countDownTimer;
    /**
     * Static timer state is set by openWithTimer and onOtpResend and read by onCreate and startCountdown.
     * It lives as long as the process, not the activity.
     */
    static Integer timerSeconds;
    static Integer timerOffset;
    static Integer elapsedSeconds, remainingSeconds;
    static int currentSeconds, timeOtp;
    private static String pendingMessage;

    /**
     * Stores the timer values in the static fields before starting, then finishes the calling
     * activity; the new screen's onCreate counts down from timerInSecond.
     */
    public static void openWithTimer(Activity activity, Integer timerInSecond, Integer timerOffsetInSecond){
        Intent i = new Intent(activity, RegisOtpActivity.class);
        timerSeconds = timerInSecond;
        timerOffset = timerOffsetInSecond;
        activity.startActivity(i);
        activity.finish();
    }

    /**
     * The timer ticks once a second for timerInSecond seconds. Each tick first makes the resend
     * text unclickable at 0.3 alpha, then reopens it if the resend threshold has been reached, so
     * the text stays closed until that point.
     */
    private void startCountdown(int timerInSecond) {

        int millis = 1000 * timerInSecond;
        Math.round(millis * 0.2F);
        final Integer startSeconds = timerSeconds;
        final Integer startOffset = timerOffset;
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long l) {
                setResendEnabled(true);
                int timer = (int)l/1000;
                int[] timeHms = GeneralHelper.secondsToHms(timer);

                //setTimerText
                tvTimer.setText(String.format(getResources().getString(R.string.countdown_otp), timeHms[1], timeHms[2]));

                //setTimerButton
                if(startOffset!=null){
                    // With an offset, resend opens once the elapsed time reaches the offset: for
                    // 300 s and an offset of 60, it opens when 240 s or less remain.
                    if(timer<=(startSeconds-startOffset))
                        setResendEnabled(false);
                } else {
                    // Without an offset, resend opens once 300 s or less
                    // remain.
                    if(timer<=300)
                        setResendEnabled(false);
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Like openWithTimer, this finishes the caller; the message is stored statically rather than
     * in the Intent.
     */
    public static void openWithMessage(Activity activity, String message){
        Intent i = new Intent(activity, RegisOtpActivity.class);
        RegisOtpActivity.pendingMessage = message;
        activity.startActivity(i);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        boxAdapter = new OtpRegisAdapter(this);
        inputAdapter = new PinBlueAdapter(KeypadItems.Companion.buildKeypadItems(this));

        //setcolomn buat recyclerview
        boxLayoutManager = new GridLayoutManager(this, 6);
        inputLayoutManager = new GridLayoutManager(this, 3);

        SnackbarUtils.setupSnackbar(this, 25);

        //set-On-ClickListener
        tvResendOtp.setOnClickListener(this);

        // timerSeconds is non-null only if openWithTimer or onOtpResend set it and onResume has
        // not cleared it since; otherwise the time left is rebuilt from preferences.
        if(timerSeconds!=null){
            startCountdown(timerSeconds);
            Log.d("timer", timerSeconds.toString());
        } else {
            // Continue the countdown from the stored OTP time
            currentSeconds = (int) (System.currentTimeMillis() / 1000);
            timeOtp = prefRepository.getTimeOtp();

            // The stored values are treated as epoch seconds: with now at 1000, an OTP time of 880
            // and an expiry of 300, elapsed is 120 and a 180-second countdown starts.
            elapsedSeconds = currentSeconds - timeOtp;

            remainingSeconds = prefRepository.getExpiredTime() - elapsedSeconds;

            int countdownSeconds;
            // At zero or less the timer shows timer00 and a zero-length countdown starts, which
            // finishes without a tick, so the resend text keeps its layout state.
            if (remainingSeconds <= 0) {
                tvTimer.setText(GeneralHelper.getStringSafe(R.string.timer00));
                countdownSeconds = 0;
            } else {
                countdownSeconds = remainingSeconds;
            }

            startCountdown(countdownSeconds);
        }

        // onResume checks this field again; clearing it after showing means the message appears
        // only once.
        if (pendingMessage != null) {
            GeneralHelper.showRedSnackbar(findViewById(R.id.content), pendingMessage);
            pendingMessage = null;
        }

        setupRecyclerViews();
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_regis);
    }

    @Override
    protected void attachPresenter() {
        // Injection fills otpPresenter; if it stays null, no view is attached and the presenter
        // setup below is skipped.
        getAppComponent().contextModule(new ContextModule()).inject(this);
        if (otpPresenter != null) {
            otpPresenter.attachView(this);
            // The step number and the email verification and resend URLs are set before initialize
            // and start.
            otpPresenter.setStep(4);
            otpPresenter.setVerifyUrl(GeneralHelper.getStringSafe(R.string.url_regis_verif_email));
            otpPresenter.setResendUrl(GeneralHelper.getStringSafe(R.string.url_regis_resend_email));
            otpPresenter.initialize();
            otpPresenter.start();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_regis_otp;
    }

    @Override
    public void onFocusChange(View view, boolean b) {

    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Opens the dashboard in a new task, then lets the default back handling run.
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The request is built from the stored verification id on every click, before the clicked
        // id is checked.
        VerificationIdRequest idRequest = new VerificationIdRequest(prefRepository.getVerificationId());
        switch (v.getId()){
            case R.id.tv_resendotp:
                otpPresenter.resendOtp(idRequest);
                // The running countdown stops once resend is requested; onOtpResend starts a new
                // one when the presenter reports the result.
                countDownTimer.cancel();
                break;

        }
    }

    @Override
    public void onPinChanged() {
        boxAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPinCompleted(String pin) {
        // A non-null code is first verified and then submitted, in that order.
        if(pin!=null) {
            otpPresenter.verifyOtp(pin);
            otpPresenter.submitOtp();
        }
    }

    @Override
    public void onDeleteClick() {
        boxAdapter.deleteDigit();
    }

    @Override
    public void onNumberClick(int number) {
        // Keypad numbers are passed to the box adapter as strings.
        boxAdapter.addDigit(String.valueOf(number));
    }

    /**
     * Both adapters report back to this activity, and each RecyclerView gets its grid layout
     * manager before its adapter.
     */
    private void setupRecyclerViews() {
        inputAdapter.setListener(this);
        boxAdapter.setPinAdapterListener(this);

        rvBox.setLayoutManager(boxLayoutManager);
        rvBox.setAdapter(boxAdapter);
        rvInputOtp.setLayoutManager(inputLayoutManager);
        rvInputOtp.setAdapter(inputAdapter);

    }

    @Override
    public void onOtpReset() {

    }

    @Override
    public void onError(String message) {
        // The snackbar stays until dismissed, and the entered digits are cleared so the user types
        // the code again.
        showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);
        boxAdapter.clearPin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing these makes a later recreation rebuild the countdown from the stored OTP time;
        // a running countdown keeps the values it started with.
        timerSeconds = null;
        timerOffset = null;
        if (pendingMessage != null) {
            GeneralHelper.showRedSnackbar(findViewById(R.id.content), pendingMessage);
            pendingMessage = null;
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Messages found in AppConstants.errorCodes open a bottom dialog; any other text goes to
        // an indefinite snackbar.
        if(GeneralHelper.arrayContains(AppConstants.errorCodes, message)){
            GeneralHelper.showBottomDialog(this, message);
        } else {
            showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    @Override
    public void onOtpSent(String requestId) {
    }

    @Override
    public void onOtpResend(OtpResendResponse resendResponse) {
        // The countdown restarts with the server's expiry. Storing both values first lets the new
        // countdown apply the resend offset.
        timerSeconds = resendResponse.getOtpExpiredInSecond();
        timerOffset = resendResponse.getOtpResendInSecond();
        startCountdown(resendResponse.getOtpExpiredInSecond());
    }

    @Override
    public void enableResend() {
        tvResendOtp.setAlpha(1);
        tvResendOtp.setClickable(true);
    }

    /**
     * true makes the resend text unclickable at 0.3 alpha; false makes it clickable at full alpha,
     * the same as enableResend.
     */
    public void setResendEnabled(boolean status){
        if(status) {
            tvResendOtp.setClickable(false);
            tvResendOtp.setAlpha(0.3f);
        }
        else {
            tvResendOtp.setAlpha(1);
            tvResendOtp.setClickable(true);
        }
    }

    @Override
    public void openTutorial() {
        RegisTutorialVideoActivity.launch(this);
    }

    @Override
    public void openKontak(String email) {
        InputKontakActivity.startWithMessage(this, email);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
