/*
 * Shows a list of deposit accounts in a RecyclerView, one row per AccountItem with its account
 * string, owner name and balance. onBindViewHolder picks the row's state from the item's
 * AccountDetail. A missing detail shows a progress indicator, a few fixed balance codes show fixed
 * text, and any other balance is shown as an amount with an optional currency prefix. Balance and
 * name fade in through one shared FadeAnimator, but only the first time a row position is reached.
 * Row taps go to DepositListener with the whole list and the position, at most once per second.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.FadeAnimator;
import id.co.pelsavio.brimo.model.AccountDetail;
import id.co.pelsavio.brimo.model.AccountListResponse4;
import id.co.pelsavio.brimo.ui.customviews.BlueHorizontalDottedProgress;

import java.util.List;

public class DepositAdapter extends RecyclerView.Adapter<DepositAdapter.DepositViewHolder> implements Filterable, FadeAnimator.Callback {
    private List<AccountListResponse4.AccountItem> items;
    DepositListener listener;
    private FadeAnimator shimmerHelper;
    /**
     * Highest positions whose balance and name have faded in so far; starting at -1 lets position
     * 0 animate.
     */
    private int lastFirstAnimPos = -1, lastSecondAnimPos = -1;
    /**
     * Shared by every row, so the one-second click gap applies across the whole list, not per row.
     */
    private long lastClickTime = 0;
    /**
     * Keys that tell animateBalance which of the two high-water marks to check and update.
     */
    private static int firstType = 0, secondType = 1;

    public DepositAdapter(Context context, List<AccountListResponse4.AccountItem> items, DepositListener listener) {
        setItems(items);
        this.items = items;
        this.listener = listener;

        // One animator serves all rows and is given this adapter as its callback.
        shimmerHelper = new FadeAnimator(this);
    }

    @Override
    public void onComplete(String message) {
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    @Override
    public DepositViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_deposito, parent, false);
        return new DepositViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DepositViewHolder holder, int position) {
        AccountListResponse4.AccountItem account = getItems().get(position);
        // A null detail sends the row to the last branch, which blanks the texts and shows the
        // progress bar.
        AccountDetail detail = getItems().get(position).getAccountInfo();
        final String accountName = this.items.get(position).getName();
        final String accountString = this.items.get(position).getAccountString();
        holder.detailNumberText.setText(account.getAccountString());

        if(detail != null) {
            // Fades in only for positions past the last animated one: binding 0, 1 and 2 fades
            // each in, but rebinding 1 after scrolling back does not.
            animateBalance(holder.balanceText, position, firstType);
            animateBalance(holder.ownerNameText, position, secondType);

            holder.ownerNameText.setText(detail.getName());

            // The balance string is checked against fixed codes before it is treated as an amount;
            // a null balance string would throw here.
            if (detail.getBalanceString().equalsIgnoreCase("TO")) {
                holder.progressBar.setVisibility(View.GONE);
                holder.balanceText.setText("Gagal Memuat");
            } else if (detail.getBalanceString().equalsIgnoreCase("12") || detail.getBalanceString().equalsIgnoreCase("05")) {
                holder.progressBar.setVisibility(View.GONE);
                holder.balanceText.setText("-");
                holder.ownerNameText.setText(detail.getName());
            } else {
                String balance = detail.getBalanceString();
                String currency = detail.getCurrency();

                holder.progressBar.setVisibility(View.GONE);
                // The currency goes straight before the amount with no space, so currency "Rp" and
                // balance "1.000" show "Rp1.000".
                if (detail.getCurrency() != null) {
                    holder.balanceText.setText(String.format("%s%s", detail.getCurrency(), detail.getBalanceString()));
                } else {
                    holder.balanceText.setText(detail.getBalanceString());
                }

                holder.accountLayout.setOnClickListener(v -> onDepositClick(position, v));
            }
        } else {
            // Cleared because a recycled holder would otherwise keep another row's name and
            // balance.
            holder.balanceText.setText("");
            holder.ownerNameText.setText("");
            holder.progressBar.setVisibility(View.VISIBLE);
        }


        // Set after the branches, so this debounced listener replaces any earlier one and every
        // row, loading or not, ends up using it.
        holder.accountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within one second of the previous one are ignored
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // Only accepted clicks update the time: clicks at 5000, 5600 and 6100 ms fire at
                // 5000 and 6100, because 5600 is ignored and leaves the stored time at 5000.
                lastClickTime = SystemClock.elapsedRealtime();
                // position is the value captured when this row was bound.
                listener.onItemClick(items, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Does not notify the RecyclerView, so shown rows change only after a notify call.
     */
    public void setItems(List<AccountListResponse4.AccountItem> items) {
        this.items = items;
    }

    public List<AccountListResponse4.AccountItem> getItems() {
        return this.items;
    }

    private void onDepositClick(final int selectedPosition, View view) {
        listener.onItemClick(items, selectedPosition);

    }

    /**
     * Each type keeps its own high-water mark, so balance and name animate independently for each
     * position.
     */
    private void animateBalance(View view, int position, int type) {
        if (type == firstType) { // saldo
            if (position > lastFirstAnimPos) {
                shimmerHelper.fadeIn(view, true, "saldo");
                lastFirstAnimPos = position;
            }
        } else if (type == secondType) { // account name
            if (position > lastSecondAnimPos) {
                shimmerHelper.fadeIn(view, true, "saldo");
                lastSecondAnimPos = position;
            }
        }
    }

    /**
     * Receives the full item list plus the tapped index, leaving the lookup to the receiver.
     */
    public interface DepositListener {
        void onItemClick(List<AccountListResponse4.AccountItem> items, int position);
    }

    /**
     * Looks up the row's views once so that binding only sets their content.
     */
    public class DepositViewHolder extends RecyclerView.ViewHolder {

        TextView detailNumberText, ownerNameText, balanceText;
        LinearLayout accountLayout;
        BlueHorizontalDottedProgress progressBar;

        public DepositViewHolder(View itemView) {
            super(itemView);
            detailNumberText = itemView.findViewById(R.id.tv_detail_no_rekening);
            ownerNameText = itemView.findViewById(R.id.tv_nama_pemilik_rekening);
            accountLayout = itemView.findViewById(R.id.ll_rekening);
            balanceText = itemView.findViewById(R.id.tv_rekening_saldo);
            progressBar = itemView.findViewById(R.id.pbSaldo);
        }
    }
}
