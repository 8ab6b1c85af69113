/*
 * Holds a fixed integer style resource identifier for the app theme.
 */
package id.co.solsato;

public final class StyleResIds {
    public static final int appTheme = 2132082690;
}
