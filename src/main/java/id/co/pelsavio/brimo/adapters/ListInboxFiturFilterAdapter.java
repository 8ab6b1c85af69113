/*
 * Shows FilterItem entries as selectable chips and reports a tap on a chip to a FilterListener.
 * onCreateViewHolder inflates the chip layout. onBindViewHolder binds the adapter's view fields to
 * that row, styles the chip by the item's isSelected flag, sets its name, and installs a click
 * handler that passes the item at that position to onFiturSelected. The adapter only reports taps;
 * it never changes an item's selection itself.
 */
package id.co.pelsavio.brimo.adapters;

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
import id.co.pelsavio.brimo.model.FilterItem;

import java.util.List;

public class ListInboxFiturFilterAdapter extends RecyclerView.Adapter<ListInboxFiturFilterAdapter.FilterViewHolder> {

	public class FilterViewHolder extends RecyclerView.ViewHolder {
		View rootView;

		public FilterViewHolder(View itemView) {
			super(itemView);
			rootView = itemView;
		}

	}

	protected List<FilterItem> filters;
	protected Context context;
	protected FilterListener listener;
	@Bind(R.id.tv_item_filter)
	public TextView tvItemFilter;
	@Bind(R.id.ll_item_filter)
	public CardView llItemFilter;

	public ListInboxFiturFilterAdapter(List<FilterItem> items, Context context, FilterListener listener)
	{
		this.filters = items;
		this.context = context;
		this.listener = listener;
	}

	private void onFilterClicked(int position, View v)
	{
		// The item is looked up when the tap happens, using the position captured during the bind.
		listener.onFiturSelected(filters.get(position));
	}

	@Override
	public void onBindViewHolder(FilterViewHolder holder, int position) {
		ButterKnife.bind(this, holder.rootView);

		// Selected filters are shown bold on blue, the others on white
		if (filters.get(position).isSelected()){
			tvItemFilter.setTextColor(context.getResources().getColor(R.color.white));
			tvItemFilter.setTypeface(Typeface.DEFAULT_BOLD);
			llItemFilter.setCardBackgroundColor(context.getResources().getColor(R.color.colorButtonBlue));
		} else {
			tvItemFilter.setTextColor(context.getResources().getColor(R.color.black3));
			tvItemFilter.setTypeface(Typeface.DEFAULT);
			llItemFilter.setCardBackgroundColor(context.getResources().getColor(R.color.colorButtonWhite));
		}
		tvItemFilter.setText(filters.get(position).getName());
		// The lambda captures this bind's position, and a recycled row gets a new listener on its
		// next bind that replaces the old one.
		llItemFilter.setOnClickListener(v -> onFilterClicked(position, v));
	}

	@Override
	public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_segment_filter, parent, false);
		return new FilterViewHolder(itemView);
	}

	@Override
	public int getItemCount() {
		// A null list yields zero chips.
		return filters != null ? filters.size() : 0;
	}

	public interface FilterListener
	{
		void onFiturSelected(FilterItem filter);
	}
}
