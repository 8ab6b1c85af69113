package id.co.pelsavio.brimo.di.module;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Hands out the activity module's disposable container (a new one on each call).
 */
public final class SchedulerFactory {

    private SchedulerFactory() {
    }

    public static CompositeDisposable provide(ServiceFactory module) {
        return module.createDisposable();
    }
}
