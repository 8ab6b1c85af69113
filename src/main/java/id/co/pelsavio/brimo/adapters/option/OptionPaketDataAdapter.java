/*
 * Shows ServiceItem2 packages as cards with a title, a description and a rupiah amount, and
 * colours selected ones with colorBackgroundPaket. A card tap goes straight to
 * PaketListener.onPaketClicked. A tap on the detail view opens a PackageDetailDialog that calls
 * back into this adapter's onSubmit, which forwards the package to onDetailRequested. As in the
 * denomination adapter, the bound views are adapter fields that ButterKnife points at the current
 * row on every bind.
 */
package id.co.pelsavio.brimo.adapters.option;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.ServiceItem2;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.PackageDetailDialog;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

public class OptionPaketDataAdapter extends RecyclerView.Adapter<OptionPaketDataAdapter.PaketViewHolder> implements PackageDetailDialog.OnSubmitListener {

    private List<ServiceItem2> paketList;
    private BaseActivity activity;
    public interface PaketListener {
        void onPaketClicked(ServiceItem2 paket, int idx);
        void onDetailRequested(ServiceItem2 paket);
    }
    PaketListener listener;

    @Bind(R.id.tvPaketTitle)
    public TextView tvTitle;
    @Bind(R.id.tvPaketSubTitle)
    public TextView tvSubTitle;
    @Bind(R.id.tvPaketAmount)
    public TextView tvAmount;
    @Bind(R.id.tvPaketLebih)
    public TextView tvDetailPaket;
    @Bind(R.id.ll_denom)
    public CardView llDenom;

    public class PaketViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        public PaketViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    public OptionPaketDataAdapter(List<ServiceItem2> paketList, BaseActivity activity, PaketListener listener) {
        this.paketList = paketList;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Reads the package from the list at tap time, using the position captured at bind time.
     */
    private void onItemClick(int idx, View v) {
        listener.onPaketClicked(paketList.get(idx), idx);
    }

    private void onDetailClick(int idx, View v) {
        // The dialog gets the package and this adapter as its submit listener, so its submit
        // reaches onSubmit below.
        PackageDetailDialog packageDetailDialog = new PackageDetailDialog(paketList.get(idx), this);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(packageDetailDialog, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, at the risk of the addition being lost if that state is restored.
        transaction.commitAllowingStateLoss();

    }


    @Override
    public void onBindViewHolder(PaketViewHolder holder, final int position) {
        ButterKnife.bind(this, holder.itemView);
        if (paketList.get(position).isSelected()) {
            llDenom.setCardBackgroundColor(activity.getResources().getColor(R.color.colorBackgroundPaket));
        } else {
            llDenom.setCardBackgroundColor(activity.getResources().getColor(R.color.colorButtonWhite));
        }
        tvTitle.setText(paketList.get(position).getTitle());
        tvSubTitle.setText(paketList.get(position).getDescription());
        // getAmount is a string parsed to a double before formatting, so "25000" becomes 25000.0;
        // a non-numeric string throws NumberFormatException.
        String amount = GeneralHelper.formatRupiah(Double.parseDouble(paketList.get(position).getAmount()));
        tvAmount.setText(amount);
        llDenom.setOnClickListener(v -> OptionPaketDataAdapter.this.onItemClick(position, v));
        tvDetailPaket.setOnClickListener(v -> OptionPaketDataAdapter.this.onDetailClick(position, v));
    }

    @Override
    public PaketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paket_data, parent, false);
        return new PaketViewHolder(view);
    }

    @Override
    public void onSubmit(ServiceItem2 paket) {
        listener.onDetailRequested(paket);
    }

    @Override
    public int getItemCount() {
        return paketList.size();
    }
}
