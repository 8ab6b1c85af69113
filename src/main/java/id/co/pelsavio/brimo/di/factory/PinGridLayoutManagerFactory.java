/*
 * A static Dagger provide method that returns PinModule's six-column GridLayoutManager. It throws
 * NullPointerException if the module returns null.
 */
package id.co.pelsavio.brimo.di.factory;

import androidx.recyclerview.widget.GridLayoutManager;

public final class PinGridLayoutManagerFactory {
  public static GridLayoutManager providePinGridLayoutManager6(PinModule instance) {
    GridLayoutManager manager = instance.createGridLayoutManager6();
    dagger.internal.Preconditions.checkNotNull(manager,
        "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
