package id.co.pelsavio.brimo.di.component.pin;

import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.di.factory.PinAdapterFactory;
import id.co.pelsavio.brimo.di.factory.PinGridLayoutManager3Factory;
import id.co.pelsavio.brimo.di.factory.PinGridLayoutManagerFactory;
import id.co.pelsavio.brimo.di.factory.PinKeypadAdapterFactory;
import id.co.pelsavio.brimo.di.factory.PinModule;
import id.co.pelsavio.brimo.di.factory.PinPresenterFactory;
import id.co.pelsavio.brimo.di.factory.PinSpacingDecorationFactory;
import id.co.pelsavio.brimo.ui.fragments.MasukkanPinFragment;

/**
 * Fills the PIN entry fragment: the keypad, the hidden PIN dots, their layout managers, the
 * spacing and the keypad listener, all from the fragment's own module.
 */
public final class ActivityComponent {

    private final PinModule module;

    private ActivityComponent(PinModule module) {
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MasukkanPinFragment fragment) {
        fragment.pinNumberAdapter = PinKeypadAdapterFactory.providePinKeypadAdapter(module);
        fragment.pinHiddenAdapter = PinAdapterFactory.providePinAdapter(module);
        fragment.masukkanPinPresenter = PinPresenterFactory.providePinPresenter(module);
        fragment.itemDecoration = PinSpacingDecorationFactory.providePinSpacingDecoration(module);
        fragment.pinPadLayoutManager = PinGridLayoutManager3Factory.providePinGridLayoutManager3(module);
        fragment.pinDotLayoutManager = PinGridLayoutManagerFactory.providePinGridLayoutManager6(module);
    }

    public static final class Builder {
        private PinModule module;

        private Builder() {
        }

        public Builder module(PinModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(module, PinModule.class);
            return new ActivityComponent(module);
        }
    }
}
