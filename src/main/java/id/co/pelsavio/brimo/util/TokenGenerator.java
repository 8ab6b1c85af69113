/*
 * Produces tokens by hashing fixed salt strings together with six random digits and the current
 * Unix time in seconds, so two calls within the same second usually still differ through the
 * random part.
 */
package id.co.pelsavio.brimo.util;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class TokenGenerator {
    private static SecureRandom random = new SecureRandom();
    private static String saltSuffix = "";
    private static String saltPrefix = "";

    // SHA-256 hex of the salts, six random digits and the epoch seconds
    public static String generateToken() throws NoSuchAlgorithmException {
        String epoch = String.valueOf((System.currentTimeMillis()/1000L));
        // nextInt(999999) yields 0 through 999998, and %06d pads the result, so 42 becomes
        // "000042" and this part is always six characters long.
        String rnd6 = String.format("%06d", random.nextInt(999999));
        String target = saltSuffix + saltPrefix + rnd6 + epoch;

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(target.getBytes(StandardCharsets.UTF_8));
        return GeneralHelper.toHex(hash);
    }

    public static void init(Context context){
    }
}
