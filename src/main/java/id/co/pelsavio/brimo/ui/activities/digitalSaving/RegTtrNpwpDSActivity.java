/*
 * Drives the tax-number (NPWP) step of the digital saving flow. attachPresenter injects the
 * presenter, then gives it this view, an upload URL and a checkpoint receipt before starting it.
 * onCreate binds the views and caches the stored verification id. On submit, a ticked checkbox
 * sends an NpwpRequest through the presenter, while an unticked one opens the NPWP camera; the
 * presenter calls back through RegNpwpView to open progress verification or the document screen.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.data.model.NpwpRequest;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.contract.presenter.PresenterHolder;
import id.co.pelsavio.brimo.contract.view.digitalsaving.RegNpwpView;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class RegTtrNpwpDSActivity extends BaseCheckPointActivity implements View.OnClickListener, RegNpwpView {

    /**
     * Unlike the other start methods here, the calling activity is finished after the launch, so
     * going back from this screen uses onBackPressed's dashboard route instead of returning to the
     * caller.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegTtrNpwpDSActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Filled by getAppComponent().inject in attachPresenter; setup is skipped if it is still null
     * after injection.
     */
    PresenterHolder<RegNpwpView> presenter;

    @Bind(R.id.checkbox)
    CheckBox checkbox;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    private String verificationId;
    /**
     * Created during field initialisation, before onCreate runs, with this activity as its
     * constructor argument.
     */
    BrimoPrefRepository npwpPreferences = new BrimoPrefRepository(this);

    @Override
    protected void attachPresenter() {
        // Injection has to come first, since it is what sets presenter before the null check.
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_upload_npwp_ds));
            // The receipt is set before start(), so the presenter already holds it when it begins.
            Receipt receipt = new Receipt("check_point_class_ds",String.valueOf(7),"digital_saving","InfoDokumenActivity", "");
            presenter.setCheckPoint(receipt);
            presenter.start();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    public void onCheckPointSkipped() {

    }

    @Override
    public void openProgressVerification() {
        // Called by the presenter through RegNpwpView; it only navigates and does not finish this
        // activity.
        RegProgressVerifikasiDSActivity.launch(this);
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void openDocumentAr() {
        // Another presenter callback; it opens the document screen via RegDocARActivity.open.
        RegDocARActivity.open(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg_ttr_npwp_ds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate makes btnSubmit non-null by the time its listener is set
        // two lines below.
        ButterKnife.bind(this);
        // Read once here, so buildNpwpRequest does not see any later change to the stored verification id.
        verificationId = npwpPreferences.getVerificationIdDs();
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The dashboard is started as a new task, then super.onBackPressed closes this screen.
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int idView = v.getId();
        if (idView == R.id.btnSubmit) {

            // When checked, the stored verification id is submitted without a photo. When unchecked, the
            // NPWP camera opens instead.
            if (checkbox.isChecked()) {
                // Example: ticked gives presenter.submitNpwp(new NpwpRequest(verificationId, 1,
                // "")), while unticked gives the camera screen and sends no request.
                presenter.submitNpwp(buildNpwpRequest());
            } else {
                RegKameraNpwpDSActivity.launch(this);
            }
        }
    }

    /**
     * Public and side-effect free: each call builds a fresh request from the id cached in
     * onCreate, a fixed 1 and an empty string, without reading preferences again.
     */
    public NpwpRequest buildNpwpRequest() {
        // verificationId is passed on exactly as it was read from preferences, including when it is
        // null.
        return new NpwpRequest(verificationId, 1, "");
    }


}
