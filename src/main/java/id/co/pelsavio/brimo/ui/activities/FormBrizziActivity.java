/*
 * Form for paying against a 16-digit card number. The number is kept in groups of four, such as
 * 1234 5678 9012 3456. Once it reaches 19 characters, a two-column grid of amounts appears.
 * onDataLoaded supplies the amount list, setupNominalList builds the grid from it, and
 * onDenomSelected records selectedIndex, shows the total and enables submit. submitPayment sends
 * the number without spaces and the chosen option's mode to the presenter. On create, a missing or
 * disabled NFC adapter hides the balance-check button. The static rootDetected, set by launch,
 * decides which URL strings the presenter gets and where the fast menu leads.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.HistoryAdapter.OnHistoryItemClickListener;
import id.co.pelsavio.brimo.adapters.option.OptionNominalAdapter;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanExtendedView;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziView;
import id.co.pelsavio.brimo.data.SelectOption;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.AmountResponse;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.data.option.ViewState;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormNosavedActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.SnackbarUtils;

import io.rmiri.skeleton.SkeletonViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FormBrizziActivity extends BaseFormNosavedActivity implements BrizziView, View.OnClickListener, SkeletonViewGroup.SkeletonListener, OptionNominalAdapter.DenomClickListener, OnHistoryItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    LoanExtendedView<BrizziView> presenter;
    /**
     * One ViewState per amount, rebuilt by setupNominalList; it starts empty so the loops in
     * onDenomSelected have a list to walk.
     */
    private ArrayList<ViewState> nominalOptions = new ArrayList<>();
    /**
     * Index into nominalOptions of the amount last picked in onDenomSelected; submitPayment reads
     * the option at this index.
     */
    private int selectedIndex;
    /**
     * Working buffer for onHistoryItemClick's spaced version of a history number.
     */
    StringBuilder formattedNumber;

    @Bind(R.id.btnCekSaldo)
    Button btnCekSaldo;
    @Bind(R.id.etBrizzi)
    EditText editText;
    @Bind(R.id.rlKeterangan)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_total_pembayaran_pulsa)
    TextView totalpembayaran;
    @Bind(R.id.cv_brizzi)
    CardView cvBrizzi;
    @Bind(R.id.content)
    CoordinatorLayout coordinatorLayout;
    @Bind(R.id.rv_nominal_brizzi)
    RecyclerView recyclerView;
    @Bind(R.id.ll_brizzi)
    LinearLayout linearLayout;
    @Bind(R.id.btnSubmitBrizzi)
    Button btnSubmitBrizzi;
    @Bind(R.id.viewBrizii)
    View brizziView;
    @Bind(R.id.viewBriziiPanjang)
    View brizziLongView;
    private List<SelectOption> nominalItems;
    private OptionNominalAdapter nominalAdapter;

    /**
     * Stores the flag in the shared static field, not the Intent, then starts for a result with
     * request code 100.
     */
    public static void launch(Activity activity, boolean rootDetected) {
        Intent intent = new Intent(activity, FormBrizziActivity.class);
        BaseActivity.rootDetected = rootDetected;
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onLoadingFinished() {

    }

    // passing true disables the submit button
    @Override
    protected void setSubmitButtonDisabled(boolean disabled) {
        if (disabled) {
            btnSubmitBrizzi.setEnabled(false);
            // Besides disabling, the button is dimmed to 30 percent opacity; re-enabling restores
            // full opacity.
            btnSubmitBrizzi.setAlpha(0.3f);
        } else {
            btnSubmitBrizzi.setEnabled(true);
            btnSubmitBrizzi.setAlpha(1.0f);

        }
    }

    @Override
    public int getIconRes() {
        return R.drawable.brizzi;
    }

    @Override
    protected void attachPresenter() {
        getActivityComponent().injectFormBrizziActivity(this);
        // Wiring happens only if injection supplied a presenter; a set rootDetected then calls
        // clearForm, a cleared one hideProgress.
        if (this.presenter != null) {
            initPresenter();
            if (BaseActivity.rootDetected) {
                presenter.clearForm();
            } else {
                presenter.hideProgress();
            }
        }
    }

    private void initPresenter() {
        presenter.setView(this);
        // Here start runs before the four URL strings are passed, which are form, inquiry,
        // confirmation and payment in that order.
        presenter.start();
        // the "_fm" endpoints are used when the flag is set
        if (BaseActivity.rootDetected) {
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_brizzi_fm));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_brizzi_fm));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_brizzi_fm));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_brizzi_fm));
        } else {
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_brizzi));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_brizzi));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_brizzi));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_brizzi));
        }
    }

    @Override
    public TransferForm buildFormInfo() {
        TransferForm form = new TransferForm();
        form.setDestinationLabel("Nomor Tujuan");
        form.setNominalLabel("Nominal Pembayaran");
        form.setSubmitButtonText("Beli");
        form.setNote("Pembayaran");
        form.setStep(getIconRes());
        return form;
    }

    @Override
    public String getTitleText() {
        return GeneralHelper.getStringSafe(R.string.brizzi_titlebar);
    }

    @Override
    public void setupViews() {
        btnSubmitBrizzi.setText("Beli");
    }

    @Override
    public void submitPayment() {
        // Strips the grouping spaces, so 1234 5678 9012 3456 becomes 1234567890123456.
        String cardNumber = this.editText.getText().toString().replace(" ", "");
        presenter.showDetail(cardNumber,
                String.valueOf(nominalOptions.get(selectedIndex).getMode()), BaseActivity.rootDetected);
    }

    @Override
    public void onHistoryItemClick(ListMenuItem item) {
        formattedNumber = new StringBuilder(item.getSubtitle());
        // The step is 5 because each insert lengthens the text by one. For 1234567890123456,
        // spaces go in at 4, 9 and 14, giving 1234 5678 9012 3456; i then reaches 19, which equals
        // the length, and the loop stops.
        for (int i = 4; i < formattedNumber.length(); i += 5) {
            formattedNumber.insert(i, " ");
        }
        // Setting the text runs the text watcher, so the same formatting and grid logic as typing
        // applies.
        editText.setText(formattedNumber.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btnCekSaldo.setOnClickListener(this);
        btnSubmitBrizzi.setOnClickListener(this);

        NfcManager nfcManager = (NfcManager) getApplicationContext().getSystemService(Context.NFC_SERVICE);
        NfcAdapter adapter = nfcManager.getDefaultAdapter();

        // A null adapter or a disabled one takes the fallback branch: a bottom dialog, no
        // balance-check button, and the long view instead of the short one.
        if (adapter != null && adapter.isEnabled()) {
            btnCekSaldo.setVisibility(View.VISIBLE);
        } else {
            GeneralHelper.showBottomDialog(this, "nfcgagal");
            btnCekSaldo.setVisibility(View.GONE);
            brizziView.setVisibility(View.GONE);
            brizziLongView.setVisibility(View.VISIBLE);

            SnackbarUtils.setMargins(this, brizziView, 9, 0, 0, 0);

        }

        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Builds a new adapter over a fresh option list on every call, so an earlier selection is not
     * carried over. A null nominalItems yields an empty grid.
     */
    protected void setupNominalList() {
        nominalOptions = buildNominalOptions(nominalItems);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        nominalAdapter = new OptionNominalAdapter(nominalOptions, getApplicationContext(), this);
        nominalAdapter.notifyItemRangeChanged(0, nominalOptions.size());
        recyclerView.setAdapter(nominalAdapter);
    }

    private ArrayList<ViewState> buildNominalOptions(List<SelectOption> items) {
        ArrayList<ViewState> options = new ArrayList<>();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Each option gets its list position, value and text, and starts enabled.
                options.add(new ViewState(i, items.get(i).getValue(), items.get(i).getText(), true));
            }
        }
        return options;
    }

    @Override
    public void onDenomSelected(int nominal, int pos) {
        String strnominal;
        selectedIndex = pos;
        strnominal = String.valueOf(nominal);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            nominalOptions.forEach(nominalOption -> nominalOption.setEnabled(true));
        }else {
            for (ViewState nominalOption : nominalOptions) {
                nominalOption.setEnabled(true);
            }
        }
        nominalOptions.get(pos).setEnabled(false);
        nominalAdapter.notifyDataSetChanged();
        // The raw amount is formatted by GeneralHelper and prefixed with Rp.
        totalpembayaran.setText("Rp" + GeneralHelper.formatAmountString(strnominal));
        // This enables the button directly rather than through setSubmitButtonDisabled.
        btnSubmitBrizzi.setEnabled(true);
        updateViewVisibility(cvBrizzi, true, -10, "brizzi");
        SnackbarUtils.setMargins(this, coordinatorLayout, 0, 0, 0, 75);
    }

    @Override
    public void openFastMenu(String productCode) {
        // With the flag set, the fast menu opens the external card check screen instead of the
        // base behaviour.
        if (BaseActivity.rootDetected) {
            CekBrizziDariLuarActivity.start(this,false);
        } else {
            super.openFastMenu(productCode);
        }
    }

    @Override
    public void openPlnInquiry(BillingInquiry inquiry, String params, String skipValues) {
        InquiryPlnTokenActivity.launch(this, inquiry, getTitleText(), params, skipValues, buildFormInfo(), BaseActivity.rootDetected);
    }

    @Override
    protected void onTextEdited(Editable s) {
        super.onTextEdited(s);
        // Text is rewritten only when it breaks the pattern. Typing a fifth digit, as in 12345,
        // puts a digit where a space belongs; up to 16 digits are then pulled out and regrouped
        // into 1234 5. If the replace fires the callback again, the now-valid text is left alone.
        if (!isValidFormat(s, 19, 5, ' ')) {
            char[] cNumber = extractDigits(s, 16);
            String sNumber = formatDigits(cNumber, 4, ' ');
            s.replace(0, s.length(), sNumber);
        }
    }

    @Override
    protected void onTextChangedHook(CharSequence s, int start, int before, int count) {
        super.onTextChangedHook(s, start, before, count);
        // Any non-empty text hides the amount grid, shows the note panel and disables submit, so
        // editing the number clears a chosen amount from view.
        if (editText.length() > 0) {
            setSubmitButtonDisabled(true);
            relativeLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            updateViewVisibility(cvBrizzi, false, -12, "brizzi");

        }
        // 19 characters is 16 digits plus 3 spaces. Only then is the nominal grid shown; submit
        // stays disabled until onDenomSelected enables it.
        if (editText.length() >= 19) {
            relativeLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            setupNominalList();
            setSubmitButtonDisabled(true);
        } else {
            setSubmitButtonDisabled(true);
        }
    }

    // every period-th character must be the separator, all others digits
    private boolean isValidFormat(Editable s, int maxLen, int period, char separator) {
        // A length over 19 fails outright; otherwise 0-based positions 4, 9 and 14 must be spaces
        // and the rest digits. For example, 1234 5678 passes and 12345 fails. Empty text passes.
        boolean valid = (s.length() <= maxLen);
        for (int i = 0; i < s.length(); i++) {
            if ((i > 0) && (((i + 1) % period) == 0)) {
                valid &= (separator == s.charAt(i));
            } else {
                valid &= Character.isDigit(s.charAt(i));
            }
        }
        return valid;
    }

    private char[] extractDigits(Editable s, int digitCount) {
        int pos = 0;
        // Slots left unfilled stay as the zero char, which formatDigits skips; digits past the
        // sixteenth are dropped.
        char[] items = new char[digitCount];

        for (int i = 0; (i < s.length()) && (pos < digitCount); i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                items[pos++] = c;
            }
        }
        return items;
    }

    // groups the digits in blocks of the given period, skipping unused slots
    private String formatDigits(char[] rawDigits, int period, char separator) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < rawDigits.length; i++) {
            if (rawDigits[i] != 0) {
                sb.append(rawDigits[i]);
                // A separator follows every fourth slot but never the last one, so 16 digits give
                // 19 characters with no trailing space.
                if (i > 0 && i < (rawDigits.length - 1) && (((i + 1) % period) == 0)) {
                    sb.append(separator);
                }
            }
        }

        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        // Clicks within 1000 ms of the previous accepted one are ignored, using the shared
        // lastActionTime.
        if (SystemClock.elapsedRealtime() - lastActionTime >= 1000) {
            lastActionTime = SystemClock.elapsedRealtime();
        } else {
            return;
        }
        switch (v.getId()) {
            case R.id.btnCekSaldo:
                CekBrizziSatuActivity.launch(this, BaseActivity.rootDetected);
                break;
            case R.id.btnSubmitBrizzi:
                submitPayment();
                break;
        }
    }

    @Override
    public void onHidden() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_form_brizzi;
    }

    @Override
    public void onDataLoaded(RestResponse response) {
        AmountResponse amountResponse = response.getDataAs(AmountResponse.class);
        // Only stores the amounts; the grid is built from them the next time the number reaches 19
        // characters.
        nominalItems = amountResponse.getAmount();
    }

    @Override
    public void onBackPressed() {
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // Stopping here pairs with onResume, which runs setView, start and the URL setup again.
        presenter.stop();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.presenter != null) {
            initPresenter();
        }
    }

}
