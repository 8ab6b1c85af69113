/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. The key is the MD5 digest
 * of a fixed passphrase, and the IV is 16 bytes, each set to
 * AppConstants.DefaultValues.defaultFlag. encrypt and decryptWithFixedKey rebuild the static
 * secretKey and ivSpec before calling the worker methods, and those workers read the statics, so
 * decrypt needs one of the two to have run first. Ciphertext travels as text through
 * Codec.encodeBytes and Codec.decode. Failures inside the cipher code come back as null rather
 * than as exceptions.
 */
package id.co.pelsavio.brimo.crypto;

import android.app.Application;
import android.util.Log;

import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypt extends Application {
    /**
     * Shared by every caller and overwritten on each encrypt or decryptWithFixedKey call; the
     * 16-byte MD5 digest gives a 128-bit AES key.
     */
    private static SecretKey secretKey;
    private static IvParameterSpec ivSpec;
    /**
     * Sixteen bytes because CBC with AES needs an IV the size of one AES block.
     */
    protected static final byte[] defaultIv = new byte[16];
    // every IV byte holds the default flag value
    static {Arrays.fill(defaultIv, (Byte) AppConstants.DefaultValues.defaultFlag);}

    /**
     * Uses whatever key is in secretKey but builds its IV from defaultIv directly, so ivSpec is
     * not read here. It decodes value with Codec.decode, decrypts it and builds a String from the
     * plaintext bytes with the platform default charset. Every checked failure returns null,
     * including the IOException from decoding, and whether it is logged depends on
     * GeneralHelper.isDebugMode().
     */
    public static String decrypt(String value) {
        Cipher cipher;
        try {
            IvParameterSpec xivSpec = new IvParameterSpec(defaultIv);
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, xivSpec);
            return new String(cipher.doFinal(Codec.decode(value)));
        } catch (InvalidKeyException e) {
            if (!GeneralHelper.isDebugMode())
                Log.e("MyCryptStatic", "Invalid key", e);
            return null;
        } catch (InvalidAlgorithmParameterException e) {
            if (!GeneralHelper.isDebugMode())
                Log.e("MyCryptStatic", "Invalid algorithm ", e);
            return null;
        } catch (NoSuchPaddingException e) {
            if (GeneralHelper.isDebugMode())
                return null;

            Log.e("MyCryptStatic", e.getMessage());
            return null;
        } catch (NoSuchAlgorithmException e) {
            if (GeneralHelper.isDebugMode())
                return null;

            Log.e("MyCryptStatic", e.getMessage());
            return null;
        } catch (BadPaddingException e) {
            if (GeneralHelper.isDebugMode())
                return null;

            Log.e("MyCryptStatic", e.getMessage());
            return null;
        } catch (IllegalBlockSizeException e) {
            if (GeneralHelper.isDebugMode())
                return null;

            Log.e("MyCryptStatic", e.getMessage());
            return null;
        } catch (IOException e) {
            if (GeneralHelper.isDebugMode())
                return null;

            Log.e("MyCryptStatic", e.getMessage());
            return null;
        }
    }
    /**
     * Returns "" for null or empty input without touching the key, while a failed decryption
     * returns null, so callers can get two different empty results. Being static synchronized, it
     * locks on the class, so two callers of this method cannot interleave key setup and
     * decryption.
     */
    public synchronized static String decryptWithFixedKey(String value) throws IOException {
        if (value ==null||value.isEmpty()) {
            return "";
        }
        byte[] newKey = md5("fahrdrgr");
        secretKey = new SecretKeySpec(newKey, "AES");
        ivSpec = new IvParameterSpec(defaultIv);
        return decrypt(value);
    }

    /**
     * Digests the string's default-charset bytes; returns null only when no MD5 provider is
     * available.
     */
    private static byte[] md5(String toDigest) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(toDigest.getBytes());
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            if (!GeneralHelper.isDebugMode())

                Log.e("MyCryptStatic", "No such algorithm MD5", e);
            return null;
        }
    }

    /**
     * Encrypts with the current secretKey and ivSpec; any caught failure, logged or not, falls
     * through to the final return null.
     */
    private static byte[] encryptBytes(byte[] valueToEncrypt) {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
            return cipher.doFinal(valueToEncrypt);
        } catch (InvalidKeyException e) {

        } catch (NoSuchPaddingException e) {
            if (GeneralHelper.isDebugMode())
                return null;

            Log.e("MyCryptStatic", "NoSuchPaddingException:", e);
        } catch (NoSuchAlgorithmException e) {
            if (GeneralHelper.isDebugMode())
                return null;

            Log.e("MyCryptStatic", "NoSuchAlgorithmException:", e);
        } catch (InvalidAlgorithmParameterException e) {

        } catch (IllegalBlockSizeException e) {

            Log.e("MyCryptStatic", "Illegal block size", e);
        } catch (BadPaddingException e) {

            Log.e("MyCryptStatic", "Bad padding", e);
        }
        return null;
    }
    /**
     * Sets up the same key and IV bytes as decryptWithFixedKey before encrypting rawText's
     * default-charset bytes.
     */
    public static String encrypt(String rawText) {
        byte[] newKey = md5("fahrdrgr");
        secretKey = new SecretKeySpec(newKey, "AES");
        ivSpec = new IvParameterSpec(defaultIv);
        return Codec.encodeBytes(encryptBytes(rawText.getBytes()));
    }
}
