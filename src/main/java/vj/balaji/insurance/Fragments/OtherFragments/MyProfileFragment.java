/*
 * Shows the latest stored user's profile in four text fields and lets the user either save edits
 * or return to the home screen. onCreateView calls declareVar first, because every later step uses
 * its context, database handler and field references. The profile is read in a chain of queries: a
 * check for any user, then the maximum user ID, then that user's details, each cursor being closed
 * once its branch is done. The update button validates all four fields before writing them back,
 * and otherwise marks the failing fields with errors.
 */
package vj.balaji.insurance.Fragments.OtherFragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.HomeScreenActivity;
import vj.balaji.insurance.R;

public class MyProfileFragment extends Fragment{

    /**
     * Field references filled by declareVar; onCreateView and both click listeners read them, so
     * they must be set before any of that code runs.
     */
    EditText etMyProfileUserName,etMyProfileCity,etMyProfileMobNo,etMyProfileEmail;
    /**
     * userId holds the "ID" column read from getMaximumUserId's first row and is the key passed to
     * getUserDetails.
     */
    String key,userId;
    DatabaseHandler dbHelper;
    Context con;
    /**
     * Kept as fields, but each cursor is opened and closed within a single onCreateView call.
     */
    Cursor cGetMaximumUserId,cViewDetails,cCheckUserAvailableOrNot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_profile, container, false);


        declareVar(view);

        // The profile fields are only filled when this cursor has at least one row; with none, the
        // four fields stay as the layout inflated them.
        cCheckUserAvailableOrNot = dbHelper.getUserAvailableOrNot();
        if(cCheckUserAvailableOrNot !=null && cCheckUserAvailableOrNot.getCount()>0)
        {
            cCheckUserAvailableOrNot.moveToFirst();
            cGetMaximumUserId = dbHelper.getMaximumUserId();
            Log.d("TAG", "GET MAX USER ID :"+cGetMaximumUserId.getCount());
            if(cGetMaximumUserId !=null && cGetMaximumUserId.getCount()>0)
            {
                cGetMaximumUserId.moveToFirst();
                // Only the first row of the max-ID cursor is read, so a single user ID drives the
                // detail lookup.
                userId = cGetMaximumUserId.getString(cGetMaximumUserId.getColumnIndex("ID"));
                cViewDetails = dbHelper.getUserDetails(userId);
                // A null or empty details cursor leaves the fields unfilled but still reaches the
                // close below.
                if(cViewDetails != null && cViewDetails.getCount() > 0 )
                {
                    cViewDetails.moveToFirst();
                    etMyProfileUserName.setText(cViewDetails.getString(cViewDetails.getColumnIndex("name")));
                    etMyProfileCity.setText(cViewDetails.getString(cViewDetails.getColumnIndex("city")));
                    etMyProfileMobNo.setText(cViewDetails.getString(cViewDetails.getColumnIndex("phone_number")));
                    etMyProfileEmail.setText(cViewDetails.getString(cViewDetails.getColumnIndex("email_id")));

                    etMyProfileUserName.setText(cViewDetails.getString(cViewDetails.getColumnIndex("name")));
                    etMyProfileCity.setText(cViewDetails.getString(cViewDetails.getColumnIndex("city")));
                    etMyProfileMobNo.setText(cViewDetails.getString(cViewDetails.getColumnIndex("phone_number")));
                    etMyProfileEmail.setText(cViewDetails.getString(cViewDetails.getColumnIndex("email_id")));
                }
                // Closed outside the row check so an empty but non-null cursor is released too.
                if(cViewDetails != null)
                {
                    cViewDetails.close();
                }

            }
            if(cGetMaximumUserId != null)
            {
                cGetMaximumUserId.close();
            }

        }
        // Released last, after the nested cursors opened inside its branch.
        if(cCheckUserAvailableOrNot != null)
        {
            cCheckUserAvailableOrNot.close();
        }

        Button btnMyProfileOk = (Button)view.findViewById(R.id.btnMyProfileOk);
        btnMyProfileOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Going back starts the home activity and finishes the host activity, so pressing
                // back afterwards does not return to this screen.
                Intent homeScreen = new Intent(con, HomeScreenActivity.class);

                startActivity(homeScreen);
                getActivity().finish();

                // Called after finish so the given enter/exit animations replace the default
                // transition.
                getActivity().overridePendingTransition(R.anim.right_out, R.anim.right_in);
            }
        });


        Button btnMyProfileUpdate = (Button)view.findViewById(R.id.btnMyProfileUpdate);
        btnMyProfileUpdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // All eight checks must pass: each field non-empty after trimming, the phone and
                // email matching the platform patterns, and name and city made only of ASCII
                // letters and spaces. For example, a city of "New Delhi" passes but "Pune-1"
                // fails.
                if(!TextUtils.isEmpty(etMyProfileUserName.getText().toString().trim())
                        && !TextUtils.isEmpty(etMyProfileCity.getText().toString().trim())
                        && !TextUtils.isEmpty(etMyProfileMobNo.getText().toString().trim())
                        && !TextUtils.isEmpty(etMyProfileEmail.getText().toString().trim())
                        && Patterns.PHONE.matcher(etMyProfileMobNo.getText().toString().trim()).matches()
                        && Patterns.EMAIL_ADDRESS.matcher(etMyProfileEmail.getText().toString().trim()).matches()
                        && etMyProfileUserName.getText().toString().trim().matches("[a-zA-Z ]+")
                        && etMyProfileCity.getText().toString().trim().matches("[a-zA-Z ]+")
                        )
                {

                    // No user ID is passed here; the four values are the raw field text, including
                    // any spaces the checks above trimmed off.
                    dbHelper.updateUserInformation(
                            etMyProfileUserName.getText().toString(),
                            etMyProfileCity.getText().toString(),
                            etMyProfileMobNo.getText().toString(),
                            etMyProfileEmail.getText().toString()
                    );


                    Toast.makeText(con, "Update Successfully", Toast.LENGTH_LONG).show();

                }
                else
                {
                    // Each failing field gets its own error, checked in the order email, phone,
                    // city, name. Every match calls requestFocus, so focus ends on the last
                    // failing field. With a bad email and an empty name, both show errors and the
                    // name field holds focus.
                    if(!Patterns.EMAIL_ADDRESS.matcher(etMyProfileEmail.getText().toString()).matches())
                    {
                        etMyProfileEmail.requestFocus();
                        etMyProfileEmail.setError("Required...");
                    }
                    else if(TextUtils.isEmpty(etMyProfileEmail.getText().toString()))
                    {
                        etMyProfileEmail.requestFocus();
                        etMyProfileEmail.setError("Required...");
                    }
                    if(!Patterns.PHONE.matcher(etMyProfileMobNo.getText().toString()).matches())
                    {
                        etMyProfileMobNo.requestFocus();
                        etMyProfileMobNo.setError("NOT VALID CONTACT NO...");
                    }
                    else if(TextUtils.isEmpty(etMyProfileMobNo.getText().toString()))
                    {
                        etMyProfileMobNo.requestFocus();
                        etMyProfileMobNo.setError("Required...");
                    }
                    // The empty test comes first, so an empty city shows "Required..." rather than
                    // the letters-only message.
                    if(TextUtils.isEmpty(etMyProfileCity.getText().toString().trim()))
                    {
                        etMyProfileCity.requestFocus();
                        etMyProfileCity.setError("Required...");
                    }

                    else if(!etMyProfileCity.getText().toString().trim().matches("[a-zA-Z ]+"))
                    {
                        etMyProfileCity.requestFocus();
                        etMyProfileCity.setError("Please Enter only a to z OR A to Z...");
                    }
                    if(TextUtils.isEmpty(etMyProfileUserName.getText().toString().trim()))
                    {
                        etMyProfileUserName.requestFocus();
                        etMyProfileUserName.setError("Required...");
                    }

                    else if(!etMyProfileUserName.getText().toString().trim().matches("[a-zA-Z ]+"))
                    {
                        etMyProfileUserName.requestFocus();
                        etMyProfileUserName.setError("Please Enter only a to z OR A to Z...");
                    }

                }
            }
        });


        // Runs after the fields were filled, so the caret sits after any loaded text; with nothing
        // loaded the length is 0.
        etMyProfileUserName.setSelection(etMyProfileUserName.length());
        etMyProfileCity.setSelection(etMyProfileCity.length());
        etMyProfileMobNo.setSelection(etMyProfileMobNo.length());
        etMyProfileEmail.setSelection(etMyProfileEmail.length());
        return view;
    }

    /**
     * Must run before anything else in onCreateView: con comes from the host activity and is also
     * what the database handler is built with.
     */
    public void declareVar(View view){

        con = getActivity();
        dbHelper = new DatabaseHandler(con);

        etMyProfileUserName = (EditText)view.findViewById(R.id.etMyProfileUserName);
        etMyProfileCity = (EditText)view.findViewById(R.id.etMyProfileCity);
        etMyProfileMobNo = (EditText)view.findViewById(R.id.etMyProfileMobNo);
        etMyProfileEmail = (EditText)view.findViewById(R.id.etMyProfileEmail);


    }



}
