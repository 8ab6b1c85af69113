/*
 * Form for a credit card bill. The user chooses an issuer from a sheet and types a 16-digit card
 * number, which is kept in groups of four separated by spaces. launch stores the caller's strings,
 * card list and session in static fields that onCreate and the inquiry routing read, so it must
 * run first; onCreate also needs the card list to hold at least one item. Each edit is checked
 * against the 19-character grouped layout and rewritten when it does not match. The button enables
 * at exactly 19 characters, and submit strips the spaces and sends the card code and number
 * through the presenter.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.MenuItem2;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.CreditCardRequest;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.mvp.presenter.kredit.BrivaComponent;
import id.co.pelsavio.brimo.mvp.view.kredit.BrivaPresenter;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseResultActivity;
import id.co.pelsavio.brimo.ui.fragments.PilihanBankKreditFragment;

import java.util.List;

public class TambahDaftarKreditActivity extends BaseResultActivity implements PilihanBankKreditFragment.OnBankSelectedListener, View.OnClickListener, BrivaPresenter {

    @Bind(R.id.btnSubmit)
    Button btnLanjut;

    @Bind(R.id.etKredit)
    EditText editText;

    @Bind(R.id.tbKredit)
    Toolbar toolbar;

    @Bind(R.id.etAccountNumbKredit)
    EditText etCardNumber;

    @Bind(R.id.iv_kredit)
    ImageView ivKredit;
    /**
     * Injected by attachPresenterView during onCreate; onResume checks it for null before using
     * it.
     */
    BrivaComponent<BrivaPresenter> presenter;
    /**
     * onCreate starts it as a card named after the first list entry with code "4", and
     * onBankPicked replaces it.
     */
    private MenuItem2 selectedCard;

    /**
     * Static and shared by every instance; each launch replaces it.
     */
    private static List<MenuItem2> kreditCards;

    /**
     * Holds the card number with its spaces removed, as last read on submit.
     */
    private String cardNumber = "";

    // Joins the filled chars, adding the separator after every interval-th position except the last one
    private String insertSeparators(char[] arr, int interval, char separator) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < arr.length; i++) {
            if (arr[i] != 0) {
                sb.append(arr[i]);
                // With 16 slots and interval 4, separators follow indexes 3, 7 and 11 but not 15,
                // which is the last index, so the result is "1234 5678 9012 3456". Empty slots are
                // skipped, so six digits give "1234 56" and four digits give "1234 " with a
                // trailing space.
                if (i > 0 && i < arr.length - 1 && ((i + 1) % interval) == 0) {
                    sb.append(separator);
                }
            }
        }

        return sb.toString();
    }

    // Collects at most maxLength digits from the text
    private char[] extractDigits(Editable s, int maxLength) {
        // Unused slots keep the zero char, which insertSeparators treats as empty. For example,
        // "12a3" with a maximum of 16 yields 1, 2, 3 and then zeros.
        char[] outArr = new char[maxLength];
        int outPos = 0;

        for (int i = 0; i < s.length() && outPos < maxLength; i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                outArr[outPos++] = c;
            }
        }

        return outArr;
    }

    private void attachPresenterView() {
        getAppComponent().injectTambahDaftarKredit(this);
    }

    // True when the text fits max and holds digits with sep at every interval-th position
    private boolean isFormatted(Editable s, int max , int interval, char sep) {
        boolean res = s.length() <= max;

        for (int i = 0; i < s.length(); i++) {
            // With interval 5, indexes 4, 9 and 14 must hold the separator and every other index a
            // digit. "1234 5678" passes, "12345" fails at index 4, and empty text passes.
            if (i > 0 && ((i + 1) % interval) == 0) {
                res &= (sep == s.charAt(i));
            } else {
                res &= Character.isDigit(s.charAt(i));
            }
        }

        return res;
    }

    public static void launch(Activity activity, String detail, String title, String message, String code, List<MenuItem2> cards, TransferForm session) {
        Intent i = new Intent(activity, TambahDaftarKreditActivity.class);
        lastDetail = detail;
        lastTitle = title;
        lastMessage = message;
        lastCode = code;
        kreditCards = cards;
        userSession = session;

        // The activity is started for a result with request code 100, and the data stays in static
        // fields rather than in the Intent.
        activity.startActivityForResult(i, 100);
    }

    @Override
    public void onInquiryResult(BillingInquiry billingInquiry) {
        // Routing: open and billing goes to the closed screen; open and not billing goes to the
        // open screen; not open goes to the closed screen.
        if (billingInquiry.getOpenPayment().equals(true)) {
            if (billingInquiry.getIsBilling().equals(true)) {
                InquiryGeneralCloseActivity.launch(this, billingInquiry, lastMessage, lastCode, lastDetail, userSession, BaseActivity.rootDetected);

            } else {
                InquiryGeneralOpenActivity.startInquiry(this, billingInquiry, lastMessage, lastCode, lastDetail, userSession, BaseActivity.rootDetected);
            }
        } else {
            InquiryGeneralCloseActivity.launch(this, billingInquiry, lastMessage, lastCode, lastDetail, userSession, BaseActivity.rootDetected);
        }
    }

    @Override
    protected void onTextEdited(Editable edit) {
        super.onTextEdited(edit);
        // Text that is not in grouped form is replaced by at most 16 of its digits, regrouped in
        // fours; typing "12345" becomes "1234 5". The rewritten text passes isFormatted, so
        // checking it again changes nothing.
        if (!isFormatted(edit, 19, 5, ' ')) {
            edit.replace(0, edit.length(), insertSeparators(extractDigits(edit, 16), 4, ' '));
        }
    }

    @Override
    protected void onTextChangedHook(CharSequence s, int start, int before, int count) {
        // 19 characters means 16 digits plus three separating spaces.
        if (s.length() == 19) {
            btnLanjut.setEnabled(true);
            btnLanjut.setAlpha(1.0f);
        } else {
            btnLanjut.setEnabled(false);
            btnLanjut.setAlpha(0.3f);
        }
    }

    @Override
    public void onBackPressed() {
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Clicks less than one second after the last accepted click are ignored.
        if ((SystemClock.elapsedRealtime() - lastActionTime) < 1000L)
            return;
        lastActionTime = SystemClock.elapsedRealtime();
        int id = v.getId();

        if (id == R.id.btnSubmit) {
            try {
                // Spaces are stripped; if reading the field throws, the previous cardNumber is
                // sent.
                cardNumber = etCardNumber.getText().toString().replace(" ", "");
            } catch (Exception e) {

            }
            presenter.getDataInquiry(new CreditCardRequest(selectedCard.getCode(), cardNumber));
        } else if (id == R.id.etKredit) {
            // Opens a new bank sheet over the static card list; the choice comes back through
            // onBankPicked.
            new PilihanBankKreditFragment(kreditCards, this).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah_kredit);
        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(this, toolbar, "Kartu Kredit");
        attachPresenterView();

        btnLanjut.setOnClickListener(this);
        editText.setOnClickListener(this);
        // With long clicks turned off, the field only acts as a tap target for the bank sheet.
        editText.setLongClickable(false);
        selectedCard = new MenuItem2();
        // Needs kreditCards to be set with at least one item; otherwise this line throws while the
        // activity is being created.
        selectedCard.setName(kreditCards.get(0).getName());
        selectedCard.setCode("4");
        editText.setText(selectedCard.getName());

        etCardNumber.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.setView(this);
            // lastTitle is passed to setUrl on every resume, before start.
            presenter.setUrl(lastTitle);
            presenter.start();
        }
    }

    @Override
    protected void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public void onBankPicked(MenuItem2 bankItem) {
        selectedCard = bankItem;
        editText.setText(bankItem.getName());
        // If no icon loads, the drawable named "bri" is used, and the image view's padding is then
        // cleared.
        GeneralHelper.loadImage(this, selectedCard.getIconPath(), selectedCard.getIconName(), ivKredit, GeneralHelper.getDrawableId(this, "bri"));
        ivKredit.setPadding(0, 0, 0, 0);
    }
}
