/*
 * Shows a pending bill payment taken from the static transactionData in three lists (details,
 * amounts, total) and lets the user confirm it through the presenter. onCreate binds the views,
 * attaches and starts the presenter, fills the lists and wires the button. onResume re-attaches
 * and restarts the presenter each time the screen comes back. Confirming calls showBill, or
 * showBillDetail with the pending reference and source when fromHistory is set. The presenter
 * answers through the DaftarPresenter callbacks, which show dialogs, show or dismiss the loading
 * dialog, or open the receipt or the fast menu.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.DataTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.DetailTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.TotalTransaksiAdapter;
import id.co.pelsavio.brimo.model.BillPaymentResponse;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.contract.presenter.bill.BillPanel;
import id.co.pelsavio.brimo.mvp.view.pulsa.DaftarPresenter;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class PendingPulsaActivity extends BaseActivity implements DaftarPresenter, View.OnClickListener {

    @Bind(R.id.tb_pending)
    Toolbar toolbarpending;

    @Bind(R.id.rv_detail_pending)
    RecyclerView rvdetaildata;
    @Bind(R.id.rv_nominal_pending)
    RecyclerView rvdetailnominal;
    @Bind(R.id.rv_total_pending)
    RecyclerView rvtotalpending;
    @Bind(R.id.img_cek)
    ImageView checkImage;
    @Bind(R.id.btn_pending)
    Button button;

    /**
     * Static, so it is shared by all instances and kept after this activity ends.
     * setupRecyclerViews and onConfirmClicked read it.
     */
    static BillPaymentResponse transactionData;
    /**
     * Static and starts false. It picks showBill or showBillDetail in onConfirmClicked and is
     * passed to ReceiptActivity on success.
     */
    static boolean fromHistory = false;

    /**
     * Passed with transactionData to showBillDetail only when fromHistory is true.
     */
    String pendingReference, pendingSource;

    BillPanel<DaftarPresenter> presenter;

    /**
     * Called in onCreate before presenter is first checked and used.
     */
    private void attachPresenter() {
        this.getAppComponent().injectPendingPulsa( this);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Messages found in AppConstants.errorCodes get a bottom dialog; any other text is shown
        // as a snackbar.
        if(GeneralHelper.arrayContains(AppConstants.errorCodes, errorMessage)){
            GeneralHelper.showBottomDialog(this, errorMessage);
        }else{
            showSnackbar(errorMessage, -2, this, false);
        }
    }

    @Override
    public void checkDeviceSecurity() {
        GeneralHelper.showLoadingDialog(this);
    }

    /**
     * Does nothing when transactionData is null, which leaves all three lists empty. Each list
     * gets its own vertical LinearLayoutManager, because a RecyclerView layout manager can be
     * attached to only one view at a time.
     */
    public void setupRecyclerViews() {
        if (transactionData != null) {
            rvdetaildata.setHasFixedSize(true);
            LinearLayoutManager dataLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            rvdetaildata.setLayoutManager(dataLayoutManager);
            DataTransaksiAdapter rvdetaildataadapter = new DataTransaksiAdapter(transactionData.getTransactionDataView(), this);
            rvdetaildata.setAdapter(rvdetaildataadapter);

            rvdetailnominal.setHasFixedSize(true);
            LinearLayoutManager nominalLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            rvdetailnominal.setLayoutManager(nominalLayoutManager);
            DetailTransaksiAdapter rvdetailnominaladapter = new DetailTransaksiAdapter(transactionData.getAmountDataView(), this);
            rvdetailnominal.setAdapter(rvdetailnominaladapter);

            rvtotalpending.setHasFixedSize(true);
            LinearLayoutManager totalLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            rvtotalpending.setLayoutManager(totalLayoutManager);
            TotalTransaksiAdapter rvtotaladapter = new TotalTransaksiAdapter(transactionData.getTotalDataView(), this);
            rvtotalpending.setAdapter(rvtotaladapter);
        }
    }

    public void onConfirmClicked() {
        // With fromHistory false only the transaction goes to showBill; with it true the stored
        // reference and source go to showBillDetail too.
        if(!fromHistory) {
            presenter.showBill(transactionData);
        }else{
            presenter.showBillDetail(transactionData, pendingReference, pendingSource);
        }
    }

    @Override
    public void onTransactionError(String errorMessage) {
        GeneralHelper.showBottomDialogByKey(this, "transaksigagal", errorMessage);
        setResult(RESULT_OK);
    }

    @Override
    public void onTransactionFailed(String errorMessage) {
        GeneralHelper.showBottomDialogByKey(this, "transaksigagal", errorMessage);
        setResult(RESULT_OK);
    }

    @Override
    public void onTransactionSuccess(TransactionReport transactionReport) {
        // Stops the presenter before opening the receipt, and passes fromHistory so the receipt
        // knows which flow it came from.
        presenter.stop();
        ReceiptActivity.startWithFlag(this, transactionReport, fromHistory);
    }

    @Override
    public void clearSecurityData() {
        GeneralHelper.dismissLoadingDialog();
    }

    @Override
    public void openFastMenu(String errorCode) {
        FastMenuActivity.launchWithError(this, errorCode);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 relays the child's result and data to this activity's caller and then
        // closes. Other codes are ignored and the screen stays open.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
            } else {
                setResult(RESULT_CANCELED, data);
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Going back always reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only the pending button is handled; a click from any other view does nothing.
        switch (v.getId()) {
            case R.id.btn_pending:
                onConfirmClicked();
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending);
        // Views must be bound before setToolbarTitle and setupRecyclerViews, since both use the
        // bound fields.
        ButterKnife.bind( this);
        GeneralHelper.setToolbarTitle( this, toolbarpending, "");
        attachPresenter();
        if (presenter != null) {
            presenter.setView( this);
            presenter.start();
        }
        // The lists are filled after the presenter starts, from whatever transactionData holds at
        // this moment.
        setupRecyclerViews();
        Glide.with(getApplicationContext()).load(R.drawable.checklist).into(checkImage);
        button.setOnClickListener( this);
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, so on first launch setView and start are called twice: once
        // there and once here.
        if (presenter != null) {
            presenter.setView( this);
            presenter.start();
        }
    }
}
