/*
 * Shows promo categories in a RecyclerView, with a shimmer skeleton while data loads, and sends
 * clicks to a presenter or to detail screens. start records in the static isNonPromo flag which
 * set of promo URLs and which detail flags to use, then opens the screen for result. onCreate
 * binds views and builds the adapter and skeleton before it injects and configures the presenter.
 * That presenter is handed this activity as its AllPromoView (showPromos, setLoading, showError).
 * An error closes the screen with RESULT_CANCELED and an error_message extra.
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

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.ListPromoAdapter;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.contract.presenter.login.LoginPanel;
import id.co.pelsavio.brimo.contract.view.promo.AllPromoView;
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
    protected SkeletonScreen loadingIndicator;
    /**
     * Handed to the adapter at construction and refilled by showPromos.
     */
    protected ArrayList<MenuCategory> promos = new ArrayList<>();

    /**
     * Static, so it is shared by every AllPromoActivity and outlives the instance; start must set
     * it before the activity is created.
     */
    private static boolean isNonPromo = false;
    public static void start(Activity activity, boolean isNonPromo) {
        final Intent intent = new Intent(activity, AllPromoActivity.class);
        AllPromoActivity.isNonPromo = isNonPromo;
        // Request code 100; the RESULT_CANCELED and error_message extra from showError reach the
        // caller under this code.
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Must run before loadPromoData so that adapter and loadingIndicator exist once the presenter
     * is attached. show() puts ten item_skeleton_all_promo placeholder rows in place of the real
     * adapter until loadingIndicator.hide() restores it.
     */
    public void setupRecycler(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ListPromoAdapter(promos, this, this,  this );

        RecyclerViewSkeletonScreen.Builder skeletonBuilder = Skeleton.bind(recyclerView);
        skeletonBuilder.adapter(adapter);
        skeletonBuilder.shimmer(true);
        skeletonBuilder.angle(20);
        skeletonBuilder.frozen(false);
        skeletonBuilder.duration(1200);
        skeletonBuilder.count(10);
        skeletonBuilder.load(R.layout.item_skeleton_all_promo);
        loadingIndicator = skeletonBuilder.show();
    }

    protected  void loadPromoData(){
        // Fills presenter through the app component; if it is still null afterwards, the presenter
        // is not configured at all.
        getAppComponent().inject(this);
        if(presenter != null) {

            presenter.setView(this);
            // Each branch passes three URL string resources, promo or non-promo, to the presenter
            // before hideKeyboard is called.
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
        // Category clicks forward the category ID; inner item clicks forward the promo ID as a
        // String.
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
        // setResult comes before finish() so that the caller receives the error result.
        finish();
    }
    @Override
    public void setLoading( boolean isLoading) {
        if (isLoading){ loadingIndicator.hide();}
        else{ loadingIndicator.show();}
    }
    @Override
    public void onPromoDetailClick(PromoResponse promo)     {
        // Opens DetailPromoActivity with the current isNonPromo flag; non-promo detail clicks go
        // to LihatLebihPromoActivity instead.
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
        // Binding must come before setupRecycler and setToolbarTitle, since both use the bound
        // views.
        ButterKnife.bind(this);
        setupRecycler( );
        loadPromoData();
        GeneralHelper.setToolbarTitle(this, toolbar, "Promo");
    }
    @Override
    public void showPromos(List<MenuCategory> promos) {
        // Keeps this.promos in step with the list given to the adapter; notifyDataSetChanged then
        // redraws every row.
        this.promos.clear();
        this.promos.addAll(promos);
        adapter.setPromos(promos);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onNonPromoDetailClick(PromoResponse promo) {
        LihatLebihPromoActivity.launch(this, promo.getPromo(), isNonPromo);
    }

}
