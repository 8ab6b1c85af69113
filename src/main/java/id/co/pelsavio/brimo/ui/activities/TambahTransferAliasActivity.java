/*
 * Lets the user choose a bank from a list handed over by start and enter an account number, or for
 * one specific bank name a number or an alias. It then sends a BankAccountRequest to the injected
 * inquiry presenter. The result opens either the open-payment or the closed-payment inquiry
 * screen. setupBankField preselects the first bank and watches the bank field. Each bank-name
 * change calls updateAccountInput, which rebuilds the account field's input type, length limit,
 * hints and validity watcher, then empties the field. Launch data, including the bank list and the
 * selected bank, lives in static fields.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.InputValidator;
import id.co.pelsavio.brimo.contract.presenter.transfer.ITransferInquiryPresenter;
import id.co.pelsavio.brimo.ui.callback.result.ResultListener;
import id.co.pelsavio.brimo.data.CodeName;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.BankAccountRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.ui.activities.base.BaseResultActivity;
import id.co.pelsavio.brimo.ui.fragments.FragmentListBank;

import java.util.List;

public class TambahTransferAliasActivity extends BaseResultActivity implements FragmentListBank.BankSelectListener, View.OnClickListener, ResultListener {

    /**
     * Passed as the last argument to both inquiry screens in onResultReceived.
     */
    private static boolean isFromRecent = false;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.etBank)
    EditText edBank;
    @Bind(R.id.tv_hint_top_alias)
    TextView tvHint;
    @Bind(R.id.etAccountNumb)
    EditText edAccountNumb;
    @Bind(R.id.tvHintAlias)
    TextView tvAliasHint;

    /**
     * Set by start and read at index 0 by setupBankField, so it must be non-empty before onCreate
     * runs.
     */
    private static List<CodeName> bankList;
    /**
     * Supplies the bank code sent with each submit. It is replaced by setupBankField and by
     * onBankSelected.
     */
    private static CodeName selectedBank;

    @Inject
    ITransferInquiryPresenter<ResultListener> presenter;

    /**
     * The watcher currently installed on the account field. It is kept so updateAccountInput can
     * remove it before adding the next one; otherwise earlier bank rules would keep toggling the
     * button.
     */
    private TextWatcher accountWatcher;

    private void initPresenter() {
        getAppComponent().injectTambahTransferAliasActivity(this);
    }

    public static void start(Activity activity, String detail, String title, String message, String code, List<CodeName> banks, TransferForm barcodeForm) {
        Intent intent = new Intent(activity, TambahTransferAliasActivity.class);
        lastDetail = detail;
        lastTitle = title;
        lastMessage = message;
        lastCode = code;
        bankList = banks;
        userSession = barcodeForm;
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void showErrorMessage(String message) {
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialog(this, message);
        } else {
            showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    public void disableSubmit() {
        btnSubmit.setEnabled(false);
        btnSubmit.setAlpha(0.3f);
    }

    public void enableSubmit() {
        btnSubmit.setEnabled(true);
        btnSubmit.setAlpha(1.0f);
    }

    /**
     * There are two modes. For a bank named "EXAMPLE LENDER" (case ignored), the field takes text
     * up to 21 characters, shows the alias hint, and accepts more than 5 digits or more than 5
     * characters passing isMentionHandle. For any other bank, it takes digits up to 20 and enables
     * submit at 5 or more digits. For example, "12345" is accepted for another bank but not for
     * that one. Swapping the watcher does not re-check the current text.
     */
    public void updateAccountInput(CharSequence text) {
        if (accountWatcher != null) {
            edAccountNumb.removeTextChangedListener(accountWatcher);
        }
        if (!text.toString().equalsIgnoreCase("EXAMPLE LENDER")) {

            edAccountNumb.setInputType(InputType.TYPE_CLASS_NUMBER);
            tvAliasHint.setVisibility(View.GONE);
            // setFilters replaces the existing filter array, so the length limit of the previous
            // mode does not carry over.
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(20);
            tvHint.setText("Nomor Rekening");
            edAccountNumb.setHint("Masukkan Nomor Rekening");
            edAccountNumb.setFilters(filters);
            accountWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() >= 5 && InputValidator.isNumeric(s.toString())) {
                        enableSubmit();
                    } else {
                        disableSubmit();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            edAccountNumb.addTextChangedListener(accountWatcher);
        } else {
            edAccountNumb.setInputType(InputType.TYPE_CLASS_TEXT);
            tvAliasHint.setVisibility(View.VISIBLE);
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(21);
            edAccountNumb.setFilters(filters);
            tvHint.setText("Nomor Rekening / Alias");
            edAccountNumb.setHint("Masukkan Nomor Rekening / Alias");
            accountWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Non-numeric text must pass isMentionHandle. Numeric text only needs more
                    // than 5 characters, so "123456" enables submit and "12345" does not.
                    if (!InputValidator.isNumeric(s.toString())) {
                        if (s.length() > 5 && InputValidator.isMentionHandle(s.toString())) {
                            enableSubmit();
                        } else {
                            disableSubmit();
                        }
                    } else {
                        if (s.length() > 5 && InputValidator.isNumeric(s.toString())) {
                            enableSubmit();
                        } else {
                            disableSubmit();
                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            edAccountNumb.addTextChangedListener(accountWatcher);
        }
    }

    /**
     * Copies the name and code of the first bank into a new CodeName, so later changes to
     * selectedBank do not touch the list entry. The watcher is added only after the initial
     * setText, so that first text does not clear the account field.
     */
    public void setupBankField() {
        // Default to the first bank in the list
        selectedBank = new CodeName();
        selectedBank.setName(bankList.get(0).getName());
        selectedBank.setCode(bankList.get(0).getCode());
        tvAliasHint.setVisibility(View.VISIBLE);
        edBank.setText(selectedBank.getName());
        try {
            updateAccountInput(edBank.getText().toString());
        } catch (Exception e) {
        }
        edBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs with the old name before the change. onTextChanged then runs with the new
                // name, so the final mode always follows the new bank.
                updateAccountInput(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateAccountInput(s);
                // Clearing runs after the new watcher is installed, so the empty text disables
                // submit under the new bank's rule.
                edAccountNumb.getText().clear();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * setText fires the bank watcher, which reconfigures and empties the account field for the
     * chosen bank.
     */
    @Override
    public void onBankSelected(CodeName item) {
        selectedBank = item;
        edBank.setText(item.getName());
    }

    @Override
    public void onResultReceived(BillingInquiry result) {
        if (result.getOpenPayment().equals(true)) {
            // The choice depends only on getOpenPayment. Open payments go to the general open
            // screen, and all others go to the closed screen.
            InquiryGeneralOpenActivity.startInquiry(this, result, lastMessage, lastCode, lastDetail, userSession, isFromRecent);
        } else {
            InquiryGeneralCloseActivity.launch(this, result, lastMessage, lastCode, lastDetail, userSession, isFromRecent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etBank:
                // Shows the bank picker with the same static list. Its choice returns through
                // onBankSelected.
                FragmentListBank fragmentListBank = new FragmentListBank(bankList, this);
                fragmentListBank.show(getSupportFragmentManager(), "");
                break;
            case R.id.btnSubmit:
                // Sends the raw account text. The enabled state of the button is the only check
                // before this call.
                presenter.submitInquiry(new BankAccountRequest(selectedBank.getCode(), edAccountNumb.getText().toString()));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before setupBankField touches edBank, edAccountNumb and the hint
        // labels.
        setContentView(R.layout.activity_tambah_transfer_alias);
        ButterKnife.bind(this);

        initPresenter();
        GeneralHelper.setToolbarTitle(this, toolbar, "Transfer");

        btnSubmit.setOnClickListener(this);
        edBank.setOnClickListener(this);

        initPresenter();
        setupBankField();

        // The presenter is attached and started here as well as in onResume, where it also gets
        // lastTitle as its reference id.
        presenter.setView(this);
        presenter.start();
        btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.setView(this);
            presenter.setReferenceId(lastTitle);
            presenter.start();
        }
    }
}
