package id.co.pelsavio.brimo.util.format;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts the dates kept in the PFM tables to and from their "yyyy-MM-dd" text form, which sorts
 * in date order so the range queries can compare the strings.
 */
public class AmountFormatter {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    public static String formatDate(Date date) {
        if (date == null) return null;
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(date);
    }

    /**
     * Null or unparseable text gives null. The parser is lenient, so a day past the end of the
     * month (for example "-31" in a 30-day month) rolls into the next month.
     */
    public static Date parseDate(String value) {
        if (value == null) return null;
        try {
            return new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The due date of a budget entry is the date chosen as its duration.
     */
    public static Date toDueDate(String value) {
        return parseDate(value);
    }
}
