/*
 * Screen where the user picks a source account and confirms with a PIN to request a QR code. On
 * creation the injected presenter gets one of two URL sets, chosen by the static rootDetected
 * flag, and is asked for form data. It answers through view callbacks such as onAccountListLoaded,
 * setLoading, showErrorMessage and onQrGenerated. Account choices come back from a picker dialog
 * via onBankChosen or onSourceSelected, and updateSubmitState decides whether submit is enabled.
 * Results from launched screens decide whether this activity finishes with RESULT_OK or stays open
 * showing an error.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.model.AccountListResponse3;
import id.co.pelsavio.brimo.model.QrResponse;
import id.co.pelsavio.brimo.mvp.presenter.formqr.IFormQrPresenter;
import id.co.pelsavio.brimo.mvp.view.formqr.IFormQrView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.ListRekeningFragment;
import id.co.pelsavio.brimo.ui.fragments.PinFragment;
import id.co.pelsavio.brimo.ui.fragments.SumberDanaFragment;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;

import io.rmiri.skeleton.SkeletonViewGroup;

import java.util.List;

import javax.inject.Inject;

public class FormQrActivity extends BaseActivity implements PinFragment.PinListener, View.OnClickListener,
		IFormQrView, SumberDanaFragment.SumberDanaCallback {

	@Inject
	IFormQrPresenter<IFormQrView> presenter;

	@Bind(R.id.btnSubmit)
	Button btnSubmit;

	@Bind(R.id.tb_form_qr)
	Toolbar toolbar;

	@Bind(R.id.tv_norek)
	TextView tvNorek;

	@Bind(R.id.tv_saldo)
	TextView tvSaldo;

	@Bind(R.id.tv_inisial)
	TextView tvInisial;

	@Bind(R.id.item_layout_background)
	LinearLayout linearLayout;

	@Bind(R.id.skeletonGroupIB)
	SkeletonViewGroup skeletonViewGroup;

	/**
	 * Counts taps on the account row. It is never reset and is handed to the picker dialog each
	 * time it opens.
	 */
	int clickCount = 0;
	/**
	 * Balance of the chosen account. Unless rootDetected is set, updateSubmitState enables submit
	 * only when it is above zero.
	 */
	Double balance = 0.0;
	String selectedAccountId;

	private List<AccountInfo> accountList;
	private List<Integer> accountTypes;
	private AccountListResponse3 accountListResponse;

	AccountInfo selectedAccount;

	/**
	 * Static, so a message outlives this instance; retryPendingError shows it once and clears it.
	 */
	protected static String pendingErrorMessage;

	String balanceText = "";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// For code 100, OK forwards the returned data as this activity's result and finishes; any
		// other result shows the returned error, if there is data, and keeps the screen open. Code
		// 107 finishes only on OK, and every other code is ignored.
		if (requestCode == 100) {
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK, data);
			}
			else {
				if(data != null) {
					pendingErrorMessage = data.getStringExtra("error_message");
					retryPendingError();
				}
				return;
			}
		}
		else if (requestCode == 107) {
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK);
			} else {
				return;
			}
		} else {
			return;
		}
		this.finish();
	}

	@Override
	public void onBackPressed() {
		presenter.stop();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// ignore clicks that follow the previous one within a second
		if (SystemClock.elapsedRealtime() - lastActionTime < 1000) {
			return;
		}
		// Only accepted clicks update the timestamp, so a tap 500 ms after an accepted one is
		// dropped and does not extend the one-second window.
		lastActionTime = SystemClock.elapsedRealtime();
		switch (v.getId()) {
			case R.id.btnSubmit:
				new PinFragment(this, this).show();
				break;

			case R.id.item_layout_background:
				clickCount = clickCount + 1;
				// Without a loaded list only a toast appears. rootDetected picks the dialog type,
				// and both types get the same list, tap count and account types.
				if (accountList == null){
					GeneralHelper.showToast(this, "Anda Tidak Memiliki List rekening");
				}else {
					DialogFragment dialog;
					if (rootDetected) {
						dialog = new ListRekeningFragment(accountList, this, clickCount, accountTypes);
					} else {
						dialog = new SumberDanaFragment(accountList, this, clickCount, accountTypes);
					}
					dialog.show(getSupportFragmentManager(), "pick_account");
				}
				break;

			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form_qr);
		// Views are bound before initPresenter because presenter callbacks such as setLoading
		// write to them.
		ButterKnife.bind(this);
		initPresenter();

		btnSubmit.setOnClickListener(this);
		linearLayout.setOnClickListener(this);
		GeneralHelper.setToolbarTitle(this, toolbar, "Kode QR");
		btnSubmit.setEnabled(false);
		btnSubmit.setAlpha(0.3f);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.toolbar_blue));
		}
	}

	@Override
	protected void onStop() {
		presenter.stop();
		super.onStop();
	}

	@Override
	public void onSourceSelected(double amount, String balanceText, String accountId) {
		// Only stores values. The balance text reaches the screen at the next bindSelectedAccount,
		// and the button state is not refreshed here.
		this.balanceText = balanceText;
		balance = amount;
		selectedAccountId = accountId;
	}

	@Override
	public void onForgotPin() {
		if (rootDetected){
			LupaPinFastActivity.start(this);
		}else {
			LupaPinActivity.launch(this);
		}
	}

	@Override
	public void showErrorMessage(String error) {
		// Both branches disable submit. Codes listed in AppConstants.errorCodes get a closable
		// bottom dialog, and any other text gets an indefinite snackbar.
		if (GeneralHelper.arrayContains(AppConstants.errorCodes, error)) {
			btnSubmit.setEnabled(false);
			btnSubmit.setAlpha(0.3f);
			GeneralHelper.showBottomDialogWithClose(this, error);
		}
		else {
			btnSubmit.setEnabled(false);
			btnSubmit.setAlpha(0.3f);
			showSnackbar(error, Snackbar.LENGTH_INDEFINITE, this, false);
		}
	}

	protected void retryPendingError() {
		if(pendingErrorMessage != null){
			showSnackbar(pendingErrorMessage, Snackbar.LENGTH_INDEFINITE, this, false);
			pendingErrorMessage = null;
		}
	}

	@Override
	public void onPinSubmitted(String inputEncrypted) {
		if (presenter != null){
			// Sends the account number of selectedAccount, as set by bindSelectedAccount or
			// onBankChosen.
			presenter.fetchPaymentData(inputEncrypted, selectedAccount.getAccount(), rootDetected);
		}
	}

	protected void bindSelectedAccount() {
		// Starts from an empty AccountInfo, so selectedAccount is non-null below. accountList
		// keeps its earlier value when the response list is empty.
		selectedAccount = new AccountInfo();
		if (accountListResponse.getAccountList().size() > 0) accountList = accountListResponse.getAccountList();

		if (accountList != null){
			// Picks the first account flagged default, otherwise the first account. With flags [0,
			// 1, 0], the first pass sets index 0 and the second finds the flag and breaks, leaving
			// index 1; with [0, 0] it ends on index 0.
			for (AccountInfo acc : accountList) {
				if (acc.getDefaultFlag() == 1) {
					selectedAccount = acc;
					break;
				}
				selectedAccount = accountList.get(0);
			}
		}

		if (selectedAccount != null){
			if (rootDetected){
				tvSaldo.setVisibility(View.GONE);
			}else{
				// The balance shows only when this account matches the id from onSourceSelected;
				// otherwise a dash is shown.
				if (selectedAccount.getAccount() != null && selectedAccount.getAccount().equals(selectedAccountId)) {
					tvSaldo.setText(String.format("%s%s", selectedAccount.getCurrency(), balanceText));
				} else {
					tvSaldo.setText("-");
				}
			}

			if(selectedAccount.getAccountString() != null){
				tvNorek.setText(selectedAccount.getAccountString());
			}

			if(selectedAccount.getName() != null){
				tvInisial.setText(GeneralHelper.getInitials(selectedAccount.getName()));
			}
			updateSubmitState();
		}
	}

	public void updateSubmitState(){
		if (rootDetected){
			btnSubmit.setEnabled(true);
			btnSubmit.setAlpha(1.0f);
		}else {
			// With rootDetected the balance is ignored. Otherwise the initial balance of 0.0 keeps
			// submit disabled.
			if (balance > 0) {
				btnSubmit.setEnabled(true);
				btnSubmit.setAlpha(1.0f);
			} else {
				btnSubmit.setEnabled(false);
				btnSubmit.setAlpha(0.3f);
			}
		}
	}

	@Override
	public void onQrGenerated(QrResponse qrResponse, String statusUrl, String deleteUrl) {
		InquiryQrActivity.launch(this, statusUrl, deleteUrl, qrResponse, rootDetected);
	}

	@Override
	public void onAccountListLoaded(AccountListResponse3 accountListResponse3) {
		this.accountListResponse = accountListResponse3;
		bindSelectedAccount();
	}

	@Override
	public void onErrorResult(String error) {
		Intent intent = new Intent();
		// Uses the same error_message key that onActivityResult reads from results.
		intent.putExtra("error_message", error);
		setResult(Activity.RESULT_CANCELED, intent);
		finish();
	}

	@Override
	public void onDismissed(List<Integer> accountTypes) {
		this.accountTypes = accountTypes;
	}

	@Override
	public void setLoading(boolean loading) {
		if (loading) {
			skeletonViewGroup.startAnimation();
		} else {
			skeletonViewGroup.finishAnimation();
			// Ending the loading state also disables submit, which stays off until
			// updateSubmitState runs again.
			btnSubmit.setEnabled(false);
			btnSubmit.setAlpha(0.3f);
		}
	}

	@Override
	public void onBankChosen(AccountInfo account) {
		this.selectedAccount = account;
		// An account without a category counts as a zero balance, so updateSubmitState disables
		// submit.
		if(account.getCategory() != null){
			tvSaldo.setText(String.format("%s%s", account.getCurrency(), account.getCategory().getBalanceString()));
			balance = account.getCategory().getBalance();
		}else {
			tvSaldo.setText(String.format("%s%s", account.getCurrency(), "-"));
			balance = 0.0;
		}
		updateSubmitState();
		tvNorek.setText(selectedAccount.getAccountString());
		tvInisial.setText(GeneralHelper.getInitials(account.getName()));
	}

	private void setupPresenter(){
		presenter.setView(this);
		// The flag chooses between two resource sets for the same four settings. start is called
		// only after all four are set.
		if(rootDetected) {
			presenter.setFormUrl(GeneralHelper.getStringSafe(R.string.url_qr_cpm_fm));
			presenter.setPaymentUrl(GeneralHelper.getStringSafe(R.string.url_generate_qr_cpm_fm));
			presenter.setDescription(GeneralHelper.getStringSafe(R.string.url_status_qr_cpm_fm));
			presenter.setReference(GeneralHelper.getStringSafe(R.string.url_deleted_qr_cpm_fm));
		} else {
			presenter.setFormUrl(GeneralHelper.getStringSafe(R.string.url_qr_cpm));
			presenter.setPaymentUrl(GeneralHelper.getStringSafe(R.string.url_generate_qr_cpm));
			presenter.setDescription(GeneralHelper.getStringSafe(R.string.url_status_qr_cpm));
			presenter.setReference(GeneralHelper.getStringSafe(R.string.url_deleted_qr_cpm));
		}
		presenter.start();
	}

	private void initPresenter(){
		// Injection fills the presenter field, so it must come first. Form data is requested only
		// after the presenter has its view and URLs.
		getAppComponent().inject(this);
		if (presenter != null){
			setupPresenter();
			presenter.fetchFormData(rootDetected);
		}
	}

	public static void start(Activity context, boolean isRootDetected) {
		Intent intent = new Intent(context, FormQrActivity.class);
		// The flag is static, so setting it before launch applies to the new instance and to any
		// later ones.
		rootDetected = isRootDetected;
		context.startActivityForResult(intent, 100);
	}

	/**
	 * Leaves rootDetected as it is, so the new screen uses the flag's current value; the calling
	 * activity is then finished.
	 */
	public static void startAndFinish(Activity context) {
		Intent intent = new Intent(context, FormQrActivity.class);
		context.startActivityForResult(intent, 100);
		context.finish();
	}
}
