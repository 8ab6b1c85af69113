package id.co.pelsavio.brimo.common.util.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Debug;

import com.scottyab.rootbeer.RootBeer;

import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Checks the installed app against what the build expects: the signing certificate (its
 * SHA-1 fingerprint and its hash code), the CRC of the app's classes.dex, and, when enabled, a
 * debuggable build / attached debugger and a rooted device. Each expectation that is set is
 * compared with what the package manager and the installed APK report; verify throws
 * ProtectionException on the first mismatch it finds. An app that reports no signing certificate
 * while one is expected does not match; a classes.dex that cannot be read is not compared.
 */
public class ProtectionChecker {

    private final Context context;
    private String expectedHash;
    private String expectedSignature;
    private long maxTempering;
    private boolean debugCheckEnabled = true;
    private boolean rootCheckEnabled = true;

    public ProtectionChecker(Context context) {
        this.context = context;
    }

    /** The signing certificate's hash code, in decimal. */
    public void setExpectedHash(String expectedHash) {
        this.expectedHash = expectedHash;
    }

    /** The SHA-1 fingerprint of the signing certificate (hex, with or without ':'). */
    public void setExpectedSignature(String expectedSignature) {
        this.expectedSignature = expectedSignature;
    }

    /** The CRC-32 of the APK's classes.dex; 0 leaves it unchecked. */
    public void setMaxTempering(long maxTempering) {
        this.maxTempering = maxTempering;
    }

    public void setDebugCheckEnabled(boolean debugCheckEnabled) {
        this.debugCheckEnabled = debugCheckEnabled;
    }

    public void setRootCheckEnabled(boolean rootCheckEnabled) {
        this.rootCheckEnabled = rootCheckEnabled;
    }

    public void verify() throws ProtectionException {
        if (debugCheckEnabled) {
            ApplicationInfo info = context.getApplicationInfo();
            if ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 || Debug.isDebuggerConnected()) {
                throw new ProtectionException("debuggable build or debugger attached");
            }
        }
        if (rootCheckEnabled && new RootBeer(context).isRooted()) {
            throw new ProtectionException("rooted device");
        }

        if (isSet(expectedHash) || isSet(expectedSignature)) {
            Signature[] signatures = installedSignatures();
            if (signatures == null || signatures.length == 0) {
                throw new ProtectionException("the installed app reports no signing certificate");
            }
            if (isSet(expectedHash)) {
                boolean found = false;
                for (Signature signature : signatures) {
                    if (expectedHash.trim().equals(String.valueOf(signature.hashCode()))) found = true;
                }
                if (!found) throw new ProtectionException("signature hash does not match");
            }
            if (isSet(expectedSignature)) {
                boolean found = false;
                for (Signature signature : signatures) {
                    if (normalize(expectedSignature).equals(sha1(signature.toByteArray()))) found = true;
                }
                if (!found) throw new ProtectionException("signing certificate does not match");
            }
        }

        if (maxTempering != 0) {
            Long crc = dexCrc();
            if (crc != null && crc != maxTempering) {
                throw new ProtectionException("classes.dex has been modified");
            }
        }
    }

    @SuppressWarnings("deprecation")
    private Signature[] installedSignatures() {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return info.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The CRC of classes.dex in the installed APK, or null when the APK cannot be read. */
    private Long dexCrc() {
        String apk = context.getPackageCodePath();
        if (apk == null) return null;
        try (ZipFile zip = new ZipFile(apk)) {
            ZipEntry dex = zip.getEntry("classes.dex");
            return dex == null || dex.getCrc() == -1 ? null : dex.getCrc();
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isSet(String value) {
        return value != null && !value.trim().isEmpty();
    }

    private static String normalize(String fingerprint) {
        return fingerprint.replace(":", "").trim().toUpperCase();
    }

    private static String sha1(byte[] certificate) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(certificate);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The installed app is not the one that was built. */
    public static class ProtectionException extends Exception {
        public ProtectionException(String message) {
            super(message);
        }
    }
}
