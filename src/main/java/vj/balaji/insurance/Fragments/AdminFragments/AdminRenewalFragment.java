/*
 * Totals the renewal premiums due in each of twelve months and shows them as a bar chart, as
 * per-month figures and as clickable month headings. onCreateView queries
 * DatabaseHandler.getRenewalList once per month, using a first-day and a last-day date from
 * GetDate for April to December or from GetDateFor1_2_3 for January to March. It adds two premium
 * columns for each row and feeds the totals to the chart in April-to-March order. The same date
 * helpers give each heading its two-digit year, and through callIntent they give the date range
 * sent to the renewal list screen when a month is tapped. callIntent also writes the chosen type,
 * month and date into static fields of VariableDeclare.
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

/**
 * The fields below are set in onCreateView. callIntent reads con, so it only works once the view
 * has been created, which holds because the click listeners that call it are installed there.
 */
public class AdminRenewalFragment extends Fragment {
    /**
     * Created anew on every onCreateView and used only for the monthly renewal queries.
     */
    DatabaseHandler dbHelper;
    /**
     * The hosting activity. It serves as the database context and as the launcher for the list
     * screen.
     */
    Context con;

    /**
     * The framework recreates fragments through this no-argument constructor, so any state has to
     * come from onCreateView and not from constructor arguments.
     */
    public AdminRenewalFragment() {
        // Required empty public constructor
    }

