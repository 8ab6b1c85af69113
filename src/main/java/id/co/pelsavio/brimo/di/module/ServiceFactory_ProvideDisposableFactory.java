package id.co.pelsavio.brimo.di.module;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Hands out the activity module's disposable container (a new one on each call).
 */
public final class ServiceFactory_ProvideDisposableFactory {

    private ServiceFactory_ProvideDisposableFactory() {
    }

    public static CompositeDisposable provideDisposable(ServiceFactory module) {
        return module.createDisposable();
    }
}
