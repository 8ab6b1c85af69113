/*
 * Shows a list of accounts in a bottom sheet for picking a funding source and reports the choice
 * through a SumberDanaFragment.SumberDanaCallback. The accounts, the callback and the preselected
 * indexes come in through the constructor. onViewCreated builds an AccountListAdapter over the
 * accounts and clears the category of each preselected account before one redraw. Picking an
 * account dismisses the sheet and then calls onBankChosen. Every dismissal calls onDismissed with
 * the indexes last passed to setSelectedIds.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import id.co.pelsavio.brimo.adapters.AccountListAdapter;
import id.co.pelsavio.brimo.contract.view.deposit.AccountListView;
import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;

import java.util.ArrayList;
import java.util.List;

public class ListRekeningFragment extends BottomSheetDialogFragment implements AccountListAdapter.OnAccountSelectedListener, AccountListView {

    @Bind(R.id.rv_list_bank)
    public RecyclerView rvListBank;

    protected AccountListAdapter adapter;
    private List<AccountInfo> accounts = new ArrayList<>();
    private List<Integer> selectedIndexes;
    private SumberDanaFragment.SumberDanaCallback listener;
    /**
     * Positions in accounts. Each one must be a valid index, because onViewCreated calls
     * accounts.get with it.
     */
    private List<Integer> preselectedIndexes;

    /**
     * The system recreates a shown sheet with this one; onCreate then closes it, as what it was
     * opened with is not kept.
     */
    public ListRekeningFragment() {
    }

    public ListRekeningFragment(List<AccountInfo> accounts, SumberDanaFragment.SumberDanaCallback listener, Integer type, List<Integer> preselectedIndexes){
        this.accounts = accounts;
        this.listener = listener;
        this.preselectedIndexes = preselectedIndexes;
    }

    @Override
    public void onAccountSelected(AccountInfo account) {
        dismiss();
        // Needs the listener given to the four-argument constructor.
        listener.onBankChosen(account);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvListBank.setHasFixedSize(true);
        rvListBank.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AccountListAdapter(getActivity(), accounts, this);
        rvListBank.setAdapter(adapter);
        // Example: indexes [0, 2] clear the category of the first and third account, and then one
        // full redraw shows both.
        if(preselectedIndexes != null && preselectedIndexes.size() > 0) {
            for (Integer index : preselectedIndexes){
                accounts.get(index).setCategory(null);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
        // Style 0 keeps the normal dialog style, and only the bottom sheet theme is applied.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sumber_dana, container, false);
        ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void setSelectedIds(List<Integer> selectedIndexes) {
        selectedIndexes.size();
        this.selectedIndexes = selectedIndexes;
    }

    @Override
    public void showRootedDeviceWarning() {
        // The dialog cannot be cancelled, so its one button, which finishes the host activity, is
        // the only way out.
        new AlertDialog.Builder(getActivity())
                .setTitle("Peringatan")
                .setMessage("Maaf, Anda tidak diijinkan untuk masuk ke aplikasi Banko karena perangkat Anda terindikasi telah di-root")
                .setNeutralButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                })
                .setIcon(R.drawable.ic_close_black_24dp)
                .setCancelable(false).show();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onSuccess(String message) {
        dismissDialog();
        // Passes the message to FastMenuActivity.launchWithError together with this sheet's
        // activity.
        FastMenuActivity.launchWithError(getActivity(), message);
    }

    @Override
    public void updateBanks(List<AccountInfo> accounts) {
        // The cast requires the given list to be an ArrayList; any other List type throws
        // ClassCastException.
        this.accounts = (ArrayList) accounts;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including after a pick. It reports whatever setSelectedIds
        // stored last, which stays null if that was never called.
        listener.onDismissed(selectedIndexes);
        super.onDismiss(dialog);
    }
}
