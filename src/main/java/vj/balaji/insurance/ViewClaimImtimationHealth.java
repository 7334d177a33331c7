/*
 * Shows a health claim held in static VariableDeclare fields and hands it to a mail app. onCreate
 * inflates the layout, then declareVar copies each field into its TextView once. The Send button
 * builds a plain-text body from the same fields, opens an email chooser and sets sent. When the
 * activity is destroyed while finishing after a send, clearData blanks the shared fields for both
 * claim types, so the next claim form starts empty. The action bar's home item finishes the screen
 * with a slide animation, and goBack goes through the back button.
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
 * Summary screen for a health claim. Every value comes from the static fields in VariableDeclare;
 * this screen shows them, sends them by email and resets them when it is left after a send.
 */
public class ViewClaimImtimationHealth extends AppCompatActivity {


    /**
     * Holds this activity as a Context; it is assigned in declareVar.
     */
    Context con;
    /**
     * Starts false in each new instance and turns true on the first Send press. It is not written
     * to the saved state bundle, so an instance recreated after a configuration change starts
     * false again.
     */
    boolean sent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_claim_imtimation_health);
        // Must follow setContentView, because declareVar looks up views in that layout. The views
        // are filled only here, so changes to the static fields while the screen is open do not
        // show until it is recreated.
        declareVar();

        Button btnSend=(Button) findViewById(R.id.btnSend);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The body is read from the static fields at the moment of the press, not from the
                // TextViews. Java concatenation writes a null field as the text "null". Sections
                // are split by a blank line, e.g. "Policy End Date : X\n\n----------Company
                // Details----------".
                String msgBody = "";
                msgBody = msgBody + "----------CLIENT DETAILS----------";
                msgBody = msgBody + "\nClient Name : " + VariableDeclare.CFH_CLIENT_NAME;
                msgBody = msgBody + "\nPolicy No : " + VariableDeclare.CFH_POLICY_NO;
                msgBody = msgBody + "\nPolicy Start Date : " + VariableDeclare.CFH_START_DATE;
                msgBody = msgBody + "\nPolicy End Date : " + VariableDeclare.CFH_END_DATE;

                msgBody = msgBody + "\n\n----------Company Details----------";
                msgBody = msgBody + "\nCompany Name : " + VariableDeclare.CFH_COMPANY_NAME;
                msgBody = msgBody + "\nProduct Name : " + VariableDeclare.CFH_PRODUCT_NAME;

                msgBody = msgBody + "\n\n----------Patient Details----------";
                msgBody = msgBody + "\nName : " + VariableDeclare.CFH_PATIENT_NAME;
                msgBody = msgBody + "\nAge : " + VariableDeclare.CFH_PATIENT_AGE;
                msgBody = msgBody + "\nClaim Date : " + VariableDeclare.CFH_PATIENT_CLAIM_DATE;
                msgBody = msgBody + "\nPhoto Id : " + VariableDeclare.CFH_PATIENT_PHOTO_ID_NO;

                msgBody = msgBody + "\n\n----------Hospital Details----------";
                msgBody = msgBody + "\nName : " + VariableDeclare.CFH_HOSPITAL_NAME;
                msgBody = msgBody + "\nAddress : " + VariableDeclare.CFH_HOSPITAL_ADDRESS;
                msgBody = msgBody + "\nContact No : " + VariableDeclare.CFH_HOSPITAL_CONTACT_NO;
                msgBody = msgBody + "\nNetwork : " + VariableDeclare.CFH_HOSPITAL_NETWORK;
                msgBody = msgBody + "\nAdmission Date : " + VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME;
                msgBody = msgBody + "\nDoctor Name : " + VariableDeclare.CFH_HOSPITAL_DR_NAME;
                msgBody = msgBody + "\nDiseases : " + VariableDeclare.CFH_HOSPITAL_TYPE_OF_DISEASES;
                msgBody = msgBody + "\nRoom Category : " + VariableDeclare.CFH_HOSPITAL_ROOM_CATEGORY;
                msgBody = msgBody + "\nRemarks : " + VariableDeclare.CFH_HOSPITAL_REMARKS;


                // ACTION_SENDTO with a mailto URI offers only apps that handle mailto. The URI's
                // address is the company mail held in CFH_COMPANY_MAIL, and EXTRA_EMAIL also
                // passes the app's CompanyContactEmail resource as a recipient.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", VariableDeclare.CFH_COMPANY_MAIL, null));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.CompanyContactEmail)});
                // The subject carries the policy number, e.g. policy 12345 gives "Health Claim
                // Intimation :  POLICY NO : 12345", including the double space.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Health Claim Intimation :  POLICY NO : "+VariableDeclare.CFH_POLICY_NO);
                emailIntent.putExtra(Intent.EXTRA_TEXT, msgBody);

                // The chooser call returns at once and this activity stays behind the mail app, so
                // nothing here learns whether the mail was actually sent.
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
        // isFinishing() is false when the activity is destroyed for a configuration change such as
        // rotation, so the values survive to refill the recreated screen. A screen closed without
        // any Send leaves them in place for a return to the form.
        if (sent && isFinishing()) {
            clearData();
        }
    }

    /**
     * Resets every claim field that either summary screen uses, health and vehicle alike, to an
     * empty string. The exception is the hospital network, which goes back to "YES", so a new
     * health claim starts with that value.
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
     * Fills the title and each TextView of the health layout from the static fields. Each value is
     * concatenated to "" so the argument is always a String, and a null field shows as the text
     * "null".
     */
    public void declareVar()
    {

        con=this;

        // The header colour resource is put into an HTML font tag as its integer value with the
        // title in bold, and Html.fromHtml turns that markup into styled title text.
        setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Claim Form</b></font>"));


        ((TextView) findViewById(R.id.tvNameOfLA1)).setText(""+VariableDeclare.CFH_CLIENT_NAME);

        ((TextView) findViewById(R.id.tvPolicyNo)).setText(""+VariableDeclare.CFH_POLICY_NO);

        ((TextView) findViewById(R.id.tvCompanyName)).setText(""+VariableDeclare.CFH_COMPANY_NAME);
        ((TextView) findViewById(R.id.tvProductName)).setText(""+VariableDeclare.CFH_PRODUCT_NAME);

        ((TextView) findViewById(R.id.tvPatientName)).setText(""+VariableDeclare.CFH_PATIENT_NAME);
        ((TextView) findViewById(R.id.tvPatientAge)).setText(""+VariableDeclare.CFH_PATIENT_AGE);
        ((TextView) findViewById(R.id.tvClaimDate)).setText(""+VariableDeclare.CFH_PATIENT_CLAIM_DATE);
        ((TextView) findViewById(R.id.tvPhotoIdNo)).setText(""+VariableDeclare.CFH_PATIENT_PHOTO_ID_NO);

        ((TextView) findViewById(R.id.tvHospitalName)).setText(""+VariableDeclare.CFH_HOSPITAL_NAME);
        ((TextView) findViewById(R.id.tvHospitalAddress)).setText(""+VariableDeclare.CFH_HOSPITAL_ADDRESS);
        ((TextView) findViewById(R.id.tvHospitalContactNo)).setText(""+VariableDeclare.CFH_HOSPITAL_CONTACT_NO);
        ((TextView) findViewById(R.id.tvNextwork)).setText(""+VariableDeclare.CFH_HOSPITAL_NETWORK);
        ((TextView) findViewById(R.id.tvAdmissionDate)).setText(""+VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME);
        ((TextView) findViewById(R.id.tvDrName)).setText(""+VariableDeclare.CFH_HOSPITAL_DR_NAME);
        ((TextView) findViewById(R.id.tvTypeOfDiseases)).setText(""+VariableDeclare.CFH_HOSPITAL_TYPE_OF_DISEASES);
        ((TextView) findViewById(R.id.tvRoomCategory)).setText(""+VariableDeclare.CFH_HOSPITAL_ROOM_CATEGORY);
        ((TextView) findViewById(R.id.tvRemarks)).setText(""+VariableDeclare.CFH_HOSPITAL_REMARKS);


        ((TextView) findViewById(R.id.tvPolicyStartDate)).setText(""+VariableDeclare.CFH_START_DATE);
        ((TextView) findViewById(R.id.tvPolicyEndDate)).setText(""+VariableDeclare.CFH_END_DATE);

       }


    /**
     * Returns the superclass result after adding the back menu's items, and that result decides
     * whether the menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    /**
     * Handling click on the action bar
     * */
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) arrow finishes this screen and applies the right_out/right_in transition.
        // goBack runs onBackPressed and then falls through to the superclass, as all other items
        // do. Either path closes the activity, so onDestroy may then clear the data.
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
