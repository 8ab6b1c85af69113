/*
 * Collects a new PIN on a keypad and passes it, with savedPin, to LupaPinConfirmActivity. The
 * keypad is a three-column grid and the code display a six-column grid. Key presses arrive as
 * onNumberClick and onDeleteClick and go to the box adapter; its changes come back as onPinChanged
 * and onPinCompleted. savedPin comes from launch both as a static field and as an intent extra. A
 * canceled result with data from the next screen, or the back button, ends this screen with
 * RESULT_CANCELED.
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
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.KeypadItems;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.SnackbarUtils;

public class LupaPinCreateActivity extends BaseActivity implements View.OnClickListener,
    View.OnFocusChangeListener, View.OnKeyListener,  PinAdapter.PinListener, PinInputAdapter.PinListener {

  /**
   * This value is static, so it is shared by every instance. It stays at its last value until
   * launch or onCreate sets it again.
   */
  static String savedPin = "";
  PinAdapter inputAdapter;
  OtpAdapter boxAdapter;
  GridLayoutManager boxLayoutManager, inputLayoutManager;

  @Bind(R.id.rvInputBuatPin)
  RecyclerView rvinputOtp;
  @Bind(R.id.etHiddenBuatPin)
  EditText hiddenPin;
  @Bind(R.id.rvOtpBoxsBuatPin)
  RecyclerView rvBox;
  @Bind(R.id.toolbar_pin)
  Toolbar toolbar;

  /**
   * Uses both adapters, both layout managers and the bound views, so it must run after
   * ButterKnife.bind and after onCreate builds those objects. It also makes this activity the
   * listener of both adapters.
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
   * The value is kept in a static field and also carried in the intent. Request code 107 is the code the
   * callers' onActivityResult checks for.
   */
  public static void launch(Activity activity, String savePIN) {
    Intent intent = new Intent(activity, LupaPinCreateActivity.class);
    savedPin = savePIN;
    intent.putExtra("savedPin", savePIN);
    activity.startActivityForResult(intent, 107);
  }

  @Override
  public void onClick(View v) {

  }

  @Override
  public void onDeleteClick() {
    boxAdapter.deleteDigit();
  }

  @Override
  public void onNumberClick(int number) {
    boxAdapter.addDigit(String.valueOf(number));
  }

  @Override
  public void onPinChanged() {
    boxAdapter.notifyDataSetChanged();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only a canceled result that carries data is passed up to this screen's caller, and this
    // screen then closes. A canceled result with no data, or any OK result, leaves it open.
    if (requestCode == 107 && resultCode == RESULT_CANCELED && data != null) {
      setResult(RESULT_CANCELED, data);
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    Intent intent = new Intent();
    // Back is reported to the caller as RESULT_CANCELED with rc "12".
    intent.putExtra("rc", "12");
    setResult(RESULT_CANCELED, intent);
    finish();
    super.onBackPressed();
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lupa_pin_create);

    // A present extra replaces the static value. If the extra is missing, the value left by the
    // last launch call is kept.
    String extraPin = getIntent().getStringExtra("savedPin");
    if (extraPin != null) {
      savedPin = extraPin;
    }

    ButterKnife.bind(this);

    // Adapters and layout managers are built after the views are bound and before
    // setupRecyclerViews, which needs all of them.
    inputAdapter = new PinAdapter(KeypadItems.Companion.buildKeypadItems(this));
    boxAdapter = new OtpAdapter(this);

    boxLayoutManager = new GridLayoutManager(this, 6);
    inputLayoutManager = new GridLayoutManager(this, 3);

    SnackbarUtils.setup(this, 25);

    setupRecyclerViews();
    GeneralHelper.setupToolbar(this, toolbar, "PIN");
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    return false;
  }

  @Override
  public void onPinCompleted(String pin) {
    // The second argument is the value passed to launch, not the PIN that was just entered.
    LupaPinConfirmActivity.launch(this, pin, savedPin);
  }
}
