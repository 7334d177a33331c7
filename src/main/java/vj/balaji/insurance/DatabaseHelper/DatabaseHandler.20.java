package vj.balaji.insurance.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {

    public static String POLICY_MASTER_POLICY_START_DATE = "PolicyStartDate";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_PREMIUM_AMOUNT = "PremiumAmt";
    public static String POLICY_MASTER_PREMIUM_AMOUNT_NEW = "NPAmt";
    public static String POLICY_MASTER_STATUS = "Status";

    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName";
    public static String POLICY_MASTER_AREA_NAME = "AreaName";

    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    String selectedRole, selectedIdx;


    public Cursor getTotalPremiumOfAgencyName(String strStartDate, String strEndDate, String dateType, String strGroupBy, String ownerOfAgency, String companyOrAreaName, String reportType, String agencyValue) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Bound values for the date range, company/area and agency filters; the second set adds the user's id
        String[] filterArgs = {String.valueOf(strStartDate), String.valueOf(strEndDate), String.valueOf(companyOrAreaName), String.valueOf(agencyValue)};
        String[] idFilterArgs = {String.valueOf(strStartDate), String.valueOf(strEndDate), String.valueOf(companyOrAreaName), String.valueOf(agencyValue), String.valueOf(selectedIdx)};

        // Roles outside this list see all policies; listed roles only see their own
        if (!(selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE") || selectedRole.equals("AM") || selectedRole.equals("MBA") || selectedRole.equals("SBA") || selectedRole.equals("BA"))) {
            if (reportType.equals("CompanyWise")) {
                if (dateType.equals("DueDate")) {
                    if (strGroupBy.equals("Agency Name")) {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", filterArgs);

                    } else {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", filterArgs);

                    }
                } else {
                    if (strGroupBy.equals("Agency Name")) {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, filterArgs);

                    } else {
                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, filterArgs);
                    }
                }

            } else {
                if (reportType.equals("CompanyWise")) {
                    if (dateType.equals("DueDate")) {
                        if (strGroupBy.equals("Agency Name")) {
                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", filterArgs);
                        } else {
                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", filterArgs);
                        }
                    } else {
                        if (strGroupBy.equals("Agency Name")) {
                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, filterArgs);
                        } else {
                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, filterArgs);
                        }
                    }

                } else {
                    if (dateType.equals("DueDate")) {
                        if (strGroupBy.equals("Agency Name")) {

                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", filterArgs);

                        } else {
                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", filterArgs);
                        }
                    } else {
                        if (strGroupBy.equals("Agency Name")) {
                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, filterArgs);
                        } else {
                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, filterArgs);
                        }

                    }
                }
            }

        } else {
            if (reportType.equals("CompanyWise")) {
                if (dateType.equals("DueDate")) {
                    if (strGroupBy.equals("Agency Name")) {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", idFilterArgs);

                    } else {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", idFilterArgs);

                    }
                } else {
                    if (strGroupBy.equals("Agency Name")) {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, idFilterArgs);

                    } else {
                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, idFilterArgs);
                    }
                }

            } else {
                if (dateType.equals("DueDate")) {
                    if (strGroupBy.equals("Agency Name")) {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", idFilterArgs);

                    } else {
                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", idFilterArgs);
                    }
                } else {
                    if (strGroupBy.equals("Agency Name")) {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, idFilterArgs);

                    } else {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, idFilterArgs);

                    }

                }
            }

        }

    }

}
