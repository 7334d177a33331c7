package vj.balaji.insurance.DatabaseHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

/**
 * Runs the renewal, login and brokerage queries over PolicyMaster (general insurance) and
 * LifePolicyMaster (life). Each method returns an open cursor that the caller owns and must close.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * These column names are joined directly into the SQL text, so each must stay a plain column
     * identifier in its table.
     */
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_GROUP_HEAD_NAME = "GroupHeadName";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_PREMIUM_AMOUNT = "PremiumAmt";
    public static String POLICY_MASTER_PREMIUM_AMOUNT_NEW = "NPAmt";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    public static String LIFE_POLICY_MASTER_GROUP_NAME = "GroupName";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date";

    /**
     * selectedRole must be set before any query method is called, because equals is called on it.
     * selectedIdx is bound as the third argument in the member-filtered queries.
     */
    String selectedRole = null, selectedIdx;


    /**
     * Any selectedList other than "RenewalList" filters on the login date (general) or the
     * original commencement date (life). Any grouping value other than "DueDate" sorts by group,
     * then name, then date.
     */
    public Cursor getRenewalList(String selectedFromDate, String selectedToDate,
                                 String selected_DUE_DATE_OR_GROUP_WISE, String selectedList) {
        Log.d("ADTAG", "AASASAS selectedFromDate : " + selectedFromDate);
        Log.d("ADTAG", "AASASAS selectedToDate : " + selectedToDate);
        Log.d("ADTAG", "AASASAS selected_DUE_DATE_OR_GROUP_WISE : " + selected_DUE_DATE_OR_GROUP_WISE);
        Log.d("ADTAG", "AASASAS selectedList : " + selectedList);
        Log.d("ADTAG", "AASASAS JohnDoe.SELECTED_INSURANCE : " + VariableDeclare.SELECTED_INSURANCE);
        Log.d("ADTAG", "AASASAS SelectedRole : " + selectedRole);

        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf turns a null bound into the text "null", which is then bound as a literal
        // rather than as SQL NULL.
        String[] dateArgs = {String.valueOf(selectedFromDate), String.valueOf(selectedToDate)};
        String[] memberArgs = {String.valueOf(selectedFromDate), String.valueOf(selectedToDate), String.valueOf(selectedIdx)};

        // SELECTED_INSURANCE must be non-null. Any value other than "GI" is served from
        // LifePolicyMaster.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {

            // Member roles only see the policies linked to their own id
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") ||
                    selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")
                    || selectedRole.equals("AM") || selectedRole.equals("MBA")
                    || selectedRole.equals("SBA") || selectedRole.equals("BA")) {
                if (selectedList.equals("RenewalList")) {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        // getSelectedId() supplies a column name. It is spliced into the text
                        // because a ? can bind only values. BETWEEN includes both bounds, and the
                        // bounds must use the same format as the stored column for the range to
                        // match.
                        return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" +
                                " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", memberArgs);
                    } else {
                        return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" + " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, memberArgs);
                    }
                } else {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" +
                                " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE + " ", memberArgs);
                    } else {
                        return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" + " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, memberArgs);
                    }
                }
            }

            // Roles outside the member list reach this point and see every active policy in the
            // range, with no id filter.
            if (selectedList.equals("RenewalList")) {
                if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                    return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" +
                            " AND ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", dateArgs);
                } else {
                    return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" + " AND ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, dateArgs);
                }
            } else {
                if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                    return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" +
                            " AND ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE + " ", dateArgs);
                } else {
                    return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" + " AND ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, dateArgs);
                }
            }
        } else {

            // In life policies only Client is filtered, by GroupIndex. Every other role sees all
            // rows in the range. Unlike PolicyMaster, no Status filter applies here.
            if (selectedRole.equals("Client")) {

                if (selectedList.equals("RenewalList")) {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ?" +
                                " AND ?" + " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " ", memberArgs);
                    } else {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ?" + " AND ?" + " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, memberArgs);
                    }
                } else {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ?" +
                                " AND ?" + " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " ", memberArgs);
                    } else {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ?" + " AND ?" + " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, memberArgs);
                    }
                }

            } else {

                if (selectedList.equals("RenewalList")) {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ?" +
                                " AND ?" + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " ", dateArgs);
                    } else {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ?" +
                                " AND ?" + " ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, dateArgs);
                    }
                } else {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ?" +
                                " AND ?" + " ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " ", dateArgs);
                    } else {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ?" +
                                " AND ?" + " ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, dateArgs);
                    }
                }
            }
        }
    }


    /**
     * Returns one row with a single column, AMT. SUM over no matching rows still yields that row,
     * with AMT NULL, so callers must treat a null AMT as zero. The month bounds are compared
     * against the same date columns as in getRenewalList.
     */
    public Cursor getRenewalListMonthWise(String selectedFromMonth, String selectedToMonth, String selected_DUE_DATE_OR_GROUP_WISE,
                                          String selectedList) {


        SQLiteDatabase db = this.getReadableDatabase();
        String memberID = "";
        if (selectedRole.equals("Client"))
            memberID = POLICY_MASTER_GROUP_ID;
        else if (selectedRole.equals("SubBroker"))
            memberID = POLICY_MASTER_SUB_BROKER_ID;
        else if (selectedRole.equals("Branch"))
            memberID = POLICY_MASTER_BI;
        else if (selectedRole.equals("RM"))
            memberID = POLICY_MASTER_RI;
        else if (selectedRole.equals("RE"))
            memberID = POLICY_MASTER_RE_NEW;
        else if (selectedRole.equals("SE"))
            memberID = POLICY_MASTER_SI;


        String[] monthArgs = {String.valueOf(selectedFromMonth), String.valueOf(selectedToMonth)};
        String[] memberMonthArgs = {String.valueOf(selectedFromMonth), String.valueOf(selectedToMonth), String.valueOf(selectedIdx)};

        // Any non-"GI" insurance skips both blocks and gets null instead of a cursor. Callers must
        // check for null before using the result.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {

            // The negation sends non-member roles to unfiltered totals. Member roles fall through
            // to the id-filtered totals below.
            if (!(selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") ||
                    selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")
                    || selectedRole.equals("AM") || selectedRole.equals("MBA")
                    || selectedRole.equals("SBA") || selectedRole.equals("BA"))) {
                if (selectedList.equals("RenewalList")) {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        // The query has no GROUP BY, so ORDER BY has no effect on the single
                        // aggregate row.
                        return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT_NEW + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" +
                                " AND ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", monthArgs);
                    } else {
                        return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT_NEW + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" + " AND ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, monthArgs);
                    }
                } else {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT_NEW + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" +
                                " AND ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE + " ", monthArgs);
                    } else {
                        // This variant and its member counterpart sum PremiumAmt. The other
                        // branches sum NPAmt. Totals for the same range therefore differ depending
                        // on the grouping choice.
                        return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" + " AND ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, monthArgs);
                    }
                }
            }

            // Member roles only see the policies linked to their own id
            if (selectedList.equals("RenewalList")) {
                if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                    return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT_NEW + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" +
                            " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", memberMonthArgs);
                } else {
                    return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT_NEW + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" + " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, memberMonthArgs);
                }
            } else {
                if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                    return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT_NEW + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" +
                            " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE + " ", memberMonthArgs);
                } else {
                    return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" + " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, memberMonthArgs);
                }
            }
        }

        return null;
    }


    /**
     * Applies no role or id filter and always restricts on LoginDate. The indicator only changes
     * the last sort key: PolicyEndDate for "RenewalList", LoginDate otherwise.
     */
    public Cursor getBrokerageReceivableList(String selectedFromDate, String selectedToDate, String selectedListIndicator) {

        SQLiteDatabase db = this.getReadableDatabase();
        String[] dateArgs = {String.valueOf(selectedFromDate), String.valueOf(selectedToDate)};
        if (selectedListIndicator.equals("RenewalList")) {
            // The logged text inlines the bounds for readability only. The executed query binds
            // them through dateArgs.
            Log.d("ADADTAG", "SELECT * FROM " + "PolicyMaster" + " WHERE " +
                    POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + selectedFromDate + "'" + " AND '" + selectedToDate + "' ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE);
            return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                    POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" + " AND ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, dateArgs);
        } else {
            Log.d("ADADTAG", "SELECT * FROM " + "PolicyMaster" + " WHERE " +
                    POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + selectedFromDate + "'" + " AND '" + selectedToDate + "' ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
            return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                    POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" + " AND ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, dateArgs);
        }


    }


}
