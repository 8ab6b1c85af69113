/*
 * A static Dagger provide method for the keypad PinAdapter built by MasukkanOtpModule. It throws
 * NullPointerException if the module returns null.
 */
package id.co.pelsavio.brimo.di.factory;

import id.co.pelsavio.brimo.adapters.PinAdapter;

public final class OtpKeypadAdapterFactory {
  public static PinAdapter provideKeypadAdapter(MasukkanOtpModule instance) {
    PinAdapter adapter = instance.createKeypadAdapter();
    dagger.internal.Preconditions.checkNotNull(adapter,
        "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
