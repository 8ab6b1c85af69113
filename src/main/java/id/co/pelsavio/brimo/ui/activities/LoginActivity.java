/*
 * Runs the username/password and fingerprint login screen and sends the user on according to the
 * presenter's callbacks. The static launch methods start this activity and leave a message, and
 * sometimes a notification or the openMutasi flag, in static fields for the new instance to read.
 * onCreate shows pendingMessage once, and navigateToDashboard uses openMutasi and attaches
 * pendingNotification. Button taps go to the presenter, whose results return through LoginView
 * methods such as onWelcome, onPinStatus and navigateToDashboard. The biometric callback runs on a
 * single-thread executor and moves to the UI thread before reporting success.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.PromoNotification;
import id.co.pelsavio.brimo.model.OtpTokenResponse;
import id.co.pelsavio.brimo.presenter.login.LoginPresenter;
import id.co.pelsavio.brimo.contract.view.login.LoginView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.ExitConfirmDialog;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.InputValidator;
import id.co.pelsavio.brimo.util.PreferenceHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoginActivity extends BaseActivity implements LoginView, View.OnClickListener {
    /**
     * These static hand-off fields are set by the launch methods and read by the next instance.
     * Because startActivity does not create the activity at once, setting them just after that
     * call still takes effect.
     */
    static boolean openMutasi;
    static boolean needsPinSetup;
    private static String pendingMessage;
    private static PromoNotification pendingNotification;

    LoginPresenter<LoginView> presenter;
    @Bind(R.id.etUsername)
    EditText etUsername;

    @Bind(R.id.etPassword)
    EditText etPassword;

    @Bind(R.id.btnLogin)
    Button btnLogin;

    @Bind(R.id.btnFingerprint)
    ImageButton btnFingerprint;

    @Bind(R.id.txtLupaPassword)
    TextView tvForgetPassword;

    private String notificationJson = null;

    /**
     * Adds the pending notification as JSON under the extra "notification" unless its type is
     * "promo_blast". The field is cleared either way, so a notification is attached at most once.
     */
    private Intent attachPendingNotification(Intent intent) {
        if (pendingNotification != null
                && intent != null
                && !pendingNotification.getType().equals("promo_blast")) {
            notificationJson = new Gson().toJson(pendingNotification);
            if (notificationJson != null) {
                intent.putExtra("notification", notificationJson);
            }
        }
        pendingNotification = null;
        return intent;
    }

    /**
     * With CLEAR_TOP, activities above an existing login are removed. The caller is then finished
     * with RESULT_OK.
     */
    public static void launchClearTop(Activity activity, String message) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        pendingMessage = message;
        activity.startActivity(intent);
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    /**
     * Injection fills presenter. The presenter receives this view and both URLs before start runs.
     */
    private void setupPresenter() {
        getAppComponent().injectLogin(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setLoginUrl(GeneralHelper.getStringSafe(R.string.url_login));
            presenter.setLogoutUrl(GeneralHelper.getStringSafe(R.string.url_logout));
            presenter.start();
        }
    }

    public static void launchAndFinish(Activity activity, String message) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        pendingMessage = message;
        activity.finish();
    }

    /**
     * Unlike most other launchers, this one does not finish the caller. openMutation later decides
     * in navigateToDashboard whether the mutation screen opens instead of the dashboard.
     */
    public static void launchWithMutasi(Activity activity, String message, boolean openMutation) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        pendingMessage = message;
        openMutasi = openMutation;
    }

    /**
     * With top, the task is cleared down to login. The reference is shown once as the message.
     */
    public static void launchWithPhone(Activity activity, String reference, boolean top) {
        Intent intent = new Intent(activity, LoginActivity.class);
        if (top)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        pendingMessage = reference;
        activity.startActivity(intent);
    }

    public static void launchNewTask(Activity activity, String message) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // setFlags replaces any flags set earlier, and CLEAR_TASK together with NEW_TASK leaves
        // login as the only activity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        pendingMessage = message;
        activity.finish();
    }

    public static void launchWithSessionExpiry(Activity activity, String message, Object rawObject) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        pendingMessage = message;
        // Only a PromoNotification is kept. Any other object is ignored, and the pending
        // notification stays as it was.
        if (rawObject instanceof PromoNotification) {
            try {
                pendingNotification = (PromoNotification) rawObject;
            } catch (Exception e) {
                if (!GeneralHelper.isDebugMode())
                    Log.e("LoginActivity", "launchIntentSessionExp: ", e);
            }
        }
        activity.finish();
    }

    /**
     * Both fields get the same textWatcher instance, and text selection is turned off on both
     * through InputValidator.
     */
    private void attachTextWatchers() {
        etPassword.addTextChangedListener(textWatcher);
        etUsername.addTextChangedListener(textWatcher);
        InputValidator.disableTextSelection(etPassword);
        InputValidator.disableTextSelection(etUsername);
    }

    @Override
    public void showErrorMessage(String message) {
        // A message found in AppConstants.errorCodes opens a bottom dialog; any other text goes to
        // a snackbar.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialog(this, message);
        } else {
            showSnackbar(message, -2, this, false);
        }
    }

    @Override
    protected void onTextEdited(Editable editable) {
        updateLoginButtonState();
    }

    protected void updateLoginButtonState() {
        // Login is enabled only when both fields hold at least one character. For example,
        // username "a" with an empty password gives alpha 0.3 and a disabled button.
        if (etUsername.length() > 0 && etPassword.length() > 0) {
            btnLogin.setAlpha(1f);
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setAlpha(0.3f);
            btnLogin.setEnabled(false);
        }
    }

    @Override
    public String getUsername() { return etUsername.getText().toString();}

    @Override
    public String getPassword() {return etPassword.getText().toString();}

    @Override
    public void openCreatePin() {
        BuatPinActivity.launch(this);
    }

    @Override
    public void onWelcome(String welcomeMessage, OtpTokenResponse response) {
        // Stored for proceedAfterAuth, which runs when the welcome dialog invokes its callback.
        needsPinSetup = response.isPinReady();
        ExitConfirmDialog dialog = new ExitConfirmDialog(this::proceedAfterAuth, "Selamat Datang Kembali", welcomeMessage);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved.
        transaction.commitAllowingStateLoss();
    }

    public void proceedAfterAuth() {
        // A true isPinReady from onWelcome leads to KonfirmasiPinActivity.launchCreate; false asks
        // the presenter to continue to the dashboard.
        if (needsPinSetup) {
            KonfirmasiPinActivity.launchCreate(this);
        } else {
            presenter.proceedToDashboard();
        }
    }

    @Override
    public void navigateToDashboard() {
        // Stores "ib" under "usertype" in preferences before either screen opens.
        PreferenceHelper.putPreference(this, "usertype", "ib");
        // With openMutasi set, the mutation screen opens and login stays in place. Otherwise the
        // dashboard receives the pending notification and login finishes.
        if (openMutasi) {
            MutasiActivity.start(LoginActivity.this, openMutasi);
        } else {
            Intent intent = new Intent(LoginActivity.this, DashboardIBActivity.class);
            attachPendingNotification(intent);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void onPinStatus(OtpTokenResponse response) {
        // A ready PIN opens the PIN screen. Otherwise the waiting screen opens with the OTP expiry
        // seconds from the response.
        if (response.isPinReady()) {
            KonfirmasiPinActivity.launchCreate(this);
        } else {
            WaitingActivity.startFromActivity(this, true, response.getOtpExpiredInSecond());
        }
    }

    @Override
    public void showWaiting(Integer seconds) {
        WaitingActivity.startFromActivity(this, true, seconds);
    }

    @Override
    public void setFingerprintVisible(boolean visible) {
        btnFingerprint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 returning OK passes RESULT_OK on to this screen's caller and closes login.
        // Request 107 cancelled with data shows its "desc" extra.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        if (requestCode == 107 && resultCode == RESULT_CANCELED && data != null) {
            showSnackbar(data.getStringExtra("desc"), -2, this, false);
        }
    }

    @Override
    public void onClick(View view) {
        // The tapped view's id routes to the presenter's login, to the forgotten-password screen,
        // or to fingerprint login with the shared prompt.
        switch (view.getId()) {
            case R.id.btnLogin:
                presenter.login();
                break;
            case R.id.txtLupaPassword:
                LupaPasswordActivity.launch(this);
                break;
            case R.id.btnFingerprint:
                presenter.loginWithFingerprint(biometricPrompt);
                break;
        }
    }

    /**
     * Created once in onCreate and reused for every fingerprint attempt.
     */
    BiometricPrompt biometricPrompt;
    private ExecutorService executor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // FLAG_SECURE is set only when isDebugMode returns true.
        if (GeneralHelper.isDebugMode())
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ButterKnife.bind(this);
        setupPresenter();

        GeneralHelper.isFingerprintAvailable();
        executor = Executors.newSingleThreadExecutor();
        BiometricPrompt.AuthenticationCallback authenticationCallback =
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errorString) {
                        // Only errorCode 0 cancels the prompt. The field is copied to a local and
                        // checked for null before the cancel.
                        if (errorCode == 0) {
                            BiometricPrompt prompt = biometricPrompt;
                            if (prompt != null)
                                prompt.cancelAuthentication();
                        }
                    }

                    @Override
                    public void onAuthenticationFailed() {
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        // The callback runs on the executor thread, so success is passed to the UI
                        // thread before the presenter is told.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                presenter.onFingerprintSuccess();
                            }
                        });
                    }
                };

        // The null check keeps a single prompt per instance, always tied to this executor and
        // callback.
        if (biometricPrompt == null) {
            biometricPrompt = new BiometricPrompt(this, executor, authenticationCallback);
        }
        btnLogin.setOnClickListener(this);
        btnFingerprint.setOnClickListener(this);
        tvForgetPassword.setOnClickListener(this);
        etUsername.setFilters(new InputFilter[]{InputValidator.createSpecialCharFilter()});
        attachTextWatchers();

        // The launcher's message is shown once and then cleared, so a later instance does not
        // repeat it.
        if (pendingMessage != null) {
            showSnackbar(pendingMessage, -2, this, false);
            pendingMessage = null;
        }
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped and the executor shut down before the base class tears down.
        presenter.stop();
        if (executor != null)
            executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats setupPresenter's steps, so the presenter is reattached and restarted each time
        // the screen returns. On first launch this follows the start already made in onCreate.
        // Clearing pendingMessage here drops any message set after onCreate has run.
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setLoginUrl(GeneralHelper.getStringSafe(R.string.url_login));
            presenter.setLogoutUrl(GeneralHelper.getStringSafe(R.string.url_logout));
            presenter.start();
            updateLoginButtonState();
            pendingMessage = null;
        }
    }
}
