package vj.balaji.insurance.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

/**
 * Read-only queries over PolicyMaster and LifePolicyMaster. Each method picks its table from
 * VariableDeclare.SELECTED_INSURANCE and its filter column from selectedRole. It returns an open
 * Cursor that the caller must close. The database from getReadableDatabase is not closed here
 * because the returned cursor still reads from it.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * These names are static and not final, so reassigning one changes the SQL built by every
     * method. The "_id" column is kept in every projection because a cursor given to a
     * CursorAdapter needs a column with that exact name.
     */
    public static String POLICY_MASTER_ID = "_id";
    public static String POLICY_MASTER_POLICY_NO = "PolicyNo";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_POLICY_START_DATE = "PolicyStartDate";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_REG_NO = "RegNo";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SI = "SI";

    /**
     * LifePolicyMaster reuses "_id" for the same adapter requirement. Its other columns are
     * spelled differently from the PolicyMaster ones, for example Policy_No against PolicyNo.
     */
    public static String LIFE_POLICY_MASTER_ID = "_id";
    public static String LIFE_POLICY_MASTER_POLICY_NO = "Policy_No";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    public static String LIFE_POLICY_MASTER_PRODUCT_NAME = "ProductName";
    public static String LIFE_POLICY_MASTER_QUOTED_PREMIUM = "Quoted_Premium";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";


    /**
     * Both fields must be set before any query. A null selectedRole throws NullPointerException at
     * the first equals. A null selectedIdx becomes the text "null" through String.valueOf, so the
     * filtered queries then match only rows holding that literal text.
     */
    String selectedIdx, selectedRole;

    /**
     * Returns active PolicyMaster rows (Status '1') ordered by end date, or LifePolicyMaster rows
     * ordered by premium due date. The PolicyMaster branch returns every column. The
     * LifePolicyMaster branch returns six named columns and is capped at 50 rows.
     */
    public Cursor getSelectionAllList() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        // bound in place of the selected index to keep it out of the SQL text
        String[] idxArgs = {String.valueOf(selectedIdx)};

        // Any value other than "GI" takes the LifePolicyMaster branch, including null-free
        // unexpected values.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            // Each role filters on its own column: Client on GI, SubBroker on SBI, Branch on BI,
            // RM on RI, RE on RENew and SE on SI. Every filtered query has exactly one placeholder
            // to match the one bound argument.
            if (selectedRole.equals("Client")) {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("SubBroker")) {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("Branch")) {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_BI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("RM")) {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("RE")) {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RE_NEW + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("SE")) {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else {
                // An unrecognised role falls through to an unfiltered list of all active policies.
                // Args are null here because there is no placeholder, and binding an argument that
                // has no placeholder fails.
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", null);
            }
        } else {
            Log.d("ADTAG", "LInsurance");
            // Only Client is filtered on the life side. Every other role, including SubBroker and
            // Branch, gets all rows.
            if (selectedRole.equals("Client")) {
                // LIMIT 50 appears only in this method, so getSelectionList2 and
                // getBusinessSelectionList can return the full table.
                cursor = db.rawQuery("SELECT "+ LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME +"," + LIFE_POLICY_MASTER_POLICY_NO +"," + LIFE_POLICY_MASTER_PRODUCT_NAME +"," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE +"," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " LIMIT 50", idxArgs);
            } else {
                cursor = db.rawQuery("SELECT "+ LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME +"," + LIFE_POLICY_MASTER_POLICY_NO +"," + LIFE_POLICY_MASTER_PRODUCT_NAME +"," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE +"," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " LIMIT 50", null);
            }
        }
        return cursor;
    }

    /**
     * Same filtering as getSelectionAllList, with fixed projections and no row limit. Callers
     * reading by column index depend on this order: _id, Full_NM_LA, PolicyNo, PolicyEndDate,
     * PolicyStartDate, RegNo, LoginDate.
     */
    public Cursor getSelectionList2(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        // bound in place of the selected index to keep it out of the SQL text
        String[] idxArgs = {String.valueOf(selectedIdx)};

        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("SubBroker")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("Branch")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_BI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("RM")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("RE")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RE_NEW + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("SE")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_END_DATE, null);
            }
        } else {
            // The life projection differs from getSelectionAllList. It swaps ProductName for
            // Original_Comm_Date, so the two cursors cannot share index-based readers.
            if (selectedRole.equals("Client")){
                cursor = db.rawQuery("SELECT "+ LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME +"," + LIFE_POLICY_MASTER_POLICY_NO +"," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE +"," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE +"," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, idxArgs);
            } else {
                cursor = db.rawQuery("SELECT "+ LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME +"," + LIFE_POLICY_MASTER_POLICY_NO +"," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE +"," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE +"," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, null);
            }
        }
        return cursor;
    }

    /**
     * Same filters as getSelectionList2, but rows are ordered by login date, or by
     * Original_Comm_Date on the life side. The PolicyMaster projection places LoginDate before
     * RegNo, the reverse of getSelectionList2, so index positions 5 and 6 differ between the two.
     */
    public Cursor getBusinessSelectionList(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        // bound in place of the selected index to keep it out of the SQL text
        String[] idxArgs = {String.valueOf(selectedIdx)};

        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client")) {
                // ORDER BY compares the stored values. The rows come out in date order only if the
                // dates are stored in a form that sorts that way.
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO +  " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, idxArgs);
            } else if (selectedRole.equals("SubBroker")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, idxArgs);
            } else if (selectedRole.equals("Branch")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_BI + " = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, idxArgs);
            } else if (selectedRole.equals("RM")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RI + " = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, idxArgs);
            } else if (selectedRole.equals("RE")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RE_NEW + " = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, idxArgs);
            } else if (selectedRole.equals("SE")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SI + " = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, idxArgs);
            } else {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, null);
            }
        } else {
            if (selectedRole.equals("Client")){
                cursor = db.rawQuery("SELECT "+ LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME +"," + LIFE_POLICY_MASTER_POLICY_NO +"," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE +"," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE +"," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, idxArgs);
            } else {
                cursor = db.rawQuery("SELECT "+ LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME +"," + LIFE_POLICY_MASTER_POLICY_NO +"," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE +"," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE +"," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, null);
            }
        }
        return cursor;
    }
}
