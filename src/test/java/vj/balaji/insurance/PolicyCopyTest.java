/*
 * Covers the search list's view and download buttons, the policy copy list, the copy viewer and
 * the renewal notice button. Before each test an admin login is written into preferences and a
 * StubServer serves a temporary data folder. Policies go into the local database through
 * TestSupport.insert, and the search or renewal screen builds rows from them. Clicking a row's
 * button starts the next activity, which each test then builds from the captured intent. Copy
 * lists come from the server keyed by the MustIndex extra, and their files are served next to the
 * service URL under files/, as served() computes.
 */
package vj.balaji.insurance;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import insurestub.StubServer;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.model.PolicyCopyItems;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search list's row buttons and the policy copies, against the web service's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PolicyCopyTest {
    /**
     * The viewer prefix that the WebView is expected to load in front of a PDF's URL.
     */
    private static final String DRIVE_VIEWER = "https://drive.google.com/viewerng/viewer?embedded=true&url=";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;
    private File data;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The admin login is written first, so every screen built later sees an admin user with an
        // empty BA name and main index.
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        data = folder.newFolder("data");
        // The data folder is kept in a field so the download test can compare the saved file with
        // the one served from it.
        server = TestSupport.startStub(data, null);
        TestSupport.holdAsyncTasks();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Rajesh Mehta's health policy, master 1001 of the sample documents, due in two weeks. */
    private Map<String, String> rajesh() {
        // MI 1001 ties this row to the copies the server lists for that master, which the download
        // test expects to be two files.
        return TestSupport.policy("FNL", "Rajesh Mehta", "GMN", "Family Health Optima", "NP", "K/1001/2026",
                "ST", "Health Insurance", "LD", TestSupport.day(-351), "PSD", TestSupport.day(-351), "PED", TestSupport.day(14),
                "SA", "500000", "AP", "24500", "DO", "0", "NPAmt", "26460", "NSAmt", "500000", "Status", "1", "MI", "1001",
                "BA", "Sharma Associates", "MN", "9890011001");
    }

    private View searchRow() {
        // Exactly one policy is inserted, so row 0 of the search list is that policy.
        TestSupport.insert(app, rajesh());
        SearchPolicyActivity search = Robolectric.setupActivity(SearchPolicyActivity.class);
        ListView list = (ListView) search.findViewById(R.id.lvSearchPolicy);
        // TestSupport.row returns the rendered row view, which lets the test click its buttons.
        return TestSupport.row(list, 0);
    }

    private ViewPolicyCopyActivity openCopies(Intent intent) {
        // Building with the intent delivers MustIndex to the activity. runAsyncTasks then lets the
        // copy list request finish before names() reads the adapter.
        ViewPolicyCopyActivity copies = Robolectric.buildActivity(ViewPolicyCopyActivity.class, intent).setup().get();
        TestSupport.runAsyncTasks();
        return copies;
    }

    private ViewPolicyCopyActivity openCopies(String mustIndex) {
        return openCopies(new Intent(app, ViewPolicyCopyActivity.class).putExtra("MustIndex", mustIndex));
    }

    /**
     * Collects the adapter's items in list order, giving the copy names as the activity shows
     * them.
     */
    private static List<String> names(ViewPolicyCopyActivity copies) {
        ListAdapter adapter = ((ListView) copies.findViewById(R.id.lvViewPolicyCopy)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((PolicyCopyItems) adapter.getItem(i)).getPolicyName());
        }
        return names;
    }

    /** Today plus the given days as the filter screen hands dates on, dd-MM-yyyy. */
    private static String shown(int offset) {
        return AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", TestSupport.day(offset));
    }

    private String served(String file) {
        // Swaps the service endpoint segment of baseUrl for files/ plus the name. The result
        // points at the same host and port as the service.
        return server.baseUrl().replace("InsureSecure.asmx/", "files/" + file);
    }

    @Test
    public void searchRowViewButtonOpensThePolicyDetails() {
        // The view button starts the details screen through the application context. That is why
        // the intent is read from the application's shadow rather than the activity's.
        searchRow().findViewById(R.id.ivViewPolicy).performClick();

        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ViewSelectedPolicyDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The click records SearchPolicy in the static VariableDeclare.selectedType.
        assertEquals("SearchPolicy", VariableDeclare.selectedType);
        // Building the details screen from the captured intent alone shows that the intent carries
        // enough to display the policy number and holder name.
        ViewSelectedPolicyDetailsActivity shown = Robolectric.buildActivity(ViewSelectedPolicyDetailsActivity.class, details).setup().get();
        assertEquals("K/1001/2026", ((TextView) shown.findViewById(R.id.tvPolicyNo)).getText().toString());
        assertEquals("Rajesh Mehta", ((TextView) shown.findViewById(R.id.tvNameOfLA1)).getText().toString());
    }

    @Test
    public void downloadButtonListsTheCopiesAndTheImageIsShownAndSaved() throws Exception {
        searchRow().findViewById(R.id.ivDownloadPolicy).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ViewPolicyCopyActivity.class.getName(), started.getComponent().getClassName());
        // The download button passes the policy's MI value on as MustIndex.
        assertEquals("1001", started.getStringExtra("MustIndex"));

        ViewPolicyCopyActivity copies = openCopies(started);
        assertEquals(Arrays.asList("FamilyHealth_1001.pdf", "HealthCard_1001.png"), names(copies));
        // tvBlank is hidden whenever the list has entries.
        assertEquals(View.GONE, copies.findViewById(R.id.tvBlank).getVisibility());

        ListView list = (ListView) copies.findViewById(R.id.lvViewPolicyCopy);
        // Row 1 is the PNG, so the viewer should show an image rather than the web view.
        TestSupport.row(list, 1).findViewById(R.id.tvPolicyCopyName).performClick();
        Intent document = shadowOf(copies).getNextStartedActivity();
        assertEquals(ViewPolicyCopy.class.getName(), document.getComponent().getClassName());
        assertEquals("HealthCard_1001.png", document.getStringExtra("POlicyName"));
        // urlMessage points at the served file, whose name differs from the name displayed to the
        // user.
        assertEquals(served("policy_scan.png"), document.getStringExtra("urlMessage"));

        ViewPolicyCopy view = Robolectric.buildActivity(ViewPolicyCopy.class, document).setup().get();
        // For an image the WebView is hidden and the image frame is shown.
        assertEquals(View.GONE, view.findViewById(R.id.wvViewPolicy).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.frlViewPolicyCopy).getVisibility());
        ImageView image = (ImageView) view.findViewById(R.id.imgViewPolicyCopy);
        // Picasso fetches the picture on its own threads and hands it over, in batches 200 ms
        // apart, on the main looper.
        for (int i = 0; i < 100 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        // If the assertion fails, its message shows which drawable, if any, was there instead.
        assertTrue(String.valueOf(image.getDrawable()), image.getDrawable() instanceof BitmapDrawable);

        // The Download menu item saves the file in an async task and then offers it for sharing,
        // which is why runAsyncTasks follows.
        shadowOf(view).clickMenuItem(R.id.Download);
        TestSupport.runAsyncTasks();

        // The copy is saved under the InsureSecure folder on external storage using the displayed
        // name, not the served file name.
        File saved = new File(Environment.getExternalStorageDirectory(), "InsureSecure/HealthCard_1001.png");
        // The saved file must match the file served from the data folder byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(data, "files/policy_scan.png").toPath()), Files.readAllBytes(saved.toPath()));
        // Sharing goes through a chooser that wraps an ACTION_SEND intent, with an image MIME type
        // and the saved file as its stream.
        Intent chooser = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(Uri.fromFile(saved).getPath(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    @Test
    public void anUnknownMasterShowsTheBlankNotice() {
        // No master with this index exists in the data, so the list stays empty and the blank
        // notice is shown.
        ViewPolicyCopyActivity copies = openCopies("999999");

        assertEquals(0, names(copies).size());
        assertEquals(View.VISIBLE, copies.findViewById(R.id.tvBlank).getVisibility());
    }

    @Test
    public void onlyAcceptedExtensionsAreListedAndANameWithoutDotIsSkipped() throws Exception {
        // The shared server is replaced by one reading a folder that holds only this
        // documents.tsv, so the list contains exactly these rows.
        server.stop();
        File own = folder.newFolder("own");
        // Tab-separated lines: a header, then a master index, display name and served file per
        // row. .JPG passes despite the upper case, .txt is dropped, .docx and .pdf pass, and
        // README, which has no dot, is skipped.
        Files.write(new File(own, "documents.tsv").toPath(), Arrays.asList("MI\tImage1\tfile",
                "77\tClaim.JPG\tpolicy_scan.png", "77\tnotes.txt\tpolicy.pdf", "77\tSchedule.docx\tpolicy.pdf",
                "77\tREADME\tpolicy.pdf", "77\tLater.pdf\tpolicy.pdf"), StandardCharsets.UTF_8);
        server = TestSupport.startStub(own, null);

        ViewPolicyCopyActivity copies = openCopies("77");

        assertEquals(Arrays.asList("Claim.JPG", "Schedule.docx", "Later.pdf"), names(copies));
    }

    @Test
    public void aRenewalNoticeOpensInTheWebView() {
        // Two policies are inserted. Only the second carries a renewal notice name, and a path
        // that points at the served PDF.
        TestSupport.insert(app, rajesh(), TestSupport.policy("FNL", "Sita Devi", "NP", "M/1002/2026", "ST", "Motor",
                "LD", TestSupport.day(-358), "PSD", TestSupport.day(-358), "PED", TestSupport.day(7), "SA", "350000",
                "AP", "9000", "DO", "1500", "NPAmt", "9800", "NSAmt", "330000", "Status", "1", "MI", "1002",
                "renewalimagename", "RenewalNotice_1002.pdf", "renewalimagepath", served("policy.pdf")));
        // These extras mirror what the filter screen sends: all names, due-date order, and a range
        // from today to 30 days ahead. That range covers both end dates, at 7 and 14 days.
        Intent intent = new Intent(app, ViewRenewalOrBusinessListActivity.class)
                .putExtra("selectedList", "RenewalList").putExtra("selected_All_Agency_BA_name", "All")
                .putExtra("selected_DUE_DATE_OR_GROUP_WISE", "DueDate")
                .putExtra("selectedFromDate", shown(0)).putExtra("selectedToDate", shown(30));
        ViewRenewalOrBusinessListActivity renewals = Robolectric.buildActivity(ViewRenewalOrBusinessListActivity.class, intent).setup().get();
        ListView list = (ListView) renewals.findViewById(R.id.lvViewRenewalList);
        // Both policies fall inside the range. Under due-date order the one ending in 7 days comes
        // first, so row 0 holds the policy with the notice.
        assertEquals(2, list.getAdapter().getCount());
        View rajeshRow = TestSupport.row(list, 1);
        // A row without a notice name hides its notice button.
        assertEquals(View.GONE, rajeshRow.findViewById(R.id.ivRenewalNotice).getVisibility());
        View row = TestSupport.row(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivRenewalNotice).getVisibility());

        row.findViewById(R.id.ivRenewalNotice).performClick();

        Intent notice = shadowOf(renewals).getNextStartedActivity();
        assertEquals(ViewPolicyCopy.class.getName(), notice.getComponent().getClassName());
        assertEquals("RenewalNotice_1002.pdf", notice.getStringExtra("POlicyName"));
        // For a PDF the viewer shows the WebView instead of the image frame, and loads the viewer
        // prefix followed by the file URL.
        ViewPolicyCopy view = Robolectric.buildActivity(ViewPolicyCopy.class, notice).setup().get();
        WebView web = (WebView) view.findViewById(R.id.wvViewPolicy);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.frlViewPolicyCopy).getVisibility());
        assertEquals(DRIVE_VIEWER + served("policy.pdf"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void withoutNetworkTheDownloadButtonOnlyAlerts() {
        // The row is built while the network is still up and cleared only afterwards, so only the
        // click meets the offline check.
        View row = searchRow();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        row.findViewById(R.id.ivDownloadPolicy).performClick();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Enable Or Not ?", shadowOf(alert).getTitle().toString());
        // Nothing is started through the application context, which is where the download button
        // starts its activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
