/*
 * Robolectric tests that log in as client 101, fill the health claim, vehicle claim and service
 * request forms, and check the mail each screen starts through a chooser. The claim screens share
 * their values through static VariableDeclare CFH_ fields: setUp resets them, the form fills them,
 * the summary reads them to build subject and body, and destroying the summary clears them.
 * insertPolicies gives one health and one motor policy for the same life assured under client 101,
 * so the policy picker's filtering can be seen. Helpers tap tiles, open the started screens and
 * unwrap each chooser into its ACTION_SENDTO mail.
 */
package vj.balaji.insurance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vj.balaji.insurance.TestSupport.enterDate;
import static vj.balaji.insurance.TestSupport.enterTime;
import static vj.balaji.insurance.TestSupport.pick;
import static vj.balaji.insurance.TestSupport.pickRow;
import static vj.balaji.insurance.TestSupport.pickerList;
import static vj.balaji.insurance.TestSupport.text;

/** Health and vehicle claim intimation and the service requests, each ending in the mail it starts. */
@RunWith(RobolectricTestRunner.class)
public class ClaimsAndRequestsTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Client id 101 matches the GI value of both policies in insertPolicies.
        TestSupport.login(app, "Client", "rajesh", "cl123", "", "101");
        // The claim fields are static and outlive a test.
        VariableDeclare.CFH_CLIENT_NAME = "";
        VariableDeclare.CFH_POLICY_NO = "";
        VariableDeclare.CFH_COMPANY_MAIL = "";
        VariableDeclare.CFH_PATIENT_CLAIM_DATE = "";
        VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME = "";
        // "YES" is the network default, and it is what the summary restores on close in the health
        // claim test.
        VariableDeclare.CFH_HOSPITAL_NETWORK = "YES";
        VariableDeclare.CFH_ACCIDENT_DATE_TIME = "";
    }

    private void insertPolicies() {
        // Both policies are for Sita Devi and client 101. GCE holds the insurer's mail address,
        // which becomes the mailto address of that claim.
        TestSupport.insert(app,
                TestSupport.policy("FNL", "Sita Devi", "GMN", "Family Floater", "NP", "HLT-2002", "ST", "Health Insurance",
                        "SUA", "300000", "SA", "300000", "CN", "Star Health", "PSD", "2024-01-10", "PED", "2025-01-09",
                        "Status", "1", "GI", "101", "GCE", "claims@star.example"),
                TestSupport.policy("FNL", "Sita Devi", "GMN", "Private Car Package", "NP", "MOT-1001", "ST", "Motor - Private Car",
                        "SUA", "500000.0", "SA", "500000.0", "CN", "Sample General", "RN", "MH12AB1234", "PSD", "2024-04-01",
                        "PED", "2025-03-31", "Status", "1", "GI", "101", "GCE", "motor@general.example",
                        "ManuYear", "2019", "Model", "Swift VXI"));
    }

    @Test
    public void healthClaimFromTheClientHomeMailsTheSummaryToTheInsurer() {
        insertPolicies();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // The tvHCR tile on the client home page opens the health claim form.
        Intent started = tap(home, R.id.tvHCR);
        assertEquals(HealthClaimActivity.class.getName(), started.getComponent().getClassName());

        HealthClaimActivity form = Robolectric.buildActivity(HealthClaimActivity.class, started).setup().get();
        pick(form, R.id.tvNameOfLA1, "Sita Devi");
        // Only the client's health policy is offered.
        form.findViewById(R.id.tvPolicyNo).performClick();
        // The picker offers one entry because the motor policy is filtered out of the health
        // claim.
        assertEquals(1, pickerList().getAdapter().getCount());
        pickRow(0);
        // The company name is filled from the chosen policy's CN value.
        assertEquals("Star Health", text(form, R.id.tvCompanyName));
        ((RadioButton) form.findViewById(R.id.rbNetworkNo)).setChecked(true);
        // The month argument is zero-based, so 2024, 2, 5 shows as 05-03-2024 in the summary
        // below.
        enterDate(form, R.id.tvClaimDate, 2024, 2, 5);
        enterDate(form, R.id.tvAdmissionDate, 2024, 2, 4);
        // Choosing the admission date opens a time dialog. Its answer, 21:30, is appended as " :
        // 21-30".
        enterTime(21, 30);
        set(form, R.id.etPatientName, "Asha Devi");
        set(form, R.id.etPatientAge, "34");
        set(form, R.id.etHospitalName, "City Hospital");
        set(form, R.id.etDrName, "Dr. Rao");
        set(form, R.id.etTypeOfDiseases, "Fever");
        form.findViewById(R.id.btnView).performClick();

        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(ViewClaimImtimationHealth.class.getName(), next.getComponent().getClassName());
        ActivityController<ViewClaimImtimationHealth> summaryScreen = Robolectric.buildActivity(ViewClaimImtimationHealth.class, next).setup();
        ViewClaimImtimationHealth summary = summaryScreen.get();
        assertEquals("HLT-2002", text(summary, R.id.tvPolicyNo));
        assertEquals("Family Floater", text(summary, R.id.tvProductName));
        // The stored PSD value 2024-01-10 is shown as day-month-year, 10-01-2024.
        assertEquals("10-01-2024", text(summary, R.id.tvPolicyStartDate));
        assertEquals("05-03-2024", text(summary, R.id.tvClaimDate));
        assertEquals("04-03-2024 : 21-30", text(summary, R.id.tvAdmissionDate));
        // Checking rbNetworkNo turns the network field from its "YES" default into "NO".
        assertEquals("NO", text(summary, R.id.tvNextwork));

        summary.findViewById(R.id.btnSend).performClick();
        Intent mail = mail(summary);
        // The insurer's address is the scheme-specific part of the mailto data, so the mail goes
        // to the policy's GCE.
        assertEquals("claims@star.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Health Claim Intimation :  POLICY NO : HLT-2002", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = body(mail);
        assertTrue(body, body.startsWith("----------CLIENT DETAILS----------\nClient Name : Sita Devi\nPolicy No : HLT-2002"
                + "\nPolicy Start Date : 10-01-2024\nPolicy End Date : 09-01-2025\n\n----------Company Details----------"
                + "\nCompany Name : Star Health\nProduct Name : Family Floater\n\n----------Patient Details----------"
                + "\nName : Asha Devi\nAge : 34\nClaim Date : 05-03-2024\n"));
        assertTrue(body, body.contains("\nName : City Hospital\n"));
        assertTrue(body, body.contains("\nNetwork : NO\nAdmission Date : 04-03-2024 : 21-30\nDoctor Name : Dr. Rao\nDiseases : Fever\n"));
        // Sending again (after a cancelled chooser) mails the same claim.
        summary.findViewById(R.id.btnSend).performClick();
        Intent again = mail(summary);
        assertEquals("claims@star.example", again.getData().getSchemeSpecificPart());
        assertEquals(body, body(again));
        // The claim is cleared for the next one once the summary is closed.
        summary.finish();
        // Running the lifecycle through destroy is what triggers the clearing of the static claim
        // fields checked below.
        summaryScreen.pause().stop().destroy();
        assertEquals("", VariableDeclare.CFH_POLICY_NO);
        assertEquals("", VariableDeclare.CFH_COMPANY_MAIL);
        assertEquals("", VariableDeclare.CFH_HOSPITAL_DR_NAME);
        assertEquals("YES", VariableDeclare.CFH_HOSPITAL_NETWORK);
    }

    @Test
    public void healthClaimRefusesOneMissingFieldAtATimeFromDoctorToClient() {
        insertPolicies();
        HealthClaimActivity form = Robolectric.setupActivity(HealthClaimActivity.class);

        form.findViewById(R.id.btnView).performClick();
        // On the first tap every field is empty, yet only the doctor name gets an error. So only
        // one missing field is flagged per tap.
        assertEquals("Required...", error(form, R.id.etDrName));
        assertNull(error(form, R.id.tvAdmissionDate));

        set(form, R.id.etDrName, "Dr. Rao");
        form.findViewById(R.id.btnView).performClick();
        assertEquals("Required...", error(form, R.id.tvAdmissionDate));

        // A date without its time (time dialog dismissed) is enough.
        enterDate(form, R.id.tvAdmissionDate, 2024, 2, 4);
        // Dismissing the time dialog leaves the admission date without a time.
        ShadowDialog.getLatestDialog().dismiss();
        form.findViewById(R.id.btnView).performClick();
        assertEquals("Required...", error(form, R.id.tvClaimDate));

        enterDate(form, R.id.tvClaimDate, 2024, 2, 5);
        pick(form, R.id.tvNameOfLA1, "Sita Devi");
        form.findViewById(R.id.btnView).performClick();
        assertEquals("Required...", error(form, R.id.tvPolicyNo));
        // No summary screen is started while any required field is missing.
        assertNull(shadowOf(form).getNextStartedActivity());

        // The client is checked last: only a policy held without a client reaches it.
        VariableDeclare.CFH_CLIENT_NAME = "";
        VariableDeclare.CFH_POLICY_NO = "HLT-2002";
        form.findViewById(R.id.btnView).performClick();
        assertEquals("Required...", error(form, R.id.tvNameOfLA1));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void vehicleClaimFromTheClientHomeMailsTheClaimToTheInsurer() {
        insertPolicies();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        Intent started = tap(home, R.id.ivMCR);
        assertEquals(VehicleClaimActivity.class.getName(), started.getComponent().getClassName());

        VehicleClaimActivity form = Robolectric.buildActivity(VehicleClaimActivity.class, started).setup().get();
        pick(form, R.id.tvNameOfLA1, "Sita Devi");
        // Here the policy is picked by its number, MOT-1001, rather than by position.
        pick(form, R.id.tvPolicyNo, "MOT-1001");
        enterDate(form, R.id.tvAccidentDateTime, 2024, 2, 5);
        // Hour 9 and minute 7 are written unpadded, giving " : 9-7" in the body below.
        enterTime(9, 7);
        set(form, R.id.etPlaceOfAccident, "Pune");
        set(form, R.id.etGarage, "City Motors");
        set(form, R.id.etEstimateAmount, "25000");
        set(form, R.id.etRemarks, "Rear bumper");
        form.findViewById(R.id.btnView).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        ActivityController<ViewClaimImtimationVehicle> summaryScreen = Robolectric.buildActivity(ViewClaimImtimationVehicle.class, next).setup();
        ViewClaimImtimationVehicle summary = summaryScreen.get();

        summary.findViewById(R.id.btnSend).performClick();
        Intent mail = mail(summary);
        assertEquals("motor@general.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Vehicle Claim Intimation :  POLICY NO : MOT-1001", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The stored 500000.0 is shown as 500000. Surveyor stays empty because this form sets no
        // surveyor.
        assertEquals("----------CLIENT DETAILS----------\nClient Name : Sita Devi\nPolicy No : MOT-1001"
                        + "\n\n----------Company Details----------\nCompany Name : Sample General"
                        + "\n\n----------Vehicle Details----------\nRegistration No : MH12AB1234\nManufacturing Year : 2019"
                        + "\nModel : Swift VXI\nSA : 500000\nPolicy Start Date : 01-04-2024\nPolicy End Date : 31-03-2025"
                        + "\n\n----------Accident Details----------\nPlace of Accident : Pune\nAccident Date & Time : 05-03-2024 : 9-7"
                        + "\nGarage/Workshop : City Motors\nSurveyor : \nEstimate Amount : 25000\nRemarks : Rear bumper",
                body(mail));
        summary.findViewById(R.id.btnSend).performClick();
        Intent again = mail(summary);
        assertEquals("motor@general.example", again.getData().getSchemeSpecificPart());
        // A second send builds the same body from the static fields still set.
        assertEquals(body(mail), body(again));
        summary.finish();
        summaryScreen.pause().stop().destroy();
        assertEquals("", VariableDeclare.CFH_POLICY_NO);
        // Closing the summary also clears the vehicle fields, such as the registration number and
        // accident date and time.
        assertEquals("", VariableDeclare.CFH_REGISTRATION_NO);
        assertEquals("", VariableDeclare.CFH_ACCIDENT_DATE_TIME);
    }

    @Test
    public void collectPremiumFromTheClientHomeMailsTheRequestSignedWithTheProfile() {
        // The stored name and contact number become the signature in the request's subject and
        // client details.
        new DatabaseHandler(app).insertUserInformation("Rajesh Gupta", "Pune", "9876543210", "rajesh@example.com",
                "device-1", "2024-01-01", "2025-01-01", "KEY1");
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        Intent started = tap(home, R.id.tvSR);
        assertEquals(ServiceRequestActivity.class.getName(), started.getComponent().getClassName());
        ServiceRequestActivity requests = Robolectric.buildActivity(ServiceRequestActivity.class, started).setup().get();

        ViewServiceRequestActivity form = openRequest(requests, R.id.tvCP);
        assertEquals("Collect Premium", text(form, R.id.tvHeading));
        assertEquals(View.VISIBLE, form.findViewById(R.id.llCP).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.llCD).getVisibility());
        enterDate(form, R.id.tvDateTime, 2024, 2, 5);
        enterTime(9, 7);
        ((Spinner) form.findViewById(R.id.spnMOP)).setSelection(1);
        // Idling the main looper lets the spinner's selection be delivered before the mail is
        // built.
        shadowOf(Looper.getMainLooper()).idle();
        set(form, R.id.etRemarks, "Renewal due");
        form.findViewById(R.id.btnSendMail).performClick();

        Intent mail = mail(form);
        // The mailto address is empty. The recipient comes only from EXTRA_EMAIL, set to the
        // CompanyContactEmail resource.
        assertEquals("", mail.getData().getSchemeSpecificPart());
        assertArrayEquals(new String[]{app.getString(R.string.CompanyContactEmail)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Collect Premium - (Name : Rajesh Gupta - 9876543210)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("----------CLIENT DETAILS----------\nClient Name : Rajesh Gupta\nContact No : 9876543210"
                        + "\nEmail Id : rajesh@example.com\n\n----------Collect Premium----------"
                        + "\nDate & Time : 05-03-2024 : 9-7\nMode Of Payment : Cheque\nRemarks : Renewal due",
                body(mail));
    }

    @Test
    public void otherRequestsMailOnlyTheFieldsFilledIn() {
        ServiceRequestActivity requests = Robolectric.setupActivity(ServiceRequestActivity.class);

        ViewServiceRequestActivity documents = openRequest(requests, R.id.tvCD);
        assertEquals(View.VISIBLE, documents.findViewById(R.id.llCD).getVisibility());
        set(documents, R.id.etNOD, "3");
        set(documents, R.id.etDT, "KYC");
        // No date is entered, so the time already shown in the field is read and expected in the
        // body.
        String when = text(documents, R.id.tvDateTime);
        documents.findViewById(R.id.btnSendMail).performClick();
        Intent mail = mail(documents);
        // With no profile row the signature is empty.
        assertEquals("Collect Document - (Name :  - )", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(body(mail), body(mail).endsWith("\n\n----------Collect Document----------"
                + "\nDate & Time : " + when + "\nNo of Document : 3\nDocument Type : KYC"));

        ViewServiceRequestActivity meeting = openRequest(requests, R.id.tvME);
        assertEquals(View.VISIBLE, meeting.findViewById(R.id.llMM).getVisibility());
        set(meeting, R.id.eRFM, "Portfolio review");
        when = text(meeting, R.id.tvDateTime);
        meeting.findViewById(R.id.btnSendMail).performClick();
        mail = mail(meeting);
        assertTrue(body(mail), body(mail).endsWith("\n\n----------Meet Me----------"
                + "\nDate & Time : " + when + "\nReason For Meeting : Portfolio review"));

        ViewServiceRequestActivity others = openRequest(requests, R.id.tvOthers);
        // The Others request hides the date and time, and its remarks field is headed "Feedback".
        assertEquals(View.GONE, others.findViewById(R.id.llDateAndTime).getVisibility());
        assertEquals("Feedback", text(others, R.id.tvHeadingRemarks));
        others.findViewById(R.id.btnSendMail).performClick();
        mail = mail(others);
        // With empty remarks the body ends at the section heading, with no Feedback line.
        assertTrue(body(mail), body(mail).endsWith("\n\n----------Others----------"));
        set(others, R.id.etRemarks, "Quick service");
        others.findViewById(R.id.btnSendMail).performClick();
        mail = mail(others);
        assertEquals("Others - (Name :  - )", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Once remarks are entered they are added under the Feedback label.
        assertTrue(body(mail), body(mail).endsWith("\n\n----------Others----------\nFeedback : Quick service"));
    }

    // ---------------------------------------------------------------- helpers

    /** Taps a tile of the client home page and returns the screen it starts. */
    private static Intent tap(HomeScreenActivity home, int tile) {
        // Pending main-looper work runs first, so the Home fragment and its view exist before the
        // tile is searched.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = home.getSupportFragmentManager().findFragmentByTag("Home");
        page.getView().findViewById(tile).performClick();
        // This returns the intent the tile started, read from the home activity.
        return shadowOf(home).getNextStartedActivity();
    }

    private static ViewServiceRequestActivity openRequest(ServiceRequestActivity requests, int tile) {
        requests.findViewById(tile).performClick();
        Intent started = shadowOf(requests).getNextStartedActivity();
        // Every service-request tile is expected to open the same ViewServiceRequestActivity; the
        // form it shows is chosen from the starting intent.
        assertEquals(ViewServiceRequestActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ViewServiceRequestActivity.class, started).setup().get();
    }

    /** The mail inside the chooser the screen started. */
    private static Intent mail(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each mail() call must follow
        // exactly one send.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The mail inside the chooser must be a SENDTO with mailto data; otherwise these
        // assertions fail before the caller reads the mail.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        return mail;
    }

    private static String body(Intent mail) {
        return mail.getStringExtra(Intent.EXTRA_TEXT);
    }


    private static void set(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        // Returns null when the field has no error, so a test can assert that a later field was
        // not checked yet.
        return error == null ? null : error.toString();
    }
}
