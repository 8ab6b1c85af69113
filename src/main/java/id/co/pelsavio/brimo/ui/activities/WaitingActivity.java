/*
 * Shows the OTP waiting screen: a countdown that keeps the resend control disabled, plus
 * confirmation of an OTP delivered as a link. The static fields set by startFromActivity or
 * startForPinChange decide the first countdown length, manual or automatic mode, and where success
 * leads. onCreate binds views, wires the presenter, starts the countdown and handles any link in
 * the launching intent, and later links arrive through onNewIntent. The presenter answers through
 * the ScreenListener callbacks, which open the dashboard, BuatPinActivity or LoginActivity and
 * finish this screen, or restart the countdown with a new expiry.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.mvp.presenter.waiting.WaitingContract;
import id.co.pelsavio.brimo.ui.callback.screen.ScreenListener;
import id.co.pelsavio.brimo.model.TokenResponse;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class WaitingActivity extends BaseActivity implements ScreenListener, View.OnClickListener {
    @Inject
    WaitingContract<ScreenListener> countdownPresenter;
    /**
     * These statics are set by the start methods before launch. startFromActivity clears
     * isPinChange, which only startForPinChange sets.
     */
    static Integer countdownSeconds;
    static boolean isManualOtp;
    private String otpCode="";
    static boolean isPinChange;

    /**
     * Starts true, so resend taps are ignored until the first countdown finishes; onClick checks
     * only this flag.
     */
    private boolean resendDisabled = true;

    @Bind(R.id.txtCountdown) TextView txtTimer;
    @Bind(R.id.layout_kirim_ulang) LinearLayout layoutKirimUlang;
    @Bind(R.id.toolbar_waiting) Toolbar toolbar;
    @Bind(R.id.button_kirim_ulang) TextView buttonKirimUlang;

    private void initPresenter() {
        getAppComponent().injectWaiting(this);
        // Injection must run before setView, which uses the injected presenter; onCreate calls
        // this before handleOtpLink, which calls confirmOtp on it.
        GeneralHelper.setContext(getAppComponent().context());
        countdownPresenter.setView(this);
    }

    public static void startFromActivity(Activity activity, boolean isManual, Integer exp) {
        Intent intent = new Intent(activity, WaitingActivity.class);
        isManualOtp = isManual;
        countdownSeconds = exp;
        // Clears a flag that an earlier startForPinChange may have left set, since the statics
        // persist across launches.
        isPinChange = false;
        activity.startActivityForResult(intent, 101);
        activity.finish();
    }


    public static void startForPinChange(Activity activity, boolean isManual, Integer exp, boolean isPinChange) {
        Intent intent = new Intent(activity, WaitingActivity.class);
        isManualOtp = isManual;
        countdownSeconds = exp;
        WaitingActivity.isPinChange = isPinChange;
        activity.startActivityForResult(intent, 101);
        activity.finish();
    }


    private void startCountdown(int seconds) {
        //seconds converted to miliseconds
        new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setLoadingVisible(true);
                // The remaining milliseconds are truncated to whole seconds, and elements 1 and 2
                // of the returned array fill the txt_countdown format.
                int[] hms = GeneralHelper.secondsToHms((int) millisUntilFinished/1000);
                String countDown = String.format(getResources().getString(R.string.txt_countdown), hms[1], hms[2]);
                txtTimer.setText(countDown);
            }

            @Override
            public void onFinish() {
                txtTimer.setText("00 : 00");
                setLoadingVisible(false);
            }
        }.start();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting);
        // Views must be bound before startCountdown, because a zero-length timer calls onFinish
        // right away and touches txtTimer and buttonKirimUlang.
        ButterKnife.bind(this);

        initPresenter();

        if (countdownSeconds != null) {
            startCountdown(countdownSeconds);
        }else{
            startCountdown(0);
        }

        handleOtpLink(getIntent().getData());

        layoutKirimUlang.setOnClickListener(this);
        buttonKirimUlang.setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleOtpLink(intent.getData());
    }

    private void handleOtpLink(Uri uri) {
        // A link always switches to automatic confirmation. The OTP is everything after the first
        // '=', so "code=123456" gives "123456". A link without a query gives an empty code.
        if (uri != null) {
            isManualOtp = false;

            String query = uri.getQuery();
            String code = query != null ? query : "";
            // Without any '=', indexOf returns -1, so the whole query becomes the code.
            otpCode = code.substring(code.indexOf("=") + 1, code.length());
        }

        // In automatic mode without a link, this confirms with the current otpCode (initially
        // empty).
        if (!isManualOtp){
            countdownPresenter.confirmOtp(otpCode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (countdownPresenter != null) {
            countdownPresenter.setView(this);
            countdownPresenter.start();
        }
    }

    /**
     * Not calling super stops back from closing the screen; only presenter callbacks or the 101
     * result end it.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }


    @Override
    public void onSessionEnd(String message) {
        LoginActivity.launchAndFinish(this, message);
    }

    @Override
    public void showScreenTitle(String title) {
        LoginActivity.launchAndFinish(this, title);
    }

    @Override
    public void onScreenLoaded(TokenResponse data) {
        startCountdown(data.getOtpExpiredInSecond());
    }

    @Override
    public void onScreenResume() {
        if (isPinChange) {
            // After a PIN change the dashboard restarts with a confirmation message; otherwise it
            // opens with NEW_TASK and CLEAR_TOP and this screen reports RESULT_OK. Both paths
            // finish.
            DashboardIBActivity.restartWithMessage(this, "PIN berhasil diubah", true);
        } else {
            Intent intent = new Intent(this, DashboardIBActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onScreenPause() {
        BuatPinActivity.launch(this);
        finish();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Messages listed in AppConstants.errorCodes get a bottom dialog; any other text shows as
        // an indefinite snackbar.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, errorMessage)) {
            GeneralHelper.showBottomDialog(this, errorMessage);
        }else{
            showSnackbar(errorMessage, Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    @Override
    public void onScreenClosed() {

        LoginActivity.launchClearTop(this, GeneralHelper.getStringRes(this, R.string.error_invalid_link_otp));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 is the request code both start methods use; a successful result is passed on to this
        // screen's own caller and the screen closes.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_kirim_ulang:
            case R.id.layout_kirim_ulang:
                if (!resendDisabled){
                    countdownPresenter.resendOtp();
                }
                break;
        }
    }

    @Override
    public void setLoadingVisible(boolean isVisible) {
        // layoutKirimUlang is never made unclickable, so resendDisabled is what blocks layout
        // clicks; the button is also dimmed to 0.3 alpha.
        if (isVisible) {
            buttonKirimUlang.setClickable(false);
            buttonKirimUlang.setAlpha(0.3f);
            resendDisabled = true;
        } else {
            buttonKirimUlang.setAlpha(1f);
            buttonKirimUlang.setClickable(true);
            resendDisabled = false;
        }
    }
}
