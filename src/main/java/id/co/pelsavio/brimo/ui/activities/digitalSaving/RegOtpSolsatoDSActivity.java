/*
 * Runs the phone OTP entry screen for the Solsato step: keypad digits fill a six-box code that
 * goes to the presenter once it is complete. launch stores the whole resend response in a static
 * field. onCreate copies its expiry, resend threshold and phone number into other static fields,
 * builds the views and starts a countdown. When no expiry is known, the countdown falls back to
 * the stored OTP time. The countdown reads the static duration and threshold when it starts, and
 * onOtpDataReceived updates them before it starts a new one.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import butterknife.Bind;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.PinBlueAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpRegisAdapter;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.RegOtpPhoneContract;
import id.co.pelsavio.brimo.contract.view.digitalsaving.RegOtpPhoneView;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.di.factory.ContextModule;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.customviews.KeypadItems;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.SnackbarUtils;

/**
 * OTP entry screen for the Solsato step. The phone number shown comes from the response
 * description.
 */
public class RegOtpSolsatoDSActivity extends BaseCheckPointActivity implements PinBlueAdapter.PinBlueListener, PinInputAdapter.PinListener,RegOtpPhoneView, View.OnClickListener{

    @Bind(R.id.etHiddenBuatPin)
    EditText etHiddenBuatPin;

    @Bind(R.id.rvBox)
    RecyclerView rvBox;

    @Bind(R.id.rvInputOtp)
    RecyclerView rvInputOtp;

    @Bind(R.id.tv_timer)
    TextView tvTimer;

    @Bind(R.id.tv_resendotp)
    TextView tvResendotp;

    @Bind(R.id.tvphone_number)
    TextView tvTelepon;

  RegOtpPhoneContract<RegOtpPhoneView> presenter;

    PinBlueAdapter inputAdapter;
    OtpRegisAdapter boxAdapter;
    GridLayoutManager inputLayoutManager;
    GridLayoutManager boxLayoutManager;

    private CountDownTimer countDownTimer;
    BrimoPrefRepository prefRepository = new BrimoPrefRepository(this);
    private static Integer otpDurationSeconds;
    private static Integer otpThresholdSeconds;
    private static Integer elapsedSeconds;
    private static Integer remainingSeconds;
    private static int serverTimeSeconds;
    private static int currentTimeSeconds;
    /**
     * This class never clears it, so every onCreate after a launch reads the same response again,
     * even after onResume has cleared the duration and the threshold.
     */
    private static OtpResendResponse pendingData;
    /**
     * Kept statically so setupViews can show the number on a recreated screen.
     */
    private static String phoneNumber;

