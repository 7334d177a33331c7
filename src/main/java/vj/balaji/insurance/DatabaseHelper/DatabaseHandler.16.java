package vj.balaji.insurance.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {
    public static String POLICY_MASTER_GROUP_ID = "GI";

    // Policy Table
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName";
    public static String POLICY_MASTER_AREA_NAME = "AreaName";
    public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_STATUS = "Status";

    String selectedRole,selectedIdx;

    public Cursor getRenewalListWithCompanyOrArea(String selectedFromDate, String selectedToDate, String date, String policyStream, String selectionList, String areaOrCompany,String mode)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        String idValue = "";
        if(selectedRole.equals("Client"))
            idValue = POLICY_MASTER_GROUP_ID;
        else if(selectedRole.equals("SubBroker"))
            idValue = POLICY_MASTER_SUB_BROKER_ID;
        else if(selectedRole.equals("Branch"))
            idValue = POLICY_MASTER_BI;
        else if(selectedRole.equals("RM"))
            idValue = POLICY_MASTER_RI;
        else if(selectedRole.equals("RE"))
            idValue = POLICY_MASTER_RE_NEW;
        else if(selectedRole.equals("SE"))
            idValue = POLICY_MASTER_SI;

        if(mode.equals("CompanyWise"))
        {
            if(selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE"))
            {
                if (date.equals("DueDate")) {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                    else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                } else {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                    else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                }
            }
            else
            {
                if (date.equals("DueDate")) {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                    else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                } else {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                    else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                }
            }
        }
        else
        {
            if(selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE"))
            {
                if (date.equals("DueDate")) {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                    else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                } else {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                    else
                    {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                }
            }
            else
            {
                if (date.equals("DueDate")) {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                    else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                } else {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                    else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                }
            }
        }
    }

    public Cursor getCompanyList(String mode, String searchKey) {
        SQLiteDatabase db = this.getReadableDatabase();
        if (searchKey == null || searchKey.equals("")) {
            if(mode.equals("CompanyWise"))
                return db.rawQuery("SELECT distinct " + POLICY_MASTER_COMPANY_NAME + " FROM PolicyMaster ORDER BY " + POLICY_MASTER_COMPANY_NAME, null);
            else
                return db.rawQuery("SELECT distinct " + POLICY_MASTER_AREA_NAME + " FROM PolicyMaster ORDER BY " + POLICY_MASTER_AREA_NAME, null);
        } else {
            if(mode.equals("CompanyWise"))
                return db.rawQuery("SELECT distinct " + POLICY_MASTER_COMPANY_NAME + " FROM PolicyMaster WHERE " + POLICY_MASTER_COMPANY_NAME + " LIKE ? ORDER BY " + POLICY_MASTER_COMPANY_NAME, new String[]{"%" + searchKey + "%"});
            else
                return db.rawQuery("SELECT distinct " + POLICY_MASTER_AREA_NAME + " FROM PolicyMaster WHERE " + POLICY_MASTER_COMPANY_NAME + " LIKE ? ORDER BY " + POLICY_MASTER_AREA_NAME, new String[]{"%" + searchKey + "%"});
        }
    }
}
