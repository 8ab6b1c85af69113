package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.CurrencyRate;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

/**
 * Lists currency rates, one row per CurrencyRate, showing the currency name, the buy and sell
 * values and an icon. onBindViewHolder binds ButterKnife to the adapter itself for the row being
 * bound, so the view fields stay valid only until the next bind. It then fills the text and loads
 * the icon through GeneralHelper.
 */
public class ListKursAdapter  extends RecyclerView.Adapter<ListKursAdapter.ListKursViewHolder> {
    Context context;
  private List<CurrencyRate> rates;
  @Bind(R.id.tv_jual)
  TextView tvJual;

  @Bind(R.id.tv_beli)
  TextView tvBeli;

  @Bind(R.id.tv_currency)
  TextView tvCurrency;

  @Bind(R.id.iv_currency)
  ImageView ivCurrency;

  public ListKursAdapter(List<CurrencyRate> rates, Context context) {
        this.rates = rates;
        this.context = context;
      }

  @Override
  public void onBindViewHolder(final ListKursAdapter.ListKursViewHolder holder, final int position) {
    CurrencyRate rate = rates.get(position);
    // Rebinding on every call moves the shared fields to this row's views before anything is
    // written to them.
    ButterKnife.bind(this,holder.itemView);

      tvCurrency.setText(rate.getCurrency());
      // getBuy and getSell must be non-null, since toString is called on them directly.
      tvBeli.setText(rate.getBuy().toString());
      tvJual.setText(rate.getSell().toString());

    // The drawable id is looked up by the name ic_nominal on each bind and passed along with the
    // rate's icon path and icon name.
    GeneralHelper.loadImage(context, rate.getIconPath(),
            rate.getIconName(), ivCurrency,
            GeneralHelper.getDrawableId(context, "ic_nominal"));
    // Clears any padding the recycled image view carries.
    ivCurrency.setPadding(0,0,0,0);

  }

  @Override
  public ListKursAdapter.ListKursViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_kurs, parent, false);
    return new ListKursAdapter.ListKursViewHolder(v);
  }

  @Override
  public int getItemCount() {
    return rates.size();
  }

  /**
   * The rate list opens at its first row.
   */
  public int getScrollPosition() {
    return 0;
  }

  public class ListKursViewHolder extends RecyclerView.ViewHolder {
    public ListKursViewHolder(View itemView) {
      super(itemView);
    }
  }
}
