/*
 * Fixed integer string resource identifiers for an error message and a success message.
 */
package id.co.solsato;

public final class StringResIds {
    public static final int errorMessage = 2131820544;
    public static final int successMessage = 2131820545;
}
