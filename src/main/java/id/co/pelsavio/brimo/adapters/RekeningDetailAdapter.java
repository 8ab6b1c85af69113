/*
 * Lists account items with number, alias or name, a default marker and a balance cell whose
 * content depends on the item's balance detail, and lets callers narrow the list by currency. Two
 * list references are kept: allItems is the source, and visibleItems is what the RecyclerView
 * counts and binds. setAllItems points both at one list, and the Filter replaces visibleItems with
 * its result. After a non-empty currency filter is published, the visible balances are summed and
 * reported through SaldoTotalsListener. A FadeAnimator fades in the balance and name cells the
 * first time each row index is bound.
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
import id.co.pelsavio.brimo.model.AccountBalance2;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.ui.customviews.BlueHorizontalDottedProgress;
import id.co.pelsavio.brimo.util.FadeAnimator;

import java.util.ArrayList;
import java.util.List;

public class RekeningDetailAdapter extends RecyclerView.Adapter<RekeningDetailAdapter.RekeningDetailViewHolder> implements Filterable, FadeAnimator.Callback {

	/**
	 * Source list the filter reads from; the adapter only reassigns it in setAllItems and never
	 * edits its contents.
	 */
	private List<AccountListResponse2.AccountItem> allItems;
	/**
	 * May be the same object as allItems (after setAllItems or an empty filter) or a new list
	 * built by the filter.
	 */
	private List<AccountListResponse2.AccountItem> visibleItems;
	private FadeAnimator highlighter;
	SaldoTotalsListener totalsListener;
	/**
	 * Highest row index whose balance cell has been faded in; -1 lets row 0 fade on its first
	 * bind.
	 */
	private int balanceHighlightIndex = -1;
	/**
	 * sortBalance (0) and sortName (1) are tags that tell highlightRow which index counter to
	 * check; being static, they are shared by all instances.
	 */
	private static int sortBalance = 0;
	private int nameHighlightIndex = -1;
	private static int sortName = 1;

	/**
	 * Both lists start as the caller's list object, so the first layout shows every item; the
	 * FadeAnimator gets this adapter as its completion callback.
	 */
	public RekeningDetailAdapter(Context context, List<AccountListResponse2.AccountItem> items, SaldoTotalsListener totalsListener, RekeningDetailListener listener) {
		setAllItems(items);
		this.visibleItems = items;
		this.totalsListener = totalsListener;
		highlighter = new FadeAnimator(this);
	}


	@Override
	public RekeningDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_rekening, viewGroup, false);
		return new RekeningDetailViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RekeningDetailViewHolder holder, int position) {
		// A null detail makes the row show an empty balance with the progress indicator instead of
		// a value.
		final AccountListResponse2.AccountItem accountInfo = getVisibleItems().get(position);
		final AccountBalance2 accountBalance = getVisibleItems().get(position).getDetail();

		String name = visibleItems.get(position).getName();
		String noRek = visibleItems.get(position).getAccountString();
		String account = visibleItems.get(position).getAccount();

		holder.noRekeningView.setText(accountInfo.getAccountString());
		// A non-null, non-empty alias is shown in place of the name; an empty alias falls back to
		// the name.
		if (accountInfo.getAlias() != null && !accountInfo.getAlias().equalsIgnoreCase("")) {
			holder.ownerNameView.setText(accountInfo.getAlias());
		} else {
			holder.ownerNameView.setText(accountInfo.getName());
		}
		if (accountInfo.getDefault() == 1) {
			holder.defaultIconView.setVisibility(View.VISIBLE);
		} else {
			holder.defaultIconView.setVisibility(View.GONE);
		}
		// Fades run only once a detail exists; the detail and arrow views are hidden for every row
		// that has one.
		if (accountBalance != null) {
			highlightRow(holder.balanceView, position, sortBalance);
			highlightRow(holder.ownerNameView, position, sortName);
			holder.detailView.setVisibility(View.GONE);
			holder.arrowView.setVisibility(View.GONE);
			// Balance strings are compared ignoring case: "TO" shows "Gagal Memuat", "12" shows
			// "-", and anything else is shown as the balance, prefixed by the currency when there
			// is one, e.g. currency "IDR" and balance "1,000" give "IDR1,000".
			if (accountBalance.getBalanceString().equalsIgnoreCase("TO")) {
				holder.progressView.setVisibility(View.GONE);
				holder.balanceView.setText("Gagal Memuat");
			}else if (accountBalance.getBalanceString().equalsIgnoreCase("12")){
				holder.progressView.setVisibility(View.GONE);
				holder.balanceView.setText("-");
				// Replaces the alias or name set earlier with the name carried in the balance
				// detail.
				holder.ownerNameView.setText(accountBalance.getName());
				holder.arrowView.setVisibility(View.GONE);
				holder.detailView.setVisibility(View.GONE);
			} else {
				String saldoNew = accountBalance.getBalanceString();
				String currency = accountBalance.getCurrency();

				holder.progressView.setVisibility(View.GONE);

				if (accountBalance.getCurrency() != null) {
					holder.balanceView.setText(String.format("%s%s", accountBalance.getCurrency(), accountBalance.getBalanceString()));
				} else {
					holder.balanceView.setText(accountBalance.getBalanceString());
				}
			}

		} else {
			// Clears any text left by a row previously bound to this holder before showing
			// progress.
			holder.balanceView.setText("");
			holder.progressView.setVisibility(View.VISIBLE);
		}

		// Every row gets the same logo resource, whatever the item.
		holder.logoView.setImageResource(R.drawable.kartu_brimo_no_logo);
	}

	@Override
	public void onComplete(String tag) {
	}

	/**
	 * A view fades in only when index is past the last index recorded for its tag, so scrolling
	 * back to earlier rows does not repeat the fade; e.g. binds at 0, 1, 2 each fade, but a later
	 * rebind of 1 does not. Because the tags are 0 and 1, at most one branch runs per call. The
	 * counters are not reset when filtering changes the list.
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

	public void setAllItems(List<AccountListResponse2.AccountItem> items) {
		this.allItems = items;
		this.visibleItems = items;
	}

	public List<AccountListResponse2.AccountItem> getVisibleItems() {
		return visibleItems;
	}

	@Override
	public int getItemCount() {
		return visibleItems.size();
	}

	public interface RekeningDetailListener {
	}

	public interface SaldoTotalsListener {
		void onTotalsChanged(double saldoRekg, String currency, List<AccountListResponse2.AccountItem> visibleItems);
	}

	/**
	 * Returns a new Filter on each call; Android runs performFiltering on a worker thread and
	 * publishResults on the main thread.
	 */
	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				List<AccountListResponse2.AccountItem> filteredData = new ArrayList<>();
				// An empty constraint returns allItems itself rather than a copy; any other
				// constraint keeps the items whose currency equals it, ignoring case.
				if (constraint.toString().isEmpty()) {
					filteredData = allItems;
				} else {
					for (AccountListResponse2.AccountItem item : allItems) {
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
				// Items without a detail or a balance add 0 to the sum, and currency ends as the
				// last visible item's currency, or "" when none are visible; e.g. two items with
				// balances 10.5 and null give a sum of 10.5.
				visibleItems = (List<AccountListResponse2.AccountItem>) results.values;
				//here to calculate balance
				double sum = 0;
				String currency = "";
				for (AccountListResponse2.AccountItem accountInfo : visibleItems) {
					if (accountInfo.getDetail() != null) {
						if (accountInfo.getDetail().getBalance() != null) {
							sum += accountInfo.getDetail().getBalance();
						}
					}
					currency = accountInfo.getCurrency();
				}
				// Totals go to the listener only for a non-empty constraint, so clearing the
				// filter leaves the listener with the last totals it received.
				if (!constraint.toString().isEmpty()) {
					RekeningDetailAdapter.this.totalsListener.onTotalsChanged(sum, currency, visibleItems);
				}

				notifyDataSetChanged();
			}
		};
	}

	/**
	 * Holds the row views, looked up once each time a row is inflated.
	 */
	public class RekeningDetailViewHolder extends RecyclerView.ViewHolder {
		ImageView logoView;
		TextView noRekeningView;
		TextView ownerNameView;
		TextView balanceView;
		BlueHorizontalDottedProgress progressView;
		ImageView defaultIconView;
		ImageView arrowView;
		TextView detailView;

		public RekeningDetailViewHolder(View itemView) {
			super(itemView);

			logoView = (ImageView) itemView.findViewById(R.id.iv_rekening);
			noRekeningView = (TextView) itemView.findViewById(R.id.tv_detail_no_rekening);
			ownerNameView = (TextView) itemView.findViewById(R.id.tv_nama_pemilik_rekening);
			balanceView = (TextView) itemView.findViewById(R.id.tv_rekening_saldo);
			LinearLayout rowLayout = (LinearLayout) itemView.findViewById(R.id.ll_rekening);
			CardView cardLayout = (CardView) itemView.findViewById(R.id.cv_list_rekening);
			// Shown while the item's balance detail is null and hidden once it has one.
			progressView = (BlueHorizontalDottedProgress) itemView.findViewById(R.id.pbSaldo);
			defaultIconView = (ImageView) itemView.findViewById(R.id.iv_rekening_default);
			arrowView = (ImageView) itemView.findViewById(R.id.iv_panah);
			detailView = (TextView) itemView.findViewById(R.id.tv_detail_rekening);
		}
	}
}
