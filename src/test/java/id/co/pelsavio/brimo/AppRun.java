package id.co.pelsavio.brimo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.datatheorem.android.trustkit.TrustKit;
import com.datatheorem.android.trustkit.pinning.TrustManagerBuilder;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import android.app.Instrumentation;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import id.co.pelsavio.brimo.ui.activities.AskActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiPinActivity;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;
import id.co.pelsavio.brimo.ui.activities.SplashScreenActivity;
import id.co.pelsavio.brimo.ui.activities.WaitingActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import bankserver.BankServer;

/**
 * Runs the app as its host would: the bank server stand-in on this machine, the app pointed at it
 * through its base-URL setting, and the screens the user passes, each started from the intent the
 * previous screen sent.
 */
public final class AppRun {

    private static BankServer server;
    private static Object serverApp;

    private AppRun() {
    }

    /** The bank server stand-in of this test, with the app's base-URL setting pointing at it. */
    public static synchronized BankServer server() throws Exception {
        // each test (each new application) meets a bank of its own: a new stand-in with the demo data
        if (server == null || serverApp != RuntimeEnvironment.getApplication()) {
            if (server != null) {
                server.stop();
            }
            serverApp = RuntimeEnvironment.getApplication();
            server = BankServer.start(0);
            System.setProperty(BankServer.BASE_URL_PROPERTY, server.baseUrl());
        }
        return server;
    }

