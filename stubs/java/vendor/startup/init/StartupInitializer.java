// Stand-in for vendor.startup.init.StartupInitializer, a vendor start-up hook that no registry serves.
// BaseApp calls init(Application) once from onCreate; the stand-in keeps the application context for
// the process and does nothing else (what the vendor code set up is unknown).
package vendor.startup.init;

import android.content.Context;

public final class StartupInitializer {

    private static Context appContext;

    private StartupInitializer() {
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
