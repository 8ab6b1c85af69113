/*
 * Sets up the shared BaseFormActivity screen for digital wallet top-ups, in the same shape as the
 * transfer alias form but with wallet URLs and labels. attachPresenter and onResume give the
 * presenter either the _fm or the plain URL set, chosen by the static BaseActivity.rootDetected,
 * and then start it. Tapping a history or saved item splits its pipe-separated value into an
 * InquiryRequest for presenter.getDataInquiry. When the value has an extra field, the destination
 * keeps two parts. onResultLoaded stores the wallet list and the first wallet's extra options, and
 * openAddNew hands both to the add screen.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.InquiryRequest;
import id.co.pelsavio.brimo.model.EwalletResponse;
import id.co.pelsavio.brimo.model.ExtraItem2;
import id.co.pelsavio.brimo.model.KeyValue;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.MenuItem2;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.mvp.presenter.formwallet.FormWalletContract;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormActivity;

import java.util.List;

import javax.inject.Inject;

public class FormWalletActivity extends BaseFormActivity implements FormView {

    /**
     * Both lists are set in onResultLoaded and are null before it. openAddNew passes them on
     * unchanged.
     */
    protected List<ExtraItem2> savedWallets;
    protected List<KeyValue> walletOptions;

    @Inject
    FormWalletContract<FormView> presenter;

    /**
     * This drawable id is also the step value in createFormConfig and the icon passed to the edit
     * screen.
     */
    @Override
    public int getIconRes() {
        return R.drawable.ic_uang_keluar;
    }

    /**
     * The branches are in the opposite order to the alias form but have the same effect: when not
     * rooted, progress is hidden; when rooted, the form is cleared.
     */
    @Override
    protected void attachPresenter() {
        super.attachPresenter();
        getAppComponent().inject(this);

        if (presenter != null) {
            setupFormUrls();
            if(!BaseActivity.rootDetected){
                presenter.hideProgress();
            }else{
                presenter.clearForm();
            }
        }
    }

    private void setupFormUrls() {
        presenter.setView(this);
        if(BaseActivity.rootDetected) {
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_wallet_fm));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_wallet_fm));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_wallet_fm));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_wallet_fm));
        }else{
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_wallet));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_wallet));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_wallet));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_wallet));
        }
        presenter.start();

    }

    /**
     * Sets the static rootDetected for every screen that reads it, then starts this form for a
     * result with request code 100.
     */
    public static void start(Activity parent,boolean isRooted) {
        Intent intent = new Intent(parent, FormWalletActivity.class);
        rootDetected = isRooted;
        parent.startActivityForResult(intent, 100);
    }

    /**
     * Sets the parent's result to RESULT_OK with receipt set to true, then finishes the parent. A
     * caller that started the parent for a result receives that result while this form opens.
     */
    public static void startWithReceipt(Activity parent,boolean isRooted) {
        Intent intent = new Intent(parent, FormWalletActivity.class);
        rootDetected = isRooted;
        Intent returnIntent = new Intent();
        returnIntent.putExtra("receipt", true);
        parent.setResult(Activity.RESULT_OK,returnIntent);
        parent.startActivityForResult(intent, 100);
        parent.finish();
    }

    @Override
    public TransferForm createFormConfig() {
        TransferForm config = new TransferForm();
        config.setDestinationLabel("Nomor Tujuan");
        config.setNominalLabel("Nominal");
        config.setSubmitButtonText("Top Up");
        config.setNote("Top Up");
        config.setStep(getIconRes());
        return config;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_form_briva;
    }

    @Override
    public String getTitleBar() {
        return GeneralHelper.getStringSafe(R.string.wallet_title_bar);
    }

    @Override
    public void setLabels() {
        btnSubmitTambah.setText("Top Up Baru");
        tvTerakhir.setText("Top Up Terakhir");
        tvDaftarTersimpan.setText("Daftar Dompet Digital");
    }

    @Override
    public void openAddNew() {
        TambahDaftarWalletActivity.start(this,
                getTitleBar(),
                GeneralHelper.getStringSafe(R.string.url_inquiry_wallet),
                GeneralHelper.getStringSafe(R.string.url_konfirmasi_wallet),
                GeneralHelper.getStringSafe(R.string.url_payment_wallet),
                savedWallets,
                walletOptions,
                createFormConfig());
    }

    /**
     * A three-part value keeps its last two fields together as the destination. For example,
     * W|081|X gives bank W and destination 081|X. Any other length uses fields 0 and 1.
     */
    @Override
    public void onHistoryItemClick(ListMenuItem item) {
        searchKeys = item.getValue().split("\\|");
        if (searchKeys.length == 3) {
            String bankQuery = searchKeys[0];
            String noTujuanQuery = searchKeys[1] + "|" +searchKeys[2];
            InquiryRequest req = new InquiryRequest(bankQuery,noTujuanQuery);
            presenter.getDataInquiry(req, BaseActivity.rootDetected);
        } else {
            String bankQuery = searchKeys[0];
            String noTujuanQuery = searchKeys[1];
            InquiryRequest req = new InquiryRequest(bankQuery,noTujuanQuery);
            presenter.getDataInquiry(req, BaseActivity.rootDetected);
        }
    }


    /**
     * Uses the same action mapping as the transfer alias form but with wallet URLs: 2 favorite, 0
     * delete, 1 edit screen, 3 unfavorite. Other codes are ignored.
     */
    @Override
    public void onSavedItemAction(MenuItem2 item, int actionCode, int position) {
        if(actionCode==2) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_favorit_wallet), item, position, actionCode);
        }
        if(actionCode==0) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_delete_wallet), item, position, actionCode);
        }
        if(actionCode==1){
            FormEditSavedActivity.open(this, item,
                    position,
                    this.getIconRes(),
                    GeneralHelper.getStringSafe(R.string.url_update_wallet),
                    "Nomor Tujuan");
        }
        if(actionCode==3) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_unfavorit_wallet), item, position, 3);
        }
    }

    /**
     * Shows the type_option_desc entry at the given position, then hides progress.
     */
    @Override
    public void onFavoriteSuccess(MenuItem2 item, int actionCode, int position) {
        super.showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc, position), Snackbar.LENGTH_SHORT, this, false);
        presenter.hideProgress();
    }

    /**
     * Saved values carry one more leading field than history values. A four-part value such as
     * S|W|081|X gives bank W and destination 081|X; otherwise fields 1 and 2 are used. The raw
     * value is logged after the request is sent.
     */
    @Override
    public void onItemClick(MenuItem2 item) {
        searchKeys = item.getValue().split("\\|");
        if (searchKeys.length == 4) {
            String bankQuery = searchKeys[1];
            String noTujuanQuery = searchKeys[2]+ "|" +searchKeys[3];
            InquiryRequest req = new InquiryRequest(bankQuery, noTujuanQuery);
            presenter.getDataInquiry(req, BaseActivity.rootDetected);
        } else {
            String bankQuery = searchKeys[1];
            String noTujuanQuery = searchKeys[2];
            InquiryRequest req = new InquiryRequest(bankQuery, noTujuanQuery);
            presenter.getDataInquiry(req, BaseActivity.rootDetected);

        }
        Log.d("walletsaved", item.getValue());
    }

    /**
     * walletOptions comes only from the extra list of the first wallet.
     */
    @Override
    public void onResultLoaded(RestResponse response) {
        EwalletResponse responseData = response.getDataAs(EwalletResponse.class);
        savedWallets = responseData.getEwalletList();
        walletOptions = responseData.getEwalletList().get(0).getExtra();
    }

    /**
     * Handles only request 102 with data and RESULT_OK. It shows entry 1 of type_option_desc and
     * hides progress.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check which request we're responding to
        if (requestCode == 102 && data != null) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                String menuCode = data.getStringExtra("title");
                int position = data.getIntExtra("position", 0);
                super.showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc, 1), Snackbar.LENGTH_SHORT, this, false);
                presenter.hideProgress();
            }
        }
    }

    /**
     * Stops the presenter before the default back handling. onDestroy calls stop as well.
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
     * Each time the screen returns, this reattaches the view, applies the URLs for the current
     * rootDetected value and restarts the presenter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            setupFormUrls();
        }

    }
}
