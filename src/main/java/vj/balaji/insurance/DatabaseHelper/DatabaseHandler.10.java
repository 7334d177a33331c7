package vj.balaji.insurance.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {
    String selectedRole;
    String selectedIdx;

    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_PREMIUM_AMT = "PremAmt";
    public static String POLICY_MASTER_OD_PREMIUM = "ODPremium";
    public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName";
    public static String POLICY_MASTER_SA_AMT = "SaAmt";
    public static String POLICY_MASTER_SA_AMT_NEW = "NSAmt";
    public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
    public static String POLICY_MASTER_RENEWAL_STATUS = "PolicyRenewalStatus";

    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_BN = "BN";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_SEN = "SEN";

    public Cursor getSelectedProductListForNotAll(String fromDate, String toDate, String selectedRadio, String filterCriteria, String filterValue) {
        SQLiteDatabase db = this.getReadableDatabase();

        String whereGroupID = "";

        // Column that holds the id of the selected role
        if (selectedRole.equals("Client")) {
            whereGroupID = POLICY_MASTER_GROUP_ID;
        } else if (selectedRole.equals("SubBroker")) {
            whereGroupID = POLICY_MASTER_SUB_BROKER_ID;
        } else if (selectedRole.equals("Branch")) {
            whereGroupID = POLICY_MASTER_BI;
        } else if (selectedRole.equals("RM")) {
            whereGroupID = POLICY_MASTER_RI;
        } else if (selectedRole.equals("RE")) {
            whereGroupID = POLICY_MASTER_RE_NEW;
        } else if (selectedRole.equals("SE")) {
            whereGroupID = POLICY_MASTER_SI;
        }


        // Select All Query
        String selectQuery;
        String[] selectionArgs;

        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
            selectionArgs = new String[]{fromDate, toDate, selectedIdx};
            if (selectedRadio.equals("DueDate")) {
                if (filterCriteria.equals("Agency Name")) {
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + filterValue + ")  AND " + whereGroupID + " = ? GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                } else {
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + filterValue + ")  AND " + whereGroupID + " = ? GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                }
            } else {
                if (filterCriteria.equals("Agency Name")) {
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + filterValue + ")  AND " + whereGroupID + " = ? GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                } else {
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + filterValue + ")  AND " + whereGroupID + " = ? GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                }
            }
        } else {
            selectionArgs = new String[]{fromDate, toDate};
            if (selectedRadio.equals("DueDate")) {
                if (filterCriteria.equals("Agency Name")) {
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + filterValue + ") GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                } else if (filterCriteria.equals("Branch Name")) {
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BN + " IN(" + filterValue + ") GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                } else if (filterCriteria.equals("SM Name")) {
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_SEN + " IN(" + filterValue + ") GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                } else {
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + filterValue + ") GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                }
            } else {
                if (filterCriteria.equals("Agency Name")) {
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + filterValue + ") GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                } else if (filterCriteria.equals("Branch Name")) {
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BN + " IN(" + filterValue + ") GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                } else if (filterCriteria.equals("SM Name")) {
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_SEN + " IN(" + filterValue + ") GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                } else {
                    selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + filterValue + ") GROUP BY " + POLICY_MASTER_GIS_SUB_TYPE + " ORDER BY " + POLICY_MASTER_GIS_SUB_TYPE + " ";
                }
            }
        }

        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);

        // return product list cursor
        return cursor;
    }


    public Cursor getSelectedCompanySAAndPremium(String fromDate, String toDate, String selectedRadio, String compantName, String filterCriteria, String filterValue) {
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery;
        String[] selectionArgs;

        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
            selectionArgs = new String[]{compantName, fromDate, toDate, selectedIdx};
        } else {
            selectionArgs = new String[]{compantName, fromDate, toDate};
        }

        if (!filterValue.trim().equals("") && !filterValue.trim().equals(null)) {
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
                if (selectedRadio.equals("DueDate")) {
                    if (filterCriteria.equals("Agency Name")) {
                        selectQuery = "SELECT COUNT(*) TotalPolicy,SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA,SUM(" + POLICY_MASTER_OD_PREMIUM + ")+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?  AND " + getSelectedId() + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + filterValue + ") AND " + POLICY_MASTER_RENEWAL_STATUS + "=1";
                    } else {
                        selectQuery = "SELECT COUNT(*) TotalPolicy,SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA,SUM(" + POLICY_MASTER_OD_PREMIUM + ")+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?  AND " + getSelectedId() + " = ? AND " + POLICY_MASTER_BA_NAME + " IN(" + filterValue + ")";
                    }
                } else {
                    if (filterCriteria.equals("Agency Name")) {
                        selectQuery = "SELECT COUNT(*) TotalPolicy,SUM(" + POLICY_MASTER_SA_AMT + ") SA,SUM(" + POLICY_MASTER_OD_PREMIUM + ")+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?  AND " + getSelectedId() + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + filterValue + ") AND " + POLICY_MASTER_RENEWAL_STATUS + "=1";
                    } else {
                        selectQuery = "SELECT COUNT(*) TotalPolicy,SUM(" + POLICY_MASTER_SA_AMT + ") SA,SUM(" + POLICY_MASTER_OD_PREMIUM + ")+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?  AND " + getSelectedId() + " = ? AND " + POLICY_MASTER_BA_NAME + " IN(" + filterValue + ")";
                    }

                }
            } else {
                if (selectedRadio.equals("DueDate")) {
                    if (filterCriteria.equals("Agency Name")) {
                        selectQuery = "SELECT COUNT(*) TotalPolicy,SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA,SUM(" + POLICY_MASTER_OD_PREMIUM + ")+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + filterValue + ") AND " + POLICY_MASTER_RENEWAL_STATUS + "=1";
                    } else {
                        selectQuery = "SELECT COUNT(*) TotalPolicy,SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA,SUM(" + POLICY_MASTER_OD_PREMIUM + ")+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + filterValue + ") AND " + POLICY_MASTER_RENEWAL_STATUS + "=1";
                    }
                } else {
                    if (filterCriteria.equals("Agency Name")) {
                        selectQuery = "SELECT COUNT(*) TotalPolicy,SUM(" + POLICY_MASTER_SA_AMT + ") SA,SUM(" + POLICY_MASTER_OD_PREMIUM + ")+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + filterValue + ")";
                    } else {
                        selectQuery = "SELECT COUNT(*) TotalPolicy,SUM(" + POLICY_MASTER_SA_AMT + ") SA,SUM(" + POLICY_MASTER_OD_PREMIUM + ")+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + filterValue + ")";
                    }
                }
            }

        } else {
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
                if (selectedRadio.equals("DueDate")) {
                    selectQuery = "SELECT COUNT(*) TotalPolicy,SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA,SUM(" + POLICY_MASTER_OD_PREMIUM + ")+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?  AND " + getSelectedId() + " = ? AND " + POLICY_MASTER_RENEWAL_STATUS + "=1";
                } else {
                    selectQuery = "SELECT COUNT(*) TotalPolicy,SUM(" + POLICY_MASTER_SA_AMT + ") SA,SUM(" + POLICY_MASTER_OD_PREMIUM + ")+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?  AND " + getSelectedId() + " = ?";
                }
            } else {
                if (selectedRadio.equals("DueDate")) {
                    selectQuery = "SELECT COUNT(*) TotalPolicy,SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA,SUM(" + POLICY_MASTER_OD_PREMIUM + ")+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_RENEWAL_STATUS + "=1";
                } else {
                    selectQuery = "SELECT COUNT(*) TotalPolicy,SUM(" + POLICY_MASTER_SA_AMT + ") SA,SUM(" + POLICY_MASTER_OD_PREMIUM + ")+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ?";
                }
            }


        }

        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);

        // return product list cursor
        return cursor;
    }
}
