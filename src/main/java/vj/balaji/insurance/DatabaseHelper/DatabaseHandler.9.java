package vj.balaji.insurance.DatabaseHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/*
 * Policy master column names, the selected role and index, and query
 * builders that read renewal, company and product lists from PolicyMaster.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    String selectedRole;
    String selectedIdx;

    //Policy Master Column
    public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName",
            POLICY_MASTER_STATUS = "Status",
            POLICY_MASTER_RENEWAL_STATUS = "PolicyRenewalStatus",
            POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate",
            POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate",
            POLICY_MASTER_GIS_SUB_TYPE = "GISubType",
            POLICY_MASTER_GROUP_ID = "GI",
            POLICY_MASTER_BI = "BI",
            POLICY_MASTER_RI = "RI",
            POLICY_MASTER_RE_NEW = "RENew",
            POLICY_MASTER_SI = "SI",
            POLICY_MASTER_SUB_BROKER_ID = "SBI",
            POLICY_MASTER_BA_NAME = "BaName",
            POLICY_MASTER_SEN="SEN",
            POLICY_MASTER_BN="BN",
            POLICY_MASTER_AGENCY_NAME="AgencyName";


    public Cursor getRenewalListWithCompanyOrAreaForAll(String fromDate, String toDate, String dateType, String clickedCompanyName, String companyOrAreaCheck) {
        SQLiteDatabase db = this.getReadableDatabase();
        String groupByColumn = "";

        if (selectedRole.equals("Client")) {
            groupByColumn = POLICY_MASTER_GROUP_ID;
        } else if (selectedRole.equals("SubBroker")) {
            groupByColumn = POLICY_MASTER_SUB_BROKER_ID;
        } else if (selectedRole.equals("Branch")) {
            groupByColumn = POLICY_MASTER_BI;
        } else if (selectedRole.equals("RM")) {
            groupByColumn = POLICY_MASTER_RI;
        } else if (selectedRole.equals("RE")) {
            groupByColumn = POLICY_MASTER_RE_NEW;
        } else if (selectedRole.equals("SE")) {
            groupByColumn = POLICY_MASTER_SI;
        }

        if(companyOrAreaCheck.equals("CompanyWise")) {
            if (selectedRole.equals("Client") ||
                    selectedRole.equals("SubBroker") ||
                    selectedRole.equals("Branch") ||
                    selectedRole.equals("RM") ||
                    selectedRole.equals("RE") ||
                    selectedRole.equals("SE")) {
                if (dateType.equals("DueDate")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " +
                                    POLICY_MASTER_COMPANY_NAME + " = ? AND "+
                                    groupByColumn + " = ? AND "+
                                    POLICY_MASTER_RENEWAL_STATUS + "=1"
                                    + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " "
                            , new String[]{fromDate, toDate, clickedCompanyName, selectedIdx});
                } else {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " +
                                    POLICY_MASTER_COMPANY_NAME + " = ? AND "+
                                    groupByColumn + " = ?"+
                                    " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE
                            , new String[]{fromDate, toDate, clickedCompanyName, selectedIdx});
                }
            } else {
                if (dateType.equals("DueDate")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " +
                                    POLICY_MASTER_COMPANY_NAME + " = ? AND "+
                                    POLICY_MASTER_RENEWAL_STATUS + "=1"
                                    + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " "
                            , new String[]{fromDate, toDate, clickedCompanyName});
                } else {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " +
                                    POLICY_MASTER_COMPANY_NAME + " = ?" +
                                    " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE
                            , new String[]{fromDate, toDate, clickedCompanyName});
                }
            }
        } else {
            if (selectedRole.equals("Client") ||
                    selectedRole.equals("SubBroker") ||
                    selectedRole.equals("Branch") ||
                    selectedRole.equals("RM") ||
                    selectedRole.equals("RE") ||
                    selectedRole.equals("SE")) {
                if (dateType.equals("DueDate")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " +
                                    POLICY_MASTER_GIS_SUB_TYPE + " = ? AND "+
                                    POLICY_MASTER_RENEWAL_STATUS + "=1 AND "+
                                    groupByColumn + " = ?"+
                                    " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " "
                            , new String[]{fromDate, toDate, clickedCompanyName, selectedIdx});
                } else {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " +
                                    POLICY_MASTER_GIS_SUB_TYPE + " = ? AND "+
                                    groupByColumn + " = ?"+
                                    " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE
                            , new String[]{fromDate, toDate, clickedCompanyName, selectedIdx});
                }
            } else {
                if (dateType.equals("DueDate")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " +
                                    POLICY_MASTER_GIS_SUB_TYPE + " = ? AND "+
                                    POLICY_MASTER_RENEWAL_STATUS + "=1"
                                    + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " "
                            , new String[]{fromDate, toDate, clickedCompanyName});
                } else {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                    POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " +
                                    POLICY_MASTER_GIS_SUB_TYPE + " = ?"+
                                    " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE
                            , new String[]{fromDate, toDate, clickedCompanyName});
                }
            }
        }
    }


    public Cursor getSelectedCompanyListForAll(String fromDate, String toDate, String dateType) {
        SQLiteDatabase db = this.getReadableDatabase();
        String groupByColumn = "";
        if (selectedRole.equals("Client")) {
            groupByColumn = POLICY_MASTER_GROUP_ID;
        } else if (selectedRole.equals("SubBroker")) {
            groupByColumn = POLICY_MASTER_SUB_BROKER_ID;
        } else if (selectedRole.equals("Branch")) {
            groupByColumn = POLICY_MASTER_BI;
        } else if (selectedRole.equals("RM")) {
            groupByColumn = POLICY_MASTER_RI;
        } else if (selectedRole.equals("RE")) {
            groupByColumn = POLICY_MASTER_RE_NEW;
        } else if (selectedRole.equals("SE")) {
            groupByColumn = POLICY_MASTER_SI;
        }
        if (selectedRole.equals("Client") ||
                selectedRole.equals("SubBroker") ||
                selectedRole.equals("Branch") ||
                selectedRole.equals("RM") ||
                selectedRole.equals("RE") ||
                selectedRole.equals("SE")) {
            if (dateType.equals("DueDate")) {
                return db.rawQuery("SELECT * FROM PolicyMaster" +
                                " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE +
                                " BETWEEN ? AND ? "+
                                " AND "+groupByColumn + " = ?"+
                                " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                        , new String[]{fromDate, toDate, selectedIdx});
            } else {
                return db.rawQuery("SELECT * FROM PolicyMaster" +
                                " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE +
                                " BETWEEN ? AND ? "+
                                " AND "+groupByColumn + " = ?"+
                                " GROUP BY " + POLICY_MASTER_COMPANY_NAME + "  ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                        , new String[]{fromDate, toDate, selectedIdx});
            }
        } else {
            if (dateType.equals("DueDate")) {
                return db.rawQuery("SELECT * FROM PolicyMaster" +
                                " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE +
                                " BETWEEN ? AND ?"+
                                " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                        , new String[]{fromDate, toDate});
            } else {
                return db.rawQuery("SELECT * FROM PolicyMaster" +
                                " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE +
                                " BETWEEN ? AND ?"+
                                " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                        , new String[]{fromDate, toDate});
            }
        }
    }


    public Cursor getSelectedCompanyListForNotAll(String fromDate, String toDate, String dateType, String selected_All_Agency_BA_name, String selectedName) {
        SQLiteDatabase db = this.getReadableDatabase();
        String groupByColumn = "";
        if (selectedRole.equals("Client")) {
            groupByColumn = POLICY_MASTER_GROUP_ID;
        } else if (selectedRole.equals("SubBroker")) {
            groupByColumn = POLICY_MASTER_SUB_BROKER_ID;
        } else if (selectedRole.equals("Branch")) {
            groupByColumn = POLICY_MASTER_BI;
        } else if (selectedRole.equals("RM")) {
            groupByColumn = POLICY_MASTER_RI;
        } else if (selectedRole.equals("RE")) {
            groupByColumn = POLICY_MASTER_RE_NEW;
        } else if (selectedRole.equals("SE")) {
            groupByColumn = POLICY_MASTER_SI;
        }

        Log.i("ADADADTAG", "selected_All_Agency_BA_name : " + selected_All_Agency_BA_name);
        Log.i("ADADADTAG", "selectedName : " + selectedName);

        if (!selectedRole.equals("Client") &&
                !selectedRole.equals("SubBroker") &&
                !selectedRole.equals("Branch") &&
                !selectedRole.equals("RM") &&
                !selectedRole.equals("RE") &&
                !selectedRole.equals("SE") &&
                !selectedRole.equals("SM")) {
            if (dateType.equals("DueDate")) {
                if (selected_All_Agency_BA_name.equals("Agency Name")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE +
                                    " BETWEEN ? AND ? AND "+
                                    POLICY_MASTER_AGENCY_NAME+" IN(" + selectedName + ") AND "+
                                    POLICY_MASTER_RENEWAL_STATUS + "=1" +
                                    " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                            , new String[]{fromDate, toDate});
                } else if (selected_All_Agency_BA_name.equals("Branch Name")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE +
                                    " BETWEEN ? AND ? AND "+
                                    POLICY_MASTER_BN+" IN(" + selectedName + ") AND "+
                                    POLICY_MASTER_RENEWAL_STATUS + "=1" +
                                    " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                            , new String[]{fromDate, toDate});
                } else if (selected_All_Agency_BA_name.equals("SM Name")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE +
                                    " BETWEEN ? AND ? AND "+
                                    POLICY_MASTER_SEN+" IN(" + selectedName + ") AND "+
                                    POLICY_MASTER_RENEWAL_STATUS + "=1" +
                                    " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                            , new String[]{fromDate, toDate});
                } else {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE +
                                    " BETWEEN ? AND ? AND "+
                                    POLICY_MASTER_BA_NAME+" IN(" + selectedName + ") AND "+
                                    POLICY_MASTER_RENEWAL_STATUS + "=1" +
                                    " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                            , new String[]{fromDate, toDate});
                }
            } else {
                if (selected_All_Agency_BA_name.equals("Agency Name")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE +
                                    " BETWEEN ? AND ? AND "+
                                    POLICY_MASTER_AGENCY_NAME+" IN(" + selectedName + ")"+
                                    " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                            , new String[]{fromDate, toDate});
                } else if (selected_All_Agency_BA_name.equals("Branch Name")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE +
                                    " BETWEEN ? AND ? AND "+
                                    POLICY_MASTER_BN+" IN(" + selectedName + ")"+
                                    " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                            , new String[]{fromDate, toDate});
                } else if (selected_All_Agency_BA_name.equals("SM Name")) {
                    String abc = "SELECT * FROM PolicyMaster" +
                            " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE +
                            " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND "+
                            POLICY_MASTER_SEN+" IN(" + selectedName + ")"+
                            " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME;
                    Log.e("ADDATATEST",abc);

                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE +
                                    " BETWEEN ? AND ? AND "+
                                    POLICY_MASTER_SEN+" IN(" + selectedName + ")"+
                                    " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                            , new String[]{fromDate, toDate});
                } else {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE +
                                    " BETWEEN ? AND ? AND "+
                                    POLICY_MASTER_BA_NAME+" IN(" + selectedName + ")"+
                                    " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                            , new String[]{fromDate, toDate});
                }
            }
        } else {
            if (dateType.equals("DueDate")) {
                if (selected_All_Agency_BA_name.equals("Agency Name")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE +
                                    " BETWEEN ? AND ? AND "+
                                    POLICY_MASTER_AGENCY_NAME+" IN(" + selectedName + ")  AND "+
                                    groupByColumn + " = ? AND "+
                                    POLICY_MASTER_RENEWAL_STATUS + "=1" +
                                    " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                            , new String[]{fromDate, toDate, selectedIdx});
                } else {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE +
                                    " BETWEEN ? AND ? AND "+
                                    POLICY_MASTER_BA_NAME+" IN(" + selectedName + ")  AND "+
                                    groupByColumn + " = ? AND "+
                                    POLICY_MASTER_RENEWAL_STATUS + "=1" +
                                    " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                            , new String[]{fromDate, toDate, selectedIdx});
                }
            } else {
                if (selected_All_Agency_BA_name.equals("Agency Name")) {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE +
                                    " BETWEEN ? AND ? AND "+
                                    POLICY_MASTER_AGENCY_NAME+" IN(" + selectedName + ")  AND "+
                                    groupByColumn + " = ?"+
                                    " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                            , new String[]{fromDate, toDate, selectedIdx});
                } else {
                    return db.rawQuery("SELECT * FROM PolicyMaster" +
                                    " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE +
                                    " BETWEEN ? AND ? AND "+
                                    POLICY_MASTER_BA_NAME+" IN(" + selectedName + ")  AND "+
                                    groupByColumn + " = ?"+
                                    " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME + " "
                            , new String[]{fromDate, toDate, selectedIdx});
                }
            }
        }
    }


    public Cursor getSelectedProductListForAll(String fromDate, String toDate, String dateType) {
        SQLiteDatabase db = this.getReadableDatabase();
        String groupByColumn = "";
        if (selectedRole.equals("Client")) {
            groupByColumn = POLICY_MASTER_GROUP_ID;
        } else if (selectedRole.equals("SubBroker")) {
            groupByColumn = POLICY_MASTER_SUB_BROKER_ID;
        } else if (selectedRole.equals("Branch")) {
            groupByColumn = POLICY_MASTER_BI;
        } else if (selectedRole.equals("RM")) {
            groupByColumn = POLICY_MASTER_RI;
        } else if (selectedRole.equals("RE")) {
            groupByColumn = POLICY_MASTER_RE_NEW;
        } else if (selectedRole.equals("SE")) {
            groupByColumn = POLICY_MASTER_SI;
        }
        if (selectedRole.equals("Client") ||
                selectedRole.equals("SubBroker") ||
                selectedRole.equals("Branch") ||
                selectedRole.equals("RM") ||
                selectedRole.equals("RE") ||
                selectedRole.equals("SE")) {
            if (dateType.equals("DueDate")) {
                return db.rawQuery("SELECT * FROM PolicyMaster" +
                                " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE +
                                " BETWEEN ? AND ? "+
                                " AND "+groupByColumn + " = ?"+
                                " AND "+POLICY_MASTER_RENEWAL_STATUS + "=1" +
                                " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " "
                        , new String[]{fromDate, toDate, selectedIdx});
            } else {
                return db.rawQuery("SELECT * FROM PolicyMaster" +
                                " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE +
                                " BETWEEN ? AND ? "+
                                " AND "+groupByColumn + " = ?"+
                                " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + "  ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " "
                        , new String[]{fromDate, toDate, selectedIdx});
            }
        } else {
            if (dateType.equals("DueDate")) {
                return db.rawQuery("SELECT * FROM PolicyMaster" +
                                " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE +
                                " BETWEEN ? AND ?"+
                                " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " "
                        , new String[]{fromDate, toDate});
            } else {
                return db.rawQuery("SELECT * FROM PolicyMaster" +
                                " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE +
                                " BETWEEN ? AND ?"+
                                " GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " "
                        , new String[]{fromDate, toDate});
            }
        }
    }
}
