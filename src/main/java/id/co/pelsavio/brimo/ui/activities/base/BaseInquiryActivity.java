/*
 * Base screen for a payment inquiry: it shows the source account, checks the typed amount and,
 * once the presenter confirms, hands off to a confirmation screen. The launching intent supplies
 * JSON inquiry data, request parameters and URLs. onDataReceived then binds the account, validates
 * the amount and sets up the optional "save" controls, in that order, before calling the subclass
 * hook onInquiryReady. Account picking goes through a dialog fragment, which calls back
 * onBankChosen and onDismissed. The confirmation screen's result comes back through
 * onActivityResult and is passed on to this screen's caller.
 */
package id.co.pelsavio.brimo.ui.activities.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.data.AmountInput;
import id.co.pelsavio.brimo.data.DestinationForm;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.PaymentRequest;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.InputValidator;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiGeneralActivity;
import id.co.pelsavio.brimo.ui.fragments.ListRekeningFragment;
import id.co.pelsavio.brimo.ui.fragments.SumberDanaFragment;

import java.math.BigInteger;
import java.util.List;

public abstract class BaseInquiryActivity extends BaseActivity implements SumberDanaFragment.SumberDanaCallback, InquiryView, View.OnClickListener {


    /**
     * Read from the intent extras in parseIntentData; paymentUrl and the title text are forwarded
     * to the confirmation screen in onConfirm.
     */
    protected String paymentUrl;
    protected String konfirmUrl;
    protected String titleUrl;
    /**
     * Returned by the picker fragment in onDismissed and handed back to the next picker, so the
     * selection state persists between openings.
     */
    protected List<Integer> accountIndexes;
    protected List<AccountInfo> accountList;
    protected AccountInfo selectedAccount;
    protected TransferForm inquiryParams;
    protected BillingInquiry inquiryData;
    protected DestinationForm feeInfo;
    /**
     * Lower bound in validateAmount. At 0 only the non-zero check bites unless something assigns a
     * higher value.
     */
    protected Integer minTransaction = 0;
    protected static boolean inquiryFlagPending;
    /**
     * Static, so a message stored here is shown by the next instance's onCreate and then cleared,
     * so it appears once.
     */
    protected static String pendingMessage;
    /**
     * Extra keys read by parseIntentData. The first two hold JSON strings that Gson parses.
     */
    protected static String KEY_INQUIRY_DATA = "inquiry_data";
    protected static String KEY_PARAMS_DATA = "params_data";
    protected static String KEY_URL_KONFIRM = "url_konfirm";
    protected static String KEY_URL_PAYMENT = "url_payment";
    protected static String KEY_URL_TITLE = "url_title";
    protected boolean loading;
    /**
     * True while the save checkbox is ticked. Only then does validateAmount also demand a
     * non-empty saved name.
     */
    protected boolean saveChecked = false;
    protected String accountNumberPrefill;
    protected String currencyCode;
    protected String currencySymbolHint = "";
    /**
     * Spendable amount: the account balance minus its minimum balance. validateAmount rejects
     * amounts above it.
     */
    protected Double balance = 0.0;
    /**
     * Incremented on every picker opening and passed to the fragment.
     */
    protected int pickCount = 0;
    protected AmountInput amountInput = new AmountInput();

    /**
     * The flag is inverted: true disables the button and dims it to 30% alpha, false enables it at
     * full opacity.
     */
    protected void setSubmitEnabled(boolean disabled) {
        if(disabled) {
            btnSubmit.setEnabled(false);
            btnSubmit.setAlpha(0.3f);
        } else {
            btnSubmit.setEnabled(true);
            btnSubmit.setAlpha(1f);
        }
    }

    /**
     * Any exception, such as malformed JSON, is caught, so fields parsed before the failure keep
     * their values. The log line is written only when GeneralHelper.isDebugMode() returns false.
     */
    protected void parseIntentData(Bundle extras) {
        try {
            if (extras != null) {
                String data = extras.getString(KEY_INQUIRY_DATA);
                if (data != null)
                    inquiryData = new Gson().fromJson(data, BillingInquiry.class);
                String params = extras.getString(KEY_PARAMS_DATA);
                if (params != null)
                    inquiryParams = new Gson().fromJson(params, TransferForm.class);
                konfirmUrl = extras.getString(KEY_URL_KONFIRM);
                paymentUrl = extras.getString(KEY_URL_PAYMENT);
                titleUrl = extras.getString(KEY_URL_TITLE);
            }
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode())
                Log.e("BaseInquiryActivity", "parseDataIntentInquiry: ", e);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        loading = false;
        if(GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialogWithClose(BaseInquiryActivity.this, message);
        } else {
            showSnackbar(message, Snackbar.LENGTH_INDEFINITE, BaseInquiryActivity.this, false);
        }
    }

