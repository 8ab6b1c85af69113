/*
 * Provides the insurance payment variant of the form screen defined by BaseFormActivity. It
 * supplies the layout, icon, title, labels and form config. It hands the injected presenter four
 * insurance URLs before starting it, both when the presenter is attached and again on every
 * resume. Saved and history entries are turned into InsurancePaymentRequest lookups by splitting
 * their "|"-joined values. Data loaded by the presenter fills the inquiry and payment item lists
 * that openAddNew passes to the add screen.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.snackbar.Snackbar;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.contract.presenter.transfer.TransferDetailView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.InsurancePaymentRequest;
import id.co.pelsavio.brimo.model.InsuranceListResponse;
import id.co.pelsavio.brimo.model.KeyValue;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.MenuItem2;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.ServiceWithExtras;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormActivity;

import java.util.List;

public class FormAsuransiActivity extends BaseFormActivity implements FormView {
    TransferDetailView<FormView> presenter;

    protected List<ServiceWithExtras> inquiryItems;
    protected List<KeyValue> paymentItems;

    /**
     * isLoggedIn goes into the static rootDetected of BaseActivity, which onItemClick and
     * onHistoryItemClick later pass to showDetail. The form starts for result with request code
     * 100.
     */
    public static void launch(final Activity from, boolean isLoggedIn) {
        Intent intent = new Intent(from, FormAsuransiActivity.class);
        rootDetected = isLoggedIn;
        from.startActivityForResult(intent, 100);
    }

    @Override
    public int getIconResource() {
        return R.drawable.asuransi;
    }

    @Override
    protected void attachPresenter() {
        // The base class's setup runs before injection; presenter is only usable once inject has
        // filled it.
        super.attachPresenter();
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            // The URLs named by url_form_asuransi, url_inquiry_asuransi, url_konfirmasi_asuransi
            // and url_payment_asuransi are passed in that order through showInfo, showWarning,
            // showSuccess and showFailure.
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_asuransi));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_asuransi));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_asuransi));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_asuransi));
            presenter.start();
            presenter.hideProgress();

        }
    }

    @Override
    public TransferForm getFormConfig() {
        TransferForm config = new TransferForm();
        config.setDestinationLabel("Nomor Tujuan");
        config.setNominalLabel("Nominal Pembayaran");
        config.setSubmitButtonText("Bayar");
        config.setNote("Pembayaran");
        // The step slot carries the icon resource returned by getIconResource.
        config.setStep(getIconResource());
        return config;
    }

    @Override
    public String getTitleText() {
        return GeneralHelper.getStringSafe(R.string.asuransi_title_bar);
    }

    @Override
    public void setDefaultLabels() {
        tvDaftarTersimpan.setText("Daftar Asuransi");
        btnSubmitTambah.setText("Pembayaran Baru");
    }

    @Override
    public void openAddNew() {
        // inquiryItems and paymentItems are null until onDataLoaded has run, and paymentItems
        // stays null when the loaded list is empty.
        TambahDaftarAsuransiActivity.launch(this, getTitleText(),
                GeneralHelper.getStringSafe(R.string.url_inquiry_asuransi),
                GeneralHelper.getStringSafe(R.string.url_konfirmasi_asuransi),
                GeneralHelper.getStringSafe(R.string.url_payment_asuransi),
                inquiryItems,
                paymentItems,
                getFormConfig());
    }

    @Override
    public void onHistoryItemClick(ListMenuItem listMenuItem) {
        String value = listMenuItem.getValue();
        // A history value needs exactly three "|" parts: "A|B|C" gives id "A" and sn "B|C", and
        // any other count is ignored. searchKeys is the inherited field and is overwritten on each
        // call.
        searchKeys = value.split("\\|");
        if (searchKeys.length == 3) {
            String id = searchKeys[0];
            String sn = searchKeys[1] + "|" + searchKeys[2];
            presenter.showDetail(new InsurancePaymentRequest(id, sn), BaseActivity.rootDetected);
        }
    }

    @Override
    public void onSavedItemAction(MenuItem2 immutableTransactionItem, int idAction, int position) {
        // Action 0 calls showReceipt with the delete URL, 2 with the favorit URL and 3 with the
        // unfavorit URL, while 1 opens FormEditSavedActivity. Other values do nothing, and at most
        // one check can match.
        if (idAction == 2) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_favorit_asuransi), immutableTransactionItem, position, idAction);
        }
        if (idAction == 0) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_delete_asuransi), immutableTransactionItem, position, idAction);
        }
        if (idAction == 1) {
            FormEditSavedActivity.open(this, immutableTransactionItem, position,
                    getIconResource(), GeneralHelper.getStringSafe(R.string.url_update_asuransi),
                    "Nomor Tujuan");
        }
        if (idAction == 3) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_unfavorit_asuransi), immutableTransactionItem, position, idAction);
        }
    }

    @Override
    public void onItemOption(MenuItem2 immutableTransactionItem, int action, int position) {
        // The snackbar text is the type_option_desc entry at index action, so action must fall
        // within that array.
        showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc, action), Snackbar.LENGTH_SHORT, this, false);
        presenter.hideProgress();
    }

    @Override
    public void onItemClick(MenuItem2 item) {
        String value = item.getValue();
        searchKeys = value.split("\\|");
        // Saved values carry one extra leading part: "X|A|B|C" gives id "A" and sn "B|C". The
        // first part is dropped, and any other count is ignored.
        if (searchKeys.length == 4) {
            String id = searchKeys[1];
            String sn = searchKeys[2] + "|" + searchKeys[3];
            presenter.showDetail(new InsurancePaymentRequest(id, sn), BaseActivity.rootDetected);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_form_briva;
    }

    @Override
    public void onDataLoaded(RestResponse response) {
        // The whole insurance list becomes inquiryItems, replacing any earlier load.
        InsuranceListResponse insuranceListResponse = response.getDataAs(InsuranceListResponse.class);
        inquiryItems = insuranceListResponse.getInsuranceList();
        // The payment fields come from the first insurance entry only; an empty list has none.
        if (!inquiryItems.isEmpty())
            paymentItems = insuranceListResponse.getInsuranceList().get(0).getExtra();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // On an OK result for request 102 with data, this shows the type_option_desc text for
            // action 1, the same one onItemOption shows for that action, and hides progress.
            case 102:
                if (data != null) {
                    if (resultCode == RESULT_OK) {
                        data.getStringExtra("title");
                        data.getIntExtra("position", 0);
                        showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc, 1), Snackbar.LENGTH_SHORT, this, false);
                        presenter.hideProgress();
                    }
                }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // The presenter is stopped before the base back handling closes the screen; onDestroy
        // stops it as well.
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-attaches the view and hands over the same four URLs on every resume, then restarts
        // the presenter. Unlike attachPresenter, it leaves progress as it is.
        if (presenter != null) {
            presenter.attachView(this);
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_asuransi));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_asuransi));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_asuransi));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_asuransi));
            presenter.start();
        }
    }
}
