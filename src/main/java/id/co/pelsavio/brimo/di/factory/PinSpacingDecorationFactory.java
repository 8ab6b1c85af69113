package id.co.pelsavio.brimo.di.factory;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Static only. The spacing is built from the fragment's context at call time.
 */
public final class PinSpacingDecorationFactory implements h.a.a {
  public static RecyclerView.o_2 providePinSpacingDecoration(PinModule instance) {
    RecyclerView.o_2 decoration = instance.createSpacingDecoration();
    e.a.b_2.c(decoration,
        "Cannot return null from a non-@Nullable @Provides method");
    return decoration;
  }
}
