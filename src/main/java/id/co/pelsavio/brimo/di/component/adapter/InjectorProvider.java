package id.co.pelsavio.brimo.di.component.adapter;

import dagger.internal.Preconditions;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter;
import id.co.pelsavio.brimo.di.module.pininput.StackFactory;
import id.co.pelsavio.brimo.di.module.pininput.StateModule;
import id.co.pelsavio.brimo.di.module.pininput.StringBuilderFactory;

/**
 * Gives a PIN input adapter its digit stack and the builder the PIN is read into.
 */
public final class InjectorProvider {

    private final StateModule stateModule;

    private InjectorProvider(StateModule stateModule) {
        this.stateModule = stateModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PinInputAdapter adapter) {
        adapter.inputStack = StackFactory.provideStack(stateModule);
        adapter.pinStringBuilder = StringBuilderFactory.provideStringBuilder(stateModule);
    }

    public static final class Builder {
        private StateModule stateModule;

        private Builder() {
        }

        public Builder stateModule(StateModule stateModule) {
            this.stateModule = Preconditions.checkNotNull(stateModule);
            return this;
        }

        public InjectorProvider build() {
            Preconditions.checkBuilderRequirement(stateModule, StateModule.class);
            return new InjectorProvider(stateModule);
        }
    }
}
