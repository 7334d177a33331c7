package vj.balaji.insurance.DatabaseHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

/**
 * Reads policy rows from the PolicyMaster table. Every query is narrowed by selectedRole and
 * selectedIdx, so both must be set before any query method runs.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // PolicyMaster columns

    public static String POLICY_MASTER_ID = "_id";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_REG_NO = "RegNo";
    public static String POLICY_MASTER_GI_MUST_INDEX = "GIMustIndex";
    public static String POLICY_MASTER_POLICY_NO = "PolicyNo";
    public static String POLICY_MASTER_POLICY_START_DATE = "PolicyStartDate";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_PREMIUM_AMOUNT = "PremiumAmt";
    public static String POLICY_MASTER_PREMIUM_AMOUNT_NEW = "NPAmt";
    public static String POLICY_MASTER_OD_PREMIUM = "ODPremium";
    public static String POLICY_MASTER_SA_AMT = "SaAmt";
    public static String POLICY_MASTER_SA_AMT_NEW = "NSAmt";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_MOBILE_NO = "MobileNo";
    public static String POLICY_MASTER_EMAIl_ID = "EmailId";
    public static String POLICY_MASTER_DOB = "DOB";
    public static String POLICY_MASTER_STATUS = "Status";


    /**
     * selectedRole must not be null, because each query calls equals on it and would throw a
     * NullPointerException. selectedIdx is bound through String.valueOf, so a null value is bound
     * as the text "null".
     */
    String selectedRole, selectedIdx;


    public Cursor getBusinessSelectionList(String fromDate, String toDate) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;

        // Column that filters the rows by the selected role
        String FIELD_TYPE = selectedRole.equals("Client") ? POLICY_MASTER_GROUP_ID :
                selectedRole.equals("SubBroker") ? POLICY_MASTER_SUB_BROKER_ID :
                        selectedRole.equals("Branch") ? POLICY_MASTER_BI :
                                selectedRole.equals("RM") ? POLICY_MASTER_RI :
                                        selectedRole.equals("RE") ? POLICY_MASTER_RE_NEW :
                                                selectedRole.equals("SE") ? POLICY_MASTER_SI : "";


        // Only the "GI" insurance gets a cursor. For any other selection the method returns null,
        // and callers must check for that.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") ||selectedRole.equals("Branch") ||
                    selectedRole.equals("RM") ||selectedRole.equals("RE") ||selectedRole.equals("SE")) {
                // BETWEEN includes both end dates and compares the bound strings with the stored
                // values. fromDate and toDate must therefore use the same format as LoginDate.
                // Only rows whose Status is '1' are returned.
                cursor = db.rawQuery("SELECT "+POLICY_MASTER_GI_MUST_INDEX+", "+POLICY_MASTER_ID+", "+ POLICY_MASTER_FULL_NM_LA + ", " + POLICY_MASTER_POLICY_NO + ", " + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE+"," + POLICY_MASTER_POLICY_LOGIN_DATE+", " + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE+" BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' AND " + FIELD_TYPE + " = ? ORDER BY "+POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(selectedIdx)});
            }else{
                cursor = db.rawQuery("SELECT " +POLICY_MASTER_GI_MUST_INDEX+", "+POLICY_MASTER_ID+", "+ POLICY_MASTER_FULL_NM_LA + ", " + POLICY_MASTER_POLICY_NO + ", " + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE+"," + POLICY_MASTER_POLICY_LOGIN_DATE+", " + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE+" BETWEEN ? AND ? AND  " + POLICY_MASTER_STATUS + " = '1' ORDER BY "+POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
            }
            return cursor;
        }
        return null;
    }
    /**
     * string and string1 are the start and end of the range. The result has one row per distinct
     * date, with a policy count and summed amounts. For example, three policies on one date with
     * premiums 100, 200 and 300 give TotalNOP 3 and PremiumAmount 600. Returns null unless "GI" is
     * selected.
     */
    public Cursor getBusinessOrRenewalSelectionListDateWise(String string, String string1, boolean isBusiness) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        String FIELD_TYPE = selectedRole.equals("Client") ? POLICY_MASTER_GROUP_ID :
                selectedRole.equals("SubBroker") ? POLICY_MASTER_SUB_BROKER_ID :
                        selectedRole.equals("Branch") ? POLICY_MASTER_BI :
                                selectedRole.equals("RM") ? POLICY_MASTER_RI :
                                        selectedRole.equals("RE") ? POLICY_MASTER_RE_NEW :
                                                selectedRole.equals("SE") ? POLICY_MASTER_SI : "";

        // Business lists use the login date and current amounts, renewal lists the end date and new amounts
        String dbDate = isBusiness ? POLICY_MASTER_POLICY_LOGIN_DATE : POLICY_MASTER_POLICY_END_DATE;
        // ODPremium is summed from the same column in both modes. Only the premium and SA columns
        // switch to their new variants.
        String dbPremiumAmt = isBusiness ? POLICY_MASTER_PREMIUM_AMOUNT : POLICY_MASTER_PREMIUM_AMOUNT_NEW;
        String dbSAAmt = isBusiness ? POLICY_MASTER_SA_AMT : POLICY_MASTER_SA_AMT_NEW;
        

        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (isBusiness) {
                if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") ||selectedRole.equals("Branch") ||
                        selectedRole.equals("RM") ||selectedRole.equals("RE") ||selectedRole.equals("SE")) {
                    // In SQLite the unary plus is a no-op, so rows are grouped by the date value
                    // itself. A SUM over only NULL values comes back as NULL, not 0.
                    cursor = db.rawQuery("SELECT " + dbDate + ", COUNT(*) TotalNOP,SUM("+dbPremiumAmt+") PremiumAmount,SUM("+POLICY_MASTER_OD_PREMIUM+") ODPremiumAmount,SUM("+dbSAAmt+") SA FROM PolicyMaster WHERE " + dbDate + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' AND " + FIELD_TYPE + " = ? GROUP BY (+"+dbDate+") ORDER BY "+dbDate, new String[]{String.valueOf(string), String.valueOf(string1), String.valueOf(selectedIdx)});
                }else{
                    cursor = db.rawQuery("SELECT " + dbDate + ", COUNT(*) TotalNOP,SUM("+dbPremiumAmt+") PremiumAmount,SUM("+POLICY_MASTER_OD_PREMIUM+") ODPremiumAmount,SUM("+dbSAAmt+") SA FROM PolicyMaster WHERE " + dbDate + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' GROUP BY (+"+dbDate+") ORDER BY "+dbDate, new String[]{String.valueOf(string), String.valueOf(string1)});
                }
                return  cursor;
            } else {

                if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") ||selectedRole.equals("Branch") ||
                        selectedRole.equals("RM") ||selectedRole.equals("RE") ||selectedRole.equals("SE")) {
                    cursor = db.rawQuery("SELECT " + dbDate + ", COUNT(*) TotalNOP,SUM("+dbPremiumAmt+") PremiumAmount,SUM("+POLICY_MASTER_OD_PREMIUM+") ODPremiumAmount,SUM("+dbSAAmt+") SA FROM PolicyMaster WHERE " + dbDate + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' AND " + FIELD_TYPE + " = ?    GROUP BY (+"+dbDate+") ORDER BY "+dbDate, new String[]{String.valueOf(string), String.valueOf(string1), String.valueOf(selectedIdx)});
                }else{
                    cursor = db.rawQuery("SELECT " + dbDate + ", COUNT(*) TotalNOP,SUM("+dbPremiumAmt+") PremiumAmount,SUM("+POLICY_MASTER_OD_PREMIUM+") ODPremiumAmount,SUM("+dbSAAmt+") SA FROM PolicyMaster WHERE " + dbDate + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1'    GROUP BY (+"+dbDate+") ORDER BY "+dbDate, new String[]{String.valueOf(string), String.valueOf(string1)});
                }
                return  cursor;
            }
        }
        return cursor;
    }

    /**
     * format is matched anywhere inside DOB, because of the '%' on both sides. Rows are grouped by
     * full name, so people with the same name collapse into one row. That row's _id, mobile and
     * email then come from any one of their rows.
     */
    public Cursor getBirthDayList(String format) {
        SQLiteDatabase db = this.getReadableDatabase();

        String FIELD_TYPE = selectedRole.equals("Client") ? POLICY_MASTER_GROUP_ID :
                selectedRole.equals("SubBroker") ? POLICY_MASTER_SUB_BROKER_ID :
                        selectedRole.equals("Branch") ? POLICY_MASTER_BI :
                                selectedRole.equals("RM") ? POLICY_MASTER_RI :
                                        selectedRole.equals("RE") ? POLICY_MASTER_RE_NEW :
                                                selectedRole.equals("SE") ? POLICY_MASTER_SI : "";

        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") ||selectedRole.equals("Branch") ||
                selectedRole.equals("RM") ||selectedRole.equals("RE") ||selectedRole.equals("SE")) {
            return db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + ", " + POLICY_MASTER_DOB + ", " + POLICY_MASTER_MOBILE_NO + ", " + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_DOB + " Like '%' || ? || '%' AND " + POLICY_MASTER_STATUS + " = '1' AND " + FIELD_TYPE + " = ? GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_DOB, new String[]{String.valueOf(format), String.valueOf(selectedIdx)});
        }else{
            return db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + ", " + POLICY_MASTER_DOB + ", " + POLICY_MASTER_MOBILE_NO + ", " + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_DOB + " Like '%' || ? || '%' AND " + POLICY_MASTER_STATUS + " = '1' GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_DOB, new String[]{String.valueOf(format)});
        }
    }
    /**
     * Month filter. strftime returns a zero-padded month, so a May DOB yields "05", and the cast
     * turns that into 5. The CAST gives integer affinity, so the quoted '5' also compares as the
     * number 5. DOB values that SQLite date functions cannot parse yield NULL and never match.
     */
    public Cursor getBirthDayList(int format) {
        SQLiteDatabase db = this.getReadableDatabase();

        String FIELD_TYPE = selectedRole.equals("Client") ? POLICY_MASTER_GROUP_ID :
                selectedRole.equals("SubBroker") ? POLICY_MASTER_SUB_BROKER_ID :
                        selectedRole.equals("Branch") ? POLICY_MASTER_BI :
                                selectedRole.equals("RM") ? POLICY_MASTER_RI :
                                        selectedRole.equals("RE") ? POLICY_MASTER_RE_NEW :
                                                selectedRole.equals("SE") ? POLICY_MASTER_SI : "";

        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") ||selectedRole.equals("Branch") ||
                selectedRole.equals("RM") ||selectedRole.equals("RE") ||selectedRole.equals("SE")) {
            // Returns only the DOB and its month, one row per full name. The row count is the
            // number of birthdays in that month.
            return db.rawQuery("SELECT " + POLICY_MASTER_DOB + " totalBDList,CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER) selectedMonth FROM PolicyMaster WHERE CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER)='" + format + "' AND " + POLICY_MASTER_STATUS + " = '1' AND " + FIELD_TYPE + " = ? GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_DOB, new String[]{String.valueOf(selectedIdx)});
        }else{
            // This query has no placeholders, so no argument array is passed.
            return db.rawQuery("SELECT " + POLICY_MASTER_DOB + " totalBDList,CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER) selectedMonth  FROM PolicyMaster WHERE CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER)='" + format + "'  AND " + POLICY_MASTER_STATUS + " = '1' GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_DOB, null);
        }
    }

    /**
     * Sorting is by day of month only, which ignores the birth year. For example, 2001-05-03 comes
     * before 1990-05-20.
     */
    public Cursor getBirthDayListMonthly(int format) {
        SQLiteDatabase db = this.getReadableDatabase();
        String FIELD_TYPE = selectedRole.equals("Client") ? POLICY_MASTER_GROUP_ID :
                selectedRole.equals("SubBroker") ? POLICY_MASTER_SUB_BROKER_ID :
                        selectedRole.equals("Branch") ? POLICY_MASTER_BI :
                                selectedRole.equals("RM") ? POLICY_MASTER_RI :
                                        selectedRole.equals("RE") ? POLICY_MASTER_RE_NEW :
                                                selectedRole.equals("SE") ? POLICY_MASTER_SI : "";

        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") ||selectedRole.equals("Branch") ||
                selectedRole.equals("RM") ||selectedRole.equals("RE") ||selectedRole.equals("SE")) {
            return db.rawQuery("SELECT "+POLICY_MASTER_ID+", "+ POLICY_MASTER_FULL_NM_LA + ", " + POLICY_MASTER_DOB + ", " + POLICY_MASTER_MOBILE_NO + ", " + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster  WHERE CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER)='" + format + "' AND " + POLICY_MASTER_STATUS + " = '1' AND " + FIELD_TYPE + " = ? GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY CAST(strftime('%d', " + POLICY_MASTER_DOB + ") AS INTEGER)", new String[]{String.valueOf(selectedIdx)});
        }else{
            return db.rawQuery("SELECT "+POLICY_MASTER_ID+", "+ POLICY_MASTER_FULL_NM_LA + ", " + POLICY_MASTER_DOB + ", " + POLICY_MASTER_MOBILE_NO + ", " + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster  WHERE CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER)='" + format + "' AND " + POLICY_MASTER_STATUS + " = '1' GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY CAST(strftime('%d', " + POLICY_MASTER_DOB + ") AS INTEGER)", null);
        }
    }
}
