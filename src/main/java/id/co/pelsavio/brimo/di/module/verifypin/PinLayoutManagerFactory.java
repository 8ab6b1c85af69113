/*
 * Supplies to Dagger the GridLayoutManager from PinModule.createPinLayoutManager, which has three
 * columns. Each get() goes through the static provide method and returns a new manager. A null
 * from the module raises NullPointerException.
 */
package id.co.pelsavio.brimo.di.module.verifypin;

import androidx.recyclerview.widget.GridLayoutManager;

public final class PinLayoutManagerFactory implements javax.inject.Provider<GridLayoutManager> {
  private final PinModule module;

  public PinLayoutManagerFactory(PinModule module) {
    this.module = module;
  }

  public static PinLayoutManagerFactory create(PinModule module) {
    return new PinLayoutManagerFactory(module);
  }

  public static GridLayoutManager providePinLayoutManager(PinModule module) {
    GridLayoutManager manager = module.createPinLayoutManager();
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }

  @Override
  public GridLayoutManager get() {
    return providePinLayoutManager(module);
  }
}
