package vj.balaji.insurance.CalendarLibrary;

/**
 * Told by MFCalendarView when the shown month changes and when a day is tapped.
 */
public interface onMFCalendarViewListener {

    /**
     * The calendar now shows another month: month is 1-12, monthName the month's full name in
     * the default locale (e.g. "March").
     */
    void onDisplayedMonthChanged(int month, int year, String monthName);

    /** A day was tapped; date is yyyy-MM-dd. */
    void onDateChanged(String date);
}
