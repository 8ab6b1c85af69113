/*
 * Lists one provider's data packages in a vertical RecyclerView; a tap selects one item and clears
 * the rest, and is reported to a listener set by the host. Data can arrive through setPaketData
 * before the view exists, and onViewCreated then binds it, or through bindPaketData once the views
 * are bound. A provider with an empty data code shows the empty-state text instead of the list.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.option.OptionPaketDataAdapter;
import id.co.pelsavio.brimo.model.PulsaProvider;
import id.co.pelsavio.brimo.model.ServiceItem2;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PaketDataFragment extends BaseFragment implements OptionPaketDataAdapter.PaketListener {
    private OptionPaketDataAdapter paketAdapter;
    private List<ServiceItem2> paketList = new ArrayList<>();
    private PaketDataFragment.OnPaketDataListener listener = null;
    /**
     * Held so a provider given before the view exists can be bound in onViewCreated.
     */
    private PulsaProvider paketData = null;

    @Bind(R.id.rvButtonPaket)
    RecyclerView rvNominalPulsa;

    @Bind(R.id.tvEmptyPaket)
    TextView tvEmptyPaket;

    public PaketDataFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_paket_data, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        if (paketData != null) {
            bindPaketData(paketData);
        }
    }

    /**
     * Needs bound views, since it touches rvNominalPulsa and tvEmptyPaket directly. With a data
     * code but an empty list it returns early, leaving the list and the empty text as they were.
     * Each call creates a new adapter and layout manager.
     */
    public void bindPaketData(PulsaProvider paket) {
        paketData = paket;
        if (!paketData.getDataCode().isEmpty()) {
            paketList = paketData.getDataList();
            if (paketList.size() <= 0) return;
            paketAdapter = new OptionPaketDataAdapter(paketList, (BaseActivity) getActivity(), this);
            rvNominalPulsa.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvNominalPulsa.setHasFixedSize(true);
            rvNominalPulsa.setAdapter(paketAdapter);
            paketAdapter.notifyDataSetChanged();
            tvEmptyPaket.setVisibility(View.GONE);
        } else {
            paketList = null;
            tvEmptyPaket.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Clears the selected flag on every item and redraws; the loop branch serves devices below API
     * 24, which lack Iterable.forEach.
     */
    public void clearSelection() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            paketList.forEach(item -> item.setSelected(false));
        } else {
            for (ServiceItem2 item : paketList) {
                item.setSelected(false);
            }
        }
        paketAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the view fields once the layout is going away.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    public void setPaketData(PulsaProvider paketData) {
        this.paketData = paketData;
    }

    @Override
    public void onPaketClicked(ServiceItem2 item, int position) {
        // All items are cleared first, then only the item at position is marked, so tapping the
        // third item leaves just that one selected.
        clearSelection();
        paketList.get(position).setSelected(true);
        paketAdapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onPaketSelected(item);
        }
    }

    @Override
    public void onDetailRequested(ServiceItem2 item) {
        if (listener != null) {
            listener.onPaketClicked(item);
        }
    }

    public void setListener(PaketDataFragment.OnPaketDataListener listener) {
        this.listener = listener;
    }

    public interface OnPaketDataListener {
        void onPaketClicked(ServiceItem2 item);

        void onPaketSelected(ServiceItem2 item);
    }
}
