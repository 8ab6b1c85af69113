/*
 * Takes a username and a password, and enables the submit button only while the password is longer
 * than six characters. An injected presenter, given the fast-menu URL, handles the submit click.
 * getUsername and getPassword return the fields' current text through the view interface.
 * navigateToOtp opens the OTP screen with the response and the username. An OK result for request
 * code 107 closes this screen with OK as well, so success passes up to its own caller.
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

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.PhoneReferenceResponse;
import id.co.pelsavio.brimo.contract.presenter.lupapin.InquiryPresenterContract;
import id.co.pelsavio.brimo.mvp.view.LupaPinFastView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class LupaPinFastActivity extends BaseActivity implements View.OnClickListener, LupaPinFastView {

  @Bind(R.id.etPassword)
  EditText etPassw;
  @Bind(R.id.etUsername)
  EditText etUser;
  @Bind(R.id.btnSubmit)
  Button btnSubmit;
  @Bind(R.id.toolbar)
  Toolbar toolbar;

  @Inject
  InquiryPresenterContract<LupaPinFastView> presenter;

  public static void start(Activity activity){
    Intent intent = new Intent(activity, LupaPinFastActivity.class);
    activity.startActivityForResult(intent, 107);
  }

  public void disableSubmit() {
    // While disabled the button is dimmed to 30% opacity; enableSubmit restores full opacity.
    btnSubmit.setEnabled(false);
    btnSubmit.setAlpha(0.3f);
  }

  public void enableSubmit() {
    btnSubmit.setEnabled(true);
    btnSubmit.setAlpha(1f);
  }

  /**
   * Injection must come before any presenter use. If the field is still null afterwards, the view
   * is not attached and the presenter is not started. The URL is set before start.
   */
  protected void setupPresenter() {
    getAppComponent().inject(this);

    if(null != presenter){
      presenter.attachView(this);
      presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_form_lupa_pin_fastmenu));
      presenter.start();
    }
  }

  public void watchPasswordField() {
    etPassw.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check runs on each edit. Six characters leave the button disabled, seven enable it,
        // and deleting back to six disables it again.
        if(s.length() > 6){
          enableSubmit();
        }else{
          disableSubmit();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @Override
  public String getUsername() {
    return etUser.getText().toString();
  }

  @Override
  public void navigateToOtp(PhoneReferenceResponse data) {
    // The username is read from the field at the moment the presenter reports success.
    LupaPinOtpActivity.launchWithEmail(this, data, getUsername());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if(requestCode == 107 && resultCode == RESULT_OK){
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override
  public void onClick(View v) {
    if(v.getId() == R.id.btnSubmit){
      presenter.submit();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lupa_pin_fast);

    // Views are bound before the toolbar, the text watcher and the click listener use them.
    ButterKnife.bind(this);

    GeneralHelper.setupToolbar(this, toolbar, "Lupa PIN");

    setupPresenter();
    watchPasswordField();
    btnSubmit.setOnClickListener(this);
  }

  @Override
  public String getPassword() {
    return etPassw.getText().toString();
  }
}
