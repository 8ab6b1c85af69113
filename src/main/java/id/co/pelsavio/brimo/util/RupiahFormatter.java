/*
 * Turns a whole number of rupiah into display text with an "Rp" symbol and dots between thousands.
 * Positive amounts get a leading "+", and zero returns a fixed "Rp0".
 */
package id.co.pelsavio.brimo.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class RupiahFormatter {
    public static String formatRupiah(long number) {
        // Zero skips formatting entirely and gets this fixed text, with no plus sign.
        String formattedValue = "Rp0";

        if (number != 0) {
            // Use Character Symbol for Indonesian Rupiah
            double value = number;

            // The currency pattern, including where the sign and symbol go, comes from the
            // device's default locale. Only the symbol, the grouping separator and the fraction
            // digits are overridden below.
            DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();

            symbols.setCurrencySymbol("Rp");
            symbols.setGroupingSeparator('.');

            // With no fraction digits the decimal separator never appears, so it cannot be
            // confused with the '.' used for grouping.
            df.setMaximumFractionDigits(0);
            df.setDecimalFormatSymbols(symbols);

            if (value > 0) {
                // The formatter itself adds only a minus sign, so the plus is prefixed here by
                // hand.
                formattedValue = "+" + df.format(value);
            } else {
                formattedValue = df.format(value);
            }
        }

        return formattedValue;
    }
}
