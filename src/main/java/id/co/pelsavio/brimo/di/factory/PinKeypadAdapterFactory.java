/*
 * A static Dagger provide method for PinModule's keypad PinAdapter, whose items come from
 * KeypadItems. A null result is rejected with NullPointerException.
 */
package id.co.pelsavio.brimo.di.factory;

import id.co.pelsavio.brimo.adapters.PinAdapter;

public final class PinKeypadAdapterFactory {
  public static PinAdapter providePinKeypadAdapter(PinModule instance) {
    PinAdapter adapter = instance.createKeypadAdapter();
    dagger.internal.Preconditions.checkNotNull(adapter,
        "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
