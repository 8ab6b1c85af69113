package id.co.pelsavio.brimo.util.helper.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Keeps an amount field formatted as the customer types: digits grouped by thousands with '.',
 * optionally after an "Rp" prefix ("Rp1.500.000"), with the cursor at the end. After each change
 * the callback gets the plain digits ("1500000").
 */
public class AmountTextWatcher implements TextWatcher {

    private static final String PREFIX = "Rp";

    private final EditText editText;
    private final AmountCallback callback;
    private final boolean withPrefix;
    private boolean formatting = false;

    /** Formats with the "Rp" prefix. */
    public AmountTextWatcher(EditText editText, AmountCallback callback) {
        this(editText, callback, true);
    }

    public AmountTextWatcher(EditText editText, AmountCallback callback, boolean withPrefix) {
        this.editText = editText;
        this.callback = callback;
        this.withPrefix = withPrefix;
    }

    /** "Rp1.500.000" -> "1500000": drops the prefix, the grouping dots and minus signs. */
    public static String stripFormat(String text) {
        if (text == null) return "";
        return text.replace(PREFIX, "").replace(".", "").replace("-", "").trim();
    }

    public static String unformat(String text) {
        return stripFormat(text);
    }

    public static String stripFormatting(String text) {
        return stripFormat(text);
    }

    /** "1500000" -> "1.500.000". */
    public static String format(String digits) {
        if (digits == null || digits.isEmpty()) return "";
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        DecimalFormat df = new DecimalFormat("#,###", symbols);
        return df.format(Long.parseLong(digits));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) return;
        String digits = stripFormat(editable.toString()).replaceAll("[^0-9]", "");
        // leading zeros are dropped; more than 18 digits would not fit a long
        digits = digits.replaceFirst("^0+(?=\\d)", "");
        if (digits.length() > 18) digits = digits.substring(0, 18);

        String formatted = (withPrefix ? PREFIX : "") + format(digits);
        if (!formatted.equals(editable.toString())) {
            formatting = true;
            editText.setText(formatted);
            editText.setSelection(editText.getText().length());
            formatting = false;
        }
        if (callback != null) callback.onAmountChanged(digits);
    }

    /** Told the plain digits of the amount after each change. */
    public interface AmountCallback {

        default void onAmountChanged(String amount) {
            onNominalChanged(amount);
            onNominalSelected(amount);
            onResultReceived(amount);
        }

        default void onNominalChanged(String amount) {
        }

        default void onNominalSelected(String amount) {
        }

        default void onResultReceived(String amount) {
        }
    }
}
