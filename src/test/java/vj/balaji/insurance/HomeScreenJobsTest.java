/*
 * Exercises HomeScreenActivity after login with Robolectric. It covers the start screen storing
 * the profile, which home page each role gets, and the dashboard's totals, pie chart and links. It
 * also covers the business, renewal and client month tiles and the drawer's profile, what's-new,
 * toll-free, share, log-out and back handling. Each test logs a role in through TestSupport, seeds
 * policies with TestSupport.insert, opens the home with openHome(), and reads views by id.
 * Expected months and financial-year bounds are built from today's Calendar. Screens hand the
 * selected list over in static VariableDeclare fields, so tests assert on those fields directly.
 */
package vj.balaji.insurance;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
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
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.Fragments.AdminFragments.HomeFragmentAdmin;
import vj.balaji.insurance.Fragments.ClientsFragments.HomeFragmentClinet;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.model.WhatsNewItems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vj.balaji.insurance.TestSupport.drawer;
import static vj.balaji.insurance.TestSupport.openHome;
import static vj.balaji.insurance.TestSupport.page;
import static vj.balaji.insurance.TestSupport.settle;
import static vj.balaji.insurance.TestSupport.text;

/** The home screen after login: each role's home page, its dashboard and charts, and the drawer items. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenJobsTest {
    /**
     * Indexed by Calendar.MONTH, which counts January as 0, so MONTH_IDS[month] is this month's
     * tile.
     */
    private static final int[] MONTH_IDS = {R.id.tvJan, R.id.tvFeb, R.id.tvMar, R.id.tvApr, R.id.tvMay, R.id.tvJun,
            R.id.tvJul, R.id.tvAug, R.id.tvSep, R.id.tvOct, R.id.tvNov, R.id.tvDec};
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The start fetches its feeds only with a network; without one it goes straight on.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Pairs with the TestSupport.runAsyncTasks calls below, which run the start's background
        // work.
        TestSupport.holdAsyncTasks();
        // The renewal and business pages set it; the dashboard's month tile clears it.
        VariableDeclare.isRenwalOrBusinessCalCall = false;
    }

    @Test
    public void theStartStoresTheProfileAndEachRoleGetsItsHomePage() {
        // The first start of a fresh install clears the login, so the app has started once before.
        Robolectric.setupActivity(FirstScreenAcitivity.class);
        TestSupport.login(app, "Client", "rajesh", "cl123", "", "101");
        // This second start finds the stored login and, once its background work has run, goes on
        // to the home screen.
        FirstScreenAcitivity start = Robolectric.setupActivity(FirstScreenAcitivity.class);
        TestSupport.runAsyncTasks();
        // The start's own intent is reused to build the home, so the home gets the same extras.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        // A client has no BA name, so the profile takes the user name.
        Cursor user = new DatabaseHandler(app).getUserAvailableOrNot();
        user.moveToFirst();
        // The stored name is the login's user name because the client's BA name is empty; the city
        // is stored empty and the start date is today.
        assertEquals("rajesh", user.getString(user.getColumnIndex("name")));
        assertEquals("", user.getString(user.getColumnIndex("city")));
        // The stored device id equals the one AppsVar gives for this context.
        assertEquals(AppsVar.getDeviceId(app), user.getString(user.getColumnIndex("device_id")));
        assertEquals(TestSupport.day(0), user.getString(user.getColumnIndex("start_date")));

        HomeScreenActivity home = settle(Robolectric.buildActivity(HomeScreenActivity.class, next).setup().get());
        // A client's home page is HomeFragmentClinet, added under the tag "Home".
        assertEquals(HomeFragmentClinet.class, homePage(home).getClass());
        assertEquals("Welcome rajesh", home.getSupportActionBar().getTitle().toString());

        // "A" roles expect HomeFragmentAdmin and "C" roles expect HomeFragmentClinet; Client was
        // checked above.
        String[][] roles = {{"Admin", "A"}, {"Branch", "A"}, {"SubBroker", "A"}, {"SE", "A"}, {"RM", "C"}, {"RE", "C"}};
        for (String[] role : roles) {
            // Each login changes only the stored login, not the profile the start stored, so the
            // title keeps that profile's name.
            TestSupport.login(app, role[0], "u", "p", "", "1");
            home = openHome();
            // The role name is the assertion message, so a failure names the role.
            assertEquals(role[0], role[1].equals("A") ? HomeFragmentAdmin.class : HomeFragmentClinet.class, homePage(home).getClass());
            assertEquals(role[0], "Welcome rajesh", home.getSupportActionBar().getTitle().toString());
        }
    }

    @Test
    public void dashboardShowsTheUsersTotalsAndItsPieChart() {
        // The sub-broker's id is 11, so only rows whose SBI is 11 count.
        TestSupport.login(app, "SubBroker", "sharma", "sb123", "Sharma Associates", "11");
        // A fixed sync date, so the label can be compared exactly.
        app.getSharedPreferences(VariableDeclare.LastSyncDate, Context.MODE_PRIVATE).edit()
                .putString(VariableDeclare.LastSyncDate, "17-Dec-2026 09:00:00 PM").commit();
        // year[0] and year[1] bound the financial year holding today; for example, 2024-04-01 and
        // 2025-03-31 for any day from April 2024 to March 2025.
        String[] year = financialYear();
        TestSupport.insert(app,
                // This month's business.
                TestSupport.policy("ST", "Motor", "LD", TestSupport.day(0), "PED", TestSupport.day(400), "PA", "3000",
                        "AP", "2500", "DO", "500", "Status", "1", "SBI", "11"),
                // Business of another month of the financial year.
                TestSupport.policy("ST", "Health", "LD", otherMonthOf(year), "PED", TestSupport.day(400), "PA", "1000",
                        "AP", "1000", "DO", "0", "Status", "1", "SBI", "11"),
                // Logged in the year before, due for renewal this month.
                TestSupport.policy("ST", "Motor", "LD", shift(year[0], -1), "PED", TestSupport.day(0), "PA", "900",
                        "AP", "800", "DO", "200", "Status", "1", "SBI", "11"),
                // Another sub-broker's policy counts nowhere.
                TestSupport.policy("ST", "Fire", "LD", TestSupport.day(0), "PED", TestSupport.day(0), "PA", "5000",
                        "AP", "5000", "DO", "0", "Status", "1", "SBI", "12"));

        HomeScreenActivity home = openHome();
        View dashboard = page(home, 0).getView();
        assertEquals("Last Update On :17-Dec-2026 09:00:00 PM", text(dashboard, R.id.tvLastSyncOn));
        // 4000 is the first two rows, 2500 + 500 and 1000 + 0; the renewal row was logged before
        // the year began, and the last row is another sub-broker's.
        assertEquals("4000", text(dashboard, R.id.tvYearlyBusinessPremium));
        assertEquals("NOP - 2", text(dashboard, R.id.tvYearlyBusinessNOP));
        // Only the first row was logged this month: 2500 + 500 = 3000.
        assertEquals("3000", text(dashboard, R.id.tvMonthlyBusinessPremium));
        assertEquals("NOP - 1", text(dashboard, R.id.tvMonthlyBusinessNOP));
        // The renewal tile adds AP and DO, 800 + 200 = 1000, not the row's PA of 900; the row
        // counts because its end date is today.
        assertEquals("1000", text(dashboard, R.id.tvMonthlyRenewalPremium));
        assertEquals("NOP - 1", text(dashboard, R.id.tvMonthlyRenewalNOP));

        // Health has a quarter of the year's premium and is drawn first, clockwise from the top.
        ListView legend = (ListView) dashboard.findViewById(R.id.lvViewProductTypeName);
        // The legend lists the two product types of the year's business, Health and Motor.
        assertEquals(2, legend.getAdapter().getCount());
        View chart = dashboard.findViewById(R.id.chart1);
        // At 45 degrees the tap falls in Health's slice, which spans 0 to 90 degrees as the
        // quarter drawn first; 270 degrees lands in Motor's span from 90 to 360.
        tapSlice(chart, 45);
        assertEquals("Health (25%)", ShadowToast.getTextOfLatestToast());
        tapSlice(chart, 270);
        assertEquals("Motor (75%)", ShadowToast.getTextOfLatestToast());

        // The renewal premium tile opens this month's renewal list with dd-MM-yyyy bounds and
        // leaves the static flag false.
        dashboard.findViewById(R.id.tvMonthlyRenewalPremium).performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(CallFormHomeRenewalListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("RenewalList", list.getStringExtra("selectedList"));
        assertEquals(monthBound(true, "dd-MM-yyyy"), list.getStringExtra("selectedFromDate"));
        assertEquals(monthBound(false, "dd-MM-yyyy"), list.getStringExtra("selectedToDate"));
        assertFalse(VariableDeclare.isRenwalOrBusinessCalCall);
        // The yearly business icon opens the business list from 1 April to 31 March of the
        // financial year; for example, 01-04-2024 to 31-03-2025.
        dashboard.findViewById(R.id.ivYB).performClick();
        list = shadowOf(home).getNextStartedActivity();
        assertEquals("BusinessList", list.getStringExtra("selectedList"));
        assertEquals("01-04-" + year[0].substring(0, 4), list.getStringExtra("selectedFromDate"));
        assertEquals("31-03-" + year[1].substring(0, 4), list.getStringExtra("selectedToDate"));
    }

    @Test
    public void dashboardBeforeAnySyncHasNoChartAndNoYearlyList() {
        // An admin with no stored sync date and no policies.
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        HomeScreenActivity home = openHome();
        View dashboard = page(home, 0).getView();
        assertEquals("No Last Update Found", text(dashboard, R.id.tvLastSyncOn));
        // With no rows there is no chart data, so the legend gets no adapter.
        assertNull(((ListView) dashboard.findViewById(R.id.lvViewProductTypeName)).getAdapter());
        dashboard.findViewById(R.id.ivYB).performClick();
        // With nothing stored, the yearly icon starts no list.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void businessAndRenewalPagesShowTheMonthAndOpenItsList() {
        // A branch with id 21; the last row below has BI 22 and counts nowhere.
        TestSupport.login(app, "Branch", "pune", "br123", "Pune Branch", "21");
        TestSupport.insert(app,
                TestSupport.policy("LD", TestSupport.day(0), "PED", TestSupport.day(0), "AP", "1200", "DO", "300", "Status", "1", "BI", "21"),
                TestSupport.policy("LD", TestSupport.day(0), "PED", TestSupport.day(400), "AP", "1000", "DO", "0", "Status", "1", "BI", "21"),
                TestSupport.policy("LD", TestSupport.day(0), "PED", TestSupport.day(0), "AP", "7000", "DO", "0", "Status", "1", "BI", "22"));
        int month = Calendar.getInstance().get(Calendar.MONTH);
        HomeScreenActivity home = openHome();

        // Each entry gives the page index, the expected tile text, the list name and the
        // selectedType the tile sets.
        String[][] pages = {{"1", "2500", "BusinessList", "Business"}, {"2", "1500", "RenewalList", "Renewal"}};
        for (String[] p : pages) {
            View view = page(home, Integer.parseInt(p[0])).getView();
            // Business: both BI 21 rows were logged today, so 1200 + 300 + 1000 + 0 = 2500.
            // Renewal: only the first row ends today, so 1200 + 300 = 1500.
            assertEquals(p[2], p[1], text(view, MONTH_IDS[month]));
            view.findViewById(MONTH_IDS[month]).performClick();
            Intent list = shadowOf(home).getNextStartedActivity();
            assertEquals(CallFormHomeRenewalListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(p[2], list.getStringExtra("selectedList"));
            // These pages pass yyyy-MM-dd bounds, unlike the dashboard's dd-MM-yyyy.
            assertEquals(monthBound(true, "yyyy-MM-dd"), list.getStringExtra("selectedFromDate"));
            assertEquals(monthBound(false, "yyyy-MM-dd"), list.getStringExtra("selectedToDate"));
            assertEquals(p[3], VariableDeclare.selectedType);
            // selectedMonth counts from 1, one more than Calendar.MONTH.
            assertEquals(month + 1, VariableDeclare.selectedMonth);
            assertTrue(VariableDeclare.isRenwalOrBusinessCalCall);
        }
    }

    @Test
    public void clientPageShowsTheMonthsRenewalsAndOpensTheMonth() {
        TestSupport.login(app, "Client", "rajesh", "cl123", "", "101");
        // The client page adds the NPAmt of this client's rows that end this month.
        TestSupport.insert(app,
                TestSupport.policy("PED", TestSupport.day(0), "NPAmt", "1500", "Status", "1", "GI", "101"),
                TestSupport.policy("PED", TestSupport.day(0), "NPAmt", "500.4", "Status", "1", "GI", "101"),
                TestSupport.policy("PED", TestSupport.day(0), "NPAmt", "9000", "Status", "1", "GI", "102"));
        int month = Calendar.getInstance().get(Calendar.MONTH);
        HomeScreenActivity home = openHome();
        View view = homePage(home).getView();
        assertEquals("No Last Update Found", text(view, R.id.tvLastSyncOn));
        // 1500 + 500.4 = 2000.4 is shown as the whole number 2000; the 9000 row belongs to GI 102.
        assertEquals("2000", text(view, MONTH_IDS[month]));

        // A client's month tile opens ViewMonthlyListActivity, not the renewal list screen.
        view.findViewById(MONTH_IDS[month]).performClick();
        assertEquals(ViewMonthlyListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Renewal", VariableDeclare.selectedType);
        assertEquals(month + 1, VariableDeclare.selectedMonth);
    }

    @Test
    public void myProfileShowsAndUpdatesTheStoredProfile() {
        TestSupport.login(app, "RM", "anil", "rm123", "Anil Mehta", "31");
        // Seeds the profile row the page loads, since this test never runs the start that would
        // write it.
        new DatabaseHandler(app).insertUserInformation("Anil Mehta", "Pune", "9822012345", "anil@example.com", "dev", TestSupport.day(0), "", "");
        HomeScreenActivity home = openHome();
        View profile = drawer(home, R.id.MenuMyProfile, "My Profile").getView();
        // Opening the profile also retitles the action bar.
        assertEquals("My Profile", home.getSupportActionBar().getTitle().toString());
        assertEquals("Anil Mehta", text(profile, R.id.etMyProfileUserName));
        assertEquals("Pune", text(profile, R.id.etMyProfileCity));
        assertEquals("9822012345", text(profile, R.id.etMyProfileMobNo));
        assertEquals("anil@example.com", text(profile, R.id.etMyProfileEmail));

        // All four values are valid: a name of letters and a space, a phone with a plus sign and
        // spaces, and an ordinary email.
        fill(profile, "Anil Kumar", "New Delhi", "+91 98220 54321", "anil.k@example.com");
        profile.findViewById(R.id.btnMyProfileUpdate).performClick();
        // The update writes the edited values over the stored profile and confirms with a toast.
        assertEquals("Update Successfully", ShadowToast.getTextOfLatestToast());
        Cursor user = new DatabaseHandler(app).getUserAvailableOrNot();
        user.moveToFirst();
        assertEquals("Anil Kumar", user.getString(user.getColumnIndex("name")));
        assertEquals("New Delhi", user.getString(user.getColumnIndex("city")));
        assertEquals("+91 98220 54321", user.getString(user.getColumnIndex("phone_number")));
        assertEquals("anil.k@example.com", user.getString(user.getColumnIndex("email_id")));

        // Ok restarts the home screen and finishes this one.
        profile.findViewById(R.id.btnMyProfileOk).performClick();
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void myProfileRefusesEmptyAndInvalidFields() {
        TestSupport.login(app, "RM", "anil", "rm123", "Anil Mehta", "31");
        // The stored profile has an empty city, phone and email.
        new DatabaseHandler(app).insertUserInformation("Anil Mehta", "", "", "", "dev", TestSupport.day(0), "", "");
        HomeScreenActivity home = openHome();
        View profile = drawer(home, R.id.MenuMyProfile, "My Profile").getView();

        // Each field breaks one rule: the name has a digit, the phone has no digits at all, and
        // the email has no domain; the city is valid.
        fill(profile, "Anil 2", "Pune", "call me", "anil@");
        profile.findViewById(R.id.btnMyProfileUpdate).performClick();
        assertEquals("Please Enter only a to z OR A to Z...", error(profile, R.id.etMyProfileUserName));
        assertNull(((EditText) profile.findViewById(R.id.etMyProfileCity)).getError());
        assertEquals("NOT VALID CONTACT NO...", error(profile, R.id.etMyProfileMobNo));
        // An incomplete email gets the same "Required..." message as an empty one.
        assertEquals("Required...", error(profile, R.id.etMyProfileEmail));

        // A city of a single space is treated as empty.
        fill(profile, "", " ", "", "");
        profile.findViewById(R.id.btnMyProfileUpdate).performClick();
        assertEquals("Required...", error(profile, R.id.etMyProfileUserName));
        assertEquals("Required...", error(profile, R.id.etMyProfileCity));

        // No toast appeared and the stored name is unchanged, so neither tap updated the profile.
        assertNull(ShadowToast.getTextOfLatestToast());
        Cursor user = new DatabaseHandler(app).getUserAvailableOrNot();
        user.moveToFirst();
        assertEquals("Anil Mehta", user.getString(user.getColumnIndex("name")));
    }

    @Test
    public void whatsNewListsTheNewestFiveOrSaysThereAreNone() {
        TestSupport.login(app, "Client", "rajesh", "cl123", "", "101");
        HomeScreenActivity home = openHome();
        drawer(home, R.id.MenuWhatsNew, "What's New");
        // With no stored entries, the item shows only a toast.
        assertEquals("No New Updates", ShadowToast.getTextOfLatestToast());

        DatabaseHandler db = new DatabaseHandler(app);
        // Id, date and version rise together over the six entries, so entry 6 is the newest by any
        // of them.
        for (int i = 1; i <= 6; i++) {
            db.insertWhatsNew("" + i, "InsureSecure", "2026-0" + i + "-01", "Change " + i, "1." + i, "");
        }
        // The home is reopened so the page loads the new entries.
        home = openHome();
        ListView list = (ListView) drawer(home, R.id.MenuWhatsNew, "What's New").getView().findViewById(R.id.llViewWhatsNew);
        // Only five are listed, newest first: entry 6 down to entry 2, with entry 1 dropped.
        assertEquals(5, list.getAdapter().getCount());
        WhatsNewItems newest = (WhatsNewItems) list.getAdapter().getItem(0);
        assertEquals("Change 6", newest.getChanges());
        assertEquals("1.6", newest.getVersionID());
        assertEquals("Change 2", ((WhatsNewItems) list.getAdapter().getItem(4)).getChanges());
    }

    @Test
    public void tollFreeDialsOnlyWhenCallingIsAllowed() {
        TestSupport.login(app, "Client", "rajesh", "cl123", "", "101");
        HomeScreenActivity home = openHome();
        View page = drawer(home, R.id.MenuTollFreeNo, "Toll Free No").getView();
        assertEquals("Toll Free No", home.getSupportActionBar().getTitle().toString());
        // Without CALL_PHONE granted, the tap starts nothing.
        page.findViewById(R.id.ibApollo).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        // Granting the permission on the application makes the same tap place the call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        page.findViewById(R.id.ibApollo).performClick();
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:18001020333", call.getData().toString());
    }

    @Test
    public void shareAppOffersTheAppWithTheCompanyNumber() {
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        HomeScreenActivity home = openHome();
        // Share App opens no page of its own, only a chooser.
        drawer(home, R.id.MenuShareApp, null);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Tell A Friend", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real send intent in EXTRA_INTENT, as Intent.createChooser builds
        // it.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text names the app, links a details?id= page by package name, and gives the company
        // number from resources.
        assertTrue(text, text.contains("product named " + app.getString(R.string.app_name) + "."));
        assertTrue(text, text.contains("details?id=" + app.getPackageName()));
        assertTrue(text, text.contains("Call On " + app.getString(R.string.CompanyContactNo) + "."));
    }

    @Test
    public void logOutClearsTheLoginAndTheStartShowsTheLoginScreen() {
        // Seeds what a sub-broker session leaves behind: a profile, a client contact and a 9000
        // policy. Later checks then show whether log-out cleared them.
        TestSupport.login(app, "SubBroker", "sharma", "sb123", "Sharma Associates", "11");
        // What sharma's start and syncs stored.
        new DatabaseHandler(app).insertUserInformation("Sharma Associates", "", "", "", "dev", TestSupport.day(0), "", "");
        new DatabaseHandler(app).insertClientMaster("1", "Sharma Client", "9000000000", "");
        TestSupport.insert(app, RenewalBusinessListTest.policy("Sharma Client", "MOT-1", TestSupport.day(0), "NPAmt", "9000"));
        HomeScreenActivity home = openHome();
        drawer(home, R.id.MenuLogOuut, null);

        // Log out sets the logged-in flag to false and blanks the user name, password and role.
        assertFalse(app.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, Context.MODE_PRIVATE).getBoolean(VariableDeclare.DATA_IS_LOGIN, true));
        for (String name : new String[]{VariableDeclare.USER_NAME, VariableDeclare.USER_PASSWORD, VariableDeclare.USER_ROLE}) {
            assertEquals(name, "", app.getSharedPreferences(name, Context.MODE_PRIVATE).getString(name, null));
        }
        // The BA name is kept.
        assertEquals("Sharma Associates", app.getSharedPreferences(VariableDeclare.BA_NAME, Context.MODE_PRIVATE).getString(VariableDeclare.BA_NAME, null));
        // Log out also finishes the home and restarts the start screen.
        assertTrue(home.isFinishing());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FirstScreenAcitivity.class.getName(), next.getComponent().getClassName());

        FirstScreenAcitivity start = Robolectric.buildActivity(FirstScreenAcitivity.class, next).setup().get();
        // With no login, the start sends the user to ChooseRoleActivity.
        assertEquals(ChooseRoleActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // The next user sees only what its own start and sync store.
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        // The start rewrites the profile for the new login, so the title becomes "Welcome admin".
        Robolectric.setupActivity(FirstScreenAcitivity.class);
        TestSupport.runAsyncTasks();
        assertEquals("Welcome admin", openHome().getSupportActionBar().getTitle().toString());
        TestSupport.insert(app, RenewalBusinessListTest.policy("Admin Client", "HLT-2", TestSupport.day(0), "NPAmt", "500"));
        Intent month = new Intent(app, CallFormHomeRenewalListActivity.class).putExtra("selectedList", "RenewalList");
        // The list screen adds up what is stored and shows 500, not 9500, so the sub-broker's 9000
        // policy is gone.
        assertEquals("500", text(Robolectric.buildActivity(CallFormHomeRenewalListActivity.class, month).setup().get(), R.id.tvGrossPremium));
        ContactListActivity contacts = Robolectric.setupActivity(ContactListActivity.class);
        // With no stored contacts the list gets no adapter.
        assertNull(((ListView) contacts.findViewById(R.id.lvViewContacts)).getAdapter());
    }

    @Test
    public void backClosesTheDrawerThenGoesHomeThenLeaves() {
        TestSupport.login(app, "Client", "rajesh", "cl123", "", "101");
        new DatabaseHandler(app).insertUserInformation("rajesh", "", "", "", "dev", TestSupport.day(0), "", "");
        HomeScreenActivity home = openHome();
        // Opening My Profile moves away from the home page; navItemIndex is 2 while the profile
        // shows.
        drawer(home, R.id.MenuMyProfile, "My Profile");
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is fully open at once.
        drawer.openDrawer(GravityCompat.START, false);
        settle(home);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The first back only closes the drawer.
        home.onBackPressed();
        // The drawer slides shut over the next frames, which move it on as they draw.
        for (int frame = 0; frame < 60; frame++) {
            // Each step advances the clock by one 16 ms frame; the next line moves the closing
            // drawer on. Sixty frames give it about a second to shut.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The page is still My Profile, with navItemIndex 2.
        assertEquals(2, HomeScreenActivity.navItemIndex);

        // With the drawer shut and a non-home page showing, the second back returns to the home
        // page.
        home.onBackPressed();
        settle(home);
        assertEquals(HomeFragmentClinet.class, homePage(home).getClass());
        assertEquals("Welcome rajesh", home.getSupportActionBar().getTitle().toString());
        assertFalse(home.isFinishing());

        // On the home page, back finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private static Fragment homePage(HomeScreenActivity home) {
        // The role's home page is the fragment added under the tag "Home".
        return home.getSupportFragmentManager().findFragmentByTag("Home");
    }

    /** A tap halfway out from the pie's centre, at the angle clockwise from the top. */
    private static void tapSlice(View view, double degrees) {
        // Both events share one down time, and the up comes 50 ms later, so the chart sees a short
        // tap.
        long now = SystemClock.uptimeMillis();
        // A quarter of the smaller side is half the radius of a circle that fills the view.
        double r = Math.min(view.getWidth(), view.getHeight()) / 4.0;
        float x = (float) (view.getWidth() / 2.0 + Math.sin(Math.toRadians(degrees)) * r);
        // Screen y grows downward, so the cosine is subtracted: 0 degrees points straight up and
        // 90 points right. At 45 degrees with r = 100, the tap is about 71 px right of and 71 px
        // above the centre.
        float y = (float) (view.getHeight() / 2.0 - Math.cos(Math.toRadians(degrees)) * r);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void fill(View profile, String name, String city, String phone, String email) {
        ((EditText) profile.findViewById(R.id.etMyProfileUserName)).setText(name);
        ((EditText) profile.findViewById(R.id.etMyProfileCity)).setText(city);
        ((EditText) profile.findViewById(R.id.etMyProfileMobNo)).setText(phone);
        ((EditText) profile.findViewById(R.id.etMyProfileEmail)).setText(email);
    }

    private static String error(View view, int id) {
        // String.valueOf turns a missing error into the text "null", so the assertions compare
        // plain strings.
        return String.valueOf(((TextView) view.findViewById(id)).getError());
    }

    /** The financial year, April to March, holding today, as yyyy-MM-dd bounds. */
    private static String[] financialYear() {
        Calendar c = Calendar.getInstance();
        // January to March belong to the year that began the April before: in February 2025, from
        // is 2024, giving 2024-04-01 to 2025-03-31.
        int from = c.get(Calendar.MONTH) < Calendar.APRIL ? c.get(Calendar.YEAR) - 1 : c.get(Calendar.YEAR);
        return new String[]{from + "-04-01", (from + 1) + "-03-31"};
    }

    /** A day of the financial year outside this month. */
    private static String otherMonthOf(String[] year) {
        // In April the year's first day falls in this month, so the last day, 31 March of the next
        // year, is used instead.
        return Calendar.getInstance().get(Calendar.MONTH) == Calendar.APRIL ? year[1] : year[0];
    }

    private static String shift(String isoDay, int years) {
        // Only the year digits change: shift("2024-04-01", -1) gives "2023-04-01".
        return (Integer.parseInt(isoDay.substring(0, 4)) + years) + isoDay.substring(4);
    }

    /** This month's first or last day in the pattern. */
    private static String monthBound(boolean first, String pattern) {
        Calendar c = Calendar.getInstance();
        // getActualMaximum gives the month's real length; for example, 29 in a leap-year February.
        c.set(Calendar.DAY_OF_MONTH, first ? 1 : c.getActualMaximum(Calendar.DAY_OF_MONTH));
        // The pattern matches what each screen passes: dd-MM-yyyy for the dashboard and yyyy-MM-dd
        // for the month pages.
        return new SimpleDateFormat(pattern).format(c.getTime());
    }
}
