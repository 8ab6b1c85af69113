/*
 * Shows a payment screen: a copyable number, an amount, HTML instructions in a WebView and a
 * countdown to expiry. start stores a summary text in a static field and opens the screen.
 * onCreate binds the views, shows that text and masks three areas with shimmering skeletons.
 * attachPresenter wires the presenter and requests the payment data at once. The presenter answers
 * through onPaymentPending, onPaymentExpired or onPaymentSuccess; the first two hide the skeletons
 * and fill the fields. The submit button repeats the request and re-masks the fields, and every
 * new CountDownTimer replaces a cancelled one, so only one ever ticks.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.ardata.SetoranPresenterRef;
import id.co.pelsavio.brimo.contract.view.ardata.ARSetoranView;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.model.VirtualAccountPayment;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

public class ARSetoranAwalActivity extends BaseCheckPointActivity implements ARSetoranView,
        View.OnClickListener {

    @Bind(R.id.btnCopy)
    Button btnCopy;
    @Bind(R.id.tv_timer)
    TextView tvTimer;
    @Bind(R.id.tv_nomor_setoran)
    TextView tvNomorSetoran;
    @Bind(R.id.tv_bayar_setoran)
    TextView tvBayarSetoran;
    @Bind(R.id.tv_desc_setoran)
    TextView tvDescSetoran;
    @Bind(R.id.wv_setoran)
    WebView webView;
    @Bind(R.id.tv_datetime)
    TextView tvDatetime;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.tv_setoran)
    TextView tvSetoran;
    @Bind(R.id.linear_webview)
    LinearLayout linearWebview;
    @Bind(R.id.linear_timer)
    LinearLayout linearTimer;
    @Bind(R.id.layout_briva)
    RelativeLayout layoutBriva;

    private ClipboardManager clipboardManager;
    private ClipData clipData;
    CountDownTimer countDownTimer;
    /**
     * Static, so start can hand the text over without intent extras. It is read only in onCreate
     * and keeps its value across instances for the life of the process.
     */
    private static String summary;

    SetoranPresenterRef<ARSetoranView> presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ar_setoran_awal;
    }

    public ARSetoranAwalActivity() {
        new BrimoPrefRepository(this);
    }

    /**
     * Opens the dashboard through startNewTask before the inherited back handling runs.
     */
    @Override
    public void onBackPressed() {
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    /**
     * The text goes into the static summary, not into the intent, and onCreate of the new instance
     * reads it from there.
     */
    public static void start(Activity activity, String s) {
        Intent intent = new Intent(activity, ARSetoranAwalActivity.class);
        activity.startActivity(intent);
        summary = s;
    }


    @Override
    public void onClick(View v) { //implemen interface

        // Clicks within 1000 ms of the last handled one are ignored, measured against the
        // inherited lastActionTime. For example, a tap at 5400 ms after one at 4700 ms is dropped
        // (700 < 1000), while one at 5800 ms passes and becomes the new mark.
        if (SystemClock.elapsedRealtime() - lastActionTime < 1000)
            return;
        lastActionTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.btnCopy:
                // Copies the text currently shown in tvNomorSetoran, which the pending and expired
                // callbacks fill from getBrivaNumber.
                clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipData = ClipData.newPlainText("text", tvNomorSetoran.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                showSnackbar("Berhasil Tersalin", -1, this, false);
                break;
            case R.id.btnSubmit:
                // Re-requests the payment state and shows the skeletons again until a payment
                // callback hides them. The old countdown is cancelled so it stops writing to
                // tvTimer while new data loads.
                presenter.getDataSetoran();
                linearTimerSkeleton.show();
                layoutBrivaSkeleton.show();
                tvBayarSkeleton.show();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the first field access below; until it runs every @Bind field is null.
        ButterKnife.bind(this);
        tvSetoran.setText(summary);
        initSkeletons();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        btnCopy.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

    }

    @Override
    public void onPaymentPending(VirtualAccountPayment payment) {
        linearTimerSkeleton.hide();
        layoutBrivaSkeleton.hide();
        tvBayarSkeleton.hide();
        linearWebview.setVisibility(View.VISIBLE);
        // getExpireDate needs at least 16 characters: the first 10 are parsed as yyyy-MM-dd, and
        // characters 11 to 15 are appended later as the time.
        String formatDate = formatDate(payment.getExpireDate().substring(0, 10));
        // formatDate yields dd MM yyyy. Characters 0-2 are the day plus a space, 3-4 are the month
        // number handed to DateUtils.getMonthName, and 5-9 are a space plus the year.
        String str_enddate = "(Sebelum " + formatDate.substring(0, 3) + DateUtils.getMonthName(formatDate.substring(3, 5)) + formatDate.substring(5, 10) + "," + payment.getExpireDate().substring(11, 16) + " WIB)";
        // The expiry time goes through String.valueOf and parseInt to become an int, which
        // startCountdown treats as seconds.
        String expire_time = String.valueOf(payment.getExpireTime());
        startCountdown(Integer.parseInt(expire_time));
        tvDatetime.setText(str_enddate);
        tvNomorSetoran.setText(payment.getBrivaNumber());
        tvBayarSetoran.setText(payment.getDepositAmount());
        GeneralHelper.setupWebViewDebug(webView, "", payment.getHtmlPaymentMethod());

    }

    @Override
    public void onPaymentExpired(VirtualAccountPayment payment) {
        linearTimerSkeleton.hide();
        layoutBrivaSkeleton.hide();
        tvBayarSkeleton.hide();
        // The expired state hides the instruction area, blanks the description and deadline texts
        // and shows zeros instead of counting. The number and amount are still filled in.
        linearWebview.setVisibility(View.GONE);
        tvSetoran.setText(payment.getDescription());
        tvNomorSetoran.setText(payment.getBrivaNumber());
        tvBayarSetoran.setText(payment.getDepositAmount());
        GeneralHelper.loadHtmlWebView(webView, "", payment.getHtmlPaymentMethod());
        tvTimer.setText("0 Jam : 0 Menit : 0 Detik");
        tvDescSetoran.setText("");
        tvDatetime.setText("");
    }

    @Override
    public void onPaymentSuccess(VirtualAccountPayment payment) {
        // Success leaves this screen's fields as they are and hands the payment to
        // RegSuccessVerifikasiDSActivity.
        RegSuccessVerifikasiDSActivity.start(this, payment);
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    private SkeletonScreen linearTimerSkeleton;
    private SkeletonScreen layoutBrivaSkeleton;
    private SkeletonScreen tvBayarSkeleton;

    /**
     * Each skeleton is shown at once, so the fields stay masked until a reported payment state hides them.
     * tvBayarSetoran uses the same placeholder layout as layoutBriva.
     */
    private void initSkeletons() {
        linearTimerSkeleton = Skeleton.bind(linearTimer)
                .shimmer(true)
                .angle(20)
                .duration(1200)
                .load(R.layout.item_skeleton_setoran1)
                .show();

        layoutBrivaSkeleton = Skeleton.bind(layoutBriva)
                .shimmer(true)
                .angle(20)
                .duration(1200)
                .load(R.layout.item_skeleton_setoran2)
                .show();

        tvBayarSkeleton = Skeleton.bind(tvBayarSetoran)
                .shimmer(true)
                .angle(20)
                .duration(1200)
                .load(R.layout.item_skeleton_setoran2)
                .show();
    }

    /**
     * waktu is in seconds and is multiplied by 1000 for the timer. Any earlier timer is cancelled
     * first, so two timers never write to tvTimer at once.
     */
    private void startCountdown(int waktu) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(waktu * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into hours, minutes within the hour and seconds within
                // the minute. For 3,725,000 ms that gives 1 h, 62 − 60 = 2 min and 3725 − 3720 = 5
                // s, shown as 01 Jam : 02 Menit : 05 Detik.
                String hms = String.format("%02d Jam : %02d Menit : %02d Detik",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                tvTimer.setText(hms);
            }

            public void onFinish() {
                // On finish the label shows unpadded zeros, the same text onPaymentExpired sets.
                tvTimer.setText("0 Jam : 0 Menit : 0 Detik");
            }
        };

        countDownTimer.start();
    }

    @Override
    protected void attachPresenter() {
        getActivityComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            // View and URL are set before getDataSetoran, so the request has a target URL and a
            // view to report its result to.
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_setoran_awal_ds));
            presenter.getDataSetoran();
            presenter.updateCheckPoint(new Receipt("check_point_class_ds", String.valueOf(13), "digital_saving", "InfoDokumenActivity", ""));
            presenter.start();
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(String message) {

    }

    /**
     * Parses a yyyy-MM-dd string and reformats it as dd MM yyyy with the default locale. Input
     * that fails to parse returns null.
     */
    public String formatDate(String date) {

        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd MM yyyy");
        String formattedDate = null;
        try {
            formattedDate = targetFormat.format(originalFormat.parse(date));
            Log.d("datenew",formattedDate);
        } catch (ParseException e) {
            // an unparsable date leaves the result null
        }
        return formattedDate;
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops further ticks from writing to tvTimer after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
