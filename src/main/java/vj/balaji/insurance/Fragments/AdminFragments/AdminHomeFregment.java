/*
 * Builds the admin home screen, a dashboard of premium totals and policy counts read from the
 * local database. onCreateView works out the current month's date range, then getData fills the
 * yearly business, monthly business and monthly renewal tiles and records the financial-year
 * range. If a last sync date is stored, setDataForPieChart draws each product type's share of the
 * year's premium as a pie chart, with a matching list below it. The tiles and search views start
 * the report or search screens; the report tiles pass on the date ranges saved in the fields.
 */
package vj.balaji.insurance.Fragments.AdminFragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import vj.balaji.insurance.CallFormHomeRenewalListActivity;
import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.PieChartViewAdapter;
import vj.balaji.insurance.R;
import vj.balaji.insurance.SearchPolicyActivity;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.model.PieChartModel;

public class AdminHomeFregment extends Fragment {

    /**
     * Set from getActivity() in onCreateView and used later by every method that queries the
     * database or starts a screen, so none of them may run before onCreateView.
     */
    Context con;
    SharedPreferences preference;
    /**
     * Created in getData; setDataForPieChart uses it afterwards, which is why that method runs
     * after getData.
     */
    DatabaseHandler dbHelper;
    PieChart mChart;
    ListView lvViewProductTypeName;

    /**
     * totalPolicyPremiumAmount is the year's total premium and the divisor for every slice;
     * totalPolicyPremiumAmountInPer holds one product type's rounded percentage and is overwritten
     * on each loop pass.
     */
    double totalPolicyPremiumAmount = 0, totalPolicyPremiumAmountInPer = 0;

    /**
     * Slot i is set to an empty string for the i-th product type, so the pie slices carry no text
     * labels and the names appear only in the list under the chart.
     */
    private String[] xValues = new String[100];
    /**
     * Shares its order with the chart entries: row i of the product query yields both entry i and
     * model i, so a slice's x-index finds its name here.
     */
    ArrayList<PieChartModel> pieChartModels = new ArrayList<>();
    PieChartViewAdapter pieChartViewAdapter;

    /**
     * Slice i and list row i both take color i from this table, so a slice and its row show the
     * same color.
     */
    public static final int[] MY_COLORS = {Color.rgb(106, 167, 134), Color.rgb(53, 194, 209), Color.rgb(217, 80, 138),
            Color.rgb(193, 37, 82), Color.rgb(255, 102, 0), Color.rgb(245, 199, 0), Color.rgb(106, 150, 31),
            Color.rgb(42, 109, 130), Color.rgb(136, 180, 187), Color.rgb(118, 174, 175), Color.rgb(179, 100, 53),
            Color.rgb(207, 248, 246), Color.rgb(148, 0, 211), Color.rgb(0, 139, 139), Color.rgb(75, 0, 130),
            Color.rgb(255, 127, 0), Color.rgb(100, 149, 237), Color.rgb(32, 178, 170), Color.rgb(254, 149, 7),
            Color.rgb(255, 0, 0), Color.rgb(64, 89, 128), Color.rgb(149, 165, 124), Color.rgb(217, 184, 162),
            Color.rgb(148, 212, 212), Color.rgb(191, 134, 134), Color.rgb(179, 48, 80), Color.rgb(115, 124, 101),
            Color.rgb(120, 64, 64), Color.rgb(133, 19, 0), Color.rgb(138, 40, 53), Color.rgb(215, 60, 155),
            Color.rgb(58, 140, 153), Color.rgb(215, 150, 255), Color.rgb(215, 50, 155)};
    /**
     * Static, so it is shared by every instance of this fragment and is rewritten with the current
     * month's name each time a view is created.
     */
    static String CurrMonth = null;

    /**
     * The yearly range stays empty unless getData finds records, and callReport does nothing while
     * either date is empty.
     */
    String FromDateBusinessYearly = "";
    String ToDateBusinessYearly = "";
    String FromDateMonthly = "";
    String ToDateMonthly = "";

