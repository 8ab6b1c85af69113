/*
 * Shows a searchable list of banks in a bottom sheet and reports the one tapped. onCreateView
 * inflates fragment_list_bank_ and binds the RecyclerView and SearchView. onViewCreated then
 * builds a BankAdapter over the given list, with this sheet as its click listener, and routes the
 * search text into the adapter's filter. Tapping a bank dismisses the sheet and passes the bank to
 * the BankSelectListener.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.BankAdapter;
import id.co.pelsavio.brimo.data.CodeName;

import java.util.List;

public class FragmentListBank extends BottomSheetDialogFragment implements BankAdapter.BankClickListener {

    @Bind(R.id.rv_list_bank)
    RecyclerView rvListBank;

    @Bind(R.id.searchView_bank)
    SearchView searchView;

    /**
     * Only the two-argument constructor supplies this; onViewCreated builds the adapter over it.
     */
    private List<CodeName> bankList;
    private BankAdapter adapter;
    BankSelectListener listener;

    /**
     * The system recreates a shown sheet with this one; onCreate then closes it, as what it was
     * opened with is not kept.
     */
    public FragmentListBank() {
    }

    public FragmentListBank(List<CodeName> bankList, BankSelectListener listener) {
        this.bankList = bankList;
        this.listener = listener;
    }

    private void setupSearchView() {
        SearchManager searchManager =
                (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        // Takes the search configuration from the host activity's component.
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Integer.MAX_VALUE lets the search view take all the width it is given.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // Both query callbacks filter the bank list by the current text
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                // Returning false leaves the SearchView's own submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                adapter.getFilter().filter(query);
                return false;
            }
        });
    }

    @Override
    public void onBankClick(CodeName bank) {
        // The sheet is dismissed before the listener runs, and listener must be non-null.
        dismiss();
        listener.onBankSelected(bank);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvListBank.setHasFixedSize(true);
        rvListBank.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter must exist before setupSearchView, because both query callbacks call
        // adapter.getFilter().
        adapter = new BankAdapter(bankList, this);
        rvListBank.setAdapter(adapter);

        setupSearchView();
        // search_src_text is the SearchView's inner text field; its hint colour, font and 13sp
        // size are styled here.
        EditText searchText = ((EditText) searchView.findViewById(R.id.search_src_text));
        searchText.setHintTextColor(getResources().getColor(R.color.colorTextSearch));
        searchText.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.avenir_next_medium));
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,
                R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(
                R.layout.fragment_list_bank_, container, false);
        // Binding here fills rvListBank and searchView, which onViewCreated uses next.
        ButterKnife.bind(this, v);

        return v;
    }

    public interface BankSelectListener {
        public void onBankSelected(CodeName bank);
    }
}
