/*
 * Shows a list of merchants in a bottom sheet and reports which one was tapped, by position and
 * MerchantInfo, to an optional listener. The constructor supplies merchants and listener. onCreate
 * sets the theme, onCreateView inflates fragment_pilihan_dompet and binds it, and onViewCreated
 * builds a MerchantAdapter with this fragment as its click listener, so taps come back through
 * onMerchantClicked.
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
import id.co.pelsavio.brimo.adapters.option.MerchantAdapter;
import id.co.pelsavio.brimo.model.MerchantInfo;

import java.util.ArrayList;
import java.util.List;

public class PilihanMerchantFragment extends BottomSheetDialogFragment implements MerchantAdapter.MerchantClickListener{

    @Bind(R.id.rv_list_pilihan) RecyclerView rvListPilihan;

    MerchantSelectionListener listener;
    private MerchantAdapter adapter;
    private List<MerchantInfo> merchants;

    public interface MerchantSelectionListener{
        void onMerchantSelected(int position, MerchantInfo data);
    }

    /**
     * An empty list lets the sheet open with no rows; the listener stays null.
     */
    public PilihanMerchantFragment(){
        this.merchants = new ArrayList<>();
    }

    public PilihanMerchantFragment(List<MerchantInfo> merchants, MerchantSelectionListener listener){
        this.merchants = merchants;
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvListPilihan.setHasFixedSize(true);
        rvListPilihan.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built in onViewCreated, after onCreateView has bound rvListPilihan;
        // building it earlier would meet a null field.
        adapter = new MerchantAdapter(merchants, getActivity(), this);
        rvListPilihan.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle( STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onMerchantClicked(int position, MerchantInfo data) {
        // dismiss runs first, then the listener is called only if it is set, so a null listener is
        // allowed.
        dismiss();
        if(listener != null){
            listener.onMerchantSelected(position, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pilihan_dompet, container, false);
        // Binds rvListPilihan to the new view, which onViewCreated then relies on.
        ButterKnife.bind(this, view);
        return  view;
    }
}
