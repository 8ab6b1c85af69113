/*
 * Shows DonationItem entries as rows with an icon and a name, in the same item_list_pilihan_dompet
 * layout that AccountAdapter uses. It tells a WalletSelectListener which item was tapped.
 * onCreateViewHolder inflates a row into a WalletViewHolder that keeps the title and icon views.
 * onBindViewHolder loads the icon, sets the name and attaches a click handler for the position.
 * The wallets list is kept as given, so later changes to it appear only after the adapter is
 * notified.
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
import id.co.pelsavio.brimo.model.DonationItem;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<DonationItem> wallets;
    private WalletSelectListener listener;

    public WalletAdapter(Context context, List<DonationItem> wallets, WalletSelectListener listener) {
        this.context = context;
        this.wallets = wallets;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return wallets.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast matches because onCreateViewHolder only returns WalletViewHolder instances.
        WalletViewHolder walletViewHolder = (WalletViewHolder) viewHolder;

        // GeneralHelper.loadImage receives the item's icon path and icon name, the target view,
        // and a drawable id looked up by the name "ic_donasi". How these are used is decided
        // inside GeneralHelper.
        GeneralHelper.loadImage(context, wallets.get(position).getIconPath(), wallets.get(position).getIconName(),
                walletViewHolder.iconView, GeneralHelper.getDrawableId(context, "ic_donasi"));
        walletViewHolder.titleView.setText(wallets.get(position).getName());

        // The handler keeps the bind-time position and reads the item at that index when tapped.
        // If the list changes without a re-bind, a tap may report a different item.
        walletViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onWalletSelected(wallets.get(position));
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_pilihan_dompet, parent, false);
        return new WalletViewHolder(itemView);
    }

    protected class WalletViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView iconView;

        public WalletViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_pilihan_dompet);
            iconView = itemView.findViewById(R.id.iv_pilihan_dompet);
        }
    }

    /**
     * Implemented by the hosting screen; it is called once per tap with the tapped DonationItem.
     */
    public interface WalletSelectListener {
        void onWalletSelected(DonationItem walletItem);
    }
}
