/*
 * Supplies to Dagger an OtpAdapter built through ContextModule.createPinAdapter. Each get()
 * resolves a Context from the stored provider and builds a new adapter. The static provide method
 * takes the Context directly, and create wraps the module and the provider.
 */
package id.co.pelsavio.brimo.di.factory;

import android.content.Context;

import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;

public final class ContextPinAdapterFactory implements javax.inject.Provider<OtpAdapter> {
  private final ContextModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ContextPinAdapterFactory(ContextModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextPinAdapterFactory create(ContextModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ContextPinAdapterFactory(module, contextProvider);
  }

  public static OtpAdapter providePinAdapter(ContextModule module, Context context) {
    OtpAdapter adapter = module.createPinAdapter(context);
    // A null from the module fails here with NullPointerException.
    dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  @Override
  public OtpAdapter get() {
    return providePinAdapter(module, contextProvider.get());
  }
}