    /**
     * Stores data for the next onCreate before starting the screen, then finishes the calling
     * activity.
     */
    public static void launch(Activity activity, OtpResendResponse data) {
        Intent intent = new Intent(activity, RegOtpSolsatoDSActivity.class);
        pendingData = data;
        activity.startActivity(intent);
        activity.finish();
    }
    /**
     * Both the duration and the threshold used for the resend rule come from the static fields at
     * start, not from durationSeconds. Example: an expiry of 120 and a resend time of 30 unlock
     * resend once 90 seconds or fewer remain. With no threshold, resend unlocks at 600 seconds or
     * fewer.
     */
    private void startCountdown(Integer durationSeconds) {
        final long durationMillis = durationSeconds * 1000;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        final Integer durationForResend = otpDurationSeconds;
        final Integer thresholdForResend = otpThresholdSeconds;
        countDownTimer = new CountDownTimer(durationMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                setResendDisabled(true);

                int remainingSeconds = (int) millisUntilFinished / 1000;
                int[] hms = GeneralHelper.secondsToHms(remainingSeconds);
                tvTimer.setText(String.format(getResources().getString(R.string.countdown_otp), hms[1], hms[2]));
                if(thresholdForResend != null){
                    if(remainingSeconds <= (durationForResend - thresholdForResend)){
                        setResendDisabled(false);
                    }
                } else {
                    if(remainingSeconds <= 600){
                        setResendDisabled(false);
                    }
                }
            }
            public void onFinish() {
                tvTimer.setText(GeneralHelper.getStringSafe(R.string.timer00));
            }
        }.start();
    }

    /**
     * Creates the adapters and layout managers, wires both listeners to this activity and attaches
     * everything to the two grids. onCreate calls it after reading pendingData, so a phone number
     * taken from the response is shown.
     */
    private void setupViews() {
        boxAdapter = new OtpRegisAdapter(this);
        inputAdapter = new PinBlueAdapter(KeypadItems.Companion.buildKeypadItems(this));

        boxLayoutManager = new GridLayoutManager(this, 6);
        inputLayoutManager = new GridLayoutManager(this, 3);
        SnackbarUtils.showSnackbar(this, 25);
        inputAdapter.setListener(this);
        boxAdapter.setPinAdapterListener(this);
        rvBox.setLayoutManager(boxLayoutManager);
        rvBox.setAdapter(boxAdapter);
        rvInputOtp.setLayoutManager(inputLayoutManager);
        rvInputOtp.setAdapter(inputAdapter);

        if (phoneNumber != null){
            tvTelepon.setText(phoneNumber);
        }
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
        // injectView fills presenter; if it stays null, none of the setup below runs.
        getAppComponent()
                .addModule(new ContextModule())
                .injectView(RegOtpSolsatoDSActivity.this);

        if (presenter != null) {
            presenter.attachView(RegOtpSolsatoDSActivity.this);
            // Here start runs before the URLs are set, and loadOtpData comes last.
            presenter.start();
            presenter.setVerifyUrl(GeneralHelper.getStringSafe(R.string.url_otp_verify_solsato_ds));
            presenter.setResendUrl(GeneralHelper.getStringSafe(R.string.url_resend_otp_solsato_ds));
            presenter.loadOtpData();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        // An empty number keeps the current text; phoneNumber must not be null.
        if(!phoneNumber.isEmpty()){
            tvTelepon.setText(phoneNumber);
        }
    }

    @Override
    public void onNumberClick(int number) {
        boxAdapter.addDigit(String.valueOf(number));
    }

    @Override
    public void onReset() {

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
        // The message stays until it is dismissed, and the boxes are cleared for a fresh entry.
        showSnackbar(message, Snackbar.LENGTH_INDEFINITE, RegOtpSolsatoDSActivity.this, false);
        boxAdapter.clearPin();
    }

    @Override
    public void openVideoGuide() {
        ARKonfirmasiActivity.launch(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_reg_otp_solsato_ds;
    }


    @Override
    public void onBackPressed() {
        // Starts the dashboard as a new task before the default back handling finishes this
        // screen.
        DashboardNonIBActivity.startNewTask(RegOtpSolsatoDSActivity.this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_resendotp) {
            // The countdown stops before the resend; onOtpDataReceived starts the next one.
            countDownTimer.cancel();
            presenter.resendOtp();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Any exception while reading pendingData is ignored, and the static values set earlier
       // stay in place.
       try {
           if (pendingData != null) {
               otpDurationSeconds = pendingData.getOtpExpiredInSecond();
               otpThresholdSeconds = pendingData.getOtpResendInSecond();
               phoneNumber = pendingData.getDescription();
           }
       }
       catch(Exception e){}
        setupViews();
        tvResendotp.setOnClickListener(this);
        // Fallback example: a stored OTP time of 2000000 and a current time of 2000300 leave 900 -
        // 300 = 600 seconds. At 2000900 or later the expired branch runs.
        if (otpDurationSeconds == null) {
            // No duration was passed in: derive the remaining time from the stored OTP time
            currentTimeSeconds = (int) (System.currentTimeMillis() / 1000);
            serverTimeSeconds = prefRepository.getTimeOtp();
            final int defaultDurationSeconds = 900;
            elapsedSeconds = currentTimeSeconds - serverTimeSeconds;
            remainingSeconds = defaultDurationSeconds - elapsedSeconds;

            if (remainingSeconds <= 0) {
                // A zero-length CountDownTimer finishes at once without a tick, so onFinish
                // already shows the zero text, and the next line sets it again.
                startCountdown(0);
                tvTimer.setText(GeneralHelper.getStringSafe(R.string.timer00));
            } else {
                startCountdown(remainingSeconds);
            }
        } else {
            startCountdown(otpDurationSeconds);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A running countdown keeps the values it started with.
        otpDurationSeconds = null;
        otpThresholdSeconds = null;
    }

    @Override
    public void onOtpDataReceived(OtpResendResponse data) {
        // The response description is used as the phone number. The statics are written before
        // startCountdown so the new countdown reads them, and the number then goes to the
        // presenter as a receipt.
        phoneNumber = data.getDescription();
        tvTelepon.setText(phoneNumber);
        otpDurationSeconds = data.getOtpExpiredInSecond();
        otpThresholdSeconds = data.getOtpResendInSecond();
        startCountdown(data.getOtpExpiredInSecond());
        presenter.setReceipt(new Receipt("opttelepon_ds",phoneNumber,"digital_saving",
                "RegOtpSolsatoDs",""));
    }

    @Override
    public void onPinCompleted(String newPin) {
        // A complete code goes to verifyOtp and then to submit; a null code does nothing.
        if (newPin != null) {
            presenter.verifyOtp(newPin);
            presenter.submit();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so they don't update views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
