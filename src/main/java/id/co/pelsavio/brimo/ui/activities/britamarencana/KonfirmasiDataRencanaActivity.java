/*
 * Shows a fixed summary for a plan and moves on when submit is pressed. onCreate binds the views
 * and fills a vertical RecyclerView with the five rows from buildDetailItems. It also colors the
 * status bar. A submit click either shows a PinFragment or starts SyaratRencanaActivity, depending
 * on the static needPin flag set by open.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.DetailTransaksiAdapter;
import id.co.pelsavio.brimo.model.DetailItem;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.PinFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class KonfirmasiDataRencanaActivity extends BaseActivity implements View.OnClickListener, PinFragment.PinListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_detail_payment)
    RecyclerView rvDetail;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    DetailTransaksiAdapter adapter;
    /**
     * Static, so the value from the last call to open applies to every instance.
     */
    protected static boolean needPin = false;

    /**
     * The rows are constants, not computed from any input. The third row has an empty label and
     * carries the date range under the term row. Its monthly figure matches 10000000 over 9,
     * truncated, which is 1111111.
     */
    private List<DetailItem> buildDetailItems() {
        List<DetailItem> detailItems = new ArrayList<>();
        detailItems.add(new DetailItem("Tanggal Setoran Awal", "20 Agustus 2020", ""));
        detailItems.add(new DetailItem("Jangka Waktu", "9 Bulan", ""));
        detailItems.add(new DetailItem("", "(20 Agustus 2020 - 20 April 2021)", ""));
        detailItems.add(new DetailItem("Target Dana", "Rp10.000.000", ""));
        detailItems.add(new DetailItem("Tabungan Perbulan", "Rp1.111.111", ""));
        return detailItems;
    }

    public static void open(Activity activity, boolean pinRequired){
        Intent intent = new Intent(activity, KonfirmasiDataRencanaActivity.class);
        // Set before startActivity, so onClick sees the caller's choice.
        needPin = pinRequired;
        activity.startActivity(intent);
    }

    @Override
    public void onForgotPin() {

    }

    @Override
    public void onPinSubmitted(String pin) {

    }

    @Override
    public void onClick(View v) {
        // Only btnSubmit gets this listener, so every click that reaches here comes from it.
        if (needPin) {
            new PinFragment(this, this).show();
        } else {
            SyaratRencanaActivity.start(KonfirmasiDataRencanaActivity.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konfirmasi_data_rencana);
        ButterKnife.bind(this);
        btnSubmit.setOnClickListener(this);

        GeneralHelper.setToolbarTitle(this, toolbar, "Konfirmasi");
        rvDetail.setHasFixedSize(true);
        rvDetail.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new DetailTransaksiAdapter(buildDetailItems(), this);
        rvDetail.setAdapter(adapter);

        // setStatusBarColor exists from API 21. For the color to show, the window must draw system
        // bar backgrounds and must not have a translucent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.toolbar_blue));
        }
    }
}
