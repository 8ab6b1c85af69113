/*
 * Confirmation screen that shows the customer details returned by the presenter and leads on to
 * the next step. attachPresenter injects and configures the presenter and asks it to load data.
 * The result arrives in showConfirmationData, which removes the skeleton placeholder and fills the
 * text and image views. If the presenter reports maintenance, a bottom dialog offers a retry that
 * repeats the load. Back goes to the dashboard, and the submit button opens ARSetoranAwalActivity.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.ardata.ArConfirmationPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.ArConfirmationView;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.model.CustomerInfo;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.fragments.FragmentBottomDialog;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class ARKonfirmasiActivity extends BaseCheckPointActivity implements ArConfirmationView, View.OnClickListener {
    @Inject
    ArConfirmationPresenter<ArConfirmationView> presenter;
    private SkeletonScreen skeletonLoader;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.tv_nama)
    TextView tvNama;
    @Bind(R.id.tv_nomer_ktp)
    TextView tvNomerKtp;
    @Bind(R.id.tv_kantor_bri)
    TextView tvKantorBri;
    @Bind(R.id.tv_alamat_kantor)
    TextView tvAlamatKantor;
    @Bind(R.id.logo_atm)
    ImageView logoAtm;
    @Bind(R.id.img_tabungan)
    ImageView imgTabungan;
    @Bind(R.id.cv_dokumen)
    CardView cvDokumen;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ARKonfirmasiActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void attachPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_confirmation_ds));
            presenter.setReceipt(new Receipt("check_point_class_ds", String.valueOf(12), "digital_saving", "InfoDokumenActivity", ""));
            // loadData is called before start here; refreshData later repeats only the loadData
            // call.
            presenter.loadData();
            presenter.start();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    public void showError(String message) {

    }

    /**
     * Used as the maintenance dialog's retry action. It does not show the skeleton again, so after
     * a first successful load the placeholder stays hidden during a reload.
     */
    private void refreshData() {
        presenter.loadData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ar_konfirmasi;
    }

    @Override
    public void onBackPressed() {
        // The dashboard is launched through startNewTask first, and then the default handling
        // finishes this activity.
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The quoted text is passed unchanged to ARSetoranAwalActivity.start.
        if (v.getId() == R.id.btnSubmit) ARSetoranAwalActivity.start(this, "Setoran Awal");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // skeleton placeholder over the document card until the confirmation data arrives
        ViewSkeletonScreen.Builder builder = Skeleton.bind(cvDokumen);
        // Shimmer sweeps at a 20-degree angle over 1200 ms, drawn from the skeleton item layout.
        // show returns the screen object that showConfirmationData later hides.
        builder.shimmer(true);
        builder.angle(20);
        builder.duration(1200);
        builder.load(R.layout.item_skeleton_ar_konfirmasi);
        skeletonLoader = builder.show();

        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void showConfirmationData(CustomerInfo customerInfo) {
        // Hiding the placeholder first reveals the card that the following calls fill.
        skeletonLoader.hide();
        GeneralHelper.loadImageWithError(getApplicationContext(), customerInfo.getImageUrl(), logoAtm, 0, 0);

        // The product type value is handed to the image loader as its source, the same way the
        // image URL is used for logoAtm.
        GeneralHelper.loadImageWithError(getApplicationContext(), customerInfo.getProductType(), imgTabungan, 0, 0);
        tvNama.setText(customerInfo.getAccountName());
        tvNomerKtp.setText(customerInfo.getNik());
        tvKantorBri.setText(customerInfo.getUker());
        tvAlamatKantor.setText(customerInfo.getUkerAddress());
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMaintenanceDialog() {
        // The lambda is the retry action: choosing it calls refreshData, which asks the presenter
        // to load the confirmation data again.
        FragmentBottomDialog dialog = new FragmentBottomDialog(this,
                "serverundermaintenance",
                "Mohon Maaf",
                "Server kami sedang dalam perbaikan \n Silakan coba lagi dalam beberapa menit kedepan",
                "ic_server_maintenance", false, () -> ARKonfirmasiActivity.this.refreshData());
        dialog.show(getSupportFragmentManager(), "");
    }
}
