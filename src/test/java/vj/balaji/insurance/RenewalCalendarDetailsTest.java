/*
 * Drives the renewal and business month screens, the client's day-by-day month list and the policy
 * detail screen under Robolectric. Each test logs in a role, seeds policies through TestSupport,
 * and then checks the figures the screens show. Dates are built relative to the current month
 * (monthDay) or to today (longDate), so the expected values hold whenever the suite runs. Screens
 * are chained by taking the Intent an activity started, through
 * shadowOf(...).getNextStartedActivity(), and building the next activity from it. The screens read
 * VariableDeclare's static fields, so setUp resets them and some tests set them before building an
 * activity.
 */
package vj.balaji.insurance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.adapter.ViewRenealOrBusinessListForClientAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vj.balaji.insurance.TestSupport.day;
import static vj.balaji.insurance.RenewalBusinessListTest.policy;
import static vj.balaji.insurance.RenewalBusinessListTest.shown;
import static vj.balaji.insurance.TestSupport.texts;

/** The month summary with its calendar, the client's day-by-day month list and policy details. */
@RunWith(RobolectricTestRunner.class)
public class RenewalCalendarDetailsTest {
    /**
     * Application context from Robolectric, used for logins, database inserts and the intents that
     * open screens.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These VariableDeclare fields are static and outlive a single test in the same JVM, so
        // they are reset here; a value left by an earlier test would otherwise change what the
        // next screen reads.
        VariableDeclare.isRenwalOrBusinessCalCall = false;
        VariableDeclare.selectedType = "";
    }

    /** The given day of the month that is monthOffset months from this one, as yyyy-MM-dd. */
    private static String monthDay(int monthOffset, int day) {
        Calendar c = Calendar.getInstance();
        // Pinning the day to 1 before adding months keeps the shift independent of today's day of
        // month, and the requested day is set only once the month is reached; callers use days no
        // higher than 20, so no day rolls past a month's end.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, monthOffset);
        c.set(Calendar.DAY_OF_MONTH, day);
        // Returns yyyy-MM-dd, the form used both for the inserted policy dates and for the tags on
        // the calendar's day cells.
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Reads the text of each view id in the order given; every id must resolve to a TextView in
     * the activity, or the cast or lookup throws.
     */
    private static List<String> shows(Activity a, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(((TextView) a.findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Finds the calendar cell tagged with the yyyy-MM-dd day and returns its background colour;
     * the cast assumes the background is a ColorDrawable and throws ClassCastException otherwise.
     */
    private static int marking(View calendar, String day) {
        return ((ColorDrawable) calendar.findViewWithTag(day).getBackground()).getColor();
    }

    /**
     * Opens the month summary for the list type passed in the selectedList extra ("RenewalList" or
     * "BusinessList" here); setup() takes the activity through create, start and resume before it
     * is returned.
     */
    private CallFormHomeRenewalListActivity openMonth(String list) {
        Intent intent = new Intent(app, CallFormHomeRenewalListActivity.class).putExtra("selectedList", list);
        return Robolectric.buildActivity(CallFormHomeRenewalListActivity.class, intent).setup().get();
    }

    /**
     * Background expected on calendar days that carry a policy; days without one are expected to
     * be Color.TRANSPARENT.
     */
    private static final int MARKED = Color.parseColor("#FFB74D");

    @Test
    public void monthSummaryMarksRenewalDaysChangesMonthAndOpensADay() {
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        TestSupport.insert(app,
                policy("Ravi Kumar", "MOT-1", monthDay(0, 5), "NPAmt", "1000", "AP", "800", "DO", "200", "PolicyRenewalStatus", "1"),
                policy("Sita Devi", "HLT-2", monthDay(0, 20), "NPAmt", "500", "AP", "400", "DO", "100", "PolicyRenewalStatus", "0"),
                policy("Amit Shah", "MOT-3", monthDay(1, 10), "NPAmt", "700", "AP", "650", "PolicyRenewalStatus", "0"));
        CallFormHomeRenewalListActivity month = openMonth("RenewalList");
        int[] figures = {R.id.tvODPremium, R.id.tvNetPremium, R.id.tvGrossPremium, R.id.tvRenewedPolicy, R.id.tvRenewedPremium,
                R.id.tvPendingPolicy, R.id.tvPendingPremium};
        // Worked figures for this month: OD is 200 + 100 = 300 from the two DO values, the renewed
        // side holds the one policy with PolicyRenewalStatus "1" and its 1000, and the pending
        // side holds the one with "0" and its 500; the policy due next month stays out.
        assertEquals(Arrays.asList("300", "1500", "1500", "1", "1000", "1", "500"), shows(month, figures));
        View calendar = month.findViewById(R.id.calViewRenewalCalendar);
        // The 5th has a policy due and is marked, while the 6th has none and stays transparent.
        assertEquals(MARKED, marking(calendar, monthDay(0, 5)));
        assertEquals(Color.TRANSPARENT, marking(calendar, monthDay(0, 6)));

        ArrayList<View> next = new ArrayList<>();
        // The calendar's forward button is found by its content description "Next month"; get(0)
        // throws IndexOutOfBoundsException if no view has that description.
        calendar.findViewsWithText(next, "Next month", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        next.get(0).performClick();
        // Moving forward updates the heading to "Month - " plus the month's full name and
        // recomputes every figure for that month.
        assertEquals("Month - " + AppsVar.returnWithDateFormat("yyyy-MM-dd", "MMMM", monthDay(1, 1)),
                shows(month, R.id.tvCurrentMonth).get(0));
        // Next month holds only the third policy: with no DO its OD is 0, 650 matches its AP and
        // 700 its NPAmt, and with status "0" it is one pending policy of 700.
        assertEquals(Arrays.asList("0", "650", "700", "0", "0", "1", "700"), shows(month, figures));
        assertEquals(MARKED, marking(calendar, monthDay(1, 10)));

        // Tapping a marked day starts the renewal list for that day alone, with from and to both
        // set to it and the agency/BA filter set to "All".
        calendar.findViewWithTag(monthDay(1, 10)).performClick();
        Intent day = shadowOf(month).getNextStartedActivity();
        assertEquals("All", day.getStringExtra("selected_All_Agency_BA_name"));
        assertEquals(shown(monthDay(1, 10)), day.getStringExtra("selectedFromDate"));
        assertEquals(shown(monthDay(1, 10)), day.getStringExtra("selectedToDate"));
        ViewRenewalOrBusinessListActivity list = Robolectric.buildActivity(ViewRenewalOrBusinessListActivity.class, day).setup().get();
        // The built list shows only the policy due on the tapped day.
        assertEquals(Arrays.asList("Amit Shah"), texts((ListView) list.findViewById(R.id.lvViewRenewalList), R.id.tvPolicyName));
    }

    /**
     * Business mode counts by login date (LD), not due date: the two policies logged on the 3rd
     * split by PolicyStatus into one policy of 900 and one proposal of 400, while the third, due
     * this month but logged two months back, is left out.
     */
    @Test
    public void businessMonthCountsPoliciesAndProposalsByLoginDate() {
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        TestSupport.insert(app,
                policy("Ravi Kumar", "MOT-1", monthDay(12, 5), "LD", monthDay(0, 3), "PolicyStatus", "1", "NPAmt", "900"),
                policy("Sita Devi", "HLT-2", monthDay(12, 5), "LD", monthDay(0, 3), "PolicyStatus", "0", "NPAmt", "400"),
                policy("Amit Shah", "MOT-3", monthDay(0, 7), "LD", monthDay(-2, 3), "PolicyStatus", "0"));
        CallFormHomeRenewalListActivity month = openMonth("BusinessList");
        assertEquals(Arrays.asList("Policy", "1", "900", "Proposal", "1", "400"), shows(month, R.id.tvHeadingRenewed,
                R.id.tvRenewedPolicy, R.id.tvRenewedPremium, R.id.tvHeadingPending, R.id.tvPendingPolicy, R.id.tvPendingPremium));
        View calendar = month.findViewById(R.id.calViewRenewalCalendar);
        // The calendar therefore marks the login day and leaves the third policy's due day
        // unmarked.
        assertEquals(MARKED, marking(calendar, monthDay(0, 3)));
        assertEquals(Color.TRANSPARENT, marking(calendar, monthDay(0, 7)));
    }

    @Test
    public void clientMonthListsDaysAndADayOpensItsPoliciesAndDetails() {
        // The list is expected to hold only this month's policies whose GI matches the "101"
        // passed at login, so the GI "102" policy and the next-month policy stay out.
        TestSupport.login(app, "Client", "rajesh", "cl123", "", "101");
        TestSupport.insert(app,
                policy("Rajesh Jain", "MOT-1", monthDay(0, 5), "GI", "101", "NPAmt", "1000", "NSAmt", "50000", "DO", "200", "PA", "950"),
                policy("Rajesh Jain", "HLT-2", monthDay(0, 5), "GI", "101", "NPAmt", "2000", "NSAmt", "300000"),
                policy("Meena Jain", "HLT-3", monthDay(0, 18), "GI", "101", "NPAmt", "1500", "NSAmt", "200000"),
                policy("Other Group", "MOT-4", monthDay(0, 5), "GI", "102", "NPAmt", "9999"),
                policy("Next Month", "MOT-5", monthDay(1, 5), "GI", "101", "NPAmt", "9999"));
        // As the client home's month tile sets them.
        VariableDeclare.selectedType = "Renewal";
        // Calendar.MONTH is zero-based, so adding 1 gives the 1-to-12 month number.
        VariableDeclare.selectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        ViewMonthlyListActivity monthList = Robolectric.setupActivity(ViewMonthlyListActivity.class);

        ListView days = (ListView) monthList.findViewById(R.id.lvViewAll);
        // Worked rows: the 5th has two matching policies, with SA 50000 + 300000 = 350000 and
        // premium 1000 + 2000 = 3000, and the 18th has one of 200000 and 1500; the totals are 3
        // policies, 4500 premium and the only DO, 200, as OD.
        assertEquals(Arrays.asList("05", "18"), texts(days, R.id.tvViewDate));
        assertEquals(Arrays.asList("2", "1"), texts(days, R.id.tvTotalNOP));
        assertEquals(Arrays.asList("350000", "200000"), texts(days, R.id.tvTotalSA));
        assertEquals(Arrays.asList("3000", "1500"), texts(days, R.id.tvTotalPremium));
        assertEquals(Arrays.asList("3", "4500", "200"),
                shows(monthList, R.id.tvViewTotalNOP, R.id.tvViewTotalPremium, R.id.tvViewTotalODPremium));

        // Tapping a row's premium opens the renewal list for that row's day, with from and to both
        // set to it.
        TestSupport.row(days, 0).findViewById(R.id.tvTotalPremium).performClick();
        Intent day = shadowOf(monthList).getNextStartedActivity();
        assertEquals(shown(monthDay(0, 5)), day.getStringExtra("selectedFromDate"));
        assertEquals(shown(monthDay(0, 5)), day.getStringExtra("selectedToDate"));
        assertEquals("RenewalList", day.getStringExtra("selectedList"));

        ViewRenewalOrBusinessListActivity list = Robolectric.buildActivity(ViewRenewalOrBusinessListActivity.class, day).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.lvViewRenewalList);
        // For a client login the list uses the client adapter, whose rows show policy numbers and
        // the day of month.
        assertTrue(rows.getAdapter() instanceof ViewRenealOrBusinessListForClientAdapter);
        assertEquals(Arrays.asList("MOT-1", "HLT-2"), texts(rows, R.id.tvViewPolicyNo));
        assertEquals("05", texts(rows, R.id.tvViewDate).get(0));

        // Tapping the client name on a row opens that policy's detail screen, which shows NPAmt as
        // premium and NSAmt as SA.
        TestSupport.row(rows, 0).findViewById(R.id.tvViewClientName).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        ViewSelectedPolicyDetailsActivity details = Robolectric.buildActivity(ViewSelectedPolicyDetailsActivity.class, open).setup().get();
        assertEquals(Arrays.asList("MOT-1", "1000", "50000"), shows(details, R.id.tvPolicyNo, R.id.tvPremium, R.id.tvSA));

        // Pressing back on the month list is expected to finish it with RESULT_OK.
        monthList.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(monthList).getResultCode());
    }

    /**
     * Converts the yyyy-MM-dd date offset days from today into the dd-MMM-yyyy form the detail
     * screen shows.
     */
    private static String longDate(int offset) {
        return AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", day(offset));
    }

    /**
     * Logs in as Admin, stores the agent details that later form the share signature, and inserts
     * one policy with every detail field set. SelectedId "1" is expected to pick that policy, and
     * the type is passed both in the selectedList extra and in the static selectedType.
     */
    private ViewSelectedPolicyDetailsActivity openDetails(String type) {
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        new DatabaseHandler(app).insertUserInformation("Anita Agent", "Pune", "9800011111", "", "", "", "", "");
        TestSupport.insert(app, policy("Ravi Kumar", "MOT-1", day(355), "LD", day(-20), "PSD", day(-10),
                "CN", "Tata AIG", "GMN", "Private Car", "ST", "Package", "PA", "900", "SA", "45000", "NPAmt", "1000",
                "NSAmt", "50000", "NP1", "20", "DP", "10", "RN", "MH12AB1234", "MN", "9876543210", "AN", "Balaji Agency",
                "BA", "Alpha BA", "AgentContactNo", "9811122233", "Model", "Swift"));
        VariableDeclare.selectedType = type;
        Intent intent = new Intent(app, ViewSelectedPolicyDetailsActivity.class).putExtra("SelectedId", "1").putExtra("selectedList", type);
        return Robolectric.buildActivity(ViewSelectedPolicyDetailsActivity.class, intent).setup().get();
    }

    private static String sentText(Activity a) {
        return TestSupport.shared(a).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void renewalDetailsShareTheSignedReminderAfterConfirmingTheAmounts() {
        ViewSelectedPolicyDetailsActivity details = openDetails("RenewalList");
        // In renewal mode the dates come from PSD, the due date and LD in dd-MMM-yyyy form,
        // premium and SA show the renewal amounts NPAmt 1000 and NSAmt 50000, and NCB and discount
        // come from NP1 and DP.
        assertEquals(Arrays.asList("MOT-1", "Tata AIG", "Private Car", "Package", "1000", "50000", longDate(-10), longDate(355),
                        longDate(-20), "MH12AB1234", "20", "10", "9876543210", "Balaji Agency", "Alpha BA", "9811122233", "Swift"),
                shows(details, R.id.tvPolicyNo, R.id.tvCompanyName, R.id.tvProductName, R.id.tvProductType, R.id.tvPremium,
                        R.id.tvSA, R.id.tvStartDate, R.id.tvDueDate, R.id.tvLoginDate, R.id.tvRegNo, R.id.tvNCB, R.id.tvDiscount,
                        R.id.tvMobileNo, R.id.tvAgencyName, R.id.tvBAName, R.id.tvBANo, R.id.tvModel));
        // The call icon dials the stored mobile number directly with ACTION_CALL.
        details.findViewById(R.id.imgCall).performClick();
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9876543210", call.getDataString());

        // In renewal mode, share first opens a dialog pre-filled with the premium; the edited
        // value, 1100 here, takes the place of 1000 in the reminder that is sent.
        shadowOf(details).clickMenuItem(R.id.share);
        Dialog change = ShadowDialog.getLatestDialog();
        assertEquals("1000", ((EditText) change.findViewById(R.id.etPremium)).getText().toString());
        ((EditText) change.findViewById(R.id.etPremium)).setText("1100");
        change.findViewById(R.id.btnShareData).performClick();
        String text = sentText(details);
        // The reminder opens with the client's name and ends with the signature built from the
        // stored agent details.
        assertTrue(text, text.startsWith("\nDear Ravi Kumar\n\nThis is to remind you that your following insurance policy is due for renewal."));
        assertTrue(text, text.contains("\nPremium (\u20b9) : 1100\nSA : (\u20b9) : 50000\nStart Date : " + longDate(-10)
                + "\nEnd Date : " + longDate(355)));
        assertTrue(text, text.endsWith("\n\nBest Regards\nAnita Agent\n9800011111"));
    }

    @Test
    public void renewalDetailsSaveAsksForTheAmountsThenSharesTheScreenshot() {
        ViewSelectedPolicyDetailsActivity details = openDetails("RenewalList");
        // Runs the tasks queued on the main looper so that posted work finishes before the save
        // action is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(details).clickMenuItem(R.id.save);
        // Save starts nothing until the amounts dialog is confirmed.
        assertNull(shadowOf(details).getNextStartedActivity());
        Dialog change = ShadowDialog.getLatestDialog();
        ((EditText) change.findViewById(R.id.etSA)).setText("60000");
        ((EditText) change.findViewById(R.id.etPremium)).setText("0");
        // Confirming with SA 60000 and premium 0 writes 60000 into the SA field, fills the image
        // footer with the signature and hides the premium row.
        change.findViewById(R.id.btnShareData).performClick();

        assertEquals(Arrays.asList("60000", "Best Regards \nAnita Agent\n9800011111"), shows(details, R.id.tvSA, R.id.tvSaveImageFooter));
        assertEquals(View.GONE, details.findViewById(R.id.llPrem).getVisibility());
        String name = app.getString(R.string.app_name);
        // The screenshot is expected under external storage at app-name/app-name.png and must not
        // be empty.
        File shot = new File(Environment.getExternalStorageDirectory(), name + File.separator + name + ".png");
        assertTrue(shot.length() > 0);
        Intent send = TestSupport.shared(details);
        assertEquals("image/*", send.getType());
        // The share intent sends that same file as an image stream.
        assertEquals(shot, new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()));
    }

    @Test
    public void businessDetailsShowTheIssuedAmountsAndShareWithoutAReminder() {
        ViewSelectedPolicyDetailsActivity details = openDetails("BusinessList");
        // Business mode shows the issued amounts, PA 900 and SA 45000, in place of the renewal
        // amounts.
        assertEquals(Arrays.asList("900", "45000"), shows(details, R.id.tvPremium, R.id.tvSA));
        shadowOf(details).clickMenuItem(R.id.share);
        // No amounts dialog opens here; share sends a plain policy summary at once instead of the
        // renewal reminder.
        assertNull(ShadowDialog.getLatestDialog());
        String text = sentText(details);
        assertTrue(text, text.startsWith("\nDear Ravi Kumar\n\nPolicy No : MOT-1\nCompany : Tata AIG"));
        assertTrue(text, text.contains("\nPremium (\u20b9): 900\nSA : (\u20b9) : 45000"));
        assertTrue(text, text.endsWith("\n\nBest Regards\nAnita Agent\n9800011111"));
    }
}
