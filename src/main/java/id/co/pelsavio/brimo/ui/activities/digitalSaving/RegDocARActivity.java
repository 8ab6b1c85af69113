package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import javax.inject.Inject;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.DocListPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the document checklist for the digital-saving flow. At attach time it gives an injected
 * DocListPresenter a fixed list of two Receipt entries and starts it. The submit button moves on
 * to ARDataDiriActivity. Pressing back starts the non-IB dashboard as a new task before the normal
 * back handling runs.
 */
public class RegDocARActivity extends BaseCheckPointActivity implements CheckPointListener, View.OnClickListener {
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Inject
    DocListPresenter<CheckPointListener> presenter;

    /**
     * Builds a new list on each call. Each entry carries a resource-style key, a number passed as
     * a string, the "digital_saving" group and the same target class name, with an empty last
     * field.
     */
    private List<Receipt> buildDocumentList() {
        List<Receipt> documents = new ArrayList<>();
        documents.add(new Receipt("check_dokumen_ds", String.valueOf(1), "digital_saving", "InfoDokumenActivity", ""));
        documents.add(new Receipt("check_point_class_ds", String.valueOf(8), "digital_saving", "InfoDokumenActivity", ""));

        return documents;
    }

    public static void open(Activity activity) {
        Intent i = new Intent(activity, RegDocARActivity.class);
        activity.startActivity(i);
    }

    @Override
    protected void attachPresenter() {
        // Injection fills the presenter. It must come first, or the null check below would skip
        // the setup.
        super.getAppComponent().inject(this);
        if( presenter != null )  {
            presenter.setView(this);
            // The document list is set before start, so the presenter has its entries when it
            // begins.
            presenter.setDocumentList(buildDocumentList());
            presenter.start();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }


    /**
     * Loading and error callbacks are no-ops on this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg_doc_ar;
    }

    /**
     * Override back pressed action to dashboard activity
     */
    @Override
    public void onBackPressed() {
        // The dashboard is started first, then super.onBackPressed finishes this screen as usual.
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btnSubmit)
            ARDataDiriActivity.start(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The button field is null until bound, so binding must come before the listener is set.
        ButterKnife.bind(this);
        btnSubmit.setOnClickListener(this);

    }

}
