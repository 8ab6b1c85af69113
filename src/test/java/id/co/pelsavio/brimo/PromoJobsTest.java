package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.appcompat.widget.SearchView;

import com.google.firebase.messaging.RemoteMessage;

import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.Bank;
import id.co.pelsavio.brimo.domain.firebase.BrimoFirebaseMessagingService;
import id.co.pelsavio.brimo.ui.activities.AllPromoActivity;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.DetailPromoActivity;
import id.co.pelsavio.brimo.ui.activities.InboxFilterActivity;
import id.co.pelsavio.brimo.ui.activities.PilihAtmActivity;
import id.co.pelsavio.brimo.ui.activities.PilihanKantorTerdekatActivity;
import id.co.pelsavio.brimo.ui.activities.LihatLebihPromoActivity;
import id.co.pelsavio.brimo.ui.activities.DetailPusatBantuanActivity;
import id.co.pelsavio.brimo.ui.activities.KontakKamiActivity;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;
import id.co.pelsavio.brimo.ui.activities.NotificationListActivity;
import id.co.pelsavio.brimo.ui.activities.NotificationRouterActivity;
import id.co.pelsavio.brimo.ui.activities.PusatBantuanActivity;
import id.co.pelsavio.brimo.ui.activities.SubPusatBantuanActivity;
import id.co.pelsavio.brimo.ui.activities.WaitingActivity;
import id.co.pelsavio.brimo.constant.MenuConfig;
import id.co.pelsavio.brimo.ui.activities.BrispotActivity;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;
import id.co.pelsavio.brimo.ui.activities.FormTarikTunaiActivity;
import id.co.pelsavio.brimo.ui.activities.PetunjukActivity;
import id.co.pelsavio.brimo.ui.activities.SplashScreenActivity;
import id.co.pelsavio.brimo.ui.activities.SyaratKetentuanActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.PromoNotifDialog;

