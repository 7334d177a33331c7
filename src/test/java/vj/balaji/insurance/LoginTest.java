/*
 * Drives the login screen and the start screen under Robolectric. Each test talks to a StubServer
 * that TestSupport.startStub serves from a fresh temporary folder. The login helper sets up
 * ChooseRoleActivity, checks a role radio, fills both fields and clicks Login. It then runs the
 * held async tasks, so the web call and its result handling finish before any assertion. Results
 * are read back from three places: shared preferences, where each value sits in a file named after
 * its own key; the next started activity; and the latest dialog.
 */
package vj.balaji.insurance;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.RadioButton;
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

import insurestub.StubServer;
import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start and the login screen, against the web service's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * JUnit makes this folder before each test and deletes it afterwards, so every test hands
     * startStub an empty folder of its own.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;
    private Context app;

    @Before
    public void startService() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server must be up before any login; the unreachable-service test stops it early to
        // reach the failure path.
        server = TestSupport.startStub(folder.newFolder("data"), null);
        // Paired with TestSupport.runAsyncTasks in login and in theStartRoutesByIsLogin, which let
        // the held background work finish before assertions are made.
        TestSupport.holdAsyncTasks();
    }

    @After
    public void stopService() {
        // This also runs after a test has already stopped the server itself.
        server.stop();
    }

    /**
     * role is a radio button id such as R.id.rbBA. The activity is returned even when login fails,
     * so tests can still inspect its dialogs and its next started activity.
     */
    private ChooseRoleActivity login(int role, String user, String password) {
        ChooseRoleActivity activity = Robolectric.setupActivity(ChooseRoleActivity.class);
        ((RadioButton) activity.findViewById(role)).setChecked(true);
        ((EditText) activity.findViewById(R.id.etLoginUserName)).setText(user);
        ((EditText) activity.findViewById(R.id.etLoginPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        // Without this the login result would not yet be handled, and the preferences and started
        // activities would still be empty.
        TestSupport.runAsyncTasks();
        return activity;
    }

    /**
     * Opens the preferences file called by the key itself and reads the string stored under that
     * same key, or null when absent.
     */
    private String pref(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE).getString(name, null);
    }

    @Test
    public void loginStoresTheRolesFieldsAndOpensTheStart() {
        // A login with the BA radio is expected to store the role SubBroker, plus the BA name and
        // main index the server returns for this account.
        ChooseRoleActivity activity = login(R.id.rbBA, "sharma", "sb123");
        assertTrue(app.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, Context.MODE_PRIVATE).getBoolean(VariableDeclare.DATA_IS_LOGIN, false));
        assertEquals("sharma", pref(VariableDeclare.USER_NAME));
        assertEquals("sb123", pref(VariableDeclare.USER_PASSWORD));
        assertEquals("SubBroker", pref(VariableDeclare.USER_ROLE));
        assertEquals("Sharma Associates", pref(VariableDeclare.BA_NAME));
        assertEquals("11", pref(VariableDeclare.MAIN_IDX));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstScreenAcitivity.class.getName(), next.getComponent().getClassName());
        // After starting the next screen, the login screen must be finishing.
        assertTrue(activity.isFinishing());

        // A client's id is its group; it has no BA name.
        activity = login(R.id.rbClient, "rajesh", "cl123");
        assertEquals("Client", pref(VariableDeclare.USER_ROLE));
        assertEquals("101", pref(VariableDeclare.MAIN_IDX));
        // An empty string rather than null means the BA name key is still written when the client
        // has none.
        assertEquals("", pref(VariableDeclare.BA_NAME));
        assertEquals(FirstScreenAcitivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theServiceKnowsSeAsSm() {
        // The SE radio yields a stored role of SE, and the index is whatever the server returns
        // for this account.
        login(R.id.rbSE, "vikram", "se123");
        assertEquals("SE", pref(VariableDeclare.USER_ROLE));
        assertEquals("51", pref(VariableDeclare.MAIN_IDX));
    }

    @Test
    public void wrongPasswordOrRoleIsRefused() {
        // Two refusals share one check: the BA radio with a wrong password, and the Admin radio
        // with the BA account's correct password. A correct password under another role is
        // therefore refused as well.
        for (int role : new int[]{R.id.rbBA, R.id.rbAdmin}) {
            ChooseRoleActivity activity = login(role, "sharma", role == R.id.rbBA ? "wrong" : "sb123");
            // getLatestDialog returns the most recently shown dialog, so each pass of the loop
            // reads the dialog its own login opened.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Incorrect userName or Password", ((TextView) dialog.findViewById(R.id.tvErrorMessageText)).getText().toString());
            assertNull(shadowOf(activity).getNextStartedActivity());
            // The login flag is read with a default of false, so both never written and written
            // false pass.
            assertFalse(app.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, Context.MODE_PRIVATE).getBoolean(VariableDeclare.DATA_IS_LOGIN, false));
        }
    }

    @Test
    public void anUnreachableServiceIsNotCalledAWrongPassword() {
        // With the server stopped the request cannot connect, and that must yield a Connection
        // Error heading rather than the wrong-password message.
        server.stop();
        ChooseRoleActivity activity = login(R.id.rbBA, "sharma", "sb123");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Connection Error", ((TextView) dialog.findViewById(R.id.tvErrorMessageHeading)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsGetTheirErrors() {
        ChooseRoleActivity activity = login(R.id.rbClient, "", "");
        assertEquals("Enter User Name", ((EditText) activity.findViewById(R.id.etLoginUserName)).getError().toString());
        assertEquals("Enter Password", ((EditText) activity.findViewById(R.id.etLoginPassword)).getError().toString());
        // A filled user name leaves no error on that field, and no dialog appears. The empty
        // password is therefore caught before any request is sent.
        activity = login(R.id.rbClient, "rajesh", "");
        assertNull(((EditText) activity.findViewById(R.id.etLoginUserName)).getError());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noNetworkShowsTheInternetAlert() {
        // Clearing the active network makes the app see the device as offline before it contacts
        // the server.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ChooseRoleActivity activity = login(R.id.rbClient, "rajesh", "cl123");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Enable Or Not ?", shadowOf(alert).getTitle().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theStartRoutesByIsLogin() {
        // With no login stored, the start screen sends the user to ChooseRoleActivity and
        // finishes.
        FirstScreenAcitivity start = Robolectric.setupActivity(FirstScreenAcitivity.class);
        assertEquals(ChooseRoleActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());

        // TestSupport.login writes the preferences a successful login would, so the start screen
        // routes to HomeScreenActivity instead.
        TestSupport.login(app, "SubBroker", "sharma", "sb123", "Sharma Associates", "11");
        start = Robolectric.setupActivity(FirstScreenAcitivity.class);
        // The start screen's background work must run before its next activity is recorded.
        TestSupport.runAsyncTasks();
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // The logged-in user's profile is stored once, under the BA name.
        Robolectric.setupActivity(FirstScreenAcitivity.class);
        Cursor user = new DatabaseHandler(app).getUserAvailableOrNot();
        assertEquals(1, user.getCount());
        user.moveToFirst();
        assertEquals("Sharma Associates", user.getString(user.getColumnIndex("name")));
        // day(0) is today in yyyy-MM-dd, the form the profile row's start_date is compared in.
        assertEquals(TestSupport.day(0), user.getString(user.getColumnIndex("start_date")));
    }
}
