package vj.balaji.insurance.DatabaseHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

// Query builders for policy reports, filtered by the logged-in role and by the selected id.
public class DatabaseHandler extends SQLiteOpenHelper {

    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_RENEWAL_STATUS = "PolicyRenewalStatus";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";

    String selectedRole, selectedIdx;


    public Cursor CheckSelectedCompanySAAndPremium(String startDate, String endDate, String dueDateOrLoginDate, String dataToshow, String reportName, String agencyIdList) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        if (agencyIdList.trim().equals("") || agencyIdList.trim().equals(null)) {
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch")
                    || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
                if (dueDateOrLoginDate.equals("DueDate")) {
                    cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = '" + dataToshow + "'" +
                            " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' " +
                            " AND " + getSelectedId() + " = '" + selectedIdx + "'" +
                            " AND " + POLICY_MASTER_RENEWAL_STATUS + "=1", null);
                } else {
                    cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = '" + dataToshow + "'" +
                            " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' " +
                            " AND " + getSelectedId() + " = '" + selectedIdx + "'", null);
                }
            } else {
                if (dueDateOrLoginDate.equals("DueDate")) {
                    cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = '" + dataToshow + "'" +
                            " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                            " AND " + POLICY_MASTER_RENEWAL_STATUS + "=1", null);
                } else {
                    cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = '" + dataToshow + "'" +
                            " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'", null);
                }
            }
        } else {
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch")
                    || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
                if (dueDateOrLoginDate.equals("DueDate")) {
                    if (reportName.equals("Agency Name")) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' " +
                                " AND " + getSelectedId() + " = '" + selectedIdx + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + agencyIdList + ")" +
                                " AND " + POLICY_MASTER_RENEWAL_STATUS + "=1", null);
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' " +
                                " AND " + getSelectedId() + " = '" + selectedIdx + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + agencyIdList + ")" +
                                " AND " + POLICY_MASTER_RENEWAL_STATUS + "=1", null);
                    }
                } else {
                    if (reportName.equals("Agency Name")) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' " +
                                " AND " + getSelectedId() + " = '" + selectedIdx + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + agencyIdList + ")", null);
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' " +
                                " AND " + getSelectedId() + " = '" + selectedIdx + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + agencyIdList + ")", null);
                    }
                }
            } else {
                if (dueDateOrLoginDate.equals("DueDate")) {
                    if (reportName.equals("Agency Name")) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                                " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + agencyIdList + ")" +
                                " AND " + POLICY_MASTER_RENEWAL_STATUS + "=1", null);
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                                " AND " + POLICY_MASTER_BA_NAME + " IN(" + agencyIdList + ")" +
                                " AND " + POLICY_MASTER_RENEWAL_STATUS + "=1", null);
                    }
                } else {
                    if (reportName.equals("Agency Name")) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                                " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + agencyIdList + ")", null);
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                                " AND " + POLICY_MASTER_BA_NAME + " IN(" + agencyIdList + ")", null);
                    }
                }
            }
        }
        return cursor;
    }

    public Cursor CheckSelectedProductSAAndPremium(String startDate, String endDate, String dueDateOrLoginDate, String dataToshow, String reportName, String agencyIdList) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        // Column holding the id that belongs to the logged-in role
        String part = "";
        if (selectedRole.equals("Client")) {
            part = POLICY_MASTER_GROUP_ID;
        } else if (selectedRole.equals("SubBroker")) {
            part = POLICY_MASTER_SUB_BROKER_ID;
        } else if (selectedRole.equals("Branch")) {
            part = POLICY_MASTER_BI;
        } else if (selectedRole.equals("RM")) {
            part = POLICY_MASTER_RI;
        } else if (selectedRole.equals("RE")) {
            part = POLICY_MASTER_RE_NEW;
        } else if (selectedRole.equals("SE")) {
            part = POLICY_MASTER_SI;
        }

        if (agencyIdList.trim().equals("") || agencyIdList.trim().equals(null)) {
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch")
                    || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
                if (dueDateOrLoginDate.equals("DueDate")) {
                    cursor = db.rawQuery("SELECT* FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + dataToshow + "'" +
                            " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' " +
                            " AND " + part + " = '" + selectedIdx + "'" +
                            " AND " + POLICY_MASTER_RENEWAL_STATUS + "=1", null);
                } else {
                    cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + dataToshow + "'" +
                            " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' " +
                            " AND " + part + " = '" + selectedIdx + "'", null);
                }
            } else {
                if (dueDateOrLoginDate.equals("DueDate")) {
                    cursor = db.rawQuery("SELECT* FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + dataToshow + "'" +
                            " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                            " AND " + POLICY_MASTER_RENEWAL_STATUS + "=1", null);
                } else {
                    cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + dataToshow + "'" +
                            " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'", null);
                }
            }
        } else {
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch")
                    || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
                if (dueDateOrLoginDate.equals("DueDate")) {
                    if (reportName.equals("Agency Name")) {
                        cursor = db.rawQuery("SELECT* FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' " +
                                " AND " + part + " = '" + selectedIdx + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + agencyIdList + ")" +
                                " AND " + POLICY_MASTER_RENEWAL_STATUS + "=1", null);
                    } else {
                        cursor = db.rawQuery("SELECT* FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' " +
                                " AND " + part + " = '" + selectedIdx + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + agencyIdList + ")" +
                                " AND " + POLICY_MASTER_RENEWAL_STATUS + "=1", null);
                    }
                } else {
                    if (reportName.equals("Agency Name")) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' " +
                                " AND " + part + " = '" + selectedIdx + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + agencyIdList + ")", null);
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' " +
                                " AND " + part + " = '" + selectedIdx + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + agencyIdList + ")", null);
                    }
                }
            } else {
                if (dueDateOrLoginDate.equals("DueDate")) {
                    if (reportName.equals("Agency Name")) {
                        cursor = db.rawQuery("SELECT* FROM PolicyMaster" +
                                " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                                " AND " + POLICY_MASTER_BA_NAME + " IN(" + agencyIdList + ")" +
                                " AND " + POLICY_MASTER_RENEWAL_STATUS + "=1", null);
                    } else {
                        cursor = db.rawQuery("SELECT* FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                                " AND " + POLICY_MASTER_BA_NAME + " IN(" + agencyIdList + ")" +
                                " AND " + POLICY_MASTER_RENEWAL_STATUS + "=1", null);
                    }
                } else {
                    if (reportName.equals("Agency Name")) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                                " AND " + POLICY_MASTER_BA_NAME + " IN(" + agencyIdList + ")", null);
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GIS_SUB_TYPE + " = '" + dataToshow + "'" +
                                " AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                                " AND " + POLICY_MASTER_BA_NAME + " IN(" + agencyIdList + ")", null);
                    }
                }
            }
        }
        return cursor;
    }


    public Cursor getBrokerageReceivableList(String startDate, String endDate, String reportName, String agencyIds, String
            reportType) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        if (reportType.equals("RenewalList")) {
            if (reportName.equals("Agency Name")) {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                                " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + agencyIds.trim() + ") ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, null
                );
            } else {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                        " AND " + POLICY_MASTER_BA_NAME + " IN(" + agencyIds.trim() + ") ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, null);
            }
        } else {
            if (reportName.equals("Agency Name")) {
                Log.d("TAG", "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                        " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + agencyIds.trim() + ") ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                                " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + agencyIds.trim() + ") ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, null
                );
            } else {
                Log.d("TAG", "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                        " AND " + POLICY_MASTER_BA_NAME + " IN(" + agencyIds.trim() + ") ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                        " AND " + POLICY_MASTER_BA_NAME + " IN(" + agencyIds.trim() + ") ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, null);
            }
        }
        return cursor;
    }
}
