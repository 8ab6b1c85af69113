/*
 * Shows a savings plan's monthly deposit, target total and month count, and lets the user pick an
 * auto-debit date before going on. start stores its arguments in static fields and launches the
 * screen. onCreate binds the views and calls setupViews, which fills the labels and chooses one of
 * two layouts from isFromConfirmation. Tapping the date field opens a calendar under request code
 * 3. The returned day, month and year become a DateRange for applyDebetDate, whose new text fires
 * the watcher that enables the first submit button.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.DateRange;
import id.co.pelsavio.brimo.ui.activities.SetCalendarActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class KonfirmasiRencanaActivity extends BaseActivity implements View.OnClickListener
{

    /**
     * These are static rather than intent extras. start writes them and setupViews reads them, so
     * they hold whatever the last start call set and are shared by every instance.
     */
    protected static int monthCount;

    protected static Long totalAmount;
    protected static Long setoranAmount;
    protected static boolean isFromConfirmation;


    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tvSetoran)
    TextView tvSetoran;

    @Bind(R.id.tvtotal)
    TextView tvTotal;

    @Bind(R.id.tv_bulan)
    TextView tvBulan;

    @Bind(R.id.etdebetdate)
    EditText etDebetDate;

    @Bind(R.id.tvrecount)
    TextView tvRecount;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.btnSubmit2)
    Button btnSubmit2;

    @Bind(R.id.btn1)
    LinearLayout layoutBtn1;

    @Bind(R.id.btn2)
    LinearLayout layoutBtn2;

    @Bind(R.id.content)
    CoordinatorLayout content;

    @Bind(R.id.layoutkonfirmasi)
    LinearLayout layoutKonfirmasi;

    private DateRange selectedDate = null;


    protected String debetDateText = "";

    /**
     * This has to be the way in, because setupViews calls toString on totalAmount and
     * setoranAmount, which throws while they are still null.
     */
    public static void start(Activity activity, int monthCount, Long totalAmount, Long setoranAmount, boolean isFromConfirmation)
    {
        Intent intent = new Intent(activity, KonfirmasiRencanaActivity.class);

        KonfirmasiRencanaActivity.monthCount = monthCount;
        KonfirmasiRencanaActivity.totalAmount = totalAmount;
        KonfirmasiRencanaActivity.setoranAmount = setoranAmount;
        KonfirmasiRencanaActivity.isFromConfirmation = isFromConfirmation;

        activity.startActivity(intent);
    }

    /**
     * Only ever enables btnSubmit. Once the field's text differs from the pick-a-date caption, the
     * button goes to full opacity and becomes clickable, and nothing in this class disables it
     * again.
     */
    public void watchDebetDate()
    {
        etDebetDate.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                String caption = GeneralHelper.getStringSafe(R.string.pilih_tanggal_auto_debet);

                if (!etDebetDate.getText().toString().equals(caption))
                {
                    btnSubmit.setAlpha(1f);
                    btnSubmit.setEnabled(true);
                }
            }
        });
    }


    /**
     * Setting the text fires the watcher added in watchDebetDate, so choosing a date is what
     * enables the first submit button.
     */
    public void applyDebetDate(DateRange dateRange) {
        selectedDate = dateRange;
        String dateText = dateRange.getStartDateText();
        debetDateText = dateText;
        etDebetDate.setText(dateText);

        selectedDate.getStartDate();
    }


    /**
     * Uses the bound views, so it can run only after ButterKnife.bind in onCreate.
     */
    public void setupViews()
    {
        watchDebetDate();
        etDebetDate.setOnClickListener(this);
        tvRecount.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnSubmit2.setOnClickListener(this);

        // The Long values pass through their decimal strings to Double for formatRupiah. For
        // example, 500000L becomes "500000" and then 500000.0.
        Double monthlyDeposit = Double.parseDouble(setoranAmount.toString());
        Double totalTarget = Double.parseDouble(totalAmount.toString());

        tvSetoran.setText(GeneralHelper.formatRupiah(monthlyDeposit));
        tvTotal.setText(GeneralHelper.formatRupiah(totalTarget));

        tvBulan.setText(String.valueOf(monthCount));

        // True shows the second button row on the toolbar-blue background and hides the first row
        // and the confirmation block. False shows the first row and the confirmation block on the
        // grey background instead.
        if (isFromConfirmation){

            content.setBackgroundColor(getResources().getColor(R.color.toolbar_blue));

            layoutBtn1.setVisibility(View.GONE);
            layoutBtn2.setVisibility(View.VISIBLE);
            layoutKonfirmasi.setVisibility(View.GONE);

        }else {

            content.setBackgroundColor(getResources().getColor(R.color.colorButtonGrey));

            layoutBtn1.setVisibility(View.VISIBLE);
            layoutBtn2.setVisibility(View.GONE);
            layoutKonfirmasi.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Matches the request code that onClick passes to startActivityForResult for the date
            // field.
            case 3:

                if (resultCode == RESULT_OK && data != null) {
                    // Any missing extra reads as 0, so a result without them still builds a
                    // DateRange, from zeros.
                    DateRange dateRange = new DateRange(data.getIntExtra("start_day", 0),
                            data.getIntExtra("start_month", 0),
                            data.getIntExtra("start_year", 0));

                    selectedDate = dateRange;
                    applyDebetDate(selectedDate);
                }
                break;
        }

    }

    /**
     * lastActionTime moves forward only when a click is accepted. If a click is accepted at 5000
     * ms, a tap at 5600 ms is dropped and one at 6100 ms gets through.
     */
    @Override
    public void onClick(View v)
    {
        // ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - lastActionTime < 1000)
            return;
        else
            lastActionTime = SystemClock.elapsedRealtime();

        switch (v.getId())
        {
            // Each layout row has its own submit button, and both lead to the same next screen
            // with the same flag.
            case R.id.btnSubmit:

                KonfirmasiDataRencanaActivity.open(this, isFromConfirmation);
                break;


            case R.id.btnSubmit2:

                KonfirmasiDataRencanaActivity.open(this, isFromConfirmation);
                break;


            case R.id.etdebetdate:

                Intent intent = new Intent(this, SetCalendarActivity.class);
                intent.putExtra("debet_date", true);
                startActivityForResult(intent, 3);
                break;

            case R.id.tvrecount:

                // finish ends this activity without setting any result.
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_konfirmasi_rencana);

        // Must come before the toolbar call and setupViews, since both use the bound fields.
        ButterKnife.bind(this);

        GeneralHelper.setToolbarTitle(this, toolbar, "Britama Rencana");

        setupViews();

    }

}
