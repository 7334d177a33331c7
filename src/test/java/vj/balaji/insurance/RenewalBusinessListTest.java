/*
 * Exercises the renewal and business filter screen, the list screen it starts and that list's mail
 * report. Logins and policies are written straight into preferences and the local database; no
 * server is started. openFilter builds RenewalOrBusinessActivity with the PremiumReport extra, and
 * pickDate feeds a yyyy-MM-dd day through TestSupport.enterDate. view presses View and builds the
 * list screen from the started intent, or returns null when the screen refuses.
 * VariableDeclare.selectedType is static, so it is reset before each test.
 */
package vj.balaji.insurance;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.adapter.ViewRenewalOrBusinessListAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vj.balaji.insurance.TestSupport.day;
import static vj.balaji.insurance.TestSupport.text;
import static vj.balaji.insurance.TestSupport.texts;

/** The renewal / business list filter screen, the list it opens and the list's report mail. */
@RunWith(RobolectricTestRunner.class)
public class RenewalBusinessListTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Being static, a value left by an earlier test would otherwise still be present when the
        // renewal test checks what its own click writes.
        VariableDeclare.selectedType = "";
    }

    /** An active policy ending on the given day, with the dates every list row displays. */
    static Map<String, String> policy(String name, String no, String end, String... more) {
        // Every policy gets a holder name, a number, Status 1, an end date, and LD and PSD about a
        // year back. The extra pairs are appended after these defaults, which is how the business
        // test passes its own LD.
        List<String> kv = new ArrayList<>(Arrays.asList("FNL", name, "NP", no, "Status", "1", "PED", end,
                "LD", day(-360), "PSD", day(-365)));
        kv.addAll(Arrays.asList(more));
        return TestSupport.policy(kv.toArray(new String[0]));
    }

    static String shown(String yyyyMMdd) {
        // Converts yyyy-MM-dd into the dd-MM-yyyy form used by the list screen's extras and the
        // mail subjects.
        return AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", yyyyMMdd);
    }

    /** The filter screen as AdminReportFragment opens it. */
    private RenewalOrBusinessActivity openFilter(String report) {
        Intent intent = new Intent(app, RenewalOrBusinessActivity.class).putExtra("PremiumReport", report);
        return Robolectric.buildActivity(RenewalOrBusinessActivity.class, intent).setup().get();
    }

    private static void pickDate(RenewalOrBusinessActivity screen, int field, String yyyyMMdd) {
        // The month is decremented because the date picker counts months from 0, so a month part
        // of 03 is entered as 2.
        String[] p = yyyyMMdd.split("-");
        TestSupport.enterDate(screen, field, Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
    }

    /** Presses View and opens the list it starts, when it starts one. */
    private static ViewRenewalOrBusinessListActivity view(RenewalOrBusinessActivity screen) {
        screen.findViewById(R.id.btnRenewalListView).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        // A null return means no list was started: the screen refused and showed an error dialog
        // instead.
        return open == null ? null : Robolectric.buildActivity(ViewRenewalOrBusinessListActivity.class, open).setup().get();
    }

    private static ListView rows(ViewRenewalOrBusinessListActivity list) {
        return (ListView) list.findViewById(R.id.lvViewRenewalList);
    }

    private static Intent mail(ViewRenewalOrBusinessListActivity list) {
        // The share menu item builds the mail intent, and TestSupport.shared returns it.
        shadowOf(list).clickMenuItem(R.id.share);
        return TestSupport.shared(list);
    }

    private static String errorHeading() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvErrorMessageHeading)).getText().toString();
    }

    @Test
    public void renewalReportOfChosenBaNamesListsAndMailsTheirPolicies() {
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        // Four policies: two for Alpha BA inside 30 days, one for Beta BA, and one Alpha policy at
        // day 40, beyond the range chosen below.
        TestSupport.insert(app,
                policy("Ravi Kumar", "MOT-1", day(3), "BA", "Alpha BA", "NPAmt", "1000", "NSAmt", "50000",
                        "AP", "800", "DO", "200", "PA", "900", "PolicyRenewalStatus", "1"),
                policy("Sita Devi", "HLT-2", day(10), "BA", "Alpha BA", "NPAmt", "2000", "NSAmt", "300000",
                        "AP", "1500", "PA", "1800", "PolicyRenewalStatus", "0",
                        "renewalimagename", "notice.pdf", "renewalimagepath", "http://127.0.0.1/notice.pdf"),
                policy("Amit Shah", "MOT-3", day(5), "BA", "Beta BA", "AP", "700"),
                policy("Late Alpha", "MOT-4", day(40), "BA", "Alpha BA", "AP", "600"));

        RenewalOrBusinessActivity screen = openFilter("RenewalList");
        assertEquals("Renewal List", screen.getTitle().toString());
        ((RadioButton) screen.findViewById(R.id.rbRenewalListBA)).setChecked(true);
        TextView name = (TextView) screen.findViewById(R.id.tvRenewalListName);
        assertEquals("BA Name", name.getText().toString());

        // The picker lists each BA once; the search narrows it; a row's button chooses the name.
        name.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView names = (ListView) picker.findViewById(R.id.lvViewSelectionName);
        assertEquals(Arrays.asList("Alpha BA", "Beta BA"), texts(names, R.id.tvRowName));
        ((TextView) picker.findViewById(R.id.etSearchText)).setText("bet");
        assertEquals(Arrays.asList("Beta BA"), texts(names, R.id.tvRowName));
        ((TextView) picker.findViewById(R.id.etSearchText)).setText("");
        TestSupport.row(names, 0).findViewById(R.id.imgBtnNameSelection).performClick();
        TestSupport.row(names, 1).findViewById(R.id.imgBtnNameSelection).performClick();
        // A second press takes Beta off again.
        TestSupport.row(names, 1).findViewById(R.id.imgBtnNameSelection).performClick();
        // Adding shows the selection panel with only Alpha BA, because Beta was pressed twice.
        picker.findViewById(R.id.btnAddSelectedName).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llRenewalListSelection).getVisibility());
        assertEquals(Arrays.asList("Alpha BA"), texts((ListView) screen.findViewById(R.id.lvRenewalList), R.id.tvRowName));

        // The from date stays at its default of today and the to date moves 30 days ahead. That
        // keeps days 3 and 10 and drops day 40.
        pickDate(screen, R.id.tvRenewalListToDate, day(30));
        ViewRenewalOrBusinessListActivity list = view(screen);
        Intent open = list.getIntent();
        // The scope extra carries the label BA Name, not the names that were chosen.
        assertEquals("BA Name", open.getStringExtra("selected_All_Agency_BA_name"));
        assertEquals(shown(day(0)), open.getStringExtra("selectedFromDate"));
        assertEquals(shown(day(30)), open.getStringExtra("selectedToDate"));
        assertEquals("RenewalList", open.getStringExtra("selectedList"));
        assertEquals("DueDate", open.getStringExtra("selected_DUE_DATE_OR_GROUP_WISE"));

        ListView rows = rows(list);
        assertTrue(rows.getAdapter() instanceof ViewRenewalOrBusinessListAdapter);
        // Only Alpha's two in-range policies remain, in due-date order, day 3 then day 10. Beta is
        // left out by the name choice and the day-40 policy by the dates.
        assertEquals(Arrays.asList("Ravi Kumar", "Sita Devi"), texts(rows, R.id.tvPolicyName));
        // 2500 matches the rows' AP plus DO, 800 + 200 + 1500. The OD total of 200 is their DO
        // alone.
        assertEquals("2500", text(list, R.id.tvViewTotalPremium));
        assertEquals("200", text(list, R.id.tvViewTotalODPremium));

        // The first row of a BA carries its heading; renewed and pending rows get their icons.
        View first = TestSupport.row(rows, 0);
        View second = TestSupport.row(rows, 1);
        TextView heading = (TextView) first.findViewById(R.id.tvHeadingName);
        assertEquals(View.VISIBLE, heading.getVisibility());
        assertEquals("BA Name : Alpha BA", heading.getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.tvHeadingName).getVisibility());
        // PolicyRenewalStatus 1 gives the renewed icon and 0 the pending icon.
        assertEquals(R.drawable.policy_renewed, icon(first));
        assertEquals(R.drawable.policy_pending, icon(second));
        // Only the policy that has renewalimagename shows the notice button.
        assertEquals(View.GONE, first.findViewById(R.id.ivRenewalNotice).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.ivRenewalNotice).getVisibility());

        // The notice opens the renewal notice; a name opens the details.
        second.findViewById(R.id.ivRenewalNotice).performClick();
        Intent notice = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewPolicyCopy.class.getName(), notice.getComponent().getClassName());
        assertEquals("http://127.0.0.1/notice.pdf", notice.getStringExtra("urlMessage"));
        first.findViewById(R.id.tvPolicyName).performClick();
        // The details intent carries SelectedId 1 for the first inserted policy, and the click
        // sets selectedType to RenewalList.
        assertEquals("1", shadowOf(list).getNextStartedActivity().getStringExtra("SelectedId"));
        assertEquals("RenewalList", VariableDeclare.selectedType);

        Intent mail = mail(list);
        // ACTION_SENDTO with a bare mailto: URI is the usual Android way to address only mail
        // apps.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getData().toString());
        assertEquals("BA Wise Policy Report For Policy Renewal Date Between " + shown(day(0)) + " to "
                + shown(day(30)), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The BA block's Total Premium of 2700.0 equals the PA values 900 + 1800. The closing
        // total of 2500.0 and the OD total of 200.0 match the screen.
        assertTrue(body, body.startsWith("\n----------\nBA Name : Alpha BA\nTotal Premium : 2700.0\n----------\n\nName : Ravi Kumar\nPolicy No : MOT-1"));
        assertTrue(body, body.contains("Total Premium : 2500.0\n----------\nTotal OD Premium : 200.0"));
    }

    private static int icon(View row) {
        // getCreatedFromResId reports which drawable resource the row's status image was created
        // from.
        return shadowOf(((ImageView) row.findViewById(R.id.ivViewPolicyRenewalStatus)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void viewIsRefusedForReversedDatesAndForANamedScopeWithoutNames() {
        TestSupport.login(app, "Admin", "admin", "admin123", "", "");
        // The BN, BA and SEN values give each scope exactly one name to pick.
        TestSupport.insert(app, policy("Ravi Kumar", "MOT-1", day(3), "BA", "Alpha BA", "BN", "Pune", "SEN", "Vikram"));
        RenewalOrBusinessActivity screen = openFilter("RenewalList");

        // A from date five days ahead lies after the default to date, so View is refused.
        pickDate(screen, R.id.tvRenewalListFromDate, day(5));
        screen.findViewById(R.id.btnRenewalListView).performClick();
        assertEquals("Date Selection Error", errorHeading());
        assertEquals("From Date Must Less Than To Date",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvErrorMessageText)).getText().toString());
        // Setting the from date back to today clears the date error for the rest of the test.
        pickDate(screen, R.id.tvRenewalListFromDate, day(0));

        // Each named scope with no names chosen is refused with a heading that names that scope.
        // The loop ends with the SM radio checked.
        int[] scopes = {R.id.rbRenewalListAgency, R.id.rbRenewalListBA, R.id.rbRenewalListSM};
        String[] names = {"Branch Name", "BA Name", "SM Name"};
        for (int i = 0; i < scopes.length; i++) {
            ((RadioButton) screen.findViewById(scopes[i])).setChecked(true);
            assertNull(view(screen));
            assertEquals("No " + names[i] + " Selected", errorHeading());
        }
        // A name chosen and then dropped with Back leaves nothing chosen.
        screen.findViewById(R.id.tvRenewalListName).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = (ListView) picker.findViewById(R.id.lvViewSelectionName);
        // The SM picker offers only the SEN value of the single policy.
        assertEquals(Arrays.asList("Vikram"), texts(list, R.id.tvRowName));
        TestSupport.row(list, 0).findViewById(R.id.imgBtnNameSelection).performClick();
        picker.findViewById(R.id.btnBack).performClick();
        // Back discards the press: the stored selection is an empty list, and View still refuses.
        assertEquals("[]", app.getSharedPreferences("product", Context.MODE_PRIVATE).getString("productArray", null));
        assertNull(view(screen));
        assertEquals("No SM Name Selected", errorHeading());
        // So does a name added, then taken off again in the picker.
        for (int press = 0; press < 2; press++) {
            // The picker is reopened on each pass, so the second press meets the name already
            // chosen and removes it. Adding then leaves the selection panel hidden.
            screen.findViewById(R.id.tvRenewalListName).performClick();
            picker = ShadowDialog.getLatestDialog();
            TestSupport.row((ListView) picker.findViewById(R.id.lvViewSelectionName), 0).findViewById(R.id.imgBtnNameSelection).performClick();
            picker.findViewById(R.id.btnAddSelectedName).performClick();
        }
        assertEquals(View.GONE, screen.findViewById(R.id.llRenewalListSelection).getVisibility());
        assertNull(view(screen));
        assertEquals("No SM Name Selected", errorHeading());
    }

    @Test
    public void scopeRowAndTitleFollowTheRole() {
        // For an SE login the scope row shows only the BA radio. Agency and SM are INVISIBLE, so
        // they keep their space in the layout.
        TestSupport.login(app, "SE", "vikram", "se123", "Vikram", "51");
        RenewalOrBusinessActivity screen = openFilter("RenewalList");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llRg).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.rbRenewalListAgency).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.rbRenewalListSM).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rbRenewalListBA).getVisibility());

        // A SubBroker sees neither the scope row nor the view radio row.
        TestSupport.login(app, "SubBroker", "sharma", "sb123", "Sharma Associates", "11");
        screen = openFilter("BusinessList");
        assertEquals("Business List", screen.getTitle().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.llRg).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llViewRadio).getVisibility());

        TestSupport.login(app, "Client", "rajesh", "cl123", "", "101");
        // For a Client the business report's title becomes Policy List instead of Business List.
        assertEquals("Policy List", openFilter("BusinessList").getTitle().toString());
    }

    @Test
    public void allScopeListsTheUsersPoliciesByDueDateOrByGroup() {
        TestSupport.login(app, "SubBroker", "sharma", "sb123", "Sharma Associates", "11");
        // The login's main index is 11, so only policies with SBI 11 are listed and the SBI 12
        // policy is left out.
        TestSupport.insert(app,
                policy("Zoya Khan", "MOT-1", day(2), "SBI", "11", "GHN", "Zeta Group", "AP", "100"),
                policy("Anil Rao", "MOT-2", day(6), "SBI", "11", "GHN", "Alpha Group", "AP", "300", "DO", "50"),
                policy("Other Broker", "MOT-3", day(4), "SBI", "12"),
                // Business lists go by login date.
                policy("New Login", "MOT-4", day(200), "SBI", "11", "LD", day(1), "PA", "4000"));

        // Due-date order puts day 2 before day 6. Group order puts Alpha Group before Zeta Group,
        // which reverses the rows.
        String[][] orders = {{"Zoya Khan", "Anil Rao"}, {"Anil Rao", "Zoya Khan"}};
        int[] radios = {R.id.rbRenewalListDueDateWise, R.id.rbRenewalListGroupWise};
        for (int i = 0; i < 2; i++) {
            RenewalOrBusinessActivity screen = openFilter("RenewalList");
            ((RadioButton) screen.findViewById(radios[i])).setChecked(true);
            pickDate(screen, R.id.tvRenewalListToDate, day(30));
            ViewRenewalOrBusinessListActivity list = view(screen);
            assertEquals("All", list.getIntent().getStringExtra("selected_All_Agency_BA_name"));
            assertEquals(Arrays.asList(orders[i]), texts(rows(list), R.id.tvPolicyName));
            // 450 is AP 100 + 300 plus DO 50. The day-200 policy lies outside the 30-day renewal
            // range.
            assertEquals("450", text(list, R.id.tvViewTotalPremium));
        }

        // Opened with the default dates, today to today, the business list finds nothing, because
        // no policy has a login date of today.
        RenewalOrBusinessActivity screen = openFilter("BusinessList");
        ViewRenewalOrBusinessListActivity list = view(screen);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvNoPolicyFound).getVisibility());
        assertEquals("0", text(list, R.id.tvViewTotalPremium));

        // Moving the to date to day 1 takes in the policy whose LD was set to day 1, even though
        // its end date is day 200.
        pickDate(screen, R.id.tvRenewalListToDate, day(1));
        list = view(screen);
        assertEquals("BusinessList", list.getIntent().getStringExtra("selectedList"));
        ListView rows = rows(list);
        assertEquals(Arrays.asList("New Login"), texts(rows, R.id.tvPolicyName));
        // Business rows show no renewal status.
        assertEquals(View.GONE, TestSupport.row(rows, 0).findViewById(R.id.ivViewPolicyRenewalStatus).getVisibility());
        Intent mail = mail(list);
        // The business subject speaks of the issue date and has no scope prefix.
        assertEquals("Policy Report For Policy Issue Date Between " + shown(day(0)) + " to " + shown(day(1)),
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("\nName : New Login\nPolicy No : MOT-4\n"));
    }
}
