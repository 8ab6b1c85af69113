package id.co.pelsavio.brimo.di.module;

import androidx.appcompat.app.AppCompatActivity;

import id.co.pelsavio.brimo.base.app.context.AppContext;
import id.co.pelsavio.brimo.base.app.context.AppContextImpl;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The module of an activity's component: the schedulers and the disposable container that each
 * presenter of the activity gets. Each call makes a new one; the factories beside this class build
 * the presenters from them and from the application component's repositories.
 */
public class ServiceFactory {

    public ServiceFactory(AppCompatActivity activity) {
    }

    public AppContext createAppContext() {
        return new AppContextImpl();
    }

    public CompositeDisposable createDisposable() {
        return new CompositeDisposable();
    }
}
