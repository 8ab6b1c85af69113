/*
 * Shows an OTP and its source account number from a receipt passed in through a static field, with
 * a countdown after which the copy button is disabled. openReceipt stores the data, starts this
 * screen and finishes the caller. onCreate then reads the stored data, binds the views, starts the
 * presenter, fills in the texts and starts the timer. Clicks are dispatched in onClick. The cancel
 * action asks for confirmation before it calls the presenter's status check, and the TarikView2
 * callback opens the withdrawal form.
 */
package id.co.pelsavio.brimo.ui.activities;

import androidx.fragment.app.FragmentTransaction;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.OtpData;
import id.co.pelsavio.brimo.mvp.presenter.tarik.Presenter;
import id.co.pelsavio.brimo.mvp.view.tariktunai.TarikView2;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.ExitConfirmDialog;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class ReceiptTarikActivity extends BaseActivity implements View.OnClickListener, TarikView2 {

    @Bind(R.id.txt_timer)
    TextView text_timer;
    @Bind(R.id.tb_receipt_tarik)
    Toolbar tb_receipt;
    @Bind(R.id.btnSubmit)
    Button button;
    @Bind(R.id.textOTP)
    TextView textOTP;
    @Bind(R.id.btn_copy)
    Button bbtnCopy;
    @Bind(R.id.lihat_petunjuk)
    TextView textView;
    @Bind(R.id.batalPenarikan)
    TextView btlPenarikan;
    @Bind(R.id.no_sumber_dana)
    TextView noSumberDana;

    /**
     * Set by dependency injection in startPresenter; the null checks skip presenter work if
     * injection leaves it unset.
     */
    Presenter<TarikView2> presenter;

    /**
     * Must be set by openReceipt before this activity is created. If it is missing, onCreate
     * closes the screen.
     */
    private static OtpData receipt;

    /**
     * Kept so that onDestroy can cancel the running timer.
     */
    private CountDownTimer countDownTimer;

    /**
     * Injection must run before the null check. The presenter then gets this view, then the info
     * string, then start.
     */
    private void startPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_batal_penarikan_tunai));
            presenter.start();
        }
    }

    /**
     * The receipt must be stored before the activity starts, because onCreate reads it. The caller
     * then reports OK and finishes, so this screen replaces it.
     */
    public static void openReceipt(Activity activity, OtpData otpData) {
        Intent intent = new Intent(activity, ReceiptTarikActivity.class);
        receipt = otpData;
        activity.startActivityForResult(intent, 100);
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    /**
     * expTime is in seconds. For example, 120 becomes 120000 ms, which ticks once per second.
     */
    private void startCountdown(int expTime) {
        int extime = expTime * 1000;
        long firstNotified = Math.round(extime * 0.2f);
        countDownTimer = new CountDownTimer( extime, DateUtils.SECOND_IN_MILLIS ) {
            @Override
            public void onTick(long l) {
                // The cast applies before the division: 119500 ms gives 119 seconds. Only elements
                // 1 and 2 of the helper's array fill the format; element 0 is not shown.
                int time_left = (int) l / 1000;
                int[] elapsedTime = GeneralHelper.secondsToHms(time_left);
                text_timer.setText(String.format(getResources().getString(R.string.txt_countdown_otp), elapsedTime[1], elapsedTime[2]));
            }

            @Override
            public void onFinish() {
                bbtnCopy.setEnabled(false);
                bbtnCopy.setAlpha(0.3f);
            }
        }.start();
    }

    @Override
    public void onTarikFormRequested( String otpHelpText) {
        FormTarikTunaiActivity.openAndFinish(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            } else {
                setResult(RESULT_CANCELED);
                setResult(RESULT_CANCELED, data);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_copy:
                // The OTP text serves as both the clip's label and its content.
                String dataTeks = textOTP.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(dataTeks, dataTeks);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "Telah Berhasil di Salin", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btnSubmit:
                DashboardIBActivity.restartActivity(this);
                break;
            case R.id.lihat_petunjuk:
                PetunjukActivity.start(this);
                break;
            case R.id.batalPenarikan:
                // Cancelling needs confirmation, and the dialog calls cancelTransaction when
                // confirmed. commitAllowingStateLoss still adds the dialog after the state has
                // been saved, though the dialog may then be lost on restore.
                ExitConfirmDialog dialog = new ExitConfirmDialog(
                        this::cancelTransaction,
                        "Pembatalan Transaksi",
                        "Apakah Anda akan membatalkan transaksi?");
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(dialog, null);
                ft.commitAllowingStateLoss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored receipt, the activity finishes before any layout is set or any views are
        // bound.
        if (receipt == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_recipe_tarik);
        // Binding must follow setContentView, and the listeners below need the bound fields.
        ButterKnife.bind(this);

        startPresenter();

        button.setOnClickListener(this);
        bbtnCopy.setOnClickListener(this);
        textView.setOnClickListener(this);
        btlPenarikan.setOnClickListener(this);

        noSumberDana.setText(receipt.getAccountNumber());
        textOTP.setText(receipt.getOtp());

        // A null expiry becomes 0, so the timer finishes almost at once and disables copying.
        startCountdown(receipt.getExpireTime() == null ? 0 : receipt.getExpireTime());

        GeneralHelper.setToolbarTitle(this, tb_receipt, "Tarik Tunai");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.setView(this);
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_batal_penarikan_tunai));
            presenter.start();
        }
    }

    /**
     * Runs only when the user confirms the cancel dialog.
     */
    public void cancelTransaction() {
        presenter.checkStatus();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so that no later tick or finish callback touches views of a
        // destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
