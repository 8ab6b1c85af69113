/*
 * Reports whether fingerprint-style biometric login can be offered and builds the prompt for it,
 * both through the one companion instance held in a static field.
 */
package id.co.pelsavio.brimo.util;

import android.content.Context;
import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import androidx.core.content.ContextCompat;

public final class BiometricHelper {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        // Needs API 23+; USE_BIOMETRIC from API 28, USE_FINGERPRINT before that
        public final boolean isBiometricAvailable(Context context) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Below API 23 this returns false without checking any permission. The grant check
            // compares with 0, the value of PackageManager.PERMISSION_GRANTED. Only after that
            // does it ask BiometricManager whether a usable sensor with enrolled biometrics
            // exists.
            return sdkInt >= 23 && (sdkInt >= 28 ? ContextCompat.checkSelfPermission(context, "android.permission.USE_BIOMETRIC") == 0 : ContextCompat.checkSelfPermission(context, "android.permission.USE_FINGERPRINT") == 0)
                    && BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
        }

        /**
         * The negative button text is required, since the builder rejects prompt info that offers
         * neither a cancel button nor device credentials.
         */
        public final BiometricPrompt.PromptInfo createPromptInfo() {
            return new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Login")
                    .setSubtitle("Login into your account")
                    .setDescription("Put your finger on the fingerprint sensor to authorise your account.")
                    .setNegativeButtonText("Cancel")
                    .build();
        }
    }
}
