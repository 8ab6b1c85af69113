package id.co.pelsavio.brimo.inject;

import id.co.pelsavio.brimo.di.module.ServiceFactory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Hands out the activity module's disposable container (a new one on each call).
 */
public final class NetworkModule {

    private NetworkModule() {
    }

    public static CompositeDisposable provide(ServiceFactory module) {
        return module.createDisposable();
    }

    public static CompositeDisposable provideScheduler(ServiceFactory module) {
        return module.createDisposable();
    }

    public static CompositeDisposable provideThreadScheduler(ServiceFactory module) {
        return module.createDisposable();
    }

    public static Provider<CompositeDisposable> create(ServiceFactory module) {
        return module::createDisposable;
    }
}
