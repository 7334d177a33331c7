package vj.balaji.insurance.DatabaseHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

/**
 * Every method that returns a Cursor hands ownership to the caller, who must close it. The
 * column-name fields below are public, static and not final, so reassigning one changes every
 * query built after that.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * getCustomerPolicyNo reads this field to choose its branch: "Client", "SubBroker" or anything
     * else.
     */
    String selectedRole;

    public Cursor CheckSBAvailableOrNot(String strSubBrokername) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM PolicyMaster WHERE " +
                POLICY_MASTER_BA_NAME + " = ?";
        // String.valueOf turns a null name into the text "null", so a null argument matches only
        // rows whose BaName is literally "null".
        return db.rawQuery(selectQuery, new String[]{String.valueOf(strSubBrokername)});
    }
    public Cursor checkBrochuresAvailableOrNot() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Callers can use the row count of this full-table cursor to tell whether any brochure
        // rows are stored yet.
        String selectQuery = "SELECT * FROM birthday_image_table";
        return db.rawQuery(selectQuery, null);
    }

    public Cursor getBrochures() {
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // WISHES picks the filter. 1 gives every row with status '1', of any type. 2 gives status
        // '0' with type '1'. Any other value gives status '0' with that value as the type, e.g.
        // WISHES 3 gives type '3'.
        if (VariableDeclare.WISHES == 1) {
            String selectQuery = "SELECT * FROM birthday_image_table" +
                    " WHERE birthday_image_status='1'";
            cursor = db.rawQuery(selectQuery, null);
        } else if (VariableDeclare.WISHES == 2){
            String selectQuery = "SELECT * FROM birthday_image_table" +
                    " WHERE birthday_image_status='0' AND " +
                    "birthday_image_type='1'";
            cursor = db.rawQuery(selectQuery, null);
        } else {
            String selectQuery = "SELECT * FROM birthday_image_table" +
                    " WHERE birthday_image_status='0' AND " +
                    "birthday_image_type='" + VariableDeclare.WISHES + "'";
            cursor = db.rawQuery(selectQuery, null);
        }
        return cursor;
    }

    public Cursor getLastIndexOfBrochures() {
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // MAX always yields exactly one row, with the value under the alias ID. On an empty table
        // that value is NULL, so callers must check for null before using it.
        String selectQuery = "SELECT MAX(birthday_image_id) ID" + " FROM birthday_image_table";
        cursor = db.rawQuery(selectQuery, null);
        return cursor;
    }

    public long insertBrochure(String id, String type, String title, String small, String large, String status, String datetime) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("birthday_image_id", id);
        cv.put("birthday_image_type", type);
        cv.put("birthday_image_title", title);
        cv.put("birthday_image_small_url", small);
        cv.put("birthday_image_large_url", large);
        cv.put("birthday_image_status", status);
        cv.put("birthday_image_DateTime", datetime);

        // Returns the new row id, or -1 if the insert failed.
        return db.insert("birthday_image_table", null, cv);
    }

    public Cursor getLastMaxDateOfBrochure() {
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // One row under the alias DT, NULL when the table is empty. MAX compares the stored
        // values, so the result is only the latest time if every datetime is written in the same
        // sortable format.
        String selectQuery = "SELECT MAX(birthday_image_DateTime) DT" + " FROM birthday_image_table";
        cursor = db.rawQuery(selectQuery, null);
        return cursor;
    }

    public long updateBrochure(String id, String type, String title, String small, String large, String status, String datetime) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("birthday_image_id", id);
        cv.put("birthday_image_type", type);
        cv.put("birthday_image_title", title);
        cv.put("birthday_image_small_url", small);
        cv.put("birthday_image_large_url", large);
        cv.put("birthday_image_status", status);
        cv.put("birthday_image_DateTime", datetime);

        // The id is joined into the WHERE text, not bound as an argument. The result is the number
        // of rows changed, so 0 means no row had this id. The id column is also rewritten with the
        // same value.
        return db.update("birthday_image_table", cv, "birthday_image_id = " + id, null);
    }