    /**
     * Runs all twelve month queries at once while the view is built. Then it fills the chart and
     * the text views, appends years to the headings and wires every month label to callIntent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_admin_renewal, container, false);

        // A shared static flag, reset here each time the view is created and not only the first
        // time.
        VariableDeclare.CALL_FROM_HOME_SCREEN = false;
        getActivity().setTitle("View Renewals");
        con = getActivity();
        dbHelper = new DatabaseHandler(con);

        BarChart chart = (BarChart) v
                .findViewById(R.id.chart);

        ArrayList<BarEntry> entries = new ArrayList<>();
        Cursor tempCursor;

        // Each month starts at 0.0, so a month whose query returns no rows still shows "0" in its
        // text view.
        double totaDue_Apr = 0.0;
        double totaDue_May = 0.0;
        double totaDue_June = 0.0;
        double totaDue_July = 0.0;
        double totaDue_Aug = 0.0;
        double totaDue_Sep = 0.0;
        double totaDue_Oct = 0.0;
        double totaDue_Nov = 0.0;
        double totaDue_Dec = 0.0;
        double totaDue_Jan = 0.0;
        double totaDue_Feb = 0.0;
        double totaDue_Mar = 0.0;

        // These flags pick the first day (true) or the last day (false) in GetDate and
        // GetDateFor1_2_3.
        Boolean qry_From_Date = true;
        Boolean qry_To_Date = false;
        // The chart x index is shared by both loops. It runs 0 to 8 for April to December and 9 to
        // 11 for January to March, which matches the order of the labels list.
        int i_DueDate = 0;

        // April to December of the financial year
        for (int i = 4; i <= 12; i++) {
            // The range runs from the first day to the last day of month i. Example: in month 6 of
            // year Y, i = 9 gives Y-09-01 to Y-09-30.
            tempCursor = dbHelper.getRenewalList(GetDate("" + i, qry_From_Date), GetDate("" + i, qry_To_Date),
                    "DueDate", "RenewalList");
            Log.d("AD_COUNT", "Count ::: " + tempCursor.getCount());
            // An empty or missing result still adds a zero bar below, so every later bar keeps the
            // index that lines up with its label.
            if (tempCursor != null && tempCursor.getCount() > 0) {
                tempCursor.moveToFirst();
                double tempTotalPremium = 0.0;
                while (!tempCursor.isAfterLast()) {
                    // Each row adds its OD premium and its premium amount, both read as text and
                    // parsed. Example: rows (500, 1200) and (0, 800) give 2500. A value that does
                    // not parse as a number throws NumberFormatException, and the view is not
                    // built.
                    tempTotalPremium = tempTotalPremium +
                            Double.parseDouble(tempCursor.getString(tempCursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_OD_PREMIUM)).toString())
                            + Double.parseDouble(tempCursor.getString(tempCursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_PREMIUM_AMT)).toString());
                    tempCursor.moveToNext();
                }
                // Maps the calendar month i to its own total, which later goes to the matching
                // text view.
                if (i == 4) {
                    totaDue_Apr = tempTotalPremium;
                } else if (i == 5) {
                    totaDue_May = tempTotalPremium;
                } else if (i == 6) {
                    totaDue_June = tempTotalPremium;
                } else if (i == 7) {
                    totaDue_July = tempTotalPremium;
                } else if (i == 8) {
                    totaDue_Aug = tempTotalPremium;
                } else if (i == 9) {
                    totaDue_Sep = tempTotalPremium;
                } else if (i == 10) {
                    totaDue_Oct = tempTotalPremium;
                } else if (i == 11) {
                    totaDue_Nov = tempTotalPremium;
                } else if (i == 12) {
                    totaDue_Dec = tempTotalPremium;
                }
                // The double goes through its string form into a float for the chart. Its x
                // position is i_DueDate, not i, so April lands at 0.
                entries.add(new BarEntry(Float.parseFloat("" + tempTotalPremium), i_DueDate));
            } else {
                entries.add(new BarEntry(0f, i_DueDate));
            }
            // The cursor is closed after every month, whether it had rows or not.
            if (tempCursor != null) {
                tempCursor.close();
            }
            // Incremented once per month in both loops. After April to December it stands at 9,
            // which is where January's bar begins.
            i_DueDate++;
        }

        // January to March close the financial year
        for (int i = 1; i <= 3; i++) {
            // These months use GetDateFor1_2_3, which places them by the April-to-March year that
            // contains today. Example: in month 6 of year Y, i = 2 queries (Y+1)-02-01 to
            // (Y+1)-02-28, or to -02-29 when Y+1 divides by 4.
            tempCursor = dbHelper.getRenewalList(GetDateFor1_2_3("" + i, qry_From_Date), GetDateFor1_2_3("" + i, qry_To_Date),
                    "DueDate", "RenewalList");
            if (tempCursor != null && tempCursor.getCount() > 0) {
                tempCursor.moveToFirst();
                double tempTotalPremium = 0.0;
                while (!tempCursor.isAfterLast()) {
                    tempTotalPremium = tempTotalPremium +
                            Double.parseDouble(tempCursor.getString(tempCursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_OD_PREMIUM)).toString())
                            + Double.parseDouble(tempCursor.getString(tempCursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_PREMIUM_AMT)).toString());
                    tempCursor.moveToNext();
                }
                Log.d("AD_DATE AD_DATE", "I Value: " + i + " D Value: " + tempTotalPremium);

                if (i == 1) {
                    totaDue_Jan = tempTotalPremium;
                } else if (i == 2) {
                    totaDue_Feb = tempTotalPremium;
                } else if (i == 3) {
                    totaDue_Mar = tempTotalPremium;
                }

                // Gets the same string-to-float conversion as the April-to-December loop, at
                // positions 9 to 11.
                entries.add(new BarEntry(Float.parseFloat("" + tempTotalPremium), i_DueDate));
            } else {
                entries.add(new BarEntry(0f, i_DueDate));
            }
            if (tempCursor != null) {
                tempCursor.close();
            }
            i_DueDate++;
        }

        ((TextView) v.findViewById(R.id.tvJan)).setText(String.format("%.0f", totaDue_Jan));
        ((TextView) v.findViewById(R.id.tvFeb)).setText(String.format("%.0f", totaDue_Feb));
        ((TextView) v.findViewById(R.id.tvMar)).setText(String.format("%.0f", totaDue_Mar));
        ((TextView) v.findViewById(R.id.tvApr)).setText(String.format("%.0f", totaDue_Apr));
        ((TextView) v.findViewById(R.id.tvMay)).setText(String.format("%.0f", totaDue_May));
        ((TextView) v.findViewById(R.id.tvJun)).setText(String.format("%.0f", totaDue_June));
        ((TextView) v.findViewById(R.id.tvJul)).setText(String.format("%.0f", totaDue_July));
        ((TextView) v.findViewById(R.id.tvAug)).setText(String.format("%.0f", totaDue_Aug));
        ((TextView) v.findViewById(R.id.tvSep)).setText(String.format("%.0f", totaDue_Sep));
        ((TextView) v.findViewById(R.id.tvOct)).setText(String.format("%.0f", totaDue_Oct));
        ((TextView) v.findViewById(R.id.tvNov)).setText(String.format("%.0f", totaDue_Nov));
        ((TextView) v.findViewById(R.id.tvDec)).setText(String.format("%.0f", totaDue_Dec));

        // The empty string leaves the data set without a legend name.
        BarDataSet bardataset = new BarDataSet(entries, "");
        // The order must match the i_DueDate positions given to the entries, or the labels will
        // sit under the wrong bars.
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
        // Pairs each label with the entry of the same index.
        BarData data = new BarData(labels, bardataset);
        bardataset.setColors(ColorTemplate.VORDIPLOM_COLORS); // set the color
        chart.setData(data); // set the data and list of labels into chart
        // The bars grow upward over 5000 milliseconds.
        chart.animateY(5000);

        // Written here and again in callIntent, so it holds "Renewal" both when the screen opens
        // and when a month is tapped.
        VariableDeclare.selectedType = "Renewal";

        ((TextView) v.findViewById(R.id.tvHeadingJan)).setText(viewTextViewText(
                1, ((TextView) v.findViewById(R.id.tvHeadingJan)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingFeb)).setText(viewTextViewText(
                2, ((TextView) v.findViewById(R.id.tvHeadingFeb)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingMar)).setText(viewTextViewText(
                3, ((TextView) v.findViewById(R.id.tvHeadingMar)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingApr)).setText(viewTextViewText(
                4, ((TextView) v.findViewById(R.id.tvHeadingApr)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingMay)).setText(viewTextViewText(
                5, ((TextView) v.findViewById(R.id.tvHeadingMay)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingJun)).setText(viewTextViewText(
                6, ((TextView) v.findViewById(R.id.tvHeadingJun)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingJul)).setText(viewTextViewText(
                7, ((TextView) v.findViewById(R.id.tvHeadingJul)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingAug)).setText(viewTextViewText(
                8, ((TextView) v.findViewById(R.id.tvHeadingAug)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingSep)).setText(viewTextViewText(
                9, ((TextView) v.findViewById(R.id.tvHeadingSep)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingOct)).setText(viewTextViewText(
                10, ((TextView) v.findViewById(R.id.tvHeadingOct)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingNov)).setText(viewTextViewText(
                11, ((TextView) v.findViewById(R.id.tvHeadingNov)).getText().toString()));
        ((TextView) v.findViewById(R.id.tvHeadingDec)).setText(viewTextViewText(
                12, ((TextView) v.findViewById(R.id.tvHeadingDec)).getText().toString()));

        ((TextView) v.findViewById(R.id.tvJan)).setOnClickListener(new View.OnClickListener() {
            // Each total view passes its calendar month number from 1 to 12 to callIntent, not its
            // chart position.
            @Override
            public void onClick(View v) {
                callIntent(1);
            }
        });
        ((TextView) v.findViewById(R.id.tvFeb)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(2);
            }
        });
        ((TextView) v.findViewById(R.id.tvMar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(3);
            }
        });
        ((TextView) v.findViewById(R.id.tvApr)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(4);
            }
        });
        ((TextView) v.findViewById(R.id.tvMay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(5);
            }
        });
        ((TextView) v.findViewById(R.id.tvJun)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(6);
            }
        });
        ((TextView) v.findViewById(R.id.tvJul)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(7);
            }
        });
        ((TextView) v.findViewById(R.id.tvAug)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(8);
            }
        });
        ((TextView) v.findViewById(R.id.tvSep)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(9);
            }
        });
        ((TextView) v.findViewById(R.id.tvOct)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(10);
            }
        });
        ((TextView) v.findViewById(R.id.tvNov)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(11);
            }
        });
        ((TextView) v.findViewById(R.id.tvDec)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(12);
            }
        });

        ((TextView) v.findViewById(R.id.tvHeadingJan)).setOnClickListener(new View.OnClickListener() {
            // The headings open the same month lists as the total views beneath them.
            @Override
            public void onClick(View v) {
                callIntent(1);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingFeb)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(2);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingMar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(3);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingApr)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(4);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingMay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(5);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingJun)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(6);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingJul)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(7);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingAug)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(8);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingSep)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(9);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingOct)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(10);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingNov)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(11);
            }
        });
        ((TextView) v.findViewById(R.id.tvHeadingDec)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(12);
            }
        });
        // The returned view already holds the chart data and all the listeners.
        return v;
    }

    /**
     * Opens the renewal list for one calendar month. It first records the type, month and
     * first-day date in VariableDeclare statics, then sends the first-day and last-day range as
     * intent extras. It picks the date helper by the same rule as the chart, so the list covers
     * the same range the bar summed.
     */
    public void callIntent(int selectedMonth) {
        VariableDeclare.selectedType = "Renewal";
        VariableDeclare.selectedMonth = selectedMonth;
        // True asks the helpers for the first day of the month and false for the last.
        Boolean qry_From_Date = true;
        Boolean qry_To_Date = false;

        VariableDeclare.isRenwalOrBusinessCalCall = true;
        // Months 1 to 3 go through GetDateFor1_2_3 and the rest through GetDate. Example: in month
        // 6 of year Y, month 5 gives (Y+1)-05-01, and month 2 gives (Y+1)-02-01.
        VariableDeclare.selectedDate = AppsVar.returnWithDateFormat("yyyy-MM-dd", "yyyy-MM-dd",
                VariableDeclare.selectedMonth < 4 ? GetDateFor1_2_3("" + VariableDeclare.selectedMonth, qry_From_Date) : GetDate("" + VariableDeclare.selectedMonth, qry_From_Date));

        // Starts from con, so onCreateView must already have run.
        Intent intent = new Intent(con, CallFormHomeRenewalListActivity.class);
        // "All" fills the agency or BA name filter, and no single name is selected.
        intent.putExtra("selected_All_Agency_BA_name", "All");
        intent.putExtra("selectedFromDate",
                AppsVar.returnWithDateFormat("yyyy-MM-dd", "yyyy-MM-dd",
                        VariableDeclare.selectedMonth < 4 ? GetDateFor1_2_3("" + VariableDeclare.selectedMonth, qry_From_Date) : GetDate("" + VariableDeclare.selectedMonth, qry_From_Date)));
        // The end of the range is the last day of the same month. Example: month 11 in month 6 of
        // year Y gives Y-11-30.
        intent.putExtra("selectedToDate",
                AppsVar.returnWithDateFormat("yyyy-MM-dd", "yyyy-MM-dd",
                        VariableDeclare.selectedMonth < 4 ? GetDateFor1_2_3("" + VariableDeclare.selectedMonth, qry_To_Date) : GetDate("" + VariableDeclare.selectedMonth, qry_To_Date)));

        // These two values match the list and mode arguments that onCreateView passed to
        // getRenewalList.
        intent.putExtra("selectedList", "RenewalList");
        intent.putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate");
        con.startActivity(intent);
    }

