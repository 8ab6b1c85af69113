/*
 * Lets the user choose a registration username and passes it on to the password step. onCreate
 * records checkpoint 13, starts a text watcher that keeps submit disabled until the input is
 * valid, and attaches the injected presenter. Tapping submit launches RegisPasswordActivity with
 * the current text. Pressing back opens the non-IB dashboard as a new task. A static message, if
 * one is set, is shown once as a red snackbar.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.contract.presenter.regis.SuccessPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.InputValidator;

public class RegisUsernameActivity extends BaseCheckPointActivity implements View.OnClickListener,CheckPointListener {
	@Bind(R.id.et_username) EditText etUsername;
	@Bind(R.id.btnSubmit) Button btnSubmit;
/**
 * onCreate shows this once in a red snackbar on the content view and then resets it to null, so it
 * appears on only one screen creation.
 */
private static String pendingMessage;

	SuccessPresenter<CheckPointListener> presenter;
	/**
	 * Preference store whose setCheckpoint call in onCreate marks how far registration has
	 * progressed.
	 */
	BrimoPrefRepository tracker = new BrimoPrefRepository(this);
	public static void start (Activity activity){
		Intent intent = new Intent(activity, RegisUsernameActivity.class);
		activity.startActivity(intent);
}

	/**
	 * Injects dependencies, then attaches and starts the presenter only if injection supplied one;
	 * a null presenter is skipped without an error.
	 */
	@Override protected void attachPresenter() {
		getAppComponent().inject(this);
		if (null != presenter) {
			presenter.attachView(this);
			presenter.start();

		}
	}

	public void disableSubmit() {
		btnSubmit.setAlpha (0.3f);
		btnSubmit.setEnabled (false);
	}

	public void enableSubmit() {
		btnSubmit.setAlpha(1.0f);
		btnSubmit.setEnabled(true);
	}

	public void watchUsername() {
		etUsername.addTextChangedListener (new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Submit is enabled only for 12 or more characters that also pass the validator,
				// so an 11-character name keeps it disabled. Each edit re-evaluates the rule,
				// which means deleting characters can disable the button again.
				if (s.toString().length() > 11 && InputValidator.isLetterDigitAlphanumeric(s.toString())) {
					enableSubmit();
				} else {
					disableSubmit();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override protected String toolbarTitle() {
		return GeneralHelper.getStringSafe (R.string.toolbar_regis);
	}

	@Override public int getLayoutResId() {
		return R.layout.activity_regis_username;
	}

	/**
	 * Starts the non-IB dashboard as a new task before the default back handling finishes this
	 * screen.
	 */
	@Override public void onBackPressed() {
		DashboardNonIBActivity.startNewTask (this);
		super.onBackPressed();
	}

	@Override public void onClick(View v) {
	int id = v.getId();
	if (id == R.id.btnSubmit) {
		RegisPasswordActivity.launch(this, etUsername.getText().toString());
	}
}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		// The views must be bound here, because watchUsername and setOnClickListener dereference
		// etUsername and btnSubmit.
		ButterKnife.bind (this);
		tracker.setCheckpoint (13);
		watchUsername();
		attachPresenter();
		btnSubmit.setOnClickListener(this);
		if(pendingMessage!=null) {
			GeneralHelper.showRedSnackbar (findViewById (R.id.content), pendingMessage);
			pendingMessage = null;
		}
	}

	@Override
	public void onRegisterStart() {

	}

	@Override
	public void onRegisterError(String error) {

	}
}
