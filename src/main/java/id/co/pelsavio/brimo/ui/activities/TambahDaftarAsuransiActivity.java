/*
 * Collects an insurance payment: the user picks an insurer, picks a payment type when the insurer
 * has extras, and enters a policy number before submitting. launch puts its arguments into static
 * and inherited fields, because the intent carries no extras, and onCreate and onResume read them
 * back. Each text change in the three inputs re-runs updateSubmitState to gate the submit button.
 * Submit sends the service code and policy value to the presenter, which answers through
 * showInquiry or showErrorMessage. onResume attaches and starts the presenter, and onStop and back
 * presses stop it.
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

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.InsurancePaymentRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.KeyValue;
import id.co.pelsavio.brimo.model.ServiceWithExtras;
import id.co.pelsavio.brimo.data.option.MenuItem2;
import id.co.pelsavio.brimo.contract.presenter.insurance.TransferView;
import id.co.pelsavio.brimo.contract.view.insurance.AsuransiView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseResultActivity;
import id.co.pelsavio.brimo.ui.fragments.PilihGeneralNoLogoFragment;
import id.co.pelsavio.brimo.ui.fragments.PilihanGeneralFragment;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class TambahDaftarAsuransiActivity extends BaseResultActivity implements View.OnClickListener, AsuransiView
{
    @Bind(R.id.etJenis)
    EditText etJenis;
    @Bind(R.id.etTipePembayaran)
    EditText etTipePembayaran;
    @Bind(R.id.etNoPolis)
    EditText etNoPolis;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.tbAsuransi)
    Toolbar toolbar;
    @Bind(R.id.linearlayoutPembayaran)
    LinearLayout llPrudential;
    @Bind(R.id.iv_asuransi)
    ImageView ivAsuransi;

    /**
     * Expected to be filled by the injection in initPresenter. onResume checks it for null, but
     * onStop and onBackPressed call it directly.
     */
    TransferView<AsuransiView> presenter;
    private MenuItem2 selectedOption = null;
    /**
     * Set by the insurer picker and read by submit for its service code. Being static, it outlives
     * this instance.
     */
    private static ServiceWithExtras selectedService;
    private String policyNumber;
    private String subtitle;
    private String policyValue;
    /**
     * True when the chosen service has extras. It both makes a payment type required and prefixes
     * the policy value with that type.
     */
    private boolean hasSubtypes = false;

    /**
     * Supplied by launch. The order must match the picker list, because the picker's position
     * indexes this list.
     */
    private static List<ServiceWithExtras> services;
    private static List<KeyValue> keyValues;

    /**
     * Submit is enabled once an insurer is set and the policy number has at least 8 characters.
     * For Prudential, or an insurer with extras, a payment type is also required. A 7-character number keeps the button
     * disabled at 0.3 alpha.
     */
    private void updateSubmitState()
    {
        // Treats a service with extras the same as the insurer named here, compared without regard
        // to case.
        boolean isPrudential = hasSubtypes || etJenis.getText().toString().equalsIgnoreCase("Prudential");
        if (isPrudential)
        {
           if ( etJenis.length() < 1 ||
                    etNoPolis.length() < 8
                   || etTipePembayaran.length() < 1)
            {
                btnSubmit.setEnabled(false);
                btnSubmit.setAlpha(0.3F);
            }
            else
            {
                btnSubmit.setEnabled(true);
                btnSubmit.setAlpha(1.0F);
            }
        }
        else
        {
            // In this branch the name never matches, so the button depends only on a non-empty
            // insurer field and a policy number of at least 8 characters.
            if (!etJenis.getText().toString().equalsIgnoreCase("Prudential")
                    && ( etJenis.length() < 1 ||
                    etNoPolis.length() < 8))
            {
                btnSubmit.setEnabled(false);
                btnSubmit.setAlpha(0.3F);
            }
            else
            {
                btnSubmit.setEnabled(true);
                btnSubmit.setAlpha(1.0F);
            }
        }



    }



    /**
     * Builds one item per service in list order, with a generic icon resource plus the service's
     * own icon name and path. A null list gives an empty picker.
     */
    private List<MenuItem2> getServiceItems()
    {
        List<MenuItem2> menuItems = new ArrayList<>();

        if (services != null)
        {
            for (int a=0;a<services.size();a++)
            {
                menuItems.add(new MenuItem2(R.drawable.ic_asuransi, services.get(a).getName(), services.get(a).getIconName(), services.get(a).getIconPath()));
            }
        }
        return menuItems;
    }

    /**
     * Maps each key-value pair to an item with no icon (0) and an empty last argument. A null list
     * gives an empty picker.
     */
    private List<MenuItem2> getKeyValueItems()
    {
        List<MenuItem2> menuItems = new ArrayList<>();

        if (keyValues != null)
        {
            for (int a=0;a<keyValues.size();a++)
            {
                menuItems.add(new MenuItem2(0, keyValues.get(a).getText(), keyValues.get(a).getValue(), ""));
            }
        }
        return menuItems;
    }

    private void initPresenter()
    {
        getAppComponent().inject(this);
    }

    /**
     * The argument order does not follow the field names: the type code goes to lastTitle, nisn to
     * lastMessage, the account type to lastCode, and the type name to lastDetail. lastDetail
     * becomes the toolbar title, and lastTitle is passed to presenter.showError on resume. The
     * request code is 100.
     */
    public static void launch(Activity from
            , String transactionTypeName
            , String transactionTypeCode
            , String nisn
            , String accountType
            , List<ServiceWithExtras> servicesT
            , List<KeyValue> keyValuesT
            , TransferForm transferForm)
    {
        Intent intent = new Intent(from, TambahDaftarAsuransiActivity.class);
        lastTitle = transactionTypeCode;
        lastMessage = nisn;
        lastCode = accountType;
        lastDetail = transactionTypeName;
        services = servicesT;
        keyValues = keyValuesT;
        userSession = transferForm;
        from.startActivityForResult(intent, 100);
    }

    /**
     * Messages listed in AppConstants.errorCodes get a closable bottom dialog. Any other text
     * shows as a snackbar that stays until dismissed.
     */
    @Override
    public void showErrorMessage(String message)
    {
        if (GeneralHelper.arrayContains(AppConstants.errorCodes,message))
        {
            GeneralHelper.showBottomDialogWithClose(this, message);
        }
        else
        {
            showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    /**
     * Picks the next screen. Open payment with billing goes to the close inquiry, open payment
     * without an amount option goes to the open inquiry, and open payment with an amount option
     * goes to the token inquiry, which takes lastDetail first. A payment that is not open always
     * goes to the close inquiry.
     */
    @Override
    public void showInquiry(BillingInquiry inquiry)
    {
        if (inquiry.getOpenPayment().equals(Boolean.TRUE))
        {
            if (inquiry.getIsBilling().equals(Boolean.TRUE))
                InquiryGeneralCloseActivity.launch(this, inquiry,lastMessage,lastCode,lastDetail,userSession,BaseActivity.rootDetected);
            else if (inquiry.getAmountOption() == null)
                InquiryGeneralOpenActivity.startInquiry(this, inquiry,lastMessage,lastCode,lastDetail,userSession,BaseActivity.rootDetected);
            else
                InquiryPlnTokenActivity.launch(this, inquiry,lastDetail,lastMessage,lastCode, userSession,BaseActivity.rootDetected);
        }
        else
        {
            InquiryGeneralCloseActivity.launch(this, inquiry,lastMessage,lastCode,lastDetail,userSession,BaseActivity.rootDetected);
        }

    }

    @Override
    public void onBackPressed()
    {
        // Stops the presenter before the screen closes.
        presenter.stop();
        super.onBackPressed();
    }

    /**
     * The policy value is built on every click, before the debounce check. For example, a payment
     * type titled "A" with the number "12345678" gives "A|12345678", while an insurer without
     * extras sends "12345678" alone.
     */
    @Override
    public void onClick(View v)
    {
        try
        {
            policyNumber = etNoPolis.getText().toString();
        }
        catch (Exception e)
        {

        }

        // Policies with a payment type are sent as "type|number"
        policyValue = hasSubtypes ? subtitle + "|" + policyNumber : policyNumber;
        // Ignore taps within one second of the previous one
        if (SystemClock.elapsedRealtime() - lastActionTime < 1000) return;
        // Taps less than 1000 ms apart are dropped. For example, a second tap 600 ms after the
        // first does nothing. The timestamp is recorded only for taps that pass.
        lastActionTime = SystemClock.elapsedRealtime();
        PilihanGeneralFragment selectGeneral = null;
        PilihGeneralNoLogoFragment selectGeneralNologo = null;

        switch (v.getId())
        {
            case R.id.btnSubmit:
                // selectedService comes from the insurer picker below. The button stays disabled
                // until the insurer field has text.
                presenter.showTransfer(new InsurancePaymentRequest(selectedService.getCode(), policyValue));
                break;
            case R.id.etJenis:
                selectGeneral = new PilihanGeneralFragment(getServiceItems(), new PilihanGeneralFragment.GeneralSelectionListener()
                {
                    @Override
                    public void onOptionSelected(int position, MenuItem2 option)
                    {
                        selectedOption = option;
                        etJenis.setText(selectedOption.getSubtitle());
                        // The position can index services directly because getServiceItems kept
                        // the same order.
                        selectedService = services.get(position);
                        // No extras hides the payment-type row and makes that field optional. Any
                        // extras show the row and require it.
                        if (selectedService.getExtra().size() == 0) {
                            llPrudential.setVisibility(View.GONE);
                            hasSubtypes = false;
                        } else {
                            llPrudential.setVisibility(View.VISIBLE);
                            hasSubtypes = true;
                        }
                        // The setText above already triggered the watcher while hasSubtypes still
                        // held its old value, so the state is checked again with the updated flag.
                        updateSubmitState();
                        GeneralHelper.loadImage(TambahDaftarAsuransiActivity.this, selectedService.getIconPath(), selectedService.getIconName(), ivAsuransi, GeneralHelper.getDrawableId(TambahDaftarAsuransiActivity.this, "asuransi"));
                        // Padding is cleared once the insurer icon is loaded into the image.
                        ivAsuransi.setPadding(0,0,0,0);
                    }
                });
                selectGeneral.show(getSupportFragmentManager(), "");
                break;
            case R.id.etTipePembayaran:
                // The chosen option's title is stored in subtitle, which becomes the prefix of the
                // policy value.
                selectGeneralNologo = new PilihGeneralNoLogoFragment(getKeyValueItems(), new PilihGeneralNoLogoFragment.OnOptionSelectedListener()
                {
                    @Override
                    public void onOptionPicked(int position, MenuItem2 option)
                    {
                        selectedOption = option;
                        etTipePembayaran.setText(selectedOption.getSubtitle());
                        subtitle = option.getTitle();
                    }
                });
                selectGeneralNologo.show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah_daftar_asuransi_activity);
        // Binding must precede the listener and watcher setup below, which use the bound views.
        ButterKnife.bind(this);
        initPresenter();
        GeneralHelper.setToolbarTitle(this, toolbar, lastDetail);
        btnSubmit.setText("Lanjutkan");
        etJenis.setOnClickListener(this);
        etTipePembayaran.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // Each of the three watchers re-checks the button on every change, so typing, clearing or
        // picking in any field updates it immediately.
        etJenis.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        etNoPolis.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        etTipePembayaran.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attach comes first, so the view is in place before showError and start.
        if (presenter != null)
        {
            presenter.attachView(this);
            presenter.showError(lastTitle);
            presenter.start();
        }
    }

    @Override
    protected void onStop()
    {
        // Stops the presenter whenever the screen leaves the foreground. onResume starts it again.
        presenter.stop();
        super.onStop();
    }
}
