/*
 * Sets up the shared BaseFormActivity screen for transfers: labels, layout, title and the four
 * service URLs the presenter uses. attachPresenter and onResume both choose these URLs by the
 * static BaseActivity.rootDetected flag, using the _fm set when it is true, and then start the
 * presenter. Tapping a history or saved item splits its pipe-separated value into a
 * BankAccountRequest for presenter.submitTransfer. Saved-item actions map to favorite, delete,
 * edit or unfavorite calls. onResultLoaded keeps the bank list that openAddNew hands to the add
 * screen.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.CodeName;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.BankAccountRequest;
import id.co.pelsavio.brimo.model.BankListResponse;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.MenuItem2;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.contract.presenter.transfer.ITransferPresenter;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormActivity;

import java.util.List;

import javax.inject.Inject;

public class FormTransferAliasActivity extends BaseFormActivity implements FormView {

    /**
     * Filled by onResultLoaded and null until then. It is passed as is to the add-new screen.
     */
    protected List<CodeName> savedTransfers;

    @Inject
    ITransferPresenter<FormView> presenter;

    /**
     * Returns 0, which createFormConfig and the edit screen receive as their step or icon value.
     */
    @Override
    public int getIconRes() {
        return 0;
    }


    /**
     * Runs super first and then injection, so presenter can be used only after
     * getAppComponent().inject. When rootDetected is true the form is cleared; otherwise only the
     * progress indicator is hidden.
     */
    @Override
    protected void attachPresenter() {

        super.attachPresenter();
        getAppComponent().inject(this);

        if (presenter != null) {
            setupFormUrls();
            if(BaseActivity.rootDetected){
                presenter.clearForm();
            }else {
                presenter.hideProgress();
            }
        }
    }

    /**
     * setView comes before the four URL calls and start, so the presenter knows its view and
     * endpoints before it starts. Both branches set the same four slots and differ only in using
     * the _fm resources.
     */
    private void setupFormUrls() {
        presenter.setView(this);
        if(BaseActivity.rootDetected) {
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_transfer_alias_fm));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inq_transfer_fm));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_confirm_transfer_fm));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_pay_transfer_fm));
        }else{
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_transfer_alias));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inq_transfer));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_confirm_transfer));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_pay_transfer));
        }
        presenter.start();

    }

    /**
     * rootDetected is static on BaseActivity, so setting it here affects every screen that reads
     * it until it is set again. The caller's onActivityResult must match request code 100.
     */
    public static void start(Activity parent, boolean isRooted) {
        Intent intent = new Intent(parent, FormTransferAliasActivity.class);
        rootDetected = isRooted;
        parent.startActivityForResult(intent, 100);
    }

    @Override
    public TransferForm createFormConfig() {
        TransferForm config = new TransferForm();
        config.setDestinationLabel("Nomor Tujuan");
        config.setNominalLabel("Nominal Transfer");
        config.setSubmitButtonText("Transfer");
        config.setNote("Transfer");
        config.setStep(getIconRes());
        return config;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_form_briva;
    }

    @Override
    public String getTitleBar() {
        return GeneralHelper.getStringSafe(R.string.transfer_title_bar);
    }

    @Override
    public void setLabels() {
        tvTerakhir.setText("Transfer Terakhir");
        tvDaftarTersimpan.setText("Daftar Transfer");
        btnSubmitTambah.setText("Tambah Daftar Baru");
    }

    /**
     * The add screen gets the non-_fm URLs whatever rootDetected is, together with savedTransfers
     * and a freshly built form config.
     */
    @Override
    public void openAddNew() {
        TambahTransferAliasActivity.start(this,
                getTitleBar(),
                GeneralHelper.getStringSafe(R.string.url_inq_transfer),
                GeneralHelper.getStringSafe(R.string.url_confirm_transfer),
                GeneralHelper.getStringSafe(R.string.url_pay_transfer),
                savedTransfers,
                createFormConfig());
    }

    /**
     * A history value carries the bank first and the destination second. For example, A|123 gives
     * bank A and destination 123. The split parts are kept in the inherited searchKeys field.
     */
    @Override
    public void onHistoryItemClick(ListMenuItem item) {
        searchKeys = item.getValue().split("\\|");
        String bankQuery = searchKeys[0];
        String noTujuanQuery = searchKeys[1];
        BankAccountRequest req = new BankAccountRequest(bankQuery, noTujuanQuery);
        presenter.submitTransfer(req, BaseActivity.rootDetected);
    }


    /**
     * Each code matches at most one branch. Codes 2 and 3 call showReceipt with the favorite and
     * unfavorite URLs, 0 uses the delete URL, and 1 opens the edit screen with the update URL. Any
     * other code does nothing.
     */
    @Override
    public void onSavedItemAction(MenuItem2 item, int actionCode, int position) {
        if(actionCode==2) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_favorit_transfer), item, position, actionCode);
        }
        if(actionCode==0) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_delete_transfer), item, position, actionCode);
        }
        if(actionCode==1){
            FormEditSavedActivity.open(this, item,
                    position,
                    this.getIconRes(),
                    GeneralHelper.getStringSafe(R.string.url_update_transfer),
                    "Nomor Tujuan");
        }
        if(actionCode==3) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_unfavorit_transfer), item, position, 3);
        }
    }

    /**
     * The snackbar text is the type_option_desc entry at the given position. It is logged and
     * shown, and then progress is hidden.
     */
    @Override
    public void onFavoriteSuccess(MenuItem2 item, int actionCode, int position) {
        Log.d("FormTransferAlias", "onSuccessFavorite: update berhasil " + GeneralHelper.getStringArrayItem(R.array.type_option_desc, position));
        super.showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc, position), Snackbar.LENGTH_SHORT, this, false);
        presenter.hideProgress();
    }

    /**
     * Saved values have one more leading field than history values, and field 0 is skipped. For
     * example, X|A|123 gives bank A and destination 123.
     */
    @Override
    public void onItemClick(MenuItem2 item) {
        searchKeys = item.getValue().split("\\|");
        String bankQuery = searchKeys[1];
        String noTujuanQuery = searchKeys[2];
        BankAccountRequest req = new BankAccountRequest(bankQuery, noTujuanQuery);
        presenter.submitTransfer(req, BaseActivity.rootDetected);
    }

    @Override
    public void onResultLoaded(RestResponse response) {
        savedTransfers = response.getDataAs(BankListResponse.class).getBankList();
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            setupFormUrls();
        }
    }

    /**
     * Acts only on request 102 with data and RESULT_OK. It shows entry 1 of type_option_desc and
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
}
