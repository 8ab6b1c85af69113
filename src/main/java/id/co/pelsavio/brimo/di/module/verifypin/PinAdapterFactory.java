/*
 * Supplies to Dagger the OtpAdapter that the verifypin PinModule builds for its activity. get()
 * goes through the static provide method, creates a new adapter on each call and throws
 * NullPointerException if the module returns null.
 */
package id.co.pelsavio.brimo.di.module.verifypin;

import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;

public final class PinAdapterFactory implements javax.inject.Provider<OtpAdapter> {
  private final PinModule module;

  public PinAdapterFactory(PinModule module) {
    this.module = module;
  }

  public static PinAdapterFactory create(PinModule module) {
    return new PinAdapterFactory(module);
  }

  public static OtpAdapter providePinAdapter(PinModule module) {
    OtpAdapter adapter = module.createPinAdapter();
    dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  @Override
  public OtpAdapter get() {
    return providePinAdapter(module);
  }
}
