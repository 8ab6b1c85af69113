/*
 * Screen for entering a new PIN on an on-screen keypad. The activity listens to both adapters:
 * number and delete callbacks add or remove digits in the box adapter, and a completed-PIN
 * callback opens LupaPinKonfirmasiActivity. Launch data is not carried in the Intent; it travels
 * in static fields that launch or launchWithPin set just before starting the screen. A RESULT_OK
 * under request 107 closes this screen. A RESULT_CANCELED clears the digits and shows any returned
 * desc message.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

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
import id.co.pelsavio.brimo.util.SnackbarUtils;
import id.co.pelsavio.brimo.model.PhoneReferenceResponse;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.KeypadItems;

public class LupaPinBuatBaruActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, PinAdapter.PinListener, PinInputAdapter.PinListener {

	PinAdapter inputAdapter;
	OtpAdapter boxAdapter;

	GridLayoutManager boxLayoutManager;
	GridLayoutManager inputLayoutManager;

	@Bind(R.id.rvInputBuatPin) RecyclerView rvinputOtp;
	@Bind(R.id.etHiddenBuatPin) EditText hiddenPin;
	@Bind(R.id.rvOtpBoxsBuatPin) RecyclerView rvBox;
	@Bind(R.id.toolbar_pin) Toolbar toolbar;

	/**
	 * Static, so every instance shares the value from the most recent launch call until another
	 * launch overwrites it.
	 */
	static PhoneReferenceResponse pinData;
	/**
	 * An empty string means there is no previous PIN. launch resets it to empty so that a value
	 * from an earlier launchWithPin is not reused.
	 */
	static String previousPin = "";

	/**
	 * Needs the adapters and layout managers created in onCreate and the bound views, so it must
	 * run after both.
	 */
	private void setupRecyclerViews() {
		inputAdapter.setListener(this);
		boxAdapter.setPinAdapterListener(this);
		rvBox.setLayoutManager(boxLayoutManager);
		rvBox.setAdapter(boxAdapter);
		rvinputOtp.setLayoutManager(inputLayoutManager);
		rvinputOtp.setAdapter(inputAdapter);
	}

	public static void launch(Activity activity, PhoneReferenceResponse phoneReference) {
		Intent intent = new Intent(activity, LupaPinBuatBaruActivity.class);
		pinData = phoneReference;
		previousPin = "";
		activity.startActivityForResult(intent, 107);
	}

	public static void launchWithPin(Activity activity, PhoneReferenceResponse phoneReference, String pin) {
		Intent intent = new Intent(activity, LupaPinBuatBaruActivity.class);
		pinData = phoneReference;
		previousPin = pin;
		activity.startActivityForResult(intent, 107);
	}

	private void bindViews() {
		ButterKnife.bind(this);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lupa_pin_buat_baru);
		ButterKnife.bind(this);

		// The keypad adapter is built from KeypadItems. The digit boxes are laid out in a 6-column
		// grid and the keypad in a 3-column grid.
		inputAdapter = new PinAdapter(KeypadItems.Companion.buildKeypadItems(this));
		boxAdapter = new OtpAdapter(this);

		boxLayoutManager = new GridLayoutManager(this, 6);
		inputLayoutManager = new GridLayoutManager(this, 3);

		SnackbarUtils.setup(this, 25);
		bindViews();
		setupRecyclerViews();

		GeneralHelper.setToolbarTitle(this, toolbar, "Lupa PIN");
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {

	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void onNumberClick(int number) {
		// The digit is forwarded as its decimal string, so pressing 7 appends "7".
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
		// A null PIN is ignored. An empty previousPin, which is always the case after launch, uses
		// start. A non-empty previousPin uses startWithUsername and passes it as the extra
		// argument.
		if (pin != null) {
			if (previousPin.isEmpty()) {
				LupaPinKonfirmasiActivity.start(this, pin, pinData);
			} else {
				LupaPinKonfirmasiActivity.startWithUsername(this, pin, pinData, previousPin);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both launchers start this screen with 107, and only that request code is handled here.
		if (requestCode == 107) {
			if (resultCode == Activity.RESULT_OK) {
				finish();
			} else if (resultCode == Activity.RESULT_CANCELED) {
				// Clearing the boxes lets the user enter the PIN again from the start after a
				// cancelled confirmation.
				boxAdapter.clearPin();
				if (data != null) {
					// If data has no desc extra, getStringExtra returns null, and that null is
					// what gets passed on.
					showSnackbar(data.getStringExtra("desc"), -2, this, false);
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Restarts the dashboard before the default back handling finishes this screen.
		DashboardIBActivity.restartActivity(this);
		super.onBackPressed();
	}
}
