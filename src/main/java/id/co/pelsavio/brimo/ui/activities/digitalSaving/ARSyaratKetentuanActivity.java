/*
 * Collects consent through five checkboxes and submits the registration handed to start. start
 * keeps the Registration in a static field and as JSON in the intent, and onCreate falls back to
 * the intent copy when the static is empty. onCreate also hooks every checkbox to
 * updateSubmitState, which enables submit only when all five are ticked. Submit builds a
 * VerificationDataRequest from the stored verification id and the registration JSON, and the
 * presenter later calls openAdditionalData or openProgress to move on. The link text opens a web
 * page in an external browser.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.ardata.SyaratPresenterRef;
import id.co.pelsavio.brimo.contract.view.ardata.ARSyaratView;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.model.Registration;
import id.co.pelsavio.brimo.data.model.VerificationDataRequest;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

public class ARSyaratKetentuanActivity extends BaseCheckPointActivity implements ARSyaratView,
        View.OnClickListener{

    @Bind(R.id.cb_syarat1)
    CheckBox cbSyarat1;
    @Bind(R.id.cb_syarat2)
    CheckBox cbSyarat2;
    @Bind(R.id.cb_syarat3)
    CheckBox cbSyarat3;
    @Bind(R.id.cb_syarat4)
    CheckBox cbSyarat4;
    @Bind(R.id.cb_syarat5)
    CheckBox cbSyarat5;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.tv_link)
    TextView tvLink;

    /**
     * Created with this while fields initialise. It supplies the verification id that onCreate
     * logs and buildRequest sends.
     */
    BrimoPrefRepository prefRepository = new BrimoPrefRepository(this);

    /**
     * Shared by all instances. start overwrites it on each launch, and onCreate restores it from
     * the intent only when it is null.
     */
    private static Registration ar01Data;

    SyaratPresenterRef<ARSyaratView> presenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ar_syarat_ketentuan;
    }

    public static void start(Activity activity, Registration registration) {
        Intent intent = new Intent(activity, ARSyaratKetentuanActivity.class);
        // also in the intent, for a screen recreated after the process was stopped
        intent.putExtra("registration", new Gson().toJson(registration));
        activity.startActivity(intent);
        ar01Data = registration;
    }

    @Override
    public void onClick(View v) { //implemen interface

        switch (v.getId()) {
            case R.id.btnSubmit:
                // buildRequest reads ar01Data and the stored verification id at the moment of the
                // click.
                presenter.sendAr01Request(buildRequest());
                break;

            case R.id.tv_link:
                Uri uri = Uri.parse("https://onboarding.example/digital-saving/form_ar01/sk");
                Intent launchbrowser = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(launchbrowser);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Gson returns null when the extra is missing, so ar01Data stays null in that case.
        if (ar01Data == null) ar01Data = new Gson().fromJson(getIntent().getStringExtra("registration"), Registration.class);
        Log.d("TAG", "onCreate: "+prefRepository.getVerificationIdDs());

        btnSubmit.setOnClickListener(this);
        tvLink.setOnClickListener(this);
        // Every checkbox forwards to the same check, so whatever the ticking order, the button
        // turns on when the last of the five is checked.
        cbSyarat1.setOnCheckedChangeListener((compoundButton, b) -> {
            onSyarat1Checked(compoundButton, b);
        });
        cbSyarat2.setOnCheckedChangeListener((compoundButton, b) -> {
            onSyarat2Checked(compoundButton, b);
        });
        cbSyarat3.setOnCheckedChangeListener((compoundButton, b) -> {
            onSyarat3Checked(compoundButton, b);
        });
        cbSyarat4.setOnCheckedChangeListener((compoundButton, b) -> {
            onSyarat4Checked(compoundButton, b);
        });
        cbSyarat5.setOnCheckedChangeListener((compoundButton, b) -> {
            onSyarat5Checked(compoundButton, b);
        });

    }

    private void onSyarat1Checked(CompoundButton compoundButton, boolean isChecked) {
        updateSubmitState();
    }

    private void onSyarat2Checked(CompoundButton compoundButton, boolean isChecked) {
        updateSubmitState();
    }

    private void onSyarat3Checked(CompoundButton compoundButton, boolean isChecked) {
        updateSubmitState();
    }

    private void onSyarat4Checked(CompoundButton compoundButton, boolean isChecked) {
        updateSubmitState();
    }

    private void onSyarat5Checked(CompoundButton compoundButton, boolean isChecked) {
        updateSubmitState();
    }

    /**
     * Enabled at full opacity only when all five boxes are ticked. With any box cleared, for
     * example four of five, the button is disabled and dimmed to 0.3 alpha.
     */
    private void updateSubmitState() {
        if (cbSyarat1.isChecked() && cbSyarat2.isChecked() && cbSyarat3.isChecked() && cbSyarat4.isChecked() && cbSyarat5.isChecked()) {
            btnSubmit.setAlpha((float) 1.0);
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setAlpha((float) 0.3);
            btnSubmit.setEnabled(false);
        }
    }

    @Override
    protected void attachPresenter() {
        getActivityComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_submit_ar01));
            presenter.start();
        }
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void openAdditionalData() {
        // Presenter callback after a submission that opens ARDataTambahanActivity; openProgress
        // below opens the progress screen instead.
        ARDataTambahanActivity.launch(this);
    }

    @Override
    public void openProgress() {
        RegProgressVerifikasiDSActivity.launch(this);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    /**
     * Serialises ar01Data with a new Gson instance; a null registration becomes the JSON text null
     * instead of throwing.
     */
    public VerificationDataRequest buildRequest() {
        Gson jsonConverter = new Gson();
        String ariData = jsonConverter.toJson(ar01Data);
        Log.d("TAG", "sendAr01Request: "+ariData);
        return new VerificationDataRequest (
                prefRepository.getVerificationIdDs(),
                ariData
        );
    }
}
