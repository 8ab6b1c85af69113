/*
 * Wraps one label string; the field is package-private, so classes in this package may set it
 * directly.
 */
package id.co.pelsavio.brimo.data;

public class Caption {
	String label;

    public String getLabel() {
        return label;
    }
}
