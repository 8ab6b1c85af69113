package id.co.pelsavio.brimo.ui.activities.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import d.d.a.e_2;
import d.d.a.g_2;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.HistoryAdapter;
import id.co.pelsavio.brimo.contract.view.transfer.TransferView;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralCloseActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralOpenActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryPlnTokenActivity;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;

import io.rmiri.skeleton.SkeletonViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFormNosavedActivity extends BaseActivity implements SwipeRefreshLayout.j_2,
        SkeletonViewGroup.c_2, TransferView, HistoryAdapter.OnHistoryItemClickListener {
	@Bind(R.id.tb_briva)
	public Toolbar toolbarbriva;
	@Bind(R.id.btnSubmit)
	public Button btnSubmitTambah;
	@Bind(R.id.rv_briva_terakhir)
	public RecyclerView rvBrivaTerakhir;
	@Bind(R.id.layout_no_data)
	public LinearLayout layoutNoData;
	@Bind(R.id.tv_last_trx)
	public TextView tvTerakhir;
	protected g_2 skeletonScreen;
	protected ArrayList<ListMenuItem> items = new ArrayList<>();
	protected HistoryAdapter adapter;
	// error returned by an inquiry screen, shown once the form is visible again
	protected static String pendingErrorMessage = null;



	@Override
	public void checkDeviceSecurity() {
		GeneralHelper.showLoadingDialog(this);
	}

	@Override
	public void showErrorMessage(String message) {
		// Messages listed in AppConstants.errorCodes get a closable bottom dialog; any other
		// message gets the general alert.
		if(GeneralHelper.arrayContains(AppConstants.errorCodes, message)){
			GeneralHelper.showBottomDialogWithClose(this, message);
		}else{
			showErrorAlert(message, -2, this, false);
		}
	}

	@Override
	public void onHidden() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResId());
		ButterKnife.bind(this);
		// The toolbar is bound as optional, so it can still be null here.
		if (toolbarbriva != null)
			GeneralHelper.setToolbar(this, toolbarbriva, getTitleText());
		attachPresenter();
		setupView();
		getFormType();
		// setupRecyclerView creates adapter and skeletonScreen, so it must run before any
		// showTransactions or setSkeletonVisible call.
		setupRecyclerView();
		// tampilkan error yang tertunda jika ada
		showPendingError();
	}

	/**
	 * The message is static, so it outlives this instance and is shared by every subclass.
	 * Clearing it after display makes each error show only once.
	 */
	protected void showPendingError() {
		if (pendingErrorMessage != null) {
			showErrorAlert(pendingErrorMessage, -2, this, false);
			pendingErrorMessage = null;
		}
	}

	@Override
	public void onReset() {
	}

	public void setupSubmitButton() {
		// The button is bound as optional. While rootDetected is set, no click listener is
		// attached.
		if (btnSubmitTambah != null) {
			if (!BaseActivity.rootDetected) {
				// enable submit button
				setSubmitButtonEnabled(false);
				btnSubmitTambah.setOnClickListener(this::onSubmitClick);
			} else {
				//disable submit button
				setSubmitButtonEnabled(true);
			}
		}
	}
	private void onSubmitClick(View view) {
		openNewForm();
	}
	// true greys out and disables the button, false enables it
	protected void setSubmitButtonEnabled(boolean enabled) {
		// Assumes btnSubmitTambah is non-null; callers check it first.
		if (enabled) {
			btnSubmitTambah.setEnabled(false);
			btnSubmitTambah.setAlpha(0.3f);
		} else {
			btnSubmitTambah.setEnabled(true);
			btnSubmitTambah.setAlpha(1f);
		}
	}

	public void setupRecyclerView() {
		rvBrivaTerakhir.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		adapter = new HistoryAdapter(this,
				items,
				this,
				getHistoryType());
		// The builder takes adapter, so the adapter has to be created before this.
		d.d.a.c_2.b_2 builder = e_2.a(rvBrivaTerakhir);
		builder.j(adapter);
		builder.p(true);
		builder.k(20);
		builder.n(false);
		builder.m(1200);
		builder.l(5);
		builder.o(R.layout.item_skeleton_pembelian_terkahir_transfer);
		skeletonScreen = builder.q();
	}

	protected void attachPresenter() {
		getActivityComponent().inject(this);
	}

	@Override
	public void showTransactions(List<ListMenuItem> listData) {
		items.clear();
		items.addAll(listData);
		adapter.setItems(items);
		adapter.notifyDataSetChanged();
		// An empty list shows the no-data layout instead.
		layoutNoData.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 100 is handled. RESULT_OK passes the data up and closes this form as
		// well. Any other result shows the "error_message" extra, and a missing extra shows
		// nothing.
		if (requestCode == 100) {
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK, data);
				finish();
			} else if (data != null) {
				pendingErrorMessage = data.getStringExtra("error_message");
				showPendingError();
			}
		}
	}
	@Override
	public void onLoadingFinished() {
	}

	@Override
	public void openInquiryScreen(BillingInquiry billingInquiry, String productCode, String customerID, boolean existed) {
		// Open and close payment together go to the close screen. Open payment alone goes to the
		// open screen when there are no option amounts, and to the token screen for any list, even
		// an empty one. Otherwise a non-empty list goes to the token screen and a null or empty
		// one to the close screen.
		if(billingInquiry.getOpenPayment().equals(Boolean.TRUE)){
			if(billingInquiry.getClosePayment().equals(Boolean.TRUE)){
				InquiryGeneralCloseActivity.launch(this, billingInquiry, productCode, customerID, getTitleText(), getFormType(), existed);
			}else{
				if(billingInquiry.getOptionAmounts() == null){
					InquiryGeneralOpenActivity.startInquiry(this, billingInquiry, productCode, customerID, getTitleText(), getFormType(), existed);
				}else{
					InquiryPlnTokenActivity.launch(this, billingInquiry, getTitleText(), productCode, customerID, getFormType(), existed);
				}
			}
		}else{
			if(billingInquiry.getOptionAmounts() != null){
				if(billingInquiry.getOptionAmounts().size() > 0){//get token pln
					InquiryPlnTokenActivity.launch(this, billingInquiry, getTitleText(), productCode, customerID, getFormType(), existed);
				}else{
					InquiryGeneralCloseActivity.launch(this, billingInquiry, productCode, customerID, getTitleText(), getFormType(), existed);//get detail
				}
			}else{
				InquiryGeneralCloseActivity.launch(this, billingInquiry, productCode, customerID, getTitleText(), getFormType(), existed);//get detail
			}
		}
	}

	@Override
	public void clearSecurityData() {
		GeneralHelper.dismissLoadingDialog();
	}

	@Override
	public void finishWithError(String errorMessage) {
		Intent resultIntent = new Intent();
		// This is the same "error_message" key that onActivityResult reads, so an error can pass
		// back through a chain of these forms.
		resultIntent.putExtra("error_message", errorMessage);
		setResult(RESULT_CANCELED, resultIntent);
		finish();
	}

	@Override
	public void setSkeletonVisible(boolean visible) {
		// The button state is applied again on every skeleton toggle, so rootDetected is re-read
		// each time.
		setupSubmitButton();
		if (visible) {
			skeletonScreen.b();
		} else {
			skeletonScreen.a();
		}
	}
}
