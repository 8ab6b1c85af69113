/*
 * Payment form for Telkom bills on BaseFormActivity. It supplies labels, layout, icon and toolbar
 * title, and passes user actions to TelkomPresenter with the telkom URL strings. History entries
 * start an inquiry from their subtitle, and saved entries start one from their title. Saved-entry
 * action codes pick the favorit, delete, edit or unfavorit path. The presenter is set up once in
 * attachPresenter and stopped in onDestroy, and the bill-list callback keeps nothing.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.MenuItem2;
import id.co.pelsavio.brimo.mvp.presenter.telkom.TelkomPresenter;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import javax.inject.Inject;

public class FormTelkomActivity extends BaseFormActivity implements FormView {
    @Inject
    TelkomPresenter<FormView> presenter;

    /**
     * Starts the form with request code 100, then sets the static rootDetected. Later inquiry
     * calls read that flag.
     */
    public static void open(Activity activity, boolean isRootedDetected) {
        activity.startActivityForResult(new Intent(activity, FormTelkomActivity.class), 100);
        rootDetected = isRootedDetected;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_telepon;
    }

    /**
     * Injects the presenter after the base setup and attaches this view. It then hands over the
     * four telkom URL strings, starts the presenter and hides progress.
     */
    @Override
    protected void attachPresenter() {
        super.attachPresenter();
        getAppComponent().inject(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_telkom));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_telkom));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_telkom));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_telkom));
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
        return GeneralHelper.getStringSafe(R.string.telkom_title_bar);
    }

    @Override
    public void setSavedListLabels() {
        tvDaftarTersimpan.setText("Daftar Telkom");
        btnSubmitTambah.setText("Pembayaran Baru");
    }

    /**
     * Passes the inquiry, konfirmasi and payment telkom URL strings with fresh labels. No bill
     * list is passed.
     */
    @Override
    public void openAddSaved() {
        TambahDaftarTelkomActivity.launch(this,
                getToolbarTitle(),
                GeneralHelper.getStringSafe(R.string.url_inquiry_telkom),
                GeneralHelper.getStringSafe(R.string.url_konfirmasi_telkom),
                GeneralHelper.getStringSafe(R.string.url_payment_telkom),
                buildFormLabels());
    }

    /**
     * Inquires with the entry's subtitle exactly as it is, with no splitting.
     */
    @Override
    public void onHistoryItemClick(ListMenuItem menu) {
        presenter.inquiryPayment(menu.getSubtitle(), rootDetected );
    }

    /**
     * Codes 2, 0 and 3 send the favorit, delete and unfavorit URL through showReceipt. Code 1
     * opens the edit screen with the update URL, and any other code does nothing.
     */
    @Override
    public void onSavedItemAction(MenuItem2 menu, int action, int index) {
        if (action == 2) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_favorit_telkom), menu, index, action);
        }

        if (action == 0) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_delete_telkom), menu, index, action);
        }

        if (action == 1) {
            FormEditSavedActivity.open(this, menu, index, getIconRes(), GeneralHelper.getStringSafe(R.string.url_update_telkom), "Nomor Tujuan");
        }

        if (action == 3) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_unfavorit_telkom), menu, index, 3);
        }
    }

    /**
     * index picks the message from R.array.type_option_desc, so it must be within that array's
     * range.
     */
    @Override
    public void onFavoriteUpdated(MenuItem2 menu, int action, int index) {
        Log.d("FormTelkomActivity", "onSuccessFavorite: update berhasil " + GeneralHelper.getStringArrayItem(R.array.type_option_desc, index));
        showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc, index), Snackbar.LENGTH_SHORT, this, false);
        presenter.hideProgress();
    }

    /**
     * Saved entries inquire with their title, whereas history entries use their subtitle.
     */
    @Override
    public void onItemClick(MenuItem2 menu) {
        presenter.inquiryPayment(menu.getTitle(), rootDetected );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_form_briva;
    }

    /**
     * The response is ignored; this form keeps no bill list.
     */
    @Override
    public void onBillListLoaded(RestResponse response) {
    }

    /**
     * Acts only on request code 102 with data and RESULT_OK. It then shows the second
     * type_option_desc message and hides progress.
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

    /**
     * Stops the presenter when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }
}
