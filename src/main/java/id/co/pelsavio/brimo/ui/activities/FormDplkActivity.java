/*
 * Screen for DPLK top-ups built on BaseFormActivity. open stores the rootDetected flag in
 * BaseActivity and starts this activity with request code 100. attachPresenter then injects the
 * presenter, and configurePresenter passes it four URL resources chosen by that flag before
 * starting it. Taps on history or saved entries become DplkRequest submissions. Saved-entry menu
 * actions go either to presenter.showReceipt with a per-action URL or to FormEditSavedActivity,
 * whose result returns in onActivityResult under request code 102. The presenter is reconfigured
 * on every onResume and stopped in onDestroy.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.DplkRequest;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.MenuItem2;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.mvp.presenter.form.FormPresenter;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormActivity;

public class FormDplkActivity extends BaseFormActivity implements FormView {

    /**
     * Set by getAppComponent().inject in attachPresenter. It may still be null afterwards, so
     * attachPresenter and onResume check it, while onDestroy and the click handlers call it
     * directly.
     */
    FormPresenter<FormView> presenter;

    /**
     * Binds this view, passes the form, inquiry, confirmation and payment URL resources through
     * showInfo, showWarning, showSuccess and showFailure in that order, and only then calls start.
     * When rootDetected is true, the resources with the _fm suffix are used instead. The flag is
     * read on every call, so it follows whatever open last stored.
     */
    private void configurePresenter() {
        presenter.setView(this);
        if (BaseActivity.rootDetected) {
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_dplk_fm));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_dplk_fm));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_confirmation_dplk_fm));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_dplk_fm));
        } else {
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_dplk));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_dplk));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_confirmation_dplk));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_dplk));
        }
        presenter.start();
    }

    /**
     * The flag is written to the static BaseActivity.rootDetected before the activity starts, so
     * it is already set when attachPresenter and configurePresenter read it.
     */
    public static void open(Activity activity, boolean rootedDevice) {
        Intent intent = new Intent(activity, FormDplkActivity.class);
        BaseActivity.rootDetected = rootedDevice;
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_dplk;
    }

    /**
     * Injection must follow super.attachPresenter and come before configurePresenter, because only
     * inject sets the presenter field. After configuring, the non-root path calls hideProgress
     * while the root path calls clearForm instead.
     */
    @Override
    protected void attachPresenter() {
        super.attachPresenter();
        getAppComponent().inject(this);
        if (presenter != null) {
            configurePresenter();
            if (!rootDetected) {
                presenter.hideProgress();
            } else {
                presenter.clearForm();
            }
        }
    }

    /**
     * Builds a new TransferForm on each call, with the DPLK icon resource from getIconRes as its
     * step value. openAddForm hands this object to TambahDplkActivity.
     */
    @Override
    public TransferForm buildFormData() {
        TransferForm formData = new TransferForm();
        formData.setDestinationLabel("Nomor Tujuan");
        formData.setNominalLabel("Nominal Top Up");
        formData.setSubmitButtonText("Top Up");
        formData.setNote("Top Up");
        formData.setStep(getIconRes());
        return formData;
    }

    @Override
    public String getTitleText() {
        return GeneralHelper.getStringSafe(R.string.dplk_title_bar);
    }

    @Override
    public void setLabels() {
        tvDaftarTersimpan.setText("Daftar DPLK");
        btnSubmitTambah.setText("Top Up Baru");
        tvTerakhir.setText("Top Up Terakhir");
    }

    /**
     * The add flow receives the non-_fm inquiry, confirmation and payment URLs regardless of
     * rootDetected.
     */
    @Override
    public void openAddForm() {
        TambahDplkActivity.start(
                this,
                getTitleText(),
                GeneralHelper.getStringSafe(R.string.url_inquiry_dplk),
                GeneralHelper.getStringSafe(R.string.url_confirmation_dplk),
                GeneralHelper.getStringSafe(R.string.url_payment_dplk),
                buildFormData()
        );
    }

    /**
     * History entries submit the item's title as the request value, while onItemClick for saved
     * entries uses the subtitle. Both pass the current rootDetected flag.
     */
    @Override
    public void onHistoryItemClick(ListMenuItem item) {
        presenter.submitTransfer(new DplkRequest(item.getTitle()), rootDetected);
    }

    /**
     * Each menuItem value is checked independently. 2 sends the favorit URL, 0 the delete URL and
     * 3 the unfavorit URL to showReceipt. 1 opens FormEditSavedActivity with the update URL, and
     * any other value does nothing.
     */
    @Override
    public void onSavedItemAction(MenuItem2 item, int menuItem, int position) {
        if (menuItem == 2) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_favorit_dplk), item, position, menuItem);
        }
        if (menuItem == 0) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_delete_dplk), item, position, menuItem);
        }
        if (menuItem == 1) {
            FormEditSavedActivity.open(this, item, position, getIconRes(),
                    GeneralHelper.getStringSafe(R.string.url_update_dplk), "Nomor Tujuan");
        }
        if (menuItem == 3) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_unfavorit_dplk), item, position, 3);
        }
    }

    /**
     * The snackbar text is the type_option_desc entry at index position, so the position argument
     * selects the message.
     */
    @Override
    public void onFavoriteSuccess(MenuItem2 item, int menuItem, int position) {
        Log.d("FormDplkActivity", "onSuccessFavorite: update berhasil " + GeneralHelper.getStringArrayItem(R.array.type_option_desc, position));
        showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc, position),
                Snackbar.LENGTH_SHORT, this, false);
        presenter.hideProgress();
    }

    @Override
    public void onItemClick(MenuItem2 item) {
        presenter.submitTransfer(new DplkRequest(item.getSubtitle()), rootDetected);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_form_briva;
    }

    @Override
    public void onDataLoaded(RestResponse restResponse) {
    }

    /**
     * Only request code 102 with non-null data is handled, the code FormEditSavedActivity.open
     * uses. On RESULT_OK it shows type_option_desc entry 1 and hides progress; other results reach
     * only super.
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

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    /**
     * Each return to the foreground reconfigures and restarts the presenter, with URLs picked by
     * the current rootDetected value.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            configurePresenter();
        }
    }
}
