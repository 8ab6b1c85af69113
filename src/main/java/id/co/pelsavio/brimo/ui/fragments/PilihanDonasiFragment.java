/*
 * Shows a bottom sheet listing donation items in a RecyclerView and hands the tapped item back to
 * the caller. The list and listener come in through the constructor. onCreate applies the sheet
 * theme, onCreateView inflates and binds the layout, and onViewCreated builds a WalletAdapter with
 * this fragment as its tap listener. A tap arrives in onWalletSelected, which closes the sheet and
 * forwards the item.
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
import id.co.pelsavio.brimo.adapters.WalletAdapter;
import id.co.pelsavio.brimo.model.DonationItem;

import java.util.ArrayList;
import java.util.List;

public class PilihanDonasiFragment extends BottomSheetDialogFragment implements WalletAdapter.WalletSelectListener{

    @Bind(R.id.rv_list_pilihan)
    RecyclerView rvListPilihan;

    DonasiSelectionListener listener;
    private WalletAdapter adapter;
    private List<DonationItem> donations;

    public interface DonasiSelectionListener{
        void onDonasiSelected(DonationItem donationItem);
    }

    public PilihanDonasiFragment(){
        // The no-argument form starts with an empty list and no listener, so a sheet built this
        // way shows no rows and has no one to receive a selection.
        this(new ArrayList<DonationItem>(), null);
    }

    public PilihanDonasiFragment(List<DonationItem> donations, DonasiSelectionListener listener){
        this.donations = donations;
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
        ButterKnife.bind(this, view);
        return  view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvListPilihan.setHasFixedSize(true);
        rvListPilihan.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WalletAdapter(getContext(), donations, this);
        rvListPilihan.setAdapter(adapter);
    }

    @Override
    public void onWalletSelected(DonationItem donationItem) {
        // Closes the sheet before forwarding. listener is called without a null check, so it must
        // be set by the time a row is tapped.
        dismiss();
        listener.onDonasiSelected(donationItem);
    }
}
