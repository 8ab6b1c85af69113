/*
 * Screen for entering a new PIN on an on-screen keypad. onCreate builds a three-column keypad grid
 * and a six-column PIN box display, and setupRecyclerViews links both to this activity. Keypad
 * taps reach the box adapter through onNumberClick and onDeleteClick. A completed PIN from the box
 * adapter opens KonfirmasiPinActivity for confirmation. A result for request 101 either closes
 * this screen or clears the boxes and shows the returned message.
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

import com.google.android.material.snackbar.BaseTransientBottomBar;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.KeypadItems;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.SnackbarUtils;

public class BuatPinActivity extends BaseActivity implements
        View.OnClickListener,
        View.OnFocusChangeListener, View.OnKeyListener,
        PinAdapter.PinListener,
        PinInputAdapter.PinListener {

    @Bind(R.id.rvInputBuatPin)
    RecyclerView rvinputOtp;
    @Bind(R.id.etHiddenBuatPin)
    EditText hiddenPin;
    @Bind(R.id.rvOtpBoxsBuatPin)
    RecyclerView rvBox;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    PinAdapter keypadAdapter;
    OtpAdapter pinBoxAdapter;
    GridLayoutManager boxLayoutManager;
    GridLayoutManager inputLayoutManager;

    /**
     * Must run after bindViews and after onCreate has created the adapters and layout managers;
     * otherwise the listener calls and setLayoutManager hit null.
     */
    private void setupRecyclerViews() {
        keypadAdapter.setListener(this);
        pinBoxAdapter.setPinAdapterListener(this);

        rvBox.setLayoutManager(boxLayoutManager);
        rvBox.setAdapter(pinBoxAdapter);

        rvinputOtp.setLayoutManager(inputLayoutManager);
        rvinputOtp.setAdapter(keypadAdapter);
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, BuatPinActivity.class);
        // Request code 101 is also the code that onActivityResult handles here.
        activity.startActivityForResult(intent, 101);
    }

    private void bindViews(){
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buat_pin);

        keypadAdapter = new PinAdapter(KeypadItems.Companion.buildKeypadItems(this));
        pinBoxAdapter = new OtpAdapter(this);
        // Six columns hold the PIN boxes; three put the keypad keys in rows of three.
        boxLayoutManager = new GridLayoutManager(this, 6);
        inputLayoutManager = new GridLayoutManager(this, 3);

        SnackbarUtils.applyStatusBarSpacing(this, 25);

        bindViews();
        setupRecyclerViews();

        GeneralHelper.setupToolbarPin(this, toolbar, "PIN");
    }

    @Override
    public void onDeleteClick() {
        pinBoxAdapter.deleteDigit();
    }

    @Override
    public void onNumberClick(int number) {
        // Example: tapping 7 adds the digit string "7" to the box adapter.
        pinBoxAdapter.addDigit(String.valueOf(number));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onPinCompleted(String pin) {
        // A null PIN is ignored, so no confirmation screen opens.
        if (pin != null) {
            KonfirmasiPinActivity.launchVerify(this, pin);
        }
    }

    @Override
    public void onPinChanged() {
        // Redraws every box after each change.
        pinBoxAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101){
            if (resultCode == RESULT_OK){
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                pinBoxAdapter.clearPin();
                if (data != null) {
                    showSnackbar(data.getStringExtra("desc"), BaseTransientBottomBar.LENGTH_INDEFINITE, this, false);
                }
            }
        }
    }
}
