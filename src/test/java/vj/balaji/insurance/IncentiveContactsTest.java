/*
 * Robolectric tests of the incentive screens and the contact list, run against a local server
 * started from a temporary data folder plus the same policy rows written to the device database.
 * For incentives, a test logs in, opens IncentiveActivity, picks a scheme and sometimes a user
 * type and name, then clicks calculate. It follows the started intent into
 * ViewIncetiveReportActivity and checks the rows and totals against sums worked out from the
 * policies below. For contacts, it seeds one old client, syncs through the menu and confirm
 * dialog, and checks the list, filtering, and the call and mail buttons. Async tasks are held in
 * setUp and run explicitly, so each step's network work finishes at a known point.
 */
package vj.balaji.insurance;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import insurestub.StubServer;
import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.model.ContactListModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vj.balaji.insurance.TestSupport.settle;
import static vj.balaji.insurance.TestSupport.text;

/** The incentive report and the contacts, against the web service's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IncentiveContactsTest {
    /**
     * Holds the data folder the server reads its scheme files from; it is deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started in setUp and stopped in tearDown; aFractionalRateKeepsItsFraction replaces it
     * mid-test.
     */
    private StubServer server;
    private Context app;

    /**
     * The synced policies, the same on the device and at the service. The "Current Drive" scheme
     * runs from 60 days ago to 30 days ahead: RE Ravi Patil (41) wrote 20000 of health and
     * 10000 of motor in it, RM Meera Joshi (32) only the motor, RM Anil Kulkarni (31) the health
     * and 7000 more; the 5000 policy was logged in before the scheme.
     */
    private final List<Map<String, String>> policies = Arrays.asList(
            policy("Rajesh Mehta", "9890011001", "rajesh@mail.example", "Health Insurance", -10, "20000", "0", "1001", "31", "Anil Kulkarni", "41", "Ravi Patil"),
            policy("Sunita Rao", "9890022002", "", "Motor", -20, "9000", "1000", "1002", "32", "Meera Joshi", "41", "Ravi Patil"),
            policy("Rajesh Mehta", "9890011001", "rajesh@mail.example", "Health Insurance", -90, "5000", "0", "1003", "31", "Anil Kulkarni", "41", "Ravi Patil"),
            policy("Rahul Verma", "", "rahul@mail.example", "Health Insurance", -5, "7000", "0", "1004", "31", "Anil Kulkarni", "42", "Kiran Shah"));

    /**
     * loggedIn is a day offset from today, used for LD and PSD, with PED 364 days later; mi also
     * forms the NP value "P/" + mi, and every policy gets SA 100000 and Status 1.
     */
    private static Map<String, String> policy(String name, String mobile, String email, String type, int loggedIn,
                                              String premium, String od, String mi, String rm, String rmName,
                                              String re, String reName) {
        return TestSupport.policy("FNL", name, "MN", mobile, "Email", email, "ST", type, "NP", "P/" + mi,
                "LD", TestSupport.day(loggedIn), "PSD", TestSupport.day(loggedIn), "PED", TestSupport.day(loggedIn + 364),
                "AP", premium, "DO", od, "SA", "100000", "Status", "1", "MI", mi, "RI", rm, "REN", rmName,
                "RENew", re, "RENM", reName);
    }

    /**
     * Builds both scheme files, starts the server on them, then holds async tasks before the
     * policies go into the local database, so no screen's task runs before a test asks for it.
     */
    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        File data = folder.newFolder("data");
        // Only "Current Drive" covers the policies' dates: "Last Year Drive" ends 300 days ago,
        // before even the policy logged 90 days back, and that one is also before Current Drive's
        // start at -60.
        Files.write(new File(data, "schemes.tsv").toPath(), Arrays.asList(
                "SchemeIndex\tSchemeName\tSchemeFromDate\tSchemeToDate\tRemarks\tUpdateDateTime\tTarget",
                "1\tLast Year Drive\t" + TestSupport.day(-400) + "\t" + TestSupport.day(-300) + "\tOld\t2025-01-01 10:00:00\t10000",
                "2\tCurrent Drive\t" + TestSupport.day(-60) + "\t" + TestSupport.day(30) + "\tNow\t2026-01-01 10:00:00\t25000"),
                StandardCharsets.UTF_8);
        // Scheme 2 has a Travel rate but no Travel policy, which is why every report lists "Travel
        // 0 2".
        Files.write(new File(data, "scheme_rates.tsv").toPath(), Arrays.asList("SchemeIndex\tType\tComPer",
                "1\tHealth Insurance\t9", "2\tHealth Insurance\t5", "2\tMotor\t3", "2\tTravel\t2"), StandardCharsets.UTF_8);
        server = TestSupport.startStub(data, policies);
        TestSupport.holdAsyncTasks();
        TestSupport.insert(app, policies.toArray(new Map[0]));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * settle runs after setSelection so the spinner's selection handling, such as refilling the
     * name spinner, has happened before the next step.
     */
    private static void select(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        settle(activity);
    }

    /**
     * The held async tasks are run after setup so the scheme spinner is filled before a test reads
     * it.
     */
    private IncentiveActivity openIncentive() {
        IncentiveActivity incentive = Robolectric.buildActivity(IncentiveActivity.class).setup().get();
        TestSupport.runAsyncTasks();
        settle(incentive);
        return incentive;
    }

    /** Calculate, then the report as it shows once loaded. */
    private ViewIncetiveReportActivity calculate(IncentiveActivity incentive) {
        // The click must start exactly the report activity; that intent is then used to build the
        // report, whose own loading tasks are run before returning.
        incentive.findViewById(R.id.btnCalculateIncentive).performClick();
        Intent started = shadowOf(incentive).getNextStartedActivity();
        assertEquals(ViewIncetiveReportActivity.class.getName(), started.getComponent().getClassName());
        ViewIncetiveReportActivity report = Robolectric.buildActivity(ViewIncetiveReportActivity.class, started).setup().get();
        TestSupport.runAsyncTasks();
        settle(report);
        return report;
    }

    /** The report's rows as shown: type, amount, commission %. */
    private static List<String> reportRows(Activity report) {
        ListView list = (ListView) report.findViewById(R.id.lvViewIncentiveReport);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = TestSupport.row(list, i);
            rows.add(((TextView) row.findViewById(R.id.tvType)).getText() + " " + ((TextView) row.findViewById(R.id.tvAmount)).getText()
                    + " " + ((TextView) row.findViewById(R.id.tvTotalPer)).getText());
        }
        return rows;
    }

    /**
     * Order is target, achieved amount, achieved percentage, incentive amount.
     */
    private static List<String> totals(Activity report) {
        return Arrays.asList(text(report, R.id.tvTarget), text(report, R.id.tvAchieve), text(report, R.id.tvPercentage),
                text(report, R.id.tvTotalIncentiveAmt));
    }

    // ---------------------------------------------------------------- Incentive

    @Test
    public void incentiveOfAnReShowsTheEarnedIncentiveAndSavesThePicture() throws IOException {
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        IncentiveActivity incentive = openIncentive();
        Spinner schemes = (Spinner) incentive.findViewById(R.id.spnSearchScheme);
        // Two entries, one for each row in schemes.tsv; position 1 is "Current Drive".
        assertEquals(2, schemes.getAdapter().getCount());
        select(incentive, R.id.spnSearchScheme, 1);
        ((RadioButton) incentive.findViewById(R.id.rbRE)).setChecked(true);
        settle(incentive);
        assertEquals(2, ((Spinner) incentive.findViewById(R.id.spnSelectName)).getAdapter().getCount());
        // Position 1 in the RE list must be Ravi Patil, as the report's name asserts.
        select(incentive, R.id.spnSelectName, 1);

        ViewIncetiveReportActivity report = calculate(incentive);

        assertEquals("Current Drive", text(report, R.id.tvSchemeName));
        assertEquals("Ravi Patil", text(report, R.id.tvName));
        // Ravi's in-scheme policies are 1001 (health 20000) and 1002 (motor); the expected motor
        // amount of 10000 is that policy's 9000 AP plus 1000 DO, while 1003 falls before the
        // scheme.
        assertEquals(Arrays.asList("Health Insurance 20000 5", "Motor 10000 3", "Travel 0 2"), reportRows(report));
        // Achieved 20000 + 10000 = 30000 against 25000 is 120%; incentive is 20000 × 5% + 10000 ×
        // 3% = 1000 + 300 = 1300.
        assertEquals(Arrays.asList("25000", "30000", "120%", "1300"), totals(report));

        // Saving writes the report picture to external storage and offers it through a chooser
        // wrapping an image share of that file.
        shadowOf(report).clickMenuItem(R.id.save);

        File picture = new File(Environment.getExternalStorageDirectory(), "InsureSecure/InsureSecure.png");
        assertTrue(picture.length() > 0);
        Intent chooser = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(Uri.fromFile(picture), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void belowTheTargetNoIncentiveIsShown() {
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        IncentiveActivity incentive = openIncentive();
        select(incentive, R.id.spnSearchScheme, 1);
        // RM is the type chosen at the start.
        select(incentive, R.id.spnSelectName, 1);

        ViewIncetiveReportActivity report = calculate(incentive);

        // With the name spinner's position 1 under the default RM type, the report is for Meera
        // Joshi (RI 32).
        assertEquals("Meera Joshi", text(report, R.id.tvName));
        assertEquals(Arrays.asList("Health Insurance 0 5", "Motor 10000 3", "Travel 0 2"), reportRows(report));
        // Meera's only in-scheme policy is the 10000 motor one; 10000 of 25000 is 40%, and being
        // below target the incentive shows 0 rather than the 300 its rate would give.
        assertEquals(Arrays.asList("25000", "10000", "40%", "0"), totals(report));
    }

    @Test
    public void anRmCalculatesHisOwnIncentive() {
        // The last two arguments match Anil Kulkarni's REN and RI values on policies 1001, 1003
        // and 1004.
        TestSupport.login(app, "RM", "anil", "rm123", "Anil Kulkarni", "31");
        IncentiveActivity incentive = openIncentive();
        // For an RM the user-type and name choosers are hidden, so calculate uses the logged-in RM
        // alone.
        assertEquals(View.GONE, incentive.findViewById(R.id.llUserType).getVisibility());
        assertEquals(View.GONE, incentive.findViewById(R.id.llUserName).getVisibility());
        select(incentive, R.id.spnSearchScheme, 1);

        ViewIncetiveReportActivity report = calculate(incentive);

        assertEquals("Anil Kulkarni", text(report, R.id.tvName));
        // Policies 1001 (20000) and 1004 (7000) fall in the scheme and 1003 does not, giving 27000
        // of health.
        assertEquals(Arrays.asList("Health Insurance 27000 5", "Motor 0 3", "Travel 0 2"), reportRows(report));
        // 27000 of 25000 is 108%, and 27000 × 5% is 1350.
        assertEquals(Arrays.asList("25000", "27000", "108%", "1350"), totals(report));
    }

    @Test
    public void aFractionalRateKeepsItsFraction() throws IOException {
        // The rates file is rewritten while the server is stopped, and a new server is started on
        // the same folder with only a 2.5 health rate for scheme 2.
        server.stop();
        File data = new File(folder.getRoot(), "data");
        Files.write(new File(data, "scheme_rates.tsv").toPath(), Arrays.asList("SchemeIndex\tType\tComPer",
                "2\tHealth Insurance\t2.5"), StandardCharsets.UTF_8);
        server = TestSupport.startStub(data, policies);
        TestSupport.login(app, "RM", "anil", "rm123", "Anil Kulkarni", "31");
        IncentiveActivity incentive = openIncentive();
        select(incentive, R.id.spnSearchScheme, 1);

        ViewIncetiveReportActivity report = calculate(incentive);

        // 27000 at 2.5 % is 675, where a rate rounded to 3 % would give 810.
        assertEquals("675", text(report, R.id.tvTotalIncentiveAmt));
    }

    @Test
    public void incentiveWithoutNetworkOnlyAlerts() {
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        // The active network is removed before the screen opens, so its first alert appears on
        // creation and no scheme is loaded.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        IncentiveActivity incentive = openIncentive();
        assertEquals("Internet Enable Or Not ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(((Spinner) incentive.findViewById(R.id.spnSearchScheme)).getAdapter());

        // With no network the calculate click raises a second alert and starts no activity.
        incentive.findViewById(R.id.btnCalculateIncentive).performClick();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("PLease Connect With Internet ", shadowOf(alert).getTitle().toString());
        assertNull(shadowOf(incentive).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- Contacts

    private static List<String> contacts(ContactListActivity screen) {
        ListAdapter adapter = ((ListView) screen.findViewById(R.id.lvViewContacts)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((ContactListModel) adapter.getItem(i)).getClientName());
        }
        return names;
    }

    /**
     * "Old Client" is stored first so the test can see sync replace it; the confirm dialog's OK
     * must be clicked before the held tasks are run, and the returned screen has finished syncing.
     */
    private ContactListActivity syncContacts() {
        new DatabaseHandler(app).insertClientMaster("900", "Old Client", "9000000000", "old@mail.example");
        ContactListActivity screen = Robolectric.setupActivity(ContactListActivity.class);
        assertEquals(Arrays.asList("Old Client"), contacts(screen));
        // Sync asks for confirmation in a custom dialog, not an AlertDialog.
        shadowOf(screen).clickMenuItem(R.id.Sync);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Sync Alert", ((TextView) confirm.findViewById(R.id.tvErrorMessageHeading)).getText().toString());
        confirm.findViewById(R.id.btnErrorMessageOk).performClick();
        TestSupport.runAsyncTasks();
        return screen;
    }

    @Test
    public void syncReplacesTheContactsWithTheServicesAndTypingFilters() {
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        ContactListActivity screen = syncContacts();

        // The three distinct clients from the four policies, with Rajesh Mehta's two policies
        // giving one entry, and "Old Client" gone.
        assertEquals(Arrays.asList("Rajesh Mehta", "Sunita Rao", "Rahul Verma"), contacts(screen));
        ((EditText) screen.findViewById(R.id.etSearchContact)).setText("rao");
        assertEquals(Arrays.asList("Sunita Rao"), contacts(screen));
    }

    @Test
    public void syncWithRefusedCredentialsLeavesNoContacts() {
        TestSupport.login(app, "RE", "ravi", "wrong", "Ravi Patil", "41");
        ContactListActivity screen = syncContacts();

        // The service answers [{"Key":"0"}]; the screen empties the stored clients and adds none.
        assertEquals(0, new DatabaseHandler(app).getClientDetails().getCount());
        assertEquals(0, contacts(screen).size());
    }

    @Test
    public void syncWithoutNetworkOnlyAlerts() {
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        ContactListActivity screen = Robolectric.setupActivity(ContactListActivity.class);
        // The network is removed only after the screen is set up, so just the sync click meets the
        // missing connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        shadowOf(screen).clickMenuItem(R.id.Sync);

        assertEquals("Internet Enable Or Not ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // No confirmation was asked for.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void callAndMailButtonsStartTheirIntentsAndHideWhenBlank() {
        DatabaseHandler db = new DatabaseHandler(app);
        db.insertClientMaster("1", "Rajesh Mehta", "9890011001", "rajesh@mail.example");
        // An email of a single space counts as blank, so Sunita's mail button is hidden.
        db.insertClientMaster("2", "Sunita Rao", "9890022002", " ");
        db.insertClientMaster("3", "Rahul Verma", "", "rahul@mail.example");
        ContactListActivity screen = Robolectric.setupActivity(ContactListActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.lvViewContacts);
        View rajesh = TestSupport.row(list, 0);
        View sunita = TestSupport.row(list, 1);
        View rahul = TestSupport.row(list, 2);
        assertEquals(View.VISIBLE, sunita.findViewById(R.id.imgCall).getVisibility());
        assertEquals(View.GONE, sunita.findViewById(R.id.imgMail).getVisibility());
        assertEquals(View.GONE, rahul.findViewById(R.id.imgCall).getVisibility());
        assertEquals(View.VISIBLE, rahul.findViewById(R.id.imgMail).getVisibility());

        // Without CALL_PHONE the call click starts nothing; granting it lets the same button start
        // ACTION_CALL with the row's mobile.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        rajesh.findViewById(R.id.imgCall).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        rajesh.findViewById(R.id.imgCall).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9890011001", call.getDataString());

        // The mail click sends a mailto intent addressed to the row's email.
        rajesh.findViewById(R.id.imgMail).performClick();
        Intent mail = TestSupport.shared(screen);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("rajesh@mail.example", mail.getData().getSchemeSpecificPart());
    }
}
