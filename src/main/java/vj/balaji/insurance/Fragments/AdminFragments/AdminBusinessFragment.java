/*
 * Shows a business summary for the April-to-March financial year that contains today. For each
 * month it queries the database for BusinessList rows by due date, sums two premium columns per
 * row, and shows the totals both as a bar chart and in twelve value TextViews. GetDate turns a
 * month number into the first or last day of that month within the financial year. Its dates feed
 * the queries, the year suffix on each month heading and the extras sent on a tap. Tapping any
 * month value or heading calls callIntent, which writes the selection into static VariableDeclare
 * fields and opens CallFormHomeRenewalListActivity for that month's date range.
 */
package vj.balaji.insurance.Fragments.AdminFragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;

import vj.balaji.insurance.CallFormHomeRenewalListActivity;
import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.R;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;

public class AdminBusinessFragment extends Fragment {
    /**
     * Created in onCreateView from the hosting activity and used only for the month queries made
     * there.
     */
    DatabaseHandler dbHelper;
    /**
     * Hosting activity, kept so callIntent can still start the list activity after onCreateView
     * has returned.
     */
    Context con;
    /**
     * runningTotal is scratch space shared by both month loops; the twelve month fields hold the
     * sums shown in the value TextViews. Being fields, they keep their values between onCreateView
     * calls on the same fragment instance, which is why they are zeroed before the loops.
     */
    double runningTotal = 0, totalJan = 0, totalFeb = 0, totalMar = 0, totalApr = 0, totalMay = 0,
            totalJun = 0, totalJul = 0, totalAug = 0, totalSep = 0, totalOct = 0, totalNov = 0, totalDec = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_admin_business, container, false);
        getActivity().setTitle("View Business");
        con = getActivity();
        dbHelper = new DatabaseHandler(con);

        BarChart chart = (BarChart) rootView.findViewById(R.id.chart);

        ArrayList<BarEntry> entries = new ArrayList<>();


        // Zero every month first, so a month with no rows shows 0 rather than a sum left from an
        // earlier view creation of this fragment.
        totalJan = totalFeb = totalMar = totalApr = totalMay = totalJun = totalJul = totalAug = totalSep = totalOct = totalNov = totalDec = 0;
        // Bar x-index, running from 0 to 11 across both loops so April lands at 0 and March at 11,
        // in the same order as the labels built below.
        int i = 0;

        // First pass covers April to December, the opening nine months of the financial year;
        // January to March follow in the second loop so the bars come out in financial-year order.
        for (int val = 4; val <= 12; val++) {
            // Queries BusinessList rows by due date for the range from the first to the last day
            // of month val, both computed by GetDate for the current financial year.
            Cursor dbCursor = dbHelper.getRenewalList(GetDate("" + val, true), GetDate("" + val, false), "DueDate", "BusinessList");

            Log.d("AD_COUNT", "Count ::: " + dbCursor.getCount());
            if (dbCursor != null && dbCursor.getCount() > 0) {
                // Reset only for months with rows; an empty month takes the else branch, adds a
                // zero bar and leaves its month total at the zero set above.
                runningTotal = 0;
                dbCursor.moveToFirst();
                while (!dbCursor.isAfterLast()) {
                    // Each row adds its OD premium plus its premium amount. Both columns are read
                    // as text and parsed, so each must hold numeric text; a NULL or non-numeric
                    // value throws here and the view is not built. Example: rows (1000, 4500) and
                    // (0, 2500) give 8000.
                    runningTotal = runningTotal + (Double.parseDouble(dbCursor.getString(dbCursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_OD_PREMIUM)).toString())
                            + Double.parseDouble(dbCursor.getString(dbCursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_PREMIUM_AMT)).toString()));
                    dbCursor.moveToNext();
                }
                // Copies the sum into the field shown by month val's TextView; the chart entry is
                // added after this chain for every month.
                if (val == 4) {
                    totalApr = runningTotal;
                } else if (val == 5) {
                    totalMay = runningTotal;
                } else if (val == 6) {
                    totalJun = runningTotal;
                } else if (val == 7) {
                    totalJul = runningTotal;
                } else if (val == 8) {
                    totalAug = runningTotal;
                } else if (val == 9) {
                    totalSep = runningTotal;
                } else if (val == 10) {
                    totalOct = runningTotal;
                } else if (val == 11) {
                    totalNov = runningTotal;
                } else if (val == 12) {
                    totalDec = runningTotal;
                }
                // The double reaches the float BarEntry value through its string form, so large
                // sums lose precision on the chart but not in the TextViews.
                entries.add(new BarEntry(Float.parseFloat("" + runningTotal), i));
            } else {
                // A month with no rows still gets a zero bar at index i, which keeps every later
                // bar under its own label.
                entries.add(new BarEntry(0, i));
            }
            // Each month's cursor is closed before the next query, so the loops never hold more
            // than one open.
            if (dbCursor != null) dbCursor.close();
            // Advanced on both branches so the index always equals the number of bars added so
            // far.
            i++;
        }

        // Second pass covers January to March, the closing months of the financial year, taking
        // x-indexes 9 to 11 with the same summing as the first loop.
        for (int val = 1; val <= 3; val++) {
            Cursor dbCursor = dbHelper.getRenewalList(GetDate("" + val, true), GetDate("" + val, false), "DueDate", "BusinessList");
            if (dbCursor != null && dbCursor.getCount() > 0) {
                runningTotal = 0;
                dbCursor.moveToFirst();
                while (!dbCursor.isAfterLast()) {
                    runningTotal = runningTotal + (Double.parseDouble(dbCursor.getString(dbCursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_OD_PREMIUM)).toString()) +
                            Double.parseDouble(dbCursor.getString(dbCursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_PREMIUM_AMT)).toString()));
                    dbCursor.moveToNext();
                }
                if (val == 1) {
                    totalJan = runningTotal;
                } else if (val == 2) {
                    totalFeb = runningTotal;
                } else if (val == 3) {
                    totalMar = runningTotal;
                }
                // Continues the shared x-index, so January's bar sits at 9 and March's at 11.
                entries.add(new BarEntry(Float.parseFloat("" + runningTotal), i));
            } else {
                entries.add(new BarEntry(0, i));
            }
            if (dbCursor != null) dbCursor.close();
            i++;
        }

        ((TextView) rootView.findViewById(R.id.tvJan)).setText(String.format("%.0f", totalJan));
        ((TextView) rootView.findViewById(R.id.tvFeb)).setText(String.format("%.0f", totalFeb));
        ((TextView) rootView.findViewById(R.id.tvMar)).setText(String.format("%.0f", totalMar));
        ((TextView) rootView.findViewById(R.id.tvApr)).setText(String.format("%.0f", totalApr));
        ((TextView) rootView.findViewById(R.id.tvMay)).setText(String.format("%.0f", totalMay));
        ((TextView) rootView.findViewById(R.id.tvJun)).setText(String.format("%.0f", totalJun));
        ((TextView) rootView.findViewById(R.id.tvJul)).setText(String.format("%.0f", totalJul));
        ((TextView) rootView.findViewById(R.id.tvAug)).setText(String.format("%.0f", totalAug));
        ((TextView) rootView.findViewById(R.id.tvSep)).setText(String.format("%.0f", totalSep));
        ((TextView) rootView.findViewById(R.id.tvOct)).setText(String.format("%.0f", totalOct));
        ((TextView) rootView.findViewById(R.id.tvNov)).setText(String.format("%.0f", totalNov));
        ((TextView) rootView.findViewById(R.id.tvDec)).setText(String.format("%.0f", totalDec));

        // Empty label, so the dataset carries no legend name.
        BarDataSet bardataset = new BarDataSet(entries, "");

        // Labels are matched to bars by x-index, so this order must stay the same as the order in
        // which the two loops added entries: April to December, then January to March.
        ArrayList<String> labels = new ArrayList<String>();
        labels.add("Apr");
        labels.add("May");
        labels.add("Jun");
        labels.add("Jul");
        labels.add("Aug");
        labels.add("Sep");
        labels.add("Oct");
        labels.add("Nov");
        labels.add("Dec");
        labels.add("Jan");
        labels.add("Feb");
        labels.add("Mar");

        // Pairs the x-index labels with the single dataset, the form this chart API takes for
        // labelled bars.
        BarData data = new BarData(labels, bardataset);
        // The template colours are applied to the bars in turn, repeating once the list runs out.
        bardataset.setColors(ColorTemplate.VORDIPLOM_COLORS);

        chart.setData(data); // set the data and list of lables into chart
        // Bars grow upward from zero over 5000 milliseconds.
        chart.animateY(5000);

        // Records Business as the selection type in the static VariableDeclare state before the
        // headings get their year suffixes and the listeners are attached.
        VariableDeclare.selectedType = "Business";
        ((TextView) rootView.findViewById(R.id.tvHeadingJan)).setText(viewTextViewText(1, ((TextView) rootView.findViewById(R.id.tvHeadingJan)).getText().toString()));
        ((TextView) rootView.findViewById(R.id.tvHeadingFeb)).setText(viewTextViewText(2, ((TextView) rootView.findViewById(R.id.tvHeadingFeb)).getText().toString()));
        ((TextView) rootView.findViewById(R.id.tvHeadingMar)).setText(viewTextViewText(3, ((TextView) rootView.findViewById(R.id.tvHeadingMar)).getText().toString()));
        ((TextView) rootView.findViewById(R.id.tvHeadingApr)).setText(viewTextViewText(4, ((TextView) rootView.findViewById(R.id.tvHeadingApr)).getText().toString()));
        ((TextView) rootView.findViewById(R.id.tvHeadingMay)).setText(viewTextViewText(5, ((TextView) rootView.findViewById(R.id.tvHeadingMay)).getText().toString()));
        ((TextView) rootView.findViewById(R.id.tvHeadingJun)).setText(viewTextViewText(6, ((TextView) rootView.findViewById(R.id.tvHeadingJun)).getText().toString()));
        ((TextView) rootView.findViewById(R.id.tvHeadingJul)).setText(viewTextViewText(7, ((TextView) rootView.findViewById(R.id.tvHeadingJul)).getText().toString()));
        ((TextView) rootView.findViewById(R.id.tvHeadingAug)).setText(viewTextViewText(8, ((TextView) rootView.findViewById(R.id.tvHeadingAug)).getText().toString()));
        ((TextView) rootView.findViewById(R.id.tvHeadingSep)).setText(viewTextViewText(9, ((TextView) rootView.findViewById(R.id.tvHeadingSep)).getText().toString()));
        ((TextView) rootView.findViewById(R.id.tvHeadingOct)).setText(viewTextViewText(10, ((TextView) rootView.findViewById(R.id.tvHeadingOct)).getText().toString()));
        ((TextView) rootView.findViewById(R.id.tvHeadingNov)).setText(viewTextViewText(11, ((TextView) rootView.findViewById(R.id.tvHeadingNov)).getText().toString()));
        ((TextView) rootView.findViewById(R.id.tvHeadingDec)).setText(viewTextViewText(12, ((TextView) rootView.findViewById(R.id.tvHeadingDec)).getText().toString()));


        /* Set listeners starts */
        ((TextView) rootView.findViewById(R.id.tvJan)).setOnClickListener(new View.OnClickListener() {
            // Value and heading views of the same month both call callIntent with the calendar
            // month number (1 is January), not with the bar index.
            @Override
            public void onClick(View v) {
                callIntent(1);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvFeb)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(2);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvMar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(3);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvApr)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(4);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvMay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(5);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvJun)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(6);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvJul)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(7);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvAug)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(8);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvSep)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(9);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvOct)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(10);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvNov)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(11);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvDec)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(12);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvHeadingJan)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(1);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvHeadingFeb)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(2);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvHeadingMar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(3);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvHeadingApr)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(4);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvHeadingMay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(5);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvHeadingJun)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(6);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvHeadingJul)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(7);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvHeadingAug)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(8);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvHeadingSep)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(9);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvHeadingOct)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(10);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvHeadingNov)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(11);
            }
        });
        ((TextView) rootView.findViewById(R.id.tvHeadingDec)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(12);
            }
        });
        /* Set listeners ends */


        return rootView;
    }

    /**
     * Opens the list screen for one month. It first sets the static VariableDeclare selection
     * fields, then passes the same month's range as intent extras. Both from and to dates come
     * from GetDate, so a tap on the January value or heading lists January of the financial year
     * in view.
     */
    public void callIntent(int selectedMonth) {
        // The static fields are set before the activity starts so they hold this month's selection
        // when it opens; nothing clears them afterwards.
        VariableDeclare.selectedType = "Business";
        VariableDeclare.selectedMonth = selectedMonth;
        VariableDeclare.isRenwalOrBusinessCalCall = true;
        // Input and output patterns are the same, so the first day stays in yyyy-MM-dd form.
        VariableDeclare.selectedDate = AppsVar.returnWithDateFormat("yyyy-MM-dd", "yyyy-MM-dd", GetDate("" + VariableDeclare.selectedMonth, true));

        Intent intentBusinessCal = new Intent(con, CallFormHomeRenewalListActivity.class);
        // All selects every agency and BA rather than one, and the list and grouping extras match
        // the arguments the chart queries used.
        intentBusinessCal.putExtra("selected_All_Agency_BA_name", "All");
        intentBusinessCal.putExtra("selectedFromDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "yyyy-MM-dd", GetDate("" + VariableDeclare.selectedMonth, true)));
        intentBusinessCal.putExtra("selectedToDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "yyyy-MM-dd", GetDate("" + VariableDeclare.selectedMonth, false)));
        intentBusinessCal.putExtra("selectedList", "BusinessList");
        intentBusinessCal.putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate");
        // Started through the hosting activity kept in con.
        con.startActivity(intentBusinessCal);
    }

    /**
     * Appends a two-digit year to a heading, taken from the first day of the month within the
     * financial year. Example: with today in May of year Y, the January heading "Jan" becomes "Jan
     * - " plus the last two digits of Y+1.
     */
    public String viewTextViewText(int month, String msg) {
        return msg + " - " + AppsVar.returnWithDateFormat("yyyy-MM-dd", "yy", "" + GetDate("" + month, true));
    }

    // Returns the first (isFrom) or last day of the given month within the April-March financial year
    public String GetDate(String selectedMonth, Boolean isFrom) {
        // Year and current month come from two Calendar instances, both read at call time.
        int Year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 puts January at 1, matching selectedMonth.
        int CurrentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // selectedMonth must be decimal text; non-numeric text throws NumberFormatException.
        // Values outside 1 to 12 are not rejected and yield a date string with that month number.
        int Month = Integer.parseInt(selectedMonth);
        String toRet = "";

        String varMonth = "";
        // Zero-pads single-digit months: "3" becomes "03", while "11" stays as it is.
        if (Month < 10) {
            varMonth = "0" + selectedMonth;
        } else {
            varMonth = selectedMonth;
        }

        String fromDate = "", toDate = "";

        // From January to March the financial year began last April, so months 1 to 3 use this
        // year and months 4 to 12 the previous one. Example: today in February of year Y, month 11
        // gives (Y-1)-11-01 to (Y-1)-11-30.
        if (CurrentMonth < 4) {
            if (Month < 4) {
                // February ends on the 29th when the year is divisible by 4, on the 28th
                // otherwise.
                if (Month == 2) {
                    fromDate = Year + "-02-01";
                    if (Year % 4 == 0) {
                        toDate = Year + "-02-29";
                    } else {
                        toDate = Year + "-02-28";
                    }
                } else {
                    if (Month == 1 || Month == 3) {
                        fromDate = Year + "-" + varMonth + "-01";
                        toDate = Year + "-" + varMonth + "-31";
                    } else if (Month == 4 || Month == 6 || Month == 9 || Month == 11) {
                        fromDate = (Year - 1) + "-" + varMonth + "-01";
                        toDate = (Year - 1) + "-" + varMonth + "-30";
                    } else {
                        fromDate = (Year - 1) + "-" + varMonth + "-01";
                        toDate = (Year - 1) + "-" + varMonth + "-31";
                    }
                }
            } else if (Month == 4 || Month == 6 || Month == 9 || Month == 11) {
                // April, June, September and November end on the 30th; every other month in this
                // range ends on the 31st.
                fromDate = (Year - 1) + "-" + varMonth + "-01";
                toDate = (Year - 1) + "-" + varMonth + "-30";
            } else {
                fromDate = (Year - 1) + "-" + varMonth + "-01";
                toDate = (Year - 1) + "-" + varMonth + "-31";
            }
        } else {
            // From April on, the financial year runs into next year, so months 1 to 3 fall in
            // Year+1. Example: today in May of year Y, month 2 gives (Y+1)-02-01, ending on the
            // 29th when Y+1 is divisible by 4.
            if (Month < 4) {
                if (Month == 2) {
                    fromDate = (Year + 1) + "-02-01";
                    if ((Year + 1) % 4 == 0) {
                        toDate = (Year + 1) + "-02-29";
                    } else {
                        toDate = (Year + 1) + "-02-28";
                    }
                } else {
                    if (Month == 1 || Month == 3) {
                        fromDate = (Year + 1) + "-" + varMonth + "-01";
                        toDate = (Year + 1) + "-" + varMonth + "-31";
                    } else if (Month == 4 || Month == 6 || Month == 9 || Month == 11) {
                        fromDate = Year + "-" + varMonth + "-01";
                        toDate = Year + "-" + varMonth + "-30";
                    } else {
                        fromDate = Year + "-" + varMonth + "-01";
                        toDate = Year + "-" + varMonth + "-31";
                    }
                }
            } else if (Month == 4 || Month == 6 || Month == 9 || Month == 11) {
                // Months 4 to 12 fall in the current year, with the same 30- and 31-day split as
                // above.
                fromDate = Year + "-" + varMonth + "-01";
                toDate = Year + "-" + varMonth + "-30";
            } else {
                fromDate = Year + "-" + varMonth + "-01";
                toDate = Year + "-" + varMonth + "-31";
            }
        }

        // isFrom is a boxed Boolean, so passing null throws when it is unboxed here.
        if (isFrom) {
            toRet = fromDate;
        } else {
            toRet = toDate;
        }

        // Every branch above sets both dates, so the result is never the empty starting value.
        return toRet;
    }
}
