/*
 * Holds the views of one calendar day cell and turns a tap on it into a change of the activity's
 * startDate and endDate, then asks the calendar to redraw so the activity's binder repaints every
 * cell from the new state. The day field is filled by that binder before a click can read it. The
 * click handler picks its branch from the activity's mode flags, checked in the order pickDate,
 * pickStartDate, pickEndDate, and otherwise selects a single date.
 */
package id.co.pelsavio.brimo.ui.activities

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import id.co.pelsavio.brimo.R

class DayViewContainer(private val activity: SetCalendarActivity, view: View) : ViewContainer(view) {
    val textView = view.findViewById<TextView>(R.id.textView)
    val roundBgView = view.findViewById<View>(R.id.roundBgView)
    val leftGreyArea = view.findViewById<View>(R.id.leftGreyArea)
    val rightGreyArea = view.findViewById<View>(R.id.rightGreyArea)
    /**
     * Set by the binder each time this recycled container is bound to a day; a click before any
     * bind would throw because the property is lateinit.
     */
    lateinit var day: CalendarDay

    init {
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Only cells of the shown month respond. The today and isBefore(today) checks apply only
                // when neither pickDate nor debetDate is set.
                if (day.owner == com.kizitonwose.calendarview.model.DayOwner.THIS_MONTH && (day.date == activity.today || day.date.isBefore(activity.today) || activity.pickDate || activity.debetDate)) {
                    val date = day.date
                    if(activity.pickDate) {
                        // Range mode. The first tap sets the start. A tap on or after the start
                        // while no end exists sets the end, and a tap on the start itself changes
                        // nothing. Any other tap restarts the range. Example: start 5th, tap 10th
                        // gives end 10th; tapping the 3rd next gives start 3rd and end null.
                        if(activity.startDate != null) {
                            if ((date.compareTo(activity.startDate) >= 0 && activity.endDate == null)){
                                if(date != activity.startDate) {
                                    // With maxToday a date after today is clamped to today rather
                                    // than rejected.
                                    if (activity.maxToday && date.compareTo(activity.today) > 0) {
                                        activity.endDate = activity.today
                                    } else {
                                        activity.endDate = date
                                    }
                                }
                            } else {
                                if(activity.maxToday && date.compareTo(activity.today) > 0) {
                                    activity.startDate = activity.today
                                }else{
                                    activity.startDate =  date
                                }
                                activity.endDate = null
                            }
                        }else{
                            activity.startDate = date
                        }
                    }else if(activity.pickStartDate) {
                        // A start picked after the existing end swaps the two. Example: end 10th,
                        // tap 12th gives start 10th and end 12th. tempDate keeps the old end
                        // because endDate is overwritten first.
                        if(activity.endDate != null && date.compareTo(activity.endDate) > 0) {
                            activity.tempDate = activity.endDate
                            activity.endDate = date
                            activity.startDate = activity.tempDate
                        } else {
                            activity.startDate = date
                        }
                    }else if(activity.pickEndDate) {
                        // Mirror of the start case: an end picked before the existing start swaps
                        // the two dates.
                        if(activity.startDate != null && date.compareTo(activity.startDate) < 0) {
                            activity.tempDate = activity.startDate
                            activity.startDate =  date
                            activity.endDate = activity.tempDate
                        } else {
                            activity.endDate = date
                        }
                    }else{
                        // Equal start and end make the binder draw a single selected circle.
                        activity.startDate = date
                        activity.endDate = date
                    }
                    activity.findViewById<CalendarView>(R.id.calendarView).notifyCalendarChanged()
                }
            }
        })
    }
}
