/*
 * Collects the customer's financial data for a digital-savings registration and passes it on to
 * the terms screen. openDataKeuangan hands over an inquiry response and a registration form, both
 * in static fields and as JSON intent extras. onCreate restores them if needed, builds four
 * pickers from the inquiry's option lists, and wires click and text listeners. A picker choice
 * stores a code and a name and fills its field. Text watchers enable submit only while all six
 * fields are filled and the two typed fields pass the letters-and-spaces check. Submit writes the
 * values into the form, sends them to the presenter as receipts, and goToSyaratKetentuan then
 * opens the next screen with that form.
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
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.ARDataKeuanganPresenter;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ARDataKeuanganView;
import id.co.pelsavio.brimo.data.model.Registration;
import id.co.pelsavio.brimo.model.InquiryResponse;
import id.co.pelsavio.brimo.model.ProfileOptions;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.data.option.MenuItem2;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.fragments.PilihanGeneralFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.InputValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity untuk input data keuangan nasabah
 * sumber pendapatan, pendapatan per bulan, tujuan rekening,
 * transaksi normal per hari, pemilik dana, dan hubungan
 */

public class ARDataKeuanganActivity extends BaseCheckPointActivity
        implements ARDataKeuanganView, View.OnClickListener, PilihanGeneralFragment.GeneralSelectionListener {

    @Bind(R.id.et_sumber_pndptn)
    EditText etSumberPndptn;
    @Bind(R.id.et_pndptn_perbulan)
    EditText etPndptnPerbulan;
    @Bind(R.id.et_trx_normal)
    EditText etTrxNormal;
    @Bind(R.id.et_tujuan_buka)
    EditText etTujuanBuka;
    @Bind(R.id.et_pemilik_dana)
    EditText etPemilikDana;
    @Bind(R.id.et_hubungan)
    EditText etHubungan;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Static so that openDataKeuangan can hand data to the instance it starts; initPickers and
     * onSubmitDataKeuangan both dereference these and need them non-null.
     */
    private static InquiryResponse dataKeuangan;
    private static Registration dataForm;

    /**
     * Each name field caches the text shown in its field, and each Kode field holds the code sent
     * with it. Codes come only from picker choices or the Kode setters.
     */
    private String sumberPendapatan;
    private String sumberPendapatanKode;
    private String pendapatanPerbulan;
    private String pendapatanPerbulanKode;
    private String trxNormal;
    private String trxNormalKode;
    private String tujuanPembukaan;
    private String tujuanPembukaanKode;
    private String pemilikDana;
    private String hubungan;

    ARDataKeuanganPresenter<ARDataKeuanganView> presenter;

    PilihanGeneralFragment sumberPicker;
    PilihanGeneralFragment pendapatanPicker;
    PilihanGeneralFragment trxPicker;
    PilihanGeneralFragment tujuanPicker;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ar_data_keuangan;
    }

    @Override
    protected void attachPresenter() {
        // Injection fills presenter; the null check skips every load call and start if injection
        // left it unset.
        getAppComponent().inject(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.loadSumberPendapatan();
            presenter.loadPendapatanPerbulan();
            presenter.loadTrxNormal();
            presenter.loadTujuanPembukaan();
            presenter.loadPemilikDana();
            presenter.loadHubungan();
            // The Kode loads come after the display-value loads, and start runs last, after all
            // ten loads have been requested.
            presenter.loadSumberPendapatanKode();
            presenter.loadPendapatanPerbulanKode();
            presenter.loadTrxNormalKode();
            presenter.loadTujuanPembukaanKode();
            presenter.start();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    public void onEmptyResult(String s) {

    }

    /**
     * Daftar data keuangan yang dikirim ke presenter untuk disimpan
     */
    private List<Receipt> buildSubmitParams() {
        // Ten receipts go out, in a fixed order: six display values read live from the fields,
        // then four codes. All of them carry the same group "digital_saving", this class name as
        // source, and an empty last argument.
        List<Receipt> receipts = new ArrayList<>();
        // The getters used here also refresh the cached name fields as a side effect.
        receipts.add(new Receipt("sumber_pendapatan_ds", getSumberPendapatan(), "digital_saving",
                "ARDataKeuanganActivity", ""));
        receipts.add(new Receipt("pendapatan_perbulan_ds", getPendapatanPerbulan(), "digital_saving",
                "ARDataKeuanganActivity", ""));
        receipts.add(new Receipt("trx_normal_harian_ds", getTrxNormal(), "digital_saving",
                "ARDataKeuanganActivity", ""));
        receipts.add(new Receipt("tujuan_pembukaan_ds", getTujuanPembukaan(), "digital_saving",
                "ARDataKeuanganActivity", ""));
        receipts.add(new Receipt("pemilik_dana_ds", getPemilikDana(), "digital_saving",
                "ARDataKeuanganActivity", ""));
        receipts.add(new Receipt("hubungan", getHubungan(), "digital_saving",
                "ARDataKeuanganActivity", ""));
        // A code is null when its picker was never used and no non-empty value came through its
        // setter.
        receipts.add(new Receipt("sumber_pendapatan_kode_ds", getSumberPendapatanKode(), "digital_saving",
                "ARDataKeuanganActivity", ""));
        receipts.add(new Receipt("pendapatan_perbulan_kode_ds", getPendapatanPerbulanKode(),
                "digital_saving", "ARDataKeuanganActivity", ""));
        receipts.add(new Receipt("trx_normal_harian_kode_ds", getTrxNormalKode(), "digital_saving",
                "ARDataKeuanganActivity", ""));
        receipts.add(new Receipt("tujuan_pembukaan_kode_ds", getTujuanPembukaanKode(), "digital_saving",
                "ARDataKeuanganActivity", ""));
        return receipts;
    }

    /**
     * Daftar pilihan untuk picker pendapatan per bulan
     */
    private List<MenuItem2> buildPendapatanOptions(List<ProfileOptions.MonthlyIncome> monthlyIncomes) {
        // A null source list yields an empty option list and thus an empty picker.
        List<MenuItem2> options = new ArrayList<>();

        if (monthlyIncomes != null) {
            // Options keep the source list's order, so a picker position equals the index in that
            // list. The selection listener in initPickers depends on this to look up the code by
            // position.
            for (int i = 0; i < monthlyIncomes.size(); i++) {
                // Only the name is shown; the numeric and trailing string arguments are left at 0
                // and empty.
                options.add(new MenuItem2(0, monthlyIncomes.get(i).getName(), "", ""));
            }
        }

        return options;
    }

    /**
     * Daftar pilihan untuk picker sumber pendapatan
     */
    private List<MenuItem2> buildSumberOptions(List<ProfileOptions.IncomeSource> incomeSources) {
        List<MenuItem2> options = new ArrayList<>();

        if (incomeSources != null) {
            for (int i = 0; i < incomeSources.size(); i++) {
                options.add(new MenuItem2(0, incomeSources.get(i).getName(), "", ""));
            }
        }

        return options;
    }

    /**
     * Daftar pilihan untuk picker transaksi normal per hari
     */
    private List<MenuItem2> buildTrxOptions(List<ProfileOptions.DailyTransaction> dailyTransactions) {
        List<MenuItem2> options = new ArrayList<>();

        if (dailyTransactions != null) {
            for (int i = 0; i < dailyTransactions.size(); i++) {
                options.add(new MenuItem2(0, dailyTransactions.get(i).getName(), "", ""));
            }
        }

        return options;
    }

    /**
     * Daftar pilihan untuk picker tujuan pembukaan
     */
    private List<MenuItem2> buildTujuanOptions(List<ProfileOptions.AccountPurpose> accountPurposes) {
        List<MenuItem2> options = new ArrayList<>();

        if (accountPurposes != null) {
            for (int i = 0; i < accountPurposes.size(); i++) {
                options.add(new MenuItem2(0, accountPurposes.get(i).getName(), "", ""));
            }
        }

        return options;
    }

    /**
     * Picker menyimpan kode dan nama pilihan lalu menampilkan nama di kolomnya
     */
    private void initPickers() {
        // Example: with three income sources, choosing position 1 reads getIncomeSources().get(1)
        // for both code and name. The listener re-reads the list from dataKeuangan at selection
        // time, so it indexes whatever inquiry the static field holds then.
        sumberPicker = new PilihanGeneralFragment(
                buildSumberOptions(dataKeuangan.getParameter().getIncomeSources()),
                new PilihanGeneralFragment.GeneralSelectionListener() {
                    @Override
                    public void onOptionSelected(int position, MenuItem2 option) {
                        sumberPendapatanKode = dataKeuangan.getParameter().getIncomeSources().get(position).getCode();
                        sumberPendapatan = dataKeuangan.getParameter().getIncomeSources().get(position).getName();
                        // setText fires the field's text watcher, which re-evaluates whether
                        // submit may be enabled.
                        etSumberPndptn.setText(sumberPendapatan);
                    }
                }
        );
        // Same pattern as the income-source picker, over the monthly-income list.
        pendapatanPicker = new PilihanGeneralFragment(
                buildPendapatanOptions(dataKeuangan.getParameter().getMonthlyIncomes()),
                new PilihanGeneralFragment.GeneralSelectionListener() {
                    @Override
                    public void onOptionSelected(int position, MenuItem2 option) {
                        pendapatanPerbulanKode = dataKeuangan.getParameter().getMonthlyIncomes().get(position).getCode();
                        pendapatanPerbulan = dataKeuangan.getParameter().getMonthlyIncomes().get(position).getName();
                        etPndptnPerbulan.setText(pendapatanPerbulan);
                    }
                }
        );
        // Same pattern, over the daily-transaction list; the chosen code goes to trxNormalKode.
        trxPicker = new PilihanGeneralFragment(
                buildTrxOptions(dataKeuangan.getParameter().getDailyTransactions()),
                new PilihanGeneralFragment.GeneralSelectionListener() {
                    @Override
                    public void onOptionSelected(int position, MenuItem2 option) {
                        trxNormalKode = dataKeuangan.getParameter().getDailyTransactions().get(position).getCode();
                        trxNormal = dataKeuangan.getParameter().getDailyTransactions().get(position).getName();
                        etTrxNormal.setText(trxNormal);
                    }
                }
        );
        // Same pattern, over the account-purpose list; the chosen code goes to
        // tujuanPembukaanKode.
        tujuanPicker = new PilihanGeneralFragment(
                buildTujuanOptions(dataKeuangan.getParameter().getAccountPurposes()),
                new PilihanGeneralFragment.GeneralSelectionListener() {
                    @Override
                    public void onOptionSelected(int position, MenuItem2 option) {
                        tujuanPembukaanKode = dataKeuangan.getParameter().getAccountPurposes().get(position).getCode();
                        tujuanPembukaan = dataKeuangan.getParameter().getAccountPurposes().get(position).getName();
                        etTujuanBuka.setText(tujuanPembukaan);
                    }
                }
        );
    }

    /**
     * Membuka activity ini dan menyimpan data dari activity sebelumnya
     * yang dipakai untuk pilihan dan form submit
     */
    public static void openDataKeuangan(ARDataPekerjaanActivity base, InquiryResponse data, Registration form) {
        // The extra keys "inquiry" and "registration" must match the keys onCreate reads when it
        // rebuilds the data from JSON.
        base.startActivity(new Intent(base, ARDataKeuanganActivity.class)
                .putExtra("inquiry", new Gson().toJson(data)).putExtra("registration", new Gson().toJson(form)));
        // The new activity is created only after this method returns to the main loop, so these
        // static fields are set before onCreate and initPickers read them. They are shared by
        // every instance, so opening the screen again replaces the data for any instance still
        // alive. The intent carries both as well, for a screen recreated after the process was
        // stopped.
        dataKeuangan = data;
        dataForm = form;
    }

    /**
     * The activity's own listener does nothing; every picker is built in initPickers with its own
     * listener.
     */
    @Override
    public void onOptionSelected(int position, MenuItem2 option) {

    }

    /**
     * Method untuk buka data picker fragment
     * sesuai dengan id view masing"
     */
    @Override
    public void onClick(View v) {
        // Only the four picker fields and the submit button get this listener in onCreate, so the
        // owner and relationship fields are typed directly. The null checks cover a click arriving
        // before initPickers has run.
        switch (v.getId()) {
            case R.id.et_sumber_pndptn:
                if (sumberPicker != null) sumberPicker.show(getSupportFragmentManager(), "");
                break;
            case R.id.et_pndptn_perbulan:
                if (pendapatanPicker != null) pendapatanPicker.show(getSupportFragmentManager(), "");
                break;
            case R.id.et_trx_normal:
                if (trxPicker != null) trxPicker.show(getSupportFragmentManager(), "");
                break;
            case R.id.et_tujuan_buka:
                if (tujuanPicker != null) tujuanPicker.show(getSupportFragmentManager(), "");
                break;
            case R.id.btnSubmit:
                // The button only receives clicks while enabled, which the text watchers allow
                // only when every field passes its check.
                onSubmitDataKeuangan();
                break;
        }
    }

    /**
     * Method yang akan berjalan kalau diklik button submit
     * Update registrationform yang di kirim dengan nilai baru" data keuangan yang telah dipilih
     * Kode" yang sudah di get dari hasil picker fragment dikirim ke presenter
     */
    private void onSubmitDataKeuangan() {
        // The form gets the codes for the four picked values but the raw typed text for fund owner
        // and relationship, since those have no picker or code.
        dataForm.setIncomeSource(getSumberPendapatanKode());
        dataForm.setMonthlyIncome(getPendapatanPerbulanKode());
        dataForm.setDailyTransaction(getTrxNormalKode());
        dataForm.setAccountPurpose(getTujuanPembukaanKode());
        dataForm.setFundOwner(getPemilikDana());
        dataForm.setFundOwnerRelationship(getHubungan());
        Log.d("TAG", "onSubmitDataKeuangan: form updated");

        // The receipts are built after the form update. buildSubmitParams reads the same getters
        // again, so both carry the same values.
        presenter.saveDataKeuangan(buildSubmitParams());
    }

    /**
     * Method untuk pindah ke activity ARSyaratKetentuan
     */
    @Override
    public void goToSyaratKetentuan() {
        // Passes the form just updated in onSubmitDataKeuangan, so the terms screen receives the
        // new financial values.
        ARSyaratKetentuanActivity.start(this, dataForm);
    }

    /**
     * Setter dan Getter text setiap edittext yang bersesuaian dengan id nya
     */
    @Override
    public void setSumberPendapatan(String value) {
        // Empty values are ignored, so a field keeps its current text. value must not be null,
        // since isEmpty is called on it. The same rule holds for every setter below.
        if (!value.isEmpty()) {
            etSumberPndptn.setText(value);
        }
    }

    public String getSumberPendapatan() {
        // The cached field is refreshed from the screen on each call, so it matches what the user
        // sees at that moment.
        sumberPendapatan = etSumberPndptn.getText().toString();
        return sumberPendapatan;
    }

    @Override
    public void setPendapatanPerbulan(String value) {
        if (!value.isEmpty()) {
            etPndptnPerbulan.setText(value);
        }
    }

    public String getPendapatanPerbulan() {
        pendapatanPerbulan = etPndptnPerbulan.getText().toString();
        return pendapatanPerbulan;
    }

    @Override
    public void setTrxNormal(String value) {
        if (!value.isEmpty()) {
            etTrxNormal.setText(value);
        }
    }

    public String getTrxNormal() {
        trxNormal = etTrxNormal.getText().toString();
        return trxNormal;
    }

    @Override
    public void setTujuanPembukaan(String value) {
        if (!value.isEmpty()) {
            etTujuanBuka.setText(value);
        }
    }

    public String getTujuanPembukaan() {
        tujuanPembukaan = etTujuanBuka.getText().toString();
        return tujuanPembukaan;
    }

    @Override
    public void setPemilikDana(String value) {
        if (!value.isEmpty()) {
            etPemilikDana.setText(value);
        }
    }

    public String getPemilikDana() {
        pemilikDana = etPemilikDana.getText().toString();
        return pemilikDana;
    }

    @Override
    public void setHubungan(String value) {
        if (!value.isEmpty()) {
            etHubungan.setText(value);
        }
    }

    public String getHubungan() {
        hubungan = etHubungan.getText().toString();
        return hubungan;
    }

    @Override
    public void setSumberPendapatanKode(String value) {
        // Only a non-empty code replaces the stored one. A picker choice made later still
        // overwrites it through the listener in initPickers.
        if (!value.isEmpty()) {
            this.sumberPendapatanKode = value;
        }
    }

    public String getSumberPendapatanKode() {
        // Returns whatever was stored last, by picker or setter, and may be null.
        return sumberPendapatanKode;
    }

    @Override
    public void setPendapatanPerbulanKode(String value) {
        if (!value.isEmpty()) {
            this.pendapatanPerbulanKode = value;
        }
    }

    public String getPendapatanPerbulanKode() {
        return pendapatanPerbulanKode;
    }

    @Override
    public void setTrxNormalKode(String value) {
        if (!value.isEmpty()) {
            this.trxNormalKode = value;
        }
    }

    public String getTrxNormalKode() {
        return trxNormalKode;
    }

    @Override
    public void setTujuanPembukaanKode(String value) {
        if (!value.isEmpty()) {
            this.tujuanPembukaanKode = value;
        }
    }

    public String getTujuanPembukaanKode() {
        return tujuanPembukaanKode;
    }

    /**
     * Binding Activity dan View nya
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the null check below and before initPickers, bindTextWatchers
        // and the listener setup touch them.
        ButterKnife.bind(this);
        // The intent JSON is used only when the static field is empty. A static value left from an
        // earlier openDataKeuangan call takes precedence over this intent's extras.
        if (dataKeuangan == null) {
            dataKeuangan = new Gson().fromJson(getIntent().getStringExtra("inquiry"), InquiryResponse.class);
            dataForm = new Gson().fromJson(getIntent().getStringExtra("registration"), Registration.class);
        }

        // Must follow the restore above, because building the pickers dereferences dataKeuangan.
        initPickers();

        // Until the first text change fires a watcher, the submit button keeps whatever enabled
        // state the layout gives it.
        bindTextWatchers();

        btnSubmit.setOnClickListener(this);
        etSumberPndptn.setOnClickListener(this);
        etPndptnPerbulan.setOnClickListener(this);
        etTrxNormal.setOnClickListener(this);
        etTujuanBuka.setOnClickListener(this);
    }

    /**
     * Method untuk aktifkan button jika kolom sudah terisi
     * OnTextChanged untuk cek perubahan text pada masing" kolom apakah sudah terisi atau blm
     * Kalau kolom penting sudah terisi, maka button submit menjadi aktif
     */
    private void bindTextWatchers() {
        etSumberPndptn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each watcher checks its own field through charSequence and the other five fields
                // by length. For example, if every other field is filled and this one is cleared
                // to length 0, the first test is true and submit is disabled.
                if (charSequence.length() == 0 ||
                        etPndptnPerbulan.length() == 0 ||
                        etTrxNormal.length() == 0 ||
                        etTujuanBuka.length() == 0 ||
                        etPemilikDana.length() == 0 ||
                        !InputValidator.isLettersAndSpaces(getPemilikDana()) ||
                        etHubungan.length() == 0 ||
                        !InputValidator.isLettersAndSpaces(getHubungan())
                        ) {
                    disableSubmit();
                } else {
                    enableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPndptnPerbulan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the income-source watcher, with the monthly-income field now read
                // from charSequence.
                if (charSequence.length() == 0 ||
                        etSumberPndptn.length() == 0 ||
                        etTrxNormal.length() == 0 ||
                        etTujuanBuka.length() == 0 ||
                        etPemilikDana.length() == 0 ||
                        !InputValidator.isLettersAndSpaces(getPemilikDana()) ||
                        etHubungan.length() == 0 ||
                        !InputValidator.isLettersAndSpaces(getHubungan())
                        ) {
                    disableSubmit();
                } else {
                    enableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTrxNormal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule, with the daily-transaction field read from charSequence.
                if (charSequence.length() == 0 ||
                        etPndptnPerbulan.length() == 0 ||
                        etSumberPndptn.length() == 0 ||
                        etTujuanBuka.length() == 0 ||
                        etPemilikDana.length() == 0 ||
                        !InputValidator.isLettersAndSpaces(getPemilikDana()) ||
                        etHubungan.length() == 0 ||
                        !InputValidator.isLettersAndSpaces(getHubungan())
                        ) {
                    disableSubmit();
                } else {
                    enableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTujuanBuka.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0 ||
                        etPndptnPerbulan.length() == 0 ||
                        etTrxNormal.length() == 0 ||
                        etSumberPndptn.length() == 0 ||
                        etPemilikDana.length() == 0 ||
                        !InputValidator.isLettersAndSpaces(getPemilikDana()) ||
                        etHubungan.length() == 0 |
                        !InputValidator.isLettersAndSpaces(getHubungan())
                        ) {
                    disableSubmit();
                } else {
                    enableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPemilikDana.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Here the new text itself must be non-empty and pass isLettersAndSpaces, and the
                // relationship field must pass the same check.
                if (charSequence.length() == 0 ||
                        !InputValidator.isLettersAndSpaces(charSequence.toString()) ||
                        etPndptnPerbulan.length() == 0 ||
                        etTrxNormal.length() == 0 ||
                        etTujuanBuka.length() == 0 ||
                        etSumberPndptn.length() == 0 ||
                        etHubungan.length() == 0 ||
                        !InputValidator.isLettersAndSpaces(getHubungan())
                        ) {
                    disableSubmit();
                } else {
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
                // Mirror of the fund-owner watcher: the new relationship text and the current
                // fund-owner text must both pass isLettersAndSpaces.
                if (charSequence.length() == 0||
                        !InputValidator.isLettersAndSpaces(charSequence.toString()) ||
                        etPndptnPerbulan.length() == 0 ||
                        etTrxNormal.length() == 0 ||
                        etTujuanBuka.length() == 0 ||
                        etSumberPndptn.length() == 0 ||
                        etPemilikDana.length() == 0 ||
                        !InputValidator.isLettersAndSpaces(getPemilikDana())
                        ) {
                    disableSubmit();
                } else {
                    enableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void enableSubmit() {
        // Full opacity plus setEnabled marks the button active; onClick then routes its taps to
        // onSubmitDataKeuangan.
        btnSubmit.setAlpha(1.0f);
        btnSubmit.setEnabled(true);
    }

    public void disableSubmit() {
        // The 0.3 alpha is only visual; setEnabled(false) is what stops clicks from reaching
        // onClick.
        btnSubmit.setAlpha(0.3f);
        btnSubmit.setEnabled(false);
    }
}
