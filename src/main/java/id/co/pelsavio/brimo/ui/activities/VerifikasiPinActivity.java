/*
 * Shows a PIN pad and a row of digit boxes and forwards the entered PIN to the presenter. onCreate
 * injects the presenter, adapters and layout managers through DaggerPinComponent, binds the views,
 * then attaches each adapter to its RecyclerView with its own GridLayoutManager. Pad taps arrive
 * as onNumberClick and onDeleteClick and edit the box adapter, and onPinCompleted passes a
 * non-null PIN to presenter.submitPin.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter;
import id.co.pelsavio.brimo.mvp.contract.ActionContract;
import id.co.pelsavio.brimo.mvp.view.ActionView;
import id.co.pelsavio.brimo.di.components.pin.DaggerPinComponent;
import id.co.pelsavio.brimo.di.module.verifypin.PinModule;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class VerifikasiPinActivity extends BaseActivity implements ActionView, View.OnClickListener,
        View.OnFocusChangeListener, View.OnKeyListener, PinAdapter.PinListener, PinInputAdapter.PinListener{

    @Inject
    ActionContract<ActionView> presenter;

    @Bind(R.id.rvInputOtp)
    RecyclerView rvinputOtp;

    @Bind(R.id.rvOtpBoxs)
    RecyclerView rvBox;


    @Bind(R.id.etHiddenPin)
    EditText hiddenPin;

    /**
     * Two separate GridLayoutManager instances are needed because a RecyclerView rejects a layout
     * manager already attached to another RecyclerView.
     */
    @Inject
    GridLayoutManager boxLayoutManager;
    @Inject
    GridLayoutManager inputLayoutManager;

    RecyclerView.ItemDecoration itemDecoration;
    Intent receiptIntent;

    @Inject
    PinAdapter pinInputAdapter;

    @Inject
    OtpAdapter otpBoxAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verifikasi_pin);
        // Must run before setupRecyclerViews, which uses the injected adapters and layout
        // managers; bindViews must also come first because it fills rvBox and rvinputOtp.
        injectDependencies();

        bindViews();
        setupListeners();
        setupRecyclerViews();
        if (presenter != null) {
            presenter.start();
        }
    }

    private void setupRecyclerViews() {
        pinInputAdapter.setListener(this);
        otpBoxAdapter.setPinAdapterListener(this);

        rvBox.setLayoutManager(boxLayoutManager);
        rvBox.setAdapter(otpBoxAdapter);
        rvinputOtp.setLayoutManager(inputLayoutManager);
        rvinputOtp.setAdapter(pinInputAdapter);

    }

    private void injectDependencies() {
        DaggerPinComponent.Builder builder = DaggerPinComponent.builder();
        builder.pinModule(new PinModule(this));
        builder.build().inject(this);
    }

    private void bindViews() {
        ButterKnife.bind(this);
    }

    private void setupListeners() {

    }


    @Override
    public void onDeleteClick() {
        // The digits are kept only in otpBoxAdapter: a pad tap appends through addDigit, so
        // tapping 7 adds "7", and delete calls deleteDigit.
        otpBoxAdapter.deleteDigit();
    }

    public interface PinCompleteListener{
        void onComplete();
    }
    private PinCompleteListener pinListener;

    /**
     * Does nothing while pinListener is null, which is its initial value; onPinVerified relays
     * through here.
     */
    public void notifyPinListener(){
        if (pinListener != null ){
            pinListener.onComplete();
        }
    }
    @Override
    public void onNumberClick(int number) {
        otpBoxAdapter.addDigit(String.valueOf(number));
    }

    @Override
    public void onPinChanged() {
        otpBoxAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPinVerified() {
        notifyPinListener();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves key events unconsumed, so default key handling still runs.
        return false;
    }

    @Override
    public void onPinCompleted(String pin) {
        // A null PIN is ignored, but an empty string still passes, since only null is checked
        // before presenter.submitPin.
        if (pin!=null) {
            new Intent(getApplicationContext(), ReceiptActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(receiptIntent);
            presenter.submitPin(pin);
        }
    }
}
