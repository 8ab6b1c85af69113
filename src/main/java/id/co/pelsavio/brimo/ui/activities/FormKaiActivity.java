/*
 * Entry screen for KAI billing. The user types a number, the Next button is enabled from 13
 * characters on, and a click passes the text to KaiPresenter.submitKai, which received the inquiry
 * URL in onResume. The activity is the presenter's ClickListener view. onItemClicked routes an
 * inquiry item to the open or closed inquiry screen with the static URLs and form data built in
 * onCreate, and showErrorMessage picks a dialog or a snackbar. A RESULT_OK under request code 100
 * finishes this screen with RESULT_OK; other results that carry data show their error_message.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.mvp.presenter.kai.KaiPresenter;
import id.co.pelsavio.brimo.ui.callback.click.ClickListener;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class FormKaiActivity extends BaseActivity implements ClickListener, View.OnClickListener {

    @Bind(R.id.iv_icon_kai)
    ImageView ivIconKai;
    @Bind(R.id.et_no_kai)
    EditText etNoKai;
    @Bind(R.id.btTambahbaru)
    Button btnNext;
    @Bind(R.id.tb_input_kai)
    Toolbar tbinput;

    KaiPresenter<ClickListener> presenter;

    /**
     * Holds an error message from a returned result until showPendingError displays it. It is
     * static, so every instance shares it.
     */
    protected static String pendingError;

    /**
     * Filled in onCreate and read later, when onItemClicked opens the next screen.
     */
    static String inquiryUrl;
    static String confirmUrl;
    static String paymentUrl;
    static TransferForm formData;
    static String errorUrl;

    private void attachPresenter() {
        getAppComponent().inject(this);
    }

    public static void open(Activity ctx, boolean rootedDevice) {
        Intent intent = new Intent(ctx, FormKaiActivity.class);
        ctx.startActivityForResult(intent, 100);
        BaseActivity.rootDetected= rootedDevice;
    }

    private int getIconRes() {
        return R.drawable.ic_kai;
    }

    private TransferForm buildFormData() {
        TransferForm formData = new TransferForm();
        formData.setDestinationLabel("Nomor Tujuan");
        formData.setSubmitButtonText("Bayar");
        formData.setNote("");
        formData.setNominalLabel("Nominal Pembayaran");
        formData.setStep(getIconRes());
        return formData;
    }

    /**
     * A message listed in AppConstants.errorCodes appears in a bottom dialog with a close control;
     * any other message goes to an indefinite snackbar.
     */
    @Override
    public void showErrorMessage(String message) {
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message))
            GeneralHelper.showBottomDialogWithClose(this, message);
        else
            showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);
    }

    /**
     * Clears the field after showing it, so each stored message appears only once.
     */
    protected void showPendingError() {
        if (pendingError != null) {
            showSnackbar(pendingError, Snackbar.LENGTH_INDEFINITE, this, false);
            pendingError = null;
        }
    }

    /**
     * getOpenPayment is compared with equals(true), so a false value goes to
     * InquiryGeneralCloseActivity. Both branches pass the current rootDetected flag.
     */
    @Override
    public void onItemClicked(BillingInquiry item) {
        if (item.getOpenPayment().equals(true))
            InquiryGeneralOpenActivity.startInquiry(this, item, confirmUrl, paymentUrl, errorUrl, formData, rootDetected);
        else
            InquiryGeneralCloseActivity.launch(this, item, confirmUrl, paymentUrl, errorUrl, formData, rootDetected);
    }

    /**
     * With 12 characters the button stays disabled at 0.3 alpha; with 13 or more it is enabled at
     * full alpha.
     */
    @Override
    protected void onTextChangedHook(CharSequence s, int start, int before, int count) {
        super.onTextChangedHook(s, start, before, count);
        if (s.length() >= 13) {
            btnNext.setEnabled(true);
            btnNext.setAlpha(1f);
        } else {
            btnNext.setEnabled(false);
            btnNext.setAlpha(0.3f);
        }
    }

    /**
     * On RESULT_OK this screen also closes with RESULT_OK, passing the success up to whatever
     * opened it. Otherwise, when data is present, its error_message extra is stored and shown at
     * once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            } else if (data != null) {
                pendingError = data.getStringExtra("error_message");
                showPendingError();
            }
        }
    }

    @Override
    public void onClick(View view) {
        presenter.submitKai(etNoKai.getText().toString());
    }

    /**
     * The input type combines the number, signed and decimal flags. URLs and form data are set
     * here, before onResume reads inquiryUrl.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_kai);
        ButterKnife.bind(this);
        etNoKai.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etNoKai.addTextChangedListener(textWatcher);
        attachPresenter();
        GeneralHelper.setToolbarTitle(this, tbinput, "KAI");
        btnNext.setOnClickListener(this);

        inquiryUrl = GeneralHelper.getStringSafe(R.string.url_inquiry_kai);
        confirmUrl = GeneralHelper.getStringSafe(R.string.url_konfirmasi_kai);
        paymentUrl = GeneralHelper.getStringSafe(R.string.url_payment_kai);
        formData = buildFormData();
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    /**
     * setUrl comes before start, so the presenter has the inquiry URL when it begins.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.setView(this);
            presenter.setUrl(inquiryUrl);
            presenter.start();
        }
    }
}
