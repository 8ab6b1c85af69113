/*
 * Shows one merchant's name, ID and list of account details. onCreateView binds the views, puts a
 * shimmering skeleton over the name, injects the presenter and asks it for the data. onResume asks
 * again, and the presenter answers through onAccountLoaded, which fills the views and builds the
 * list. The merchant ID line stays hidden until that first answer arrives.
 */
package id.co.pelsavio.brimo.ui.fragments.qrdagang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import id.co.pelsavio.brimo.adapters.DetailAkunMerchantAdapter;
import id.co.pelsavio.brimo.model.DetailItem;
import id.co.pelsavio.brimo.model.MerchantDetail;
import id.co.pelsavio.brimo.model.MerchantInfo;
import id.co.pelsavio.brimo.mvp.presenter.qrdagang.Provider;
import id.co.pelsavio.brimo.mvp.view.qrdagang.AccountPresenter;
import id.co.pelsavio.brimo.ui.fragments.BaseFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

import javax.inject.Inject;

public class AkunMerchantFragment extends BaseFragment implements AccountPresenter {

    /**
     * Null until onAccountLoaded. loadAccountData compares its ID with the presenter's to decide
     * whether to request again.
     */
    private MerchantInfo merchantInfo;
    private List<DetailItem> accountList;
    DetailAkunMerchantAdapter adapter;

    @Inject
    Provider<AccountPresenter> presenter;

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.tv_merchant_name) TextView tvMerchantName;
    @Bind(R.id.tv_mid) TextView tvMid;
    @Bind(R.id.rv_akun) RecyclerView rvAkun;

    SkeletonScreen skeletonScreen, skeletonList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_akun_merchant,container,false);
        ButterKnife.bind(this,view);
        toolbar.dismissPopupMenus();
        GeneralHelper.setToolbarTitle(requireActivity(), toolbar,"Akun");

        setupSkeleton();
        initPresenter();

        tvMid.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAccountData();
    }

    public void setupSkeleton(){
        ViewSkeletonScreen.Builder skeletonBuilder = Skeleton.bind(tvMerchantName);

        skeletonBuilder.shimmer(true);
        skeletonBuilder.angle(20);
        skeletonBuilder.duration(1200);
        skeletonBuilder.load(R.layout.skeleton_merchant_default);
        skeletonBuilder.color(R.color.hintblackTransparent);
        skeletonScreen = skeletonBuilder.show();
    }

    public void loadAccountData(){
        if (presenter != null) {
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_akun_merchant));
            // A request goes out when nothing is loaded yet or when the presenter's merchant ID
            // differs from the loaded one. If the first answer has not arrived by onResume, the
            // calls from initPresenter and from onResume each send a request.
            if (merchantInfo == null || !merchantInfo.getMerchantId().equals(presenter.getMerchantId())) {
                presenter.loadAccountMerchant();
            }
        }
    }

    /**
     * inject must run first because it is what fills presenter. If presenter stays null, no URL is
     * set and no load is attempted.
     */
    protected void initPresenter() {
        getActivityComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_akun_merchant));
            loadAccountData();
        }
    }

    @Override
    public void onAccountLoaded(MerchantDetail merchantDetail) {
        // Removes the name placeholder created in setupSkeleton, so this callback needs
        // onCreateView to have run first.
        skeletonScreen.hide();

        merchantInfo = merchantDetail.getMerchant();
        accountList = merchantDetail.getDetailMerchant();

        tvMerchantName.setText(merchantInfo.getMerchantName());
        tvMid.setVisibility(View.VISIBLE);
        tvMid.setText(merchantInfo.getMerchantId());

        // Each answer installs a new layout manager and a new adapter over the received list.
        rvAkun.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        rvAkun.smoothScrollToPosition(0);
        adapter = new DetailAkunMerchantAdapter(accountList);
        RecyclerViewSkeletonScreen.Builder listBuilder = Skeleton.bind(rvAkun);
        listBuilder.adapter(adapter);
        listBuilder.shimmer(true);
        listBuilder.angle(20);
        listBuilder.frozen(false);
        listBuilder.duration(1200);
        listBuilder.count(1);
        listBuilder.load(R.layout.item_skeleton_mutasi);
        // The list skeleton is hidden right after show, so the adapter's rows appear at once
        // instead of the placeholder.
        skeletonList = listBuilder.show();

        skeletonList.hide();
    }
}
