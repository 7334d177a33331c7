/*
 * Builds a client home screen that totals renewal premiums per month from the local database and
 * shows them as twelve clickable month cells. onCreateView first calls declareVar, which sets the
 * shared context and database handler, runs one date-range query per month (April to December,
 * then January to March) and writes each rounded sum into its cell. Only after that does
 * onCreateView read the last sync date, add a two-digit year to each month heading and attach the
 * click handlers. GetDate and GetDateFor1_2_3 supply the yyyy-MM-dd bounds for both the sums and
 * the headings, so a heading's year matches the range summed under it. A tap on a month stores it
 * in static VariableDeclare fields and opens the monthly list; the other tiles open the search,
 * portfolio, claim and service request screens with a slide animation.
 */
package vj.balaji.insurance.Fragments.ClientsFragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.HealthClaimActivity;
import vj.balaji.insurance.PortfolioReportActivity;
import vj.balaji.insurance.R;
import vj.balaji.insurance.SearchPolicyActivity;
import vj.balaji.insurance.ServiceRequestActivity;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.VehicleClaimActivity;
import vj.balaji.insurance.ViewMonthlyListActivity;


/**
 * A simple {@link Fragment} subclass.
 */
public class HomeFragmentClinet extends Fragment {

    // Declare Variable
    Context con;
    /**
     * Built in declareVar from con, the host activity, and used only there for the twelve monthly
     * queries. con is null until declareVar runs, so declareVar must stay the first call in
     * onCreateView.
     */
    DatabaseHandler dbHelper;
    /**
     * Assigned in onCreateView, so it is null until a view has been created. It points at the
     * preferences file named by VariableDeclare.LastSyncDate.
     */
    SharedPreferences preference;
    private static final String TAG = HomeFragmentClinet.class.getSimpleName();

    /**
     * The framework recreates fragments through this no-argument constructor, so all setup has to
     * stay in onCreateView and declareVar.
     */
    public HomeFragmentClinet() {
        // Required empty public constructor
    }

