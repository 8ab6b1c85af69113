// Stand-in for kizitonwose CalendarView 1.x (DayOwner), which no registry serves: which month a day cell
// belongs to in a month's grid.
package com.kizitonwose.calendarview.model;

public enum DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
