/*
 * Shows a vehicle claim held in static VariableDeclare fields and hands it to a mail app. After
 * onCreate inflates the layout, declareVar copies the policy, vehicle and accident fields into
 * their TextViews once. The Send button builds a plain-text body from the same fields, opens an
 * email chooser and sets sent. Destruction while finishing after a send runs clearData, which also
 * blanks the fields the health screen uses. The action bar's home and goBack items both close the
 * screen.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

/**
 * Summary screen for a vehicle claim. It reads the same VariableDeclare fields as the health
 * screen, then sends them by email and resets them when it is left after a send.
 */
public class ViewClaimImtimationVehicle extends AppCompatActivity {


    Context con;
    /**
     * Starts false in each new instance and turns true on the first Send press. It is not saved in
     * the state bundle, so a recreated instance starts false.
     */
    boolean sent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_claim_imtimation_vehicle);
        // Must come after setContentView so the lookups find this layout's views. The views are
        // filled only once here.
        declareVar();

        Button btnSend=(Button) findViewById(R.id.btnSend);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Built from the static fields at press time. A null field appears as "null". The
                // body leaves out the product name even though clearData resets it.
                String msgBody = "";
                msgBody = msgBody + "----------CLIENT DETAILS----------";
                msgBody = msgBody + "\nClient Name : " + VariableDeclare.CFH_CLIENT_NAME;
                msgBody = msgBody + "\nPolicy No : " + VariableDeclare.CFH_POLICY_NO;

                msgBody = msgBody + "\n\n----------Company Details----------";
                msgBody = msgBody + "\nCompany Name : " + VariableDeclare.CFH_COMPANY_NAME;

                msgBody = msgBody + "\n\n----------Vehicle Details----------";
                msgBody = msgBody + "\nRegistration No : " + VariableDeclare.CFH_REGISTRATION_NO;
                msgBody = msgBody + "\nManufacturing Year : " + VariableDeclare.CFH_MANUFACTURING_YEAR;
                msgBody = msgBody + "\nModel : " + VariableDeclare.CFH_MODEL;
                msgBody = msgBody + "\nSA : " + VariableDeclare.CFH_SA;
                // In this body the policy dates sit under Vehicle Details, while the health screen
                // lists them under Client Details.
                msgBody = msgBody + "\nPolicy Start Date : " + VariableDeclare.CFH_START_DATE;
                msgBody = msgBody + "\nPolicy End Date : " + VariableDeclare.CFH_END_DATE;

                msgBody = msgBody + "\n\n----------Accident Details----------";
                msgBody = msgBody + "\nPlace of Accident : " + VariableDeclare.CFH_PLACE_OF_ACCIDENT;
                msgBody = msgBody + "\nAccident Date & Time : " + VariableDeclare.CFH_ACCIDENT_DATE_TIME;
                msgBody = msgBody + "\nGarage/Workshop : " + VariableDeclare.CFH_GARAGE;
                msgBody = msgBody + "\nSurveyor : " + VariableDeclare.CFH_SURVEYOR;
                msgBody = msgBody + "\nEstimate Amount : " + VariableDeclare.CFH_ESTIMATE_AMOUNT;
                // Remarks come from CFH_HOSPITAL_REMARKS, the same field the health screen shows
                // as its remarks.
                msgBody = msgBody + "\nRemarks : " + VariableDeclare.CFH_HOSPITAL_REMARKS;


                // The mailto URI limits the chooser to mail-capable apps and addresses
                // CFH_COMPANY_MAIL. EXTRA_EMAIL also passes the CompanyContactEmail resource.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", VariableDeclare.CFH_COMPANY_MAIL, null));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.CompanyContactEmail)});
                // E.g. policy 12345 gives the subject "Vehicle Claim Intimation :  POLICY NO :
                // 12345".
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Vehicle Claim Intimation :  POLICY NO : "+VariableDeclare.CFH_POLICY_NO);
                emailIntent.putExtra(Intent.EXTRA_TEXT, msgBody);

                // Returns immediately with this screen left open, so whether the mail went out is
                // not known here.
                startActivity(Intent.createChooser(emailIntent, "Send email..."));

                // The values stay until this screen is left (see onDestroy), so a cancelled
                // chooser or a second Send mails the same claim that the screen shows.
                sent = true;

            }
        });

    }

    /**
     * A claim that was handed to a mail app is cleared once this screen is closed for good.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing waits for a real finish. A rotation destroys the activity without finishing, so
        // the static values refill the recreated screen.
        if (sent && isFinishing()) {
            clearData();
        }
    }

    /**
     * Blanks every claim field of both claim types. Hospital network goes back to "YES" rather
     * than empty.
     */
    public void clearData()
    {
        VariableDeclare.CFH_CLIENT_NAME = "";
        VariableDeclare.CFH_POLICY_NO = "";

        VariableDeclare.CFH_COMPANY_NAME = "";
        VariableDeclare.CFH_COMPANY_MAIL = "";
        VariableDeclare.CFH_PRODUCT_NAME = "";

        VariableDeclare.CFH_PATIENT_NAME = "";
        VariableDeclare.CFH_PATIENT_AGE = "";
        VariableDeclare.CFH_PATIENT_CLAIM_DATE = "";
        VariableDeclare.CFH_PATIENT_PHOTO_ID_NO = "";

        VariableDeclare.CFH_HOSPITAL_NAME = "";
        VariableDeclare.CFH_HOSPITAL_ADDRESS = "";
        VariableDeclare.CFH_HOSPITAL_CONTACT_NO = "";
        VariableDeclare.CFH_HOSPITAL_NETWORK = "YES";
        VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME = "";
        VariableDeclare.CFH_HOSPITAL_DR_NAME = "";
        VariableDeclare.CFH_HOSPITAL_TYPE_OF_DISEASES = "";
        VariableDeclare.CFH_HOSPITAL_CLAIM_NO = "";
        VariableDeclare.CFH_HOSPITAL_ROOM_CATEGORY = "";
        VariableDeclare.CFH_HOSPITAL_REMARKS = "";

        VariableDeclare.CFH_REGISTRATION_NO = "";
        VariableDeclare.CFH_MANUFACTURING_YEAR = "";
        VariableDeclare.CFH_MODEL = "";
        VariableDeclare.CFH_SA = "";
        VariableDeclare.CFH_START_DATE = "";
        VariableDeclare.CFH_END_DATE = "";

        VariableDeclare.CFH_PLACE_OF_ACCIDENT = "";
        VariableDeclare.CFH_ACCIDENT_DATE_TIME = "";
        VariableDeclare.CFH_GARAGE = "";
        VariableDeclare.CFH_SURVEYOR = "";
        VariableDeclare.CFH_ESTIMATE_AMOUNT = "";
        VariableDeclare.CFH_HOSPITAL_REMARKS = "";
    }

    /**
     * Copies the static fields into the vehicle layout's TextViews. Prefixing "" makes each
     * argument a String and shows null as "null". tvPSD and tvPED take the policy start and end
     * dates.
     */
    public void declareVar()
    {

        con=this;

        // Puts the header colour's integer value into a font tag and shows "Claim Form" in bold
        // through Html.fromHtml.
        setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Claim Form</b></font>"));


        ((TextView) findViewById(R.id.tvNameOfLA1)).setText(""+VariableDeclare.CFH_CLIENT_NAME);

        ((TextView) findViewById(R.id.tvPolicyNo)).setText(""+VariableDeclare.CFH_POLICY_NO);

        ((TextView) findViewById(R.id.tvCompanyName)).setText(""+VariableDeclare.CFH_COMPANY_NAME);

        ((TextView) findViewById(R.id.tvRegistrationNo)).setText(""+VariableDeclare.CFH_REGISTRATION_NO);
        ((TextView) findViewById(R.id.tvManufacturingYear)).setText(""+VariableDeclare.CFH_MANUFACTURING_YEAR);
        ((TextView) findViewById(R.id.tvModel)).setText(""+VariableDeclare.CFH_MODEL);
        ((TextView) findViewById(R.id.tvSA)).setText(""+VariableDeclare.CFH_SA);

        ((TextView) findViewById(R.id.tvPSD)).setText(""+VariableDeclare.CFH_START_DATE);
        ((TextView) findViewById(R.id.tvPED)).setText(""+VariableDeclare.CFH_END_DATE);

        ((TextView) findViewById(R.id.tvPlaceOfAccident)).setText(""+VariableDeclare.CFH_PLACE_OF_ACCIDENT);
        ((TextView) findViewById(R.id.tvAccidentDateTime)).setText(""+VariableDeclare.CFH_ACCIDENT_DATE_TIME);
        ((TextView) findViewById(R.id.tvGarage)).setText(""+VariableDeclare.CFH_GARAGE);
        ((TextView) findViewById(R.id.tvSurveyor)).setText(""+VariableDeclare.CFH_SURVEYOR);
        ((TextView) findViewById(R.id.tvEstimateAmount)).setText(""+VariableDeclare.CFH_ESTIMATE_AMOUNT);
        ((TextView) findViewById(R.id.tvRemarks)).setText(""+VariableDeclare.CFH_HOSPITAL_REMARKS);

       }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        // Returns the superclass result after the back menu is added.
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    /**
     * Handling click on the action bar
     * */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen with the right_out/right_in transition. goBack calls
        // onBackPressed and then reaches the superclass call, like any other item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition( R.anim.right_out, R.anim.right_in );
                return true;
            case R.id.goBack:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