    @Override
    public void onDataReceived(double balance, String currencySymbol, String accountNumber) {
        this.currencySymbolHint = currencySymbol;
        this.balance = balance;
        accountNumberPrefill = accountNumber;
        bindAccountInfo(balance);
        if(edNominal != null)
            validateAmount(edNominal);
        setupSaveControls();
        onInquiryReady();
    }

    /**
     * Finishes the screen if no inquiry data was parsed. accountList is replaced only when the
     * inquiry carries at least one account, and without a list nothing is bound.
     */
    protected void bindAccountInfo(double balance) {
        if (inquiryData == null) {
            finish();
            return;
        }
        selectedAccount = new AccountInfo();
        if (inquiryData.getAccountList().size() > 0) {
            accountList = inquiryData.getAccountList();
        }

        if (accountList == null) {
            return;
        }
        // default account if there is one, otherwise the first account
        for (AccountInfo account : accountList) {
            if (account.getDefaultFlag().intValue() == 1) {
                selectedAccount = account;
                break;
            }
            selectedAccount = accountList.get(0);
        }
        // For example, a balance of 500000 with a 50000 minimum leaves 450000 as the cap.
        this.balance = balance - selectedAccount.getMinimumBalance().intValue();
        // With rootDetected set, the balance is hidden and validateAmount also skips its balance
        // check. Otherwise the currency and the onDataReceived value appear only for the account
        // matching accountNumberPrefill, and other accounts show "-".
        if (rootDetected) {
            tvSaldo.setVisibility(View.GONE);
        } else {
            tvSaldo.setVisibility(View.VISIBLE);
            if (selectedAccount.getAccount() != null) {
                if (selectedAccount.getAccount().equals(accountNumberPrefill)) {
                    tvSaldo.setText(String.format("%s%s", selectedAccount.getCurrency(), currencySymbolHint));
                } else {
                    tvSaldo.setText("-");
                }
            }
        }
        tvNorek.setText(selectedAccount.getAccountString() != null ? selectedAccount.getAccountString() : "-");
        tvInisial.setText(selectedAccount.getName() != null ? GeneralHelper.getInitials(selectedAccount.getName()) : "I");
    }

    @Override
    public void onDismissed(List<Integer> accountIndexes) {
        this.accountIndexes = accountIndexes;
    }

    protected abstract void onInquiryReady();

    @Override
    public void onBankChosen(AccountInfo accountInfoData) {
        selectedAccount = accountInfoData;
        if (selectedAccount.getCategory() != null) {
            tvSaldo.setText(String.format("%s%s", selectedAccount.getCurrency(), selectedAccount.getCategory().getBalanceString()));
            balance = accountInfoData.getCategory().getBalance() - accountInfoData.getMinimumBalance(); // selisih dgn saldo min
        } else {
            tvSaldo.setText(String.format("%s%s", selectedAccount.getCurrency(), "-"));
            // With no category the balance becomes 0, so any non-zero amount fails the balance
            // check unless rootDetected is set.
            balance = 0.0;
        }
        tvNorek.setText(selectedAccount.getAccountString());
        tvInisial.setText(GeneralHelper.getInitials(accountInfoData.getName()));
    }

