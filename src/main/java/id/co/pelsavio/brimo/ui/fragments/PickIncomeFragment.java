/*
 * Shows income categories in a list and returns the one the user taps to the host activity as its
 * result. onViewCreated binds the views, sets the static title, gets the presenter injected, gives
 * it this view and starts it. showCategories and onErrorMessage are the view methods the presenter
 * can call back. A tap builds a result Intent from the Category and finishes the activity, and
 * onDestroyView stops the presenter.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.KategoriAdapter;
import id.co.pelsavio.brimo.data.form.Category;
import id.co.pelsavio.brimo.contract.presenter.extended.ExtendedPanelOne;
import id.co.pelsavio.brimo.contract.view.payment.IncomeCategory;

import java.util.List;

import javax.inject.Inject;

public class PickIncomeFragment extends BaseFragment implements IncomeCategory, KategoriAdapter.KategoriClickListener {
    @Inject
    ExtendedPanelOne<IncomeCategory> presenter;

    @Bind(R.id.rv_pickKategori)
    RecyclerView mRecyclerView;
    @Bind(R.id.tvKategori)
    TextView tvKategori;
    private KategoriAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Static, so every instance shares it: newInstance writes it and onViewCreated reads it, and
     * the last newInstance call decides the title shown.
     */
    static String title;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        tvKategori.setText(title);
        // Injection fills presenter, so it has to run before the check and setView below.
        attachPresenter();
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pick_kategory, container, false);
    }

    private void attachPresenter() {
        getActivityComponent().injectPickIncomeFragment(this);
    }

    @Override
    public void showCategories(List<Category> categories) {
        // Each call builds a new layout manager and adapter, which replace any list shown before.
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new KategoriAdapter(categories, this, getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorMessage(String message) {
        Toast.makeText(getActivity(), "data pembayaran gagal ditampilkan. " + message, Toast.LENGTH_LONG).show();

    }

    public PickIncomeFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is not used; only param2 is kept, as the static title.
     */
    public static PickIncomeFragment newInstance(String param1, String param2) {
        PickIncomeFragment fragment = new PickIncomeFragment();
        title = param2;
        return fragment;
    }

    @Override
    public void onKategoriClick(Category category) {
        Intent i = new Intent();
        i.putExtra("req_kategori", category.getKategori());
        i.putExtra("req_id", category.getId());
        i.putExtra("req_type", category.getType());
        i.putExtra("req_icon", category.getIcon());
        // The activity that started the host for a result receives RESULT_OK and these four
        // extras, and finish closes the host right after.
        getActivity().setResult(getActivity().RESULT_OK, i);
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        presenter.stop();
        super.onDestroyView();
    }
}
