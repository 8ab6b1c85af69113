/*
 * Shows a list of ProviderInfo entries in a bottom sheet with a search box that narrows it, and
 * hands the tapped entry to a listener the caller supplies. The caller passes the list and the
 * listener to the constructor. onCreateView inflates and binds the views, then onViewCreated
 * builds the InstallmentAdapter over that list and wires the search box to the adapter's filter. A
 * tap arrives through onInstallmentClick, which closes the sheet before reporting the choice.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.InstallmentAdapter;
import id.co.pelsavio.brimo.model.ProviderInfo;

import java.util.List;

public class ListSearchCicilanFragment extends BottomSheetDialogFragment implements InstallmentAdapter.InstallmentClickListener{

    @Bind(R.id.searchView_cicilan)
    SearchView searchViewCicilan;
    @Bind(R.id.rv_list_cicilan)
    RecyclerView rvListCicilan;

    private InstallmentAdapter adapter;
    /**
     * Held from the constructor and handed to the adapter in onViewCreated; it is null when the
     * no-argument constructor was used.
     */
    private List<ProviderInfo> cicilanList;
    private CicilanSelectListener listener;

    /**
     * The system recreates a shown sheet with this one; onCreate then closes it, as what it was
     * opened with is not kept.
     */
    public ListSearchCicilanFragment() {
    }

    public ListSearchCicilanFragment(List<ProviderInfo> cicilanList, CicilanSelectListener listener) {
        this.cicilanList = cicilanList;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
        // setStyle sits in onCreate because it has no effect once the dialog exists, so the custom
        // bottom-sheet theme must be set before that happens.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_search_cicilan, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void setupSearchView() {
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        searchViewCicilan.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

        // Integer.MAX_VALUE lifts the SearchView's own width cap so it can fill the sheet's width.
        searchViewCicilan.setMaxWidth(Integer.MAX_VALUE);

        // Both query callbacks filter the list with the current text
        searchViewCicilan.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                // Returning false lets the SearchView also run its default handling of the
                // submitted query.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        rvListCicilan.setHasFixedSize(true);
        rvListCicilan.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must exist before setupSearchView, because both query callbacks call
        // adapter.getFilter().
        adapter = new InstallmentAdapter(getContext(),cicilanList,this);
        rvListCicilan.setAdapter(adapter);
        setupSearchView();

        // search_src_text is the text field inside the SearchView; its hint colour, font and 14sp
        // size are set here, after the views are bound.
        EditText edittext = searchViewCicilan.findViewById(R.id.search_src_text);
        edittext.setHintTextColor(getResources().getColor(R.color.colorTextSearch));
        edittext.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.avenir_next_medium));
        edittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    @Override
    public void onInstallmentClick(ProviderInfo cicilan) {
        // The sheet closes first, and then the listener, if one was given, receives the entry.
        // With the no-argument constructor the listener is null and a tap only closes the sheet.
        dismiss();
        if (listener != null) {
            listener.onSelected(cicilan);
        }
    }

    public interface CicilanSelectListener{
        void onSelected(ProviderInfo cicilan);
    }
}
