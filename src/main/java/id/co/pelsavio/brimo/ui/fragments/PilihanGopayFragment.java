/*
 * Shows MenuItem2 options in a bottom sheet with its own fragment_pilihan_gopay layout and passes
 * the tapped position and item to the listener. Data comes only from the two-argument constructor
 * and is held in fields, not in saved state. onCreate closes a recreated sheet, onCreateView binds
 * the list, and onViewCreated attaches an OptionAdapter whose taps return through
 * onOptionSelected.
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

import java.util.List;

public class PilihanGopayFragment extends BottomSheetDialogFragment implements OptionAdapter.OptionClickListener {


    @Bind(R.id.rv_list_gopay)
    RecyclerView rvListPilihan;

    GopaySelectionListener listener;
    private OptionAdapter adapter;
    private List<MenuItem2> options;

    public interface GopaySelectionListener {
        void onGopaySelected(int position, MenuItem2 data);
    }

    /**
     * The system recreates a shown sheet with this one; onCreate then closes it, as what it was
     * opened with is not kept.
     */
    public PilihanGopayFragment() {
    }

    public PilihanGopayFragment(List<MenuItem2> options, GopaySelectionListener listener){
        this.options = options;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreation is detected by a non-null savedInstanceState. On a first show it is null, and
        // the sheet proceeds normally.
        if (savedInstanceState != null) dismiss();
        setStyle( STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses its own layout, whose list has the id rv_list_gopay that the binder looks up.
        View view = inflater.inflate(R.layout.fragment_pilihan_gopay, container, false);
        ButterKnife.bind(this, view);
        return  view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvListPilihan.setHasFixedSize(true);
        rvListPilihan.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this as the click listener routes taps on the option rows back to
        // onOptionSelected.
        adapter = new OptionAdapter(getActivity(), options, this);
        rvListPilihan.setAdapter(adapter);
    }

    @Override
    public void onOptionSelected(int position, MenuItem2 data) {
        // dismiss runs before the callback. The listener is called without a null check, so it must be
        // non-null.
        dismiss();
        listener.onGopaySelected(position, data);
    }
}
