/*
 * Lets the user pick an incentive scheme and, when the saved role is neither RE nor RM, a user
 * type and a person, then opens the incentive report screen. onCreate calls declareVar to bind
 * views and show or hide the type and name rows, starts GetScheme to load schemes over the network
 * when connected, and fills the name spinner from the local database through getName. Choices are
 * not put in the Intent; they are written into static fields of VariableDeclare before
 * ViewIncetiveReportActivity is started. selectedUserType is the state shared by the radio
 * listeners, getName and the calculate button.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.JsonParser.JSONParser;
import vj.balaji.insurance.VariableDeclare.AlertDialogManager;
import vj.balaji.insurance.VariableDeclare.NetworkUtils;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.adapter.SchemeAdapter;
import vj.balaji.insurance.adapter.UserTypeAdapter;
import vj.balaji.insurance.model.SchemeModel;
import vj.balaji.insurance.model.UserTypeModel;

public class IncentiveActivity extends AppCompatActivity {

    Context con;
    DatabaseHandler dbHelper;
    SchemeAdapter schemeAdapter;
    /**
     * Starts as "RM"; the first getName call in onCreate runs with this value before the role
     * check below can change it.
     */
    String selectedUserType = "RM";

    Spinner spnSearchScheme, spnSelectName;
    RadioButton rbRM, rbRE;
    UserTypeAdapter userTypeAdapter;
    SharedPreferences preference;

    /**
     * Backs the name spinner; getName refills it in place, and the name listener indexes it by
     * spinner position.
     */
    ArrayList<UserTypeModel> userTypeModels = new ArrayList<>();
    /**
     * Cleared in GetScheme.onPreExecute, filled in doInBackground, and indexed by spinner position
     * in the scheme listener.
     */
    ArrayList<SchemeModel> schemeModel = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incentive);

        // Must run first, because it sets con, dbHelper and the view fields that every later step
        // uses.
        declareVar();

        // A status of 0 means no connection: an alert is shown and GetScheme never runs, so the
        // scheme spinner gets no adapter.
        if (NetworkUtils.getConnectivityStatus(con) == 0) {
            AlertDialogManager.showInternetEnableAlertToUser(con);
        } else {
            new GetScheme().execute();
        }


        getName();

        preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);

        // For RE or RM users the type follows their own role, and USER_ID and USER_TYPE_NAME come
        // from saved preferences, not from a spinner. The radio and name listeners are attached
        // only in the else branch, which matches declareVar hiding those rows for these roles.
        if (preference.getString(VariableDeclare.USER_ROLE, "").equals("RE") || preference.getString(VariableDeclare.USER_ROLE, "").equals("RM")) {
            if (preference.getString(VariableDeclare.USER_ROLE, "").equals("RE")) {
                selectedUserType = "RE";
            } else {
                selectedUserType = "RM";
            }

            preference = con.getSharedPreferences(VariableDeclare.MAIN_IDX, Context.MODE_PRIVATE);
            VariableDeclare.USER_ID = "" + preference.getString(VariableDeclare.MAIN_IDX, "");

            preference = con.getSharedPreferences(VariableDeclare.BA_NAME, Context.MODE_PRIVATE);
            VariableDeclare.USER_TYPE_NAME = "" + preference.getString(VariableDeclare.BA_NAME, "");
        } else {

            // Each radio button sets selectedUserType from its own checked state and reloads the
            // name list, so the list always matches the current type.
            rbRE.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        selectedUserType = "RE";
                    } else {
                        selectedUserType = "RM";
                    }
                    getName();
                }
            });

            rbRM.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectedUserType = "RM";
                    } else {
                        selectedUserType = "RE";
                    }
                    getName();

                }
            });


            // pos indexes userTypeModels, which getName keeps in step with the adapter it
            // installs.
            spnSelectName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                    VariableDeclare.USER_ID = userTypeModels.get(pos).getId();
                    VariableDeclare.USER_TYPE_NAME = userTypeModels.get(pos).getName();

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }


            // Attached for every role. It copies the chosen scheme's index, name and date range
            // into VariableDeclare.
            spnSearchScheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                    VariableDeclare.SchemeId = schemeModel.get(pos).getSchemeIndex();
                    VariableDeclare.SchemeName = schemeModel.get(pos).getSchemeName();
                    VariableDeclare.SchemeFromDate = schemeModel.get(pos).getSchemeFromDate();
                    VariableDeclare.SchemeToDate = schemeModel.get(pos).getSchemeToDate();

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            Button btnCalculateIncentive = (Button) findViewById(R.id.btnCalculateIncentive);
            btnCalculateIncentive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    // USER_TYPE is taken at click time, so the report gets the latest radio choice
                    // or the role set in onCreate.
                    VariableDeclare.USER_TYPE = selectedUserType;

                    // Connectivity is checked again here because it may have changed since
                    // onCreate. This path uses the exit-style alert instead of the enable-style
                    // one.
                    if (NetworkUtils.getConnectivityStatus(con) == 0) {
                        AlertDialogManager.showInternetExitAlertToUser(con);
                    } else {

                        Intent intent = new Intent(con, ViewIncetiveReportActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }

                }
            });


    }


    /**
     * Binds views, sets the title and creates the database handler. It shows the type and name
     * rows only for roles other than RE and RM, and onCreate repeats the same role test to decide
     * which listeners to attach.
     */
    public void declareVar() {

        setContentView(R.layout.activity_incentive);
        setTitle(Html.fromHtml("<b>Incentive</b>"));
        con = IncentiveActivity.this;

        dbHelper = new DatabaseHandler(con);

        spnSearchScheme = (Spinner) findViewById(R.id.spnSearchScheme);
        rbRM = (RadioButton) findViewById(R.id.rbRM);
        rbRE = (RadioButton) findViewById(R.id.rbRE);
        spnSelectName = (Spinner) findViewById(R.id.spnSelectName);


        preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);

        if (preference.getString(VariableDeclare.USER_ROLE, "").equals("RE") || preference.getString(VariableDeclare.USER_ROLE, "").equals("RM")) {

            LinearLayout llUserType = (LinearLayout) findViewById(R.id.llUserType);
            llUserType.setVisibility(View.GONE);
            LinearLayout llUserName = (LinearLayout) findViewById(R.id.llUserName);
            llUserName.setVisibility(View.GONE);

        } else {

            LinearLayout llUserType = (LinearLayout) findViewById(R.id.llUserType);
            llUserType.setVisibility(View.VISIBLE);
            LinearLayout llUserName = (LinearLayout) findViewById(R.id.llUserName);
            llUserName.setVisibility(View.VISIBLE);


        }


    }


    /**
     * Rebuilds userTypeModels from the database rows for selectedUserType. It reads the id and
     * name from the RM columns or the RE columns, and trims the name. A null or empty cursor
     * leaves the list empty. In every case a new adapter is then set on the spinner.
     */
    public void getName() {

        Cursor cur = dbHelper.getRMOrREDetails(selectedUserType);
        if (cur != null && cur.getCount() > 0) {

            userTypeModels.clear();
            cur.moveToFirst();
            while (!cur.isAfterLast()) {

                UserTypeModel model = new UserTypeModel();

                // Any value other than "RM" or "RE" would still add a model for each row, with no
                // id or name set.
                if (selectedUserType.equals("RM")) {
                    model.setId(cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_RI)));
                    model.setName(cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_REN)).trim());

                } else if (selectedUserType.equals("RE")) {
                    model.setId(cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_RE_NEW)));
                    model.setName(cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_RENM)).trim());
                }

                userTypeModels.add(model);
                cur.moveToNext();
            }

        } else {
            userTypeModels.clear();
        }
        // Closing is safe at this point because every value has already been copied into the
        // models.
        if (cur != null) cur.close();

        userTypeAdapter = new UserTypeAdapter(userTypeModels, con);
        userTypeAdapter.notifyDataSetChanged();
        spnSelectName.setAdapter(userTypeAdapter);

    }


    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {

        MenuInflater mi = getMenuInflater();
        mi.inflate(R.menu.back, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {

        // The goBack item goes through onBackPressed, so it gets the same slide-out animation as
        // the system back key.
        if (item.getItemId() == R.id.goBack) {

            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }

    /**
     * Loads the scheme list off the main thread behind a progress dialog that cannot be cancelled.
     * The result is passed through schemeModel and not through the return value, which is always
     * null.
     */
    public class GetScheme extends AsyncTask<String, String, JSONObject> {

        private ProgressDialog p_dialog;
        JSONArray jArray = new JSONArray();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            p_dialog = new ProgressDialog(con);
            p_dialog.setMessage("Get Scheme...");
            p_dialog.setIndeterminate(false);
            p_dialog.setCancelable(false);
            p_dialog.show();
            // Clearing before each load keeps a repeated run from adding duplicate entries.
            schemeModel.clear();

        }

        protected JSONObject doInBackground(String... args) {

            jArray = JSONParser.GetScheme();


            // getString throws when a key is missing, and the catch ends the loop. Entries added
            // before the failure stay: if element 3 lacks "Remarks", elements 0 to 2 are kept and
            // the rest are lost.
            try {
                if (jArray != null) {
                    for (int i = 0; i < jArray.length(); i++) {
                        SchemeModel model = new SchemeModel();

                        model.setRemarks(jArray.getJSONObject(i).getString("Remarks").toString());
                        model.setSchemeName(jArray.getJSONObject(i).getString("SchemeName").toString());
                        model.setSchemeIndex(jArray.getJSONObject(i).getString("SchemeIndex").toString());
                        model.setSchemeFromDate(jArray.getJSONObject(i).getString("SchemeFromDate").toString());
                        model.setSchemeToDate(jArray.getJSONObject(i).getString("SchemeToDate").toString());
                        model.setUpdateDateTime(jArray.getJSONObject(i).getString("UpdateDateTime").toString());

                        schemeModel.add(model);

                    }
                }
            } catch (Exception e) {
                Log.e("TAG", "Warn :" + e.getLocalizedMessage());
                Log.e("TAG", "Warn :" + e.getMessage());
            }

            return null;
        }


        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            // The adapter is built from whatever schemeModel holds, which may be empty if the
            // fetch returned null or failed early.
            p_dialog.dismiss();


            schemeAdapter = new SchemeAdapter(schemeModel, con);
            schemeAdapter.notifyDataSetChanged();
            spnSearchScheme.setAdapter(schemeAdapter);

        }

    }

}
