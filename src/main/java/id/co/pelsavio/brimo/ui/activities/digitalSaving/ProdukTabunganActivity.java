/*
 * Shows one savings product's logo, name and detail tabs, and on submit records the chosen product
 * code as a checkpoint before moving on to office selection. open copies the selected product's
 * fields and tab texts into static state. setupTabs, called from onCreate, then reads that state
 * to build one fragment per tab content inside a ViewPager bound to a SmartTabLayout. Page changes
 * re-highlight the matching tab. Submit first checks that location is available, and the move to
 * PilihKantorActivity happens in the onCheckPointSaved callback, not in the click handler.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.TabPagerAdapter;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.LocationTracker;
import id.co.pelsavio.brimo.model.ProductResponse.Product;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.contract.presenter.ardata.ProdukTabunganPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.fragments.DetailTabTabunganFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProdukTabunganActivity extends BaseCheckPointActivity
    implements CheckPointListener, ViewPager.OnPageChangeListener, View.OnClickListener {
  @Inject ProdukTabunganPresenter<CheckPointListener> presenter;

  /**
   * These tab lists are shared by all instances. open clears and refills them, so they describe
   * the last product passed to open.
   */
  private static List<String> tabTitles = new ArrayList<>();
  private static List<String> tabContents = new ArrayList<>();
  @Bind(R.id.image_rekening) ImageView imageRekening;
  @Bind(R.id.text_rekening) TextView textRekening;
  @Bind(R.id.tab_detail_rekening) SmartTabLayout tabDetailRekening;
  @Bind(R.id.viewpager) ViewPager viewpager;
  @Bind(R.id.btnSubmit) Button btnSubmit;
  LinearLayout tabStrip;
  private static String productCode;
  private static String logoUrl;
  private static String accountTitle;

  @Override protected void attachPresenter() {
    getAppComponent().injectProdukTabungan(this);
    if (presenter != null) {
      presenter.setView(this);
      presenter.start();
    }
  }

  /**
   * When location is unavailable, nothing is saved and the settings alert is shown instead, so the
   * user stays on this screen.
   */
  private void submitProduct() {
    LocationTracker locationTracker = new LocationTracker(this);
    if (locationTracker.canGetLocation()) {
      presenter.saveCheckPoint(new Receipt("kode_produk_ds", productCode, "digital_saving",
          "ProdukTabungan", ""));

    } else {
      locationTracker.showSettingsAlert();
    }
  }

  @Override protected String getToolbarTitle() {
    return GeneralHelper.getStringSafe(R.string.toolbar_digital);
  }

  @Override public void onCheckPointSaved() {
    PilihKantorActivity.start(this);
  }

  @Override public void showError(String msg) {

  }

  @Override public int getLayoutId() {
    return R.layout.activity_produk_tabungan;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    btnSubmit.setOnClickListener(this);
    setupTabs();
  }

  /**
   * startActivity is called before the static fields are filled. When open runs on the main
   * thread, the new onCreate happens only after open returns, so the fields are ready. Example:
   * position 2 with three tabs copies product 2's id, URL and name and leaves three titles and
   * three contents.
   */
  public static void open(Activity activity, List<Product> lproduct, int position) {
    Intent i = new Intent(activity, ProdukTabunganActivity.class);
    activity.startActivity(i);

    productCode = lproduct.get(position).getProductId();
    logoUrl = lproduct.get(position).getProductUrlPath();
    accountTitle = lproduct.get(position).getName();
    // A failure while copying can leave the lists partly filled, since each title is added before
    // its content. The exception is logged only when isDebugMode returns false.
    try {
      if (tabTitles != null) tabTitles.clear();
      if (tabContents != null) tabContents.clear();

      if (tabContents != null && tabTitles != null) {
        for (int i1 = 0; i1 < lproduct.get(position).getTab().size(); i1++) {
          tabTitles.add(lproduct.get(position).getTab().get(i1).getTitle());
          tabContents.add(lproduct.get(position).getTab().get(i1).getContent());
        }
      }
    } catch (Exception e) {
      if (!GeneralHelper.isDebugMode()) Log.e("ProdukTabunganActivity", "launchIntent: ", e);
    }
  }

  private void setupTabs() {
    GeneralHelper.loadImageWithError(getApplicationContext(), logoUrl, imageRekening, R.drawable.logo_bri, 0);
    textRekening.setText(this.accountTitle);

    List<Fragment> fragmentList = new ArrayList<>();

    // The pager gets one fragment per content, while tabTitles supplies the tab labels.
    for (int i = 0; i < tabContents.size(); i++) {
      fragmentList.add(new DetailTabTabunganFragment(tabContents.get(i)));
    }

    TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), this,
        fragmentList, this.tabTitles);

    viewpager.setAdapter(adapter);
    tabDetailRekening.setViewPager(viewpager);
    tabDetailRekening.setOnPageChangeListener(this);

    // The SmartTabLayout's first child is taken as the strip holding the tab views. The first tab
    // is highlighted because a newly adapted pager shows page 0.
    tabStrip = (LinearLayout) tabDetailRekening.getChildAt(0);
    GeneralHelper.highlightTabGray(this, tabStrip, 0);
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  /**
   * Re-highlights the tab for the selected page. For example, swiping to the third page calls
   * highlightTabGray with position 2.
   */
  @Override public void onPageSelected(int position) {
    GeneralHelper.highlightTabGray(this, tabStrip, position);
  }

  @Override public void onPageScrollStateChanged(int state) {

  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btnSubmit:
        submitProduct();
        break;
      default:
        break;
    }
  }
}
