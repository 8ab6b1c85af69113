/*
 * Shows the promos of one category, handed over through static fields by launch, and forwards taps
 * to the presenter or to DetailPromoActivity. launch must run first, because onCreate reads the
 * first entry of promos for the toolbar title, which fails on a null or empty list. setupPresenter
 * injects the presenter and calls showAlert with a URL chosen by the nonPromo flag.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.PromoAdapter;
import id.co.pelsavio.brimo.model.MenuCategory;
import id.co.pelsavio.brimo.model.PromoResponse;
import id.co.pelsavio.brimo.contract.presenter.login.LoginActions;
import id.co.pelsavio.brimo.contract.view.promo.PromoDetailView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

public class LihatLebihPromoActivity extends BaseActivity implements PromoAdapter.PromoClickListener, PromoDetailView {
    LoginActions<PromoDetailView> presenter;

    @Bind(R.id.rvList_promo)
    RecyclerView recyclerView;

    @Bind(R.id.tb_detailPromo)
    Toolbar toolbar;

    private PromoAdapter adapter;
    /**
     * These are static, so the values set by launch reach the new instance, are shared by every
     * instance, and are overwritten by the next launch.
     */
    static List<MenuCategory> promos;
    static String promoTitle;
    private static boolean nonPromo;

    public static void launch(Activity activity, List<MenuCategory> category, boolean isNonPromo) {
        Intent intent = new Intent(activity, LihatLebihPromoActivity.class);
        promos = category;
        nonPromo = isNonPromo;
        activity.startActivity(intent);
    }

    protected void setupPresenter() {
        getAppComponent().injectLihatLebihPromo(this);
        if (presenter != null) {
            // nonPromo false picks url_detail_promo, and true picks url_detail_non_promo.
            presenter.attachView(this);
            presenter.showAlert(!nonPromo ? GeneralHelper.getStringSafe(R.string.url_detail_promo) : GeneralHelper.getStringSafe(R.string.url_detail_non_promo));
        }
    }

    public int getViewType() {
        return 0;
    }

    @Override
    public void onPromoClick(MenuCategory menuCategory) {
        // The category id is passed to the presenter as text; for example, id 12 becomes "12".
        presenter.showNotice(String.valueOf(menuCategory.getId()));
    }

    @Override
    public void onPromoSectionClick(PromoResponse promoResponse) {
        DetailPromoActivity.launch(this, promoResponse.getPromo(), nonPromo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_promo);
        ButterKnife.bind(this);
        promoTitle = promos.get(0).getCategoryName();
        GeneralHelper.setToolbarTitle(this,toolbar,"Promo " + promoTitle);
        // The presenter is set up before the adapter is built, so taps arriving through the list
        // find it attached.
        setupPresenter();

        // View type 0 from getViewType tells the adapter which layout to use, and refresh runs
        // after the adapter is attached to the list.
        adapter = new PromoAdapter(this, promos, this, getViewType());
        recyclerView.setLayoutManager(new LinearLayoutManager(LihatLebihPromoActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.refresh();
    }
}
