/*
 * Shows account items in a RecyclerView, one row per AccountItem, and reports a tapped row to an
 * AccountClickListener. onCreateViewHolder inflates the row layout, and the ViewHolder binds its
 * four views once through ButterKnife. onBindViewHolder then fills those views from the item at
 * that position. setAccounts swaps the list but does not notify the RecyclerView itself, so the
 * caller must trigger a refresh.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.AccountListResponse2.AccountItem;

import java.util.List;

public class ListRekeningAkunAdapter extends RecyclerView.Adapter<ListRekeningAkunAdapter.ViewHolder> {

  /**
   * May be null, in which case getItemCount reports zero rows.
   */
  private List<AccountItem> accounts;
  private AccountClickListener listener;


  public interface AccountClickListener {
    void onAccountSelected(AccountItem account);
  }

  /**
   * The context argument is not kept; only the list and the listener are stored.
   */
  public ListRekeningAkunAdapter(Context context, List<AccountItem> rekening, AccountClickListener listener) {
    this.accounts = rekening;
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    AccountItem account = accounts.get(position);
    holder.tvAccount.setText(account.getAccountString());
    // A default flag of exactly 1 shows the marker icon, and any other value removes it from the
    // layout with GONE.
    holder.ivRekDefault.setVisibility(account.getDefault() == 1 ? View.VISIBLE : View.GONE);

    // A null or empty alias falls back to the account name; for example, an alias of "" shows
    // getName().
    if(account.getAlias() != null && !account.getAlias().equalsIgnoreCase("")) {
      holder.tvUser.setText(account.getAlias());
    } else {
      holder.tvUser.setText(account.getName());
    }

    holder.ivRekening.setImageResource(R.drawable.kartu_brimo_no_logo);

    // A new listener is set on every bind and replaces the one from the row's previous item, so a
    // recycled row reports its current account. A null listener makes taps do nothing.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onAccountSelected(account);
        }
      }
    });
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rekening_akun, parent, false);

    return new ViewHolder(view);
  }

  public void setAccounts(List<AccountItem> accounts) {
    this.accounts = accounts;
  }

  @Override
  public int getItemCount() {
    return accounts != null ? accounts.size() : 0;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_rekening)
    AppCompatImageView ivRekening;

    @Bind(R.id.account)
    TextView tvAccount;

    @Bind(R.id.user)
    TextView tvUser;

    @Bind(R.id.iv_rekening_default)
    ImageView ivRekDefault;

    public ViewHolder(View v) {
      super(v);
      ButterKnife.bind(this, v);
    }
  }
}
