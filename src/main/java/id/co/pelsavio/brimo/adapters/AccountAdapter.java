/*
 * Shows a list of MenuItem2 accounts as rows with an icon and a name, and tells an
 * AccountSelectListener which account was tapped. RecyclerView calls onCreateViewHolder to inflate
 * an item_list_pilihan_dompet row into an AccountViewHolder, which keeps the row's two views. It
 * then calls onBindViewHolder to fill that holder for a position. getItemCount reads the same list
 * the constructor was given, so a change to that list shows only after the adapter is notified.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.MenuItem2;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MenuItem2> accounts;
    private AccountSelectListener listener;

    public AccountAdapter(Context context, List<MenuItem2> accounts, AccountSelectListener listener) {
        this.context = context;
        this.accounts = accounts;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast matches because onCreateViewHolder only ever returns AccountViewHolder
        // instances.
        AccountViewHolder accountViewHolder = (AccountViewHolder) viewHolder;

        // GeneralHelper.loadImage receives the account's icon path and icon name, the target view,
        // and a drawable id looked up by the name "bri". How these are combined is decided inside
        // GeneralHelper.
        GeneralHelper.loadImage(context, accounts.get(position).getIconPath(), accounts.get(position).getIconName(),
                accountViewHolder.iconView, GeneralHelper.getDrawableId(context, "bri"));
        accountViewHolder.titleView.setText(accounts.get(position).getName());

        // The listener keeps the position from bind time and reads the account at that index when
        // tapped. After the list changes, rows must be re-bound or a tap may report a different
        // account.
        accountViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onAccountSelected(accounts.get(position));
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_pilihan_dompet, parent, false);
        return new AccountViewHolder(itemView);
    }

    protected class AccountViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView iconView;

        public AccountViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_pilihan_dompet);
            iconView = itemView.findViewById(R.id.iv_pilihan_dompet);
        }
    }

    /**
     * Implemented by the hosting screen; it is called once per tap with the tapped item.
     */
    public interface AccountSelectListener {
        void onAccountSelected(MenuItem2 account);
    }
}
