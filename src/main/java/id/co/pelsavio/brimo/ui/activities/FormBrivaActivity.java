/*
 * Payment form screen: it builds the labels for the shared payment form, keeps the saved list from
 * the presenter, and sends clicks on saved or history entries to the presenter. The static launch
 * stores BaseActivity.rootDetected and showInformasi before starting the activity. Both are
 * static, so every instance sees the values from the latest launch. setupViews, initPresenter and
 * the click handlers read them later. initPresenter binds this view, gives the presenter four URL
 * strings chosen by rootDetected, then calls start; it runs after injection and again on every
 * resume. Results of saved-item actions are shown as snackbars whose text comes from the
 * type_option_desc array.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.card.CardView2;
import id.co.pelsavio.brimo.contract.view.account.AccountInquiryView;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.MenuItem2;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.ServiceItem;
import id.co.pelsavio.brimo.model.TopBrivaResponse;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.NoticeDialog;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

public class FormBrivaActivity extends BaseFormActivity implements AccountInquiryView, NoticeDialog.NoticeOkListener {

    /**
     * Filled by getActivityComponent().inject(this) in attachPresenter; attachPresenter and
     * onResume wire it only when it is non-null.
     */
    CardView2<AccountInquiryView> presenter;
    /**
     * Saved entries from the last onSavedListLoaded, handed unchanged to the add screen.
     */
    protected List<ServiceItem> brivaItems;
    /**
     * Static, so the value from the most recent launch applies to whichever instance runs
     * setupViews.
     */
    protected static boolean showInformasi = false;

    /**
     * The flags go into static fields, not into the Intent, and the activity starts for a result
     * with request code 100.
     */
    public static void launch(Activity activity, boolean rootDetected, boolean showInformasi) {
        Intent intent = new Intent(activity, FormBrivaActivity.class);
        BaseActivity.rootDetected = rootDetected;
        FormBrivaActivity.showInformasi = showInformasi;
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public int getIconRes() {
        return R.drawable.briva;
    }

    @Override
    protected void attachPresenter() {
        super.attachPresenter();

        getActivityComponent().inject(this);

        // Wiring happens only if injection supplied a presenter; afterwards a cleared rootDetected
        // calls hideProgress and a set one calls clearForm.
        if (this.presenter != null) {
            initPresenter();
            if (!BaseActivity.rootDetected) {
                presenter.hideProgress();
            } else {
                presenter.clearForm();
            }
        }
    }

    /**
     * Binds this view, passes the form, inquiry, confirmation and payment URL strings in that
     * order through the four show* calls, and calls start only after all four are set.
     */
    private void initPresenter() {
        presenter.setView(this);
        // the "_fm" endpoints are used when the flag is set
        if (BaseActivity.rootDetected) {
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_briva_fm));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_briva_fm));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_briva_fm));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_briva_fm));
        } else {
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_briva));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_briva));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_briva));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_briva));
        }
        presenter.start();
    }

    @Override
    public TransferForm buildFormInfo() {
        TransferForm form = new TransferForm();
        form.setDestinationLabel("Nomor Tujuan");
        form.setNominalLabel("Nominal Pembayaran");
        form.setSubmitButtonText("Bayar");
        form.setNote("Pembayaran");
        // The step field receives the drawable id from getIconRes.
        form.setStep(getIconRes());
        return form;
    }

    @Override
    public String getTitleText() {
        return GeneralHelper.getStringSafe(R.string.briva_title_bar);
    }

    @Override
    public void setupViews() {
        tvDaftarTersimpan.setText("Daftar BRIVA");
        btnSubmitTambah.setText("Pembayaran Baru");

        // Only ever makes the panel visible; when the flag is false the layout's own visibility
        // stays in place.
        if (showInformasi) {
            rlInformasi.setVisibility(View.VISIBLE);
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon fades the info panel out, passing the flag and key straight to
                // fadeOutView.
                fadeOutView(rlInformasi, true, "close_inquiry");
            }
        });
    }

    @Override
    public void onSavedListLoaded(RestResponse response) {
        // The list is stored as returned. Until this runs, brivaItems is still null when
        // openSavedAddScreen passes it on.
        brivaItems = response.getDataAs(TopBrivaResponse.class).getTopBriva();
    }

    @Override
    public void openSavedAddScreen() {
        // Passes the plain, non-_fm inquiry, confirmation and payment strings whatever
        // rootDetected holds, together with the saved list and a freshly built form description.
        TambahDaftarBrivaActivity.launch(this, getTitleText(),
                GeneralHelper.getStringSafe(R.string.url_inquiry_briva),
                GeneralHelper.getStringSafe(R.string.url_konfirmasi_briva),
                GeneralHelper.getStringSafe(R.string.url_payment_briva), brivaItems, buildFormInfo());
    }

    @Override
    public void onFavoriteUpdated(MenuItem2 item, int action, int position) {
        // position indexes type_option_desc, so position 2 picks the third description; the same
        // text is logged and shown in the snackbar.
        Log.d("FormBrivaActivity", "onSuccessFavorite: update berhasil "+
                GeneralHelper.getStringArrayItem(R.array.type_option_desc,position));
        showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc,position),
                -1, this, false);
        presenter.hideProgress();
    }

    @Override
    public void onItemClick(MenuItem2 item) {
        // The subtitle is what the presenter receives; getValue is only logged.
        presenter.showConfirm(item.getSubtitle(), BaseActivity.rootDetected);
        Log.d("brivasaved", item.getValue());
    }

    @Override
    public void onHistoryItemClick(ListMenuItem item) {
        presenter.showConfirm(item.getSubtitle(), BaseActivity.rootDetected);
    }

    @Override
    public void onConfirm2() {
        FormWalletActivity.startWithReceipt(this, BaseActivity.rootDetected);
    }

    @Override
    public void onSavedItemAction(MenuItem2 item, int action, int position) {
        // Action codes choose the request: 2 uses the favourite URL, 0 the delete URL, 3 the
        // unfavourite URL, all through showReceipt, and 1 opens the edit screen. The checks are
        // independent, but at most one can match, and any other value does nothing.
        if (action == 2) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_favorit_briva), item, position, action);
        }
        if (action == 0) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_delete_briva), item, position, action);
        }
        if (action == 1) {
            FormEditSavedActivity.open(this, item, position, getIconRes(),
                    GeneralHelper.getStringSafe(R.string.url_update_briva), "Nomor Tujuan");
        }
        if (action == 3) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_unfavorit_briva), item, position, 3);
        }
    }

    @Override
    public void showMessage(String message) {
        NoticeDialog dialog = new NoticeDialog(this, GeneralHelper.getStringSafe(R.string.title_fitur_wallet), message);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // added dialog may then be dropped when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_form_briva;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reacts only to a successful result with data for request code 102, and always shows the
        // second type_option_desc entry.
        if (requestCode == 102 && intent != null && resultCode == RESULT_OK) {
            intent.getStringExtra("title");
            intent.getIntExtra("position", 0);
            showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc,1),
                    -1, this, false);
            presenter.hideProgress();
        }
    }

    @Override
    public void onBackPressed() {
        // When back closes the screen, stop also runs again in onDestroy.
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
        // Re-binds and restarts the presenter on every resume, re-reading rootDetected so the URL
        // set matches the current flag.
        if (this.presenter != null) {
            initPresenter();
        }
    }
}
