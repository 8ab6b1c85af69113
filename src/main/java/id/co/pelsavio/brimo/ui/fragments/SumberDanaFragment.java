/*
 * A bottom sheet that lists accounts as a source of funds, asks the presenter to fetch their
 * balances, and reports the choice or the closing to a SumberDanaCallback. The caller supplies the
 * account list, callback, openCount and selected positions through the constructor. onCreateView
 * binds the list view, and onViewCreated builds the adapter over that same list, injects and
 * starts the presenter, clears the category at each selected position, and calls one of four
 * inquiry methods. Results come back in through the AccountListView methods. Picking an account
 * dismisses the sheet and reports the account, and every dismissal hands the stored selectedIds to
 * the callback.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.RekeningSummaryAdapter;
import id.co.pelsavio.brimo.contract.presenter.deposit.BalanceInquiryContract;
import id.co.pelsavio.brimo.contract.view.deposit.AccountListView;
import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SumberDanaFragment extends BottomSheetDialogFragment implements RekeningSummaryAdapter.RekeningClickListener,
        AccountListView
{
    private List<AccountInfo> banks = new ArrayList<>();
    @Bind(R.id.rv_list_bank)
    public RecyclerView rvListBank;
    /**
     * Held per instance, and each onViewCreated replaces it.
     */
    private RekeningSummaryAdapter bankAdapter;
    /**
     * Starts false and nothing in this class sets it, so onViewCreated takes the unfiltered
     * branch.
     */
    private boolean isFiltered = false;
    private SumberDanaCallback listener;
    private Integer openCount;
    /**
     * Indexes into banks, and each must be in range or banks.get throws in onViewCreated.
     */
    private List<Integer> selectedPositions;
    /**
     * Set only by setSelectedIds and passed to onDismissed, so it is null if the sheet closes
     * before that call.
     */
    private List<Integer> selectedIds;

    @Inject
    BalanceInquiryContract<AccountListView> presenter;

    /**
     * The system recreates a shown sheet with this one; onCreate then closes it, as what it was
     * opened with is not kept.
     */
    public SumberDanaFragment() {
    }

    /**
     * banks is held by reference, not copied. selectedPositions may be null, and openCount must
     * not be null because it is unboxed in onViewCreated.
     */
    public SumberDanaFragment(List<AccountInfo> banks, SumberDanaCallback listener, Integer openCount,
                              List<Integer> selectedPositions)
    {

        this.banks = banks;
        this.listener = listener;
        this.openCount = openCount;
        this.selectedPositions = selectedPositions;

    }

    private void injectDependencies()
    {
        ((BaseActivity) getActivity()).getAppComponent().injectSumberDanaFragment(this);
    }

    @Override
    public void hideLoading() { }

    @Override
    public void onErrorMessage(String message) { }

    @Override
    public void onRekeningSelected(AccountInfo Account)
    {
        // The sheet is closed first, and only then does the listener from the constructor get the
        // chosen account.
        dismiss();
        listener.onBankChosen(Account);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The adapter wraps the same banks list the caller passed, so the category changes below
        // reach the caller's AccountInfo objects as well.
        rvListBank.setHasFixedSize(true);
        rvListBank.setLayoutManager(new LinearLayoutManager(getActivity()));
        bankAdapter = new RekeningSummaryAdapter(getActivity(), banks, this);
        rvListBank.setAdapter(bankAdapter);

        // The presenter is injected only here, after the adapter is in place, so nothing earlier
        // in the lifecycle may touch it.
        injectDependencies();
        presenter.setView(this);
        presenter.start();

        // Example: selectedPositions [0, 2] sets the category of items 0 and 2 to null, and one
        // notifyDataSetChanged then redraws the list. A null or empty list skips this step.
        if (selectedPositions != null && selectedPositions.size() > 0)
        {
            for (Integer position : selectedPositions)
            {
                banks.get(position).setCategory(null);

            }
            bankAdapter.notifyDataSetChanged();

        }

        if (!isFiltered)
        {
            // An openCount of 1 loads all balances. Any other value loads balances except the
            // selected positions.
            if (openCount == 1) {
                presenter.inquireBalances(banks);
            } else {
                presenter.inquireSelectedWithAccount(banks, selectedPositions);
            }
        }
        else
        {
            // In the filtered branch, an openCount of 1 passes every account to
            // inquireAllWithAccount. Any other value passes the selected positions to
            // inquireSelectedBalances.
            if (openCount == 1) {
                presenter.inquireAllWithAccount(banks);
            } else {
                presenter.inquireSelectedBalances(banks, selectedPositions);
            }
        }
    }

    @Override
    public void dismissDialog() { }

    @Override
    public void setSelectedIds(List<Integer> ids)
    {
        // The size call throws on a null list, so null is rejected before it can be stored.
        ids.size();
        this.selectedIds = ids;

    }

    @Override
    public void showRootedDeviceWarning()
    {
        // The dialog cannot be cancelled, and its only button finishes the host activity.
        new AlertDialog.Builder(getActivity())
                .setTitle("Peringatan")
                .setMessage("Maaf, Anda tidak diijinkan untuk masuk ke aplikasi ContohApp karena perangkat Anda terindikasi telah di-root")
                .setNeutralButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        getActivity().finish();
                    }

                }).setIcon(R.drawable.ic_close_black_24dp).setCancelable(false).show();

    }

    @Override
    public void onSuccess(String message)
    {
        // dismissDialog is empty in this class, so the effect is that the message is passed to
        // FastMenuActivity.launchWithError.
        SumberDanaFragment.this.dismissDialog();

        FastMenuActivity.launchWithError(getActivity(), message);

    }

    @Override
    public void onDismiss(final DialogInterface dialog)
    {
        // Runs on every dismissal, including the one made in onRekeningSelected, before the base
        // class handles it.
        listener.onDismissed(selectedIds);

        super.onDismiss(dialog);

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();

        // A style of 0 is DialogFragment.STYLE_NORMAL. Setting it in onCreate, before the dialog
        // is built, lets CustomBottomSheetDialogTheme apply.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_sumber_dana, container, false);
        // Binding here sets rvListBank by the time onViewCreated configures it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void updateBanks(List<AccountInfo> accountInfoList)
    {
        // The cast throws ClassCastException for any List that is not an ArrayList.
        banks = (ArrayList<AccountInfo>) accountInfoList;
        bankAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroyView()
    {
        // Stops the presenter that onViewCreated started, before the view is torn down.
        presenter.stop();
        super.onDestroyView();
    }

    /**
     * onDismissed receives whatever setSelectedIds last stored, possibly null. onBankChosen
     * receives the tapped account after dismiss has been called.
     */
    public interface SumberDanaCallback
    {
        void onDismissed(List<Integer> ids);
        void onBankChosen(AccountInfo bankType);
    }
}
