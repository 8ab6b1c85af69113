package id.co.pelsavio.brimo.di.components.pin;

import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.di.component.AppComponent;
import id.co.pelsavio.brimo.di.module.verifypin.DashboardIntentFactory;
import id.co.pelsavio.brimo.di.module.verifypin.KeypadAdapterFactory;
import id.co.pelsavio.brimo.di.module.verifypin.KeypadLayoutManagerFactory;
import id.co.pelsavio.brimo.di.module.verifypin.PinAdapterFactory;
import id.co.pelsavio.brimo.di.module.verifypin.PinLayoutManagerFactory;
import id.co.pelsavio.brimo.di.module.verifypin.PinModule;
import id.co.pelsavio.brimo.di.module.verifypin.PinPresenterFactory;
import id.co.pelsavio.brimo.di.module.verifypin.SpacingDecorationFactory;
import id.co.pelsavio.brimo.ui.activities.VerifikasiPinActivity;
import id.co.pelsavio.brimo.ui.activities.VerifikasiPinActivityInjector;

/**
 * Fills the PIN verification screen from its module: the PIN box, the keypad, their layout
 * managers, the spacing, the next screen's intent and the presenter, which gets the shared
 * repositories and the bank server client through the activity's component.
 */
public final class DaggerPinComponent {

    private final PinModule pinModule;

    private DaggerPinComponent(PinModule pinModule) {
        this.pinModule = pinModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(VerifikasiPinActivity activity) {
        AppComponent component = activity.getAppComponent();
        VerifikasiPinActivityInjector.injectIntent(activity, DashboardIntentFactory.provideDashboardIntent(pinModule));
        VerifikasiPinActivityInjector.injectItemDecoration(activity, SpacingDecorationFactory.provideSpacingDecoration(pinModule));
        VerifikasiPinActivityInjector.injectAdapter(activity, PinAdapterFactory.providePinAdapter(pinModule));
        VerifikasiPinActivityInjector.injectListAdapter(activity, KeypadAdapterFactory.provideKeypadAdapter(pinModule));
        VerifikasiPinActivityInjector.injectFirstLayoutManager(activity, KeypadLayoutManagerFactory.provideKeypadLayoutManager(pinModule));
        VerifikasiPinActivityInjector.injectSecondLayoutManager(activity, PinLayoutManagerFactory.providePinLayoutManager(pinModule));
        VerifikasiPinActivityInjector.injectPresenter(activity, PinPresenterFactory.providePinPresenter(pinModule,
                component.getApiComponent(), component.getCompositeDisposable(), component.getAppContext(),
                component.getPreferenceStore(), component.getServiceComponent(), component.getRepositoryComponent(),
                component.getUtilComponent()));
    }

    public static final class Builder {
        private PinModule pinModule;

        private Builder() {
        }

        public Builder pinModule(PinModule pinModule) {
            this.pinModule = Preconditions.checkNotNull(pinModule);
            return this;
        }

        public DaggerPinComponent build() {
            Preconditions.checkBuilderRequirement(pinModule, PinModule.class);
            return new DaggerPinComponent(pinModule);
        }
    }
}
