/*
 * Dagger provider for GridLayoutManager. Each get() fetches a Context from the injected provider
 * and returns whatever ContextModule.createGridLayoutManager3 builds for it, so the module runs on
 * every call.
 */
package id.co.pelsavio.brimo.di.factory;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GridLayoutManagerFactory implements Provider<GridLayoutManager> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public GridLayoutManagerFactory(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The Context is fetched anew on each call, so the manager is built for the current context.
    return provideGridLayoutManager(module, contextProvider.get());
  }

  public static GridLayoutManagerFactory create(ContextModule module,
      Provider<Context> contextProvider) {
    return new GridLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(ContextModule instance,
      Context context) {
    // A null from the module throws NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(instance.createGridLayoutManager3(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
