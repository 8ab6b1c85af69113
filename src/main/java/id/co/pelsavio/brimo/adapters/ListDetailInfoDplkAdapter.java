/*
 * Shows a list of AccountBalance entries as rows, each with a type label and a balance string, and
 * fades each row in once. onCreateViewHolder inflates the row layout, and the ViewHolder binds its
 * two TextViews through ButterKnife. onBindViewHolder fills those views from the item at the
 * position and then calls startItemAnimation, which uses lastAnimatedPosition to skip rows that
 * were already animated.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.AccountBalance;

import java.util.List;

public class ListDetailInfoDplkAdapter extends RecyclerView.Adapter<ListDetailInfoDplkAdapter.ViewHolder> {

    private List<AccountBalance> items;
    private Context context;
    /**
     * Highest position animated so far; -1 means no row has been animated, so position 0 qualifies
     * on its first bind.
     */
    private int lastAnimatedPosition = -1;

    public ListDetailInfoDplkAdapter(Context context, List<AccountBalance> items){
        this.context = context;
        this.items = items;
    }

    // Fades a row in the first time it is shown
    private void startItemAnimation(View itemView, int position)
    {
        // Only positions past the highest animated one run the animation, so scrolling back shows
        // earlier rows without a fade. The delay comes from the previous animated position:
        // binding row 3 right after row 2 gives 2 * 150 = 300 ms.
        if(position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_button);
            animation.setStartOffset(lastAnimatedPosition*150);
            itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvNamaDplk.setText(items.get(position).getType());
        holder.tvNilaiDplk.setText(items.get(position).getBalanceString());

        startItemAnimation(holder.itemView, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_detail_info_dplk, parent, false);
        return new ViewHolder(itemLayout);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_nama_dplk) TextView tvNamaDplk;
        @Bind(R.id.tv_nilai_dplk) TextView tvNilaiDplk;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvNamaDplk and tvNilaiDplk from the inflated row through the matching
            // ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }
}
