package id.co.pelsavio.brimo.ui.activities.digitalSaving;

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
import id.co.pelsavio.brimo.adapters.SavingsTypeAdapter;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.JenisTabunganPresenter;
import id.co.pelsavio.brimo.contract.view.digitalsaving.JenisTabunganView;
import id.co.pelsavio.brimo.model.ProductResponse;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.FragmentBottomDialog;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists savings product types. Picking one opens ProdukTabunganActivity with the whole product
 * list and the chosen position.
 */
public class JenisTabunganActivity extends BaseActivity implements JenisTabunganView,
        SavingsTypeAdapter.OnSavingsTypeClickListener {

    @Bind(R.id.tb_toolbar)
    Toolbar toolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Starts empty so the adapter can be built before any data arrives. showData replaces it, so
     * openProdukTabungan always indexes the latest list.
     */
    private List<ProductResponse.Product> items = new ArrayList<>();

    JenisTabunganPresenter<JenisTabunganView> presenter;
    private g_2 skeleton;

    private SavingsTypeAdapter adapter;

    /**
     * Injection has to run before the null check. getData is requested only after the presenter
     * has a view to report back to.
     */
    private void initPresenter() {
        getAppComponent().injectJenisTabungan(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            presenter.getData();
        }
    }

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

        c_2.b_2 builder = e_2.a(recyclerView);
        builder.j(adapter);
        builder.p(true);
        builder.k(20);
        builder.n(false);
        builder.m(1200);
        builder.o(R.layout.item_skeleton_list_jenis_tabungan);
        skeleton = builder.q();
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
                    // Retry only asks the same presenter for the data again.
                    refreshData();
                });
        dialog.c9(false);
        dialog.g9(L6(), "");
    }

    @Override
    public void showData(ProductResponse response) {
        skeleton.b();
        // Reassigned rather than copied into, so the list the adapter shows is the one
        // openProdukTabungan indexes by position.
        items = response.getProduct();
        adapter.setItems(items);
        adapter.n();
    }
}
