/*
 * Returns two fixed values decrypted by AesCrypt.decryptWithFixedKey, each from its own built-in
 * ciphertext.
 */
package id.co.pelsavio.brimo.constant;

import android.util.Log;

import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.crypto.AesCrypt;

import java.io.IOException;

public class BaseUrl {

    public static final String loadBaseUrl() {
        // Stays empty when decryption throws IOException, so callers get "" rather than null.
        String results = "";
        try{
            results = AesCrypt.decryptWithFixedKey("H+gqICwVHi45KUJXOwXRdn3OBv8RFnTWaQzNpK8TZJLE0otvHV5rcN+Ao43S28w9");
        }catch (IOException e){
            if(!GeneralHelper.isDebugMode()) Log.e("BASE_LINK", "baseUrl:", e);
        }
        return results;
    }

    public static String loadApiUrl(){
        // Starts empty and is returned unchanged if decryption throws, with nothing logged in that
        // case.
        String baseUrl = "";
        try{
            baseUrl = AesCrypt.decryptWithFixedKey("NUpud1SCUWNAC35o1lp3qQ==");
        } catch (IOException ex) {

        }
        return baseUrl;
    }

}
