/*
 * Lists expense categories and hands the tapped one back to the host activity as its result.
 * onAttach requires the host to implement OnFragmentInteractionListener. onCreateView binds the
 * views, sets the static title and injects the presenter, and onResume then gives the presenter
 * this view and starts it. The presenter can call back showCategories or onErrorMessage. A tap
 * puts the Category fields into a result Intent and finishes the activity, while onDestroy stops
 * the presenter.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.KategoriAdapter;
import id.co.pelsavio.brimo.data.form.Category;
import id.co.pelsavio.brimo.contract.presenter.extended.ExtendedPanelTwo;
import id.co.pelsavio.brimo.contract.view.payment.ExpenseCategory;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class PickKategoryFragment extends BaseFragment implements ExpenseCategory, KategoriAdapter.KategoriClickListener {
    @Inject
    ExtendedPanelTwo<ExpenseCategory> presenter;

    @Bind(R.id.rv_pickKategori)
    RecyclerView mRecyclerView;
    @Bind(R.id.tvKategori)
    TextView tvKategori;
    private KategoriAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Static and shared by all instances: newInstance writes it and onCreateView reads it.
     */
    static String title;
    private OnFragmentInteractionListener listener;

    public PickKategoryFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is passed to setTitle2, and param2 is stored as the shared title.
     */
    public static PickKategoryFragment newInstance(String param1, String param2) {
        PickKategoryFragment fragment = new PickKategoryFragment();
        fragment.setTitle2(param1);
        title = param2;
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void setTitle2(String title2) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching throws when the host does not implement the interface, so this fragment can
        // only live in such an activity.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pick_kategory, container, false);
        // Binding must come before setText, since tvKategori is null until then.
        ButterKnife.bind(this, view);
        tvKategori.setText(title);
        // Injection happens here, before onResume checks the presenter, so the first resume
        // already finds it.
        attachPresenter();
        return view;
    }

    private void attachPresenter() {
        getActivityComponent().injectPickKategoriFragment(this);
    }

    @Override
    public void showCategories(List<Category> categories) {
        // Each time the presenter calls this, a fresh layout manager and adapter replace whatever
        // list was shown.
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new KategoriAdapter(categories, this, getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorMessage(String message) {
        // requireNonNull throws right away if getActivity() returns null; the snackbar is placed on the
        // view with id contentId.
        GeneralHelper.showRedSnackbar(Objects.requireNonNull(getActivity()).findViewById(R.id.contentId), message);
    }

    @Override
    public void onKategoriClick(Category category) {
        Intent i = new Intent();
        i.putExtra("req_kategori", category.getKategori());
        i.putExtra("req_id", category.getId());
        i.putExtra("req_type", category.getType());
        i.putExtra("req_icon", category.getIcon());
        // Whoever started the host activity for a result gets RESULT_OK with the four req_ extras,
        // and then the host is closed.
        getActivity().setResult(getActivity().RESULT_OK, i);
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.stop();
        }
        super.onDestroy();
    }

    /**
     * Has no methods; onAttach only checks that the host implements it.
     */
    public interface OnFragmentInteractionListener {
    }
}
