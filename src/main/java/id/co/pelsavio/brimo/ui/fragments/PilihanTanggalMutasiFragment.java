/*
 * Lists Caption items in a bottom sheet through a TanggalAdapter and sends the tapped position and
 * Caption to the listener. Items and listener come only from the two-argument constructor and live
 * in fields. onCreate closes any sheet rebuilt from saved state, then sets the theme. onCreateView
 * inflates and binds the shared layout, and onViewCreated attaches the adapter with this fragment
 * receiving clicks.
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
import id.co.pelsavio.brimo.adapters.option.TanggalAdapter;
import id.co.pelsavio.brimo.data.Caption;

import java.util.List;

public class PilihanTanggalMutasiFragment extends BottomSheetDialogFragment implements TanggalAdapter.TanggalClickListener {

    @Bind(R.id.rv_list_pilihan) RecyclerView rvListPilihan;

    TanggalSelectionListener listener;
    private TanggalAdapter adapter;
    private List<Caption> items;

    /**
     * The system recreates a shown sheet with this one; onCreate then closes it, as what it was
     * opened with is not kept.
     */
    public PilihanTanggalMutasiFragment() {
    }

    public PilihanTanggalMutasiFragment(List<Caption> items, TanggalSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Implemented by the caller to receive a chosen Caption together with its position in the
     * list.
     */
    public interface TanggalSelectionListener{
        void onTanggalSelected(int position, Caption data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a rebuilt instance has saved state. On a first show it is null, and nothing is
        // dismissed.
        if (savedInstanceState != null) dismiss();
        setStyle( STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pilihan_dompet, container, false);
        ButterKnife.bind(this, view);
        return  view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvListPilihan.setHasFixedSize(true);
        rvListPilihan.setLayoutManager(new LinearLayoutManager(getActivity()));
        // items is handed to the adapter as given, and taps on its rows return through
        // onTanggalClicked.
        adapter = new TanggalAdapter(getContext(), items, this);
        rvListPilihan.setAdapter(adapter);
    }

    @Override
    public void onTanggalClicked(int position, Caption data) {
        // dismiss() runs before the callback. The listener is called without a null check, so it must be
        // set before any tap.
        dismiss();
        listener.onTanggalSelected(position, data);
    }
}
