package id.co.pelsavio.brimo.adapters.option;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.MerchantInfo;

import java.util.List;

/**
 * Lists the user's merchants by name and hands the tapped one, with its position, to
 * MerchantClickListener.
 */
public class MerchantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MerchantInfo> merchants;
    private Context context;
    private MerchantClickListener listener;

    public MerchantAdapter(List<MerchantInfo> merchants, Context context, MerchantClickListener listener) {
        this.merchants = merchants;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return merchants == null ? 0 : merchants.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MerchantViewHolder holder = (MerchantViewHolder) viewHolder;
        holder.titleView.setText(merchants.get(position).getMerchantName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMerchantClicked(position, merchants.get(position));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_pilihan_dompet, parent, false);
        return new MerchantViewHolder(itemView);
    }

    protected class MerchantViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public MerchantViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_pilihan_dompet);
        }
    }

    public interface MerchantClickListener {
        void onMerchantClicked(int position, MerchantInfo data);
    }
}
