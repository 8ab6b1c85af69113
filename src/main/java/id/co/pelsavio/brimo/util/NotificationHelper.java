/*
 * Builds three kinds of notifications on a channel the caller names: big picture, big text and
 * plain. All of them use an application context that setAppContext must store first. The big
 * picture variant fetches its image over HTTP through downloadBitmap before building. Every
 * builder sets the same small icon, uses idResponse as the badge number and auto-cancels on tap.
 * The two promo variants also copy the promo's type into the category and carry a sound and a tap
 * intent.
 */
package id.co.pelsavio.brimo.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.PromoNotification;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class NotificationHelper
{
    /**
     * Shared by all builders and null until setAppContext runs.
     */
    protected static Context appContext;

    // Returns null when the image cannot be fetched
    public static Bitmap downloadBitmap(String url)
    {
        HttpURLConnection connection = null;
        InputStream input = null;
        try
        {
            connection = (HttpURLConnection) new java.net.URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            // decodeStream returns null when the bytes are not a decodable image, so callers get
            // null both for a failed fetch and for bad data.
            return BitmapFactory.decodeStream(input);
        }
        catch(IOException e) {
            return null;
        }
        finally {
            if (input != null) {
                try { input.close(); } catch (IOException ignored) { }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static Notification buildBigPictureNotification(String chanel, int idResponse, String title, String message, Uri sound, PendingIntent intentAction, String url, PromoNotification promo) {
        // Blocks the calling thread until the download ends. bm may be null, which then gives no
        // large icon and no big picture.
        Bitmap bm = downloadBitmap(url);
        NotificationCompat.Builder eventBulder = new NotificationCompat.Builder(appContext, chanel);
        eventBulder.setSmallIcon(R.drawable.ic_stat_notif);
        eventBulder.setNumber(idResponse);
        eventBulder.setContentTitle(title);
        eventBulder.setContentText(message);
        eventBulder.setLargeIcon(bm);
        eventBulder.setCategory(promo.getType());
        // Maximum priority decides heads-up display only on versions before notification channels;
        // on channel-based versions the channel's importance decides instead.
        eventBulder.setPriority(Notification.PRIORITY_MAX);

        NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle();
        s.bigPicture(bm);
        // Clears the large icon in the expanded view so the image does not appear twice once the
        // notification is opened.
        s.bigLargeIcon(null);

        eventBulder.setStyle(s);
        eventBulder.setAutoCancel(true);
        eventBulder.setSound(sound);
        eventBulder.setContentIntent(intentAction);
        return eventBulder.build();
    }

    public static Notification buildBigTextNotification(String chanel, int idResponse, String title, String message, Uri sound, PendingIntent intentAction, PromoNotification promo)
    {
        NotificationCompat.Builder eventBulder = new NotificationCompat.Builder(appContext, chanel);
        eventBulder.setSmallIcon(R.drawable.ic_stat_notif);
        eventBulder.setNumber(idResponse);
        eventBulder.setContentTitle(title);
        eventBulder.setContentText(message);
        NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
        s.bigText(message);
        eventBulder.setStyle(s);
        eventBulder.setAutoCancel(true);
        eventBulder.setCategory(promo.getType());
        eventBulder.setSound(sound);
        eventBulder.setPriority(Notification.PRIORITY_MAX);
        eventBulder.setContentIntent(intentAction);
        return eventBulder.build();
    }

    public static Notification buildSimpleNotification(String chanel, int idResponse, String title, String message)
    {
        NotificationCompat.Builder eventBulder = new NotificationCompat.Builder(appContext, chanel);
        eventBulder.setSmallIcon(R.drawable.ic_stat_notif);
        eventBulder.setContentTitle(title);
        eventBulder.setContentText(message);
        eventBulder.setAutoCancel(true);
        eventBulder.setNumber(idResponse);
        eventBulder.setOnlyAlertOnce(true);
        return eventBulder.build();
    }

    public static void setAppContext(Context appContext) {
        NotificationHelper.appContext = appContext;
    }
}
