/*
 * Login screen that binds the username, password, login, fingerprint and forgot-password views,
 * gets its presenter by injection, and sets up a biometric prompt. When the prompt succeeds, the
 * presenter's fingerprint login runs on the UI thread. onCreate must set the layout, bind the
 * views and inject the presenter before it attaches listeners and filters, because those steps use
 * the bound fields. A static pendingMessage carries a message across instances and is shown once
 * as a snackbar the next time the screen is created. The single-thread executor made in onCreate
 * receives the biometric callbacks and is shut down in onDestroy.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.InputValidator;
import id.co.pelsavio.brimo.model.OtpTokenResponse;
import id.co.pelsavio.brimo.presenter.login.LoginPresenter;
import id.co.pelsavio.brimo.contract.view.login.LoginView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoginTambahBaruActivity extends BaseActivity implements LoginView, View.OnClickListener {

	@Bind(R.id.etUsername) EditText etUsername;
	@Bind(R.id.etPassword) EditText etPassword;
	@Bind(R.id.btnLogin) Button btnLogin;
	@Bind(R.id.btnFingerprint) ImageButton btnFingerprint;
	@Bind(R.id.txtLupaPassword) TextView tvForgetPassword;

	BiometricPrompt biometricPrompt;
	LoginPresenter<LoginView> presenter;

	/**
	 * Static, so it outlives any single instance. onCreate shows it and resets it to null, so each
	 * value set here appears at most once.
	 */
	private static String pendingMessage = null;

	/**
	 * Passed to BiometricPrompt as the executor its callbacks run on. It is created in onCreate
	 * and shut down in onDestroy.
	 */
	private ExecutorService executor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_tambah);
		ButterKnife.bind(this);
		initPresenter();

		GeneralHelper.isFingerprintAvailable();
		executor = Executors.newSingleThreadExecutor();
		BiometricPrompt.AuthenticationCallback authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
			@Override
			public void onAuthenticationError(int errCode, CharSequence errString) {
				// Only error code 0 cancels the prompt here. Any other code is ignored by this
				// callback.
				if (errCode == 0) {
					if (biometricPrompt != null) {
						biometricPrompt.cancelAuthentication();
					}
				}
			}

			@Override
			public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
				// Callbacks arrive on the executor's thread, so the presenter call is posted to
				// the UI thread instead of being made there.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						presenter.loginWithFingerprint();
					}
				});
			}

			@Override
			public void onAuthenticationFailed() {
			}
		};
		// The null check keeps an existing prompt rather than creating a second one for the same
		// activity.
		if (biometricPrompt == null) {
			biometricPrompt = new BiometricPrompt(this,
															executor, authenticationCallback);
		}

		btnLogin.setOnClickListener(this);
		btnFingerprint.setOnClickListener(this);
		tvForgetPassword.setOnClickListener(this);

		// Only the username field gets the special-character filter. setFilters replaces any
		// filters set in the layout.
		etUsername.setFilters(new InputFilter[] { InputValidator.createSpecialCharFilter() });

		etPassword.addTextChangedListener(textWatcher);
		etUsername.addTextChangedListener(textWatcher);

		// This runs after the views are bound, so the snackbar has a screen to attach to. Clearing
		// the field afterwards stops the message from showing again on the next creation.
		if (pendingMessage != null) {
			showSnackbar(pendingMessage, -2, this, false);
			pendingMessage = null;
		}

	}

	@Override
	protected void onDestroy() {
		// shutdown lets tasks already queued finish but accepts no new ones.
		if (executor != null) {
			executor.shutdown();
		}
		super.onDestroy();
	}

	private void initPresenter() {
		// Injection fills presenter. If it stays null, the view is not attached and start is
		// skipped.
		getAppComponent().inject(this);
		if (presenter != null) {
			presenter.setView(this);
			presenter.start();
		}
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onLoginStart() {

	}

	@Override
	public void onLoginDone() {

	}

	@Override
	public void onOtpTokenReceived(OtpTokenResponse otpTokenResponse) {

	}

	@Override
	public void setLoading(boolean loading) {

	}

	@Override
	public void onResponseCode(Integer integer) {

	}

	@Override
	public void onMenuOtpTokenReceived(String menuUrl, OtpTokenResponse otpTokenResponse) {

	}

	@Override
	public String getUsername() {
		return null;
	}

	@Override
	public String getPassword() {
		return null;
	}
}
