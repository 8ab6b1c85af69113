/*
 * Bottom sheet for picking a currency. onViewCreated builds the rows from a list saved under the
 * vallas_list preference, or, when none is saved, from the codes given to the constructor. A tap
 * dismisses the sheet, reports the currency to the listener, moves it to the top and saves the new
 * order under vallas_list. Once a list is saved, later openings use it instead of the given codes.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.VallasAdapter;
import id.co.pelsavio.brimo.data.ListSlot;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.util.PreferenceHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VallasBottomFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements VallasAdapter.VallasListener {

    /**
     * Rows shown by the adapter; replaced by the parsed saved list when one exists, otherwise
     * filled from selectedCodes.
     */
    private List<ListSlot> currencies = new ArrayList<>();
    /**
     * Rebuilt from currencies on a tap and then written to preferences.
     */
    private List<ListSlot> savedCurrencies = new ArrayList<>();

    private VallasAdapter adapter;
    private List<String> selectedCodes;
    /**
     * Passed to VallasAdapter untouched.
     */
    private ArrayList<AccountListResponse2.AccountItem> choices;

    @Bind(R.id.rv_list_vallas)
    RecyclerView rvCurrencies;

    CurrencySelectListener listener;

    /**
     * The system recreates a shown sheet with this one; onCreate then closes it, as what it was
     * opened with is not kept.
     */
    public VallasBottomFragment() {
    }

    public VallasBottomFragment(List<String> selectedCodes, ArrayList<AccountListResponse2.AccountItem> choices, CurrencySelectListener listener) {
        this.selectedCodes = selectedCodes;
        this.listener = listener;
        this.choices = choices;
    }

    public interface CurrencySelectListener {
        void onCurrencyChosen(ListSlot currency);
    }

    /**
     * Builds eleven fresh slots in a fixed order; codes are matched against, and sorted by, their
     * lowercase values.
     */
    private List<ListSlot> buildCurrencyList() {
        List<ListSlot> values = new ArrayList<>();

        values.add(new ListSlot("USD", R.drawable.vallas_usd, "usd"));
        values.add(new ListSlot("SGD", R.drawable.vallas_sgd, "sgd"));
        values.add(new ListSlot("AUD", R.drawable.vallas_aud, "aud"));
        values.add(new ListSlot("EUR", R.drawable.vallas_eur, "eur"));
        values.add(new ListSlot("CNY", R.drawable.vallas_cny, "cny"));
        values.add(new ListSlot("JPY", R.drawable.vallas_jpy, "jpy"));
        values.add(new ListSlot("AED", R.drawable.vallas_aed, "aed"));
        values.add(new ListSlot("HKD", R.drawable.vallas_hkd, "hkd"));
        values.add(new ListSlot("GBP", R.drawable.vallas_gbp, "gbp"));
        values.add(new ListSlot("SAR", R.drawable.vallas_sar, "sar"));
        values.add(new ListSlot("Rp (Rupiah)", R.drawable.vallas_idr, "rp"));

        return values;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvCurrencies.setHasFixedSize(true);
        rvCurrencies.setLayoutManager(new LinearLayoutManager(getActivity()));

        if (PreferenceHelper.containsPreference(getActivity(), "vallas_list")) {
            String serializedList = PreferenceHelper.getPreference(getActivity(), "vallas_list", "").toString();
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // The TypeToken keeps the List<ListSlot> element type that erasure would lose, so Gson
            // builds ListSlot objects.
            Type listOfObjects = new TypeToken<List<ListSlot>>(){}.getType();
            currencies = gson.fromJson(serializedList, listOfObjects);
        } else {
            // The order follows selectedCodes, case is ignored, and codes without a slot are
            // skipped: ["SGD", "xyz", "usd"] gives the SGD slot, then the USD slot.
            for (String code : selectedCodes) {
                for (ListSlot slot : buildCurrencyList()) {
                    if (code.equalsIgnoreCase(slot.getValue())) {
                        currencies.add(slot);
                    }
                }
            }
        }

        adapter = new VallasAdapter(currencies, choices, this);
        adapter.notifyDataSetChanged();
        rvCurrencies.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onItemClick(int position, ListSlot listSlot) {
        // The sheet is dismissed before the listener is told, and the reordering below still runs
        // on this instance.
        dismiss();

        // listener
        listener.onCurrencyChosen(listSlot);

        // swap index
        Collections.swap(currencies, position, 0);
        adapter.notifyItemMoved(position, 0);

        // persist
        List<String> proxyList = new ArrayList<>();
        // The values after the chosen one are sorted alphabetically and the chosen value is put in
        // front, so the example saves as eur, aud, sgd, usd.
        for (int i = 1; i < currencies.size(); i++) {
            proxyList.add(currencies.get(i).getValue());
        }
        Collections.sort(proxyList);
        proxyList.add(0, currencies.get(0).getValue());

        // Each value is turned back into a freshly built slot; a value with no match in
        // buildCurrencyList is left out.
        for (String proxy : proxyList) {
            for (ListSlot slot : buildCurrencyList()) {
                if (proxy.equalsIgnoreCase(slot.getValue())) {
                    savedCurrencies.add(slot);
                }
            }
        }

        // The preference branch of onViewCreated reads this saved list on the next opening.
        PreferenceHelper.putList(getActivity(), "vallas_list", savedCurrencies);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bottom_vallas, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
