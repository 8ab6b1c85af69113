/*
 * Shows the scanned ID-card image and lets the user confirm the ID number and birth date before
 * moving on to card entry. startWithImage keeps the image path in a static field and launches this
 * screen for a result. attachPresenter and onResume drive the presenter, which calls back fillNik,
 * fillBirthDate and showKtpImage. Text watchers enable submit only with a 16-character number and
 * a non-empty date. Submit passes both fields to presenter.showAccounts, and onNext opens the card
 * screen with the date rewritten as yyyy-MM-dd.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.regis.KtpRegisPresenter;
import id.co.pelsavio.brimo.contract.view.regis.KtpRegisView;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.helper.image.ImageHelper;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InputDataKtpActivity extends BaseCheckPointActivity implements View.OnClickListener, KtpRegisView {

    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.img_ktp)
    ImageView imgKtp;
    @Bind(R.id.et_tgllahir)
    TextView etDate;
    @Bind(R.id.et_nik)
    EditText etNik;
    @Bind(R.id.tv_ulangi)
    TextView tvUlangi;

    KtpRegisPresenter<KtpRegisView> presenter;
    /**
     * selectedDate holds the picker's current value and is also used to compute the latest allowed
     * date; today is only read.
     */
    final Calendar selectedDate = Calendar.getInstance();
    final Calendar today = Calendar.getInstance();

    private static String nik;
    private static String birthDate;

    private ImageHelper imageLoader;
    /**
     * Static, so startWithImage can set it before the Activity exists; it keeps its value across
     * instances.
     */
    private static String ktpImagePath;
    public InputDataKtpActivity() {
        // Created in the constructor with this, before onCreate runs.
        imageLoader = new ImageHelper(this);
    }

    public static void startWithImage(Activity activity, String path) {
        Intent intent = new Intent(activity, InputDataKtpActivity.class);
        ktpImagePath = (path);
       // 201 is the request code that onActivityResult checks.
       activity.startActivityForResult(intent,201);
    }

    private void updateDateText() {
        DateFormat dateFormat;
        // Locale.US keeps the digits and separators fixed whatever the device locale is;
        // formatBirthDate parses this same pattern back.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        etDate.setText(dateFormat.format(selectedDate.getTime()));
    }

    @Override
    protected void attachPresenter() {
        getAppComponent().inject(this);
        if(presenter != null){
            presenter.showCount(2);
            presenter.attachView(this);
            presenter.start();
            presenter.refreshAccounts();
            presenter.loadAccounts();
            presenter.trackPage();
        }
    }

    public List<Receipt> buildRequestFields() {
        List<Receipt> fields = new ArrayList<>();
        // The getters read the fields at call time and also refresh the static copies; the keys
        // "nik" and "birtdate" are sent exactly as written.
        fields.add(new Receipt("nik", getNik(), "registrasi_brimo", "InputDataKtpActivity", ""));
        fields.add(new Receipt("birtdate", getBirthDate(), "registrasi_brimo", "InputDataKtpActivity", ""));
        return fields;
    }


    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_regis);
    }

    public void disableSubmit(){
        btnSubmit.setAlpha(0.3f);
        btnSubmit.setEnabled(false);
    }

    public void enableSubmit(){
        btnSubmit.setAlpha(1.0f);
        btnSubmit.setEnabled(true);
    }

    /**
     * Reads the field on every call and stores it in the static nik, so the last value read
     * outlives the view.
     */
    public String getNik() {
        nik = etNik.getText().toString();
        return nik;
    }

    public String getBirthDate(){
        birthDate = etDate.getText().toString();
        return birthDate;
    }

    /**
     * Converts dd/MM/yyyy to yyyy-MM-dd, e.g. "05/03/1990" becomes "1990-03-05". Parsing is
     * lenient by default, so "31/02/1990" rolls over to "1990-03-03". Text that cannot be parsed,
     * including an empty string, returns null, because the exception is caught and newstring stays
     * null.
     */
    public String formatBirthDate(String tgl){
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String newstring = null;
        SimpleDateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date date = dateFormat.parse(tgl);
            newstring = readFormat.format(date);

            Log.d("datenew",newstring);
        } catch (ParseException e) {}
        return newstring;
    }

    public void showDatePicker(){
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only a chosen date updates selectedDate and the text; closing the dialog without
                // choosing leaves both as they were.
                selectedDate.set(Calendar.YEAR, year);
                selectedDate.set(Calendar.MONTH, monthOfYear);
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDateText();
            }
        };

        DatePickerDialog datePickerDialog;
        // The dialog opens on the date selectedDate holds at this moment.
        datePickerDialog = new DatePickerDialog(this, date,
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));

        // Both branches move selectedDate to the year seventeen years before today, and its month
        // and day are then set to today's. In the else branch the cleared year reads back as 1970 before the add.
        // That date becomes the latest the picker allows. The dialog's initial values were read
        // above, before this shift.
        if (selectedDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            selectedDate.add(Calendar.YEAR, -17);
        } else {
            selectedDate.clear(Calendar.YEAR);
            selectedDate.add(Calendar.YEAR, (today.get(Calendar.YEAR) - selectedDate.get(Calendar.YEAR)) - 17);
        }
        selectedDate.set(Calendar.MONTH, today.get(Calendar.MONTH));
        selectedDate.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH));
        // selectedDate is left at this cap, so if the user cancels, the next showDatePicker opens
        // the dialog on that date.
        datePickerDialog.getDatePicker().setMaxDate(selectedDate.getTimeInMillis());
        datePickerDialog.show();
    }

    public void setupTextWatchers(){
        etNik.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Needs exactly 16 characters and a non-empty date; the date watcher checks the
                // same pair, so an edit to either field re-evaluates submit. Presenter fills
                // through setText also trigger these watchers.
                if(s.length() == 16 && etDate.getText().toString().length() != 0){
                    enableSubmit();
                }else{
                    disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() != 0 && etNik.getText().toString().length() == 16){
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
    public void fillNik(String nik) {
        etNik.setText(nik);
    }

    @Override
    public void showKtpImage(String url) {
        // With no stored path, the value from the presenter is decoded; otherwise the stored path
        // string is decoded in its place. Both go through decodeBase64Bitmap.
        if(ktpImagePath == null)
            imgKtp.setImageBitmap(imageLoader.decodeBase64Bitmap(url));
        else
            imgKtp.setImageBitmap(imageLoader.decodeBase64Bitmap(ktpImagePath));
    }

    @Override
    public void fillBirthDate(String birthDate) {
        etDate.setText(birthDate);

    }

    @Override
    public void onRequestFailed(String message) {

    }

    @Override
    public void onNext() {

        // getBirthDate returns the field's dd/MM/yyyy text; formatBirthDate turns it into
        // yyyy-MM-dd, or null if it cannot be parsed.
        InputDataKartuActivity.startForCard(this, getNik(),formatBirthDate(getBirthDate()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_data_ktp;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the card screen is passed up and this screen closes; any other result
        // is passed up as CANCELED with its data, and the screen stays open.
        if(requestCode == 201) {
            if (resultCode == RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                setResult(Activity.RESULT_CANCELED, data);
            }
        }
    }

    @Override public void onBackPressed() {
        // The dashboard is started first, then the default Back handling finishes this screen.
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnSubmit:
                // The presenter receives the number and date as Receipt fields; moving on to card
                // entry happens through onNext.
                presenter.showAccounts(buildRequestFields());
                break;
            case R.id.et_tgllahir:
                showDatePicker();
                break;
            case R.id.tv_ulangi:
                // Opens the camera screen to capture the ID card again.
                RegisKameraKtpActivity.launch(this);
                break;
            default:
                break;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        btnSubmit.setOnClickListener(this);
        // etDate takes its value from the date picker opened on click.
        etDate.setOnClickListener(this);
        tvUlangi.setOnClickListener(this);
        setupTextWatchers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh, load and tracking run again each time the screen comes back to the foreground,
        // in addition to the first run in attachPresenter.
        presenter.refreshAccounts();
        presenter.loadAccounts();
        presenter.trackPage();
    }
}
