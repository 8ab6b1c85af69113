package id.co.pelsavio.brimo.di.factory;

import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;

/**
 * Throws NullPointerException when the fragment has no context.
 */
public final class OtpPinAdapterFactory implements h.a.a {
  public static OtpAdapter providePinAdapter(MasukkanOtpModule instance) {
    OtpAdapter adapter = instance.createPinAdapter();
    e.a.b_2.c(adapter,
        "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
