// Stand-in for kizitonwose CalendarView 1.x (CalendarView), which no registry serves: shows one month at a
// time as a grid of day cells, seven columns in the order setup() gives, with the days of the months
// before and after filling the first and last rows. Each cell is the layout named by the attribute
// cv_dayViewResource, wrapped by the DayBinder's container and bound to its day. Scrolling moves to
// another month of the range given to setup(), and tells the monthScrollListener once it has settled.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CalendarView extends LinearLayout {

    private final int dayViewResource;
    private final List<ViewContainer> containers = new ArrayList<>();
    private final List<CalendarDay> days = new ArrayList<>();
    private DayBinder<?> dayBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;
    private YearMonth startMonth;
    private YearMonth endMonth;
    private List<DayOfWeek> daysOfWeek;
    private YearMonth currentMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int resource = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("cv_dayViewResource".equals(attrs.getAttributeName(i))) {
                    resource = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        dayViewResource = resource;
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        buildMonth();
    }

    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    public void setMonthScrollListener(Function1<CalendarMonth, Unit> listener) {
        this.monthScrollListener = listener;
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, List<DayOfWeek> daysOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.daysOfWeek = new ArrayList<>(daysOfWeek);
        showMonth(startMonth);
    }

    public CalendarMonth findFirstVisibleMonth() {
        return currentMonth == null ? null : new CalendarMonth(currentMonth);
    }

    public void scrollToMonth(YearMonth month) {
        showMonth(month);
    }

    public void smoothScrollToMonth(YearMonth month) {
        showMonth(month);
    }

    /** Binds every cell again, after the app changed what its days should show. */
    public void notifyCalendarChanged() {
        bindAll();
    }

    private void showMonth(YearMonth month) {
        if (startMonth == null || month == null || month.isBefore(startMonth) || month.isAfter(endMonth)) {
            return;
        }
        boolean changed = !month.equals(currentMonth);
        currentMonth = month;
        buildMonth();
        if (changed) {
            // Told once the scroll has settled, as after a real scroll: after the caller's own setup.
            post(() -> {
                if (month.equals(currentMonth) && monthScrollListener != null) {
                    monthScrollListener.invoke(new CalendarMonth(month));
                }
            });
        }
    }

    private void buildMonth() {
        removeAllViews();
        containers.clear();
        days.clear();
        if (currentMonth == null || dayBinder == null || dayViewResource == 0 || daysOfWeek.isEmpty()) {
            return;
        }
        LocalDate first = currentMonth.atDay(1);
        int lead = daysOfWeek.indexOf(first.getDayOfWeek());
        int cells = lead + currentMonth.lengthOfMonth();
        int rows = (cells + daysOfWeek.size() - 1) / daysOfWeek.size();
        LocalDate date = first.minusDays(Math.max(lead, 0));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int row = 0; row < rows; row++) {
            LinearLayout line = new LinearLayout(getContext());
            line.setOrientation(HORIZONTAL);
            for (int column = 0; column < daysOfWeek.size(); column++) {
                View cell = inflater.inflate(dayViewResource, line, false);
                line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                DayOwner owner = date.getMonth() != currentMonth.getMonth() || date.getYear() != currentMonth.getYear()
                        ? (date.isBefore(first) ? DayOwner.PREVIOUS_MONTH : DayOwner.NEXT_MONTH)
                        : DayOwner.THIS_MONTH;
                containers.add(dayBinder.create(cell));
                days.add(new CalendarDay(date, owner));
                date = date.plusDays(1);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        bindAll();
    }

    @SuppressWarnings("unchecked")
    private void bindAll() {
        if (dayBinder == null) {
            return;
        }
        DayBinder<ViewContainer> binder = (DayBinder<ViewContainer>) dayBinder;
        for (int i = 0; i < containers.size(); i++) {
            binder.bind(containers.get(i), days.get(i));
        }
    }
}
