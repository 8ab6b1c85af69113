/*
 * Runs a mobile top-up screen where the user types a phone number and buys either airtime on the
 * Pulsa tab or a data package on the Paket Data tab. Each text change matches the number's first
 * four digits against the provider list the presenter loads into products. A match sets the
 * provider icon, passes the provider to both fragments and reveals the tab pager. Fragment
 * callbacks then fill the payment card and store nominal and productCode, which submitOrder or
 * onPaketClicked send to the presenter with the number and the static rootDetected flag.
 * resetInput undoes the match, the card and the content in one step.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.Editable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.TabPagerAdapter;
import id.co.pelsavio.brimo.contract.presenter.bill.BillView;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.ProviderResponse;
import id.co.pelsavio.brimo.model.PulsaProvider;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.ServiceItem2;
import id.co.pelsavio.brimo.data.option.ViewState;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormNosavedActivity;
import id.co.pelsavio.brimo.ui.customviews.WrapContentHeightViewPager;
import id.co.pelsavio.brimo.ui.fragments.PaketDataFragment;
import id.co.pelsavio.brimo.ui.fragments.PulsaFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.SnackbarUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the callbacks of both tab fragments, the pager's page changes, the presenter's
 * TransferView and the click handler for the contact icon and submit button, so every event on
 * this screen arrives in this one object.
 */
public class FormPulsaPaketActivity extends BaseFormNosavedActivity implements PulsaFragment.PulsaListener, PaketDataFragment.OnPaketDataListener, ViewPager.OnPageChangeListener, TransferView, View.OnClickListener {
    @Bind(R.id.llPulsaPaket)
    LinearLayout llContentPulsa;
    @Bind(R.id.stPulsaPaket)
    SmartTabLayout stPulsaPaket;
    @Bind(R.id.vpPulsaPaket)
    WrapContentHeightViewPager vpPulsaPaket;
    @Bind(R.id.et_isi_no_hp_pulsa)
    EditText editTextPulsa;
    @Bind(R.id.nsScrollView)
    NestedScrollView scrollView;
    @Bind(R.id.img_contact)
    ImageView btnKontak;
    @Bind(R.id.cv_pulsa)
    CardView cardView;
    @Bind(R.id.tv_detail_pembayaran)
    TextView tvDetailPembayaran;
    @Bind(R.id.tv_total_pembayaran_pulsa)
    TextView tvNominalPembayaran;
    @Bind(R.id.toolbarPulsa)
    Toolbar toolbarPulsa;
    @Bind(R.id.btnSubmitPulsa)
    public Button btnSubmitPulsa;
    /**
     * The tab layout's first child, fetched in onCreate. GeneralHelper.highlightTabGray uses it to
     * mark the active tab by index.
     */
    LinearLayout tabStrip;
    private List<String> tabTitles;
    private List<Fragment> fragments;
    /**
     * Filled only by onProductsLoaded, which appends to any entries already held.
     * selectProductByPrefix scans the list in order and takes the first provider whose prefix text
     * contains the typed four digits.
     */
    private List<PulsaProvider> products = new ArrayList<>();
    /**
     * Each fragment is created once with the activity and then reused; showProductDetails feeds
     * each newly matched provider into these same instances.
     */
    private PulsaFragment pulsaFragment = new PulsaFragment();
    private PaketDataFragment paketDataFragment = new PaketDataFragment();
    private TabPagerAdapter pagerAdapter;
    /**
     * nominal and productCode hold the last choice from either tab and are what submitOrder sends.
     * A pulsa choice stores the view state's mode as text plus the pulsa code; a data choice
     * stores the item id plus the data code.
     */
    private String nominal;
    /**
     * cardShown and contentShown guard the fades, so each view fades in or out only once per
     * change of state. iconShown makes setIconDrawable act as a toggle.
     */
    private boolean cardShown = false;
    private boolean iconShown;
    private boolean contentShown;
    /**
     * Set by a prefix match and cleared by clearSelection. The fragment callbacks read its codes,
     * so they depend on a match having come first.
     */
    private PulsaProvider selectedProduct = null;
    /**
     * True only after a prefix match. onTextEdited uses it to show the warning and to keep the
     * submit button disabled.
     */
    private boolean numberValid;
    // Provider logos, indexed by the provider's numeric code
    private static final int[] providerIcons = {0, R.drawable.provider_axis, 0, 0, 0, R.drawable.provider_ooredoo,
            R.drawable.provider_kartu_as, 0, R.drawable.provider_simpati, R.drawable.provider_smartfren, R.drawable.provider_three,
            R.drawable.provider_xl, R.drawable.provider_ooredoo};
    private String productCode ="";

