package vj.balaji.insurance.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Must be set before getRenewalListTotalPremium is called, because it picks the id column the
     * rows are restricted to. If it is null, that method throws.
     */
    String selectedRole;
    /**
     * These names are spliced into the SQL text because a column name cannot be bound as a ?
     * value; only the caller's values go through placeholders. The fields are not final, so
     * reassigning one changes every query built after that point.
     */
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";

    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    /**
     * Bound as the fourth query value for the six listed roles and compared with that role's id
     * column. If this field is unset, the query receives the text "null" and matches only rows
     * that store that text. The fallback role never reads it.
     */
    String selectedIdx;




    /**
     * To get the List of Renewal Entries
     */
    public Cursor getRenewalListTotalPremium(String name, String fromDate, String toDate,
                                             String selectedDueOrLoginDate, String selectedAgencyOrBA, String selectedGiOrLI, String selectedList) {

        // The status check, date range and name match are written out again in each of the 56
        // queries below. A change to any of them has to be repeated in every branch, or the lists
        // will differ between roles.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor;
        String selectQuery = "";
        // Values bound to the query placeholders; a null value is bound as the text "null"
        String[] args = {String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(name), String.valueOf(selectedIdx)};
        // Only the fallback role branch uses this, because its queries have three placeholders.
        // The number of bound values must equal the number of ? marks, so args, with its extra
        // fourth value, cannot be reused there.
        String[] argsWithoutIdx = {String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(name)};
        // Logged before any role or list check, so it still appears when a later equals call
        // throws.
        Log.d("TAG", "Selected List : === asd" +selectedList);
        // Role names are matched exactly and case-sensitively. Each known role adds one id column,
        // compared with selectedIdx: Client uses GI, SubBroker SBI, Branch BI, RM RI, RE RENew and
        // SE SI. A role outside these six gets no id filter at all. A null selectedRole throws
        // NullPointerException before any query runs.
        if (selectedRole.equals("Client")) {
            // Only the exact text "RenewalList" filters on PolicyEndDate. Every other value,
            // including a different case or spelling, filters on LoginDate instead. A null
            // selectedList throws here once the role has matched.
            if (selectedList.equals("RenewalList")) {
                // This choice does not change which date column is filtered; selectedList fixes
                // that. "DueDate" sorts by the name column and then the date. Any other value puts
                // Full_NM_LA between them, so rows for one name are grouped by that column before
                // they are put in date order.
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    // The same name string is compared with AgencyName here and with BaName in the
                    // else branch. The caller must pass a value in the form stored in whichever
                    // column is selected.
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        // BETWEEN includes both ends, so a row dated exactly fromDate or toDate is
                        // kept, and a fromDate later than toDate yields no rows. The dates are
                        // bound as strings. With text values the comparison runs character by
                        // character, so "10" sorts before "9". Only a fixed-width,
                        // most-significant-first format keeps text order the same as date order.
                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        // args supplies four values in order: the two range ends, the name for the
                        // agency or BA column, and selectedIdx for the role column. They fill the
                        // four ? marks from left to right.
                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        // Any value of selectedAgencyOrBA other than exactly "Agency Name",
                        // including a different case, reaches this branch and matches name against
                        // BaName.
                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        // Same filter as the DueDate query above. Only the sort changes, with
                        // Full_NM_LA added between the name column and the date.
                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
            else {
                // Non-renewal lists filter and sort on LoginDate rather than PolicyEndDate.
                // Otherwise this subtree mirrors the renewal branch query for query.
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        // The logged text shows the ? marks, not the bound dates, name or id. To
                        // trace a result, read those values from the caller's arguments.
                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }

        } else if (selectedRole.equals("SubBroker")) {
             // These eight queries differ from the Client ones only in filtering on SBI instead of
             // GI.
             if (selectedList.equals("RenewalList")) {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
            else {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
        }
        else if (selectedRole.equals("Branch")) {
            // These eight queries differ from the Client ones only in filtering on BI instead of
            // GI.
            if (selectedList.equals("RenewalList")) {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
            else {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
        }
        else if (selectedRole.equals("RM")) {
            // These eight queries differ from the Client ones only in filtering on RI instead of
            // GI.
            if (selectedList.equals("RenewalList")) {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
            else {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
        }
        else if (selectedRole.equals("RE")) {
            // These eight queries differ from the Client ones only in filtering on RENew instead
            // of GI.
            if (selectedList.equals("RenewalList")) {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
            else {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
        }
        else if (selectedRole.equals("SE")) {
            // These eight queries differ from the Client ones only in filtering on SI instead of
            // GI.
            if (selectedList.equals("RenewalList")) {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
            else {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
        } else {
            // This fallback covers any other role, including an empty string. No id column is
            // filtered, so the list covers every row that passes the status, date and name checks.
            // selectedIdx is not bound in this branch.
            if (selectedList.equals("RenewalList")) {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        // Three values for three ? marks. Passing args here would supply one value
                        // more than the query has.
                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    }
                }
            }
            else {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    }
                }
            }
        }
        // Every leaf of the branch tree assigns cursor, which Java requires before this return. A
        // new branch that leaves it unassigned will not compile. The caller owns the returned
        // cursor and must close it. When no row matches, the cursor is empty rather than null.
        return cursor;
    }


}
