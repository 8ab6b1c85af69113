/*
 * Drives the postpaid bill form screen built on BaseFormActivity. It supplies the labels and form
 * data, gets its presenter by injection and hands it the postpaid resource strings before starting
 * it. Taps on history or saved entries are split into fields and sent to the presenter as inquiry
 * requests. Saved-entry actions go to the presenter or to the edit screen. The list delivered to
 * onCategoriesLoaded is kept in postpaidList and passed to the add screen.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import javax.inject.Inject;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.ProductNumberRequest;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.MenuItem2;
import id.co.pelsavio.brimo.model.PostpaidListResponse;
import id.co.pelsavio.brimo.model.PrefixProvider;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.mvp.presenter.formpascabayar.FormPascaBayarPresenter;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseFormActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

public class FormPascaBayarActivity extends BaseFormActivity implements FormView {

   @Inject
  FormPascaBayarPresenter<FormView> pascaPresenter;

    /**
     * Null until onCategoriesLoaded runs, so opening the add screen before the list arrives passes
     * null to it.
     */
    protected List<PrefixProvider> postpaidList;


  public static void launch(Activity activity, boolean rootDetected) {
    Intent i = new Intent(activity, FormPascaBayarActivity.class);
    // The flag is static on BaseActivity, so it is set before the activity starts and any later
    // screen reads the same value.
    BaseActivity.rootDetected = rootDetected;
    // Request code 100 is what the caller's onActivityResult will see when this screen finishes.
    activity.startActivityForResult(i, 100);
  }

  @Override
  public int getIconRes() {
    return R.drawable.akun;
  }

  @Override
  protected void attachPresenter() {
    super.attachPresenter();
    // The presenter field stays null until this injection runs, so it must come before the null
    // check and the setup below.
    getAppComponent().injectFormPascaBayar(this);
    if (pascaPresenter != null) {
      pascaPresenter.setView(this);
      pascaPresenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_pasca_bayar));
      pascaPresenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_pasca_bayar));
      pascaPresenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_pasca_bayar));
      pascaPresenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_pasca_bayar));
      // The view and the four strings are set before start, and the progress indicator is hidden
      // right after.
      pascaPresenter.start();
      pascaPresenter.hideProgress();
    }
  }

  @Override
  public TransferForm createFormData() {
    TransferForm transferForm = new TransferForm();
    transferForm.setDestinationLabel("Nomor Tujuan");
    transferForm.setNominalLabel("Nominal");
    transferForm.setSubmitButtonText("Bayar");
    transferForm.setNote("Pembayaran");
    transferForm.setStep(getIconRes());
    return transferForm;
  }

  @Override
  public String getTitleText() {
    return GeneralHelper.getStringSafe(R.string.pasca_title_bar);
  }

  @Override
  public void setHeaderLabels() {
    tvDaftarTersimpan.setText("Daftar Pascabayar");
    btnSubmitTambah.setText("Pembayaran Baru");
  }

  @Override
  public void openAddScreen() {
    // The add screen gets the same inquiry, confirmation and payment strings, the current
    // postpaidList (possibly null), a fresh form and the static flag.
    TambahDaftarPascaActivity.launch(this, getTitleText(),
        GeneralHelper.getStringSafe(R.string.url_inquiry_pasca_bayar),
        GeneralHelper.getStringSafe(R.string.url_konfirmasi_pasca_bayar),
        GeneralHelper.getStringSafe(R.string.url_payment_pasca_bayar),
        postpaidList, createFormData(), BaseActivity.rootDetected);
  }

  @Override
  public void onHistoryItemClick(ListMenuItem item) {
    // The value is pipe-delimited, and the pipe is escaped because split takes a regex. It needs
    // at least two fields or indexing throws. For example, "A|123" gives billType "A" and value1
    // "123". The whole array is kept in searchKeys.
    String[] values = item.getValue().split("\\|");
    searchKeys = values;
    String billType = values[0];
    String value1 = values[1];
    pascaPresenter.requestInquiry(new ProductNumberRequest(billType, value1));
  }

  @Override
  public void onSavedItemAction(MenuItem2 item, int action, int position) {
    // The four checks are independent. 2, 0 and 3 go to the presenter with the favorite, delete
    // and unfavorite strings, 1 opens the edit screen, and any other code does nothing.
    if (action == 2) {
      pascaPresenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_favorit_pasca), item, position, action);
    }
    if (action == 0) {
      pascaPresenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_delete_pasca), item, position, action);
    }
    if (action == 1) {
      FormEditSavedActivity.open(this, item, position, getIconRes(),
          GeneralHelper.getStringSafe(R.string.url_update_pasca), "Nomor Tujuan");
    }
    if (action == 3) {
      pascaPresenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_unfavorit_pasca), item, position, 3);
    }
  }

  @Override
  public void onFavoriteUpdated(MenuItem2 item, int position, int action) {
    // The action code is used as an index into the type_option_desc array, so it must be within
    // that array's bounds.
    Log.d("FormPascaBayarActivity", "onSuccessFavorite: update berhasil "+ GeneralHelper.getStringArrayItem(R.array.type_option_desc,action));
    showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc,action), -1, this,false);
    pascaPresenter.hideProgress();
  }

  @Override
  public void onItemClick(MenuItem2 item) {
    // Saved values need at least three pipe fields. The request is built from the second and
    // third, so "X|123|ABC" becomes ProductNumberRequest("123", "ABC").
    String[] panVals = item.getValue().split("\\|");
    searchKeys = panVals;
    String billType = panVals[0];
    String accountNum = panVals[1];
    String value2 = panVals[2];
    pascaPresenter.requestInquiry(new ProductNumberRequest(accountNum, value2));
    Log.d("pascasaved", item.getValue());
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_form_briva;
  }

  @Override
  public void onCategoriesLoaded(RestResponse response) {
    postpaidList = response.getDataAs(PostpaidListResponse.class).getPostpaidList();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for request 102 with data counts. The snackbar always shows entry 1
    // of type_option_desc, whatever extras came back.
    if (requestCode == 102
        && data != null && resultCode == RESULT_OK) {
      String billerDesc = data.getStringExtra("title");
      int actionCode = data.getIntExtra("position", 0);
      showSnackbar(GeneralHelper.getStringArrayItem(R.array.type_option_desc,1), -1, this,false);
      pascaPresenter.hideProgress();
    }
  }

  @Override
  public void onBackPressed() {
    // The presenter is stopped before super so it stops before the activity finishes.
    pascaPresenter.stop();
    super.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    pascaPresenter.stop();
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // This repeats the setup from attachPresenter each time the screen resumes, but without
    // hideProgress.
    if (pascaPresenter != null) {
      pascaPresenter.setView(this);
      pascaPresenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_pasca_bayar));
      pascaPresenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_pasca_bayar));
      pascaPresenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_pasca_bayar));
      pascaPresenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_pasca_bayar));
      pascaPresenter.start();
    }
  }
}
