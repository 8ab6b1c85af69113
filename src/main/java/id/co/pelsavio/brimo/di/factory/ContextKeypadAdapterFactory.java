/*
 * Supplies to Dagger a PinDotAdapter built by ContextModule.createKeypadAdapter. get() fetches a
 * Context from the provider on each call and passes it through the static provide method, so each
 * call yields a new adapter.
 */
package id.co.pelsavio.brimo.di.factory;

import android.content.Context;

import id.co.pelsavio.brimo.adapters.otp.PinDotAdapter;

public final class ContextKeypadAdapterFactory implements javax.inject.Provider<PinDotAdapter> {
  private final ContextModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ContextKeypadAdapterFactory(ContextModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextKeypadAdapterFactory create(ContextModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ContextKeypadAdapterFactory(module, contextProvider);
  }

  public static PinDotAdapter provideKeypadAdapter(ContextModule module, Context context) {
    PinDotAdapter adapter = module.createKeypadAdapter(context);
    // Rejects a null result with NullPointerException, so this binding can never inject null.
    dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  @Override
  public PinDotAdapter get() {
    return provideKeypadAdapter(module, contextProvider.get());
  }
}