    /**
     * Returns the heading text followed by " - " and the two-digit year of month i's first day, as
     * the chart loops query it: GetDate for months 4 to 12, GetDateFor1_2_3 for months 1 to 3. For
     * example, in month 6 of year Y, April gets Y+1 and June gets Y.
     */
    public String viewTextViewText(int i, String heading) {
        // The helper chosen here is the one whose dates the chart loops queried, so the year shown
        // is the year of the bar's range.
        String shortYear = AppsVar.returnWithDateFormat("yyyy-MM-dd", "yy",
                i < 4 ? GetDateFor1_2_3("" + i, true) : GetDate("" + i, true));

        return heading + " - " + shortYear;
    }

    /**
     * Returns "yyyy-MM-dd" for the first day (firstDay true) or the last day (false) of month
     * i. The input must parse as an int, or it throws NumberFormatException. Months 4, 6, 9 and 11
     * end on the 30th. February ends on the 29th when the year divides by 4, otherwise on the
     * 28th. All other months end on the 31st.
     */
    public String GetDate(String monthText, Boolean firstDay) {
        // monthText must be a plain number without a leading zero. "5" becomes "05", but "05"
        // would become "005".
        int i = Integer.parseInt(monthText);
        if (i < 10) {
            monthText = "0" + monthText;
        }
        int f_Year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January and 12 for December.
        int c_Month = Calendar.getInstance().get(Calendar.MONTH) + 1;

        String firstDayDate = "";
        String lastDayDate = "";

        // A month earlier than the current one moves to next year. Example: in month 6 of year Y,
        // i = 5 gives Y+1, while i = 6 or i = 12 stays at Y.
        f_Year = c_Month > i ? f_Year + 1 : f_Year;

        // The text built below depends only on f_Year and i, because the current month has already
        // been applied above.
        if (c_Month < 4) {
            if (i < 4) {
                if (i == 2) {
                    firstDayDate = f_Year + "-02-01";
                    // The February end day is tested on the year after any shift. Example: in
                    // month 6 of year Y, i = 2 takes Y+1, so the 29th is used when Y+1 divides by
                    // 4.
                    lastDayDate = f_Year % 4 == 0 ? f_Year + "-02-29" : f_Year + "-02-28";
                } else {
                    if (i == 1 || i == 3) {
                        firstDayDate = f_Year + "-" + monthText + "-01";
                        lastDayDate = f_Year + "-" + monthText + "-31";
                    } else if (i == 4 || i == 6 || i == 9 || i == 11) {
                        firstDayDate = f_Year + "-" + monthText + "-01";
                        lastDayDate = f_Year + "-" + monthText + "-30";
                    } else {
                        firstDayDate = f_Year + "-" + monthText + "-01";
                        lastDayDate = f_Year + "-" + monthText + "-31";
                    }
                }
            } else {
                // Example: i = 11 in year Y gives Y-11-01 to Y-11-30, and i = 8 gives Y-08-01 to
                // Y-08-31.
                if (i == 4 || i == 6 || i == 9 || i == 11) {
                    firstDayDate = f_Year + "-" + monthText + "-01";
                    lastDayDate = f_Year + "-" + monthText + "-30";
                } else {
                    firstDayDate = f_Year + "-" + monthText + "-01";
                    lastDayDate = f_Year + "-" + monthText + "-31";
                }
            }
        } else {
            if (i < 4) {
                if (i == 2) {
                    firstDayDate = f_Year + "-02-01";
                    lastDayDate = f_Year % 4 == 0 ? f_Year + "-02-29" : f_Year + "-02-28";
                } else {
                    if (i == 1 || i == 3) {
                        firstDayDate = f_Year + "-" + monthText + "-01";
                        lastDayDate = f_Year + "-" + monthText + "-31";
                    } else if (i == 4 || i == 6 || i == 9 || i == 11) {
                        firstDayDate = f_Year + "-" + monthText + "-01";
                        lastDayDate = f_Year + "-" + monthText + "-30";
                    } else {
                        firstDayDate = f_Year + "-" + monthText + "-01";
                        lastDayDate = f_Year + "-" + monthText + "-31";
                    }
                }
            } else {
                if (i == 4 || i == 6 || i == 9 || i == 11) {
                    firstDayDate = f_Year + "-" + monthText + "-01";
                    lastDayDate = f_Year + "-" + monthText + "-30";
                } else {
                    firstDayDate = f_Year + "-" + monthText + "-01";
                    lastDayDate = f_Year + "-" + monthText + "-31";
                }
            }
        }
        // Both dates are always built, and the flag only chooses which one to return.
        return firstDay ? firstDayDate : lastDayDate;
    }

