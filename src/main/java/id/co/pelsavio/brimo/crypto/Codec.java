package id.co.pelsavio.brimo.crypto;

import android.util.Base64;

import java.io.IOException;

/**
 * Standard Base64 (RFC 4648 alphabet, padded, no line breaks) for the ciphertexts that AesCrypt and
 * LocalCrypto exchange as text.
 */
public final class Codec {

    private Codec() {
    }

    public static String encodeBytes(byte[] source) {
        return Base64.encodeToString(source, Base64.NO_WRAP);
    }

    /**
     * Text that is not Base64 throws IOException.
     */
    public static byte[] decode(String s) throws IOException {
        try {
            return Base64.decode(s, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException("Bad Base64 input", e);
        }
    }
}
