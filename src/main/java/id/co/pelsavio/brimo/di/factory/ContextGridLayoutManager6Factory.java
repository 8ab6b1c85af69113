/*
 * Builds a six-column GridLayoutManager for Dagger from a ContextModule and a Context provider.
 * get() pulls the current Context, hands it to the module's createGridLayoutManager6 and returns
 * the result. The static provide method does the same for callers that already hold a Context, and
 * create is the factory entry point.
 */
package id.co.pelsavio.brimo.di.factory;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ContextGridLayoutManager6Factory implements javax.inject.Provider<GridLayoutManager> {
  private final ContextModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ContextGridLayoutManager6Factory(ContextModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextGridLayoutManager6Factory create(ContextModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ContextGridLayoutManager6Factory(module, contextProvider);
  }

  public static GridLayoutManager provideGridLayoutManager6(ContextModule module,
      Context context) {
    GridLayoutManager manager = module.createGridLayoutManager6(context);
    // If the module returns null, this throws NullPointerException rather than handing null to the
    // caller.
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }

  @Override
  public GridLayoutManager get() {
    return provideGridLayoutManager6(module, contextProvider.get());
  }
}
