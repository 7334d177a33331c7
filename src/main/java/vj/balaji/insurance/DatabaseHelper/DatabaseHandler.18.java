package vj.balaji.insurance.DatabaseHelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

/**
 * SQLite helper for the app's policy, client, user information, What's New and wishes data.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * The three group queries read both fields. selectedRole must be non-null because equals is
     * called on it. selectedIdx is bound as the second argument wherever a role adds an extra
     * filter.
     */
    String selectedRole;
    String selectedIdx;
    public static String POLICY_MASTER_GI_MUST_INDEX = "GIMustIndex";
    public static String POLICY_MASTER_GROUP_HEAD_NAME = "GroupHeadName";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_SA_AMT = "SaAmt";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";
    public static String LIFE_POLICY_MASTER_GROUP_NAME = "GroupName";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    public static String CLIENT_DETAILS_CLIENT_INDEX = "ClientIndex";
    public static String CLIENT_DETAILS_CLIENT_NAME = "ClientName";
    public static String CLIENT_DETAILS_MOBILE_NO = "MobileNo";
    public static String CLIENT_DETAILS_EMAIL = "Email";

    /**
     * Returns one row per member name of the given group head. The caller owns the cursor and must
     * close it.
     */
    public Cursor getGroupMember(final String groupHeadName) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectQuery = "";
        // Bound query arguments; a null value is matched as the text 'null'
        String[] nameArgs = {String.valueOf(groupHeadName)};
        // The argument array must have exactly as many entries as the query has ? placeholders.
        // Branches with only the name placeholder keep nameArgs; binding both arrays there would
        // make rawQuery reject the extra argument.
        String[] nameAndIdxArgs = {String.valueOf(groupHeadName), String.valueOf(selectedIdx)};
        String[] selectionArgs = nameArgs;
        // SELECTED_INSURANCE must be non-null. Only "GI" reads PolicyMaster; every other value,
        // including unexpected ones, falls through to LifePolicyMaster.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            // Each role filters the group on a different PolicyMaster column. An unrecognised role
            // drops the second filter and returns the whole group.
            if (selectedRole.equals("Client")) {
                // GROUP BY Full_NM_LA collapses each member's policies into one row, so each name
                // is listed once. SQLite fills the other selected columns from one row of that
                // group, and it does not say which row.
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " = ?  AND " + POLICY_MASTER_GROUP_ID + " = ? GROUP BY " + POLICY_MASTER_FULL_NM_LA + " order by " + POLICY_MASTER_FULL_NM_LA;
                selectionArgs = nameAndIdxArgs;
            } else if (selectedRole.equals("SubBroker")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? GROUP BY " + POLICY_MASTER_FULL_NM_LA + " order by " + POLICY_MASTER_FULL_NM_LA;
                selectionArgs = nameAndIdxArgs;
            } else if (selectedRole.equals("Branch")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND " + POLICY_MASTER_BI + " = ? GROUP BY " + POLICY_MASTER_FULL_NM_LA + " order by " + POLICY_MASTER_FULL_NM_LA;
                selectionArgs = nameAndIdxArgs;
            } else if (selectedRole.equals("RM")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND " + POLICY_MASTER_RI + " = ? GROUP BY " + POLICY_MASTER_FULL_NM_LA + " order by " + POLICY_MASTER_FULL_NM_LA;
                selectionArgs = nameAndIdxArgs;
            } else if (selectedRole.equals("RE")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND " + POLICY_MASTER_RE_NEW + " = ? GROUP BY " + POLICY_MASTER_FULL_NM_LA + " order by " + POLICY_MASTER_FULL_NM_LA;
                selectionArgs = nameAndIdxArgs;
            } else if (selectedRole.equals("SE")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND " + POLICY_MASTER_SI + " = ? GROUP BY " + POLICY_MASTER_FULL_NM_LA + " order by " + POLICY_MASTER_FULL_NM_LA;
                selectionArgs = nameAndIdxArgs;
            } else {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " = ? GROUP BY " + POLICY_MASTER_FULL_NM_LA + " order by " + POLICY_MASTER_FULL_NM_LA;
            }
        } else {
            if (selectedRole.equals("Client")) {
                selectQuery = "SELECT * FROM " + "LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_GROUP_NAME + " = ?  AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? GROUP BY " + LIFE_POLICY_MASTER_CLIENT_NAME + " order by " + LIFE_POLICY_MASTER_CLIENT_NAME;
                selectionArgs = nameAndIdxArgs;
            } else {
                // Groups by GroupIndex but orders by ClientName, so this returns one row per group
                // index, unlike the Client branch above, which returns one row per client name.
                selectQuery = "SELECT * FROM " + "LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_GROUP_NAME + " = ? GROUP BY " + LIFE_POLICY_MASTER_GROUP_INDEX + " order by " + LIFE_POLICY_MASTER_CLIENT_NAME;
            }
        }
        return sqLiteDatabase.rawQuery(selectQuery, selectionArgs);
    }

    /**
     * Same filters as getGroupMember, but with no GROUP BY, so every matching policy row is
     * returned rather than one per member.
     */
    public Cursor getGroupMembers(final String groupHeadName) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectQuery = "";
        // Bound query arguments; a null value is matched as the text 'null'
        String[] nameArgs = {String.valueOf(groupHeadName)};
        String[] nameAndIdxArgs = {String.valueOf(groupHeadName), String.valueOf(selectedIdx)};
        String[] selectionArgs = nameArgs;
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND " + POLICY_MASTER_GROUP_ID + " = ?  order by " + POLICY_MASTER_GROUP_HEAD_NAME;
                selectionArgs = nameAndIdxArgs;
            } else if (selectedRole.equals("SubBroker")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?  order by " + POLICY_MASTER_GROUP_HEAD_NAME;
                selectionArgs = nameAndIdxArgs;
            } else if (selectedRole.equals("Branch")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND " + POLICY_MASTER_BI + " = ?  order by " + POLICY_MASTER_GROUP_HEAD_NAME;
                selectionArgs = nameAndIdxArgs;
            } else if (selectedRole.equals("RM")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND " + POLICY_MASTER_RI + " = ?  order by " + POLICY_MASTER_GROUP_HEAD_NAME;
                selectionArgs = nameAndIdxArgs;
            } else if (selectedRole.equals("RE")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND " + POLICY_MASTER_RE_NEW + " = ?  order by " + POLICY_MASTER_GROUP_HEAD_NAME;
                selectionArgs = nameAndIdxArgs;
            } else if (selectedRole.equals("SE")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " = ? AND " + POLICY_MASTER_SI + " = ?  order by " + POLICY_MASTER_GROUP_HEAD_NAME;
                selectionArgs = nameAndIdxArgs;
            } else {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_HEAD_NAME + " = ?  order by " + POLICY_MASTER_GROUP_HEAD_NAME;
            }
        } else {
            if (selectedRole.equals("Client")) {
                selectQuery = "SELECT * FROM " + "LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_GROUP_NAME + " = ? AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?  order by " + LIFE_POLICY_MASTER_GROUP_NAME;
                selectionArgs = nameAndIdxArgs;
            } else {
                selectQuery = "SELECT * FROM " + "LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_GROUP_NAME + " = ?  order by " + LIFE_POLICY_MASTER_GROUP_NAME;
            }
        }
        return sqLiteDatabase.rawQuery(selectQuery, selectionArgs);
    }

    /**
     * Same role filters, but matches on the member's own name (Full_NM_LA or ClientName) instead
     * of the group head name.
     */
    public Cursor getGroupMembers2(final String clientName) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectQuery = "";
        // Bound query arguments; a null value is matched as the text 'null'
        String[] nameArgs = {String.valueOf(clientName)};
        String[] nameAndIdxArgs = {String.valueOf(clientName), String.valueOf(selectedIdx)};
        String[] selectionArgs = nameArgs;
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_FULL_NM_LA + " = ? AND " + POLICY_MASTER_GROUP_ID + " = ?  order by " + POLICY_MASTER_FULL_NM_LA;
                selectionArgs = nameAndIdxArgs;
            } else if (selectedRole.equals("SubBroker")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_FULL_NM_LA + " = ? AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?  order by " + POLICY_MASTER_FULL_NM_LA;
                selectionArgs = nameAndIdxArgs;
            } else if (selectedRole.equals("Branch")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_FULL_NM_LA + " = ? AND " + POLICY_MASTER_BI + " = ?  order by " + POLICY_MASTER_FULL_NM_LA;
                selectionArgs = nameAndIdxArgs;
            } else if (selectedRole.equals("RM")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_FULL_NM_LA + " = ? AND " + POLICY_MASTER_RI + " = ?  order by " + POLICY_MASTER_FULL_NM_LA;
                selectionArgs = nameAndIdxArgs;
            } else if (selectedRole.equals("RE")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_FULL_NM_LA + " = ? AND " + POLICY_MASTER_RE_NEW + " = ?  order by " + POLICY_MASTER_FULL_NM_LA;
                selectionArgs = nameAndIdxArgs;
            } else if (selectedRole.equals("SE")) {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_FULL_NM_LA + " = ? AND " + POLICY_MASTER_SI + " = ?  order by " + POLICY_MASTER_FULL_NM_LA;
                selectionArgs = nameAndIdxArgs;
            } else {
                selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_FULL_NM_LA + " = ?  order by " + POLICY_MASTER_FULL_NM_LA;
            }
        } else {
            // Logs the role on every non-GI lookup by name.
            Log.d("ADTAG", "Selected Role : " + selectedRole);
            if (selectedRole.equals("Client")) {
                selectQuery = "SELECT * FROM " + "LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_CLIENT_NAME + " = ? AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?  order by " + LIFE_POLICY_MASTER_CLIENT_NAME;
                selectionArgs = nameAndIdxArgs;
            } else {
                selectQuery = "SELECT * FROM " + "LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_CLIENT_NAME + " = ?  order by " + LIFE_POLICY_MASTER_CLIENT_NAME;
            }
        }
        return sqLiteDatabase.rawQuery(selectQuery, selectionArgs);
    }

    /**
     * Only Status '0' rows are returned, the opposite of the group queries above. policyType must
     * be non-null because it is trimmed. Any type other than "Health Insurance" also drops rows
     * whose SaAmt is not above 0.
     */
    public Cursor getSubDetails(final String groupHeadIndex, String policyType) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectQuery = "";
        Log.d("ADTAG234", "Policy Type : " + policyType);
        // The trim lets "Health Insurance " with trailing spaces still take the health branch.
        if (!policyType.trim().equals("Health Insurance")) {
            selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '0' AND " + POLICY_MASTER_GI_MUST_INDEX + " = ? AND " + POLICY_MASTER_SA_AMT + "> 0  order by " + POLICY_MASTER_GI_MUST_INDEX;
        } else {
            selectQuery = "SELECT * FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = '0' AND " + POLICY_MASTER_GI_MUST_INDEX + " = ? order by " + POLICY_MASTER_GI_MUST_INDEX;
        }
        return sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(groupHeadIndex)});
    }

    public Cursor checkUserInformation() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + "UserInformation";
        return sqLiteDatabase.rawQuery(selectQuery, null);
    }

    public Cursor checkEndDate() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectQuery = "SELECT end_date FROM " + "UserInformation";
        return sqLiteDatabase.rawQuery(selectQuery, null);
    }

    public Cursor getkMaxUserId() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // On an empty table this still returns one row, with a NULL ID, so callers must check for
        // null rather than for an empty cursor.
        String selectQuery = "SELECT MAX(_id) ID FROM " + "UserInformation";
        return sqLiteDatabase.rawQuery(selectQuery, null);
    }


    public Cursor getMaxUserInformation(final int userId) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // _ID and _id name the same column because SQLite column names are case-insensitive.
        // userId is an int, so splicing it into the text cannot alter the query.
        String selectQuery = "SELECT * FROM " + "UserInformation" + " WHERE " + "_ID" + " = " + userId;
        return sqLiteDatabase.rawQuery(selectQuery, null);
    }

    /**
     * insert returns the new row id, or -1 when the row could not be written.
     */
    public long insertUserInformation(final String name, final String city, final String phoneNumber, final String emailId, final String deviceId, final String startDate, final String endDate, final String registrationKey) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Defining Content values
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("city", city);
        contentValues.put("phone_number", phoneNumber);
        contentValues.put("email_id", emailId);
        contentValues.put("device_id", deviceId);
        contentValues.put("start_date", startDate);
        contentValues.put("end_date", endDate);
        contentValues.put("registration_key", registrationKey);
        // Inserting to database
        long inserted = sqLiteDatabase.insert("UserInformation", null, contentValues);
        return inserted;
    }


    public long insertClientMaster(String clientIdx, String clientName, String mobileNo, String Email) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Defining Content values
        ContentValues contentValues = new ContentValues();
        contentValues.put(CLIENT_DETAILS_CLIENT_INDEX, clientIdx);
        contentValues.put(CLIENT_DETAILS_CLIENT_NAME, clientName);
        contentValues.put(CLIENT_DETAILS_MOBILE_NO, mobileNo);
        contentValues.put(CLIENT_DETAILS_EMAIL, Email);
        // Inserting to database
        long inserted = sqLiteDatabase.insert("ClientDetails", null, contentValues);
        return inserted;
    }

    /**
     * A null where clause deletes every row in ClientDetails.
     */
    public void deleteClientMasterDetails() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        sqLiteDatabase.delete("ClientDetails", null, null);
    }

    public Cursor getClientDetails() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + "ClientDetails";
        return sqLiteDatabase.rawQuery(selectQuery, null);
    }

    public long insertUserInformation2(String name, String city, String phoneNumber, String emailId, String deviceId, String startDate, String endDate, String registrationKey) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Defining Content values
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("city", city);
        contentValues.put("phone_number", phoneNumber);
        contentValues.put("email_id", emailId);
        contentValues.put("device_id", deviceId);
        contentValues.put("start_date", startDate);
        contentValues.put("end_date", endDate);
        contentValues.put("registration_key", registrationKey);
        // Inserting to database
        long inserted = sqLiteDatabase.insert("UserInformation", null, contentValues);
        return inserted;
    }

    public Cursor getMaximumUserId() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Same query as getkMaxUserId; the same NULL result applies to an empty table.
        String selectQuery = "SELECT MAX(_id) ID FROM " + "UserInformation";
        return sqLiteDatabase.rawQuery(selectQuery, null);
    }

    public Cursor getUserAvailableOrNot() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + "UserInformation";
        return sqLiteDatabase.rawQuery(selectQuery, null);
    }

    public Cursor getUserDetails(final String userId) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + "UserInformation" + " WHERE " + "_id" + " = ?";
        return sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(userId)});
    }

    public long updateUserInformation(String endDate) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Defining Content values
        ContentValues contentValues = new ContentValues();
        contentValues.put("end_date", endDate);
        // Updating database
        long inserted = sqLiteDatabase.update("UserInformation", contentValues, null, null);
        return inserted;
    }

    public long updateUserInformation(String name, String city, String phoneNumber, String emailId) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Defining Content values
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("city", city);
        contentValues.put("phone_number", phoneNumber);
        contentValues.put("email_id", emailId);
        // Updating database
        long inserted = sqLiteDatabase.update("UserInformation", contentValues, null, null);
        return inserted;
    }

    public long updateUserInformation2(String name, String city, String phoneNumber, String emailId, String deviceId, String startDate, String endDate, String registrationKey) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Defining Content values
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("city", city);
        contentValues.put("phone_number", phoneNumber);
        contentValues.put("email_id", emailId);
        contentValues.put("device_id", deviceId);
        contentValues.put("start_date", startDate);
        contentValues.put("end_date", endDate);
        contentValues.put("registration_key", registrationKey);
        // Updating database
        long inserted = sqLiteDatabase.update("UserInformation", contentValues, null, null);
        return inserted;
    }

    public long insertWhatsNew(String whatsNewIndex, String name, String releaseDate, String whatsNewMessage, String versionId, String updateDate) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Defining Content values
        ContentValues contentValues = new ContentValues();
        contentValues.put("WhatsNewIndex", whatsNewIndex);
        contentValues.put("Name", name);
        contentValues.put("ReleaseDate", releaseDate);
        contentValues.put("Changes", whatsNewMessage);
        contentValues.put("VersionID", versionId);
        // A missing date, or the literal text "null" or "NULL", is stored as a fixed early
        // timestamp. The || check runs first, so equals is never called on null. In the yyyy-MM-dd
        // HH:mm:ss text form, "1950-01-01 12:00:00" sorts below any later date, so
        // getLastMaxDateOfWhatsNew still picks a real date when one exists.
        if (updateDate == null || updateDate.equals("") | updateDate.equals("null") | updateDate.equals("NULL")) {
            contentValues.put("UpdateDateTime", "1950-01-01 12:00:00");
        } else {
            contentValues.put("UpdateDateTime", updateDate);
        }
        // Inserting to database
        long inserted = sqLiteDatabase.insert("WhatsNew", null, contentValues);
        return inserted;
    }

    public long insertAllWhISH(String imageIds, String templateType, String name, String updateDate) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Defining Content values
        ContentValues contentValues = new ContentValues();
        contentValues.put("UniqueIndex", imageIds);
        // name and templateType must be non-null because both are trimmed. Trimming stores the
        // same template under one key regardless of surrounding spaces.
        contentValues.put("Template", name.trim());
        contentValues.put("TemplateType", templateType.trim());
        // Same fallback timestamp rule as insertWhatsNew.
        if (updateDate == null || updateDate.equals("") | updateDate.equals("null") | updateDate.equals("NULL")) {
            contentValues.put("UpdateDateTime", "1950-01-01 12:00:00");
        } else {
            contentValues.put("UpdateDateTime", updateDate);
        }
        // Inserting to database
        long inserted = sqLiteDatabase.insert("Wishes", null, contentValues);
        return inserted;
    }

    /**
     * Matches the row by UniqueIndex and writes the same value back into it. It returns the number
     * of rows updated, so 0 means no Wishes row had that index and nothing was inserted.
     */
    public long updateWhISH(String imageIds, String templateType, String name, String updateDate) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Defining Content values
        ContentValues contentValues = new ContentValues();
        contentValues.put("UniqueIndex", imageIds);
        contentValues.put("Template", name.trim());
        contentValues.put("TemplateType", templateType.trim());
        // Same fallback timestamp rule as insertWhatsNew.
        if (updateDate == null || updateDate.equals("") | updateDate.equals("null") | updateDate.equals("NULL")) {
            contentValues.put("UpdateDateTime", "1950-01-01 12:00:00");
        } else {
            contentValues.put("UpdateDateTime", updateDate);
        }
        // Updating database
        long inserted = sqLiteDatabase.update("Wishes", contentValues, "UniqueIndex" + " = ?", new String[]{String.valueOf(imageIds)});
        return inserted;
    }


    public Cursor getWhatsNew() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Returns at most the five entries with the highest WhatsNewIndex, newest first.
        String selectQuery = "SELECT * FROM " + "WhatsNew" + " ORDER BY " + "WhatsNewIndex" + " DESC LIMIT 5";
        return sqLiteDatabase.rawQuery(selectQuery, null);
    }

    public Cursor getBirthDayWishes() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // VariableDeclare.WISHES is spliced between single quotes, so it must not contain a quote
        // character.
        String selectQuery = "SELECT * FROM " + "Wishes" + " WHERE " + "TemplateType" + " = '" + VariableDeclare.WISHES + "' ORDER BY " + "UniqueIndex";
        return sqLiteDatabase.rawQuery(selectQuery, null);
    }

    public Cursor checkWhatsNewIsAvailableOrNot() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + "WhatsNew";
        return sqLiteDatabase.rawQuery(selectQuery, null);
    }

    public Cursor checkWISHAvailableOrNot() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Uses the same TemplateType filter as getBirthDayWishes; an empty cursor means no
        // template of that type is stored.
        String selectQuery = "SELECT * FROM " + "Wishes" + " WHERE " + "TemplateType" + " = '" + VariableDeclare.WISHES + "'";
        return sqLiteDatabase.rawQuery(selectQuery, null);
    }


    public Cursor getLastIndexOfWhatsNew() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // On an empty table this yields one row with a NULL ID, not zero rows.
        String selectQuery = "SELECT MAX(" + "WhatsNewIndex" + ") ID FROM " + "WhatsNew";
        return sqLiteDatabase.rawQuery(selectQuery, null);
    }


    public Cursor getLastIndexOfWISHNew() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectQuery = "SELECT MAX(" + "UniqueIndex" + ") ID FROM " + "Wishes";
        // Takes the MAX over all templates, not just those of type VariableDeclare.WISHES. On an
        // empty table the ID is NULL.
        return sqLiteDatabase.rawQuery(selectQuery, null);
    }

    public Cursor checkWhatsNewAvailableOrNot() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + "WhatsNew";
        return sqLiteDatabase.rawQuery(selectQuery, null);
    }

    public Cursor getLastMaxDateOfWhatsNew() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Rows stored without a date hold the fallback timestamp, so DT comes back as "1950-01-01
        // 12:00:00" only when no dated entry exists. An empty table gives NULL.
        String selectQuery = "SELECT MAX(" + "UpdateDateTime" + ") DT FROM " + "WhatsNew";
        return sqLiteDatabase.rawQuery(selectQuery, null);
    }

}
