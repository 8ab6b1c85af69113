/*
 * Collects identity-card data for a digital-savings registration: NIK, name, birth date, phone,
 * email, mother's name and postal code, shown beside a photo of the card. attachPresenter asks the
 * presenter to load each stored value, and the set… methods put the non-empty ones into the fields
 * or the static slots. Text watchers on the seven inputs enable Submit only while every field
 * passes its check. Submit hands the form to the presenter as checkpoint data, and submitForm
 * sends a registration request built from the fields, guarded by isRequestSent. Success opens the
 * OTP waiting screen, and both success and error clear the guard.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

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

import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.data.model.CustomerDataRequest;
import id.co.pelsavio.brimo.model.OtpCifResponse;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.InputDataKtpDsContract;
import id.co.pelsavio.brimo.contract.view.digitalsaving.DigitalSavingView;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.fragments.PilihanKodePosFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InputDataKtpDSActivity extends BaseCheckPointActivity implements View.OnClickListener, DigitalSavingView, PilihanKodePosFragment.KodePosSelectionListener {

    /**
     * These are static, so their values outlive the activity and are shared by every instance.
     * tglLahirRaw, birthPlace, photoPath and kodeposId hold the only copy of data that
     * buildRequest and buildFormFields send; the others are overwritten with field text each time
     * a getter runs.
     */
    private static String nik, nama, tglLahirRaw, tglLahirDisplay, noHp, email, namaIbu, birthPlace, photoPath, kodeposId, kodepos;

    @Bind(R.id.img_ktp)
    ImageView imgKtp;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.tv_ulangi)
    TextView tvUlangi;

    @Bind(R.id.et_nik)
    EditText etNik;

    @Bind(R.id.et_nama)
    EditText etNama;

    @Bind(R.id.et_tgl_lahir)
    TextView etTglLahir;

    @Bind(R.id.et_no_hp)
    EditText etNoHp;

    @Bind(R.id.et_email)
    EditText etEmail;

    @Bind(R.id.et_nama_ibu)
    EditText etNamaIbu;

    @Bind(R.id.et_kodepos)
    EditText etKodepos;

    /**
     * Set by launchWithMessage before the activity starts, and shown and cleared once in onCreate.
     */
    private static String pendingMessage;

    @Inject
    InputDataKtpDsContract<DigitalSavingView> presenter;

    /**
     * Keeps submitForm from sending a second request while one is pending; the error and success
     * callbacks reset it.
     */
    protected boolean isRequestSent = false;

    /**
     * Holds the picked birth date that updateBirthDateText formats, but showDatePicker also reuses
     * it to work out the maximum date, which moves it.
     */
    final Calendar birthDate = Calendar.getInstance();

    final Calendar today = Calendar.getInstance();

    /**
     * DatePicker reports a zero-based month, and Calendar.MONTH takes the same range, so the value
     * is stored as given.
     */
    private void setBirthDate(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
        birthDate.set(Calendar.YEAR, year);
        birthDate.set(Calendar.MONTH, monthOfYear);
        birthDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateBirthDateText();
    }

    /**
     * Starts the screen without a message and leaves the caller running.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, InputDataKtpDSActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The message goes into a static field rather than the intent, and the caller is finished
     * after the start.
     */
    public static void launchWithMessage(Activity callingActivity, String message) {
        Intent intent = new Intent(callingActivity, InputDataKtpDSActivity.class);
        pendingMessage = message;
        callingActivity.startActivity(intent);
        callingActivity.finish();
    }

    private void showDatePicker()
    {
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear,
                                                   dayOfMonth) -> {
            setBirthDate(view, year, monthOfYear, dayOfMonth);
        };

        // The dialog opens at birthDate as it is now, because the arithmetic below changes
        // birthDate only after these values are read.
        DatePickerDialog dialog = new DatePickerDialog(InputDataKtpDSActivity.this, date, birthDate
                .get(Calendar.YEAR), birthDate.get(Calendar.MONTH),
                birthDate.get(Calendar.DAY_OF_MONTH));

        // the latest selectable birth date lies 17 years before the current year
        if (birthDate.get(Calendar.YEAR) != today.get(Calendar.YEAR)) {
           // On the first call birthDate still equals today, so it is not reset. On a later call
           // it holds a picked or shifted date from another year, so it goes back to today before
           // the 17 years are taken off.
           birthDate.setTimeInMillis(today.getTimeInMillis());
        }
        birthDate.add(Calendar.YEAR, -17);
        dialog.getDatePicker().setMaxDate(birthDate.getTimeInMillis());
        dialog.show();
    }

    private void updateBirthDateText()
    {
        // The "dd MM yyyy" pattern places the two-digit month at indexes 3–4. The display text
        // keeps "dd " (0–3), replaces the month with DateUtils.getMonthName, and keeps " yyyy"
        // (5–10). tglLahirRaw keeps the numeric form for the request.
        tglLahirRaw = new SimpleDateFormat("dd MM yyyy", Locale.US).format(birthDate.getTime());
        tglLahirDisplay = tglLahirRaw.substring(0,3) + DateUtils.getMonthName(tglLahirRaw.substring(3,5)) + tglLahirRaw.substring(5,10);
        etTglLahir.setText(tglLahirDisplay);
    }

    /**
     * Each watcher fires only for its own field, so it tests that field through s and the others
     * through their views. Text set by the presenter's setters or the postal-code picker also
     * fires these watchers.
     */
    private void addFormWatchers() {
        if(imgKtp == null) disableSubmit();

        etNik.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Here the NIK must be exactly 16 characters, while the other watchers accept 16
                // or more. The phone needs at least 10 characters, and the email must contain both
                // "@" and ".".
                if (s.length() == 16 && etNama.length() !=0 && etTglLahir.length() !=  0 &&
                        etNoHp.length() >= 10 && etEmail.length() !=  0 &&
                        etNamaIbu.length() !=  0 && etKodepos.length() !=  0 && etEmail.getText().toString().contains("@")&& etEmail.getText().toString().contains(".")) {
                    enableSubmit();
                } else {
                    disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etNama.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && etTglLahir.length() !=  0 &&
                        etNamaIbu.length() !=  0 && etNoHp.length() >= 10 &&  etNik.length() >= 16  &&
                        etEmail.length() !=  0 && etKodepos.length() !=  0 && etEmail.getText().toString().contains("@")&& etEmail.getText().toString().contains(".")) {
                    enableSubmit();
                } else {
                    disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etTglLahir.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && etNama.length() !=  0 &&
                        etNamaIbu.length() !=  0 &&
                        etNoHp.length() >= 10 &&  etNik.length() >= 16  && etEmail.length() !=  0 && etKodepos.length() !=  0 && etEmail.getText().toString().contains("@")&& etEmail.getText().toString().contains(".")) {
                    enableSubmit();
                } else {
                   disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        etNoHp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 10 && etNama.length() != 0 && etTglLahir.length() !=  0  &&
                        etNamaIbu.length() !=  0 &&
                        etNik.length() >= 16  && etEmail.length() !=  0 && etKodepos.length() !=  0 && etEmail.getText().toString().contains("@")&& etEmail.getText().toString().contains(".")) {
                    enableSubmit();
                } else {
                    disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher reads the email from s because the email's own text is the one
                // changing.
                if (s.length() != 0 && etNama.length() != 0 &&
                        etTglLahir.length() !=  0 && etNoHp.length() >= 10 &&  etNik.length() >= 16 &&
                        etNamaIbu.length() !=  0 &&
                        etKodepos.length() !=  0 && s.toString().contains("@") && s.toString().contains(".")) {
                    enableSubmit();
                } else {
                    disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etNamaIbu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && etNama.length() !=  0 &&
                        etTglLahir.length() !=  0 &&
                        etNoHp.length() >= 10 &&  etNik.length() >= 16  && etEmail.length() !=  0 && etKodepos.length() !=  0 && etEmail.getText().toString().contains("@")&& etEmail.getText().toString().contains(".")) {
                    enableSubmit();} else {
                    disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etKodepos.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && etNama.length() !=  0 &&
                        etTglLahir.length() !=  0 &&
                        etNoHp.length() >= 10 &&  etNik.length() >= 16 &&
                        etEmail.length() !=  0 &&
                        etNamaIbu.length() !=  0 && etEmail.getText().toString().contains("@")&& etEmail.getText().toString().contains(".")) {
                    enableSubmit();} else {
                    disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void setPhotoPath(String path)
    {
        // An empty path leaves the earlier static value in place.
        if(!path.isEmpty()) photoPath = path;
    }

    @Override
    public void showErrorMessage(String message) {
        // Clearing the guard lets the user submit again. Messages found in AppConstants.errorCodes
        // open a bottom dialog; any other message shows an indefinite snackbar.
        isRequestSent = false;
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialogWithClose(this, message);
        } else {
            showSnackbar(message, BaseTransientBottomBar.LENGTH_INDEFINITE, this, false);
        }
    }

    @Override
    protected void attachPresenter() {

        // Injection must come first, or presenter is still null.
        getAppComponent().inject(this);

        // Everything below, including the URL and each stored-value load, is skipped when
        // injection leaves no presenter.
        if (presenter != null) {

            presenter.setView(this);
            presenter.start();

            // The registration URL is set before the loads, so it is in place before any request.
            presenter.setUrl(GeneralHelper.getStringSafe(id.co.pelsavio.brimo.R.string.url_regis_ktp_ds));
            presenter.loadNik();
            presenter.loadNama();
            presenter.loadTglLahir();
            presenter.loadNoHp();
            presenter.loadEmail();
            presenter.loadNamaIbu();
            presenter.loadKodepos();
            presenter.loadKodeposId();
            presenter.loadBirthPlace();
            presenter.loadPhotoPath();
            presenter.loadKtpImage();
        }
    }

    @Override
    public void setKodePos(String kodePos) {
        if(!kodePos.isEmpty()) {etKodepos.setText(kodePos); }
    }

    /**
     * Sends NIK, birth date as yyyy-MM-dd, phone, email, birth place, photo path and the
     * postal-code id. Name, mother's name and the postal-code text go only into the checkpoint
     * list.
     */
    public CustomerDataRequest buildRequest()
    {
        return new CustomerDataRequest(getNik(), convertDateFormat(getTglLahir()), getNoHp(),
                getEmail(), getBirthPlace(), getPhotoPath(), getKodeposId());
    }


    public void disableSubmit() {
        // Submit is dimmed to 30% opacity as well as disabled, and enableSubmit restores full
        // opacity.
        btnSubmit.setAlpha((float) 0.3);
        btnSubmit.setEnabled(false);
    }

    @Override
    public void setBirthPlace(String birthPlace) {
        if(!birthPlace.isEmpty()) InputDataKtpDSActivity.birthPlace = birthPlace;
    }

    public void enableSubmit() {
        btnSubmit.setAlpha((float) 1.0);
        btnSubmit.setEnabled(true);
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(id.co.pelsavio.brimo.R.string.toolbar_digital);
    }

    public String getEmail() {
        // Each of these getters returns the current field text and also stores it in the matching
        // static field.
        return email = etEmail.getText().toString();
    }

    @Override
    public void setNama(String nama) {
        if(!nama.isEmpty()) etNama.setText(nama);
    }

    public String getKodepos() {
        return  kodepos = etKodepos.getText().toString();
    }

    public String getKodeposId() {
        return  kodeposId;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    @Override
    public void setEmail(String email) {
        if(!email.isEmpty()) etEmail.setText(email);
    }

    public String getNik() {
        return nik = etNik.getText().toString();
    }

    public String getNama() {
        return nama = etNama.getText().toString();
    }

    public String getNamaIbu() {
        return namaIbu = etNamaIbu.getText().toString();
    }

    public String getNoHp() {
        return noHp = etNoHp.getText().toString();
    }

    /**
     * Returns the numeric "dd MM yyyy" form, not the month-name text on screen, and is null until
     * a date is set or picked.
     */
    public String getTglLahir() {
        return tglLahirRaw;
    }

    @Override
    public void submitForm()
    {
        // The guard is raised after sendRegistration returns and stays up until showErrorMessage
        // or onRegisterSuccess clears it.
        if(!isRequestSent)
        {
            presenter.sendRegistration(buildRequest());
            isRequestSent = true;
        }
    }

    @Override
    public void setKodeposId(String id) {
        // An empty id is ignored, so the earlier id from the picker or a load is kept.
        if(!id.isEmpty()) kodeposId = id;
    }

    /**
     * Rewrites "dd MM yyyy" as "yyyy-MM-dd" by parsing and reformatting, both in Locale.US so the
     * digits do not depend on the device locale. On a ParseException the result stays null.
     */
    public String convertDateFormat(String dateAusDB)
    {
        String output = null;
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        SimpleDateFormat inputFormat = new SimpleDateFormat("dd MM yyyy", Locale.US);
        Date date;
        try {
            date = inputFormat.parse(dateAusDB);
            if (date != null) {
                output = outputFormat.format(date);
            }
            Log.d("datenew", output);

        } catch (ParseException e) {
        }
        return output;
    }

    @Override
    public void onRegisterSuccess(OtpCifResponse response)
    {
        // The OTP expiry in seconds from the response is passed on to the waiting screen.
        RegHpWaitingDSActivity.launch(InputDataKtpDSActivity.this, true, response.getOtpExpiredInSecond());
        isRequestSent = false;
    }

    @Override
    public void onWarning(String message) {

    }

    @Override
    public void onKodePosSelected(String zipcodeId, String kodepos, String kelurahan, String kecamatan, String kota, String provinsi)
    {
        Log.d("TAG", "setKodePos: " + zipcodeId);
        // The selected zipcode id is stored as kodeposId, and that value is what buildRequest
        // sends.
        kodeposId = zipcodeId;
        // Setting the text fires the postal-code watcher, so a selection can enable Submit.
        etKodepos.setText(kodepos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_data_ktp_ds;
    }

    @Override
    public void onBackPressed() {
        // Opens the dashboard as a new task, then lets the default handling finish this screen.
        DashboardNonIBActivity.startNewTask(InputDataKtpDSActivity.this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.btnSubmit:
                // Submit saves the form as checkpoint data; this path does not send the
                // registration request itself.
                List<Receipt> formData = buildFormFields();
                presenter.saveCheckPointData(formData);
                break;
            case R.id.et_kodepos:
                // The activity serves as both the host and the selection listener, and the dialog
                // cannot be dismissed by tapping outside it.
                DialogFragment dialog = new PilihanKodePosFragment(InputDataKtpDSActivity.this, InputDataKtpDSActivity.this);
                dialog.show(getSupportFragmentManager(), "");
                dialog.setCancelable(false);
                break;
            case R.id.et_tgl_lahir:
                showDatePicker();
                break;
            case R.id.tv_ulangi:
                // Reopens the camera screen so the card photo can be taken again.
                RegKameraKtpDSActivity.launch(InputDataKtpDSActivity.this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before the listeners and watchers below are attached to them.
        ButterKnife.bind(this);

        btnSubmit.setOnClickListener(this);
        tvUlangi.setOnClickListener(this);
        etTglLahir.setOnClickListener(this);
        etKodepos.setOnClickListener(this);

        addFormWatchers();

        // The message is cleared after it is shown, so a later instance does not show it again.
        if (pendingMessage != null) {
            GeneralHelper.showRedSnackbar(InputDataKtpDSActivity.this.findViewById(R.id.content), pendingMessage);
            pendingMessage = null;
        }
    }

    @Override
    public void setKtpImage(String cameraImage) {
        // The image arrives as a Base64 string and is decoded to a bitmap; an empty string leaves
        // the image as it was.
        if(!cameraImage.isEmpty()) imgKtp.setImageBitmap(imageHelper.decodeBase64Bitmap(cameraImage));
    }

    @Override
    public void setTglLahir(String tglLahir) {
        if(!tglLahir.isEmpty())
        {
            // Expects the same "dd MM yyyy" layout and the same slicing as updateBirthDateText,
            // and keeps the raw value for the request. The birthDate calendar is not changed here.
            tglLahirDisplay = tglLahir.substring(0,3) + DateUtils.getMonthName(tglLahir.substring(3,5)) + tglLahir.substring(5,10);
            etTglLahir.setText(tglLahirDisplay);
            tglLahirRaw = tglLahir;
        }
    }

    @Override
    public void setNamaIbu(String mothersName) {
        if(!mothersName.isEmpty()) etNamaIbu.setText(mothersName);
    }

    @Override
    public void setNoHp(String phoneNumber) {
        if(!phoneNumber.isEmpty()) etNoHp.setText(phoneNumber);
    }

    @Override
    public void setNik(String nik) {
        if(!nik.isEmpty()) etNik.setText(nik);
    }

    /**
     * Builds eight checkpoint entries, each tagged "digital_saving" and the activity name. Because
     * the values come through the getters, the static caches are refreshed as the list is built.
     * The postal-code id entry is null if no id was ever set.
     */
    private List<Receipt> buildFormFields() {
        List<Receipt> formData = new ArrayList<>();
        formData.add(new Receipt("nik_ds", getNik(), "digital_saving", "InputDataKtpDsActivity", ""));
        formData.add(new Receipt("nama_ds", getNama(), "digital_saving", "InputDataKtpDsActivity", ""));
        formData.add(new Receipt("tanggal_lahir_ds", getTglLahir(), "digital_saving", "InputDataKtpDsActivity", ""));
        formData.add(new Receipt("no_hp_ds", getNoHp(), "digital_saving", "InputDataKtpDsActivity", ""));
        formData.add(new Receipt("email_ds", getEmail(), "digital_saving", "InputDataKtpDsActivity", ""));
        formData.add(new Receipt("nama_ibu_ds", getNamaIbu(), "digital_saving", "InputDataKtpDsActivity", ""));
        formData.add(new Receipt("kodepos_ktp_ds", getKodepos(), "digital_saving", "InputDataKtpDsActivity", ""));
        formData.add(new Receipt("kodeposid_ktp_ds", getKodeposId(), "digital_saving", "InputDataKtpDsActivity", ""));
        return formData;
    }
}
