/*
 * Takes the OTP sent during registration: a 3-column keypad feeds digits into a 6-column row of
 * boxes, and a complete entry goes to the presenter through setOtp and then submitOtp. A countdown
 * shows the remaining validity and keeps the resend link locked until the resend window opens. A
 * resend cancels the countdown, and onOtpUpdated restarts it with the new limits. The OTP response
 * and its limits arrive through launch into static fields. onResume clears the limits, so any
 * later onCreate rebuilds the timer from the times kept in BrimoPrefRepository.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.PinBlueAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpRegisAdapter;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.SnackbarUtils;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.di.factory.ContextModule;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.model.OtpResponse2;
import id.co.pelsavio.brimo.contract.presenter.regis.OtpSolsatoPresenter;
import id.co.pelsavio.brimo.contract.view.regis.OtpSolsatoView;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.customviews.KeypadItems;

public class RegisSolsatoActivity extends BaseCheckPointActivity implements View.OnClickListener, View.OnFocusChangeListener,
                                     View.OnKeyListener, PinBlueAdapter.PinBlueListener, PinInputAdapter.PinListener, OtpSolsatoView {

    @Bind(R.id.rvInputOtp)
    RecyclerView rvInputOtp;
    @Bind(R.id.rvBox)
    RecyclerView rvBox;
    @Bind(R.id.tvphone_number)
    TextView tvPhoneNumber;
    @Bind(R.id.tv_resendotp)
    TextView tvResendOtp;
    @Bind(R.id.tv_timer)
    TextView tvTimer;
    private CountDownTimer countDownTimer;

    PinBlueAdapter otpAdapter;
    OtpRegisAdapter boxAdapter;

    OtpSolsatoPresenter<OtpSolsatoView> presenter;

    /**
     * Seconds until the OTP expires, as given to launch or by the last resend; null means the
     * timer has to be derived from stored times.
     */
    static Integer totalSeconds = null;
    /**
     * Seconds that must pass after sending before resend is allowed; together with totalSeconds it
     * fixes the unlock point in onTick.
     */
    static Integer elapsedSeconds = null;
    GridLayoutManager boxLayoutManager;
    GridLayoutManager otpLayoutManager;

    BrimoPrefRepository timeProvider = new BrimoPrefRepository(this);
    /**
     * Scratch values for the stored-time path in onCreate; they are static, so every instance
     * shares them.
     */
    static int localTime;
    static int serverTime;
    static Integer clockSkew;
    static Integer remainingSeconds;
    static OtpResponse2 otpData;

    public static void launch(Activity activity, OtpResponse2 registerOtpStatus) {
        Intent intent = new Intent(activity, RegisSolsatoActivity.class);
        RegisSolsatoActivity.otpData = registerOtpStatus;
        // Set here so the first onCreate starts a full countdown; onResume clears them afterwards.
        totalSeconds = registerOtpStatus.getOtpExpiredInSecond();
        elapsedSeconds = registerOtpStatus.getOtpResendInSecond();
        activity.startActivity(intent);
    }

    @Override
    protected void attachPresenter() {
        getAppComponent().plus(new ContextModule()).inject(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_regis_submit));
            presenter.setResendUrl(GeneralHelper.getStringSafe(R.string.url_resend_otp_solsato));
            presenter.setCheckPoint(12);
            presenter.start();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regis_solsato;
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_regis);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_resendotp) {
            presenter.resendOtp();
            // The running countdown stops now, and a new one starts only when onOtpUpdated
            // delivers the new limits.
            countDownTimer.cancel();
        }
    }

    @Override
    public void onNumberClick(int value) {
        // The keypad only reports digits; the box adapter holds the entered OTP.
        boxAdapter.addDigit(String.valueOf(value));
    }

    @Override
    public void onDeleteClick() {
        boxAdapter.deleteDigit();
    }

    @Override
    public void onPinChanged() {
        boxAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onBackPressed() {
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        boxAdapter = new OtpRegisAdapter(this);
        otpAdapter = new PinBlueAdapter(KeypadItems.Companion.buildKeypadItems(this));
        // Six columns for the digit boxes, three for the keypad.
        boxLayoutManager = new GridLayoutManager(this, 6);
        otpLayoutManager = new GridLayoutManager(this, 3);
        SnackbarUtils.setup(this, 25);

        setupRecyclerViews();
        tvResendOtp.setOnClickListener(this);

        // A fresh launch has totalSeconds set; once onResume has cleared it, a recreated screen
        // takes the else path.
        if (totalSeconds != null) {
            startTimer(totalSeconds);
            Log.d("timer", totalSeconds.toString());
        } else {
            // No timer passed in: derive the remaining time from the stored OTP timestamp
            localTime = (int) (System.currentTimeMillis() / 1000);
            serverTime = timeProvider.getTimeOtp();
            clockSkew = localTime - serverTime;

            // Example: now is 1,000,060 s and the stored OTP time is 1,000,000 s, which gives
            // clockSkew 60; with a stored expiry of 300 s, 240 s remain.
            remainingSeconds = timeProvider.getExpiredTime() - clockSkew;

            // A CountDownTimer with no time left finishes without ticking, so the zero text is
            // written here directly.
            if (remainingSeconds <= 0) {
                tvTimer.setText(GeneralHelper.getStringSafe(R.string.timer00));
                startTimer(0);
            } else {
                startTimer(remainingSeconds);
            }
        }

        // otpData is set only by launch; without it the phone label is left untouched.
        if (otpData != null) {
            String phoneNumberFormat = String.format("%s %s",
                    GeneralHelper.getStringSafe(R.string.verif_solsato),
                    otpData.getPhoneNumber());
            tvPhoneNumber.setText(phoneNumberFormat);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared once the first onCreate has used them, so only launch or resend values start a
        // full timer.
        totalSeconds = null;
        elapsedSeconds = null;
    }

    private void startTimer(int seconds) {
        long maxTime = seconds * 1000;
        Math.round(maxTime * .2f);
        // Copied when the timer starts, so ticks keep these limits even after onResume clears the
        // statics.
        final Integer timerTotal = totalSeconds;
        final Integer timerResend = elapsedSeconds;
        countDownTimer = new CountDownTimer(maxTime, 1000) {
            public void onFinish() {
                // do nothing
            }

            public void onTick(long millisUntilFinished) {
                // Each tick relocks the link and then unlocks it if the threshold is met, so the
                // state is recomputed every second. Example: total 300 and resend 60 unlock once
                // 240 or fewer seconds remain, that is after 60 s; with no resend value the
                // threshold is 300 s.
                setResendEnabled(true);
                // The division truncates, e.g. 239,600 ms gives 239 seconds.
                int i = (int) millisUntilFinished / 1000;
                int[] time = GeneralHelper.secondsToHms(i);
                tvTimer.setText(String.format(getResources().getString(R.string.countdown_otp), time[1], time[2]));
                // Resend becomes available once the remaining time reaches the threshold
                if (timerResend != null ? i <= (timerTotal - timerResend) : i <= 300) {
                    setResendEnabled(false);
                }
            }
        }.start();
    }

    // true locks the resend link, false unlocks it
    public void setResendEnabled(boolean locked) {
        if (locked) {
            tvResendOtp.setClickable(false);
            tvResendOtp.setAlpha(0.3f);
        } else {
            tvResendOtp.setAlpha(1);
            tvResendOtp.setClickable(true);
        }
    }

    private void setupRecyclerViews() {
        otpAdapter.setListener(this);
        boxAdapter.setPinAdapterListener(this);

        rvBox.setLayoutManager(boxLayoutManager);
        rvBox.setAdapter(boxAdapter);

        rvInputOtp.setLayoutManager(otpLayoutManager);
        rvInputOtp.setAdapter(otpAdapter);
    }

    @Override
    public void onPinCompleted(String pin) {
        // Submits only a non-null entry, setting the OTP on the presenter before calling
        // submitOtp.
        if (pin != null) {
            presenter.setOtp(pin);
            presenter.submitOtp();
        }
    }

    @Override
    public void onOtpUpdated(OtpResendResponse resendOtp) {
        // Ticks use the totals taken when the timer starts, so these are set before the restart.
        totalSeconds = resendOtp.getOtpExpiredInSecond();
        elapsedSeconds = resendOtp.getOtpResendInSecond();
        startTimer(resendOtp.getOtpExpiredInSecond());
    }

    @Override
    public void navigateToUsername() {
        RegisUsernameActivity.start(this);
    }

    @Override
    public void onMessage(String message) { }

    @Override
    public void onFailed(String message){
        // The entered digits are cleared after a failed submission so the next attempt starts
        // empty.
        showSnackbar(message, -2, this, false);
        boxAdapter.clearPin();
    }

    @Override
    public void onDone() { }

    @Override
    protected void onDestroy() {
        // Cancelled so that no tick writes to the views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
