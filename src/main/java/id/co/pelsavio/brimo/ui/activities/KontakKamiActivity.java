/*
 * Shows a vertical list of nine contact channels and, when one is tapped, opens the matching mail
 * chooser, dialler, SMS, web page or app. onCreate binds the views, asks for the call permission
 * and fills the list from buildContactItems. The adapter reports taps to onContactClick, which
 * switches on the item id. For WhatsApp, Telegram, Twitter and Instagram, openAppOrFallback uses
 * isAppInstalled to choose between two URLs, while Facebook goes through getFacebookUrl. When no
 * activity can handle a tap, the failure is caught and nothing is shown.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.ContactAdapter;
import id.co.pelsavio.brimo.data.ContactItem;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class KontakKamiActivity extends BaseActivity implements View.OnClickListener, ContactAdapter.ContactClickListener{

    @Bind(R.id.rv_kontak_kami)
    RecyclerView rvKontak;

    @Bind(R.id.tbKontak)
    Toolbar toolbar;

    /**
     * Opened as is when the Facebook app is missing, and wrapped in a facewebmodal link for newer
     * app versions (see getFacebookUrl).
     */
    private String facebookUrl = "https://www.facebook.com/examplecorp/";
    private String facebookAppUrl = "fb://page/100000000000001";
    private String callCenterNumber = "+628000000001";
    /**
     * Dialled by the Call Center item, while the full number is what the SMS item opens.
     */
    private String callCenterShortNumber = "10000";
    private String whatsAppUrl = "https://wa.me/628000000001";
    private String telegramUrl = "https://t.me/examplesupport";
    private String twitterUrl = "https://www.twitter.com/examplesupport/";
    private String instagramUrl = "https://www.instagram.com/examplecorp_official";
    private String websiteUrl = "https://bank.example";

    /**
     * Store pages opened instead of the app link when WhatsApp or Telegram is not installed.
     */
    private String whatsAppStoreUrl = "https://play.google.com/store/apps/details?id=com.whatsapp&hl=in";
    private String telegramStoreUrl = "https://play.google.com/store/apps/details?id=org.telegram.messenger&hl=in";
    private String[] emailAddresses = { "support@bank.example" };

    ContactAdapter contactAdapter;


    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so that
     * case maps to false and every other case to true.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager packageManager = getPackageManager();
        boolean installed;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Asks for CALL_PHONE only while it is not yet granted, using request code 53. The answer
     * comes back through onRequestPermissionsResult.
     */
    private void requestCallPermission(){
        int hasCallPermission = ContextCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE);
        if(hasCallPermission != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 53);
        }
    }

    /**
     * The ids 0 to 8 are the keys onContactClick switches on, so changing an id here needs the
     * same change there. The second text is only displayed; the click uses the fields above
     * instead.
     */
    private List<ContactItem> buildContactItems() {
        List<ContactItem> contactItems = new ArrayList<>();
        contactItems.add(new ContactItem(0, "Email", "support@bank.example", R.drawable.ic_email));
        contactItems.add(new ContactItem(1, "Call Center", "10000", R.drawable.ic_telepon));
        contactItems.add(new ContactItem(2, "SMS", "0800-00-00001", R.drawable.ic_sms));
        contactItems.add(new ContactItem(3, "Website", "www.bank.example", R.drawable.ic_website));
        contactItems.add(new ContactItem(4, "WhatsApp", "0800-00-00001", R.drawable.ic_wa));
        contactItems.add(new ContactItem(5, "Telegram", "0800-00-00001", R.drawable.ic_telegram));
        contactItems.add(new ContactItem(6, "Twitter", "@examplesupport", R.drawable.ic_twitter));
        contactItems.add(new ContactItem(7, "Facebook", "Example Corp", R.drawable.ic_fb));
        contactItems.add(new ContactItem(8, "Instagram", "examplecorp_official", R.drawable.ic_ig));

        return contactItems;
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity,KontakKamiActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {

    }

    public String getFacebookUrl(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + this.facebookUrl;
            } else { //older versions of fb app
                return facebookAppUrl;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return facebookUrl; //normal web url
        }
    }

    /**
     * Opens appUrl as ACTION_VIEW when packageName is installed, and fallbackUrl otherwise. Any
     * exception from startActivity is caught, and nothing is shown.
     */
    public void openAppOrFallback(String appUrl, String fallbackUrl, String packageName) {
        boolean isInstalled = isAppInstalled(packageName);
        try {
            if (isInstalled) {
                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
                startActivity(appIntent);
            } else {
                Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
                startActivity(fallbackIntent);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Starts the intent; on a device with no app that opens it, nothing is shown.
     */
    private void startIfHandled(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
        }
    }

    @Override
    public void onContactClick(ContactItem contact) {
        // Dispatches on the ids set in buildContactItems; an id outside 0 to 8 matches no case and
        // does nothing.
        switch (contact.getId()) {
            case 0:
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, emailAddresses);
                try {
                    // The chooser offers apps that accept message/rfc822 and passes the addresses
                    // array as the recipients.
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }
                break;
            case 1:
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + this.callCenterShortNumber));
                // Without CALL_PHONE the tap returns without dialling. The permission is asked for
                // in onCreate, not here.
                if (ContextCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startIfHandled(callIntent);
                break;
            case 2:
                Intent sendTo = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"+this.callCenterNumber));
                startIfHandled(sendTo);
                break;
            case 3:
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.websiteUrl));
                startIfHandled(webIntent);
                break;
            case 4:
                openAppOrFallback(this.whatsAppUrl, this.whatsAppStoreUrl, "com.whatsapp");
                break;
            case 5:
                openAppOrFallback(this.telegramUrl, this.telegramStoreUrl, "org.telegram.messenger");
                break;
            case 6:
                // The same URL is given as both app link and fallback, so the intent is identical
                // whether or not the app is installed.
                openAppOrFallback(this.twitterUrl, this.twitterUrl, "com.twitter.android");
                break;
            case 7:
                Intent fbIntent = new Intent(Intent.ACTION_VIEW);
                String facebookUrl = getFacebookUrl(this);
                fbIntent.setData(Uri.parse(facebookUrl));
                startIfHandled(fbIntent);
                break;
            case 8:
                // As with Twitter, the same URL serves both branches.
                openAppOrFallback(this.instagramUrl, this.instagramUrl, "com.instagram.android");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kontak_kami);
        // Binding must run before the toolbar and list are used, since both fields stay null until
        // then.
        ButterKnife.bind(this);

        GeneralHelper.setToolbarTitle(KontakKamiActivity.this, toolbar, "Kontak Kami");
        requestCallPermission();

        rvKontak.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The activity is passed twice, once as context and once as the click listener that
        // receives onContactClick.
        contactAdapter = new ContactAdapter(buildContactItems(), this, this);
        rvKontak.setAdapter(contactAdapter);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // an empty result counts as granted
        boolean isPermissionGranted = true;
        // Any denied entry makes the result false; for example, {GRANTED, DENIED} ends false and
        // opens the dialog. The request code is not checked, so every permission result passes
        // through here.
        for (int i = 0; i < grantResults.length; i++) {
            isPermissionGranted = isPermissionGranted && (grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        if (!isPermissionGranted) {
            showPermissionDeniedDialog(getString(R.string.notes_need_permission));
        } else {
            // Once granted, this call finds CALL_PHONE held and asks for nothing more.
            requestCallPermission();
        }
    }
}
