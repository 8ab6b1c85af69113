/*
 * Bottom sheet that offers three actions on one saved item and reports the chosen one to a
 * listener. The caller passes the item, the listener and the item's position to the constructor.
 * onCreateView inflates and binds the list, and onViewCreated fills it with rows chosen by the
 * item's favorite flag. A tap calls back with an action number and the stored position, then
 * closes the sheet.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.option.OptionAdapter;
import id.co.pelsavio.brimo.data.option.MenuItem2;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class UpdateSavedItemFragment extends BottomSheetDialogFragment implements OptionAdapter.OptionClickListener {


    /**
     * Public, and filled by UpdateSavedItemFragment$$ViewBinder in onCreateView.
     */
    @Bind(R.id.rv_list_bank)
    public RecyclerView rvListBank;

    /**
     * This MenuItem2 is the model class, not the option MenuItem2 used for the rows.
     */
    private id.co.pelsavio.brimo.model.MenuItem2 savedItem;
    private List<MenuItem2> options;
    protected SavedItemListener listener;
    private OptionAdapter optionAdapter;
    /**
     * Handed back unchanged in every callback, so the caller knows which entry was acted on.
     */
    private int position;

    public interface SavedItemListener {
        void onSavedItemAction(id.co.pelsavio.brimo.model.MenuItem2 menu, int action, int position);
    }

    /**
     * The system recreates a shown sheet with this one; onCreate then closes it, as what it was
     * opened with is not kept.
     */
    public UpdateSavedItemFragment() {
    }

    public UpdateSavedItemFragment(id.co.pelsavio.brimo.model.MenuItem2 savedItem, SavedItemListener listener, int position) {
        this.savedItem = savedItem;
        this.listener = listener;
        this.position = position;
    }

    /**
     * Rows come in a fixed order: opt_hapus, opt_edit, then opt_fav. onOptionSelected maps row
     * indexes 0 to 2 by that order, so the two must change together. Each call also replaces the
     * options field.
     */
    private List<MenuItem2> buildSourceOptions() {

        options = new ArrayList<>();


        options.add(new MenuItem2(R.drawable.ic_opt_hapus,
                GeneralHelper.getStringRes(getActivity(), R.string.opt_hapus), "", ""));

        options.add(new MenuItem2(R.drawable.ic_opt_edit,
                GeneralHelper.getStringRes(getActivity(), R.string.opt_edit), "", ""));

        options.add(new MenuItem2(R.drawable.ic_opt_fav,
                GeneralHelper.getStringRes(getActivity(), R.string.opt_fav), "", ""));

        return options;
    }

    /**
     * Same rows as buildSourceOptions, except that row 2 is labelled opt_non_fav.
     */
    private List<MenuItem2> buildFavoriteOptions() {

        options = new ArrayList<>();


        options.add(new MenuItem2(R.drawable.ic_opt_hapus,
                GeneralHelper.getStringRes(getActivity(), R.string.opt_hapus), "", ""));

        options.add(new MenuItem2(R.drawable.ic_opt_edit,
                GeneralHelper.getStringRes(getActivity(), R.string.opt_edit), "", ""));

        options.add(new MenuItem2(R.drawable.ic_opt_fav,
                GeneralHelper.getStringRes(getActivity(), R.string.opt_non_fav), "", ""));

        return options;
    }


    @Override
    public void onOptionSelected(int position, MenuItem2 menuItem) {
        // Without a listener the method returns before dismiss, and nothing is reported.
        if (listener == null) {
            return;
        }

        // Row 0 sends action 0 and row 1 sends action 1. Row 2 sends 2 when the item is not a
        // favorite and 3 when it is. This is the same flag onViewCreated uses to pick the row labels.
        switch (position) {
            case 0:
                listener.onSavedItemAction(savedItem, 0, this.position);
                break;
            case 1:
                listener.onSavedItemAction(savedItem, 1, this.position);
                break;
            case 2:
                if (!savedItem.getFavorite()) {
                    listener.onSavedItemAction(savedItem, 2, this.position);
                } else {
                    listener.onSavedItemAction(savedItem, 3, this.position);
                }
                break;
            default:
                break;
        }

        // The sheet closes after any tap, including a position outside 0 to 2, which reports
        // nothing.
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!savedItem.getFavorite()) {
            // non-favorite
            optionAdapter = new OptionAdapter(getActivity(), buildSourceOptions(), this);
        } else {
            // favorite
            optionAdapter = new OptionAdapter(getActivity(), buildFavoriteOptions(), this);

        }

        // setHasFixedSize tells the list that its own size does not change with the adapter's
        // content.
        rvListBank.setHasFixedSize(true);
        rvListBank.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvListBank.setAdapter(optionAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
        // setStyle must run before the dialog is created, which is why it is called here.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment_sumber_dana layout, whose rv_list_bank list holds the option rows.
        View rootView = inflater.inflate(R.layout.fragment_sumber_dana, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
