/*
 * Collects employment details for a registration form: company name, job type, business field,
 * position, office address and postal code. The screen gets an inquiry response and a Registration
 * through launch, which stores them in static fields and also puts them in the intent as JSON for
 * onCreate to restore. Job type, business field and position come from searchable pick dialogs
 * built from the inquiry's parameter lists; each selection keeps a code and a name and writes the
 * name into its field. A text watcher on each of the six fields enables submit only while all six
 * hold text. Submitting copies the codes and texts into the Registration, hands a list of Receipt
 * entries to the presenter, and goToFinanceStep opens the finance step with the same two objects.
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
import id.co.pelsavio.brimo.model.ProfileOptions;
import id.co.pelsavio.brimo.data.option.DropdownItem;
import id.co.pelsavio.brimo.contract.presenter.ardata.DataPekerjaanPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.DataPekerjaanView;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.fragments.ListSearchGeneralDialogFragment;
import id.co.pelsavio.brimo.ui.fragments.PilihanKodePosFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ARDataPekerjaanActivity extends BaseCheckPointActivity implements DataPekerjaanView, View.OnClickListener, PilihanKodePosFragment.KodePosSelectionListener {

    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.et_nama)
    EditText etNama;
    @Bind(R.id.et_jns_pekerjaan)
    EditText etJnsPekerjaan;
    @Bind(R.id.et_bidang_pekerjaan)
    EditText etBidangPekerjaan;
    @Bind(R.id.et_jabatan)
    EditText etJabatan;
    @Bind(R.id.et_alamat_kantor)
    EditText etAlamatKantor;
    @Bind(R.id.et_kodepos)
    EditText etKodepos;

    /**
     * Codes change only through a dialog selection or a setXCode call, never from typed text. The
     * name, address and postal code values are rewritten from their fields by the getters below. A
     * code stays null until one of those paths sets it.
     */
    String jobTypeCode, jobTypeName, businessFieldCode, businessFieldName, positionCode, positionName;
    String companyName, officeAddress, postalCode;

    /**
     * Static, so the values outlive this instance and are shared by any later instance. onCreate
     * fills them from the intent only when dataResult is null.
     */
    private static Registration formData;
    private static InquiryResponse dataResult;

    /**
     * A new picker is created on each tap of the postal code field, so this holds only the latest
     * one.
     */
    PilihanKodePosFragment postalCodePicker = null;
    ListSearchGeneralDialogFragment jobTypeDialog;
    ListSearchGeneralDialogFragment businessFieldDialog;
    /**
     * The three dialogs are built once in onCreate. onClick checks them for null before showing.
     */
    ListSearchGeneralDialogFragment positionDialog = null;

    @Inject
    DataPekerjaanPresenter<DataPekerjaanView> presenter;

    /**
     * onCreate must find dataResult non-null. The assignments come after startActivity, and the
     * new activity's onCreate runs later on the main thread. The intent carries both as well, for a
     * screen recreated after the process was stopped.
     */
    public static void launch(ARDataAlamatActivity activity, InquiryResponse response, Registration registration) {
        // Both objects go into the intent as JSON under "inquiry" and "registration", the keys
        // onCreate reads back with Gson.
        activity.startActivity(new Intent(activity, ARDataPekerjaanActivity.class)
                .putExtra("inquiry", new Gson().toJson(response)).putExtra("registration", new Gson().toJson(registration)));
        dataResult = response;
        formData = registration;
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    protected void attachPresenter() {
        // Injection fills the presenter field. The null check below skips all presenter setup when
        // it is not provided.
        getAppComponent().inject(this);

        if (presenter != null) {
            presenter.setView(this);
            // One load call per stored value. The set* methods of this view skip empty strings, so
            // a blank value leaves the field's current text unchanged.
            presenter.loadCompanyName();
            presenter.loadJobTypeName();
            presenter.loadJobTypeCode();
            presenter.loadBusinessFieldName();
            presenter.loadBusinessFieldCode();
            presenter.loadPositionName();
            presenter.loadPositionCode();
            presenter.loadOfficeAddress();
            presenter.loadPostalCode();
            presenter.start();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the dialog and watcher setup below, because both dereference
        // the bound fields.
        ButterKnife.bind(this);
        // Restores from the intent only when the static value is missing. When launch has already
        // set it, the intent copies are not read. formData is restored only together with
        // dataResult.
        if (dataResult == null) {
            dataResult = new Gson().fromJson(getIntent().getStringExtra("inquiry"), InquiryResponse.class);
            formData = new Gson().fromJson(getIntent().getStringExtra("registration"), Registration.class);
        }

        // Needs dataResult non-null, since each dialog reads its option list from
        // dataResult.getParameter().
        setupSearchDialogs();
        setupTextWatchers();
        btnSubmit.setOnClickListener(this);
        etKodepos.setOnClickListener(this);
        etJnsPekerjaan.setOnClickListener(this);
        etBidangPekerjaan.setOnClickListener(this);
        etJabatan.setOnClickListener(this);
    }

    private void setupSearchDialogs() {
        // Each dialog gets a title, a description and its options converted to DropdownItem. Its
        // listener stores the code and name and writes the name into the field. That setText fires
        // the field's watcher, which may enable submit.
        jobTypeDialog =
            new ListSearchGeneralDialogFragment(GeneralHelper.getStringSafe(R.string.jns_pekerjaan),
                GeneralHelper.getStringSafe(R.string.des_jns_pekerjaan),
                toJobTypeOptions(dataResult.getParameter().getJobTypes()),
                new ListSearchGeneralDialogFragment.GeneralSelectListener() {

                    @Override
                    public void onSelected(DropdownItem item) {
                        jobTypeCode = item.getCode();
                        jobTypeName = item.getName();
                        Log.d("TAG", "onSelectGeneral: " + jobTypeCode);
                        etJnsPekerjaan.setText(jobTypeName);
                    }
                });
        businessFieldDialog =
            new ListSearchGeneralDialogFragment(GeneralHelper.getStringSafe(R.string.bdg_pekerjaan),
                GeneralHelper.getStringSafe(R.string.des_bdg_pekerjaan),
                toFieldOptions(dataResult.getParameter().getIndustries()),
                new ListSearchGeneralDialogFragment.GeneralSelectListener() {

                    @Override
                    public void onSelected(DropdownItem item) {
                        businessFieldCode = item.getCode();
                        businessFieldName = item.getName();
                        etBidangPekerjaan.setText(businessFieldName);
                    }
                });
        positionDialog =
            new ListSearchGeneralDialogFragment(GeneralHelper.getStringSafe(R.string.jabatan),
                GeneralHelper.getStringSafe(R.string.des_jabatan),
                toPositionOptions(dataResult.getParameter().getPositions()),
                new ListSearchGeneralDialogFragment.GeneralSelectListener() {

                    @Override
                    public void onSelected(DropdownItem item) {
                        positionCode = item.getCode();
                        positionName = item.getName();

                        etJabatan.setText(positionName);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ar_data_pekerjaan;
    }


    /**
     * Each name getter rereads its field's text on every call and caches it. A value typed or set
     * later is therefore always what gets submitted.
     */
    public String getCompanyName() {
        companyName = etNama.getText().toString();
        return companyName;
    }

    public String getJobTypeName() {
        jobTypeName = etJnsPekerjaan.getText().toString();
        return jobTypeName;
    }

    /**
     * Returns the stored code as it stands. It is null if no option was picked and no code was
     * loaded.
     */
    public String getJobTypeCode() {
        return jobTypeCode;
    }

    public String getBusinessFieldName() {
        businessFieldName = etBidangPekerjaan.getText().toString();
        return businessFieldName;
    }

    public String getBusinessFieldCode() {
        return businessFieldCode;
    }

    public String getPositionName() {
        positionName = etJabatan.getText().toString();
        return positionName;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getOfficeAddress() {
        officeAddress = etAlamatKantor.getText().toString();
        return officeAddress;
    }

    public String getPostalCode() {
        postalCode = etKodepos.getText().toString();
        return postalCode;
    }

    @Override
    public void setOfficeAddress(String alamatKantor) {
        // alamatKantor must not be null. An empty value is ignored rather than clearing the field.
        if (!alamatKantor.isEmpty()) {
            etAlamatKantor.setText(alamatKantor);
        }
    }

    @Override
    public void setPostalCode(String postalCode) {
        if (!postalCode.isEmpty()) {
            etKodepos.setText(postalCode);
        }
    }

    /**
     * Only the postal code is used. code, village, district, city and province are ignored on
     * this screen.
     */
    @Override
    public void onKodePosSelected(String code, String kodePos, String village, String district,
                                  String city, String province) {
        // Setting the text also runs the postal code field's watcher, so the pick can complete the
        // form and enable submit.
        postalCode = kodePos;
        Log.d("TAG", "setKodePos: " + postalCode);
        etKodepos.setText(postalCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_kodepos:
                // The activity serves as both the picker's context and its
                // KodePosSelectionListener. The picker can be closed only by a selection or its
                // own controls, not by tapping outside or pressing back.
                postalCodePicker = new PilihanKodePosFragment(this, this);
                postalCodePicker.show(getSupportFragmentManager(), "");
                postalCodePicker.setCancelable(false);
                break;
            case R.id.btnSubmit:
                submitData();
                break;
            case R.id.et_jns_pekerjaan:
                // Guards against a dialog that onCreate has not built. Every dialog is made
                // non-cancelable the same way as the postal code picker.
                if (jobTypeDialog != null) {
                    jobTypeDialog.show(getSupportFragmentManager(), "");
                    jobTypeDialog.setCancelable(false);
                }
                break;
            case R.id.et_bidang_pekerjaan:
                if (businessFieldDialog != null) {
                    businessFieldDialog.show(getSupportFragmentManager(), "");
                    businessFieldDialog.setCancelable(false);
                }
                break;
            case R.id.et_jabatan:
                if (positionDialog != null) {
                    positionDialog.show(getSupportFragmentManager(), "");
                    positionDialog.setCancelable(false);
                }
                break;
        }
    }

    private void setupTextWatchers() {
        // All six watchers apply the same rule. s is the new text of the field being edited, and
        // the other five fields are read directly. Submit is enabled only when all six are
        // non-empty and disabled otherwise. Example: every field filled except postal code keeps
        // submit disabled. Picking code 12345 makes this field's watcher see length 5 and enable
        // it. Clearing any field afterwards disables it again.
        etNama.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && etJnsPekerjaan.length() != 0 && etBidangPekerjaan.length() != 0 && etJabatan.length() != 0 && etAlamatKantor.length() != 0 && etKodepos.length() != 0) {
                    enableSubmit();
                }
                else {
                    disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etJnsPekerjaan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && etNama.length() != 0 && etBidangPekerjaan.length() != 0 && etJabatan.length() != 0 && etAlamatKantor.length() != 0 && etKodepos.length() != 0) {
                    enableSubmit();
                }
                else {
                    disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etBidangPekerjaan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && etJnsPekerjaan.length() != 0 && etNama.length() != 0 && etJabatan.length() != 0 && etAlamatKantor.length() != 0 && etKodepos.length() != 0) {
                    enableSubmit();
                }
                else {
                    disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etJabatan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && etJnsPekerjaan.length() != 0 && etBidangPekerjaan.length() != 0 && etNama.length() != 0 && etAlamatKantor.length() != 0 && etKodepos.length() != 0) {
                    enableSubmit();
                }
                else {
                    disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAlamatKantor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && etJnsPekerjaan.length() != 0 && etBidangPekerjaan.length() != 0 && etJabatan.length() != 0 && etNama.length() != 0 && etKodepos.length() != 0) {
                    enableSubmit();
                }
                else {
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
                if (s.length() != 0 && etJnsPekerjaan.length() != 0 && etBidangPekerjaan.length() != 0 && etJabatan.length() != 0 && etAlamatKantor.length() != 0 && etNama.length() != 0) {
                    enableSubmit();
                }
                else {
                    disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void submitData() {
        // formData must be non-null here. The Registration receives codes for job type, field and
        // position, not the displayed names, plus the typed company name, office address and
        // postal code.
        formData.setCompanyName(getCompanyName());
        formData.setJobType(getJobTypeCode());
        formData.setJobField(getBusinessFieldCode());
        formData.setPosition(getPositionCode());
        formData.setOfficeAddress(getOfficeAddress());
        formData.setOfficePostalCode(getPostalCode());

        Log.d("TAG", "onSubmitDataPekerjaan: form updated");
        // The getters are called again inside buildSubmitFields, so the receipts carry the same
        // field values just written to formData.
        presenter.saveFormData(buildSubmitFields());
    }

    private List<Receipt> buildSubmitFields() {
        // Builds nine entries, each with a key, a value, the "digital_saving" group, the screen
        // name and an empty last argument. The three picklists each contribute a name entry and a
        // code entry, and a code value may be null.
        List<Receipt> receipts = new ArrayList<>();
        receipts.add(new Receipt("nama_perusahaan_ds", getCompanyName(), "digital_saving", "DataPekerjaanActivity", ""));
        receipts.add(new Receipt("jenis_pekerjaan_ds", getJobTypeName(), "digital_saving", "DataPekerjaanActivity", ""));
        receipts.add(new Receipt("jenis_pekerjaan_kode_ds", getJobTypeCode(), "digital_saving", "DataPekerjaanActivity", ""));
        receipts.add(new Receipt("bidang_pekerjaan_ds", getBusinessFieldName(), "digital_saving", "DataPekerjaanActivity", ""));
        receipts.add(new Receipt("bidang_pekerjaan_kode_ds", getBusinessFieldCode(), "digital_saving", "DataPekerjaanActivity", ""));
        receipts.add(new Receipt("jabatan_pekerjaan_ds", getPositionName(), "digital_saving", "DataPekerjaanActivity", ""));
        receipts.add(new Receipt("jabatan_pekerjaan_kode_ds", getPositionCode(), "digital_saving", "DataPekerjaanActivity", ""));
        receipts.add(new Receipt("alamat_kantor_ds", getOfficeAddress(), "digital_saving", "DataPekerjaanActivity", ""));
        receipts.add(new Receipt("kode_pos_ds", getPostalCode(), "digital_saving", "DataPekerjaanActivity", ""));
        return receipts;
    }

    @Override
    public void goToFinanceStep() {
        // Passes on the same response and the Registration that submitData has already updated.
        ARDataKeuanganActivity.openDataKeuangan(this, dataResult, formData);
    }

    public void disableSubmit() {
        // Dimming to 30% opacity is only visual. setEnabled(false) is what stops clicks.
        btnSubmit.setAlpha(0.3f);
        btnSubmit.setEnabled(false);
    }

    public void enableSubmit() {
        btnSubmit.setAlpha(1f);
        btnSubmit.setEnabled(true);
    }

    @Override
    public void setCompanyName(String companyName) {
        if (!companyName.isEmpty()) {
            etNama.setText(companyName);
        }
    }

    @Override
    public void setJobTypeName(String jobTypeName) {
        if (!jobTypeName.isEmpty()) {
            etJnsPekerjaan.setText(jobTypeName);
        }
    }

    @Override
    public void setJobTypeCode(String jobTypeCode) {
        // An empty code is ignored, so any code already selected or loaded is kept. The same holds
        // for the business field and position codes below.
        if (!jobTypeCode.isEmpty()) {
            this.jobTypeCode = jobTypeCode;
        }
    }

    @Override
    public void setBusinessFieldName(String businessFieldName) {
        if (!businessFieldName.isEmpty()) {
            etBidangPekerjaan.setText(businessFieldName);
        }
    }

    @Override
    public void setBusinessFieldCode(String businessFieldCode) {
        if (!businessFieldCode.isEmpty()) {
            this.businessFieldCode = businessFieldCode;
        }
    }

    @Override
    public void setPositionName(String positionName) {
        if (!positionName.isEmpty()) {
            etJabatan.setText(positionName);
        }
    }

    @Override
    public void setPositionCode(String positionCode) {
        if (!positionCode.isEmpty()) {
            this.positionCode = positionCode;
        }
    }

    @Override
    public void onDataReset(String tag) {

    }

    /**
     * A null list yields an empty list, so the dialog opens with no options rather than failing.
     * Each item keeps the source entry's code and name in list order.
     */
    private List<DropdownItem> toJobTypeOptions(List<ProfileOptions.JobType> data) {
        List<DropdownItem> result = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                result.add(new DropdownItem(data.get(i).getCode(), data.get(i).getName()));

            }
        }
        return result;
    }

    /**
     * Same conversion as for job types, applied to position entries.
     */
    private List<DropdownItem> toPositionOptions(List<ProfileOptions.Position> data) {
        List<DropdownItem> result = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                result.add(new DropdownItem(data.get(i).getCode(), data.get(i).getName()));

            }
        }
        return result;
    }

    /**
     * Same conversion applied to industry entries. The result feeds the business field dialog.
     */
    private List<DropdownItem> toFieldOptions(List<ProfileOptions.Industry> data) {
        List<DropdownItem> result = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                result.add(new DropdownItem(data.get(i).getCode(), data.get(i).getName()));

            }
        }
        return result;
    }

}
