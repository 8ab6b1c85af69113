/*
 * Shows a list of savings products. onCreate binds the views, injects the presenter and asks it
 * for data, then sets up the list behind a shimmering skeleton placeholder. When the presenter
 * delivers a ProductResponse, showData hides the skeleton and puts the product list into the
 * adapter. Tapping a row opens ProdukTabunganActivity with the whole list and the tapped position.
 * A server error shows a bottom dialog that can't be cancelled, and its callback asks the
 * presenter for the data again.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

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
import id.co.pelsavio.brimo.adapters.SavingsTypeAdapter;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.DataListContract;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ProductListView;
import id.co.pelsavio.brimo.model.ProductResponse;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.FragmentBottomDialog;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class JenisTabunganActivity extends BaseActivity implements ProductListView,
        SavingsTypeAdapter.OnSavingsTypeClickListener {

    @Bind(R.id.tb_toolbar)
    Toolbar toolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Starts empty so the adapter can be built before any data arrives; showData replaces this
     * reference with the response's list, and openProdukTabungan passes on whatever list is
     * current.
     */
    private List<ProductResponse.Product> items = new ArrayList<>();

    DataListContract<ProductListView> presenter;
    private SkeletonScreen skeleton;

    private SavingsTypeAdapter adapter;

    /**
     * Injection is what fills presenter; if it stays null, no setView, start or getData happens,
     * so no request is sent and nothing hides the skeleton.
     */
    private void initPresenter() {
        getAppComponent().injectJenisTabungan(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            presenter.getData();
        }
    }

    /**
     * Asks the presenter for the product list again; the answer comes back through showData as
     * before.
     */
    private void refreshData() {
        presenter.getData();
    }

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, JenisTabunganActivity.class);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jenis_tabungan);
        ButterKnife.bind(this);
        initPresenter();

        String toolbarTitle = GeneralHelper.getStringSafe(R.string.toolbar_digital);
        GeneralHelper.setToolbarTitle(this, toolbar, toolbarTitle);

        adapter = new SavingsTypeAdapter(items, getApplicationContext(), this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The skeleton wraps the same adapter, so the real rows show once it is hidden; it appears
        // at once and stays until showData calls hide.
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(recyclerView);
        builder.adapter(adapter);
        builder.shimmer(true);
        builder.angle(20);
        builder.frozen(false);
        builder.duration(1200);
        builder.load(R.layout.item_skeleton_list_jenis_tabungan);
        skeleton = builder.show();
    }

    @Override
    public void onItemSelected(int position) {
        openProdukTabungan(position);
    }

    public void openProdukTabungan(int position) {
        // Membuka ProdukTabunganActivity dengan mengirimkan list produk
        ProdukTabunganActivity.open(this,items, position);
    }

    @Override
    public void showServerError() {
        FragmentBottomDialog dialog = new FragmentBottomDialog(this,
                "serverundermaintenance",
                "Mohon Maaf",
                "Server kami sedang dalam perbaikan \n Silakan coba lagi dalam beberapa menit kedepan",
                "ic_server_maintenance",false,
                ()->{
                    refreshData();
                });
        // Back and outside touches can't dismiss the dialog; the lambda passed in is what calls
        // refreshData.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showData(ProductResponse response) {
        // items is pointed at the response's list so later taps index the same list the adapter
        // shows; notifyDataSetChanged redraws every row, because no finer change is tracked.
        skeleton.hide();
        items = response.getProduct();
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
}
