/*
 * A static Dagger provide method for PinModule's spacing decoration. A null result is rejected
 * with NullPointerException.
 */
package id.co.pelsavio.brimo.di.factory;

import androidx.recyclerview.widget.RecyclerView;

public final class PinSpacingDecorationFactory {
  public static RecyclerView.ItemDecoration providePinSpacingDecoration(PinModule instance) {
    RecyclerView.ItemDecoration decoration = instance.createSpacingDecoration();
    dagger.internal.Preconditions.checkNotNull(decoration,
        "Cannot return null from a non-@Nullable @Provides method");
    return decoration;
  }
}
