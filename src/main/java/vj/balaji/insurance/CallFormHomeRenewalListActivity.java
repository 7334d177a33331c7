/*
 * Shows a month's totals for either renewals or business, chosen by the "selectedList" extra, on a
 * calendar screen. onCreate picks a date range, fills the totals through BindData and marks days
 * through AddEventInCal. The range is the one passed in when
 * VariableDeclare.isRenwalOrBusinessCalCall is set, otherwise the current month from its first to
 * its last day. Paging the calendar recomputes the month range and rebinds, while tapping a date
 * opens ViewRenewalOrBusinessListActivity for that single day. Every DatabaseHandler query gets a
 * boolean that is true only for "RenewalList".
 */
package vj.balaji.insurance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import vj.balaji.insurance.CalendarLibrary.MFCalendarView;
import vj.balaji.insurance.CalendarLibrary.onMFCalendarViewListener;
import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;

public class CallFormHomeRenewalListActivity  extends AppCompatActivity {

    MFCalendarView calViewRenewalCalendar;
    Context con;
    DatabaseHandler dbHelper;
    SharedPreferences preference;
    Cursor cGetRenewalList, cGetSelectedList;
    /**
     * selectedList holds the launching extra and is compared with "RenewalList"; any other value
     * is handled as the business list.
     */
    String selectedDate = "", selectedList = "", selected_All_Agency_BA_name = "", selectedFromDate = "", selectedToDate = "", selected_DUE_DATE_OR_GROUP_WISE = "", selectedProducts = "";
    /**
     * Dates handed to the calendar as event markers; AddEventInCal appends to this list on each
     * call and nothing here empties it.
     */
    ArrayList<String> eventDays = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_form_home_renewal_list);

        // The extra has to be present, since selectedList is dereferenced with equals right after.
        selectedList = getIntent().getStringExtra("selectedList");

        con = this;
        dbHelper = new DatabaseHandler(con);

        if (selectedList.equals("RenewalList")) {
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Renewal List</b></font>"));
        } else {
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Business List</b></font>"));
        }

        // For the business list the two column headings read Proposal and Policy; the renewal list
        // keeps the layout's text.
        if (!selectedList.equals("RenewalList")) {
            ((TextView) findViewById(R.id.tvHeadingPending)).setText("Proposal");
            ((TextView) findViewById(R.id.tvHeadingRenewed)).setText("Policy");
        }

        calViewRenewalCalendar = (MFCalendarView) findViewById(R.id.calViewRenewalCalendar);

        // Calendar.MONTH is zero-based, so one is added and the result is padded to two digits:
        // January gives 0 + 1 = 1, shown as "01".
        String iMonth = "" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
        if (iMonth.length() < 2) {
            iMonth = "0" + iMonth;
        }

        // In the Gregorian calendar the smallest DAY_OF_MONTH is 1, so this becomes "01".
        String firstDay = "" + Calendar.getInstance().getActualMinimum(Calendar.DAY_OF_MONTH);
        if (firstDay.length() < 2) {
            firstDay = "0" + firstDay;
        }

        // Last day of the current month, e.g. 30 for April or 28 or 29 for February.
        String lastDay = "" + Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        if (lastDay.length() < 2) {
            lastDay = "0" + lastDay;
        }

        // These locals are used only inside onCreate; the fields with the same names are left
        // unchanged.
        String selectedFromDate = "", selectedToDate = "";

        // A caller that set the flag supplies its own range; otherwise the current month is used,
        // e.g. for April YYYY-04-01 to YYYY-04-30.
        if (VariableDeclare.isRenwalOrBusinessCalCall) {
            selectedFromDate = getIntent().getStringExtra("selectedFromDate");
            selectedToDate = getIntent().getStringExtra("selectedToDate");
        } else {
            selectedFromDate = Calendar.getInstance().get(Calendar.YEAR) + "-" + iMonth + "-" + firstDay;
            selectedToDate = Calendar.getInstance().get(Calendar.YEAR) + "-" + iMonth + "-" + lastDay;
        }

        ((TextView) findViewById(R.id.tvCurrentMonth)).setText("Month - " + AppsVar.returnWithDateFormat("yyyy-MM-dd", "MMM", selectedFromDate));
        // Totals are bound once before the listener is attached, so the first month shows without
        // waiting for a calendar event.
        BindData(selectedFromDate, selectedToDate);

        AddEventInCal();

        calViewRenewalCalendar.setOnCalendarViewListener(new onMFCalendarViewListener() {
            @Override
            public void onDisplayedMonthChanged(int month, int year, String onlyMonthFullName) {

                // Events are loaded again on each month change and appended to eventDays.
                AddEventInCal();

                Calendar mycal = Calendar.getInstance();
                // month is 1-based, hence month - 1 for Calendar. The day is set to 1 first so
                // that getActualMaximum measures the target month: month 2 gives 28 or 29.
                mycal.set(year, month - 1, 01);
                int daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
                mycal.set(Calendar.DATE, daysInMonth);
                // formattedDate is the last day of the displayed month in yyyy-MM-dd and serves as
                // BindData's upper bound.
                String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(mycal.getTime());

                ((TextView) findViewById(R.id.tvCurrentMonth)).setText("Month - " + onlyMonthFullName);

                // The lower bound comes from parsing "01-<full month name>-<year>" with
                // dd-MMMM-yyyy and reformatting it, e.g. "01-March-YYYY" becomes "YYYY-03-01".
                BindData(AppsVar.returnWithDateFormat("dd-MMMM-yyyy", "yyyy-MM-dd", "01-" + onlyMonthFullName + "-" + year), formattedDate);
            }

            @Override
            public void onDateChanged(String selectedDates) {

                // The shared home-screen flag is cleared before the list activity starts.
                VariableDeclare.CALL_FROM_HOME_SCREEN = false;
                Intent in = new Intent(con, ViewRenewalOrBusinessListActivity.class);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                in.putExtra("selected_All_Agency_BA_name", "All");
                // The tapped day goes in as both bounds, reformatted from yyyy-MM-dd to
                // dd-MM-yyyy, so the list covers only that date; agency is fixed to All and
                // grouping to DueDate.
                in.putExtra("selectedFromDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", selectedDates));
                in.putExtra("selectedToDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", selectedDates));
                in.putExtra("selectedList", getIntent().getStringExtra("selectedList"));
                in.putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate");
                startActivity(in);

                selectedDate = selectedDates;
            }
        });
    }

    /**
     * Loads the renewal or the business selection cursor and takes one date per row: the policy
     * end date for renewals, the login date for business. Rows are collected only when
     * SELECTED_INSURANCE is "GI". On an empty cursor setEvents is not called.
     */
    public void AddEventInCal() {

        if (selectedList.equals("RenewalList")) {
            cGetSelectedList = dbHelper.getSelectionList2();
        } else {
            cGetSelectedList = dbHelper.getBusinessSelectionList();
        }

        Log.d("TAG", "cGetSelectedList.getCount() : " + cGetSelectedList.getCount());

        if (cGetSelectedList != null && cGetSelectedList.getCount() > 0) {
            for (cGetSelectedList.moveToFirst(); !cGetSelectedList.isAfterLast(); cGetSelectedList.moveToNext()) {
                if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                    if (selectedList.equals("RenewalList")) {
                        eventDays.add(cGetSelectedList.getString(cGetSelectedList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE)));
                    } else {
                        eventDays.add(cGetSelectedList.getString(cGetSelectedList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE)));
                    }
                }
            }
            calViewRenewalCalendar.setEvents(eventDays);
        }
    }

    /**
     * Fills three panels for the fromDate to toDate range. For each one a Check query decides
     * whether any data exists, and a get query then supplies the first row of totals. When the
     * check has no rows, the panel's fields are set to "0". When the check has rows but the get
     * query returns none, the fields keep their earlier text.
     */
    public void BindData(String fromDate, String toDate) {

        Cursor cCheckOnHold = dbHelper.CheckDataToShowMonthWise(fromDate, toDate, selectedList.equals("RenewalList") ? true : false);
        if (cCheckOnHold.getCount() > 0 && cCheckOnHold != null) {
            Cursor cShowOnhold = dbHelper.getDataToShowMonthWise(fromDate, toDate, selectedList.equals("RenewalList") ? true : false);
            if (cShowOnhold.getCount() > 0 && cShowOnhold != null) {
                // Only the first row is read; the query is expected to return the aggregated
                // totals there.
                cShowOnhold.moveToFirst();

                ((TextView) findViewById(R.id.tvODPremium)).setText("" + Math.round(Double.parseDouble(cShowOnhold.getString(cShowOnhold.getColumnIndex("ODPremium")))));
                ((TextView) findViewById(R.id.tvNetPremium)).setText("" + (Math.round(Double.parseDouble(cShowOnhold.getString(cShowOnhold.getColumnIndex("ODPremium")))) + Math.round(Double.parseDouble(cShowOnhold.getString(cShowOnhold.getColumnIndex("PremiumAmount"))))));
                ((TextView) findViewById(R.id.tvGrossPremium)).setText("" + Math.round(Double.parseDouble(cShowOnhold.getString(cShowOnhold.getColumnIndex("PremiumAmountNew")))));


            }
        } else {
            ((TextView) findViewById(R.id.tvODPremium)).setText("0");
            ((TextView) findViewById(R.id.tvNetPremium)).setText("0");
            ((TextView) findViewById(R.id.tvGrossPremium)).setText("0");
        }

        // Second panel: count and premium of renewed policies (or policies for the business list)
        // in the range.
        Cursor cCheckRenewed = dbHelper.CheckRenewedPolicyToShowMonthWise(fromDate, toDate, selectedList.equals("RenewalList") ? true : false);
        if (cCheckRenewed.getCount() > 0 && cCheckRenewed != null) {
            Cursor cTodayRenewed = dbHelper.getRenewedPolicyToShowMonthWise(fromDate, toDate, selectedList.equals("RenewalList") ? true : false);
            if (cTodayRenewed.getCount() > 0 && cTodayRenewed != null) {
                cTodayRenewed.moveToFirst();

                String premium = "";

                // A null or empty TotalPremium becomes "0" so that parseDouble gets a number; e.g.
                // an empty value shows as 0.
                if (cTodayRenewed.getString(cTodayRenewed.getColumnIndex("TotalPremium")) == null || cTodayRenewed.getString(cTodayRenewed.getColumnIndex("TotalPremium")).equals("")) {
                    premium = "0";
                } else {
                    premium = cTodayRenewed.getString(cTodayRenewed.getColumnIndex("TotalPremium"));
                }
                ((TextView) findViewById(R.id.tvRenewedPolicy)).setText("" + Math.round(Double.parseDouble(cTodayRenewed.getString(cTodayRenewed.getColumnIndex("TotalPolicy")))));
                ((TextView) findViewById(R.id.tvRenewedPremium)).setText("" + Math.round(Double.parseDouble(premium)));
            }
        } else {
            ((TextView) findViewById(R.id.tvRenewedPolicy)).setText("0");
            ((TextView) findViewById(R.id.tvRenewedPremium)).setText("0");
        }

        // Third panel: count and premium of pending policies (or proposals for the business list)
        // in the range, with the same null or empty premium handling as above.
        Cursor cCheckPending = dbHelper.CheckPendingPolicyToShowMonthWise(fromDate, toDate, selectedList.equals("RenewalList") ? true : false);
        if (cCheckPending.getCount() > 0 && cCheckPending != null) {
            Cursor cTodayPending = dbHelper.getPendingPolicyToShowMonthWise(fromDate, toDate, selectedList.equals("RenewalList") ? true : false);
            if (cTodayPending.getCount() > 0 && cTodayPending != null) {
                cTodayPending.moveToFirst();

                ((TextView) findViewById(R.id.tvPendingPolicy)).setText("" + Math.round(Double.parseDouble(cTodayPending.getString(cTodayPending.getColumnIndex("TotalPolicy")))));

                String premium = "";
                if (cTodayPending.getString(cTodayPending.getColumnIndex("TotalPremium")) == null || cTodayPending.getString(cTodayPending.getColumnIndex("TotalPremium")).equals("")) {
                    premium = "0";
                } else {
                    premium = cTodayPending.getString(cTodayPending.getColumnIndex("TotalPremium"));
                }
                ((TextView) findViewById(R.id.tvPendingPremium)).setText("" + Math.round(Double.parseDouble(premium)));
            }
        } else {
            ((TextView) findViewById(R.id.tvPendingPremium)).setText("0");
            ((TextView) findViewById(R.id.tvPendingPolicy)).setText("0");
        }
    }
}
