/*
 * Drives the electricity form screen built on BaseFormActivity. A tapped history or saved entry
 * sets customerId, which the form data needs before it can be built. The presenter is injected,
 * set up with the electricity resource strings and started. The static rootDetected flag then
 * decides between hiding progress and clearing the form. The information strip opens the token
 * list screen with a one-second guard against repeated taps. The list delivered to
 * onCategoriesLoaded is passed on to the add screen.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.PlnTypeRequest;
import id.co.pelsavio.brimo.model.BankIconInfo;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.MenuItem2;
import id.co.pelsavio.brimo.model.PlnListResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.contract.presenter.payment.PaymentView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

public class FormPlnTokenActivity extends BaseFormActivity implements FormView, View.OnClickListener {
  /**
   * Null until an entry is tapped. Until then createFormData returns null.
   */
  String customerId;
  @Bind(R.id.tv_last_trx)
  TextView tvLastTrx;

  @Inject
  PaymentView<FormView> plnPresenter;

    /**
     * Filled by onCategoriesLoaded and null before that.
     */
    protected List<BankIconInfo> plnList;

  @Override
  public TransferForm createFormData() {
    if(customerId!=null) {
      TransferForm transferForm = new TransferForm();
      transferForm.setDestinationLabel("Nomor Tujuan");
      transferForm.setNominalLabel("Nominal");
      transferForm.setNote("Total Pembelian");
      transferForm.setStep(getIconRes());
      // The button text depends on the id. One containing "prepaid" gets "Beli", and any other
      // gets "Bayar".
      transferForm.setSubmitButtonText(customerId.contains("prepaid") ? "Beli" : "Bayar");
      return transferForm;
    }else{
      return null;
    }
  }


  @Override
  public int getIconRes() {
    return R.drawable.ic_pln_polos;
  }

  @Override
  protected void attachPresenter() {
    super.attachPresenter();
    // Injection must come before the null check, because the field is null until it runs.
    getAppComponent().injectFormPlnToken(this);
    if (plnPresenter != null) {
      setupPresenter();
      // The flag comes from launch. When false, progress is hidden. When true, clearForm is called
      // instead.
      if (!BaseActivity.rootDetected) {
        plnPresenter.hideProgress();
      } else {
        plnPresenter.clearForm();
      }
    }
  }

  private void setupPresenter() {
    // The view is attached first and the four strings are set before start.
    plnPresenter.setView(this);
    plnPresenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_pln));
    plnPresenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_pln));
    plnPresenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_pln));
    plnPresenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_pln));
    plnPresenter.start();
  }

  @Override
  public String getTitleText() {
    return GeneralHelper.getStringSafe(R.string.listrik_title_bar);
  }

  @Override
  public void setHeaderLabels() {
    // tvLastTrx is only available after the view binder has run.
    tvLastTrx.setText("Transaksi Terakhir");
    tvDaftarTersimpan.setText("Daftar Listrik");
    // the info strip opens the list of bought tokens (reprint)
    rlInformasi.setVisibility(View.VISIBLE);
    rlInformasi.setOnClickListener(this);
    btnSubmitTambah.setText("Tambah Daftar Baru");
  }

  @Override
  public void openAddScreen() {
    // If no entry has been tapped yet, createFormData gives null and the add screen receives null
    // form data.
    TambahDaftarPlnActivity.launch(this, getTitleText(), GeneralHelper.getStringSafe(R.string.url_inquiry_pln),
        GeneralHelper.getStringSafe(R.string.url_konfirmasi_pln), GeneralHelper.getStringSafe(R.string.url_payment_pln),
        plnList, createFormData(), BaseActivity.rootDetected);
  }

  @Override
  public void onHistoryItemClick(ListMenuItem item) {
    String[] values = item.getValue().split("\\|");
    searchKeys = values;
    // History values put the id first. For example, "prepaid|123" sends PlnTypeRequest("prepaid",
    // "123"), and later form data shows "Beli".
    customerId = values[0];
    String value1 = values[1];
    plnPresenter.showPaymentDetail(new PlnTypeRequest(customerId, value1));
    Log.d("plnhistory", item.getValue());
  }

  @Override
  public void onSavedItemAction(MenuItem2 item, int action, int position) {
    // 2, 0 and 3 use the favorite, delete and unfavorite strings, 1 opens the edit screen with the
    // "Penerima" label, and other codes are ignored.
    if (action == 2) {
      plnPresenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_favorit_pln), item, position, action);
    }
    if (action == 0) {
      plnPresenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_delete_pln), item, position, action);
    }
    if (action == 1) {
      FormEditSavedActivity.open(this, item, position, getIconRes(), GeneralHelper.getStringSafe(R.string.url_update_pln), "Penerima");
    }
    if (action == 3) {
      plnPresenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_unfavorit_pln), item, position, 3);
    }
  }

  @Override
  public void onFavoriteUpdated(MenuItem2 item, int position, int action) {
    Log.d("FormPlnActivity", "onSuccessFavorite: update berhasil "+ GeneralHelper.getStringArrayItem(R.array.type_option_desc,action));
    // The type_option_desc entry chosen by the action code follows the fixed prefix.
    showSnackbar("Daftar berhasil "+ GeneralHelper.getStringArrayItem(R.array.type_option_desc,action), -1, this,false);
    plnPresenter.hideProgress();
  }

  @Override
  public void onItemClick(MenuItem2 item) {
    String[] pupVals = item.getValue().split("\\|");
    searchKeys = pupVals;
    // Saved values put the id in the second field. For example, "N|prepaid|123" sends
    // PlnTypeRequest("prepaid", "123"), unlike history, where it is first.
    customerId = pupVals[1];
    String value1 = pupVals[2];
    plnPresenter.showPaymentDetail(new PlnTypeRequest(customerId, value1));
    Log.d("plnsaved", item.getValue());
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_form_briva;
  }

  @Override
  public void onCategoriesLoaded(RestResponse response) {
    plnList = response.getDataAs(PlnListResponse.class).getPlnList();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request 102 with RESULT_OK and data shows entry 1 of type_option_desc.
    if (requestCode == 102
        && data != null && resultCode == RESULT_OK) {
      String billerDesc = data.getStringExtra("title");
      int actionCode = data.getIntExtra("position", 0);
      showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc,1), -1, this,false);
      plnPresenter.hideProgress();
    }
  }

  @Override
  public void onBackPressed() {
    plnPresenter.stop();
    super.onBackPressed();
  }

  @Override
  protected void onResume() {
    // Nothing is set up again here, so the presenter keeps the state from attachPresenter.
    super.onResume();
  }

  @Override
  public void onClick(View v) {
    // Ignore repeated clicks within one second
    if (SystemClock.elapsedRealtime() - lastActionTime < 1000L) {
      return;
    } else {
      lastActionTime = SystemClock.elapsedRealtime();
    }
    // Only the information strip is handled. Clicks from any other view do nothing.
    switch (v.getId()) {
      case R.id.rl_informasi:
        CetakTokenActivity.launch(this);
        break;
    }
  }

  public static void launch(Activity activity, boolean rootDetected, boolean fromPln) {
    Intent i = new Intent(activity, FormPlnTokenActivity.class);
    // The flag is stored statically, and the result comes back under request code 100.
    BaseActivity.rootDetected = rootDetected;
    activity.startActivityForResult(i, 100);
  }

  @Override
  protected void onDestroy() {
    plnPresenter.stop();
    super.onDestroy();
  }
}
