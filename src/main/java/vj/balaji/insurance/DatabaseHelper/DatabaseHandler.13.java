package vj.balaji.insurance.DatabaseHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHandler extends SQLiteOpenHelper {

    // Column names of the PolicyMaster table
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";

    /**
     * Get the active policies logged in between two dates whose agency or BA name matches a search value
     *
     * @param fromDate    - search from date
     * @param todate      - search till date
     * @param searchType  - "Agency Name" to search by agency name, anything else to search by BA name
     * @param searchValue - text the searched name has to contain
     * @param category    - list category; only the logging differs for "RenewalList"
     * @return - Cursor over the matching policies
     */
    public Cursor getBrokerageReceivableList2(String fromDate, String todate, String searchType, String searchValue, String category) {

        String query;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        // category, searchType and searchValue must not be null, because each one is dereferenced
        // here or below.
        if (category.equals("RenewalList")) {
            // Only the exact string "Agency Name" filters by agency name. Any other type,
            // including a different case, filters by BA name. BETWEEN treats both dates as
            // inclusive bounds.
            if (searchType.equals("Agency Name"))
                query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " like ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE;
            else
                query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " like ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE;
            // A name matches when it contains the trimmed value anywhere, so "  Ram " binds
            // "%Ram%". A blank value binds "%%", which matches every non-null name. A % or _ typed
            // by the user also acts as a wildcard.
            cursor = db.rawQuery(query, new String[]{fromDate, todate, "%" + searchValue.trim() + "%"});
        } else {
            // This branch runs the same SQL with the same arguments as the RenewalList branch.
            if (searchType.equals("Agency Name")) {
                query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " like ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE;
                Log.d("TAG", query);
                query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " like ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE;
            } else {
                query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " like ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE;
                Log.d("TAGGG", query);
                query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " like ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE;

            }
            cursor = db.rawQuery(query, new String[]{fromDate, todate, "%" + searchValue.trim() + "%"});
        }
        // The caller owns the returned cursor and must close it.
        return cursor;
    }

}
