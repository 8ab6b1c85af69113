package id.co.pelsavio.brimo.domain.common.security;

import android.os.Build;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Checks of the environment the app runs in: a hooking framework (Xposed, Substrate), an
 * attached debugger, code injected into the process (Frida and the like) and an emulator.
 */
public final class SecurityChecks {

    private static final String[] HOOK_CLASSES = {
            "de.robv.android.xposed.XposedBridge",
            "de.robv.android.xposed.XposedHelpers",
            "com.saurik.substrate.MS"
    };

    private static final String[] INJECTED_LIBRARIES = {
            "frida", "xposed", "substrate"
    };

    private SecurityChecks() {
    }

    /** A hooking framework is loaded, or sits in the current call stack. */
    public static boolean isHooked() {
        for (String name : HOOK_CLASSES) {
            try {
                Class.forName(name, false, ClassLoader.getSystemClassLoader());
                return true;
            } catch (ClassNotFoundException | LinkageError ignored) {
            }
        }
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (className.startsWith("de.robv.android.xposed") || className.startsWith("com.saurik.substrate")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    /** A library of an instrumentation or hooking tool is mapped into this process. */
    public static boolean isTampered() {
        try (BufferedReader maps = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = maps.readLine()) != null) {
                String lower = line.toLowerCase();
                for (String library : INJECTED_LIBRARIES) {
                    if (lower.contains(library)) return true;
                }
            }
        } catch (Exception ignored) {
            // no maps to read: nothing found
        }
        return false;
    }

    public static boolean isEmulator() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String product = String.valueOf(Build.PRODUCT);
        return fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || (String.valueOf(Build.BRAND).startsWith("generic") && String.valueOf(Build.DEVICE).startsWith("generic"))
                || product.equals("google_sdk")
                || product.startsWith("sdk_")
                || String.valueOf(Build.HARDWARE).contains("goldfish")
                || String.valueOf(Build.HARDWARE).contains("ranchu");
    }
}
