/*
 * Static helpers that turn the current time or a given date into strings and into day/month/year
 * ranges. Every formatting method builds a new SimpleDateFormat on each call. Some of them catch
 * parse or format exceptions and return null or an empty string instead. The range methods read
 * the current time from Calendar.getInstance and move a start Calendar to the period's first day
 * where needed. They then copy both ends into a DateRange with 1-based months. reformatNumericDate
 * and reformatIsoDate parse a string and pass the Date on to formatDateNumeric or
 * formatDateMonthName.
 */
package id.co.pelsavio.brimo.helper.datetime;

import id.co.pelsavio.brimo.data.DateRange;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Pattern used by getCurrentTimestamp: eight date digits, a dash, then six digits of 24-hour
     * time. It is not final, so reassigning it changes every later timestamp.
     */
    static String timestampPattern = "yyyyMMdd-HHmmss";

    /**
     * Maps a two-digit month number, "01" to "12", to its Indonesian month name. Numeric input of
     * any other form, such as "3" or "13", falls to the default and yields an empty string.
     */
    public static String getMonthName(String bln){
        // throws NumberFormatException for non-numeric input
        long dtInt = Integer.parseInt(bln);

        switch (bln){
            case "01" : bln = "Januari"; break;
            case "02" : bln = "Februari"; break;
            case "03" : bln = "Maret"; break;
            case "04" : bln = "April"; break;
            case "05" : bln = "Mei"; break;
            case "06" : bln = "Juni"; break;
            case "07" : bln = "Juli"; break;
            case "08" : bln = "Agustus"; break;
            case "09" : bln = "September"; break;
            case "10" : bln = "Oktober"; break;
            case "11" : bln = "November"; break;
            case "12" : bln = "Desember"; break;
            default: bln = ""; break;
        }

        return bln;
    }

    /**
     * Formats as day, month and year in digits separated by spaces. A null date makes format
     * throw, which is caught, so null is returned.
     */
    public static String formatDateNumeric(Date date) {
        String output = null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd MM yyyy");
        try {
            output = sdf.format(date);
        } catch (Exception ex) {}
        return output;
    }

    /**
     * Same as formatDateNumeric but with the month abbreviated by name in the default locale; a
     * null date also gives null.
     */
    public static String formatDateMonthName(Date date) {
        String output = null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        try {
            output = sdf.format(date);
        } catch (Exception ex) {}
        return output;
    }

    /**
     * Only a string of exactly two characters is returned unchanged; anything else gets one
     * leading zero, e.g. 7 gives "07" and 12 stays "12".
     */
    public static String padTwoDigits(int value) {
        String strVal = "" + value;
        if (strVal.length() == 2) {
            return strVal;
        } else {
            return "0" + value;
        }
    }

    public static Date currentDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    /**
     * Today as year-month-day, the form that reformatIsoDate parses.
     */
    public static String currentIsoDate() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = Calendar.getInstance().getTime();
        return dateFormat.format(date);
    }

    /**
     * Current month, 1-based and unpadded, e.g. "3" in March. getMonthName matches only two-digit
     * keys, so pad the value with padTwoDigits before passing it there.
     */
    public static String getCurrentMonth() {
        final Calendar c = Calendar.getInstance(TimeZone.getDefault());
        String bulan = "";
        int month = c.get(Calendar.MONTH) + 1; //0 base indexing for month
        try {
            bulan = String.valueOf(month);
        } catch (Exception e) {
        }
        return bulan;
    }

    /**
     * Wall-clock time as 24-hour hours, minutes and seconds.
     */
    public static String getCurrentTime() {
        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(currentTime);
    }

    public static String getCurrentTimestamp() {
        DateFormat dateFormat = new SimpleDateFormat(timestampPattern, Locale.getDefault());
        Date date = Calendar.getInstance().getTime();
        return dateFormat.format(date);
    }

    public static String getCurrentYear() {
        final Calendar c = Calendar.getInstance(TimeZone.getDefault());
        String tahun = "";
        int year = c.get(Calendar.YEAR);
        try {
            tahun = String.valueOf(year);
        } catch (Exception e) {
        }
        return tahun;
    }

    /**
     * From the first of the current month to today. For example, on the 17th the start day is 1
     * and the end day is 17, both in the same month and year.
     */
    public static DateRange getMonthToDateRange() {
        DateRange range = new DateRange();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        range.setStartDay(startDate.get(Calendar.DAY_OF_MONTH));
        range.setStartMonth(startDate.get(Calendar.MONTH) + 1);
        range.setStartYear(startDate.get(Calendar.YEAR));
        range.setEndDay(endDate.get(Calendar.DAY_OF_MONTH));
        range.setEndMonth(endDate.get(Calendar.MONTH) + 1);
        range.setEndYear(endDate.get(Calendar.YEAR));
        return range;
    }

    /**
     * Both ends are today. endDate is the same Calendar object as startDate, so any change to one
     * would show in the other.
     */
    public static DateRange getTodayRange() {
        DateRange range = new DateRange();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = startDate;
        range.setStartDay(startDate.get(Calendar.DAY_OF_MONTH));
        range.setStartMonth(startDate.get(Calendar.MONTH) + 1);
        range.setStartYear(startDate.get(Calendar.YEAR));
        range.setEndDay(endDate.get(Calendar.DAY_OF_MONTH));
        range.setEndMonth(endDate.get(Calendar.MONTH) + 1);
        range.setEndYear(endDate.get(Calendar.YEAR));
        return range;
    }

    /**
     * A one-day range for yesterday: both ends are read from startDate after it is moved back one
     * day. Calendar.add rolls month and year, so on 1 January the range falls on 31 December of
     * the previous year.
     */
    public static DateRange getYesterdayRange() {
        DateRange range = new DateRange();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.add(Calendar.DATE, -1);
        range.setStartDay(startDate.get(Calendar.DAY_OF_MONTH));
        range.setStartMonth(startDate.get(Calendar.MONTH) + 1);
        range.setStartYear(startDate.get(Calendar.YEAR));
        range.setEndDay(startDate.get(Calendar.DAY_OF_MONTH));
        range.setEndMonth(startDate.get(Calendar.MONTH) + 1);
        range.setEndYear(startDate.get(Calendar.YEAR));
        return range;
    }

    /**
     * From the Monday of the current week to today. Setting DAY_OF_WEEK to MONDAY stays within the
     * Calendar's week, whose first day comes from the default locale. Where that first day is
     * Sunday, doing this on a Sunday would move forward, so a Sunday steps back six days instead.
     * E.g. a Wednesday the 10th starts on Monday the 8th, and a Sunday the 14th also starts on the
     * 8th.
     */
    public static DateRange getWeekToDateRange() {
        DateRange range = new DateRange();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (endDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
            // if today's sunday
            startDate.add(Calendar.DATE, -6);
        else startDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        range.setStartDay(startDate.get(Calendar.DAY_OF_MONTH));
        range.setStartMonth(startDate.get(Calendar.MONTH) + 1);
        range.setStartYear(startDate.get(Calendar.YEAR));
        range.setEndDay(endDate.get(Calendar.DAY_OF_MONTH));
        range.setEndMonth(endDate.get(Calendar.MONTH) + 1);
        range.setEndYear(endDate.get(Calendar.YEAR));
        return range;
    }

    /**
     * From 1 January of the current year to today; setting DAY_OF_YEAR to 1 resets month and day
     * together.
     */
    public static DateRange getYearToDateRange() {
        DateRange range = new DateRange();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Calendar.DAY_OF_YEAR, 1);
        range.setStartDay(startDate.get(Calendar.DAY_OF_MONTH));
        range.setStartMonth(startDate.get(Calendar.MONTH) + 1);
        range.setStartYear(startDate.get(Calendar.YEAR));
        range.setEndDay(endDate.get(Calendar.DAY_OF_MONTH));
        range.setEndMonth(endDate.get(Calendar.MONTH) + 1);
        range.setEndYear(endDate.get(Calendar.YEAR));
        return range;
    }

    /**
     * Zero-based index of the previous month. E.g. in March, Calendar.MONTH is 2 and the result is
     * "1", February's zero-based index.
     */
    public static String getPreviousMonth() {
        final Calendar c = Calendar.getInstance(TimeZone.getDefault());
        String bulan = "";
        int month = c.get(Calendar.MONTH) - 1; //0 base indexing for month
        try {
            bulan = String.valueOf(month);
        } catch (Exception e) {
        }
        return bulan;
    }

    /**
     * Current month as a zero-based string, e.g. "0" in January, unlike getCurrentMonth, which
     * adds one.
     */
    public static String getCurrentMonthIndex() {
        final Calendar c = Calendar.getInstance(TimeZone.getDefault());
        String bulan = "";
        int month = c.get(Calendar.MONTH); //0 base indexing for month
        try {
            bulan = String.valueOf(month);
        } catch (Exception e) {
        }
        return bulan;
    }

    /**
     * Splits a count of months into whole years and leftover months. 14 gives "(1 Tahun 2 Bulan)"
     * and 24 gives "(2 Tahun)". 5 gives "(5 Bulan)" and 0 gives "(0 Bulan)", because the zero-year
     * case is checked first.
     */
    public static String formatMonthSpan(int durInMonth) {
        int year = durInMonth / 12;
        int month = durInMonth % 12;
        String output;
        if (year == 0)
            output = String.format("(%d Bulan)", month);
        else if (month == 0)
            output = String.format("(%d Tahun)", year);
        else
            output = String.format("(%d Tahun %d Bulan)", year, month);
        return output;
    }

    /**
     * Round-trips through the day month year pattern, which pads day and month to two digits, e.g.
     * "5 3" becomes "05 03" with the year kept. A ParseException leaves the empty string.
     */
    public static String reformatNumericDate(String input) {
        String output = "";
        SimpleDateFormat sdf = new SimpleDateFormat("dd MM yyyy");
        try {
            output = formatDateNumeric(sdf.parse(input));
        } catch (Exception ex) {}
        return output;
    }

    /**
     * Turns year-month-day text into formatDateMonthName's form of day, abbreviated month name and
     * year. Text that does not parse gives an empty string.
     */
    public static String reformatIsoDate(String input) {
        String output = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            output = formatDateMonthName(sdf.parse(input));
        } catch (Exception ex) {}
        return output;
    }

    /**
     * "dd-MM-yyyy", the day form the PFM records are grouped by; null for a null date.
     */
    public static String toDateString(Date date) {
        if (date == null) return null;
        // A new formatter per call means no SimpleDateFormat instance, which is not thread-safe,
        // is shared between callers.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);
    }

    /**
     * "dd-MM-yyyy HH:mm"; the first ten characters are the toDateString form.
     */
    public static String toDateTimeString(Date date) {
        if (date == null) return null;
        return new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * The last day (28 to 31) of the month of that year, both given as numbers, e.g. "2024" and "02" give 29.
     */
    public static int lastDayOfMonth(String year, String month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, month and day set next define
        // the date. The month is made zero-based by subtracting one. A month outside 1 to 12 rolls
        // into an adjacent year because Calendar is lenient. Non-numeric text throws
        // NumberFormatException.
        calendar.clear();
        calendar.set(Integer.parseInt(year.trim()), Integer.parseInt(month.trim()) - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
