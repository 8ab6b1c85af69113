/*
 * Lists payment history records as rows of the item_laporan_qr layout, on top of the skeleton
 * adapter base. No views are kept per holder. Instead, the adapter's own fields are bound again to
 * the current row's root view at the start of every onBindViewHolder and then written, so they
 * only refer to the right row during that call.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.PaymentHistory;

import io.rmiri.skeleton.Master.AdapterSkeleton;

import java.util.List;

public class ListReportMerchantAdapter
    extends AdapterSkeleton<PaymentHistory, ListReportMerchantAdapter.ReportHolder> {

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.tv_amount)
    TextView tvAmount;

    @Bind(R.id.tv_refnum)
    TextView tvRefnum;

    @Bind(R.id.tv_dateqr)
    TextView tvDate;

    @Bind(R.id.tv_successqr)
    TextView tvSuccessQr;

    private List<PaymentHistory> items;

    public ListReportMerchantAdapter(List<PaymentHistory> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ReportHolder holder, int position) {
        // Must run before the setText calls below, or they would write into the previously bound
        // row's views.
        ButterKnife.bind(this, holder.rootView);
        tvAmount.setText(items.get(position).getAmount());
        // The title shows the record's payment date, while the date view below shows getDate()
        // from the same record.
        tvTitle.setText(items.get(position).getDatePay());
        // The status text is the same fixed word for every row, whatever the record holds.
        tvSuccessQr.setText("Berhasil");
        tvDate.setText(items.get(position).getDate());
        tvRefnum.setText(items.get(position).getRefnum());
    }

    @Override
    public ReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_laporan_qr, parent, false);
        return new ReportHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ReportHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;

        public ReportHolder(LinearLayout view) {
            super(view);
            this.rootView = view;
        }
    }
}
