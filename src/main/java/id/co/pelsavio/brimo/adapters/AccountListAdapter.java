/*
 * Shows a user's accounts as cards in a RecyclerView, lets the list be narrowed by currency, and
 * reports the tapped account to a listener. Two list references are kept: allAccounts is the full
 * source and filteredAccounts is what is shown and counted. setAccounts points both at the same
 * list, and the Filter later replaces only filteredAccounts. Binding, item count and tap handling
 * all read filteredAccounts, so every position refers to the currently filtered list.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.model.AccountListResponse2.AccountItem;
import id.co.pelsavio.brimo.util.FadeAnimator;
import id.co.pelsavio.brimo.ui.customviews.BlueHorizontalDottedProgress;
import io.rmiri.skeleton.Master.AdapterSkeleton;

import java.util.ArrayList;
import java.util.List;

public class AccountListAdapter extends AdapterSkeleton<AccountItem, AccountListAdapter.AccountViewHolder> implements FadeAnimator.Callback, Filterable {

    /**
     * Receives the account behind a tapped row; it is called without a null check, so it must be
     * set.
     */
    OnAccountSelectedListener listener;
    private List<AccountInfo> filteredAccounts;
    private List<AccountInfo> allAccounts;

    public AccountListAdapter(Context context, List<AccountInfo> items, OnAccountSelectedListener listener) {
        setAccounts(items);
        filteredAccounts = items;
        this.listener = listener;
    }

    /**
     * Looks the position up in filteredAccounts at tap time, so the position captured at bind time
     * must still index the same filtered list.
     */
    private void notifyAccountSelected(int position, View view) {
        listener.onAccountSelected(filteredAccounts.get(position));
    }

    public List<AccountInfo> getFilteredAccounts() {
        return filteredAccounts;
    }

    @Override
    public void onComplete(String query) {
    }

    @Override
    public void onBindViewHolder(AccountViewHolder viewHolder, final int position) {
        AccountInfo account = getFilteredAccounts().get(position);

        filteredAccounts.get(position).getName();
        filteredAccounts.get(position).getAccountString();
        filteredAccounts.get(position).getAccount();

        viewHolder.moreIcon.setVisibility(View.GONE);

        // A non-null, non-empty alias wins over the account name; a null alias and "" both fall
        // back to getName().
        if (account.getAlias() != null && !account.getAlias().equalsIgnoreCase("")) {
            viewHolder.accountName.setText(account.getAlias());
        } else {
            viewHolder.accountName.setText(account.getName());
        }

        viewHolder.accountNumber.setText(account.getAccountString());

        // Only a default flag of exactly 1 shows the default icon; any other value hides it, which
        // also clears it on a recycled row.
        if (account.getDefaultFlag() == 1) {
            viewHolder.defaultIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.defaultIcon.setVisibility(View.GONE);
        }

        viewHolder.accountImage.setImageResource(R.drawable.kartu_brimo_no_logo);

        // The lambda keeps the bind-time position and passes it to notifyAccountSelected when
        // tapped.
        viewHolder.accountLayout.setOnClickListener(view -> notifyAccountSelected(position, view));
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_rekening, viewGroup, false);
        return new AccountViewHolder(itemView);
    }

    /**
     * Both fields end up holding the same list object, so until a non-empty filter runs the shown
     * list is the full list; no notify call is made here.
     */
    public void setAccounts(List<AccountInfo> accounts) {
        this.allAccounts = accounts;
        this.filteredAccounts = accounts;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<AccountInfo> result;
                // An empty query restores the full list object itself, not a copy.
                if (charSequence.toString().isEmpty()) {
                    result = allAccounts;
                } else {
                    List<AccountInfo> filteredList = new ArrayList<>();
                    for (AccountInfo row : allAccounts) {
                        // Matches whole currency codes, ignoring case: a query "idr" keeps rows
                        // whose currency is "IDR", while "ID" keeps none of them.
                        if (row.getCurrency().equalsIgnoreCase(charSequence.toString())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the list built by performFiltering and redraws all rows, since the
                // result can differ from the old list at any position.
                filteredAccounts = (List<AccountInfo>) results.values;

                for (AccountInfo account : filteredAccounts) {
                    if (account.getCategory() != null)
                        account.getCategory().getBalance().doubleValue();
                    account.getCurrency();
                }
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so positions only ever run over the current filter result.
        return filteredAccounts.size();
    }

    /**
     * Holds the row's views, looked up once per inflated layout, so binding does not search the
     * view tree again.
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder {
        TextView accountName;
        TextView accountNumber;
        ImageView accountImage;
        LinearLayout accountLayout;
        ImageView defaultIcon;
        ImageView moreIcon;


        public AccountViewHolder(View v) {
            super(v);
            accountImage = (ImageView) v.findViewById(R.id.iv_rekening);
            accountNumber = (TextView) v.findViewById(R.id.tv_detail_no_rekening);
            accountName = (TextView) v.findViewById(R.id.tv_nama_pemilik_rekening);
            TextView accountSaldo = (TextView) v.findViewById(R.id.tv_rekening_saldo);
            accountLayout = (LinearLayout) v.findViewById(R.id.ll_rekening);
            CardView cardView = (CardView) v.findViewById(R.id.cv_list_rekening);
            BlueHorizontalDottedProgress progressSaldo = v.findViewById(R.id.pbSaldo);
            defaultIcon = (ImageView) v.findViewById(R.id.iv_rekening_default);
            moreIcon = (ImageView) v.findViewById(R.id.icon_more);

        }
    }

    /**
     * Callback through which the AccountInfo of a tapped row leaves the adapter.
     */
    public interface OnAccountSelectedListener {

        void onAccountSelected(AccountInfo account);
    }

}
