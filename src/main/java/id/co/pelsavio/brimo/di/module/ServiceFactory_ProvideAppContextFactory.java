package id.co.pelsavio.brimo.di.module;

import id.co.pelsavio.brimo.base.app.context.AppContext;

/**
 * Hands out the activity module's schedulers (a new AppContext on each call).
 */
public final class ServiceFactory_ProvideAppContextFactory {

    private ServiceFactory_ProvideAppContextFactory() {
    }

    public static AppContext provideAppContext(ServiceFactory module) {
        return module.createAppContext();
    }
}
