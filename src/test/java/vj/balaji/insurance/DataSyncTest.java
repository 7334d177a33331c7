/*
 * Drives the home screen's Sync menu item end to end against a StubServer seeded with policy rows,
 * then checks three results: the policy table through stored(), the last-sync preference through
 * lastSync(), and whether the home page restarted through restarted(). Each test seeds the server
 * and logs a role in through TestSupport. It then taps Sync with tapSync() and, if it confirms,
 * lets the background work run through sync(). Rows carry six role id columns. The tests check
 * that each role replaces only rows holding its own id, that a repeated sync replaces rather than
 * appends, and that the admin sync pages by master index. They also check how cancel, a missing
 * password, no network and rejected credentials end.
 */
package vj.balaji.insurance;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import insurestub.StubServer;
import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.Fragments.AdminFragments.AdminHomeFregment;
import vj.balaji.insurance.Fragments.AdminFragments.HomeFragmentAdmin;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's Sync: confirm, then DataSync against the web service's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncTest {
    /**
     * Gives each test a fresh directory for the StubServer's data, which JUnit removes afterwards,
     * so one test's rows never reach the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Stays null in the test that needs no network, and is set back to null by the test that stops
     * it mid-sync, so stopService() never stops a server twice.
     */
    private StubServer server;
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // From here the tests advance the sync's background work only through
        // TestSupport.runAsyncTasks or runNextAsyncTask, which lets one test stop the server
        // between two steps.
        TestSupport.holdAsyncTasks();
    }

    @After
    public void stopService() {
        if (server != null) {
            server.stop();
        }
    }

    /** A policy row whose role ids are SBI, GI, RI, BI, RENew, SI in that order. */
    private static Map<String, String> row(String no, String mi, String status, String... ids) {
        // Every row is logged and started today and ends 364 days on, so it counts as this month's
        // business. With AP 1000 and DO 200, a default row is worth 1200 on the dashboard. MI is
        // the master index the admin sync pages by; Status 1 marks a master and 0 a sub-row.
        return TestSupport.policy("FNL", "Client " + no, "NP", no, "ST", "Motor", "Status", status, "MI", mi,
                "LD", TestSupport.day(0), "PSD", TestSupport.day(0), "PED", TestSupport.day(364), "AP", "1000", "DO", "200",
                "SBI", ids[0], "GI", ids[1], "RI", ids[2], "BI", ids[3], "RENew", ids[4], "SI", ids[5]);
    }

    /** Rows of two id sets; the sub-row (Status 0) belongs to the first master. */
    private static List<Map<String, String>> twoUsersRows() {
        // P3 carries the second id set (12, 102, 32, 22, 42, 52), so a user of the first set must
        // never store it; its 9000 premium would show on the dashboard if it did.
        Map<String, String> other = row("P3", "3", "1", "12", "102", "32", "22", "42", "52");
        other.put("AP", "9000");
        // P2 shares P1's ids but has AP 500 and DO 0, which gives the dashboard a second,
        // different amount to add.
        Map<String, String> second = row("P2", "2", "1", "11", "101", "31", "21", "41", "51");
        second.put("AP", "500");
        second.put("DO", "0");
        return Arrays.asList(row("P1", "1", "1", "11", "101", "31", "21", "41", "51"),
                row("P1-member", "1", "0", "11", "101", "31", "21", "41", "51"), second, other);
    }

    /** Opens the home page and taps the drawer's Sync; the confirm dialog is then showing. */
    private HomeScreenActivity tapSync(HomeScreenActivity home) {
        // The first idle lets the new activity finish its pending main-thread work before the menu
        // is used; the second runs what the Sync item posted, so the dialog exists when this
        // returns.
        shadowOf(getMainLooper()).idle();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.MenuSync, 0);
        shadowOf(getMainLooper()).idle();
        return home;
    }

    /** Taps Sync, answers Yes and lets every sync batch finish. */
    private HomeScreenActivity sync(HomeScreenActivity home) {
        tapSync(home);
        // The newest dialog should be the confirm dialog, and the message check fails early if
        // another one, such as the internet alert, came up instead.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure You want to Sync?", ((TextView) confirm.findViewById(R.id.tvErrorMessageText)).getText().toString());
        confirm.findViewById(R.id.btnErrorMessageOk).performClick();
        // Only after this does the table reflect the sync; the paging-failure test steps with
        // runNextAsyncTask instead.
        TestSupport.runAsyncTasks();
        return home;
    }

    /** The home page the sync restarted. */
    private HomeScreenActivity restarted(HomeScreenActivity home) {
        // A finished sync starts a new HomeScreenActivity and finishes the current one; both are
        // checked before the page is rebuilt from that same intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // setup() takes the new activity through create, start and resume, and the idle lets its
        // fragments attach so their views can be read.
        HomeScreenActivity again = Robolectric.buildActivity(HomeScreenActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
        return again;
    }

    /** The stored policies as "PolicyNo Status", sorted. */
    private List<String> stored() {
        // Reads through the handler's own query and turns each row into "PolicyNo Status", so a
        // sub-row (Status 0) stays distinct from its master.
        Cursor c = new DatabaseHandler(app).CheckGIDataAvailableOrNot();
        List<String> rows = new ArrayList<>();
        while (c.moveToNext()) {
            rows.add(c.getString(c.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO)) + " "
                    + c.getString(c.getColumnIndex(DatabaseHandler.POLICY_MASTER_STATUS)));
        }
        c.close();
        // Sorting makes comparisons independent of insertion and page order; "P1 1" sorts before
        // "P1-member 0" because a space precedes a hyphen.
        Collections.sort(rows);
        return rows;
    }

    private String lastSync() {
        // The preference file and its key share the name LastSyncDate; null means no sync has
        // written it yet.
        return app.getSharedPreferences(VariableDeclare.LastSyncDate, Context.MODE_PRIVATE).getString(VariableDeclare.LastSyncDate, null);
    }

    @Test
    public void subBrokerSyncStoresItsRowsAndTheHomeShowsTheirSums() throws Exception {
        // The server holds all four rows, including P3 of the other id set.
        server = TestSupport.startStub(folder.newFolder("data"), twoUsersRows());
        // The sub-broker's id 11 matches the SBI column of P1, P1-member and P2 but not P3.
        TestSupport.login(app, "SubBroker", "sharma", "sb123", "Sharma Associates", "11");

        HomeScreenActivity home = sync(Robolectric.setupActivity(HomeScreenActivity.class));
        // P3 is missing because its SBI is 12; the sub-row is stored beside its master.
        List<String> mine = Arrays.asList("P1 1", "P1-member 0", "P2 1");
        assertEquals(mine, stored());
        assertNotNull(lastSync());

        // The dashboard is read from the restarted page, since the sync ends by restarting the
        // home activity.
        HomeScreenActivity again = restarted(home);
        HomeFragmentAdmin host = (HomeFragmentAdmin) again.getSupportFragmentManager().findFragmentByTag("Home");
        AdminHomeFregment dashboard = null;
        // The dashboard is a child fragment of the page tagged "Home", found by its type among the
        // host's children.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof AdminHomeFregment) {
                dashboard = (AdminHomeFregment) f;
            }
        }
        // This month's business: the active policies' AP + DO, the sub-row not counted.
        assertEquals("1700", ((TextView) dashboard.getView().findViewById(R.id.tvMonthlyBusinessPremium)).getText().toString());
        // 1700 is P1's 1000 + 200 plus P2's 500 + 0, and the same two rows give NOP 2.
        assertEquals("NOP - 2", ((TextView) dashboard.getView().findViewById(R.id.tvMonthlyBusinessNOP)).getText().toString());
        // The label repeats exactly the string the sync stored in the LastSyncDate preference.
        assertEquals("Last Update On :" + lastSync(), ((TextView) dashboard.getView().findViewById(R.id.tvLastSyncOn)).getText().toString());

        // A second sync replaces the rows instead of adding to them.
        sync(again);
        // Still three rows, not six, after syncing from the restarted page.
        assertEquals(mine, stored());
    }

    @Test
    public void everyRoleReplacesOnlyItsOwnRows() throws Exception {
        server = TestSupport.startStub(folder.newFolder("data"), twoUsersRows());
        // In the order of their id columns after SBI: GI, RI, BI, RENew, SI.
        String[][] users = {{"Client", "rajesh", "cl123", "101"}, {"RM", "anil", "rm123", "31"},
                {"Branch", "pune", "br123", "21"}, {"RE", "ravi", "re123", "41"}, {"SE", "vikram", "se123", "51"}};
        for (int u = 0; u < users.length; u++) {
            String[] user = users[u];
            // Drops the previous round's rows, so each role starts with just OLD and OTHER.
            new DatabaseHandler(app).deleteAllRecordsGI();
            // A row of this user that the service no longer has, and one of another user.
            String[] ids = {"0", "0", "0", "0", "0", "0"};
            // u + 1 skips SBI, so Client fills GI, RM fills RI, Branch BI, RE RENew and SE SI;
            // OLD's only non-zero id sits in this role's own column.
            ids[u + 1] = user[3];
            // OTHER has 99 in every id column, matching no role, so it must survive every round.
            TestSupport.insert(app, row("OLD", "7", "1", ids), row("OTHER", "8", "1", "99", "99", "99", "99", "99", "99"));
            TestSupport.login(app, user[0], user[1], user[2], "", user[3]);

            sync(Robolectric.setupActivity(HomeScreenActivity.class));
            // OLD is gone because the server has no such row, so the role's own rows were
            // replaced; OTHER stays, and P3 is absent because its ids are all of the second set.
            assertEquals(user[0], Arrays.asList("OTHER 1", "P1 1", "P1-member 0", "P2 1"), stored());
        }
    }

    @Test
    public void adminSyncsPageByPageAndEndsWithEveryRowOnce() throws Exception {
        // Seven masters, out of MI order, the third of them with two sub-rows: pages of 3, 3 and 1.
        String[] masters = {"100", "9", "5", "12", "10", "8", "11"};
        List<Map<String, String>> rows = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        // Each master gets the first id set; the admin logs in with an empty id and must still
        // store all of them.
        for (String mi : masters) {
            rows.add(row("M" + mi, mi, "1", "11", "101", "31", "21", "41", "51"));
            expected.add("M" + mi + " 1");
        }
        // Both sub-rows share M9's MI of 9, so paging by master index must bring each of them
        // exactly once.
        for (String member : new String[]{"M9-a", "M9-b"}) {
            rows.add(row(member, "9", "0", "11", "101", "31", "21", "41", "51"));
            expected.add(member + " 0");
        }
        // Sorted because stored() sorts too.
        Collections.sort(expected);
        server = TestSupport.startStub(folder.newFolder("data"), rows);
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        // An old row with a master index above all: the sync must clear it before paging from 0.
        TestSupport.insert(app, row("OLD", "500", "1", "12", "102", "32", "22", "42", "52"));

        HomeScreenActivity home = sync(Robolectric.setupActivity(HomeScreenActivity.class));
        assertEquals(expected, stored());
        // Each page shows a ProgressDialog, and the shown-dialogs list keeps every dialog of the
        // test, so counting them counts the pages requested.
        int pages = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            pages += d instanceof ProgressDialog ? 1 : 0;
        }
        // 7 masters in pages of 3 give 3 pages; one more request would show a fourth dialog.
        assertEquals(3, pages);
        assertNotNull(lastSync());

        // Syncing again from the restarted page must give the same rows, not duplicates.
        sync(restarted(home));
        assertEquals(expected, stored());
    }

    @Test
    public void adminSyncEndsWhenTheServiceFailsAfterAPageThatPromisedMore() throws Exception {
        List<Map<String, String>> rows = new ArrayList<>();
        for (String mi : new String[]{"1", "2", "3", "4"}) {
            rows.add(row("M" + mi, mi, "1", "11", "101", "31", "21", "41", "51"));
        }
        server = TestSupport.startStub(folder.newFolder("data"), rows);
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        // Only taps Sync and answers the confirm by hand, so the background work can be stepped
        // one task at a time.
        HomeScreenActivity home = tapSync(Robolectric.setupActivity(HomeScreenActivity.class));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnErrorMessageOk).performClick();
        // Runs just the first page's task, which stores M1 to M3 while M4 is still on the server.
        TestSupport.runNextAsyncTask();
        // Stopping the server makes the next page request fail; nulling the field keeps
        // stopService() from stopping it again.
        server.stop();
        server = null;

        // A sync that kept asking after the failure would never restart the home page.
        for (int round = 0; round < 5 && !home.isFinishing(); round++) {
            // The five-round bound means a sync that kept retrying fails at restarted() instead of
            // hanging the test.
            TestSupport.runNextAsyncTask();
        }
        // The first page's rows stay, and M4 never arrives.
        assertEquals(Arrays.asList("M1 1", "M2 1", "M3 1"), stored());
        // Even the failed sync finishes this page and starts a new one.
        restarted(home);
    }

    @Test
    public void cancelSyncsNothing() throws Exception {
        server = TestSupport.startStub(folder.newFolder("data"), twoUsersRows());
        TestSupport.login(app, "SubBroker", "sharma", "sb123", "Sharma Associates", "11");
        TestSupport.insert(app, row("OLD", "7", "1", "11", "0", "0", "0", "0", "0"));

        HomeScreenActivity home = tapSync(Robolectric.setupActivity(HomeScreenActivity.class));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The heading identifies the confirm dialog before its Cancel button is pressed.
        assertEquals("Sync Alert", ((TextView) confirm.findViewById(R.id.tvErrorMessageHeading)).getText().toString());
        confirm.findViewById(R.id.btnErrorMessageCancel).performClick();
        TestSupport.runAsyncTasks();

        // With the dialog dismissed, the untouched OLD row, the absent sync date and the absent
        // restart show that no part of the sync ran.
        assertFalse(confirm.isShowing());
        assertEquals(Collections.singletonList("OLD 1"), stored());
        assertNull(lastSync());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void withoutStoredLoginItAsksToLogInAgain() throws Exception {
        server = TestSupport.startStub(folder.newFolder("data"), twoUsersRows());
        // An empty password is how this test stores a login without credentials.
        TestSupport.login(app, "SubBroker", "sharma", "", "Sharma Associates", "11");

        HomeScreenActivity home = sync(Robolectric.setupActivity(HomeScreenActivity.class));
        // The sync stops at the toast, stores nothing and does not restart the page.
        assertEquals("Please Login Again", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), stored());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkItShowsTheInternetAlert() {
        TestSupport.login(app, "SubBroker", "sharma", "sb123", "Sharma Associates", "11");
        // With no active network, the Sync item shows the internet alert instead of the confirm
        // dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        tapSync(Robolectric.setupActivity(HomeScreenActivity.class));
        assertEquals("Internet Enable Or Not ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Only the alert: no confirm dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void badCredentialsInsertNothing() throws Exception {
        server = TestSupport.startStub(folder.newFolder("data"), twoUsersRows());
        // This password differs from sb123 used by the passing tests, so the server rejects it.
        TestSupport.login(app, "SubBroker", "sharma", "wrong", "Sharma Associates", "11");
        TestSupport.insert(app, row("OLD", "7", "1", "11", "0", "0", "0", "0", "0"),
                row("OTHER", "8", "1", "99", "99", "99", "99", "99", "99"));

        HomeScreenActivity home = sync(Robolectric.setupActivity(HomeScreenActivity.class));
        // The user's own rows were cleared before the answer came; none came back.
        assertEquals(Collections.singletonList("OTHER 1"), stored());
        // No date is written on rejection, yet the page is still restarted.
        assertNull(lastSync());
        restarted(home);
    }
}
