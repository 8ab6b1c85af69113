/*
 * A static Dagger provide method for the PinDotAdapter built by this package's PinModule. A null
 * result is rejected with NullPointerException.
 */
package id.co.pelsavio.brimo.di.factory;

import id.co.pelsavio.brimo.adapters.otp.PinDotAdapter;

public final class PinAdapterFactory {
  public static PinDotAdapter providePinAdapter(PinModule instance) {
    PinDotAdapter adapter = instance.createPinAdapter();
    dagger.internal.Preconditions.checkNotNull(adapter,
        "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
