/*
 * Shows a list of TransactionSummary items in the list_catatan_anggaran row layout, with
 * reference, balance, date and type texts, an icon and a read-only seek bar. Items and context
 * come through the constructor, and setItems can swap the list later. Each bind points the
 * adapter's own view fields at the current row through ButterKnife, so those fields only ever hold
 * the last bound row.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.TransactionSummary;

import java.util.List;

public class CatatanPengeluaranAdapter extends RecyclerView.Adapter<CatatanPengeluaranAdapter.CatatanPengeluaranViewHolder> {

    @Bind(R.id.tv_anggaran)
    TextView tvAnggaranCategory;
    @Bind(R.id.tv_anggaranSpent)
    TextView tvAnggaranSpent;
    @Bind(R.id.tv_anggaranLimit)
    TextView tvAnggaranLimit;
    @Bind(R.id.tv_anggaranDate)
    TextView tvAnggaranDate;
    @Bind(R.id.iv_anggaran)
    ImageView ivAnggaran;
    @Bind(R.id.sb_anggaran)
    SeekBar sbAnggaran;

    private List<TransactionSummary> items;
    private Context context;

    public CatatanPengeluaranAdapter(List<TransactionSummary> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public CatatanPengeluaranViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_catatan_anggaran, parent,false);
        return new CatatanPengeluaranAdapter.CatatanPengeluaranViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(CatatanPengeluaranViewHolder holder, int position) {
        ButterKnife.bind(this,holder.layout);

        TransactionSummary item = items.get(position);

        tvAnggaranCategory.setText(item.getReference());
        tvAnggaranSpent.setText(item.getFormattedBalance());
        tvAnggaranDate.setText(item.getDate()+" - "+item.getType());
        // The icon is looked up from the item's description through GeneralHelper, using the
        // context given to the constructor.
        ivAnggaran.setImageResource(GeneralHelper.getDrawableId(context, item.getDescription()));
        // Max is reset to 0 first so progress left on a recycled row is clamped to 0. Then the
        // item's amount becomes the max and its balance the progress; since progress is clamped to
        // max, an amount of 200 with a balance of 250 shows a full bar.
        sbAnggaran.setMax(0);
        sbAnggaran.setMax(GeneralHelper.toInt(item.getAmount()));
        sbAnggaran.setProgress(GeneralHelper.toInt(item.getBalance()));
        sbAnggaran.refreshDrawableState();
        // Consume all touches so the seek bar only displays progress
        sbAnggaran.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed in was null.
        return items.size();
    }

    public static class CatatanPengeluaranViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        public CatatanPengeluaranViewHolder(LinearLayout layout) {
            super(layout);
            this.layout = layout;
        }
    }

    public void setItems(List<TransactionSummary> items) {
        this.items = items;
    }
}
