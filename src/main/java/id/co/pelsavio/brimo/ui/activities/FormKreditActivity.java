/*
 * Screen for credit-card bill payments built on BaseFormActivity. open stores the rootDetected
 * flag and starts the activity without requesting a result. attachPresenter injects the presenter,
 * gives it the form, inquiry, confirmation and payment URLs and starts it. onDataLoaded keeps the
 * card list from the response for the add flow. Taps on history or saved entries split the item's
 * "|"-separated value into a CreditCardRequest for getDataInquiry. Saved-entry menu actions go to
 * showReceipt or to FormEditSavedActivity. The presenter is stopped in onBackPressed, onStop and
 * onDestroy and restarted in onResume.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.CreditCardRequest;
import id.co.pelsavio.brimo.model.CreditCardListResponse;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.MenuItem2;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.mvp.presenter.kredit.FormKreditPresenter;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormActivity;

import java.util.List;

public class FormKreditActivity extends BaseFormActivity implements FormView {

    FormKreditPresenter<FormView> presenter;

    /**
     * Set by onDataLoaded and passed to TambahDaftarKreditActivity by openAddForm. It stays null
     * until a response has arrived.
     */
    protected List<id.co.pelsavio.brimo.data.MenuItem2> cardList;
    /**
     * Holds the most recent split value from either tap handler.
     */
    protected String[] valueParts;

    /**
     * Launches the activity.
     *
     */
    public static void open(Activity ctx, boolean rootedDevice) {
        Intent intent = new Intent(ctx, FormKreditActivity.class);
        ctx.startActivity(intent);
        BaseActivity.rootDetected= rootedDevice;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_cicilan;
    }

    /**
     * The URLs go through showInfo, showWarning, showSuccess and showFailure before start,
     * followed by hideProgress. Unlike the DPLK screen, there is no rootDetected branch here.
     */
    @Override
    protected void attachPresenter() {
        super.attachPresenter();
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_kartu_kredit));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_kartu_kredit));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_kartu_kredit));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_kartu_kredit));
            presenter.start();
            presenter.hideProgress();
        }
    }

    /**
     * The step value carries the credit-card icon resource from getIconRes.
     */
    @Override
    public TransferForm buildFormData() {
        TransferForm formData = new TransferForm();
        formData.setDestinationLabel("Nomor Tujuan");
        formData.setNominalLabel("Nominal Pembayaran");
        formData.setSubmitButtonText("Bayar");
        formData.setNote("Pembayaran");
        formData.setStep(getIconRes());
        return formData;
    }

    @Override
    public String getTitleText() {
        return GeneralHelper.getStringSafe(R.string.kredit_title_bar);
    }

    @Override
    public void setLabels() {
        tvDaftarTersimpan.setText("Daftar Kartu Kredit");
        btnSubmitTambah.setText("Pembayaran Baru");
    }

    /**
     * The card list passed here is whatever onDataLoaded last stored, which is null before the
     * first load.
     */
    @Override
    public void openAddForm() {
        TambahDaftarKreditActivity.launch(this,
                getTitleText(),
                GeneralHelper.getStringSafe(R.string.url_inquiry_kartu_kredit),
                GeneralHelper.getStringSafe(R.string.url_konfirmasi_kartu_kredit),
                GeneralHelper.getStringSafe(R.string.url_payment_kartu_kredit),
                cardList, buildFormData());
    }

    /**
     * History values are read as "kartu|tujuan", so "X|Y" becomes CreditCardRequest("X", "Y"). A
     * value without "|" splits into one element, and reading index 1 then throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public void onHistoryItemClick(ListMenuItem item) {
        valueParts = item.getValue().split("\\|");
        String kartu = valueParts[0];
        String tujuan = valueParts[1];
        presenter.getDataInquiry(new CreditCardRequest(kartu, tujuan));
    }

    /**
     * Each menuItem value is checked independently. 2 sends the favorit URL, 0 the delete URL and
     * 3 the unfavorit URL to showReceipt. 1 opens the edit screen with the update URL, and any
     * other value is ignored.
     */
    @Override
    public void onSavedItemAction(MenuItem2 item, int menuItem, int position) {
        if (menuItem == 2) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_favorit_kartu_kredit), item, position, menuItem);
        }
        if (menuItem == 0) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_delete_kartu_kredit), item, position, menuItem);
        }
        if (menuItem == 1) {
            FormEditSavedActivity.open(this, item, position, getIconRes(),
                    GeneralHelper.getStringSafe(R.string.url_update_kartu_kredit), "Nomor Tujuan");
        }
        if (menuItem == 3) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_unfavorit_kartu_kredit), item, position, 3);
        }
    }

    /**
     * The position argument selects the message from type_option_desc.
     */
    @Override
    public void onFavoriteSuccess(MenuItem2 item, int menuItem, int position) {
        Log.d("FormKreditPresenter", "onSuccessFavorite: update berhasil " + GeneralHelper.getStringArrayItem(R.array.type_option_desc, position));
        showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc, position),
                Snackbar.LENGTH_SHORT, this, false);
        presenter.hideProgress();
    }

    /**
     * Saved values have three parts, and only the second and third build the request: "B|X|Y"
     * gives CreditCardRequest("X", "Y"). A value with fewer than three parts throws when index 2
     * is read.
     */
    @Override
    public void onItemClick(MenuItem2 item) {
        valueParts = item.getValue().split("\\|");
        String bank = valueParts[0];
        String kartu = valueParts[1];
        String tujuan = valueParts[2];
        presenter.getDataInquiry(new CreditCardRequest(kartu, tujuan));
        Log.d("kreditSaved", item.getValue());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_form_briva;
    }

    /**
     * getDataAs converts the response body to CreditCardListResponse, and its list replaces
     * cardList.
     */
    @Override
    public void onDataLoaded(RestResponse restResponse) {
        cardList = restResponse.getDataAs(CreditCardListResponse.class).getCreditCardList();
    }

    /**
     * Only the edit screen's result, request code 102 with data and RESULT_OK, is handled; it
     * shows type_option_desc entry 1 and hides progress.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 102 && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                String newNickName = data.getStringExtra("title");
                int position = data.getIntExtra("position", 0);
                showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc, 1), Snackbar.LENGTH_SHORT, this, false);
                presenter.hideProgress();
            }
        }
    }

    /**
     * stop runs before super, so the presenter halts before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    /**
     * Re-sends the same four URLs and restarts the presenter each time the screen resumes, since
     * onStop stops it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.setView(this);
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_kartu_kredit));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_kartu_kredit));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_kartu_kredit));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_kartu_kredit));
            presenter.start();
        }
    }

    @Override
    protected void onStop() {
        presenter.stop();
        super.onStop();
    }
}
