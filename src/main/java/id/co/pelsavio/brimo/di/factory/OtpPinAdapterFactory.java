/*
 * A static Dagger provide method for MasukkanOtpModule's OtpAdapter. It throws
 * NullPointerException on a null result.
 */
package id.co.pelsavio.brimo.di.factory;

import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;

public final class OtpPinAdapterFactory {
  public static OtpAdapter providePinAdapter(MasukkanOtpModule instance) {
    OtpAdapter adapter = instance.createPinAdapter();
    dagger.internal.Preconditions.checkNotNull(adapter,
        "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
