package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import d.d.a.c_2;
import d.d.a.e_2;
import d.d.a.g_2;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.ListPromoAdapter;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.contract.presenter.login.LoginPanel;
import id.co.pelsavio.brimo.contract.view.login.AllPromoView;
import id.co.pelsavio.brimo.model.MenuCategory;
import id.co.pelsavio.brimo.model.PromoItem;
import id.co.pelsavio.brimo.model.PromoResponse;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AllPromoActivity extends BaseActivity  implements ListPromoAdapter.OnPromoInnerClickListener, AllPromoView, ListPromoAdapter.OnPromoClickListener {
    @Bind(R.id.tb_listPromo) Toolbar toolbar;
    @Bind(R.id.rvList_promo) RecyclerView recyclerView;

    LoginPanel<AllPromoView> presenter;
    private ListPromoAdapter adapter;
    protected g_2 loadingIndicator;
    protected ArrayList<MenuCategory> promos = new ArrayList<>();

    private static boolean isNonPromo = false;
    public static void start(Activity activity, boolean isNonPromo) {
        final Intent intent = new Intent(activity, AllPromoActivity.class);
        AllPromoActivity.isNonPromo = isNonPromo;
        activity.startActivityForResult(intent, 100);
    }

    public void setupRecycler(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ListPromoAdapter(promos, this, this,  this );

        c_2.b_2 skeletonBuilder = e_2.a(recyclerView);
        skeletonBuilder.j(adapter);
        skeletonBuilder.p(true);
        skeletonBuilder.k(20);
        skeletonBuilder.n(false);
        skeletonBuilder.m(1200);
        skeletonBuilder.l(10);
        skeletonBuilder.o(R.layout.item_skeleton_all_promo);
        loadingIndicator = skeletonBuilder.q();
    }

    protected  void loadPromoData(){
        getAppComponent().inject(this);
        if(presenter != null) {

            presenter.setView(this);
            if(!isNonPromo){
                presenter.showStatus(GeneralHelper.getStringSafe(R.string.url_promo_all));
                presenter.showToast(GeneralHelper.getStringSafe(R.string.url_promo_category));
                presenter.showDialog(GeneralHelper.getStringSafe(R.string.url_detail_promo));
            } else {
                presenter.showStatus(GeneralHelper.getStringSafe(R.string.url_promo_non_all));
                presenter.showToast(GeneralHelper.getStringSafe(R.string.url_promo_non_category));
                presenter.showDialog(GeneralHelper.getStringSafe(R.string.url_detail_non_promo));
            }
            presenter.hideKeyboard();
        }
    }

    @Override
    public  void onPromoClick(MenuCategory item){
        presenter.showHint(item.getCategoryId());
    }
    
    @Override
    public void onInnerItemClick(PromoItem innerItem){
        presenter.showLabel(String.valueOf(innerItem.getPromoId()));
    }

    @Override
    public void showError(String errorMessage) {
        Intent intent = new Intent();
        intent.putExtra("error_message",errorMessage);
        setResult(RESULT_CANCELED, intent);
        finish();
    }
    @Override
    public void setLoading( boolean isLoading) {
        if (isLoading){ loadingIndicator.b();}
        else{ loadingIndicator.a();}
    }
    @Override
    public void onPromoDetailClick(PromoResponse promo)     {
        DetailPromoActivity.launch(this, promo.getPromo(), isNonPromo);
    }
    @Override
    public void onBackPressed(){
        presenter.stop();
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_promo);
        ButterKnife.bind(this);
        setupRecycler( );
        loadPromoData();
        GeneralHelper.setToolbarTitle(this, toolbar, "Promo");
    }
    @Override
    public void showPromos(List<MenuCategory> promos) {
        this.promos.clear();
        this.promos.addAll(promos);
        adapter.setPromos(promos);
        adapter.n();
    }
    @Override
    public void onNonPromoDetailClick(PromoResponse promo) {
        LihatLebihPromoActivity.launch(this, promo.getPromo(), isNonPromo);
    }

}
