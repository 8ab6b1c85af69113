/*
 * Screen where the user types a BRIVA number and submits it for a billing inquiry. launch stores
 * the caller's strings, service list and session in static fields before starting the activity,
 * and onCreate, onResume and the inquiry routing read those fields, so launch must run first.
 * While the user edits, the first five characters pick a bank icon from the stored service items,
 * and six or more characters enable the submit button. A click hands the number to the injected
 * presenter, and onInquiryResult sends the returned inquiry to the open-payment or closed-payment
 * screen.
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
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.ServiceItem;
import id.co.pelsavio.brimo.contract.presenter.card.CardActions;
import id.co.pelsavio.brimo.contract.view.account.AccountTransferView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseResultActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.NoticeDialog;

import java.util.List;

public class TambahDaftarBrivaActivity extends BaseResultActivity implements AccountTransferView, View.OnClickListener, NoticeDialog.NoticeOkListener {

    @Bind(R.id.et_no_briva)
    EditText etNoBriva;

    @Bind(R.id.tb_input_briva)
    Toolbar tbinput;

    @Bind(R.id.btTambahbaru)
    Button btnAddBriva;

    @Bind(R.id.iv_icon_briva)
    ImageView ivIconBriva;

    /**
     * Filled in by attachPresenterView through the app component; onResume checks it for null
     * before using it.
     */
    CardActions<AccountTransferView> presenter;

    /**
     * Static, so every instance shares it, and it stays set until the next launch replaces it.
     */
    private static List<ServiceItem> brivaItems;

    private void attachPresenterView() {
        getAppComponent().injectTambahDaftarBriva(this);
    }

    /**
     * Everything passed in goes into static fields instead of the Intent, and the activity is
     * started for a result with request code 100.
     */
    public static void launch(Activity activity, String detail, String title, String message, String code, List<ServiceItem> items, TransferForm session) {
        Intent i = new Intent(activity, TambahDaftarBrivaActivity.class);
        lastTitle = title;
        lastMessage = message;
        lastCode = code;
        lastDetail = detail;
        brivaItems = items;
        userSession = session;

        activity.startActivityForResult(i, 100);
    }

    @Override
    public void showErrorMessage(String message) {
        // Messages listed in AppConstants.errorCodes get a bottom dialog with a close control; any
        // other text shows in an indefinite snackbar.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialogWithClose(this, message);
        } else {
            showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    public void showDefaultIcon() {
        ivIconBriva.setImageResource(R.drawable.briva);
    }

    public void showBankIcon(String briva) {
        // Reads the first five characters, so briva must be at least five long or substring
        // throws. If brivaItems was not set by launch, the current icon is kept.
        String bankPrefix = briva.substring(0, 5);
        if (brivaItems == null) {
            return;
        }
        // The loop does not stop at a match, so every item whose code equals the prefix starts a
        // load into the same view.
        for (ServiceItem briva2 : brivaItems) {
            if (GeneralHelper.isEqualIgnoreCase(briva2.getCode(), bankPrefix.toString())) {
                GeneralHelper.loadImage(this, briva2.getIconPath(), briva2.getIconName(), ivIconBriva, GeneralHelper.getDrawableId(this, "briva"));
            }
        }
    }

    @Override
    public void onConfirm2() {
        FormWalletActivity.startWithReceipt(this, BaseActivity.rootDetected);
    }

    @Override
    public void showWalletDialog(String error) {
        NoticeDialog confirmDialog = new NoticeDialog(this, GeneralHelper.getStringSafe(R.string.title_fitur_wallet), error);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // The dialog is added with a null tag. commitAllowingStateLoss lets the commit go through
        // even after the activity's state has been saved.
        ft.add(confirmDialog, null);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onInquiryResult(BillingInquiry billingInquiry) {
        // Only a getOpenPayment value equal to true goes to the open screen; false goes to the
        // closed screen.
        if (billingInquiry.getOpenPayment().equals(true)) {
            InquiryGeneralOpenActivity.startInquiry(this, billingInquiry, lastMessage, lastCode, lastDetail, userSession, BaseActivity.rootDetected);
        } else {
            InquiryGeneralCloseActivity.launch(this, billingInquiry, lastMessage, lastCode, lastDetail, userSession, BaseActivity.rootDetected);
        }
    }

    @Override
    protected void onTextEdited(Editable edit) {
        // For example, "123456" enables the button at full opacity, while "12345" disables it and
        // dims it to 0.3.
        if (edit.length() >= 6) {
            btnAddBriva.setEnabled(true);
            btnAddBriva.setAlpha(1.0f);
        } else {
            btnAddBriva.setEnabled(false);
            btnAddBriva.setAlpha(0.3f);
        }
    }

    @Override
    protected void onTextChangedHook(CharSequence s, int start, int before, int count) {
        // At five or more characters, the first five go to showBankIcon, so "12345678" passes
        // "12345"; shorter text restores the default icon.
        if (s.length() >= 5) {
            showBankIcon(s.toString().substring(0,5));
        } else if (s.length() < 5) {
            showDefaultIcon();
        } else if (s.length() > 5) {
            btnAddBriva.setEnabled(true);
            btnAddBriva.setAlpha(1.0f);
        } else {
            btnAddBriva.setEnabled(false);
            btnAddBriva.setAlpha(0.3f);
        }
    }

    @Override
    public void onClick(View v) {
        // Any exception from reading the text or calling the presenter is swallowed, so a failed
        // click produces no visible effect.
        try {
            presenter.showMessage(etNoBriva.getText().toString());
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_briva);

        ButterKnife.bind(this);

        // A number input type makes the keyboard offer digits.
        etNoBriva.setInputType(InputType.TYPE_CLASS_NUMBER);

        etNoBriva.addTextChangedListener(textWatcher);

        // Injection has to happen here, in onCreate, before onResume uses presenter.
        attachPresenterView();

        // The toolbar title is set only when launch supplied a detail string.
        if (lastDetail != null) {
            GeneralHelper.setToolbarTitle(this, tbinput, lastDetail);
        }

        btnAddBriva.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume: it reattaches this view, passes lastTitle through showError and
        // starts the presenter again.
        if (presenter != null) {
            presenter.setView(this);
            presenter.showError(lastTitle);
            presenter.start();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the superclass tears down the activity.
        presenter.stop();
        super.onDestroy();
    }

}
