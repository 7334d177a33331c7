/*
 * Robolectric tests that reach each screen the way a user would: the admin home tab host, the
 * Contact Us call and mail links, the policy search list and the vehicle claim form with its
 * summary. setUp stores an admin login and blanks the static claim fields in VariableDeclare
 * before every test. Policies are written straight into the local database through insertPolicy,
 * and then the screens are driven through the TestSupport helpers. Each test checks the next
 * intent the screen started, or the fact that none was started, and then builds the target
 * activity from that same intent.
 */
package vj.balaji.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vj.balaji.insurance.Fragments.AdminFragments.AdminBusinessFragment;
import vj.balaji.insurance.Fragments.AdminFragments.AdminHomeFregment;
import vj.balaji.insurance.Fragments.AdminFragments.AdminRenewalFragment;
import vj.balaji.insurance.Fragments.AdminFragments.AdminReportFragment;
import vj.balaji.insurance.Fragments.AdminFragments.AdminWishesFragment;
import vj.balaji.insurance.Fragments.AdminFragments.HomeFragmentAdmin;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.model.SelectedSearchModel;
import static vj.balaji.insurance.TestSupport.drawer;
import static vj.balaji.insurance.TestSupport.enterDate;
import static vj.balaji.insurance.TestSupport.enterTime;
import static vj.balaji.insurance.TestSupport.openHome;
import static vj.balaji.insurance.TestSupport.page;
import static vj.balaji.insurance.TestSupport.pick;
import static vj.balaji.insurance.TestSupport.pickRow;
import static vj.balaji.insurance.TestSupport.pickerList;
import static vj.balaji.insurance.TestSupport.text;

