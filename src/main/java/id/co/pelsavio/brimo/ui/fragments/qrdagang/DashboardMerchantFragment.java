/*
 * Drives the QR merchant dashboard: the current merchant's name and MID, its latest transactions,
 * a row that opens the merchant picker and a link to the full history. onCreateView binds the
 * views, starts the presenter with its three URLs, asks for the initial data and then shows
 * skeleton placeholders. The presenter answers through onMerchantListLoaded, onHistoryLoaded or
 * onHistoryEmpty, and onResume asks again for the latest history. Picking a merchant calls
 * onMerchantSelected, whose result arrives in onMerchantDetailLoaded. Errors go either to a bottom
 * dialog or back to the hosting QrMerchantActivity.
 */
package id.co.pelsavio.brimo.ui.fragments.qrdagang;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.ListHistoryMerchantAdapter;
import id.co.pelsavio.brimo.model.MerchantInfo;
import id.co.pelsavio.brimo.model.MerchantListResponse;
import id.co.pelsavio.brimo.model.MerchantResponse;
import id.co.pelsavio.brimo.model.TransactionDetail2;
import id.co.pelsavio.brimo.mvp.presenter.qrdagang.DashboardProvider;
import id.co.pelsavio.brimo.mvp.view.qrdagang.DashboardPresenter;
import id.co.pelsavio.brimo.ui.activities.qrdagang.HistoryMerchantActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.QrMerchantActivity;
import id.co.pelsavio.brimo.ui.fragments.BaseFragment;
import id.co.pelsavio.brimo.ui.fragments.FragmentBottomDialog;
import id.co.pelsavio.brimo.ui.fragments.PilihanMerchantFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DashboardMerchantFragment extends BaseFragment implements DashboardPresenter, View.OnClickListener, PilihanMerchantFragment.MerchantSelectionListener {

    /**
     * Empty until onMerchantListLoaded replaces it; the picker opened from llMerchant gets
     * whatever list is held at tap time.
     */
    private List<MerchantInfo> merchantList = new ArrayList<>();
    /**
     * One list object kept for the fragment's whole life: each adapter built in setupHistoryList
     * wraps it, and onHistoryLoaded refills it in place.
     */
    protected ArrayList<TransactionDetail2> historyList = new ArrayList<>();
    protected ListHistoryMerchantAdapter historyAdapter;
    private SkeletonScreen skeletonHistory, skeletonMerchant;

    /**
     * The elapsedRealtime of the last accepted click, used by the one-second guard in onClick.
     */
    private long lastClickTime = 0;

    @Inject
    DashboardProvider<DashboardPresenter> presenter;

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.tv_merchant_name) TextView tvMerchantName;
    @Bind(R.id.tv_mid) TextView tvMid;
    @Bind(R.id.llMerchant) LinearLayout llMerchant;
    @Bind(R.id.rv_riwayat) RecyclerView rvRiwayat;
    @Bind(R.id.tvlihatsemua) TextView tvlihatsemua;
    @Bind(R.id.no_data_saved) TextView tvNodata;

    @SuppressLint("ValidFragment")
    public DashboardMerchantFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_dashboard_merchant,container,false);
        ButterKnife.bind(this,view);
        toolbar.dismissPopupMenus();
        GeneralHelper.setToolbarTitle(requireActivity(), toolbar,"QR Pedagang");

        llMerchant.setOnClickListener(this);
        tvlihatsemua.setOnClickListener(this);

        initPresenter();
        setupHistoryList();

        tvMid.setVisibility(View.GONE);
        setupMerchantSkeleton();

        return view;
    }

    @Override
    public void onMerchantSelected(int merchantPosition, MerchantInfo merchantInfo) {
        String merchantId = merchantInfo.getMerchantId();
        String idBilling = merchantInfo.getAccountNumber();
        presenter.setDefaultMerchant(merchantId, idBilling);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadLastHistory();
    }

    @Override
    public void onMerchantDetailLoaded(MerchantResponse merchantDetailResponse) {
        tvMerchantName.setText(merchantDetailResponse.getMerchant().getMerchantName());
        // For example, merchant ID 12345 is shown as MID 12345.
        tvMid.setText(String.format("MID %s", merchantDetailResponse.getMerchant().getMerchantId()));
        presenter.loadLastHistory();
        llMerchant.setEnabled(false);
        setupHistoryList();
    }

    public void setupMerchantSkeleton(){
        ViewSkeletonScreen.Builder skeletonBuilder = Skeleton.bind(tvMerchantName);

        skeletonBuilder.shimmer(true);
        skeletonBuilder.angle(20);
        skeletonBuilder.duration(1200);
        skeletonBuilder.load(R.layout.skeleton_merchant_default);
        skeletonBuilder.color(R.color.colorMenuBottomNavigation);
        skeletonMerchant = skeletonBuilder.show();
    }

    /**
     * Builds a new adapter and shows a one-row shimmering skeleton over the list. The skeleton
     * stays until onMerchantListLoaded or a history callback hides it.
     */
    public void setupHistoryList() {
        rvRiwayat.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        rvRiwayat.smoothScrollToPosition(0);
        historyAdapter = new ListHistoryMerchantAdapter(historyList, null);
        RecyclerViewSkeletonScreen.Builder listBuilder = Skeleton.bind(rvRiwayat);
        listBuilder.adapter(historyAdapter);
        listBuilder.shimmer(true);
        listBuilder.angle(20);
        listBuilder.frozen(false);
        listBuilder.duration(1200);
        listBuilder.count(1);
        listBuilder.load(R.layout.item_skeleton_mutasi);
        skeletonHistory = listBuilder.show();
    }

    protected void initPresenter() {
        getActivityComponent().inject(this);

        // presenter is filled by inject above; if it stays null, no URL is set and no data is
        // requested.
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            presenter.setUrlCheckStatus(GeneralHelper.getStringSafe(R.string.url_cek_status));
            presenter.setUrlSetDefault(GeneralHelper.getStringSafe(R.string.url_set_default));
            presenter.setUrlLast(GeneralHelper.getStringSafe(R.string.url_last));
            presenter.loadInitialData();
        }
    }

    @Override
    public void showQrMessage(String message) {
        // getActivity returns null once the fragment is detached, and then nothing happens. The
        // cast requires the host to be a QrMerchantActivity.
        QrMerchantActivity qrMerchantActivity = (QrMerchantActivity) getActivity();
        if (qrMerchantActivity != null) {
            qrMerchantActivity.finishWithError(message);
        }
    }

    @Override
    public void showFailedDialog(String message) {
       // Shown on the child fragment manager with an empty tag.
       new FragmentBottomDialog(requireActivity(), "transaksigagal", "Transaksi Belum Berhasil", message, "ic_transaksi_gagal", true).show(getChildFragmentManager(), "");
    }

    @Override
    public void onMerchantListLoaded(MerchantListResponse merchantListResponse) {
        merchantList = merchantListResponse.getMerchantList();
        // Always shows the first merchant of the response, so the list must be non-empty. The MID
        // line becomes visible only here.
        tvMerchantName.setText(merchantList.get(0).getMerchantName());
        tvMid.setText(String.format("MID %s", merchantList.get(0).getMerchantId()));
        skeletonMerchant.hide();
        tvMid.setVisibility(View.VISIBLE);

        // The history skeleton is hidden here as well as in the history callbacks.
        skeletonHistory.hide();
    }

    @Override
    public void onHistoryEmpty() {
        skeletonHistory.hide();
        tvNodata.setVisibility(View.VISIBLE);
        rvRiwayat.setVisibility(View.GONE);
        llMerchant.setEnabled(true);
    }

    @Override
    public void onHistoryLoaded(List<TransactionDetail2> transactionDetail2s) {
        // Clearing and refilling the same list keeps the adapter pointing at it, so
        // notifyDataSetChanged is enough to redraw.
        historyList.clear();
        historyList.addAll(transactionDetail2s);
        historyAdapter.notifyDataSetChanged();
        rvRiwayat.setVisibility(View.VISIBLE);
        skeletonHistory.hide();
        llMerchant.setEnabled(true);
        tvNodata.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        // Clicks within 1000 ms of the last accepted one are dropped. If a click is accepted at
        // 5000 ms, a tap at 5800 ms is ignored and one at 6100 ms goes through. Ignored taps do
        // not update lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        switch (v.getId()) {
            case R.id.llMerchant:
                // The picker reports back through onMerchantSelected because this fragment is
                // passed to it as the listener.
                new PilihanMerchantFragment(merchantList, this).show(getParentFragmentManager(), "");
                break;

            case R.id.tvlihatsemua:
                HistoryMerchantActivity.start(requireActivity(), false);
                break;
        }
    }
}
