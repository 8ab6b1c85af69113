/*
 * Receives a tapped notification, forwards it to another screen and then closes itself. onCreate
 * does not route. It only injects and starts the presenter and asks it for the fast-menu state.
 * Routing runs when setEnabledState stores that state and replays the launching intent through
 * onNewIntent, or when the system delivers a new intent. onNewIntent closes at once if a
 * confirmation screen is on top; otherwise the notification_background extra picks the background
 * or foreground path. Both paths parse the notification JSON with Gson. promo_blast goes to
 * DetailPromoActivity; other types go to FastMenuActivity or AskActivity (background) or
 * DashboardIBActivity (foreground), and every branch passes the raw JSON along.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.data.PromoNotification;
import id.co.pelsavio.brimo.contract.presenter.confirmation.IConfirmationStatusPresenter;
import id.co.pelsavio.brimo.ui.callback.action.ToggleListener;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class NotificationRouterActivity extends BaseActivity implements ToggleListener{

    /**
     * Assigned by injectNotificationRouter; initPresenter checks it for null after injection
     * before using it.
     */
    IConfirmationStatusPresenter<ToggleListener> presenter;
    private Bundle extras = null;
    private String notificationJson = null;

    private String lastActivity = null;
    private PromoNotification notificationData = null;
    private boolean fromBackground = false;
    /**
     * Set only by setEnabledState and read only by routeBackground to choose FastMenuActivity over
     * AskActivity; it stays false until the presenter reports a state.
     */
    private boolean fastMenuEnabled = false;

    /**
     * Used when the notification_background extra is true. A null intent, missing extras, or
     * missing or empty JSON leaves the activity open without routing, and so does a null parse
     * result. A parse failure, or a null type making equals throw, is caught, logged only when
     * isDebugMode is false, and the activity finishes.
     */
    private void routeBackground(Intent intent){
        if (intent != null) {
            extras = intent.getExtras();
            if (extras != null) {
                notificationJson = extras.getString("notification");
                if (notificationJson != null && !notificationJson.isEmpty()) {
                    try {
                        notificationData = new Gson().fromJson(notificationJson, PromoNotification.class);
                        if (notificationData != null) {
                            Intent nextStep;
                            // setFlags replaces any flags already on the intent, so the promo
                            // screen gets only SINGLE_TOP; other types instead add NEW_TASK |
                            // CLEAR_TOP.
                            if (notificationData.getType().equals("promo_blast")) {
                                nextStep = new Intent(this, DetailPromoActivity.class);
                                nextStep.putExtra("notification", notificationJson);
                                nextStep.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            }else{
                                // The non-promo target depends on the fast-menu state from the
                                // presenter: FastMenuActivity when it is on, AskActivity
                                // otherwise.
                                if(fastMenuEnabled){
                                    nextStep = new Intent(this, FastMenuActivity.class);
                                    nextStep.putExtra("notification", notificationJson);
                                }else {
                                    nextStep = new Intent(this, AskActivity.class);
                                    nextStep.putExtra("notification", notificationJson);
                                }
                                nextStep.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            }
                            startActivity(nextStep);
                            // Finishing after startActivity means the router does not stay in the
                            // back stack once a route is taken.
                            finish();
                        }
                    } catch (Exception ex) {
                        if (!GeneralHelper.isDebugMode())
                            Log.e("TAG", "parseDataNotif: ", ex);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Same parsing and failure handling as routeBackground, but non-promo types always go to
     * DashboardIBActivity and the fast-menu flag is not consulted.
     */
    private void routeForeground(Intent intent){
        if (intent != null) {
            extras = intent.getExtras();
            if (extras != null) {
                notificationJson = extras.getString("notification");
                if (notificationJson != null && !notificationJson.isEmpty()) {
                    try {
                        notificationData = new Gson().fromJson(notificationJson, PromoNotification.class);
                        if (notificationData != null) {
                            Intent nextStep;
                            if (notificationData.getType().equals("promo_blast")) {
                                nextStep = new Intent(this, DetailPromoActivity.class);
                                nextStep.putExtra("notification", notificationJson);
                                nextStep.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            }else{
                                nextStep = new Intent(this, DashboardIBActivity.class);
                                nextStep.putExtra("notification", notificationJson);
                                nextStep.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            }
                            startActivity(nextStep);
                            finish();
                        }
                    } catch (Exception ex) {
                        if (!GeneralHelper.isDebugMode())
                            Log.e("TAG", "parseDataNotif: ", ex);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Runs from onCreate. The presenter takes this activity as its ToggleListener view, so
     * setEnabledState and onRefresh are the callbacks it can reach.
     */
    protected void initPresenter() {
        getAppComponent().injectNotificationRouter( this);
        if (presenter != null) {
            presenter.setView( this);
            presenter.start();
            presenter.loadFastMenuState();
        }
    }

    @Override
    public void setEnabledState(boolean isEnabled) {
        fastMenuEnabled = isEnabled;
        if(getIntent() != null){
            onNewIntent(getIntent());
        }
    }

    @Override
    public void onRefresh() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // If reading the top activity fails, the error is only logged and lastActivity keeps its
        // earlier value, which is null on first use.
        try {
            lastActivity = GeneralHelper.getTopActivityFull(this);
        } catch (Exception ex) {
            if (!GeneralHelper.isDebugMode())
                Log.e("NotificationRouterActiv", "isLastActivityProhibited: ", ex);
        }

        if (lastActivity != null) {
            // When the top activity is a confirmation screen, the router closes without opening
            // anything.
            if (GeneralHelper.isKonfirmasiScreen(lastActivity)) {
                finish();
                return;
            }
        }

        if (intent.getExtras() != null) {
            // The flag defaults to false, so an intent with extras but without this key takes the
            // foreground route. An intent with no extras closes the router.
            fromBackground = intent.getBooleanExtra("notification_background", false);
            if(fromBackground){
                routeBackground(intent);
            }else{
                routeForeground(intent);
            }
        }else{
            finish();
        }
    }

}