    @Inject
    BillView<TransferView> presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_form_pulsa;
    }

    /**
     * Stores the flag in the static BaseActivity.rootDetected before starting, so every later
     * presenter call reads it. The activity is started for a result with request code 100.
     */
    public static void launch(Activity activity, boolean rooted) {
        Intent i = new Intent(activity, FormPulsaPaketActivity.class);
        BaseActivity.rootDetected = rooted;
        activity.startActivityForResult(i, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(toolbarPulsa);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Listeners are attached before any pager exists, so selections reach this activity as
        // soon as showProductDetails shows the fragments.
        pulsaFragment.setListener(this);
        paketDataFragment.setListener(this);
        tabTitles = new ArrayList<>();
        tabTitles.add("Pulsa");
        tabTitles.add("Paket Data");
        stPulsaPaket.setOnPageChangeListener(this);
        tabStrip = ((LinearLayout) stPulsaPaket.getChildAt(0));
        editTextPulsa.addTextChangedListener(textWatcher);
        btnKontak.setOnClickListener(this);
        btnSubmitPulsa.setOnClickListener(this);
    }

    @Override
    public TransferForm getFormConfig() {
        TransferForm form = new TransferForm();
        form.setDestinationLabel("Nomor Tujuan");
        form.setNominalLabel("Nominal Pembayaran");
        form.setSubmitButtonText("Beli");
        form.setNote("Pembayaran");
        // The step uses the same drawable that getIconRes returns.
        form.setStep(getIconRes());
        return form;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_hp;
    }

    @Override
    public String getScreenTitle() {
        return "Pulsa/Data";
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Fades the payment card out and clears the selection in each fragment whose product list is
     * non-empty. It then always sets the scroll bottom padding back to 0, undoing the 75 that
     * showCard sets.
     */
    public void hideCard() {
        if (cardShown) {
            fadeOutView(cardView, true, "pulsa");
            // A null selectedProduct makes this dereference throw.
            // The catch logs it and cardShown is still cleared.
            try {
                if (selectedProduct.getDataList() != null)
                    if (selectedProduct.getDataList().size() > 0) paketDataFragment.clearSelection();
                if (selectedProduct.getPulsaList() != null)
                    if (selectedProduct.getPulsaList().size() > 0) pulsaFragment.deselectAll();
            } catch (Exception e) {
                Log.e("FormPulsaPaketActivity", "hideCard: " , e);
            }
            cardShown = false;
        }
        SnackbarUtils.setScrollPadding(this, this.scrollView, 0, 0, 0, 0);
    }

    /**
     * Drops the matched provider and hides the number section and the tab pager. Setting
     * contentShown to false makes the next showProductDetails build a fresh adapter.
     */
    public void clearSelection() {
        selectedProduct = null;
        if (contentShown) {
            fadeOutView(llContentPulsa, true, "pulsa");
            fadeOutView(vpPulsaPaket, true, "pulsa");
            contentShown = false;
        }
    }

    @Override
    public void setLastPurchaseLabels() {
        tvTerakhir.setText("Pembelian Terakhir");
        btnSubmitPulsa.setText("Beli");
    }

    /**
     * Clears the icon first so the later call can set a new one, then cuts the input to four
     * characters, so it needs at least four. For example, 08123456 becomes 0812, and the first
     * product whose prefix contains it, ignoring case, is selected. If no product matches,
     * everything is reset through resetInput.
     */
    public void selectProductByPrefix(String prefix) {
        setIconDrawable(0);
        prefix = prefix.substring(0, 4);
        boolean matched = false;
        for (PulsaProvider product : products) {
            if (GeneralHelper.containsIgnoreCase(product.getPrefix(), prefix.toString())) {
                selectedProduct = null;
                selectedProduct = product;
                // The pulsa code doubles as the index into providerIcons; a code of 11, for
                // example, draws providerIcons[11].
                setIconDrawable(Integer.parseInt(product.getPulsaCode()));
                showProductDetails(selectedProduct);
                numberValid = true;
                matched = true;
                break;
            }
        }
        if (!matched) resetInput();
    }

    /**
     * The order matters: hideCard still sees the old selectedProduct and clears the fragment
     * selections before clearSelection sets it to null.
     */
    protected void resetInput() {
        numberValid = false;
        iconShown = false;
        hideCard();
        clearSelection();
        setIconDrawable(0);
    }

    @Override
    public void onNominalSelected(ViewState vs) {
        // Shows the card before filling it. productCode is read from selectedProduct, which a
        // prefix match must already have set.
        showCard();
        tvDetailPembayaran.setText("Total Pembelian");
        tvNominalPembayaran.setText(vs.getLabel());
        // The view state's mode, not its label, is what gets sent as the amount.
        nominal = String.valueOf(vs.getMode());
        productCode = selectedProduct.getPulsaCode();
    }

    // Passing true disables the submit button
    @Override
    protected void setSubmitButtonDisabled(boolean disabled) {
        if (disabled) {
            btnSubmitPulsa.setEnabled(false);
            btnSubmitPulsa.setAlpha(0.3f);
        } else {
            btnSubmitPulsa.setEnabled(true);
            btnSubmitPulsa.setAlpha(1f);
        }
    }

    /**
     * Sends the raw field text, the stored productCode and nominal, and the static flag. When this
     * can run is governed by the submit button's enabled state, which onTextEdited sets.
     */
    @Override
    public void submitOrder() {
        presenter.showTransactionResult(editTextPulsa.getText().toString(), productCode,
                nominal, BaseActivity.rootDetected);
    }

    /**
     * Works as a toggle. A non-zero res while no icon is shown draws providerIcons[res] at the
     * right end of the field; any other call removes the drawables. A failed lookup is swallowed,
     * but iconShown still becomes true.
     */
    protected void setIconDrawable(int res) {
        if (!iconShown && res != 0) {
            try {
                Drawable right = getDrawable(providerIcons[res]);
                editTextPulsa.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
            } catch (Exception e) {
            }
            iconShown = true;
        } else {
            editTextPulsa.setCompoundDrawables(null, null, null, null);
            iconShown = false;
        }
    }

    @Override
    public void onHistoryItemClick(ListMenuItem item) {
        // Resets first so that setText fires the text watcher against a clean state and starts a
        // fresh prefix match.
        resetInput();
        editTextPulsa.setText(item.getValue());
    }

    public void showCard() {
        if (!cardShown) {
            fadeInView(cardView, true, "pulsa");
            cardShown = true;
        }
        // Adds 75 of bottom scroll padding while the card is visible; hideCard sets it back to 0.
        SnackbarUtils.setScrollPadding(this, this.scrollView, 0, 0, 0, 75);
    }

    /**
     * Always passes the provider to both fragments and rebuilds the fragment list. The adapter is
     * created and attached only on the first show after the content was hidden; later matches only
     * update the fragments.
     */
    public void showProductDetails(PulsaProvider product) {
        pulsaFragment.setPulsaProduct(product);
        paketDataFragment.setPaketData(product);
        fragments = new ArrayList<>();
        fragments.add(pulsaFragment);
        fragments.add(paketDataFragment);
        if (!contentShown) {
            fadeInView(llContentPulsa, true, "pulsa");
            fadeInView(vpPulsaPaket, true, "pulsa");
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragments, tabTitles);
            pagerAdapter.notifyDataSetChanged();
            vpPulsaPaket.setAdapter(pagerAdapter);
            stPulsaPaket.setViewPager(vpPulsaPaket);
            // Tab 0 is highlighted because a newly attached adapter opens on the first tab.
            GeneralHelper.highlightTabGray(this, tabStrip, 0);
            contentShown = true;
        }
    }

    @Override
    public void onPaketClicked(ServiceItem2 item) {
        showCard();
        tvDetailPembayaran.setText("Total Pembelian");
        // The amount is shown with an Rp prefix, but the item id, not the amount, becomes nominal.
        tvNominalPembayaran.setText("Rp" + GeneralHelper.formatAmountString(item.getAmount()));
        nominal = item.getItemId();
        productCode = selectedProduct.getDataCode();
        presenter.showTransactionResult(editTextPulsa.getText().toString(), productCode,
                nominal, BaseActivity.rootDetected);
    }

    @Override
    public void onPaketSelected(ServiceItem2 item) {
        showCard();
        tvDetailPembayaran.setText("Total Pembelian");
        tvNominalPembayaran.setText("Rp" + GeneralHelper.formatAmountString(item.getAmount()));
        nominal = item.getItemId();
        productCode = selectedProduct.getDataCode();
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        // Any scroll-state change on the pager hides the card and clears both fragments'
        // selections.
        hideCard();
    }

    @Override
    protected void onTextEdited(Editable editable) {
        // Below four characters nothing happens here. From four on, an unmatched number shows the
        // error at most once per 3000 ms using lastActionTime, and an early return inside that
        // window also skips the button update. Submit stays disabled up to 8 characters; for
        // example, 9 matched digits enable it.
        if (editable.length() >= 4) {
            if (!numberValid) {
                if (SystemClock.elapsedRealtime() - lastActionTime < 3000) return;
                lastActionTime = SystemClock.elapsedRealtime();
                showErrorMessage("Nomor Anda Tidak Terdaftar");
            }
            setSubmitButtonDisabled(editable.length() <= 8 || !numberValid);
        }
    }

    @Override
    protected void onTextChangedHook(CharSequence s, int start, int before, int count) {
        // Every change with four or more characters re-runs the prefix match on the first four;
        // shorter text resets the whole form.
        if (s.length() >= 4) {
            selectProductByPrefix(s.toString().substring(0, 4));
        } else if (s.length() < 4) {
            resetInput();
        } else if (s.length() > 10) {
            setSubmitButtonDisabled(false);
        } else if (s.length() < 12) {
            setSubmitButtonDisabled(true);
        }
    }

    @Override
    public void onProductsLoaded(RestResponse data) {
        // An empty provider list closes the screen through finishWithError.
        ProviderResponse response = data.getDataAs(ProviderResponse.class);
        if (response.getProvider().size() > 0) {
            products.addAll(response.getProvider());
        } else {
            finishWithError("Provider not found");
        }
    }

    @Override
    public void onPageSelected(int index) {
        // Selecting either tab index sets the window to resize for the soft keyboard.
        if (index == 0 || index == 1) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        GeneralHelper.highlightTabGray(this, tabStrip, index);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // presenter stays null until attachPresenter injects it. Once it is set, each resume hands
        // over the endpoints again and restarts the presenter.
        if (presenter != null) configurePresenter();
    }

    @Override
    protected void attachPresenter() {
        super.attachPresenter();
        // Injection has to come before the null check, because it is what sets presenter. With the
        // static flag set, clearForm is called; otherwise hideProgress is.
        getAppComponent().inject(this);
        if (presenter != null) {
            configurePresenter();
            if(BaseActivity.rootDetected){
                presenter.clearForm();
            }else presenter.hideProgress();
        }
    }

    /**
     * attachView runs before the four string resources are handed over and before start. The flag
     * selects the _fm variant of each resource; otherwise the plain one is used.
     */
    private void configurePresenter() {
        presenter.attachView(this);
        if (BaseActivity.rootDetected) {
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_pulsa_paket_fm));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_pulsa_paket_fm));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfimasi_pulsa_paket_fm));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_pulsa_paket_fm));
        }
        else {
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_pulsa_paket));
            presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_pulsa_paket));
            presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfimasi_pulsa_paket));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_pulsa_paket));
        }
        presenter.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6 is the contact pick started from onClick.
        if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                Uri contactData = data.getData();
                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                Cursor c = getApplicationContext().getContentResolver().query(contactData, projection, null, null, null);
                // Only the first row of the query is read. resetInput runs before the number is
                // written, so the text hooks start from a clean state.
                c.moveToFirst();
                resetInput();
                // Keeps only digits and dots; for example, "+62 812-3456" becomes "628123456".
                String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll("[^\\d.]", "");
                c.close();
                // A number that does not start with 0 loses its first two characters and gains a
                // leading 0; for example, 628123456 becomes 08123456.
                if (!number.substring(0, 1).equals("0")) number = "0" + number.substring(2);
                editTextPulsa.setText(number);
                // setText already fires the text hooks. The explicit match here repeats it with
                // the full number, which selectProductByPrefix cuts to four characters.
                if (number.length() >= 4) {
                    selectProductByPrefix(number);
                } else {
                    setSubmitButtonDisabled(true);
                }
            }
        } else if (requestCode == 100) {
            // A successful child result with request code 100 is passed back to this screen's own
            // caller, and the screen closes.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the submit button and the contact icon are given this listener in onCreate.
        switch (v.getId()) {
            case R.id.btnSubmitPulsa:
                submitOrder();
                break;
            case R.id.img_contact:
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, 6);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
