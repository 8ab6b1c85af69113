package id.co.pelsavio.brimo.inject;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.di.module.ServiceFactory;
import javax.inject.Provider;

/**
 * Hands out the activity module's schedulers (a new AppContext on each call).
 */
public final class ConfigModule {

    private ConfigModule() {
    }

    public static AppContext provide(ServiceFactory module) {
        return module.createAppContext();
    }

    public static AppContext provideAppContext(ServiceFactory module) {
        return module.createAppContext();
    }

    public static Provider<AppContext> create(ServiceFactory module) {
        return module::createAppContext;
    }
}
