/*
 * Lists branch office locations by name and address, with a map link and the whole row as two
 * click targets. Each target hands the listener the full list and the row position: the link
 * through openDetails and the row through openDirections. Clicks are not throttled, so fast
 * repeated taps each reach the listener.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.BranchOfficeResponse;

import java.util.List;

public class OfficeLocationAdapter extends RecyclerView.Adapter<OfficeLocationAdapter.OfficeLocationViewHolder> {

    private List<BranchOfficeResponse.BranchOffice> items;
    OfficeLocationListener listener;

    public OfficeLocationAdapter(List<BranchOfficeResponse.BranchOffice> items, Context context, OfficeLocationListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull OfficeLocationViewHolder holder, int position) {
        // The listeners below capture this position, so a click reports the row's position as of
        // its last bind, read against the list held at click time.
        holder.title.setText(items.get(position).getName());
        holder.address.setText(items.get(position).getAddress());

        // Each listener passes the class of its own click handler
        holder.mapLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openDetails(getClass(), items, position);
            }
        });

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openDirections(getClass(), items, position);
            }
        });
    }

    @NonNull
    @Override
    public OfficeLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lokasi_kantor, parent, false);
        return new OfficeLocationViewHolder(view);
    }

    /**
     * Only replaces the reference; the caller must call a notify method afterwards for the list to
     * redraw.
     */
    public void setItems(List<BranchOfficeResponse.BranchOffice> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return items != null ? items.size() : 0;
    }

    public interface OfficeLocationListener {
        void openDetails(Class ui, List<BranchOfficeResponse.BranchOffice> data, int position);
        void openDirections(Class ui, List<BranchOfficeResponse.BranchOffice> data, int position);
    }

    public class OfficeLocationViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        TextView title;
        TextView address;
        TextView mapLink;
        public OfficeLocationViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.relative);
            title = itemView.findViewById(R.id.txt_judul_lokasi);
            address = itemView.findViewById(R.id.txt_alamat_lokasi);
            mapLink = itemView.findViewById(R.id.tv_lihat_lokasi);
        }
    }
}
