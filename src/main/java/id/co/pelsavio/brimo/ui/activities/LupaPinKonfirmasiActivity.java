/*
 * The user enters the PIN again on a keypad, and it is compared with firstPin from the launching
 * call. On a match the presenter receives the PIN and submits it, using one of two calls depending
 * on whether a username was supplied; on a mismatch a snackbar is shown. The launch data lives in
 * static fields set by start or startWithUsername, so one of them must run before this screen is
 * created. Presenter callbacks end on the dashboard or the fast menu with a success message, or in
 * a canceled result carrying the error text.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter;
import id.co.pelsavio.brimo.di.factory.ContextModule;
import id.co.pelsavio.brimo.model.PhoneReferenceResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.contract.presenter.lupapin.CardPresenterContract;
import id.co.pelsavio.brimo.contract.view.lupapin.CardView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class LupaPinKonfirmasiActivity extends BaseActivity implements
    PinAdapter.PinListener, PinInputAdapter.PinListener, CardView {

  PinAdapter inputAdapter;
  OtpAdapter boxAdapter;
  GridLayoutManager boxLayoutManager, inputLayoutManager;
  RecyclerView.ItemDecoration itemDecoration;
  /**
   * firstPin has no initializer and stays null until a start method sets it; username starts
   * empty. All three fields are static, so every instance sees the values from the last launch.
   */
  static String firstPin, username = "";
  static PhoneReferenceResponse accountData;

  @Inject
  CardPresenterContract<CardView> presenter;

  @Bind(R.id.rvInputKonfirmasi)
  RecyclerView rvinputOtp;
  @Bind(R.id.rvOtpBoxsKonfirmasi)
  RecyclerView rvBox;
  @Bind(R.id.toolbar_pin)
  Toolbar toolbar;

  private void setupRecyclerViews() {
    inputAdapter.setListener(this);
    boxAdapter.setPinAdapterListener(this);

    rvBox.setLayoutManager(boxLayoutManager);
    rvBox.setAdapter(boxAdapter);

    rvinputOtp.setLayoutManager(inputLayoutManager);
    rvinputOtp.setAdapter(inputAdapter);
  }

  private void initPresenter() {
    // Injection runs through a subcomponent built with a new ContextModule. The presenter is
    // attached, given a primary and a secondary URL, and started only if injection filled it.
    getAppComponent().plus(new ContextModule()).inject(this);

    if(null != presenter){
      presenter.attachView(this);
      presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_update_pin_dashboard));
      presenter.setSecondaryUrl(GeneralHelper.getStringSafe(R.string.url_update_pin_fastmenu));
      presenter.start();
    }
  }

  public static void start(Activity activity, String savePin, PhoneReferenceResponse account) {
    Intent intent = new Intent(activity, LupaPinKonfirmasiActivity.class);
    firstPin = savePin;
    // Resetting username sends onPinCompleted to submitNewPin, so a username left from an earlier
    // startWithUsername call is not reused.
    username = "";
    accountData = account;
    activity.startActivityForResult(intent, 107);
  }

  public static void startWithUsername(Activity activity,
      String savePin, PhoneReferenceResponse account, String username1) {
    Intent intent = new Intent(activity, LupaPinKonfirmasiActivity.class);
    firstPin = savePin;
    accountData = account;
    username = username1;
    activity.startActivityForResult(intent, 107);
  }

  private void bindViews() {
    ButterKnife.bind(this);
  }

  @Override
  public void onDeleteClick() {
    boxAdapter.deleteDigit();
  }

  @Override
  public void showErrorMessage(String message) {
    // Besides the snackbar, the error text goes back to the caller as the desc extra of a
    // RESULT_CANCELED result, and the screen closes.
    showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);

    Intent data = new Intent();
    data.putExtra("desc", message);
    setResult(RESULT_CANCELED, data);
    finish();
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
  public void navigateToDashboard(RestResponse data) {
    DashboardIBActivity.restartWithMessage(this, "PIN berhasil diubah", true);
  }

  @Override
  public void showError(String message) {
    showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);
  }

  @Override
  public String getAccountNumber() {
    // Needs accountData set by start or startWithUsername first; otherwise this call fails with a
    // NullPointerException.
    return accountData.getReferenceNumber();
  }

  @Override
  public void navigateToFastMenu(RestResponse data) {
    FastMenuActivity.launchWithPhone(this,"PIN berhasil diubah", true);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lupa_pin_konfirmasi);
    ButterKnife.bind(this);
    initPresenter();
    bindViews();
    setupRecyclerViews();
    GeneralHelper.setupToolbar(this, toolbar, "Lupa PIN");
  }

  @Override
  public void onPinCompleted(String pin) {
    // A null PIN is ignored. On a mismatch the snackbar is the only response.
    if (pin != null) {
      if (pin.equals(firstPin)) {
        presenter.setPin(pin);
        // An empty username, as set by start, selects submitNewPin; any other value selects
        // submitNewPinWithUsername. setPin always runs first, so either call has the PIN.
        if(username.isEmpty()){
          presenter.submitNewPin();
        }else{
          presenter.submitNewPinWithUsername();
        }
      } else {
        showSnackbar("PIN tidak sama", Snackbar.LENGTH_INDEFINITE, this, false);
      }
    }
  }
}
