/*
 * Form for adding an installment payment. The user picks a provider from a selection sheet, types
 * a customer number and submits it for a billing inquiry. launch puts the caller's strings,
 * provider list and session into static fields that onCreate, onResume, option selection and the
 * inquiry routing read later, so launch must run before the activity starts. Picking an option
 * records the provider code by list position. The text hook enables submit once the number has
 * nine characters and a provider name is shown. onInquiryResult chooses the next screen from the
 * inquiry's flags.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.ProductPaymentNumberRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.ProviderInfo;
import id.co.pelsavio.brimo.data.option.MenuItem2;
import id.co.pelsavio.brimo.mvp.presenter.cicilan.CicilanInputPresenter;
import id.co.pelsavio.brimo.mvp.view.cicilan.CicilanInputView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseResultActivity;
import id.co.pelsavio.brimo.ui.fragments.PilihanGeneralFragment;

import java.util.ArrayList;
import java.util.List;

public class TambahDaftarCicilanActivity extends BaseResultActivity implements CicilanInputView, View.OnClickListener, PilihanGeneralFragment.GeneralSelectionListener {

    @Bind(R.id.tb_input_cicilan)
    Toolbar tbinput;

    @Bind(R.id.etJenisCicilan)
    EditText etJenisCicilan;

    @Bind(R.id.etNoPelanggan)
    EditText etNoPelanggan;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.iv_cicilan)
    ImageView ivCicilan;
    /**
     * Injected by attachPresenterView during onCreate.
     */
    CicilanInputPresenter<CicilanInputView> presenter;

    private MenuItem2 selectedOption = null;
    /**
     * Set only in onOptionSelected, from the provider at the chosen position.
     */
    private String selectedCicilanCode;

    /**
     * Keeps the last value read, so if reading the field throws, the previous number (empty at
     * first) is sent.
     */
    private String customerNumber = "";

    private ProductPaymentNumberRequest buildRequest() {
        try {
            customerNumber = etNoPelanggan.getText().toString();
        } catch (Exception e) {

        }

        // Pairs the selected provider code with the customer number.
        return new ProductPaymentNumberRequest(selectedCicilanCode, customerNumber);
    }

    /**
     * Builds one option per provider, in list order, which lets onOptionSelected map a position
     * back to cicilanItems. An unset list gives an empty sheet.
     */
    private List<MenuItem2> buildCicilanOptions() {
        List<MenuItem2> optionList = new ArrayList<>();
        if (cicilanItems != null) {
            for (int i = 0; i < cicilanItems.size(); i++) {
                optionList.add(new MenuItem2(R.drawable.cicilan, cicilanItems.get(i).getName(), cicilanItems.get(i).getIconName(), cicilanItems.get(i).getIconPath()));
            }
        }
        return optionList;
    }

    /**
     * Static and shared by every instance; each launch replaces it.
     */
    private static List<ProviderInfo> cicilanItems;


    private void attachPresenterView() {
        getAppComponent().injectTambahDaftarCicilan(this);
    }

    public static void launch(Activity activity, String detail, String title, String message, String code, List<ProviderInfo> items, TransferForm session) {
        Intent i = new Intent(activity, TambahDaftarCicilanActivity.class);
        lastTitle = title;
        lastMessage = message;
        lastCode = code;
        lastDetail = detail;
        cicilanItems = items;
        userSession = session;

        activity.startActivityForResult(i, 100);
    }

    @Override
    public void onInquiryResult(BillingInquiry billingInquiry) {
        // Routing: open and billing goes to the closed screen; open, not billing and no amount
        // options goes to the open screen; open, not billing and with amount options goes to the
        // PLN token screen; not open goes to the closed screen.
        if (billingInquiry.getOpenPayment().equals(true)) {
            if (billingInquiry.getIsBilling().equals(true)) {
                InquiryGeneralCloseActivity.launch(this, billingInquiry, lastMessage, lastCode, lastDetail, userSession, BaseActivity.rootDetected);
            } else {
                if (billingInquiry.getAmountOption() == null) {
                    InquiryGeneralOpenActivity.startInquiry(this, billingInquiry, lastMessage, lastCode, lastDetail, userSession, BaseActivity.rootDetected);
                } else {
                    InquiryPlnTokenActivity.launch(this, billingInquiry, lastDetail, lastMessage, lastCode, userSession, BaseActivity.rootDetected);
                }
            }
        } else {
            InquiryGeneralCloseActivity.launch(this, billingInquiry, lastMessage, lastCode, lastDetail, userSession, BaseActivity.rootDetected);
        }
    }

    @Override
    protected void onTextChangedHook(CharSequence s, int start, int before, int count) {
        // The superclass hook runs first, then the button state is worked out from both fields.
        super.onTextChangedHook(s, start, before, count);
        // For example, a nine-digit number with a provider shown enables submit; eight digits, or
        // an empty provider field, disables it and dims it to 0.3.
        if (etNoPelanggan.length() >= 9 && etJenisCicilan.length() != 0) {
            btnSubmit.setEnabled(true);
            btnSubmit.setAlpha(1.0f);
        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setAlpha(0.3f);
        }
    }

    @Override
    public void onOptionSelected(int position, MenuItem2 option) {
        selectedOption = option;
        etJenisCicilan.setText(option.getSubtitle());
        // The position indexes cicilanItems directly, which relies on buildCicilanOptions keeping
        // the same order and count.
        selectedCicilanCode = cicilanItems.get(position).getCode();
        // If no icon loads, the drawable named "cicilan" is used.
        GeneralHelper.loadImage(this, option.getIconUrl(), option.getTitle(), ivCicilan, GeneralHelper.getDrawableId(this, "cicilan"));
    }

    @Override
    public void onBackPressed() {
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Clicks less than one second after the last accepted click are ignored, and only an
        // accepted click updates lastActionTime. With clicks at 0 ms, 600 ms and 1200 ms, the 600
        // ms click is dropped and the 1200 ms click is accepted.
        if ((SystemClock.elapsedRealtime() - lastActionTime) < 1000L)
            return;
        lastActionTime = SystemClock.elapsedRealtime();
        int id = v.getId();

        if (id == R.id.btnSubmit) {
            presenter.sendRequest(buildRequest());
        } else if (id == R.id.etJenisCicilan) {
            // Each tap builds a new selection sheet from the current provider list.
            new PilihanGeneralFragment(buildCicilanOptions(), this).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah_daftar_cicilan);

        ButterKnife.bind(this);

        attachPresenterView();
        if (lastDetail != null) {
            GeneralHelper.setToolbarTitle(this, tbinput, lastDetail);
        }

        // Both fields share the watcher, so a change to either one re-evaluates the submit button.
        etJenisCicilan.addTextChangedListener(textWatcher);
        etNoPelanggan.addTextChangedListener(textWatcher);

        etJenisCicilan.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.setView(this);
            // lastTitle is passed as the transaction id on every resume.
            presenter.setTransactionId(lastTitle);
            presenter.start();
        }
    }

    @Override
    protected void onStop() {
        // The presenter is also stopped in onBackPressed and onDestroy, so stop can be called more
        // than once.
        presenter.stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }
}
