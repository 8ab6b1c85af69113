/*
 * Shows a list of Transaction items as list_catatan_anggaran rows, each with four texts, an icon
 * and a read-only seek bar. The list must be given through setItems before the RecyclerView asks
 * for a count, since the no-argument constructor leaves it null. Each bind re-points the adapter's
 * own view fields at the current row through ButterKnife, so those fields are shared by all rows
 * and are valid only within one onBindViewHolder call.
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
import id.co.pelsavio.brimo.data.Transaction;

import java.util.List;

public class CatatanAnggaranAdapter extends RecyclerView.Adapter<CatatanAnggaranAdapter.CatatanAnggaranViewHolder> {

    private List<Transaction> items;
    private Context context;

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

    public CatatanAnggaranAdapter() {
    }

    @Override
    public CatatanAnggaranAdapter.CatatanAnggaranViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured from the parent here and used later to resolve the icon drawable
        // in onBindViewHolder.
        context = parent.getContext();
        LinearLayout layout = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_catatan_anggaran, parent,false);
        return new CatatanAnggaranViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(CatatanAnggaranViewHolder holder, int position) {
        ButterKnife.bind(this,holder.layout);

        Transaction item = items.get(position);

        tvAnggaranCategory.setText(item.getReferenceNumber());
        tvAnggaranSpent.setText(item.getFormattedBalance());
        tvAnggaranLimit.setText(item.getFormattedAmount());
        tvAnggaranDate.setText(item.getDate()+ " - "+item.getType());
        ivAnggaran.setImageResource(GeneralHelper.getDrawableId(context, item.getDescription()));
        // Setting max to 0 first clamps any progress left from the row this holder showed before
        // down to 0. Max must be set before progress because progress is clamped to max; for
        // example, a max of 100 and a value of 150 show a full bar at 100.
        sbAnggaran.setMax(0);
        sbAnggaran.setMax(GeneralHelper.toInt(item.getTimestamp()));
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
        // Throws if setItems was never called, because items is still null.
        return items.size();
    }

    public static class CatatanAnggaranViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        public CatatanAnggaranViewHolder(LinearLayout layout) {
            super(layout);
            this.layout = layout;
        }
    }

    public void setItems(List<Transaction> items) {
        this.items = items;
    }
}
