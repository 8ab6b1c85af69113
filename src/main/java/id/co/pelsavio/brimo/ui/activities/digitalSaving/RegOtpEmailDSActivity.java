/*
 * Runs the email OTP entry screen of the digital saving flow: a three-column keypad feeds digits
 * into a six-column box grid, and a finished code goes to the presenter to be verified and
 * submitted. launch passes the duration, resend threshold and description through static fields,
 * so every instance shares them. onCreate starts a countdown from that duration, or from the
 * stored OTP time when there is none. Each tick updates the timer text and decides whether the
 * resend link can be used. A resend cancels the countdown, and onOtpDataReceived starts a new one.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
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
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.RegOtpEmailContract;
import id.co.pelsavio.brimo.contract.view.digitalsaving.RegOtpEmailView;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest;
import id.co.pelsavio.brimo.di.factory.ContextModule;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.customviews.KeypadItems;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.SnackbarUtils;

import java.util.ArrayList;
import java.util.List;

public class RegOtpEmailDSActivity extends BaseCheckPointActivity implements RegOtpEmailView, View.OnClickListener, PinBlueAdapter.PinBlueListener, PinInputAdapter.PinListener{

    @Bind(R.id.rvBox)
    RecyclerView rvBox;

    @Bind(R.id.rvInputOtp)
    RecyclerView rvInputOtp;

    @Bind(R.id.tv_resendotp)
    TextView tvResendotp;

    @Bind(R.id.tv_timer)
    TextView tvTimer;

    @Bind(R.id.tv_desc_otp)
    TextView tvDescOtp;

    RegOtpEmailContract<RegOtpEmailView> presenter;

    PinBlueAdapter inputAdapter;

    OtpRegisAdapter boxAdapter;

    GridLayoutManager boxLayoutManager;

    GridLayoutManager inputLayoutManager;

    private CountDownTimer countDownTimer;


    /**
     * Created when the fields are initialised, with this activity as argument; it supplies the
     * stored OTP time and the verification id used for resend.
     */
    BrimoPrefRepository prefRepository = new BrimoPrefRepository(this);
    /**
     * Static hand-off values: launch and onOtpDataReceived write them, onCreate and startCountdown
     * read them, and onResume clears the duration and the threshold.
     */
    private static Integer otpDurationSeconds;
    private static Integer otpThresholdSeconds;
    /**
     * Working values for the fallback calculation in onCreate; only that calculation reads them,
     * and the onTick local named remainingSeconds shadows the field of the same name.
     */
    static Integer elapsedSeconds;
    static Integer remainingSeconds;
    static int serverTimeSeconds;
    static int currentTimeSeconds;
    private static String descriptionText;

    /**
     * Builds the two receipts passed to the presenter. The first is a checkpoint entry with the
     * value 3 that points at InfoDokumenActivity, and the second is the OTP description. That
     * description is the static descriptionText, or the text shown in tvDescOtp when the static is
     * null.
     */
    private List<Receipt> buildInfoList() {
        List<Receipt> list = new ArrayList<>();

        Receipt info = new Receipt("check_point_class_ds",(String.valueOf(3)),"digital_saving",
                "InfoDokumenActivity","");
        list.add(info);

        if (descriptionText!= null) {
            info = new Receipt("deskrip_otp_email_ds", descriptionText, "digital_saving",
                    "RegOtpEmailDSActivity", "");
        }else {
            info = new Receipt("deskrip_otp_email_ds", getDescriptionText(), "digital_saving",
                    "RegOtpEmailDSActivity", "");
        }
        list.add(info);
        return list;

    }

    private void openKtpInput(DialogInterface dialog, int which) {
        InputDataKtpDSActivity.launch(this);
    }

    /**
     * Stores the arguments in static fields before starting the screen, so the new instance reads
     * them in onCreate, then finishes the calling activity so it leaves the back stack.
     */
    public static void launch(Activity activity, String description, Integer durationSeconds, Integer thresholdSeconds) {
        Intent intent = new Intent(activity, RegOtpEmailDSActivity.class);
        otpDurationSeconds = durationSeconds;
        otpThresholdSeconds = thresholdSeconds;
        descriptionText = description;
        activity.startActivity(intent);
        activity.finish();
    }
    /**
     * Replaces any running countdown with one of durationSeconds that ticks every second; the
     * threshold is read from the static field at this moment. Example: a duration of 300 and a
     * threshold of 60 keep resend disabled until 240 seconds or fewer remain. With no threshold,
     * resend unlocks at 300 seconds or fewer, which is from the first tick when the duration is
     * 300 or less.
     */
    private void startCountdown(Integer durationSeconds) {
        final long durationMillis = durationSeconds * 1000;
        final Integer thresholdSeconds = otpThresholdSeconds;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(durationMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                // Every tick disables resend first and may re-enable it below, so the link state
                // is worked out again each second.
                setResendDisabled(true);

                int remainingSeconds = (int) millisUntilFinished / 1000;
                int[] hms = GeneralHelper.secondsToHms(remainingSeconds);
                tvTimer.setText(String.format(getResources().getString(R.string.countdown_otp), hms[1], hms[2]));
                // The threshold is captured when the countdown starts, so clearing the static
                // fields in onResume does not affect the running timer.
                if (thresholdSeconds != null) {
                    if (remainingSeconds <= (durationSeconds - thresholdSeconds)) {
                        setResendDisabled(false);
                    }
                } else {
                    if (remainingSeconds <= 300) {
                        setResendDisabled(false);
                    }
                }
            }

            // Nothing happens at the end, so the timer text and the resend state stay as the last
            // tick left them.
            public void onFinish() {

            }
        }.start();
    }
    /**
     * Connects both listeners to this activity and attaches the adapters and layout managers. It
     * runs at the end of onCreate because that is where they are created.
     */
    private void setupRecyclers() {
        inputAdapter.setListener(this);
        boxAdapter.setPinAdapterListener(this);
        rvBox.setLayoutManager(boxLayoutManager);
        rvBox.setAdapter(boxAdapter);
        rvInputOtp.setLayoutManager(inputLayoutManager);
        rvInputOtp.setAdapter(inputAdapter);
    }
    private void setResendDisabled(boolean disabled) {
        if (disabled) {
            tvResendotp.setClickable(false);
            tvResendotp.setAlpha(0.3f);
        } else {
            tvResendotp.setAlpha(1.0f);
            tvResendotp.setClickable(true);
        }
    }

    @Override
    public void onDeleteClick() {
        boxAdapter.deleteDigit();
    }

    @Override
    protected void attachPresenter() {
        // Injection fills presenter; if it is still null afterwards, none of the setup below runs.
        getAppComponent()
                .addModule(new ContextModule())
                .inject(RegOtpEmailDSActivity.this);

        if (presenter != null) {
            presenter.attachView(RegOtpEmailDSActivity.this);
            // The verify and resend URLs are set before initialize, loadPreferences and start run,
            // in that order. Receipts are sent only when launch supplied a description.
            presenter.setVerifyUrl(GeneralHelper.getStringSafe(R.string.url_otp_verify_email_ds));
            presenter.setResendUrl(GeneralHelper.getStringSafe(R.string.url_resend_email_ds));
            presenter.initialize();
            presenter.loadPreferences();
            presenter.start();
            if (descriptionText!= null) {
                presenter.setReceipts(buildInfoList());
            }
        }
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    public String getDescriptionText() {
        return tvDescOtp.getText().toString();
    }

    @Override
    public void onNumberClick(int number) {
        boxAdapter.addDigit(String.valueOf(number));
    }

    @Override
    public void onReset() {

    }

    @Override
    public void setDescription(String description) {
        // An empty description keeps the current text; description must not be null, since isEmpty
        // is called on it.
        if (!description.isEmpty()) {
            tvDescOtp.setText(description);
        }
    }

    @Override
    public void onPinChanged() {
        boxAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessageShown(String message) {

    }

    @Override
    public void onFailure(String message) {
        // The message stays until it is dismissed, and the entered digits are cleared so the next
        // attempt starts from empty boxes.
        showSnackbar(message, Snackbar.LENGTH_INDEFINITE, RegOtpEmailDSActivity.this, false);
        boxAdapter.clearPin();
    }

    @Override
    public void openVideoGuide() {
     RegTtrVideoDSActivity.start(this);
    }

    @Override
    public void showErrorDialog(String message) {
        // Sets the presenter's maximum attempts to 3 before the dialog appears; its OK button
        // opens the KTP input screen through openKtpInput.
        presenter.setMaxAttempts(3);
        new AlertDialog.Builder(this)
                .setTitle("Kesalahan")
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> {
                    openKtpInput(dialog, which);
                })
                .show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_reg_otp_email_ds;
    }


    @Override
    public void onBackPressed() {
        // Starts the dashboard as a new task before the default back handling finishes this
        // screen.
        DashboardNonIBActivity.startNewTask(RegOtpEmailDSActivity.this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The verification id is read from preferences on every click, including clicks that are
        // not on the resend view.
        String verId = prefRepository.getVerificationIdDs();
        VerificationIdRequest request = new VerificationIdRequest(verId);
        if (v.getId() == R.id.tv_resendotp) {
            Log.d("TAG", "onClick: "+verId);
            presenter.requestResend(request);
            // Cancelling leaves the timer text frozen; in this class only onOtpDataReceived starts
            // a new countdown after a resend.
            countDownTimer.cancel();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (descriptionText!= null) {
            tvDescOtp.setText(descriptionText);
        }

        boxAdapter = new OtpRegisAdapter(this);
        inputAdapter = new PinBlueAdapter(KeypadItems.Companion.buildKeypadItems(this));

        boxLayoutManager = new GridLayoutManager(this, 6);
        inputLayoutManager = new GridLayoutManager(this, 3);
        SnackbarUtils.showSnackbar(this, 25);
        tvResendotp.setOnClickListener(this);

        if (otpDurationSeconds != null) {
            startCountdown(otpDurationSeconds);
            Log.d("timer", otpDurationSeconds.toString());
        } else {
            // No duration was passed in: derive the remaining time from the stored OTP time
            currentTimeSeconds = (int) (System.currentTimeMillis() / 1000);
            serverTimeSeconds = prefRepository.getTimeOtp();
            final int defaultDurationSeconds = 600;
            // Example: a stored OTP time of 1000000 and a current time of 1000120 give 120 seconds
            // elapsed and 480 remaining. At 1000600 or later, remaining is 0 or less and the
            // expired branch runs.
            elapsedSeconds = currentTimeSeconds - serverTimeSeconds;
            remainingSeconds = defaultDurationSeconds - elapsedSeconds;

            if (remainingSeconds <= 0) {
                // A zero-length CountDownTimer finishes at once without a tick, so the zero text
                // is written here directly.
                startCountdown(0);
                tvTimer.setText(GeneralHelper.getStringSafe(R.string.timer00));
            } else {
                startCountdown(remainingSeconds);
            }
        }
        setupRecyclers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A running countdown keeps the values it started with. Clearing these makes a later
        // onCreate fall back to the stored OTP time.
        otpDurationSeconds = null;
        otpThresholdSeconds = null;
    }

    @Override
    public void onOtpDataReceived(OtpResendResponse response) {
        tvDescOtp.setText(response.getDescription());
        // The values are set first so the new countdown captures them when it starts.
        otpDurationSeconds = response.getOtpExpiredInSecond();
        otpThresholdSeconds = response.getOtpResendInSecond();
        startCountdown(response.getOtpExpiredInSecond());
    }

    @Override
    public void onPinCompleted(String newPin) {
        // The code goes to verifyOtp before submit is called; a null code does nothing.
        if (newPin != null) {
            presenter.verifyOtp(newPin);
            presenter.submit();
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
