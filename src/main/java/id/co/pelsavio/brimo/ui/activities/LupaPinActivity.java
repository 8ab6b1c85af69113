/*
 * Screen where the user types a value into one field and submits it through the presenter, which
 * receives a URL string resource before it starts. The submit button is usable only while the
 * field holds more than six characters. When the presenter reports a phone reference,
 * LupaPinOtpActivity is opened. A RESULT_OK that arrives with request code 107 is passed on to
 * this screen's own caller, and the screen closes.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.PhoneReferenceResponse;
import id.co.pelsavio.brimo.contract.presenter.lupapin.LupaPinPresenter;
import id.co.pelsavio.brimo.contract.view.LupaPinView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class LupaPinActivity extends BaseActivity implements View.OnClickListener, LupaPinView {
	@Bind(R.id.btnSubmit) Button btnSubmit;
	@Bind(R.id.etPassword) EditText etPassw;
	@Bind(R.id.toolbar) Toolbar toolbar;

	LupaPinPresenter<LupaPinView> presenter;

	/**
	 * Uses request code 107, so the caller's onActivityResult receives this screen's result under
	 * 107.
	 */
	public static void launch(Activity activity) {
		Intent intent = new Intent(activity, LupaPinActivity.class);
		activity.startActivityForResult(intent, 107);
	}

	/**
	 * Alpha 0.3 dims the disabled button. enableSubmit restores full opacity.
	 */
	public void disableSubmit() {
		btnSubmit.setEnabled(false);
		btnSubmit.setAlpha(0.3f);
	}

	public void enableSubmit() {
		btnSubmit.setEnabled(true);
		btnSubmit.setAlpha(1f);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lupa_pin);
		ButterKnife.bind(this);
		GeneralHelper.setToolbarTitle(this, toolbar, "Lupa PIN");
		initPresenter();
		watchPinInput();
		btnSubmit.setOnClickListener(this);

	}

	protected void initPresenter() {
		getAppComponent().inject(this);
		if (presenter != null) {
			presenter.setView(this);
			// The URL is set after setView and before start, so the presenter already holds it
			// when it starts.
			presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_form_lupa_pin_dashboard));
			presenter.start();
		}
	}

	public void watchPinInput() {
		etPassw.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The test is strictly greater than 6: a six-character entry keeps submit
				// disabled, and a seventh character enables it. Deleting back to six disables it
				// again.
				if (s.length() > 6) {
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

	@Override
	public String getPin() {
		// Read fresh from the field on each call. The only length rule is the one that gates the
		// button.
		return etPassw.getText().toString();
	}

	@Override
	public void onPhoneReferenceLoaded(PhoneReferenceResponse phoneReference) {
		LupaPinOtpActivity.launchNew(this, phoneReference);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code or result code leaves this screen open.
		if (requestCode == 107 &&
		resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		// Only btnSubmit is registered with this listener in onCreate, so other ids do nothing
		// here.
		if (v.getId() == R.id.btnSubmit) {
			presenter.submit();
		}
	}
}
