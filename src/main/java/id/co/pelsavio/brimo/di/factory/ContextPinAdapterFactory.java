package id.co.pelsavio.brimo.di.factory;

import android.content.Context;

import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;

/**
 * Yields a new OtpAdapter per get(). Its context is taken from contextProvider at that moment.
 */
public final class ContextPinAdapterFactory implements h.a.a {
  private final ContextModule module;

  private final h.a.a<Context> contextProvider;

  public ContextPinAdapterFactory(ContextModule module, h.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextPinAdapterFactory create(ContextModule module,
      h.a.a<Context> contextProvider) {
    return new ContextPinAdapterFactory(module, contextProvider);
  }

  public static OtpAdapter providePinAdapter(ContextModule module, Context context) {
    OtpAdapter adapter = module.createPinAdapter(context);
    e.a.b_2.c(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  @Override
  public OtpAdapter get() {
    return providePinAdapter(module, contextProvider.get());
  }
}