// GI Master table
    public Cursor CheckGIDataAvailableOrNot( ) {
        SQLiteDatabase db = this.getReadableDatabase();
        // This returns all PolicyMaster rows, so its count tells whether any policy data is stored
        // yet.
        String selectQuery = "SELECT * FROM PolicyMaster";
        return db.rawQuery(selectQuery, null);
    }
    public Cursor getPolicyCopy(String sid) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Only Status '2' rows are returned. The log shows the query with "?" in place of sid.
        String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '2' AND " + POLICY_MASTER_GI_MUST_INDEX + " = ? order by "+ POLICY_MASTER_GI_MUST_INDEX;
        Log.d("ADADTAG",selectQuery);
        return db.rawQuery(selectQuery, new String[]{String.valueOf(sid)});
    }
    public Cursor getRMOrREDetails(String role) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;
        // role must be non-null. "RM" groups rows with RI above 0 by REN; any other role groups
        // rows with RENew above 0 by RENM. NOT IN('') drops empty names, and NULL names fail the
        // test as well. SELECT * with GROUP BY returns one row per name, with the other columns
        // taken from an unspecified row of that group.
        if(role.equals("RM")) {
        selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_RI + " >0 " + " AND " + POLICY_MASTER_REN + " NOT IN('') "+ " GROUP BY " + POLICY_MASTER_REN + " ORDER BY "+ POLICY_MASTER_REN;
        }else{
            selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_RE_NEW + " >0 "+" AND " + POLICY_MASTER_RENM + " NOT IN('') "+ " GROUP BY " + POLICY_MASTER_RENM  + " ORDER BY "+ POLICY_MASTER_RENM;
        }
        return db.rawQuery(selectQuery, null);
    }
    public Cursor getTotalRecordsCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Same query as CheckGIDataAvailableOrNot; the row count of the cursor is the total number
        // of records.
        String selectQuery = "SELECT * FROM PolicyMaster";
        return db.rawQuery(selectQuery, null);
    }

    /******
     * * For ClientList
     */
    public Cursor getAllClientList(String search) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;
        String[] selectionArgs = null;
        // search must be non-null. An empty search lists all clients, and both paths stop at 50
        // rows.
        if(!search.equals("") && !search.equals(null)) {
            selectQuery = "SELECT * FROM ClientDetails WHERE " +
                    CLIENT_DETAILS_CLIENT_NAME + " LIKE ?  LIMIT 50";
            selectionArgs = new String[]{"%" + search + "%"};
        } else{
            selectQuery = "SELECT * FROM ClientDetails"
                    + "  LIMIT 50";
        }
        return db.rawQuery(selectQuery, selectionArgs);
    }
    public Cursor getAllClientList2(String search) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;
        String[] selectionArgs = null;
        // Same as getAllClientList but without the 50-row cap, so this can return the whole table.
        if(!search.equals("") && !search.equals(null)) {
            selectQuery = "SELECT * FROM ClientDetails WHERE " +
                    CLIENT_DETAILS_CLIENT_NAME + " LIKE ?  ";
            selectionArgs = new String[]{"%" + search + "%"};
        } else{
            selectQuery = "SELECT * FROM ClientDetails"
                    + " ";
        }
        return db.rawQuery(selectQuery, selectionArgs);
    }

    // Client Details table Columns names
    public static String CLIENT_DETAILS_ID = "_id";
    public static String CLIENT_DETAILS_CLIENT_INDEX = "ClientIndex";
    public static String CLIENT_DETAILS_CLIENT_NAME = "ClientName";
    public static String CLIENT_DETAILS_MOBILE_NO = "MobileNo";
    public static String CLIENT_DETAILS_EMAIL= "Email";

    /******
     * * For CREATE CLIENT TABLE
     */
    public void CreateClientTable() {

        SQLiteDatabase db = this.getReadableDatabase();
        // IF NOT EXISTS makes this a no-op once the table exists. Changing the columns here does
        // not alter a table already on the device.
        String CREATE_CLIENT_LIST_TABLE = " CREATE TABLE IF NOT EXISTS ClientDetails" +
                "(" +
                CLIENT_DETAILS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                CLIENT_DETAILS_CLIENT_INDEX + " INTEGER," +
                CLIENT_DETAILS_CLIENT_NAME + " TEXT," +
                CLIENT_DETAILS_MOBILE_NO + " TEXT," +
                CLIENT_DETAILS_EMAIL + " TEXT" +
                ")";
        Log.d("ADADADTAG","Create Table Query");
        db.execSQL(CREATE_CLIENT_LIST_TABLE);
    }

    public void CreateClientTable(Context context) {

        SQLiteDatabase db = this.getReadableDatabase();
        // This removes the database named InsureSecure03022020 through the context before the
        // table is created. IF NOT EXISTS makes repeated calls leave an existing ClientDetails
        // table as it is.
        context.deleteDatabase("InsureSecure03022020");
        String CREATE_CLIENT_LIST_TABLE = " CREATE TABLE IF NOT EXISTS ClientDetails" +
                "(" +
                CLIENT_DETAILS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                CLIENT_DETAILS_CLIENT_INDEX + " INTEGER," +
                CLIENT_DETAILS_CLIENT_NAME + " TEXT," +
                CLIENT_DETAILS_MOBILE_NO + " TEXT," +
                CLIENT_DETAILS_EMAIL + " TEXT" +
                ")";
        Log.d("ADADADTAG","Create Table Query");
        db.execSQL(CREATE_CLIENT_LIST_TABLE);
    }

    // Active GI policies of the selected client, Motor or Health Insurance, optionally filtered by policy number
    public Cursor getCustomerPolicyNo(String strSearch,String type){
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;
        String[] selectionArgs;
        // Any type other than "Motor" is treated as Health Insurance. The Motor queries also
        // return RegNo, SaAmt, ManuYear and Model, so the two result sets have different columns
        // and callers should read them by name, not by index.
        if(type.equals("Motor")) {
            // This returns null, not an empty cursor, whenever SELECTED_INSURANCE is anything but
            // "GI", so callers must check for null before reading.
            if(VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            // selectedRole must be non-null by the time this runs, or equals throws. The Client
            // and SubBroker branches build the same queries. The fallback branch differs only in
            // its ORDER BY when a search is given.
            if (selectedRole.equals("Client")) {
                // strSearch must be non-null; equals(null) is always false on a real string. An
                // empty string drops the policy-number filter. A non-empty one is matched with
                // LIKE "%x%", so any % or _ the user types acts as a wildcard.
                if(!strSearch.equals("") && !strSearch.equals(null)) {
                    // Only Status '1' rows of the client named in CFH_CLIENT_NAME are returned.
                    // GROUP BY PolicyNo gives one row per policy number even if several rows share
                    // it.
                    selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","  + POLICY_MASTER_ID+","+POLICY_MASTER_COMPANY_NAME + ","+POLICY_MASTER_GI_MASTER_NAME + ","+POLICY_MASTER_COMPANY_MAIL + ","+POLICY_MASTER_REG_NO + ","+POLICY_MASTER_SA_AMT + ","+POLICY_MASTER_POLICY_START_DATE+","+POLICY_MASTER_POLICY_END_DATE + ","+POLICY_MASTER_MANU_YEAR + ","+POLICY_MASTER_MODEL + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like"+"'%Motor%'" + " and " +
                            POLICY_MASTER_FULL_NM_LA + " = ?" +
                            " and "+POLICY_MASTER_STATUS + " ="+"'1'" + " AND " + POLICY_MASTER_POLICY_NO + " like ? group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO ;
                    selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + strSearch + "%"};
                }else {
                        selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster where " +
                                POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Motor%'" + " and " +
                                POLICY_MASTER_FULL_NM_LA + " = ?" +
                                " AND " + POLICY_MASTER_STATUS + " =" + "'1' group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO;
                        selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)};
                    }

            }  else if (selectedRole.equals("SubBroker")) {

                    if(!strSearch.equals("") && !strSearch.equals(null)) {
                        selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster where " +
                                POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Motor%'" + " and " + POLICY_MASTER_FULL_NM_LA + " = ?" +
                                " and " + POLICY_MASTER_STATUS + " =" + "'1'" + " AND " + POLICY_MASTER_POLICY_NO + " like ? group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO;
                        selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + strSearch + "%"};
                    }else{
                        selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO+ "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster where " +
                                POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Motor%'" + " and " +
                                POLICY_MASTER_FULL_NM_LA + " = ?" +
                                " AND " + POLICY_MASTER_STATUS + " =" + "'1' group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO  ;
                        selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)};
                    }
            } else {
                if(!strSearch.equals("") && !strSearch.equals(null)) {
                        selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster where " +
                                POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Motor%'" + " and " +
                                POLICY_MASTER_FULL_NM_LA + " = ?" +
                                " and " + POLICY_MASTER_STATUS + " =" + "'1'" + " AND " + POLICY_MASTER_POLICY_NO + " like ? group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_FULL_NM_LA  ;
                        selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + strSearch + "%"};
                    }else{
                        selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster where " +
                                POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Motor%'" + " and " +
                                POLICY_MASTER_FULL_NM_LA + " = ?" +
                                " AND " + POLICY_MASTER_STATUS + " =" + "'1' group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO  ;
                        selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)};
                    }
            }
                return db.rawQuery(selectQuery, selectionArgs);
            } return null;
            }else{
            if(VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client")) {
                if(!strSearch.equals("") && !strSearch.equals(null)) {
                    selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","  + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Health Insurance%'" + " and " +
                            POLICY_MASTER_FULL_NM_LA + " = ?" +
                            " and " + POLICY_MASTER_STATUS + " =" + "'1'" + " AND " + POLICY_MASTER_POLICY_NO + " like ? group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO  ;
                    selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + strSearch + "%"};
                }else {
                    selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID+"," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Health Insurance%'" + " and " +
                            POLICY_MASTER_FULL_NM_LA + " = ?" +
                            " AND " + POLICY_MASTER_STATUS + " =" + "'1' group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO ;
                    selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)};
                }
                } else if (selectedRole.equals("SubBroker")) {

                    if(!strSearch.equals("") && !strSearch.equals(null)) {
                        selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Health Insurance%'" + " and " +
                                POLICY_MASTER_FULL_NM_LA + " = ?" +
                                " and " + POLICY_MASTER_STATUS + " =" + "'1'" + " AND " + POLICY_MASTER_POLICY_NO + " like ? group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO  ;
                        selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + strSearch + "%"};
                    }else{
                        selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Health Insurance%'" + " and " +
                                POLICY_MASTER_FULL_NM_LA + " = ?" +
                                " AND " + POLICY_MASTER_STATUS + " =" + "'1' group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO ;
                        selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)};
                    }
            } else {
                if(!strSearch.equals("") && !strSearch.equals(null)) {
                    selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Health Insurance%'" + " and " +
                            POLICY_MASTER_FULL_NM_LA + " = ?" +
                            " and " + POLICY_MASTER_STATUS + " =" + "'1'" + " AND " + POLICY_MASTER_POLICY_NO + " like ? group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_FULL_NM_LA  ;
                    selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + strSearch + "%"};
                }else{
                    selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Health Insurance%'" + " and " +
                            POLICY_MASTER_FULL_NM_LA + " = ?" +
                            " AND " + POLICY_MASTER_STATUS + " =" + "'1' group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO ;
                    selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)};
                }
            }
                return db.rawQuery(selectQuery, selectionArgs);
            } return null;
            }

        }

    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SA_AMT = "SaAmt";
    public static String POLICY_MASTER_COMPANY_MAIL = "GICompanyMail";
    public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
    public static String POLICY_MASTER_GI_MASTER_NAME = "GIMasterName";
    public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_POLICY_START_DATE = "PolicyStartDate";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_REG_NO= "RegNo";
    public static String POLICY_MASTER_MANU_YEAR = "ManuYear";
    public static String POLICY_MASTER_MODEL = "Model";
    public static String POLICY_MASTER_RENM = "RENM";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_REN = "REN";

    /**
     * Also "_id", matching the name Android's cursor adapters expect.
     */
    public static String POLICY_MASTER_ID = "_id";
    public static String POLICY_MASTER_GI_MUST_INDEX = "GIMustIndex";
    public static String POLICY_MASTER_POLICY_NO = "PolicyNo";

}
