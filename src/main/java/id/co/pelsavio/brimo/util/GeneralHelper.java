/*
 * Static helpers used across screens: string and list matching, number, card and hex formatting,
 * image loading into ImageViews, toolbar and tab styling, WebView setup, dialogs and snackbars,
 * and device checks for root, fingerprint and the running activity. Two static fields hold shared
 * state. appContext, set by setContext, is read by root detection, the snackbars, the version
 * checks, the fingerprint check and the string-resource lookups, so setContext must run before any
 * of them. loadingDialog is filled by showLoadingDialog and closed by dismissLoadingDialog. Image
 * loading first looks for a bundled drawable by file name through getDrawableId and falls back to
 * a Glide request for the url.
 */
package id.co.pelsavio.brimo.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.androidadvance.topsnackbar.TSnackbar;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.util.common.listener.ConfirmCallback;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.CustomActionDialog;
import id.co.pelsavio.brimo.ui.fragments.FragmentBottomDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class GeneralHelper {
    /**
     * Holds only the dialog from the latest showLoadingDialog call; dismissLoadingDialog closes
     * whatever this points to.
     */
    protected static Dialog loadingDialog;
    /**
     * Set by setContext and read by every helper here that takes no Context argument;
     * getStringSafe is the only reader that checks it for null.
     */
    protected static Context appContext;

    /**
     * str1 must be non-null because the call is made on it; a null str2 just yields false.
     */
    public static boolean isEqualIgnoreCase(String str1, String str2) {
        return str1.equalsIgnoreCase(str2);
    }

    /**
     * Compares with equals, so boxed values match by value (1000 matches 1000) rather than by
     * reference; a null element in the list throws.
     */
    public static boolean containsInteger(List<Integer> list, Integer value) {
        for (Integer item : list)
            if (item.equals(value))
                return true;
        return false;
    }

    /**
     * Linear scan that returns on the first case-insensitive match; for example "BRIVA" matches
     * "briva".
     */
    public static boolean containsIgnoreCase(List<String> list, String value) {
        for (String item : list)
            if (item.equalsIgnoreCase(value))
                return true;
        return false;
    }

    /**
     * Case-sensitive, uses equals on each element, so a null value matches a null element.
     */
    public static boolean arrayContains(String[] array, String value) {
        return Arrays.asList(array).contains(value);
    }

    /**
     * Callers guard their Log calls with !isDebugMode(), so the value returned here decides
     * whether those logs are written.
     */
    public static boolean isDebugMode() {
        return true;
    }

    /**
     * The build talks to the production server; like isDebugMode, callers log only when it is false.
     */
    public static boolean isProduction() {
        return isDebugMode();
    }

    /**
     * Takes a simple activity name such as the one getTopActivityName returns; any name containing
     * "Konfirmasi" counts, e.g. "KonfirmasiActivity".
     */
    public static boolean isKonfirmasiScreen(String topActivity) {
        return (topActivity.contains("Konfirmasi") || topActivity.contains("KonfirmasiGeneral"));
    }

    /**
     * Check if current device have security threat because it's rooted.
     * @return true if device is rooted, false otherwise.
     */
    public static boolean isDeviceRooted() {
        // Built on appContext, so setContext must have run first.
        com.scottyab.rootbeer.RootBeer rootBeer = new com.scottyab.rootbeer.RootBeer(appContext);
        // The RootBeer checks short-circuit left to right, so the first one that reports true ends
        // the scan and the device is reported as rooted.
        return rootBeer.detectRootManagementApps() || rootBeer.detectPotentiallyDangerousApps() || rootBeer.checkForBinary("su")
                || rootBeer.checkForDangerousProps() || rootBeer.checkForRWPaths()
                || rootBeer.detectTestKeys() || rootBeer.checkSuExists()
                || rootBeer.checkForRootNative() || rootBeer.checkForMagiskBinary();
    }

    /**
     * Shows a bundled drawable when iconFile names one, otherwise starts a url load with
     * placeHolderId as the error image, otherwise shows the placeholder itself.
     */
    public static void loadImage(Context context, String url, String iconFile, ImageView image, int placeHolderId) {
        // Any exception, for example from a null url once no drawable matched, is swallowed and
        // leaves the ImageView as it was.
        try {
            //set iconFile name
            int imageRes = 0;
            // A null or empty iconFile leaves imageRes at 0, which sends control to the url or
            // placeholder branch.
            if (iconFile != null && !iconFile.equals("")) {
                //remove file extension
                String[] split = iconFile.split("\\.");
                // Only the part before the first dot is used: "ic_bank.png" becomes "ic_bank", and
                // "a.b.png" becomes "a".
                boolean splitted = split.length > 1;
                //check drawable
                imageRes = getDrawableId(context, splitted ? split[0] : iconFile);
            }

            //check local resource first
            if (imageRes != 0) {
                //set image from local resource
                image.setImageResource(imageRes);
                // Clears any padding left from an earlier placeholder or url load on a recycled
                // view.
                image.setPadding(0,0,0,0);
            }
            else if (!url.equals("") && imageRes == 0){
                //set image from url
                loadImageWithError(context, url, image, placeHolderId, 1);
            }
            else{
                //set default image
                image.setImageResource(placeHolderId);
                // Raw pixels, not dp, so the placeholder's inset varies with screen density.
                image.setPadding(20,20,20,20);
            }
        }
        catch (Exception ex){
        }
    }

    /**
     * Try to show a drawable resource, otherwise load the image from url with the given listener
     * @param context    context
     * @param url        image url
     * @param iconFile   local drawable filename
     * @param image      imageview
     * @param progressListener listener for the url request
     * @return           true if the drawable is set or the url load is started, false otherwise
     */
    public static boolean tryLoadImage(Context context, String url, String iconFile, ImageView image, com.bumptech.glide.request.RequestListener progressListener) {
        // Unlike loadImage there is no placeholder branch: nothing is set and false is returned
        // when neither a drawable nor a url is available.
        try {
            //set iconFile name
            int imageRes = 0;
            // Same name resolution as loadImage: extension stripped at the first dot, then looked
            // up as a drawable.
            if (iconFile != null && !iconFile.equals("")) {
                //remove file extension
                String[] split = iconFile.split("\\.");
                boolean splitted = split.length > 1;
                //check drawable
                imageRes = getDrawableId(context, splitted ? split[0] : iconFile);
            }

            // getDrawableId yields 0 when no drawable has that name, so 0 means fall through to
            // the url.
            if (imageRes != 0) {
                //set image from local resource
                image.setImageResource(imageRes);
                // Returns true as soon as the resource is set; no listener callback fires on this
                // path.
                return true;
            }
            else if (!url.equals("") && imageRes == 0){
                //set image from url
                loadImageWithListener(context, url, image, 5, progressListener);
                // True here means the Glide request was started, not that the image arrived;
                // progressListener reports the outcome.
                return true;
            }

        }
        catch (Exception ex){
        }
        // Reached for an empty url with no matching drawable, or when an exception was swallowed.
        return false;
    }

    /**
     * @param padding    padding in dp
     */
    public static void loadImageWithError(Context context, String url, ImageView image, int errorDrawable, int padding){
        // padding is in dp per the doc comment and is converted to pixels before use; loadImage
        // passes 1.
        int paddingPx = SnackbarUtils.toPixels(context, padding);
        image.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        // The url is passed through ApiModule2.onThisMachine before Glide sees it, so the
        // requested address may differ from the one given.
        url = id.co.pelsavio.brimo.inject.ApiModule2.onThisMachine(url);
        // asBitmap decodes to a still bitmap, so animated images show only a single frame.
        BitmapTypeRequest<String> buildStep1 = com.bumptech.glide.Glide.with(context)
                .load(url)
                .asBitmap();

        // The error drawable replaces the image only when the request fails; nothing is shown
        // while the load is in progress.
        buildStep1.error(errorDrawable);
        buildStep1.into(image);
    }

    /**
     * Unlike loadImageWithError, the url is loaded as given and no error drawable is set; failures
     * reach progressListener.
     */
    public static void loadImageWithListener(Context context, String url, ImageView image, int padding, com.bumptech.glide.request.RequestListener progressListener){
        int paddingPx = SnackbarUtils.toPixels(context, padding);
        image.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        DrawableTypeRequest<String> buildStep1 = com.bumptech.glide.Glide.with(context)
                .load(url);
        // The listener must be attached before into, which starts the request.
        buildStep1.listener(progressListener);
        buildStep1.into(image);
    }

    /**
     * Plain narrowing cast that keeps the low 32 bits, so 4294967297L becomes 1 and values above
     * Integer.MAX_VALUE wrap to negatives.
     */
    public static int toInt(long value) {
        return (int) value;
    }

    /**
     * Prepends (isLeft) or appends padValue until data is at least length long; padString("7",
     * "0", 3, true) gives "007", and data already that long is returned unchanged.
     */
    public static String padString(String data, String padValue, int length, boolean isLeft) {
        if (data == null) return "";
        // A multi-character padValue can overshoot: "" padded with "ab" to length 3 gives "abab".
        while (data.length() < length) {
            if (isLeft)
                data = padValue + data;
            else
                data = data + padValue;
        }
        return data;
    }

    /**
     * Must run before the helpers that read appContext; a later call replaces the stored context
     * for all of them.
     */
    public static void setContext(Context context) {
        appContext = context;
    }

    /**
     * The toolbar must contain a TextView with id textTitle, or the cast or setText throws.
     */
    public static void setupToolbarBack(Activity activity, Toolbar toolbar, String textTitle) {
        ((TextView) toolbar.findViewById(R.id.textTitle)).setText(textTitle);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // Back arrow behaves like the system back button of the given activity.
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
    }

    /**
     * Title plus a back arrow that closes the screen; the screens name this setupToolbar or
     * setToolbar.
     */
    public static void setupToolbar(Activity activity, Toolbar toolbar, String textTitle) {
        setupToolbarBack(activity, toolbar, textTitle);
    }

    /**
     * Same behaviour as setupToolbar: title plus a back arrow that calls onBackPressed.
     */
    public static void setToolbar(Activity activity, Toolbar toolbar, String textTitle) {
        setupToolbarBack(activity, toolbar, textTitle);
    }

    /**
     * Same look as setupToolbarBack, but the arrow calls DashboardIBActivity.restartActivity
     * instead of going back in the stack.
     */
    public static void setupToolbarDashboard(Activity activity, Toolbar toolbar, String textTitle) {
        ((TextView) toolbar.findViewById(R.id.textTitle)).setText(textTitle);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // The lambda captures activity, so the restart is started from the screen that set up this
        // toolbar.
        toolbar.setNavigationOnClickListener(v -> DashboardIBActivity.restartActivity(activity));
    }

    /**
     * Sets only the title; the navigation icon and click listener are left as they were.
     */
    public static void setToolbarTitle(Activity activity, Toolbar toolbar, String textTitle) {
        ((TextView) toolbar.findViewById(R.id.textTitle)).setText(textTitle);
    }

    /**
     * Like setupToolbarBack, plus the colorBackgroundPin background.
     */
    public static void setupToolbarPin(Activity activity, Toolbar toolbar, String textTitle) {
        ((TextView) toolbar.findViewById(R.id.textTitle)).setText(textTitle);
        // Uses the theme-less Resources.getColor(int).
        toolbar.setBackgroundColor(activity.getResources().getColor(R.color.colorBackgroundPin));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
    }

    /**
     * Settings are applied before loadDataWithBaseURL so that they are in force when the content
     * is parsed.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    public static void loadHtmlWebView(WebView webView, String baseUrl, String html) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // baseUrl resolves relative links and asset paths inside html; the null last argument
        // leaves no history url.
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
    }

    /**
     * Loads html with JavaScript on, blocks drag scrolling, and allows remote debugging only in
     * debuggable builds.
     */
    public static void setupWebViewDebug(WebView webView, String baseUrl, String html) {
        webView.getSettings().setJavaScriptEnabled(true);
        // The listener runs before the WebView handles the touch, so returning true here keeps the
        // event from the page.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_MOVE is consumed, so taps still reach the page but drags do not
                // scroll it.
                return (event.getAction() == MotionEvent.ACTION_MOVE);
            }
        });
        // Needs API 19 or later, and only a build with the debuggable flag qualifies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // This static switch affects every WebView in the process, not only this one.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
    }

    /**
     * Maps key to a title, message and drawable name for FragmentBottomDialog; unknown keys get
     * three empty strings, and a null key throws at the switch.
     */
    public static void showBottomDialog(FragmentActivity activity, String key) {
        String title;
        String message;
        String image;
        // The same key strings are recognised in showBottomDialogWithClose and
        // showBottomDialogByKey.
        switch(key) {
            case "koneksiterputus":
                title = "Tidak Ada Koneksi Internet";
                message = "Mohon periksa kembali koneksi internet Anda dan coba lagi.";
                image = "ic_no_koneksi";
                break;
            case "serverundermaintenance":
                title = "Mohon Maaf";
                message = "Server kami sedang dalam perbaikan \n Silakan coba lagi dalam beberapa menit kedepan";
                image = "ic_server_maintenance";
                break;
            case "nfcgagal":
                title = "NFC Anda tidak tersedia";
                message = "Setelah melakukan top up, silakan update saldo Anda di ATM BRI atau EDC BRI yang tersedia Agen BRILink atau Kantor Cabang BRI.";
                image = "ic_error_nfc";
                break;
            case "transaksigagal":
                title = "Transaksi Belum Berhasil";
                message = "Maaf, transaksi yang Anda lakukan belum berhasil. Silakan coba lagi.";
                image = "ic_transaksi_gagal";
                break;
            case "comingsoon":
                title = "Mohon Maaf";
                message = "Fitur ini akan segera hadir di BRImo. \n Terimakasih atas pengertiannya.";
                image = "image_coming_soon";
                break;
            // The key itself is still passed to the dialog, so an unknown key still shows a dialog
            // with empty text.
            default:
                title = "";
                message = "";
                image = "";
                break;
        }

        // A failure while showing, such as after the activity saved its state, is caught here so
        // the caller keeps running.
        try {
            FragmentBottomDialog bottomDialog = new FragmentBottomDialog(key, title, message, image);
            bottomDialog.show(activity.getSupportFragmentManager(), "");
        }
        catch (Exception e){
            // Logs only when isDebugMode() is false.
            if (!isDebugMode()) Log.e("GeneralHelper", "showBottomDialog: ", e);
        }
    }

    /**
     * Each call builds a new dialog and overwrites loadingDialog, so pair every call with
     * dismissLoadingDialog before showing the next one.
     */
    public static void showLoadingDialog(Context context) {
        // The context passed in must be able to show a window, such as an Activity.
        loadingDialog = new Dialog(context);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature has to come before setContentView, or the platform throws.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_dot);
        // Not cancelable, so the back key does not close it; only dismissLoadingDialog does.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Same key table as showBottomDialog, but uses the constructor that takes the activity and
     * true, and has no try/catch, so any exception while showing reaches the caller.
     */
    public static void showBottomDialogWithClose(FragmentActivity activity, String key) {
        String title;
        String message;
        String image;
        switch(key) {
            case "koneksiterputus":
                title = "Tidak Ada Koneksi Internet";
                message = "Mohon periksa kembali koneksi internet Anda dan coba lagi.";
                image = "ic_no_koneksi";
                break;
            case "serverundermaintenance":
                title = "Mohon Maaf";
                message = "Server kami sedang dalam perbaikan \n Silakan coba lagi dalam beberapa menit kedepan";
                image = "ic_server_maintenance";
                break;
            case "nfcgagal":
                title = "NFC Anda tidak tersedia";
                message = "Setelah melakukan top up, silakan update saldo Anda di ATM BRI atau EDC BRI yang tersedia Agen BRILink atau Kantor Cabang BRI.";
                image = "ic_error_nfc";
                break;
            case "transaksigagal":
                title = "Transaksi Belum Berhasil";
                message = "Maaf, transaksi yang Anda lakukan belum berhasil. Silakan coba lagi.";
                image = "ic_transaksi_gagal";
                break;
            case "comingsoon":
                title = "Mohon Maaf";
                message = "Fitur ini akan segera hadir di BRImo. \n Terimakasih atas pengertiannya.";
                image = "image_coming_soon";
                break;
            default :
                title = "";
                message = "";
                image = "";
                break;
        }

        // Passes activity and true, which the four-argument constructor used by showBottomDialog
        // does not receive.
        FragmentBottomDialog bottomDialog = new FragmentBottomDialog(activity, key, title, message, image, true);
        bottomDialog.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * Two lowercase hex digits per byte, so the output is always twice the input length; an empty
     * array gives "".
     */
    public static String toHex(byte[] data) {
        StringBuffer strHex = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xff turns a signed byte into 0 to 255, so byte -1 gives "ff" instead
            // of "ffffffff".
            String hex = Integer.toHexString(0xff & data[i]);
            // Adds the leading zero for values under 16: byte 10 gives "a", written as "0a".
            if (hex.length() == 1) strHex.append('0');
            strHex.append(hex);
        }
        return strHex.toString();
    }

    /**
     * The message argument is overwritten for every key except "transaksigagal", including unknown
     * keys; only that key shows the caller's message.
     */
    public static void showBottomDialogByKey(FragmentActivity activity, String key, String message) {
        String title;
        String image;
        switch(key) {
            case "koneksiterputus":
                title = "Tidak Ada Koneksi Internet";
                message = "Mohon periksa kembali koneksi internet Anda dan coba lagi.";
                image = "ic_no_koneksi";
                break;
            case "serverundermaintenance":
                title = "Mohon Maaf";
                message = "Server kami sedang dalam perbaikan \n Silakan coba lagi dalam beberapa menit kedepan";
                image = "ic_server_maintenance";
                break;
            case "nfcgagal":
                title = "NFC Anda tidak tersedia";
                message = "Setelah melakukan top up, silakan update saldo Anda di ATM BRI atau EDC BRI yang tersedia Agen BRILink atau Kantor Cabang BRI.";
                image = "ic_error_nfc";
                break;
            // No message is assigned in this case, so the caller's message shows under this title.
            case "transaksigagal":
                title = "Transaksi Belum Berhasil";
                image = "ic_transaksi_gagal";
                break;
            case "comingsoon":
                title = "Mohon Maaf";
                message = "Fitur ini akan segera hadir di BRImo. \n Terimakasih atas pengertiannya.";
                image = "image_coming_soon";
                break;
            // Unknown keys also clear message, so the caller's text is dropped here as well.
            default :
                title = "";
                message = "";
                image = "";
                break;
        }

        FragmentBottomDialog bottomDialog = new FragmentBottomDialog(activity, key, title, message, image, true);
        bottomDialog.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * Every child of layoutTab must be a TextView or the cast throws; an out-of-range position
     * leaves every tab unselected.
     */
    public static void highlightTabBlue(Activity activity, LinearLayout layoutTab, int position) {
        // Both fonts are read from assets on every call.
        Typeface fontBold = Typeface.createFromAsset(activity.getAssets(), "fonts/avenir_next_bold.ttf");
        Typeface fontMedium = Typeface.createFromAsset(activity.getAssets(), "fonts/avenir_next_medium.ttf");
        for (int i = 0; i < layoutTab.getChildCount(); i++) {
            TextView childTv = (TextView) layoutTab.getChildAt(i);
            childTv.setTypeface(fontMedium);
            childTv.setTextColor(activity.getResources().getColor(R.color.white));
            // Each tab is first reset to medium white, then only the selected one is switched to
            // bold blue, so earlier highlights are cleared.
            if (i == position) {
                childTv.setTextColor(activity.getResources().getColor(R.color.toolbar_blue));
                childTv.setTypeface(fontBold);
            }
        }
    }

    /**
     * helper receives the user's choice through CustomActionDialog; nothing is shown if the
     * activity is finishing.
     */
    public static void showConfirmDialog(FragmentActivity activity, String text, String yesBtnText, ConfirmCallback helper) {
        // Adding a fragment to a finishing activity would leave a dialog with no host.
        if (!activity.isFinishing()) {
            CustomActionDialog dialog = new CustomActionDialog(text, yesBtnText);
            dialog.setHelper(helper);
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.add(dialog, null);
            // Committing with state loss avoids the exception thrown after onSaveInstanceState,
            // but the dialog may not come back if the activity is recreated.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Same reset-then-select loop as highlightTabBlue, with black3 for normal tabs and
     * colorButtonBlue bold for the selected one.
     */
    public static void highlightTabGray(Activity activity, LinearLayout layoutTab, int position) {
        Typeface fontBold = Typeface.createFromAsset(activity.getAssets(), "fonts/avenir_next_bold.ttf");
        Typeface fontMedium = Typeface.createFromAsset(activity.getAssets(), "fonts/avenir_next_medium.ttf");
        for (int i = 0; i < layoutTab.getChildCount(); i++) {
            TextView childTv = (TextView) layoutTab.getChildAt(i);
            childTv.setTypeface(fontMedium);
            childTv.setTextColor(activity.getResources().getColor(R.color.black3));
            if (i == position) {
                childTv.setTypeface(fontBold);
                childTv.setTextColor(activity.getResources().getColor(R.color.colorButtonBlue));
            }
        }
    }

    /**
     * Reads appContext for the red colour, so setContext must have run.
     */
    public static void showRedSnackbar(View view, String message) {
        TSnackbar snackbar = TSnackbar.make(view, message,
                0);
        snackbar.setActionTextColor(Color.WHITE);
        // This 3000 replaces the 0 passed to make.
        snackbar.setDuration(3000);
        View snackbarView = snackbar.getView();
        // Only the snackbar's own view is tinted; the view argument just anchors it.
        snackbarView.setBackgroundColor(appContext.getResources().getColor(R.color.red));
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Determines if the application just started from clean install and if the
     * app has changed since the last start up (via version code)
     */
    public static AppStartState checkAppVersion() {
        // NORMAL is kept if the package lookup fails.
        AppStartState retVal = AppStartState.NORMAL;

        try {
            BrimoPrefRepository prefManager = new BrimoPrefRepository(appContext);

            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            int lastVersionCode = prefManager.getLastAppVersion();
            int currentVersionCode = packageInfo.versionCode;
            // Reads the stored version before overwriting it; swapping these steps would always
            // yield NORMAL.
            retVal = resolveVersionState(currentVersionCode, lastVersionCode);
            // Storing the current code means a second call in the same install returns NORMAL.
            prefManager.setLastAppVersion(currentVersionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // Falls through with NORMAL and does not store anything.
            Log.w("Log", "Unable to determine current app version from pacakge manager. Defenisvely assuming normal app start.");
        }

        return retVal;
    }

    /**
     * Same as showRedSnackbar but with the green colour; it also needs appContext.
     */
    public static void showGreenSnackbar(View view, String message) {
        TSnackbar snackbar = TSnackbar.make(view, message,
                0);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setDuration(3000);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(appContext.getResources().getColor(R.color.green));
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * With last 12 and current 13 the result is FIRST_TIME_VERSION; with equal codes it is NORMAL.
     */
    private static AppStartState resolveVersionState(int currentVersionCode, int lastVersionCode) {
        // A stored value of -1 is treated as no earlier start.
        if (lastVersionCode == -1) {
            return AppStartState.FIRST_TIME;
        } else if (lastVersionCode < currentVersionCode) {
            return AppStartState.FIRST_TIME_VERSION;
        } else if (lastVersionCode > currentVersionCode) {
            // A downgrade, such as last 13 and current 12, is logged and treated as a normal
            // start.
            Log.w("Log", "Current version code (" + currentVersionCode
                    + ") is less then the one recognized on last startup ("
                    + lastVersionCode
                    + "). Defenisvely assuming normal app start.");
            return AppStartState.NORMAL;
        } else {
            return AppStartState.NORMAL;
        }
    }

    /**
     * Always shown for Toast.LENGTH_LONG.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true only if the lock screen is secured, BiometricHelper reports biometrics
     * available, and the device declares the fingerprint feature, checked in that order.
     */
    public static Boolean isFingerprintAvailable() {
        KeyguardManager keyguardManager =
                (KeyguardManager) appContext.getSystemService(Context.KEYGUARD_SERVICE);
        PackageManager packageManager = appContext.getPackageManager();
        boolean isKeyguardSecure = keyguardManager.isKeyguardSecure();
        // Without a secure lock screen the other checks are skipped.
        if (!(isKeyguardSecure)) {
            return false;
        }
        // BiometricHelper is called with appContext, so setContext must have run.
        if (!BiometricHelper.companion.isBiometricAvailable(appContext)) {
            return false;
        }
        else if (!packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Dismisses only the dialog held in loadingDialog; the reference is kept afterwards, so a
     * repeat call dismisses it again.
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Multiplies dp by the display density and rounds: 16 dp at density 2.0 gives 32 px.
     */
    public static int dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        // Math.round gives the nearest whole pixel, so 1 dp at density 1.5 becomes 2.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Inserts a space after every full group of four characters except at the end:
     * "1234567812345678" gives "1234 5678 1234 5678", and "12345" gives "1234 5".
     */
    public static String formatCardNumber(String value) {
        if (value == null) {
            return null;
        }
        else{
            // The (?!$) lookahead prevents a trailing space when the length is a multiple of four;
            // null is returned as null.
            return value.replaceAll(".{4}(?!$)", "$0" + ' ');
        }
    }

    /**
     * Takes the first letter of the first and last space-separated words, upper-cased; "budi
     * santoso putra" gives "BP", a single word gives one letter, "" gives "".
     */
    public static String getInitials(String fullName) {
        //description : initials from the first letters of the first and last word of the name
        String initials = "";
        try {
            if (!fullName.equals("")) {
                // Trimming first keeps name[0] non-empty; split also drops trailing empty parts,
                // so name[last] is non-empty too.
                String[] name = fullName.trim().split(" ");
                boolean multiWord = name.length > 1;
                if (multiWord) {
                    int last = name.length - 1;
                    String firstChar = name[0].substring(0, 1);
                    String lastChar = name[last].substring(0, 1);
                    if (firstChar.isEmpty() || lastChar.isEmpty()) {
                        initials = String.format("%s", name[0].substring(0, 1));
                    } else {
                        initials = String.format("%s%s", name[0].substring(0, 1),
                                name[last].substring(0, 1));
                    }
                } else {
                    initials = String.format("%s", name[0].substring(0, 1));
                }
            }
            // Upper-casing happens inside the try, so any exception leaves the initials empty.
            initials = initials.toUpperCase();
        } catch (Exception e) {
            // A null fullName throws at equals and lands here, returning ""; logs only when
            // isDebugMode() is false.
            if (!isDebugMode()) Log.e("GeneralHelper", "formatInitialName: ", e);
        }
        return initials;
    }

    /**
     * Groups thousands with '.', for example 1500000 gives "1.500.000"; up to two fraction digits
     * are kept and dropped when zero.
     */
    public static String formatAmount(double amount) {
        String formattedAmount = "";
        try {
            // DecimalFormat's default rounding is HALF_EVEN, so a third fraction digit rounds to
            // the even neighbour on ties.
            DecimalFormat amountFormater = new DecimalFormat("#,###.##");
            DecimalFormatSymbols symbols = amountFormater.getDecimalFormatSymbols();
            symbols.setCurrencySymbol("");
            // Only the grouping separator is changed; the decimal separator stays the one of the
            // default locale.
            symbols.setGroupingSeparator('.');
            amountFormater.setDecimalFormatSymbols(symbols);
            formattedAmount = amountFormater.format(amount);
        } catch (Exception e) {
        }
        return formattedAmount;
    }

    /**
     * Widens the int to double and reuses formatAmount, so 2500 gives "2.500".
     */
    public static String formatIntAmount(int amount) {
        String formattedAmount = "";
        try {
            formattedAmount = formatAmount(amount);
        } catch (Exception e) {
        }
        return formattedAmount;
    }

    /**
     * A null or unparsable string such as "abc" makes parseDouble throw, which is caught, and ""
     * is returned.
     */
    public static String formatAmountString(String amount) {
        String formattedAmount = "";
        try {
            // The parsed value follows the same grouping and rounding rules as formatAmount.
            formattedAmount = formatAmount(Double.parseDouble(amount));
        } catch (Exception e) {
        }
        return formattedAmount;
    }

    /**
     * Same as formatAmount but always shows two fraction digits, so 1500 is written "1.500"
     * followed by the locale's decimal separator and "00".
     */
    public static String formatAmountWithDecimals(double amount) {
        String formattedAmount = "";
        try {
            DecimalFormat amountFormater = new DecimalFormat("#,###.##");
            DecimalFormatSymbols symbols = amountFormater.getDecimalFormatSymbols();
            symbols.setCurrencySymbol("");
            symbols.setGroupingSeparator('.');
            amountFormater.setDecimalFormatSymbols(symbols);
            // A minimum of two and the pattern's maximum of two fix the fraction at exactly two
            // digits.
            amountFormater.setMinimumFractionDigits(2);
            formattedAmount = amountFormater.format(amount);
        } catch (Exception e) {
        }
        return formattedAmount;
    }

    /**
     * Currency symbol, separators and fraction digits all come from the platform's data for the
     * in-ID locale.
     */
    public static String formatRupiah(Double someAmount) {
        Locale indonesia = new Locale("in", "ID");
        // A new formatter is built on each call.
        final NumberFormat rupiah = NumberFormat.getCurrencyInstance(indonesia);
        return rupiah.format(someAmount);
    }

    /**
     * Uses the theme-less Resources.getColor(int) and takes no account of the activity theme.
     */
    public static int getColorCompat(Activity activity, int id) {
        return activity.getResources().getColor(id);
    }

    /**
     * Looks the name up among this app's drawables; Resources.getIdentifier returns 0 when none
     * matches.
     */
    public static int getDrawableId(Context context, String name) {
        Resources resources = context.getResources();
        // The name must not include an extension, which is why the image loaders strip it first.
        return resources.getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Returns the simple class name of the top activity of the first running task:
     * "a.b.KonfirmasiActivity" gives "KonfirmasiActivity".
     */
    public static String getTopActivityName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // An empty task list makes get(0) throw here, which is not caught.
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = manager.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfoList.get(0);

        ComponentName runningActivity = runningTaskInfo.topActivity;
        String currentActivityPath = runningActivity.getClassName();
        // For a name with no dot, lastIndexOf gives -1, so the whole name is returned.
        return currentActivityPath.substring(currentActivityPath.lastIndexOf('.') + 1);
    }

    /**
     * Returns ComponentName.toString of the top activity, which includes package and class, or
     * null if the task list is empty.
     */
    public static String getTopActivityFull(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList =  manager.getRunningTasks(Integer.MAX_VALUE);
        String activityOnTop = null;
        try {
            // Any exception, such as an empty list, is caught and leaves null.
            activityOnTop = runningTaskInfoList.get(0).topActivity.toString();
        }
        catch (Exception ex){
            //ignore
        }
        return activityOnTop;
    }

    /**
     * Returns "" when the package cannot be found; needs appContext.
     */
    public static String getAppVersionName(){
        String appVersion = "";
        try {
            appVersion = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
            Log.d("GeneralHelper", "getLastAppVersion: " + appVersion);
        } catch (PackageManager.NameNotFoundException e) {
            if (!isDebugMode()) Log.e("GeneralHelper", "getLastAppVersion: ", e);
        }
        return appVersion;
    }

    /**
     * Returns Build.VERSION.RELEASE, or "" if reading it throws.
     */
    public static String getOsVersion(){
        String osVersion = "";
        try {
            osVersion = android.os.Build.VERSION.RELEASE;
        } catch (Exception e) {
            if (!isDebugMode()) Log.e("GeneralHelper", "getLastAppVersion: ", e);
        }
        return osVersion;
    }

    /**
     * Result of checkAppVersion: first start, first start after an upgrade, or any other start.
     */
    public enum AppStartState {
        FIRST_TIME,
        FIRST_TIME_VERSION,
        NORMAL
    }

    /**
     * Returns "" instead of failing for an id of 0 or less, or before setContext has run.
     */
    public static String getStringSafe(int res){
        // Ids are positive, so res <= 0 can only be an unset value.
        if (res <= 0 || appContext == null) return "";
        else{
            return appContext.getResources().getString(res);
        }
    }

    /**
     * Reads the array from appContext; an index outside the array throws.
     */
    public static String getStringArrayItem(int arrayRes, int index){
        String[] array = appContext.getResources().getStringArray(arrayRes);
        List<String> stringList = Arrays.asList(array);
        // Arrays.asList wraps the array, so get has the same bounds as the array.
        return stringList.get(index);
    }

    /**
     * Uses the given context, so unlike getStringSafe it does not depend on setContext.
     */
    public static String getStringRes(Context context, int res){
        return context.getResources().getString(res);
    }

    /**
     * Splits a seconds count into hours, minutes and seconds: 3725 gives {1, 2, 5}, since 3725 /
     * 3600 = 1, 125 / 60 = 2 and 3725 % 60 = 5; negative input gives negative parts.
     */
    public static int[] secondsToHms(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        return new int[]{hours, minutes, secs};
    }

    /**
     * Case-sensitive equals match against a string-array resource read through appContext.
     */
    public static boolean arrayResourceContains(int res, String value) {
        String[] array = appContext.getResources().getStringArray(res);
        return Arrays.asList(array).contains(value);
    }
}
