package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.base.app.context.AppContext;

/**
 * Hands out the activity module's schedulers (a new AppContext on each call).
 */
public final class AppContextFactory {

    private AppContextFactory() {
    }

    public static AppContext provide(ServiceFactory module) {
        return module.createAppContext();
    }
}
