/*
 * A static Dagger provide method that returns MasukkanOtpModule's three-column GridLayoutManager
 * and rejects a null result with NullPointerException.
 */
package id.co.pelsavio.brimo.di.factory;

import androidx.recyclerview.widget.GridLayoutManager;

public final class OtpGridLayoutManager3Factory {
  public static GridLayoutManager provideGridLayoutManager3(MasukkanOtpModule instance) {
    GridLayoutManager manager = instance.createGridLayoutManager3();
    dagger.internal.Preconditions.checkNotNull(manager,
        "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
