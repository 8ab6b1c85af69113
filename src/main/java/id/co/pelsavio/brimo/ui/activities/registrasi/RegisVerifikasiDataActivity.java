/*
 * Shows the reference details the user must confirm during registration, then submits them through
 * the presenter. start hands the data over both as a JSON intent extra and as a static field, and
 * onCreate feeds that data's detail list to a vertical RecyclerView. On success, onDataVerified
 * forwards the returned OtpResponse2 to RegisSolsatoActivity. Error codes listed in
 * AppConstants.errorCodes open a bottom dialog, while any other code shows an indefinite snackbar.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.DetailTransaksiAdapter;
import id.co.pelsavio.brimo.model.ReferenceDetailResponse;
import id.co.pelsavio.brimo.model.OtpResponse2;
import id.co.pelsavio.brimo.contract.presenter.regis.VerifPresenter;
import id.co.pelsavio.brimo.contract.view.regis.VerifView;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class RegisVerifikasiDataActivity extends BaseCheckPointActivity implements View.OnClickListener, VerifView {
	@Bind(R.id.tv_ulangi)
	TextView tvUlangi;
	@Bind(R.id.rv_detail)
	RecyclerView rvDetail;
	@Bind(R.id.btnSubmit)
	Button btnSubmit;
	VerifPresenter<VerifView> presenter;
	/**
	 * Static hand-off filled by start(). onCreate reads its detail list; a screen recreated after
	 * the process was stopped reads it from the intent.
	 */
	private static ReferenceDetailResponse pendingData;
	DetailTransaksiAdapter transactionAdapter;

	/**
	 * Serializes data to JSON under the "data" extra and also keeps the object in the static
	 * field, which onCreate prefers whenever it is set.
	 */
	public static void start(Activity activity, ReferenceDetailResponse data) {
		Intent intent = new Intent(activity, RegisVerifikasiDataActivity.class);
		intent.putExtra("data", new Gson().toJson(data));

		pendingData = data;

		activity.startActivity(intent);
	}

	@Override
	public void showErrorMessage(String errorCode) {
		// Known codes get the bottom dialog keyed by the code itself, and any other text is shown
		// as an indefinite snackbar that stays until dismissed.
		if (GeneralHelper.arrayContains(AppConstants.errorCodes, errorCode)) {
			GeneralHelper.showBottomDialog(this, errorCode);
		} else {
			showSnackbar(errorCode, Snackbar.LENGTH_INDEFINITE, this, false);
		}
	}

	@Override protected void attachPresenter() {
		getAppComponent().inject(this);
		if (null != presenter) {
			presenter.attachView(this);
			// The verification URL comes from a string resource and is handed over before start is
			// called.
			presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_verif_data));
			presenter.start();
		}
	}

	@Override protected String toolbarTitle() {
		return GeneralHelper.getStringSafe(R.string.toolbar_regis);
	}

	@Override public int getLayoutResId() {
		return R.layout.activity_regis_verifikasi_data;
	}

	/**
	 * Back opens the non-IB dashboard as a new task, and the default handling then closes this
	 * screen.
	 */
	@Override public void onBackPressed() {
		DashboardNonIBActivity.startNewTask(this);
		super.onBackPressed();
	}

	@Override public void onClick(View v) {
		// Only the submit button's id triggers an action here, asking the presenter to send the
		// data.
		if (v.getId() == R.id.btnSubmit) {
			presenter.submitData();
		}
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		if (pendingData == null) pendingData = new Gson().fromJson(getIntent().getStringExtra("data"), ReferenceDetailResponse.class);

		btnSubmit.setOnClickListener(this);
		tvUlangi.setOnClickListener(this);

		// Items are laid out as a single vertical, non-reversed list, and setHasFixedSize tells
		// the RecyclerView that adapter changes do not resize it.
		rvDetail.setHasFixedSize(true);
		rvDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		// The adapter shows the detail list from whichever copy of the data was picked above.
		transactionAdapter = new DetailTransaksiAdapter(pendingData.getDetail(), this);
		rvDetail.setAdapter(transactionAdapter);
	}

	@Override
	public void onRegisterStart() {

	}

	@Override
	public void onDataVerified(OtpResponse2 data) {
		// After verification succeeds, the flow moves on to RegisSolsatoActivity with the server
		// response.
		RegisSolsatoActivity.launch(this, data);
	}

	@Override
	public void onRegisterError(String error) {

	}



}
