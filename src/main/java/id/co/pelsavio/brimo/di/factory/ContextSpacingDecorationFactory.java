package id.co.pelsavio.brimo.di.factory;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the module and a context provider. The context is fetched on each get(), so every
 * decoration uses what the provider hands out at that moment.
 */
public final class ContextSpacingDecorationFactory implements h.a.a {
  private final ContextModule module;

  private final h.a.a<Context> contextProvider;

  public ContextSpacingDecorationFactory(ContextModule module, h.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextSpacingDecorationFactory create(ContextModule module,
      h.a.a<Context> contextProvider) {
    return new ContextSpacingDecorationFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a context.
   */
  public static RecyclerView.o_2 provideSpacingDecoration(ContextModule module, Context context) {
    RecyclerView.o_2 decoration = module.createSpacingDecoration(context);
    e.a.b_2.c(decoration, "Cannot return null from a non-@Nullable @Provides method");
    return decoration;
  }

  @Override
  public RecyclerView.o_2 get() {
    return provideSpacingDecoration(module, contextProvider.get());
  }
}
