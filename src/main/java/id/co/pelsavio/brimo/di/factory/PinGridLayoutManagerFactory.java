package id.co.pelsavio.brimo.di.factory;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Six-span manager, new on every call.
 */
public final class PinGridLayoutManagerFactory implements h.a.a {
  public static GridLayoutManager providePinGridLayoutManager6(PinModule instance) {
    GridLayoutManager manager = instance.createGridLayoutManager6();
    e.a.b_2.c(manager,
        "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
