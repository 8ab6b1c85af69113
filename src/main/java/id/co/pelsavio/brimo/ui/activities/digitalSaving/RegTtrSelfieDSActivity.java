/*
 * Shows the selfie instruction step of the digital saving flow. attachPresenter injects a
 * DocListPresenter, hands it this activity as a CheckPointListener, sets a single checkpoint
 * receipt and starts it. onCreate binds the submit button, whose tap opens the selfie camera, and
 * pressing back leaves for the dashboard in a new task.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.DocListPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class RegTtrSelfieDSActivity extends BaseCheckPointActivity implements CheckPointListener, View.OnClickListener {

    /**
     * The caller is kept on the back stack, unlike RegTtrNpwpDSActivity.start, which finishes it.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegTtrSelfieDSActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Set by inject in attachPresenter; when it stays null, no checkpoint is recorded and the
     * screen still works, because onClick does not use it.
     */
    DocListPresenter<CheckPointListener> presenter;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg_ttr_selfi_ds;
    }

    @Override
    protected void attachPresenter() {
        // Injection must precede the null check, because that is what assigns presenter.
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            // setCheckPoint is called before start(), so the receipt is in place when the
            // presenter starts.
            Receipt receipt = new Receipt("check_point_class_ds",String.valueOf(5),"digital_saving","InfoDokumenActivity", "");
            presenter.setCheckPoint(receipt);
            presenter.start();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The dashboard opens in a new task first; super.onBackPressed then finishes this screen.
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    public void onCheckPointSkipped() {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onClick(View v) {
        int idView = v.getId();

        if (idView == R.id.btnSubmit) {
            // Launches the camera without finishing this screen, so back from the camera returns
            // here.
            RegKameraSelfieDSActivity.launch(this);
        }
    }

}
