package id.co.pelsavio.brimo.di.module.verifypin;

import androidx.recyclerview.widget.RecyclerView;

/**
 * get() and the static method share one path, so both hand out a fresh decoration built with the
 * module's activity.
 */
public final class SpacingDecorationFactory implements h.a.a {
  private final PinModule module;

  public SpacingDecorationFactory(PinModule module) {
    this.module = module;
  }

  public static SpacingDecorationFactory create(PinModule module) {
    return new SpacingDecorationFactory(module);
  }

  public static RecyclerView.o_2 provideSpacingDecoration(PinModule module) {
    RecyclerView.o_2 decoration = module.createSpacingDecoration();
    // The result is passed here with the message that a non-@Nullable @Provides method may not
    // return null.
    e.a.b_2.c(decoration, "Cannot return null from a non-@Nullable @Provides method");
    return decoration;
  }

  @Override
  public RecyclerView.o_2 get() {
    return provideSpacingDecoration(module);
  }
}
