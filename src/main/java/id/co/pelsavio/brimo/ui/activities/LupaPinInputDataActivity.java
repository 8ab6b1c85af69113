/*
 * Lets the user pick a birth date with a picker capped at 17 years before today, then submits it
 * through an injected presenter. The date is shown as dd-MM-yyyy, and submit turns it into
 * yyyy-MM-dd first. Each onResume clears the date and disables submit; the next non-empty date
 * text enables submit again. Results for request code 107 are sorted by their rc extra: one code
 * shows a message here, another closes this screen and passes the data up.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.OtpTimerResponse;
import id.co.pelsavio.brimo.contract.presenter.TransferPresenterContract;
import id.co.pelsavio.brimo.contract.view.lupapin.TransferView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class LupaPinInputDataActivity extends BaseActivity implements View.OnClickListener, TransferView {

  /**
   * birthDate keeps the picked date between dialogs. today is captured once, when the activity
   * object is created, and is not refreshed.
   */
  final Calendar birthDate = Calendar.getInstance();
  final Calendar today = Calendar.getInstance();

  @Bind(R.id.btnSubmit)
  Button btnSubmit;
  @Bind(R.id.et_tgllahir)
  TextView etDate;
  @Bind(R.id.toolbar)
  Toolbar toolbar;
  @Bind(R.id.ll_tgl_lahir)
  LinearLayout llTglLahir;

  @Inject
  TransferPresenterContract<TransferView> presenter;

  public static void start(Activity activity){
    Intent intent = new Intent(activity, LupaPinInputDataActivity.class);
    activity.startActivityForResult(intent, 107);
  }

  private void updateDateField() {
    String myFormat = "dd-MM-yyyy";
    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

    etDate.setText(sdf.format(birthDate.getTime()));
  }

  /**
   * Parses with the display pattern and formats with the server pattern, so day-month-year text
   * becomes year-month-day with the same numbers. If the text does not parse, including empty
   * text, the result is null.
   */
  public String toServerDateFormat(String dateStr) {
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd");
    String date = null;
    try {
      date = serverFormat.format(sdf.parse(dateStr));
      Log.d("datenew", date);
    } catch (ParseException e) {

    }
    return date;
  }

  protected void setupPresenter() {
    getAppComponent().inject(this);

    if(null != presenter){
      presenter.attachView(this);
      presenter.start();
      presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_lupa_pin_input_data));
    }
  }

  /**
   * The dialog opens at birthDate's current value. birthDate's year is then moved to 17 years
   * before today, where the next dialog opens. If the dialog is cancelled, that change stays.
   */
  public void showDatePicker() {
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

      @Override
      public void onDateSet(DatePicker view, int year, int monthOfYear,
          int dayOfMonth) {
        birthDate.set(Calendar.YEAR, year);
        birthDate.set(Calendar.MONTH, monthOfYear);
        birthDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateDateField();
      }

    };

    DatePickerDialog dpDialog =
        new DatePickerDialog(this, date,
            birthDate.get(Calendar.YEAR),
            birthDate.get(Calendar.MONTH),
            birthDate.get(Calendar.DAY_OF_MONTH));

    // Move the year back to 17 years before today
    if (birthDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
      // On the first call birthDate still holds today's year, so subtracting 17 is enough.
      birthDate.add(Calendar.YEAR, -17);
    } else {
      // Otherwise the year field is cleared, then moved by the gap between today's year and the
      // year get reports after the clear, less 17.
      birthDate.clear(Calendar.YEAR);

      birthDate.add(Calendar.YEAR, (today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)) -17);
    }

    // The max date is always today's date, 17 years back.
    Calendar maxDate = (Calendar) today.clone();
    maxDate.add(Calendar.YEAR, -17);
    // setMaxDate takes epoch milliseconds, so no day after that instant can be picked.
    dpDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
    dpDialog.show();
  }

  @Override
  public void navigateToVerifEmail(OtpTimerResponse data) {
    LupaPinVerifEmailActivity.launch(this, data);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only canceled results with data are handled, and such data must carry rc, because
    // requireNonNull throws when rc is missing. rc "93" keeps this screen open and shows the desc
    // extra in an indefinite snackbar. rc "05" passes the data up and closes this screen. Any
    // other rc is ignored.
    if(requestCode == 107 && resultCode == RESULT_CANCELED){
      if(data != null){
        if(Objects.requireNonNull(data.getStringExtra("rc")).equalsIgnoreCase("93")){
          showSnackbar(data.getStringExtra("desc"), Snackbar.LENGTH_INDEFINITE, this, false);
        } else if(Objects.requireNonNull(data.getStringExtra("rc")).equalsIgnoreCase("05")){
          setResult(RESULT_CANCELED, data);
          finish();
        }
      }
    }
  }

  @Override
  public void onClick(View v) {
    // Clicks less than 1000 ms after the last accepted one are dropped. With lastActionTime at
    // 5000 ms, a click at 5600 ms returns here; one at 6000 ms goes through and resets the mark.
    if (SystemClock.elapsedRealtime() - lastActionTime < 1000L) {
      return;
    }
    lastActionTime = SystemClock.elapsedRealtime();

    switch (v.getId()){
      // Tapping the date text or the layout around it opens the same picker.
      case R.id.et_tgllahir:
      case R.id.ll_tgl_lahir:
        showDatePicker();
        break;
      case R.id.btnSubmit:
        // Submit is only enabled once the date text is non-empty, but text that fails to parse
        // would still be sent as null.
        presenter.submitBirthDate(toServerDateFormat(etDate.getText().toString()));
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lupa_pin_input_data);

    ButterKnife.bind(this);

    GeneralHelper.setupToolbar(this, toolbar, "Lupa PIN");

    etDate.setOnClickListener(this);
    btnSubmit.setOnClickListener(this);
    llTglLahir.setOnClickListener(this);

    setupPresenter();

    etDate.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // This only enables the button. Disabling is left to onResume, because clearing the text
        // there fires this callback with an empty string.
        if(!s.toString().isEmpty()){
          btnSubmit.setEnabled(true);
          btnSubmit.setAlpha(1f);
        }
      }
    });
  }

  @Override
  protected void onResume() {

    // Runs before super.onResume, so each return to this screen starts with no date and a disabled
    // button.
    etDate.setText("");
    btnSubmit.setEnabled(false);
    btnSubmit.setAlpha(0.3f);

    super.onResume();
  }

  @Override
  public void navigateToLogin(String rc) {
    LoginActivity.launchNewTask(this, rc);
  }
}
