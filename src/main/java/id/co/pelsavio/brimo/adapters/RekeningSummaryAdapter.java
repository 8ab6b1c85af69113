/*
 * Shows AccountInfo rows in the account row layout, with a currency filter, and passes taps on
 * rows whose balance is shown as a value to RekeningClickListener. It extends the skeleton
 * library's AdapterSkeleton but keeps its own lists: allItems is the source, and visibleItems is
 * what is counted and bound, which the Filter replaces. Each row's balance state comes from the
 * item's getCategory(), and only the value branch attaches a click handler. Fade-in highlighting
 * follows a once-per-index rule kept in two counters.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.model.AccountBalance2;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.ui.customviews.BlueHorizontalDottedProgress;
import id.co.pelsavio.brimo.util.FadeAnimator;

import java.util.ArrayList;
import java.util.List;

public class RekeningSummaryAdapter extends io.rmiri.skeleton.Master.AdapterSkeleton<AccountListResponse2.AccountItem, RekeningSummaryAdapter.RekeningSummaryViewHolder> implements FadeAnimator.Callback, Filterable {
	RekeningClickListener listener;

	private List<AccountInfo> allItems;
	private List<AccountInfo> visibleItems;
	private FadeAnimator highlighter;
	/**
	 * Highest row index already faded in for each tag; -1 lets row 0 fade on its first bind.
	 */
	private int balanceHighlightIndex = -1;
	private static int sortBalance = 0;
	private int nameHighlightIndex = -1;
	private static int sortName = 1;

	/**
	 * The listener is called directly on row taps, so it must be non-null once any row with a
	 * shown balance can be tapped.
	 */
	public RekeningSummaryAdapter(Context context, List<AccountInfo> items, RekeningClickListener listener) {
		setAllItems(items);
		this.visibleItems = items;
		this.listener = listener;
		highlighter = new FadeAnimator(this);
	}

	@Override
	public RekeningSummaryAdapter.RekeningSummaryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_rekening, viewGroup, false);
		return new RekeningSummaryAdapter.RekeningSummaryViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RekeningSummaryAdapter.RekeningSummaryViewHolder holder, int position) {
		final AccountInfo accountInfo = getVisibleItems().get(position);
		final AccountBalance2 balanceInfo = getVisibleItems().get(position).getCategory();

		String name = visibleItems.get(position).getName();
		String noRek = visibleItems.get(position).getAccountString();
		String account = visibleItems.get(position).getAccount();

		holder.noRekeningView.setText(accountInfo.getAccountString());
		if (accountInfo.getAlias() != null && !accountInfo.getAlias().equalsIgnoreCase("")) {
			holder.ownerNameView.setText(accountInfo.getAlias());
		} else {
			holder.ownerNameView.setText(accountInfo.getName());
		}
		if (accountInfo.getDefaultFlag() == 1) {
			holder.defaultIconView.setVisibility(View.VISIBLE);
		} else {
			holder.defaultIconView.setVisibility(View.GONE);
		}
		// Clears the handler first because a recycled row may still hold one from an earlier bind;
		// only the value branch below sets it again.
		holder.rowLayout.setOnClickListener(null);
		if (balanceInfo != null) {
			highlightRow(holder.balanceView, position, sortBalance);
			highlightRow(holder.ownerNameView, position, sortName);
			// Compared ignoring case: "TO" shows "Gagal Memuat", and "12" or "05" shows "-",
			// neither with a click handler. Any other string is shown with the currency prefix
			// when one is present, e.g. "IDR" and "500" give "IDR500".
			if (balanceInfo.getBalanceString().equalsIgnoreCase("TO")) {
				holder.progressView.setVisibility(View.GONE);
				holder.balanceView.setText("Gagal Memuat");
			} else if (balanceInfo.getBalanceString().equalsIgnoreCase("12") || balanceInfo.getBalanceString().equalsIgnoreCase("05")) {
				holder.progressView.setVisibility(View.GONE);
				holder.balanceView.setText("-");
			} else {
				String saldoNew = balanceInfo.getBalanceString();
				String currency = balanceInfo.getCurrency();

				if (balanceInfo.getCurrency() != null) {
					holder.balanceView.setText(String.format("%s%s", balanceInfo.getCurrency(), balanceInfo.getBalanceString()));
				} else {
					holder.balanceView.setText(balanceInfo.getBalanceString());
				}
				holder.progressView.setVisibility(View.GONE);
				// The lambda captures the position from this bind, and onRowClick reads
				// visibleItems at that index when the row is tapped.
				holder.rowLayout.setOnClickListener(v -> onRowClick(position, v));
			}
		} else {
			// A null balance shows empty text and the progress indicator, and the row stays
			// without a click handler because it was cleared above.
			holder.balanceView.setText("");
			holder.progressView.setVisibility(View.VISIBLE);
		}

		// The more icon is hidden on every row.
		holder.moreIconView.setVisibility(View.GONE);

		holder.logoView.setImageResource(R.drawable.kartu_brimo_no_logo);
	}

	/**
	 * Passes the visible item at the bound index to the listener.
	 */
	private void onRowClick(int i, View view) {
		listener.onRekeningSelected(visibleItems.get(i));
	}

	/**
	 * Fades a view only when index passes the counter for its tag, then advances that counter, so
	 * each index fades at most once per tag until the adapter is recreated.
	 */
	private void highlightRow(View view, int index, int lastSort) {
		if ((lastSort == sortBalance) && (index > balanceHighlightIndex)) {
			// Fade view in
			highlighter.fadeIn(view, true, "saldo");
			balanceHighlightIndex = index; // Record new highlight index
		}
		if ((lastSort == sortName) && (index > nameHighlightIndex)) {
			// Fade view in
			highlighter.fadeIn(view, true, "saldo");
			nameHighlightIndex = index; // Record new highlight index
		}
	}

	@Override
	public void onComplete(String tag) {
	}

	/**
	 * Points both lists at the same object, dropping any active filter; this method does not
	 * notify, so callers must do that themselves.
	 */
	public void setAllItems(List<AccountInfo> items) {
		this.allItems = items;
		this.visibleItems = items;
	}

	public List<AccountInfo> getVisibleItems() {
		return visibleItems;
	}

	@Override
	public int getItemCount() {
		return visibleItems.size();
	}

	public interface RekeningClickListener {
		void onRekeningSelected(AccountInfo accountInfo);
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				List<AccountInfo> filteredData = new ArrayList<>();
				// An empty constraint yields allItems itself; otherwise items are kept whose
				// currency matches, ignoring case.
				if (constraint.toString().isEmpty()) {
					filteredData = allItems;
				} else {
					for (AccountInfo item : allItems) {
						if (item.getCurrency().equalsIgnoreCase(constraint.toString())) {
							filteredData.add(item);
						}
					}
				}
				FilterResults filterResults = new FilterResults();
				filterResults.values = filteredData;
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// The published list replaces visibleItems and may be allItems itself after an
				// empty constraint.
				visibleItems = (List<AccountInfo>) results.values;
				//here to calculate balance
				double sum = 0;
				String currency = "";
				for (AccountInfo accountInfo : visibleItems) {
					if (accountInfo.getCategory() != null) {
						sum += accountInfo.getCategory().getBalance();
					}
					currency = accountInfo.getCurrency();
				}

				// Rebinds every row, which also resets the click handlers for the new positions.
				notifyDataSetChanged();
			}
		};
	}

	/**
	 * Holds the row views looked up once per inflated row, including rowLayout, which carries the
	 * click handler.
	 */
	public class RekeningSummaryViewHolder extends RecyclerView.ViewHolder {
		ImageView logoView;
		TextView noRekeningView;
		TextView ownerNameView;
		TextView balanceView;
		LinearLayout rowLayout;
		BlueHorizontalDottedProgress progressView;
		ImageView defaultIconView;
		ImageView moreIconView;

		public RekeningSummaryViewHolder(View itemView) {
			super(itemView);

			logoView = (ImageView) itemView.findViewById(R.id.iv_rekening);
			noRekeningView = (TextView) itemView.findViewById(R.id.tv_detail_no_rekening);
			ownerNameView = (TextView) itemView.findViewById(R.id.tv_nama_pemilik_rekening);
			balanceView = (TextView) itemView.findViewById(R.id.tv_rekening_saldo);
			rowLayout = (LinearLayout) itemView.findViewById(R.id.ll_rekening);
			CardView cardLayout = (CardView) itemView.findViewById(R.id.cv_list_rekening);
			progressView = (BlueHorizontalDottedProgress) itemView.findViewById(R.id.pbSaldo);
			defaultIconView = (ImageView) itemView.findViewById(R.id.iv_rekening_default);
			moreIconView = (ImageView) itemView.findViewById(R.id.icon_more);
		}
	}
}
