/*
 * Supplies to Dagger the spacing decoration from the verifypin PinModule, built with the module's
 * activity as the Context. The instance stores only the module. Each get() builds a new decoration
 * through the static provide method, which throws NullPointerException on null.
 */
package id.co.pelsavio.brimo.di.module.verifypin;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecorationFactory implements javax.inject.Provider<RecyclerView.ItemDecoration> {
  private final PinModule module;

  public SpacingDecorationFactory(PinModule module) {
    this.module = module;
  }

  public static SpacingDecorationFactory create(PinModule module) {
    return new SpacingDecorationFactory(module);
  }

  public static RecyclerView.ItemDecoration provideSpacingDecoration(PinModule module) {
    RecyclerView.ItemDecoration decoration = module.createSpacingDecoration();
    dagger.internal.Preconditions.checkNotNull(decoration, "Cannot return null from a non-@Nullable @Provides method");
    return decoration;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideSpacingDecoration(module);
  }
}