    /**
     * What the host gives the app before its first screen: the push service (Firebase) set up, and
     * TrustKit free to be set up by this test's application (it may be set up once per process).
     */
    public static void hostReady() throws Exception {
        server();
        resetStatic(TrustKit.class, "trustKitInstance");
        resetStatic(TrustManagerBuilder.class, "baselineTrustManager");
        // each test is a new device with its own storage: the file provider forgets the last one's roots
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        roots.set(null, new HashMap<>());
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:100000000000:android:0000000000000001")
                    .setApiKey("AIzaSyLocalTestKeyForTheHostStandIn0000") // a well-formed key; nothing is sent with it
                    .setProjectId("local-test")
                    .build());
        }
    }

    private static void resetStatic(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Lets the main looper and the app's background work run until the screen starts another one,
     * and returns that intent (null after timeoutMillis). Permission prompts are passed over.
     */
    public static Intent nextScreen(Activity from, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(from).getNextStartedActivity();
            // the host's permission prompt is no screen of the app (Robolectric answers it)
            if (next != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Lets the main looper and the background work run for a while. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // the screens' own clock moves at least millis too, however busy the machine
        for (long ran = 0; ran < millis || System.currentTimeMillis() < end; ran += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** Writes what the screen shows to target/screens/NAME.png (Robolectric's native graphics). */
    public static File screenshot(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // ---- the start area's steps (login, activation), used by every logged-in job test ----

    /** The demo customer of Bank.withDemoData(). */
    public static final String USER = "nasabah1", PASSWORD = "Rahasia123", PIN = "123456";

    /** Checks that the intent opens the expected screen and starts that screen from it. */
    public static <T extends Activity> T follow(Intent next, Class<T> screen) {
        if (next == null || next.getComponent() == null
                || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + next);
        }
        return start(screen, next);
    }

    /** Lays the screen out (as the window would) so that lists have their rows. */
    public static void layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Presses each key on the screen's keypad (the list with id keypadId): clicks the key that shows it. */
    public static void tapKeys(Activity screen, int keypadId, String keys) {
        layOut(screen);
        View keypad = screen.findViewById(keypadId);
        for (char key : keys.toCharArray()) {
            View button = findText(keypad, String.valueOf(key));
            if (button == null) throw new AssertionError("no key " + key + " on " + screen);
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The first view under root that is a TextView showing exactly this text (null: none). */
    public static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps what shows this text under root (the text or its nearest clickable parent); false: not shown. */
    public static boolean tapText(View root, String text) {
        View v = findText(root, text);
        while (v != null && !v.isClickable() && v != root && v.getParent() instanceof View) v = (View) v.getParent();
        if (v == null) return false;
        v.performClick();
        return true;
    }

    /** Types the username and password on the login screen, taps "Login" and returns the next screen's intent. */
    public static Intent logIn(LoginActivity login, String username, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.etUsername)).setText(username);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        View button = login.findViewById(R.id.btnLogin);
        if (!button.isEnabled()) throw new AssertionError("login button stays disabled");
        button.performClick();
        return nextScreen(login, 10_000);
    }

    /** The activation link the bank sent the customer (its outbox stands for the SMS). */
    public static Uri activationLink(String username) throws Exception {
        return Uri.parse("pelsavio://login?code=" + server().bank().lastMessage(username));
    }

    /** Opens a link in the running screen that handles it (singleTask: onNewIntent) and returns the next screen's intent. */
    public static Intent openLink(Activity running, Uri link) throws InterruptedException {
        return openLink(running, link, 10_000);
    }

    /** openLink(running, link), waiting at most timeoutMillis for the next screen (null: none). */
    public static Intent openLink(Activity running, Uri link, long timeoutMillis) throws InterruptedException {
        new Instrumentation().callActivityOnNewIntent(running, new Intent(Intent.ACTION_VIEW, link));
        return nextScreen(running, timeoutMillis);
    }

    /**
     * Logs the demo customer in through the real screens, as on the app's first start on this
     * (new) device: splash, "do you have an account?" yes, login with username and password (the
     * bank answers "08": new device), her PIN on KonfirmasiPinActivity, the waiting screen, and the
     * activation link from the bank's outbox. Returns the dashboard the app opens.
     */
    public static DashboardIBActivity loggedIn() throws Exception {
        return loggedIn(USER, PASSWORD, PIN);
    }

    /** Logs in on a new device as a customer who has a PIN: her PIN, then the waiting screen it opens. */
    public static WaitingActivity pinThenWaiting(LoginActivity login, String user, String password, String pinCode) throws InterruptedException {
        KonfirmasiPinActivity pin = follow(logIn(login, user, password), KonfirmasiPinActivity.class);
        tapKeys(pin, R.id.rvInputKonfirmasi, pinCode);
        return follow(nextScreen(pin, 10_000), WaitingActivity.class);
    }

    /** loggedIn() for another customer of the bank (one that has a PIN). */
    public static DashboardIBActivity loggedIn(String user, String password, String pinCode) throws Exception {
        hostReady();
        SplashScreenActivity splash = start(SplashScreenActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        AskActivity ask = follow(nextScreen(splash, 10_000), AskActivity.class);
        ask.findViewById(R.id.btnYa).performClick();
        LoginActivity login = follow(nextScreen(ask, 5_000), LoginActivity.class);
        WaitingActivity waiting = pinThenWaiting(login, user, password, pinCode);
        DashboardIBActivity dashboard = follow(openLink(waiting, activationLink(user)), DashboardIBActivity.class);
        settle(1_000);
        return dashboard;
    }

    /**
     * Starts the picker screen that the request opens and picks from it: the row at position of
     * its list, or, on the calendar, today (then its confirm button). Returns the picker.
     */
    public static Activity pickFrom(Intent request, int position) throws Exception {
        Activity picker = start(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request);
        View root = picker.getWindow().getDecorView();
        if (picker.getClass().getSimpleName().equals("SetCalendarActivity")) {
            View day = findText(picker.findViewById(R.id.calendarView),
                    String.valueOf(java.time.LocalDate.now().getDayOfMonth()));
            while (!day.hasOnClickListeners()) day = (View) day.getParent();
            day.performClick();
            picker.findViewById(R.id.btnConfirm).performClick();
        } else {
            androidx.recyclerview.widget.RecyclerView list = null;
            for (int i = 0; i < 60 && (list == null || list.getAdapter() == null
                    || list.getAdapter().getItemCount() <= position); i++) {
                settle(50);
                list = firstOf(root, androidx.recyclerview.widget.RecyclerView.class);
            }
            layOut(picker);
            clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
        }
        settle(100);
        return picker;
    }

    /** The first view under root of the given type (null: none). */
    public static <T extends View> T firstOf(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view itself or the first view under it that reacts to a click. */
    public static View clickable(View root) {
        if (root.hasOnClickListeners()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickable(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A picture of the given size as JPEG bytes (what a camera stand-in is shown). */
    public static byte[] jpeg(int width, int height) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /**
     * The solsato camera screen that the screen opens records through the device's camera app, which
     * writes this video where the request's EXTRA_OUTPUT points; the result goes back to the screen that asked.
     */
    public static void recordVideo(Activity screen, byte[] video) throws Exception {
        Intent ask = nextScreen(screen, 5_000);
        id.co.solsato.CamMainActivity camera = follow(ask, id.co.solsato.CamMainActivity.class);
        Intent capture = shadowOf(camera).getNextStartedActivity();
        Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = camera.getContentResolver().openOutputStream(output)) {
            out.write(video);
        }
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(output));
        shadowOf(screen).receiveResult(ask, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /** Like tapKeys, with the whole keypad laid out (its lower keys too), however tall the screen above it. */
    public static void tapKeypad(Activity screen, int keypadId, String keys) {
        layOut(screen);
        View keypad = screen.findViewById(keypadId);
        for (char key : keys.toCharArray()) {
            keypad.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            keypad.layout(0, 0, 1080, keypad.getMeasuredHeight());
            View button = findText(keypad, String.valueOf(key));
            if (button == null) throw new AssertionError("no key " + key + " on " + screen);
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the screen run until it shows this text (a snackbar's too), at most timeoutMillis; false: never shown. */
    public static boolean showsText(Activity screen, String text, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (findText(screen.getWindow().getDecorView(), text) == null) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return true;
    }

    /**
     * Taps the view with each id in turn, each on the screen that the tap before opened (e.g. a
     * how-to, a camera's capture, its preview), and returns the screen the last tap opened.
     */
    public static <T extends Activity> T tapThrough(Class<T> last, Activity screen, int... ids) throws Exception {
        for (int i = 0; i < ids.length; i++) {
            screen.findViewById(ids[i]).performClick();
            Intent next = nextScreen(screen, 10_000);
            if (next == null) throw new AssertionError("nothing opened from " + screen.getClass().getSimpleName());
            screen = i == ids.length - 1 ? follow(next, last)
                    : start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
        return last.cast(screen);
    }

    /** Taps the date field and sets the date in the picker it opens (month from 0), then its OK. */
    public static void pickDate(Activity screen, int fieldId, int year, int month, int day) {
        screen.findViewById(fieldId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the dashboard's "Lainnya" sheet, taps the entry that shows this text and returns the next screen's intent. */
    public static Intent tapOtherMenu(DashboardIBActivity home, String entry) throws Exception {
        layOut(home);
        if (!tapText(home.findViewById(R.id.rvMenu_dashboardib), "Lainnya")) throw new AssertionError("no Lainnya");
        settle(300);
        id.co.pelsavio.brimo.ui.fragments.SetMenuDashboardIBFragment sheet = null;
        for (Object f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof id.co.pelsavio.brimo.ui.fragments.SetMenuDashboardIBFragment) sheet = (id.co.pelsavio.brimo.ui.fragments.SetMenuDashboardIBFragment) f;
        }
        View root = sheet.getDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        if (!tapText(sheet.getView().findViewById(R.id.rv_menu2), entry)) throw new AssertionError("no " + entry + " in Lainnya");
        Intent next = nextScreen(home, 5_000);
        sheet.dismiss();
        return next;
    }
}
