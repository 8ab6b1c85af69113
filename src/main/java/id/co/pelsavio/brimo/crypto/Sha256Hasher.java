/*
 * Hashes text with a MessageDigest whose algorithm name comes from the sha_256 string resource and
 * renders the digest as lowercase hex. An unavailable algorithm leaves the digest null, and the
 * result is then an empty string.
 */
package id.co.pelsavio.brimo.crypto;

import android.content.Context;

import id.co.pelsavio.brimo.R;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha256Hasher implements Hasher {
    private Context context = null;
    public Sha256Hasher(Context context){
        this.context = context;
    }

    @Override
    public String hash(String rawText) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(context.getResources().getString(R.string.sha_256));
        } catch (NoSuchAlgorithmException e) {
            // digest stays null and an empty string is returned
        }

        byte[] encodedhash = digest != null ? digest.digest(
                rawText.getBytes(StandardCharsets.UTF_8)) : null;
        return bytesToHex(encodedhash);
    }


    /**
     * BigInteger drops leading zero bytes, so a width of twice the byte count restores them. For
     * bytes {0x00, 0x0f} the format is %04x, and 15 prints as 000f. A null array gives an empty
     * string.
     */
    static String bytesToHex(byte[] bytes) {
        String res = "";
        if (bytes != null) {
            res = String.format("%0" + (bytes.length * 2) + 'x', new BigInteger(1, bytes));
        }
        return res;
    }
}
