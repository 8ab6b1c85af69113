/*
 * Shows a five-page swipeable guide with a page indicator that gives way to a button on the last
 * page. onCreate binds the views, installs the toolbar, routes the skip text and the button to
 * onClick, and attaches GuideAdapter to the pager. A page-change listener then toggles the
 * indicator and the button. Either click closes the screen. start launches it with request code
 * 100, and onActivityResult handles that same code by passing a successful result and its data
 * back to this activity's own caller.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rd.PageIndicatorView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class PetunjukActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @Bind(R.id.btnpentunjuk)
    Button button;
    @Bind(R.id.textlewat)
    TextView textView;
    @Bind(R.id.tbLewati)
    Toolbar toolbar;
    FragmentStatePagerAdapter pagerAdapter;

    /**
     * The caller receives this screen's result under request code 100.
     */
    public static void start(Activity activity){
        Intent i = new Intent(activity,PetunjukActivity.class);
        activity.startActivityForResult(i,100);

    }
    @Override
protected  void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        switch (requestCode){
            case 100:
                if(resultCode==RESULT_OK){
                    this.setResult(RESULT_OK,data);
                    finish();
                }else {
                    this.setResult(RESULT_CANCELED);
                    // This call replaces the result set on the line above, so the caller would see
                    // RESULT_CANCELED together with data.
                    this.setResult(RESULT_CANCELED,data);
                }
                break;
        }
}

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnpentunjuk:
                finish();
                break;
            case R.id.textlewat:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petunjuk);
        // Binding must follow setContentView so the ids resolve, and must come before any bound
        // field is used below.
        ButterKnife.bind(this);
        // getSupportActionBar below depends on this toolbar having been installed as the action
        // bar first.
        setSupportActionBar(toolbar);

        textView.setOnClickListener(this);
        button.setOnClickListener(this);

        getSupportActionBar().setHomeAsUpIndicator(null);
            pagerAdapter = new GuideAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                              @Override
                                              public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                              }

                                              @Override
                                              public void onPageScrollStateChanged(int value) {

                                              }

                                              @Override
                                              public void onPageSelected(int position) {
                                                  // the last page shows the button instead of the indicator
                                                  if(position == 4){
                                                      pageIndicatorView.setVisibility(View.GONE);
                                                      button.setVisibility(View.VISIBLE);
                                                  }
                                                  if(position == 3){
                                                      pageIndicatorView.setVisibility(View.VISIBLE);
                                                      button.setVisibility(View.GONE);
                                                  }
                                              }
                                          });

    }
        /**
         * Builds each guide page on demand from its index. A FragmentStatePagerAdapter may destroy
         * off-screen fragments and save their state, so getItem can be called again for the same
         * index when that page comes back.
         */
        public static class GuideAdapter extends FragmentStatePagerAdapter {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public int getItemPosition(Object object) {
                // PagerAdapter.POSITION_NONE
                return POSITION_NONE;
            }

            /**
             * This count is static and shared by all adapters. getItem has cases only for 0 to 4,
             * so raising the count without adding cases makes getItem return null for the new
             * indices.
             */
            private static int pageCount = 5;

            public GuideAdapter(FragmentManager fm) {
                super(fm);
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return PetunjukTarikTunaiFragment.newInstance(position, "Carilah ATM Link Bank Contoh yang dapat\ndigunakan untuk Tarik Tunai", false);
                    case 1:
                        return PetunjukTarikTunaiFragment.newInstance(position, "Pilih Menu Setor/Tarik Tunai Kartu,\natau klik tombol paling bawah pada\nsisi sebelah kiri ", false);
                    case 2:
                        return PetunjukTarikTunaiFragment.newInstance(position, "Masukkan 6 digit Kode Penarikan\nyang sudah Anda dapatkan\npada aplikasi CONTOHMOBILE  ", false);
                    case 3:
                        return PetunjukTarikTunaiFragment.newInstance(position, "Masukkan No. Handphone yang\ndigunakan pada CONTOHMOBILE ", false);
                    case 4:
                        return PetunjukTarikTunaiFragment.newInstance(position, "Silakan ambil uang Anda, pastikan\njumlah uang yang Anda tarik sesuai\ndengan yang Anda inginkan.", true);
                    default:
                        return null;
                }
            }
        }
    }
