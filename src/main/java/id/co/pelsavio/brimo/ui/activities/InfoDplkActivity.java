/*
 * Shows the user's DPLK accounts with their combined balance and lets the user open the DPLK form.
 * The presenter first loads the account list; showAccountList then sends one DPLK request per
 * account. Each answer comes back through showDplkSuccess or showDplkRetry. Successes append
 * accounts to the shared list and add to the running total, while failures are counted against the
 * number of requests, so the empty state appears only when every request has failed. showInfo ends
 * the screen with RESULT_CANCELED and the message.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eyalbira.loadingdots.LoadingDots;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.ListInfoDplkAdapter;
import id.co.pelsavio.brimo.data.model.AccountNumberRequest;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.model.DplkResponse;
import id.co.pelsavio.brimo.mvp.presenter.dplk.DplkPresenter;
import id.co.pelsavio.brimo.mvp.view.dplk.DplkView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class InfoDplkActivity extends BaseActivity implements DplkView, View.OnClickListener {
    protected ListInfoDplkAdapter adapter;


    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.rv_info_dplk)
    RecyclerView rvInfoDplk;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.tv_total_saldo_dplk)
    TextView tvTotalSaldoDplk;

    @Bind(R.id.rl_not_found)
    RelativeLayout rlNotFound;

    @Bind(R.id.linear_saldo)
    LinearLayout linearSaldo;

    @Bind(R.id.linear_dot)
    LinearLayout linearDot;

    @Bind(R.id.pbSaldo)
    LoadingDots pbSaldo;

    DplkPresenter<DplkView> presenter;

    private List<DplkResponse.DplkAccount> dplkItems = new ArrayList<>();
    private double totalSaldo;
    private static String lastErrorMessage;
    private SkeletonScreen skeletonLoader;
    /**
     * itemCount is the number of DPLK requests sent; receivedCount counts only failed answers,
     * since showDplkSuccess does not touch it.
     */
    int itemCount, receivedCount;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, InfoDplkActivity.class), 100);
    }

    private void setupRecycler() {
        rvInfoDplk.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvInfoDplk.smoothScrollToPosition(0);
        rvInfoDplk.setHasFixedSize(true);
        // The adapter is given dplkItems, the same list that showDplkSuccess later appends to.
        adapter = new ListInfoDplkAdapter(this,dplkItems,null);
        rvInfoDplk.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // skeleton placeholder shown over the list while it loads
        RecyclerViewSkeletonScreen.Builder skeletonBuilder = Skeleton.bind(rvInfoDplk);
        skeletonBuilder.adapter(adapter);
        skeletonBuilder.shimmer(true);
        skeletonBuilder.angle(20);
        skeletonBuilder.frozen(false);
        skeletonBuilder.duration(1200);
        skeletonBuilder.load(R.layout.item_skeleton_info_dplk);
        skeletonLoader = skeletonBuilder.show();
    }

    /**
     * The account URL string is passed to the presenter before the list is requested. With no
     * injected presenter nothing loads, and the skeleton stays up.
     */
    private void initPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setAccount(GeneralHelper.getStringSafe(R.string.url_info_dplk));
            presenter.loadRekeningList();
            presenter.start();
        }
    }

    @Override
    public void showLoading() {
    }

    public void showEmptyState() {
        rvInfoDplk.setVisibility(View.GONE);
        rlNotFound.setVisibility(View.VISIBLE);
    }

    public void enableSubmit() {
        btnSubmit.setAlpha(1f);
        btnSubmit.setEnabled(true);
    }

    public void showList() {
        rvInfoDplk.setVisibility(View.VISIBLE);
        rlNotFound.setVisibility(View.GONE);
    }

    @Override
    public void showDplkRetry() {
        receivedCount++;
        if (receivedCount == itemCount) {
            showEmptyState();
            enableSubmit();
        }
    }

    @Override
    public void showInfo(String errorMessage) {
        Intent intent = new Intent();
        intent.putExtra("error_message", errorMessage);
        // The message goes in the "error_message" extra.
        setResult(RESULT_CANCELED, intent);
        finish();

    }

    @Override
    public void showAccountList(List<AccountListResponse2.AccountItem> accountItems) {
        itemCount = accountItems.size();
        for (int i = 0; i < itemCount; i++) {
            AccountNumberRequest request = new AccountNumberRequest(accountItems.get(i).getAccount());
            presenter.sendDplk(request);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, data);
                finish();
            } else if (data != null) {
                lastErrorMessage = data.getStringExtra("error_message");
                if (lastErrorMessage != null) {
                    showErrorMessage(lastErrorMessage);
                    lastErrorMessage = null;
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Submit opens the DPLK form. It is enabled only after at least one answer has
            // succeeded or every request has failed.
            case R.id.btnSubmit:
                FormDplkActivity.open(this,false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info_dplk);
        ButterKnife.bind(this);
        GeneralHelper.setupToolbarBack(this, toolbar, GeneralHelper.getStringSafe(R.string.dplk_title_bar));

        // showDplkSuccess uses skeletonLoader and adapter, which setupRecycler creates. Responses must
        // therefore arrive only after onCreate completes.
        initPresenter();

        setupRecycler();

        pbSaldo.setVisibility(View.VISIBLE);

        btnSubmit.setOnClickListener(this);

    }

    @Override
    public void showDplkSuccess(DplkResponse dplkResponse) {
        skeletonLoader.hide();
        linearSaldo.setVisibility(View.VISIBLE);
        linearDot.setVisibility(View.GONE);

        dplkItems.addAll(dplkResponse.getDplk());
        for (DplkResponse.DplkAccount item : dplkResponse.getDplk()) {
            if (item.getTotalBalance() != null) {
                totalSaldo += item.getTotalBalance();
            }
        }
        tvTotalSaldoDplk.setText(GeneralHelper.formatAmount(totalSaldo));

        showList();
        enableSubmit();
    }
}
