/*
 * Supplies to Dagger the GridLayoutManager from PinModule.createKeypadLayoutManager, which has six
 * columns. Each get() calls the static provide method and returns a new manager built on the
 * module's activity. A null result throws NullPointerException.
 */
package id.co.pelsavio.brimo.di.module.verifypin;

import androidx.recyclerview.widget.GridLayoutManager;

public final class KeypadLayoutManagerFactory implements javax.inject.Provider<GridLayoutManager> {
  private final PinModule module;

  public KeypadLayoutManagerFactory(PinModule module) {
    this.module = module;
  }

  public static KeypadLayoutManagerFactory create(PinModule module) {
    return new KeypadLayoutManagerFactory(module);
  }

  public static GridLayoutManager provideKeypadLayoutManager(PinModule module) {
    GridLayoutManager manager = module.createKeypadLayoutManager();
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }

  @Override
  public GridLayoutManager get() {
    return provideKeypadLayoutManager(module);
  }
}
