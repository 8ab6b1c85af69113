/*
 * Shows a phone OTP entry screen for resetting the PIN. Keypad taps from one adapter feed digits
 * into a six-column box adapter, and when a complete code is reported the presenter verifies it.
 * The launch methods store the session and an optional email in static fields before the activity
 * is created, and onCreate, verification and resend all read them. An empty targetEmail selects
 * the plain verify and resend calls. A non-empty one selects the email variants and is forwarded
 * to the change-PIN screen.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.PinBlueAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpRegisAdapter;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter.PinListener;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.di.factory.ContextModule;
import id.co.pelsavio.brimo.data.model.ReferenceNumberRequest;
import id.co.pelsavio.brimo.data.model.ReferenceTokenRequest;
import id.co.pelsavio.brimo.model.PhoneReferenceResponse;
import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.presenter.lupapin.OtpPresenter;
import id.co.pelsavio.brimo.contract.view.lupapin.LupaPinOtpView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.KeypadItems;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.SnackbarUtils;

public class LupaPinOtpActivity extends BaseActivity implements LupaPinOtpView, View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, PinBlueAdapter.PinBlueListener, PinListener {
    @Bind(R.id.rvInputOtp)
    RecyclerView rvInputOtp;
    @Bind(R.id.rvBox)
    RecyclerView rvBox;
    OtpRegisAdapter boxAdapter;
    PinBlueAdapter inputAdapter;
    @Bind(R.id.tv_resendotp)
    TextView tvResendOtp;
    GridLayoutManager boxLayoutManager;
    GridLayoutManager inputLayoutManager;
    BrimoPrefRepository tokenHolder = new BrimoPrefRepository(this);
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_no_hp)
    TextView tvNoHp;
    /**
     * Static so the launch methods can hand the session over before an instance exists; onCreate
     * dereferences it, so starting this screen without a launch method fails.
     */
    static PhoneReferenceResponse sessionData;
    OtpPresenter<LupaPinOtpView> otpPresenter;
    /**
     * Filled in onCreate from the session's reference number, not its phone number, and returned
     * by getPhoneNumber for the resend requests.
     */
    static String phoneNumber;
    static String targetEmail = "";

    @Override
    public void onPinCompleted(String pin) {
        // A null pin is ignored. Otherwise the code is handed to the presenter first, since
        // neither verify call takes it as an argument.
        if (pin != null) {
            otpPresenter.setOtp(pin);

            if (targetEmail.isEmpty()) {
                otpPresenter.verify();
            } else {
                otpPresenter.verifyWithEmail();
            }
        }
    }

    /**
     * Resets targetEmail so that an earlier email launch does not carry over. The caller then
     * closes itself with RESULT_OK right after starting this screen.
     */
    public static void launchNew(Activity activity, PhoneReferenceResponse session) {
        Intent intent = new Intent(activity, LupaPinOtpActivity.class);
        sessionData = session;
        targetEmail = "";
        activity.startActivityForResult(intent, 107);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public static void launchWithEmail(Activity activity, PhoneReferenceResponse session, String email) {
        Intent intent = new Intent(activity, LupaPinOtpActivity.class);
        sessionData = session;
        // Keeping the email makes onPinCompleted and the resend click take the email variants, and
        // openChangePin forwards it.
        targetEmail = email;
        activity.startActivityForResult(intent, 107);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @SuppressLint({"SetTextI18n"})
    private void setupViews() {
        this.inputAdapter.setListener(this);
        this.boxAdapter.setPinAdapterListener(this);
        this.rvBox.setLayoutManager(this.boxLayoutManager);
        this.rvBox.setAdapter(this.boxAdapter);
        this.rvInputOtp.setLayoutManager(this.inputLayoutManager);
        this.rvInputOtp.setAdapter(this.inputAdapter);
        // Shows the string resource followed by the session phone number and a period; for a
        // session number 0812 the text ends in " 0812.".
        this.tvNoHp.setText(GeneralHelper.getStringSafe(R.string.lupa_pin_otp) + String.format(" %s.", new Object[]{sessionData.getPhoneNumber()}));
    }

    @Override
    public void onDeleteClick() {
        this.boxAdapter.deleteDigit();
    }

    public String getTargetEmail() {
        return targetEmail;
    }

    protected void setupPresenter() {
        // Injection fills otpPresenter; if it stays null, no view is attached and no URLs are set.
        getAppComponent().plus(new ContextModule()).inject(this);
        BasePresenter basePresenter = this.otpPresenter;
        if (basePresenter != null) {
            basePresenter.attachView(this);
            // All four endpoint strings are passed to the presenter before start() is called.
            this.otpPresenter.setDashboardUrl(GeneralHelper.getStringSafe(R.string.url_lupa_pin_otp_dashboard));
            this.otpPresenter.setFastMenuUrl(GeneralHelper.getStringSafe(R.string.url_lupa_pin_otp_fastmenu));
            this.otpPresenter.setResendDashboardUrl(GeneralHelper.getStringSafe(R.string.url_resend_lupa_pin_dashboard));
            this.otpPresenter.setResendFastMenuUrl(GeneralHelper.getStringSafe(R.string.url_resend_lupa_pin_fastmenu));
            this.otpPresenter.start();
        }
    }

    @Override
    public void onNumberClick(int number) {
        this.boxAdapter.addDigit(String.valueOf(number));
    }

    @Override
    public void onPinChanged() {
        this.boxAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        // After the message is shown, the entered digits are cleared so the user can type a fresh
        // code.
        showSnackbar(message, -2, this, false);
        this.boxAdapter.clearPin();
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the superclass tears the activity down.
        this.otpPresenter.stop();
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public void openChangePin(PhoneReferenceResponse session) {
        // Passes the stored email along with the session; openCreateNewPin below passes only the
        // session.
        LupaPinBuatBaruActivity.launchWithPin(this, session, getTargetEmail());
    }

    @Override
    public void openCreateNewPin(PhoneReferenceResponse session) {
        LupaPinBuatBaruActivity.launch(this, session);
    }

    @Override
    public void setPhoneNumber(String number) {
        phoneNumber = number;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lupa_pin_otp);
        // Views are bound first because setupViews and the click listener below use the bound
        // fields.
        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(this, this.toolbar, "Lupa PIN");
        // The presenter is set up before the adapters and layout managers exist; setupViews, which
        // wires them together, runs last.
        setupPresenter();
        this.boxAdapter = new OtpRegisAdapter(this);
        this.inputAdapter = new PinBlueAdapter(KeypadItems.Companion.buildKeypadItems(this));
        // Six columns for the code boxes, three for the keypad grid.
        this.boxLayoutManager = new GridLayoutManager(this, 6);
        this.inputLayoutManager = new GridLayoutManager(this, 3);
        SnackbarUtils.setup(this, 25);
        this.tvResendOtp.setOnClickListener(this);
        // Must run before any resend click, because both resend requests are built from this
        // value.
        phoneNumber = sessionData.getReferenceNumber();
        setupViews();
    }

    @Override
    public void onClick(View view) {
        // Both requests are built on every click, but one is sent only when the clicked view is
        // the resend link. The email request also carries the stored username and token key.
        String tokenKey = this.tokenHolder.getTokenKey();
        ReferenceNumberRequest referenceNumberRequest = new ReferenceNumberRequest(getPhoneNumber());
        ReferenceTokenRequest referenceTokenRequest = new ReferenceTokenRequest(getPhoneNumber(), this.tokenHolder.getUsername(), tokenKey);

        if (view.getId() == R.id.tv_resendotp) {
            if (targetEmail.isEmpty()) {
                otpPresenter.requestResend(referenceNumberRequest);
            } else {
                otpPresenter.requestResendWithEmail(referenceTokenRequest);
            }
        }
    }
}
