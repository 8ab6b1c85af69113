/*
 * A static Dagger provide method for MasukkanOtpModule's spacing decoration. It throws
 * NullPointerException if the module returns null instead of a decoration.
 */
package id.co.pelsavio.brimo.di.factory;

import androidx.recyclerview.widget.RecyclerView;

public final class OtpSpacingDecorationFactory {
  public static RecyclerView.ItemDecoration provideSpacingDecoration(MasukkanOtpModule instance) {
    RecyclerView.ItemDecoration decoration = instance.createSpacingDecoration();
    dagger.internal.Preconditions.checkNotNull(decoration,
        "Cannot return null from a non-@Nullable @Provides method");
    return decoration;
  }
}
