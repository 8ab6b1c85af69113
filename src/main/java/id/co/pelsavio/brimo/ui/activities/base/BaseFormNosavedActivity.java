/*
 * Base screen for forms that list recent transactions but have no saved list. onCreate takes the
 * layout and title from overridable hooks, binds the views, injects the presenter, runs the label
 * hooks and puts a horizontal history list behind a skeleton. The presenter reports back through
 * setSkeletonVisible, showTransactions and openInquiryScreen. Errors returned by a launched screen
 * wait in a static field until they are shown.
 */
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

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.HistoryAdapter;
import id.co.pelsavio.brimo.contract.view.form.TransferView;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralCloseActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralOpenActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryPlnTokenActivity;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;

import io.rmiri.skeleton.SkeletonViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFormNosavedActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        SkeletonViewGroup.SkeletonListener, TransferView, HistoryAdapter.OnHistoryItemClickListener {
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
	/**
	 * Created in setupRecyclerView; setSkeletonVisible toggles it, so it must exist before the
	 * presenter reports loading.
	 */
	protected SkeletonScreen skeletonScreen;
	protected ArrayList<ListMenuItem> items = new ArrayList<>();
	protected HistoryAdapter adapter;
	// error returned by an inquiry screen, shown once the form is visible again
	protected static String pendingErrorMessage = null;



	@Override
	public void checkDeviceSecurity() {
		// Paired with clearSecurityData, which dismisses the same loading dialog.
		GeneralHelper.showLoadingDialog(this);
	}

	@Override
	public void showErrorMessage(String message) {
		// Messages listed in AppConstants.errorCodes get a closable bottom dialog; any other text
		// goes to a snackbar.
		if(GeneralHelper.arrayContains(AppConstants.errorCodes, message)){
			GeneralHelper.showBottomDialogWithClose(this, message);
		}else{
			showSnackbar(message, -2, this, false);
		}
	}

	// The form screens name their hooks in several ways; each hook falls back to the next name.
	public String getTitleText() {
		// For example, a subclass that overrides only getScreenTitle gets its text here through
		// getTitleBar and getToolbarTitle; with no override at all the title is null.
		return getTitleBar();
	}

	public String getTitleBar() {
		return getToolbarTitle();
	}

	public String getToolbarTitle() {
		return getScreenTitle();
	}

	public String getScreenTitle() {
		return null;
	}

	public int getLayoutResId() {
		return getLayoutId();
	}

	public int getLayoutId() {
		return getLayoutRes();
	}

	public int getLayoutRes() {
		return 0;
	}

	public int getIconRes() {
		return getIconResource();
	}

	public int getIconResource() {
		return 0;
	}

	/** The placeholder icon of the last-transaction items. */
	public int getHistoryType() {
		return getIconRes();
	}

	/** The labels and settings of this form (title, hints, inquiry url, ...). */
	public TransferForm getFormType() {
		// The chain ends in buildFormInfo, which returns null by default; the result is passed to
		// every inquiry screen.
		return getFormConfig();
	}

	public TransferForm getFormConfig() {
		return createFormConfig();
	}

	public TransferForm createFormConfig() {
		return createFormData();
	}

	public TransferForm createFormData() {
		return buildFormLabels();
	}

	public TransferForm buildFormLabels() {
		return buildFormData();
	}

	public TransferForm buildFormData() {
		return buildFormInfo();
	}

	public TransferForm buildFormInfo() {
		return null;
	}

	/** Sets the screen's labels and hints. */
	public void setupView() {
		// Runs seven hooks in this order, all empty here; subclasses override those their screen
		// needs.
		setLabels();
		setSavedListLabels();
		setHeaderLabels();
		setDefaultLabels();
		setHintTexts();
		setLastPurchaseLabels();
		setupViews();
	}

	public void setLabels() {
	}

	public void setSavedListLabels() {
	}

	public void setHeaderLabels() {
	}

	public void setDefaultLabels() {
	}

	public void setHintTexts() {
	}

	public void setLastPurchaseLabels() {
	}

	public void setupViews() {
	}

	/** The submit button: a new entry (saved-list forms) or the order itself. */
	public void openNewForm() {
		// Every submit tap runs all eight hooks in this order; each is empty by default, so every
		// one a subclass overrides gets run.
		openAddNew();
		openAddSaved();
		openAddScreen();
		openSavedAddScreen();
		openAddForm();
		openNewPayment();
		submitOrder();
		submitPayment();
	}

	public void openAddNew() {
	}

	public void openAddSaved() {
	}

	public void openAddScreen() {
	}

	public void openSavedAddScreen() {
	}

	public void openAddForm() {
	}

	public void openNewPayment() {
	}

	public void submitOrder() {
	}

	public void submitPayment() {
	}

	@Override
	public void onHidden() {

	}

	// pull to refresh and the skeleton's animation report under the form's names
	@Override
	public void onRefresh() {
		onReset();
	}

	@Override
	public void onStartAnimation() {
		onHidden();
	}

	@Override
	public void onFinishAnimation() {
		onLoadingFinished();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind, which looks the views up in it.
		setContentView(getLayoutResId());
		ButterKnife.bind(this);
		if (toolbarbriva != null)
			GeneralHelper.setToolbar(this, toolbarbriva, getTitleText());
		// Runs before setupView and setupRecyclerView, so hooks called from them already see the
		// injected members.
		attachPresenter();
		setupView();
		getFormType();
		// Creates the adapter and the skeleton; showTransactions and setSkeletonVisible use both,
		// so presenter callbacks must come after this.
		setupRecyclerView();
		// tampilkan error yang tertunda jika ada
		showPendingError();
	}

	protected void showPendingError() {
		// The field is static, so a message stored by one form instance is shown by whichever form
		// runs this next, then cleared so it appears only once.
		if (pendingErrorMessage != null) {
			showSnackbar(pendingErrorMessage, -2, this, false);
			pendingErrorMessage = null;
		}
	}

	@Override
	public void onReset() {
	}

	public void setupSubmitButton() {
		if (btnSubmitTambah != null) {
			// Runs again on every setSkeletonVisible call; while BaseActivity.rootDetected is set,
			// the button stays disabled and gets no click listener.
			if (!BaseActivity.rootDetected) {
				// enable submit button
				setSubmitButtonDisabled(false);
				btnSubmitTambah.setOnClickListener(this::onSubmitClick);
			} else {
				//disable submit button
				setSubmitButtonDisabled(true);
			}
		}
	}
	private void onSubmitClick(View view) {
		openNewForm();
	}
	// true greys out and disables the button, false enables it
	protected void setSubmitButtonDisabled(boolean disabled) {
		// Callers must check btnSubmitTambah for null first; in this class only setupSubmitButton
		// calls this, after that check.
		if (disabled) {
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
		// The skeleton wraps the real adapter and is shown at once: five shimmering rows of the
		// placeholder layout, 1200 ms per sweep at a 20 degree angle, until hide() is called.
		RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(rvBrivaTerakhir);
		builder.adapter(adapter);
		builder.shimmer(true);
		builder.angle(20);
		builder.frozen(false);
		builder.duration(1200);
		builder.count(5);
		builder.load(R.layout.item_skeleton_pembelian_terkahir_transfer);
		skeletonScreen = builder.show();
	}

	protected void attachPresenter() {
		getActivityComponent().inject(this);
	}

	@Override
	public void showTransactions(List<ListMenuItem> listData) {
		// Copies into the shared items list. The empty-state layout shows only when that list is
		// empty: an empty listData makes layoutNoData VISIBLE, and three entries make it GONE.
		items.clear();
		items.addAll(listData);
		adapter.setItems(items);
		adapter.notifyDataSetChanged();
		layoutNoData.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 100 carries inquiry results. On success the same data is passed up and this
		// form closes too. A cancel that carries data shows its error_message extra, the
		// counterpart of finishWithError; without that extra the stored message is null and
		// nothing shows.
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
		// Open payment with billing goes to the closed inquiry. Open payment without billing goes
		// to the open inquiry when there are no amount options, and to the token screen otherwise.
		// When payment is not open, a non-empty amount option list picks the token screen and a
		// null or empty one picks the closed inquiry; for example, openPayment false with an empty
		// list ends in InquiryGeneralCloseActivity.
		if(billingInquiry.getOpenPayment().equals(Boolean.TRUE)){
			if(billingInquiry.getIsBilling().equals(Boolean.TRUE)){
				InquiryGeneralCloseActivity.launch(this, billingInquiry, productCode, customerID, getTitleText(), getFormType(), existed);
			}else{
				if(billingInquiry.getAmountOption() == null){
					InquiryGeneralOpenActivity.startInquiry(this, billingInquiry, productCode, customerID, getTitleText(), getFormType(), existed);
				}else{
					InquiryPlnTokenActivity.launch(this, billingInquiry, getTitleText(), productCode, customerID, getFormType(), existed);
				}
			}
		}else{
			if(billingInquiry.getAmountOption() != null){
				if(billingInquiry.getAmountOption().size() > 0){//get token pln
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
		// Stores the message under error_message with RESULT_CANCELED, the key that
		// onActivityResult reads, so a form that launched this one with request code 100 can show
		// it.
		Intent resultIntent = new Intent();
		resultIntent.putExtra("error_message", errorMessage);
		setResult(RESULT_CANCELED, resultIntent);
		finish();
	}

	@Override
	public void setSkeletonVisible(boolean loaded) {
		// The submit button is set up again on each loading change, whatever the value of loaded.
		setupSubmitButton();
		if (loaded) {
			skeletonScreen.hide();
		} else {
			skeletonScreen.show();
		}
	}
}
