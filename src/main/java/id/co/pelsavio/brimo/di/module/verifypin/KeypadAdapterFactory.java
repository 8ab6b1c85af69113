/*
 * Supplies to Dagger the verifypin PinModule's keypad PinAdapter, filled from KeypadItems for the
 * module's activity. The instance holds only the module. Each get() builds a new adapter through
 * the static provide method, which rejects null with NullPointerException.
 */
package id.co.pelsavio.brimo.di.module.verifypin;

import id.co.pelsavio.brimo.adapters.PinAdapter;

public final class KeypadAdapterFactory implements javax.inject.Provider<PinAdapter> {
  private final PinModule module;

  public KeypadAdapterFactory(PinModule module) {
    this.module = module;
  }

  public static KeypadAdapterFactory create(PinModule module) {
    return new KeypadAdapterFactory(module);
  }

  public static PinAdapter provideKeypadAdapter(PinModule module) {
    PinAdapter adapter = module.createKeypadAdapter();
    dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  @Override
  public PinAdapter get() {
    return provideKeypadAdapter(module);
  }
}
