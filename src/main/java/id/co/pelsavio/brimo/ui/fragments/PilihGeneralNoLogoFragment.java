/*
 * Shows a bottom sheet listing MenuItem2 options and reports the picked option and its position to
 * a listener. The list and the listener come in through the two-argument constructor. onCreateView
 * binds the RecyclerView, and onViewCreated fills it with a NoLogoAdapter that calls
 * onOptionSelected back on a tap.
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
import id.co.pelsavio.brimo.adapters.NoLogoAdapter;
import id.co.pelsavio.brimo.data.option.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class PilihGeneralNoLogoFragment extends BottomSheetDialogFragment implements NoLogoAdapter.NoLogoSelectListener {

    @Bind(R.id.rv_list_pilihan)
    RecyclerView rvListPilihan;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, whose bind call has set rvListPilihan.
        rvListPilihan.setHasFixedSize(true);
        rvListPilihan.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With the no-argument constructor, items is an empty list, so the sheet shows no rows and
        // the adapter never gets a null list.
        adapter = new NoLogoAdapter(getActivity(), items, this);
        rvListPilihan.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom bottom sheet theme before the dialog is built.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    OnOptionSelectedListener listener;
    private List<MenuItem2> items;
    private NoLogoAdapter adapter;

    /**
     * Used by the system when it re-creates the fragment; the list is empty and there is no listener.
     */
    public PilihGeneralNoLogoFragment() {
        items = new ArrayList<>();
    }

    /**
     * Both the option list and the listener come from this constructor.
     */
    public PilihGeneralNoLogoFragment(List<MenuItem2> optionList, OnOptionSelectedListener listener) {
        // The list is stored as given, and onViewCreated passes it to the adapter.
        items = optionList;
        this.listener = listener;
    }

    @Override
    public void onOptionSelected(int position, MenuItem2 item) {
        // dismiss runs before the listener is called; a null listener makes the selection do nothing
        // more.
        dismiss();
        if (listener != null) {
            listener.onOptionPicked(position, item);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pilihan_dompet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Implemented by the caller; it receives the adapter position and the item after the sheet is
     * dismissed.
     */
    public interface OnOptionSelectedListener {
        void onOptionPicked(int position, MenuItem2 item);
    }
}