/** Promos, notifications, help centre and the other information screens. */
@RunWith(RobolectricTestRunner.class)
public class PromoJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.hostReady();
    }

    /**
     * The demo customer logged in on a new device through the login screen (her PIN, the waiting
     * screen and the activation link from the bank's outbox), as AppRun.loggedIn() does after the splash.
     */
    static DashboardIBActivity loggedIn() throws Exception {
        new BrimoPrefRepository(RuntimeEnvironment.getApplication()).setDeviceId("d" + Long.toHexString(System.nanoTime()));
        LoginActivity login = AppRun.start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        WaitingActivity waiting = AppRun.pinThenWaiting(login, AppRun.USER, AppRun.PASSWORD, AppRun.PIN);
        DashboardIBActivity dashboard = AppRun.follow(AppRun.openLink(waiting, AppRun.activationLink(AppRun.USER)), DashboardIBActivity.class);
        AppRun.settle(1_000);
        return dashboard;
    }

    static Bank.Customer budi() throws Exception {
        return AppRun.server().bank().customer("nasabah1");
    }

    /** The first view with this id under root, after the screen is laid out. */
    static View find(View root, int id) {
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View find(Activity screen, int id) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppRun.settle(200);
        return find(root, id);
    }

    /** Taps the list item that holds this view. */
    static void click(View view) {
        View target = tappable(view);
        while (target == null) target = (view = (View) view.getParent()).hasOnClickListeners() ? view : null;
        target.performClick();
    }

    private static View tappable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static String webText(Activity screen, int id) {
        WebView web = screen.findViewById(id);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void aGuestOpensAPromoFromTheListAndReadsIt() throws Exception {
        DashboardNonIBActivity guest = AppRun.start(DashboardNonIBActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardNonIBActivity.class));
        AllPromoActivity.start(guest, true);
        AllPromoActivity all = AppRun.start(AllPromoActivity.class, shadowOf(guest).getNextStartedActivity());
        AppRun.settle(1500);
        View promo = find(all, R.id.cv_spesial);
        assertNotNull("the promo list shows the bank's promos by category", promo);
        promo.performClick();
        Intent detail = AppRun.nextScreen(all, 10_000);
        assertEquals(DetailPromoActivity.class.getName(), detail.getComponent().getClassName());
        DetailPromoActivity page = AppRun.start(DetailPromoActivity.class, detail);
        assertTrue(webText(page, R.id.wv_detail).contains("Cashback 10%"));

        // "see more" of a category lists its promos
        find(all, R.id.lihat_lebih_spesial).performClick();
        Intent more = AppRun.nextScreen(all, 10_000);
        assertEquals(LihatLebihPromoActivity.class.getName(), more.getComponent().getClassName());
        LihatLebihPromoActivity category = AppRun.start(LihatLebihPromoActivity.class, more);
        find(category, R.id.cv_spesial).performClick();
        assertEquals(DetailPromoActivity.class.getName(), AppRun.nextScreen(category, 10_000).getComponent().getClassName());
    }

    @Test
    public void readingANotificationMarksItReadAtTheBank() throws Exception {
        DashboardIBActivity home = loggedIn();
        Bank bank = AppRun.server().bank();
        // with no messages the bell shows an empty list, not its placeholder rows
        budi().inbox.clear();
        NotificationListActivity.start(home);
        NotificationListActivity empty = AppRun.start(NotificationListActivity.class, shadowOf(home).getNextStartedActivity());
        AppRun.settle(1500);
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.rv_notif_lonceng)).getAdapter().getItemCount());
        empty.finish();
        while (budi().inbox.size() < 11) bank.notify(budi(), "Info", "Pesan " + budi().inbox.size());
        bank.notify(budi(), "Info rekening", "Mutasi rekening Anda sudah tersedia.");
        int unread = bank.unread(budi());
        NotificationListActivity.start(home);
        NotificationListActivity bell = AppRun.start(NotificationListActivity.class, shadowOf(home).getNextStartedActivity());
        AppRun.settle(1500);
        View newest = find(bell, R.id.title_notif);
        assertNotNull("the bell lists the customer's messages", newest);
        click(newest);
        AppRun.settle(1500);
        assertEquals("the message opens in a sheet", 1, bell.getSupportFragmentManager().getFragments().size());
        assertEquals(unread - 1, bank.unread(budi()));
        // 12 messages: scrolled to the end, the next page brings the last two, and nothing follows them
        RecyclerView rows = bell.findViewById(R.id.rv_notif_lonceng);
        // a pull to refresh while the next page is on its way loses none of the messages counted below
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppRun.layOut(bell);
        bell.onRefresh();
        AppRun.settle(1_500);
        for (int page = 0; page < 3; page++) {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            AppRun.layOut(bell);
            AppRun.settle(1_500);
        }
        assertEquals(12, rows.getAdapter().getItemCount());
    }

    @Test
    public void theHelpCentreOpensATopicsQuestionAndASearchWithoutHitsSaysSo() throws Exception {
        DashboardNonIBActivity guest = AppRun.start(DashboardNonIBActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardNonIBActivity.class));
        PusatBantuanActivity.open(guest);
        PusatBantuanActivity help = AppRun.start(PusatBantuanActivity.class, shadowOf(guest).getNextStartedActivity());
        AppRun.settle(1500);
        View topic = find(help, R.id.lltopic);
        assertNotNull("the help centre lists its topics", topic);
        topic.performClick();
        Intent sub = AppRun.nextScreen(help, 10_000);
        assertEquals(SubPusatBantuanActivity.class.getName(), sub.getComponent().getClassName());
        // as if the process was stopped before the topic's screen was recreated: only its intent is left
        java.lang.reflect.Field topicHeld = SubPusatBantuanActivity.class.getDeclaredField("selectedHelpTopic");
        topicHeld.setAccessible(true);
        topicHeld.set(null, null);
        SubPusatBantuanActivity questions = AppRun.start(SubPusatBantuanActivity.class, sub);
        click(firstItem(find(questions, R.id.rv_list_question)));
        Intent answer = AppRun.nextScreen(questions, 5_000);
        assertEquals(DetailPusatBantuanActivity.class.getName(), answer.getComponent().getClassName());
        AppRun.start(DetailPusatBantuanActivity.class, answer);

        // a search lists the questions that hold the words, and a tap opens the question shown
        ((SearchView) help.findViewById(R.id.searchview_pusat_bantuan)).setQuery("ke", true);
        AppRun.settle(1500);
        RecyclerView hits = help.findViewById(R.id.rv_topik);
        AppRun.layOut(help);
        assertEquals("Berapa biaya transfer ke bank lain?", text(hits, 0, R.id.tv_nama_favorite));
        click(hits.findViewHolderForAdapterPosition(0).itemView);
        Intent hit = AppRun.nextScreen(help, 5_000);
        assertEquals("Berapa biaya transfer ke bank lain?", hit.getStringExtra("extra_question"));

        ((SearchView) help.findViewById(R.id.searchview_pusat_bantuan)).setQuery("zzqqxx", true);
        AppRun.settle(1500);
        assertEquals(View.VISIBLE, help.findViewById(R.id.cv_gagal_data).getVisibility());

        // a search with hits after one without shows its hits again
        ((SearchView) help.findViewById(R.id.searchview_pusat_bantuan)).setQuery("ke", true);
        AppRun.settle(1500);
        AppRun.layOut(help);
        assertEquals(View.GONE, help.findViewById(R.id.cv_gagal_data).getVisibility());
        assertEquals(View.VISIBLE, help.findViewById(R.id.cv_favorite).getVisibility());
        assertEquals("Berapa biaya transfer ke bank lain?", text(hits, 0, R.id.tv_nama_favorite));
    }

    static View firstItem(View list) {
        return ((ViewGroup) list).getChildAt(0);
    }

    @Test
    public void tappingAPromoPushOpensThatPromo() throws Exception {
        // a push with a notification part and the data the app reads, as FCM hands it over
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Promo spesial");
        push.putString("gcm.n.body", "Cashback 10% hari ini");
        push.putString("title", "Promo spesial");
        push.putString("message", "Cashback 10% hari ini");
        push.putString("type", "promo_blast");
        push.putString("promo_id", "1");
        push.putString("blast_id", "1");
        Robolectric.setupService(BrimoFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        Intent tap = null;
        NotificationManager tray = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (Notification shown : shadowOf(tray).getAllNotifications()) {
            if (shown.contentIntent != null) tap = shadowOf(shown.contentIntent).getSavedIntent();
        }
        assertNotNull("the push is in the tray", tap);
        assertTrue("the tray shows the push's title", shadowOf(tray).getAllNotifications().stream().anyMatch(
                n -> "Promo spesial".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))));
        assertEquals(NotificationRouterActivity.class.getName(), tap.getComponent().getClassName());

        NotificationRouterActivity router = AppRun.start(NotificationRouterActivity.class, tap);
        Intent detail = AppRun.nextScreen(router, 5_000);
        assertEquals(DetailPromoActivity.class.getName(), detail.getComponent().getClassName());
        DetailPromoActivity page = AppRun.start(DetailPromoActivity.class, detail);
        AppRun.settle(1500);
        assertTrue(webText(page, R.id.wv_detail).contains("Cashback 10%"));
    }

    @Test
    public void contactUsCallsTheCallCentre() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        DashboardNonIBActivity guest = AppRun.start(DashboardNonIBActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardNonIBActivity.class));
        PusatBantuanActivity.open(guest);
        PusatBantuanActivity help = AppRun.start(PusatBantuanActivity.class, shadowOf(guest).getNextStartedActivity());
        help.findViewById(R.id.tv_hubungi).performClick();
        KontakKamiActivity contact = AppRun.follow(shadowOf(help).getNextStartedActivity(), KontakKamiActivity.class);
        AppRun.layOut(contact);
        AppRun.settle(1100); // the list ignores a tap within a second
        click(AppRun.findText(contact.getWindow().getDecorView(), "Call Center"));
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertNotNull(call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertTrue(call.getData().toString().startsWith("tel:"));
    }

    /**
     * The host's part of the map (Google Play services draws it; Robolectric has none): hands the
     * app's OnMapReadyCallback a map that keeps the markers the app adds and where its camera is.
     */
    @Implements(value = SupportMapFragment.class, isInAndroidSdk = false)
    public static class HostMap {
        static final List<MarkerOptions> markers = new ArrayList<>();
        static CameraPosition camera;

        @Implementation
        public void getMapAsync(OnMapReadyCallback callback) {
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (m, a) -> ObjectWrapper.wrap(
                    m.getName().equals("newLatLngZoom") ? new CameraPosition((LatLng) a[0], (Float) a[1], 0, 0) : a[0])));
            GoogleMap map = new GoogleMap(proxy(IGoogleMapDelegate.class, (m, a) -> {
                if (m.getName().equals("addMarker")) {
                    markers.add((MarkerOptions) a[0]);
                    return proxy(zzah.class, (m2, a2) -> null);
                }
                if (m.getName().endsWith("Camera")) camera = (CameraPosition) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                return null;
            }));
            new Handler(Looper.getMainLooper()).post(() -> {
                markers.clear();
                callback.onMapReady(map);
            });
        }

        static <T> T proxy(Class<T> type, BiFunction<Method, Object[], Object> answer) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
                Object r = answer.apply(m, a);
                return r != null || !m.getReturnType().isPrimitive() || m.getReturnType() == void.class ? r
                        : java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(m.getReturnType(), 1), 0);
            }));
        }
    }

    /** The phone's location (network provider on, location permission given). */
    static void hereAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    /** Taps an entry of the profile tab and returns the screen it opens, loaded. */
    static <T extends Activity> T fromProfile(DashboardIBActivity home, int entry, Class<T> screen) throws Exception {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_akun);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the tab ignores taps within a second
        AppRun.layOut(home);
        home.findViewById(entry).performClick();
        T opened = AppRun.follow(AppRun.nextScreen(home, 5_000), screen);
        AppRun.settle(1500);
        AppRun.layOut(opened);
        return opened;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    @Config(shadows = HostMap.class)
    public void theNearestAtmsShowInTheListAndOnTheMapAndATapCentresOne() throws Exception {
        DashboardIBActivity home = loggedIn();
        hereAt(-6.1750, 106.8290);
        PilihAtmActivity atms = fromProfile(home, R.id.ll_lokasi_atm, PilihAtmActivity.class);
        RecyclerView list = atms.findViewById(R.id.recycler_view);
        // the four within 50 km, nearest first (Bandung's is too far)
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Jl. Veteran No. 8, Jakarta", text(list, 0, R.id.txt_alamat_lokasi));
        assertEquals(new LatLng(-6.1750, 106.8290), HostMap.camera.target);
        assertEquals(4, HostMap.markers.size());
        assertEquals(new LatLng(-6.1745, 106.8296), HostMap.markers.get(0).getPosition());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the list ignores taps within a second
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(new LatLng(-6.1767, 106.8306), HostMap.camera.target);
        // "see location" opens the nearest one in the maps app, latitude first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_lihat_lokasi).performClick();
        assertEquals("https://www.google.com/maps/place/-6.1745,106.8296",
                shadowOf(atms).getNextStartedActivity().getDataString());
        // far from any ATM, the next visit's map shows none (not this visit's)
        hereAt(3.5952, 98.6722);
        fromProfile(home, R.id.ll_lokasi_atm, PilihAtmActivity.class);
        assertEquals(0, HostMap.markers.size());
    }

    @Test
    @Config(shadows = HostMap.class)
    public void theNearestBranchesShowOnTheMapAndASearchFindsOneFarAway() throws Exception {
        DashboardIBActivity home = loggedIn();
        hereAt(-6.2300, 106.8470);
        PilihanKantorTerdekatActivity offices = fromProfile(home, R.id.ll_lokasi_cabang, PilihanKantorTerdekatActivity.class);
        RecyclerView list = offices.findViewById(R.id.recycler_view);
        // Tebet, Veteran and Tangerang are within 50 km
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Jl. Prof. Dr. Soepomo No. 45, Tebet", text(list, 0, R.id.txt_alamat_lokasi));
        assertEquals(new LatLng(-6.2300, 106.8470), HostMap.camera.target);
        assertEquals("Kantor Cabang Jakarta Tebet", HostMap.markers.get(0).getTitle());

        ((SearchView) offices.findViewById(R.id.searchview_pilihatm)).setQuery("Bandung", true);
        AppRun.settle(1500);
        AppRun.layOut(offices);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Jl. Asia Afrika No. 57, Bandung", text(list, 0, R.id.txt_alamat_lokasi));
        assertEquals("Kantor Cabang Bandung Asia Afrika", HostMap.markers.get(0).getTitle());
        // far from any branch, the next visit's map shows none (not this visit's)
        hereAt(3.5952, 98.6722);
        fromProfile(home, R.id.ll_lokasi_cabang, PilihanKantorTerdekatActivity.class);
        assertEquals(0, HostMap.markers.size());
    }

    @Test
    public void theInboxFilteredToSuccessfulTransfersListsOnlyThem() throws Exception {
        Bank bank = AppRun.server().bank();
        bank.addActivity(budi(), "pln", "Token Listrik", "Budi Santoso", "14234567890", 100_000);
        bank.addActivity(budi(), "transfer", "Transfer", "Siti Aminah", "020601000555501", 250_000);
        DashboardIBActivity home = loggedIn();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_inbox);
        AppRun.settle(1500);
        AppRun.layOut(home);
        RecyclerView list = home.findViewById(R.id.rv_item_inbox);
        assertEquals(2, list.getAdapter().getItemCount());

        home.findViewById(R.id.iv_inbox).performClick();
        Intent request = AppRun.nextScreen(home, 5_000);
        InboxFilterActivity filter = AppRun.follow(request, InboxFilterActivity.class);
        AppRun.layOut(filter);
        assertTrue(AppRun.tapText(filter.findViewById(R.id.rv_time_filter), "Semua"));
        assertTrue(AppRun.tapText(filter.findViewById(R.id.rv_main_filter), "Berhasil"));
        assertTrue(AppRun.tapText(filter.findViewById(R.id.rv_title_filter), "Transfer"));
        assertTrue(filter.findViewById(R.id.btnSubmit).isEnabled());
        filter.findViewById(R.id.btnSubmit).performClick();
        shadowOf(home).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        AppRun.settle(1500);
        AppRun.layOut(home);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Transfer", text(list, 0, R.id.tv_transaksi));
        assertEquals("Sukses", text(list, 0, R.id.tv_status_inbox));
        // "Kemarin" lists none of today's transactions
        home.findViewById(R.id.iv_inbox).performClick();
        request = AppRun.nextScreen(home, 5_000);
        filter = AppRun.follow(request, InboxFilterActivity.class);
        AppRun.layOut(filter);
        assertTrue(AppRun.tapText(filter.findViewById(R.id.rv_time_filter), "Kemarin"));
        assertTrue(AppRun.tapText(filter.findViewById(R.id.rv_main_filter), "Berhasil"));
        assertTrue(AppRun.tapText(filter.findViewById(R.id.rv_title_filter), "Transfer"));
        filter.findViewById(R.id.btnSubmit).performClick();
        shadowOf(home).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        AppRun.settle(1500);
        AppRun.layOut(home);
        assertEquals(View.GONE, list.getVisibility());
    }

    /** The promo pop-up (PromoNotifDialog) the screen shows, waiting up to two seconds; null: none. */
    static PromoNotifDialog popUp(androidx.fragment.app.FragmentActivity screen) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof PromoNotifDialog && ((PromoNotifDialog) f).getDialog() != null
                        && ((PromoNotifDialog) f).getDialog().isShowing()) return (PromoNotifDialog) f;
            }
            AppRun.settle(100);
        }
        return null;
    }

    @Test
    public void theBanksLatestPromoPopsUpOnceOnTheHomeScreenAndItsPictureOpensThePromo() throws Exception {
        DashboardIBActivity home = loggedIn();
        PromoNotifDialog shown = popUp(home);
        assertNotNull("the bank's latest promo blast pops up on the home screen", shown);
        shown.getDialog().findViewById(R.id.iv_image_promo).performClick();
        DetailPromoActivity page = AppRun.follow(AppRun.nextScreen(home, 10_000), DetailPromoActivity.class);
        assertTrue(webText(page, R.id.wv_detail).contains("Cashback 10%"));
        assertNull("the pop-up closes", popUp(home));
        // the same blast is not shown again on the next visit of the home screen
        DashboardIBActivity again = AppRun.start(DashboardIBActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardIBActivity.class));
        AppRun.settle(1_000);
        assertNull(popUp(again));
    }

    @Test
    public void anInfoPushTappedWhileTheAppIsClosedShowsItsPopUpOnTheFastMenu() throws Exception {
        loggedIn();
        AppRun.server().bank().pictures.put("info.jpg", AppRun.jpeg(320, 240));
        // FCM hands a data push of a closed app to the launcher screen as extras
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("type", "info").putExtra("title", "Info").putExtra("message", "Layanan baru")
                .putExtra("blast_id", "7").putExtra("image_popup", AppRun.server().baseUrl() + "img/info.jpg");
        SplashScreenActivity splash = AppRun.start(SplashScreenActivity.class, launch);
        NotificationRouterActivity router = AppRun.follow(AppRun.nextScreen(splash, 10_000), NotificationRouterActivity.class);
        FastMenuActivity fast = AppRun.follow(AppRun.nextScreen(router, 10_000), FastMenuActivity.class);
        PromoNotifDialog shown = popUp(fast);
        assertNotNull("the info pop-up shows over the fast menu", shown);
        AppRun.settle(500);
        android.graphics.Bitmap seen = ((android.graphics.drawable.BitmapDrawable) ((ImageView) shown.getDialog()
                .findViewById(R.id.iv_image_promo)).getDrawable()).getBitmap();
        assertEquals("with the push's picture (320 x 240)", 320 * seen.getHeight(), 240 * seen.getWidth());
        shown.getDialog().findViewById(R.id.iv_close_tutorial).performClick();
        assertNull("its close button closes it", popUp(fast));
    }

    @Test
    public void theTermsAndTheCashWithdrawalGuideShowTheirPages() throws Exception {
        DashboardIBActivity home = loggedIn();
        SyaratKetentuanActivity terms = fromProfile(home, R.id.ll_layanan, SyaratKetentuanActivity.class);
        assertTrue(webText(terms, R.id.wv_syarat).contains("menjaga kerahasiaan username, password dan PIN"));

        MenuConfig.onChangeMenu("tariktunai", home, null);
        FormTarikTunaiActivity form = AppRun.follow(AppRun.nextScreen(home, 10_000), FormTarikTunaiActivity.class);
        AppRun.settle(1_100);
        form.findViewById(R.id.tv_petunjuk).performClick();
        PetunjukActivity guide = AppRun.follow(AppRun.nextScreen(form, 5_000), PetunjukActivity.class);
        AppRun.layOut(guide);
        assertNotNull(AppRun.findText(guide.getWindow().getDecorView(),
                "Carilah ATM Link Bank Contoh yang dapat\ndigunakan untuk Tarik Tunai"));
        ((androidx.viewpager.widget.ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(4);
        assertEquals("the last step shows the done button", View.VISIBLE, guide.findViewById(R.id.btnpentunjuk).getVisibility());
        guide.findViewById(R.id.btnpentunjuk).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void brispotFromTheGuestMenuOpensTheAppsStorePage() throws Exception {
        DashboardNonIBActivity guest = AppRun.start(DashboardNonIBActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardNonIBActivity.class));
        AppRun.settle(1_100);
        AppRun.layOut(guest);
        assertTrue(AppRun.tapText(guest.getWindow().getDecorView(), "BRISPOT"));
        BrispotActivity brispot = AppRun.follow(AppRun.nextScreen(guest, 5_000), BrispotActivity.class);
        Intent store = shadowOf(brispot).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.bri.mybri", store.getData().getQueryParameter("id"));
        assertTrue(brispot.isFinishing());
    }

    /** Ceria and the credit card application, from the "Lainnya" sheet: each asks the bank for its page and opens it. */
    @Test
    public void ceriaAndTheCreditCardApplicationOpenTheBanksPagesFromTheOtherMenu() throws Exception {
        DashboardIBActivity home = AppRun.loggedIn();
        id.co.pelsavio.brimo.ui.activities.CeriaActivity ceria = AppRun.follow(AppRun.tapOtherMenu(home, "Ceria"),
                id.co.pelsavio.brimo.ui.activities.CeriaActivity.class);
        AppRun.settle(1500);
        WebView web = ceria.findViewById(R.id.webview);
        assertEquals(AppRun.server().baseUrl() + "web/ceria", shadowOf(web).getLastLoadedUrl());
        assertTrue("with the bank's token", shadowOf(web).getLastAdditionalHttpHeaders().get("ACCOUNT_TOKEN").length() > 0);
        assertEquals("hidden until the page has loaded", View.INVISIBLE, web.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        // the page's camera is asked for on opening
        assertTrue(java.util.Arrays.asList(shadowOf(ceria).getLastRequestedPermission().requestedPermissions)
                .contains(android.Manifest.permission.CAMERA));
        // the page's file input takes a photo: the camera writes the file it was given and returns no intent
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(ceria.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // as on a phone, the public folders (Pictures) lie in external storage
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        android.net.Uri[][] picked = new android.net.Uri[1][];
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked[0] = uris, null);
        Intent chooser = shadowOf(ceria).getNextStartedActivityForResult().intent;
        Intent takePhoto = (Intent) ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
                .getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        android.net.Uri photo = takePhoto.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals("the camera writes through the app's file provider", "content", photo.getScheme());
        try (java.io.OutputStream out = ceria.getContentResolver().openOutputStream(photo)) {
            out.write(AppRun.jpeg(64, 48));
        }
        shadowOf(ceria).receiveResult(chooser, Activity.RESULT_OK, null);
        assertNotNull("the page gets the photo", picked[0]);
        assertEquals(photo.getLastPathSegment(), picked[0][0].getLastPathSegment());

        Intent opened = AppRun.tapOtherMenu(home, "Daftar\nKartu Kredit");
        id.co.pelsavio.brimo.ui.activities.DaftarCcActivity cc = AppRun.follow(opened, id.co.pelsavio.brimo.ui.activities.DaftarCcActivity.class);
        assertEquals(android.Manifest.permission.CAMERA, shadowOf(cc).getLastRequestedPermission().requestedPermissions[0]);
        AppRun.settle(1500);
        web = cc.findViewById(R.id.wv_syarat);
        assertEquals(AppRun.server().baseUrl() + "web/kartu-kredit", shadowOf(web).getLastLoadedUrl());
        // the page fails to load: the screen closes and the dashboard says so
        shadowOf(web).getWebViewClient().onReceivedError(web, android.webkit.WebViewClient.ERROR_CONNECT, "net::ERR_CONNECTION_REFUSED",
                shadowOf(web).getLastLoadedUrl());
        assertTrue(cc.isFinishing());
        shadowOf(home).receiveResult(opened, shadowOf(cc).getResultCode(), shadowOf(cc).getResultIntent());
        assertTrue(AppRun.showsText(home, "Halaman gagal dimuat, silakan coba lagi", 5_000));
    }

    @Test
    public void aBlastWithoutAPromoPopsUpItsPictureAndATapOnItOpensNoPromo() throws Exception {
        AppRun.server().bank().pictures.put("info.jpg", AppRun.jpeg(320, 240));
        AppRun.server().bank().addBlast(0).picture = "info.jpg";
        DashboardIBActivity home = loggedIn();
        PromoNotifDialog shown = popUp(home);
        assertNotNull("the bank's info blast pops up on the home screen", shown);
        AppRun.settle(500);
        android.graphics.Bitmap seen = ((android.graphics.drawable.BitmapDrawable) ((ImageView) shown.getDialog()
                .findViewById(R.id.iv_image_promo)).getDrawable()).getBitmap();
        assertEquals("with the blast's picture (320 x 240)", 320 * seen.getHeight(), 240 * seen.getWidth());
        shown.getDialog().findViewById(R.id.iv_image_promo).performClick();
        assertNull("it has no promo to open", AppRun.nextScreen(home, 3_000));
    }
}
