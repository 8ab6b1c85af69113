package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.ui.activities.AskActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;
import id.co.pelsavio.brimo.ui.activities.SplashScreenActivity;

/**
 * The program's start: BaseApp, then the launcher screen, which routes as its presenter decides.
 * Run alone (mvn -B test -Dtest=StartTest) it is the start command: each screen it reaches is
 * written to target/screens as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppRun.hostReady();
    }

    private Intent launch(String name) throws Exception {
        SplashScreenActivity splash = AppRun.start(SplashScreenActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        AppRun.screenshot(splash, "01-" + name + "-splash");
        Intent next = AppRun.nextScreen(splash, 10_000);
        assertNotNull("the splash screen routes on", next);
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void firstLaunchAsksWhetherTheUserHasAnAccount() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
        Intent next = launch("first");
        assertEquals(AskActivity.class.getName(), next.getComponent().getClassName());
        AppRun.screenshot(AppRun.start(AskActivity.class, next), "02-first-ask");
        // the first launch made this device's id
        assertTrue(!new BrimoPrefRepository(RuntimeEnvironment.getApplication()).getDeviceId().isEmpty());
    }

    @Test
    public void aUserWhoLoggedInBeforeGetsTheFastMenu() throws Exception {
        BrimoPrefRepository prefs = new BrimoPrefRepository(RuntimeEnvironment.getApplication());
        prefs.setDeviceId("d3v1c3t35t02");
        prefs.setUserType("ib");
        Intent next = launch("ib");
        assertEquals(FastMenuActivity.class.getName(), next.getComponent().getClassName());
        AppRun.screenshot(AppRun.start(FastMenuActivity.class, next), "02-ib-fast-menu");
    }

    @Test
    public void aGuestGetsTheDashboardWithoutInternetBanking() throws Exception {
        BrimoPrefRepository prefs = new BrimoPrefRepository(RuntimeEnvironment.getApplication());
        prefs.setDeviceId("d3v1c3t35t03");
        prefs.setUserType("pfm");
        Intent next = launch("guest");
        assertEquals(DashboardNonIBActivity.class.getName(), next.getComponent().getClassName());
        AppRun.screenshot(AppRun.start(DashboardNonIBActivity.class, next), "02-guest-dashboard");
    }
}
