/*
 * Exercises the company-wise, product-type, portfolio and brokerage or referral fee reports,
 * starting from the tiles of AdminReportFragment hosted in a bare FragmentActivity. setUp stores
 * four policies and three insured-member rows before every test. Each test then logs in a role,
 * taps a tile, fills the filter screen and follows each started Intent into the next activity with
 * follow. reportTiles replaces the host field on every call and openTile relies on it, so a tile
 * is always tapped on the tiles view just built. Refused filters show an error dialog and start
 * nothing, which assertRefused checks.
 */
package vj.balaji.insurance;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vj.balaji.insurance.Fragments.AdminFragments.AdminReportFragment;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vj.balaji.insurance.TestSupport.day;
import static vj.balaji.insurance.TestSupport.text;
import static vj.balaji.insurance.TestSupport.texts;

/**
 * The company-wise, product-type-wise, portfolio and brokerage reports, each opened from its tile
 * in AdminReportFragment over policies stored as the sync stores them.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * Application context, used for the inserts and the logins.
     */
    private Context app;
    /**
     * Activity holding the tile fragment most recently built by reportTiles; openTile reads the
     * started Intent from it.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The insurance type and list selection are static and read by the report screens, so they
        // are set afresh before every test.
        VariableDeclare.SELECTED_INSURANCE = "GI";
        VariableDeclare.selectedType = "";
        // Each policy row begins with these pairs: Status "1" sets it apart from the
        // insured-member rows with Status "0", and PolicyRenewalStatus "1" makes it renewable.
        String[] common = {"Status", "1", "PolicyRenewalStatus", "1"};
        // Fixture summary: P-101 and P-102 share a company, were logged 3 and 2 days ago and fall
        // due in 20 and 25 days. P-103 is under a second company, logged yesterday and due in 10
        // days, with its own PolicyRenewalStatus "0" after the common "1". P-104 was logged 40
        // days ago and falls due in 200. MI links each member row to its policy.
        TestSupport.insert(app,
                row(common, "FNL", "Asha Rao", "NP", "P-101", "GMN", "Car Secure", "ST", "Motor", "CN", "Apex General",
                        "LD", day(-3), "PSD", day(-3), "PED", day(20), "PA", "1200", "AP", "1000", "DO", "200", "SUA", "300000",
                        "SA", "300000", "NSAmt", "320000", "NPAmt", "1300", "AN", "Metro Agency", "BA", "Kiran BA", "GHN", "Rao Family",
                        "MN", "9800000001", "MI", "11", "BAm", "150", "TAM", "15", "FA", "135", "SBAM", "60"),
                row(common, "FNL", "Bala Iyer", "NP", "P-102", "GMN", "Health Plus", "ST", "Health Insurance", "CN", "Apex General",
                        "LD", day(-2), "PSD", day(-2), "PED", day(25), "PA", "500", "AP", "500", "SUA", "200000",
                        "SA", "200000", "NSAmt", "250000", "NPAmt", "550", "AN", "Metro Agency", "BA", "Sharma Associates", "GHN", "Rao Family",
                        "MI", "12", "BAm", "75", "TAM", "7.5", "FA", "67.5", "SBAM", "30"),
                // Not renewable: left out of every due-date figure.
                row(common, "FNL", "Chandra Das", "NP", "P-103", "GMN", "Fire Shield", "ST", "Fire", "CN", "Bharat Insure",
                        "LD", day(-1), "PSD", day(-1), "PED", day(10), "PA", "900", "AP", "800", "DO", "100", "SUA", "100000",
                        "SA", "100000", "NSAmt", "110000", "AN", "City Agency", "BA", "Kiran BA", "GHN", "Das Family",
                        "MN", "9800000003", "MI", "13", "BAm", "90", "TAM", "9", "FA", "81", "SBAM", "40", "PolicyRenewalStatus", "0"),
                // Outside every date range used here.
                row(common, "FNL", "Dev Nair", "NP", "P-104", "GMN", "Car Secure", "ST", "Motor", "CN", "Apex General",
                        "LD", day(-40), "PSD", day(-40), "PED", day(200), "PA", "700", "AP", "700", "SUA", "50000",
                        "SA", "50000", "AN", "City Agency", "BA", "Kiran BA", "GHN", "Das Family", "MI", "14", "BAm", "50"),
                // Insured members (Status 0) of P-101 and P-102.
                row(new String[0], "FNL", "Esha Rao", "ST", "Motor", "SA", "150000", "MI", "11", "Status", "0"),
                row(new String[0], "FNL", "Farah Rao", "ST", "Motor", "SA", "0", "MI", "11", "Status", "0"),
                row(new String[0], "FNL", "Gita Iyer", "ST", "Health Insurance", "SA", "0", "MI", "12", "Status", "0"));
    }

    // ------------------------------------------------------------------ company / product type

    @Test
    public void companyWiseReportGroupsPoliciesAndOpensAGroup() {
        login("Admin");
        Activity filters = openTile(R.id.llCompanyWiseReport, CompanyWiseReportActivity.class);
        ((RadioButton) filters.findViewById(R.id.rbCompanyListConversionWise)).setChecked(true);
        // The from date is moved ten days back and the to date is left at its default.
        pickDate(filters, R.id.tvCompanyListFromDate, -10);
        filters.findViewById(R.id.btnCompanyListView).performClick();
        // The conversion-wise choice is expected to set the static selectedType to "GroupWise".
        assertEquals("GroupWise", VariableDeclare.selectedType);

        Activity report = follow(filters, ViewCompanyWiseReportActivity.class);
        ListView groups = (ListView) report.findViewById(R.id.lvViewRenewalList);
        // Conversion-wise groups by login date: P-101 and P-102 give SA 300000 + 200000 = 500000
        // and premium 1200 + 500 = 1700 from PA, P-103 forms the second group whether renewable or
        // not, and P-104, logged 40 days back, is out.
        assertEquals(Arrays.asList("Apex General(NOP - 2)|SA : 500000|Premium : 1700", "Bharat Insure(NOP - 1)|SA : 100000|Premium : 900"),
                texts(groups, R.id.tvCompanyName, R.id.tvTotalSA, R.id.tvTotalPremium));
        // Totals: 3 policies, 1700 + 900 = 2600 premium, and OD from the DO values 200 + 100 =
        // 300.
        assertEquals("3|2600|300", text(report, R.id.tvViewTotalNOP) + "|" + text(report, R.id.tvViewTotalPremium) + "|" + text(report, R.id.tvViewTotalODPremium));

        // Tapping a company name opens the policies of that company.
        TestSupport.row(groups, 0).findViewById(R.id.tvCompanyName).performClick();
        Activity group = follow(report, ViewSelectedCompanyReportActivity.class);
        // Only P-101 has a DO, so the group's OD is 200.
        assertEquals("2|1700|200", text(group, R.id.tvViewTotalNOP) + "|" + text(group, R.id.tvViewTotalPremium) + "|" + text(group, R.id.tvViewTotalODPremium));
        assertEquals(Arrays.asList("Asha Rao|P-101", "Bala Iyer|P-102"),
                texts((ListView) group.findViewById(R.id.lvViewRenewalList), R.id.tvPolicyName, R.id.tvPolicyNo));
    }

    @Test
    public void productTypeReportOnDueDatesCountsRenewablePoliciesOnly() {
        login("Admin");
        Activity filters = openTile(R.id.llProductTypeReport, CompanyWiseReportActivity.class);
        // Only the to date is set, 30 days ahead; this tile groups by product type (ST) over due
        // dates.
        pickDate(filters, R.id.tvCompanyListToDate, 30);
        filters.findViewById(R.id.btnCompanyListView).performClick();

        Activity report = follow(filters, ViewCompanyWiseReportActivity.class);
        ListView groups = (ListView) report.findViewById(R.id.lvViewRenewalList);
        // Fire's only policy is not renewable; due-date SA is the new SA.
        assertEquals(Arrays.asList("Health Insurance(NOP - 1)|SA : 250000|Premium : 500", "Motor(NOP - 1)|SA : 320000|Premium : 1200"),
                texts(groups, R.id.tvCompanyName, R.id.tvTotalSA, R.id.tvTotalPremium));
        // Renewable and due within 30 days leaves P-101 and P-102: SA comes from NSAmt (320000,
        // 250000) and premium still from PA, 1200 + 500 = 1700.
        assertEquals("2|1700", text(report, R.id.tvViewTotalNOP) + "|" + text(report, R.id.tvViewTotalPremium));

        // Row 1 is the Motor group, which holds only P-101.
        TestSupport.row(groups, 1).findViewById(R.id.tvTotalPremium).performClick();
        Activity group = follow(report, ViewSelectedCompanyReportActivity.class);
        assertEquals(Arrays.asList("Asha Rao"), texts((ListView) group.findViewById(R.id.lvViewRenewalList), R.id.tvPolicyName));
    }

    /** Opens the company report's first company for the picked BA names, due in the next 30 days. */
    private Activity companyOfBaNames(String sa, String... names) {
        login("Admin");
        Activity filters = openTile(R.id.llCompanyWiseReport, CompanyWiseReportActivity.class);
        ((RadioButton) filters.findViewById(R.id.rbCompanyListBA)).setChecked(true);
        pickDate(filters, R.id.tvCompanyListToDate, 30);
        // Tapping the agency-name label opens the name dialog that pickNames fills.
        filters.findViewById(R.id.tvCompanyListAgencyName).performClick();
        pickNames(names);
        // The picked names are listed back on the filter screen in the order they were picked.
        assertEquals(Arrays.asList(names), texts((ListView) filters.findViewById(R.id.lvCompanyList), R.id.tvRowName));
        filters.findViewById(R.id.btnCompanyListView).performClick();

        Activity report = follow(filters, ViewCompanyWiseReportActivity.class);
        ListView groups = (ListView) report.findViewById(R.id.lvViewRenewalList);
        // Each name picked in these tests has exactly one renewable policy due within 30 days,
        // both under the first company, so NOP equals the number of names; sa is the expected
        // NSAmt sum, e.g. 320000 + 250000 = 570000 for both names.
        assertEquals(Arrays.asList("Apex General(NOP - " + names.length + ")|SA : " + sa), texts(groups, R.id.tvCompanyName, R.id.tvTotalSA));
        TestSupport.row(groups, 0).findViewById(R.id.tvCompanyName).performClick();
        return follow(report, ViewSelectedCompanyReportActivity.class);
    }

    @Test
    public void namesPickedForAScopeFilterTheReportAndTheMailTotalsEachName() {
        Activity group = companyOfBaNames("570000", "Kiran BA", "Sharma Associates");
        // With a BA scope the rows carry BA headings, one per BA here because each has a single
        // policy.
        assertEquals(Arrays.asList("BA Name : Kiran BA|Asha Rao", "BA Name : Sharma Associates|Bala Iyer"),
                texts((ListView) group.findViewById(R.id.lvViewRenewalList), R.id.tvHeadingName, R.id.tvPolicyName));

        shadowOf(group).clickMenuItem(R.id.share);
        // Share wraps a SENDTO mailto Intent in a chooser, and the mail is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(group).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The subject names the due-date range, today to 30 days ahead, and the company.
        assertEquals("Company Wise BA Report For Due Date Between " + day(0) + " to " + day(30) + "\nCompany Name : Apex General",
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Each BA's total is its renewal premium; the closing totals are the listed premiums.
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // Worked totals: each BA line shows its NPAmt as a double (1300.0, 550.0), while the
        // closing total is PA 1200 + 500 = 1700.0 and OD is only P-101's 200.0.
        assertTrue(body, body.contains("BA Name : Kiran BA\nTotal Premium : 1300.0\n"));
        assertTrue(body, body.contains("BA Name : Sharma Associates\nTotal Premium : 550.0\n"));
        assertTrue(body, body.contains("Total Premium : 1700.0\n----------\nTotal OD Premium : 200.0"));
    }

    @Test
    public void companyMailWithOneBaPickedHeadsItsOnlyGroupWithItsTotal() {
        // With one BA picked, the mail body opens with the separator line followed by that BA's
        // heading and total.
        Activity group = companyOfBaNames("250000", "Sharma Associates");
        shadowOf(group).clickMenuItem(R.id.share);
        String body = TestSupport.shared(group).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("\n----------\nBA Name : Sharma Associates\nTotal Premium : 550.0\n"));
    }

    @Test
    public void smGetsAgencyAndBaScopesAndItsReportsRun() {
        login("Branch");
        // A Branch login hides the scope radio group llRg on the company report.
        assertEquals(View.GONE, openTile(R.id.llCompanyWiseReport, CompanyWiseReportActivity.class).findViewById(R.id.llRg).getVisibility());

        login("SM");
        Activity filters = openTile(R.id.llCompanyWiseReport, CompanyWiseReportActivity.class);
        // SM keeps only the agency and BA scopes; the Branch and SM choices are made invisible.
        assertEquals(View.INVISIBLE, filters.findViewById(R.id.rbCompanyListBranch).getVisibility());
        assertEquals(View.INVISIBLE, filters.findViewById(R.id.rbCompanyListSM).getVisibility());
        ((RadioButton) filters.findViewById(R.id.rbCompanyListConversionWise)).setChecked(true);
        ((RadioButton) filters.findViewById(R.id.rbCompanyListBA)).setChecked(true);
        // Conversion-wise from ten days back with only P-102's BA picked gives one company group
        // with P-102's PA of 500.
        pickDate(filters, R.id.tvCompanyListFromDate, -10);
        filters.findViewById(R.id.tvCompanyListAgencyName).performClick();
        pickNames("Sharma Associates");
        filters.findViewById(R.id.btnCompanyListView).performClick();
        Activity report = follow(filters, ViewCompanyWiseReportActivity.class);
        assertEquals(Arrays.asList("Apex General(NOP - 1)|Premium : 500"),
                texts((ListView) report.findViewById(R.id.lvViewRenewalList), R.id.tvCompanyName, R.id.tvTotalPremium));

        // The product-type tile also runs for SM and lists both renewable policies due within 30
        // days.
        filters = openTile(R.id.llProductTypeReport, CompanyWiseReportActivity.class);
        pickDate(filters, R.id.tvCompanyListToDate, 30);
        filters.findViewById(R.id.btnCompanyListView).performClick();
        report = follow(filters, ViewCompanyWiseReportActivity.class);
        assertEquals(Arrays.asList("Health Insurance(NOP - 1)", "Motor(NOP - 1)"),
                texts((ListView) report.findViewById(R.id.lvViewRenewalList), R.id.tvCompanyName));
    }

    @Test
    public void companyReportRefusesReversedDatesAndAScopeWithoutNames() {
        login("Admin");
        Activity filters = openTile(R.id.llCompanyWiseReport, CompanyWiseReportActivity.class);
        // A from date one day ahead is after the default to date, so View is refused with the date
        // error and nothing starts.
        pickDate(filters, R.id.tvCompanyListFromDate, 1);
        filters.findViewById(R.id.btnCompanyListView).performClick();
        assertRefused(filters, "Date Selection Error", "From Date Must Less Than To Date");

        // Restoring a valid range but choosing the BA scope with no names gives the missing-name
        // error instead.
        pickDate(filters, R.id.tvCompanyListFromDate, -1);
        ((RadioButton) filters.findViewById(R.id.rbCompanyListBA)).setChecked(true);
        filters.findViewById(R.id.btnCompanyListView).performClick();
        assertRefused(filters, "NO BA Name Selected", "Please Select BA Name First");
    }

    // ------------------------------------------------------------------ portfolio

    @Test
    public void portfolioOfAGroupListsEachMembersPoliciesAndShares() {
        login("Admin");
        Activity filters = openTile(R.id.llPortfolioReport, PortfolioReportActivity.class);
        // The group image opens the name dialog for groups.
        filters.findViewById(R.id.imgViewSelectedGroup).performClick();
        pickNames("Rao Family");
        // The group is shown as its members.
        assertEquals(Arrays.asList("Asha Rao", "Bala Iyer"), texts((ListView) filters.findViewById(R.id.lvRenewalList), R.id.tvRowName));
        filters.findViewById(R.id.btnRenewalListView).performClick();

        Activity report = follow(filters, ViewPortfolioReport.class);
        ListView rows = (ListView) report.findViewById(R.id.lvViewPortFolioReport);
        // In the group summary the heading appears only on the group's first row, counts run 1 and
        // 2, and premium and SA come from PA and SA.
        assertEquals(Arrays.asList("Group Head Name : Rao Family|1|Asha Rao|P-101|1200|300000", "|2|Bala Iyer|P-102|500|200000"),
                texts(rows, R.id.tvHeadingName, R.id.tvPolicyCount, R.id.tvNameOfLA2, R.id.tvPolicyNo, R.id.tvPremium, R.id.tvSA));
        // The summary report keeps each row's member sub-list hidden.
        assertEquals(View.GONE, TestSupport.row(rows, 0).findViewById(R.id.lvViewPortfolioDetails).getVisibility());

        // Portfolio share is a plain-text ACTION_SEND, not a mail.
        shadowOf(report).clickMenuItem(R.id.share);
        Intent send = TestSupport.shared(report);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Group Head Name : Rao Family\nClient Name : Asha Rao\nPolicy No : P-101\nCompany : Apex General"));
        assertTrue(text, text.contains("Client Name : Bala Iyer\nPolicy No : P-102"));
    }

    @Test
    public void detailedPortfolioOfClientsListsInsuredMembersAndDialsTheClient() {
        login("Admin");
        Activity filters = openTile(R.id.llPortfolioReport, PortfolioReportActivity.class);
        ((RadioButton) filters.findViewById(R.id.rbDetailsReport)).setChecked(true);
        // Picks clients rather than a group, with the detailed report chosen.
        filters.findViewById(R.id.imgViewSelectedClient).performClick();
        pickNames("Asha Rao", "Bala Iyer");
        filters.findViewById(R.id.btnRenewalListView).performClick();

        Activity report = follow(filters, ViewPortfolioReport.class);
        ListView rows = (ListView) report.findViewById(R.id.lvViewPortFolioReport);
        // Each client gets its own heading over its own policy.
        assertEquals(Arrays.asList("Client Name : Asha Rao|P-101", "Client Name : Bala Iyer|P-102"),
                texts(rows, R.id.tvHeadingName, R.id.tvPolicyNo));
        // Members with no SA count only on health policies.
        View motor = TestSupport.row(rows, 0);
        View health = TestSupport.row(rows, 1);
        // The motor policy P-101 lists only one of its two member rows, while the health policy
        // P-102 keeps its member despite SA 0.
        assertEquals(Arrays.asList("Esha Rao|SA : 150000"), texts((ListView) motor.findViewById(R.id.lvViewPortfolioDetails), R.id.tvRowName, R.id.tvRowSA));
        assertEquals(Arrays.asList("Gita Iyer|SA : 0"), texts((ListView) health.findViewById(R.id.lvViewPortfolioDetails), R.id.tvRowName, R.id.tvRowSA));

        // P-102 has no MN, so its call icon is hidden.
        assertEquals(View.GONE, health.findViewById(R.id.imgCall).getVisibility());
        motor.findViewById(R.id.imgCall).performClick();
        // Without the CALL_PHONE permission the tap starts nothing; once the permission is
        // granted, the same tap dials P-101's number.
        assertNull(shadowOf(report).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        motor.findViewById(R.id.imgCall).performClick();
        Intent call = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9800000001", call.getData().toString());
    }

    @Test
    public void portfolioRefusesWhenNoMemberIsSelected() {
        login("Admin");
        Activity filters = openTile(R.id.llPortfolioReport, PortfolioReportActivity.class);
        // View with no member picked is refused.
        filters.findViewById(R.id.btnRenewalListView).performClick();
        assertRefused(filters, "No Member Selected", "Please Select Member First");
    }

    // ------------------------------------------------------------------ brokerage / referral fee

    @Test
    public void adminBrokerageReportListsAmountsAndOpensAPolicysBrokerage() {
        login("Admin");
        // For Admin the tile reads "Brokerage Report".
        assertEquals("Brokerage Report", text(reportTiles(), R.id.tvBrokerageReport));
        Activity filters = openTile(R.id.llBrokerageReport, BrokerageActivity.class);
        // The tile passes "Receiveable" in the PremiumReport extra.
        assertEquals("Receiveable", filters.getIntent().getStringExtra("PremiumReport"));
        pickDate(filters, R.id.tvRenewalListFromDate, -10);
        filters.findViewById(R.id.btnRenewalListView).performClick();

        Activity list = follow(filters, ViewBrokerageList.class);
        ListView rows = (ListView) list.findViewById(R.id.lvViewRenewalList);
        // Policies logged within the last ten days are P-103, P-101 and P-102 with their BAm
        // amounts, renewable or not, while P-104 is 40 days back; the total is 90 + 150 + 75 =
        // 315.
        assertEquals(Arrays.asList("Chandra Das|90", "Asha Rao|150", "Bala Iyer|75"), texts(rows, R.id.tvPolicyName, R.id.tvBrokerageAmt));
        assertEquals("Brokerage Amt|315", text(list, R.id.tvHeadingViewTotalPremium) + "|" + text(list, R.id.tvViewTotalPremium));

        // Row 1 is P-101, whose details show BAm 150, TAM 15 and FA 135 under the BROKERAGE
        // heading.
        TestSupport.row(rows, 1).findViewById(R.id.tvViewDetails).performClick();
        Activity details = follow(list, ViewSelectedBrokerageDetailsActivity.class);
        assertEquals("P-101|BROKERAGE|150|15|135", brokerage(details));
    }

    @Test
    public void subBrokerReferralFeeReportShowsOwnPoliciesFees() {
        login("SubBroker");
        assertEquals("Referral Fee Report", text(reportTiles(), R.id.tvBrokerageReport));
        Activity filters = openTile(R.id.llBrokerageReport, BrokerageActivity.class);
        // For a sub-broker the tile reads "Referral Fee Report" and the scope radios are hidden.
        assertEquals(View.GONE, filters.findViewById(R.id.llForSelectRadio).getVisibility());
        pickDate(filters, R.id.tvRenewalListFromDate, -10);
        filters.findViewById(R.id.btnRenewalListView).performClick();

        Activity list = follow(filters, ViewBrokerageList.class);
        ListView rows = (ListView) list.findViewById(R.id.lvViewRenewalList);
        // The sub-broker login carries P-102's BA name, so only P-102 is listed, with its SBAM of
        // 30 as the fee.
        assertEquals(Arrays.asList("BA Name : Sharma Associates|Bala Iyer|30"), texts(rows, R.id.tvHeadingName, R.id.tvPolicyName, R.id.tvBrokerageAmt));
        assertEquals("Referral Fee|30", text(list, R.id.tvHeadingViewTotalPremium) + "|" + text(list, R.id.tvViewTotalPremium));

        TestSupport.row(rows, 0).findViewById(R.id.tvPolicyNo).performClick();
        // The detail screen shows SBAM 30 as the fee alongside the stored TAM 7.5 and FA 67.5.
        assertEquals("P-102|Referral Fee|30|7.5|67.5", brokerage(follow(list, ViewSelectedBrokerageDetailsActivity.class)));
    }

    @Test
    public void adminBrokerageForPickedBaNamesShowsTheirReferralFees() {
        login("Admin");
        Activity filters = openTile(R.id.llBrokerageReport, BrokerageActivity.class);
        ((RadioButton) filters.findViewById(R.id.rbRenewalListBA)).setChecked(true);
        pickDate(filters, R.id.tvRenewalListFromDate, -10);
        // Picking P-101's BA name lists its two policies in range, P-101 and P-103, under one
        // heading with their SBAM fees, 60 + 40 = 100; P-104 has the same BA but is out of range.
        filters.findViewById(R.id.tvRenewalListName).performClick();
        pickNames("Kiran BA");
        filters.findViewById(R.id.btnRenewalListView).performClick();

        Activity list = follow(filters, ViewBrokerageList.class);
        assertEquals(Arrays.asList("BA Name : Kiran BA|Asha Rao|60", "|Chandra Das|40"),
                texts((ListView) list.findViewById(R.id.lvViewRenewalList), R.id.tvHeadingName, R.id.tvPolicyName, R.id.tvBrokerageAmt));
        assertEquals("Referral Fee|100", text(list, R.id.tvHeadingViewTotalPremium) + "|" + text(list, R.id.tvViewTotalPremium));
    }

    @Test
    public void brokerageRefusesReversedDatesAndAnAgencyScopeWithoutNamesAndIsHiddenFromOtherRoles() {
        login("Admin");
        Activity filters = openTile(R.id.llBrokerageReport, BrokerageActivity.class);
        pickDate(filters, R.id.tvRenewalListFromDate, 1);
        filters.findViewById(R.id.btnRenewalListView).performClick();
        assertRefused(filters, "Date Selection Error", "From Date Must Less Than To Date");

        // A from date of today, equal to the default to date, passes the date check, so the
        // missing agency names give the next refusal.
        pickDate(filters, R.id.tvRenewalListFromDate, 0);
        ((RadioButton) filters.findViewById(R.id.rbRenewalListAgency)).setChecked(true);
        filters.findViewById(R.id.btnRenewalListView).performClick();
        assertRefused(filters, "No Agency Name Selected", "Please Select Agency Name First");

        // Each other role listed here is expected to have the brokerage tile hidden, and the role
        // is used as the assertion message.
        for (String role : new String[]{"Client", "Branch", "RM", "RE", "SE", "SM"}) {
            login(role);
            assertEquals(role, View.GONE, reportTiles().findViewById(R.id.llBrokerageReport).getVisibility());
        }
    }

    // ------------------------------------------------------------------ helpers

    private static Map<String, String> row(String[] common, String... keyValues) {
        // Joins common and keyValues into one flat key/value list for TestSupport.policy, with
        // common first.
        List<String> all = new ArrayList<>(Arrays.asList(common));
        all.addAll(Arrays.asList(keyValues));
        return TestSupport.policy(all.toArray(new String[0]));
    }

    private void login(String role) {
        // Only a SubBroker login carries a BA name, the one on P-102; every role uses the same
        // credentials and the same final argument "11".
        TestSupport.login(app, role, "user", "secret", "SubBroker".equals(role) ? "Sharma Associates" : "", "11");
    }

    /** The report tiles as the home pages show them, for the logged-in role. */
    private View reportTiles() {
        // Each call builds a new host activity and replaces host, so openTile must use the tiles
        // built by this call.
        host = Robolectric.setupActivity(FragmentActivity.class);
        AdminReportFragment tiles = new AdminReportFragment();
        // commitNow adds the fragment synchronously, so getView() returns the tiles' view at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tiles).commitNow();
        return tiles.getView();
    }

    /** Taps a tile and opens the screen it starts. */
    private Activity openTile(int tile, Class<? extends Activity> screen) {
        reportTiles().findViewById(tile).performClick();
        // follow reads the Intent that the tile click started from the freshly built host.
        return follow(host, screen);
    }

    /** Opens the screen the given one started last. */
    private static Activity follow(Activity from, Class<? extends Activity> screen) {
        // Fails with a NullPointerException when nothing was started; otherwise it checks the
        // target class before building the next screen with setup().
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Sets a date label through its picker to today plus the given days. */
    private static void pickDate(Activity activity, int label, int offset) {
        Calendar c = Calendar.getInstance();
        // Calendar carries the offset across month and year ends, e.g. 30 days from a late-month
        // date lands in the next month.
        c.add(Calendar.DAY_OF_MONTH, offset);
        // The month is passed as Calendar's zero-based value.
        TestSupport.enterDate(activity, label, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /** In the open name dialog, adds each named row through its cart button, then presses OK. */
    private static void pickNames(String... names) {
        // The name dialog must be the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) dialog.findViewById(R.id.lvViewSelectionName);
        for (String name : names) {
            boolean found = false;
            // Every row whose name matches is clicked, not only the first, and a name with no row
            // fails assertTrue with that name as the message.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = TestSupport.row(list, i);
                if (text(row, R.id.tvRowName).equals(name)) {
                    row.findViewById(R.id.imgBtnNameSelection).performClick();
                    found = true;
                }
            }
            assertTrue(name, found);
        }
        // OK applies the picks to the filter screen.
        dialog.findViewById(R.id.btnAddSelectedName).performClick();
    }

    /**
     * Checks the latest dialog's heading and message and that the screen started nothing, then
     * presses OK so the test can go on past the dialog.
     */
    private static void assertRefused(Activity activity, String heading, String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(heading, text(dialog.getWindow().getDecorView(), R.id.tvErrorMessageHeading));
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.tvErrorMessageText));
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.btnErrorMessageOk).performClick();
    }

    /**
     * Joins policy number, amount heading, brokerage, TDS and final amounts with "|" so that one
     * assertion compares them all.
     */
    private static String brokerage(Activity details) {
        return text(details, R.id.tvPolicyNo) + "|" + text(details, R.id.tvHeadingBROKERAGEAMT) + "|" + text(details, R.id.tvBROKERAGEAMT)
                + "|" + text(details, R.id.tvTDSAMT) + "|" + text(details, R.id.tvFINALAMT);
    }


}
