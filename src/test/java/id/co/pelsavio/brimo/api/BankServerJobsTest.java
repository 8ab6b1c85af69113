package id.co.pelsavio.brimo.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.datatheorem.android.trustkit.TrustKit;
import com.datatheorem.android.trustkit.pinning.TrustManagerBuilder;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import bankserver.BankServer;
import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.crypto.Sha256Hasher;
import id.co.pelsavio.brimo.inject.ApiModule2;
import id.co.pelsavio.brimo.model.AccountDetail;
import id.co.pelsavio.brimo.model.OtpTokenResponse;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransferConfirmation;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.util.GeneralHelper;

/**
 * The app's own client stack (ApiModule2 -> HttpClientFactory -> Retrofit -> ApiClient) pointed at the
 * bank server stand-in on this machine through the base-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BankServerJobsTest {

    private static final String DEVICE = "d3v1c3t35t01";
    private BankServer server;
    private Application app;
    private BrimoRequestApi api;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start(0);
        System.setProperty(ApiModule2.BASE_URL_PROPERTY, server.baseUrl());
        // TrustKit may be initialised once per process, but each test here builds the client of a new app
        resetStatic(TrustKit.class, "trustKitInstance");
        resetStatic(TrustManagerBuilder.class, "baselineTrustManager");
        app = RuntimeEnvironment.getApplication();
        GeneralHelper.setContext(app);
        BrimoPrefRepository prefs = new BrimoPrefRepository(app);
        prefs.setDeviceId(DEVICE);
        ApiModule2 module = new ApiModule2(app);
        Gson gson = module.provideGson();
        api = module.provideRequestApi(prefs, module.provideBrimoApi(module.provideHttpClient(), gson), gson);
    }

    private static void resetStatic(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiModule2.BASE_URL_PROPERTY);
        server.stop();
    }

    /** Logs in on this new device and opens the activation link the bank sent. */
    private void activate() {
        RestResponse login = api.requestWithCredentials(app.getString(R.string.url_login), "nasabah1", "Rahasia123").blockingFirst();
        assertEquals("08", login.getCode());
        String token = login.getDataAs(OtpTokenResponse.class).getTokenKey();
        String digest = new Sha256Hasher(app).hash(DEVICE + token).substring(0, 32);
        assertEquals("00", api.requestTokenConfirmation(digest).blockingFirst().getCode());
    }

    @Test
    public void loginActivatesANewDeviceThenShowsTheBalanceUntilLogout() {
        assertEquals("12", api.requestWithCredentials(app.getString(R.string.url_login), "nasabah1", "salah").blockingFirst().getCode());
        assertEquals("05", api.requestAccountBalance().blockingFirst().getCode());
        activate();

        RestResponse saldo = api.requestAccountBalance().blockingFirst();
        assertEquals("00", saldo.getCode());
        assertEquals(5_000_000d, saldo.getDataAs(AccountDetail.class).getBalance(), 0.001);

        assertEquals("00", api.requestLogout(app.getString(R.string.url_logout)).blockingFirst().getCode());
        assertEquals("05", api.requestAccountBalance().blockingFirst().getCode());
        // the device is known now: the password alone logs in again
        assertEquals("00", api.requestWithCredentials(app.getString(R.string.url_login), "nasabah1", "Rahasia123").blockingFirst().getCode());
    }

    @Test
    public void transferMovesMoneyOnlyWithTheRightPin() {
        activate();
        RestResponse inquiry = api.requestTransferInquiry("002", "020601000555501").blockingFirst();
        assertEquals("00", inquiry.getCode());
        String ref = inquiry.getDataAs(TransferConfirmation.class).getReferenceNumber();
        assertEquals("00", api.requestWithFourStrings(ref, "020601000123301", "250000", "").blockingFirst().getCode());

        assertEquals("12", api.postTransfer(ref, "111111", "", "makan").blockingFirst().getCode());
        assertEquals("00", api.postTransfer(ref, "123456", "", "makan").blockingFirst().getCode());
        RestResponse saldo = api.requestBalance("020601000123301").blockingFirst();
        assertEquals(4_750_000d, saldo.getDataAs(AccountDetail.class).getBalance(), 0.001);
        // a paid reference cannot be paid twice
        assertEquals("12", api.postTransfer(ref, "123456", "", "makan").blockingFirst().getCode());
    }
}
