/*
 * Shows the policies that fall in one month, as a list with totals of premium, OD premium and NOP.
 * On creation, DeclareVar reads the shared VariableDeclare.selectedType and selectedMonth. It uses
 * GetDate to turn the month into first-day and last-day strings in yyyy-MM-dd form, choosing the
 * year by a renewal rule or by an April-to-March rule, and sets the toolbar title. getList then
 * queries DatabaseHandler for that range, builds one SelectedSearchModel per row while summing the
 * totals, and hands the list to the adapter. Leaving through back returns RESULT_OK to the caller.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.adapter.ViewMonthlyDayByDayRenewalOrBusinessListAdapter;
import vj.balaji.insurance.model.SelectedSearchModel;

public class ViewMonthlyListActivity extends AppCompatActivity
{
    private static final String TAG = "mye";

    Context con;

    ListView lvViewAll;
    DatabaseHandler dbHelper;
    private ActionBar toolbar;
    ViewMonthlyDayByDayRenewalOrBusinessListAdapter searchAdapter;

    String selectedDate;
    Date selectDate;
    String toolbar_title, month, year;

    private Calendar currentCalender = Calendar.getInstance(Locale.getDefault());
    private SimpleDateFormat dateFormatForDisplaying =
            new SimpleDateFormat("dd-M-yyyy hh:mm:ss a", Locale.getDefault());
    private SimpleDateFormat dateFormatForMonth =
            new SimpleDateFormat("MMM - yyyy", Locale.getDefault());
    private boolean shouldShow = false;
    /**
     * Reused by every getList call and handed to the adapter, so it is cleared before each refill.
     */
    ArrayList<SelectedSearchModel> searchModel = new ArrayList<>();
    /**
     * Running sums of per-row rounded values, reset at the start of each getList call.
     */
    Double totalPremium=0.0,totalODPremium=0.0,totalNOP=0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_monthly_list);

        // Must follow setContentView, because DeclareVar looks up the list and text views in that
        // layout.
        DeclareVar();
    }

    /**
     * Picks the date range for the selected month, loads it through getList and titles the
     * toolbar; both steps depend on selectedType.
     */
    public void DeclareVar()
    {
        con = this;

        lvViewAll = (ListView) findViewById(R.id.lvViewAll);

        dbHelper = new DatabaseHandler(con);

        toolbar = getSupportActionBar();
        toolbar.setDisplayHomeAsUpEnabled(true);

        if(VariableDeclare.selectedType.equals("Renewal"))
        {
            int curYear = Calendar.getInstance().get(Calendar.YEAR);
            int nextYear = 0;
            // Compares the 1-based current month with the selected month, so a month already past
            // this year is shown for next year; e.g. current month 9 and selected month 3 give
            // nextYear.
            if((Calendar.getInstance().get( Calendar.MONTH)+1)>VariableDeclare.selectedMonth)
            {
                nextYear = curYear + 1;
                // Title reads like "Mar - " followed by nextYear; only the month abbreviation is
                // taken from GetDate.
                toolbar.setTitle(AppsVar.returnWithDateFormat("yyyy-MM-dd", "MMM", GetDate("" + VariableDeclare.selectedMonth, true)).toString() + " - " + nextYear);
                // Keeps the MM-dd part of GetDate's bounds and prefixes nextYear; GetDate applies
                // the same past-month rule, so the year matches the one it produced.
                getList(nextYear + "-" + AppsVar.returnWithDateFormat("yyyy-MM-dd", "MM-dd", GetDate("" + VariableDeclare.selectedMonth, true)), nextYear + "-" + AppsVar.returnWithDateFormat("yyyy-MM-dd", "MM-dd", GetDate("" + VariableDeclare.selectedMonth, false)));
            }
            else
            {
                // Selected month is this month or later, so GetDate's bounds are used as they are.
                getList(GetDate("" + VariableDeclare.selectedMonth, true), GetDate("" + VariableDeclare.selectedMonth, false));
                toolbar.setTitle(AppsVar.returnWithDateFormat("yyyy-MM-dd", "MMM-yyyy", GetDate("" + VariableDeclare.selectedMonth, true)).toString());
            }
        }
        else
        {
            // Non-renewal path: GetDate places the month inside the April-to-March year that
            // contains today.
            getList(GetDate("" + VariableDeclare.selectedMonth, true), GetDate("" + VariableDeclare.selectedMonth, false));
            toolbar.setTitle(AppsVar.returnWithDateFormat("yyyy-MM-dd", "MMM-yyyy", GetDate("" + VariableDeclare.selectedMonth, true)).toString());
        }
    }



    /**
     * anyDate is a month number as a decimal string, and Integer.parseInt throws on anything
     * non-numeric. Both bounds are built on every call and start selects which one is returned, so
     * callers call twice for a full range.
     */
    public String GetDate(String anyDate, Boolean start)
    {
        if(VariableDeclare.selectedType.equals("Renewal"))
        {
            int curYear = Calendar.getInstance().get(Calendar.YEAR);
            int month = Integer.parseInt(anyDate);
            // Zero-pads months 1 to 9 so the result keeps the yyyy-MM-dd shape, e.g. "3" becomes
            // "03".
            if (month < 10) {
                anyDate = "0" + anyDate;
            }
            int year = Calendar.getInstance().get( Calendar.YEAR);
            // months already past this year renew next year
            if((Calendar.getInstance().get( Calendar.MONTH)+1)>month)
            {
                year = Calendar.getInstance().get( Calendar.YEAR) + 1;
            }

            String startDate = "", endDate = "";
            // Every branch below ends up using year from above, so on the renewal path the result
            // depends only on month and that year.
            if ((Calendar.getInstance().get(Calendar.MONTH) + 1) < 4)// current month is January to March
            {
                if (month < 4) {
                    curYear = year;
                    if (month == 2) {
                        startDate = curYear + "-02-01";
                        // February ends on the 29th whenever the year is divisible by 4, otherwise
                        // on the 28th.
                        if (curYear % 4 == 0) {
                            endDate = curYear + "-02-29";
                        } else {
                            endDate = curYear + "-02-28";
                        }
                    } else if (month == 1 || month == 3) {
                        // January and March have 31 days.
                        startDate = curYear + "-" + anyDate + "-01";
                        endDate = curYear + "-" + anyDate + "-31";
                    } else if (month == 4 || month == 6 || month == 9 || month == 11) {
                        startDate = curYear + "-" + anyDate + "-01";
                        endDate = curYear + "-" + anyDate + "-30";
                    } else {
                        curYear = year;
                        startDate = curYear + "-" + anyDate + "-01";
                        endDate = curYear + "-" + anyDate + "-31";
                    }
                } else {
                    // April, June, September and November end on the 30th; the other months end on
                    // the 31st.
                    if (month == 4 || month == 6 || month == 9 || month == 11) {
                        curYear = year;
                        startDate = curYear + "-" + anyDate + "-01";
                        endDate = curYear + "-" + anyDate + "-30";
                    } else {
                        curYear = year;
                        startDate = curYear + "-" + anyDate + "-01";
                        endDate = curYear + "-" + anyDate + "-31";
                    }
                }
            } else // current month is April or later
            {
                if (month < 4) {
                    if (month == 2) {
                        curYear = year;
                        startDate = curYear + "-02-01";
                        if (curYear % 4 == 0) {
                            endDate = curYear + "-02-29";
                        } else {
                            endDate = curYear + "-02-28";
                        }
                    } else if (month == 1 || month == 3) {
                        curYear = year;
                        startDate = curYear + "-" + anyDate + "-01";
                        endDate = curYear + "-" + anyDate + "-31";
                    } else {
                        if (month == 4 || month == 6 || month == 9 || month == 11) {
                            startDate = year + "-" + anyDate + "-01";
                            endDate = year + "-" + anyDate + "-30";
                        } else {
                            startDate = year + "-" + anyDate + "-01";
                            endDate = year + "-" + anyDate + "-31";
                        }
                    }
                } else {
                    if (month == 4 || month == 6 || month == 9 || month == 11) {
                        startDate = year + "-" + anyDate + "-01";
                        endDate = year + "-" + anyDate + "-30";
                    } else {
                        startDate = year + "-" + anyDate + "-01";
                        endDate = year + "-" + anyDate + "-31";
                    }
                }
            }
            // Returns the first day for start true, otherwise the last day of the same month.
            if (start) {
                return startDate;
            } else {
                return endDate;
            }
        }
        else
        {
            // Non-renewal years follow an April-to-March cycle anchored on the current month, not
            // on the selected one.
            int curYear = Calendar.getInstance().get( Calendar.YEAR);
            int curMonth = Calendar.getInstance().get( Calendar.MONTH)+1;
            int month = Integer.parseInt(anyDate);
            if(month<10)
            {
                anyDate = "0" + anyDate;
            }

            String startDate = "", endDate = "";
            // In January to March the cycle began last April, so months 4 to 12 use curYear-1;
            // e.g. current month 2 and selected month 7 give July of the previous year.
            if (curMonth < 4)// current month is January to March
            {
                // Months 1 to 3 stay in curYear while today is also in January to March.
                if (month < 4) {
                    if (month == 2) {
                        startDate = curYear + "-02-01";
                        if (curYear % 4 == 0)
                        {
                            endDate = curYear + "-02-29";
                        }
                        else
                        {
                            endDate = curYear + "-02-28";
                        }
                    } else if (month == 1 || month == 3) {
                        startDate = curYear + "-" + anyDate + "-01";
                        endDate = curYear + "-" + anyDate + "-31";
                    } else {
                        if (month == 4 || month == 6 || month == 9 || month == 11) {
                            startDate = (curYear-1) + "-" + anyDate + "-01";
                            endDate = (curYear-1) + "-" + anyDate + "-30";
                        } else {
                            startDate = (curYear-1) + "-" + anyDate + "-01";
                            endDate = (curYear-1) + "-" + anyDate + "-31";
                        }
                    }
                }
                else
                {
                    if (month == 4 || month == 6 || month == 9 || month == 11)
                    {
                        startDate = (curYear-1) + "-" + anyDate + "-01";
                        endDate = (curYear-1) + "-" + anyDate + "-30";
                    }
                    else
                    {
                        startDate = (curYear-1) + "-" + anyDate + "-01";
                        endDate = (curYear-1) + "-" + anyDate + "-31";
                    }
                }
            }
            else // current month is April or later
            {
                // From April on, months 1 to 3 belong to the next calendar year; e.g. current
                // month 5 and selected month 2 give February of curYear+1.
                if (month < 4)
                {
                    if (month == 2) {
                        startDate = (curYear+1) + "-02-01";
                        // The leap check uses the year that February actually falls in, curYear+1.
                        if((curYear+1) % 4 == 0)
                        {
                            endDate = (curYear+1) + "-02-29";
                        }
                        else
                        {
                            endDate = (curYear+1) + "-02-28";
                        }
                    } else if (month == 1 || month == 3) {
                        startDate = (curYear+1) + "-" + anyDate + "-01";
                        endDate = (curYear+1) + "-" + anyDate + "-31";
                    } else {
                        if (month == 4 || month == 6 || month == 9 || month == 11) {
                            startDate = curYear + "-" + anyDate + "-01";
                            endDate = curYear + "-" + anyDate + "-30";
                        } else {
                            startDate = curYear + "-" + anyDate + "-01";
                            endDate = curYear + "-" + anyDate + "-31";
                        }
                    }
                }
                else
                {
                    // Months 4 to 12 stay in curYear while today is April or later.
                    if (month == 4 || month == 6 || month == 9 || month == 11)
                    {
                        startDate = curYear + "-" + anyDate + "-01";
                        endDate = curYear + "-" + anyDate + "-30";
                    }
                    else
                    {
                        startDate = curYear + "-" + anyDate + "-01";
                        endDate = curYear + "-" + anyDate + "-31";
                    }
                }
            }
            if (start) {
                return startDate;
            } else {
                return endDate;
            }
        }
    }

    /**
     * Queries the range, rebuilds searchModel and the three totals, swaps in a new adapter, and
     * toggles between the list and the no-policy message.
     */
    public void getList(String startDate, String endDate)
    {
        Cursor curRenewal;
        // The renewal path passes false and every other type passes true as the query's third
        // argument.
        if(VariableDeclare.selectedType.equals("Renewal"))
        {
            curRenewal = dbHelper.getBusinessOrRenewalSelectionListDateWise(startDate, endDate, false);
        }
        else
        {
            curRenewal = dbHelper.getBusinessOrRenewalSelectionListDateWise(startDate, endDate, true);
        }

        searchModel.clear();
        SelectedSearchModel selectedSearchModel;
        Log.d("ADADTAG","AAA DDD : "+curRenewal.getCount());
        // Reset so that repeated calls, or a call that finds no rows, never carry over earlier
        // sums.
        totalPremium = 0.0;
        totalODPremium = 0.0;
        totalNOP = 0.0;

        // Rows present: the list is shown and the empty-state message is hidden.
        if (curRenewal!=null && curRenewal.getCount()>0)
        {
            lvViewAll.setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvNoPolicyFound)).setVisibility(View.GONE);

            // Walks every row once, adding one model per row in cursor order.
            for (curRenewal.moveToFirst(); !curRenewal.isAfterLast(); curRenewal.moveToNext())
            {
                selectedSearchModel = new SelectedSearchModel();

                // Only GI rows get their fields filled; for any other insurance an empty model is
                // still added, so the row count stays the same.
                if (VariableDeclare.SELECTED_INSURANCE.equals("GI"))
                {
                    selectedSearchModel.setTotalNOP(curRenewal.getString(curRenewal.getColumnIndex("TotalNOP")));

                    if(VariableDeclare.selectedType.equals("Renewal"))
                    {
                        // Stores only the two-digit day of the row's end date (renewal) or login
                        // date (other types), from a yyyy-MM-dd value.
                        selectedSearchModel.setPolicyStartDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd", curRenewal.getString(curRenewal.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE))));
                    }
                    else
                    {
                        selectedSearchModel.setPolicyStartDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd", curRenewal.getString(curRenewal.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE))));
                    }
                    if(VariableDeclare.selectedType.equals("Renewal"))
                    {
                        // Same source date as above, reformatted in full as dd-MM-yyyy.
                        selectedSearchModel.setPolicyDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", curRenewal.getString(curRenewal.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE))));
                    }
                    else
                    {
                        selectedSearchModel.setPolicyDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", curRenewal.getString(curRenewal.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE))));
                    }
                    // Premium and SA are parsed as doubles and kept as whole-number strings after
                    // Math.round.
                    selectedSearchModel.setPolicyTotalPremium("" + Math.round(Double.parseDouble(curRenewal.getString(curRenewal.getColumnIndex("PremiumAmount")))));
                    selectedSearchModel.setSa("" + Math.round(Double.parseDouble(curRenewal.getString(curRenewal.getColumnIndex("SA")))));
                    // Each row is rounded before it is added, so the totals are sums of rounded
                    // values; e.g. premiums 100.4 and 200.6 add up to 100 + 201 = 301.
                    totalPremium = totalPremium + Math.round(Double.parseDouble(curRenewal.getString(curRenewal.getColumnIndex("PremiumAmount"))));
                    totalNOP = totalNOP + Math.round(Double.parseDouble(curRenewal.getString(curRenewal.getColumnIndex("TotalNOP"))));
                    totalODPremium = totalODPremium + Math.round(Double.parseDouble(curRenewal.getString(curRenewal.getColumnIndex("ODPremiumAmount"))));
                }
                searchModel.add(selectedSearchModel);
            }
            // The adapter gets a list tag together with the queried range: "RenewalList" on the
            // renewal path, "BusinessList" otherwise.
            if (VariableDeclare.selectedType.equals("Renewal"))
            {
                searchAdapter =
                        new ViewMonthlyDayByDayRenewalOrBusinessListAdapter(searchModel, con, startDate, endDate, "RenewalList");
            }
            else
            {
                searchAdapter =
                        new ViewMonthlyDayByDayRenewalOrBusinessListAdapter(searchModel, con, startDate, endDate, "BusinessList");
            }
            searchAdapter.notifyDataSetChanged();
            // A new adapter is set on each call, replacing any earlier one.
            lvViewAll.setAdapter(searchAdapter);
        }
        else
        {
            // No rows: the list is hidden and the no-policy message is shown instead.
            lvViewAll.setVisibility(View.GONE);
            ((TextView)findViewById(R.id.tvNoPolicyFound)).setVisibility(View.VISIBLE);
            searchModel.clear();

            // The empty case passes selectedType itself as the tag, not "RenewalList" or
            // "BusinessList".
            searchAdapter =
                    new ViewMonthlyDayByDayRenewalOrBusinessListAdapter(searchModel, con, startDate, endDate, VariableDeclare.selectedType);
            searchAdapter.notifyDataSetChanged();
            lvViewAll.setAdapter(searchAdapter);
        }

        // Closed only after every row has been read; the totals are then written to three text
        // views and show 0 when no GI rows were found.
        if (curRenewal != null)
        {
            curRenewal.close();
        }

        ((TextView)findViewById(R.id.tvViewTotalNOP)).setText("" + Math.round(totalNOP));
        ((TextView)findViewById(R.id.tvViewTotalPremium)).setText("" + Math.round(totalPremium));
        ((TextView)findViewById(R.id.tvViewTotalODPremium)).setText("" + Math.round(totalODPremium));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the back menu so that its goBack item reaches onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The up arrow finishes with a slide animation and sets no result itself, unlike
            // onBackPressed.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;

            // Delegates to onBackPressed so that RESULT_OK is set, then falls through to the
            // superclass handler.
            case R.id.goBack:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing beyond the superclass; the list is loaded only once, in onCreate.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onBackPressed()
    {
        // Returns RESULT_OK with an empty intent and finishes directly, without calling the
        // superclass back handling.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
