/*
 * Sets up a shared payment form for installment payments: it gives the base form its labels, icon,
 * layout and title, and gives the presenter four URL strings before starting it. Taps on history
 * or saved entries split the stored pipe-delimited value into a number and a remainder. Each pair
 * goes to presenter.submitRequest together with the static BaseActivity.rootDetected flag. The
 * installment list from onListLoaded is cached in cicilanItems and handed on when a new payment is
 * opened. Saved-item actions are routed by code, and the presenter is stopped on back, stop and
 * destroy.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.ProductPaymentNumberRequest;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.InstallmentListResponse;
import id.co.pelsavio.brimo.model.ProviderInfo;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.MenuItem2;
import id.co.pelsavio.brimo.mvp.presenter.cicilan.PaymentPresenter;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

import javax.inject.Inject;

public class FormCicilanActivity extends BaseFormActivity implements FormView {
    protected List<ProviderInfo> cicilanItems;

    @Inject
    PaymentPresenter<FormView> presenter;

    /**
     * Puts rootDetected in the static BaseActivity field instead of the Intent, so every screen
     * reading BaseActivity.rootDetected shares it; the two item-click handlers below forward that
     * field. The form is started for result with request code 100.
     */
    public static void openForm(Activity activity, boolean rootDetected) {
        Intent intent = new Intent(activity, FormCicilanActivity.class);
        BaseActivity.rootDetected = rootDetected;

        activity.startActivityForResult(intent, 100);
    }

    @Override
    public int getIconRes() {
        return R.drawable.cicilan;
    }

    @Override
    protected void attachPresenter() {
        super.attachPresenter();

        // Injection is what assigns presenter, so it must come before the null check; the four
        // URLs are handed over before start() so they are already in place when it runs.
        getAppComponent().injectFormView(this);
        if (presenter != null) {

            presenter.attachView(this);

            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_cicilan));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_cicilan));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_cicilan));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_cicilan));

            presenter.start();
            presenter.hideProgress();
        }
    }

    @Override
    public TransferForm createFormConfig() {
        TransferForm tf = new TransferForm();
        tf.setDestinationLabel("Nomor Tujuan");
        tf.setNominalLabel("Nominal Pembayaran");
        tf.setSubmitButtonText("Bayar");
        tf.setNote("Pembayaran");
        // setStep receives the drawable id from getIconRes, the same icon used for the edit screen
        // in onSavedItemAction.
        tf.setStep(getIconRes());
        return tf;
    }

    @Override
    public String getTitleText() {
        return GeneralHelper.getStringSafe(R.string.cicilan_titlebar);
    }

    @Override
    public void setHintTexts() {
        tvDaftarTersimpan.setText("Daftar Cicilan Finance");
        btnSubmitTambah.setText("Pembayaran Baru");
    }

    @Override
    public void openNewPayment() {
        // Passes the same inquiry, confirmation and payment URL resources the presenter received
        // in attachPresenter, along with a freshly built form config.
        TambahDaftarCicilanActivity.launch(this, getTitleText(),
                GeneralHelper.getStringSafe(R.string.url_inquiry_cicilan),
                GeneralHelper.getStringSafe(R.string.url_konfirmasi_cicilan),
                GeneralHelper.getStringSafe(R.string.url_payment_cicilan),
                cicilanItems, createFormConfig());
    }

    @Override
    public void onHistoryItemClick(ListMenuItem item) {
        String value = item.getValue();
        // The value is "number|code" or "number|code|extra"; anything after the number is sent as one part
        searchKeys = value.split("\\|");
        // For "0812|A|B" the split gives three parts and the request is ("0812", "A|B"); for
        // "0812|A" it is ("0812", "A"). With four or more parts the else branch sends only the
        // first two. A value with no pipe yields one part, so searchKeys[1] throws
        // ArrayIndexOutOfBoundsException.
        if (searchKeys.length == 3) {
            String firstPart = searchKeys[0];
            String secondPart = searchKeys[1] + "|" + searchKeys[2];

            presenter.submitRequest(new ProductPaymentNumberRequest(firstPart, secondPart), BaseActivity.rootDetected);
        } else {
            String firstPart = searchKeys[0];
            String secondPart = searchKeys[1];

            presenter.submitRequest(new ProductPaymentNumberRequest(firstPart, secondPart), BaseActivity.rootDetected);
        }
    }

    @Override
    public void onSavedItemAction(MenuItem2 item, int action, int position) {
        // Action codes: 2 calls showReceipt with the favorite URL, 0 with the delete URL and 3
        // with the unfavorite URL, while 1 opens FormEditSavedActivity without calling the
        // presenter; any other code does nothing.
        if (action == 2) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_favorit_cicilan), item, position,
                    action);
        }

        if (action == 0) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_delete_cicilan), item, position,
                    action);
        }

        if (action == 1) {
            FormEditSavedActivity.open(this, item, position, getIconRes(),
                    GeneralHelper.getStringSafe(R.string.url_update_cicilan),
                    "Nomor Tujuan");
        }

        if (action == 3) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_unfavorit_cicilan), item, position,
                    3);
        }
    }

    @Override
    public void showOptionDialog(MenuItem2 item, int action, int position) {
        // The action code selects the message in type_option_desc. The list is then reloaded so it
        // shows the change.
        showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc, action), -1,
                this,
                false);
        presenter.hideProgress();
    }

    @Override
    public void onItemClick(MenuItem2 item) {
        String value = item.getValue();
        // Saved values carry a leading field before the number, so parts start at index 1
        searchKeys = value.split("\\|");
        // For "x|0812|A|B" the request is ("0812", "A|B"); for "x|0812|A" it is ("0812", "A").
        // Fewer than three parts makes searchKeys[2] throw.
        if (searchKeys.length == 4) {
            String firstPart = searchKeys[1];
            String secondPart = searchKeys[2] + "|" + searchKeys[3];

            presenter.submitRequest(new ProductPaymentNumberRequest(firstPart, secondPart), BaseActivity.rootDetected);
        } else {
            String firstPart = searchKeys[1];
            String secondPart = searchKeys[2];

            presenter.submitRequest(new ProductPaymentNumberRequest(firstPart, secondPart), BaseActivity.rootDetected);
        }
        // Logs the raw saved value under the tag walletsaved after the request has been submitted.
        Log.d("walletsaved", item.getValue());
    }

    @Override
    public int getLayoutRes() {
        // Reuses the activity_form_briva layout, which must supply the views the base form class
        // expects.
        return R.layout.activity_form_briva;
    }

    @Override
    public void onListLoaded(RestResponse response) {
        InstallmentListResponse listResponse = response.getDataAs(InstallmentListResponse.class);
        // cicilanItems stays null until this response arrives. openNewPayment passes whatever the
        // field holds at that moment.
        cicilanItems = listResponse.getInstallmentList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 102 with RESULT_OK and non-null data is handled. It shows entry 1 of
        // type_option_desc, the same message showOptionDialog shows for action 1, and then hides
        // progress.
        if (requestCode == 102) {
            if (data != null && resultCode == Activity.RESULT_OK) {
                data.getStringExtra("title");
                data.getIntExtra("position", 0);
                showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc, 1),
                        -1, this, false);
                presenter.hideProgress();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // stop() is called from back, stop and destroy, so it can run several times for one
        // screen.
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // searchView comes from the base class and is read only after super.onCreate has run; the
        // inner search text field gets the avenir_next_medium font at 12sp.
        EditText etSearch = searchView.findViewById(R.id.search_src_text);
        Typeface myCustomFont = ResourcesCompat.getFont(this, R.font.avenir_next_medium);
        etSearch.setTypeface(myCustomFont);
        etSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        presenter.stop();
        super.onStop();
    }
}
