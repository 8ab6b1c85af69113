/*
 * Shows the final success screen of the digital saving registration. When the presenter is
 * attached it receives two checkpoint records; the submit button then clears the stored digital
 * saving checkpoints, sets the presenter's source and opens the login screen. Back opens the
 * dashboard as a new task.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.ardata.RegSuccessPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class RegSuccessBrimoActivity extends BaseCheckPointActivity implements CheckPointListener, View.OnClickListener {

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    RegSuccessPresenter<CheckPointListener> presenter;
    /**
     * Preference store used only to clear the digital saving checkpoints on submit.
     */
    BrimoPrefRepository prefRepository = new BrimoPrefRepository(this);

    /**
     * This screen records values "4" and "15"; the progress and verification screens use the same
     * two keys with their own values.
     */
    private List<Receipt> buildCheckPoints() {
        List<Receipt> receipts = new ArrayList<>();
        Receipt checkPoint = new Receipt("check_dokumen_ds", String.valueOf(4), "digital_saving", "InfoDokumenActivity", "");
        receipts.add(checkPoint);
        Receipt checkPoint2 = new Receipt("check_point_class_ds", String.valueOf(15), "digital_saving", "InfoDokumenActivity", "");
        receipts.add(checkPoint2);
        return receipts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The activity handles its own clicks, dispatched by view ID in onClick.
        btnSubmit.setOnClickListener(this);
    }

    /**
     * Unlike the progress screen's launch, the caller is not finished.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RegSuccessBrimoActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg_success_brimo;
    }

    @Override
    protected void attachPresenter() {
        // Injection fills presenter; receipts are set before start().
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setReceipts(buildCheckPoints());
            presenter.start();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    public void updateSuccessView() {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onBackPressed() {
        // Opens the dashboard as a new task, then lets the default handling finish this screen.
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Checkpoints are cleared before login opens, and this screen is not finished.
                prefRepository.clearCheckPointDs();
                presenter.setSource("digital_saving");
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;
            default:
                // do nothing
                break;
        }
    }
}
