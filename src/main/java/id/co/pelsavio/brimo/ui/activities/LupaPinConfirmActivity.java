/*
 * Second PIN entry step: the user types the PIN again, and if it equals the first one, the
 * presenter sends it together with a stored token. The first PIN and the token arrive in static
 * fields that launch sets just before starting the screen. The presenter is injected through a
 * LupaPinConfirmModule subcomponent and reports back through the view methods. returnResult gives
 * a message to the caller as a cancelled result, showError shows a snackbar, openLogin hands the
 * message to LoginActivity, and openWaiting opens WaitingActivity with the OTP expiry.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.di.modules.activity.LupaPinConfirmModule;
import id.co.pelsavio.brimo.model.TokenPinResponse;
import id.co.pelsavio.brimo.contract.presenter.lupapin.LupaPinConfirmPresenter;
import id.co.pelsavio.brimo.contract.view.lupapin.LupaPinConfirmView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class LupaPinConfirmActivity extends BaseActivity
implements PinAdapter.PinListener, PinInputAdapter.PinListener, LupaPinConfirmView {

	LupaPinConfirmPresenter<LupaPinConfirmView> presenter;
	/**
	 * Static and written by launch. onPinCompleted compares the second entry against it.
	 */
	static String firstPin;
	/**
	 * Stored by launch from its dynamicLink argument and sent unchanged alongside the PIN.
	 */
	static String confirmToken;

	PinAdapter inputAdapter;
	OtpAdapter boxAdapter;

	GridLayoutManager boxLayoutManager;
	GridLayoutManager inputLayoutManager;
	RecyclerView.ItemDecoration decoration;

	@Bind(R.id.rvInputKonfirmasi) RecyclerView rvinputOtp;
	@Bind(R.id.rvOtpBoxsKonfirmasi) RecyclerView rvBox;
	@Bind(R.id.toolbar_pin) Toolbar toolbar;


	/**
	 * Uses the adapters and layout managers as they are when it runs, which in onCreate is after
	 * requestNewPin has done the injection.
	 */
	private void setupRecyclerViews() {
		inputAdapter.setListener(this);
		boxAdapter.setPinAdapterListener(this);
		rvBox.setLayoutManager(boxLayoutManager);
		rvBox.setAdapter(boxAdapter);
		rvinputOtp.setLayoutManager(inputLayoutManager);
		rvinputOtp.setAdapter(inputAdapter);
	}

	/**
	 * Injects through plus(LupaPinConfirmModule). Then, only if a presenter was supplied, it
	 * attaches the view, gives the presenter the url_send_new_pin_luar string and starts it.
	 */
	private void requestNewPin() {
		getAppComponent().plus(new LupaPinConfirmModule()).inject(this);
		if (presenter != null) {
			presenter.setView(this);
			presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_send_new_pin_luar));
			presenter.start();
		}
	}

	public static void launch(Activity activity, String newPin, String dynamicLink) {
		Intent intent = new Intent(activity, LupaPinConfirmActivity.class);
		firstPin = newPin;
		confirmToken = dynamicLink;
		activity.startActivityForResult(intent, 107);
	}

	@Override
	public void onNumberClick(int number) {
		boxAdapter.addDigit(String.valueOf(number));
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
	public void onPinCompleted(String pin) {
		if (pin != null) {
			// Exact string match: with a first PIN of 123456, entering 123456 sends it, and
			// entering 123457 shows the mismatch snackbar instead.
			if (pin.equals(firstPin)) {
				presenter.sendNewPin(firstPin, confirmToken);
			} else {
				showSnackbar(
				"PIN yang dimasukkan berbeda, " +
				"pastikan PIN yang dimasukkan benar",
				-2, this, false);
			}
		}
	}

	@Override
	public void returnResult(String msg) {
		Intent intent = new Intent();
		intent.putExtra("desc", msg);
		// The rc extra is always the string 93 here, paired with RESULT_CANCELED and the desc
		// message.
		intent.putExtra("rc", "93");
		setResult(Activity.RESULT_CANCELED, intent);
		finish();
	}

	@Override
	public void showError(String message) {
		showSnackbar(message, -2, this, false);
	}

	@Override
	public void openLogin(String msg) {
		LoginActivity.launchNewTask(this, msg);
	}

	@Override
	public void openWaiting(TokenPinResponse tokenPinResponse) {
		// The two true flags are always passed as they are. Only the expiry comes from the
		// response, narrowed to an int by intValue.
		WaitingActivity.startForPinChange(
		this, true, tokenPinResponse.getOtpExpiredInSecond().intValue(), true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lupa_pin_confirm);
		ButterKnife.bind(this);
		// Runs before setupRecyclerViews so that injection has happened first.
		requestNewPin();
		setupRecyclerViews();
		GeneralHelper.setToolbarTitle(this, toolbar, "PIN");

	}
}
