package id.co.pelsavio.brimo.di.factory;

import id.co.pelsavio.brimo.adapters.otp.PinDotAdapter;

/**
 * Yields a PinDotAdapter, not an OtpAdapter, although the method name matches.
 */
public final class PinAdapterFactory implements h.a.a {
  public static PinDotAdapter providePinAdapter(PinModule instance) {
    PinDotAdapter adapter = instance.createPinAdapter();
    e.a.b_2.c(adapter,
        "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
