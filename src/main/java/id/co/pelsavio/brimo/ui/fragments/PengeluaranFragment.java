/*
 * Runs a form that collects an amount, a category, a payment source, a date and a note, exposes
 * them through the ExpenseItem getters, and hands submission to an injected PanelRefreshable
 * presenter. onViewCreated binds the views, injects the presenter, registers click listeners and
 * text watchers, and prefills the amount field. onResume attaches and starts the presenter, and
 * onDestroy stops it. Three picker activities report back through onActivityResult under request
 * codes 1 (category), 2 (payment) and 3 (date), and their results fill categoryId, paymentId and
 * date. onAfterTextChanged enables the submit button only while the category, amount, date and
 * payment fields all hold values.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelRefreshable;
import id.co.pelsavio.brimo.contract.view.budget.ExpenseItem;
import id.co.pelsavio.brimo.data.DateRange;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.helper.watcher.AmountTextWatcher;
import id.co.pelsavio.brimo.ui.activities.PickCategoryActivity;
import id.co.pelsavio.brimo.ui.activities.SetCalendarActivity;

public class PengeluaranFragment extends BaseFragment implements View.OnClickListener, ExpenseItem, AmountTextWatcher.AmountCallback {
    /**
     * Set in onAttach; the interface declares no methods, so nothing is called on it.
     */
    private OnFragmentInteractionListener listener;

    @Inject
    PanelRefreshable<ExpenseItem> presenter;

    @Bind(R.id.et_AmountPengeluaran)
    public TextInputEditText etAmountPengeluaran;

    @Bind(R.id.et_KategoriPengeluaran)
    public EditText etKategori;

    @Bind(R.id.etNote)
    public EditText etNote;

    @Bind(R.id.etDurasi)
    public EditText etDurasi;

    @Bind(R.id.etPembayaran)
    public EditText etPembayaran;

    @Bind(R.id.btPengeluaran)
    public Button btSubmit;

    @Bind(R.id.iv_pembayaran)
    ImageView ivPembayaran;

    @Bind(R.id.iv_kategori)
    ImageView ivKategori;

    /**
     * Stays 0 until a category is picked; it becomes 1 if the picker omits "req_id".
     */
    private long categoryId =0L;
    /**
     * Follows the same rule as categoryId, but is filled by the payment picker.
     */
    private long paymentId =0;
    /**
     * Null until the date picker returns a result, so getDate can return null.
     */
    private DateRange date =null;


    private AmountTextWatcher amountWatcher;

    private void attachPresenter(){
        // Only injects the presenter; the view is attached to it in onResume.
        getActivityComponent().injectPengeluaranFragment(this);
    }

    public static id.co.pelsavio.brimo.ui.fragments.PengeluaranFragment newInstance() {
        return new id.co.pelsavio.brimo.ui.fragments.PengeluaranFragment();
    }

    public PengeluaranFragment() {
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Attach and start the presenter
        if (presenter != null) {
            presenter.attachView(this);
            presenter.start();
        }
    }

    /**
     * Enable check for the submit button. The amount counts as filled only when, with every "Rp"
     * removed, it is neither empty nor "0", so "Rp" and "Rp0" disable the button. etDurasi holds
     * the picked date and etPembayaran the payment name. The note is never checked.
     */
    @Override
    protected void onAfterTextChanged(Editable s) {
        // Periksa apakah kategori, amount, durasi dan pembayaran terisi
        if(!etKategori.getText().toString().equals("") && !etAmountPengeluaran.getText().toString().replaceAll("Rp","").isEmpty() && !etAmountPengeluaran.getText().toString().replaceAll("Rp","").equals("0") && !etDurasi.getText().toString().equals("") && !etPembayaran.getText().toString().equals("")) {
            btSubmit.setEnabled(true);
            btSubmit.setAlpha(1f);
        } else {
            btSubmit.setEnabled(false);
            btSubmit.setAlpha(0.3f);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);

        if(presenter!=null) {
            presenter.attachView(this);
        }
        attachPresenter();
        setClickListeners();
        // Registered before setupAmountField, so the inherited textWatcher already sees the "Rp"
        // prefix being written. The AmountTextWatcher is added only after that write.
        setTextWatchers();
        setupAmountField();
    }



    public void openDatePicker(){
        Intent i = new Intent(getActivity(), SetCalendarActivity.class);
        i.putExtra("pick_date",false);
        // Code 3 routes the result to the date branch.
        startActivityForResult(i, 3);
    }

    public void openCategoryPicker(){
        Intent i = new Intent(getActivity(), PickCategoryActivity.class);
        i.putExtra("pick_category",1); // Pengeluaran
        i.putExtra("title","Kategori");
        // Code 1 routes the result to the category branch.
        startActivityForResult(i, 1);
    }

    public void openPaymentPicker(){
        Intent i = new Intent(getActivity(), PickCategoryActivity.class);
        i.putExtra("pick_category",2); // Pembayaran
        i.putExtra("title","Pembayaran");
        // Code 2 routes the result to the payment branch. The same picker activity serves both
        // lists, told apart by the "pick_category" extra.
        startActivityForResult(i, 2);
    }

    public void setupAmountField(){
        etAmountPengeluaran.setText("Rp");
        // Moves the cursor past the prefix so digits are typed after "Rp".
        Selection.setSelection(etAmountPengeluaran.getText(),etAmountPengeluaran.getText().length());
        amountWatcher = new AmountTextWatcher(etAmountPengeluaran,this);
        etAmountPengeluaran.addTextChangedListener(amountWatcher);
    }


    public void setDate(DateRange date){
        this.date = date;
        // The date is shown in etDurasi as the range's start date text.
        etDurasi.setText(date.getStartDateText());
    }

    public void setClickListeners(){
        etKategori.setOnClickListener(this);
        etDurasi.setOnClickListener(this);
        etPembayaran.setOnClickListener(this);
        btSubmit.setOnClickListener(this);
    }

    public void setTextWatchers(){
        etAmountPengeluaran.addTextChangedListener(textWatcher);
        etKategori.addTextChangedListener(textWatcher);
        etDurasi.addTextChangedListener(textWatcher);
        etPembayaran.addTextChangedListener(textWatcher);
    }

    @Override
    public DateRange getDate() {
        return this.date;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public long getCategoryId() {
        return categoryId;
    }

    @Override
    public long getAmount() {
        String stringAmount = AmountTextWatcher.stripFormatting(etAmountPengeluaran.getText().toString());
        // Formatting is stripped first, so a field holding only "Rp" yields 0. Long.parseLong
        // throws if anything other than an optional sign and digits is left.
        return !stringAmount.isEmpty() ? Long.parseLong(stringAmount) : 0;
    }

    @Override
    public String getNote() {
        return etNote.getText().toString();
    }

    @Override
    public long getPaymentId() {
        return paymentId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch drops cancelled results and null data itself, and request codes other than
        // 1, 2 and 3 are ignored.
        if(requestCode == 1){
            if(resultCode!=Activity.RESULT_OK || data==null){
                return;
            }
            String namaKategori = data.getStringExtra("req_kategori");
            // Defaults to 1 when the picker sends no "req_id".
            categoryId = data.getLongExtra("req_id",1);
            String ikon = data.getStringExtra("req_icon");
            int imageResource = GeneralHelper.getDrawableId(getActivity(), ikon);
            ivKategori.setImageResource(imageResource);
            etKategori.setText(namaKategori);
        }else if(requestCode == 3){
            if(resultCode==Activity.RESULT_OK&&data!=null) {
                // Any missing day, month or year extra becomes 0.
                setDate(new DateRange(data.getIntExtra("start_day",0),data.getIntExtra("start_month",0),data.getIntExtra("start_year",0)));
            }
        }else if(requestCode == 2){
            if(resultCode!=Activity.RESULT_OK || data==null){
                return;
            }
            String namaBank = data.getStringExtra("req_kategori");
            String namaImage = data.getStringExtra("req_icon");
            // Resolves the icon name to a drawable id for the payment image.
            int imageResource = GeneralHelper.getDrawableId(getActivity(), namaImage);
            paymentId = data.getLongExtra("req_id",1);
            ivPembayaran.setImageResource(imageResource);
            etPembayaran.setText(namaBank);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.et_KategoriPengeluaran:
                openCategoryPicker();
                break;
            case R.id.etDurasi:
                openDatePicker();
                break;
            case R.id.etPembayaran:
                openPaymentPicker();
                break;
            case R.id.btPengeluaran:
                // Submission is delegated to the presenter, which receives this fragment as its
                // view in onResume.
                presenter.refreshContent();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the method-less OnFragmentInteractionListener, or
        // attaching throws a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void showSnackbar(String text) {
        // Searches the fragment's own view for contentId. requireView throws IllegalStateException
        // when the fragment has no view.
        GeneralHelper.showRedSnackbar(requireView().findViewById(R.id.contentId), text);
    }

    @Override
    public void finishWithResult(long resultID) {
        // The returned Intent carries only fixed extras, so resultID never reaches the caller.
        Intent intent = new Intent();
        intent.putExtra("value", "0");
        intent.putExtra("message", "");
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }



    public interface OnFragmentInteractionListener {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pengeluaran, container, false);
    }

    @Override
    public void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Nulls every bound view field through the generated unbind.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

}
