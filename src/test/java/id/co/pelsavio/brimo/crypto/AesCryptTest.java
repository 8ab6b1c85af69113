package id.co.pelsavio.brimo.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AesCryptTest {

    @Test
    public void encryptedTextDecryptsBackWithTheFixedKey() throws Exception {
        String cipherText = AesCrypt.encrypt("0812 3456 7890");
        assertNotEquals("0812 3456 7890", cipherText);
        assertEquals("0812 3456 7890", AesCrypt.decryptWithFixedKey(cipherText));
        // the fixed IV makes the stored form stable, so a stored value can be compared and read again
        assertEquals(cipherText, AesCrypt.encrypt("0812 3456 7890"));
    }

    @Test
    public void unreadableStoredValuesGiveNullOrEmpty() throws Exception {
        assertEquals("", AesCrypt.decryptWithFixedKey(""));
        assertNull(AesCrypt.decryptWithFixedKey("not base64 !"));
        assertNull(AesCrypt.decryptWithFixedKey(Codec.encodeBytes(new byte[16])));
    }
}
