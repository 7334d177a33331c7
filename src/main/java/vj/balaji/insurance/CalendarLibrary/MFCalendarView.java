/*
 * Draws a month calendar built entirely in code: a header row with previous and next buttons
 * around a month label, a weekday row, and six rows of seven day cells held in one flat array. A
 * single Calendar, kept on the first of the shown month, is the only date state. moveMonth shifts
 * it, and showMonth redraws every cell from it and from the event set. The date a cell shows lives
 * only in its view tag, which one shared click handler hands to the listener, so cells outside the
 * month report nothing.
 */
package vj.balaji.insurance.CalendarLibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;

/**
 * A month calendar: a header with "<", the month and year, and ">", a row of weekday initials and
 * a grid of six weeks starting on Sunday. It opens on the current month. Days listed by setEvents
 * are coloured. Each day's view is tagged with its date as yyyy-MM-dd; tapping it reports that
 * date, and "<" / ">" move a month back or forward and report the new month.
 */
public class MFCalendarView extends LinearLayout {

    /**
     * Background of a day cell whose date is in events; every other cell gets a transparent
     * background.
     */
    private static final int EVENT_COLOR = Color.parseColor("#FFB74D");

    /**
     * Starts at the current moment, so the calendar opens on this month; the constructor then
     * moves it to day 1, which showMonth needs to find the first day's column.
     */
    private final Calendar shownMonth = Calendar.getInstance();
    private final TextView tvMonth;
    /**
     * 42 cells are 6 weeks of 7 days, indexed week * 7 + day; the longest layout, a 31-day month
     * starting on Saturday, fills cells 6 to 36, so six rows are enough.
     */
    private final TextView[] dayViews = new TextView[42];
    /**
     * Replaced as a whole by setEvents; lookups only match the exact zero-padded yyyy-MM-dd
     * strings that showMonth builds.
     */
    private HashSet<String> events = new HashSet<>();
    /**
     * May stay null; both callbacks check it before use.
     */
    private onMFCalendarViewListener listener;

    public MFCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Must come before showMonth, which reads DAY_OF_WEEK of this date as the weekday of the
        // month's first day.
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);

        Button btnPrev = new Button(context);
        btnPrev.setText("<");
        btnPrev.setContentDescription("Previous month");
        btnPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });

        tvMonth = new TextView(context);
        tvMonth.setGravity(Gravity.CENTER);
        tvMonth.setTextColor(Color.BLACK);
        tvMonth.setTextSize(18);

        Button btnNext = new Button(context);
        btnNext.setText(">");
        btnNext.setContentDescription("Next month");
        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });

        header.addView(btnPrev, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the month label all the space left between the two
        // buttons.
        header.addView(tvMonth, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(btnNext, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekDays = new LinearLayout(context);
        weekDays.setOrientation(HORIZONTAL);
        String[] initials = {"S", "M", "T", "W", "T", "F", "S"};
        for (String initial : initials) {
            // Equal weights with zero width make the seven columns the same width, so the initials
            // line up with the day cells below.
            weekDays.addView(newCell(context, initial), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Shared by all 42 cells: the date comes from the tapped view's tag, so cells outside the
        // month, whose tag is null, report nothing.
        OnClickListener dayClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null && listener != null) {
                    listener.onDateChanged((String) v.getTag());
                }
            }
        };
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (int day = 0; day < 7; day++) {
                TextView tvDay = newCell(context, "");
                tvDay.setOnClickListener(dayClick);
                // Row-major index, e.g. week 2, day 3 lands in cell 17, which is the order
                // showMonth walks.
                dayViews[week * 7 + day] = tvDay;
                row.addView(tvDay, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        // Fills the cells now that the grid exists; until this runs every cell is blank.
        showMonth();
    }

    public void setOnCalendarViewListener(onMFCalendarViewListener listener) {
        this.listener = listener;
    }

    /** Marks the given days (yyyy-MM-dd); the list replaces the days marked before. */
    public void setEvents(ArrayList<String> dates) {
        // Copied into a set for quick lookup, so the dates list must not be null; the grid is
        // redrawn at once so the marks appear on the shown month.
        events = new HashSet<>(dates);
        showMonth();
    }

    private TextView newCell(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        // setPadding takes pixels, so the cell height varies with screen density.
        tv.setPadding(0, 12, 0, 12);
        tv.setText(text);
        return tv;
    }

    private void moveMonth(int by) {
        // Calendar.add carries into the year, e.g. adding 1 to December gives January of the next
        // year, and subtracting 1 from January gives December of the previous one.
        shownMonth.add(Calendar.MONTH, by);
        showMonth();
        if (listener != null) {
            // The grid is already redrawn when the listener hears of the change; the month is
            // turned to 1-12, and the name uses the default locale.
            listener.onDisplayedMonthChanged(shownMonth.get(Calendar.MONTH) + 1,
                    shownMonth.get(Calendar.YEAR),
                    new SimpleDateFormat("MMMM").format(shownMonth.getTime()));
        }
    }

    /** Fills the grid with the shown month's days, marking the event days. */
    private void showMonth() {
        // SimpleDateFormat without a locale formats the month name in the device's default locale.
        tvMonth.setText(new SimpleDateFormat("MMMM yyyy").format(shownMonth.getTime()));

        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so a month starting on a Wednesday (4)
        // gives firstCell 3 in this Sunday-first grid.
        int firstCell = shownMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        int year = shownMonth.get(Calendar.YEAR);
        int month = shownMonth.get(Calendar.MONTH) + 1;

        for (int i = 0; i < dayViews.length; i++) {
            // With firstCell 3, cells 0 to 2 give days -2 to 0 and stay blank, and cell 3 shows
            // day 1.
            int day = i - firstCell + 1;
            TextView tvDay = dayViews[i];
            if (day < 1 || day > daysInMonth) {
                tvDay.setText("");
                // Clearing the tag keeps the click handler from reporting a date left over from
                // the previously shown month.
                tvDay.setTag(null);
                tvDay.setBackgroundColor(Color.TRANSPARENT);
            } else {
                // Locale.US keeps the digits ASCII, so the string matches the event dates whatever
                // the default locale is.
                String date = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
                tvDay.setText("" + day);
                tvDay.setTag(date);
                // Cells are reused across months, so non-event days must be reset to transparent
                // explicitly.
                tvDay.setBackgroundColor(events.contains(date) ? EVENT_COLOR : Color.TRANSPARENT);
            }
        }
    }
}
