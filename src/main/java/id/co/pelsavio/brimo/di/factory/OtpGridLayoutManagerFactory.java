/*
 * A static Dagger provide method that returns MasukkanOtpModule's six-column GridLayoutManager. A
 * null from the module is rejected with NullPointerException.
 */
package id.co.pelsavio.brimo.di.factory;

import androidx.recyclerview.widget.GridLayoutManager;

public final class OtpGridLayoutManagerFactory {
  public static GridLayoutManager provideGridLayoutManager6(MasukkanOtpModule instance) {
    GridLayoutManager manager = instance.createGridLayoutManager6();
    dagger.internal.Preconditions.checkNotNull(manager,
        "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
