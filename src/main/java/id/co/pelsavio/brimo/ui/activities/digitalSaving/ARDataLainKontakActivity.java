/*
 * Runs the contact-details step of a digital-saving registration. onCreate restores the three data
 * objects, fills phone and email from the customer data and attaches watchers that enable submit
 * only while the emergency-contact fields pass their checks; the presenter supplies stored
 * emergency-contact values through setNama, setHubungan and setHpDarurat. On submit, the entered
 * values are written into the shared Registration and three emergency-contact entries go to the
 * presenter as a checkpoint. goToAddress passes the same three static objects to the address
 * screen.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.data.model.Registration;
import id.co.pelsavio.brimo.model.InquiryResponse;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.MvpPresenter;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ContactFormView;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.InputValidator;

import java.util.ArrayList;
import java.util.List;

public class ARDataLainKontakActivity extends BaseCheckPointActivity implements View.OnClickListener, ContactFormView {

    @Bind(R.id.et_no_hp)
    EditText etNoHp;
    @Bind(R.id.et_email)
    EditText etEmail;
    @Bind(R.id.et_nama)
    EditText etNama;
    @Bind(R.id.et_hubungan)
    EditText etHubungan;
    @Bind(R.id.et_hp_darurat)
    EditText etHpDarurat;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Each of these is overwritten by its getter with the field's current text.
     */
    private String noHp;
    private String email;
    private String nama;
    private String hubungan;
    private String hpDarurat;

    // Handed over from the previous screen by launch()
    private static InquiryResponse inquiryData;
    /**
     * Static, so the values outlive this instance and are shared with launch and with the next
     * screen through goToAddress.
     */
    private static InquiryResponse.CustomerData customerData;
    private static Registration registrationData;

    /**
     * Assigned by the injection in attachPresenter; if it stays null, attachPresenter skips setup.
     */
    MvpPresenter<ContactFormView> presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ar_data_lain_kontak;
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The extras are parsed only when no customer data is held yet; otherwise the objects set
        // by launch, or left from an earlier visit, are kept.
        if (customerData == null) {
            inquiryData = new Gson().fromJson(getIntent().getStringExtra("inquiry"), InquiryResponse.class);
            registrationData = new Gson().fromJson(getIntent().getStringExtra("registration"), Registration.class);
            customerData = new Gson().fromJson(getIntent().getStringExtra("customer"), InquiryResponse.CustomerData.class);
        }
        bindTextWatchers();
        // Phone and email have no watcher, so prefilling or editing them never changes whether
        // submit is enabled.
        etNoHp.setText(customerData.getPhoneNumber());
        etEmail.setText(customerData.getEmail());
        btnSubmit.setOnClickListener(this);
    }

    /**
     * The fields are assigned after startActivity. This works because the new activity's onCreate
     * runs later on the main thread, after launch returns. onCreate reads customerData, and later
     * screens read all three fields. The intent carries them as well, for a screen recreated after
     * the process was stopped.
     */
    public static void launch(ARDataDiriActivity activity, InquiryResponse inquiryResponse, Registration registration,
                              InquiryResponse.CustomerData customerDate) {
        activity.startActivity(new Intent(activity, ARDataLainKontakActivity.class)
                .putExtra("inquiry", new Gson().toJson(inquiryResponse)).putExtra("registration", new Gson().toJson(registration))
                .putExtra("customer", new Gson().toJson(customerDate)));

        inquiryData      = inquiryResponse;
        customerData     = customerDate;
        registrationData = registration;
    }

    /**
     * Each entry pairs a fixed key with the current text of one emergency-contact field; phone and
     * email are left out and reach only registrationData.
     */
    private List<Receipt> buildContacts(){
        List<Receipt> receipts = new ArrayList<>();
        receipts.add(new Receipt("nama_kontak_darurat_ds", getNama(), "digital_saving", "ARDataDiriActivity", ""));
        receipts.add(new Receipt("hubungandrt_ds", getHubungan(), "digital_saving", "ARDataDiriActivity", ""));
        receipts.add(new Receipt("no_hp_darurat_Ds", getHpDarurat(), "digital_saving", "ARDataDiriActivity", ""));
        return receipts;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit) {

            // saveForm runs first so registrationData already holds the entered values when the
            // checkpoint is saved and goToAddress later hands that object on.
            saveForm();
            presenter.saveCheckpoint(buildContacts());

        }
    }

    /**
     * Writes into the static registrationData, the same object passed in by launch and handed on
     * by goToAddress.
     */
    private void saveForm() {
        registrationData.setPhoneNumber(getNoHp());
        registrationData.setEmail(getEmail());
        registrationData.setEmergencyContactName(getNama());
        registrationData.setRelationship(getHubungan());
        registrationData.setEmergencyPhoneNumber(getHpDarurat());

        Log.d("TAG", "onSubmitLainKontak: form updated");
    }

    // Submit is enabled only while name and relationship are valid and the emergency number has at least 10 characters
    private void bindTextWatchers(){

        etNama.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each watcher tests its own field through charSequence, which already holds the
                // new text, and the other two through their views. Example: name and relationship
                // made of letters and spaces plus a 9-character emergency number keep submit
                // disabled; typing a tenth character enables it.
                if (charSequence.length() == 0
                        || !InputValidator.isLettersAndSpaces(charSequence.toString())
                        || etHubungan.length() == 0
                        || !InputValidator.isLettersAndSpaces(getHubungan())
                        || etHpDarurat.length() < 10) {
                    disableSubmit();
                }else {
                    enableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etHubungan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the name watcher, with this field's text taken from charSequence;
                // emptying the relationship disables submit whatever the other fields hold.
                if (charSequence.length() == 0
                        || !InputValidator.isLettersAndSpaces(charSequence.toString())
                        || etHpDarurat.length() < 10
                        || etNama.length() == 0
                        || !InputValidator.isLettersAndSpaces(getNama())) {
                    disableSubmit();
                }else {
                    enableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etHpDarurat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: with valid name and relationship, nine characters keep submit disabled
                // and ten enable it; characters of any kind count toward the length.
                if (charSequence.length() < 10
                        || etNama.length() == 0
                        || !InputValidator.isLettersAndSpaces(getNama())
                        || etHubungan.length() == 0
                        || !InputValidator.isLettersAndSpaces(getHubungan())) {
                    disableSubmit();
                }else {
                    enableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void goToAddress() {
        // Passes the static objects, so the address screen gets registrationData as updated by
        // saveForm on submit.
        ARDataAlamatActivity.open(this, inquiryData, registrationData, customerData);
    }

    @Override
    protected void attachPresenter() {
        // Injection must run before the null check, since it is what assigns presenter.
        getAppComponent().inject(this);

        if (presenter != null){
            // setView comes first, giving the presenter this screen to report to before the three
            // loads and start run.
            presenter.setView(this);
            presenter.loadNama();
            presenter.loadHubungan();
            presenter.loadHpDarurat();
            presenter.start();
        }
    }

    @Override
    public void setNama(String namaKontak) {
        // Empty values are ignored so they never clear text already in the field; a null argument
        // throws from isEmpty.
        if (!namaKontak.isEmpty())
            etNama.setText(namaKontak);
    }

    @Override
    public void setHubungan(String hubungan) {
        if (!hubungan.isEmpty())
            etHubungan.setText(hubungan);
    }

    @Override
    public void setHpDarurat(String noHp) {
        if (!noHp.isEmpty())
            etHpDarurat.setText(noHp);
    }

    /**
     * Reads the live text on every call rather than returning the cached field.
     */
    public String getNoHp(){
        noHp = etNoHp.getText().toString();
        return noHp;
    }

    public String getEmail(){
        email = etEmail.getText().toString();
        return email;
    }

    public String getNama(){
        nama = etNama.getText().toString();
        return nama;
    }

    public String getHubungan(){
        hubungan = etHubungan.getText().toString();
        return hubungan;
    }

    public String getHpDarurat(){
        hpDarurat = etHpDarurat.getText().toString();
        return hpDarurat;
    }

    public void disableSubmit(){
        // Dimming to 30% opacity marks the button as unavailable alongside disabling it;
        // enableSubmit restores full opacity.
        btnSubmit.setAlpha(0.3f);
        btnSubmit.setEnabled(false);
    }

    public void enableSubmit(){
        btnSubmit.setAlpha(1);
        btnSubmit.setEnabled(true);
    }
}