    // Default Method
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_clinet, container, false);
        // Declare Variable Class Call
        declareVar(view);

        // This needs con, which is only assigned inside declareVar; moving the declareVar call
        // below this line would throw NullPointerException. The same constant serves as both the
        // file name and the key.
        preference = con.getSharedPreferences(VariableDeclare.LastSyncDate, Context.MODE_PRIVATE);
        String LastSyncDate = preference.getString(VariableDeclare.LastSyncDate, "");

        // An empty string, which is also the default when the key was never written, means no sync
        // date was saved. Any other stored text is shown unchanged after the label, with no space
        // after the colon.
        if (LastSyncDate.equals(""))
            ((TextView) view.findViewById(R.id.tvLastSyncOn)).setText("No Last Update Found");
        else {
            ((TextView) view.findViewById(R.id.tvLastSyncOn)).setText("Last Update On :" + preference.getString(VariableDeclare.LastSyncDate, ""));
        }

        // Also set in callIntent, so selectedType already reads "Renewal" once this screen is
        // built, before any tap.
        VariableDeclare.selectedType = "Renewal";

        // Set Month Headers
        ((TextView) view.findViewById(R.id.tvHeadingJan)).setText(viewTextViewText(1, ((TextView) view.findViewById(R.id.tvHeadingJan)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingFeb)).setText(viewTextViewText(2, ((TextView) view.findViewById(R.id.tvHeadingFeb)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingMar)).setText(viewTextViewText(3, ((TextView) view.findViewById(R.id.tvHeadingMar)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingApr)).setText(viewTextViewText(4, ((TextView) view.findViewById(R.id.tvHeadingApr)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingMay)).setText(viewTextViewText(5, ((TextView) view.findViewById(R.id.tvHeadingMay)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingJun)).setText(viewTextViewText(6, ((TextView) view.findViewById(R.id.tvHeadingJun)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingJul)).setText(viewTextViewText(7, ((TextView) view.findViewById(R.id.tvHeadingJul)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingAug)).setText(viewTextViewText(8, ((TextView) view.findViewById(R.id.tvHeadingAug)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingSep)).setText(viewTextViewText(9, ((TextView) view.findViewById(R.id.tvHeadingSep)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingOct)).setText(viewTextViewText(10, ((TextView) view.findViewById(R.id.tvHeadingOct)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingNov)).setText(viewTextViewText(11, ((TextView) view.findViewById(R.id.tvHeadingNov)).getText().toString()));
        ((TextView) view.findViewById(R.id.tvHeadingDec)).setText(viewTextViewText(12, ((TextView) view.findViewById(R.id.tvHeadingDec)).getText().toString()));

        ((TextView) view.findViewById(R.id.tvJan)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Month numbers are calendar months, 1 for January through 12 for December, the
                // same numbering used by the totals and by GetDate.
                callIntent(1);
            }
        });

        ((TextView) view.findViewById(R.id.tvFeb)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(2);
            }
        });

        ((TextView) view.findViewById(R.id.tvMar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(3);
            }
        });

        ((TextView) view.findViewById(R.id.tvApr)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(4);
            }
        });
        ((TextView) view.findViewById(R.id.tvMay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(5);
            }
        });
        ((TextView) view.findViewById(R.id.tvJun)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(6);
            }
        });
        ((TextView) view.findViewById(R.id.tvJul)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(7);
            }
        });
        ((TextView) view.findViewById(R.id.tvAug)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(8);
            }
        });
        ((TextView) view.findViewById(R.id.tvSep)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(9);
            }
        });
        ((TextView) view.findViewById(R.id.tvOct)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(10);
            }
        });
        ((TextView) view.findViewById(R.id.tvNov)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(11);
            }
        });
        ((TextView) view.findViewById(R.id.tvDec)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(12);
            }
        });
        // Header Textview Click

        ((TextView) view.findViewById(R.id.tvHeadingJan)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each heading repeats its value cell's month, so a tap on either the total or the
                // heading of a month opens the same list.
                callIntent(1);
            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingFeb)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(2);
            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingMar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(3);
            }
        });

        ((TextView) view.findViewById(R.id.tvHeadingApr)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(4);
            }
        });
        ((TextView) view.findViewById(R.id.tvHeadingMay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(5);
            }
        });
        ((TextView) view.findViewById(R.id.tvHeadingJun)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(6);
            }
        });
        ((TextView) view.findViewById(R.id.tvHeadingJul)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(7);
            }
        });
        ((TextView) view.findViewById(R.id.tvHeadingAug)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(8);
            }
        });
        ((TextView) view.findViewById(R.id.tvHeadingSep)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(9);
            }
        });
        ((TextView) view.findViewById(R.id.tvHeadingOct)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(10);
            }
        });
        ((TextView) view.findViewById(R.id.tvHeadingNov)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(11);
            }
        });
        ((TextView) view.findViewById(R.id.tvHeadingDec)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(12);
            }
        });
        // LinearLayout SearchPolicy Click

        ((LinearLayout) view.findViewById(R.id.llSearchPolicy1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both search layouts, the label and the icon all route to callSearchPolicy, so
                // the target screen and animation change in one place.
                callSearchPolicy();
            }
        });

        // LinearLayout 1 SearchPolicy Click

        ((LinearLayout) view.findViewById(R.id.llSearchPolicy2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSearchPolicy();
            }
        });

        // SearchPolicy Click

        ((TextView) view.findViewById(R.id.tvSearchPolicy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSearchPolicy();
            }
        });


        // SearchPolicy ImageView Click

        ((ImageView) view.findViewById(R.id.ivSearchPolicy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSearchPolicy();
            }
        });

        // LinearLayout Portfolio Click

        ((LinearLayout) view.findViewById(R.id.ll1MyPortfolio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four portfolio views share callPortfolio, so its target and transition
                // change in one place.
                callPortfolio();
            }
        });
        // LinearLayout Portfolio Click
        ((LinearLayout) view.findViewById(R.id.ll2MyPortfolio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPortfolio();
            }
        });

        // Portfolio Click

        ((TextView) view.findViewById(R.id.tvMyPortfolio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPortfolio();
            }
        });

        // Portfolio Click

        ((ImageView) view.findViewById(R.id.ivMyPortfolio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPortfolio();
            }
        });


        // Health Claim Report Click
        ((ImageView) view.findViewById(R.id.ivHCR)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callHealthClaimReport();
            }
        });

        // Health Claim Report Click
        ((TextView) view.findViewById(R.id.tvHCR)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callHealthClaimReport();
            }
        });

        // Vehicle Claim Report Click
        ((ImageView) view.findViewById(R.id.ivMCR)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon id is ivMCR and the label id is tvVCR; both open the vehicle claim
                // screen through callVehicleClaimReport.
                callVehicleClaimReport();
            }
        });

        // Vehicle Claim Report Click
        ((TextView) view.findViewById(R.id.tvVCR)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callVehicleClaimReport();
            }
        });

        // Service Request Click
        ((ImageView) view.findViewById(R.id.ivSR)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callServiceRequest();
            }
        });

        // Service Request Click
        ((TextView) view.findViewById(R.id.tvSR)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callServiceRequest();
            }
        });


        // The database queries in declareVar ran synchronously earlier in this method, so the
        // returned view already carries all twelve totals and headings. Nothing in this class
        // refreshes them later.
        return view;
    }

    // Call Search Policy
    public void callSearchPolicy() {
        // Started through the stored host activity con, whereas the other tile methods use the
        // fragment's own startActivity. Both open the screen named in the Intent.
        Intent i = new Intent(con, SearchPolicyActivity.class);
        con.startActivity(i);
        // Called right after startActivity so that left_in and left_out replace the default
        // transition. getActivity() must be non-null, which holds while the fragment is attached.
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    // Call Portfolio
    public void callPortfolio() {
        Intent i = new Intent(con, PortfolioReportActivity.class);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    // Call Health Claim Report
    public void callHealthClaimReport() {
        Intent i = new Intent(con, HealthClaimActivity.class);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    // Call Vehicle Claim Report
    public void callVehicleClaimReport() {
        Intent i = new Intent(con, VehicleClaimActivity.class);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    // Call Service Request
    public void callServiceRequest() {
        Intent i = new Intent(con, ServiceRequestActivity.class);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    // Declare Variable IMPL
    public void declareVar(View v) {
        // Sets the shared context first. onCreateView reads preferences through con right after
        // this method returns, so that call depends on this assignment.
        con = getActivity();
        // One handler serves all twelve month queries below.
        dbHelper = new DatabaseHandler(con);

        // Collects one bar per month: x-index 0 for April through 8 for December, then 9 to 11 for
        // January to March.
        ArrayList<BarEntry> entries = new ArrayList<>();

        // Each total starts at 0, so a month with a null or empty cursor still shows "0" in its
        // cell.
        double Jan = 0, Feb = 0, Mar = 0, Apr = 0, May = 0, Jun = 0, Jul = 0, Aug = 0, Sep = 0, Oct = 0, Nov = 0, Dec = 0;

        // Sum the renewal premiums per month, April to December first, then January to March
        int barIndex = 0;
        // month is the calendar month, 4 through 12, and GetDate supplies its first and last day as
        // the range for the query.
        for (int month = 4; month <= 12; month++) {

            // Each call covers one month, from the first-day bound to the last-day bound that
            // GetDate builds. In June 2024, month 4 asks for 2025-04-01 to 2025-04-30, while month
            // 6 asks for 2024-06-01 to 2024-06-30.
            Cursor c = dbHelper.getRenewalList(GetDate("" + month, true), GetDate("" + month, false), "DueDate", "RenewalList");
            Log.d("AD_COUNT", "Count ::: " + c.getCount());

            // Only a cursor with rows is read. moveToFirst is needed because a fresh cursor sits
            // before its first row.
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                double monthTotal = 0;
                // Adds up every row's premium; for example, rows "1200" and "800.5" give 2000.5.
                while (!c.isAfterLast()) {

                    // The premium text must parse as a double. A null value or non-numeric text
                    // throws, and nothing here catches it, so view creation fails.
                    String premium = c.getString(c
                            .getColumnIndex(DatabaseHandler.POLICY_MASTER_PREMIUM_AMOUNT_NEW)).toString();
                    monthTotal = monthTotal + Double.parseDouble(premium);
                    // Moving past the last row makes isAfterLast true, which ends the loop.
                    c.moveToNext();
                }

                // The loop bounds of 4 to 12 guarantee that exactly one branch matches. It keeps
                // the sum for the cell text set at the end of this method.
                if (month == 4) {
                    Apr = monthTotal;
                } else if (month == 5) {
                    May = monthTotal;
                } else if (month == 6) {
                    Jun = monthTotal;
                } else if (month == 7) {
                    Jul = monthTotal;
                } else if (month == 8) {
                    Aug = monthTotal;
                } else if (month == 9) {
                    Sep = monthTotal;
                } else if (month == 10) {
                    Oct = monthTotal;
                } else if (month == 11) {
                    Nov = monthTotal;
                } else if (month == 12) {
                    Dec = monthTotal;
                }
                // The double passes through its decimal string to a float; for example, 2000.5
                // becomes 2000.5f. The cell text still uses the double.
                entries.add(new BarEntry(Float.parseFloat("" + monthTotal), barIndex));

            } else {
                // A null or empty result still adds a zero bar, so each bar index keeps step with
                // its month.
                entries.add(new BarEntry(0, barIndex));
            }
            // The cursor is closed on both paths before the next month's query opens a new one.
            if (c != null) {
                c.close();
            }
            barIndex++;
        }


        // January to March come last, taking bar indices 9 to 11, and use GetDateFor1_2_3 for
        // their year. With the first loop, the twelve ranges in June 2024 run from June 2024 to
        // May 2025; in February 2024 they run from January to December 2024.
        for (int month = 1; month <= 3; month++) {

            // The summing is the same as above; only the date helper differs.
            Cursor c = dbHelper.getRenewalList(GetDateFor1_2_3("" + month, true), GetDateFor1_2_3("" + month, false), "DueDate", "RenewalList");

            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                double monthTotal = 0;
                while (!c.isAfterLast()) {

                    String premium = c.getString(c
                            .getColumnIndex(DatabaseHandler.POLICY_MASTER_PREMIUM_AMOUNT_NEW)).toString();
                    monthTotal = monthTotal + Double.parseDouble(premium);
                    c.moveToNext();
                }

                Log.d("AD_DATE AD_DATE", "I Value: " + month + " D Value: " + monthTotal);
                if (month == 1) {
                    Jan = monthTotal;
                } else if (month == 2) {
                    Feb = monthTotal;
                } else if (month == 3) {
                    Mar = monthTotal;
                }
                entries.add(new BarEntry(Float.parseFloat("" + monthTotal), barIndex));

            } else {
                entries.add(new BarEntry(0, barIndex));
            }
            if (c != null) {
                c.close();
            }
            // barIndex ends at 12, one for each month.
            barIndex++;
        }


        ((TextView) v.findViewById(R.id.tvJan)).setText(String.format("%.0f", Jan));
        ((TextView) v.findViewById(R.id.tvFeb)).setText(String.format("%.0f", Feb));
        ((TextView) v.findViewById(R.id.tvMar)).setText(String.format("%.0f", Mar));
        ((TextView) v.findViewById(R.id.tvApr)).setText(String.format("%.0f", Apr));
        ((TextView) v.findViewById(R.id.tvMay)).setText(String.format("%.0f", May));
        ((TextView) v.findViewById(R.id.tvJun)).setText(String.format("%.0f", Jun));
        ((TextView) v.findViewById(R.id.tvJul)).setText(String.format("%.0f", Jul));
        ((TextView) v.findViewById(R.id.tvAug)).setText(String.format("%.0f", Aug));
        ((TextView) v.findViewById(R.id.tvSep)).setText(String.format("%.0f", Sep));
        ((TextView) v.findViewById(R.id.tvOct)).setText(String.format("%.0f", Oct));
        ((TextView) v.findViewById(R.id.tvNov)).setText(String.format("%.0f", Nov));
        ((TextView) v.findViewById(R.id.tvDec)).setText(String.format("%.0f", Dec));

    }

    // Intent
    public void callIntent(int month) {

        // Set before the start so the values are in place when ViewMonthlyListActivity is created.
        // They live in static fields rather than Intent extras, so each tap overwrites the
        // previous month.
        VariableDeclare.selectedType = "Renewal";
        // A calendar month from 1 to 12, as passed by the click handlers.
        VariableDeclare.selectedMonth = month;
        Intent i = new Intent(con, ViewMonthlyListActivity.class);
        // No overridePendingTransition follows, so this screen opens with the default animation,
        // unlike the tile screens.
        con.startActivity(i);
    }

    // Set Text for Header
    public String viewTextViewText(int month, String header) {

        // The header year is that of the month's first day as summed below: GetDate for April to
        // December, GetDateFor1_2_3 for January to March. For example, in June 2024, month 3 gets
        // 2025 and months 6 to 12 keep 2024. It is appended to the header text from the layout.
        String year = AppsVar.returnWithDateFormat("yyyy-MM-dd", "yy",
                month < 4 ? GetDateFor1_2_3("" + month, true) : GetDate("" + month, true));

        // The heading text comes from a freshly inflated view on each onCreateView, so the suffix
        // is added only once. A heading reading "Mar" becomes "Mar - 25" in June 2024.
        return header + " - " + year;
    }

    // get Date
    // Returns the first (firstDay true) or last day of the given month as yyyy-MM-dd
    public String GetDate(String monthText, Boolean firstDay) {
        // Every branch below assigns date, as Java's definite assignment rule requires before the
        // return. firstDay must be non-null, because it is unboxed in each test.
        String date;
        // monthText must be a decimal month number 1–12, or parseInt throws
        // NumberFormatException. The shown callers pass 4 to 12.
        int month = Integer.parseInt(monthText);
        // Pads single digits, so "4" becomes "04" while "10" stays as it is. monthText must carry
        // no leading zero, since "04" would become "004".
        if (month < 10) {
            monthText = "0" + monthText;
        }
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for December,
        // the same scale as month.
        int currentMonth = (Calendar.getInstance().get(Calendar.MONTH) + 1);

        int cYear = Calendar.getInstance().get(Calendar.YEAR);
        // A month already past this year moves to next year; the current month does not. In June
        // 2024, month 5 gives 2025 and month 6 gives 2024.
        if (currentMonth > month) {
            cYear = cYear + 1;
        }
        // Both arms of this test build the same dates, so the result depends only on month,
        // firstDay and the year chosen above.
        if (currentMonth < 4) {

            if (month < 4) {
                if (month == 2) {
                    if (firstDay) {
                        date = cYear + "-02-01";
                    } else {
                        // Leap years are decided by divisibility by 4 alone: 2024 gives
                        // "2024-02-29" and 2025 gives "2025-02-28".
                        if (cYear % 4 == 0) {
                            date = cYear + "-02-29";
                        } else {
                            date = cYear + "-02-28";
                        }
                    }
                } else if (month == 1 || month == 3) {
                    // January and March end on the 31st.
                    if (firstDay) {
                        date = cYear + "-" + monthText + "-01";
                    } else {
                        date = cYear + "-" + monthText + "-31";
                    }
                } else if ((month == 4) || (month == 6) || (month == 9) || (month == 11)) {
                    if (firstDay) {
                        date = cYear + "-" + monthText + "-01";
                    } else {
                        date = cYear + "-" + monthText + "-30";
                    }
                } else {
                    if (firstDay) {
                        date = cYear + "-" + monthText + "-01";
                    } else {
                        date = cYear + "-" + monthText + "-31";
                    }
                }
            } else {
                // From April on, 4, 6, 9 and 11 end on the 30th, and 5, 7, 8, 10 and 12 fall to
                // the else and end on the 31st. In June 2024, month 9 with firstDay false gives
                // "2024-09-30".
                if ((month == 4) || (month == 6) || (month == 9) || (month == 11)) {
                    if (firstDay) {
                        date = cYear + "-" + monthText + "-01";
                    } else {
                        date = cYear + "-" + monthText + "-30";
                    }
                } else {
                    if (firstDay) {
                        date = cYear + "-" + monthText + "-01";
                    } else {
                        date = cYear + "-" + monthText + "-31";
                    }
                }
            }
        } else {
            if (month < 4) {
                if (month == 2) {
                    if (firstDay) {
                        date = cYear + "-02-01";
                    } else {
                        if (cYear % 4 == 0) {
                            date = cYear + "-02-29";
                        } else {
                            date = cYear + "-02-28";
                        }
                    }
                } else if (month == 1 || month == 3) {
                    if (firstDay) {
                        date = cYear + "-" + monthText + "-01";
                    } else {
                        date = cYear + "-" + monthText + "-31";
                    }
                } else if ((month == 4) || (month == 6) || (month == 9) || (month == 11)) {
                    if (firstDay) {
                        date = cYear + "-" + monthText + "-01";
                    } else {
                        date = cYear + "-" + monthText + "-30";
                    }
                } else {
                    if (firstDay) {
                        date = cYear + "-" + monthText + "-01";
                    } else {
                        date = cYear + "-" + monthText + "-31";
                    }
                }
            } else {
                if ((month == 4) || (month == 6) || (month == 9) || (month == 11)) {
                    if (firstDay) {
                        date = cYear + "-" + monthText + "-01";
                    } else {
                        date = cYear + "-" + monthText + "-30";
                    }
                } else {
                    if (firstDay) {
                        date = cYear + "-" + monthText + "-01";
                    } else {
                        date = cYear + "-" + monthText + "-31";
                    }
                }
            }
        }

        // firstDay true gives the first day of the month and false gives the last, so a caller
        // gets a month's bounds from one call of each.
        return date;
    }

    // get Date for 1, 2, 3
    public String GetDateFor1_2_3(String monthText, Boolean firstDay) {
        String date;
        // The year is not shifted by comparing against month, as GetDate does. It depends only on
        // whether the current month is before April.
        int cYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = (Calendar.getInstance().get(Calendar.MONTH) + 1);
        // Same padding as GetDate: "2" becomes "02", and the text must carry no leading zero.
        int month = Integer.parseInt(monthText);
        if (month < 10) {
            monthText = "0" + monthText;
        }
        // From January to March, months 1 to 3 stay in the current year. In February 2024, month 1
        // with firstDay true gives "2024-01-01".
        if (currentMonth < 4) {

            if (month < 4) {
                if (month == 2) {
                    if (firstDay) {
                        date = cYear + "-02-01";
                    } else {
                        // The leap test uses the current year here, so in February 2024 month 2
                        // with firstDay false gives "2024-02-29".
                        if (cYear % 4 == 0) {
                            date = cYear + "-02-29";
                        } else {
                            date = cYear + "-02-28";
                        }
                    }
                } else if (month == 1 || month == 3) {
                    if (firstDay) {
                        date = cYear + "-" + monthText + "-01";
                    } else {
                        date = cYear + "-" + monthText + "-31";
                    }
                } else if ((month == 4) || (month == 6) || (month == 9) || (month == 11)) {
                    if (firstDay) {
                        date = (cYear - 1) + "-" + monthText + "-01";
                    } else {
                        date = (cYear - 1) + "-" + monthText + "-30";
                    }
                } else {
                    if (firstDay) {
                        date = (cYear - 1) + "-" + monthText + "-01";
                    } else {
                        date = (cYear - 1) + "-" + monthText + "-31";
                    }
                }
            } else {
                // With the current month in January to March, months 4 and later are placed in the
                // previous year. For example, in February 2024, "5" with firstDay true gives
                // "2023-05-01".
                if ((month == 4) || (month == 6) || (month == 9) || (month == 11)) {
                    if (firstDay) {
                        date = (cYear - 1) + "-" + monthText + "-01";
                    } else {
                        date = (cYear - 1) + "-" + monthText + "-30";
                    }
                } else {
                    if (firstDay) {
                        date = (cYear - 1) + "-" + monthText + "-01";
                    } else {
                        date = (cYear - 1) + "-" + monthText + "-31";
                    }
                }
            }
        } else {
            // From April to December, months 1 to 3 are placed in next year. In June 2024, month 1
            // with firstDay true gives "2025-01-01".
            if (month < 4) {
                if (month == 2) {
                    if (firstDay) {
                        date = (cYear + 1) + "-02-01";
                    } else {
                        // The leap test follows the shifted year. In June 2023, month 2 with
                        // firstDay false gives "2024-02-29"; in June 2024 it gives "2025-02-28".
                        if ((cYear + 1) % 4 == 0) {
                            date = (cYear + 1) + "-02-29";
                        } else {
                            date = (cYear + 1) + "-02-28";
                        }
                    }
                } else if (month == 1 || month == 3) {
                    if (firstDay) {
                        date = (cYear + 1) + "-" + monthText + "-01";
                    } else {
                        date = (cYear + 1) + "-" + monthText + "-31";
                    }
                } else if ((month == 4) || (month == 6) || (month == 9) || (month == 11)) {
                    if (firstDay) {
                        date = cYear + "-" + monthText + "-01";
                    } else {
                        date = cYear + "-" + monthText + "-30";
                    }
                } else {
                    if (firstDay) {
                        date = cYear + "-" + monthText + "-01";
                    } else {
                        date = cYear + "-" + monthText + "-31";
                    }
                }
            } else {
                // Months 4 and later keep the current year in this branch. viewTextViewText and
                // declareVar pass only 1 to 3 to this method.
                if ((month == 4) || (month == 6) || (month == 9) || (month == 11)) {
                    if (firstDay) {
                        date = cYear + "-" + monthText + "-01";
                    } else {
                        date = cYear + "-" + monthText + "-30";
                    }
                } else {
                    if (firstDay) {
                        date = cYear + "-" + monthText + "-01";
                    } else {
                        date = cYear + "-" + monthText + "-31";
                    }
                }
            }
        }

        // For months 1 to 12 the result has the yyyy-MM-dd shape that viewTextViewText hands to
        // AppsVar.returnWithDateFormat with that pattern.
        return date;
    }

}
