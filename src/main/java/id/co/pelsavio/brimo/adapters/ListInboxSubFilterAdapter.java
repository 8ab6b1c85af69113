/*
 * Shows ActivityType entries as checkbox rows, fades each row in once, and keeps each item's
 * selected flag in step with its checkbox. onBindViewHolder sets the row's label, installs a
 * change listener that writes the new state to the item and tells the SubFilterListener, and then
 * sets the checkbox from the item. setAllChecked stores a flag and sets the selection of every
 * item through applyCheckedToAll, without calling the listener or rebinding any rows.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.ActivityGroup.ActivityType;

import java.util.List;

public class ListInboxSubFilterAdapter extends RecyclerView.Adapter<ListInboxSubFilterAdapter.SubFilterViewHolder> {

	public class SubFilterViewHolder extends RecyclerView.ViewHolder
	{
		View rootView;
		/**
		 * Found once per holder with findViewById, not through ButterKnife, and reused on every
		 * bind of that holder.
		 */
		protected CheckBox checkBox;

		public SubFilterViewHolder(View itemView) {
			super(itemView);
			rootView = itemView;
			checkBox = (CheckBox) itemView.findViewById(R.id.cb_subfilter);
		}
	}

	protected List<ActivityType> items;
	protected Context context;
	protected SubFilterListener listener;
	/**
	 * Holds the last value passed to setAllChecked; isAllChecked returns it, and individual
	 * checkbox toggles do not update it.
	 */
	protected boolean allChecked;

	/**
	 * -1 means no row has been animated yet.
	 */
	protected int lastAnimatedPosition = -1;

	@Bind(R.id.view_subfilter)
	public LinearLayout llSubFilter;

	public ListInboxSubFilterAdapter(List<ActivityType> items, Context context, SubFilterListener listener)
	{
		this.items = items;
		this.context = context;
		this.listener = listener;
	}

	private void onSubFilterToggled(ActivityType activity, int position, CompoundButton compoundButton, boolean isChecked)
	{
		// The item is updated before the listener runs, so the listener already sees the new
		// state.
		activity.setSelected(isChecked);
		Log.d("ListInboxSubFilterAdapt", "onBindViewHolder: "+activity.getName());
		listener.onSubFilterChanged(activity);
		Log.d("ListInboxSubFilterAdapt", "onBindViewHolder: "+items.get(position).getName());
	}

	// Fades a row in the first time it is shown
	private void startItemAnimation(View itemView, int position)
	{
		// The delay is the previous animated position times 100: binding row 4 right after row 3
		// waits 300 ms.
		if(position > lastAnimatedPosition) {
			Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_button);
			animation.setStartOffset(lastAnimatedPosition*100);
			itemView.startAnimation(animation);
			lastAnimatedPosition = position;
		}
	}

	protected void applyCheckedToAll(boolean isChecked) {
		// The listener is not called for these changes, and every item is set even if it already
		// has the target state.
		for (int i = 0; i < items.size(); i++) {
			ActivityType activity = items.get(i);
			activity.setSelected(isChecked);
		}
	}

	public boolean isAllChecked() {
		return allChecked;
	}

	@Override
	public void onBindViewHolder(SubFilterViewHolder holder, int position) {
		final ActivityType activity = items.get(position);

		holder.checkBox.setText(activity.getName());
		// The listener is replaced before setChecked below, so that call cannot reach the
		// listener, or the item, of the row this holder showed before.
		holder.checkBox.setOnCheckedChangeListener((button,isChecked) -> onSubFilterToggled(activity, position, button, isChecked));
		Log.d("ListInboxSubFilterAdapt", "onBindViewHolder: "+activity.getName());
		// If a recycled checkbox's state differs from the item's, this call fires
		// onSubFilterToggled, which writes the same value back and notifies the listener.
		holder.checkBox.setChecked(activity.isSelected());

		startItemAnimation(holder.itemView, position);
	}

	@Override
	public SubFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_segment_subfilter, parent, false);
		return new SubFilterViewHolder(itemView);
	}

	/**
	 * Sets every item's selection now. Rows show it on the next bind.
	 */
	public void setAllChecked(boolean allChecked) {
		this.allChecked = allChecked;
		// With a null list only the flag is stored.
		if (items != null) {
			applyCheckedToAll(allChecked);
		}
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows.
		return items != null ? items.size() : 0;
	}

	public interface SubFilterListener
	{
		void onSubFilterChanged(ActivityType activity);
	}
}
