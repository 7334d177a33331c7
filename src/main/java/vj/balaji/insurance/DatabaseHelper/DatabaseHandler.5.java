package vj.balaji.insurance.DatabaseHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

/**
 * Read-only queries over the PolicyMaster and LifePolicyMaster tables. Every query narrows rows by
 * the role in selectedRole and the id in selectedIdx. Each method returns an open cursor that the
 * caller must close. The database is left open because the cursor still reads from it.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Both tables expose their key as "_id", which Android's CursorAdapter requires in any cursor
     * it binds.
     */
    public static String POLICY_MASTER_ID = "_id";
    public static String POLICY_MASTER_POLICY_NO = "PolicyNo";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_DOB = "DOB";
    public static String POLICY_MASTER_MOBILE_NO = "MobileNo";
    public static String POLICY_MASTER_EMAIl_ID = "EmailId";
    public static String POLICY_MASTER_REG_NO = "RegNo";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_POLICY_START_DATE = "PolicyStartDate";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_GI_MUST_INDEX = "GIMustIndex";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SI = "SI";

    public static String LIFE_POLICY_MASTER_ID = "_id";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    public static String LIFE_POLICY_MASTER_POLICY_NO = "Policy_No";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_PRODUCT_NAME = "ProductName";
    public static String LIFE_POLICY_MASTER_QUOTED_PREMIUM = "Quoted_Premium";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";
    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date";

    /**
     * Both fields must be set before any query runs, because selectedRole.equals throws
     * NullPointerException on null. A null selectedIdx is bound as the four-letter text "null", so
     * the role filter then matches no real id. Role names are compared case-sensitively: "client"
     * falls into the unfiltered branch.
     */
    String selectedRole, selectedIdx;

    /**
     * This always reads PolicyMaster whatever SELECTED_INSURANCE holds. It returns name, DOB,
     * mobile number and email for active rows, ordered by policy end date, not by date of birth.
     */
    public Cursor getBirthDayList() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor birthdayList = null;
        if(selectedRole.equals("Client")) {
            // The Status column is compared with the text literal '1', and only rows that match
            // count as active in every PolicyMaster query. The role decides which id column is
            // matched against selectedIdx: Client uses GI, SubBroker uses SBI, Branch uses BI, RM
            // uses RI, RE uses RENew, and SE uses SI.
            birthdayList = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_GROUP_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(selectedIdx)});
        }
        else if(selectedRole.equals("SubBroker")) {
            birthdayList = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(selectedIdx)});
        }
        else if(selectedRole.equals("Branch")) {
            birthdayList = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_BI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(selectedIdx)});
        }
        else if(selectedRole.equals("RM")) {
            birthdayList = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_RI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(selectedIdx)});
        }
        else if(selectedRole.equals("RE")) {
            birthdayList = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_RE_NEW + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(selectedIdx)});
        }
        else if(selectedRole.equals("SE")) {
            birthdayList = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_SI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(selectedIdx)});
        }
        else {
            // An unrecognised role gets no id filter and sees every active policy.
            birthdayList = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, null);
        }
        return birthdayList;
    }

    public Cursor getSelectionList(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor selectionList = null;
        // Any value other than "GI" is treated as life insurance and queries LifePolicyMaster
        // instead. A null SELECTED_INSURANCE throws NullPointerException here.
        if(VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if(selectedRole.equals("Client")) {
                // Column order is GIMustIndex, _id, name, PolicyNo, end date, start date, RegNo,
                // LoginDate. Callers that read by index rely on this order. The end-date filter is
                // an exact match, so the date argument must be in the same format as the stored
                // value.
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_GROUP_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("SubBroker")) {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("Branch")) {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_BI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("RM")) {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_RI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("RE")) {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_RE_NEW + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("SE")) {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_SI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date)});
            }
        }
        else {
            // Only the Client role is narrowed on LifePolicyMaster. Every other role, including
            // SubBroker and Branch, gets all rows due on the date. These life queries also apply
            // no Status filter.
            if(selectedRole.equals("Client")) {
                selectionList = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_PRODUCT_NAME + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM " + "LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " = ?" + " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else {
                selectionList = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_PRODUCT_NAME + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM " + "LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, new String[]{String.valueOf(date)});
            }
        }
        return selectionList;
    }

    /**
     * The role-to-column mapping is worked out once here, instead of being repeated in each query
     * branch as getSelectionList does.
     */
    public Cursor getSelectionListNew(String fromDate, String toDate) {
        SQLiteDatabase db = this.getReadableDatabase();
        String index = "";
        Cursor selectionList = null;
        // The role list here must stay in step with the role list in the GI branch below. A role
        // accepted there but not mapped here leaves index empty, which yields " AND  = ?" and a
        // SQL syntax error.
        if (selectedRole.equals("Client")) {
            index = POLICY_MASTER_GROUP_ID;
        } else if (selectedRole.equals("SubBroker")) {
            index = POLICY_MASTER_SUB_BROKER_ID;
        } else if (selectedRole.equals("Branch")) {
            index = POLICY_MASTER_BI;
        } else if (selectedRole.equals("RM")) {
            index = POLICY_MASTER_RI;
        } else if (selectedRole.equals("RE")) {
            index = POLICY_MASTER_RE_NEW;
        } else if (selectedRole.equals("SE")) {
            index = POLICY_MASTER_SI;
        }
        // Only the GI branch is built here. For any other SELECTED_INSURANCE value this method
        // returns null rather than a cursor, so callers must check for null.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            // Roles not listed here get no id filter and see every active row in the date range.
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
                // BETWEEN includes both ends. The bounds are compared with the stored values, so
                // for text dates the range is correct only if the format sorts chronologically,
                // with year first and then month and day, all zero-padded. A day-first format
                // compares the day digits first and returns rows outside the range.
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" + " AND ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + index + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(selectedIdx)});
            } else {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" + " AND ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
            }
        }
        return selectionList;
    }

    /**
     * This selects GI rows by LoginDate, or life rows by Original_Comm_Date, matching the given
     * date exactly. It does not use the end or due dates that the other queries filter on.
     */
    public Cursor getBusinessSelectionList(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        String index = "";
        Cursor selectionList = null;
        if (selectedRole.equals("Client")) {
            index = POLICY_MASTER_GROUP_ID;
        } else if (selectedRole.equals("SubBroker")) {
            index = POLICY_MASTER_SUB_BROKER_ID;
        } else if (selectedRole.equals("Branch")) {
            index = POLICY_MASTER_BI;
        } else if (selectedRole.equals("RM")) {
            index = POLICY_MASTER_RI;
        } else if (selectedRole.equals("RE")) {
            index = POLICY_MASTER_RE_NEW;
        } else if (selectedRole.equals("SE")) {
            index = POLICY_MASTER_SI;
        }
        if(VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
                // The column order differs from getSelectionList: LoginDate comes before RegNo
                // here. Callers that read columns by position depend on each method keeping its
                // own order.
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + index + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            } else {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(date)});
            }
        }
        else {
            // Same role rule as the life branch of getSelectionList: only Client is filtered by
            // GroupIndex. Here the match is on Original_Comm_Date instead of the premium due date.
            if(selectedRole.equals("Client")) {
                selectionList = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + "," + LIFE_POLICY_MASTER_PRODUCT_NAME + " FROM " + "LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " = ?" + " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else {
                selectionList = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + "," + LIFE_POLICY_MASTER_PRODUCT_NAME + " FROM " + "LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, new String[]{String.valueOf(date)});
            }
        }
        return selectionList;
    }

}
