/*
 * Screen that collects six text entries, packs them into an employment request, serialises it to
 * JSON and passes it with a stored verification id to the injected presenter. attachPresenter
 * attaches and configures the presenter with a URL and receipt. The presenter reports back through
 * the view methods, and navigateToVerification moves on to the progress screen. A submit click
 * drives the whole path: submitData reads each field through its getter, buildRequest turns the
 * filled request into an EddDataRequest, and the presenter sends it.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.ardata.ArDataPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.ArFormView;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.data.model.EddDataRequest;
import id.co.pelsavio.brimo.data.model.EmploymentRequest;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class ARDataTambahanActivity extends BaseCheckPointActivity implements ArFormView, View.OnClickListener {

    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.et_jns_pekerjaan)
    EditText etJnsPekerjaan;
    @Bind(R.id.et_nama_kantor)
    EditText etNamaKantor;
    @Bind(R.id.et_bidang_pekerjaan)
    EditText etBidangPekerjaan;
    @Bind(R.id.et_jabatan)
    EditText etJabatan;
    @Bind(R.id.et_keterangan)
    EditText etKeterangan;
    @Bind(R.id.et_penghasilan)
    EditText etPenghasilan;

    @Inject
    ArDataPresenter<ArFormView> presenter;

    /**
     * Hold the text last read by the matching getter. Each getter overwrites its field on every
     * call, so these values are only current right after submitData.
     */
    private String jobField, position, jobType, officeName, description, income;

    PrefRepository prefRepository = new id.co.pelsavio.brimo.preference.BrimoPrefRepository(this);
    /**
     * One request instance lives for the whole screen. Every submit overwrites all six values
     * before serialising, so a repeat click sends the latest text.
     */
    EmploymentRequest request = new EmploymentRequest();

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ARDataTambahanActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void attachPresenter() {
        // Injection runs first because it is what fills presenter. The view, URL and receipt are
        // then set on the presenter before start is called.
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_submit_data_edd));
            presenter.setReceipt(new Receipt("check_point_class_ds", String.valueOf(9), "digital_saving", "InfoDokumenActivity", ""));
            presenter.start();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void navigateToVerification() {
        RegProgressVerifikasiDSActivity.launch(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ar_data_tambahan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // btnSubmit is null until ButterKnife.bind has run, so the listener is attached only after
        // binding.
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSubmit) submitData();
    }

    /**
     * All six setters must run before buildRequest, because it serialises whatever the shared
     * request holds at that moment.
     */
    private void submitData() {
        request.setJenisPekerjaan(getJobType());
        request.setNamaKantor(getOfficeName());
        request.setBidangPekerjaan(getJobField());
        request.setJabatan(getPosition());
        request.setTujuanBukaRekening(getDescription());
        request.setSumberPenghasilan(getIncome());
        presenter.sendEddRequest(buildRequest());
    }

    public String getJobField() {
        // getText().toString() yields an empty string for a blank field, so an empty entry is sent
        // as an empty string rather than null.
        jobField = etBidangPekerjaan.getText().toString();
        return jobField;
    }

    public String getPosition() {
        position = etJabatan.getText().toString();
        return position;
    }

    public String getJobType() {
        jobType = etJnsPekerjaan.getText().toString();
        return jobType;
    }

    public String getIncome() {
        income = etPenghasilan.getText().toString();
        return income;
    }

    public String getDescription() {
        description = etKeterangan.getText().toString();
        return description;
    }

    public String getOfficeName() {
        officeName = etNamaKantor.getText().toString();
        return officeName;
    }

    public EddDataRequest buildRequest() {
        // serialize the form data to JSON
        String json = new Gson().toJson(request);
        Log.d("TAG", "sendAr01Request: " + json);
        // The JSON travels as a plain string beside the verification id read from preferences, not
        // as a nested object.
        return new EddDataRequest(prefRepository.getVerificationIdDs(), json);
    }

    @Override
    public void hideLoading() {

    }

}
