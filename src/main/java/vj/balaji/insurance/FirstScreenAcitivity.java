/*
 * Picks the first screen at launch from two SharedPreferences flags. VersionUpdates.VersionUpdate
 * runs on every start, the first-run flag gates editVersion, and the login flag chooses between
 * the role chooser and the home path. On the home path a local user row is made sure of first.
 * GetFeeds then pulls changed and new rows of three content tables from the web service on a
 * background thread, and only after that starts HomeScreenActivity. dbHelper is created in
 * storeUserInformation and reused by the task and the store helpers, so that call must come before
 * the task starts.
 */
package vj.balaji.insurance;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.JsonParser.JSONParser;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.NetworkUtils;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.VariableDeclare.VersionUpdates;

/**
 * The app's start: applies the version updates, then opens the login screen, or, for a logged-in
 * user, fetches the feeds and opens the home screen, and finishes.
 */
public class FirstScreenAcitivity extends AppCompatActivity {
    /**
     * Kept so the background task and its helpers can reach the activity as a context.
     */
    Context con;
    /**
     * Points to two different preference files in turn, each named after the single key read from
     * it.
     */
    SharedPreferences preference;
    /**
     * Set only in storeUserInformation; GetFeeds and the store helpers depend on that having run.
     */
    DatabaseHandler dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        con = this;
        // Runs before any flag is read, on every launch.
        VersionUpdates.VersionUpdate(con);
        preference = con.getSharedPreferences(VariableDeclare.DATA_FIRSTTIMEAPPLICATIONOPEN, MODE_PRIVATE);
        // A missing flag reads as false, so an install that has never set it takes the editVersion
        // call.
        if (!preference.getBoolean(VariableDeclare.DATA_FIRSTTIMEAPPLICATIONOPEN, false)) {
            VersionUpdates.editVersion(con);
        }
        preference = con.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, MODE_PRIVATE);
        // Missing login flag also reads as false and leads to the role chooser.
        if (preference.getBoolean(VariableDeclare.DATA_IS_LOGIN, false)) {
            storeUserInformation();
            // The feeds are fetched first; the task opens the home screen when it is done.
            new GetFeeds().execute();
        } else {
            // finish removes this screen from the back stack, so Back from the next screen does
            // not return here.
            startActivity(new Intent(con, ChooseRoleActivity.class));
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    }

    /**
     * Stores the logged-in user's profile once, for the Welcome title, My Profile and the
     * signatures of shared reports.
     */
    public void storeUserInformation() {
        dbHelper = new DatabaseHandler(con);
        // Any existing row counts as a stored profile, so the insert below happens at most once
        // while that table keeps a row.
        Cursor cursor = dbHelper.getUserAvailableOrNot();
        if (cursor.getCount() == 0) {
            // The BA name file is tried first; if it is empty, the user name is used, and both
            // default to an empty string when unset.
            String name = con.getSharedPreferences(VariableDeclare.BA_NAME, MODE_PRIVATE).getString(VariableDeclare.BA_NAME, "");
            if (name.equals("")) {
                name = con.getSharedPreferences(VariableDeclare.USER_NAME, MODE_PRIVATE).getString(VariableDeclare.USER_NAME, "");
            }
            // Today's date in yyyy-MM-dd from the device clock and time zone.
            String startDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
            dbHelper.insertUserInformation(name, "", "", "", AppsVar.getDeviceId(con), startDate, "", "");
        }
        // Closed on both paths, whether or not a row was inserted.
        cursor.close();
    }

    /**
     * With a network, stores the What's New entries, wish templates and birthday images changed
     * since the latest date held and those new since the highest index held, then opens the
     * home screen.
     */
    public class GetFeeds extends AsyncTask<String, String, JSONObject> {

        /**
         * Created in onPreExecute on the UI thread and dismissed in onPostExecute.
         */
        private ProgressDialog p_dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            p_dialog = new ProgressDialog(con);
            p_dialog.setMessage("Please Wait ...");
            p_dialog.setIndeterminate(false);
            // Cannot be cancelled, so the user waits until every call finishes or fails.
            p_dialog.setCancelable(false);
            p_dialog.show();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            // Offline, nothing is fetched; onPostExecute still runs and opens the home screen.
            if (NetworkUtils.getConnectivityStatus(con) == 0) {
                return null;
            }
            // One try wraps all six calls, so an exception in any of them skips the calls after
            // it, while rows stored before it stay stored.
            try {
                // Changed rows first: the dates of new rows would hide older rows changed since.
                storeWhatsNew(JSONParser.UpdateAllWhatsNew(held(dbHelper.getLastMaxDateOfWhatsNew(), "")), false);
                // An empty table gives no held index, so "0" is sent and every entry above index 0
                // is requested.
                storeWhatsNew(JSONParser.GetAllWhatsNew(held(dbHelper.getLastIndexOfWhatsNew(), "0")), true);
                storeWishes(JSONParser.UpdateAllWishes(held(dbHelper.getLastMaxDateOfWISHES(), "")), false);
                storeWishes(JSONParser.GetAllWishes(held(dbHelper.getLastIndexOfWISHNew(), "0")), true);
                storeBrochures(JSONParser.UpdateAllBrochures(held(dbHelper.getLastMaxDateOfBrochure(), "")), false);
                storeBrochures(JSONParser.GetAllBrochures(held(dbHelper.getLastIndexOfBrochures(), "0")), true);
            } catch (Exception e) {
                Log.e("TAG", "Warn :" + e.getMessage());
            }
            // The result is always null; the fetched data goes to the database instead of reaching
            // onPostExecute.
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            // Dismissed before the activity finishes, so the dialog does not outlive its window.
            p_dialog.dismiss();
            startActivity(new Intent(con, HomeScreenActivity.class));
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    }

    /** The one value of a MAX query, or none when its table is empty. */
    private String held(Cursor cursor, String none) {
        // Reads column 0 of the first row and closes the cursor, so each cursor handed in is used
        // exactly once.
        cursor.moveToFirst();
        String value = cursor.getString(0);
        cursor.close();
        // A null value falls back to the given default, e.g. an empty What's New table gives "0"
        // for the index query.
        return value == null ? none : value;
    }

    private void storeWhatsNew(JSONArray jArray, boolean isNew) throws JSONException {
        // A null array from a failed call is skipped by the loop condition; a row missing any key
        // throws JSONException, which ends the whole GetFeeds try block.
        for (int i = 0; jArray != null && i < jArray.length(); i++) {
            JSONObject row = jArray.getJSONObject(i);
            // isNew chooses insert for rows fetched by index and update for rows fetched by date;
            // both calls take the same fields in the same order.
            if (isNew) {
                dbHelper.insertWhatsNew(row.getString("WhatsNewIndex"), row.getString("Name"), row.getString("ReleaseDate"),
                        row.getString("Changes"), row.getString("VersionID"), row.getString("UpdateDateTime"));
            } else {
                dbHelper.updateWhatsNew(row.getString("WhatsNewIndex"), row.getString("Name"), row.getString("ReleaseDate"),
                        row.getString("Changes"), row.getString("VersionID"), row.getString("UpdateDateTime"));
            }
        }
    }

    private void storeWishes(JSONArray jArray, boolean isNew) throws JSONException {
        // Same scheme as storeWhatsNew, keyed by UniqueIndex with four fields.
        for (int i = 0; jArray != null && i < jArray.length(); i++) {
            JSONObject row = jArray.getJSONObject(i);
            if (isNew) {
                dbHelper.insertAllWhISH(row.getString("UniqueIndex"), row.getString("TemplateType"),
                        row.getString("Template"), row.getString("UpdateDateTime"));
            } else {
                dbHelper.updateWhISH(row.getString("UniqueIndex"), row.getString("TemplateType"),
                        row.getString("Template"), row.getString("UpdateDateTime"));
            }
        }
    }

    private void storeBrochures(JSONArray jArray, boolean isNew) throws JSONException {
        // Same scheme again for birthday images, with seven fields per row.
        for (int i = 0; jArray != null && i < jArray.length(); i++) {
            JSONObject row = jArray.getJSONObject(i);
            if (isNew) {
                dbHelper.insertBrochure(row.getString("birthday_image_id"), row.getString("birthday_image_type"),
                        row.getString("birthday_image_title"), row.getString("birthday_image_small_url"),
                        row.getString("birthday_image_large_url"), row.getString("birthday_image_status"),
                        row.getString("birthday_image_DateTime"));
            } else {
                dbHelper.updateBrochure(row.getString("birthday_image_id"), row.getString("birthday_image_type"),
                        row.getString("birthday_image_title"), row.getString("birthday_image_small_url"),
                        row.getString("birthday_image_large_url"), row.getString("birthday_image_status"),
                        row.getString("birthday_image_DateTime"));
            }
        }
    }
}
