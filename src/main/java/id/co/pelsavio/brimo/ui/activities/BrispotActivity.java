/*
 * Hand-off screen that never sets a layout. onCreate starts the other app if its package is
 * installed, otherwise opens its store page, then finishes at once. The caller's request 100
 * therefore gets a result right away, without any setResult here.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class BrispotActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    String packageName = "com.bri.mybri";
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.bri.mybri&hl=in";


    /**
     * A NameNotFoundException means the package is not installed. The returned package info is
     * discarded; only whether the lookup succeeds matters.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launch(Activity activity, boolean isRoot){
        Intent intent = new Intent(activity, BrispotActivity.class);
        activity.startActivityForResult(intent, 100);
        // rootDetected is a static, so this value is seen by every screen that reads it.
        rootDetected = isRoot;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Open the installed app, otherwise its store page
        Intent intent;
        if (!isAppInstalled(packageName)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl));
        } else {
            PackageManager manager = getPackageManager();
            intent = manager.getLaunchIntentForPackage(packageName);
        }
        startActivity(intent);
        finish();
    }
}
