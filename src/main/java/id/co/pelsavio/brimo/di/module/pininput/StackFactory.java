package id.co.pelsavio.brimo.di.module.pininput;

import java.util.Stack;

/**
 * Static only. Callers pass the StateModule, which gives a new Stack each time.
 */
public final class StackFactory implements h.a.a {
  public static Stack<String> provideStack(StateModule instance) {
    Stack<String> stack = instance.createStack();
    e.a.b_2.c(stack, "Cannot return null from a non-@Nullable @Provides method");
    return stack;
  }
}
