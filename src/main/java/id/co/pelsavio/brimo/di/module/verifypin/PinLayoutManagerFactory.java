package id.co.pelsavio.brimo.di.module.verifypin;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Yields the three-span manager. Don't swap it with KeypadLayoutManagerFactory, which gives six
 * spans.
 */
public final class PinLayoutManagerFactory implements h.a.a {
  private final PinModule module;

  public PinLayoutManagerFactory(PinModule module) {
    this.module = module;
  }

  public static PinLayoutManagerFactory create(PinModule module) {
    return new PinLayoutManagerFactory(module);
  }

  public static GridLayoutManager providePinLayoutManager(PinModule module) {
    GridLayoutManager manager = module.createPinLayoutManager();
    e.a.b_2.c(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }

  @Override
  public GridLayoutManager get() {
    return providePinLayoutManager(module);
  }
}
