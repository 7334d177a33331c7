package vj.balaji.insurance.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Policy summary query (policy count, sum of sums insured, premium and OD premium) for a date range,
// filtered by sub type and by the selected role and values.
public class DatabaseHandler extends SQLiteOpenHelper {
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_BN = "BN";
    public static String POLICY_MASTER_SA_AMT = "SaAmt";
    public static String POLICY_MASTER_SA_AMT_NEW = "NSAmt";
    public static String POLICY_MASTER_OD_PREMIUM = "ODPremium";
    public static String POLICY_MASTER_PREMIUM_AMT = "PremAmt";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
    public static String POLICY_MASTER_RENEWAL_STATUS = "PolicyRenewalStatus";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SEN = "SEN";
    public static String POLICY_MASTER_SI = "SI";
    String selectedRole, selectedIdx;

    public Cursor getSelectedProductSAAndPremium(String startDate, String endDate, String dateBase, String fireSubType, String viewBy, String roleIndex) {
        SQLiteDatabase db = this.getReadableDatabase();
        String roleID = "";
        if (selectedRole.equals("Client"))
            roleID = POLICY_MASTER_GROUP_ID;
        else if (selectedRole.equals("SubBroker"))
            roleID = POLICY_MASTER_SUB_BROKER_ID;
        else if (selectedRole.equals("Branch"))
            roleID = POLICY_MASTER_BI;
        else if (selectedRole.equals("RM"))
            roleID = POLICY_MASTER_RI;
        else if (selectedRole.equals("RE"))
            roleID = POLICY_MASTER_RE_NEW;
        else if (selectedRole.equals("SE"))
            roleID = POLICY_MASTER_SI;
        Cursor cursorTarget = null;

        if(!roleIndex.trim().equals("") && !roleIndex.trim().equals(null)) {

            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {

                if (dateBase.equals("DueDate")) {
                    if (viewBy.equals("Agency Name")) {

                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy,"
                                + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA,"
                                + "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,"
                                + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium "
                                + "FROM PolicyMaster "
                                + "WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND "
                                + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND "
                                + roleID + " = '" + selectedIdx + "' AND "
                                + POLICY_MASTER_AGENCY_NAME + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    } else if (viewBy.equals("Branch Name")) {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy,"
                                + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA,"
                                + "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,"
                                + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium "
                                + "FROM PolicyMaster "
                                + "WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND "
                                + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND "
                                + roleID + " = '" + selectedIdx + "' AND "
                                + POLICY_MASTER_BN + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    } else if (viewBy.equals("SM Name")) {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy,"
                                + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA,"
                                + "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,"
                                + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium "
                                + "FROM PolicyMaster "
                                + "WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND "
                                + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND "
                                + roleID + " = '" + selectedIdx + "' AND "
                                + POLICY_MASTER_SEN + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    } else {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND " +
                                "" + roleID + " = '" + selectedIdx + "' AND " +
                                "" + POLICY_MASTER_BA_NAME + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    }
                } else {
                    if (viewBy.equals("Agency Name")) {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND " +
                                "" + roleID + " = '" + selectedIdx + "' AND " +
                                "" + POLICY_MASTER_BA_NAME + " IN(" + roleIndex + ")", null);
                    } else {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND " +
                                "" + roleID + " = '" + selectedIdx + "' AND " +
                                "" + POLICY_MASTER_BA_NAME + " IN(" + roleIndex + ")", null);
                    }
                }
            } else {
                if (dateBase.equals("DueDate")) {
                    if (viewBy.equals("Agency Name")) {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
                                + POLICY_MASTER_AGENCY_NAME + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    } else if (viewBy.equals("Branch Name")) {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
                                + POLICY_MASTER_BN + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    } else if (viewBy.equals("SM Name")) {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
                                + POLICY_MASTER_SEN + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    } else {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
                                + POLICY_MASTER_BA_NAME + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    }
                } else {
                    if (viewBy.equals("Agency Name")) {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
                                + POLICY_MASTER_BA_NAME + " IN(" + roleIndex + ")", null);
                    } else {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
                                + POLICY_MASTER_BA_NAME + " IN(" + roleIndex + ")", null);
                    }
                }
            }
        }else {
            if(selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") ||
                    selectedRole.equals("SE") || selectedRole.equals("SM")) {
                if(dateBase.equals("DueDate")) {
                    cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                            "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                            "FROM PolicyMaster " +
                            "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                            "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                            "" + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND " +
                            "" + roleID + " = '" + selectedIdx + "' AND "
                            + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                }else {
                    cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                            "SUM(" + POLICY_MASTER_SA_AMT + ") SA," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                            "FROM PolicyMaster " +
                            "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                            "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                            "" + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND " +
                            "" + roleID + " = '" + selectedIdx + "'", null);
                }
            }else {
                if(dateBase.equals("DueDate")) {
                    cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                            "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                            "FROM PolicyMaster " +
                            "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                            "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                            "" + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'"
                            + " AND "
                            + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                }else {
                    cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                            "SUM(" + POLICY_MASTER_SA_AMT + ") SA," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                            "FROM PolicyMaster " +
                            "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                            "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                            "" + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'", null);
                }
            }
        }
        return cursorTarget;
    }
}
