/*
 * Shows one finance record passed in through a static field, and lets the user edit or delete it.
 * onCreate binds the views, sets the toolbar from the record type and starts the presenter, whose
 * navigateBack call is followed here by onPaymentMethodsLoaded. Only that callback resolves the
 * payment name and fills the record's views, so they stay empty until the methods arrive. Delete
 * opens a confirm dialog for records whose reference number is "0" and a notice dialog for the
 * rest. Once the presenter reports success, onDeleteSuccess returns a tab index and a message to
 * the caller.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelNavigable;
import id.co.pelsavio.brimo.contract.view.panel.CategoryView;
import id.co.pelsavio.brimo.data.CatatanData;
import id.co.pelsavio.brimo.data.form.Category;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.DefaultConfirmDialog;
import id.co.pelsavio.brimo.ui.customviews.dialog.NoticeDialog;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;

import java.util.List;

public class CatatanKeuanganDetailActivity extends BaseActivity implements CategoryView, View.OnClickListener, NoticeDialog.NoticeOkListener, DefaultConfirmDialog.DefaultConfirmListener {

    /**
     * Static, so it must be set before this screen starts. onCreate and the payment path
     * tolerate null, but the click and id paths read it without a check.
     */
    private static CatatanData transactionDetail;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.text_edit)
    TextView textEdit;

    @Bind(R.id.iv_detail_pfm)
    ImageView ivDetailPfm;

    @Bind(R.id.tv_title_pfm)
    TextView tvTitle;

    @Bind(R.id.tv_desc_pfm)
    TextView tvDescripsi;

    @Bind(R.id.tv_jumlah)
    TextView tvJumlah;

    @Bind(R.id.realative_pembayaran)
    RelativeLayout layoutPembayaran;

    @Bind(R.id.tv_tanggal)
    TextView tvTanggal;

    @Bind(R.id.tv_pembayaran)
    TextView tvPembayaran;

    @Bind(R.id.relative_waktu)
    RelativeLayout layoutWaktu;

    @Bind(R.id.relative_noref)
    RelativeLayout layoutNoref;

    @Bind(R.id.tv_waktu)
    TextView tvWaktu;

    @Bind(R.id.tv_no_ref)
    TextView tvNoref;

    @Bind(R.id.btnDelete)
    Button btnDelete;

    /**
     * transactionTypeLabel is Pengeluaran or Pemasukan, used in the toolbar, dialogs and messages.
     * resultValue is the tab index sent back on delete. paymentName is resolved from the loaded
     * methods before binding.
     */
    private String transactionTypeLabel;
    private String resultValue;
    private String paymentName;
    private String formattedDate;

    PanelNavigable<CategoryView> presenter;

    /** Opens the record for a result under request code 108, which the notes screen handles. */
    public static void launchIntent(Activity activity, CatatanData item) {
        // Stored before starting, so the new screen shows whichever record was set last.
        transactionDetail = item;
        activity.startActivityForResult(new Intent(activity, CatatanKeuanganDetailActivity.class), 108);
    }

    private void setupPresenter() {
        // Injection fills presenter; if it stays null, the record is never bound and its views
        // stay empty.
        getActivityComponent().injectCatatanKeuanganDetailActivity(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.start();

            presenter.navigateBack(); // load payment methods
        }
    }

    /**
     * Requires the date to have at least ten characters, with the month number at positions 3–4.
     * Characters 0–2 are kept, the month number is replaced by DateUtils.getMonthName, and
     * characters 5–9 are appended.
     */
    private void bindTransactionDetail() {
        if (transactionDetail != null) {
            formattedDate = transactionDetail.getDate().substring(0, 3) + DateUtils.getMonthName(transactionDetail.getDate().substring(3, 5)) + transactionDetail.getDate().substring(5, 10);

            ivDetailPfm.setImageResource(GeneralHelper.getDrawableId(this, transactionDetail.getCategoryImage()));
            tvTitle.setText(transactionDetail.getCategoryName());
            tvDescripsi.setText(!transactionDetail.getNote().equalsIgnoreCase("") ? transactionDetail.getNote() : "-");
            // Drops the first character of the stored amount before display.
            tvJumlah.setText(transactionDetail.getAmount().substring(1));
            tvTanggal.setText(formattedDate);
            tvPembayaran.setText(paymentName);
            tvWaktu.setText(transactionDetail.getTime() + " WIB");
            tvNoref.setText(transactionDetail.getReferenceNumber());

            // Type "1" is an expense, which keeps the payment row. A reference number of "0" hides
            // the time and reference rows. Either way resultValue is "0", the expense tab index on
            // the notes screen.
            if (transactionDetail.getType().equalsIgnoreCase("1")) { // pengeluaran
                if (transactionDetail.getReferenceNumber().equalsIgnoreCase("0")) {
                    layoutWaktu.setVisibility(View.GONE);
                    layoutNoref.setVisibility(View.GONE);
                    resultValue = "0";

                } else {
                    layoutWaktu.setVisibility(View.VISIBLE);
                    layoutNoref.setVisibility(View.VISIBLE);
                    resultValue = "0";
                }
            } else { // pemasukan
                // Income records hide the payment, time and reference rows and return tab index
                // "1".
                layoutPembayaran.setVisibility(View.GONE);
                layoutWaktu.setVisibility(View.GONE);
                layoutNoref.setVisibility(View.GONE);
                resultValue = "1";
            }
        }
    }

    @Override
    public void onPaymentMethodsLoaded(List<Category> paymentMethods) {
        if (transactionDetail == null) {
            return;
        }
        // Checks every method, and the last match wins. For any method whose id differs from a
        // payment id of "0", the name at index 1 is used, so that case needs at least two methods.
        // For example, payment id "7" with method ids 3, 7 and 9 takes the second entry's name.
        // With no match, the name keeps its previous value, which is null on first load.
        for (int i = 0; i < paymentMethods.size(); i++) {
            if (transactionDetail.getPaymentId().equalsIgnoreCase(String.valueOf(paymentMethods.get(i).getId()))) {
                paymentName = paymentMethods.get(i).getName();
            } else if (transactionDetail.getPaymentId().equalsIgnoreCase("0")) {
                paymentName = paymentMethods.get(1).getName();
            }
        }

        bindTransactionDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catatan_keuangan_detail);
        ButterKnife.bind(this);

        // Without a record the label stays null, and the toolbar title is formatted with null.
        if (transactionDetail != null) {
            transactionTypeLabel = transactionDetail.getType().equalsIgnoreCase("1") ? "Pengeluaran" : "Pemasukan";
        }
        GeneralHelper.setToolbarTitle(this, toolbar, getResources().getString(R.string.detail_toolbar, transactionTypeLabel));

        // Runs after binding because onPaymentMethodsLoaded, reached through the presenter, writes
        // into the bound views.
        setupPresenter();

        textEdit.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 108 result writes the returned extras straight into the views and appends the type
        // label to the snackbar text. transactionDetail itself is not updated.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 108) {
                Log.d("TAG", "onActivityResult: " + data.getStringExtra("kategori_image"));
                ivDetailPfm.setImageResource(GeneralHelper.getDrawableId(this, data.getStringExtra("kategori_image")));
                tvTitle.setText(data.getStringExtra("kategori_name"));
                tvDescripsi.setText(!data.getStringExtra("note").equalsIgnoreCase("") ? data.getStringExtra("note") : "-");
                tvJumlah.setText(data.getStringExtra("amount"));
                tvTanggal.setText(data.getStringExtra("tanggal"));
                tvPembayaran.setText(data.getStringExtra("pembayaran"));

                showSnackbar(data.getStringExtra("message") + transactionTypeLabel, -1, this, false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDelete:
                DialogFragment dialog;
                // Only a record whose reference number is "0" gets the delete confirmation; any
                // other record gets a notice dialog instead.
                if (transactionDetail.getReferenceNumber().equalsIgnoreCase("0")) {
                    dialog = new DefaultConfirmDialog(this,
                            GeneralHelper.getStringSafe(R.string.hapus_pfm_dialog),
                            getResources().getString(R.string.desc_hapus_dialog, transactionTypeLabel));
                } else {
                    dialog = new NoticeDialog(this,
                            GeneralHelper.getStringSafe(R.string.maaf_pfm_dialog),
                            GeneralHelper.getStringSafe(R.string.desc_pfm_dialog));
                }

                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(dialog, null);
                // commitAllowingStateLoss lets the dialog be added even after the activity's state
                // has been saved; in that case the dialog is not restored with the state.
                transaction.commitAllowingStateLoss();
                break;
            case R.id.text_edit:
                // Passes the same static record to the edit screen.
                CatatanKeuanganEditActivity.launchIntent(this, transactionDetail);
                break;
        }
    }

    @Override
    public void onConfirm() {
        // The screen does not close here; it closes in onDeleteSuccess once the presenter calls
        // back.
        presenter.navigateHome();
    }

    @Override
    public void onConfirm2() {

    }

    @Override
    public void onDeleteSuccess() {
        // The notes screen parses value as the tab to select and shows the message, for example
        // "Catatan Pemasukan berhasil dihapus" for an income record.
        Intent intent = new Intent();
        intent.putExtra("value", this.resultValue); // tab index: 0 = pengeluaran, 1 = pemasukan
        intent.putExtra("message", "Catatan " + transactionTypeLabel + " berhasil dihapus");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public long getTransactionId() {
        // Parses the record's string id, and a non-numeric id throws NumberFormatException.
        return Long.parseLong(transactionDetail.getId());
    }
}
