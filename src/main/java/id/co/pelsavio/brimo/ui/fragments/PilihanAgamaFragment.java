/*
 * Shows a bottom sheet of ProfileOptions.Religion entries and passes the chosen religion string to
 * a listener. The two-argument constructor supplies the items and the listener, and onCreateView
 * binds the list view. onViewCreated fills it with a BankAdapter2 whose onBankSelected callback
 * closes the sheet and forwards the choice.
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
import id.co.pelsavio.brimo.adapters.BankAdapter2;
import id.co.pelsavio.brimo.model.ProfileOptions;

import java.util.List;

public class PilihanAgamaFragment extends BottomSheetDialogFragment implements BankAdapter2.BankSelectListener {

    @Bind(R.id.rv_list_agama)
    RecyclerView rvListPilihan;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvListPilihan.setHasFixedSize(true);
        // requireActivity throws if the fragment is not attached, rather than handing the layout
        // manager a null context.
        rvListPilihan.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new BankAdapter2(this, items);
        rvListPilihan.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is present only on re-creation, so this is where a re-created sheet is
        // closed.
        if (savedInstanceState != null) dismiss();
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    OnAgamaSelectedListener listener;
    private List<ProfileOptions.Religion> items;
    private BankAdapter2 adapter;

    /**
     * The system recreates a shown sheet with this one; onCreate then closes it, as what it was
     * opened with is not kept.
     */
    public PilihanAgamaFragment() {
    }

    public PilihanAgamaFragment(List<ProfileOptions.Religion> items, OnAgamaSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBankSelected(String religion) {
        // The sheet closes first, and then the listener gets the chosen string.
        dismiss();
        listener.onAgamaPicked(religion);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pilihan_agama, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public interface OnAgamaSelectedListener {
        /**
         * Receives the string that the adapter reports for the tapped row.
         */
        void onAgamaPicked(String religion);
    }
}
