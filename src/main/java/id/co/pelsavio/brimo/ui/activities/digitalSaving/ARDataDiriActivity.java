/*
 * Shows a personal-data form for a digital-saving registration, fills it from an inquiry response,
 * and lets the user pick religion, marital status and education from option dialogs. onCreate
 * binds the views, attaches the shared text watcher and starts the injected presenter. The
 * PersonalDataView callbacks, populateDataDiri and the set methods, then fill the fields and the
 * chosen codes. updateSubmit gates the submit button on text changes and gender clicks. On submit
 * the form is copied into a Registration request and a list of receipts, the receipts go to the
 * presenter, and openNextPage passes the response, request and customer data to the next screen.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.ardata.PersonalPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.PersonalDataView;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.data.model.Registration;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest2;
import id.co.pelsavio.brimo.model.InquiryResponse;
import id.co.pelsavio.brimo.model.ProfileOptions;
import id.co.pelsavio.brimo.data.option.MenuItem2;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.fragments.PilihanGeneralFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ARDataDiriActivity extends BaseCheckPointActivity implements PersonalDataView, View.OnClickListener {

    /**
     * Filled from preferences in buildVerificationRequest.
     */
    private String verificationId;
    @Bind(R.id.btnSubmit) Button btnSubmit;
    @Bind(R.id.et_nik) EditText etNik;
    @Bind(R.id.et_nama) EditText etNama;
    @Bind(R.id.et_tmpt_lahir) EditText etTmptLahir;
    @Bind(R.id.et_tgl_lahir) EditText etTglLahir;
    @Bind(R.id.et_agama) EditText etAgama;
    @Bind(R.id.et_npwp) EditText etNpwp;
    @Bind(R.id.ti_npwp) TextInputLayout tiNpwp;
    @Bind(R.id.checkbox) CheckBox checkbox;
    @Bind(R.id.rg_jenis_kelamin) RadioGroup rgJenkel;
    @Bind(R.id.rb_laki) RadioButton rbLaki;
    @Bind(R.id.rb_wanita) RadioButton rbWanita;
    @Bind(R.id.et_warga_negara) EditText etWargaNegara;
    @Bind(R.id.et_status_nikah) EditText etStatusNikah;
    @Bind(R.id.et_penddkan_trkh) EditText etPenddkanTrkh;
    @Bind(R.id.et_nama_ibu) EditText etNamaIbu;

    /**
     * Each plain string field holds the last value read by its getter or chosen in a dialog. The
     * text getters re-read their view on every call, so these copies are only as fresh as the last
     * call.
     */
    private String nik;
    private String nama;
    private String jenisKelamin;
    private String tempatLahir;
    private String tanggalLahir;
    /**
     * The birth date in "dd MM yyyy" form, set in populateDataDiri. getTanggalLahir returns it,
     * and convertDateToApi parses it back.
     */
    private String tanggalLahirDisplay;
    private String agama;
    /**
     * Codes are kept apart from the shown names. The dialogs and set methods write the codes, and
     * the request sends the code, not the text.
     */
    private String kodeAgama;
    private String npwp;
    private String kewarganegaraan;
    private String statusNikah;
    private String kodeStatusNikah;
    private String pendidikanTerakhir;
    private String kodePendidikan;
    private String namaIbu;
    /**
     * The NPWP flag from the customer data: 0 ticks the checkbox and disables NPWP input.
     */
    private int npwpStatus;
    InquiryResponse dataDiriResponse;
    InquiryResponse.CustomerData dataDiriItem;
    /**
     * Set only in submitDataDiri, from the group's checked id. getJenisKelamin reads it, so that
     * method works only after submit has set it.
     */
    RadioButton selectedGender;

    BrimoPrefRepository prefRepository = new BrimoPrefRepository(this);

    /**
     * The dialogs stay null until populateDataDiri builds them. onClick skips a null dialog, so a
     * tap before the data arrives does nothing.
     */
    PilihanGeneralFragment agamaDialog = null;
    PilihanGeneralFragment statusNikahDialog;
    PilihanGeneralFragment pendidikanDialog = null;

    /**
     * One request object for the activity's whole life. Submit overwrites its fields, and
     * openNextPage passes this same object on.
     */
    Registration dataDiriRequest = new Registration();

    PersonalPresenter<PersonalDataView> presenter;

    /**
     * Builds one receipt per answer, with the key as the first argument. Every receipt carries the
     * same flow and screen names and an empty last field. Nine receipts are always added, plus
     * NPWP when the checkbox is unticked, so the list has nine or ten entries.
     */
    private List<Receipt> buildSubmitList() {
        List<Receipt> receipts = new ArrayList<>();

        // getJenisKelamin reads selectedGender, so this list must be built after submitDataDiri
        // has set that field.
        receipts.add(new Receipt(
                "jenkel_ds",
                getJenisKelamin(),
                "digital_saving",
                "ARDataDiriActivity",
                ""
        ));
        receipts.add(new Receipt(
                "tmptLahir_ds",
                getTempatLahir(),
                "digital_saving",
                "ARDataDiriActivity",
                ""
        ));
        receipts.add(new Receipt(
                "agama_ds",
                getAgama(),
                "digital_saving",
                "ARDataDiriActivity",
                ""
        ));
        receipts.add(new Receipt(
                "kode_agama_ds",
                getKodeAgama(),
                "digital_saving",
                "ARDataDiriActivity",
                ""
        ));
        receipts.add(new Receipt(
                "kewarganegaraan_ds",
                getKewarganegaraan(),
                "digital_saving",
                "ARDataDiriActivity",
                ""
        ));
        receipts.add(new Receipt(
                "status_pernikahan_ds",
                getStatusNikah(),
                "digital_saving",
                "ARDataDiriActivity",
                ""
        ));
        receipts.add(new Receipt(
                "status_pernikahan_kode_ds",
                getKodeStatusNikah(),
                "digital_saving",
                "ARDataDiriActivity",
                ""
        ));
        receipts.add(new Receipt(
                "pendidikan_terakhir_ds",
                getPendidikanTerakhir(),
                "digital_saving",
                "ARDataDiriActivity",
                ""
        ));
        receipts.add(new Receipt(
                "pendidikan_terakhir_kode_ds",
                getKodePendidikan(),
                "digital_saving",
                "ARDataDiriActivity",
                ""
        ));

        // When the checkbox is ticked, the NPWP key is left out altogether rather than sent empty.
        if (!checkbox.isChecked()){
            receipts.add(new Receipt(
                    "npwp_ds",
                    getNpwp(),
                    "digital_saving",
                    "ARDataDiriActivity",
                    ""
            ));
        }

        return receipts;
    }

    /**
     * Maps each religion to a dialog item that holds only its name, keeping the list order.
     * Because of that order, a chosen position indexes the same religion list when the listener
     * looks up the code. A null list gives an empty list of options.
     */
    private List<MenuItem2> toAgamaOptions(List<ProfileOptions.Religion> data) {
        List<MenuItem2> options = new ArrayList<>();
        if (data != null) {
            for (int index = 0; index < data.size(); index++) {
                options.add(new MenuItem2(
                        0,
                        data.get(index).getName(),
                        "",
                        ""
                ));
            }
        }

        return options;
    }

    /**
     * This is the same index-preserving mapping for education. The education listener in
     * populateDataDiri relies on the positions lining up.
     */
    private List<MenuItem2> toPendidikanOptions(List<ProfileOptions.Education> data) {
        List<MenuItem2> options = new ArrayList<>();
        if (data != null) {
            for (int index = 0; index < data.size(); index++) {
                options.add(new MenuItem2(
                        0,
                        data.get(index).getName(),
                        "",
                        ""
                ));
            }
        }

        return options;
    }

    /**
     * This is the same index-preserving mapping for marital status, which keeps the dialog
     * position valid as an index into getMaritalStatuses.
     */
    private List<MenuItem2> toStatusNikahOptions(List<ProfileOptions.MaritalStatus> data) {
        List<MenuItem2> options = new ArrayList<>();
        if (data != null) {
            for (int index = 0; index < data.size(); index++) {
                options.add(new MenuItem2(
                        0,
                        data.get(index).getName(),
                        "",
                        ""
                ));
            }
        }

        return options;
    }

    /**
     * Starts the screen with an intent that carries no extras. The form data comes from the
     * presenter instead.
     */
    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, ARDataDiriActivity.class));
    }

    /**
     * Submit is enabled only when religion, marital status, education and gender are all given and
     * a required NPWP has at least 12 characters.
     */
    private void updateSubmit() {
        // Example: religion, status and education are filled, Laki is checked, the checkbox is
        // unticked and the NPWP is "12345678901" (11 characters), so submit is disabled. One more
        // digit enables it.
        if (etAgama.length() == 0 || etStatusNikah.length() == 0 || etPenddkanTrkh.length() == 0
                || (!rbLaki.isChecked() && !rbWanita.isChecked())
                || (!checkbox.isChecked() && etNpwp.length() < 12))
            disableSubmit();
        else
            enableSubmit();
    }

    /**
     * The shared watcher re-checks the whole form, whichever of these fields changed.
     */
    private void setupTextWatchers() {
        // Only these fields drive the check. The NPWP watcher is attached only if the checkbox is
        // unticked when this runs, and in onCreate that is before populateDataDiri sets the
        // checkbox.
        etAgama.addTextChangedListener(textWatcher);

        if (!checkbox.isChecked()){
            etNpwp.addTextChangedListener(textWatcher);
        }


        etStatusNikah.addTextChangedListener(textWatcher);

        etPenddkanTrkh.addTextChangedListener(textWatcher);

    }

    @Override
    protected void onTextChangedHook(CharSequence s, int start, int before, int count) {
        // Text set in code by the presenter or a dialog also fires the watcher, so filling a field
        // updates the button state as well.
        updateSubmit();
    }

    @Override
    protected String getToolbarTitle(){
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    public void setKodeStatusNikah(String data) {
        // An empty code is ignored and the earlier code is kept. The data must be non-null,
        // because isEmpty is called on it.
        if (!data.isEmpty())
            kodeStatusNikah = data;
    }

    public void disableSubmit() {
        // Lowering the alpha dims the button as well as disabling it, and enableSubmit restores
        // full alpha.
        btnSubmit.setAlpha(0.3f);
        btnSubmit.setEnabled(false);
    }

    public void enableSubmit() {
        btnSubmit.setAlpha(1.0f);
        btnSubmit.setEnabled(true);
    }

    @Override
    public void openNextPage() {
        // Passes the kept response, the request filled at submit, and the customer data from
        // populateDataDiri.
        ARDataLainKontakActivity.launch(this, dataDiriResponse, dataDiriRequest, dataDiriItem);
    }

    /**
     * Each text getter reads its view at call time and stores the copy in its field before
     * returning it.
     */
    public String getAgama() {
        agama = etAgama.getText().toString();
        return agama;
    }

    public String getNamaIbu() {
        namaIbu = etNamaIbu.getText().toString();
        return namaIbu;
    }

    public String getJenisKelamin() {
        // Uses the label of the chosen button, so the gender sent is that button's display text.
        jenisKelamin = selectedGender.getText().toString();
        return jenisKelamin;
    }

    @Override
    public void setKodeAgama(String data) {
        if (!data.isEmpty())
            kodeAgama = data;
    }

    public String getKewarganegaraan() {
        kewarganegaraan = etWargaNegara.getText().toString();
        return kewarganegaraan;
    }

    public String getKodeAgama() {
        return kodeAgama;
    }

    public String getNik() {
        nik = etNik.getText().toString();
        return nik;
    }

    public String getNama() {
        nama = etNama.getText().toString();
        return nama;
    }

    @Override
    public void setJenisKelamin(String data) {
        if (!data.isEmpty()){
            // Matches the two labels ignoring case. Any other text leaves both buttons unchecked.
            if (data.equalsIgnoreCase("laki-laki"))
                rbLaki.setChecked(true);
            if (data.equalsIgnoreCase("wanita"))
                rbWanita.setChecked(true);
        }
    }

    public String getNpwp() {
        npwp = etNpwp.getText().toString();
        return npwp;
    }

    public String getPendidikanTerakhir() {
        pendidikanTerakhir = etPenddkanTrkh.getText().toString();
        return pendidikanTerakhir;
    }

    public String getKodePendidikan() {
        return kodePendidikan;
    }

    @Override
    public void onPendingNotice(String data) {
    }

    public String getStatusNikah() {
        statusNikah = etStatusNikah.getText().toString();
        return statusNikah;
    }

    public String getKodeStatusNikah() {
        return kodeStatusNikah;
    }

    public String getTempatLahir() {
        tempatLahir = etTmptLahir.getText().toString();
        return tempatLahir;
    }

    public String getTanggalLahir() {
        // Returns the display form, not the server form. convertDateToApi turns it back before it
        // goes into the request.
        tanggalLahir = tanggalLahirDisplay;
        return tanggalLahir;
    }

    protected void loadParameters() {
        // Injection sets the presenter. If it stays null nothing is loaded, and the form keeps its
        // layout defaults.
        getAppComponent().inject(this);
        if (presenter != null) {
            // The view, the URL and the verification request are set before start, so the load can
            // use them.
            presenter.setView(this);
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_load_parameter_AR01_ds));
            presenter.setVerificationRequest(buildVerificationRequest());
            presenter.start();
            // The saved values are requested after start. Each name and its code are requested
            // separately.
            presenter.loadSavedGender();
            presenter.loadSavedAgama();
            presenter.loadSavedKodeAgama();
            presenter.loadSavedStatusNikah();
            presenter.loadSavedKodeStatusNikah();
            presenter.loadSavedPendidikan();
            presenter.loadSavedKodePendidikan();
            presenter.loadSavedNpwp();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ar_data_diri;
    }

    public void submitDataDiri(){
        // This must run first, because getJenisKelamin and buildSubmitList read selectedGender.
        // updateSubmit keeps submit disabled until one gender button is checked, so a checked id
        // is expected here.
        selectedGender = findViewById(rgJenkel.getCheckedRadioButtonId());
        jenisKelamin = getJenisKelamin();

        dataDiriRequest.setNationalId(getNik());
        dataDiriRequest.setName(getNama());
        dataDiriRequest.setGender(getJenisKelamin());
        dataDiriRequest.setBirthPlace(getTempatLahir());
        // Example: the display date "15 07 1990" becomes "1990-07-15". An unparseable value gives
        // null.
        dataDiriRequest.setBirthDate(convertDateToApi(getTanggalLahir()));
        dataDiriRequest.setReligion(getKodeAgama());
        dataDiriRequest.setTaxId(getNpwp());
        dataDiriRequest.setCitizenship(getKewarganegaraan());
        dataDiriRequest.setStatus(getKodeStatusNikah());
        dataDiriRequest.setEducation(getKodePendidikan());
        dataDiriRequest.setMotherName(getNamaIbu());

        Log.d("TAG", "onSubmitDataDiri");
        // Only the receipts go to the presenter here. The request object is kept for openNextPage.
        presenter.saveDataDiri(buildSubmitList());
    }

    @Override
    public void onClick(View v) {
        // Tapping a choice field opens its dialog. The gender buttons re-run the check because a
        // radio click is not a text change.
        switch (v.getId()){
            case R.id.btnSubmit:
                submitDataDiri();
                break;
            case R.id.et_status_nikah:
                if (statusNikahDialog != null) {
                    statusNikahDialog.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.et_penddkan_trkh:
                if (pendidikanDialog != null) {
                    pendidikanDialog.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.et_agama:
                if (agamaDialog != null) {
                    agamaDialog.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.rb_laki:
            case R.id.rb_wanita:
                updateSubmit();
                break;
        }
    }

    /**
     * The views are bound before the watchers and listeners that use them. Gender buttons go to
     * onClick, which re-checks the form.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind the views before the watchers and listeners are attached to them.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupTextWatchers();
        loadParameters();

        btnSubmit.setOnClickListener(this);
        etAgama.setOnClickListener(this);
        rbLaki.setOnClickListener(this);
        rbWanita.setOnClickListener(this);
        etStatusNikah.setOnClickListener(this);
        etPenddkanTrkh.setOnClickListener(this);
    }

    @Override
    public void setKodePendidikan(String data) {
        if (!data.isEmpty())
            kodePendidikan = data;
    }

    @Override
    public void setAgamaText(String data) {
        if (!data.isEmpty())
            etAgama.setText(data);
    }

    @Override
    public void setNpwpText(String data) {
        if (!data.isEmpty())
            etNpwp.setText(data);
    }

    @Override
    public void setStatusNikahText(String data) {
        if (!data.isEmpty())
            etStatusNikah.setText(data);
    }

    @Override
    public void setPendidikanText(String data) {
        if (!data.isEmpty())
            etPenddkanTrkh.setText(data);
    }

    public String convertDateToApi(String date) {
        // This pattern must match the "dd MM yyyy" output of convertDateToDisplay, including the
        // spaces.
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd MM yyyy");
        SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateConverted = null;
        try {
            dateConverted = apiFormat.format(displayFormat.parse(date));
            Log.d("datenew", dateConverted);
        } catch (ParseException e) {
            // an unparseable date yields null
        }
        return dateConverted;
    }

    public String convertDateToDisplay(String date) {
        // Converts the server form to the display form, for example "1990-07-15" to "15 07 1990".
        // The formatters use the default locale, but both patterns are numeric.
        SimpleDateFormat fromServer = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd MM yyyy");
        String dateConverted = null;
        try {
            dateConverted = displayFormat.format(fromServer.parse(date));
            Log.d("datenew", dateConverted);
        } catch (ParseException e) {
            // an unparseable date yields null
        }
        return dateConverted;
    }

    /**
     * The id put into the request (and logged) is the one kept in preferences.
     */
    public VerificationIdRequest2 buildVerificationRequest() {
        // The id is read from preferences when the request is built, so it must be saved before
        // loadParameters runs.
        verificationId = prefRepository.getVerificationIdDs();
        VerificationIdRequest2 iDverificationRequest = new VerificationIdRequest2(
                verificationId);
        Log.d("TAG", "verifikasiId: " + prefRepository.getVerificationIdDs());
        return iDverificationRequest;
    }

    @Override
    public void populateDataDiri(InquiryResponse response) {
        // The response is kept in a field because openNextPage and two of the dialog listeners
        // read it later.
        dataDiriResponse = response;
        dataDiriItem = response.getMainData();

        etNik.setText(dataDiriItem.getNik());
        etNama.setText(dataDiriItem.getName());
        etTmptLahir.setText(dataDiriItem.getBirthPlace());

        // process date format
        tanggalLahirDisplay = convertDateToDisplay(dataDiriItem.getBirthDate());
        // Traced with "15 07 1990": dd is "15 " with its trailing space, "07" goes to
        // getMonthName, and yy is " 1990". The spaces in the shown text come from these slices.
        String dd = tanggalLahirDisplay.substring(0, 3); // date
        String mm = DateUtils.getMonthName(tanggalLahirDisplay.substring(3, 5)); // month
        String yy = tanggalLahirDisplay.substring(5, 10); // year

        etTglLahir.setText(dd+mm+yy);

        // A flag of 0 ticks the checkbox and disables the NPWP input, and any other value does the
        // opposite. updateSubmit treats NPWP as required only while the box is unticked.
        npwpStatus = dataDiriItem.getNpwpFlag();
        etWargaNegara.setText(dataDiriItem.getCitizenship());
        etNamaIbu.setText(dataDiriItem.getMotherMaidenName());

        if(npwpStatus==0){
            checkbox.setChecked(true);
            etNpwp.setEnabled(false);
        } else {
            checkbox.setChecked(false);
            etNpwp.setEnabled(true);
        }

        // Each dialog is built from this response. Its listener uses the chosen position to look
        // up the code and name in the list the options came from. It then sets the field text,
        // which fires the watcher.
        agamaDialog = new PilihanGeneralFragment(
                toAgamaOptions(response.getParameter().getReligion()),
                new PilihanGeneralFragment.GeneralSelectionListener() {
                    @Override
                    public void onOptionSelected(int position, MenuItem2 menuItem) {
                        kodeAgama = response.getParameter().getReligion().get(position).getCode();
                        agama = response.getParameter().getReligion().get(position).getName();
                        etAgama.setText(agama);
                    }
                });
        statusNikahDialog = new PilihanGeneralFragment(
                toStatusNikahOptions(response.getParameter().getMaritalStatuses()),
                new PilihanGeneralFragment.GeneralSelectionListener() {
                    @Override
                    public void onOptionSelected(int position, MenuItem2 menuItem) {
                        // This listener reads dataDiriResponse instead of the captured response.
                        // Both refer to the same response unless populateDataDiri runs again.
                        kodeStatusNikah = dataDiriResponse.getParameter().getMaritalStatuses().get(position).getCode();
                        statusNikah = dataDiriResponse.getParameter().getMaritalStatuses().get(position).getName();
                        etStatusNikah.setText(statusNikah);
                    }
                });
        pendidikanDialog = new PilihanGeneralFragment(
                toPendidikanOptions(response.getParameter().getEducations()),
                new PilihanGeneralFragment.GeneralSelectionListener() {
                    @Override
                    public void onOptionSelected(int position, MenuItem2 menuItem) {
                        // The education code and name come from the same index, so the text shown
                        // and the code sent stay paired.
                        kodePendidikan = dataDiriResponse.getParameter().getEducations().get(position).getCode();
                        pendidikanTerakhir = dataDiriResponse.getParameter().getEducations().get(position).getName();
                        etPenddkanTrkh.setText(pendidikanTerakhir);
                    }
                });

    }
}
