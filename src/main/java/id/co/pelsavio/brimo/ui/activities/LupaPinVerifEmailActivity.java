/*
 * Shows the email OTP entry screen for resetting the PIN, with a countdown that shows the
 * remaining validity and decides when the resend link is clickable. launch stores the timer
 * response statically, onCreate copies its expiry and resend seconds into static fields, and
 * initTimer starts the countdown whose ticks check against those fields. Keypad taps fill the
 * six-column box adapter, and a complete code is verified with the current reference token. A
 * resend cancels the countdown until onTimerUpdated starts a new one with fresh values. Outcomes
 * return to the caller as RESULT_CANCELED with "rc" and "desc" extras.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.PinBlueAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpRegisAdapter;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter.PinListener;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.di.factory.ContextModule;
import id.co.pelsavio.brimo.model.OtpTimerResponse;
import id.co.pelsavio.brimo.model.ReferenceNumberResponse;
import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.presenter.lupapin.EmailOtpPresenter;
import id.co.pelsavio.brimo.contract.view.lupapin.LupaPinVerifEmailView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.KeypadItems;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.SnackbarUtils;

import java.util.Objects;

public class LupaPinVerifEmailActivity extends BaseActivity implements LupaPinVerifEmailView, View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, PinBlueAdapter.PinBlueListener, PinListener {
    @Bind(R.id.rvInputOtp)
    RecyclerView rvInputOtp;
    @Bind(R.id.rvBox)
    RecyclerView rvBox;
    OtpRegisAdapter boxAdapter;
    PinBlueAdapter inputAdapter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_desc_verif)
    TextView tvDesc;
    @Bind(R.id.btnSubmit)
    Button btnOpenEmail;
    @Bind(R.id.tv_resendotp)
    TextView tvResendOtp;
    /**
     * Set only by launch and read in onCreate, initTimer and resend clicks, so the screen must be
     * opened through launch.
     */
    static OtpTimerResponse timerResponse;
    EmailOtpPresenter<LupaPinVerifEmailView> emailPresenter;
    /**
     * Reference sent with each entered code; it starts as the launch response's reference and is
     * replaced when a resend returns a new one.
     */
    private String otpToken = "";
    GridLayoutManager boxLayoutManager;
    GridLayoutManager inputLayoutManager;
    @Bind(R.id.tv_timer)
    TextView tvTimer;
    private CountDownTimer countDownTimer;
    /**
     * timerDurationSec and resendThresholdSec are static, so they hold the values of the most
     * recent response for every instance; onTick subtracts one from the other to find when
     * resending unlocks.
     */
    static Integer timerDurationSec;
    static Integer elapsedSeconds;
    static int currentTime;
    static Integer remainingSeconds;
    static Integer resendThresholdSec;
    BrimoPrefRepository tokenHolder = new BrimoPrefRepository(this);
    static int serverTimestamp;


    public static void launch(Activity activity, OtpTimerResponse sessionData) {
        Intent intent = new Intent(activity, LupaPinVerifEmailActivity.class);
        timerResponse = sessionData;
        activity.startActivityForResult(intent, 107);
    }

    private void startCountdown(int interval) {
        // The interval is in seconds, e.g. 120 becomes a 120000 ms countdown that ticks once per
        // second.
        int millis = interval * 1000;
        int halfMillis = Math.round((float) millis * 0.2F);
        this.countDownTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long remainingMilis) {

                // Each tick first locks the resend link and then unlocks it below once enough time
                // has passed, so it stays dimmed early in the countdown.
                setResendEnabled(true);
                // The cast applies to remainingMilis before the division, so 119500 ms gives 119
                // whole seconds.
                int seconds     = (int) remainingMilis / 1000;

                int[] time      = GeneralHelper.secondsToHms(seconds);

                // retrieve values from seconds
                int minutes     = time[1];
                int second      = time[2];

                // update timer on textview
                tvTimer.setText(String.format(
                        getResources().getString(R.string.countdown_otp),
                        minutes,
                        second));

                // if timer reach to threshold
                if(resendThresholdSec != null) {
                    // Unlocks after resendThresholdSec seconds have elapsed: with a 120-second
                    // duration and a 30-second threshold, the link becomes clickable once 90 or
                    // fewer seconds remain.
                    if (seconds <= (timerDurationSec - resendThresholdSec)) {
                        setResendEnabled(false);
                    }
                }else{
                    // Without a threshold the link unlocks once 300 or fewer seconds remain.
                    if (seconds <= (300)) {
                        setResendEnabled(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                tvTimer.setText(GeneralHelper.getStringSafe(R.string.timer00));
            }
        }.start();
    }



    private void initTimer() {
        // Wires the adapters and listeners before the countdown starts; onCreate must already have
        // created the adapters and layout managers used here.
        this.inputAdapter.setListener(this);
        this.boxAdapter.setPinAdapterListener(this);
        this.rvBox.setLayoutManager(this.boxLayoutManager);
        this.rvBox.setAdapter(this.boxAdapter);
        this.rvInputOtp.setLayoutManager(this.inputLayoutManager);
        this.rvInputOtp.setAdapter(this.inputAdapter);
        this.tvResendOtp.setOnClickListener(this);
        otpToken = timerResponse.getReferenceNumber();
        Integer seconds = 0;
        if (timerDurationSec != null) {
            startCountdown(timerDurationSec);
            Log.d("timer", timerDurationSec.toString());
        } else {
            // derive the remaining time from the stored OTP timestamp
            currentTime = (int) (System.currentTimeMillis() / 1000L);
            serverTimestamp = tokenHolder.getTimeOtp();
            // For example, a current time of 1000 s and a stored time of 940 s give 60 elapsed
            // seconds, and a stored expiry of 300 leaves 240 seconds to count down.
            elapsedSeconds = currentTime - serverTimestamp;
            remainingSeconds = tokenHolder.getExpiredTime() - elapsedSeconds;
            seconds = remainingSeconds;

            // A code that has already expired shows the zero text, and a zero-length countdown is
            // started.
            if (seconds <= 0) {
                tvTimer.setText(GeneralHelper.getStringSafe(R.string.timer00));
                seconds = 0;
            }
            startCountdown(seconds);
        }
    }

    @Override
    public void onDeleteClick() {
        this.boxAdapter.deleteDigit();
    }

    protected void setupPresenter() {
        getAppComponent().plus(new ContextModule()).inject(this);
        BasePresenter basePresenter = this.emailPresenter;
        // Injection fills emailPresenter; when it is null, nothing is attached and the URLs are
        // not set.
        if (basePresenter != null) {
            basePresenter.attachView(this);
            this.emailPresenter.setVerifEmailUrl(GeneralHelper.getStringSafe(R.string.url_lupa_pin_verif_email));
            this.emailPresenter.setResendUrl(GeneralHelper.getStringSafe(R.string.url_resend_lupa_pin_luar));
            this.emailPresenter.start();
        }
    }

    @Override
    public void finishWithDescription(String description) {
        Intent intent = new Intent();
        intent.putExtra("desc", description);
        // RESULT_CANCELED carries rc "05". The caller reads the reason from "desc".
        intent.putExtra("rc", "05");
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onNumberClick(int number) {
        this.boxAdapter.addDigit(String.valueOf(number));
    }

    @Override
    public void openCreatePin(ReferenceNumberResponse referenceNumberResponse) {
        LupaPinCreateActivity.launch(this, referenceNumberResponse.getReferenceNumber());
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public void onPinChanged() {
        this.boxAdapter.notifyDataSetChanged();
    }

    /**
     * A true argument makes the resend link unclickable and dims it to 30% opacity; false restores
     * full opacity and clickability.
     */
    public void setResendEnabled(boolean locked) {

        if (locked) {
            tvResendOtp.setClickable(false);
            tvResendOtp.setAlpha(0.3f);
        }
        else {
            tvResendOtp.setAlpha(1f);
            tvResendOtp.setClickable(true);
        }
    }

    @Override
    public void finishWithRejection(String description) {
        Intent intent = new Intent();
        intent.putExtra("desc", description);
        // Rejections use rc "93", which onActivityResult in this class also treats as a reason to
        // pass the result on and close.
        intent.putExtra("rc", "93");
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void showError(String message) {
        // Clears the entered digits before showing the message so the user types the code again.
        this.boxAdapter.clearPin();
        showSnackbar(message, -2, this, false);
    }

    @Override
    public void onTimerUpdated(OtpTimerResponse otpTimerResponse) {
        // Restarts the countdown with the new expiry and stores the new duration and threshold,
        // which the new timer's ticks read when deciding to unlock resend.
        startCountdown(otpTimerResponse.getOtpExpiredInSecond().intValue());
        timerDurationSec = otpTimerResponse.getOtpExpiredInSecond().intValue();
        resendThresholdSec = otpTimerResponse.getOtpResendInSecond().intValue();
        otpToken = otpTimerResponse.getReferenceNumber();
        this.boxAdapter.clearPin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only cancelled results for request 107 that carry data are handled; a missing "rc" extra
        // throws from requireNonNull.
        if (requestCode == 107 && resultCode == RESULT_CANCELED && intent != null) {
            String rc = intent.getStringExtra("rc");
            Objects.requireNonNull(rc);

            // rc "93" passes the child's result and extras up to this screen's caller and closes;
            // rc "12" closes without setting a result; any other code keeps this screen open.
            if (rc.equalsIgnoreCase("93")) {
                setResult(RESULT_CANCELED, intent);
            } else {
                String rcExtra = intent.getStringExtra("rc");
                Objects.requireNonNull(rcExtra);

                if (!rcExtra.equalsIgnoreCase("12")) {
                    return;
                }
            }
            finish();
        }
    }

    @Override
    public void onPinCompleted(String pin) {
        // Sends the token from the latest response, so codes entered after a resend are checked
        // against the new reference.
        emailPresenter.verifyOtp(otpToken, pin);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id != R.id.btnSubmit) {
            if (id == R.id.tv_resendotp) {
                // Resend uses the reference from the launch response rather than otpToken. The
                // running countdown is cancelled here, and onTimerUpdated starts the next one.
                emailPresenter.resendOtp(timerResponse.getReferenceNumber());
                countDownTimer.cancel();
            }
        } else {
            // The open-email button fetches the launcher intent of the mail app package named
            // here.
            Intent mailIntent = getPackageManager().getLaunchIntentForPackage("com.google.android.gm");
            // the mail app may not be installed
            if (mailIntent != null) {
                startActivity(mailIntent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lupa_pin_verif_email);
        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(this, this.toolbar, "Lupa PIN");
        this.boxAdapter = new OtpRegisAdapter(this);
        this.inputAdapter = new PinBlueAdapter(KeypadItems.Companion.buildKeypadItems(this));
        this.boxLayoutManager = new GridLayoutManager(this, 6);
        this.inputLayoutManager = new GridLayoutManager(this, 3);
        SnackbarUtils.setup(this, 25);
        // The expiry and resend seconds are copied into the static fields before initTimer, so its
        // first countdown uses the full duration.
        this.tvDesc.setText(timerResponse.getDescription());
        timerDurationSec = timerResponse.getOtpExpiredInSecond().intValue();
        resendThresholdSec = timerResponse.getOtpResendInSecond().intValue();
        this.tvResendOtp.setOnClickListener(this);
        this.btnOpenEmail.setOnClickListener(this);
        initTimer();
        setupPresenter();
    }

    @Override
    protected void onDestroy() {
        // The timer exists only once initTimer has run; cancelling it stops ticks from touching
        // views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
