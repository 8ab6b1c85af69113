/*
 * Lists nearby branch locations with an address and either a formatted distance or the label
 * "Lihat Lokasi". Each row has two click targets, the distance text and the whole row. Both hand
 * the full list and the row position to the listener, through openDetails and openDirections. The
 * two targets on every row share one timestamp, so a second tap within one second, on any row, is
 * dropped.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.BranchOffice;

import java.util.List;

public class NearbyLocationAdapter extends RecyclerView.Adapter<NearbyLocationAdapter.NearbyLocationViewHolder> {

    /**
     * Scratch value for the row being bound; each bind that has a distance overwrites it.
     */
    double distance;
    private List<BranchOffice> items;
    NearbyLocationListener listener;
    /**
     * Time of the last accepted tap from SystemClock.elapsedRealtime, which counts from boot and
     * is not affected by wall-clock changes.
     */
    private long lastClickTime = 0;

    public NearbyLocationAdapter(List<BranchOffice> items, Context context, NearbyLocationListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull NearbyLocationViewHolder holder, final int position) {
        // Shows the location text when it is set and falls back to the name when it is null.
        holder.title.setText(items.get(position).getLocation() == null ? items.get(position).getName() : items.get(position).getLocation());
        holder.address.setText(items.get(position).getAddress());

        if (items.get(position).getDistance() == null) {
            holder.distanceText.setText("Lihat Lokasi");
        } else {
            // Formats with one decimal in the default locale: 2.36 becomes "2.4 km", or "2,4 km"
            // where a comma is the decimal mark.
            distance = Double.valueOf(items.get(position).getDistance());
            holder.distanceText.setText( String.format("%.1f km", distance));
        }
        // Each listener passes the class of its own click handler
        holder.distanceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps less than 1000 ms after the last accepted one. Only accepted taps
                // move the timestamp, so a steady burst still lets one tap through each second.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // position is the final value captured at bind time.
                listener.openDetails(getClass(), items, position);
            }
        });
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                listener.openDirections(getClass(), items, position);
            }
        });
    }

    @NonNull
    @Override
    public NearbyLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_maps_general, parent, false);
        return new NearbyLocationViewHolder(view);
    }

    /**
     * Replaces the reference without notifying; the caller must notify the adapter.
     */
    public void setItems(List<BranchOffice> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    public interface NearbyLocationListener {
        void openDetails(Class ui, List<BranchOffice> data, int position);
        void openDirections(Class ui, List<BranchOffice> data, int position);
    }

    public class NearbyLocationViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        TextView title;
        TextView address;
        TextView distanceText;

        public NearbyLocationViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.relative);
            title = itemView.findViewById(R.id.txt_judul_lokasi);
            address = itemView.findViewById(R.id.txt_alamat_lokasi);
            distanceText = itemView.findViewById(R.id.tv_lihat_lokasi);
        }
    }
}
