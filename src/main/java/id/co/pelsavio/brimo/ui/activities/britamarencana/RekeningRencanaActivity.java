/*
 * Shows an account screen with a list, a tappable row and a submit button. onCreate binds the
 * views, gives the list a vertical LinearLayoutManager, and registers the activity as click
 * listener for the row and the button. onClick dispatches by view id: the row starts
 * DetailRencanaActivity, and submit builds a fixed in-memory product list and opens
 * PilihRekeningActivity on one entry of it. buildAccountList and buildFeatureList supply that
 * data, with each product getting its own tab list. The activity also implements the two
 * RekeningDetailAdapter listener interfaces.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.RekeningDetailAdapter;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.model.ProductResponse;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class RekeningRencanaActivity extends BaseActivity implements RekeningDetailAdapter.SaldoTotalsListener, View.OnClickListener, RekeningDetailAdapter.RekeningDetailListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.rv_rekening)
    RecyclerView recyclerView;

    @Bind(R.id.ll_rekening)
    LinearLayout llRekening;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rekening_rencana);
        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(this, toolbar, "Rekening");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RekeningRencanaActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // This tells RecyclerView that its own size does not depend on the adapter contents, so
        // item changes do not force a full relayout.
        recyclerView.setHasFixedSize(true);

        llRekening.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves both views, so the view id decides what happens. A click from any
        // other view does nothing.
        int id = view.getId();
        if(id == R.id.ll_rekening){
            DetailRencanaActivity.start(RekeningRencanaActivity.this);
        }else if(id == R.id.btnSubmit){
            // Index 2 selects the third product that buildAccountList creates, the one named
            // Britama Rencana. Reordering that list changes which product opens. The list is
            // rebuilt on every click.
            PilihRekeningActivity.open(RekeningRencanaActivity.this, buildAccountList(), 2);
        }
    }


    @Override
    public void onTotalsChanged(double totals, String currencyCode, List<AccountListResponse2.AccountItem> accountItems) {

    }

    /**
     * Builds three products in a fixed order, with ids "0", "1" and "2". onClick depends on that
     * order through its index. Each product calls buildFeatureList separately, so no two products
     * share a tab list.
     */
    private List<ProductResponse.Product> buildAccountList() {
        List<ProductResponse.Product> productItems = new ArrayList<>();

        productItems.add(
                new ProductResponse.Product(( "0"), "Britama", "SA" , "Tabungan dengan beragam kemudahan yang didukung fasilitas e-banking, memudahkan untuk bertransaksi." , "", "http://203.0.113.10/digital-saving-4/assets/images/brit-ama-@3xsml.png", "http://203.0.113.10/digital-saving-4/assets/images/logo_title_britama.png", buildFeatureList())
        );
        productItems.add(
                new ProductResponse.Product(( "1"), "BritamaX", "SA" , "Tabungan dengan beragam kemudahan yang didukung fasilitas e-banking, memudahkan untuk bertransaksi." , "", "", "", buildFeatureList())
        );
        productItems.add(
                new ProductResponse.Product(( "2"), "Britama Rencana", "SA" , "Tabungan investasi dengan setoran tetap bulanan yang dilengkapi dengan fasilitas perlindungan asuransi jiwa bagi nasabah." , "Tabungan investasi dengan setoran tetap bulanan yang dilengkapi dengan fasilitas perlindungan asuransi jiwa bagi nasabah.", "http://203.0.113.10/digital-saving-4/assets/images/britamabisnis_image_big.png", "http://203.0.113.10/digital-saving-4/assets/images/britamabisnis-02.png", buildFeatureList())
        );

        return productItems;
    }

    /**
     * Returns a new two-entry list on each call. PilihRekeningActivity turns each entry into one
     * tab, so every product built here shows two tabs.
     */
    private List<ProductResponse.ProductTab> buildFeatureList() {
        List<ProductResponse.ProductTab> features = new ArrayList<>();
        features.add(
                new ProductResponse.ProductTab( "Keuntungan", "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Mauris accumsan rhoncus mi, ut mollis libero consectetur eget. Duis viverra lorem id lacus tempor mollis. Cras in ultricies ex, vel sagittis augue. Integer venenatis augue porta quam rhoncus porttitor. Morbi ante ex, fringilla at magna eget, convallis lacinia sapien. Mauris sed sollicitudin lacus. Proin a nunc sit amet felis lobortis volutpat sit amet vitae velit. Duis fringilla faucibus nisi, at mollis nibh rutrum molestie. Sed vitae lacus odio. Mauris malesuada a felis in eleifend." , "")
        );
        features.add(
                new ProductResponse.ProductTab("Persyaratan", "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Mauris accumsan rhoncus mi, ut mollis libero consectetur eget. Duis viverra lorem id lacus tempor mollis. Cras in ultricies ex, vel sagittis augue. Integer venenatis augue porta quam rhoncus porttitor. Morbi ante ex, fringilla at magna eget, convallis lacinia sapien. Mauris sed sollicitudin lacus. Proin a nunc sit amet felis lobortis volutpat sit amet vitae velit. Duis fringilla faucibus nisi, at mollis nibh rutrum molestie. Sed vitae lacus odio. Mauris malesuada a felis in eleifend." , "")
        );
        return features;
    }
}
