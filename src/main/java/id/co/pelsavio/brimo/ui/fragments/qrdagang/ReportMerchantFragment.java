/*
 * Shows a merchant report list. onCreateView inflates the layout, binds the toolbar and list, and
 * titles the toolbar. It then fills the list with eleven fixed payment entries through
 * ListReportMerchantAdapter. setupRecyclerView builds a skeleton screen around that adapter, and
 * onCreateView hides it straight after, so skeletonLoader must be assigned before hide() is
 * called.
 */
package id.co.pelsavio.brimo.ui.fragments.qrdagang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.ListReportMerchantAdapter;
import id.co.pelsavio.brimo.model.PaymentHistory;
import id.co.pelsavio.brimo.ui.fragments.BaseFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class ReportMerchantFragment extends BaseFragment {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.rv_laporan)
    RecyclerView rvLaporan;

    protected ListReportMerchantAdapter adapter;

    private SkeletonScreen skeletonLoader;

    /**
     * Returns a new list of eleven hard-coded entries, each with a title, a signed amount, a digit
     * string and a date-time label.
     */
    private List<PaymentHistory> buildDummyReports() {
        List<PaymentHistory> historyList = new ArrayList<>();
        historyList.add(new PaymentHistory("Pembayaran 03/09/20", "+Rp480.000", "203106485183", "03 Sept 2020 | 00:53"));
        historyList.add(new PaymentHistory("Pembayaran 04/09/20", "+Rp4.480.000", "2031064851843", "04 Sept 2020 | 00:53"));
        historyList.add(new PaymentHistory("Pembayaran 05/09/20", "+Rp1.480.000", "2031342183", "05 Sept 2020 | 00:53"));
        historyList.add(new PaymentHistory("Pembayaran 06/09/20", "+Rp580.000", "78327454324", "06 Sept 2020 | 00:53"));
        historyList.add(new PaymentHistory("Pembayaran 07/09/20", "+Rp780.000", "94359345435", "07 Sept 2020 | 00:53"));
        historyList.add(new PaymentHistory("Pembayaran 08/09/20", "+Rp490.000", "438823497342", "08 Sept 2020 | 00:53"));
        historyList.add(new PaymentHistory("Pembayaran 09/09/20", "+Rp10.480.000", "3756276247", "09 Sept 2020 | 00:53"));
        historyList.add(new PaymentHistory("Pembayaran 10/09/20", "+Rp9.480.000", "7356286326", "10 Sept 2020 | 00:53"));
        historyList.add(new PaymentHistory("Pembayaran 11/09/20", "+Rp4.580.000", "832748653252", "11 Sept 2020 | 00:53"));
        historyList.add(new PaymentHistory("Pembayaran 12/09/20", "+Rp80.000", "74654369643", "04 Sept 2020 | 00:53"));
        historyList.add(new PaymentHistory("Pembayaran 13/09/20", "+Rp100.000", "163254723438543", "04 Sept 2020 | 00:53"));

        return historyList;
    }

    /**
     * Sets a top-to-bottom list and wraps the adapter in a skeleton screen: one shimmering row
     * from item_skeleton_mutasi, 20-degree angle, 1200 ms duration.
     */
    public void setupRecyclerView() {
        rvLaporan.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvLaporan.smoothScrollToPosition(0);

        adapter = new ListReportMerchantAdapter(buildDummyReports());
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(rvLaporan);
        builder.adapter(adapter);
        builder.shimmer(true);
        builder.angle(20);
        builder.frozen(false);
        builder.duration(1200);
        builder.count(1);
        builder.load(R.layout.item_skeleton_mutasi);
        // show() returns the screen object that onCreateView later hides.
        skeletonLoader = builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report_merchant, container, false);
        // Views must be bound before the toolbar is touched, since the fields stay null until
        // then.
        ButterKnife.bind(this, rootView);

        toolbar.dismissPopupMenus();
        GeneralHelper.setToolbarTitle(getActivity(), toolbar, "Riwayat");

        // Order matters: setupRecyclerView assigns skeletonLoader, so calling hide() before it
        // would throw a NullPointerException.
        setupRecyclerView();
        skeletonLoader.hide();

        return rootView;
    }
}
