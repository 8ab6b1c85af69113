/*
 * Opens a bottom sheet of MenuItem2 entries from the two-argument constructor and returns the
 * tapped one to an OnBankSelectedListener. onCreateView binds the list, and onViewCreated attaches
 * an AccountAdapter built from the items with this fragment as its listener. onAccountSelected
 * dismisses the sheet before forwarding the entry.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.AccountAdapter;
import id.co.pelsavio.brimo.data.MenuItem2;

import java.util.List;

/**
 * Bottom sheet that lists MenuItem2 entries and reports the chosen bank to a listener.
 */
public class PilihanBankKreditFragment extends BottomSheetDialogFragment implements AccountAdapter.AccountSelectListener {

    @Bind(R.id.rv_list_pilihan)
    RecyclerView rvListPilihan;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvListPilihan.setHasFixedSize(true);
        // Runs after onCreateView has bound rvListPilihan; the adapter gets the context, the items
        // and this fragment as its callback.
        rvListPilihan.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AccountAdapter(getContext(), items, this);
        rvListPilihan.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is non-null only on re-creation, which is the case the no-argument
        // constructor serves.
        if (savedInstanceState != null) dismiss();
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    OnBankSelectedListener listener;
    private List<MenuItem2> items;
    private AccountAdapter adapter;

    /**
     * The system recreates a shown sheet with this one; onCreate then closes it, as what it was
     * opened with is not kept.
     */
    public PilihanBankKreditFragment() {
    }

    public PilihanBankKreditFragment(List<MenuItem2> optionList, OnBankSelectedListener listener) {
        // The list is stored as given and later handed to the adapter.
        items = optionList;
        this.listener = listener;
    }

    @Override
    public void onAccountSelected(MenuItem2 account) {
        // dismiss runs first, so the listener is called while the sheet is already closing.
        dismiss();
        listener.onBankPicked(account);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pilihan_dompet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public interface OnBankSelectedListener {
        /**
         * Gets the whole MenuItem2 the adapter reported, not its position.
         */
        void onBankPicked(MenuItem2 account);
    }
}
