/*
 * Static checks and filters for user-entered text, each taking a string or a field and working on
 * its own with no shared state. Most checks run a Java regex over the whole string, and the
 * filters hook into EditText to block certain characters or text selection.
 */
package id.co.pelsavio.brimo.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputValidator {

    /**
     * The filter below tests inserted text against this set as a plain substring, not as a
     * pattern.
     */
    private static String specialChars        = "~#^|$%&*!";
    private static String invalidCharsRegex   = "[|?*<\":>+\\[\\]/']";


    public static String stripInvalidChars(String input)
    {
        // Removes each of | ? * < " : > + [ ] / ' wherever it appears, so "a/b:c" becomes "abc".
        return input.replaceAll(invalidCharsRegex, "");
    }

    public static void disableTextSelection(EditText input)
    {
        // When onCreateActionMode returns false, the copy/paste action mode never starts. Together
        // with the two calls below, this means a long press cannot select or copy the text.
        input.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
            @Override public
            boolean onCreateActionMode(ActionMode mode, Menu menu) { return false; }

            @Override public
            boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }

            @Override public
            boolean onActionItemClicked(ActionMode mode, MenuItem item) { return false; }

            @Override public
            void onDestroyActionMode(ActionMode mode) {

            }
        });

        input.setLongClickable(false);
        input.setTextIsSelectable(false);
    }

    public static InputFilter createSpecialCharFilter() {

        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Only drops an insertion whose whole text is a run inside specialChars. Typing
                // "#" is dropped, but pasting "a#" passes because "a#" is not a substring.
                // Returning null keeps the inserted text unchanged.
                if (source != null && specialChars.contains(source + "")) {
                    return "";
                }
                return null;
            }
        };
    }


    public static boolean isNumeric(String text)
    {
        return text.matches("[0-9]+");
    }

    /**
     * Validate MixedCaseAlphanumeric text (Alpha upper and lower case, and digits)
     */
    public static boolean isMixedCaseAlphanumeric(String text) {
        // The first three patterns demand at least one uppercase letter, one lowercase letter and
        // one digit, and the last allows nothing else. So "Abc1" passes, "abc1" fails, and ""
        // fails.
        return text.matches(".*[A-Z].*") && text.matches(".*[a-z].*") && text.matches(".*[0-9].*") && text.matches("[A-Za-z0-9]*");
    }

    /**
     * Validate LetterDigitAlphanumeric text (Alpha upper or lower case, and digits)
     */
    public static boolean isLetterDigitAlphanumeric(String text) {
        return text.matches(".*[A-Za-z].*") && text.matches(".*[0-9].*") && text.matches("[A-Za-z0-9]*");
    }

    public static boolean isLettersAndSpaces(String text) {
        return text.matches("[a-zA-Z ]*");
    }

    public static boolean isEmpty(String text) {
        return (text.equalsIgnoreCase("")) ? true : false;
    }

    public static boolean isMentionHandle(String text)
    {
        // Needs a leading @ followed by one or more letters or digits, so "@ab1" passes while "@"
        // and "@a_b" fail.
        return text.matches("(@)[a-zA-Z0-9]+");
    }

    public static boolean isValidPassword(String password, boolean allowSpecialChars) {
        Pattern pattern;
        Matcher matcher;

        // The first character is a letter (or @ # $ % when allowed), followed by 8 to 12 word
        // characters, underscore included. That makes the total length 9 to 13, so "Abcdefgh1"
        // passes and "Abcdefgh" fails.
        String PASSWORD_PATTERN = (true == allowSpecialChars ) ?
                               "^[a-zA-Z@#$%]\\w{8,12}$" : "^[a-zA-Z]\\w{8,12}$";
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();
    }

    public static boolean isNonZero(Long number)
    {
        return ( number != 0 ) ? true : false;
    }

    public static boolean isNonZeroAmount(String amount)
    {
        if(amount == null)
        {
            return false;
        }

        try {
            // Dots and minus signs are stripped before parsing, so "1.000" gives 1000 (true), "-5"
            // gives 5 (true) and "0.00" gives 0 (false). Text that will not parse, such as "abc",
            // lands in the catch and gives false.
            return (!amount.equals("")) ? InputValidator.isNonZero(Long.valueOf(amount.replace(".","").replace("-", "") )) : false;
        }
        catch(Exception e) {
            return false;
        }
    }

    public static boolean isPhoneNumber(String phone){
        boolean check=false;

        // All three conditions must hold. The first rejects only strings made entirely of letters,
        // the length must be 9 to 13, and the whole string must match the platform phone pattern.
        if (!Pattern.matches("[a-zA-Z]+", phone)
                && (phone.length() >= 9 && phone.length() <= 13)
                && Patterns.PHONE.matcher(phone).matches()) {
            check = true;
        }
        else check = false;

        return check;
    }

}
