/*
 * Shows a list of DetailItem entries as rows of two text views, one for the item's name and one
 * for its value. onCreateViewHolder inflates the row layout and caches both TextViews in the
 * holder, onBindViewHolder writes the item at the given position into them, and getItemCount reads
 * the size of the same list given to the constructor.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.DetailItem;

import java.util.List;

public class DepositDetailAdapter extends RecyclerView.Adapter<DepositDetailAdapter.DepositDetailViewHolder> {

	private List<DetailItem> items;

	/**
	 * Overwritten on every bind with the current row's name and value, so after a pass they hold
	 * only the text of the row bound last.
	 */
	String title;
	String detail;

	/**
	 * Keeps the caller's list by reference, so changes to that list appear once the adapter is
	 * notified.
	 */
	public DepositDetailAdapter(List<DetailItem> items, Context context) {
		this.items = items;
	}

	@Override
	public DepositDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_detail_deposito, viewGroup, false);
		return new DepositDetailAdapter.DepositDetailViewHolder(view);
	}

	@Override
	public void onBindViewHolder(DepositDetailViewHolder viewHolder, int i) {
		title = items.get(i).getName();
		detail = items.get(i).getValue();

		viewHolder.titleView.setText(title);
		viewHolder.detailView.setText(detail);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public class DepositDetailViewHolder extends RecyclerView.ViewHolder {

		TextView titleView;
		TextView detailView;

		public DepositDetailViewHolder(View itemView) {
			super(itemView);

			titleView = (TextView) itemView.findViewById(R.id.tv_judul_name);
			detailView = (TextView) itemView.findViewById(R.id.tv_detail_name);
		}
	}
}
