package id.co.pelsavio.brimo.di.component.fragment;

import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.di.factory.MasukkanOtpModule;
import id.co.pelsavio.brimo.di.factory.OtpGridLayoutManager3Factory;
import id.co.pelsavio.brimo.di.factory.OtpGridLayoutManagerFactory;
import id.co.pelsavio.brimo.di.factory.OtpKeypadAdapterFactory;
import id.co.pelsavio.brimo.di.factory.OtpPinAdapterFactory;
import id.co.pelsavio.brimo.di.factory.OtpPresenterFactory;
import id.co.pelsavio.brimo.di.factory.OtpSpacingDecorationFactory;
import id.co.pelsavio.brimo.ui.fragments.MasukkanOtpFragment;
import id.co.pelsavio.brimo.ui.fragments.MasukkanOtpFragmentInjector;

/**
 * Fills the OTP fragment: the six-digit box, the keypad, their layout managers, the spacing and
 * the presenter, all from the fragment's own module.
 */
public final class DaggerOtpComponent {

    private final MasukkanOtpModule module;

    private DaggerOtpComponent(MasukkanOtpModule module) {
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MasukkanOtpFragment fragment) {
        MasukkanOtpFragmentInjector.setItemDecoration(fragment, OtpSpacingDecorationFactory.provideSpacingDecoration(module));
        MasukkanOtpFragmentInjector.setPresenter(fragment, OtpPresenterFactory.provideOtpPresenter(module));
        MasukkanOtpFragmentInjector.setViewHolderAdapter(fragment, OtpPinAdapterFactory.providePinAdapter(module));
        MasukkanOtpFragmentInjector.setGridLayoutManager(fragment, OtpGridLayoutManagerFactory.provideGridLayoutManager6(module));
        MasukkanOtpFragmentInjector.setListAdapter(fragment, OtpKeypadAdapterFactory.provideKeypadAdapter(module));
        MasukkanOtpFragmentInjector.setSecondGridLayoutManager(fragment, OtpGridLayoutManager3Factory.provideGridLayoutManager3(module));
    }

    public static final class Builder {
        private MasukkanOtpModule module;

        private Builder() {
        }

        public Builder module(MasukkanOtpModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerOtpComponent build() {
            Preconditions.checkBuilderRequirement(module, MasukkanOtpModule.class);
            return new DaggerOtpComponent(module);
        }
    }
}
