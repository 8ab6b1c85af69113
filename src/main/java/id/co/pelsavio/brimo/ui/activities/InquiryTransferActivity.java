/*
 * Lets the user enter an amount for a transfer to a destination the caller has already chosen,
 * pick a source account, optionally save the destination as a favorite, and submit an inquiry to
 * the presenter. The caller hands over its data through the static transferData set in launch,
 * which onCreate reads to fill the destination and source views and the minimum amount. Text
 * watchers, the source picker callback and the favorite toggle all rerun validateInput, which
 * enables the submit button only for an amount between the minimum and the available balance. A
 * result for request code 100 is forwarded to the caller and closes this screen.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.mvp.presenter.transfer.TransferPresenter;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.model.TransferConfirmation;
import id.co.pelsavio.brimo.model.TransferInfo;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.SumberDanaFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.helper.watcher.AmountTextWatcher;

import java.math.BigInteger;
import java.util.List;

public class InquiryTransferActivity extends BaseActivity implements SumberDanaFragment.SumberDanaCallback, TransferView, View.OnClickListener {

    @Bind(R.id.tbTransfer)
    Toolbar toolbar;

    @Bind(R.id.btTambahbaru)
    Button btnUtama;

    @Bind(R.id.item_layout_background)
    LinearLayout layout;

    @Bind(R.id.tv_nama_tujuan)
    TextView tvNamaTujuan;

    @Bind(R.id.tv_bank_norek_tujuan)
    TextView tvNorekTujuan;

    @Bind(R.id.tv_inisial)
    TextView tvInisial;

    @Bind(R.id.tv_inisial_tujuan)
    TextView tvInisialTujuan;

    @Bind(R.id.tv_norek)
    TextView tvNorek;

    @Bind(R.id.tv_saldo)
    TextView tvSaldo;

    @Bind(R.id.edNominal)
    EditText edNominal;

    @Bind(R.id.layout_simpan_sebagai)
    LinearLayout layoutSimpanSebagai;

    @Bind(R.id.toggle_simpan_transfer)
    Button toggleButton;

    @Bind(R.id.etFavName)
    EditText editTextFavName;

    @Bind(R.id.tv_error)
    TextView tvError;

    @Bind(R.id.layout_error)
    LinearLayout layoutError;

    /**
     * Minimum allowed amount; it stays 0 until setupTextWatchers copies it from transferData.
     */
    Integer minTransfer = 0;
    /**
     * Available balance used by the limit check: the stored main balance after onCreate, later the
     * chosen account's balance minus its minimum balance.
     */
    private Double balance = 0d;
    /**
     * Ids reported by the source picker when it closes, passed back to it the next time it opens.
     */
    private List<Integer> selectedIds;
    private List<AccountInfo> accountList;
    private AccountInfo selectedAccount;
    /**
     * Counts opens of the source picker; it is incremented before each open and passed to the
     * fragment.
     */
    private int sourceClickCount = 0;
    /**
     * Static so launch can hand data to the instance the system creates; it persists across
     * instances until launch overwrites it.
     */
    private static TransferConfirmation transferData;
    private boolean saveAsFavorite = false;
    TransferPresenter<TransferView> presenter;
    /**
     * Created together with the activity instance, before onCreate; supplies the main balance and
     * its display string.
     */
    private BrimoPrefRepository paymentHelper = new BrimoPrefRepository(this);

    /**
     * Time of the last accepted click on the elapsed-realtime clock, shared by all three click
     * targets.
     */
    private long lastClickTime = 0;


    /**
     * The presenter field is not assigned anywhere else in this class, so onCreate relies on this
     * injection having filled it before presenter.setView.
     */
    private void attachPresenter() {
        getAppComponent().inject(this);
    }


    /**
     * Stores the data statically rather than in Intent extras, then starts this activity expecting
     * a result with request code 100.
     */
    public static void launch(Activity activity, TransferConfirmation transferInfo) {
        Intent intent = new Intent(activity, InquiryTransferActivity.class);
        transferData = transferInfo;
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Sets the error row and submit button from four ordered cases: empty input (with statFav
     * true, also an empty favorite name) disables with no message; an amount below minTransfer
     * shows the minimum error; an amount strictly below balance enables; anything else shows the
     * insufficient-balance error. Example with minTransfer 10000 and balance 500000: "5.000"
     * becomes 5000 and hits the minimum case, "250.000" enables, and "500.000" equals the balance
     * and is reported as insufficient.
     */
    private void validateInput(EditText amountField, EditText favNameField, boolean statFav) {
        // Dots are removed so a grouped amount such as "150.000" parses as 150000.
        String nominal = amountField.getText().toString().replace(".", "");
        String namaFav = favNameField.getText().toString();
        if (statFav) {
            if (namaFav.equalsIgnoreCase("") || nominal.equalsIgnoreCase("")){
                layoutError.setVisibility(View.GONE);
                btnUtama.setEnabled(false);
                btnUtama.setAlpha(0.3f);
            }
            else if (BigInteger.valueOf(minTransfer).compareTo(BigInteger.valueOf(Long.valueOf(nominal))) > 0){
                layoutError.setVisibility(View.VISIBLE);
                tvError.setText(String.format("Minimal transfer Rp%s", minTransfer.toString()));
                tvError.setTextColor(getResources().getColor(R.color.colorErrorMinTrx));
                btnUtama.setEnabled(false);
                btnUtama.setAlpha(0.3f);
            }
            else if (BigInteger.valueOf(Long.valueOf(nominal)).compareTo(BigInteger.valueOf(balance.longValue())) < 0){
                layoutError.setVisibility(View.GONE);
                btnUtama.setEnabled(true);
                btnUtama.setAlpha(1f);
            }
            else {
                layoutError.setVisibility(View.VISIBLE);
                tvError.setText("Saldo Anda tidak cukup");
                tvError.setTextColor(getResources().getColor(R.color.red));
                btnUtama.setEnabled(false);
                btnUtama.setAlpha(0.3f);
            }
        }
        else {
            if (nominal.equalsIgnoreCase("")){
                layoutError.setVisibility(View.GONE);
                btnUtama.setEnabled(false);
                btnUtama.setAlpha(0.3f);
            }
            else if (BigInteger.valueOf(minTransfer).compareTo(BigInteger.valueOf(Long.valueOf(nominal))) > 0){
                layoutError.setVisibility(View.VISIBLE);
                tvError.setText(String.format("Minimal transfer Rp%s", minTransfer.toString()));
                tvError.setTextColor(getResources().getColor(R.color.colorErrorMinTrx));
                btnUtama.setEnabled(false);
                btnUtama.setAlpha(0.3f);
            }
            else if (BigInteger.valueOf(Long.valueOf(nominal)).compareTo(BigInteger.valueOf(balance.longValue())) < 0){
                layoutError.setVisibility(View.GONE);
                btnUtama.setEnabled(true);
                btnUtama.setAlpha(1f);
            }
            else {
                layoutError.setVisibility(View.VISIBLE);
                tvError.setText("Saldo Anda tidak cukup");
                tvError.setTextColor(getResources().getColor(R.color.red));
                btnUtama.setEnabled(false);
                btnUtama.setAlpha(0.3f);
            }

        }
    }

    private void setupTextWatchers() {
        // minTransfer must be set before any validation triggered by a text change.
        minTransfer = transferData.getMinimumTransaction();
        // The formatting watcher is registered before the validating one, so it is notified first
        // for each edit.
        edNominal.addTextChangedListener(new AmountTextWatcher(edNominal, null, false));
        edNominal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads saveAsFavorite at the moment of the change, so the favorite-name rule
                // follows the current toggle state.
                validateInput(edNominal, editTextFavName, saveAsFavorite);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editTextFavName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the favorite name also revalidates, because an empty name disables the
                // button while saving as a favorite.
                validateInput(edNominal, editTextFavName, saveAsFavorite);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fills the destination card and picks the initial source account from the account list in
     * transferData.
     */
    private void bindAccountData() {
        selectedAccount = new AccountInfo();
        accountList = transferData.getAccountList();

        //set rekening tujuan
        if (transferData.getDestinationAccountName() != null) {
            String initial = GeneralHelper.getInitials(transferData.getDestinationAccountName());
            tvInisialTujuan.setText(initial);
            tvNamaTujuan.setText(transferData.getDestinationAccountName());
        } else {
            tvInisialTujuan.setText("");
            tvNamaTujuan.setText("");
        }
        tvNorekTujuan.setText(String.format("%s - %s", transferData.getBankName(), transferData.getDestinationAccount()));

        // Picks the first account with default flag 1; every non-default account before it sets
        // the selection to the first list entry, so with no default the first account is used.
        // Example: flags [0, 0, 1] select the third account, and flags [0, 0] select the first.
        // With an empty list, the blank AccountInfo created above stays selected.
        for (AccountInfo account : accountList) {
            if (account.getDefaultFlag() == 1) {
                selectedAccount = account;
                break;
            } else {
                selectedAccount = accountList.get(0);
            }
        }

        // Any exception while reading the account string also falls back to "-".
        try {
            if (selectedAccount.getAccountString() != null) {
                tvNorek.setText(selectedAccount.getAccountString());
            } else {
                tvNorek.setText("-");
            }
        } catch (Exception e) {
            tvNorek.setText("-");
        }

        // The amount shown is the stored main balance rather than a value from selectedAccount;
        // only the currency comes from the account.
        tvSaldo.setText(String.format("%s%s", selectedAccount.getCurrency(), paymentHelper.getMainBalanceString()));

        if (selectedAccount.getName() != null) {
            tvInisial.setText(GeneralHelper.getInitials(selectedAccount.getName()));
        } else {
            // Falls back to "I" here, while onBankChosen clears the initial instead.
            tvInisial.setText("I");
        }

    }

    @Override
    public void showErrorMessage(String message) {
        // Messages found in the error code list get a bottom dialog; any other text goes to a
        // snackbar.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialog(this, message);
        } else {
            showSnackbar(message, -2, InquiryTransferActivity.this, false);
        }
    }

    @Override
    public void onDismissed(List<Integer> selectedIds) {
        // Kept only to be handed to the next source picker.
        this.selectedIds = selectedIds;
    }

    @Override
    public void showTransferInfo(TransferInfo transferInfo) {
        // Moves on to the confirmation screen once the presenter supplies the inquiry details.
        KonfirmasiTransferActivity.launch(this, transferInfo);
    }

    /**
     * Replaces the source account and recomputes balance as the category balance minus the minimum
     * balance, so 1000000 and 50000 give a limit of 950000. A missing category or a balance string
     * of "-" sets balance to 0; no amount is then below the balance, so any amount not below the
     * minimum shows the insufficient-balance error.
     */
    @Override
    public void onBankChosen(AccountInfo accountInfo) {
        selectedAccount = accountInfo;

        if (selectedAccount.getCategory() != null) {
            if (!selectedAccount.getCategory().getBalanceString().equalsIgnoreCase("-")) {
                balance = (selectedAccount.getCategory().getBalance() -
                        selectedAccount.getMinimumBalance());
                tvSaldo.setText(String.format("%s%s", accountInfo.getCurrency(), accountInfo.getCategory().getBalanceString()));
            } else {
                balance = 0d;
                tvSaldo.setText(String.format("%s%s", accountInfo.getCurrency(), "-"));
            }
        } else {
            balance = 0d;
            tvSaldo.setText(String.format("%s%s", accountInfo.getCurrency(), "-"));
        }

        tvNorek.setText(selectedAccount.getAccountString());
        if (selectedAccount.getName() != null) {
            String initial = GeneralHelper.getInitials(selectedAccount.getName());
            tvInisial.setText(initial);
        } else {
            tvInisial.setText("");
        }
        // Revalidates because the limit changed while the typed amount did not.
        validateInput(edNominal, editTextFavName, saveAsFavorite);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 is handled: the result code and data are passed on, and this
        // screen closes either way.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, data);
            } else {
                setResult(Activity.RESULT_CANCELED, data);
            }
            finish();
        }
    }



    @Override
    public void onClick(View v) {
        // Ignores any click within 1000 ms of the last accepted one on any of the three targets,
        // so a double tap cannot open two pickers or send two inquiries.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.item_layout_background:
                sourceClickCount++;
                // The picker receives the account list, this activity as its callback, the open
                // count and the ids from its last dismissal.
                SumberDanaFragment sumberDanaFragment = new SumberDanaFragment(accountList, InquiryTransferActivity.this, sourceClickCount, selectedIds);
                sumberDanaFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.btTambahbaru:
                // The amount is sent with its dots removed, and the favorite name is sent even
                // when saving as a favorite is off.
                presenter.checkInquiry(transferData.getReferenceNumber(), selectedAccount.getAccount(), edNominal.getText().toString().replace(".", ""), editTextFavName.getText().toString() );
                break;

            case R.id.toggle_simpan_transfer:
                // The flag flips before the setText below, so the favorite-name watcher fired by
                // that setText already validates with the new state.
                saveAsFavorite = !saveAsFavorite;
                String text = " Simpan ke Daftar";
                Drawable savedIc = getResources().getDrawable(R.drawable.ic_simpan_sebagai);

                if (saveAsFavorite) {
                    savedIc = getResources().getDrawable(R.drawable.ic_tersimpan);
                    layoutSimpanSebagai.setVisibility(View.VISIBLE);
                    // Prefills the favorite name with the destination name each time the toggle
                    // turns on.
                    editTextFavName.setText(transferData.getDestinationAccountName());
                    text = " Tersimpan";
                } else {
                    savedIc = getResources().getDrawable(R.drawable.ic_simpan_sebagai);
                    // INVISIBLE keeps the row's space, and the entered name is left in place.
                    layoutSimpanSebagai.setVisibility(View.INVISIBLE);
                }

                toggleButton.setCompoundDrawablesWithIntrinsicBounds(savedIc, null, null, null);
                toggleButton.setText(text);
                // Revalidates explicitly because turning the toggle off changes no text, so no
                // watcher would run.
                validateInput(edNominal, editTextFavName, saveAsFavorite);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no data from launch there is nothing to show, so the activity closes before
        // inflating its layout.
        if (transferData == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_inquiry_transfer);
        // The views must be bound before any of the steps below touch them.
        ButterKnife.bind(this);

        attachPresenter();
        GeneralHelper.setupToolbarBack(this, toolbar, "Transfer");

        // Both steps read the static transferData, which was checked for null above.
        bindAccountData();
        setupTextWatchers();

        presenter.setView(this);
        presenter.start();

        btnUtama.setOnClickListener(this);
        layout.setOnClickListener(this);
        toggleButton.setOnClickListener(this);

        try {
            // This runs after bindAccountData, so balance starts as the stored main balance; a
            // parse failure is ignored and leaves the earlier value.
            balance = Double.valueOf(String.valueOf(paymentHelper.getMainBalance()));
        } catch (Exception e) {
        }

    }

}
