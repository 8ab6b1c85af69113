/*
 * Confirms a transfer described by a TransferInfo and submits it with a PIN. launch puts the
 * TransferInfo in a static field rather than the intent and starts this activity for a result.
 * onCreate closes at once if that field is null. Otherwise it binds views, injects the presenter,
 * and fills the source and destination rows and the amount and total lists. The user can pick a
 * category through PickCategoryActivity and type a note. The submit button opens a PinFragment,
 * and onPinSubmitted sends everything to the presenter, whose callbacks here are showReceipt,
 * showBlocked and showErrorMessage.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.DetailTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.TotalTransaksiAdapter;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.BillPaymentResponse;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.model.TransferInfo;
import id.co.pelsavio.brimo.mvp.presenter.transfer.KonfirmasiTransferPresenter;
import id.co.pelsavio.brimo.mvp.view.transfer.TransferView2;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.PinFragment;

public class KonfirmasiTransferActivity extends BaseActivity
        implements TransferView2, View.OnClickListener,
        PinFragment.PinListener {

    @Bind(R.id.tbTransfer)
    Toolbar toolbar;
    @Bind(R.id.rv_amount_transfer)
    RecyclerView rvAmount;
    @Bind(R.id.rv_total_transfer)
    RecyclerView rvTotal;

    @Bind(R.id.btTambahbaru) Button btnUtama;
    @Bind(R.id.tv_nama) TextView tvNama;
    @Bind(R.id.tv_inisial) TextView tvInisial;
    @Bind(R.id.tv_norek) TextView tvNorek;
    @Bind(R.id.edketerangan) TextInputEditText edKeterangan;
    @Bind(R.id.tv_nama_tujuan) TextView tvNamaTujuan;
    @Bind(R.id.tv_inisial_tujuan) TextView tvInisialTujuan;
    @Bind(R.id.tv_bank_norek_tujuan) TextView tvBankNorekTujuan;
    @Bind(R.id.layout_kategori) LinearLayout layoutKategori;
    @Bind(R.id.etKategori) EditText etKategori;
    @Bind(R.id.iv_kategori) ImageView ivKategori;

    /**
     * Set only by a successful category pick in onActivityResult. category is shown in etKategori,
     * categoryIcon chooses the drawable, and categoryId replaces the TransferInfo's own category
     * at submit.
     */
    private String category, categoryIcon;
    private String categoryId;
    DetailTransaksiAdapter detailAdapter;
    TotalTransaksiAdapter totalAdapter;

    KonfirmasiTransferPresenter<TransferView2> presenter;

    /**
     * Static so that launch can hand over the TransferInfo without serializing it. It keeps its
     * value after this activity ends, is replaced by the next launch, and is null again in a new
     * process, which makes onCreate finish.
     */
    static TransferInfo transferData;

    /**
     * Only injects here; attaching the view and starting the presenter happen at the end of
     * onCreate.
     */
    private void initPresenter() {
        getAppComponent().injectTransfer(this);
    }

    public static void launch(Activity activity,
                              TransferInfo transferData) {
        Intent intent = new Intent(activity, KonfirmasiTransferActivity.class);
        KonfirmasiTransferActivity.transferData = transferData;
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void showReceipt(TransactionReport transactionReport) {
        ReceiptActivity.start(this, transactionReport);
    }

    @Override
    public void showErrorMessage(String s) {
        // Known error codes get a bottom dialog; any other message becomes a snackbar that stays
        // until it is dismissed.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, s)) {
            GeneralHelper.showBottomDialog(this, s);
        } else {
            showSnackbar(s, Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    @Override
    public void onPinSubmitted(String pin) {
        if (null != presenter) {
            // The note is read from the field at submit time. The picked category's id is sent
            // when set; otherwise getPfmCategory().toString() requires transferData to carry a category.
            presenter.submitTransfer(transferData.getReferenceNumber(),
                    pin,
                    categoryId != null ? categoryId : transferData.getPfmCategory().toString(),
                    transferData.isImmediatelyFlag(), transferData.getAmount(),
                    transferData.getBankName(),
                    transferData.getDestinationAccount(), edKeterangan.getText().toString());
        }
    }

    @Override
    public void showConfirmationDetail(BillPaymentResponse billPaymentResponse, String pfmCategoryId, int amount, String referenceNumber, String destinationAccount, String bankName) {

    }

    @Override
    public void showBlocked(String message) {
        // Hands the message back under "error_message" with RESULT_CANCELED, then closes. For
        // request code 100, onActivityResult below closes on a cancelled result only when this
        // extra is non-empty.
        Intent errorIntent = new Intent();

        errorIntent.putExtra("error_message", message);
        setResult(RESULT_CANCELED, errorIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the category picker started in onClick. If the picker returns no
        // req_id, the default of 1 makes categoryId "1".
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                category = data.getStringExtra("req_kategori");
                categoryIcon = data.getStringExtra("req_icon");

                // The icon name returned by the picker is resolved to a drawable resource id
                // through GeneralHelper.getDrawableId.
                ivKategori.setImageResource(GeneralHelper.getDrawableId(KonfirmasiTransferActivity.this, categoryIcon));
                long id = data.getLongExtra("req_id", 1);
                categoryId = String.valueOf(id);

                etKategori.setText(category);
            }
        } else if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // An OK result is passed through with its data, and the screen closes.
                setResult(RESULT_OK, data);
            } else {
                setResult(RESULT_CANCELED, data);
                // Stay open unless the cancelled result carries an error message
                if (null == data || data.getStringExtra("error_message").isEmpty()) {
                    return;
                }
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back shows a dialog that cannot be cancelled by tapping outside it. Only the positive
        // button runs the default back handling; the negative button just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Pembatalan Transaksi")
                .setMessage("Apakah Anda akan membatalkan transaksi?")
                .setPositiveButton("Ya", (dialog, which) -> onCancelConfirmed(dialog, which))
                .setNegativeButton("Tidak", (dialog, which) -> {

                })
                .setCancelable(false)
                .show();
    }

    private void onCancelConfirmed(DialogInterface dialog, int which) {
        // Goes through super so this class's override, which would show the dialog again, is
        // skipped; the dialog and which arguments are not used.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // One listener serves three views: the submit button opens the PIN prompt, and both the
        // category row and its text field open the category picker for a result with request code
        // 1.
        switch (v.getId()) {
            case R.id.btTambahbaru:
                new PinFragment(this, this).show();
                break;

            case R.id.layout_kategori:
            case R.id.etKategori:
                Intent i = new Intent(getApplicationContext(), PickCategoryActivity.class);
                // The picker's reply is read in onActivityResult from req_kategori, req_icon and
                // req_id.
                i.putExtra("pick_category", 1);
                i.putExtra("title", "Kategori");
                startActivityForResult(i,1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // transferData is set only by launch; without it there is nothing to show, so the activity
        // closes before inflating its layout.
        if (transferData == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_konfirmasi_transfer);
        ButterKnife.bind(this);

        initPresenter();

        GeneralHelper.setupToolbarBack(this, toolbar, "Konfirmasi");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.toolbar_blue));
        }

        // Amount rows come from getAmountDataView and totals from getTotalDataView, each shown in
        // its own vertical list.
        rvAmount.setHasFixedSize(true);
        rvAmount.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL,
                false));
        detailAdapter = new DetailTransaksiAdapter(
                transferData.getAmountDataView(), KonfirmasiTransferActivity.this);
        rvAmount.setAdapter(detailAdapter);

        rvTotal.setHasFixedSize(true);
        rvTotal.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL,
                false));
        totalAdapter = new TotalTransaksiAdapter(
                transferData.getTotalDataView(), KonfirmasiTransferActivity.this);
        rvTotal.setAdapter(totalAdapter);

        tvNama.setText(transferData.getAccountName());
        // Rows read as "bank - account": a bank name X with account 123 gives "X - 123".
        tvNorek.setText(String.format("%s - %s", transferData.getAccountBankName(),
                transferData.getAccountString()));
        tvNamaTujuan.setText(transferData.getDestinationAccountName());
        tvBankNorekTujuan.setText(String.format("%s - %s", transferData.getBankName(),
                transferData.getDestinationAccount()));
        layoutKategori.setOnClickListener(this);
        etKategori.setOnClickListener(this);
        btnUtama.setOnClickListener(this);
        tvInisialTujuan.setText(GeneralHelper.getInitials(transferData.getDestinationAccountName()));
        tvInisial.setText(GeneralHelper.getInitials(transferData.getAccountName()));

        // Only onTextChanged does any work. A 26-character note sets the button to 0.3 alpha and
        // disables it; deleting back to 25 characters restores full alpha and re-enables it.
        edKeterangan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Notes longer than 25 characters disable the submit button
                if (s.toString().length() > 25) {
                    btnUtama.setAlpha(Float.valueOf("0.3"));
                    btnUtama.setEnabled(false);
                } else {
                    btnUtama.setAlpha(Float.valueOf("1"));
                    btnUtama.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The presenter is attached and started last, after every view has been filled and every
        // listener set.
        if (null != presenter) {
            presenter.attachView(this);
            presenter.start();
        }
    }

    @Override
    public void onForgotPin() {
        // Opening PIN recovery also closes this screen and reports RESULT_OK to the caller, with
        // no data and no transfer submitted.
        LupaPinActivity.launch(this);
        setResult(RESULT_OK);
        finish();
    }
}
