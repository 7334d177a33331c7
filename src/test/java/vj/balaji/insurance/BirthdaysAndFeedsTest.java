/*
 * Robolectric tests that run the app's first screen against a local stub server serving three
 * tab-separated data files, read the stored SQLite tables back through rows(), and drive the
 * birthday screens built from policies inserted per test. setUp logs in as sub broker 11 and sets
 * VariableDeclare.WISHES before every test. The screens pass data through static VariableDeclare
 * fields such as selectedMonth, CLIENT_NAME and CLIENT_EMAIL: a test sets or reads them around
 * each tap. The helpers open screens in the order a user would take them: month list, a birthday
 * row, then the text or image wish.
 */
package vj.balaji.insurance;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import insurestub.StubServer;
import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.Fragments.AdminFragments.AdminWishesFragment;
import vj.balaji.insurance.Fragments.AdminFragments.HomeFragmentAdmin;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.VariableDeclare.VersionUpdates;
import vj.balaji.insurance.model.WhatsNewItems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vj.balaji.insurance.TestSupport.day;
import static vj.balaji.insurance.TestSupport.policy;
import static vj.balaji.insurance.TestSupport.settle;
import static vj.balaji.insurance.TestSupport.text;

/** The feeds fetched at the start, the birthday grid and list, and the birthday wishes as text and image. */
@RunWith(RobolectricTestRunner.class)
public class BirthdaysAndFeedsTest {
    /**
     * Each test gets a fresh directory, and it holds the feed files the stub server serves.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * feeds() replaces this instance, so stopService stops whichever server is current, not always
     * the one setUp started.
     */
    private StubServer server;
    private Context app;
    /**
     * This is the folder the server reads; feeds() rewrites its files before starting a new server
     * on it.
     */
    private File data;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        data = folder.newFolder("data");
        server = TestSupport.startStub(data, null);
        TestSupport.holdAsyncTasks();
        VersionUpdates.VersionUpdate(app);
        VersionUpdates.editVersion(app);
        TestSupport.login(app, "SubBroker", "sharma", "sb123", "Sharma Associates", "11");
        // WISHES is static and outlives a test, so it is set here before every test.
        VariableDeclare.WISHES = 1;
    }

    @After
    public void stopService() {
        // Stops the current server after each test, including one that feeds() started mid-test.
        server.stop();
    }

    @Test
    public void theStartStoresTheFeedsAndLaterOnlyWhatIsNewOrChanged() throws Exception {
        // Every first-run row carries this 30-days-ago stamp. On the second run a row that keeps
        // it, such as wish 2, counts as unchanged.
        String old = day(-30) + " 10:00:00";
        feeds(new String[]{"1\tCalendar\t" + day(-30) + "\tRenewals by day.\t2.1\t" + old},
                new String[]{"1\t1\tHappy birthday!\t" + old, "2\t2\tHappy anniversary!\t" + old},
                new String[]{"1\t1\tBalloons\tbirthday.png\tbirthday.png\t1\t" + old});
        Activity start = start();
        // After the fetches the first screen forwards to the home screen and finishes itself.
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
        assertEquals(Arrays.asList("1|Renewals by day.|2.1"), rows("SELECT WhatsNewIndex, Changes, VersionID FROM WhatsNew"));
        assertEquals(Arrays.asList("1|1|Happy birthday!", "2|2|Happy anniversary!"),
                rows("SELECT UniqueIndex, TemplateType, Template FROM Wishes ORDER BY UniqueIndex"));
        List<String> images = rows("SELECT birthday_image_id, birthday_image_status, birthday_image_small_url FROM birthday_image_table");
        assertEquals(1, images.size());
        // The stored small URL is the server root plus files/ and the file name. The port is
        // matched with \d+ because feeds() starts the server on port 0, so the system picks a free
        // port each run.
        assertTrue(images.get(0), images.get(0).matches("1\\|1\\|http://127\\.0\\.0\\.1:\\d+/files/birthday\\.png"));

        // A changed row dated before a new row is still taken: changed rows are asked for first.
        String changed = day(-2) + " 10:00:00";
        // This stamp is one day later than changed. It marks the rows that are new on the second
        // run: what's-new 2, wish 3 and image 2.
        String added = day(-1) + " 10:00:00";
        feeds(new String[]{"1\tCalendar\t" + day(-30) + "\tRenewals day by day.\t2.1\t" + changed,
                        "2\tCopies\t" + day(-1) + "\tPolicy copies.\t2.2\t" + added},
                new String[]{"1\t1\tMany happy returns!\t" + changed, "2\t2\tHappy anniversary!\t" + old,
                        "3\t1\tStay insured, stay happy.\t" + added},
                new String[]{"1\t1\tBalloons\tbirthday.png\tbirthday.png\t0\t" + changed,
                        "2\t1\tCake\tbrochure.png\tbrochure.png\t1\t" + added});
        // A second start against the server restarted on the new files. Row 1 changes text, row 2
        // is added, and the untouched wish keeps its old text.
        start = start();
        assertEquals(Arrays.asList("1|Renewals day by day.|2.1", "2|Policy copies.|2.2"),
                rows("SELECT WhatsNewIndex, Changes, VersionID FROM WhatsNew ORDER BY WhatsNewIndex"));
        assertEquals(Arrays.asList("1|1|Many happy returns!", "2|2|Happy anniversary!", "3|1|Stay insured, stay happy."),
                rows("SELECT UniqueIndex, TemplateType, Template FROM Wishes ORDER BY UniqueIndex"));
        // Image 1's status drops from 1 to 0 and its row is kept, not deleted. Image 2 is added
        // with status 1.
        assertEquals(Arrays.asList("1|0|Balloons", "2|1|Cake"),
                rows("SELECT birthday_image_id, birthday_image_status, birthday_image_title FROM birthday_image_table ORDER BY birthday_image_id"));

        // What's New in the drawer lists them, newest first.
        Intent next = shadowOf(start).getNextStartedActivity();
        // The home screen is built from the intent the second start produced.
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, next).setup().get();
        settle(home);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.MenuWhatsNew, 0);
        settle(home);
        // The drawer action shows the list in a fragment tagged "What's New", and the list is read
        // from that fragment's view.
        ListView list = (ListView) home.getSupportFragmentManager().findFragmentByTag("What's New").getView().findViewById(R.id.llViewWhatsNew);
        assertEquals(2, list.getAdapter().getCount());
        // Item 0 is the 2.2 row dated yesterday, ahead of the 2.1 row dated 30 days ago.
        assertEquals("Policy copies.", ((WhatsNewItems) list.getAdapter().getItem(0)).getChanges());
    }

    @Test
    public void withoutANetworkTheStartOpensTheHomeAlone() {
        // With no active network the first screen skips every fetch.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity start = start();
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // The three table sizes are summed, so a zero proves none of the three feeds stored a row.
        assertEquals(0, rows("SELECT * FROM Wishes").size() + rows("SELECT * FROM WhatsNew").size()
                + rows("SELECT * FROM birthday_image_table").size());
    }

    @Test
    public void theWishesPageCountsEachMonthsBirthdaysAndListsThemByDay() {
        clients();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle(home);
        HomeFragmentAdmin host = (HomeFragmentAdmin) home.getSupportFragmentManager().findFragmentByTag("Home");
        ((ViewPager) host.getView().findViewById(R.id.vpHomeAdmin)).setCurrentItem(4, false);
        settle(home);
        View page = null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof AdminWishesFragment) {
                page = f.getView();
            }
        }
        // The same client twice counts once; another sub broker's client and a lapsed policy not at all.
        assertEquals("2", text(page, R.id.tvMar));
        // Meera Joshi, born 07-14, is July's only client.
        assertEquals("1", text(page, R.id.tvJul));
        // No inserted client is born in January, so its count is 0.
        assertEquals("0", text(page, R.id.tvJan));
        page.findViewById(R.id.tvHeadingMar).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewBirthdayListActivity.class.getName(), next.getComponent().getClassName());

        ViewBirthdayListActivity list = Robolectric.buildActivity(ViewBirthdayListActivity.class, next).setup().get();
        assertEquals("March Birthdays", list.getTitle().toString());
        // Rows are ordered by day of month, so Vijay Patil (05) comes before Asha Rao (21).
        View first = row(list, 0);
        assertEquals("05", text(first, R.id.tvViewDate));
        assertEquals("Vijay Patil", text(first, R.id.tvPolicyName));
        assertEquals("vijay@example.com", text(first, R.id.tvEmailId));
        assertEquals("9800000002", text(first, R.id.tvMobileNo));
        assertEquals("Asha Rao", text(row(list, 1), R.id.tvPolicyName));

        // The CALL_PHONE permission is granted first. The call button is then expected to start a
        // direct ACTION_CALL to the row's mobile number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        first.findViewById(R.id.imgCall).performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, next.getAction());
        assertEquals(Uri.parse("tel:9800000002"), next.getData());
        first.findViewById(R.id.btnShareImage).performClick();
        assertEquals(BrochureActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The share-image button stores the row's client name in the static CLIENT_NAME, which the
        // later image screens use for the greeting.
        assertEquals("Vijay Patil", VariableDeclare.CLIENT_NAME);
    }

    @Test
    public void aTextWishMailsTheTemplateSignedWithTheProfile() {
        DatabaseHandler db = profile();
        // Index 2 is inserted before index 1, and index 3 has template type 2.
        db.insertAllWhISH("2", "1", "Many happy returns!", "");
        db.insertAllWhISH("1", "1", "Happy birthday!", "");
        db.insertAllWhISH("3", "2", "Happy anniversary!", "");
        BirthDayWishSelectActivity wishes = openTextWish();
        ListView templates = (ListView) wishes.findViewById(R.id.llViewWhatsNew);
        // Only the two type-1 templates are listed; the type-2 anniversary wish is left out.
        assertEquals(2, templates.getAdapter().getCount());
        // Row 1 holds "Many happy returns!" (index 2), although it was inserted first. So the list
        // is not in insertion order.
        TestSupport.row(templates, 1).findViewById(R.id.tvBirthDayWishMessage).performClick();

        Intent chooser = shadowOf(wishes).getNextStartedActivity();
        assertEquals("Wish Birthday to - Vijay Patil", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(Arrays.asList("vijay@example.com"), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        assertEquals("Birthday Greetings", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is "Dear <client>,", the chosen template, then "Greetings From" with the
        // profile's name and mobile number.
        assertEquals("Dear Vijay Patil,\n\nMany happy returns!\n\nGreetings From\nSharma Associates\n9822012345",
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withNoTemplateTheTextWishSharesThePlainGreetingAndCloses() {
        profile();
        // No wish rows are inserted here, so the screen has no templates to offer.
        BirthDayWishSelectActivity wishes = openTextWish();
        Intent share = TestSupport.shared(wishes);
        assertEquals("Wishing u a Happy Birth Day\n\nGreetings From\nSharma Associates\n9822012345", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(wishes.isFinishing());
    }

    @Test
    public void anImageWishSavesThePictureAndSharesItToTheClient() throws Exception {
        DatabaseHandler db = profile();
        // baseUrl ends with the service path InsureSecure.asmx/. Removing it leaves the server
        // root, where files/birthday.png is served.
        String url = server.baseUrl().replace("InsureSecure.asmx/", "") + "files/birthday.png";
        // The large URL differs from the small one by ?large, so the click below can show which of
        // the two is passed on.
        db.insertBrochure("1", "1", "Balloons", url, url + "?large", "1", day(0));
        // This second brochure differs from the first in both type (3) and status (0), and it is
        // not shown in the grid.
        db.insertBrochure("2", "3", "Brochure", url, url, "0", day(0));
        clients();
        VariableDeclare.selectedMonth = 3;
        ViewBirthdayListActivity list = Robolectric.setupActivity(ViewBirthdayListActivity.class);
        row(list, 0).findViewById(R.id.btnShareImage).performClick();
        BrochureActivity brochures = Robolectric.buildActivity(BrochureActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        GridView grid = (GridView) brochures.findViewById(R.id.dashboard_GridView1);
        assertEquals(1, grid.getAdapter().getCount());
        ImageView thumbnail = (ImageView) TestSupport.row(grid, 0).findViewById(R.id.imgBrochureImage);
        // Picasso fetches the picture from the stand-in and puts it in place of the loader (its
        // dispatcher batches results on a delay, so the clock is moved on).
        for (int i = 0; i < 100 && !(thumbnail.getDrawable() instanceof BitmapDrawable); i++) {
            // Each round sleeps 50 ms of real time and advances the main looper by 200 ms. There
            // are at most 100 rounds, about 5 s in all, before the assertion below fails.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(thumbnail.getDrawable() instanceof BitmapDrawable);
        thumbnail.performClick();
        Intent next = shadowOf(brochures).getNextStartedActivity();
        assertEquals(url + "?large", next.getStringExtra("brochure_large_url"));

        ViewFullBrochureActivity full = Robolectric.buildActivity(ViewFullBrochureActivity.class, next).setup().get();
        assertEquals("Dear Vijay Patil,", text(full.getWindow().getDecorView(), R.id.tvViewClientName));
        assertEquals("Sharma Associates\n9822012345", text(full.getWindow().getDecorView(), R.id.tvSaveImageFooter));
        // External storage is reported as mounted before the save menu item is clicked.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(full).clickMenuItem(R.id.save);
        // The saved picture is expected at <app_name>/<app_name>.png under external storage, using
        // the app_name string twice.
        File picture = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name) + "/" + app.getString(R.string.app_name) + ".png");
        assertTrue(picture.length() > 0);
        Intent share = TestSupport.shared(full);
        assertEquals("image/*", share.getType());
        assertEquals(Arrays.asList("vijay@example.com"), Arrays.asList(share.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        assertEquals("Birthday Greetings", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Both paths are made canonical before comparing, so different spellings of the same file
        // still match.
        assertEquals(picture.getCanonicalFile(), new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).getCanonicalFile());
    }

    /** Writes the three feeds' data files and starts a new stand-in on them. */
    private void feeds(String[] whatsNew, String[] wishes, String[] images) throws Exception {
        // The old server is stopped before its files are rewritten.
        server.stop();
        // The header line names the columns. Each line passed in must give tab-separated values in
        // the same order.
        write("whatsnew.tsv", "WhatsNewIndex\tName\tReleaseDate\tChanges\tVersionID\tUpdateDateTime", whatsNew);
        write("wishes.tsv", "UniqueIndex\tTemplateType\tTemplate\tUpdateDateTime", wishes);
        write("brochures.tsv", "birthday_image_id\tbirthday_image_type\tbirthday_image_title\tbirthday_image_small_url"
                + "\tbirthday_image_large_url\tbirthday_image_status\tbirthday_image_DateTime", images);
        server = StubServer.start(0, data);
        // The new server may listen on a different port, so the app's base URL is pointed at it.
        VariableDeclare.JSON_PARSER_SITE_URL = server.baseUrl();
    }

    /**
     * The header is written first and the lines follow it, in UTF-8. The whole file is replaced
     * each call.
     */
    private void write(String name, String header, String[] lines) throws Exception {
        List<String> all = new ArrayList<>();
        all.add(header);
        all.addAll(Arrays.asList(lines));
        Files.write(new File(data, name).toPath(), all, StandardCharsets.UTF_8);
    }

    private static Activity start() {
        Activity start = Robolectric.setupActivity(FirstScreenAcitivity.class);
        // The database assertions that follow start() expect the first screen's fetches to have
        // finished, so queued async work is run here before returning.
        TestSupport.runAsyncTasks();
        return start;
    }

    /**
     * Each row's columns are joined with "|". For example the WhatsNew query gives "1|Renewals by
     * day.|2.1". The cursor is closed before returning.
     */
    private List<String> rows(String sql) {
        Cursor c = new DatabaseHandler(app).getReadableDatabase().rawQuery(sql, null);
        List<String> rows = new ArrayList<>();
        while (c.moveToNext()) {
            List<String> values = new ArrayList<>();
            for (int i = 0; i < c.getColumnCount(); i++) {
                values.add(c.getString(i));
            }
            rows.add(String.join("|", values));
        }
        c.close();
        return rows;
    }

    /** Policies of sub broker 11's clients, and one each of another sub broker's and a lapsed one. */
    private void clients() {
        // Every client with a mobile number sits in sub broker 11 with Status 1. The last two
        // policies vary only the sub broker or the status.
        TestSupport.insert(app,
                policy("FNL", "Asha Rao", "DOB", "1990-03-21", "Email", "asha@example.com", "MN", "9800000001", "Status", "1", "SBI", "11"),
                policy("FNL", "Vijay Patil", "DOB", "1985-03-05", "Email", "vijay@example.com", "MN", "9800000002", "Status", "1", "SBI", "11"),
                policy("FNL", "Vijay Patil", "DOB", "1985-03-05", "Email", "vijay@example.com", "MN", "9800000002", "Status", "1", "SBI", "11"),
                policy("FNL", "Meera Joshi", "DOB", "1979-07-14", "Email", "meera@example.com", "MN", "9800000003", "Status", "1", "SBI", "11"),
                policy("FNL", "Other Client", "DOB", "1980-03-10", "Status", "1", "SBI", "12"),
                policy("FNL", "Lapsed Client", "DOB", "1981-03-11", "Status", "0", "SBI", "11"));
    }

    /** Stores the user's profile, which signs the wishes. */
    private DatabaseHandler profile() {
        DatabaseHandler db = new DatabaseHandler(app);
        // The first and third values, the name and the mobile number, are the ones that appear at
        // the end of each greeting.
        db.insertUserInformation("Sharma Associates", "Pune", "9822012345", "", "", day(0), "", "");
        return db;
    }

    /** Opens March's birthday list and the text wish of its first row, Vijay Patil. */
    private BirthDayWishSelectActivity openTextWish() {
        clients();
        VariableDeclare.selectedMonth = 3;
        ViewBirthdayListActivity list = Robolectric.setupActivity(ViewBirthdayListActivity.class);
        row(list, 0).findViewById(R.id.btnShareText).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // Tapping the text-wish button is expected to have stored the row's email in the static
        // CLIENT_EMAIL.
        assertEquals("vijay@example.com", VariableDeclare.CLIENT_EMAIL);
        return Robolectric.buildActivity(BirthDayWishSelectActivity.class, next).setup().get();
    }

    private static View row(ViewBirthdayListActivity list, int position) {
        // Rows are read from the birthday ListView by adapter position.
        return TestSupport.row((ListView) list.findViewById(R.id.lvViewBirthdayList), position);
    }

}
