package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.ProductNumberRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.PrefixProvider;
import id.co.pelsavio.brimo.mvp.presenter.pasca.BrizziComponent;
import id.co.pelsavio.brimo.mvp.view.pasca.BrizziPresenter;
import id.co.pelsavio.brimo.ui.activities.base.BaseResultActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

/**
 * Form for a new postpaid phone number. The operator is the postpaid provider whose prefix the
 * number starts with; submit sends the operator code and the number to the inquiry URL.
 */
public class TambahDaftarPascaActivity extends BaseResultActivity implements BrizziPresenter, View.OnClickListener {

    private static List<PrefixProvider> providers;
    private static boolean openMode;

    EditText etNoPasca;
    Button btnSubmit;
    Toolbar toolbar;

    BrizziComponent<BrizziPresenter> presenter;

    /**
     * Stores the arguments in BaseResultActivity's shared statics before starting, and the result
     * returns with request code 100.
     */
    public static void launch(Activity activity, String judul, String inquiryUrl, String konfirmasiUrl, String paymentUrl,
                              List<PrefixProvider> postpaidList, TransferForm form, boolean isFastMenu) {
        Intent intent = new Intent(activity, TambahDaftarPascaActivity.class);
        BaseResultActivity.lastDetail = judul;
        BaseResultActivity.lastTitle = inquiryUrl;
        BaseResultActivity.lastMessage = konfirmasiUrl;
        BaseResultActivity.lastCode = paymentUrl;
        BaseResultActivity.userSession = form;
        providers = postpaidList;
        openMode = isFastMenu;
        activity.startActivityForResult(intent, 100);
    }

    /**
     * The provider whose prefix the number starts with, or null when none matches.
     */
    private PrefixProvider findProvider(String number) {
        if (providers == null) return null;
        for (PrefixProvider provider : providers) {
            if (provider.getPrefix() == null) continue;
            for (String prefix : provider.getPrefix()) {
                if (prefix != null && !prefix.isEmpty() && number.startsWith(prefix)) return provider;
            }
        }
        return null;
    }

    @Override
    public void showErrorMessage(String message) {
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialogWithClose(this, message);
        } else {
            showSnackbar(message, -2, this, false);
        }
    }

    @Override
    public void showInquiry(BillingInquiry response) {
        // Open payments go to the open inquiry screen, everything else to the closed one.
        if (response.getOpenPayment().equals(true)) {
            InquiryGeneralOpenActivity.startInquiry(this, response, BaseResultActivity.lastMessage, BaseResultActivity.lastCode, BaseResultActivity.lastDetail, BaseResultActivity.userSession, openMode);
        } else {
            InquiryGeneralCloseActivity.launch(this, response, BaseResultActivity.lastMessage, BaseResultActivity.lastCode, BaseResultActivity.lastDetail, BaseResultActivity.userSession, openMode);
        }
    }

    @Override
    protected void onTextEdited(Editable s) {
        boolean valid = s.length() >= 8;
        btnSubmit.setEnabled(valid);
        btnSubmit.setAlpha(valid ? 1F : .3F);
    }

    @Override
    public void onClick(View view) {
        String number = etNoPasca.getText().toString();
        PrefixProvider provider = findProvider(number);
        if (provider == null) {
            showErrorMessage("Nomor Anda Tidak Terdaftar");
            return;
        }
        presenter.requestInquiry(new ProductNumberRequest(provider.getCode(), number));
    }

    @Override
    public void onBackPressed() {
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_pasca);
        etNoPasca = findViewById(R.id.et_no_pasca);
        btnSubmit = findViewById(R.id.btn_submit_pasca);
        toolbar = findViewById(R.id.tb_input_pasca);
        etNoPasca.setInputType(InputType.TYPE_CLASS_PHONE);
        etNoPasca.addTextChangedListener(textWatcher);
        getAppComponent().injectTambahDaftarPascaActivity(this);
        if (BaseResultActivity.lastDetail != null) {
            GeneralHelper.setupToolbar(this, toolbar, BaseResultActivity.lastDetail);
        }
        btnSubmit.setEnabled(false);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setInquiryUrl(BaseResultActivity.lastTitle);
            presenter.start();
        }
    }

    @Override
    protected void onStop() {
        presenter.stop();
        super.onStop();
    }
}
