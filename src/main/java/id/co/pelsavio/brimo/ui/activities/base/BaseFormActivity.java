/*
 * Base form screen that adds a searchable list of saved items on top of BaseFormNosavedActivity.
 * After the parent's onCreate it sets up the search view, calls setupView, and builds the list
 * with its adapter and skeleton placeholder. setSavedItems refills the list and setSkeletonVisible
 * toggles the placeholder. Search text filters the adapter, and clicking an item's menu opens
 * UpdateSavedItemFragment.
 */
package id.co.pelsavio.brimo.ui.activities.base;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.SavedAdapter;
import id.co.pelsavio.brimo.model.MenuItem2;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.ui.fragments.UpdateSavedItemFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFormActivity extends BaseFormNosavedActivity
        implements UpdateSavedItemFragment.SavedItemListener, FormView, SavedAdapter.SavedListener {

    @Bind(R.id.searchview_briva)
    public SearchView searchView;

    @Bind(R.id.rv_daftar_briva)
    public RecyclerView rvDaftarBriva;

    @Bind(R.id.no_data_saved)
    public TextView layoutNoDataSaved;

    @Bind(R.id.tv_daftar_tersimpan)
    public TextView tvDaftarTersimpan;

    @Bind(R.id.rl_informasi)
    public RelativeLayout rlInformasi;

    @Bind(R.id.iv_close)
    public ImageView ivClose;

    @Bind(R.id.info_form)
    public TextView infoForm;

    protected String[] searchKeys;

    /**
     * The adapter is handed this same list object, so setSavedItems refills it in place rather
     * than replacing it.
     */
    protected ArrayList<MenuItem2> savedItems = new ArrayList<>();
    protected SavedAdapter adapter2;
    protected SkeletonScreen skeletonLoader;

    private void initSearchView() {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both a submit and every text change run the adapter's filter; returning false
                // leaves the SearchView's own handling in place.
                adapter2.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter2.getFilter().filter(newText);
                return false;
            }
        });
    }

    @Override
    public void setSavedItems(List<MenuItem2> items) {
        // Empty input clears the list and shows the no-data text, while one or more items hide
        // that text.
        savedItems.clear();
        savedItems.addAll(items);
        adapter2.setItems(savedItems);
        adapter2.notifyDataSetChanged();

        if (savedItems.size() > 0) {
            layoutNoDataSaved.setVisibility(View.GONE);
        } else {
            layoutNoDataSaved.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void attachPresenter() {
        super.attachPresenter();
        // The parent's injection runs first, and this class's component injection follows.
        getAppComponent().injectBaseFormActivity(this);
    }

    public void initRecyclerView() {
        rvDaftarBriva.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter2 = new SavedAdapter(this, savedItems, this, getIconRes(), BaseActivity.rootDetected);
        // skeleton placeholder shown over the list while it loads
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(rvDaftarBriva);
        builder.adapter(adapter2);
        builder.shimmer(true);
        builder.angle(20);
        builder.frozen(false);
        builder.duration(1200);
        // The placeholder shows five rows of item_skeleton_daftar_transfer that shimmer at angle
        // 20 with duration 1200 until hidden.
        builder.count(5);
        builder.load(R.layout.item_skeleton_daftar_transfer);
        // show() displays the placeholder at once and returns the screen that setSkeletonVisible
        // later hides or shows.
        skeletonLoader = builder.show();
    }

    @Override
    public void onItemMenuClick(MenuItem2 item, int position) {
        // Opens the edit dialog for the clicked item, passing its position and this activity.
        new UpdateSavedItemFragment(item, this, position).show(getSupportFragmentManager(), "");
    }

    @Override
    public void setSkeletonVisible(boolean loaded) {
        super.setSkeletonVisible(loaded);
        // A value of true hides the placeholder and false shows it again; skeletonLoader exists
        // only after initRecyclerView has run.
        if (loaded) {
            skeletonLoader.hide();
        } else {
            skeletonLoader.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search view is set up before initRecyclerView creates adapter2, which works because
        // the listener reads adapter2 only on later input.
        initSearchView();
        setupView();
        initRecyclerView();
    }

}
