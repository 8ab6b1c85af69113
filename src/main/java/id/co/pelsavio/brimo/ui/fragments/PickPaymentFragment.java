/*
 * Shows payment methods as a category list and returns the tapped entry to the host activity as
 * its result. onCreateView binds the views, sets the static title and injects the presenter.
 * onResume hands the presenter this view and starts it, and the presenter can call back
 * showCategories or onErrorMessage. A tap writes the Category fields into a result Intent and
 * finishes the activity, and onDestroy stops the presenter.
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
import id.co.pelsavio.brimo.contract.presenter.extended.ExtendedPanelThree;
import id.co.pelsavio.brimo.contract.view.payment.PaymentMethod;

import java.util.List;

import javax.inject.Inject;

public class PickPaymentFragment extends BaseFragment implements PaymentMethod, KategoriAdapter.KategoriClickListener {
    @Inject
    ExtendedPanelThree<PaymentMethod> presenter;

    @Bind(R.id.rv_pickKategori)
    RecyclerView mRecyclerView;
    @Bind(R.id.tvKategori)
    TextView tvKategori;
    private KategoriAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * A single static value for all instances, written by newInstance and read when the view is
     * created.
     */
    static String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pick_kategory, container, false);
        // tvKategori stays null until this bind, so the bind has to come before setText.
        ButterKnife.bind(this, view);
        tvKategori.setText(title);
        attachPresenter();
        return view;
    }

    private void attachPresenter() {
        getActivityComponent().injectPickPaymentFragment(this);
    }

    @Override
    public void showCategories(List<Category> categories) {
        // Every call rebuilds the layout manager and adapter from the new list.
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new KategoriAdapter(categories, this, getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorMessage(String message) {
        // The presenter's message is appended to a fixed prefix and shown for the long toast
        // duration.
        Toast.makeText(getActivity(), "data pembayaran gagal ditampilkan. " + message, Toast.LENGTH_LONG).show();
    }

    public PickPaymentFragment() {
        // Required empty public constructor
    }

    public static PickPaymentFragment newInstance(String param1, String param2) {
        PickPaymentFragment fragment = new PickPaymentFragment();
        // Only param2 is used, as the title shared by every instance.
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
        // Whoever started the host for a result receives RESULT_OK with the four req_ extras, and
        // finish follows at once.
        getActivity().setResult(getActivity().RESULT_OK, i);
        getActivity().finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Start is skipped when no presenter is injected, and onDestroy stops it only with the same check.
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.stop();
        }
        super.onDestroy();
    }
}
