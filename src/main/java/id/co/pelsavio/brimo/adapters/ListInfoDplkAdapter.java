/*
 * Shows one row per DPLK account with its number, saving account and total balance, and lets the
 * user expand a nested list of that account's balances. onCreateViewHolder inflates the row,
 * ViewHolder binds its views through ButterKnife, and onBindViewHolder fills the text, resets the
 * row to collapsed, runs a fade-in and wires the header click to toggleDetail. The fade-in runs
 * only for rows further down than any animated before. The adapter keeps the last animated
 * position and the latest nested adapter and layout manager as state shared by all rows.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.AccountBalance;
import id.co.pelsavio.brimo.model.DplkResponse.DplkAccount;

import java.util.List;

public class ListInfoDplkAdapter extends RecyclerView.Adapter<ListInfoDplkAdapter.ViewHolder> {
    private Context context;
    private RecyclerView.LayoutManager layoutManager;
    private List<DplkAccount> items;

    private ListDetailInfoDplkAdapter detailAdapter;
    private double totalSaldo;
    /**
     * Highest position that has run its entry animation; -1 means none yet, so position 0
     * qualifies on its first bind.
     */
    private int lastAnimatedPosition = -1;
    /**
     * Animates a row only when its position is beyond every earlier animated one, so scrolling
     * back up does not replay it. The delay grows with the previous position: binding position 3
     * when 2 was the last animated starts it 2 * 250 = 500 ms late.
     */
    private void runEntryAnimation(final View root, int position){
        if(position>lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_button);

            // Start the animation with a stagger offset based on the last animated position
            animation.setStartOffset(lastAnimatedPosition * 250L);
            root.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }


    public ListInfoDplkAdapter(Context context, List<DplkAccount> items, ListDetailInfoDplkAdapter adapter) {
        super();
        this.context = context;
        this.items = items;
        this.detailAdapter = adapter;
    }

    /**
     * Flips the nested list between hidden and shown and swaps the arrow image to match. Each
     * expand builds a fresh LinearLayoutManager and ListDetailInfoDplkAdapter from that item's
     * account list, replacing the adapter given to the constructor.
     */
    private void toggleDetail(ViewHolder holder, int position) {
        if (holder.rvDetailDplk.getVisibility() == View.VISIBLE) {
            holder.rvDetailDplk.setVisibility(View.GONE);
            holder.ivImage.setBackgroundResource(R.drawable.dropdown);
        } else {
            holder.rvDetailDplk.setVisibility(View.VISIBLE);
            holder.ivImage.setBackgroundResource(R.drawable.dropdownup);

            holder.rvDetailDplk.setHasFixedSize(true);

            layoutManager = new LinearLayoutManager(context);
            holder.rvDetailDplk.setLayoutManager(layoutManager);
            detailAdapter = new ListDetailInfoDplkAdapter(context, items.get(position).getAccountList());
            holder.rvDetailDplk.setAdapter(detailAdapter);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvNomorDplk.setText(items.get(position).getAccountNumber());
        holder.tvNomorRekening.setText(items.get(position).getSavingAccount());
        holder.tvTotalSaldo.setText(items.get(position).getTotalBalanceString());
        // Rows are recycled, so each bind forces the collapsed state; otherwise a row expanded for
        // one account could reappear expanded for another.
        holder.rvDetailDplk.setVisibility(View.GONE);
        holder.ivImage.setBackgroundResource(R.drawable.dropdown);
        runEntryAnimation(holder.itemView,position);

        holder.lnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDetail(holder, position);
            }
        });

        // Sums the non-null balances of the account list into the shared field; for balances
        // 100.0, null and 50.0 the null is skipped and the sum is 150.0.
        totalSaldo = 0;
        for(AccountBalance account : items.get(position).getAccountList()) {
            if (account.getBalance() != null) {
                totalSaldo += account.getBalance();
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_info_dplk, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rv_detail_dplk)
        RecyclerView rvDetailDplk;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_nomor_dplk)
        TextView tvNomorDplk;
        @Bind(R.id.tv_nomor_rekening)
        TextView tvNomorRekening;
        @Bind(R.id.tv_total_saldo)
        TextView tvTotalSaldo;
        @Bind(R.id.ln_detail)
        LinearLayout lnDetail;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
