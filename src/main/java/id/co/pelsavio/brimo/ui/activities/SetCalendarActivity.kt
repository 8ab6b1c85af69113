/*
 * Lets the user pick a single date or a date range on a month calendar and returns the choice to
 * the caller as separate day, month and year integers. onCreate reads the mode flags and optional
 * start and end date strings from the intent extras. setupToolbar then sets the title and goes on
 * to build the calendar (month range, scroll listener, day binder, navigation buttons) and the
 * confirm button. startDate and endDate are the shared state: DayViewContainer writes them on
 * taps, the binder reads them to paint cells, and the confirm button reads them to choose which
 * result to send. The flags change the labels, which taps count, the month range and the
 * colouring.
 */
package id.co.pelsavio.brimo.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import id.co.pelsavio.brimo.R
import id.co.pelsavio.brimo.helper.datetime.ViewExtensionsKt.getDrawableCompat
import id.co.pelsavio.brimo.helper.datetime.ViewExtensionsKt.getOrderedDaysOfWeek
import id.co.pelsavio.brimo.helper.datetime.ViewExtensionsKt.makeInVisible
import id.co.pelsavio.brimo.helper.datetime.ViewExtensionsKt.makeVisible
import id.co.pelsavio.brimo.helper.datetime.ViewExtensionsKt.setTextColorRes
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity
import id.co.pelsavio.brimo.util.GeneralHelper
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

class SetCalendarActivity : BaseActivity() {
    private val tag = "SetCalendarActivity"
    private val selectedDates = mutableSetOf<LocalDate>()

    /**
     * Computed once when the activity is created, so it stays fixed even if the screen is left
     * open past midnight.
     */
    internal val today = LocalDate.now()
    /**
     * Yields only the month name in the default locale; the scroll listener appends the year.
     */
    private val monthFormatter = DateTimeFormatter.ofPattern("MMMM")

    private val startBackground by lazy {
        getDrawableCompat(this@SetCalendarActivity, R.drawable.example_4_continuous_selected_bg_start) as GradientDrawable
    }
    private val endBackground by lazy {
        getDrawableCompat(this@SetCalendarActivity, R.drawable.example_4_continuous_selected_bg_end) as GradientDrawable
    }
    /**
     * Scratch slot used by DayViewContainer while swapping startDate and endDate.
     */
    internal var tempDate : LocalDate? = null
    /**
     * The combination of null and non-null in these two fields decides which result the confirm
     * button returns.
     */
    internal var startDate: LocalDate? = null
    internal var endDate: LocalDate? = null
    private var startDateString: String? = null
    private var endDateString: String? = null
    /**
     * Assigned in onCreate before setupMonthRange passes it to the calendar.
     */
    internal lateinit var daysOfWeek: Array<DayOfWeek>
    internal var pickDate = false
    internal var pickStartDate = false
    internal var pickEndDate = false
    internal var maxToday = false
    internal var debetDate = false

    override fun showErrorMessage(message: String) {
        TODO("not implemented")
    }

    override fun clearSecurityData() {
        TODO("not implemented")
    }

