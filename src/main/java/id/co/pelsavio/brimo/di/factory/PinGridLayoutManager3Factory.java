/*
 * A static Dagger provide method that returns PinModule's three-column GridLayoutManager. It
 * throws NullPointerException if the module returns null.
 */
package id.co.pelsavio.brimo.di.factory;

import androidx.recyclerview.widget.GridLayoutManager;

public final class PinGridLayoutManager3Factory {
  public static GridLayoutManager providePinGridLayoutManager3(PinModule instance) {
    GridLayoutManager manager = instance.createGridLayoutManager3();
    dagger.internal.Preconditions.checkNotNull(manager,
        "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
