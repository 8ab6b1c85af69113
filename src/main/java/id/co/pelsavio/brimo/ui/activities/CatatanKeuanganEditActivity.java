/*
 * Edit screen for one financial note record, which is handed over through a static field. It fills
 * a form from that record, lets the user change category, date, payment and amount through picker
 * activities, and returns the edited text to the caller. launchIntent must set catatanItem before
 * onCreate runs, because initData and setupAmount read it directly. The form rows are filled only
 * when onSuccessGetPaymentTypes arrives, since that method resolves the payment name and icon and
 * then calls fillData. Submit is enabled only while the required fields have text and the amount
 * is not "0".
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelDismissable;
import id.co.pelsavio.brimo.contract.view.budget.CatatanView;
import id.co.pelsavio.brimo.data.CatatanData;
import id.co.pelsavio.brimo.data.DateRange;
import id.co.pelsavio.brimo.data.form.Category;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.helper.watcher.AmountTextWatcher;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;

import java.util.List;

public class CatatanKeuanganEditActivity extends BaseActivity implements CatatanView, View.OnClickListener, AmountTextWatcher.AmountCallback {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.et_amount)
    EditText etAmount;
    @Bind(R.id.et_kategori)
    EditText etKategori;
    @Bind(R.id.et_durasi)
    EditText etDurasi;
    @Bind(R.id.et_pembayaran)
    EditText etPembayaran;
    @Bind(R.id.et_note)
    EditText etNote;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.layout_amount)
    RelativeLayout layoutAmount;
    @Bind(R.id.layout_durasi)
    RelativeLayout layoutDurasi;
    @Bind(R.id.layout_pembayaran)
    RelativeLayout layoutPembayaran;

    @Bind(R.id.iv_kategori)
    ImageView ivKategori;
    @Bind(R.id.iv_pembayaran)
    ImageView ivPembayaran;

    /**
     * Kept so the watcher attached in setupAmount stays referenced; this activity itself is passed
     * as its AmountCallback.
     */
    private AmountTextWatcher amountTextWatcher;

    /**
     * Assigned by the activity component in injectDependency; the null check there skips presenter
     * setup when injection did not set it.
     */
    PanelDismissable<CatatanView> presenter;

    /**
     * Values read by the presenter through the CatatanView getters. recordId, type, categoryId and
     * referenceId stay 0 until fillData runs. paymentId stays 0 until onSuccessGetPaymentTypes or
     * a payment pick sets it.
     */
    private long recordId = 0, categoryId = 0, type = 0, paymentId = 0, referenceId = 0;
    /**
     * Built from the record's date in initData and replaced after each calendar pick.
     */
    private DateRange selectedDate = null;
    /**
     * Static so launchIntent can pass the record without placing it in the Intent; it holds the
     * last record launched and is shared by every instance.
     */
    private static CatatanData catatanItem;
    /**
     * State kept between callbacks: categoryIcon is set by initData and category picks,
     * paymentName and paymentIcon by onSuccessGetPaymentTypes, and dateText by initData and
     * setDate.
     */
    private String categoryIcon, paymentName, dateText, paymentIcon;

    /**
     * Stores the record first, then starts the screen for a result with request code 108, under
     * which the caller receives what onSuccessEdit sets.
     */
    public static void launchIntent(Activity activity, CatatanData item) {
        Intent intent = new Intent(activity, CatatanKeuanganEditActivity.class);
        catatanItem = item;
        activity.startActivityForResult(intent, 108);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catatan_keuangan_edit);

        // Must run before the helpers below, because each of them dereferences the bound views.
        ButterKnife.bind(this);
        GeneralHelper.setupToolbarBack(this, toolbar, "Edit");

        // Order matters: initData builds dateText and selectedDate before the form setup.
        // setupTextWatchers runs after setupAmount, so etAmount ends up with both the
        // AmountTextWatcher and the shared textWatcher.
        injectDependency();
        initData();
        setupAmount();
        setupClickListeners();

        setupTextWatchers();

    }

    /**
     * Injects the presenter, then attaches this view and calls start and closeScreen on it; none
     * of these run if presenter is still null.
     */
    public void injectDependency() {
        getActivityComponent().injectCatatanKeuanganEditActivity(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            presenter.closeScreen();
        }
    }

    /**
     * The calendar answers under request code 3 with start_day, start_month and start_year, which
     * onActivityResult turns into a DateRange.
     */
    public void pickDate() {
        Intent intent = new Intent(this, SetCalendarActivity.class);
        intent.putExtra("pick_date", false);
        startActivityForResult(intent, 3);
    }

    /**
     * The income and expense pickers share request code 1 and differ only in pick_category (4
     * here, 1 for expenses), so onActivityResult handles both the same way.
     */
    public void pickIncomeCategory() {
        Intent intent = new Intent(this, PickCategoryActivity.class);
        intent.putExtra("pick_category", 4);
        intent.putExtra("title", "Kategori");
        startActivityForResult(intent, 1);
    }

    public void pickExpenseCategory() {
        Intent intent = new Intent(this, PickCategoryActivity.class);
        intent.putExtra("pick_category", 1);
        intent.putExtra("title", "Kategori");
        startActivityForResult(intent, 1);
    }

    /**
     * The payment picker uses pick_category 2 and request code 2; its result updates paymentId,
     * the icon and the text of the payment row.
     */
    public void pickPayment() {
        Intent intent = new Intent(this, PickCategoryActivity.class);
        intent.putExtra("pick_category", 2);
        intent.putExtra("title", "Pembayaran");
        startActivityForResult(intent, 2);
    }

    /**
     * substring(1) needs a stored amount of at least one character; the remaining characters
     * become the editable amount.
     */
    public void setupAmount() {
        // drop the leading currency character of the stored amount
        etAmount.setText(catatanItem.getAmount().substring(1));
        // Moves the cursor to the end of the prefilled text so typing continues after it.
        android.text.Selection.setSelection(etAmount.getText(), etAmount.getText().length());

        // The watcher is added after the initial setText, so the prefilled value does not pass
        // through it.
        amountTextWatcher = new AmountTextWatcher(etAmount, this);

        etAmount.addTextChangedListener(amountTextWatcher);
    }

    /**
     * Reads the record date by fixed positions, for a layout of dd, a separator, mm, a separator
     * and yyyy. The day comes from 0-2, the month from 3-5 and the year from 6-10. dateText keeps
     * chars 0-3, the converted month, then chars 5-10.
     */
    private void initData() {
        // replace the month number in the date string with its converted form
        dateText = catatanItem.getDate().substring(0, 3) + DateUtils.getMonthName(catatanItem.getDate().substring(3, 5)) + catatanItem.getDate().substring(5, 10);
        // These positions are parsed as integers, so a shorter or non-numeric date string throws
        // here.
        selectedDate = new DateRange(Integer.parseInt(catatanItem.getDate().substring(0, 2)), Integer.parseInt(catatanItem.getDate().substring(3, 5)), Integer.parseInt(catatanItem.getDate().substring(6, 10)));
        categoryIcon = catatanItem.getCategoryImage();
    }

    public void setDate(DateRange date) {
        selectedDate = date;

        // Rebuilds the label from the range's start label using the same fixed positions as
        // initData, so both paths show one format.
        String start = selectedDate.getStartDateLabel().substring(0, 3) + DateUtils.getMonthName(selectedDate.getStartDateLabel().substring(3, 5)) + selectedDate.getStartDateLabel().substring(5, 10);
        dateText = start;

        etDurasi.setText(start);
    }

    /**
     * All four rows route to onClick, which tells them apart by view id.
     */
    public void setupClickListeners() {
        etKategori.setOnClickListener(this);
        etDurasi.setOnClickListener(this);
        etPembayaran.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    public void fillData() {
        if (catatanItem != null) {
            // records with a reference can only change category and note
            if (!catatanItem.getReferenceNumber().equalsIgnoreCase("0")) {
                layoutAmount.setAlpha(0.5f);
                layoutDurasi.setAlpha(0.5f);
                layoutPembayaran.setAlpha(0.5f);
                etAmount.setEnabled(false);
                etDurasi.setEnabled(false);
                etPembayaran.setEnabled(false);
            }

            // The payment row is shown only for type "1"; for other types it is hidden, but
            // getPaymentId still returns paymentId.
            if (!catatanItem.getType().equalsIgnoreCase("1")) {
                layoutPembayaran.setVisibility(View.GONE);
            }

            // The record's string fields are parsed as longs, so a non-numeric id, type, category
            // id or reference number throws NumberFormatException here.
            recordId = Long.parseLong(catatanItem.getId());
            type = Long.parseLong(catatanItem.getType());
            categoryId = Long.parseLong(catatanItem.getCategoryId());
            // categoryIcon comes from initData, and paymentIcon and paymentName come from
            // onSuccessGetPaymentTypes, which calls this method only after setting them.
            ivKategori.setImageResource(GeneralHelper.getDrawableId(this, categoryIcon));
            etKategori.setText(catatanItem.getCategoryName());
            etDurasi.setText(dateText);
            ivPembayaran.setImageResource(GeneralHelper.getDrawableId(this, paymentIcon));
            etPembayaran.setText(paymentName);
            etNote.setText(catatanItem.getNote());
            referenceId = Long.parseLong(catatanItem.getReferenceNumber());

        }
    }

    /**
     * etNote gets no watcher, so the note does not take part in the submit check.
     */
    public void setupTextWatchers() {
        etAmount.addTextChangedListener(textWatcher);
        etKategori.addTextChangedListener(textWatcher);
        etDurasi.addTextChangedListener(textWatcher);
        etPembayaran.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onTextEdited(Editable s) {
        if (etKategori.getText().toString().equals("") || etAmount.getText().toString().replaceAll("Rp", "").isEmpty()
                || etAmount.getText().toString().replaceAll("Rp", "").equals("0") || etDurasi.getText().toString().equals("")
                || etPembayaran.getText().toString().equals(""))
        {
            btnSubmit.setEnabled(false);
            btnSubmit.setAlpha(0.3f);
        } else {
            btnSubmit.setEnabled(true);
            btnSubmit.setAlpha(1f);
        }
    }


    @Override
    public void onEditFailed(String message) {
    }

    @Override
    public void onSuccessEdit() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("message", "Berhasil mengubah Catatan ");
        returnIntent.putExtra("kategori_image", categoryIcon);
        returnIntent.putExtra("kategori_name", etKategori.getText().toString());
        returnIntent.putExtra("note", etNote.getText().toString());
        returnIntent.putExtra("amount", etAmount.getText().toString());
        returnIntent.putExtra("tanggal", etDurasi.getText().toString());
        returnIntent.putExtra("pembayaran", etPembayaran.getText().toString());

        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public String getNote() {
        return etNote.getText().toString();
    }

    @Override
    public long getAmount() {
        String amount_unformated = AmountTextWatcher.unformat(etAmount.getText().toString());
        if (!amount_unformated.isEmpty()) {
            return Long.parseLong(amount_unformated);
        } else {
            return 0L;
        }
    }

    @Override
    public long getRecordId() {
        return recordId;
    }

    @Override
    public long getCategoryId() {
        return categoryId;
    }

    @Override
    public long getType() {
        return type;
    }

    @Override
    public long getReferenceId() {
        return referenceId;
    }

    @Override
    public DateRange getSelectedDate() {
        return selectedDate;
    }

    @Override
    public long getPaymentId() {
        return paymentId;
    }

    @Override
    public void onSuccessGetPaymentTypes(List<Category> listdto) {

        for (int i = 0; i < listdto.size(); i++) {
            if (catatanItem.getPaymentId().equalsIgnoreCase(String.valueOf(listdto.get(i).getId()))) {
                paymentName = listdto.get(i).getName();
                paymentIcon = listdto.get(i).getIcon();
                paymentId = listdto.get(i).getId();
            } else if (catatanItem.getPaymentId().equalsIgnoreCase("0")) {
                paymentName = listdto.get(1).getName();
                paymentIcon = listdto.get(1).getIcon();
                paymentId = listdto.get(1).getId();
            }

        }
        // Fills the form only now, once the payment details are known.
        fillData();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_kategori:
                // The category list follows the record's type: "1" opens the expense list, and any
                // other type opens the income list.
                if (catatanItem.getType().equalsIgnoreCase("1")) {
                    pickExpenseCategory();
                } else {
                    pickIncomeCategory();
                }
                break;
            case R.id.et_durasi:
                pickDate();
                break;
            case R.id.et_pembayaran:
                pickPayment();
                break;
            case R.id.btnSubmit:
                presenter.dismissDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch ignores a cancelled result or a null Intent, leaving the current values in
        // place.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {

                String kategori = data.getStringExtra("req_kategori");
                // A missing req_id falls back to 1, here and for payments below.
                categoryId = data.getLongExtra("req_id", 1L);
                categoryIcon = data.getStringExtra("req_icon");
                ivKategori.setImageResource(GeneralHelper.getDrawableId(this, categoryIcon));
                etKategori.setText(kategori);
            }
        }
        else if (requestCode == 2) {
            if (resultCode == RESULT_OK && data != null) {

                String kategori = data.getStringExtra("req_kategori");
                String icon = data.getStringExtra("req_icon");
                paymentId = data.getLongExtra("req_id", 1L);

                ivPembayaran.setImageResource(GeneralHelper.getDrawableId(this, icon));
                etPembayaran.setText(kategori);
            }
        }
        else if (requestCode == 3) {
            if (resultCode == RESULT_OK && data != null) {
                // Missing extras default to 0, giving a 0/0/0 range; setDate then relabels the
                // date field from that range.
                selectedDate = new DateRange(data.getIntExtra("start_day", 0), data.getIntExtra("start_month", 0), data.getIntExtra("start_year", 0));
                setDate(selectedDate);
            }
        }
    }
}
