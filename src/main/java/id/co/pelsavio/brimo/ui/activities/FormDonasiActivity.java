/*
 * Runs a donation form in which the user picks a recipient, then a donation type, then an amount,
 * each through a dialog fragment, and submits them as a DonationRequest. The presenter loads
 * recipients and preset amounts. onDonasiLoaded stores them, hides the loading skeleton and
 * attaches text watchers that call updateSubmitState to enable or disable submit. Selection
 * callbacks store the recipient code, type code and amount, and the presenter's inquiry result
 * opens one of three inquiry screens. The option lists and the custom-amount flag are static, so
 * they are shared by every instance of this screen.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.SelectOption;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.DonationRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.DonationItem;
import id.co.pelsavio.brimo.model.DonationResponse;
import id.co.pelsavio.brimo.model.ExtraItem;
import id.co.pelsavio.brimo.mvp.presenter.donasi.TaskPresenter;
import id.co.pelsavio.brimo.mvp.view.donasi.DonasiView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.JenisDonasiFragment;
import id.co.pelsavio.brimo.ui.fragments.PilihanDonasiFragment;
import id.co.pelsavio.brimo.ui.fragments.PilihanGeneralFragment;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.helper.watcher.AmountTextWatcher;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FormDonasiActivity
        extends BaseActivity implements
View.OnClickListener,
        DonasiView,
        PilihanGeneralFragment.GeneralSelectionListener,
        AmountTextWatcher.AmountCallback,
        JenisDonasiFragment.OnTypeSelectedListener,
        PilihanDonasiFragment.DonasiSelectionListener {

    /**
     * Last picks from the amount and type dialogs; the submitted request uses donasiCode,
     * jenisCode and amount rather than these.
     */
    private id.co.pelsavio.brimo.data.option.MenuItem2 selectedNominal = null;
    private id.co.pelsavio.brimo.data.option.MenuItem2 selectedJenis = null;
    String paymentUrl = "";
    String productName = "Donasi";
    String confirmUrl;
    /**
     * Holds a digit string: either the chosen preset's value or the custom field text stripped of
     * dots, Rp and -. onAmountChanged also overwrites it while the custom amount is typed.
     */
    String amount = null;
    String donasiCode = null;
    String jenisCode = null;
    /**
     * Static, so onCreate resets it to false for each new screen.
     */
    private static boolean isCustomNominal;
    /**
     * The selected recipient's minimum transaction; updateSubmitState compares custom amounts
     * against it, and it is 0 until a recipient is chosen.
     */
    int minAmount;
    /**
     * Holds an error from a returning screen until showPendingError displays it and clears it;
     * being static, it is shared across instances.
     */
    protected static String pendingError;

    @Inject
    TaskPresenter<DonasiView> presenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ll_1)
    LinearLayout ll1;
    @Bind(R.id.etDonasi)
    EditText etDonasi;
    @Bind(R.id.etJenisDonasi)
    EditText etJenisDonasi;
    @Bind(R.id.etNominalDonasi)
    EditText etNominalDonasi;
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.ll_3)
    LinearLayout ll3;
    @Bind(R.id.ll_4)
    LinearLayout ll4;
    @Bind(R.id.etNominalEdit)
    EditText etNominalEdit;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.iv_donation)
    ImageView ivDonation;
    @Bind(R.id.tv_error)
    TextView tvError;
    @Bind(R.id.layout_error)
    LinearLayout layoutError;

    /**
     * Starts at 0 and is set by onDonasiSelected; indexOf returns -1 for an item not in
     * donasiList, which then makes donasiList.get(donasiIndex) throw.
     */
    int donasiIndex = 0;

    /**
     * donasiList and nominalOptions are filled by onDonasiLoaded; jenisOptions is refilled by
     * buildJenisOptions and indexed by position in onTypeSelected, so it must match the list the
     * type dialog showed.
     */
    private static List<DonationItem> donasiList;
    private static List<SelectOption> nominalOptions;
    private static List<ExtraItem> jenisOptions;

    private DonationItem selectedDonasi;

    SkeletonScreen skeleton;


    /**
     * Builds one menu entry per preset in list order, so menu position i matches
     * nominalOptions.get(i) for onOptionSelected, then adds a final pilih_nominal entry that
     * updateSubmitState treats as the custom amount. Example: three presets give positions 0 to 2
     * plus position 3 for custom. A null nominalOptions gives an empty menu, with no custom entry
     * either.
     */
    private List<id.co.pelsavio.brimo.data.option.MenuItem2> buildNominalOptions() {
        List<id.co.pelsavio.brimo.data.option.MenuItem2> menu = new ArrayList<>();
        if (nominalOptions != null) {
            for (int i = 0; i < nominalOptions.size(); i++) {
                menu.add(new id.co.pelsavio.brimo.data.option.MenuItem2(0, nominalOptions.get(i).getText(), "", ""));
            }
            menu.add(new id.co.pelsavio.brimo.data.option.MenuItem2(0, GeneralHelper.getStringSafe(R.string.pilih_nominal), "", ""));
        }

        return menu;
    }

    /**
     * Refreshes jenisOptions from the extras of the recipient at donasiIndex every time the type
     * dialog opens, so the positions onTypeSelected receives line up with the list shown; null
     * extras give an empty menu.
     */
    private List<id.co.pelsavio.brimo.data.option.MenuItem2> buildJenisOptions() {
        List<id.co.pelsavio.brimo.data.option.MenuItem2> menu = new ArrayList<>();
        jenisOptions = donasiList.get(donasiIndex).getExtra();
        if (jenisOptions != null) {
            for (int i = 0; i < jenisOptions.size(); i++) {
                menu.add(new id.co.pelsavio.brimo.data.option.MenuItem2(0, jenisOptions.get(i).getName(), "", ""));
            }
        }

        return menu;
    }

    /**
     * Injection assigns presenter before the null check; the form URL is set as pending and the
     * inquiry URL is given before submitPending runs, so both are in place by then. The loaded
     * data comes back through onDonasiLoaded.
     */
    private void initPresenter() {
        getAppComponent().injectDonasiView(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.start();
            presenter.setPendingUrl(GeneralHelper.getStringSafe(R.string.url_form_donasi));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_donasi));

            presenter.submitPending();
        }
    }

    /**
     * Sets the shared static BaseActivity.rootDetected, which onInquiryResult later passes to the
     * inquiry screens; the form is started for result with request code 100.
     */
    public static void openForm(Activity activity, boolean rootDetected) {
        Intent intent = new Intent(activity, FormDonasiActivity.class);
        activity.startActivityForResult(intent, 100);
        BaseActivity.rootDetected = rootDetected;
    }

    /**
     * this is passed as the AmountTextWatcher callback, so typed custom amounts reach
     * onAmountChanged; long-press is turned off on the three picker fields, which open dialogs on
     * click.
     */
    private void setupEditFields() {
        AmountTextWatcher textWatcher =
                new AmountTextWatcher(etNominalEdit, this, false);
        etNominalEdit.addTextChangedListener(textWatcher);

        etDonasi.setLongClickable(false);
        etJenisDonasi.setLongClickable(false);
        etNominalDonasi.setLongClickable(false);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Messages listed in AppConstants.errorCodes go to a bottom dialog and return early; any
        // other message is shown as a snackbar.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, errorMessage)) {
            GeneralHelper.showBottomDialogWithClose(this, errorMessage);
            return;
        }

        showSnackbar(errorMessage, -2, this, false);
    }

    /**
     * Clearing after showing means each pending message appears once.
     */
    protected void showPendingError() {
        if (pendingError != null) {
            showSnackbar(pendingError, -2, this, false);
            pendingError = null;
        }
    }

    // Submit is enabled only when every field is chosen; a custom amount must also reach the minimum
    public void updateSubmitState() {
        // Branches: any field still showing its placeholder disables submit. A preset amount
        // enables it unless isCustomNominal is set. The custom entry, whose text equals
        // pilih_nominal, needs non-empty etNominalEdit text whose stripped number is at least
        // minAmount. Example: with minAmount 10000, "Rp5.000" parses to 5000, so the error row
        // shows and submit stays disabled, while "Rp10.000" parses to 10000 and enables it.
        if (etDonasi.getText().toString().equalsIgnoreCase(GeneralHelper.getStringSafe(R.string.pilih_donasi))
                || etJenisDonasi.getText().toString().equalsIgnoreCase(GeneralHelper.getStringSafe(R.string.pilih_jenis_donasi))
                || etNominalDonasi.getText().toString().equalsIgnoreCase(GeneralHelper.getStringSafe(R.string.pilih_nominal_donasi))) {
            disableSubmit();
        } else {
            if (!etNominalDonasi.getText().toString().equalsIgnoreCase(GeneralHelper.getStringSafe(R.string.pilih_nominal))) {
                if (isCustomNominal) {
                    disableSubmit();
                } else {
                    enableSubmit();
                }
            } else {
                if (etNominalEdit.length() == 0) {
                    disableSubmit();
                    layoutError.setVisibility(View.VISIBLE);
                } else {
                    // Only dots, Rp and - are removed; any other character left in the text, such
                    // as a space, makes Long.parseLong throw NumberFormatException.
                    if (Long.parseLong(etNominalEdit.getText().toString().replace(".", "").replace("Rp", "").replace("-", "")) >= minAmount) {
                        layoutError.setVisibility(View.GONE);
                        enableSubmit();
                    } else {
                        layoutError.setVisibility(View.VISIBLE);
                        disableSubmit();
                    }
                }
            }

        }


    }

    public void disableSubmit() {
        btnSubmit.setEnabled(false);
        // The disabled state is also shown by dimming the button to 30% opacity.
        btnSubmit.setAlpha(0.3f);
    }

    public void enableSubmit() {
        btnSubmit.setEnabled(true);
        btnSubmit.setAlpha(1f);
    }

    /**
     * Watchers are attached only here, after the lists arrive, so the placeholder texts set in
     * onCreate do not trigger updateSubmitState; each further call adds another set of watchers.
     */
    @Override
    public void onDonasiLoaded(DonationResponse response) {
        donasiList = response.getDonation();
        nominalOptions = response.getAmount();
        skeleton.hide();
        ll3.setVisibility(View.VISIBLE);
        addFieldWatchers();
    }

    /**
     * Passed to every inquiry screen opened from onInquiryResult; step receives the ic_donasi
     * drawable id.
     */
    public TransferForm createFormConfig() {
        TransferForm tf = new TransferForm();
        tf.setDestinationLabel("Nomor Tujuan");
        tf.setNominalLabel("Nominal Pembayaran");
        tf.setSubmitButtonText("Bayar");
        tf.setNote("Pembayaran");
        tf.setStep(R.drawable.ic_donasi);
        return tf;
    }

    /**
     * Called from onCreate; it has no body here and is public, so a subclass can override it.
     */
    public void onPrepare() {
    }

    public void addFieldWatchers() {
        etDonasi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Once the recipient text is no longer the pilih_donasi placeholder, the type
                // field is enabled and its row ll2 is shown; nothing here hides ll2 again.
                updateSubmitState();
                if (!editable.toString().equalsIgnoreCase(GeneralHelper.getStringSafe(R.string.pilih_donasi))) {
                    etJenisDonasi.setEnabled(true);
                    ll2.setVisibility(View.VISIBLE);
                } else {
                    etJenisDonasi.setEnabled(false);
                }
            }
        });

        etJenisDonasi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // updateSubmitState runs in both onTextChanged and afterTextChanged, so it is
                // evaluated twice for each edit of these fields.
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });

        etNominalDonasi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });

        etNominalEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
    }

    @Override
    public void onDonasiSelected(DonationItem item) {
        selectedDonasi = item;
        // Setting the text fires the etDonasi watcher, so updateSubmitState runs before
        // donasiIndex and minAmount below are updated.
        etDonasi.setText(selectedDonasi.getName());
        GeneralHelper.loadImage(
                this,
                selectedDonasi.getIconPath(),
                selectedDonasi.getIconName(),
                ivDonation,
                GeneralHelper.getDrawableId(this, "ic_donasi")
        );
        ivDonation.setPadding(0, 0, 0, 0);
        // donasiIndex is the selected recipient's position in donasiList. buildJenisOptions and
        // the minimum message in onOptionSelected both read this index.
        donasiIndex = donasiList.indexOf(item);
        donasiCode = selectedDonasi.getCode();
        minAmount = selectedDonasi.getMinimumTransaction();
    }

    @Override
    public void onInquiryResult(BillingInquiry inquiryResponse) {
        // Open payments that are not bills go to InquiryGeneralOpenActivity when there is no
        // amount option list and to InquiryPlnTokenActivity when there is one; every other result
        // goes to InquiryGeneralCloseActivity. A null from getOpenPayment or getIsBilling throws
        // NullPointerException.
        if (inquiryResponse.getOpenPayment().equals(true) && !inquiryResponse.getIsBilling().equals(true)) {
            if (inquiryResponse.getAmountOption() == null) {
                InquiryGeneralOpenActivity.startInquiry(this, inquiryResponse,
                        confirmUrl, paymentUrl, productName, createFormConfig(), rootDetected);
            } else {
                InquiryPlnTokenActivity.launch(this, inquiryResponse,
                        productName, confirmUrl, paymentUrl, createFormConfig(), rootDetected);
            }
        } else {

            InquiryGeneralCloseActivity.launch(this, inquiryResponse,
                    confirmUrl, paymentUrl, productName, createFormConfig(), rootDetected);
        }
    }

    @Override
    public void onTypeSelected(int position, id.co.pelsavio.brimo.data.option.MenuItem2 item) {
        selectedJenis = item;
        etJenisDonasi.setText(item.getSubtitle());

        // The code comes from jenisOptions at the dialog position, relying on buildJenisOptions
        // having built the dialog from the same list; String.valueOf turns it into the request
        // string.
        jenisCode = String.valueOf(jenisOptions.get(position).getCode());
    }

    @Override
    public void onAmountChanged(String amount) {
        // Called by AmountTextWatcher as the custom amount is typed, so later edits replace what
        // onOptionSelected stored.
        this.amount = amount;
    }

    @Override
    public void onOptionSelected(int position, id.co.pelsavio.brimo.data.option.MenuItem2 item) {
        selectedNominal = item;
        etNominalDonasi.setText(item.getSubtitle());
        // The pick is judged by its text: a subtitle containing Rp counts as a preset and hides
        // the custom row ll4; anything else shows ll4 with the recipient's minimum as a message.
        if (etNominalDonasi.getText().toString().contains("Rp")) {
            isCustomNominal = false;
            ll4.setVisibility(View.GONE);
        } else {
            isCustomNominal = true;
            ll4.setVisibility(View.VISIBLE);
            tvError.setText(String.format(
                    "Minimal Pembayaran %s",
                    donasiList.get(donasiIndex).getMinimumTransactionString()
            ));
            tvError.setTextColor(getResources().getColor(R.color.colorErrorMinTrx));
            tvError.setVisibility(View.VISIBLE);
        }
        // Runs after isCustomNominal is set, because its preset branch reads that flag.
        updateSubmitState();

        // Example: a preset pick stores nominalOptions.get(position).getValue(); a custom pick
        // stores the current etNominalEdit text stripped, so "Rp25.000" becomes "25000".
        if (!isCustomNominal) {
            amount = String.valueOf(nominalOptions.get(position).getValue());
        } else {
            amount = etNominalEdit.getText().toString().replace(".", "").replace("Rp", "").replace("-", "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 100, success passes the same data back to this form's caller and closes
        // the form; otherwise the error_message extra is shown once through pendingError, and a
        // null extra shows nothing.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, data);
                finish();
            } else if (data != null) {
                pendingError = data.getStringExtra("error_message");
                showPendingError();
            }
        }
    }

    @Override
    public void onBackPressed() {
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Clicks within 1000 ms of the previous one are ignored, timed against lastActionTime from
        // the base class.
        if ((SystemClock.elapsedRealtime() - lastActionTime) < 1000) {
            return;
        }

        lastActionTime = SystemClock.elapsedRealtime();

        DialogFragment pilihan;
        switch (view.getId()) {
            case R.id.etDonasi:
                pilihan = new PilihanDonasiFragment(donasiList, this);
                break;
            case R.id.etJenisDonasi:
                // Built fresh on each open so the menu follows the current donasiIndex.
                pilihan = new JenisDonasiFragment(buildJenisOptions(), this);
                break;
            case R.id.etNominalDonasi:
                pilihan = new PilihanGeneralFragment(buildNominalOptions(), this);
                break;
            case R.id.btnSubmit:
                // Sends the stored codes and amount without rechecking the fields; return skips
                // the dialog show below.
                presenter.submitDonation(new DonationRequest(donasiCode, jenisCode, amount));
                return;
            default:
                return;
        }

        pilihan.show(getSupportFragmentManager(), "");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the content view set first, and it fills every @Bind field used
        // below.
        setContentView(R.layout.activity_form_donasi);

        ButterKnife.bind(this);

        initPresenter();

        btnSubmit.setOnClickListener(this);
        etDonasi.setOnClickListener(this);
        etJenisDonasi.setOnClickListener(this);
        etNominalDonasi.setOnClickListener(this);
        etNominalEdit.addTextChangedListener(textWatcher);
        productName = "Donasi";
        // Reset because the flag is static and could still hold a previous screen's value.
        isCustomNominal = false;
        confirmUrl = GeneralHelper.getStringSafe(R.string.url_konfirmasi_donasi);
        paymentUrl = GeneralHelper.getStringSafe(R.string.url_payment_donasi);
        // These placeholders are the texts updateSubmitState treats as not yet chosen; etDonasi is
        // not set here.
        etJenisDonasi.setText(GeneralHelper.getStringSafe(R.string.pilih_jenis_donasi));
        etNominalDonasi.setText(GeneralHelper.getStringSafe(R.string.pilih_nominal_donasi));

        onPrepare();
        setupEditFields();


        // The shimmer skeleton covers ll1 while data loads and is hidden by onDonasiLoaded.
        ViewSkeletonScreen.Builder builder = Skeleton.bind(ll1);
        builder.shimmer(true);
        builder.angle(20);
        builder.duration(1200);
        builder.color(R.color.white);
        builder.load(R.layout.skeleton_donasi);
        skeleton = builder.show();

        GeneralHelper.setupToolbar(this,toolbar, GeneralHelper.getStringSafe(R.string.donasi_title_bar));
    }

    @Override
    protected void onStop() {
        // As with onBackPressed, the presenter is stopped, so stop() may run more than once for
        // one screen.
        presenter.stop();
        super.onStop();
    }
}
