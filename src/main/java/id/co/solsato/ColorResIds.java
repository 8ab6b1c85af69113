/*
 * Holds a fixed integer color resource identifier for use in code.
 */
package id.co.solsato;

public final class ColorResIds {
    public static final int primaryColor = 2131623938;
}
