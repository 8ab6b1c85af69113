/*
 * Payment form for television bills built on BaseFormActivity. It supplies the labels, layout,
 * icon and title the base class uses, and routes each user action to TelevisiPresenterImpl with
 * the matching televisibaru URL string. Tapping a history or saved entry splits its pipe-separated
 * value into a TelevisionPaymentRequest for inquiry. Saved-entry action codes choose the favorit,
 * delete, edit or unfavorit path. The bill list from onBillListLoaded is kept for the add-saved
 * screen, and the presenter is set up in attachPresenter, set up again in onResume, and stopped on
 * back press and on destroy.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.TelevisionPaymentRequest;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.MenuItem2;
import id.co.pelsavio.brimo.model.ServiceItem;
import id.co.pelsavio.brimo.model.TelevisionListResponse;
import id.co.pelsavio.brimo.mvp.presenter.televisi.TelevisiPresenterImpl;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

import javax.inject.Inject;

public class FormTelevisiActivity extends BaseFormActivity implements FormView {
    @Inject
    TelevisiPresenterImpl<FormView> presenter;

    /**
     * Sets the static rootDetected before starting the form with request code 100. Inquiry calls
     * pass the flag on.
     */
    public static void open(Activity activity, boolean isRootedDetected) {
        Intent intent = new Intent(activity, FormTelevisiActivity.class);
        rootDetected = isRootedDetected;
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Null until onBillListLoaded runs. openAddSaved passes whatever it holds at that moment.
     */
    protected List<ServiceItem> billItems;
    /**
     * Injects the presenter after the base setup. It hands over the four televisibaru URL strings
     * through showInfo, showWarning, showSuccess and showFailure, then starts the presenter and
     * hides progress. setView is called only in onResume.
     */
    @Override
    protected void attachPresenter() {
        super.attachPresenter();
        getAppComponent().inject(this);

        if (presenter != null) {
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_televisibaru));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_televisibaru));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_televisibaru));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_televisibaru));
            presenter.start();
            presenter.hideProgress();
        }
    }

    @Override
    public TransferForm buildFormLabels() {
        TransferForm labels = new TransferForm();
        labels.setDestinationLabel("Nomor Tujuan");
        labels.setNominalLabel("Nominal Pembayaran");
        labels.setSubmitButtonText("Bayar");
        labels.setNote("Pembayaran");
        // setStep receives the icon resource id from getIconRes.
        labels.setStep(getIconRes());
        return labels;
    }

    @Override
    public String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.tv_titlebar);
    }

    @Override
    public void setSavedListLabels() {
        tvDaftarTersimpan.setText("Daftar TV");
        btnSubmitTambah.setText("Pembayaran Baru");
    }

    /**
     * Hands the add-saved screen the cached billItems, the inquiry, konfirmasi and payment URL
     * strings, and fresh labels.
     */
    @Override
    public void openAddSaved() {
        TambahDaftarTelevisiActivity.launch(this,
                getToolbarTitle(),
                billItems,
                GeneralHelper.getStringSafe(R.string.url_inquiry_televisibaru),
                GeneralHelper.getStringSafe(R.string.url_konfirmasi_televisibaru),
                GeneralHelper.getStringSafe(R.string.url_payment_televisibaru),
                buildFormLabels());
    }

    /**
     * The value needs at least two pipe-separated fields, id first and alias second: "A|B" gives
     * id A and alias B. A value with no pipe throws ArrayIndexOutOfBoundsException. The whole
     * split array is also kept in searchKeys.
     */
    @Override
    public void onHistoryItemClick(ListMenuItem menu) {
        String[] data = menu.getValue().split("\\|");
        searchKeys = data;
        String id = data[0];
        String alias = data[1];
        presenter.getDataInquiry(new TelevisionPaymentRequest(id, alias), rootDetected );
        Log.d("history", menu.getValue());
    }

    /**
     * Codes 2, 0 and 3 send the favorit, delete and unfavorit URL through showReceipt. Code 1
     * opens the edit screen with the update URL, and any other code does nothing. The checks are
     * separate ifs, but one call matches at most one of them.
     */
    @Override
    public void onSavedItemAction(MenuItem2 menu, int action, int index) {
        if (action == 2) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_favorit_televisibaru), menu, index, action);
        }

        if (action == 0) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_delete_televisibaru), menu, index, action);
        }

        if (action == 1) {
            FormEditSavedActivity.open(this, menu, index, getIconRes(), GeneralHelper.getStringSafe(R.string.url_update_televisibaru), "Nomor Tujuan");
        }

        if (action == 3) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_unfavorit_televisibaru), menu, index, 3);
        }
    }

    /**
     * index picks the message text from R.array.type_option_desc, so it must be within that
     * array's range.
     */
    @Override
    public void onFavoriteUpdated(MenuItem2 menu, int action, int index) {
        Log.d("FormTelevisiActivity", "onSuccessFavorite: update berhasil " + GeneralHelper.getStringArrayItem(R.array.type_option_desc, index));
        showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc, index), Snackbar.LENGTH_SHORT, this, false);
        presenter.hideProgress();
    }

    /**
     * Needs at least three pipe-separated fields and sends the second and third: "x|y|z" builds
     * the request from y and z. The split array is kept in searchKeys.
     */
    @Override
    public void onItemClick(MenuItem2 menu) {
        String[] data = menu.getValue().split("\\|");
        searchKeys = data;
        String id = data[0];
        String alias = data[1];
        String desc = data[2];
        presenter.getDataInquiry(new TelevisionPaymentRequest(alias, desc), rootDetected );
        Log.d("saved", menu.getValue());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_form_briva;
    }

    /**
     * Keeps the television list from the response for openAddSaved.
     */
    @Override
    public void onBillListLoaded(RestResponse response) {
        billItems = response.getDataAs(TelevisionListResponse.class).getTelevisionList();
    }

    @Override
    public int getIconRes() {
        return R.drawable.tv;
    }

    /**
     * Acts only on request code 102 with data and RESULT_OK. It shows the second type_option_desc
     * entry and hides progress; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 102 && data != null) {
            if (resultCode == RESULT_OK) {
                String bpjsTitle = data.getStringExtra("title");
                int position = data.getIntExtra("position", 0);
                showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc, 1), Snackbar.LENGTH_SHORT, this, false);
                presenter.hideProgress();
            }
        }
    }

    @Override
    public void onBackPressed() {
        presenter.stop();
        super.onBackPressed();
    }

    /**
     * Back press also calls stop, so stop can run twice when leaving this way.
     */
    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    /**
     * Each time the screen returns, this re-attaches the view, reapplies the four URL strings and
     * starts the presenter again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.setView(this);
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_televisibaru));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_televisibaru));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_televisibaru));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_televisibaru));
            presenter.start();
            presenter.hideProgress();
        }
    }

}
