package vj.balaji.insurance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.VariableDeclare.VersionUpdates;

/**
 * The app's start: applies the version updates, then opens the login screen, or the home screen
 * for a logged-in user, and finishes.
 */
public class FirstScreenAcitivity extends AppCompatActivity {
    Context con;
    SharedPreferences preference;
    DatabaseHandler dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        con = this;
        VersionUpdates.VersionUpdate(con);
        preference = con.getSharedPreferences(VariableDeclare.DATA_FIRSTTIMEAPPLICATIONOPEN, MODE_PRIVATE);
        if (!preference.getBoolean(VariableDeclare.DATA_FIRSTTIMEAPPLICATIONOPEN, false)) {
            VersionUpdates.editVersion(con);
        }
        preference = con.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, MODE_PRIVATE);
        if (preference.getBoolean(VariableDeclare.DATA_IS_LOGIN, false)) {
            storeUserInformation();
            startActivity(new Intent(con, HomeScreenActivity.class));
        } else {
            startActivity(new Intent(con, ChooseRoleActivity.class));
        }
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Stores the logged-in user's profile once, for the Welcome title, My Profile and the
     * signatures of shared reports.
     */
    public void storeUserInformation() {
        dbHelper = new DatabaseHandler(con);
        Cursor cursor = dbHelper.getUserAvailableOrNot();
        if (cursor.getCount() == 0) {
            String name = con.getSharedPreferences(VariableDeclare.BA_NAME, MODE_PRIVATE).getString(VariableDeclare.BA_NAME, "");
            if (name.equals("")) {
                name = con.getSharedPreferences(VariableDeclare.USER_NAME, MODE_PRIVATE).getString(VariableDeclare.USER_NAME, "");
            }
            String startDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
            dbHelper.insertUserInformation(name, "", "", "", AppsVar.getDeviceId(con), startDate, "", "");
        }
        cursor.close();
    }
}
