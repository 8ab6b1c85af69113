/*
 * Budget creation form. The user types an amount after an "Rp" prefix and picks a category and a
 * period through two child screens, and the create button is enabled only while all three are
 * filled. Picker results come back in onActivityResult under request codes 1 and 3 and are held in
 * fields that the RecurringView getters expose. The presenter is injected after the views are set
 * up, attached and started in each onResume, stopped in onDestroy and asked to refresh when the
 * button is pressed; onSuccess closes the screen.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.DateRange;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelLoadable;
import id.co.pelsavio.brimo.contract.view.budget.RecurringView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.helper.watcher.AmountTextWatcher;

public class TambahAnggaranActivity extends BaseActivity
        implements AmountTextWatcher.AmountCallback, RecurringView,
        View.OnClickListener {

    private void injectPresenter() {
        getAppComponent().inject(this);
    }

    @Bind(R.id.etAmount) TextInputEditText etNominal;
    @Bind(R.id.etKategori) EditText pickKategori;
    @Bind(R.id.etDurasi) EditText pickDurasi;
    @Bind(R.id.btBuatAnggaran) Button btBuatAnggaran;
    @Bind(R.id.tbAnggaran) Toolbar toolbar;

    /**
     * Defaults used until a category comes back from the picker; getCategoryId returns 0 before
     * then.
     */
    private long categoryId = 0L;
    private String categoryName = "";
    private String categoryType = "";
    private AmountTextWatcher amountTextWatcher;
    /**
     * Null until a period is picked, so getPeriod returns null before that.
     */
    private DateRange selectedPeriod;

    @Inject PanelLoadable<RecurringView> presenter;

    public void openDatePicker() {
        // Request code 3 is the one matched by the period branch of onActivityResult.
        Intent setCalendar = new Intent(this.getApplicationContext(), SetCalendarActivity.class);
        setCalendar.putExtra(  "pick_date", true);
        startActivityForResult(setCalendar, 3);
    }

    public void openCategoryPicker() {
        Intent pickKategori = new Intent(getApplicationContext(), PickCategoryActivity.class);
        pickKategori.putExtra(  "pick_category", 1);
        pickKategori.putExtra(  "title", "Kategori");
        // Request code 1 is the one matched by the category branch of onActivityResult.
        startActivityForResult(pickKategori, 1);
    }

    public void setupAmountField(){
        // The prefix is written before the amount watcher is added, so it does not pass through
        // that watcher. The cursor is placed after "Rp" so typing continues the number.
        etNominal.setText("Rp");
        Selection.setSelection(etNominal.getText(), etNominal.getText().length());
        amountTextWatcher = new AmountTextWatcher(etNominal, this);
        etNominal.addTextChangedListener(amountTextWatcher);
    }

    public void showPeriod(DateRange period) {
        selectedPeriod = period;
        pickDurasi.setText(period.getDisplayRange());
    }

    public void bindClickListeners() {
        pickKategori.setOnClickListener(this);
        pickDurasi.setOnClickListener(this);
        btBuatAnggaran.setOnClickListener(this);
    }

    public void addTextWatchers() {
        pickKategori.addTextChangedListener(textWatcher);
        pickDurasi.addTextChangedListener(textWatcher);
        etNominal.addTextChangedListener(textWatcher);
    }

    public void setupViews() {
        // Must run before anything touches the bound fields; onCreate calls it first.
        ButterKnife.bind(this);

        GeneralHelper.setToolbarTitle(this, toolbar, "Anggaran");
    }

    @Override
    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public String getCategoryType() {
        return categoryType;
    }

    @Override
    protected void onTextEdited(Editable s) {
        // "Rp" is removed before the checks, so "Rp" and "Rp0" both count as no amount. Example:
        // with a category and a period set, "Rp50.000" becomes "50.000", which enables the button
        // at full opacity, while "Rp0" becomes "0" and disables it at 0.3.
        if(!pickKategori.getText().toString().equals("") &&
                !etNominal.getText().toString().replaceAll("Rp","").equals("") &&
                !etNominal.getText().toString().replaceAll("Rp","").equals("0") &&
                !pickDurasi.getText().toString().equals("")){
            btBuatAnggaran.setEnabled(true);
            btBuatAnggaran.setAlpha(1f);
        }else{
            btBuatAnggaran.setEnabled(false);
            btBuatAnggaran.setAlpha(0.3f);

        }
    }

    @Override
    public DateRange getPeriod() {
        return selectedPeriod;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public long getCategoryId() {
        return categoryId;
    }

    @Override
    public long getAmount() {
        // An empty stripped value means 0. Anything else goes to Long.parseLong, which throws on
        // non-digit characters, so stripFormat must leave digits only.
        String rawText = AmountTextWatcher.stripFormat(etNominal.getText().toString());
        return rawText.isEmpty() ? 0 : Long.parseLong(rawText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves the previous choice in place.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        switch(requestCode) {
            case 1:
                categoryName = data.getStringExtra("req_kategori");
                // A missing id falls back to 1, not 0.
                categoryId = data.getLongExtra("req_id",1L);
                categoryType = data.getStringExtra("req_type");
                pickKategori.setText(categoryName);
                break;
            case 3:
                // Each date part defaults to 0 when its extra is missing.
                selectedPeriod = new DateRange(
                        data.getIntExtra("start_day", 0),
                        data.getIntExtra("start_month", 0),
                        data.getIntExtra("start_year", 0),
                        data.getIntExtra("end_day", 0),
                        data.getIntExtra("end_month", 0),
                        data.getIntExtra("end_year", 0));
                showPeriod(selectedPeriod);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.etKategori:
                openCategoryPicker();
                break;
            case R.id.etDurasi:
                openDatePicker();
                break;
            case R.id.btBuatAnggaran:
                // refresh takes no arguments; the form values are exposed to the presenter through
                // this class's RecurringView getters.
                presenter.refresh();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah_anggaran);

        setupViews();
        setupAmountField();
        bindClickListeners();
        addTextWatchers();

        // Injected last; the presenter is attached later, in onResume, which runs after onCreate.
        injectPresenter();
    }

    @Override
    public void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Runs on every resume, so setView and start repeat each time the screen returns to the
        // foreground.
        if(null != presenter){
            presenter.setView(this);
            presenter.start();
        }
    }

    @Override
    public void showMessage(String msg) {
        GeneralHelper.showRedSnackbar(findViewById(R.id.contentIdAnggaran), msg);
    }

    @Override
    public void onSuccess(long income) {
        // Closes the form on success, whatever income value is reported.
        finish();
    }
}