    override fun openFastMenu(message: String) {
        TODO("not implemented")
    }

    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_calendar)

        // Throws if the activity is started without extras. A missing boolean reads as false and a
        // missing string as null.
        val extras = intent.extras!!
        pickDate = extras.getBoolean("pick_date")
        pickStartDate = extras.getBoolean("pick_start_date")
        pickEndDate = extras.getBoolean("pick_end_date")
        maxToday = extras.getBoolean("max_today")
        startDateString = extras.getString("start_date")
        endDateString = extras.getString("end_date")
        debetDate = extras.getBoolean("debet_date")

        daysOfWeek = getOrderedDaysOfWeek()
        // A null or empty string leaves startDate null. So does a string that LocalDate.parse rejects, because
        // the catch swallows it and the screen opens with nothing preselected.
        if (startDateString != null && !startDateString.equals("")) {
            try {
                // LocalDate.parse expects ISO year-month-day text.
                startDate = LocalDate.parse(startDateString!!)
            } catch (e: Exception) {
                // The parse failure is logged only when GeneralHelper.isDebugMode() returns false.
                if (!GeneralHelper.isDebugMode()) {
                    Log.e(tag, "startDate LocalDate.parse: ", e)
                }
            }
        }
        if (endDateString != null && !endDateString.equals("")) {
            try {
                endDate = LocalDate.parse(endDateString!!)
            } catch (e: Exception) {
                if (!GeneralHelper.isDebugMode()) {
                    Log.e(tag, "endDate LocalDate.parse: ", e)
                }
            }
        }
        // Must run after the flags and dates are read, because it builds the calendar, which
        // scrolls to the parsed dates.
        setupToolbar()
    }

    override fun checkDeviceSecurity() {
        TODO("not implemented")
    }

    /**
     * Sends both dates as six int extras with RESULT_OK and closes the screen. The month is
     * monthValue, 1 to 12.
     */
    private fun returnRangeResult(start_date: LocalDate, end_date: LocalDate){
        val resultIntent = Intent()
        val bundle = Bundle()
        bundle.putInt("start_day", start_date.dayOfMonth)
        bundle.putInt("start_month", start_date.monthValue)
        bundle.putInt("start_year", start_date.year)
        bundle.putInt("end_day", end_date.dayOfMonth)
        bundle.putInt("end_month", end_date.monthValue)
        bundle.putInt("end_year", end_date.year)
        resultIntent.putExtras(bundle)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Like returnRangeResult but carries only the end_* keys, so the caller can tell that only an
     * end was chosen.
     */
    private fun returnEndResult(end_date: LocalDate){
        val resultIntent = Intent()
        val bundle = Bundle()
        bundle.putInt("end_day", end_date.dayOfMonth)
        bundle.putInt("end_month", end_date.monthValue)
        bundle.putInt("end_year", end_date.year)
        resultIntent.putExtras(bundle)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Carries only the start_* keys.
     */
    private fun returnStartResult(start_date: LocalDate){
        val resultIntent = Intent()
        val bundle = Bundle()
        bundle.putInt("start_day", start_date.dayOfMonth)
        bundle.putInt("start_month", start_date.monthValue)
        bundle.putInt("start_year", start_date.year)
        resultIntent.putExtras(bundle)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Range mode and the other modes get different labels. The click handler maps the current
     * selection to one of the three result methods or to a snackbar.
     */
    private fun setupConfirmButton() {
        if(pickDate) {
            findViewById<Button>(R.id.btnConfirm).setText(resources.getString(R.string.hintdurasi))
        }else{
            findViewById<Button>(R.id.btnConfirm).setText(resources.getString(R.string.hinttanggal))
        }
        findViewById<Button>(R.id.btnConfirm).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View){
                val start_date = startDate
                val end_date = endDate
                // With no pick flag, a single date is required and is returned as a start. With
                // pickStartDate or pickEndDate, whatever is set is returned: both gives a range,
                // only a start gives a start result, and only an end gives an end result.
                if(!pickDate) {
                    if(!pickStartDate && !pickEndDate) {
                        if (start_date == null) {
                            // LENGTH_INDEFINITE keeps the message visible until it is dismissed or
                            // replaced.
                            showSnackbar("Silakan pilih tanggal terlebih dahulu", BaseTransientBottomBar.LENGTH_INDEFINITE,
                                this@SetCalendarActivity, false)
                        } else {
                            returnStartResult(start_date)
                        }
                    }else{
                        if (start_date == null) {
                            if(end_date != null){
                                returnEndResult(end_date)
                            }else{
                                showSnackbar(
                                    "Silakan pilih tanggal terlebih dahulu",
                                    BaseTransientBottomBar.LENGTH_INDEFINITE,
                                    this@SetCalendarActivity, false
                                )
                            }
                        }else{
                            if(end_date == null){
                                returnStartResult(start_date)
                            }else{
                                returnRangeResult(start_date, end_date)
                            }
                        }
                    }
                }else {
                    // Range mode accepts only a complete range.
                    if(start_date != null && end_date != null) {
                        returnRangeResult(start_date, end_date)
                    }else{
                        showSnackbar(
                            "Silakan pilih tanggal awal dan akhir",
                            BaseTransientBottomBar.LENGTH_INDEFINITE,
                            this@SetCalendarActivity, false
                        )
                    }
                }
            }
        })
    }

    private fun setupCalendar() {
        setupCalendarView()
        setupNavigationButtons()
    }

    private fun setupDayBinder() {
        setupMonthScrollListener()
        // Each cell view is wrapped in a DayViewContainer, which bind then fills for one day.
        findViewById<CalendarView>(R.id.calendarView).dayBinder = object : com.kizitonwose.calendarview.ui.DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(this@SetCalendarActivity, view)
            // Containers are reused across days, so every view is reset first; otherwise a cell
            // would keep an earlier day's highlight.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.textView
                val roundBgView = container.roundBgView
                val leftGreyArea = container.leftGreyArea
                val rightGreyArea = container.rightGreyArea
                val start_date = startDate
                val end_date = endDate

                textView.text = null
                textView.background = null
                makeInVisible(roundBgView)
                makeInVisible(leftGreyArea)
                makeInVisible(rightGreyArea)

                // For the month's own cells, the first matching branch wins. Under maxToday a
                // future day is greyed even if selected. Example: with start 5th and end 9th in
                // range mode, the 5th gets a circle and a right grey strip, the 6th to 8th get the
                // middle band, and the 9th gets a circle and a left grey strip.
                if (day.owner == com.kizitonwose.calendarview.model.DayOwner.THIS_MONTH) {
                    textView.text = day.day.toString()
                    if (day.date.isAfter(today) && maxToday) {
                        setTextColorRes(textView, R.color.colorAbu2)
                    } else if (day.date == start_date && day.date == end_date) {
                        setTextColorRes(textView, R.color.white)
                        makeVisible(roundBgView)
                        makeInVisible(leftGreyArea)
                        makeInVisible(rightGreyArea)
                        roundBgView.setBackgroundResource(R.drawable.example_4_single_selected_bg)
                    } else if ((start_date == day.date && end_date == null) || (start_date == null && end_date == day.date)){
                        setTextColorRes(textView, R.color.white)
                        makeVisible(roundBgView)
                        roundBgView.setBackgroundResource(R.drawable.example_4_single_selected_bg)
                    } else if (day.date == start_date) {
                        setTextColorRes(textView, R.color.white)
                        if(pickDate || pickEndDate || pickStartDate) {
                            makeVisible(rightGreyArea)
                        }
                        makeVisible(roundBgView)
                        roundBgView.setBackgroundResource(R.drawable.example_4_single_selected_bg)
                    } else if (start_date != null && end_date != null && day.date > start_date && day.date < end_date) {
                        setTextColorRes(textView, R.color.colorBlack)
                        textView.setBackgroundResource(R.drawable.example_4_continuous_selected_bg_middle)
                    } else if (day.date == end_date) {
                        setTextColorRes(textView, R.color.white)
                        if(pickDate || pickEndDate || pickStartDate) {
                            makeVisible(leftGreyArea)
                        }
                        makeVisible(roundBgView)
                        roundBgView.setBackgroundResource(R.drawable.example_4_single_selected_bg)
                    } else if (day.date == today) {
                        setTextColorRes(textView, R.color.colorButtonOrange)
                        makeVisible(roundBgView)
                        roundBgView.setBackgroundResource(R.drawable.example_4_today_bg)
                    } else if (day.date >= today && pickDate == false && debetDate == false) {
                        setTextColorRes(textView, R.color.hintblack)
                    } else {
                        setTextColorRes(textView, R.color.colorBlack)

                    }
                } else if (start_date != null && end_date != null && (day.owner == com.kizitonwose.calendarview.model.DayOwner.PREVIOUS_MONTH) && start_date.monthValue == day.date.monthValue && end_date.monthValue != day.date.monthValue) {
                    textView.setBackgroundResource(R.drawable.example_4_continuous_selected_bg_middle)
                } else if (start_date != null && end_date != null && (day.owner == com.kizitonwose.calendarview.model.DayOwner.NEXT_MONTH) && start_date.monthValue != day.date.monthValue && end_date.monthValue == day.date.monthValue) {
                    textView.setBackgroundResource(R.drawable.example_4_continuous_selected_bg_middle)
                } else if (start_date != null && end_date != null && start_date < day.date && end_date > day.date && start_date.monthValue != day.date.monthValue && end_date.monthValue != day.date.monthValue) {
                    textView.setBackgroundResource(R.drawable.example_4_continuous_selected_bg_middle)
                }
            }
        }
    }

    private fun setupNavigationButtons() {
        // Nothing happens when calendarView.findFirstVisibleMonth() returns null.
        findViewById<ImageButton>(R.id.btnPreviousMonth).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                findViewById<CalendarView>(R.id.calendarView).also { calendarView ->
                    calendarView.findFirstVisibleMonth()
                        ?.let { calendarView.smoothScrollToMonth(com.kizitonwose.calendarview.utils.ExtensionsKt.getPrevious(it.yearMonth)) }
                }
            }
        })
        findViewById<ImageButton>(R.id.btnNextMonth).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                findViewById<CalendarView>(R.id.calendarView).also { calendarView ->
                    calendarView.findFirstVisibleMonth()
                        ?.let { calendarView.smoothScrollToMonth(com.kizitonwose.calendarview.utils.ExtensionsKt.getNext(it.yearMonth)) }
                }
            }
        })
    }

    private fun setupCalendarView() {
        setupMonthRange()
        setupDayBinder()
    }

    private fun setupMonthRange() {
        val currentMonth = YearMonth.now()
        val start_date = startDate
        val end_date = endDate

        // debetDate removes past months and maxToday removes future months; otherwise the calendar
        // spans 12 months each way. Example: with no flags and the current month March, the range
        // runs from March of last year to March of next year.
        val startMonth = currentMonth.minusMonths(if(debetDate) 0 else 12)
        val endMonth = currentMonth.plusMonths(if(maxToday) 0 else 12)
        findViewById<CalendarView>(R.id.calendarView).setup(startMonth, endMonth, daysOfWeek.asList())
        // The first month shown is the start date's month in pickStartDate mode, the end date's
        // month in pickEndDate mode, and otherwise the current month.
        if(pickStartDate && start_date != null) {
            findViewById<CalendarView>(R.id.calendarView).scrollToMonth(com.kizitonwose.calendarview.utils.ExtensionsKt.getYearMonth(start_date))
        }else if(pickEndDate && end_date != null){
            findViewById<CalendarView>(R.id.calendarView).scrollToMonth(com.kizitonwose.calendarview.utils.ExtensionsKt.getYearMonth(end_date))
        }else{
            findViewById<CalendarView>(R.id.calendarView).scrollToMonth(currentMonth)
        }
    }

    private fun setupMonthScrollListener() {
        // Runs as the visible month changes and shows the month name followed by the year above
        // the calendar.
        findViewById<CalendarView>(R.id.calendarView).monthScrollListener = { month ->
            val title = "${monthFormatter.format(month.yearMonth)} ${month.yearMonth.year}"
            findViewById<TextView>(R.id.tvMonthYear).setText(title)
        }
    }

    /**
     * The title is taken from the first set flag, in the order pickDate, pickStartDate,
     * pickEndDate, with a plain date title as the fallback.
     */
    private fun setupToolbar() {
        if(pickDate){
            GeneralHelper.setToolbarTitle(this,
                findViewById(R.id.toolbar), resources.getString(R.string.hintdurasi))
        }else if(pickStartDate){
            GeneralHelper.setToolbarTitle(this,
                findViewById(R.id.toolbar), resources.getString(R.string.hinttanggal_awal))
        }else if(pickEndDate) {
            GeneralHelper.setToolbarTitle(
                this,
                findViewById(R.id.toolbar),
                resources.getString(R.string.hinttanggal_akhir)
            )
        }else{
            GeneralHelper.setToolbarTitle(
                this,
                findViewById(R.id.toolbar),
                resources.getString(R.string.hinttanggal)
            )
        }
        // Calendar and button setup are chained from here, so onCreate triggers them only through
        // this call.
        setupCalendar()
        setupConfirmButton()
    }
}
