// Stand-in for kizitonwose CalendarView 1.x's date helpers (utils), which no registry serves.
package com.kizitonwose.calendarview.utils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

public final class ExtensionsKt {

    private ExtensionsKt() {
    }

    public static YearMonth getNext(YearMonth month) {
        return month.plusMonths(1);
    }

    public static YearMonth getPrevious(YearMonth month) {
        return month.minusMonths(1);
    }

    public static YearMonth getYearMonth(LocalDate date) {
        return YearMonth.of(date.getYear(), date.getMonth());
    }
}
