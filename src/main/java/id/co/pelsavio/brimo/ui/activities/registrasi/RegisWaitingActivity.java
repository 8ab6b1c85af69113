/*
 * Runs the SMS verification waiting step of registration. A countdown keeps the resend control
 * locked, a deep link can supply a login code, and the presenter is asked to request an OTP with
 * that code. start stores its arguments in static fields that onCreate and handleLink read, so
 * those values must be set before the activity is created. Presenter results come back through the
 * view callbacks, which reload the timer or open the OTP, contact or dashboard screens.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.model.OtpResponse;
import id.co.pelsavio.brimo.mvp.presenter.regis.RegisWaitingActions;
import id.co.pelsavio.brimo.mvp.view.regis.RegisWaitingView;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class RegisWaitingActivity extends BaseActivity implements View.OnClickListener,RegisWaitingView {
@Bind (R.id.toolbar_waiting) Toolbar toolbar;
@Bind(R.id.tv_timer) TextView txtTimer;
@Bind(R.id.layout_kirim_ulang) LinearLayout layoutKirimUlang;
@Bind(R.id.button_kirim_ulang)
	TextView buttonKirimUlang;

RegisWaitingActions<RegisWaitingView> presenter;
/**
 * Set by start. When it is true and no link data arrives, handleLink skips the OTP request, and
 * any link data clears it.
 */
static boolean fromDeepLink;
/**
 * Countdown length in seconds passed to start; when it is null, onCreate starts a zero-length
 * countdown instead.
 */
static Integer pendingTimerSeconds;
private String loginCode="";
/**
 * Stays true while the countdown runs, and resend taps are ignored until it becomes false.
 */
private boolean resendLocked=true;
private CountDownTimer countDownTimer;


/**
 * Injects dependencies and sets the helper context, then configures both URLs before start so they
 * are in place when the presenter begins.
 */
private void bindPresenter(){
	getAppComponent().inject(this);
	GeneralHelper.setContext(getAppComponent().getContext());
	if (null != presenter) {
		presenter.attachView(this);
		presenter.setVerifUrl(GeneralHelper.getStringSafe(R.string.url_regis_verif_sms));
		presenter.setResendUrl(GeneralHelper.getStringSafe(R.string.url_regis_resend_sms));
		presenter.start();
	}
}
	/**
	 * The statics are written before the launch so that the new instance's onCreate can read them,
	 * and the caller receives this screen's result under request code 106.
	 */
	public static void start(Activity activity, boolean isActivated, Integer timerInSeconds){
	Intent intent = new Intent(activity,RegisWaitingActivity.class);

		fromDeepLink=isActivated;
		pendingTimerSeconds=timerInSeconds;

	activity.startActivityForResult(intent,106);
	}

	/**
	 * For example, 90 seconds gives a 90000 ms timer that ticks every second. Any earlier timer is
	 * cancelled first, so only one timer updates the text.
	 */
	private void startCountdown(final int timerInSeconds){
		int val = timerInSeconds * 1000;
		int valback = Math.round(val * 0.2f);
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		countDownTimer = new CountDownTimer(val, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Passing true locks resend for as long as the countdown runs, because the
				// parameter means locked.
				setResendEnabled(true);
				// The cast applies before the division, so the millis are narrowed to int and then
				// divided: 59500 ms becomes 59 seconds, and elements 1 and 2 of the result fill
				// the countdown text.
				int[] time = GeneralHelper.secondsToHms((int) millisUntilFinished / 1000);
				txtTimer.setText( String.format(getResources().getString(R.string.txt_countdown), time[1], time[2]));
			}

			@Override
			public void onFinish() {
				setResendEnabled(false);
			}
		}.start();
	}
	@Override
	public void openContact(String contactCode) {
		InputKontakActivity.startWithMessage(this, contactCode);
	}

	@Override
	public void showErrorMessage(String errorCode) {
		if (GeneralHelper.arrayContains(AppConstants.errorCodes, errorCode)) {
			GeneralHelper.showBottomDialog(this, errorCode);
		} else {
			showSnackbar(errorCode, Snackbar.LENGTH_INDEFINITE, this, false);
		}
	}
	@Override
	public void onTimerLoaded(OtpResponse data) {
		startCountdown(data.getOtpExpiredInSecond());
	}

	@Override
	public void openOtp(String pesanError) { RegisOtpActivity.openWithMessage(this, pesanError); }

	@Override
	public void openDashboard(String pesanError) { DashboardNonIBActivity.startNewTaskWithMessage(this, pesanError);  }

	@Override
	public void openOtpWithCode(OtpResendResponse data) {
		RegisOtpActivity.openWithTimer(this,data.getOtpExpiredInSecond(),data.getOtpResendInSecond());
	}

	@Override
	public String getLoginCode() {return loginCode;}

	/**
	 * For request 106, an OK result is passed on to this screen's caller and the screen closes.
	 * Any other result is forwarded as CANCELED with its data, and this screen stays open.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult (requestCode, resultCode, data);
		if (requestCode == 106) {
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK);
				finish();
			} else {
				setResult(RESULT_CANCELED, data);
			}
		}
	}

	/**
	 * The empty body means the back key does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onClick(View v) {
		int id = v.getId ();
		if (id == R.id.button_kirim_ulang) {
			// Both the button and its surrounding layout trigger the same resend, and only while
			// resend is unlocked.
			if (!resendLocked) {
				presenter.resendOtp();
			}
		} else if (id == R.id.layout_kirim_ulang) {
			if (!resendLocked) {
				presenter.resendOtp();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regis_waiting);
		ButterKnife.bind (this);
		bindPresenter();
		if(pendingTimerSeconds!=null) {

			startCountdown(pendingTimerSeconds);
			Log.d("timer",pendingTimerSeconds.toString());
		} else {startCountdown(0);}


		// Handles the link that launched the screen, while links that reach an already running
		// instance go through onNewIntent.
		handleLink(getIntent().getData());

		layoutKirimUlang.setOnClickListener(this);
		buttonKirimUlang.setOnClickListener(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleLink(intent.getData());
	}

	private void handleLink(Uri data) {
		if(data!=null) {
			fromDeepLink=false;
			String urlParm = data.getQuery(); //Ambil semua parameter url
			if (urlParm != null) {
				// Keeps everything after the first '=', so a query of code=AB12 yields AB12; with
				// no '=', indexOf returns -1 and the whole query is kept.
				loginCode = urlParm.substring(urlParm.indexOf("=") + 1, urlParm.length());
			}
		}
		// This check runs even without link data, so a normal start requests an OTP with the
		// current code unless fromDeepLink is still true.
		if(!fromDeepLink){
			presenter.requestOtp(loginCode);
		}
	}

	/**
	 * Repeats the presenter setup on every resume, including the first one right after onCreate,
	 * so the presenter is attached and started again each time.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		getAppComponent().inject(this);
		if (null != presenter) {
			presenter.attachView(this);
			presenter.setVerifUrl(GeneralHelper.getStringSafe(R.string.url_regis_verif_sms));
			presenter.setResendUrl(GeneralHelper.getStringSafe(R.string.url_regis_resend_sms));
			presenter.start();

		}

	}

	@Override
	protected void onDestroy() {
		// Cancelling the timer stops further ticks from writing to views after the screen is gone.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void setResendEnabled(boolean locked) {
		if (locked) {
			buttonKirimUlang.setClickable (false);
			buttonKirimUlang.setAlpha (0.3f);
			resendLocked=true;
		} else {
			buttonKirimUlang.setAlpha (1.0f);
			buttonKirimUlang.setClickable (true);
			resendLocked=false;
		}
	}
}