/**
 * The admin home host, Contact Us, the policy search and the vehicle claim form, each opened from
 * its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensOpenedFromTheirCallersTest {

    /**
     * Application context, used for string resources, the stored login and the policy database.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every test expects the admin role, so the fragment tagged "Home" can be cast to
        // HomeFragmentAdmin. The BA name and index are left empty.
        TestSupport.login(app, "Admin", "admin", "secret", "", "");
        // The CFH_ fields are static and live for the whole JVM, so a client, policy or accident
        // time from an earlier test would leak into the claim form. The test at 278 depends on
        // them starting as "".
        VariableDeclare.CFH_CLIENT_NAME = "";
        VariableDeclare.CFH_POLICY_NO = "";
        VariableDeclare.CFH_ACCIDENT_DATE_TIME = "";
    }

    // ---------------------------------------------------------------- HomeFragmentAdmin

    @Test
    public void adminHomeShowsItsFivePages() {
        HomeScreenActivity home = openHome();
        // openHome has already idled and laid out the activity, so the host fragment and its tab
        // views exist by now.
        HomeFragmentAdmin host = (HomeFragmentAdmin) home.getSupportFragmentManager().findFragmentByTag("Home");
        assertNotNull(host);

        TabLayout tabs = (TabLayout) host.getView().findViewById(R.id.tabsHomeAdmin);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // This tab order fixes the pager positions used below. For example, page(home, 3) is
        // Reports.
        assertEquals(Arrays.asList("Home", "View Business", "View Renewals", "Reports", "Wishes"), titles);

        Class<?>[] pages = {AdminHomeFregment.class, AdminBusinessFragment.class, AdminRenewalFragment.class,
                AdminReportFragment.class, AdminWishesFragment.class};
        for (int i = 0; i < pages.length; i++) {
            // page scrolls the pager to position i and returns the child fragment whose
            // user-visible hint is set. A non-null view shows the page was really created, not
            // only instantiated.
            Fragment page = page(home, i);
            assertEquals(pages[i], page.getClass());
            assertNotNull(page.getView());
        }
    }

    // ---------------------------------------------------------------- ContactUsFragment

    @Test
    public void contactUsCallsTheNumberWhenCallingIsAllowed() {
        // The permission must be granted before the click, because the outcome of the tap depends
        // on it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        HomeScreenActivity home = openHome();
        View contactUs = drawer(home, R.id.MenuContactUs, "Contact Us").getView();

        TextView tvNo = (TextView) contactUs.findViewById(R.id.tvContactUsNo);
        assertEquals(app.getString(R.string.CompanyContactNo), tvNo.getText().toString());
        tvNo.performClick();

        // getNextStartedActivity removes the intent from the queue, so each started intent can be
        // checked only once.
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The tel: URI holds the trimmed resource value, while the label at 102 shows it
        // untrimmed.
        assertEquals("tel:" + app.getString(R.string.CompanyContactNo).trim(), call.getData().toString());
    }

    @Test
    public void contactUsDoesNothingOnTheNumberWithoutCallPermission() {
        // With CALL_PHONE denied, the tap must start no activity at all.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        HomeScreenActivity home = openHome();
        View contactUs = drawer(home, R.id.MenuContactUs, "Contact Us").getView();

        contactUs.findViewById(R.id.tvContactUsNo).performClick();

        // Null here means neither a call nor any other activity was started.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void contactUsMailsTheAddress() {
        HomeScreenActivity home = openHome();
        View contactUs = drawer(home, R.id.MenuContactUs, "Contact Us").getView();

        TextView tvEmail = (TextView) contactUs.findViewById(R.id.tvContactUsEmail);
        assertEquals(app.getString(R.string.CompanyContactEmail), tvEmail.getText().toString());
        tvEmail.performClick();

        // The mail intent arrives wrapped in a chooser, so the real SENDTO intent is read from its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // For mailto:, the scheme-specific part is the bare address.
        assertEquals(app.getString(R.string.CompanyContactEmail), mail.getData().getSchemeSpecificPart());
    }

    // ---------------------------------------------------------------- SearchPolicyActivity

    @Test
    public void searchFromAdminHomeListsTheMatchingPolicyOnly() {
        // Only the first policy contains "ravi". The lowercase query still matches "Ravi Kumar",
        // so the filter ignores case.
        insertPolicy("Ravi Kumar", "MOT-1001", "Motor - Private Car", "MH12AB1234", "500000", "2024-04-01", "2025-03-31");
        insertPolicy("Sita Devi", "HLT-2002", "Health Insurance", "", "300000", "2024-05-01", "2025-04-30");

        HomeScreenActivity home = openHome();
        Fragment dashboard = page(home, 0);
        dashboard.getView().findViewById(R.id.tvSearchPolicy).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchPolicyActivity.class.getName(), started.getComponent().getClassName());

        // Building from the started intent passes along any extras the caller put in it.
        SearchPolicyActivity search = Robolectric.buildActivity(SearchPolicyActivity.class, started).setup().get();
        ((EditText) search.findViewById(R.id.etSearchPolicy)).setText("ravi");

        // The list is read right after setText with no looper idle, so the filter must update the
        // adapter synchronously.
        List<SelectedSearchModel> rows = rows((ListView) search.findViewById(R.id.lvSearchPolicy));
        assertEquals(1, rows.size());
        assertEquals("Ravi Kumar", rows.get(0).getPolicyName());
        assertEquals("MOT-1001", rows.get(0).getPolicyNo());
        assertEquals("MH12AB1234", rows.get(0).getPolicyRegNo());
        // The stored end date "2025-03-31" is shown as "31-Mar-2025", in day-MonthAbbrev-year
        // form.
        assertEquals("31-Mar-2025", rows.get(0).getPolicyDueDate());
    }

    @Test
    public void searchWithoutTextListsEveryPolicyAndFindsByRegistrationNo() {
        insertPolicy("Ravi Kumar", "MOT-1001", "Motor - Private Car", "MH12AB1234", "500000", "2024-04-01", "2025-03-31");
        insertPolicy("Sita Devi", "HLT-2002", "Health Insurance", "", "300000", "2024-05-01", "2025-04-30");

        SearchPolicyActivity search = Robolectric.buildActivity(SearchPolicyActivity.class).setup().get();
        ListView list = (ListView) search.findViewById(R.id.lvSearchPolicy);
        // An empty search box lists both stored policies.
        assertEquals(2, rows(list).size());

        ((EditText) search.findViewById(R.id.etSearchPolicy)).setText("AB1234");
        // "AB1234" appears only in the registration no MH12AB1234, so registration numbers are
        // searched too.
        assertEquals(1, rows(list).size());
        assertEquals("MOT-1001", rows(list).get(0).getPolicyNo());

        ((EditText) search.findViewById(R.id.etSearchPolicy)).setText("nobody");
        // A query that matches nothing leaves the adapter empty.
        assertEquals(0, rows(list).size());
    }

    @Test
    public void aPolicyWithoutStartDateIsListedWithTheDateBlank() {
        // The start date is empty, while the end date is still a valid date.
        insertPolicy("Ravi Kumar", "MOT-1001", "Motor - Private Car", "MH12AB1234", "500000", "", "2025-03-31");

        SearchPolicyActivity search = Robolectric.buildActivity(SearchPolicyActivity.class).setup().get();

        List<SelectedSearchModel> rows = rows((ListView) search.findViewById(R.id.lvSearchPolicy));
        // An empty start date comes back as "" and does not break the row, and the due date is
        // still formatted.
        assertEquals("", rows.get(0).getPolicyStartDate());
        assertEquals("31-Mar-2025", rows.get(0).getPolicyDueDate());
    }

    // ---------------------------------------------------------------- VehicleClaimActivity

    @Test
    public void vehicleClaimFromReportsOpensTheSummaryWithTheChosenPolicy() {
        // SA is stored as "500000.0" on purpose, and the summary at 228 must show "500000".
        insertPolicy("Ravi Kumar", "MOT-1001", "Motor - Private Car", "MH12AB1234", "500000.0", "2024-04-01", "2025-03-31");
        // Both policies belong to the same client, but only one is a motor policy.
        insertPolicy("Ravi Kumar", "HLT-3003", "Health Insurance", "", "200000", "2024-04-01", "2025-03-31");

        HomeScreenActivity home = openHome();
        // Position 3 is the Reports tab, following the order checked at 82.
        Fragment reports = page(home, 3);
        reports.getView().findViewById(R.id.llVehicleClaimReport).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(VehicleClaimActivity.class.getName(), started.getComponent().getClassName());

        VehicleClaimActivity form = Robolectric.buildActivity(VehicleClaimActivity.class, started).setup().get();
        pick(form, R.id.tvNameOfLA1, "Ravi Kumar");
        // Only the client's motor policy is offered.
        form.findViewById(R.id.tvPolicyNo).performClick();
        // The health policy HLT-3003 is left out, so the picker holds one row.
        assertEquals(1, pickerList().getAdapter().getCount());
        // Row 0 is MOT-1001, the only motor policy.
        pickRow(0);
        // The month is 0-based, so 2 means March. The summary at 232 therefore shows "05-03-2024".
        enterDate(form, R.id.tvAccidentDateTime, 2024, 2, 5);
        // Hour 9, minute 7 appears as "9-7" with no zero padding, after " : " following the date.
        enterTime(9, 7);
        ((EditText) form.findViewById(R.id.etPlaceOfAccident)).setText("Pune");
        ((EditText) form.findViewById(R.id.etGarage)).setText("City Motors");
        ((EditText) form.findViewById(R.id.etSurveyor)).setText("A. Shah");
        ((EditText) form.findViewById(R.id.etEstimateAmount)).setText("25000");
        ((EditText) form.findViewById(R.id.etRemarks)).setText("Rear bumper");

        form.findViewById(R.id.btnView).performClick();

        Intent summary = shadowOf(form).getNextStartedActivity();
        assertEquals(ViewClaimImtimationVehicle.class.getName(), summary.getComponent().getClassName());
        Activity view = Robolectric.buildActivity(ViewClaimImtimationVehicle.class, summary).setup().get();
        assertEquals("Ravi Kumar", text(view, R.id.tvNameOfLA1));
        assertEquals("MOT-1001", text(view, R.id.tvPolicyNo));
        // Company, registration no, year and model come from the picked policy row (CN, RN,
        // ManuYear, Model), not from the form.
        assertEquals("Sample General", text(view, R.id.tvCompanyName));
        assertEquals("MH12AB1234", text(view, R.id.tvRegistrationNo));
        assertEquals("2019", text(view, R.id.tvManufacturingYear));
        assertEquals("Swift VXI", text(view, R.id.tvModel));
        assertEquals("500000", text(view, R.id.tvSA));
        // PSD "2024-04-01" is shown as "01-04-2024", which is a different format from the search
        // list's.
        assertEquals("01-04-2024", text(view, R.id.tvPSD));
        assertEquals("31-03-2025", text(view, R.id.tvPED));
        assertEquals("Pune", text(view, R.id.tvPlaceOfAccident));
        assertEquals("05-03-2024 : 9-7", text(view, R.id.tvAccidentDateTime));
        assertEquals("City Motors", text(view, R.id.tvGarage));
        assertEquals("A. Shah", text(view, R.id.tvSurveyor));
        assertEquals("25000", text(view, R.id.tvEstimateAmount));
        assertEquals("Rear bumper", text(view, R.id.tvRemarks));
        // The policy's GCE value is copied into the static CFH_COMPANY_MAIL when the summary
        // opens.
        assertEquals("claims@example.com", VariableDeclare.CFH_COMPANY_MAIL);
    }

    @Test
    public void vehicleClaimRefusesAnEmptyFormAtTheAccidentDate() {
        // No policies are stored and no field is filled.
        VehicleClaimActivity form = Robolectric.buildActivity(VehicleClaimActivity.class).setup().get();

        form.findViewById(R.id.btnView).performClick();

        assertNull(shadowOf(form).getNextStartedActivity());
        // getError returns a CharSequence, so String.valueOf turns a missing error into "null" and
        // makes the assertion fail clearly. The accident date is the field that gets flagged for
        // an empty form.
        assertEquals("Required...", String.valueOf(((TextView) form.findViewById(R.id.tvAccidentDateTime)).getError()));
    }

    @Test
    public void vehicleClaimRefusesAMissingPolicy() {
        // The client and the accident time are filled, but the policy field is left empty.
        insertPolicy("Ravi Kumar", "MOT-1001", "Motor - Private Car", "MH12AB1234", "500000", "2024-04-01", "2025-03-31");
        VehicleClaimActivity form = Robolectric.buildActivity(VehicleClaimActivity.class).setup().get();
        pick(form, R.id.tvNameOfLA1, "Ravi Kumar");
        enterDate(form, R.id.tvAccidentDateTime, 2024, 2, 5);
        enterTime(9, 7);

        form.findViewById(R.id.btnView).performClick();

        assertNull(shadowOf(form).getNextStartedActivity());
        // Once the date is present, the error moves to the policy field.
        assertEquals("Required...", String.valueOf(((TextView) form.findViewById(R.id.tvPolicyNo)).getError()));
    }

    @Test
    public void vehicleClaimOffersNoPolicyBeforeAClientAndForgetsItOnANewClient() {
        insertPolicy("Ravi Kumar", "MOT-1001", "Motor - Private Car", "MH12AB1234", "500000", "2024-04-01", "2025-03-31");
        insertPolicy("Sita Devi", "MOT-4004", "Motor - Two Wheeler", "MH14XY9999", "80000", "2024-06-01", "2025-05-31");
        VehicleClaimActivity form = Robolectric.buildActivity(VehicleClaimActivity.class).setup().get();

        // Without a chosen client, tapping the policy field opens no dialog at all.
        form.findViewById(R.id.tvPolicyNo).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        pick(form, R.id.tvNameOfLA1, "Ravi Kumar");
        pick(form, R.id.tvPolicyNo, "MOT-1001");
        // Picking a policy also fills its registration no, which is what makes the clearing at 280
        // meaningful.
        assertEquals("MH12AB1234", text(form, R.id.tvRegistrationNo));
        // Switching the client must drop the earlier policy, because MOT-1001 does not belong to
        // Sita Devi.
        pick(form, R.id.tvNameOfLA1, "Sita Devi");

        // The static policy no and both visible fields are all reset.
        assertEquals("", VariableDeclare.CFH_POLICY_NO);
        assertEquals("", text(form, R.id.tvPolicyNo));
        assertEquals("", text(form, R.id.tvRegistrationNo));
    }

    // ---------------------------------------------------------------- helpers

    private static List<SelectedSearchModel> rows(ListView list) {
        // Each adapter item is cast to SelectedSearchModel, so the list's adapter must return the
        // model from getItem.
        ListAdapter adapter = list.getAdapter();
        List<SelectedSearchModel> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add((SelectedSearchModel) adapter.getItem(i));
        }
        return rows;
    }

    /** Stores an active policy row as the data sync does. */
    private void insertPolicy(String name, String policyNo, String subType, String regNo, String sa, String start, String end) {
        // The start date fills both LD and PSD. Status "1" marks the row active, as the helper's
        // doc says. GCE supplies the company mail checked at 237, and ManuYear and Model feed the
        // claim summary.
        TestSupport.insert(app, TestSupport.policy("FNL", name, "GMN", "Private Car Package", "NP", policyNo, "ST", subType,
                "SA", sa, "LD", start, "PSD", start, "PED", end, "CN", "Sample General", "RN", regNo, "BA", "Sample BA",
                "Status", "1", "MI", "11", "GCE", "claims@example.com", "ManuYear", "2019", "Model", "Swift VXI"));
    }
}
