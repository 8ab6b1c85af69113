/*
 * Supplies a second six-column GridLayoutManager binding, built by
 * ContextModule.createSecondGridLayoutManager6, so a screen can inject two separate managers of
 * the same shape. get() resolves the Context on each call and creates a new manager through the
 * static provide method.
 */
package id.co.pelsavio.brimo.di.factory;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ContextSecondGridLayoutManager6Factory implements javax.inject.Provider<GridLayoutManager> {
  private final ContextModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ContextSecondGridLayoutManager6Factory(ContextModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextSecondGridLayoutManager6Factory create(ContextModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ContextSecondGridLayoutManager6Factory(module, contextProvider);
  }

  public static GridLayoutManager provideSecondGridLayoutManager6(ContextModule module,
      Context context) {
    GridLayoutManager manager = module.createSecondGridLayoutManager6(context);
    // Throws NullPointerException if the module ever returns null, rather than injecting it.
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }

  @Override
  public GridLayoutManager get() {
    return provideSecondGridLayoutManager6(module, contextProvider.get());
  }
}
