/*
 * A static Dagger provide method for the new, empty String Stack that StateModule creates. A null
 * result is rejected.
 */
package id.co.pelsavio.brimo.di.module.pininput;

import java.util.Stack;

public final class StackFactory {
  public static Stack<String> provideStack(StateModule instance) {
    Stack<String> stack = instance.createStack();
    dagger.internal.Preconditions.checkNotNull(stack, "Cannot return null from a non-@Nullable @Provides method");
    return stack;
  }
}
