/*
 * Shows a birthday count for each of the twelve months, read from the local database, and opens
 * the birthday list for a month when its count or heading is tapped. onCreateView calls
 * getReference first to build the DatabaseHandler. It then runs getMonthlyWishes once per month to
 * fill the counts and attaches listeners that pass the month number to callIntent. The chosen
 * month reaches the list screen through the static VariableDeclare.selectedMonth, not through an
 * intent extra. GetDate builds the first or last date of a month inside an April-to-March year
 * worked out from today.
 */
package vj.balaji.insurance.Fragments.AdminFragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.R;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.ViewBirthdayListActivity;

public class AdminWishesFragment extends Fragment {

    /**
     * Hosting activity, set in getReference; used to start the list activity and to construct the
     * database helper.
     */
    Context con;
    /**
     * Database helper created in getReference; getMonthlyWishes needs it, so it must exist before
     * the counts are filled.
     */
    DatabaseHandler dbHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_wishes, container, false);

        // Has to come before the getMonthlyWishes calls below, which use dbHelper.
        getReference(view);

        TextView tvJan = (TextView) view.findViewById(R.id.tvJan);
        // The empty-string concatenation turns the int count into text. Passing the int straight
        // to setText would treat it as a string resource id. Each call runs one database query
        // synchronously while the view is built.
        tvJan.setText("" + getMonthlyWishes(1));

        TextView tvFeb = (TextView) view.findViewById(R.id.tvFeb);
        tvFeb.setText("" + getMonthlyWishes(2));

        TextView tvMar = (TextView) view.findViewById(R.id.tvMar);
        tvMar.setText("" + getMonthlyWishes(3));

        TextView tvApr = (TextView) view.findViewById(R.id.tvApr);
        tvApr.setText("" + getMonthlyWishes(4));

        TextView tvMay = (TextView) view.findViewById(R.id.tvMay);
        tvMay.setText("" + getMonthlyWishes(5));

        TextView tvJun = (TextView) view.findViewById(R.id.tvJun);
        tvJun.setText("" + getMonthlyWishes(6));

        TextView tvJul = (TextView) view.findViewById(R.id.tvJul);
        tvJul.setText("" + getMonthlyWishes(7));

        TextView tvAug = (TextView) view.findViewById(R.id.tvAug);
        tvAug.setText("" + getMonthlyWishes(8));

        TextView tvSep = (TextView) view.findViewById(R.id.tvSep);
        tvSep.setText("" + getMonthlyWishes(9));

        TextView tvOct = (TextView) view.findViewById(R.id.tvOct);
        tvOct.setText("" + getMonthlyWishes(10));

        TextView tvNov = (TextView) view.findViewById(R.id.tvNov);
        tvNov.setText("" + getMonthlyWishes(11));

        TextView tvDec = (TextView) view.findViewById(R.id.tvDec);
        tvDec.setText("" + getMonthlyWishes(12));

        // Looking up tvJan again returns the same view filled above; this step only adds the tap
        // listener. Each month's count view and its heading both call callIntent with the month
        // number, 1 for January through 12 for December.
        TextView tvJan2 = (TextView) view.findViewById(R.id.tvJan);
        tvJan2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(1);
            }
        });

        // The month heading is clickable too, so tapping the label or the number opens the same
        // list.
        TextView tvHeadingJan = (TextView) view.findViewById(R.id.tvHeadingJan);
        tvHeadingJan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(1);
            }
        });

        TextView tvFeb2 = (TextView) view.findViewById(R.id.tvFeb);
        tvFeb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(2);
            }
        });

        TextView tvHeadingFeb = (TextView) view.findViewById(R.id.tvHeadingFeb);
        tvHeadingFeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(2);
            }
        });

        TextView tvMar2 = (TextView) view.findViewById(R.id.tvMar);
        tvMar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(3);
            }
        });

        TextView tvHeadingMar = (TextView) view.findViewById(R.id.tvHeadingMar);
        tvHeadingMar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(3);
            }
        });

        TextView tvApr2 = (TextView) view.findViewById(R.id.tvApr);
        tvApr2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(4);
            }
        });

        TextView tvHeadingApr = (TextView) view.findViewById(R.id.tvHeadingApr);
        tvHeadingApr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(4);
            }
        });

        TextView tvMay2 = (TextView) view.findViewById(R.id.tvMay);
        tvMay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(5);
            }
        });

        TextView tvHeadingMay = (TextView) view.findViewById(R.id.tvHeadingMay);
        tvHeadingMay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(5);
            }
        });

        TextView tvJun2 = (TextView) view.findViewById(R.id.tvJun);
        tvJun2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(6);
            }
        });

        TextView tvHeadingJun = (TextView) view.findViewById(R.id.tvHeadingJun);
        tvHeadingJun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(6);
            }
        });

        TextView tvJul2 = (TextView) view.findViewById(R.id.tvJul);
        tvJul2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(7);
            }
        });

        TextView tvHeadingJul = (TextView) view.findViewById(R.id.tvHeadingJul);
        tvHeadingJul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(7);
            }
        });

        TextView tvAug2 = (TextView) view.findViewById(R.id.tvAug);
        tvAug2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(8);
            }
        });

        TextView tvHeadingAug = (TextView) view.findViewById(R.id.tvHeadingAug);
        tvHeadingAug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(8);
            }
        });

        TextView tvSep2 = (TextView) view.findViewById(R.id.tvSep);
        tvSep2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(9);
            }
        });

        TextView tvHeadingSep = (TextView) view.findViewById(R.id.tvHeadingSep);
        tvHeadingSep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(9);
            }
        });

        TextView tvOct2 = (TextView) view.findViewById(R.id.tvOct);
        tvOct2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(10);
            }
        });

        TextView tvHeadingOct = (TextView) view.findViewById(R.id.tvHeadingOct);
        tvHeadingOct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(10);
            }
        });

        TextView tvNov2 = (TextView) view.findViewById(R.id.tvNov);
        tvNov2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(11);
            }
        });

        TextView tvHeadingNov = (TextView) view.findViewById(R.id.tvHeadingNov);
        tvHeadingNov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(11);
            }
        });

        TextView tvDec2 = (TextView) view.findViewById(R.id.tvDec);
        tvDec2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(12);
            }
        });

        TextView tvHeadingDec = (TextView) view.findViewById(R.id.tvHeadingDec);
        tvHeadingDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent(12);
            }
        });

        return view;
    }

    /**
     * Stores the month in the static field before starting the activity, so the list screen can
     * read it when it is created. The value is 1 to 12 as passed by the listeners.
     */
    public void callIntent(int month) {
        VariableDeclare.selectedMonth = month;

        Intent intent = new Intent(con, ViewBirthdayListActivity.class);
        // Starts the activity through the stored context rather than through the fragment; the
        // transition override below still goes to the hosting activity.
        con.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * The view parameter is not used. A new DatabaseHandler is built each time the view is
     * created.
     */
    public void getReference(View view) {
        con = getActivity();
        dbHelper = new DatabaseHandler(con);
    }

    /**
     * Returns the number of rows in the cursor that getBirthDayList gives for the month. A cursor
     * with zero rows leaves the count at 0. Moving to the first row does not change the count.
     */
    public int getMonthlyWishes(int month) {
        Cursor cur = dbHelper.getBirthDayList(month);

        int count = 0;

        if (cur.getCount() > 0 && cur != null) {
            cur.moveToFirst();
            count = cur.getCount();
        }
        // The cursor is closed on both paths, whether it had rows or not, before the count is
        // returned.
        cur.close();

        return count;
    }

    /**
     * Returns a yyyy-MM-dd string for the first day of the given month (startDate true) or its
     * last day (false). The year follows an April-to-March cycle based on the current month.
     * Example: in current month 5 of year Y, month "2" gives Y+1 as the year, and month "6" gives
     * Y.
     */
    public String GetDate(String month, Boolean startDate) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int mnth = Calendar.getInstance().get(Calendar.MONTH) + 1;

        String date = "";
        String sd = "";
        String ed = "";
        // A month string that is not an integer makes parseInt throw NumberFormatException.
        int value = Integer.parseInt(month);

        // Pads single-digit months, turning "3" into "03". The check uses the parsed value, so an
        // input that is already padded, such as "03", becomes "003".
        if (value < 10) {
            month = "0" + month;
        }

        // When the current month is January to March, the cycle began the previous April. Months 1
        // to 3 then use this year and months 4 to 12 use last year.
        if (mnth < 4) {
            if (value < 4) {
                if (value == 2) {
                    sd = year + "-02-01";
                    ed = year + "-02-28";
                    // February ends on the 29th when the year divides by 4, otherwise on the 28th.
                    // Example: year Y = 4k gives Y-02-29.
                    if (year % 4 == 0) {
                        ed = year + "-02-29";
                    }
                } else if (value == 1 || value == 3) {
                    // January and March are 31-day months, so they share the end day 31 here.
                    sd = year + "-" + month + "-01";
                    ed = year + "-" + month + "-31";
                } else if (value == 4 || value == 6 || value == 9 || value == 11) {
                    sd = (year - 1) + "-" + month + "-01";
                    ed = (year - 1) + "-" + month + "-30";
                } else {
                    sd = (year - 1) + "-" + month + "-01";
                    ed = (year - 1) + "-" + month + "-31";
                }
            } else if (value == 4 || value == 6 || value == 9 || value == 11) {
                sd = (year - 1) + "-" + month + "-01";
                ed = (year - 1) + "-" + month + "-30";
            } else {
                sd = (year - 1) + "-" + month + "-01";
                ed = (year - 1) + "-" + month + "-31";
            }
        } else {
            // From April onward the cycle runs into next year, so months 1 to 3 use Y+1 and months
            // 4 to 12 use the current year.
            if (value < 4) {
                if (value == 2) {
                    sd = (year + 1) + "-02-01";
                    ed = (year + 1) + "-02-28";
                    // The leap-year test is applied to Y+1, the year this February belongs to.
                    if ((year + 1) % 4 == 0) {
                        ed = (year + 1) + "-02-29";
                    }
                } else if (value == 1 || value == 3) {
                    sd = (year + 1) + "-" + month + "-01";
                    ed = (year + 1) + "-" + month + "-31";
                } else if (value == 4 || value == 6 || value == 9 || value == 11) {
                    sd = year + "-" + month + "-01";
                    ed = year + "-" + month + "-30";
                } else {
                    sd = year + "-" + month + "-01";
                    ed = year + "-" + month + "-31";
                }
            } else if (value == 4 || value == 6 || value == 9 || value == 11) {
                sd = year + "-" + month + "-01";
                ed = year + "-" + month + "-30";
            } else {
                sd = year + "-" + month + "-01";
                ed = year + "-" + month + "-31";
            }
        }

        // Both dates are built every time; the flag only decides which one is returned.
        if (startDate) {
            date = sd;
        } else {
            date = ed;
        }

        return date;
    }
}
