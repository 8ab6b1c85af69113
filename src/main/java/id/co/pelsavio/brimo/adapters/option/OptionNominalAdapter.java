/*
 * Shows ViewState entries as denomination cards and reports a tap through DenomClickListener. The
 * two bound views are fields of the adapter itself, not of a holder, so every bind first points
 * them at the row being bound and then styles that row. Between binds they refer only to the most
 * recently bound row. Enabled entries get black regular text on colorButtonWhite, and disabled
 * ones get white bold text on colorBackgroundPin.
 */
package id.co.pelsavio.brimo.adapters.option;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.option.ViewState;

import java.util.List;

public class OptionNominalAdapter extends RecyclerView.Adapter<OptionNominalAdapter.NominalViewHolder>{

    protected List<ViewState> items;
    protected Context context;
    @Bind(R.id.tv_denom)
    public TextView tvDenom;
    @Bind(R.id.ll_denom)
    public CardView llDenom;
    protected DenomClickListener listener;

    public interface DenomClickListener {
        void onDenomSelected(int amount, int idx);
    }

    public class NominalViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        public NominalViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    public OptionNominalAdapter(List<ViewState> items, Context context, DenomClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }



    /**
     * The listener gets the entry's getMode() value as the amount and the position captured when
     * the row was bound; the entry is read from the list at tap time.
     */
    private void onItemClick(int idx, View v) {
        listener.onDenomSelected(items.get(idx).getMode(), idx);
    }

    @Override
    public void onBindViewHolder(NominalViewHolder holder, final int position) {
        // Without this rebind, the lines below would style whichever row was bound before.
        ButterKnife.bind(this, holder.itemView);
        if (items.get(position).isEnabled()) {
            tvDenom.setTextColor(context.getResources().getColor(R.color.colorBlack));
            tvDenom.setTypeface(Typeface.DEFAULT);
            llDenom.setCardBackgroundColor(context.getResources().getColor(R.color.colorButtonWhite));
        } else {
            tvDenom.setTextColor(context.getResources().getColor(R.color.white));
            tvDenom.setTypeface(Typeface.DEFAULT_BOLD);
            llDenom.setCardBackgroundColor(context.getResources().getColor(R.color.colorBackgroundPin));
        }
        tvDenom.setText(items.get(position).getLabel());
        // The lambda captures position, so a row that moves without being rebound still reports
        // its old index.
        llDenom.setOnClickListener(v -> OptionNominalAdapter.this.onItemClick(position, v));
    }

    @Override
    public NominalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_button_pulsa, parent, false);
        return new NominalViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
