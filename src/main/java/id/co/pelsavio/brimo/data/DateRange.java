/*
 * Keeps a start and an end day, month and year as plain ints and builds date strings from them on
 * demand. Each string getter rebuilds its text from the current ints and overwrites the shared
 * startDate, endDate or displayRange field, so those fields hold only what the last getter
 * produced. getStartDate and getEndDate give year-month-day with month and day passed through
 * DateUtils.padTwoDigits, and getDisplayRange joins both after DateUtils.reformatIsoDate.
 */
package id.co.pelsavio.brimo.data;

import id.co.pelsavio.brimo.helper.datetime.DateUtils;

public class DateRange {
	/**
	 * Every part defaults to 0, so the no-argument and three-argument constructors leave each end
	 * part at 0 until the setters run.
	 */
	private int startDay=0, startMonth=0, startYear=0, endDay=0, endMonth=0, endYear=0;
	private String startDate, endDate, displayRange;

	public DateRange(){

	}

	public DateRange(int startDay, int startMonth, int startYear){
		this.startDay = startDay;
		this.startMonth = startMonth;
		this.startYear = startYear;
	}

	public DateRange(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear){
		this.startDay = startDay;
		this.startMonth = startMonth;
		this.startYear = startYear;

		this.endDay = endDay;
		this.endMonth = endMonth;
		this.endYear = endYear;
	}

	public String getDisplayRange() {
		// Calls getStartDate and getEndDate, so the padded forms, not the unpadded Text forms, are
		// what get reformatted.
		displayRange = DateUtils.reformatIsoDate(getStartDate()) + " - " + DateUtils.reformatIsoDate(getEndDate());

		return displayRange;
	}

	public String getEndDateText(){
		// Unlike getEndDate, month and day are not padded: month 3 and day 5 give a string ending
		// in -3-5 before reformatIsoDate.
		endDate = endYear +"-"+ endMonth + "-" + endDay;

		return DateUtils.reformatIsoDate(endDate);
	}

	public String getEndDate() {
		endDate = endYear +"-"+ DateUtils.padTwoDigits(endMonth) + "-" + DateUtils.padTwoDigits(endDay);

		return endDate;
	}

	public int getEndDay(){
		return endDay;
	}

	public int getEndMonth(){
		return endMonth;
	}

	public int getEndYear(){
		return endYear;
	}

	public String getStartDateText() {
		startDate = startYear + "-" + startMonth + "-" + startDay;

		return DateUtils.reformatIsoDate(startDate);
	}

	public String getStartDateLabel() {
		// Uses spaces in day month year order, so day 5 of month 3 starts with "5 3 ", and hands
		// it to DateUtils.reformatNumericDate.
		startDate = startDay + " " + startMonth + " " + startYear;

		return DateUtils.reformatNumericDate(startDate);
	}

	public String getStartDate() {
		startDate = startYear +"-"+ DateUtils.padTwoDigits(startMonth) + "-" + DateUtils.padTwoDigits(startDay);

		return startDate;
	}

	public int getStartDay(){
		return startDay;
	}

	public int getStartMonth(){
		return startMonth;
	}

	public int getStartYear(){
		return startYear;
	}

	public void setEndDay(int endDay) {
		this.endDay = endDay;
	}

	public void setEndMonth(int endMonth) {
		this.endMonth = endMonth;
	}

	public void setEndYear(int endYear) {
		this.endYear = endYear;
	}

	public void setStartDay(int startDay) {
		this.startDay = startDay;
	}

	public void setStartMonth(int startMonth) {
		this.startMonth = startMonth;
	}

	public void setStartYear(int startYear) {
		this.startYear = startYear;
	}
}
