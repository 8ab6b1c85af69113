/*
 * Lists zip code results, one ZipcodeResponse.Zipcode per row, each showing the postcode and an
 * address line. On a tap it passes the row's position together with the whole list to a
 * PostalCodeSelectListener. setPostalCodes only swaps the list reference. The caller must still
 * notify the RecyclerView before rows and counts change on screen.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.ZipcodeResponse;

import java.util.List;

public class PostalCodeAdapter extends RecyclerView.Adapter<PostalCodeAdapter.PostalCodeViewHolder> {

    private List<ZipcodeResponse.Zipcode> postalCodes;
    private PostalCodeSelectListener listener;

    /**
     * The context argument is not stored; only the list and the listener are kept.
     */
    public PostalCodeAdapter(List<ZipcodeResponse.Zipcode> postalCodes, Context context, PostalCodeSelectListener listener) {
        this.postalCodes = postalCodes;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PostalCodeViewHolder viewHolder, final int position) {
        viewHolder.postalCodeView.setText(postalCodes.get(position).getPostcode());
        // The address is built from kelurahan, then "Kec. " plus kecamatan, then kota, then
        // provinsi. For example, parts A, B, C and D give "A, Kec. B C, D". String concatenation
        // prints a null part as "null".
        viewHolder.addressView.setText(postalCodes.get(position).getKelurahan() + ", Kec. "
                + postalCodes.get(position).getKecamatan() + " "
                + postalCodes.get(position).getKota() + ", "
                + postalCodes.get(position).getProvinsi());

        // The click handler goes on the inner LinearLayout found by R.id.linear, so only that
        // layout's area responds to taps.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener receives the list the adapter holds at tap time and the bind-time
                // index of the tapped row.
                listener.onPostalCodeSelected(position, postalCodes);
                // Runs after the listener returns and logs the position followed directly by the
                // zip code id under the tag "TAG".
                Log.d("TAG", "onClickClick: " + position + postalCodes.get(position).getZipcodeId());
            }
        });

    }

    @NonNull
    @Override
    public PostalCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_kodepos, parent, false);
        return new PostalCodeViewHolder(v);
    }

    /**
     * getItemCount and later binds read the new list at once, but rows already on screen stay as
     * they are until the adapter is notified.
     */
    public void setPostalCodes(List<ZipcodeResponse.Zipcode> postalCodes) {
        this.postalCodes = postalCodes;
    }

    @Override
    public int getItemCount() {
        return postalCodes.size();
    }

    /**
     * The holder keeps the tap container and the postcode and address text views.
     */
    public class PostalCodeViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout container;
        private TextView postalCodeView;
        private TextView addressView;


        public PostalCodeViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.linear);
            postalCodeView = itemView.findViewById(R.id.tv_kodepos);
            addressView = itemView.findViewById(R.id.tv_alamat_kodepos);
        }

    }

    public interface PostalCodeSelectListener {
        void onPostalCodeSelected(int position, List<ZipcodeResponse.Zipcode> list);
    }
}
