/*
 * Supplies new mutable holders for PIN input: an empty String Stack and a StringBuilder, each one
 * new on every call.
 */
package id.co.pelsavio.brimo.di.module.pininput;

import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter;

import java.util.Stack;

public final class StateModule {
    public StateModule(PinInputAdapter basePinAdapter) {
        // Throws if the adapter is null.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(basePinAdapter, "basePinAdapter");
    }

    public final Stack<String> createStack() {
        return new Stack<>();
    }

    public final StringBuilder createStringBuilder() {
        return new StringBuilder("");
    }
}
