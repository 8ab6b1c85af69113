/*
 * Receives push messages, turns their data payload into a JSON string, broadcasts that string
 * inside the app and posts a notification that opens NotificationRouterActivity with it.
 * onMessageReceived serializes the data map with Gson and passes it to showNotification.
 * showNotification parses the string into a PromoNotification, stores the tap PendingIntent in a
 * field, then builds a big-text or big-picture notification depending on whether the message
 * carries an image URL. Each message gets its own notification id from the current time, while a
 * summary is reposted under one fixed id. onNewToken hands a refreshed token to the presenter when
 * one is set.
 */
package id.co.pelsavio.brimo.domain.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.firebase.FirebasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.PromoNotification;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.ui.activities.NotificationRouterActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.NotificationHelper;

import java.util.Map;

public class BrimoFirebaseMessagingService extends FirebaseMessagingService implements BaseView{

    /**
     * Tap action for the latest notification. It is set only when the try block in
     * showNotification succeeds, and otherwise the previous value, or null, is used.
     */
    private PendingIntent pendingIntent;

    /**
     * A fixed id, so each new summary replaces the previous one instead of adding another.
     */
    private int summaryNotificationId = 999;

    /**
     * Presenter used by onNewToken. When it is null, token registration is skipped.
     */
    FirebasePresenter<Object> callback;

    public BrimoFirebaseMessagingService(){
        new BrimoPrefRepository(this);
    }

    private void broadcastNotification(String message){
        // The action and the extra key are both "notification". Receivers registered through
        // LocalBroadcastManager for that action get the JSON string within this process.
        Intent intent = new Intent("notification");
        intent.putExtra("notification", message);
        Log.d("BrimoFirebase", "sendBroadcast: "+message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Broadcasts, parses and posts one message. If parsing or building the intent throws, the
     * exception is only logged, promoNotification stays null and a notification is still built and
     * shown.
     */
    private void showNotification(RemoteMessage remoteMessage, String message){
        PromoNotification promoNotification = null;
        // Milliseconds are used as the PendingIntent request code and, after an int cast that
        // keeps the low 32 bits, as the notification id. Messages arriving in different
        // milliseconds therefore get separate entries.
        long currentTime =  System.currentTimeMillis();
        try{
            Log.d("BrimoFirebase", "sendNotification: "+message);
            // The broadcast happens before parsing, so in-app listeners get the message even when
            // Gson fails.
            broadcastNotification(message);
            Gson gson = new Gson();
            promoNotification = gson.fromJson(message, PromoNotification.class);
            Intent intent = new Intent(this, NotificationRouterActivity.class);
            intent.putExtra("notification", message);
            intent.putExtra("notification_background", false);
            // FLAG_ONE_SHOT lets the tap fire once. FLAG_UPDATE_CURRENT replaces the extras of a
            // matching pending intent with the same request code.
            pendingIntent = PendingIntent.getActivity(this, GeneralHelper.toInt(currentTime), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }catch (Exception e){
            if (!GeneralHelper.isDebugMode()) Log.e("BrimoFirebase", "sendNotification: ", e);
        }

        String channelId = this.getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // A message without a notification block is only broadcast, not posted.
        RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
        if (remoteNotification == null) return;
        String titleNotif = remoteNotification.getTitle();
        String bodyNotif = remoteNotification.getBody();
        Uri imageUri = remoteNotification.getImageUrl();
        int color = ContextCompat.getColor(getApplicationContext(), R.color.notif_color);
        // An empty string means no image and selects the plain builder below.
        String imageUrl = imageUri!=null?imageUri.toString():"";

        Log.d("BrimoFirebase", "sendNotification: "+imageUrl);

        Notification notification = null;
        // The context is handed to the helper before any of the build calls below.
        NotificationHelper.setAppContext(this);
        if(imageUrl.equals(""))
            notification = NotificationHelper.buildBigTextNotification(channelId, color, titleNotif, bodyNotif, defaultSoundUri, pendingIntent, promoNotification);
        else
            notification = NotificationHelper.buildBigPictureNotification(channelId, color, titleNotif, bodyNotif, defaultSoundUri, pendingIntent, imageUrl, promoNotification);
        // The summary carries only the title and body, with no tap intent.
        Notification summaryNotification = NotificationHelper.buildSimpleNotification(channelId, color, titleNotif, bodyNotif);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // Setup notification channel for Android O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Notifikasi BRImo", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // The per-message id comes from the timestamp, so messages stack, and the summary then
        // overwrites id 999.
        notificationManager.notify((int)currentTime, notification);
        notificationManager.notify(summaryNotificationId, summaryNotification);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> dataMain = remoteMessage.getData();
            Gson gson = new Gson();
            // For example, the data map {title=Promo} becomes {"title":"Promo"}.
            String message = gson.toJson(dataMain);
            showNotification(remoteMessage, message);
        }

        Log.d("BrimoFirebase", "Message data payload: " + remoteMessage.getData());
        Log.d("BrimoFirebase", "Message data payload Body: " + remoteMessage.getNotification());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The calls run in order: the view is attached and the presenter started before the token
        // is stored and registered.
        if( callback != null) {
            callback.setView(this);
            callback.start();
            callback.setToken(token);
            callback.registerToken(token);
        }
        Log.d("BrimoFirebase", "onNewToken: "+token);
    }

    @Override
    public void onAppResumed() {

    }

    @Override
    public void onAppBackgrounded() {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onSessionError(String message) {

    }

    @Override
    public void onMessageLogged(String method) {

    }
}
