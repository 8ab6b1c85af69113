/*
 * Presents one submit button. Pressing it stores checkpoint 1 in preferences and has the presenter
 * save two Receipt entries, and the presenter's onSuccess callback then opens InfoDokumenActivity.
 * The presenter is injected and started in attachPresenter and stopped in onDestroy.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.ardata.BukaRekeningPresenterRef;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

import java.util.ArrayList;
import java.util.List;

public class BukaRekeningActivity extends BaseCheckPointActivity implements CheckPointListener, View.OnClickListener {

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    BukaRekeningPresenterRef<CheckPointListener> presenter;

    BrimoPrefRepository prefRepository = new BrimoPrefRepository(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_buka_rekening;
    }

    @Override
    public void onSuccess() {
        InfoDokumenActivity.start(this);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            // The local checkpoint is written before the save request is sent, so it holds 1
            // whatever the presenter reports.
            prefRepository.setCheckPointDs(1);
            presenter.saveCheckPoints(buildCheckPoints());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        btnSubmit.setOnClickListener(this);

    }

    @Override
    protected void attachPresenter() {
        getActivityComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
        }
    }

    /**
     * Both receipts carry value 0, the digital_saving group and InfoDokumenActivity; they differ
     * only in their first key.
     */
    private List<Receipt> buildCheckPoints() {
        List<Receipt> items = new ArrayList<>();
        items.add(new Receipt("check_dokumen_ds", String.valueOf(0), "digital_saving", "InfoDokumenActivity", ""));
        items.add(new Receipt("check_point_class_ds", String.valueOf(0), "digital_saving", "InfoDokumenActivity", ""));
        return items;
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter before super.onDestroy, while the activity is still intact.
        presenter.stop();
        super.onDestroy();
    }
}
