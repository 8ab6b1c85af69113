package id.co.pelsavio.brimo.adapters.option;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.Caption;

import java.util.List;

/**
 * One row per period caption. A tap reports the row's position and caption to the listener.
 */
public class TanggalAdapter extends RecyclerView.Adapter<TanggalAdapter.TanggalViewHolder> {

    private List<Caption> captions;
    private TanggalClickListener listener;

    public TanggalAdapter(Context context, List<Caption> captions, TanggalClickListener listener) {
        this.captions = captions;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return captions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TanggalViewHolder holder, final int position) {
        holder.labelView.setText(captions.get(position).getLabel());
        holder.itemView.setOnClickListener(v -> listener.onTanggalClicked(position, captions.get(position)));
    }

    @NonNull
    @Override
    public TanggalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_pilihan_no_logo, parent, false);
        return new TanggalViewHolder(itemView);
    }

    public class TanggalViewHolder extends RecyclerView.ViewHolder {
        private TextView labelView;

        public TanggalViewHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_option_name);
        }
    }

    public interface TanggalClickListener {
        void onTanggalClicked(int position, Caption data);
    }
}
