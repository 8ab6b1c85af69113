/*
 * Drives an inquiry screen where the user confirms a purchase amount from a source account. launch
 * serializes the inquiry data and the form to JSON extras and starts the screen for a result.
 * onCreate then attaches the injected presenter and fills the views from inquiryData and
 * inquiryParams. The amount comes either from a two-column grid of denomination options or, when
 * there are none, from the inquiry's fixed pay amount. Changes to the amount, the account, the
 * save checkbox or typed text all lead to validateAmount, which turns the submit button on or off.
 * The button passes the reference, account, amount and saved name to the presenter's showSummary.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.google.gson.Gson;
import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.option.OptionNominalAdapter;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.InputValidator;
import id.co.pelsavio.brimo.util.SnackbarUtils;
import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.data.DestinationForm;
import id.co.pelsavio.brimo.data.ListItem;
import id.co.pelsavio.brimo.data.SelectOption;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.data.option.ViewState;
import id.co.pelsavio.brimo.contract.presenter.payment.PaymentPanel;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.ui.activities.base.BaseInquiryActivity;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class InquiryPlnTokenActivity extends BaseInquiryActivity implements InquiryView,
        OptionNominalAdapter.DenomClickListener, View.OnClickListener {

    /**
     * Rows shown in the denomination grid. Each entry's id is its list position, and
     * onDenomSelected uses that position to find the clicked row.
     */
    private ArrayList<ViewState> nominalItems = new ArrayList<>();
    private OptionNominalAdapter nominalAdapter;
    /**
     * Filled by the injection in attachPresenter. onStop and both submit paths call it directly.
     */
    PaymentPanel<InquiryView> inquiryPresenter;
    /**
     * The customer shown at the top of the screen, taken from the inquiry's open billing detail
     * list.
     */
    private ListItem customer;

    @Bind(R.id.cv_submit_area) CardView cardViewSubmit;

    @Bind(R.id.rv_nominal_token) RecyclerView rvNominalToken;
    @Bind(R.id.tv_total_nominal) EditText totalpembayaran;
    @Bind(R.id.tvnominal)TextView nominal;

    @Bind(R.id.content)
    CoordinatorLayout coordinatorLayout;

    @Bind(R.id.tv_nama_briva) TextView namaPelanggan;
    @Bind(R.id.tv_nomor_briva) TextView nomorPelanggan;
    @Bind(R.id.ll_logo_open) LinearLayout llOpenBriva;
    @Bind(R.id.rl_inisial_open) RelativeLayout rlOpenBriva;
    @Bind(R.id.iv_icon_open) ImageView ivPlnLogo;
    @Bind(R.id.tv_inisial_open) TextView tvOpenBriva;

    @Bind(R.id.ll_button_pln) LinearLayout linearLayout;
    @Bind(R.id.btnSubmit1) Button button;
    @Bind(R.id.ll_button_brizzi) LinearLayout linearLayoutButton;


    @Bind(R.id.lblTujuan) TextView lblPenerima;
    @Bind(R.id.tv_pembelian) TextView tvPembeli;


    private List<ListItem> customers;



    /**
     * data and transferForm are serialized only when non-null, so the receiving screen finds no
     * extra for them rather than a JSON null. The three strings are put as they are. Each
     * serialization is caught separately, so a failure in one still starts the screen with the
     * rest.
     */
    public static void launch(Activity activity,
                              BillingInquiry data, String title, String confirmUrl, String urlPayment, TransferForm transferForm,boolean RootDetected) {
        Intent intent = new Intent(activity, InquiryPlnTokenActivity.class);

        // Assigned to a static field before the intent starts, so it is shared across instances
        // instead of being carried in the intent.
        rootDetected = RootDetected;
        if (data != null) {
            try {
                // Stores the result of Gson().toJson(data) under KEY_INQUIRY_DATA.
                intent.putExtra(KEY_INQUIRY_DATA, new Gson().toJson(data));
            } catch (Exception e) {
                // The error is logged only when isDebugMode returns false. Either way the extra is
                // simply missing and the launch continues.
                if (!GeneralHelper.isDebugMode()) {
                    Log.e(KEY_INQUIRY_DATA, "launchIntent: ", e);
                }
            }
        }

        if (transferForm != null) {
            try {
                intent.putExtra(KEY_PARAMS_DATA, new Gson().toJson(transferForm));
            } catch (Exception e) {
                if (!GeneralHelper.isDebugMode()) {
                    Log.e(KEY_PARAMS_DATA, "launchIntent: ", e);
                }
            }
        }
        try {
            intent.putExtra(KEY_URL_KONFIRM, confirmUrl);
            intent.putExtra(KEY_URL_PAYMENT, urlPayment);
            intent.putExtra(KEY_URL_TITLE, title);
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) {
                Log.e("InquiryPlnTokenActivity", "launchIntent: ", e);
            }
        }

        // The caller receives request code 100 in onActivityResult for this screen.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inquiry_token_pln;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before onInquiryReady, so the submit listener installed there
        // has a presenter to call.
        attachPresenter();
        onInquiryReady();
    }

    @Override
    protected void onStop() {
        // The presenter stops before the base activity runs its own onStop.
        inquiryPresenter.stop();
        super.onStop();
    }

    /**
     * Turns each option into a ViewState whose id is its position and which carries the option's
     * value and label, starting enabled. For example, options [A, B] become ids 0 and 1. A null
     * list gives an empty list instead of an exception.
     */
    private ArrayList<ViewState> buildNominalItems(List<SelectOption> data){
        ArrayList<ViewState> model = new ArrayList<>();
        if (data == null) return model;
        for(int idx=0; idx<data.size(); idx++){
            model.add(new ViewState(
                    idx,
                    data.get(idx).getValue(),
                    data.get(idx).getText(),
                    true
            ));
        }
        return model;
    }

    // true disables the submit button, false enables it
    @Override
    protected void setSubmitEnabled(boolean disabled){
        // The base class updates its own controls first. The btnSubmit1 button is then dimmed to
        // 30% opacity when disabled and restored to full opacity when enabled.
        super.setSubmitEnabled(disabled);
        if(disabled) {
            button.setEnabled(false);
            button.setAlpha(0.3f);
        }else {
            button.setEnabled(true);
            button.setAlpha(1f);
        }
    }

    @Override
    public void onSubmit() {
        // Sends the reference number, the chosen account, the unformatted amount text, the typed
        // save name and the root flag. setupSubmitButton wires the same call to the button.
        inquiryPresenter.showSummary(
                inquiryData.getReferenceNumber(),
                selectedAccount.getAccount(),
                amountInput.getText(),
                etSaved.getText().toString(),
                rootDetected
        );
    }

    /**
     * Strips dots, "Rp" and dashes from the field, so "Rp20.000" becomes "20000", and stores the
     * result in amountInput. minTransaction is replaced by the inquiry's minimum only when the
     * inquiry gives one. The first branch applies when a save name is typed. The second applies
     * when no name is typed and saving is unchecked. An empty field, or saving checked with no
     * name, falls through and disables submit.
     */
    @Override
    protected void validateAmount(EditText edNominal){
        try {
            if (!edNominal.getText().toString().isEmpty() && !etSaved.getText().toString().equalsIgnoreCase("")) {
                amountInput.setText(edNominal.getText().toString().replace(".", "").replace("Rp", "").replace("-", ""));
                if (inquiryData.getMinimumTransaction() != null)
                    minTransaction = inquiryData.getMinimumTransaction();
                // The amount must be non-zero, at least minTransaction and no more than the
                // balance. The balance limit is waived when rootDetected is set. For example, with
                // minimum 20000 and balance 100000, the amount 50000 enables submit, while 150000
                // does so only if rootDetected is true.
                if (InputValidator.isNonZeroAmount(amountInput.getText()) && (BigInteger.valueOf(minTransaction).compareTo(BigInteger.valueOf(Long.valueOf(amountInput.getText()))) <= 0) && ((BigInteger.valueOf(Long.valueOf(amountInput.getText())).compareTo(BigInteger.valueOf(balance.longValue()))) <= 0 || rootDetected)) {                    setSubmitEnabled(false);
                    return;
                }
            } else if (!edNominal.getText().toString().isEmpty() && !saveChecked) {
                amountInput.setText(edNominal.getText().toString().replace(".", "").replace("Rp", "").replace("-", ""));
                if (inquiryData.getMinimumTransaction() != null)
                    minTransaction = inquiryData.getMinimumTransaction();
                if (InputValidator.isNonZeroAmount(amountInput.getText()) && (BigInteger.valueOf(minTransaction).compareTo(BigInteger.valueOf(Long.valueOf(amountInput.getText()))) <= 0) && ((BigInteger.valueOf(Long.valueOf(amountInput.getText())).compareTo(BigInteger.valueOf(balance.longValue()))) <= 0 || rootDetected)) {
                setSubmitEnabled(false);
                return;
                }
            }
            // A non-numeric amount makes Long.valueOf throw. The catch then disables the button.
            setSubmitEnabled(true);
        }catch (Exception ex){
            setSubmitEnabled(true);
        }
    }
    @Override
    protected String getTitleText(){
        return titleUrl;
    }

    @Override
    protected void setupSaveControls(){
        super.setupSaveControls();
        // The name row is hidden and the checkbox wired only when the inquiry has no saved name.
        // Otherwise the base setup stays unchanged.
        if(inquiryData.getSaved().equals("")){

            llSave.setVisibility(View.GONE);
            cbSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(cbSave.isChecked()){
                        saveChecked=true;
                        llSave.setVisibility(View.VISIBLE);
                        // Checking the box with an empty name disables submit at once. The
                        // validateAmount call below then decides again from the amount and the
                        // name.
                        if(etSaved.getText().toString().equals(""))
                            setSubmitEnabled(true);
                    }else{
                        cbSave.setChecked(false);
                        saveChecked=false;
                        llSave.setVisibility(View.GONE);
                    }
                    validateAmount(totalpembayaran);
                }
            });
        }
    }



    @Override
    protected void onInquiryReady(){
        customer   = new ListItem();
        // The loop needs a non-null list. If the list is empty, customer stays the fresh ListItem
        // created above.
        customers = inquiryData.getBillingDetailOpen();
        // the last entry of the list is the one shown
        for (ListItem item : customers){
            customer   = item;
        }

        namaPelanggan.setText(customer.getTitle());
        nomorPelanggan.setText(customer.getSubtitle());

        // List type "image" shows the logo layout, and any other type shows the initials built
        // from the title. Both views are filled below, so only the visibility decides which one
        // appears.
        if (customer.getListType().equals("image")){
            llOpenBriva.setVisibility(View.VISIBLE);
            rlOpenBriva.setVisibility(View.GONE);
        }else {
            llOpenBriva.setVisibility(View.GONE);
            rlOpenBriva.setVisibility(View.VISIBLE);
        }
        String path = customer.getIconPath();
        String name = customer.getIconName();
        GeneralHelper.loadImage(this, path, name, ivPlnLogo, inquiryParams.getStep());
        String title = customer.getTitle();
        tvOpenBriva.setText(GeneralHelper.getInitials(title));
        lblPenerima.setText(inquiryParams.getDestinationLabel());
        button.setText(inquiryParams.getSubmitButtonText());
        tvPembeli.setText(inquiryParams.getNote());

        // With amount options, the user must pick a denomination before an amount exists. Without
        // options, the fixed pay amount is formatted into the total field, the ll_button_pln row
        // is hidden, the ll_button_brizzi row is shown, and the amount is validated at once so the
        // submit state matches it.
        if(inquiryData.getAmountOption().size()>0) {
            nominalItems = buildNominalItems(inquiryData.getAmountOption());
            // Two columns, scrolling vertically, not reversed.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2, GridLayoutManager.VERTICAL, false);
            rvNominalToken.setLayoutManager(gridLayoutManager);
            rvNominalToken.setHasFixedSize(true);
            nominalAdapter = new OptionNominalAdapter(nominalItems, getApplicationContext(), this);
            nominalAdapter.notifyItemRangeChanged(0, nominalItems.size());
            rvNominalToken.setAdapter(nominalAdapter);
            // the picked nominal is paid with the same button
            setupSubmitButton();
        }else{
            totalpembayaran.setText(GeneralHelper.formatIntAmount(inquiryData.getPayAmount()));
            linearLayout.setVisibility(View.GONE);
            linearLayoutButton.setVisibility(View.VISIBLE);
            validateAmount(totalpembayaran);

            setupSubmitButton();
        }


    }
    @Override
    public DestinationForm buildTransactionInfo() {
        DestinationForm dFrom = new DestinationForm();
        // Exactly the titles "Pulsa/Data", "BRIZZI", "Donasi" and "Listrik" get "Nomor Tujuan".
        // Any other title, including a different letter case, gets "Penerima".
        String textLabel = titleUrl.equals("Pulsa/Data")||titleUrl.equals("BRIZZI")||titleUrl.equals("Donasi")||titleUrl.equals("Listrik") ? "Nomor Tujuan" : "Penerima";
        dFrom.setDestinationLabel(textLabel);
        dFrom.setSubmitButtonText(inquiryParams.getSubmitButtonText());
        dFrom.setIndex(inquiryParams.getStep());
        return dFrom;
    }

    protected void attachPresenter(){
        // init presenters
        getActivityComponent().inject(this);
        // If injection leaves the presenter null, the view is not connected and the header and
        // start calls are skipped.
        if (inquiryPresenter != null) {
            inquiryPresenter.setView(this);
            inquiryPresenter.showHeader(konfirmUrl);
            inquiryPresenter.start();
        }
    }

    protected void setupSubmitButton() {
        // setOnClickListener replaces any earlier listener, so calling this again after an account
        // change keeps a single handler. That handler reads selectedAccount and amountInput when
        // the button is clicked, not when it is set up.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inquiryPresenter.showSummary(
                        inquiryData.getReferenceNumber(),
                        selectedAccount.getAccount(),
                        amountInput.getText(),
                        etSaved.getText().toString(),
                        rootDetected
                );
            }
        });
    }
    @Override
    protected void onTextEdited(Editable s){
        super.onTextEdited(s);
        try {
            // With no save name and a non-empty amount field, validation runs first and the button
            // is then forced off, overriding any enable from validateAmount. Otherwise the button
            // is turned on first and validateAmount may turn it off again. Any exception in this
            // block is ignored.
            if(etSaved.getText().toString().equalsIgnoreCase("") && !edNominal.getText().toString().isEmpty()) {
                validateAmount(totalpembayaran);
                button.setEnabled(false);
                button.setAlpha(0.3f);
            }else{
                button.setEnabled(true);
                button.setAlpha(1f);
                validateAmount(totalpembayaran);
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onDenomSelected(int nominal, int idx) {
        // Both the numeric amount and its text are set, so validateAmount and submit read the
        // picked value.
        amountInput.setAmountValue(nominal);
        amountInput.setText(String.valueOf(nominal));
        // forEach on a list needs API 24 (N). Older versions use the plain loop, with the same
        // result.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            nominalItems.forEach(item-> item.setEnabled(true));
        }else{
            for (ViewState item : nominalItems){
                item.setEnabled(true);
            }
        }

        // All rows are re-enabled and then only the clicked row is disabled, which marks it as the
        // current pick. For example, picking index 2 after index 0 re-enables row 0.
        nominalItems.get(idx).setEnabled(false);
        nominalAdapter.notifyDataSetChanged();

        // formatAmountString adds grouping and the code adds an "Rp" prefix. validateAmount strips
        // both again, so the value it checks equals nominal.
        totalpembayaran.setText("Rp" + GeneralHelper.formatAmountString(String.valueOf(nominal)));
        validateAmount(totalpembayaran);
        // Shows the submit card and sets a bottom margin of 75 for snackbars in the coordinator
        // layout.
        updateViewVisibility(cardViewSubmit, true, -10, "listrik");
        SnackbarUtils.setMargins(InquiryPlnTokenActivity.this, coordinatorLayout,0,0,0,75);
    }

    @Override
    public void onBankChosen(AccountInfo account){
        // A new account changes the balance limit, so the amount is validated again and the submit
        // listener is installed again.
        super.onBankChosen(account);
        validateAmount(totalpembayaran);
        setupSubmitButton();
    }
}
