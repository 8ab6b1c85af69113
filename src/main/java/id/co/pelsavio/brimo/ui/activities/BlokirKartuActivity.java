/*
 * Screen that confirms blocking or unblocking one card, chosen by the flag passed to launch.
 * launch stores the card, account, name and mode in static fields, and onCreate restores them from
 * saved state when there is any. onCreate then fills the card view and wires the presenter with
 * the URL for the chosen mode. Tapping submit opens a PinFragment, and the PIN it submits goes to
 * the presenter with the account number. Outcomes arrive through the BlokirKartuView callbacks
 * onSuccess, which returns the result to the caller, and showError.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.mvp.presenter.blokirkartu.BlokirKartuPresenter;
import id.co.pelsavio.brimo.mvp.view.blokirkartu.BlokirKartuView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.PinFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class BlokirKartuActivity extends BaseActivity implements PinFragment.PinListener, View.OnClickListener, BlokirKartuView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_tabungan)
    ImageView imgTabungan;
    @Bind(R.id.tv_no_kartu)
    TextView tvNoKartu;
    @Bind(R.id.tv_nama)
    TextView tvNama;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.iv_indicator)
    ImageView ivIndicator;
    BlokirKartuPresenter<BlokirKartuView> presenter;

    // Set by launch() before the activity is started
    private static String cardNumber;
    private static String accountNumber;
    private static String customerName;
    /**
     * True selects the block URL, texts and green indicator; false selects the unblock ones.
     */
    private static boolean isBlocking;

    /**
     * Toolbar title, set by updateCardView; that must run before setupToolbar in onCreate reads
     * it. Both branches set the same string.
     */
    protected String statusText;

    /**
     * The values go into static fields rather than Intent extras, so every instance shares them
     * and they must be set before the activity is created. The caller receives the result under
     * request code 111.
     */
    public static void launch(Activity activity, boolean isBlock, String account, String cardNo, String name){
        Intent intent = new Intent(activity, BlokirKartuActivity.class);
        cardNumber = cardNo;
        accountNumber = account;
        customerName = name;
        isBlocking = isBlock;
        activity.startActivityForResult(intent, 111);
    }

    /**
     * Injection is expected to set presenter. If it stays null, no view is attached, no URL is
     * loaded and later PIN submissions are ignored.
     */
    protected void initPresenter() {
        getAppComponent().inject(this);

        if (presenter != null) {
            presenter.attachView(this);
            presenter.start();

            if (isBlocking){
                presenter.loadUrl(GeneralHelper.getStringSafe(R.string.url_blok_kartu));
            } else {
                presenter.loadUrl(GeneralHelper.getStringSafe(R.string.url_unblok_kartu));
            }
        }
    }

    @Override
    public void onPinSubmitted(String pin) {
        if (presenter != null) {
            // Only the account number and PIN are sent; the card number is used only for display.
            presenter.submitBlokir(accountNumber, pin);
        }
    }

    /**
     * Example: with isBlocking true, the title, button and description use the deactivate strings
     * and the indicator is tinted green_fast_mutasi; otherwise they use the activate strings and
     * black97.
     */
    public void updateCardView(){
        tvNoKartu.setText(GeneralHelper.formatCardNumber(cardNumber));
        if (isBlocking) {
            tvTitle.setText(GeneralHelper.getStringSafe(R.string.non_aktif_kartu));
            statusText = GeneralHelper.getStringSafe(R.string.status_kartu);
            btnSubmit.setText(GeneralHelper.getStringSafe(R.string.non_aktifkan));
            tvDesc.setText(GeneralHelper.getStringSafe(R.string.desc_non_aktifkan));
            ivIndicator.setBackgroundTintList(ContextCompat
                    .getColorStateList(getApplicationContext(), R.color.green_fast_mutasi));
        } else {
            tvTitle.setText(GeneralHelper.getStringSafe(R.string.aktif_kartu));
            statusText = GeneralHelper.getStringSafe(R.string.status_kartu);
            btnSubmit.setText(GeneralHelper.getStringSafe(R.string.aktifkan));
            tvDesc.setText(GeneralHelper.getStringSafe(R.string.desc_aktifkan));
            ivIndicator.setBackgroundTintList(ContextCompat
                    .getColorStateList(getApplicationContext(), R.color.black97));
        }
        tvNama.setText(customerName);
    }

    @Override
    public void showError(String errorMsg) {
        showSnackbar(errorMsg, BaseTransientBottomBar.LENGTH_INDEFINITE, this, false);
    }

    @Override
    public void onSuccess(String desc) {
        Intent intent = new Intent();
        intent.putExtra("value", desc);
        // type tells the caller which operation succeeded, and value carries the description
        // passed in.
        intent.putExtra("type", isBlocking? "fromblokir" : "fromunblokir");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result for request 100 is passed on unchanged, keeping OK or CANCELED, and this screen
        // closes. For 107 only an OK result closes it, and any other code is ignored.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
            } else {
                setResult(RESULT_CANCELED, data);
            }
            finish();
        } else if (requestCode == 107 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                new PinFragment(this, this).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring happens before setContentView and updateCardView because the static fields are
        // reset if the process is recreated.
        if (savedInstanceState != null) {
            cardNumber = savedInstanceState.getString("cardNumber");
            accountNumber = savedInstanceState.getString("accountNumber");
            customerName = savedInstanceState.getString("customerName");
            isBlocking = savedInstanceState.getBoolean("isBlocking");
        }
        setContentView(R.layout.activity_blokir_kartu);
        ButterKnife.bind(this);

        // updateCardView must follow bind because it writes to the bound views, and it must come
        // before setupToolbar so statusText is set.
        updateCardView();
        initPresenter();
        GeneralHelper.setupToolbar(this, toolbar, statusText);

        btnSubmit.setOnClickListener(this);
        setStatusBarColor(R.color.toolbar_blue);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cardNumber", cardNumber);
        outState.putString("accountNumber", accountNumber);
        outState.putString("customerName", customerName);
        outState.putBoolean("isBlocking", isBlocking);
    }

    @Override
    public void onForgotPin() {
        // rootDetected is a shared static that BrispotActivity.launch also writes; it decides
        // which forgotten-PIN screen opens.
        if (rootDetected){
            LupaPinFastActivity.start(this);
        } else {
            LupaPinActivity.launch(this);
        }
    }
}
