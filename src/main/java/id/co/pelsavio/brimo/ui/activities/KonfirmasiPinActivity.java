/*
 * Collects a PIN on a custom keypad and either creates a new PIN or checks the entry against a PIN
 * given at launch. launchCreate and launchVerify set static mode fields and then start the screen.
 * Keypad taps go through onNumberClick and onDeleteClick into the box adapter, which reports a
 * full entry to onPinCompleted. That method calls the presenter's createPin or verifyPin, and the
 * presenter answers through the PinView methods, which show errors, open other screens or finish
 * with a result.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter;
import id.co.pelsavio.brimo.contract.presenter.PinPresenterContract;
import id.co.pelsavio.brimo.contract.view.PinView;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.PreferenceHelper;
import id.co.pelsavio.brimo.di.factory.ContextModule;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class KonfirmasiPinActivity extends BaseActivity implements PinView, PinAdapter.PinListener, PinInputAdapter.PinListener, View.OnClickListener {
    @Bind(R.id.rvInputKonfirmasi)
    RecyclerView rvinputOtp;
    @Bind(R.id.rvOtpBoxsKonfirmasi)
    RecyclerView rvBox;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lupa_pin)
    TextView tvLupaPin;
    /**
     * These adapters and layout managers are not assigned anywhere in this class; setupAdapters
     * uses them after setupPresenter's injection has run.
     */
    PinAdapter keypadAdapter;
    OtpAdapter otpBoxAdapter;
    GridLayoutManager boxLayoutManager;
    GridLayoutManager keypadLayoutManager;
    RecyclerView.ItemDecoration itemDecoration;
    PinPresenterContract<PinView> presenter;
    /**
     * These fields are static, so they outlive the activity and are shared by every instance; the
     * last launch call decides the mode and the PIN to compare against.
     */
    static String expectedPin;
    static Boolean isPinCreate;

    private void setupAdapters() {
        keypadAdapter.setListener(this);
        otpBoxAdapter.setPinAdapterListener(this);
        rvBox.setLayoutManager(boxLayoutManager);
        rvBox.setAdapter(otpBoxAdapter);
        rvinputOtp.setLayoutManager(keypadLayoutManager);
        rvinputOtp.setAdapter(keypadAdapter);
        tvLupaPin.setOnClickListener(this);
    }

    private void setupPresenter() {
        // Injection goes through a subcomponent built with a ContextModule before the view is
        // attached.
        getAppComponent().plus(new ContextModule()).inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.start();
        }
    }

    /**
     * Uses request code 107. An expected PIN left over from an earlier verify launch stays set but
     * is not read in create mode.
     */
    public static void launchCreate(Activity activity) {
        Intent intent = new Intent(activity, KonfirmasiPinActivity.class);
        isPinCreate = true;
        activity.startActivityForResult(intent, 107);
    }

    /**
     * Uses request code 101. onPinCompleted compares the entry with the PIN passed here before
     * asking the presenter.
     */
    public static void launchVerify(Activity activity, String pin) {
        Intent intent = new Intent(activity, KonfirmasiPinActivity.class);
        isPinCreate = false;
        expectedPin = pin;
        activity.startActivityForResult(intent, 101);
    }

    private void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onDeleteClick() {
        otpBoxAdapter.deleteDigit();
    }

    @Override
    public void showErrorMessage(String message) {
        showSnackbar(message, -2, this, false);
        Intent data = new Intent();
        data.putExtra("desc", message);
        setResult(Activity.RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onNumberClick(int number) {
        otpBoxAdapter.addDigit(String.valueOf(number));
    }

    @Override
    public void onIbLoginSuccess() {
        // Records the user type as "ib" before opening the dashboard; the flags clear any
        // activities above an existing dashboard in its task.
        PreferenceHelper.putPreference(this, "usertype", "ib");
        Intent intent = new Intent(this, DashboardIBActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onPinChanged() {
        otpBoxAdapter.notifyDataSetChanged();
    }

    @Override
    public void openFastMenu(String message) {
        LoginActivity.launchAndFinish(this, message);
    }

    /**
     * Unlike showErrorMessage, this keeps the screen open and clears the boxes so the PIN can be
     * typed again.
     */
    @Override
    public void onPinError(String message) {
        showSnackbar(message, -2, this, false);
        otpBoxAdapter.clearPin();
    }

    /**
     * The two checks are independent. Request 101 with RESULT_OK finishes with OK. Request 107
     * with RESULT_CANCELED finishes only when data is present, and forwards that data. Any other
     * combination leaves the screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
        if (requestCode == 107) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    setResult(Activity.RESULT_CANCELED, data);
                    finish();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        LupaPinInputDataActivity.start(this);
    }

    /**
     * setupPresenter runs before setupAdapters, which uses fields not assigned in this class.
     * bindViews must also come before setupAdapters, which sets layout managers on the bound
     * lists.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_konfirmasi_pin);
        setupPresenter();
        bindViews();
        setupAdapters();
        GeneralHelper.setupToolbarPin(this, toolbar, "PIN");
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    /**
     * Reattaches this view each time the screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void openWaiting(Integer waiting_seconds) {
        WaitingActivity.startFromActivity(this, false, waiting_seconds);
    }

    /**
     * A null isPinCreate counts as verify mode, because Boolean.TRUE.equals(null) is false. In
     * verify mode, a mismatch only shows a snackbar and the digits stay in the boxes; for example,
     * with expectedPin "123456", the entry "123457" never reaches the presenter. A null pin is
     * ignored.
     */
    @Override
    public void onPinCompleted(String pin) {
        if (pin != null) {
            if (!Boolean.TRUE.equals(isPinCreate)) {
                if (pin.equals(expectedPin)) presenter.verifyPin(pin);
                else showSnackbar("PIN tidak sesuai", -2, this, false);
            } else {
                presenter.createPin(pin);
            }
        }
    }
}
