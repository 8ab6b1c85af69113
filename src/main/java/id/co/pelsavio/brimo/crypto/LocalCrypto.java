/*
 * Encrypts a string under a key recovered by running an embedded ciphertext through
 * AesCrypt.decryptWithFixedKey, with an IV built from the device ID, and returns the Codec-encoded
 * ciphertext.
 */
package id.co.pelsavio.brimo.crypto;

import android.app.Application;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class LocalCrypto extends Application {
    private static SecretKeySpec secretKey;
    private static IvParameterSpec ivSpec;
    public static String encryptLocal(String plainText, String deviceID) throws IOException {
        // Returned unchanged when anything inside the try fails, so callers get this text instead
        // of an exception.
        String returnVal = "failed encrypt local";
        String k = AesCrypt.decryptWithFixedKey("KOJ3zSW5PCI3jerRaqUISGQ/rf19l3Zm8/5Nxageu5jELHgUsDtiBoAR0FVSRnSt");
        // The key is the UTF-8 bytes of the decrypted string, so their count must be a valid AES
        // key length; a null from the key decryption makes getBytes throw here, outside the try.
        secretKey = new SecretKeySpec((k).getBytes(StandardCharsets.UTF_8), "aes");
        // the IV is the device ID padded to 16 characters
        String ivx = GeneralHelper.padString(deviceID,"F",16,false);
        // cipher.init rejects an IV that is not 16 bytes for AES, and that failure ends in the
        // sentinel return value.
        byte[] ivBytes = ivx.getBytes(StandardCharsets.UTF_8);
        ivSpec = new IvParameterSpec(ivBytes);

        // The transformation name comes from the cip_transformer string resource.
        try { Cipher cipher = Cipher.getInstance(GeneralHelper.getStringSafe(R.string.cip_transformer));
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
            returnVal = Codec.encodeBytes(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { }

        return returnVal;
    }
}
