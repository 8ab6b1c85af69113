/*
 * Presents a list of MenuItem2 options in a bottom sheet and reports the tapped position and item
 * to an optional listener. Options and listener arrive through the constructor. onCreate sets the
 * sheet theme, onCreateView inflates the shared fragment_pilihan_dompet layout and binds the list,
 * and onViewCreated attaches an OptionAdapter. The sheet closes itself on every selection.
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

public class PilihanGeneralFragment extends BottomSheetDialogFragment implements OptionAdapter.OptionClickListener {

    @Bind(R.id.rv_list_pilihan) RecyclerView rvListPilihan;

    GeneralSelectionListener listener;
    private OptionAdapter adapter;
    private List<MenuItem2> options;

    public interface GeneralSelectionListener {
        void onOptionSelected(int position, MenuItem2 data);
    }

    /**
     * Used when no data is supplied: the options list is empty and listener stays null, which
     * onOptionSelected tolerates.
     */
    public PilihanGeneralFragment(){
        this.options = new ArrayList<>();
    }

    public PilihanGeneralFragment(List<MenuItem2> options, GeneralSelectionListener listener){
        this.options = options;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle( STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pilihan_dompet, container, false);
        // Binding must happen here, before onViewCreated reads rvListPilihan; without it that
        // field would still be null.
        ButterKnife.bind(this, view);
        return  view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Rows are laid out vertically, and setHasFixedSize tells the list that its own size does
        // not change with adapter content, so it can skip re-measuring on updates.
        rvListPilihan.setHasFixedSize(true);
        rvListPilihan.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Taps come back through onOptionSelected, since this fragment is the adapter's listener.
        adapter = new OptionAdapter(getActivity(), options, this);
        rvListPilihan.setAdapter(adapter);
    }

    @Override
    public void onOptionSelected(int position, MenuItem2 data) {
        // dismiss runs first, then the listener is called only if one was given, so a null listener is
        // allowed here.
        dismiss();
        if(listener != null){
            listener.onOptionSelected(position, data);
        }
    }

}