    /**
     * Every path ends with a setSubmitEnabled call, so this method alone decides the button state.
     * An empty field disables submit and shows the minimum error.
     */
    protected void validateAmount(EditText edNominal) {
        if (edNominal.getText().toString().isEmpty()) {
            setSubmitEnabled(true);
            updateViewVisibility(layoutError, true, -10, "base_inquiry");
            showMinimumError(inquiryParams);
            return;
        }
        // Strips grouping dots, the currency prefix and minus signs, so "Rp1.500.000" becomes
        // "1500000". Long.valueOf below throws if the remaining text is not a plain long.
        amountInput.setText(edNominal.getText().toString().replace(".", "").replace("Rp", "").replace("-", ""));
        // An empty saved value means the account can still be saved. With the box ticked, both a
        // non-zero amount and a saved name are required. A missing name disables submit without
        // showing an error.
        if (inquiryData.getSaved().equals("") && saveChecked) {
            if (!InputValidator.isNonZeroAmount(amountInput.getText()) || etSaved.getText().toString().equals("")) {
                if (!InputValidator.isNonZeroAmount(amountInput.getText())) {
                    updateViewVisibility(layoutError, true, -10, "base_inquiry");
                    showMinimumError(inquiryParams);
                    setSubmitEnabled(true);
                    return;
                } else if (etSaved.getText().toString().equals("") && InputValidator.isNonZeroAmount(amountInput.getText())) {
                    setSubmitEnabled(true);
                    return;
                }
            } else {
                // Both the minimum and the balance are compared as whole numbers, and the balance
                // is truncated first, so 450000.75 allows up to 450000.
                if (BigInteger.valueOf(minTransaction).compareTo(BigInteger.valueOf(Long.valueOf(amountInput.getText()))) > 0) {
                    updateViewVisibility(layoutError, true, -10, "base_inquiry");
                    showMinimumError(inquiryParams);
                    setSubmitEnabled(true);
                    return;
                } else if (BigInteger.valueOf(Long.valueOf(amountInput.getText())).compareTo(BigInteger.valueOf((long) (double) balance)) > 0 && !rootDetected) {
                    updateViewVisibility(layoutError, true, -10, "base_inquiry");
                    showInsufficientBalance();
                    setSubmitEnabled(true);
                    return;
                }
            }
        } else if (InputValidator.isNonZeroAmount(amountInput.getText())) {
            if (BigInteger.valueOf(minTransaction).compareTo(BigInteger.valueOf(Long.valueOf(amountInput.getText()))) > 0) {
                updateViewVisibility(layoutError, true, -10, "base_inquiry");
                showMinimumError(inquiryParams);
                setSubmitEnabled(true);
                return;
            } else if (BigInteger.valueOf(Long.valueOf(amountInput.getText())).compareTo(BigInteger.valueOf((long) (double) balance)) > 0 &&  !rootDetected) {
                updateViewVisibility(layoutError, true, -10, "base_inquiry");
                showInsufficientBalance();
                setSubmitEnabled(true);
                return;
            }
        } else if (!InputValidator.isNonZeroAmount(amountInput.getText())) {
            updateViewVisibility(layoutError, true, -10, "base_inquiry");
            showMinimumError(inquiryParams);
            setSubmitEnabled(true);
            return;
        }
        // Reached only when every check passed: the error layout is hidden and submit is enabled.
        updateViewVisibility(layoutError, false, -12, "base_inquiry");
        setSubmitEnabled(false);
    }

    protected void showInsufficientBalance() {
        // Written into the shared tvError view, replacing any minimum-amount text.
        tvError.setText("Saldo Anda tidak cukup");
        tvError.setTextColor(getResources().getColor(R.color.red));
    }

    /**
     * Nothing is written when the note is null, so tvError keeps its previous text. Otherwise it
     * reads "Minimal", the note and currencyCode.
     */
    protected void showMinimumError(TransferForm data) {
        // 1. jika blank, jangan disubmit
        // 2. jika < minimum funding (dari inquiry), tidak dapat disubmit
        if (data.getNote() != null) {
            tvError.setText(String.format("Minimal %s %s", data.getNote(), currencyCode));
            tvError.setTextColor(getResources().getColor(R.color.colorErrorMinTrx));
        }
    }

