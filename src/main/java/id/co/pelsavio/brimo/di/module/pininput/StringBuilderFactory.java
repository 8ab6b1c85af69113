/*
 * A static Dagger provide method for StateModule's new StringBuilder. It throws
 * NullPointerException if the module returns null.
 */
package id.co.pelsavio.brimo.di.module.pininput;

public final class StringBuilderFactory {
  public static StringBuilder provideStringBuilder(StateModule instance) {
    StringBuilder builder = instance.createStringBuilder();
    dagger.internal.Preconditions.checkNotNull(builder,
        "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }
}
