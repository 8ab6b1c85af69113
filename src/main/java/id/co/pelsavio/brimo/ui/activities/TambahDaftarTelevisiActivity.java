/*
 * Collects a television product and a customer number, asks the presenter for an inquiry, and
 * opens a confirmation screen chosen by the response. launch passes its data through static fields
 * of BaseResultActivity: lastTitle becomes the presenter URL, lastDetail the title, and
 * lastMessage and lastCode are handed on. Those fields are shared with other screens, so the most
 * recent launch wins. The picker built from daftarProduk sets the chosen product and its icon, and
 * onTextChangedHook controls whether submit is enabled.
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
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.TelevisionPaymentRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.ServiceItem;
import id.co.pelsavio.brimo.data.option.MenuItem2;
import id.co.pelsavio.brimo.mvp.presenter.televisi.TelevisionPresenter;
import id.co.pelsavio.brimo.mvp.view.televisi.TelevisionView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseResultActivity;
import id.co.pelsavio.brimo.ui.fragments.PilihanGeneralFragment;

import java.util.ArrayList;
import java.util.List;

public class TambahDaftarTelevisiActivity extends BaseResultActivity implements TelevisionView, View.OnClickListener, PilihanGeneralFragment.GeneralSelectionListener {

    /**
     * Static so launch can set it before the instance exists; selectedProduk supplies the code
     * sent on submit.
     */
    private static List<ServiceItem> daftarProduk;
    private static ServiceItem selectedProduk;
    private MenuItem2 pilihan = null;
    private String nomorInput;

    @Bind(R.id.etJenisCicilan)
    EditText etJenisCicilan;

    @Bind(R.id.etNoPelanggan)
    EditText etNoPelanggan;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.tbTelevisi)
    Toolbar toolbar;

    @Bind(R.id.iv_kredit)
    ImageView imageView;

    TelevisionPresenter<TelevisionView> presenter;

    private List<MenuItem2> buildPilihanList() {
        List<MenuItem2> list = new ArrayList<>();
        if (daftarProduk != null) {
            for (int i = 0; i < daftarProduk.size(); i++) {
                list.add(new MenuItem2(R.drawable.tv, daftarProduk.get(i).getName(), daftarProduk.get(i).getIconName(), daftarProduk.get(i).getIconPath()));
            }
        }
        return list;
    }

    private void initPresenter() {
        getAppComponent().injectTelevision(this);
    }

    /**
     * Values land in static fields instead of Intent extras, so this must run before onCreate and
     * onResume read them; request code 100 marks the result.
     */
    public static void launch(Activity activity, String _judul, List<ServiceItem> daftar_produk, String id_produk, String nomor, String kodetujuan, TransferForm userSession) {
        Intent intent = new Intent(activity, TambahDaftarTelevisiActivity.class);
        BaseResultActivity.lastTitle = id_produk;
        BaseResultActivity.lastMessage = nomor;
        BaseResultActivity.lastCode = kodetujuan;
        BaseResultActivity.lastDetail = _judul;
        daftarProduk = daftar_produk;
        BaseResultActivity.userSession = userSession;
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void showErrorMessage(String message) {
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialogWithClose(this, message);
        } else {
            showSnackbar(message, -2, this, false);
        }
    }

    @Override
    protected void onTextChangedHook(CharSequence s, int start, int before, int count) {
        // Submit needs a chosen product and at least two characters of number: "1" leaves it
        // disabled, while "12" enables it once a product is set.
        if (etJenisCicilan.length() >= 1 && etNoPelanggan.length() >= 2) {
            btnSubmit.setEnabled(true);
            btnSubmit.setAlpha(1F);
        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setAlpha(.3F);
        }
    }

    @Override
    public void onInquiryResult(BillingInquiry response) {
        // openPayment false goes to the close screen. true goes to the token screen, which takes
        // the title first and then the two stored values.
        if (response.getOpenPayment().equals(false)) {
            InquiryGeneralCloseActivity.launch(this, response, BaseResultActivity.lastMessage, BaseResultActivity.lastCode, BaseResultActivity.lastDetail, BaseResultActivity.userSession, BaseActivity.rootDetected);
        } else {
            InquiryPlnTokenActivity.launch(this, response, BaseResultActivity.lastDetail, BaseResultActivity.lastMessage, BaseResultActivity.lastCode, BaseResultActivity.userSession, BaseActivity.rootDetected);
        }
    }

    @Override
    public void onOptionSelected(int position, MenuItem2 option) {
        pilihan = option;
        etJenisCicilan.setText(option.getSubtitle());
        // position indexes daftarProduk directly, which is valid because buildPilihanList keeps
        // one entry per product in the same order.
        selectedProduk = daftarProduk.get(position);
        // Loads the option's icon URL into imageView, passing the drawable id found by the name tv
        // as the last argument.
        GeneralHelper.loadImage(this, option.getIconUrl(), option.getTitle(), imageView, GeneralHelper.getDrawableId(this, "tv"));
    }

    @Override
    public void onBackPressed() {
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
            // Read before dispatch so the inquiry request carries the number as currently typed.
            nomorInput = etNoPelanggan.getText().toString();
        } catch (Exception ignored) {

        }
        // One timestamp covers both views, so a tap on either one blocks both for a second.
        lastActionTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Combines selectedProduk from onOptionSelected with the typed number.
                presenter.getDataInquiry(new TelevisionPaymentRequest(selectedProduk.getCode(), nomorInput));
                break;
            case R.id.etJenisCicilan:
                new PilihanGeneralFragment(buildPilihanList(), this).show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah_daftar_televisi);
        ButterKnife.bind(this);
        initPresenter();
        etNoPelanggan.addTextChangedListener(textWatcher);
        etJenisCicilan.addTextChangedListener(textWatcher);
        // The toolbar title is set only when launch supplied one.
        if (BaseResultActivity.lastDetail != null) {
            GeneralHelper.setupToolbar(this, toolbar, BaseResultActivity.lastDetail);
        }
        btnSubmit.setOnClickListener(this);
        etJenisCicilan.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.attachView(this);
            // lastTitle, filled from launch's id_produk argument, is the URL handed to the
            // presenter before it starts.
            presenter.setUrl(BaseResultActivity.lastTitle);
            presenter.start();
        }
    }

    @Override
    protected void onStop() {
        // Matches the start in onResume; onBackPressed stops the presenter as well.
        presenter.stop();
        super.onStop();
    }
}
