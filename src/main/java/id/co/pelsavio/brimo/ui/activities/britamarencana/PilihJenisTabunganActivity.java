/*
 * Lists a fixed set of three savings products and routes a tap on one of them. onCreate builds the
 * list with buildJenisTabungan and shows it through a SavingsTypeAdapter that reports taps to
 * onItemSelected. It also wraps the RecyclerView in a shimmering skeleton placeholder. Position 2
 * opens PilihRekeningActivity with a freshly built list and that index, and any other position
 * shows a coming-soon bottom dialog.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.os.Bundle;
import android.view.View;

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
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.ProductResponse;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PilihJenisTabunganActivity extends BaseActivity implements View.OnClickListener, SavingsTypeAdapter.OnSavingsTypeClickListener
{

    private List<ProductResponse.Product> jenisTabunganList = new ArrayList<>();
    private List<ProductResponse.Product> productList = new ArrayList<>();
    /**
     * Created in onCreate with this activity as the click listener, so item taps arrive in
     * onItemSelected.
     */
    private SavingsTypeAdapter jenisAdapter;
    private SkeletonScreen skeletonLoader;

    @Bind(R.id.tb_toolbar)
    Toolbar toolbar;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Returns a new list on every call, with product ids "0", "1" and "2" matching list positions
     * 0 to 2. onItemSelected and openRekening rely on position 2 being the third entry.
     */
    private List<ProductResponse.Product> buildJenisTabungan()
    {
        List<ProductResponse.Product> jenisTabunganList = new ArrayList<>();

        // Product 1: Britama
        jenisTabunganList.add(new ProductResponse.Product(
                "0",
                "Britama",
                "SA",
                "Tabungan dengan beragam kemudahan yang didukung fasilitas e-banking, memudahkan untuk bertransaksi.",
                "",
                "http://203.0.113.10/digital-saving-4/assets/images/brit-ama-@3xsml.png",
                "http://203.0.113.10/digital-saving-4/assets/images/logo_title_britama.png",
                buildFeatureList()
        ));

        // Product 2: BritamaX
        jenisTabunganList.add(new ProductResponse.Product(
                "1",
                "BritamaX",
                "SA",
                "Tabungan dengan beragam kemudahan yang didukung fasilitas e-banking, memudahkan untuk bertransaksi.",
                "",
                "",
                "",
                buildFeatureList() // Reusing the same tab structure
        ));

// Product 3: Britama Rencana
        jenisTabunganList.add(new ProductResponse.Product(
                "2",
                "Britama Rencana",
                "SA",
                "Tabungan investasi dengan setoran tetap bulanan yang dilengkapi dengan fasilitas perlindungan asuransi jiwa bagi nasabah.",
                "Tabungan investasi dengan setoran tetap bulanan yang dilengkapi dengan fasilitas perlindungan asuransi jiwa bagi nasabah.",
                "http://203.0.113.10/digital-saving-4/assets/images/britamabisnis_image_big.png",
                "http://203.0.113.10/digital-saving-4/assets/images/britamabisnis-02.png",
                buildFeatureList() // Reusing the same tab structure
        ));

        return  jenisTabunganList ;
    }

    /**
     * Each call returns its own list of two tabs, headed Keuntungan and Persyaratan with the same
     * body text. This way no two products share one tab list instance.
     */
    private List<ProductResponse.ProductTab> buildFeatureList(){
        List<ProductResponse.ProductTab> features = new ArrayList<>();
        features.add(new ProductResponse.ProductTab("Keuntungan","Lorem ipsum dolor sit amet, consectetur adipiscing elit. Mauris accumsan rhoncus mi, ut mollis libero consectetur eget. Duis viverra lorem id lacus tempor mollis. Cras in ultricies ex, vel sagittis augue. Integer venenatis augue porta quam rhoncus porttitor. Morbi ante ex, fringilla at magna eget, convallis lacinia sapien. Mauris sed sollicitudin lacus. Proin a nunc sit amet felis lobortis volutpat sit amet vitae velit. Duis fringilla faucibus nisi, at mollis nibh rutrum molestie. Sed vitae lacus odio. Mauris malesuada a felis in eleifend.",""));
        features.add(new ProductResponse.ProductTab("Persyaratan","Lorem ipsum dolor sit amet, consectetur adipiscing elit. Mauris accumsan rhoncus mi, ut mollis libero consectetur eget. Duis viverra lorem id lacus tempor mollis. Cras in ultricies ex, vel sagittis augue. Integer venenatis augue porta quam rhoncus porttitor. Morbi ante ex, fringilla at magna eget, convallis lacinia sapien. Mauris sed sollicitudin lacus. Proin a nunc sit amet felis lobortis volutpat sit amet vitae velit. Duis fringilla faucibus nisi, at mollis nibh rutrum molestie. Sed vitae lacus odio. Mauris malesuada a felis in eleifend.",""));

        return features;
    }


    /**
     * Builds the product list again instead of reusing the adapter's list. The index tells the
     * next screen which entry was chosen.
     */
    public void openRekening(int index)
    {
        PilihRekeningActivity.open(this, buildJenisTabungan(), index);
    }

    /**
     * Only position 2 is handled. Positions 0, 1 and any other value fall through to the dialog
     * keyed "comingsoon".
     */
    @Override
    public void onItemSelected(int position)
    {
        switch (position)
        {
            case 2:

                openRekening(2);
                break;

            default:

                GeneralHelper.showBottomDialog(this, "comingsoon");
                break;
        }

    }

    @Override
    public void onClick(View v)
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jenis_tabungan);

        ButterKnife.bind(this);

        GeneralHelper.setToolbarTitle(this, toolbar, "Buka Rekening");

        jenisAdapter = new SavingsTypeAdapter(buildJenisTabungan(), getApplicationContext(), this);

        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so item updates need no relayout of the list itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(jenisAdapter);

        // skeleton placeholder shown over the list
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(recyclerView);

        // The skeleton draws rows from item_skeleton_list_jenis_tabungan with a shimmer at a
        // 20-degree angle over a 1200 ms cycle. frozen(false) leaves the list scrollable while the
        // placeholder shows.
        builder.adapter(jenisAdapter);
        builder.shimmer(true);
        builder.angle(20);
        builder.frozen(false);
        builder.duration(1200);
        builder.load(R.layout.item_skeleton_list_jenis_tabungan);

        // show swaps the placeholder in and hide restores jenisAdapter straight away. Because the
        // list is already built locally, the real rows are what stay on screen.
        skeletonLoader = builder.show();
        skeletonLoader.hide();
    }
}
