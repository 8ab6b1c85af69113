package id.co.pelsavio.brimo.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import bankserver.Envelope;
import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.model.QuadStringHolder;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.util.GeneralHelper;

/** The request envelope as ApiClient builds it, read back the way the bank server reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestProtocolTest {

    private BrimoPrefRepository prefs;
    private ApiClient client;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        GeneralHelper.setContext(app);
        prefs = new BrimoPrefRepository(app);
        prefs.setDeviceId("a1b2c3d4e5f6");
        client = new ApiClient(prefs, null, new Gson());
    }

    @Test
    public void bodyAndDeviceComeBackFromTheHeadersAndTheEncryptedField() throws Exception {
        String body = "{\"username\":\"nasabah1\",\"password\":\"Rahasia123\"}";
        QuadStringHolder first = client.buildRequest(prefs, body);
        QuadStringHolder second = client.buildRequest(prefs, body);

        Envelope read = Envelope.read(first.getSecond(), first.getFirst(), first.getFourth());
        assertEquals("a1b2c3d4e5f6", read.deviceId);
        assertEquals("nasabah1", read.get("username"));
        assertEquals("Rahasia123", read.get("password"));
        assertTrue(first.getThird().startsWith("2{$$}"));

        // every request takes the next sequence number, so the same body never repeats its cipher text
        Envelope next = Envelope.read(second.getSecond(), second.getFirst(), second.getFourth());
        assertEquals(Long.parseLong(read.seqNumber) + 1, Long.parseLong(next.seqNumber));
        assertNotEquals(first.getFourth(), second.getFourth());
    }

    @Test
    public void everyEndpointResourceDecodesToItsPath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int count = 0;
        for (Field f : R.string.class.getFields()) {
            if (!f.getName().startsWith("url_")) continue;
            assertEquals("/" + f.getName(), client.decodeField(app.getString(f.getInt(null))));
            count++;
        }
        assertTrue(count > 0);
        assertEquals("", client.decodeField(""));
    }
}
