package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.gson.Gson;

import id.bri.brizzi.brizzisdk.card.BrizziCardReader;
import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.option.OptionNominalAdapter;
import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.data.DestinationForm;
import id.co.pelsavio.brimo.data.ListItem;
import id.co.pelsavio.brimo.data.SelectOption;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.option.ViewState;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.PaymentRequest;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanReloadable;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziInquiryView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseInquiryActivity;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.InputValidator;
import id.co.pelsavio.brimo.util.SnackbarUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Inquiry screen for a Brizzi top-up. The amount comes from a grid of nominal options when the
 * inquiry supplies them, otherwise from the fixed pay amount. The account balance and minimum
 * transaction gate the submit button.
 */
public class InquiryBrizziActivity extends BaseInquiryActivity
    implements BrizziInquiryView, OptionNominalAdapter.DenomClickListener, View.OnClickListener {
  private ArrayList<ViewState> nominalItems = new ArrayList<>();
  private OptionNominalAdapter nominalAdapter;
  private int selectedNominalIndex;
  LoanReloadable<BrizziInquiryView> presenter;
  @Bind(R.id.rv_nominal_token)
  RecyclerView rvNominalToken;
  @Bind(R.id.tvnominal)
  TextView nominal;
  @Bind(R.id.tv_total_nominal)
  EditText totalpembayaran;

  @Bind(R.id.content)
  CoordinatorLayout coordinatorLayout;
  @Bind(R.id.cv_submit_area)
  CardView cardViewSubmit;

  @Bind(R.id.tv_nama_briva)
  TextView namaPelanggan;

  @Bind(R.id.tv_nomor_briva)
  TextView nomorPelanggan;

  @Bind(R.id.ll_logo_open)
  LinearLayout llOpenBriva;

  @Bind(R.id.rl_inisial_open)
  RelativeLayout rlOpenBriva;

  @Bind(R.id.iv_icon_open)
  ImageView ivPlnLogo;

  @Bind(R.id.tv_inisial_open)
  TextView tvOpenBriva;

  @Bind(R.id.ll_button_pln)
  LinearLayout linearLayout;

  @Bind(R.id.btnSubmit1)
  Button button;

  @Bind(R.id.ll_button_brizzi)
  LinearLayout linearLayoutButton;

  private List<ListItem> customerList;
  private ListItem selectedCustomer;

  @Bind(R.id.lblTujuan)
  TextView lblPenerima;

  static BrizziCardReader brizziSdk;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_inquiry_brizzi2;
  }

  /**
   * Starts this screen for result with request code 100. Inquiry data and transfer form travel as
   * Gson JSON extras; the URLs travel as plain string extras.
   */
  public static void launch(Activity activity,
                          BillingInquiry billingInquiry,
                          String titleUrl,
                          String konfirmUrl,
                          String urlPayment,
                          TransferForm transferForm,
                          BrizziCardReader brizziReader,
                          boolean rootDetected,
                          boolean inquiryPending,
                          boolean pendingCheck) {

    Intent launchIntent = new Intent(activity, InquiryBrizziActivity.class);

    // Both flags are static fields, not extras. They must be set before the activity starts so the
    // new instance reads these values; openConfirmation later forwards inquiryFlagPending.
    BaseActivity.rootDetected = rootDetected;
    inquiryFlagPending = inquiryPending;

    // Get serialized String of billingInquiry.
    if (billingInquiry != null) {
      try {
        // If serialization throws, the extra is simply left out and the activity is still started.
        String serializedInquiryData = new Gson().toJson(billingInquiry);
        // Set the String of billingInquiry as an extra for this Intent.
        launchIntent.putExtra(KEY_INQUIRY_DATA, serializedInquiryData);
      } catch (Exception e) {
        if (!GeneralHelper.isDebugMode()) {
          Log.e(KEY_INQUIRY_DATA, "launchIntent: ", e);
        }
      }
    }

    // Get serialized String of transferForm.
    if (transferForm != null) {
      try {
        String serializedUtmForm = new Gson().toJson(transferForm);
        // Set the String of transferForm as an extra for this Intent.
        launchIntent.putExtra(KEY_PARAMS_DATA, serializedUtmForm);
      } catch (Exception e) {
        if (!GeneralHelper.isDebugMode()) {
          Log.e(KEY_PARAMS_DATA, "launchIntent: ", e);
        }
      }
    }

    try {
      launchIntent.putExtra(KEY_URL_TITLE, titleUrl);
      launchIntent.putExtra(KEY_URL_PAYMENT, urlPayment);
      launchIntent.putExtra(KEY_URL_KONFIRM, konfirmUrl);
    } catch (Exception e) {
      if (!GeneralHelper.isDebugMode()) {
        Log.e("BaseInquiryActivity", "launchIntent: ", e);
      }
    }

    // Activate this Intent
    activity.startActivityForResult(launchIntent, 100);
  }

  /**
   * Each option's list position becomes the ViewState's first argument, so item i is option i. A
   * null list yields an empty list.
   */
  private ArrayList<ViewState> buildNominalItems(List<SelectOption> options) {
    // Create an ArrayList to hold new ViewState items.
    ArrayList<ViewState> nominals = new ArrayList<>();
    // If options is not null:
    if (options != null) {
      // For each SelectOption in options:
      for (int i = 0; i < options.size(); i++) {
        // Add a new ViewState built from the value and text of the SelectOption to nominals.
        nominals.add(new ViewState(i, options.get(i).getValue(),
            options.get(i).getText(), true));
      }
    }
    // Return nominals.
    return nominals;
  }

  @Override
  public void showErrorMessage(String msg) {
    // Messages listed in AppConstants.errorCodes get a closable bottom dialog; anything else gets
    // a snackbar that stays until dismissed.
    if (GeneralHelper.arrayContains(AppConstants.errorCodes,msg)) {
      GeneralHelper.showBottomDialogWithClose(this, msg);
    } else {
      showSnackbar(msg, BaseTransientBottomBar.LENGTH_INDEFINITE,this,false);
    }
  }

  @Override
  protected void setSubmitEnabled(boolean disabled) {
    super.setSubmitEnabled(disabled);

    if (disabled) {
      button.setEnabled(false);
      button.setAlpha(0.3f);
    } else {
      button.setEnabled(true);
      button.setAlpha(1.0f);
    }
  }

  @Override public void onSubmit() {
    presenter.showLoanSummary(inquiryData.getReferenceNumber(),
        selectedAccount.getAccount(),
        String.valueOf(getSelectedNominalId()),
        etSaved.getText().toString(),
        rootDetected);
  }

  @Override protected void validateAmount(EditText etAmount) {
    if (!etAmount.getText().toString().isEmpty()) {
      // Strips formatting before parsing, e.g. "Rp10.000" becomes "10000". The digits must then
      // fit a long for Long.valueOf.
      amountInput.setText(etAmount.getText().toString().replace(".", "").replace("Rp", "").replace("-", ""));
      minTransaction = inquiryData.getMinimumTransaction();

      // Submit is allowed only when the amount is non-zero and at least the minimum transaction.
      // It must also not exceed the balance, a bound skipped when rootDetected is true.
      if (InputValidator.isNonZeroAmount(amountInput.getText()) && //amount is valid
          BigInteger.valueOf(minTransaction)
              .compareTo(BigInteger.valueOf(Long.valueOf(amountInput.getText()))) <= 0 &&
          //amount >= minimum
          (BigInteger.valueOf(Long.valueOf(amountInput.getText()))
              .compareTo(BigInteger.valueOf(balance.longValue())) <= 0 || rootDetected)) {
          //amount <= balance
        setSubmitEnabled(false);
      } else {
        setSubmitEnabled(true);
      }
    } else {
      setSubmitEnabled(true);
    }
  }

  @Override protected String getTitleText() {
    return titleUrl;
  }

  @Override protected void setupSaveControls(){
    super.setupSaveControls();
    // The save-name toggle is wired only when the inquiry has no saved name. Checking it with an
    // empty name field blocks submit; unchecking hides the field and re-enables submit.
    if (inquiryData.getSaved().equals("")){
      llSave.setVisibility(View.GONE);
      cbSave.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          if (cbSave.isChecked()) {
            cbSave.setChecked(true);
            llSave.setVisibility(View.VISIBLE);
            if (etSaved.getText().toString().equals("")){
              setSubmitEnabled(true);
            }
          } else {
            cbSave.setChecked(false);
            llSave.setVisibility(View.GONE);
            setSubmitEnabled(false);
          }
        }
      });
    }
  }

  @Override
  protected void onInquiryReady() {

    // The loop keeps the last billing detail and stores the whole list in customerList. When the
    // list is empty, this blank ListItem stays selected.
    selectedCustomer = new ListItem();

    // The last entry of the billing details is shown.
    for (ListItem item : customerList = inquiryData.getBillingDetailOpen()) {
      selectedCustomer = item;
    }

    if (selectedCustomer != null) {
      namaPelanggan.setText(selectedCustomer.getTitle());
      nomorPelanggan.setText(selectedCustomer.getSubtitle());

      // A list type of "image" shows the logo container; every other type shows the initials
      // badge.
      switch (selectedCustomer.getListType()){
        case "image":
          llOpenBriva.setVisibility(View.VISIBLE);
          rlOpenBriva.setVisibility(View.GONE);
          break;
        default:
          llOpenBriva.setVisibility(View.GONE);
          rlOpenBriva.setVisibility(View.VISIBLE);
          break;
      }

      GeneralHelper.loadImage(this,
          selectedCustomer.getIconPath(),
          selectedCustomer.getIconName(),
          ivPlnLogo,
          inquiryParams.getStep());

      String praInitString = selectedCustomer.getTitle();
      tvOpenBriva.setText(GeneralHelper.getInitials(praInitString));
    }

    lblPenerima.setText(inquiryParams.getDestinationLabel());
    button.setText(inquiryParams.getSubmitButtonText());
    // With amount options the user picks a nominal from a two-column grid. Without them the pay
    // amount is fixed, the other button area is shown, and submit is validated at once.
    if (inquiryData.getAmountOption() != null && inquiryData.getAmountOption().size() > 0) {
      // Build the list of available nominal.
      nominalItems = buildNominalItems(inquiryData.getAmountOption());
      // Set the layout manager of rvNominalToken.
      rvNominalToken.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2, LinearLayoutManager.VERTICAL, false));
      // Set fixed size to improve performance.
      rvNominalToken.setHasFixedSize(true);
      // Set nominalAdapter as the adapter of rvNominalToken.
      nominalAdapter =
          new OptionNominalAdapter(nominalItems, getApplicationContext(), this);
      nominalAdapter.notifyItemRangeInserted(0,nominalItems.size());
      rvNominalToken.setAdapter(nominalAdapter);
    }
    else{
      totalpembayaran.setText(GeneralHelper.formatIntAmount(inquiryData.getPayAmount()));
      linearLayout.setVisibility(View.GONE);
      linearLayoutButton.setVisibility(View.VISIBLE);
      validateAmount(totalpembayaran);
      setupSubmitButton();
    }

  }


  /**
   * Retrieve and returns the value of the selected nominal item.
   *
   * @return The value of the selected nominal item.
   */
  public int getSelectedNominalId() {
    // Without amount options the fixed pay amount is sent.
    if (nominalItems.isEmpty()) return inquiryData.getPayAmount();
    // Return the mode of the selected nominal item.
    return nominalItems.get(selectedNominalIndex).getMode();
  }


  /**
   * Create and return a DestinationForm using the data stored in inquiryParams.
   *
   * @return A DestinationForm using the data stored in inquiryParams.
   */
  @Override
  public DestinationForm createReceipt() {
    // Create a new DestinationForm and set its values from the ones in inquiryParams.
    DestinationForm df = new DestinationForm();
    df.setDestinationLabel(inquiryParams.getDestinationLabel());
    df.setSubmitButtonText(inquiryParams.getSubmitButtonText());
    df.setIndex(inquiryParams.getStep());
    // Return
    return df;
  }

  /**
   * Initialize this InquiryView's Presenter.
   */
  protected void initPresenter() {
    // Inject the presenter.
    getAppComponent().inject(this);
    // If presenter is not null:
    if (presenter != null) {
      // Attach the view to the presenter.
      presenter.attachView(this);
      // Pass the confirmation URL to the presenter.
      presenter.showLoanNotice(konfirmUrl);
      // Build any other necessary resources.
      presenter.start();
    }
  }


  /**
   * Setup the InquiryView's submit button.
   */
  protected void setupSubmitButton() {
    // Set the click event handler for button.
    button.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            presenter.showLoanSummary(
                inquiryData.getReferenceNumber(),
                selectedAccount.getAccount(),
                String.valueOf(getSelectedNominalId()),
                etSaved.getText().toString(),
                rootDetected
            );
          }
        });
  }


  /**
   * Update the UI based on the selected denom.
   *
   * @param price The price of the selected denom.
   * @param index The index of the selected denom.
   */
  @Override
  public void onDenomSelected(int price, int index) {
    // A disabled ViewState marks the current choice. So all items are re-enabled first, then only
    // the selected one is disabled, leaving exactly one marked.
    selectedNominalIndex = index;
    amountInput.setAmountValue(price);
    amountInput.setText(String.valueOf(price));
    // Iterable.forEach needs API 24 (N), so older devices use the plain loop.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
      nominalItems.forEach(nominalItemState -> nominalItemState.setEnabled(true));
    }
    else{
      for (ViewState nominalItem: nominalItems){
        nominalItem.setEnabled(true);
      }
    }
    nominalItems.get(selectedNominalIndex).setEnabled(false);
    nominalAdapter.notifyDataSetChanged();
    // The "Rp" prefix and separators written here are removed again by validateAmount, which must
    // run after this text is set.
    totalpembayaran.setText("Rp" + GeneralHelper.formatAmountString(String.valueOf(price)));
    btnSubmit.setEnabled(true);
    validateAmount(totalpembayaran);
    // Shows the submit card and lifts snackbars 75 above the bottom so they do not cover it.
    updateViewVisibility(cardViewSubmit, true, -10, "listrik");
    SnackbarUtils.setMargins(this,coordinatorLayout,0,0,0,75);
  }

  @Override public void onBankChosen(AccountInfo accountInfo) {
    super.onBankChosen(accountInfo);
    // A new account changes the balance bound, so the amount is checked again.
    validateAmount(totalpembayaran);
    setupSubmitButton();
  }

  /**
   * Actions taken after the Activity has been created.
   *
   * @param savedInstanceState this Activity's stored data to restore.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter is injected and attached before the inquiry data is rendered.
    initPresenter();
    onInquiryReady();
  }

  /**
   * Actions taken right before the Activity is stopped.
   */
  @Override
  protected void onStop() {
    // Stops the presenter before the base class stops the activity.
    presenter.stop();
    super.onStop();
  }

  @Override public void openConfirmation(PaymentRequest paymentRequest) {
    // Forwards the pending flag held in the static field set by launch.
    KonfirmasiBrizziOnlineActivity.launch(this,paymentRequest,paymentUrl,getTitleText(),feeInfo,brizziSdk, BaseInquiryActivity.inquiryFlagPending);
  }
}
