/*
 * Works out a monthly deposit from a target amount and a term in months, and enables submit only
 * when both inputs are valid. AmountTextWatcher reports the amount through onNominalChanged, and
 * an inline watcher parses the term. Each updates canSubmit and then calls updateSimulasi, which
 * divides amount by term, shows the result and sets the button state. The static fromDetail flag,
 * set by open, adds a monthly minimum and shows two extra layouts. Submit passes the term, amount,
 * monthly deposit and flag to KonfirmasiRencanaActivity.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.helper.watcher.AmountTextWatcher;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class HitungRencanaActivity extends BaseActivity implements AmountTextWatcher.AmountCallback, View.OnClickListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.llSimulasi)
    LinearLayout llSimulasi;
    @Bind(R.id.tvSetoran)
    TextView tvSetoran;
    @Bind(R.id.edNominal)
    EditText etNominalEdit;
    @Bind(R.id.layout_error)
    LinearLayout layoutError;
    @Bind(R.id.tv_error)
    TextView tvError;
    @Bind(R.id.etJangkaWaktu)
    EditText etJangkaWaktu;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.tvAlert)
    TextView tvAlert;
    @Bind(R.id.tvkonversi)
    TextView tvKonversi;
    @Bind(R.id.layoutrencana)
    LinearLayout layoutRencana;
    @Bind(R.id.layoutketerangan)
    LinearLayout layoutKeterangan;
    @Bind(R.id.tv_setoran_lama)
    TextView tvSetoranLama;
    @Bind(R.id.tv_minimal)
    TextView tvMinimum;

    /**
     * Holds the last result of nominal / jangkaWaktu; stays null until updateSimulasi reaches its
     * division.
     */
    protected Long monthlySetoran;
    protected Long nominal;
    /**
     * Holds the last term parsed from etJangkaWaktu, kept even when it is out of range.
     */
    protected int jangkaWaktu;
    /**
     * Static, so one value is shared by every instance and lasts until the next call to open.
     */
    protected static boolean fromDetail = false;
    /**
     * True only while the amount is at least 500000 and the term is between 9 and 240.
     */
    protected boolean canSubmit = false;

    public static void open(Activity activity, boolean isFromDetail){
        Intent intent = new Intent(activity, HitungRencanaActivity.class);
        // Set before startActivity, so onCreate, which runs later, already sees it.
        fromDetail = isFromDetail;
        activity.startActivity(intent);
    }

    public void  setSubmitEnabled(boolean mode){
        if (mode){
            btnSubmit.setAlpha(1.0f);
            btnSubmit.setEnabled(true);
        } else{
            btnSubmit.setEnabled(false);
            btnSubmit.setAlpha(.3f);
        }
    }

    public void updateSimulasi(Long nominal) {
        // canSubmit is checked first, which keeps jangkaWaktu at 9 or more whenever the division
        // runs.
        if (!canSubmit || etNominalEdit.getText().length() == 0 || etJangkaWaktu.getText().length() == 0){
            llSimulasi.setVisibility(View.GONE);
        } else{
            // Long division truncates: 10000000 over 9 gives 1111111.
            monthlySetoran = nominal / jangkaWaktu;
            tvSetoran.setText(GeneralHelper.formatRupiah(Double.parseDouble(monthlySetoran.toString())));
            llSimulasi.setVisibility(View.VISIBLE);

            // Outside the from-detail path, any valid pair enables submit. Inside it, the monthly
            // amount must reach 1200000: 12000000 over 10 passes, while 10000000 over 9 shows
            // tvMinimum.
            if (!fromDetail) {
                setSubmitEnabled(true);
                return;
            } else if (monthlySetoran >= 1200000){
                tvMinimum.setVisibility(View.GONE);
                setSubmitEnabled(true);
                return;
            } else {
                tvMinimum.setVisibility(View.VISIBLE);
            }
        }
        // Reached when the simulation is hidden or the monthly deposit is under the minimum.
        setSubmitEnabled(false);
    }

    public void showJangkaWaktuError(int colorError) {
        tvAlert.setVisibility(View.VISIBLE);
        tvAlert.setText(GeneralHelper.getStringSafe(R.string.minim_bulan));
        tvAlert.setTextColor(getResources().getColor(colorError));
    }

    public void showNominalError(int colorError) {
        tvError.setText(GeneralHelper.getStringSafe(R.string.minim_rencana));
        tvError.setTextColor(getResources().getColor(colorError));
        tvError.setVisibility(View.VISIBLE);
        // Any amount error takes away submission, whatever the term.
        canSubmit = false;
    }

    public void setupWatchers() {
        showNominalError(R.color.colorErrorMinTrx);
        showJangkaWaktuError(R.color.colorErrorMinTrx);
        // Set before the watchers are attached, so the comparisons with 500000 always have a value
        // to unbox.
        nominal = 0L;

        if(fromDetail){
            layoutRencana.setVisibility(View.VISIBLE);
            layoutKeterangan.setVisibility(View.VISIBLE);
        } else{
            layoutRencana.setVisibility(View.GONE);
            layoutKeterangan.setVisibility(View.GONE);
        }

        etNominalEdit.addTextChangedListener(new AmountTextWatcher(etNominalEdit, this, false));
        etJangkaWaktu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An emptied term hides the simulation and the month text and disables submit at
                // once.
                if (charSequence.length() == 0){
                    showJangkaWaktuError(R.color.colorErrorMinTrx);
                    llSimulasi.setVisibility(View.GONE);
                    tvKonversi.setVisibility(View.GONE);
                    canSubmit = false;
                    setSubmitEnabled(false);
                } else{
                    jangkaWaktu = Integer.parseInt(charSequence.toString());
                    // Allowed term is 9 to 240 months
                    if (jangkaWaktu < 9 || jangkaWaktu > 240){
                        setSubmitEnabled(false);
                        tvKonversi.setVisibility(View.GONE);
                        showJangkaWaktuError(R.color.colorErrorMinTrx);
                        canSubmit = false;
                    } else{
                        tvAlert.setVisibility(View.GONE);
                        tvKonversi.setVisibility(View.VISIBLE);
                        tvKonversi.setText(DateUtils.formatMonthSpan(jangkaWaktu));
                        // The amount rule is checked here too, because a term change alone can
                        // make a pair valid. For example, amount 600000 with term 12 sets
                        // canSubmit.
                        if (nominal >= 500000){
                            canSubmit = true;
                        } else{
                            canSubmit = false;
                        }
                    }
                }
                // Runs after every edit, valid or not, so the simulation and button always follow
                // the latest state.
                updateSimulasi(nominal);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    @Override
    public void onNominalChanged(String s) {
        // The watcher passes the plain digits, e.g. "1.500.000" arrives as "1500000", and an
        // emptied field arrives as "".
        nominal = s.isEmpty() ? 0L : Long.parseLong(s);
        // showNominalError already clears canSubmit; the inner branch adds only the hiding of the
        // simulation when the field is empty.
        if (nominal < 500000){
            showNominalError(R.color.colorErrorMinTrx);
            if (etNominalEdit.length() == 0){
                canSubmit = false;
                llSimulasi.setVisibility(View.GONE);
            }
        } else {
            tvError.setVisibility(View.GONE);
            // The term is read again from the field, not from jangkaWaktu, and held to the same 9
            // to 240 rule that the term watcher applies.
            if (etJangkaWaktu.getText().length() != 0 && Integer.parseInt(etJangkaWaktu.getText().toString()) >= 9 && Integer.parseInt(etJangkaWaktu.getText().toString()) <= 240){
                canSubmit = true;
            }
        }
        updateSimulasi(nominal);
    }

    @Override
    public void onClick(View v) {
        // Ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - lastActionTime < 1000){
            return;
        }

        lastActionTime = SystemClock.elapsedRealtime();

        switch (v.getId()){
            case R.id.btnSubmit:
                KonfirmasiRencanaActivity.start(this, jangkaWaktu, nominal, monthlySetoran, fromDetail);
                break;
            case R.id.tvkonversi:
                // Tapping the month text moves focus to the term field and forces the keyboard
                // open for it.
                etJangkaWaktu.requestFocus();
                etJangkaWaktu.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(etJangkaWaktu, InputMethodManager.SHOW_FORCED);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hitung_rencana);
        // Binding comes before the listener setup and setupWatchers, which use the bound fields.
        ButterKnife.bind(this);

        GeneralHelper.setToolbarTitle(this, toolbar, "Britama Rencana");
        btnSubmit.setOnClickListener(this);
        tvKonversi.setOnClickListener(this);
        setupWatchers();
    }

}
