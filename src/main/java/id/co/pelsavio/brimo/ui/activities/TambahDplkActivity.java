/*
 * Collects a number typed by the user, enables submit once it has at least six characters, and
 * passes it to the injected presenter. The presenter answers through showInquiry or
 * showErrorMessage. Launch data (title, message, code, detail and form) travels through static
 * fields that start writes before the activity exists, so the screen must be opened through start.
 * onResume attaches this view to the presenter, gives it lastTitle as the account and starts it.
 * onDestroy stops it. showInquiry picks the next inquiry screen from flags on the result.
 */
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

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.mvp.presenter.dplk.DplkComponent;
import id.co.pelsavio.brimo.mvp.view.dplk.DplkPresenter;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.ui.activities.base.BaseResultActivity;

public class TambahDplkActivity extends BaseResultActivity implements DplkPresenter, View.OnClickListener {

    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.et_no_dplk)
    EditText etNoDplk;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    DplkComponent<DplkPresenter> presenter;

    /**
     * Holds the value last read from the input. It starts empty, so if reading the text throws, an
     * empty string or the previous value is submitted.
     */
    private String noDplk = "";

    private void initPresenter() {
        getAppComponent().injectTambahDplkActivity(this);
    }

    /**
     * Values are handed over in shared static fields instead of intent extras, so a second call
     * overwrites those of the first. Request code 100 returns the outcome to the calling activity.
     */
    public static void start(Activity activity, String detail, String title, String message, String code, TransferForm barcodeForm) {
        Intent intent = new Intent(activity, TambahDplkActivity.class);
        lastTitle = title;
        lastMessage = message;
        lastCode = code;
        lastDetail = detail;
        userSession = barcodeForm;
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void showErrorMessage(String message) {
        // Messages listed in AppConstants.errorCodes get a closable bottom dialog. Any other text
        // stays on screen as an indefinite snackbar.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialogWithClose(this, message);
        } else {
            showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    @Override
    public void showInquiry(BillingInquiry result) {
        // Open payment with billing, and any non-open payment, go to the closed inquiry screen.
        // Open payment without billing goes to the general open screen when getAmountOption is
        // null, and to the token screen when amount options are present.
        if (result.getOpenPayment().equals(true)) {
            if (result.getIsBilling().equals(true)) {
                InquiryGeneralCloseActivity.launch(this, result, lastMessage, lastCode, lastDetail, userSession, rootDetected);
            } else {
                if (result.getAmountOption() == null) {
                    InquiryGeneralOpenActivity.startInquiry(this, result, lastMessage, lastCode, lastDetail, userSession, rootDetected);
                } else {
                    InquiryPlnTokenActivity.launch(this, result, lastDetail, lastMessage, lastCode, userSession, rootDetected);
                }
            }
        } else {
            InquiryGeneralCloseActivity.launch(this, result, lastMessage, lastCode, lastDetail, userSession, rootDetected);
        }
    }

    /**
     * Both text hooks use the same threshold, because length >= 6 here equals length > 5 below.
     * For example, "12345" leaves submit disabled at alpha 0.3, and "123456" enables it at full
     * opacity.
     */
    @Override
    protected void onTextEdited(Editable s) {
        if (s.length() >= 6) {
            btnSubmit.setEnabled(true);
            btnSubmit.setAlpha(1.0f);
        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setAlpha(0.3f);
        }
    }

    @Override
    protected void onTextChangedHook(CharSequence s, int start, int before, int count) {
        if (s.length() > 5) {
            btnSubmit.setEnabled(true);
            btnSubmit.setAlpha(1.0f);
        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setAlpha(0.3f);
        }
    }

    /**
     * This listener is set only on btnSubmit, so every click here is a submit. A failure while
     * reading the text is ignored and falls back to the previous noDplk.
     */
    @Override
    public void onClick(View v) {
        try {
            noDplk = etNoDplk.getText().toString();
        } catch (Exception e) {
        }

        presenter.submitPin(noDplk);
    }

    /**
     * ButterKnife.bind must run before any view field is used, and initPresenter must run before
     * onResume reaches the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah_dplk);
        ButterKnife.bind(this);

        initPresenter();

        btnSubmit.setOnClickListener(this);
        // Restricts the on-screen keyboard to digits. The text watcher then keeps the submit state
        // in step with the length.
        etNoDplk.setInputType(InputType.TYPE_CLASS_NUMBER);
        etNoDplk.addTextChangedListener(textWatcher);

        // The toolbar title is set only when start supplied a detail. Otherwise the layout's own
        // title stays.
        if (lastDetail != null) {
            GeneralHelper.setToolbarTitle(this, toolbar, lastDetail);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the superclass tears down the activity.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is attached again on every resume, so presenter callbacks always target the
        // current instance.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setAccount(lastTitle);
            presenter.start();
        }
    }
}
