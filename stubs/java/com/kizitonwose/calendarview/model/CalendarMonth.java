// Stand-in for kizitonwose CalendarView 1.x (CalendarMonth), which no registry serves: the month a
// calendar page shows.
package com.kizitonwose.calendarview.model;

import org.threeten.bp.YearMonth;

public final class CalendarMonth {

    private final YearMonth yearMonth;

    public CalendarMonth(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }
}
