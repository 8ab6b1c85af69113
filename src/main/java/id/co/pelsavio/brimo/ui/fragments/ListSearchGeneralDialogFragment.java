/*
 * Presents a titled, searchable list of DropdownItem entries in a dialog and reports the chosen
 * entry through a GeneralSelectListener. The constructor stores the title, description, items and
 * listener. onViewCreated fills the views, builds the JobListAdapter and attaches the search box.
 * Each query runs the adapter's filter with a listener that calls updateEmptyState once filtering
 * finishes, and updateEmptyState swaps the list for a not-found message when nothing matches.
 * Picking an entry or tapping tvClose dismisses the dialog.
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
import android.widget.Filter;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.JobListAdapter;
import id.co.pelsavio.brimo.data.option.DropdownItem;

import java.util.List;

public class ListSearchGeneralDialogFragment extends DialogFragment implements JobListAdapter.OnJobSelectedListener, View.OnClickListener {

    @Bind(R.id.searchView_general)
    SearchView searchViewGeneral;
    @Bind(R.id.rv_list_general)
    RecyclerView rvListGeneral;
    @Bind(R.id.tv_close)
    TextView tvClose;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.tv_data_tidak_ditemukan)
    TextView tvDataTidakDitemukan;

    /**
     * Set only by the four-argument constructor; onJobSelected calls it after dismissing.
     */
    GeneralSelectListener listener;

    private JobListAdapter adapter;
    private List<DropdownItem> items;
    private String title, description;

    /**
     * The system recreates a shown sheet with this one; onCreate then closes it, as what it was
     * opened with is not kept.
     */
    public ListSearchGeneralDialogFragment() {
    }

    public ListSearchGeneralDialogFragment(String title, String description, List<DropdownItem> items, GeneralSelectListener listener) {
        this.title = title;
        this.description = description;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
        // Applies the bottom-sheet theme to this plain DialogFragment. It must run before the
        // dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_search_general_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Checks the item count of the adapter, which reflects the current filter. A non-empty list
     * shows the RecyclerView; an empty one shows tvDataTidakDitemukan instead.
     */
    private void updateEmptyState() {
        if (adapter.getItemCount() != 0) {
            rvListGeneral.setVisibility(View.VISIBLE);
            tvDataTidakDitemukan.setVisibility(View.GONE);
        } else {
            rvListGeneral.setVisibility(View.GONE);
            tvDataTidakDitemukan.setVisibility(View.VISIBLE);
        }
    }

    private void setupSearchView() {
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        searchViewGeneral.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

        searchViewGeneral.setMaxWidth(Integer.MAX_VALUE);

        // One listener serves every query. Filtering runs on a worker thread, and onFilterComplete
        // is called on the UI thread after the results are published. A count read right after
        // filter() could still be the old one, so updateEmptyState waits for this callback.
        final Filter.FilterListener filterListener = new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int count) {
                updateEmptyState();
            }
        };

        // Both query callbacks filter the list and refresh the empty state
        searchViewGeneral.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false keeps the SearchView's default submit handling. updateEmptyState
                // is not called when the dialog opens, so the list and the not-found message keep
                // their layout visibility until the first query.
                adapter.getFilter().filter(query, filterListener);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                adapter.getFilter().filter(query, filterListener);
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvListGeneral.setHasFixedSize(true);
        rvListGeneral.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created before setupSearchView because the query callbacks use adapter. The adapter's
        // item count drives updateEmptyState.
        adapter = new JobListAdapter(items, this);
        rvListGeneral.setAdapter(adapter);
        // title and description are null when the no-argument constructor was used, and setText
        // then shows empty text.
        tvTitle.setText(title);
        tvDesc.setText(description);
        setupSearchView();

        // Styles the SearchView's inner text field with a hint colour, a font and a 13sp size.
        EditText edittext = searchViewGeneral.findViewById(R.id.search_src_text);
        edittext.setHintTextColor(getResources().getColor(R.color.colorTextSearch));
        edittext.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.avenir_next_medium));
        edittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        // tvClose goes to this fragment's onClick.
        tvClose.setOnClickListener(this);
    }

    @Override
    public void onJobSelected(DropdownItem o) {
        // The dismissal is requested before the listener runs, so the caller receives the item
        // while the dialog is already closing.
        dismiss();
        listener.onSelected(o);
    }

    @Override
    public void onClick(View v) {
        // The id check keeps any other view that might share this listener from reaching dismiss.
        if (v.getId() == R.id.tv_close) {
            dismiss();
        }
    }

    public interface GeneralSelectListener {
        void onSelected(DropdownItem o);
    }
}
