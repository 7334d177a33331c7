package vj.balaji.insurance.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

/**
 * SQLiteOpenHelper subclass that turns the current insurance type, role and search text into list
 * queries over the PolicyMaster and LifePolicyMaster tables.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * These column names are public and not final. Every query concatenates them at call time, so
     * reassigning one changes the SQL built afterwards. "_id" is also the column name Android's
     * CursorAdapter looks up.
     */
    public static String POLICY_MASTER_ID = "_id";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_GROUP_HEAD_NAME = "GroupHeadName";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_SI = "SI";
    public static String LIFE_POLICY_MASTER_ID = "_id";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";
    public static String LIFE_POLICY_MASTER_GROUP_NAME = "GroupName";
    /**
     * Both fields are read by getClientOrGroupName and are not assigned in this class body. They
     * must hold values before a query that uses them runs.
     */
    String selectedIdx, selectedRole;

    // The search text is bound as a LIKE argument instead of being concatenated into the SQL.
  public Cursor getClientOrGroupName(String _client_or_group, String _search_text) {
        SQLiteDatabase db;
        Cursor cursor;
        // Returns a cursor whose first column is either a client name or a group name and whose
        // second column is _id. The cursor is sorted by that name with duplicates merged, and the
        // caller owns it and should close it.
        db = this.getReadableDatabase();
        // Any value other than "GI", including an empty string, falls through to the
        // LifePolicyMaster queries in the outer else. A null SELECTED_INSURANCE throws
        // NullPointerException here.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) { // if _GENERAL insurance
            // selectedRole must be set and non-null before this call. The role decides which
            // PolicyMaster column is compared with selectedIdx: Client uses GI, SubBroker SBI,
            // Branch BI, RM RI, RE RENew and SE SI.
            if (selectedRole.equals("Client")) {
                // An empty search text selects the queries with no name filter. _search_text must
                // not be null, because equals is called on it first.
                if (_search_text.equals("") || _search_text.equals(null)) {
                    // Only the exact string "Client" lists the client name column. Any other value
                    // lists GroupHeadName instead.
                    if (_client_or_group.equals("Client")) {
                        // Each name appears once because of GROUP BY on the name. _id is not
                        // aggregated, so SQLite takes it from one row of the group; which row it
                        // comes from is not fixed. For example, three active rows for the same
                        // name give one cursor row carrying one of their three _ids.
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_FULL_NM_LA + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_GROUP_ID + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " +
                                        POLICY_MASTER_FULL_NM_LA
                                , new String[]{selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_GROUP_ID + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_GROUP_HEAD_NAME + " ORDER BY " +
                                        POLICY_MASTER_GROUP_HEAD_NAME
                                , new String[]{selectedIdx});
                    }
                } else {
                    if (_client_or_group.equals("Client")) {
                        // The array order must follow the placeholder order: the LIKE pattern
                        // first, then selectedIdx. Swapping them would match names against the id
                        // and return nothing.
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_FULL_NM_LA + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_FULL_NM_LA + " LIKE ? AND " +
                                        POLICY_MASTER_GROUP_ID + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " +
                                        POLICY_MASTER_FULL_NM_LA
                                , new String[]{"%" + _search_text + "%", selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_GROUP_HEAD_NAME + " LIKE ? AND " +
                                        POLICY_MASTER_GROUP_ID + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_GROUP_HEAD_NAME + " ORDER BY " +
                                        POLICY_MASTER_GROUP_HEAD_NAME
                                , new String[]{"%" + _search_text + "%", selectedIdx});
                    }
                }
            } else if (selectedRole.equals("SubBroker")) {
                if (_search_text.equals("") || _search_text.equals(null)) {
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_FULL_NM_LA + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " +
                                        POLICY_MASTER_FULL_NM_LA
                                , new String[]{selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_GROUP_HEAD_NAME + " ORDER BY " +
                                        POLICY_MASTER_GROUP_HEAD_NAME
                                , new String[]{selectedIdx});
                    }
                } else {
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_FULL_NM_LA + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_FULL_NM_LA + " LIKE ? AND " +
                                        POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " +
                                        POLICY_MASTER_FULL_NM_LA
                                , new String[]{"%" + _search_text + "%", selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_GROUP_HEAD_NAME + " LIKE ? AND " +
                                        POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_GROUP_HEAD_NAME + " ORDER BY " +
                                        POLICY_MASTER_GROUP_HEAD_NAME
                                , new String[]{"%" + _search_text + "%", selectedIdx});
                    }
                }
            } else if (selectedRole.equals("Branch")) {
                if (_search_text.equals("") || _search_text.equals(null)) {
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_FULL_NM_LA + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_BI + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " +
                                        POLICY_MASTER_FULL_NM_LA
                                , new String[]{selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_BI + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_GROUP_HEAD_NAME + " ORDER BY " +
                                        POLICY_MASTER_GROUP_HEAD_NAME
                                , new String[]{selectedIdx});
                    }
                } else {
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_FULL_NM_LA + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_FULL_NM_LA + " LIKE ? AND " +
                                        POLICY_MASTER_BI + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " +
                                        POLICY_MASTER_FULL_NM_LA
                                , new String[]{"%" + _search_text + "%", selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_GROUP_HEAD_NAME + " LIKE ? AND " +
                                        POLICY_MASTER_BI + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_GROUP_HEAD_NAME + " ORDER BY " +
                                        POLICY_MASTER_GROUP_HEAD_NAME
                                , new String[]{"%" + _search_text + "%", selectedIdx});
                    }
                }
            } else if (selectedRole.equals("RM")) {
                if (_search_text.equals("") || _search_text.equals(null)) {
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_FULL_NM_LA + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_RI + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " +
                                        POLICY_MASTER_FULL_NM_LA
                                , new String[]{selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_RI + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_GROUP_HEAD_NAME + " ORDER BY " +
                                        POLICY_MASTER_GROUP_HEAD_NAME
                                , new String[]{selectedIdx});
                    }
                } else {
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_FULL_NM_LA + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_FULL_NM_LA + " LIKE ? AND " +
                                        POLICY_MASTER_RI + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " +
                                        POLICY_MASTER_FULL_NM_LA
                                , new String[]{"%" + _search_text + "%", selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_GROUP_HEAD_NAME + " LIKE ? AND " +
                                        POLICY_MASTER_RI + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_GROUP_HEAD_NAME + " ORDER BY " +
                                        POLICY_MASTER_GROUP_HEAD_NAME
                                , new String[]{"%" + _search_text + "%", selectedIdx});
                    }
                }
            } else if (selectedRole.equals("RE")) {
                if (_search_text.equals("") || _search_text.equals(null)) {
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_FULL_NM_LA + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_RE_NEW + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " +
                                        POLICY_MASTER_FULL_NM_LA
                                , new String[]{selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_RE_NEW + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_GROUP_HEAD_NAME + " ORDER BY " +
                                        POLICY_MASTER_GROUP_HEAD_NAME
                                , new String[]{selectedIdx});
                    }
                } else {
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_FULL_NM_LA + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_FULL_NM_LA + " LIKE ? AND " +
                                        POLICY_MASTER_RE_NEW + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " +
                                        POLICY_MASTER_FULL_NM_LA
                                , new String[]{"%" + _search_text + "%", selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_GROUP_HEAD_NAME + " LIKE ? AND " +
                                        POLICY_MASTER_RE_NEW + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_GROUP_HEAD_NAME + " ORDER BY " +
                                        POLICY_MASTER_GROUP_HEAD_NAME
                                , new String[]{"%" + _search_text + "%", selectedIdx});
                    }
                }
            } else if (selectedRole.equals("SE")) {
                if (_search_text.equals("") || _search_text.equals(null)) {
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_FULL_NM_LA + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_SI + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " +
                                        POLICY_MASTER_FULL_NM_LA
                                , new String[]{selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_SI + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_GROUP_HEAD_NAME + " ORDER BY " +
                                        POLICY_MASTER_GROUP_HEAD_NAME
                                , new String[]{selectedIdx});
                    }
                } else {
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_FULL_NM_LA + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_FULL_NM_LA + " LIKE ? AND " +
                                        POLICY_MASTER_SI + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " +
                                        POLICY_MASTER_FULL_NM_LA
                                , new String[]{"%" + _search_text + "%", selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_GROUP_HEAD_NAME + " LIKE ? AND " +
                                        POLICY_MASTER_SI + " = ?"
                                        + " GROUP BY " + POLICY_MASTER_GROUP_HEAD_NAME + " ORDER BY " +
                                        POLICY_MASTER_GROUP_HEAD_NAME
                                , new String[]{"%" + _search_text + "%", selectedIdx});
                    }
                }
            } else {
                if (_search_text.equals("") || _search_text.equals(null)) {
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_FULL_NM_LA + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1'  GROUP BY " +
                                        POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_FULL_NM_LA
                                , null);
                    } else {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1'  GROUP BY " +
                                        POLICY_MASTER_GROUP_HEAD_NAME + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME
                                , null);
                    }
                } else {
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_FULL_NM_LA + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_FULL_NM_LA + " LIKE ? " +
                                        " GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " +
                                        POLICY_MASTER_FULL_NM_LA
                                , new String[]{"%" + _search_text + "%"});
                    } else {
                        cursor = db.rawQuery("SELECT " + POLICY_MASTER_GROUP_HEAD_NAME + ","
                                        + POLICY_MASTER_ID + " FROM PolicyMaster" +
                                        " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                        POLICY_MASTER_GROUP_HEAD_NAME + " LIKE ? " +
                                        "  GROUP BY " + POLICY_MASTER_GROUP_HEAD_NAME + " ORDER BY " +
                                        POLICY_MASTER_GROUP_HEAD_NAME
                                , new String[]{"%" + _search_text + "%"});
                    }
                }
            }
        } else { // if not general insurance
            // Life queries have no Status filter. In the Client role they are limited to rows
            // whose GroupIndex equals selectedIdx, and every other role sees the whole table.
            if (selectedRole.equals("Client")) {
                if (_search_text.equals("") || _search_text.equals(null)) {
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_CLIENT_NAME + ","
                                        + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster" +
                                        " WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?"
                                        + " GROUP BY " + LIFE_POLICY_MASTER_CLIENT_NAME + " ORDER BY " +
                                        LIFE_POLICY_MASTER_CLIENT_NAME
                                , new String[]{selectedIdx});
                    } else {
                        // This log text puts selectedIdx inside quotes for reading only. The query
                        // that actually runs binds it as a parameter below.
                        Log.d("ADTAG", "SELECT " + LIFE_POLICY_MASTER_GROUP_NAME + ","
                                + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster" +
                                " WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = '" + selectedIdx
                                + "' GROUP BY " + LIFE_POLICY_MASTER_GROUP_NAME + " ORDER BY " +
                                LIFE_POLICY_MASTER_GROUP_NAME);
                        cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_GROUP_NAME + ","
                                        + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster" +
                                        " WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?"
                                        + " GROUP BY " + LIFE_POLICY_MASTER_GROUP_NAME + " ORDER BY " +
                                        LIFE_POLICY_MASTER_GROUP_NAME
                                , new String[]{selectedIdx});
                    }
                } else {
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_CLIENT_NAME + ","
                                        + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster" +
                                        " WHERE " + LIFE_POLICY_MASTER_CLIENT_NAME + " LIKE ? AND " +
                                        LIFE_POLICY_MASTER_GROUP_INDEX + " = ?"
                                        + " GROUP BY " + LIFE_POLICY_MASTER_CLIENT_NAME + " ORDER BY " +
                                        LIFE_POLICY_MASTER_CLIENT_NAME
                                , new String[]{"%" + _search_text + "%", selectedIdx});
                    } else {
                        // The pattern comes first and GroupIndex second, matching the placeholder
                        // order.
                        cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_GROUP_NAME + ","
                                        + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster" +
                                        " WHERE " + LIFE_POLICY_MASTER_GROUP_NAME + " LIKE ? AND " +
                                        LIFE_POLICY_MASTER_GROUP_INDEX + " = ?"
                                        + " GROUP BY " + LIFE_POLICY_MASTER_GROUP_NAME + " ORDER BY " +
                                        LIFE_POLICY_MASTER_GROUP_NAME
                                , new String[]{"%" + _search_text + "%", selectedIdx});
                    }
                }
            } else {
                // For any role other than Client, life policies are listed without an owner or
                // status condition.
                if (_search_text.equals("") || _search_text.equals(null)) {
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_CLIENT_NAME + ","
                                        + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster" +
                                        " GROUP BY " + LIFE_POLICY_MASTER_CLIENT_NAME + " ORDER BY " +
                                        LIFE_POLICY_MASTER_CLIENT_NAME
                                , null);
                    } else {
                        cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_GROUP_NAME + ","
                                        + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster" +
                                        " GROUP BY " + LIFE_POLICY_MASTER_GROUP_NAME + " ORDER BY " +
                                        LIFE_POLICY_MASTER_GROUP_NAME
                                , null);
                    }
                } else {
                    // The search filters only by name substring here, so one LIKE argument is
                    // bound.
                    if (_client_or_group.equals("Client")) {
                        cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_CLIENT_NAME + ","
                                        + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster" +
                                        " WHERE " + LIFE_POLICY_MASTER_CLIENT_NAME + " LIKE ? " +
                                        " GROUP BY " + LIFE_POLICY_MASTER_CLIENT_NAME + " ORDER BY " +
                                        LIFE_POLICY_MASTER_CLIENT_NAME
                                , new String[]{"%" + _search_text + "%"});
                    } else {
                        cursor = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_GROUP_NAME + ","
                                        + LIFE_POLICY_MASTER_ID + " FROM LifePolicyMaster" +
                                        " WHERE " + LIFE_POLICY_MASTER_GROUP_NAME + " LIKE ? " +
                                        "  GROUP BY " + LIFE_POLICY_MASTER_GROUP_NAME + " ORDER BY " +
                                        LIFE_POLICY_MASTER_GROUP_NAME
                                , new String[]{"%" + _search_text + "%"});
                    }
                }
            }
        }
        // Every branch assigns cursor exactly once. The database stays open and is managed by the
        // helper, so only the cursor needs closing by the caller.
        return cursor;
    }

}
