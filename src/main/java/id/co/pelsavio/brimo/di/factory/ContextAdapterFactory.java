/*
 * Dagger provider for PinAdapter. Each get() fetches a Context from the injected provider and asks
 * ContextModule.createItemListAdapter for an adapter, so the module runs on every call.
 */
package id.co.pelsavio.brimo.di.factory;

import android.content.Context;

import id.co.pelsavio.brimo.adapters.PinAdapter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextAdapterFactory implements Provider<PinAdapter> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ContextAdapterFactory(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PinAdapter get() {
    // The Context is fetched anew on each call rather than kept from construction.
    return provideAdapter(module, contextProvider.get());
  }

  public static ContextAdapterFactory create(ContextModule module,
      Provider<Context> contextProvider) {
    return new ContextAdapterFactory(module, contextProvider);
  }

  public static PinAdapter provideAdapter(ContextModule instance, Context context) {
    // A null from the module throws NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(instance.createItemListAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
