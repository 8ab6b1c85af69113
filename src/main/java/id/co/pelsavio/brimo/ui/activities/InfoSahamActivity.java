/*
 * Shows a stock market summary: a headline price, change and update time, a list of detail rows
 * and a grid of today's figures, with shimmering placeholders until data arrives. onCreate binds
 * the views, has the injected presenter request from a URL resource, then installs the
 * placeholders. The presenter reports back through onItemChanged, which fills the text, swaps in
 * real adapters and hides the placeholders. A tap on the full-info row opens a chart page in
 * another app, and an OK result for request 108 is passed up to the caller.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.DetailTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.StockInfoAdapter;
import id.co.pelsavio.brimo.contract.presenter.saham.SahamPresenter;
import id.co.pelsavio.brimo.ui.callback.item.ChangeListener;
import id.co.pelsavio.brimo.model.DetailItem;
import id.co.pelsavio.brimo.model.MarketIndex;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

public class InfoSahamActivity extends BaseActivity implements ChangeListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_item_saham)
    RecyclerView rvItemSaham;
    @Bind(R.id.rv_detail_saham)
    RecyclerView rvDetailSaham;
    @Bind(R.id.tv_saham)
    TextView tv_saham;
    @Bind(R.id.tv_bbri)
    TextView tvBbri;
    @Bind(R.id.tv_sahamdetail)
    TextView tv_sahamdetail;
    @Bind(R.id.tv_update)
    TextView tv_update;
    @Bind(R.id.info_lengkap)
    LinearLayout info_lengkap;

    @Bind(R.id.iv_arrow)
    ImageView iv_arrow;

    @Bind(R.id.ll_saham_red_green)
    LinearLayout llSahamRedGreen;

    SahamPresenter<ChangeListener> presenter;

    DetailTransaksiAdapter detailAdapter;
    StockInfoAdapter itemAdapter;
    private List<DetailItem> detailList;
    private List<DetailItem> itemList;
    protected String errorKey = "";

    SkeletonScreen skeletonSaham, skeletonRedGreen;

    /**
     * Opens the screen for a result under request code 108, the same code onActivityResult checks.
     */
    public static void start(Activity activity) {
        Intent sahamIntent = new Intent(activity, InfoSahamActivity.class);
        activity.startActivityForResult(sahamIntent, 108);
    }

    /**
     * Injection fills presenter; if it stays null, no request is made from here and the
     * placeholders stay on screen.
     */
    private void loadSahamInfo(){
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();

            // The URL is set before submitInquiry so the request uses it.
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_info_saham));
            presenter.submitInquiry();
        }
    }

    /**
     * Both lists start as one-row horizontal grids showing three skeleton rows, over adapters
     * built from the list fields that only onItemChanged assigns. Only the two text placeholders
     * are kept in fields so onItemChanged can hide them; the list placeholders are replaced when
     * it sets new adapters.
     */
    public void setupRecyclerViews(){
        rvItemSaham.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        itemAdapter = new StockInfoAdapter(this, itemList);
        Skeleton.bind(rvItemSaham)
                .adapter(itemAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(3)
                .load(R.layout.item_skeleton_info_saham)
                .show();

        rvDetailSaham.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        detailAdapter = new DetailTransaksiAdapter(detailList, this);
        Skeleton.bind(rvDetailSaham)
                .adapter(detailAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(3)
                .load(R.layout.item_skeleton_detail_saham)
                .show();

        // onItemChanged calls hide on this and on skeletonRedGreen without a null check, so this
        // method must run before the first data callback.
        skeletonSaham = Skeleton.bind(tv_saham)
                .shimmer(true)
                .angle(20)
                .duration(1200)
                .load(R.layout.skeleton_bbri)
                .show();

        skeletonRedGreen = Skeleton.bind(llSahamRedGreen)
                .shimmer(true)
                .angle(20)
                .duration(1200)
                .load(R.layout.skeleton_red_green)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 108 that carries data is forwarded to this screen's
        // caller, after which the screen closes; any other result leaves it open.
        if (requestCode == 108 && data != null) {
            if (resultCode == RESULT_OK) {
                data.putExtra(errorKey, "error_message");
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_saham);
        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(this, toolbar, "Info Saham");
        // loadSahamInfo runs before setupRecyclerViews, so the placeholders are installed after
        // submitInquiry has been called.
        loadSahamInfo();
        setupRecyclerViews();
        info_lengkap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW hands the page to whatever app handles web links, outside this
                // activity.
                Uri uri = Uri.parse("https://stocks.example/stock_chart_interactive.html");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onItemChanged(MarketIndex object) {

        tv_sahamdetail.setText(String.format("%s (%s%%)", object.getPointChange(), object.getPercentChange()));

        tv_saham.setText(object.getLast());
        tvBbri.setText(object.getName());
        tv_update.setText(String.format("Pembaharuan terakhir %s WIB", object.getLastUpdated()));

        // The detail list is rebuilt as a vertical list and today's items as a three-column grid,
        // replacing the horizontal placeholder layouts from setupRecyclerViews. New adapters are
        // created on every callback.
        detailList = object.getDetail();
        rvDetailSaham.setHasFixedSize(true);
        rvDetailSaham.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        detailAdapter = new DetailTransaksiAdapter(detailList, this);
        rvDetailSaham.setAdapter(detailAdapter);

        itemList = object.getToday();
        rvItemSaham.setHasFixedSize(true);
        rvItemSaham.setLayoutManager(new GridLayoutManager(this, 3));
        itemAdapter = new StockInfoAdapter(this, itemList);
        rvItemSaham.setAdapter(itemAdapter);

        skeletonSaham.hide();
        skeletonRedGreen.hide();

        // A minus sign anywhere in the percent change marks a fall: the arrow turns 180 degrees
        // and the text goes red. Otherwise a plus is added, so changes 25 and 0.5 read "25
        // (+0.5%)", while -25 and -0.5 read "-25 (-0.5%)". The doubled percent in the format
        // prints one literal percent sign.
        if (object.getPercentChange().contains("-")){
            iv_arrow.setRotation(180);
            iv_arrow.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(getApplicationContext(), R.color.red));
            tv_sahamdetail.setTextColor(getResources().getColor(R.color.red));
            tv_sahamdetail.setText(String.format("%s (%s%%)", object.getPointChange(), object.getPercentChange()));
        } else {
            iv_arrow.setRotation(0);
            iv_arrow.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(getApplicationContext(), R.color.green_fast_mutasi));
            tv_sahamdetail.setTextColor(getResources().getColor(R.color.green_fast_mutasi));
            tv_sahamdetail.setText(String.format("%s (+%s%%)", object.getPointChange(), object.getPercentChange()));
        }

    }
}
