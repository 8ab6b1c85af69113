/*
 * Takes a Telkom number, asks the presenter for an inquiry, then opens the open or close payment
 * screen that the response calls for. Like the other entry screens, launch passes its values
 * through BaseResultActivity's static fields. lastTitle becomes the presenter URL in onResume and
 * lastDetail the toolbar title, while lastMessage, lastCode and userSession are forwarded with the
 * result.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.mvp.presenter.telkom.TelkomCallbacks;
import id.co.pelsavio.brimo.mvp.view.telkom.TelkomView;
import id.co.pelsavio.brimo.ui.activities.base.BaseResultActivity;

public class TambahDaftarTelkomActivity extends BaseResultActivity implements TelkomView, View.OnClickListener {

    /**
     * Private and not assigned in this class, so it keeps the default false that both inquiry
     * screens receive.
     */
    private static boolean openMode;
    @Bind(R.id.et_no_telkom)
    EditText etNoTelkom;

    @Bind(R.id.btTambahbaru)
    Button btnAddTelkom;

    @Bind(R.id.iv_icon_telkom)
    ImageView ivIconTelkom;

    @Bind(R.id.tb_input_telkom)
    Toolbar tbinput;

    TelkomCallbacks<TelkomView> presenter;

    private String nomorTelkom = "";

    private void initPresenter() {
        getAppComponent().injectTelkom(this);
    }

    public static void launch(Activity activity, String _judul, String id_produk, String nomor, String kodetujuan, TransferForm userSession) {
        Intent intent = new Intent(activity, TambahDaftarTelkomActivity.class);
        BaseResultActivity.lastTitle = id_produk;
        BaseResultActivity.lastMessage = nomor;
        BaseResultActivity.lastCode = kodetujuan;
        BaseResultActivity.lastDetail = _judul;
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
    public void onInquiryResult(BillingInquiry response) {
        // openPayment true opens the open-payment screen through startInquiry; otherwise the close
        // screen opens with the same stored values.
        if (response.getOpenPayment().equals(true)) {
            InquiryGeneralOpenActivity.startInquiry(this, response, BaseResultActivity.lastMessage, BaseResultActivity.lastCode, BaseResultActivity.lastDetail, BaseResultActivity.userSession, openMode);
        } else {
            InquiryGeneralCloseActivity.launch(this, response, BaseResultActivity.lastMessage, BaseResultActivity.lastCode, BaseResultActivity.lastDetail, BaseResultActivity.userSession, openMode);
        }
    }

    @Override
    protected void onTextEdited(Editable s) {
        // Enables the button from eight characters of the edited text; for example, seven digits
        // leave it disabled. Unlike the electricity screen, this override does not call the base
        // onTextEdited.
        if (s.length() >= 8) {
            btnAddTelkom.setEnabled(true);
            btnAddTelkom.setAlpha(1F);
        } else {
            btnAddTelkom.setEnabled(false);
            btnAddTelkom.setAlpha(.3F);
        }
    }

    @Override
    public void onBackPressed() {
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // There is no tap delay here: each click sends a new inquiry with the number as currently
        // typed, and only the add button has this listener.
        try {
            nomorTelkom = etNoTelkom.getText().toString();
        } catch (Exception ignored) {

        }
        presenter.inquiryPayment(nomorTelkom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_telkom);
        ButterKnife.bind(this);
        etNoTelkom.setInputType(InputType.TYPE_CLASS_NUMBER);
        etNoTelkom.addTextChangedListener(textWatcher);
        initPresenter();
        // The toolbar title is set only when launch supplied one.
        if (BaseResultActivity.lastDetail != null) {
            GeneralHelper.setupToolbar(this, tbinput, BaseResultActivity.lastDetail);
        }
        btnAddTelkom.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped in onBackPressed, in onStop and here, so it is stopped on each
        // of these exits.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.attachView(this);
            // lastTitle, from launch's id_produk, is the URL the presenter uses, and it is set
            // before start.
            presenter.setUrl(BaseResultActivity.lastTitle);
            presenter.start();
        }
    }

    @Override
    protected void onStop() {
        presenter.stop();
        super.onStop();
    }
}
