/*
 * Screen where the user chooses a digital wallet and a phone number, plus a sub-option when the
 * wallet is named gopay, and then asks the injected presenter for an inquiry. start stores the
 * wallet list, the sub-option list, the session and the message texts in static fields, then
 * launches with request code 100. onResume attaches the presenter, gives it lastTitle as the
 * inquiry URL and starts it; onStop and the back key stop it. Text watchers on all three fields
 * call updateSubmitState, and onClick builds the key that is sent. onDataLoaded opens
 * InquiryGeneralOpenActivity, and a RESULT_OK for request 100 closes this screen and passes the
 * data back.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.InquiryRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.ExtraItem2;
import id.co.pelsavio.brimo.model.KeyValue;
import id.co.pelsavio.brimo.data.option.MenuItem2;
import id.co.pelsavio.brimo.mvp.presenter.wallet.TambahWalletContract;
import id.co.pelsavio.brimo.ui.callback.data.DataListener;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseResultActivity;
import id.co.pelsavio.brimo.ui.fragments.PilihanGeneralFragment;
import id.co.pelsavio.brimo.ui.fragments.PilihanGopayFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TambahDaftarWalletActivity extends BaseResultActivity implements PilihanGopayFragment.GopaySelectionListener, View.OnClickListener, DataListener {

    @Inject
    TambahWalletContract<DataListener> presenter;

    @Bind(R.id.tbDompet)
    Toolbar toolbar;

    @Bind(R.id.etDompet)
    EditText editText;

    @Bind(R.id.etDompetGopay)
    EditText editTextGopay;

    @Bind(R.id.etAccountNumbDompet)
    EditText etNoHp;

    @Bind(R.id.btnSubmit)
    Button btnLanjut;

    @Bind(R.id.ll_Gopay)
    LinearLayout linearLayout;

    @Bind(R.id.iv_tambah_dompet)
    ImageView ivDompet;

    @Bind(R.id.img_contact)
    ImageView btnKontak;

    /**
     * walletCode is the code of the chosen sub-option and is null when none applies; walletKey is
     * rebuilt from it and phoneNumber on each click.
     */
    private String phoneNumber, walletKey, walletCode;

    private MenuItem2 selectedItem = null;

    /**
     * Starts as a fresh ExtraItem2, so a submit before any wallet is picked sends that object's
     * code.
     */
    private ExtraItem2 selectedWallet;
    private KeyValue selectedGopay;

    /**
     * Static lists set by start and read by the pickers; the rows built from them keep their
     * order, so a picked position maps back to the same index.
     */
    private static List<ExtraItem2> gopayList;
    private static List<KeyValue> gopayItems;

    /**
     * A gopay wallet needs a name, a phone of at least 10 characters and a chosen sub-option; any
     * other wallet needs only a name and the phone. Enabled cases return early at full opacity,
     * and the disabled cases fall through to 30% opacity. For example, wallet "gopay" with phone
     * "0812345678" and an empty sub-option field stays disabled.
     */
    private void updateSubmitState(){
        try {

            // The match ignores case, so "GoPay" also takes this branch.
            if(editText.getText().toString().equalsIgnoreCase("gopay")){
                if (editText.length() >= 1 && etNoHp.length() >= 10 && editTextGopay.length() >= 1 ) {
                    btnLanjut.setEnabled(true);
                    btnLanjut.setAlpha(1.0f);
                    return;
                } else {
                    btnLanjut.setEnabled(false);
                }
            }else if(editText.getText().toString().equalsIgnoreCase("gopay")){
                btnLanjut.setEnabled(false);


            }else {
                if (editText.length() >= 1 && etNoHp.length() >= 10) {
                    btnLanjut.setEnabled(true);
                    btnLanjut.setAlpha(1.0f);
                    return;
                } else {
                    btnLanjut.setEnabled(false);
                }
            }
            btnLanjut.setAlpha(.3f);

        } catch (Exception e) {

        }

    }

    private List<MenuItem2> buildWalletItems(){
        List<MenuItem2> lst = new ArrayList<>();
        if (gopayList != null){

            for (int i = 0; i< gopayList.size(); i++) {
                // Each wallet becomes a row with a fixed drawable, taking its name and icon from
                // the ExtraItem2. Rows keep gopayList order, so the picker's position indexes
                // straight back into gopayList.
                lst.add(new MenuItem2(R.drawable.ic_asuransi, gopayList.get(i).getName(), gopayList.get(i).getIconName(), gopayList.get(i).getIconPath() ));
            }
        }
        return lst;
    }

    private List<MenuItem2> buildGopayItems(){
        List<MenuItem2> lst = new ArrayList<>();
        if (gopayItems != null){

            for (int i = 0; i< gopayItems.size(); i++) {
                // Each sub-option becomes a row titled with its text and an empty icon name, with
                // the option's value in the last constructor slot.
                lst.add(new MenuItem2(R.drawable.note, gopayItems.get(i).getText(), "", gopayItems.get(i).getValue()));
            }
        }
        return lst;
    }

    private void initPresenter() {
        getAppComponent().inject(this);
    }

    /**
     * The values go into static fields instead of the Intent, so they outlive this call. onCreate,
     * onResume and onDataLoaded read them, so they must be set before the activity is created.
     */
    public static void start(Activity activity, String Detail, String Title, String errorMessage, String errorCode,
                             List<ExtraItem2> gopayList, List<KeyValue> gopayItems,
                             TransferForm userSession) {

        Intent intent = new Intent(activity, TambahDaftarWalletActivity.class);

        lastDetail = Detail;
        lastTitle = Title;
        lastMessage = errorMessage;
        lastCode = errorCode;

        TambahDaftarWalletActivity.gopayList = gopayList;
        TambahDaftarWalletActivity.gopayItems = gopayItems;
        TambahDaftarWalletActivity.userSession = userSession;

        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void showErrorMessage(String message) {
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message))
            GeneralHelper.showBottomDialogWithClose(this, message);
        else
            showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);
    }

    @Override
    public void onDataLoaded(BillingInquiry inquery) {
        // Forwards the inquiry together with the texts that start stored, the session, and
        // BaseActivity.rootDetected.
        InquiryGeneralOpenActivity.startInquiry(this, inquery, lastMessage, lastCode, lastDetail, userSession, BaseActivity.rootDetected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah_data_dompet);
        ButterKnife.bind(this);

        GeneralHelper.setupToolbar(this, toolbar, "Dompet Digital");
        initPresenter();

        btnLanjut.setOnClickListener(this);
        editText.setOnClickListener(this);
        editTextGopay.setOnClickListener(this);
        btnKontak.setOnClickListener(this);

        // Stays empty until the user picks a wallet in the etDompet picker.
        selectedWallet = new ExtraItem2();

        // The sub-option defaults to the first entry, so gopayItems must be non-null and non-empty
        // when the screen is created.
        selectedGopay = new KeyValue();
        selectedGopay.setText(gopayItems.get(0).getText());
        selectedGopay.setValue(gopayItems.get(0).getValue());

        // Both fields are filled by pickers that open on click; long-press is turned off on each
        // of them.
        editTextGopay.setLongClickable(false);
        editText.setLongClickable(false);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text equal to gopay, in any case, shows the sub-option row, whether it was
                // picked or typed.
                if (s.toString().equalsIgnoreCase("gopay")){
                    linearLayout.setVisibility(View.VISIBLE);


                }else{
                    linearLayout.setVisibility(View.GONE);
                    // a sub-option picked for an earlier wallet no longer applies
                    walletCode = null;
                }
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etNoHp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editTextGopay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onGopaySelected(int index, MenuItem2 item) {
        // index is the row position from buildGopayItems, which keeps gopayItems order, so it
        // selects the matching KeyValue.
        selectedItem = item;
        editTextGopay.setText(item.getSubtitle());

        selectedGopay = gopayItems.get(index);
        // This code becomes the prefix of walletKey on the next click; the wallet watcher resets
        // it when the wallet changes away from gopay.
        walletCode = item.getIconUrl();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 6 is the contact pick started from img_contact.
        if (requestCode == 6) {
            if (resultCode == RESULT_OK) {

                // Get the URI that points
                // to the selected contact
                Uri contactUri = data.getData();

                // Only the NUMBER column is needed
                String[] projection = {Phone.NUMBER};

                // Perform the query on the
                // contact to get the NUMBER column
                Cursor cursor = this.getApplicationContext()
                        .getContentResolver()
                        .query(contactUri, projection, null, null, null);

                // Reads the NUMBER value of the first row of the query result.
                cursor.moveToFirst();
                int column = cursor.getColumnIndex(Phone.NUMBER);
                String number = cursor.getString(column);
                cursor.close();
                // Keeps only digits and dots, so "+44 20-1234" becomes "44201234".
                number = number.replaceAll("[^\\d.]", "");

                // Replace the two-digit country prefix with a leading 0
                if(!number.substring(0, 1).equals("0")){
                    // For example, "44201234" becomes "0201234"; a number that already starts with
                    // 0 is kept as it is.
                    number = "0"+number.substring(2);
                }
                etNoHp.setText(number);
            }
        }else if (requestCode == 100) {
            // Only a successful inquiry flow closes this screen and passes its data to the caller;
            // any other result leaves the screen open.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the presenter before leaving; onStop also stops it.
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        DialogFragment fragInput = null;

        try {
            // If reading the text fails, phoneNumber keeps its previous value.
            phoneNumber = etNoHp.getText().toString();
        } catch (Exception e) {
        }

        // The submit key joins wallet code and phone with "|". For example, code "A1" and phone
        // "0812345678" give "A1|0812345678"; a wallet without sub-options sends the phone alone.
        // It is rebuilt from the fields on every click, before the debounce check.
        walletKey = walletCode == null ? phoneNumber : walletCode + "|" + phoneNumber;

        // Ignore repeated clicks within one second
        if ((SystemClock.elapsedRealtime() - lastActionTime) < 1000L)
            return;

        // The time is recorded only for clicks that pass the check, so a burst of taps triggers at
        // most one action per second.
        lastActionTime = SystemClock.elapsedRealtime();

        switch (v.getId()) {
            case R.id.btnSubmit:

                // Sends the chosen wallet's code together with the combined key.
                presenter.getTambahDataInquiry(new InquiryRequest(selectedWallet.getCode(), walletKey));
                break;

            case R.id.img_contact:
                Intent intent = new Intent(Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI);
                // Limiting the type to phone entries makes the returned URI one that
                // onActivityResult can query for Phone.NUMBER.
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, 6);
                break;

            case R.id.etDompet:
                // On a pick, the wallet name fills editText, which fires its watcher and so
                // toggles the sub-option row and the button. The icon is then loaded with the
                // ic_opt_edit drawable id as the last argument.
                fragInput = new PilihanGeneralFragment(buildWalletItems(), new PilihanGeneralFragment.GeneralSelectionListener() {
                    @Override
                    public void onOptionSelected(int position, MenuItem2 item) {
                        selectedItem = item;
                        selectedWallet = gopayList.get(position);
                        editText.setText(selectedItem.getSubtitle());

                        GeneralHelper.loadImage(TambahDaftarWalletActivity.this,
                                selectedWallet.getIconPath(),
                                selectedWallet.getIconName(),
                                ivDompet,
                                GeneralHelper.getDrawableId(TambahDaftarWalletActivity.this, "ic_opt_edit"));

                    }
                });
                fragInput.show(getSupportFragmentManager(), "");
                break;

            case R.id.etDompetGopay:
                // The activity itself is the listener, so the pick arrives in onGopaySelected.
                fragInput = new PilihanGopayFragment(buildGopayItems(), this);
                fragInput.show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    protected void onStop() {
        // Paired with the start in onResume, so the presenter is stopped each time the screen
        // leaves view.
        presenter.stop();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On every resume the view is attached and the inquiry URL is set before start, so
        // returning from the next screen reattaches this view.
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setInquiryUrl(lastTitle);
            presenter.start();
        }
    }
}
