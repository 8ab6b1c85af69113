/*
 * Entry screen that turns any launch extras into a PromoNotification, injects the presenter, asks
 * Firebase for a messaging token and starts the presenter 500 ms later on the main thread. The
 * presenter then drives the HomeView callbacks. Each navigation callback starts the next screen as
 * a new task with the top cleared and finishes this one. The fast-menu and ask routes go to
 * NotificationRouterActivity instead when the notification has a type, and pass it along as JSON.
 * startPending and startHandler together keep the delayed start alive across a stop and restart
 * that happen before it fires.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import javax.inject.Inject;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.PromoNotification;
import id.co.pelsavio.brimo.mvp.presenter.SplashPresenter;
import id.co.pelsavio.brimo.mvp.view.HomeView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.TokenGenerator;

public class SplashScreenActivity extends BaseActivity implements HomeView, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Fetches the FirebaseAnalytics instance without keeping it, then tags later Crashlytics
     * reports with the given username.
     */
    @Override
    public void setCrashlyticsUser(String username){

        FirebaseAnalytics.getInstance(this);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(username);

    }

    /**
     * Built by loadNotificationExtras and stays null when the intent has no extras, which sends
     * openFastMenu and openAsk to their default screens.
     */
    private PromoNotification notification = null;

    @Inject SplashPresenter<HomeView> presenter;
    private String notificationJson = null;

    private final Handler startHandler = new Handler();
    /**
     * True from onCreate until the runnable has run. onStop cancels the post but leaves this set,
     * so the next onStart posts it again.
     */
    private boolean startPending = false;
    private final Runnable startPresenter = new Runnable() {
        @Override
        public void run() {
            // Cleared before starting, so a later onStart does not start the presenter a second
            // time.
            startPending = false;
            // Runs 500 ms after it is posted. presenter may still be null if injection left it
            // unset.
            if (null != presenter) {
                presenter.start();
            }
        }
    };

    /**
     * Copies each of the seven string extras that is present. A bundle with none of these keys
     * still produces a notification, but its type is null, so openFastMenu and openAsk fall back
     * to their default screens.
     */
    private void loadNotificationExtras() {
        if(getIntent().getExtras() != null){
            notification = new PromoNotification();
            if(getIntent().getExtras().getString("title") != null)
                notification.setTitle(getIntent().getExtras().getString("title"));
            if(getIntent().getExtras().getString("message") != null)
                notification.setMessage(getIntent().getExtras().getString("message"));
            if(getIntent().getExtras().getString("image_popup") != null)
                notification.setImagePopup(getIntent().getExtras().getString("image_popup"));
            if(getIntent().getExtras().getString("type") != null)
                notification.setType(getIntent().getExtras().getString("type"));
            if(getIntent().getExtras().getString("blast_id") != null)
                notification.setBlastId(getIntent().getExtras().getString("blast_id"));
            if(getIntent().getExtras().getString("promo_id") != null)
                notification.setPromoId(getIntent().getExtras().getString("promo_id"));
            if(getIntent().getExtras().getString("req_refnum") != null)
                notification.setRequestRefnum(getIntent().getExtras().getString("req_refnum"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Zero for both animations, so this screen opens with no transition.
        overridePendingTransition(0, 0);

        // Brought to front from an existing task: only go on when there are notification extras
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            if(getIntent().getExtras() == null) {
                // Finishing here skips injection, the token request and the delayed start
                // entirely.
                finish();
                return;
            }
            loadNotificationExtras();
        }

        GeneralHelper.setContext(this);
        TokenGenerator.init(this);
        attachPresenter();

        // Example: posted in onCreate to run 500 ms later; onStart follows at once, removes the
        // post and posts it again, so the delay is in effect counted from onStart.
        startPending = true;
        startHandler.postDelayed(startPresenter, 500);

        // Runs on every launch; in the brought-to-front case it rebuilds the notification from the
        // same extras.
        loadNotificationExtras();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array leaves this true, so an empty result counts as all granted.
        // Example: with {GRANTED, DENIED} the loop stops at index 1 with false and the dialog is
        // shown.
        boolean allGranted = true;
        for (int i = 0; i < grantResults.length; i++) {
            if(grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if(!allGranted) {
            showPermissionDeniedDialog(getString(R.string.notes_need_permission));
        } else {
            this.presenter.onPermissionsGranted();
        }
    }

    /**
     * Asynchronous: the listener runs once the instance id task finishes. On failure it only logs,
     * so the presenter receives no token from this call.
     */
    private void fetchFcmToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(com.google.android.gms.tasks.Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("SplashScreenActivity", "getInstanceId failed", task.getException());
                            return;
                        }
                        // Get new Instance ID token
                        final String token = task.getResult().getToken();
                        if(null != presenter) {
                            presenter.setFcmToken(token);
                        }
                        if(!GeneralHelper.isDebugMode())
                            Log.d("SplashScreenActivity", "onComplete Token received");
                    }
                });
    }

    /**
     * If injection leaves presenter null, no view is attached and no token is requested, and the
     * delayed runnable also skips start.
     */
    private void attachPresenter() {
        getAppComponent().inject(this);
        if (null != presenter) {
            presenter.setView(this);
            fetchFcmToken();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reposts only while the first start is still waiting, so coming back to a screen whose
        // presenter has already started does not start it again.
        if (startPending) {
            startHandler.removeCallbacks(startPresenter);
            startHandler.postDelayed(startPresenter, 500);
        }
    }

    @Override
    protected void onStop() {
        // Cancels a pending start so the presenter is not started while the screen is stopped.
        startHandler.removeCallbacks(startPresenter);
        presenter.stop();
        super.onStop();
    }

    @Override
    public void openFastMenu() {
        // A notification with a type routes to NotificationRouterActivity carrying its JSON; no
        // notification, or one without a type, opens FastMenuActivity.
        Intent splashToFastMenu = notification != null ?
            notification.getType() != null ?
                putNotificationExtras(notification,
                        new Intent(this, NotificationRouterActivity.class)) :
                new Intent(this, FastMenuActivity.class) :
            new Intent(this, FastMenuActivity.class)
        ;
        // The finish call below keeps the splash out of the back stack of the new task.
        splashToFastMenu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(splashToFastMenu);
        finish();
    }

    protected Intent putNotificationExtras(PromoNotification
    promoNotification, Intent intent) {
        // Returns the same intent in every case. With a null argument or a Gson failure it carries
        // no notification extras, and "notification_background" is set only together with the
        // JSON.
        if(promoNotification != null && intent != null) {
            try {

                notificationJson = (new com.google.gson.Gson()).toJson(promoNotification, PromoNotification.class);
                intent.putExtra( "notification", notificationJson);
                intent.putExtra( "notification_background", true);
                if (!GeneralHelper.isDebugMode())
                    Log.d("SplashScreenActivity", "onLoadIbType: stringNotif " + notificationJson);
            } catch (Exception e) {
                if (!GeneralHelper.isDebugMode())
                    Log.e("SplashScreenActivity", "onLoadIbType: ", e);
            }
        }
        return intent;
    }

    @Override
    public void openDashboardNonIb() {
        // Unlike the other two routes, this one ignores any notification.
        Intent splashToNonIb = new Intent(this, DashboardNonIBActivity.class);
        splashToNonIb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(splashToNonIb);
        finish();
    }

    @Override
    public void openAsk() {
        // Same routing as openFastMenu, with AskActivity as the default screen.
        Intent splashToAsk = notification != null ?
                notification.getType() != null ?
                        putNotificationExtras(notification,
                                new Intent(this, NotificationRouterActivity.class)) :
                        new Intent(this, AskActivity.class) :
                new Intent(this, AskActivity.class);
        splashToAsk.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(splashToAsk);
        finish();
    }

}