    /**
     * Returns "yyyy-MM-dd" for the first or last day of month monthText within the April-to-March
     * year that contains today. For months 1 to 3 the year ends in the following calendar year.
     * Day counts follow the same rules as GetDate. Example: in month 2 of year Y, "3" gives
     * Y-03-01 or Y-03-31, and "7" gives (Y-1)-07-01 or (Y-1)-07-31.
     */
    public String GetDateFor1_2_3(String monthText, Boolean firstDay) {
        int f_Year = Calendar.getInstance().get(Calendar.YEAR);
        // Zero-based Calendar month plus 1, giving 1 to 12.
        int c_Month = Calendar.getInstance().get(Calendar.MONTH) + 1;

        String firstDayDate = "";
        String lastDayDate = "";
        // Parsed before padding, so the checks below compare numbers. Text that is not an integer
        // throws NumberFormatException.
        int i = Integer.parseInt(monthText);
        // As in GetDate, only unpadded input gives a two-digit month.
        if (i < 10) {
            monthText = "0" + monthText;
        }
        // Today falls in January to March, so the current April-to-March year began last April.
        // Months 1 to 3 keep year Y, and months 4 to 12 use Y-1.
        if (c_Month < 4) {
            if (i < 4) {
                if (i == 2) {
                    firstDayDate = f_Year + "-02-01";
                    // Leap handling uses the unshifted current year, because in this branch
                    // February belongs to it.
                    lastDayDate = f_Year % 4 == 0 ? f_Year + "-02-29" : f_Year + "-02-28";
                } else {
                    if (i == 1 || i == 3) {
                        firstDayDate = f_Year + "-" + monthText + "-01";
                        lastDayDate = f_Year + "-" + monthText + "-31";
                    } else if (i == 4 || i == 6 || i == 9 || i == 11) {
                        firstDayDate = (f_Year - 1) + "-" + monthText + "-01";
                        lastDayDate = (f_Year - 1) + "-" + monthText + "-30";
                    } else {
                        firstDayDate = (f_Year - 1) + "-" + monthText + "-01";
                        lastDayDate = (f_Year - 1) + "-" + monthText + "-31";
                    }
                }
            } else {
                // Example: in month 3 of year Y, "4" gives (Y-1)-04-01 to (Y-1)-04-30.
                if (i == 4 || i == 6 || i == 9 || i == 11) {
                    firstDayDate = (f_Year - 1) + "-" + monthText + "-01";
                    lastDayDate = (f_Year - 1) + "-" + monthText + "-30";
                } else {
                    firstDayDate = (f_Year - 1) + "-" + monthText + "-01";
                    lastDayDate = (f_Year - 1) + "-" + monthText + "-31";
                }
            }
        } else {
            // Today falls in April to December, so January to March belong to next year and April
            // to December stay in year Y.
            if (i < 4) {
                if (i == 2) {
                    // The year moves forward before the leap test, so February's end day is judged
                    // on Y+1. Example: when Y+1 divides by 4, the result ends on the 29th.
                    f_Year = f_Year + 1;
                    firstDayDate = f_Year + "-02-01";
                    lastDayDate = f_Year % 4 == 0 ? f_Year + "-02-29" : f_Year + "-02-28";
                } else {
                    if (i == 1 || i == 3) {
                        // Example: in month 10 of year Y, "1" gives (Y+1)-01-01 to (Y+1)-01-31.
                        f_Year = f_Year + 1;
                        firstDayDate = f_Year + "-" + monthText + "-01";
                        lastDayDate = f_Year + "-" + monthText + "-31";
                    } else if (i == 4 || i == 6 || i == 9 || i == 11) {
                        firstDayDate = f_Year + "-" + monthText + "-01";
                        lastDayDate = f_Year + "-" + monthText + "-30";
                    } else {
                        firstDayDate = f_Year + "-" + monthText + "-01";
                        lastDayDate = f_Year + "-" + monthText + "-31";
                    }
                }
            } else {
                // Example: in month 10 of year Y, "6" gives Y-06-01 to Y-06-30, even though June
                // has already passed.
                if (i == 4 || i == 6 || i == 9 || i == 11) {
                    firstDayDate = f_Year + "-" + monthText + "-01";
                    lastDayDate = f_Year + "-" + monthText + "-30";
                } else {
                    firstDayDate = f_Year + "-" + monthText + "-01";
                    lastDayDate = f_Year + "-" + monthText + "-31";
                }
            }
        }
        // As in GetDate, both strings are filled and the flag chooses the one returned.
        return firstDay ? firstDayDate : lastDayDate;
    }
}
