/*
 * Runs a form that collects an amount, a category, a date and a note, exposes them through the
 * IncomeItem getters, and hands submission to an injected PanelReloadable presenter. onViewCreated
 * binds the views, injects and attaches the presenter, registers click listeners and text
 * watchers, and then prefills the amount field. onResume attaches and starts the presenter again,
 * and onDestroy stops it. The category and date come back from two picker activities through
 * onActivityResult under request codes 4 and 3, and are kept in categoryId and date.
 * onAfterTextChanged enables the submit button only while the category, amount and date fields all
 * hold values.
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
import id.co.pelsavio.brimo.contract.presenter.panel.PanelReloadable;
import id.co.pelsavio.brimo.contract.view.budget.IncomeItem;
import id.co.pelsavio.brimo.data.DateRange;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.helper.watcher.AmountTextWatcher;
import id.co.pelsavio.brimo.ui.activities.PickCategoryActivity;
import id.co.pelsavio.brimo.ui.activities.SetCalendarActivity;

import java.util.Objects;

public class PendapatanFragment extends BaseFragment implements View.OnClickListener,IncomeItem, AmountTextWatcher.AmountCallback {
    /**
     * Set in onAttach; OnFragmentInteractionListener declares no methods, so nothing is ever
     * called on it here.
     */
    private OnFragmentInteractionListener listener;

    @Inject
    PanelReloadable<IncomeItem> presenter;

    @Bind(R.id.et_TanggalPendapatan)
    EditText etTanggal;

    @Bind(R.id.et_AmountPendapatan)
    TextInputEditText etAmountPendapatan;

    @Bind(R.id.et_KategoriPendapatan)
    EditText etKategoriPendapatan;

    @Bind(R.id.et_NotePendapatan)
    EditText etNote;

    @Bind(R.id.btPendapatan)
    Button btPendapatan;

    @Bind(R.id.iv_kategori)
    ImageView ivKategori;

    /**
     * Stays 0 until a category is picked; after a pick whose result has no "req_id" extra, it
     * becomes 1.
     */
    private long categoryId =0L;
    /**
     * Null until the date picker returns, so getDate can hand the presenter null.
     */
    private DateRange date =null;

    public static PendapatanFragment newInstance() {
        return new PendapatanFragment();
    }
    private AmountTextWatcher amountWatcher;

    public PendapatanFragment() {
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
     * Enable check for the submit button. The amount counts as filled only if, with every "Rp"
     * removed, it is neither empty nor "0". "Rp" alone and "Rp0" both disable the button, while
     * "Rp5.000" enables it when the category and date are also set. The note is not checked.
     */
    @Override
    protected void onAfterTextChanged(Editable s) {
        // Periksa apakah kategori, amount dan tanggal terisi
        if(!etKategoriPendapatan.getText().toString().equals("") && !etAmountPendapatan.getText().toString().replaceAll("Rp","").isEmpty() && !etAmountPendapatan.getText().toString().replaceAll("Rp","").equals("0") && !etTanggal.getText().toString().equals("")) {
            btPendapatan.setEnabled(true);
            btPendapatan.setAlpha(1f);
        } else {
            btPendapatan.setEnabled(false);
            btPendapatan.setAlpha(0.3f);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        attachPresenter();
        setClickListeners();
        // Runs before setupAmountField, so the inherited textWatcher is already registered on the
        // amount field when the "Rp" prefix is written. The AmountTextWatcher is added only after
        // that write.
        setTextWatchers();
        setupAmountField();


    }

    public void attachPresenter(){
        // Injection fills presenter; attachView runs only if the component supplied one.
        getActivityComponent().injectPendapatanFragment(this);
        if(presenter!=null) {
            presenter.attachView(this);
        }
    }

    public void openCategoryPicker(){
        Intent i = new Intent(getActivity(), PickCategoryActivity.class);
        i.putExtra("pick_category",4); // Pendapatan
        i.putExtra("title","Kategori");
        // Request code 4 sends the result to the category branch of onActivityResult.
        startActivityForResult(i, 4);
    }

    public void openDatePicker(){
        Intent i = new Intent(getActivity(), SetCalendarActivity.class);
        i.putExtra("pick_date",false);
        // Request code 3 sends the result to the date branch of onActivityResult.
        startActivityForResult(i, 3);
    }

    public void setupAmountField(){
        etAmountPendapatan.setText("Rp");
        // Places the cursor after the prefix, so typed digits land behind "Rp".
        Selection.setSelection(etAmountPendapatan.getText(),etAmountPendapatan.getText().length());
        amountWatcher = new AmountTextWatcher(etAmountPendapatan,this);
        etAmountPendapatan.addTextChangedListener(amountWatcher);
    }


    public void setDate(DateRange date){
        this.date = date;
        etTanggal.setText(date.getStartDateText());
    }

    public void setClickListeners(){
        etKategoriPendapatan.setOnClickListener(this);
        etTanggal.setOnClickListener(this);
        btPendapatan.setOnClickListener(this);
    }

    public void setTextWatchers(){
        etKategoriPendapatan.addTextChangedListener(textWatcher);
        etTanggal.addTextChangedListener(textWatcher);
        etAmountPendapatan.addTextChangedListener(textWatcher);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public long getCategoryId() {
        return categoryId;
    }

    @Override
    public DateRange getDate() {
        return this.date;
    }

    @Override
    public long getAmount() {
        String stringAmount = AmountTextWatcher.stripFormatting(etAmountPendapatan.getText().toString());
        // Formatting is stripped first, so "Rp" alone gives an empty string and therefore 0.
        // Long.parseLong throws if anything other than an optional sign and digits remains.
        return !stringAmount.isEmpty() ? Long.parseLong(stringAmount) : 0;
    }

    @Override
    public String getNote() {
        return etNote.getText().toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data leave the form unchanged, and unknown request
        // codes fall through.
        if(resultCode == Activity.RESULT_OK){
            if(data==null){
                return ;
            }
            if(requestCode == 3){
                // Any missing day, month or year extra becomes 0.
                setDate(new DateRange(data.getIntExtra("start_day",0),data.getIntExtra("start_month",0),data.getIntExtra("start_year",0)));

            }else if(requestCode == 4){
                String namaKategori = data.getStringExtra("req_kategori");
                // Defaults to 1, not 0, when the picker omits "req_id".
                categoryId = data.getLongExtra("req_id",1);
                String ikon = data.getStringExtra("req_icon");
                // The icon name sent by the picker is turned into a drawable id for the category
                // image.
                int imageResource = GeneralHelper.getDrawableId(getActivity(), ikon);
                ivKategori.setImageResource(imageResource);
                etKategoriPendapatan.setText(namaKategori);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.et_KategoriPendapatan:
                openCategoryPicker();
                break;
            case R.id.et_TanggalPendapatan:
                openDatePicker();
                break;
            case R.id.btPendapatan:
                // Submission goes to the presenter, which holds this fragment as its view after
                // attachView.
                presenter.reload();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement this interface; otherwise attaching throws a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void showSnackbar(String text) {
        // Looks up contentId in the activity's view hierarchy. requireNonNull throws if the
        // fragment currently has no activity.
        GeneralHelper.showRedSnackbar(Objects.requireNonNull(getActivity()).findViewById(R.id.contentId), text);
    }

    @Override
    public void finishWithResult(long resultId) {
        Intent intent = new Intent();
        // The resultId argument is not put in the result. This form reports value "1", whereas
        // PengeluaranFragment reports "0".
        intent.putExtra("value", "1");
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
        return inflater.inflate(R.layout.fragment_pendapatan, container, false);
    }

    @Override
    public void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields through the generated unbind, so they are null from here
        // on.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
