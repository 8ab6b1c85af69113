/*
 * Shows the donation type options in a bottom sheet and reports the chosen one to a listener the
 * caller supplies. The options and the listener come in through the constructor. onCreateView
 * inflates and binds the layout, and onViewCreated then builds an OptionAdapter over the options,
 * with this fragment handling clicks. A tap closes the sheet first and then passes the index and
 * item on.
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
import id.co.pelsavio.brimo.adapters.option.OptionAdapter;
import id.co.pelsavio.brimo.data.option.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class JenisDonasiFragment extends BottomSheetDialogFragment implements OptionAdapter.OptionClickListener {

    @Bind(R.id.rv_list_pilihan)
    RecyclerView rvListPilihan;
    private OptionAdapter adapter;
    OnTypeSelectedListener listener;
    private List<MenuItem2> donationOptions;

    @Override
    public void onOptionSelected(int index, MenuItem2 menuItem) {
        dismiss();
        // The listener is null after recreation through the no-argument constructor, and then a
        // tap only closes the sheet.
        if (listener != null) {
            listener.onTypeSelected(index, menuItem);
        }
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(int index, MenuItem2 menuItem);
    }


    public JenisDonasiFragment(List<MenuItem2> donationOptions, OnTypeSelectedListener listener) {
        this.donationOptions = donationOptions;
        this.listener = listener;
    }

    /**
     * Used by the system when the fragment is recreated; the options and listener are not kept.
     */
    public JenisDonasiFragment() {
        this(new ArrayList<MenuItem2>(), null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvListPilihan.setHasFixedSize(true);
        rvListPilihan.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads the list handed to the constructor, which is empty after recreation,
        // so the sheet then shows no options.
        adapter = new OptionAdapter(getContext(), donationOptions, this);
        rvListPilihan.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 keeps the normal dialog style, and only the theme changes to the bottom sheet
        // theme.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pilihan_dompet, container, false);
        ButterKnife.bind(this, v);
        return v;
    }
}
