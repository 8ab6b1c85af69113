/*
 * Shows one savings product as a header image, a name and a row of swipeable tabs, each page a
 * DetailTabTabunganFragment built from that tab's content text. open copies the chosen product
 * into static fields and into the Intent. onCreate copies the extras back into the statics when
 * they are present, and populateTabs then builds the pager only from those statics. onPageSelected
 * keeps the tab highlight on the current page, and the submit button moves on to
 * HitungRencanaActivity. The statics are shared by every instance of the screen and by open.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.TabPagerAdapter3;
import id.co.pelsavio.brimo.model.ProductResponse;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.DetailTabTabunganFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the tabs of one product chosen through open. The data arrives through static fields and
 * is also kept in the Intent extras, so a recreated screen can restore it.
 */
public class PilihRekeningActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.image_rekening)
    ImageView imageRekening;

    @Bind(R.id.text_rekening)
    TextView textRekening;

    @Bind(R.id.viewpager)
    ViewPager viewpager;


    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    public static void open(Activity activity, List<ProductResponse.Product> products, int position) {
        // The launch is started after the fields below are filled, and the same data goes into the
        // Intent extras.
        Intent intent = new Intent(activity, PilihRekeningActivity.class);

        // position must be a valid index into products. An out-of-range value throws
        // IndexOutOfBoundsException here, before any static field changes or anything is launched.
        products.get(position).getProductId();
        imageUrl = products.get(position).getProductUrlPath();
        rekeningName = products.get(position).getFullDescription();

        // Without clearing, tabs from an earlier launch would pile up. For example, opening a
        // two-tab product twice would give four tabs.
        tabTitles.clear();
        tabContents.clear();

        // Keeps tabTitles and tabContents parallel: entry j of both lists comes from tab j.
        for (int j = 0 ; j < products.get(position).getTab().size(); j++){
            tabTitles.add(products.get(position).getTab().get(j).getTitle());
            tabContents.add(products.get(position).getTab().get(j).getContent());
        }

        intent.putExtra(EXTRA_IMAGE_URL, imageUrl);
        intent.putExtra(EXTRA_REKENING_NAME, rekeningName);
        // putStringArrayListExtra takes an ArrayList while the fields are typed List, so fresh
        // copies are passed. The copies also keep the extras from changing when a later open
        // clears the statics.
        intent.putStringArrayListExtra(EXTRA_TAB_TITLES, new ArrayList<>(tabTitles));
        intent.putStringArrayListExtra(EXTRA_TAB_CONTENTS, new ArrayList<>(tabContents));
        activity.startActivity(intent);

    }

    /**
     * populateTabs reads only these four statics, never the Intent, so whatever was written last
     * by open or onCreate is what gets shown.
     */
    private static List<String> tabTitles = new ArrayList<>();
    private static List<String> tabContents = new ArrayList<>();
    private static String imageUrl;
    private static String rekeningName;

    /**
     * open writes these keys and onCreate reads them, so both sides must keep using the same
     * constants.
     */
    private static final String EXTRA_IMAGE_URL = "extra_image_url";
    private static final String EXTRA_REKENING_NAME = "extra_rekening_name";
    private static final String EXTRA_TAB_TITLES = "extra_tab_titles";
    private static final String EXTRA_TAB_CONTENTS = "extra_tab_ids";

    /**
     * Null until populateTabs runs. onPageSelected relies on it being set by then.
     */
    LinearLayout tabStrip;
    @Bind(R.id.tab_detail_rekening)
    SmartTabLayout tabDetailRekening;

    /**
     * Expects tabTitles and tabContents to have the same length, because page i takes its fragment
     * from tabContents and its title from tabTitles. If both are empty, the pager has no pages.
     */
    private void populateTabs() {

        GeneralHelper.loadImageWithError(getApplicationContext(), imageUrl, imageRekening, R.drawable.logo_bri, 0);
        textRekening.setText(rekeningName);

        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabContents.size(); i++) {
            fragments.add(new DetailTabTabunganFragment(tabContents.get(i)));
        }
        TabPagerAdapter3 adapter = new TabPagerAdapter3(getSupportFragmentManager(), this, fragments, tabTitles);
        viewpager.setAdapter(adapter);
        //register listener
        tabDetailRekening.setViewPager(viewpager);
        tabDetailRekening.setOnPageChangeListener(this);
        // The first child of the tab layout holds the tab views. onPageSelected reuses it to recolor the tab
        // at the new position.
        tabStrip = (LinearLayout) tabDetailRekening.getChildAt(0);
        // Highlights tab 0 because a newly set adapter starts the pager on its first page.
        GeneralHelper.highlightTabGray(PilihRekeningActivity.this, tabStrip, 0);
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageSelected(int position) {
        // The tabs come from the same pager, so the page index is also the index of the tab child
        // in tabStrip.
        GeneralHelper.highlightTabGray(PilihRekeningActivity.this, tabStrip, position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onClick(View view) {
        // In the shown code only btnSubmit registers this listener, so every click here means
        // submit.
        HitungRencanaActivity.open(PilihRekeningActivity.this, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView, and both must come before any bound
        // field is used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_produk_tabungan);
        ButterKnife.bind(this);

        GeneralHelper.setToolbarTitle(this, toolbar, "Buka Rekening");

        btnSubmit.setOnClickListener(this);

        Intent intent = getIntent();
        // Restores the statics from the extras, which matters when the statics were reset to empty
        // lists and nulls. Without the tab extras, whatever the last open left in the statics is
        // shown.
        if (intent != null && intent.hasExtra(EXTRA_TAB_TITLES) && intent.hasExtra(EXTRA_TAB_CONTENTS)) {
            imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL);
            rekeningName = intent.getStringExtra(EXTRA_REKENING_NAME);
            tabTitles.clear();
            tabTitles.addAll(intent.getStringArrayListExtra(EXTRA_TAB_TITLES));
            tabContents.clear();
            tabContents.addAll(intent.getStringArrayListExtra(EXTRA_TAB_CONTENTS));
        }

        // Runs last because it needs both the bound views and the restored data.
        populateTabs();
    }
}
