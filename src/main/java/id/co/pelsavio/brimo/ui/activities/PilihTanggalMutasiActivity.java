/*
 * Lets the user pick a start date and an end date and returns them to the caller as day, month and
 * year ints. Tapping either field opens SetCalendarActivity with request code 3, passing any dates
 * already chosen. Its result is merged into the static dateRange and shown in the fields. The
 * submit button is enabled only while both fields hold text, and pressing it returns the six
 * values with RESULT_OK.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.DateRange;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class PilihTanggalMutasiActivity extends BaseActivity implements BaseView, View.OnClickListener {
    @Bind(R.id.tb_pilih_tanggal)
    Toolbar toolbar;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.et_tanggal_akhir)
    EditText etTanggalAkhir;
    @Bind(R.id.et_tanggal_awal)
    EditText etTanggalAwal;

    /**
     * Static and created in start(), or in onActivityResult if it is null when a calendar result
     * arrives. If the activity is launched any other way, it holds
     * whatever the last start() left, or null before any call.
     */
    protected static DateRange dateRange;

    /**
     * Request code 7 tags the result for the caller. Because dateRange is static, creating a fresh
     * DateRange here drops any dates left from an earlier visit.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PilihTanggalMutasiActivity.class);
        dateRange = new DateRange();
        activity.startActivityForResult(intent, 7);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pilih_tanggal_mutasi);
        ButterKnife.bind(this);
        GeneralHelper.setupToolbarBack(this, toolbar, "Pilih Tanggal");

        etTanggalAkhir.setOnClickListener(this);
        etTanggalAwal.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        etTanggalAkhir.addTextChangedListener(textWatcher);
        etTanggalAwal.addTextChangedListener(textWatcher);
    }

    /**
     * Reached only through the submit button, which onTextEdited enables only when both fields
     * have text and dateRange is not null.
     */
    private void submitResult() {
        Intent returnIntent = new Intent();
        // The caller reads these six int keys.
        returnIntent.putExtra("start_day", dateRange.getStartDay());
        returnIntent.putExtra("start_month", dateRange.getStartMonth());
        returnIntent.putExtra("start_year", dateRange.getStartYear());
        returnIntent.putExtra("end_day", dateRange.getEndDay());
        returnIntent.putExtra("end_month", dateRange.getEndMonth());
        returnIntent.putExtra("end_year", dateRange.getEndYear());
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * A month above 0 marks a side as chosen. A side with month 0 keeps its current text; for
     * example, after only the start date is picked, the end field stays empty.
     */
    private void updateDateFields(DateRange dateRange) {
        if (dateRange.getStartMonth() > 0) {
            etTanggalAwal.setText(dateRange.getStartDateText());
        }
        if (dateRange.getEndMonth() > 0) {
            etTanggalAkhir.setText(dateRange.getEndDateText());
        }
    }

    /**
     * An existing date is passed only when its string is non-empty and its month is above 0, so
     * the calendar receives the current selection. "pick_end_date" marks which side is being set.
     */
    public void pickEndDate() {
        Intent intent = new Intent(getApplicationContext(), SetCalendarActivity.class);
        if (dateRange != null) {
            if (dateRange.getStartDate() != null && !dateRange.getStartDate().isEmpty() && dateRange.getStartMonth() > 0) {
                intent.putExtra("start_date", dateRange.getStartDate());
            }
            if (dateRange.getEndDate() != null && !dateRange.getEndDate().isEmpty() && dateRange.getEndMonth() > 0) {
                intent.putExtra("end_date", dateRange.getEndDate());
            }
        }
        intent.putExtra("pick_end_date", true);
        intent.putExtra("pick_date", false);
        intent.putExtra("max_today", true);
        startActivityForResult(intent, 3);
    }

    /**
     * Same as pickEndDate except that it sets "pick_start_date". Both pickers use request code 3,
     * so onActivityResult tells the two sides apart only by which day extras are above 0.
     */
    public void pickStartDate() {
        Intent intent = new Intent(getApplicationContext(), SetCalendarActivity.class);
        if (dateRange != null) {
            if (dateRange.getStartDate() != null && !dateRange.getStartDate().isEmpty() && dateRange.getStartMonth() > 0) {
                intent.putExtra("start_date", dateRange.getStartDate());
            }
            if (dateRange.getEndDate() != null && !dateRange.getEndDate().isEmpty() && dateRange.getEndMonth() > 0) {
                intent.putExtra("end_date", dateRange.getEndDate());
            }
        }
        intent.putExtra("pick_start_date", true);
        intent.putExtra("pick_date", false);
        intent.putExtra("max_today", true);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onTextEdited(Editable editable) {

        if (!etTanggalAwal.getText().toString().equals("") && !etTanggalAkhir.getText().toString().equals("") && dateRange != null) {
            btnSubmit.setEnabled(true);
            btnSubmit.setAlpha(1.0f);
        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setAlpha(0.3f);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {

            switch (requestCode) {
                case 3:
                    // The static range is null when this activity was opened without start() and
                    // before any call; creating it here lets the first result be stored.
                    if (dateRange == null) {
                        dateRange = new DateRange();
                    }
                    if (data.getIntExtra("start_day", 0) > 0) {
                        dateRange.setStartDay(data.getIntExtra("start_day", 0));
                        dateRange.setStartMonth(data.getIntExtra("start_month", 0));
                        dateRange.setStartYear(data.getIntExtra("start_year", 0));
                    }

                    if (data.getIntExtra("end_day", 0) > 0) {
                        dateRange.setEndDay(data.getIntExtra("end_day", 0));
                        dateRange.setEndMonth(data.getIntExtra("end_month", 0));
                        dateRange.setEndYear(data.getIntExtra("end_year", 0));
                    }

                    updateDateFields(dateRange);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                submitResult();
                break;

            case R.id.et_tanggal_awal:
                pickStartDate();
                break;

            case R.id.et_tanggal_akhir:
                pickEndDate();
                break;

            default:
                break;
        }
    }
}
