package id.co.pelsavio.brimo.di.factory;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Six-span manager. It also throws when the fragment has no context.
 */
public final class OtpGridLayoutManagerFactory implements h.a.a {
  public static GridLayoutManager provideGridLayoutManager6(MasukkanOtpModule instance) {
    GridLayoutManager manager = instance.createGridLayoutManager6();
    e.a.b_2.c(manager,
        "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
