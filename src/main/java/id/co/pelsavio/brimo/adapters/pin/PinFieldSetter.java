/*
 * Writes a given input stack or string builder straight into a PinInputAdapter's public fields,
 * replacing whatever instance the adapter held before.
 */
package id.co.pelsavio.brimo.adapters.pin;

import java.util.Stack;

// Field setters used when injecting the adapter's dependencies
public final class PinFieldSetter {

    public static void setInputStack(PinInputAdapter pinInputAdapter, Stack<String> inputStack) {
        pinInputAdapter.inputStack = inputStack;
    }

    public static void setPinStringBuilder(PinInputAdapter pinInputAdapter, StringBuilder pinStringBuilder) {
        pinInputAdapter.pinStringBuilder = pinStringBuilder;
    }
}
