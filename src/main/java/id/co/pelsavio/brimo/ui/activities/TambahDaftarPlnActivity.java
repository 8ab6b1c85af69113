/*
 * Collects an electricity product choice and a customer number, asks the presenter for an inquiry,
 * then opens the confirmation screen that matches the product. launch stores the title, three URLs
 * and the product list in static fields before starting the screen, so a launch must precede
 * onCreate and onResume, which read them. Tapping the product field opens a picker built from
 * daftarProduk, and onOptionSelected records the choice. onTextEdited then sets the number length
 * limit, the label and the submit button state for that product. Submit sends the product code and
 * number to the presenter, whose answer comes back through onInquiryResult.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.PlnTypeRequest;
import id.co.pelsavio.brimo.model.BankIconInfo;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.data.option.MenuItem2;
import id.co.pelsavio.brimo.contract.presenter.payment.PaymentCallbacks;
import id.co.pelsavio.brimo.mvp.view.pln.PaymentView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseResultActivity;
import id.co.pelsavio.brimo.ui.fragments.PilihanGeneralFragment;

import java.util.ArrayList;
import java.util.List;

public class TambahDaftarPlnActivity extends BaseResultActivity implements PilihanGeneralFragment.GeneralSelectionListener, View.OnClickListener, PaymentView {

    /**
     * These are static so launch can fill them before the activity instance exists; a later launch
     * overwrites them for every instance.
     */
    private static String inquiryUrl, confirmUrl, paymentUrl, judul;
    private static List<BankIconInfo> daftarProduk;
    private static BankIconInfo produkTerpilih;

    /**
     * Stays null until the picker returns a choice, and onTextEdited keeps submit disabled while
     * it is null.
     */
    private MenuItem2 pilihan = null;
    private String nomorInput;

    @Bind(R.id.btnScan)
    RelativeLayout btnScan;

    @Bind(R.id.etProdukListrik)
    EditText etProdukListrik;

    @Bind(R.id.etIdPel)
    EditText etIdPelanggan;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.tb_toolbar)
    Toolbar toolbar;

    @Bind(R.id.tv_judul_pln)
    TextView tv_pln;

    PaymentCallbacks<PaymentView> presenter;

    /**
     * Builds one entry per product in daftarProduk order, so a picker position maps straight back
     * to daftarProduk.get(position); a null list gives an empty picker.
     */
    private List<MenuItem2> buildPilihanList() {
        List<MenuItem2> list = new ArrayList<>();
        if (daftarProduk != null) {
            for (int i = 0; i < daftarProduk.size(); i++) {
                list.add(new MenuItem2(R.drawable.ic_pln_polos, daftarProduk.get(i).getName(), daftarProduk.get(i).getIconName(), daftarProduk.get(i).getIconPath()));
            }
        }
        return list;
    }

    private void initPresenter() {
        getAppComponent().injectPln(this);
    }

    /**
     * Values go into static fields rather than Intent extras, so they must be set here before the
     * new activity reads them; the screen starts for a result with request code 100.
     */
    public static void launch(Activity activity, String _judul, String _inquiryUrl, String _confirmUrl, String _paymentUrl, List<BankIconInfo> daftarProduk, TransferForm userSession, boolean rootDetected) {
        Intent intent = new Intent(activity, TambahDaftarPlnActivity.class);
        judul = _judul;
        inquiryUrl = _inquiryUrl;
        confirmUrl = _confirmUrl;
        paymentUrl = _paymentUrl;
        TambahDaftarPlnActivity.daftarProduk = daftarProduk;
        BaseActivity.rootDetected = rootDetected;
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void showErrorMessage(String message) {
        // A message that matches one of AppConstants.errorCodes gets a closable bottom dialog; any
        // other text goes to a snackbar.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialogWithClose(this, message);
        } else {
            showSnackbar(message, -2, this, false);
        }
    }

    /**
     * pilihan must already be set, because its subtitle decides the button text: Beli for a
     * product containing Token, Bayar otherwise.
     */
    public TransferForm buildInquiryInfo() {
        TransferForm userSession = new TransferForm();
        userSession.setDestinationLabel("Nomor Tujuan");
        userSession.setNominalLabel("Nominal");
        userSession.setStep(R.drawable.pln_tagihan_listrik);
        if (pilihan.getSubtitle().contains("Token")){
            userSession.setSubmitButtonText("Beli");
            userSession.setNote("Total Pembelian");
        } else {
            userSession.setSubmitButtonText("Bayar");
        }
        userSession.setNote("Pembayaran");
        return userSession;
    }

    @Override
    public void onInquiryResult(BillingInquiry response) {
        // Tagihan products go to the general close screen, and every other product, Token
        // included, goes to the token screen. Each call passes the title and URLs in the order its
        // own launch method takes.
        if (pilihan.getSubtitle().contains("Tagihan")) {
            InquiryGeneralCloseActivity.launch(this, response, confirmUrl, paymentUrl, judul, buildInquiryInfo(), BaseActivity.rootDetected);
        } else {
            InquiryPlnTokenActivity.launch(this, response, judul, confirmUrl, paymentUrl, buildInquiryInfo(), BaseActivity.rootDetected);
        }
    }

    @Override
    protected void onTextEdited(Editable s) {
        super.onTextEdited(s);
        if (pilihan != null) {
            // Tagihan is tested before Token, so a subtitle containing both follows the Tagihan
            // rules. For example, with Token chosen an 11-digit number enables submit, while under
            // Tagihan the same 11 digits leave it disabled until the 12th.
            if (pilihan.getSubtitle().contains("Tagihan")) {
                etIdPelanggan.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                tv_pln.setText("ID Pelanggan");
                btnSubmit.setText("Bayar");
                if (etIdPelanggan.length() >= 12 && etProdukListrik.length() >= 1) {
                    btnSubmit.setEnabled(true);
                    btnSubmit.setAlpha(1F);
                } else {
                    btnSubmit.setEnabled(false);
                    btnSubmit.setAlpha(.3F);
                }
            } else if (pilihan.getSubtitle().contains("Token")) {
                etIdPelanggan.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                btnSubmit.setText("Beli");
                tv_pln.setText("ID Pelanggan / Nomor Meter");
                if (etIdPelanggan.length() >= 11 && etProdukListrik.length() >= 1) {
                    btnSubmit.setEnabled(true);
                    btnSubmit.setAlpha(1F);
                } else {
                    btnSubmit.setEnabled(false);
                    btnSubmit.setAlpha(.3F);
                }
            } else {
                // Any other product allows up to 13 characters, relabels the field as a
                // registration number and enables submit from 12 characters; the button text keeps
                // whatever an earlier branch set.
                etIdPelanggan.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                tv_pln.setText("Nomor Registrasi");
                if (etIdPelanggan.length() >= 12 && etProdukListrik.length() >= 1) {
                    btnSubmit.setEnabled(true);
                    btnSubmit.setAlpha(1F);
                } else {
                    btnSubmit.setEnabled(false);
                    btnSubmit.setAlpha(.3F);
                }
            }
        } else {
            // Without a chosen product, submit stays disabled whatever is typed.
            btnSubmit.setEnabled(false);
            btnSubmit.setAlpha(.3F);
        }
    }

    @Override
    public void onOptionSelected(int position, MenuItem2 option) {
        pilihan = option;
        etProdukListrik.setText(option.getSubtitle());
        // position indexes daftarProduk directly, which holds because buildPilihanList kept the
        // same order. produkTerpilih is static and supplies the code sent on submit.
        produkTerpilih = daftarProduk.get(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the scanner fills in the customer number
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String value = data.getStringExtra("value");
                etIdPelanggan.setText(value);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the presenter before the activity finishes; onStop also calls stop.
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Ignore repeated taps within one second
        if ((SystemClock.elapsedRealtime() - lastActionTime) < 1000L) {
            return;
        }

        try {
            // The number is read before the tap is dispatched, so the submit request carries the
            // text as it stands now.
            nomorInput = etIdPelanggan.getText().toString();
        } catch (Exception ignored) {
        }

        // All three views share this timestamp, so a tap on any one of them blocks the others for
        // a second too.
        lastActionTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Relies on produkTerpilih having been set by onOptionSelected; onTextEdited
                // disables this button while no product is chosen.
                presenter.showPaymentSummary(new PlnTypeRequest(produkTerpilih.getCode(), nomorInput));
                break;
            case R.id.etProdukListrik:
                new PilihanGeneralFragment(buildPilihanList(), this).show(getSupportFragmentManager(), "");
                break;
            case R.id.btnScan:
                ScannerActivity.start(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah_data_pln);
        // Binding must come before the toolbar setup and listener registration below, because the
        // view fields are null until then.
        ButterKnife.bind(this);
        GeneralHelper.setupToolbar(this, toolbar, judul);
        initPresenter();
        btnSubmit.setOnClickListener(this);
        etProdukListrik.setOnClickListener(this);
        btnScan.setOnClickListener(this);
        // Both fields share the textWatcher inherited from the base class.
        etIdPelanggan.addTextChangedListener(textWatcher);
        etProdukListrik.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is attached, pointed at inquiryUrl and started on every resume, pairing with
        // the stop in onStop.
        if (presenter != null) {
            presenter.attachView(this);
            presenter.showMessage(inquiryUrl);
            presenter.start();
        }
    }

    @Override
    protected void onStop() {
        // Pairs with the start in onResume, so the presenter is stopped whenever the screen stops.
        presenter.stop();
        super.onStop();
    }
}
