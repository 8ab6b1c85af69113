/*
 * Screen for an open-amount billing inquiry. startInquiry packs the inquiry and transfer form as
 * JSON, plus the URLs and title, into an Intent and launches the screen for a result. onCreate
 * then shows the last billing entry's name, number and either logo or initials, applies the
 * minimum transaction and labels, attaches the amount watcher and connects the presenter. Amount
 * results and bank changes both revalidate the amount, and onSubmit hands the reference number,
 * account, amount, saved text and the static root flag to the presenter.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.data.DestinationForm;
import id.co.pelsavio.brimo.data.ListItem;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.contract.presenter.account.AccountPanel;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseInquiryActivity;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.helper.watcher.AmountTextWatcher;

import com.google.gson.Gson;

import java.util.List;

public class InquiryGeneralOpenActivity extends BaseInquiryActivity implements AmountTextWatcher.AmountCallback, InquiryView {
    @Bind(R.id.iv_icon_open) ImageView ivOpenBriva;
    @Bind(R.id.tv_inisial_open) TextView tvOpenBriva;
    @Bind(R.id.ll_logo_open) LinearLayout llOpenBriva;
    @Bind(R.id.lblNominal) TextView lblNominal;
    @Bind(R.id.lblTujuan) TextView lblPenerima;
    @Bind(R.id.ll_edit_text) LinearLayout llEditText;
    @Bind(R.id.rl_inisial_open) RelativeLayout rlOpenBriva;
    @Bind(R.id.ll_input_nominal) LinearLayout llInputNominal;
    @Bind(R.id.tv_nama_briva) TextView namaBriva;
    @Bind(R.id.tv_nomor_briva) TextView nomorBriva;
    /**
     * Filled by the injection in initPresenter, which skips all presenter setup if this is still
     * null.
     */
    AccountPanel<InquiryView> presenter;
    /**
     * Billing entry shown in the name, number and logo views; it ends up as the last entry of
     * accountList2.
     */
    ListItem selectedAccount2;

    private List<ListItem> accountList2;

    /**
     * A null inquiryData or transferForm just leaves that extra out, and a serialization failure
     * is caught, so the screen is launched with request code 100 in every case.
     */
    public static void startInquiry(
            Activity activity,
            BillingInquiry inquiryData,
            String confirmUrl,
            String urlPayment,
            String title,
            TransferForm transferForm,
            boolean isRoot) {
        Intent intent = new Intent(activity, InquiryGeneralOpenActivity.class);

        // Kept in a static field so that onSubmit can pass it to the presenter later; the value is
        // shared by every BaseActivity.
        BaseActivity.rootDetected = isRoot;


        if (inquiryData != null) {
            try {

                String data = new Gson().toJson(inquiryData);

                intent.putExtra(BaseInquiryActivity.KEY_INQUIRY_DATA, data);

            } catch (Exception e) {
                if (!GeneralHelper.isDebugMode()) Log.e(BaseInquiryActivity.KEY_INQUIRY_DATA, "launchIntent: ", e);
            }
        }

        if (transferForm != null) {
            try {

                String form = new Gson().toJson(transferForm);

                intent.putExtra(BaseInquiryActivity.KEY_PARAMS_DATA, form);

            } catch (Exception e) {
                if (!GeneralHelper.isDebugMode()) Log.e(BaseInquiryActivity.KEY_PARAMS_DATA, "launchIntent: ", e);
            }
        }

        try {

            intent.putExtra(BaseInquiryActivity.KEY_URL_KONFIRM, confirmUrl);
            intent.putExtra(BaseInquiryActivity.KEY_URL_PAYMENT, urlPayment);
            intent.putExtra(BaseInquiryActivity.KEY_URL_TITLE, title);

        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) Log.e("InquiryGeneralOpenActiv", "launchIntent: ", e);
        }

        activity.startActivityForResult(intent, 100);
    }

    private void addNominalWatcher() {
        edNominal.addTextChangedListener(new AmountTextWatcher(edNominal, this, false));
    }

    @Override
    public void showErrorMessage(String message) {
        // Messages listed in AppConstants.errorCodes get a closable bottom dialog; any other text
        // goes to a snackbar instead.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) GeneralHelper.showBottomDialogWithClose(this, message);
        // -2: indefinite snackbar duration
        else showSnackbar(message, -2, this, false);
    }

    @Override
    public void onSubmit() {
        presenter.showSummary(
                inquiryData.getReferenceNumber(),
                selectedAccount.getAccount(),
                amountInput.getText(),
                etSaved.getText().toString(),
                BaseActivity.rootDetected);
    }

    @Override
    protected String getTitleText() {
        return titleUrl;
    }

    @Override
    protected void onInquiryReady() {

        // Without billing detail the views keep their layout defaults, and submit is not enabled
        // here.
        if (inquiryData.getBillingDetail() == null) return;

        try {
            selectedAccount2 = new ListItem();

            accountList2 = inquiryData.getBillingDetailOpen();

        } catch (Exception e) {
            // keep the defaults when the billing details cannot be read
        }

        // the last entry of the list is the one shown
        for (ListItem listItem : accountList2){
            // With entries A, B and C the loop leaves C; with an empty list selectedAccount2 stays
            // the blank ListItem created above.
            selectedAccount2 = listItem;
        }

        namaBriva.setText(selectedAccount2.getTitle());
        nomorBriva.setText(selectedAccount2.getSubtitle());

        // Type "image" shows the logo container, which loadImage fills below; any other type shows
        // the initials view instead.
        if (selectedAccount2.getListType().equals("image")) {
            llOpenBriva.setVisibility(View.VISIBLE);
            rlOpenBriva.setVisibility(View.GONE);
        } else {
            llOpenBriva.setVisibility(View.GONE);
            rlOpenBriva.setVisibility(View.VISIBLE);
        }

        String defaultInisialOpen = GeneralHelper.getInitials(selectedAccount2.getTitle());

        tvOpenBriva.setText(defaultInisialOpen);
        setSubmitEnabled(true);

        // Minimum transaction
        if (inquiryData.getMinimumTransaction() != null && inquiryData.getMinimumTransactionString() != null) {
            // Both values must be present; otherwise minTransaction and currencyCode keep their
            // inherited values.
            minTransaction = inquiryData.getMinimumTransaction();
            currencyCode = inquiryData.getMinimumTransactionString();
        }

        if (inquiryParams != null) {
            GeneralHelper.loadImage(this, selectedAccount2.getIconPath(),selectedAccount2.getIconName(), ivOpenBriva, inquiryParams.getStep());
            lblPenerima.setText(inquiryParams.getDestinationLabel());
            lblNominal.setText(inquiryParams.getNominalLabel());
            btnSubmit.setText(inquiryParams.getSubmitButtonText());
            // Shown from the start as a standing hint, e.g. note "10.000" and currency "IDR" give
            // "Minimal 10.000 IDR", coloured in the error colour.
            tvError.setText(String.format("Minimal %s %s", inquiryParams.getNote(), currencyCode));
            tvError.setTextColor(getResources().getColor(R.color.colorErrorMinTrx));
            layoutError.setVisibility(View.VISIBLE);
        }

        // Tapping anywhere in the amount row focuses edNominal and forces the soft keyboard open,
        // so the field itself need not be hit.
        llEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edNominal.requestFocus();
                edNominal.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edNominal, InputMethodManager.SHOW_FORCED);
            }
        });
    }

    protected void initPresenter() {
        getAppComponent().inject(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.showHeader(konfirmUrl);
            presenter.start();
        }
    }

    @Override
    public DestinationForm buildRequest() {
        DestinationForm request = new DestinationForm();

        // All three values come from inquiryParams, so this relies on the params extra having been
        // present.
        request.setDestinationLabel(inquiryParams.getDestinationLabel());
        request.setSubmitButtonText(inquiryParams.getSubmitButtonText());
        request.setIndex(inquiryParams.getStep());

        return request;
    }

    @Override
    public void onResultReceived(String requestCode) {
        // Sets the returned amount and rechecks it at once, so amounts not typed by hand are
        // validated too.
        amountInput.setText(requestCode);
        validateAmount(edNominal);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inquiry_briva_open;
    }

    @Override
    public void onBankChosen(AccountInfo bankInfo) {
        super.onBankChosen(bankInfo);
        // Rechecks the amount after the base class has handled the newly chosen account.
        validateAmount(edNominal);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps follow super.onCreate in this order: the screen is filled, then amount typing
        // is watched, then the presenter is connected and asked for the header with konfirmUrl.
        super.onCreate(savedInstanceState);
        onInquiryReady();
        addNominalWatcher();
        initPresenter();
    }

    @Override
    protected void onStop() {
        // Stops the presenter before the base class finishes its own onStop.
        presenter.stop();
        super.onStop();
    }
}
