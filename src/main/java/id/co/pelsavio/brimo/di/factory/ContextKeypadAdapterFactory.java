package id.co.pelsavio.brimo.di.factory;

import android.content.Context;

import id.co.pelsavio.brimo.adapters.otp.PinDotAdapter;

/**
 * Yields the PinDotAdapter from createKeypadAdapter. Its context comes from contextProvider on
 * each get().
 */
public final class ContextKeypadAdapterFactory implements h.a.a {
  private final ContextModule module;

  private final h.a.a<Context> contextProvider;

  public ContextKeypadAdapterFactory(ContextModule module, h.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextKeypadAdapterFactory create(ContextModule module,
      h.a.a<Context> contextProvider) {
    return new ContextKeypadAdapterFactory(module, contextProvider);
  }

  public static PinDotAdapter provideKeypadAdapter(ContextModule module, Context context) {
    PinDotAdapter adapter = module.createKeypadAdapter(context);
    e.a.b_2.c(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  @Override
  public PinDotAdapter get() {
    return provideKeypadAdapter(module, contextProvider.get());
  }
}
