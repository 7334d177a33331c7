package vj.balaji.insurance;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import insurestub.StubServer;
import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.Fragments.AdminFragments.HomeFragmentAdmin;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: policy rows, the stored login, the in-process web service, AsyncTasks. */
public final class TestSupport {
    /** The web service's policy keys, in the order HomeScreenActivity hands them to insertPolicyMaster. */
    public static final String[] KEYS = ("FNL GMN NP ST MP SUA LD PSD PED PA SA CN RN RM TS DO AP GHN AN BA ARN OPN MN NP1 TLP"
            + " Status DOB Email DP BAm TAM FA SBAM ECAM FSBAM SBI GI MI RI REN BI BN RENew RENM SI SEN GCE ManuYear Model"
            + " NPAmt NSAmt AgentContactNo PolicyRenewalStatus PolicyStatus renewalimagename renewalimagepath").split(" ");

    private static PausedExecutorService executor;

    private TestSupport() {
    }

    /** A policy row with every key, "" unless given as key, value pairs. */
    public static Map<String, String> policy(String... keyValues) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String key : KEYS) {
            row.put(key, "");
        }
        for (int i = 0; i < keyValues.length; i += 2) {
            if (!row.containsKey(keyValues[i])) {
                throw new IllegalArgumentException(keyValues[i]);
            }
            row.put(keyValues[i], keyValues[i + 1]);
        }
        return row;
    }

    /** Stores the rows as the sync does. */
    @SafeVarargs
    public static void insert(Context context, Map<String, String>... rows) {
        DatabaseHandler db = new DatabaseHandler(context);
        for (Map<String, String> r : rows) {
            String[] v = new String[KEYS.length];
            for (int i = 0; i < v.length; i++) {
                v[i] = r.get(KEYS[i]);
            }
            db.insertPolicyMaster(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13],
                    v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28],
                    v[29], v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41], v[42], v[43],
                    v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51], v[52], v[53], v[54], v[55]);
        }
    }

    /** Today plus the given days, as yyyy-MM-dd. */
    public static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Writes the preferences that a successful login writes, each in the file of its name. */
    public static void login(Context context, String role, String userName, String password, String baName, String idx) {
        context.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, Context.MODE_PRIVATE).edit().putBoolean(VariableDeclare.DATA_IS_LOGIN, true).commit();
        String[][] values = {{VariableDeclare.USER_NAME, userName}, {VariableDeclare.USER_PASSWORD, password},
                {VariableDeclare.USER_ROLE, role}, {VariableDeclare.BA_NAME, baName}, {VariableDeclare.MAIN_IDX, idx}};
        for (String[] v : values) {
            context.getSharedPreferences(v[0], Context.MODE_PRIVATE).edit().putString(v[0], v[1]).commit();
        }
    }

    /**
     * Starts the web service's stand-in on a free port over a copy of its sample data, with
     * policies.tsv made of the given rows when any are given, and points the app at it. Data files
     * the test already wrote into dir stay as they are.
     */
    public static StubServer startStub(File dir, List<Map<String, String>> policies) throws IOException {
        File sample = new File("stubs/server/data");
        copy(sample, dir);
        if (policies != null) {
            List<String> lines = new ArrayList<>();
            lines.add(String.join("\t", KEYS));
            for (Map<String, String> row : policies) {
                lines.add(String.join("\t", row.values()));
            }
            Files.write(new File(dir, "policies.tsv").toPath(), lines, StandardCharsets.UTF_8);
        }
        StubServer server = StubServer.start(0, dir);
        VariableDeclare.JSON_PARSER_SITE_URL = server.baseUrl();
        return server;
    }

    private static void copy(File from, File to) throws IOException {
        to.mkdirs();
        for (File f : from.listFiles()) {
            if (f.isDirectory()) {
                copy(f, new File(to, f.getName()));
            } else if (!new File(to, f.getName()).exists()) {
                Files.copy(f.toPath(), new File(to, f.getName()).toPath());
            }
        }
    }

    /** Holds AsyncTasks' background work until {@link #runAsyncTasks()}. Call before the task starts. */
    public static void holdAsyncTasks() {
        executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    /** Runs the held background work and the main looper until neither has anything left. */
    public static void runAsyncTasks() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (executor.runAll() > 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the first held background work, then the main looper. */
    public static void runNextAsyncTask() {
        executor.runNext();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what is posted and lays the screen out at 1080x1920, so pagers, spinners and charts get their size. */
    public static <T extends Activity> T settle(T activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static HomeScreenActivity openHome() {
        return settle(Robolectric.buildActivity(HomeScreenActivity.class).setup().get());
    }

    /** Shows the admin home's page at the position and returns it. */
    public static Fragment page(HomeScreenActivity home, int position) {
        HomeFragmentAdmin host = (HomeFragmentAdmin) home.getSupportFragmentManager().findFragmentByTag("Home");
        ((ViewPager) host.getView().findViewById(R.id.vpHomeAdmin)).setCurrentItem(position, false);
        settle(home);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                return f;
            }
        }
        throw new AssertionError("no page at " + position);
    }

    /** Picks the drawer item and returns the fragment shown under the tag, if one is named. */
    public static Fragment drawer(HomeScreenActivity home, int item, String tag) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        settle(home);
        return tag == null ? null : home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static View row(AbsListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Each row of the list as its views' texts joined with "|". */
    public static List<String> texts(ListView list, int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            StringBuilder line = new StringBuilder();
            for (int j = 0; j < ids.length; j++) {
                line.append(j == 0 ? "" : "|").append(text(row, ids[j]));
            }
            rows.add(line.toString());
        }
        return rows;
    }

    /** The list of the name picker dialog (view_selection_name) that is showing. */
    public static ListView pickerList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (ListView) dialog.findViewById(R.id.lvViewSelectionName);
    }

    public static void pickRow(int position) {
        ListView list = pickerList();
        list.performItemClick(row(list, position), position, position);
    }

    /** Opens the picker behind the field and taps the row showing the given name. */
    public static void pick(Activity form, int field, String name) {
        form.findViewById(field).performClick();
        ListView list = pickerList();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            if (name.equals(((TextView) row.findViewById(R.id.tvRowName)).getText().toString())) {
                pickRow(i);
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    /** Taps the field and answers its date picker; month is 0-based, as the picker gives it. */
    public static void enterDate(Activity form, int field, int year, int month, int day) {
        form.findViewById(field).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the time dialog that follows a date. */
    public static void enterTime(int hour, int minute) {
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent inside the chooser that the activity started last. */
    public static Intent shared(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
