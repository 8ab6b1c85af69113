/*
 * Binds a list of TransactionDetail entries to rows showing name, detail and amount, and colors
 * the amount by transaction type. The holder looks up the three TextViews once per inflated row.
 * onBindViewHolder fills them from the item at the position, then takes a color from the stored
 * context's resources, so that context must be usable whenever rows are bound.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.TransactionDetail;

import java.util.List;

public class FastMutasiAdapter extends RecyclerView.Adapter<FastMutasiAdapter.FastMutasiViewHolder> {

	private List<TransactionDetail> items;

	Context context;

	public FastMutasiAdapter(List<TransactionDetail> items, Context context) {
		this.items = items;
		this.context = context;
	}

	@Override
	public FastMutasiViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_fast_mutasi, viewGroup, false);
		return new FastMutasiViewHolder(view);
	}

	@Override
	public void onBindViewHolder(FastMutasiViewHolder viewHolder, int i) {
		viewHolder.titleView.setText(items.get(i).getName());
		viewHolder.detailView.setText(items.get(i).getDetail());
		viewHolder.amountView.setText(items.get(i).getAmountString());

		// Type "C" gives the green color and "D" the black20 color, both compared ignoring case;
		// any other type leaves the amount's text color as it currently is on this row view.
		if(items.get(i).getType().equalsIgnoreCase("C")){
			viewHolder.amountView.setTextColor(context.getResources().getColor(R.color.green_fast_mutasi));
		} else if(items.get(i).getType().equalsIgnoreCase("D")){
			viewHolder.amountView.setTextColor(context.getResources().getColor(R.color.black20));
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public class FastMutasiViewHolder extends RecyclerView.ViewHolder {

		TextView titleView;
		TextView detailView;
		TextView amountView;

		public FastMutasiViewHolder(View itemView) {
			super(itemView);

			titleView = (TextView) itemView.findViewById(R.id.tv_nama_fast_mutasi);
			detailView = (TextView) itemView.findViewById(R.id.tv_detail);
			amountView = (TextView) itemView.findViewById(R.id.tv_total_fast_mutasi);
		}
	}
}
