package bankserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import id.co.pelsavio.brimo.crypto.AesCrypt;
import id.co.pelsavio.brimo.crypto.Codec;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the bank server (see BankServer): reads one request as ApiClient.buildRequest writes it.
 * X-RANDOM-KEY holds the first 14 characters of the Base64 sequence number, X-DEVICE-ID the device id
 * followed by the rest of it; the form field "request" is the JSON body encrypted as LocalCrypto does,
 * with the IV taken from the sequence number. The key is obtained at run time through the app's own
 * AesCrypt from the same encrypted constant that LocalCrypto holds.
 */
public final class Envelope {

    /** LocalCrypto's encrypted key constant (the same text, still encrypted). */
    private static final String LOCAL_KEY = "KOJ3zSW5PCI3jerRaqUISGQ/rf19l3Zm8/5Nxageu5jELHgUsDtiBoAR0FVSRnSt";
    /** The value of R.string.cip_transformer, which LocalCrypto encrypts with. */
    static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /** Length of the Base64 form of the 12-digit sequence number. */
    private static final int SEQ_BASE64_LENGTH = 16;

    public final String deviceId;
    public final String seqNumber;
    public final JsonObject body;

    private Envelope(String deviceId, String seqNumber, JsonObject body) {
        this.deviceId = deviceId;
        this.seqNumber = seqNumber;
        this.body = body;
    }

    /**
     * @throws IOException when the headers or the body are not what the app sends
     */
    public static Envelope read(String deviceHeader, String randomKey, String request) throws IOException {
        if (deviceHeader == null || randomKey == null || request == null) throw new IOException("missing request parts");
        int rest = SEQ_BASE64_LENGTH - randomKey.length();
        if (rest < 0 || deviceHeader.length() < rest) throw new IOException("bad key headers");
        String seqBase64 = randomKey + deviceHeader.substring(deviceHeader.length() - rest);
        String seq = new String(Codec.decode(seqBase64), StandardCharsets.UTF_8);
        if (!seq.matches("\\d{12}")) throw new IOException("bad sequence number");
        String deviceId = deviceHeader.substring(0, deviceHeader.length() - rest);
        try {
            String key = AesCrypt.decryptWithFixedKey(LOCAL_KEY);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(GeneralHelper.padString(seq, "F", 16, false).getBytes(StandardCharsets.UTF_8)));
            String json = new String(cipher.doFinal(Codec.decode(request)), StandardCharsets.UTF_8);
            return new Envelope(deviceId, seq, JsonParser.parseString(json).getAsJsonObject());
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("request cannot be decrypted", e);
        }
    }

    /** A body field as text; absent or null gives "". */
    public String get(String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }
}