    /**
     * Financial-year bounds in yyyy-MM-dd form. getData sets them only when the database has
     * records, so otherwise the pie chart queries run with empty strings.
     */
    String financiyalYearFrom = "", financiyalYearTo = "";


    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.admin_home_fregment, container, false);

        con = getActivity();


        //for get current month name
        Calendar cal = Calendar.getInstance();
        // "MMMM" gives the full month name in the device's default locale, which is then used in
        // the monthly tile titles.
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
        CurrMonth = month_date.format(cal.getTime());
        Log.e("ADADTAG", "CurrMonth Month ::: " + CurrMonth);


        // The smallest day of any month is 1, so after padding min is always "01".
        String min = "" + Calendar.getInstance().getActualMinimum(Calendar.DAY_OF_MONTH);
        if (min.length() < 2) {
            min = "0" + min;
        }
        // The largest day depends on the current month, e.g. 30 for a 30-day month, so the monthly
        // range ends on that month's real last day.
        String max = "" + Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        if (max.length() < 2) {
            max = "0" + max;
        }

        // Calendar.MONTH counts from 0, hence the +1; September gives 8 + 1 = 9, padded to "09".
        String month = "" + (Calendar.getInstance().get(Calendar.MONTH) + 1);

        if (month.length() < 2) {
            month = "0" + month;
        }

        // A month with 30 days in year Y gives Y-09-01 to Y-09-30, matching the yyyy-MM-dd form
        // that callReport later converts.
        String minDate = Calendar.getInstance().get(Calendar.YEAR) + "" + "-" + month + "-" + min;
        String maxDate = Calendar.getInstance().get(Calendar.YEAR) + "" + "-" + month + "-" + max;

        FromDateMonthly = minDate;
        ToDateMonthly = maxDate;

        Log.e("ADADTAG", "FromDateMonthly ::: " + FromDateMonthly);
        Log.e("ADADTAG", "ToDateMonthly ::: " + ToDateMonthly);
        Log.e("ADADTAG", "Min Date ::: " + minDate);
        Log.e("ADADTAG", "Max Date ::: " + maxDate);

        lvViewProductTypeName = (ListView) view.findViewById(R.id.lvViewProductTypeName);

        // Runs before the chart is looked up; getData sets dbHelper and the financial-year range
        // that setDataForPieChart depends on.
        getData(view);

        mChart = (PieChart) view.findViewById(R.id.chart1);
        mChart.setDescription("");
        mChart.setRotationEnabled(true);

        // Tapping a slice shows a toast with that product type's name and percentage, found by the
        // entry's x-index in pieChartModels.
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

                // A selection can arrive without an entry; returning early keeps the lookup below
                // from running.
                if (e == null)
                    return;

                Toast.makeText(con, pieChartModels.get(e.getXIndex()).getName(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // The preferences file and the key inside it share the same name. An empty stored value
        // means no sync has been recorded.
        preference = con.getSharedPreferences(VariableDeclare.LastSyncDate, Context.MODE_PRIVATE);
        String date1 = preference.getString(VariableDeclare.LastSyncDate, "");
        if (date1.equals("")) {
            ((TextView) view.findViewById(R.id.tvLastSyncOn)).setText("No Last Update Found");
        } else {

            ((TextView) view.findViewById(R.id.tvLastSyncOn)).setText("Last Update On :" + preference.getString(VariableDeclare.LastSyncDate, ""));

            // The chart and product list are built only when a sync date exists; otherwise the
            // list keeps its default layout and no adapter is set.
            setDataForPieChart();
        }


        ((LinearLayout) view.findViewById(R.id.llSearchPolicy1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //CALL SEARCH POLICY
                callSearchPolicy();

            }
        });

        ((LinearLayout) view.findViewById(R.id.llSearchPolicy2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //CALL SEARCH POLICY
                callSearchPolicy();

            }
        });

        ((TextView) view.findViewById(R.id.tvSearchPolicy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //CALL SEARCH POLICY
                callSearchPolicy();
            }
        });

        ((ImageView) view.findViewById(R.id.ivSearchPolicy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //CALL SEARCH POLICY
                callSearchPolicy();

            }
        });


        ((LinearLayout) view.findViewById(R.id.ll1YB)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every yearly-business view opens the business list for the financial-year range,
                // so each click does nothing until getData has set that range.
                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList");
            }
        });
        ((LinearLayout) view.findViewById(R.id.ll2YB)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList");
            }
        });
        ((TextView) view.findViewById(R.id.tvYearlyBusinessPremium)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList");
            }
        });
        ((TextView) view.findViewById(R.id.tvYearlyBusinessName)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList");
            }
        });
        ((TextView) view.findViewById(R.id.tvYearlyBusinessNOP)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList");
            }
        });
        ((ImageView) view.findViewById(R.id.ivYB)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReport(FromDateBusinessYearly, ToDateBusinessYearly, "BusinessList");
            }
        });

        ((LinearLayout) view.findViewById(R.id.ll1MB)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The monthly business views use the current month's range, which onCreateView
                // always sets, so these clicks always open the list.
                callReport(FromDateMonthly, ToDateMonthly, "BusinessList");
            }
        });
        ((LinearLayout) view.findViewById(R.id.ll2MB)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReport(FromDateMonthly, ToDateMonthly, "BusinessList");
            }
        });
        ((TextView) view.findViewById(R.id.tvMonthlyBusinessPremium)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReport(FromDateMonthly, ToDateMonthly, "BusinessList");
            }
        });
        ((TextView) view.findViewById(R.id.tvMonthlyBusinessName)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReport(FromDateMonthly, ToDateMonthly, "BusinessList");
            }
        });
        ((TextView) view.findViewById(R.id.tvMonthlyBusinessNOP)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReport(FromDateMonthly, ToDateMonthly, "BusinessList");
            }
        });
        ((ImageView) view.findViewById(R.id.ivMB)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReport(FromDateMonthly, ToDateMonthly, "BusinessList");
            }
        });

        ((LinearLayout) view.findViewById(R.id.ll1MR)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same monthly range as the business tiles, but with the "RenewalList" type so the
                // report screen shows renewals.
                callReport(FromDateMonthly, ToDateMonthly, "RenewalList");
            }
        });
        ((LinearLayout) view.findViewById(R.id.ll2MR)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReport(FromDateMonthly, ToDateMonthly, "RenewalList");
            }
        });
        ((TextView) view.findViewById(R.id.tvMonthlyRenewalPremium)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReport(FromDateMonthly, ToDateMonthly, "RenewalList");
            }
        });
        ((TextView) view.findViewById(R.id.tvMonthlyRenewalName)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReport(FromDateMonthly, ToDateMonthly, "RenewalList");
            }
        });
        ((TextView) view.findViewById(R.id.tvMonthlyRenewalNOP)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReport(FromDateMonthly, ToDateMonthly, "RenewalList");
            }
        });
        ((ImageView) view.findViewById(R.id.ivMR)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callReport(FromDateMonthly, ToDateMonthly, "RenewalList");
            }
        });


        return view;
    }

    /**
     * Starts the report list only when both dates are non-empty. The dates are turned from
     * yyyy-MM-dd into dd-MM-yyyy, and the extras ask for all agencies, grouped by due date.
     */
    public void callReport(String formDate, String toDate, String ListType) {
        if (!formDate.equals("") && !formDate.equals(null) && !toDate.equals("") && !toDate.equals(null)) {

            // Clears the shared flag in VariableDeclare before the report screen is started.
            VariableDeclare.isRenwalOrBusinessCalCall = false;

            Intent intentF = new Intent(con, CallFormHomeRenewalListActivity.class);
            intentF.putExtra("selected_All_Agency_BA_name", "All");
            intentF.putExtra("selectedFromDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", formDate));
            intentF.putExtra("selectedToDate", AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", toDate));
            intentF.putExtra("selectedList", ListType);
            intentF.putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate");
            startActivity(intentF);
            // Runs after startActivity so the slide-in animation applies to the screen just
            // started.
            getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }

    }

    /**
     * Starts the policy search screen from the context and applies the same slide animation as
     * callReport.
     */
    public void callSearchPolicy() {
        Intent intent = new Intent(con, SearchPolicyActivity.class);
        con.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Fills the three summary tiles from the database. If the first check finds no records, the
     * premium and NOP texts are not set and the yearly range stays empty.
     */
    public void getData(View view) {

        ((TextView) view.findViewById(R.id.tvMonthlyBusinessName)).setText(CurrMonth + "\nBUSINESS");
        ((TextView) view.findViewById(R.id.tvMonthlyRenewalName)).setText(CurrMonth + "\nRENEWAL");


        // Stored in the field so setDataForPieChart can query through the same handler later.
        dbHelper = new DatabaseHandler(con);

        Cursor cursor = dbHelper.checkRecordsAvailableorNot();

        if (cursor != null && cursor.getCount() > 0) {

            //CalenderDate year
            Calendar mydate = Calendar.getInstance();
            // Picks the April-to-March year holding today: in month 2 of year Y it is (Y-1)-04-01
            // to Y-03-31, and in month 4 of year Y it is Y-04-01 to (Y+1)-03-31.
            int year = mydate.get(Calendar.YEAR);
            int month1 = Calendar.getInstance().get(Calendar.MONTH) + 1;

            // financial year runs from 1 April to 31 March
            if (month1 < 4) {
                financiyalYearFrom = (year - 1) + "-04-01";
                financiyalYearTo = year + "-03-31";
            } else {
                financiyalYearFrom = year + "-04-01";
                financiyalYearTo = (year + 1) + "-03-31";
            }

            // Copied so the yearly tiles' click handlers can pass this range to callReport.
            FromDateBusinessYearly = financiyalYearFrom;
            ToDateBusinessYearly = financiyalYearTo;

            Cursor cursor1 = dbHelper.getDataAvailableOrNot(financiyalYearFrom, financiyalYearTo);
            // Both business tiles are filled only when the financial year has data. The renewal
            // tile below is outside this block, so it is filled whenever the first record check
            // passes.
            if (cursor1 != null && cursor1.getCount() > 0) {

                // For yearly business from April month


                Cursor yearlyBusinessCheck = dbHelper.getTotalBusinessIsAvailableOrNot(financiyalYearFrom, financiyalYearTo);
                // One query checks whether business exists in the range, and a second fetches the
                // summed amount and policy count from one row.
                if (yearlyBusinessCheck.getCount() > 0 && yearlyBusinessCheck != null) {
                    Cursor yearlyBusiness = dbHelper.getTotalBusiness(financiyalYearFrom, financiyalYearTo);
                    if (yearlyBusiness != null && yearlyBusiness.getCount() > 0) {
                        yearlyBusiness.moveToFirst();
                        // AMT comes back as text; it is changed to 0 when it reads "null" or
                        // "NULL", then rounded, so 1234.6 shows as 1235.
                        String yearlyAmount = yearlyBusiness.getString(yearlyBusiness.getColumnIndex("AMT")).toString();

                        Log.d("ADADAD", "AMT1 ::: " + yearlyAmount);

                        if (yearlyAmount.equals(null) || yearlyAmount.equals("null") || yearlyAmount.equals("NULL")) {
                            yearlyAmount = "0";
                        }

                        ((TextView) view.findViewById(R.id.tvYearlyBusinessPremium)).setText("" + Math.round(Double.parseDouble(yearlyAmount)));

                        ((TextView) view.findViewById(R.id.tvYearlyBusinessNOP)).setText("NOP - " + yearlyBusiness.getString(yearlyBusiness.getColumnIndex("TotalNOP")));
                    } else {
                        ((TextView) view.findViewById(R.id.tvYearlyBusinessPremium)).setText("0");
                        ((TextView) view.findViewById(R.id.tvYearlyBusinessNOP)).setText("NOP - 0");
                    }
                } else {
                    ((TextView) view.findViewById(R.id.tvYearlyBusinessPremium)).setText("0");
                    ((TextView) view.findViewById(R.id.tvYearlyBusinessNOP)).setText("NOP - 0");
                }


                // Uses the same two queries as the yearly tile, with the current month's range
                // from onCreateView.
                Cursor monthlyBusinessCheck = dbHelper.getTotalBusinessIsAvailableOrNot(FromDateMonthly, ToDateMonthly);
                if (monthlyBusinessCheck.getCount() > 0 && monthlyBusinessCheck != null) {
                    Cursor monthlyBusiness = dbHelper.getTotalBusiness(FromDateMonthly, ToDateMonthly);
                    if (monthlyBusiness != null && monthlyBusiness.getCount() > 0) {
                        monthlyBusiness.moveToFirst();
                        String monthlyAmount = monthlyBusiness.getString(monthlyBusiness.getColumnIndex("AMT")).toString();

                        Log.d("ADADAD", "AMT2 ::: " + monthlyAmount);

                        // Same handling as the yearly amount: "null" text becomes 0 before parsing
                        // and rounding.
                        if (monthlyAmount.equals(null) || monthlyAmount.equals("null") || monthlyAmount.equals("NULL")) {
                            monthlyAmount = "0";
                        }

                        ((TextView) view.findViewById(R.id.tvMonthlyBusinessPremium)).setText("" + Math.round(Double.parseDouble(monthlyAmount)));

                        ((TextView) view.findViewById(R.id.tvMonthlyBusinessNOP)).setText("NOP - " + monthlyBusiness.getString(monthlyBusiness.getColumnIndex("TotalNOP")));
                    } else {
                        ((TextView) view.findViewById(R.id.tvMonthlyBusinessPremium)).setText("0");
                        ((TextView) view.findViewById(R.id.tvMonthlyBusinessNOP)).setText("NOP - 0");
                    }
                } else {
                    ((TextView) view.findViewById(R.id.tvMonthlyBusinessPremium)).setText("0");
                    ((TextView) view.findViewById(R.id.tvMonthlyBusinessNOP)).setText("NOP - 0");
                }
            }


            //Renewal


            Cursor monthlyRenewalCheck = dbHelper.getMonthlyRenewalIsAvailableOrNot(FromDateMonthly, ToDateMonthly);
            // Renewals use their own pair of queries over the current month's range. The total and
            // NOP come from the first result row.
            if (monthlyRenewalCheck.getCount() > 0 && monthlyRenewalCheck != null) {
                Cursor monthlyRenewal = dbHelper.getMonthlyRenewal(FromDateMonthly, ToDateMonthly);
                if (monthlyRenewal.getCount() > 0 && monthlyRenewal != null) {
                    monthlyRenewal.moveToFirst();
                    String renewalAmount = monthlyRenewal.getString(monthlyRenewal.getColumnIndex("AMT")).toString();

                    Log.d("ADADAD", "AMT3 ::: " + monthlyRenewal.getString(monthlyRenewal.getColumnIndex("AMT")));


                    // The same "null" mapping as the business tiles, so a month with no renewal
                    // sum shows 0.
                    if (renewalAmount.equals(null) || renewalAmount.equals("null") || renewalAmount.equals("NULL")) {
                        renewalAmount = "0";
                    }

                    ((TextView) view.findViewById(R.id.tvMonthlyRenewalPremium)).setText("" + Math.round(Double.parseDouble(renewalAmount)));

                    ((TextView) view.findViewById(R.id.tvMonthlyRenewalNOP)).setText("NOP - " + monthlyRenewal.getString(monthlyRenewal.getColumnIndex("TotalNOP")));
                } else {
                    ((TextView) view.findViewById(R.id.tvMonthlyRenewalPremium)).setText("0");
                    ((TextView) view.findViewById(R.id.tvMonthlyRenewalNOP)).setText("NOP - 0");
                }
            } else {
                ((TextView) view.findViewById(R.id.tvMonthlyRenewalPremium)).setText("0");
                ((TextView) view.findViewById(R.id.tvMonthlyRenewalNOP)).setText("NOP - 0");
            }
        }

    }

    /**
     * Builds the pie chart from each product type's share of the financial year's premium, then
     * sizes the product list and fills it from pieChartModels. Every path clears that list before
     * the adapter is set, so an empty result shows an empty list.
     */
    public void setDataForPieChart() {

        // The first query only tests whether any premium rows exist in the range; the second reads
        // the single total used as the divisor.
        Cursor cursor = dbHelper.getTotalPolicyPremiumAll(financiyalYearFrom, financiyalYearTo);
        if (cursor != null && cursor.getCount() > 0) {

            Cursor cursor1 = dbHelper.getTotalPolicyPremium(financiyalYearFrom, financiyalYearTo);
            Log.e("ADADADTAG", "Count ::: " + cursor1.getCount());
            if (cursor1 != null && cursor1.getCount() > 0) {
                cursor1.moveToFirst();
                // The total comes back as text and is parsed into a double; when the row-count
                // test fails the total is set to 0.
                if (cursor1.getString(cursor1.getColumnIndex("premiumAmount")).toString().equals(null)) {
                    totalPolicyPremiumAmount = 0;
                } else {
                    Log.d("TAGADADTAGADAD", "premiumAmount ::: " + Double.parseDouble(cursor1.getString(cursor1.getColumnIndex("premiumAmount")).toString()));
                    totalPolicyPremiumAmount = Double.parseDouble(cursor1.getString(cursor1.getColumnIndex("premiumAmount")).toString());
                }
            } else {
                totalPolicyPremiumAmount = 0;
            }

            Cursor cursor2 = dbHelper.getProductTypeWiseRecords(financiyalYearFrom, financiyalYearTo);
            Log.d("TAGADAD", "Count ::: " + cursor2.getCount());
            // Cleared before the loop so a repeat call does not append a second set of models.
            pieChartModels.clear();
            if (cursor2 != null && cursor2.getCount() > 0) {

                // This local list hides the field of the same name; the field's slot i is written
                // and then copied in here.
                ArrayList<String> xValues = new ArrayList<String>();
                ArrayList<Entry> yValues = new ArrayList<Entry>();

                int i = 0;
                // i counts rows alongside the cursor, so entry i, model i and color i all come
                // from the same product-type row.
                for (cursor2.moveToFirst(); !cursor2.isAfterLast(); cursor2.moveToNext(), i++) {

                    PieChartModel pieChartModel = new PieChartModel();

                    // A share is premium × 100 / total, rounded to a whole number: 2500 of 10000
                    // gives 25, and 1000 of 3000 gives 33.
                    totalPolicyPremiumAmountInPer = Double.parseDouble(String.format("%.0f", (Double.parseDouble(cursor2.getString(cursor2.getColumnIndex("premiumAmount"))) * 100) / totalPolicyPremiumAmount));

                    pieChartModel.setselectedColor(MY_COLORS[i]);
                    // The list label joins the product type name and its rounded share, e.g.
                    // "Motor (25%)".
                    pieChartModel.setName(cursor2.getString(cursor2.getColumnIndex("ProductTypeName")) + " (" + String.format("%.0f", totalPolicyPremiumAmountInPer) + "%)");

                    // The entry value is the whole-number percentage cast to int, so the slices
                    // are sized by the rounded shares.
                    yValues.add(new Entry((int) (totalPolicyPremiumAmountInPer), i));

                    this.xValues[i] = "";

                    xValues.add(this.xValues[i]);

                    pieChartModels.add(pieChartModel);

                }

                // The empty label leaves the data set unnamed; the slice space and selection shift
                // set the gap between slices and how far a tapped slice moves out.
                PieDataSet dataSet = new PieDataSet(yValues, "");
                dataSet.setSliceSpace(3f);
                dataSet.setSelectionShift(5f);

                // The whole table is passed; the chart colors entry i with color i, matching the
                // color stored in model i.
                ArrayList<Integer> colors = new ArrayList<>();
                for (int c : MY_COLORS)
                    colors.add(c);

                dataSet.setColors(colors);

                // Pairs the empty x labels with the entries and uses MyValueFormatter to print
                // each slice's percentage as a whole number in white.
                PieData data = new PieData(xValues, dataSet);
                data.setValueFormatter(new MyValueFormatter());
                data.setValueTextSize(14f);
                data.setValueTextColor(Color.WHITE);
                mChart.setData(data);
                // Clears any earlier highlight before the new data is drawn and animated.
                mChart.highlightValues(null);
                mChart.invalidate();
                mChart.animateXY(1400, 1400);

                // Places the legend under the chart and sets the spacing between its entries.
                Legend l = mChart.getLegend();
                l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
                l.setXEntrySpace(7f);
                l.setYEntrySpace(5f);
                l.setYEntrySpace(3f);

            } else {
                pieChartModels.clear();
            }
        } else {
            pieChartModels.clear();
        }

        ViewGroup.LayoutParams params = lvViewProductTypeName.getLayoutParams();
        // LayoutParams height is in pixels, so the list gets 200 per product type: 5 types give
        // 1000, and an empty list gives 0.
        params.height = pieChartModels.size() * 200;
        lvViewProductTypeName.setLayoutParams(params);
        lvViewProductTypeName.requestLayout();
        // Disabling the list stops its rows from reacting to taps; it only labels the chart
        // colors.
        lvViewProductTypeName.setClickable(false);
        lvViewProductTypeName.setEnabled(false);
        // A new adapter is built from the current models on each call and attached to the list.
        pieChartViewAdapter = new PieChartViewAdapter(pieChartModels, con);
        pieChartViewAdapter.notifyDataSetChanged();
        lvViewProductTypeName.setAdapter(pieChartViewAdapter);

    }

    /**
     * Value formatter that formats pie chart values as whole numbers with grouping separators.
     */
    public class MyValueFormatter implements ValueFormatter {

        private DecimalFormat mFormat;

        /**
         * The grouped pattern prints 1234567 as 1,234,567 and 25 as 25; the trailing 0 keeps a
         * zero value showing as 0.
         */
        public MyValueFormatter() {
            mFormat = new DecimalFormat("###,###,##0");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            // Only the raw value is used; the entry, data-set index and view-port handler are
            // ignored.
            return mFormat.format(value);
        }
    }


}
