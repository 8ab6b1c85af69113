/*
 * Supplies to Dagger the RecyclerView.ItemDecoration built by
 * ContextModule.createSpacingDecoration. get() resolves the Context every time, because the module
 * uses that Context to compute the decoration's spacing argument.
 */
package id.co.pelsavio.brimo.di.factory;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class ContextSpacingDecorationFactory implements javax.inject.Provider<RecyclerView.ItemDecoration> {
  private final ContextModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ContextSpacingDecorationFactory(ContextModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextSpacingDecorationFactory create(ContextModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ContextSpacingDecorationFactory(module, contextProvider);
  }

  public static RecyclerView.ItemDecoration provideSpacingDecoration(ContextModule module, Context context) {
    RecyclerView.ItemDecoration decoration = module.createSpacingDecoration(context);
    // A null decoration becomes a NullPointerException here instead of reaching the RecyclerView.
    dagger.internal.Preconditions.checkNotNull(decoration, "Cannot return null from a non-@Nullable @Provides method");
    return decoration;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideSpacingDecoration(module, contextProvider.get());
  }
}