    /**
     * When the saved value is empty, the save section starts hidden, and the checkbox and its
     * label both toggle saveChecked, fade the section and revalidate. Otherwise the whole save row
     * is hidden.
     */
    protected void setupSaveControls() {
        if(inquiryData == null) {
            finish();
            return;
        }
        if (inquiryData.getSaved().equals("")) {
            llSave.setVisibility(View.GONE);

            cbSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cbSave.isChecked()) {
                        fadeInView(llSave, true, "inquiry");
                        saveChecked = true;
                    } else {
                        fadeOutView(llSave, false, "inquiry");
                        saveChecked = false;
                    }
                    validateAmount(edNominal);
                }
            });
            // The label flips the checkbox itself, so tapping either control keeps cbSave and
            // saveChecked in step.
            tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!saveChecked) {
                        cbSave.setChecked(true);
                        fadeInView(llSave, true, "inquiry");
                        saveChecked = true;
                    } else {
                        cbSave.setChecked(false);
                        fadeOutView(llSave, false, "inquiry");
                        saveChecked = false;
                    }
                    validateAmount(edNominal);
                }
            });
        } else {
            viewSaved.setVisibility(View.GONE);
        }
    }

    protected abstract int getLayoutResId();
    protected abstract String getTitleText();

    /** The fee and destination lines shown on the confirmation; the screens name it in several ways. */
    public DestinationForm getFeeInfo() {
        // getFeeInfo delegates through four public methods that end at createReceipt. Whichever
        // link a subclass overrides supplies the value.
        return buildToolbarConfig();
    }

    public DestinationForm buildToolbarConfig() {
        return buildRequest();
    }

    public DestinationForm buildRequest() {
        return buildTransactionInfo();
    }

    public DestinationForm buildTransactionInfo() {
        return createReceipt();
    }

    public DestinationForm createReceipt() {
        // Returning null here means feeInfo, and the one passed to the confirmation screen, is
        // null unless a subclass overrides the chain.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null)
            parseIntentData(getIntent().getExtras());
        GeneralHelper.setupToolbar(this, toolbar, getTitleText());
        feeInfo = getFeeInfo();
        if(pendingMessage != null) {
            showSnackbar(pendingMessage, Snackbar.LENGTH_INDEFINITE, BaseInquiryActivity.this, false);
            pendingMessage = null;
        }
        layout.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        etSaved.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        // Taps within 1000 ms of the last accepted tap are dropped, which keeps one tap from
        // submitting or opening the picker twice.
        if (SystemClock.elapsedRealtime() - lastActionTime < 1000L) {
            return;
        }
        lastActionTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.btnSubmit:
                onSubmit();
                break;
            case R.id.item_layout_background:
                pickCount++;
                if (accountList == null)
                    GeneralHelper.showToast(this, "Anda Tidak Memiliki List rekening");
                else {

                    DialogFragment fragment;
                    // rootDetected selects the list fragment, otherwise the balance-showing
                    // fragment is used. Both receive this activity as callback, the pick count and
                    // the stored indexes.
                    if(rootDetected)
                        fragment = new ListRekeningFragment(accountList, this, pickCount, accountIndexes);
                    else
                        fragment = new SumberDanaFragment(accountList, this, pickCount, accountIndexes);

                    fragment.show(getSupportFragmentManager(), "pick_account");
                }
                break;
        }

    }

    public abstract void onSubmit();

    @Override
    public void onConfirm(PaymentRequest paymentRequest) {
        loading = false;
        KonfirmasiGeneralActivity.launchIntent(BaseInquiryActivity.this, paymentRequest, paymentUrl, getTitleText(), feeInfo, rootDetected);
    }

    @Override
    protected void onFadeInEnd(String tag) {
        super.onFadeInEnd(tag);
        if(tag.equals("inquiry")) {
            llSave.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onFadeOutEnd(String tag) {
        super.onFadeOutEnd(tag);
        if(tag.equals("inquiry")) {
            llSave.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInquiryFailed(String errorMessage) {
        loading = false;
        Intent data = new Intent();
        data.putExtra("error_message", errorMessage);
        setResult(Activity.RESULT_CANCELED, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 100 the result and its data are relayed unchanged in status (OK or
        // cancelled) to this screen's caller, and the screen closes. Other codes are ignored.
        if (requestCode == 100) {
            if (resultCode != Activity.RESULT_OK) {
                setResult(Activity.RESULT_CANCELED, data);
                finish();
            } else {
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    protected void onTextEdited(Editable editable) {
        try {
            String saveText = etSaved.getText().toString();
            if (saveText.equalsIgnoreCase("") || !InputValidator.isNonZeroAmount(amountInput.getText())) {
                setSubmitEnabled(true);
                validateAmount(edNominal);
            } else if (!saveText.equalsIgnoreCase("") && balance <= 0) {
                setSubmitEnabled(true);
                validateAmount(edNominal);
            } else {
                setSubmitEnabled(false);
                validateAmount(edNominal);
            }
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode())
                Log.e("BaseInquiryActivity", "afterText: ", e);
        }
    }

    /**
     * Filled by the generated binder during ButterKnife.bind and nulled on unbind. layoutError,
     * tvError and edNominal may stay null if the layout lacks them.
     */
    @Bind(R.id.tv_norek)
    public TextView tvNorek;
    @Bind(R.id.tv_saldo)
    public TextView tvSaldo;
    @Bind(R.id.tv_inisial)
    public TextView tvInisial;
    @Bind(R.id.item_layout_background)
    public LinearLayout layout;
    @Bind(R.id.et_saved_name)
    public EditText etSaved;
    @Bind(R.id.checkbox_save)
    public CheckBox cbSave;
    @Bind(R.id.tv_save)
    public TextView tvSave;
    @Bind(R.id.save_content)
    public LinearLayout llSave;
    @Bind(R.id.view_saved)
    public LinearLayout viewSaved;
    @Bind(R.id.layout_error)
    public LinearLayout layoutError;
    @Bind(R.id.tv_error)
    public TextView tvError;
    @Bind(R.id.edNominal)
    public EditText edNominal;
    @Bind(R.id.tb_inquiry_toolbar)
    public Toolbar toolbar;
    @Bind(R.id.btnSubmit)
    public Button btnSubmit;

}
