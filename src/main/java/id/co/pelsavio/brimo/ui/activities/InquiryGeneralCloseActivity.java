/*
 * Shows a bill inquiry and lets the user pick a payment amount, either in full, the minimum, or
 * typed in by hand, before sending it to a presenter for a payment summary. launch puts the
 * inquiry and form options into intent extras as JSON and starts this screen for a result.
 * onCreate runs the base setup and then, in order, wires the presenter, the billing-info grid
 * toggle, the amount buttons and the text watcher. onInquiryReady later chooses the amount mode
 * from three inquiry flags and fills the amount and detail lists. The inherited fields
 * amountInput, edNominal, inquiryData and loading carry the chosen amount and the request state
 * between these methods.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.data.Attribute;
import id.co.pelsavio.brimo.data.DestinationForm;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.adapters.BillingAmountAdapter;
import id.co.pelsavio.brimo.adapters.BillingDetailAdapter;
import id.co.pelsavio.brimo.adapters.BillingInfoAdapter;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.helper.watcher.AmountTextWatcher;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseInquiryActivity;

import com.google.gson.Gson;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

public class InquiryGeneralCloseActivity extends BaseInquiryActivity
    implements AmountTextWatcher.AmountCallback, InquiryView {

    /**
     * Keeps the manual-input layout from fading in more than once, however many times
     * setNominalInput is called.
     */
    boolean inputFieldAdded;

    @Bind(R.id.rv_billing_amount)
    RecyclerView rvAmount;

    @Bind(R.id.rv_billing_detail)
    RecyclerView rvDetail;

    @Bind(R.id.rv_billing_info)
    RecyclerView rvInfo;

    @Bind(R.id.rv_billing_info_minimum)
    RecyclerView rvInfoMinimum;

    @Bind(R.id.lihat_sedikit)
    LinearLayout lihatSedikit;

    @Bind(R.id.lihat_lebih)
    LinearLayout lihatLebih;

    @Bind(R.id.tb_inquiry_toolbar)
    Toolbar tbClose;

    @Bind(R.id.ll_input_bayar)
    LinearLayout layoutInputNominal;

    @Bind(R.id.ll_edit_text)
    LinearLayout layoutInputManual;

    @Bind(R.id.btn_bayar_penuh)
    Button btnBayarPenuh;

    @Bind(R.id.btn_bayar_minimal)
    Button btnBayarMinimal;

    @Bind(R.id.btn_input_manual)
    Button btnInputManual;

    @Bind(R.id.segmented2)
    SegmentedGroup btnOpsiNominal;

    @Bind(R.id.ll_button_segment)
    LinearLayout ll_button_segement;

    @Bind(R.id.tv_minimal)
    TextView tvMinimal;

    @Bind(R.id.layout_minimum)
    LinearLayout layoutMinimum;

    @Bind(R.id.lblNominal)
    TextView lblNominal;

    BillingAmountAdapter amountAdapter;

    BillingDetailAdapter detailAdapter;

    BillingInfoAdapter infoAdapter;

    BillingInfoAdapter infoMinimumAdapter;

    /**
     * True while the full info grid is showing; toggleInfo reads it to decide which way to switch.
     */
    boolean infoExpanded = false;

    /**
     * halfItemCount is the detail count divided by two with integer division, so 7 items give 3;
     * visibleLimit comes from the inquiry's row-count setting.
     */
    int halfItemCount, visibleLimit;

    List<Attribute> infoItems = new ArrayList<>();

    List<Attribute> infoMinimumItems = new ArrayList<>();

    /**
     * Filled by injection in initPresenter. Calls there are skipped when it is null, but onStop
     * and onSubmit use it without a check.
     */
    id.co.pelsavio.brimo.contract.presenter.account.AccountPanel<InquiryView> presenter;

    /**
     * Any object that fails to serialize is logged, and its extra is left out rather than aborting
     * the launch. The caller gets the result under request code 100.
     */
    public static void launch(Activity context,
                              BillingInquiry data,
                              String confirmUrl,
                              String urlPayment,
                              String title,
                              TransferForm options,
                              boolean rootDetected) {
        final Intent i = new Intent(context, InquiryGeneralCloseActivity.class);

        // A static field, so the flag set here is seen by every BaseActivity, not just this new
        // screen.
        BaseActivity.rootDetected = rootDetected;
        if (data != null) {
            try {
                i.putExtra(KEY_INQUIRY_DATA, new Gson().toJson(data));
            } catch (Exception e) {
                if (!GeneralHelper.isDebugMode()) {
                    Log.e(KEY_INQUIRY_DATA, "launchIntent: ", e);
                }
            }
        }

        if (options != null) {
            try {
                i.putExtra(KEY_PARAMS_DATA, new Gson().toJson(options));
            } catch (Exception e) {
                if (!GeneralHelper.isDebugMode()) {
                    Log.e(KEY_PARAMS_DATA, "launchIntent: ", e);
                }
            }
        }

        try {
            i.putExtra(KEY_URL_KONFIRM, confirmUrl);
            i.putExtra(KEY_URL_PAYMENT, urlPayment);
            i.putExtra(KEY_URL_TITLE, title);
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) {
                Log.e("InquiryGeneralCloseActi", "launchIntent: ", e);
            }
        }
        context.startActivityForResult(i, 100);
    }

    /**
     * Builds a new two-column adapter over infoItems on every call, then swaps the visible grid
     * and the toggle links to the expanded state.
     */
    private void showFullInfo() {
        rvInfo.setHasFixedSize(true);
        final GridLayoutManager layout = new GridLayoutManager(this, 2);
        rvInfo.setLayoutManager(layout);
        infoAdapter = new BillingInfoAdapter(this, infoItems);
        rvInfo.setAdapter(infoAdapter);

        fadeOutView(rvInfoMinimum, false, "close_inquiry");
        fadeInView(rvInfo, true, "close_inquiry");

        lihatLebih.setVisibility(View.GONE);
        lihatSedikit.setVisibility(View.VISIBLE);

        infoExpanded = true;
    }

    private void showMinimumInfo() {
        // Replaces infoMinimumItems with the inquiry's cached billing detail each time, so the
        // short grid always shows that list.
        infoMinimumItems = inquiryData.getCachedBillingDetail();

        rvInfoMinimum.setHasFixedSize(true);
        final GridLayoutManager layout = new GridLayoutManager(this, 2);
        rvInfoMinimum.setLayoutManager(layout);

        infoMinimumAdapter = new BillingInfoAdapter(this, infoMinimumItems);
        rvInfoMinimum.setAdapter(infoMinimumAdapter);

        fadeOutView(rvInfo, true, "close_inquiry");
        fadeInView(rvInfoMinimum, false, "close_inquiry");

        lihatLebih.setVisibility(View.VISIBLE);
        lihatSedikit.setVisibility(View.GONE);

        infoExpanded = false;
    }

    /**
     * Used when the list needs no collapsing: it shows the full grid and then hides both toggle
     * links, overriding the link visibility that showFullInfo set.
     */
    private void resetInfoView() {
        showFullInfo();
        lihatLebih.setVisibility(View.GONE);
        lihatSedikit.setVisibility(View.GONE);
    }

    private void addAmountWatcher() {
        edNominal.addTextChangedListener(new AmountTextWatcher(edNominal, this, false));
    }

    @Override
    public void onSubmit() {
        // loading blocks repeat summary requests while one is pending. It is set only after
        // showSummary returns.
        if (!loading) {
            presenter.showSummary(
                    inquiryData.getReferenceNumber(),
                    selectedAccount.getAccount(),
                    amountInput.getText(),
                    etSaved.getText().toString(),
                    BaseActivity.rootDetected);

            loading = true;
        }
    }

    @Override
    protected String getTitleText() {
        return "Tagihan";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inquiry_briva_close;
    }

    @Override
    protected void onInquiryReady() {
        // Without inquiry data none of the views below can be filled, so the screen keeps its
        // inflated defaults.
        if (inquiryData == null) return;

        tvMinimal.setText(inquiryData.getMinimumAmountString());

        // Each flag is compared with equals, so all three getters must return non-null here. Open
        // payment, billing and minimum all true shows the segmented choice, with manual entry
        // preselected and editable.
        if (inquiryData.getOpenPayment().equals(Boolean.TRUE)
                && inquiryData.getIsBilling().equals(Boolean.TRUE)
                && inquiryData.getMinimumPayment().equals(Boolean.TRUE)) {
            layoutInputNominal.setVisibility(View.VISIBLE);
            layoutMinimum.setVisibility(View.VISIBLE);

            btnInputManual.setSelected(true);
            btnOpsiNominal.check(R.id.btn_input_manual);
            setNominalInput(true);
        } else if (inquiryData.getOpenPayment().equals(Boolean.TRUE)
                && inquiryData.getIsBilling().equals(Boolean.TRUE)
                && inquiryData.getMinimumPayment().equals(Boolean.FALSE)) {
            layoutInputNominal.setVisibility(View.VISIBLE);
            layoutMinimum.setVisibility(View.VISIBLE);
            ll_button_segement.setVisibility(View.GONE);
            btnOpsiNominal.setVisibility(View.GONE);
            setNominalInput(true);
        } else {
            // fixed amount taken from the inquiry
            amountInput.setText(inquiryData.getPayAmount().toString());
            edNominal.setText(amountInput.getText());
            validateAmount(edNominal);
        }
        //setAdapter amount
        rvAmount.setHasFixedSize(true);
        final LinearLayoutManager lmAmount = new LinearLayoutManager(this, RecyclerView.VERTICAL,
                        false);
        rvAmount.setLayoutManager(lmAmount);
        amountAdapter = new BillingAmountAdapter(this, inquiryData.getBillingAmount());
        rvAmount.setAdapter(amountAdapter);

        //setAdapter detail
        rvDetail.setHasFixedSize(true);
        final LinearLayoutManager lmDetail = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvDetail.setLayoutManager(lmDetail);
        detailAdapter = new BillingDetailAdapter(this, inquiryData.getBillingDetail());
        rvDetail.setAdapter(detailAdapter);

        btnSubmit.setText(inquiryParams.getSubmitButtonText());
        lblNominal.setText(inquiryParams.getNominalLabel());

        // The base-class defaults for minTransaction and currencyCode are replaced only when both
        // values are present, so one alone changes neither.
        if (inquiryData.getMinimumTransaction() != null && inquiryData.getCurrencyCode() != null) {
            minTransaction = inquiryData.getMinimumTransaction();
            currencyCode = inquiryData.getCurrencyCode();
        }

        // For example, a note of "10.000" with currency "IDR" gives "Minimal 10.000 IDR".
        tvError.setText(String.format("Minimal %s %s", inquiryParams.getNote(), currencyCode));
    }

    @Override
    public DestinationForm buildToolbarConfig() {
        final DestinationForm config = new DestinationForm();
        config.setIndex(inquiryParams.getStep());
        config.setSubmitButtonText(inquiryParams.getSubmitButtonText());
        config.setDestinationLabel(inquiryParams.getDestinationLabel());
        return config;
    }

    protected void initPresenter() {
        // Injection must run before the null check, since that is what sets presenter.
        getActivityComponent().inject(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.showHeader(konfirmUrl);
            presenter.start();
        }
    }

    protected void setupPaymentButtons() {
        // Full and minimum copy their amount into amountInput and lock the field. Manual clears
        // the field and unlocks it, but setNominalInput then copies amountInput back into it.
        btnBayarPenuh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                amountInput.setText(inquiryData.getAmount().toString());
                setNominalInput(false);
            }
        });

        btnBayarMinimal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                amountInput.setText(inquiryData.getMinimumAmount().toString());
                setNominalInput(false);
            }
        });

        btnInputManual.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                edNominal.getText().clear();
                setNominalInput(true);
            }
        });
    }

    public void setupInfoToggle() {
        // With no billing detail the method returns before attaching the toggle listeners, so the
        // links do nothing.
        if (inquiryData.getBillingDetail() == null) return;

        infoItems = inquiryData.getBillingDetail();
        halfItemCount = inquiryData.getBillingDetail().size() / 2;
        visibleLimit = inquiryData.getRowDataShow();

        // It collapses only when half the item count is above the limit and the limit is non-zero;
        // for example, 10 items with a limit of 3 gives 5 > 3, so it collapses. A limit of 0
        // always shows everything.
        if (halfItemCount > visibleLimit &&
                visibleLimit != 0) {
            showMinimumInfo();
            rvInfoMinimum.setVisibility(View.VISIBLE);
            rvInfo.setVisibility(View.GONE);
            lihatLebih.setVisibility(View.VISIBLE);
            lihatSedikit.setVisibility(View.GONE);
        } else {
            resetInfoView();
        }

        // Both links go to toggleInfo, which picks the direction from infoExpanded rather than
        // from which link was tapped.
        lihatSedikit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toggleInfo();
            }
        });

        lihatLebih.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toggleInfo();
            }
        });
    }

    public void showInputField() {
        if (!inputFieldAdded) {
            fadeInView(layoutInputManual, true, "close_inquiry");
            inputFieldAdded = true;
        }
    }

    /**
     * Copies the chosen amount from amountInput into the edit field, sets whether it can be typed
     * in, and then revalidates it.
     */
    protected void setNominalInput(boolean editable) {
        showInputField();

        edNominal.setText(amountInput.getText());
        edNominal.setEnabled(editable);

        validateAmount(edNominal);
    }

    protected void toggleInfo() {
        if (!infoExpanded) {
            showFullInfo();
        } else {
            showMinimumInfo();
        }
    }

    @Override
    public void onNominalSelected(String value) {
        amountInput.setText(value);
        validateAmount(edNominal);
    }

    @Override
    public void onBankChosen(AccountInfo account) {
        // The amount is checked again after the base class has handled the newly chosen account.
        super.onBankChosen(account);
        validateAmount(edNominal);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first, because the steps below use bound views, and setupInfoToggle reads
        // inquiryData without a null check.
        super.onCreate(savedInstanceState);

        initPresenter();

        setupInfoToggle();

        setupPaymentButtons();

        addAmountWatcher();

        // Tapping anywhere on the input row focuses the amount field and forces the soft keyboard
        // open.
        layoutInputManual.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                edNominal.requestFocus();
                edNominal.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edNominal, InputMethodManager.SHOW_FORCED);
            }
        });
    }

    @Override
    protected void onStop() {
        // The presenter is stopped while the activity is still in its stopping state, before the
        // base class finishes onStop.
        presenter.stop();
        super.onStop();
    }
}
