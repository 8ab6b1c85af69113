/*
 * Shows the result of the digital saving verification and routes the user onward. Customer name,
 * account number, username and description live in static fields, filled by start() from the
 * payment object and by the presenter's setters, and they feed both the checkpoint records and the
 * screen. The description fills the title text, and the button label depends on whether a username
 * is known. On submit an empty username leads to username registration, "-" to the ask screen and
 * any other to login, the last two after clearing stored checkpoints.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.ardata.RegSuccessVerifikasiPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.RegSuccessVerifikasiView;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.model.VirtualAccountPayment;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.ui.activities.AskActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class RegSuccessVerifikasiDSActivity extends BaseCheckPointActivity implements RegSuccessVerifikasiView, View.OnClickListener {

  /**
   * Static, so values outlive an instance and carry over to the next one; every check below treats
   * an empty string as not set.
   */
  private static String customerName = "";
  private static String accountNumber = "";
  private static String username = "";
  private static String description = "";

  @Bind(R.id.btnSubmit)
  Button btnSubmit;

  @Bind(R.id.tv_success)
  TextView tvSuccess;
  BrimoPrefRepository prefRepository = new BrimoPrefRepository(this);

  RegSuccessVerifikasiPresenter<RegSuccessVerifikasiView> presenter;

  @Bind(R.id.tv_desc_success)
  TextView tvDescSuccess;

  /**
   * Always adds two step records with values "3" and "14"; name and account are added only as a
   * pair when both are non-empty, and username and description each when non-empty. Example: name
   * set, account empty, username "-", description empty gives three records.
   */
  private List<Receipt> buildCheckPoints() {
    List<Receipt> receipts = new ArrayList<>();
    Receipt checkPoint = new Receipt("check_dokumen_ds", String.valueOf(3), "digital_saving", "InfoDokumenActivity", "");
    receipts.add(checkPoint);

    Receipt checkPoint2 = new Receipt("check_point_class_ds", String.valueOf(14), "digital_saving", "InfoDokumenActivity", "");
    receipts.add(checkPoint2);

    if (!customerName.isEmpty() && !accountNumber.isEmpty()) {
      Receipt cacheName = new Receipt("name_verif_ds", customerName, "digital_saving", "RegSuccessVerifikasi", "");
      receipts.add(cacheName);

      Receipt cacheAcc = new Receipt("account_number_ds", accountNumber, "digital_saving", "RegSuccessVerifikasi", "");
      receipts.add(cacheAcc);
    }

    if (!username.isEmpty()){
      receipts.add(new Receipt("username_ds", username, "digital_saving", "RegSuccessVerifikasi", ""));
    }
    if (!description.isEmpty()){
      receipts.add(new Receipt("deskrip", description, "digital_saving", "RegSuccessVerifikasi", ""));
    }

    return receipts;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    btnSubmit.setOnClickListener(this);
    Log.d("TAG", "onCreate: " + customerName);
    Log.d("TAG", "onCreate: " + accountNumber);
    Log.d("TAG", "onCreate: " + username);
    // Shows whatever description and username the static fields already hold.
    updateSuccessView();

  }

  /**
   * The fields are assigned after the launch request, and the new instance is created afterwards,
   * so it reads these values; a null payment keeps the previous ones.
   */
  public static void start(Activity activity, VirtualAccountPayment virtualAccountPayment) {
    activity.startActivity(new Intent(activity, RegSuccessVerifikasiDSActivity.class));
    if (virtualAccountPayment != null){
      customerName = virtualAccountPayment.getName();
      accountNumber = virtualAccountPayment.getAccountNumber();
      username = virtualAccountPayment.getUsername();
      description = virtualAccountPayment.getDescription();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_reg_success_verifikasi_ds;
  }

  @Override
  protected void attachPresenter() {
    getAppComponent().inject(this);
    // The load calls come before setReceipts, so the records are built from the static fields as
    // they stand once those calls return.
    if (presenter != null) {
      presenter.attachView(this);
      presenter.loadCustomerName();
      presenter.loadAccountNumber();
      presenter.loadUsername();
      presenter.loadDescription();
      presenter.start();
      presenter.setReceipts(buildCheckPoints());

    }
  }

  @Override
  protected String getToolbarTitle() {
    return GeneralHelper.getStringSafe(R.string.toolbar_digital);
  }

  @Override
  public void onMessage(String message) {

  }

  @Override
  public void onBackPressed() {
    DashboardNonIBActivity.startNewTask(this);
    super.onBackPressed();
  }

  @Override
  public void setCustomerName(String name) {
    // Empty input is ignored, so a blank result cannot wipe a value already set by start().
    if (!name.isEmpty()) customerName = name;
  }

  @Override
  public void setAccountNumber(String acc) {
    if (!acc.isEmpty()) accountNumber = acc;
  }

  @Override
  public void setUsername(String user) {
    if (!user.isEmpty()) username = user;
  }

  @Override
  public void setDescription(String desc) {
    if (!desc.isEmpty()) description = desc;
    // Only this setter refreshes the view.
    updateSuccessView();

  }

  @Override
  public void updateSuccessView() {
    // Both branches show the description; only the button label changes. Username "-" is
    // non-empty, so it gets the login label.
    if (username.isEmpty()){
      tvSuccess.setText(description);
      btnSubmit.setText("Buat Akun BRImo");
    } else {
      tvSuccess.setText(description);
      btnSubmit.setText("Login BRImo");
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnSubmit:
        Intent intent;

        // Example: username "" opens username registration without clearing checkpoints; "-" opens
        // the ask screen; "abc" opens login.
        if (username.isEmpty()) {
          RegBrimoUsernameActivity.open(this);
        } else if (username.equalsIgnoreCase("-")) {
          prefRepository.clearCheckPointDs();
          presenter.setSource("digital_saving");
          intent = new Intent(this, AskActivity.class);
          startActivity(intent);
        } else {
          prefRepository.clearCheckPointDs();
          presenter.setSource("digital_saving");
          intent = new Intent(this, LoginActivity.class);
          startActivity(intent);
        }

        break;
      default:
        // do nothing
        break;
    }

  }
}
