/*
 * Screen where the user picks a bank and types an account number, then sends both to the injected
 * presenter. start hands over the bank list through a static field and opens the screen with
 * request code 100. The bank field opens FragmentListBank, and its callback replaces selectedBank.
 * The submit button is enabled only while the account number has at least five characters. onClick
 * passes the bank code and number to the presenter, and showConfirmation and showErrorMessage are
 * the view callbacks for its reply. Results from the next screen decide whether this one closes
 * and what it reports to its own caller.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.CodeName;
import id.co.pelsavio.brimo.model.TransferConfirmation;
import id.co.pelsavio.brimo.mvp.presenter.transfer.TambahTransferPresenter;
import id.co.pelsavio.brimo.mvp.view.transfer.TambahTransferView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.FragmentListBank;

import java.util.List;

import javax.inject.Inject;

public class TambahDaftarTransferActivity extends BaseActivity implements FragmentListBank.BankSelectListener, TambahTransferView, View.OnClickListener {

    @Inject
    TambahTransferPresenter<TambahTransferView> presenter;

    @Bind(R.id.btTambahbaru)
    Button btnUtama;

    @Bind(R.id.tbTransfer)
    Toolbar toolbar;

    @Bind(R.id.etBank)
    EditText edBank;

    @Bind(R.id.etAccountNumb)
    EditText edAccountNumb;

    private CodeName selectedBank;

    private String accountNumber = "";

    /**
     * The list is static rather than carried in the Intent, so every instance shares it, and it
     * must be set before the picker opens.
     */
    static List<CodeName> bankList;

    /**
     * Field injection fills presenter, so this must run before attachView and start are called in
     * onCreate.
     */
    private void initPresenter() {
        getAppComponent().inject(this);
    }

    private void showBankList(View view) {
        FragmentListBank fragmentListBank = new FragmentListBank(bankList,this);
        fragmentListBank.show(getSupportFragmentManager(), "");
    }

    public static void start(Activity activity, List<CodeName> bankList) {
        Intent intent = new Intent(activity, TambahDaftarTransferActivity.class);

        // Stored before the activity is launched, because showBankList reads it later when the
        // bank field is clicked.
        TambahDaftarTransferActivity.bankList = bankList;

        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void showErrorMessage(String message) {

        // Messages listed in AppConstants.errorCodes get a bottom dialog; any other text stays in
        // a snackbar until the user dismisses it.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message))
            GeneralHelper.showBottomDialog(this, message);
        else
            showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);
    }

    @Override
    public void onBankSelected(CodeName item) {
        this.selectedBank = item;
        // Shows the picked bank's name, while its code is kept in selectedBank for onClick.
        edBank.setText(selectedBank.getName());
    }

    @Override
    public void showConfirmation(TransferConfirmation confirmation) {
        InquiryTransferActivity.launch(this, confirmation);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            // On success the result goes up the chain and this screen closes, so the caller of
            // start also receives RESULT_OK.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            } else {
                // A cancel is reported upward with the same data; the screen stays open for
                // another try unless that data carries an error message.
                setResult(RESULT_CANCELED, data);
                // Only close when an error message was passed back
                if (data == null || data.getStringExtra("error_message").isEmpty()) {
                    return;
                }
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // If reading the text throws, accountNumber keeps its previous value, which starts as
            // the empty string.
            accountNumber = edAccountNumb.getText().toString();
        } catch (Exception e) {

        }

        // selectedBank is preset in onCreate, so a click before any pick sends that default code.
        presenter.requestTransfer(selectedBank.getCode(), accountNumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah_data_transfer);

        ButterKnife.bind(this);
        initPresenter();

        GeneralHelper.setupToolbarBack(this, toolbar, "Transfer");
        edBank.setOnClickListener(view -> showBankList(view));

        // Preset bank, so the field shows a value and onClick has a code before the user opens the
        // picker.
        selectedBank = new CodeName();
        selectedBank.setName("Example Credit Union");
        selectedBank.setCode("002");
        edBank.setText(selectedBank.getName());

        // The view is attached before start, so the presenter has a view for any callback that
        // start triggers.
        presenter.attachView(this);
        presenter.start();

        btnUtama.setOnClickListener(this);

        edAccountNumb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, "1234" keeps the button disabled at 30% opacity, and typing a fifth
                // character enables it at full opacity. Until the first edit, the button keeps
                // whatever state the layout gives it.
                if (s.length() >= 5) {
                    btnUtama.setEnabled(true);
                    btnUtama.setAlpha(1.0f);
                } else {
                    btnUtama.setEnabled(false);
                    btnUtama.setAlpha(.3f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

}
