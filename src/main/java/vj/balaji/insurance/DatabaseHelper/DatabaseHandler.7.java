package vj.balaji.insurance.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

/**
 * Read-only query helper for the PolicyMaster and LifePolicyMaster tables. The table is chosen per
 * call from VariableDeclare.SELECTED_INSURANCE.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Both tables use "_id" as the key column name, which Android's CursorAdapter requires in any
     * cursor it binds.
     */
    public static String POLICY_MASTER_ID = "_id";
    public static String POLICY_MASTER_POLICY_NO = "PolicyNo";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_REG_NO = "RegNo";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_RE_NEW = "RENew";

    public static String LIFE_POLICY_MASTER_ID = "_id";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";
    public static String LIFE_POLICY_MASTER_POLICY_NO = "Policy_No";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_PRODUCT_NAME = "ProductName";
    public static String LIFE_POLICY_MASTER_QUOTED_PREMIUM = "Quoted_Premium";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    /**
     * Both must be set before getSelectionList is called. A null selectedRole throws at the first
     * role comparison.
     */
    String selectedRole, selectedIdx;

    /*
     * Lists policies for the selected role, filtered by the search text when one is given.
     * The search text is bound as a query parameter.
     */
    public Cursor getSelectionList(String searchText, String searchType) {
        SQLiteDatabase db = this.getReadableDatabase();
        String qrySelectQuery;
        String where_clause = "";
        Log.e("ADADADTAG", "selectedRole : " + selectedRole);
        Log.e("ADADADTAG", "selectedIdx : " + selectedIdx);

        // searchText must be non-null, since equals is called on it first. An empty string skips
        // filtering and takes the unfiltered listing in the else branch below.
        if (!searchText.equals("") && !searchText.equals(null)) {
            // "GI" reads PolicyMaster; any other value, including an unexpected one, reads
            // LifePolicyMaster.
            if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                // The values must follow the order of the ? marks: four copies of the search text
                // for the four LIKE columns, then selectedIdx for the role column.
                String[] queryArgs = new String[]{searchText, searchText, searchText, searchText, String.valueOf(selectedIdx)};
                // Each role filters on its own column: Client on GI, SubBroker on SBI, Branch on
                // BI, RM on RI, RE on RENew, SE on SI. Any other role applies no per-user filter.
                if (selectedRole.equals("Client")) {
                    // Only rows whose Status is '1' are listed. LifePolicyMaster queries have no
                    // such filter.
                    where_clause = POLICY_MASTER_STATUS + "='1' AND " + POLICY_MASTER_GROUP_ID + " = ?";
                    // The search text is joined with '%' on both sides, so it matches anywhere in
                    // the column. A % or _ inside the text still acts as a LIKE wildcard.
                    qrySelectQuery = "SELECT * FROM PolicyMaster WHERE (" + POLICY_MASTER_FULL_NM_LA + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_POLICY_NO + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_REG_NO + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_BA_NAME + " LIKE '%' || ? || '%' ) AND " + where_clause + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 50";
                } else if (selectedRole.equals("SubBroker")) {
                    where_clause = POLICY_MASTER_STATUS + "='1' AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?";
                    qrySelectQuery = "SELECT * FROM PolicyMaster WHERE (" + POLICY_MASTER_FULL_NM_LA + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_POLICY_NO + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_REG_NO + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_BA_NAME + " LIKE '%' || ? || '%') AND " + where_clause + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 50";
                } else if (selectedRole.equals("Branch")) {
                    where_clause = POLICY_MASTER_STATUS + "='1' AND " + POLICY_MASTER_BI + " = ?";
                    qrySelectQuery = "SELECT * FROM PolicyMaster WHERE (" + POLICY_MASTER_FULL_NM_LA + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_POLICY_NO + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_REG_NO + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_BA_NAME + " LIKE '%' || ? || '%') AND " + where_clause + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 50";
                } else if (selectedRole.equals("RM")) {
                    where_clause = POLICY_MASTER_STATUS + "='1' AND " + POLICY_MASTER_RI + " = ?";
                    qrySelectQuery = "SELECT * FROM PolicyMaster WHERE (" + POLICY_MASTER_FULL_NM_LA + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_POLICY_NO + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_REG_NO + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_BA_NAME + " LIKE '%' || ? || '%') AND " + where_clause + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 50";
                } else if (selectedRole.equals("RE")) {
                    where_clause = POLICY_MASTER_STATUS + "='1' AND " + POLICY_MASTER_RE_NEW + " = ?";
                    qrySelectQuery = "SELECT * FROM PolicyMaster WHERE (" + POLICY_MASTER_FULL_NM_LA + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_POLICY_NO + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_REG_NO + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_BA_NAME + " LIKE '%' || ? || '%') AND " + where_clause + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 50";
                } else if (selectedRole.equals("SE")) {
                    where_clause = POLICY_MASTER_STATUS + "='1' AND " + POLICY_MASTER_SI + " = ?";
                    qrySelectQuery = "SELECT * FROM PolicyMaster WHERE (" + POLICY_MASTER_FULL_NM_LA + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_POLICY_NO + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_REG_NO + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_BA_NAME + " LIKE '%' || ? || '%') AND " + where_clause + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 50";
                } else {
                    where_clause = POLICY_MASTER_STATUS + "='1' ";
                    // This branch has no role placeholder, so the array drops to four values. The
                    // number of values must equal the number of ? marks or rawQuery fails.
                    queryArgs = new String[]{searchText, searchText, searchText, searchText};
                    qrySelectQuery = "SELECT * FROM PolicyMaster WHERE (" + POLICY_MASTER_FULL_NM_LA + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_POLICY_NO + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_REG_NO + " LIKE '%' || ? || '%' OR " + POLICY_MASTER_BA_NAME + " LIKE '%' || ? || '%') AND " + where_clause + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 50";
                }
                return db.rawQuery(qrySelectQuery, queryArgs);
            } else {
                // Roles other than Client see every LifePolicyMaster row that matches the search,
                // so only the search text is bound.
                String[] queryArgs = new String[]{searchText};
                if (selectedRole.equals("Client")) {
                    where_clause = LIFE_POLICY_MASTER_GROUP_INDEX + " = ?";
                    // Two placeholders here: the search text for the LIKE column, then selectedIdx
                    // for GroupIndex, in that order.
                    queryArgs = new String[]{searchText, String.valueOf(selectedIdx)};
                    if (searchType.equals("Search By Name")) {
                        qrySelectQuery = "SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + ","
                                + LIFE_POLICY_MASTER_PRODUCT_NAME + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM
                                + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_CLIENT_NAME + " LIKE '%' || ? || '%' AND " + where_clause + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " LIMIT 50";
                    } else {
                        qrySelectQuery = "SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + ","
                                + LIFE_POLICY_MASTER_PRODUCT_NAME + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM
                                + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_POLICY_NO + " LIKE '%' || ? || '%' AND " + where_clause + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " LIMIT 50";
                    }
                } else {
                    if (searchType.equals("Search By Name")) {
                        qrySelectQuery = "SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + ","
                                + LIFE_POLICY_MASTER_PRODUCT_NAME + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM
                                + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_CLIENT_NAME + " LIKE '%' || ? || '%' " + "" +
                                " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " LIMIT 50";
                    } else {
                        qrySelectQuery = "SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + ","
                                + LIFE_POLICY_MASTER_PRODUCT_NAME + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM
                                + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_POLICY_NO + " LIKE '%' || ? || '%' " + "" +
                                " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " LIMIT 50";
                    }
                }
                return db.rawQuery(qrySelectQuery, queryArgs);
            }
        } else {
            String qry;
            // Stays null for the branch with no placeholder. rawQuery accepts null arguments only
            // when the SQL has no ? marks.
            String[] queryArgs = null;
            if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                if (selectedRole.equals("Client")) {
                    // With no search text the GI lists return up to 100 rows; searches and life
                    // lists stop at 50.
                    qry = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 100";
                    queryArgs = new String[]{String.valueOf(selectedIdx)};
                } else if (selectedRole.equals("SubBroker")) {
                    qry = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 100";
                    queryArgs = new String[]{String.valueOf(selectedIdx)};
                } else if (selectedRole.equals("Branch")) {
                    qry = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_BI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 100";
                    queryArgs = new String[]{String.valueOf(selectedIdx)};
                } else if (selectedRole.equals("RM")) {
                    qry = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 100";
                    queryArgs = new String[]{String.valueOf(selectedIdx)};
                } else if (selectedRole.equals("RE")) {
                    qry = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RE_NEW + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 100";
                    queryArgs = new String[]{String.valueOf(selectedIdx)};
                } else if (selectedRole.equals("SE")) {
                    qry = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 100";
                    queryArgs = new String[]{String.valueOf(selectedIdx)};
                } else {
                    qry = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " LIMIT 100";
                }
            } else {
                Log.d("ADTAG", "LInsurance");
                if (selectedRole.equals("Client")) {
                    queryArgs = new String[]{String.valueOf(selectedIdx)};
                    // ProductName comes before Premium_Due_Date here, unlike the search queries.
                    // Code reading this cursor by column index gets different columns depending on
                    // the branch.
                    qry = "SELECT " + LIFE_POLICY_MASTER_ID + "," +
                            LIFE_POLICY_MASTER_CLIENT_NAME + "," +
                            LIFE_POLICY_MASTER_POLICY_NO + "," +
                            LIFE_POLICY_MASTER_PRODUCT_NAME + "," +
                            LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," +
                            LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster" +
                            " WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" +
                            " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " " +
                            "LIMIT 50";
                } else {
                    qry = "SELECT " + LIFE_POLICY_MASTER_ID + "," +
                            LIFE_POLICY_MASTER_CLIENT_NAME + "," +
                            LIFE_POLICY_MASTER_POLICY_NO + "," +
                            LIFE_POLICY_MASTER_PRODUCT_NAME + "," +
                            LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," +
                            LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster" +
                            " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " " +
                            "LIMIT 50";
                }
            }
            return db.rawQuery(qry, queryArgs);
        }
    }

    /*
     *fetch policy details
     */
    public Cursor getPolicyDetails(String policy_no) {
        // open the database
        SQLiteDatabase db = this.getReadableDatabase();
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            // The argument is matched against the _id column, not PolicyNo. A null becomes the
            // text "null" through String.valueOf and matches no row.
            return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_ID + " = ? ", new String[]{String.valueOf(policy_no)});
        } else {
            return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ID + " = ? ", new String[]{String.valueOf(policy_no)});
        }
    }
}
