/*
 * Lists ProfileOptions.Religion entries by name. On a tap it passes the entry's code string, not
 * the entry itself, to a BankSelectListener. onCreateViewHolder inflates an item_list_bank row
 * into a BankViewHolder that keeps the single text view. onBindViewHolder then sets that text and
 * a click handler for the position. The list is kept as given, so getItemCount follows later
 * changes to it once the adapter is notified.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.ProfileOptions;

import java.util.List;

public class BankAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BankSelectListener listener;
    private List<ProfileOptions.Religion> bankItems;

    public BankAdapter2(BankSelectListener listener, List<ProfileOptions.Religion> bankItems) {
        this.listener = listener;
        this.bankItems = bankItems;
    }

    @Override
    public int getItemCount() {
        return bankItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // onCreateViewHolder only builds BankViewHolder instances, so this cast matches.
        BankViewHolder bankViewHolder = (BankViewHolder) viewHolder;
        bankViewHolder.nameView.setText(bankItems.get(position).getName());
        bankViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position here is the one captured at bind time. The listener receives the
                // code of whichever entry sits at that index when the row is tapped.
                listener.onBankSelected(bankItems.get(position).getCode());
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_bank, parent, false);
        return new BankViewHolder(itemView);
    }

    protected class BankViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        public BankViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_bank);
        }
    }

    public interface BankSelectListener {
        void onBankSelected(String bank);
    }
}
