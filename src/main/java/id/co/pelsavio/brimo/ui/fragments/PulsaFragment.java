/*
 * Shows a provider's top-up amounts as a two-column grid and tracks which one is chosen. A
 * provider passed to setPulsaProduct before the view exists is rendered in onViewCreated. Once the
 * view is bound, showNominals rebuilds the item list and adapter at once. Picking an amount
 * re-enables every item, disables the picked one and passes it to the optional PulsaListener.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.option.OptionNominalAdapter;
import id.co.pelsavio.brimo.data.option.ViewState;
import id.co.pelsavio.brimo.model.PulsaAmount;
import id.co.pelsavio.brimo.model.PulsaProvider;

import java.util.ArrayList;
import java.util.List;

public class PulsaFragment extends BaseFragment implements OptionNominalAdapter.DenomClickListener {

    public interface PulsaListener {
        void onNominalSelected(ViewState nominalItem);
    }

    /**
     * Holds the ViewState items the current adapter shows; showNominals replaces it and
     * onDenomSelected indexes into it.
     */
    private List<ViewState> nominalItems = new ArrayList<>();

    private PulsaProvider pulsaProduct = null;
    private PulsaListener listener = null;
    private OptionNominalAdapter nominalAdapter;

    @Bind(R.id.rvButtonPulsa)
    RecyclerView rvNominalPulsa;

    private List<ViewState> toNominalItems(List<PulsaAmount> pulsaAmounts) {
        List<ViewState> items = new ArrayList<>();
        for (PulsaAmount amount : pulsaAmounts) {
            // Each amount keeps its text, and its value is narrowed with intValue(); an empty list
            // gives an empty grid.
            items.add(new ViewState(amount.getText(), amount.getValue().intValue()));
        }
        return items;
    }

    public PulsaFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        if (pulsaProduct != null) showNominals(pulsaProduct);

    }

    /**
     * Needs rvNominalPulsa bound, so it may only be called between onViewCreated and
     * onDestroyView; before that, use setPulsaProduct.
     */
    public void showNominals(PulsaProvider pulsaProvider) {
        this.pulsaProduct = pulsaProvider;
        nominalItems.clear();
        nominalItems = toNominalItems(pulsaProduct.getPulsaList());
        nominalAdapter = new OptionNominalAdapter(nominalItems, getActivity(), this);
        nominalAdapter.notifyItemRangeChanged(0, nominalItems.size());
        rvNominalPulsa.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        rvNominalPulsa.setHasFixedSize(true);
        rvNominalPulsa.setAdapter(nominalAdapter);
        nominalAdapter.notifyDataSetChanged();

    }

    public void deselectAll() {
        // Iterable.forEach is available only from Android N, so older versions take the plain
        // loop. Both paths re-enable every item, and nominalAdapter must already exist from
        // showNominals.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            nominalItems.forEach(nominalItem -> nominalItem.setEnabled(true));
        } else {
            for (ViewState nominalItem : nominalItems) {
                nominalItem.setEnabled(true);
            }
        }
        nominalAdapter.notifyDataSetChanged();
    }

    public void setPulsaProduct(PulsaProvider pulsaProduct) {
        this.pulsaProduct = pulsaProduct;
    }

    public void setListener(PulsaListener listener) {
        this.listener = listener;
    }

    /**
     * amount is not used. denomIndex must be within nominalItems. Clearing all items first
     * leaves exactly one item disabled.
     */
    @Override
    public void onDenomSelected(int amount, int denomIndex) {
        deselectAll();
        nominalItems.get(denomIndex).setEnabled(false);
        nominalAdapter.notifyDataSetChanged();
        // Example: with four items and denomIndex 2, items 0, 1 and 3 end up enabled and item 2
        // disabled, and item 2 is what the listener receives.
        if (listener != null) listener.onNominalSelected(nominalItems.get(denomIndex));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pulsa, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view field before the view goes away, so showNominals must wait for the
        // next onViewCreated.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
