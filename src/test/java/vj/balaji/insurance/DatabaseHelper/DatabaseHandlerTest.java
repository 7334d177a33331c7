/*
 * Tests DatabaseHandler against Robolectric's SQLite database. Each test writes a role and an id
 * into the preferences with handlerFor(), builds rows as 56-element String arrays for
 * insertPolicyMaster, inserts them, and reads them back by name with names() or by column. The
 * named constants pick which argument positions a test sets, and every other position keeps the
 * value policy() filled in. A test switches role by rewriting the preferences and creating a new
 * handler.
 */
package vj.balaji.insurance.DatabaseHelper;

import android.content.Context;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * DatabaseHandler on a real (Robolectric) SQLite database: the policy sync's insert
 * and delete, and the role-filtered report queries the screens read.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {
    // Positions of insertPolicyMaster's arguments, in the order HomeScreenActivity passes them.
    private static final int NAME = 0, SUB_TYPE = 3, LOGIN = 6, START = 7, END = 8, PREMIUM = 9,
            AGENCY = 18, BA = 19, AREA = 20, STATUS = 25, SBI = 35, GI = 36, RI = 38, BI = 40,
            BN = 41, RENEW = 42, SI = 44, SEN = 45, RENEWAL_STATUS = 52;

    /**
     * SELECTED_INSURANCE is static, so each test sets it again instead of relying on another
     * test's value.
     */
    @Before
    public void insuranceIsGeneral() {
        VariableDeclare.SELECTED_INSURANCE = "GI";
    }

    @Test
    public void insertPolicyMasterStoresDefaultsForAbsentValues() {
        DatabaseHandler db = handlerFor("Admin", "");
        // Three spellings of an absent value; each pass inserts a row with that value in all 56
        // positions.
        for (String absent : new String[]{"", "null", "NULL"}) {
            // Each of the three inserts must return a positive value.
            assertTrue(insert(db, policy(absent)) > 0);
        }
        // A raw query of the whole table, so no role filter can hide a row.
        Cursor c = db.getReadableDatabase().rawQuery("SELECT * FROM PolicyMaster", null);
        assertEquals(3, c.getCount());
        while (c.moveToNext()) {
            assertEquals("", text(c, DatabaseHandler.POLICY_MASTER_FULL_NM_LA));
            assertEquals("", text(c, DatabaseHandler.POLICY_MASTER_STATUS));
            // Absent values do not all become empty text: both status flags default to "1", the RI
            // and RE_NEW ids to "0", and the premium and group id to 0.0.
            assertEquals("1", text(c, DatabaseHandler.POLICY_MASTER_POLICY_STATUS));
            assertEquals("1", text(c, DatabaseHandler.POLICY_MASTER_RENEWAL_STATUS));
            assertEquals("0", text(c, DatabaseHandler.POLICY_MASTER_RI));
            assertEquals("0", text(c, DatabaseHandler.POLICY_MASTER_RE_NEW));
            assertEquals("", text(c, DatabaseHandler.POLICY_MASTER_SI));
            assertEquals(0.0, number(c, DatabaseHandler.POLICY_MASTER_PREMIUM_AMOUNT), 0);
            assertEquals(0.0, number(c, DatabaseHandler.POLICY_MASTER_GROUP_ID), 0);
            assertEquals("", text(c, DatabaseHandler.POLICY_MASTER_DISCOUNT));
            assertEquals("", text(c, DatabaseHandler.POLICY_MASTER_TOTAL_LIABILITY_PREM));
        }
        c.close();

        // Other casings count as present; amounts are parsed as numbers.
        String[] row = policy("");
        row[NAME] = "Null";
        row[PREMIUM] = "1500";
        insert(db, row);
        // Finds the row by its literal name, which shows "Null" was kept as text, then reads the
        // premium back as a number.
        c = db.getReadableDatabase().rawQuery("SELECT * FROM PolicyMaster WHERE " + DatabaseHandler.POLICY_MASTER_FULL_NM_LA + " = 'Null'", null);
        assertTrue(c.moveToFirst());
        assertEquals(1500.0, number(c, DatabaseHandler.POLICY_MASTER_PREMIUM_AMOUNT), 0);
        c.close();
    }

    @Test
    public void deleteSelectedRecordsGIDeletesByTheRolesOwnColumn() {
        // roles[i] and columns[i] pair each role with the id column its delete filters on; for
        // example, RM goes with RI.
        String[] roles = {"SE", "RE", "RM", "SubBroker", "Branch", "Client"};
        int[] columns = {SI, RENEW, RI, SBI, BI, GI};
        for (int i = 0; i < roles.length; i++) {
            DatabaseHandler db = handlerFor(roles[i], "7");
            // Empties the table, which drops the previous round's "other" row.
            db.deleteAllRecordsGI();
            // All six id columns start at 8, and only the role's own column is then set to 7, so
            // "mine" matches the role's id in that column alone.
            String[] mine = idsRow("mine", "8");
            mine[columns[i]] = "7";
            insert(db, mine);
            // "other" has 8 in every id column and must stay.
            insert(db, idsRow("other", "8"));

            db.deleteSelectedRecordsGI();

            // Only "other" remains, so each role's delete matched "mine" through its own column
            // alone.
            assertEquals(roles[i], Arrays.asList("other"), names(db.getReadableDatabase().rawQuery("SELECT * FROM PolicyMaster", null)));
            db.close();
        }

        // The Client round left its "other" row, with 8 in every id column, in the table.
        DatabaseHandler admin = handlerFor("Admin", "7");
        insert(admin, idsRow("mine", "7"));
        admin.deleteSelectedRecordsGI();
        // The admin delete removes both "mine" and that leftover "other", so for the admin it
        // clears every row whatever the ids.
        assertEquals(0, admin.getReadableDatabase().rawQuery("SELECT * FROM PolicyMaster", null).getCount());
    }

    @Test
    public void getRenewalListFiltersByDateKindAndRole() {
        // As admin, the first two queries see rows of any group id.
        DatabaseHandler admin = handlerFor("Admin", "");
        insert(admin, active("dueOwn", "7", "2023-01-05", "2024-03-10"));
        insert(admin, active("dueOther", "8", "2023-01-06", "2024-03-12"));
        insert(admin, active("loggedOwn", "7", "2024-03-11", "2025-01-01"));
        String[] subDetail = active("subDetail", "7", "2024-03-02", "2024-03-15");
        // Status 0 keeps subDetail out of both lists, even though its login date (2024-03-02) and
        // end date (2024-03-15) fall in March.
        subDetail[STATUS] = "0";
        insert(admin, subDetail);

        // RenewalList picks by end date: dueOwn (03-10) and dueOther (03-12) fall in the range,
        // but loggedOwn (2025-01-01) does not.
        assertEquals(Arrays.asList("dueOwn", "dueOther"), names(admin.getRenewalList("2024-03-01", "2024-03-31", "DueDate", "RenewalList")));
        // BusinessList picks by login date instead, and only loggedOwn was logged in March 2024.
        assertEquals(Arrays.asList("loggedOwn"), names(admin.getRenewalList("2024-03-01", "2024-03-31", "DueDate", "BusinessList")));

        DatabaseHandler client = handlerFor("Client", "7");
        // A client with id 7 sees only rows whose GI is 7, which drops dueOther (8).
        assertEquals(Arrays.asList("dueOwn"), names(client.getRenewalList("2024-03-01", "2024-03-31", "DueDate", "RenewalList")));
        assertEquals(Arrays.asList("loggedOwn"), names(client.getRenewalList("2024-03-01", "2024-03-31", "DueDate", "BusinessList")));
    }

    @Test
    public void renewalListBySmNameMatchesTheSmColumn() {
        DatabaseHandler admin = handlerFor("Admin", "");
        // bySm carries the name only in SEN, and byBranch only in BN.
        String[] bySm = active("bySm", "7", "2023-01-05", "2024-03-10");
        bySm[SEN] = "Asha";
        bySm[BN] = "Main";
        insert(admin, bySm);
        String[] byBranch = active("byBranch", "7", "2023-01-05", "2024-03-10");
        byBranch[SEN] = "Ravi";
        byBranch[BN] = "Asha";
        insert(admin, byBranch);

        // The value is passed with its SQL quotes, and the single result shows "SM Name" filters
        // on SEN, not BN.
        assertEquals(Arrays.asList("bySm"), names(admin.getRenewalList("2024-03-01", "2024-03-31", "GroupWise", "SM Name", "'Asha'", "RenewalList")));
    }

    @Test
    public void areaTotalByAgencyOnLoginDateReturnsThePremiumTheScreenReads() {
        DatabaseHandler admin = handlerFor("Admin", "");
        // The "LoginDate" query tests the login date, 2024-03-05, against the March range.
        String[] row = active("p", "7", "2024-03-05", "2025-03-04");
        row[START] = "2024-03-05";
        row[AGENCY] = "Star";
        row[AREA] = "North";
        row[PREMIUM] = "1500";
        insert(admin, row);

        // The row matches the agency and area passed in, and the total comes back under the
        // POLICY_MASTER_PREMIUM_AMOUNT column name.
        Cursor c = admin.getTotalPremiumOfAgencyName("2024-03-01", "2024-03-31", "LoginDate", "Agency Name", "'Star'", "North", "AreaWise", "Star");
        assertTrue(c.moveToFirst());
        assertEquals(1500.0, number(c, DatabaseHandler.POLICY_MASTER_PREMIUM_AMOUNT), 0);
        c.close();
    }

    @Test
    public void productCheckByAgencyOnDueDateAgreesWithTheProductTotals() {
        DatabaseHandler admin = handlerFor("Admin", "");
        // The end date, 2024-03-10, falls in the "DueDate" range, while the login date is a year
        // earlier.
        String[] row = active("p", "7", "2023-03-05", "2024-03-10");
        row[SUB_TYPE] = "Motor";
        row[AGENCY] = "Star";
        row[BA] = "Ravi";
        row[RENEWAL_STATUS] = "1";
        insert(admin, row);

        // The client sees the row because active() put 7 in GI.
        DatabaseHandler client = handlerFor("Client", "7");
        // The check query finds the one row, and the totals query counts it, so TotalPolicy is
        // "1".
        assertEquals(1, client.CheckSelectedProductSAAndPremium("2024-03-01", "2024-03-31", "DueDate", "Motor", "Agency Name", "'Star'").getCount());
        Cursor totals = client.getSelectedProductSAAndPremium("2024-03-01", "2024-03-31", "DueDate", "Motor", "Agency Name", "'Star'");
        assertTrue(totals.moveToFirst());
        assertEquals("1", text(totals, "TotalPolicy"));
        totals.close();
    }

    /**
     * Uses commit(), which writes synchronously, so both values are stored before the handler is
     * built. The role goes under the literal key "USER_ROLE" in the file that
     * VariableDeclare.USER_ROLE names.
     */
    private static DatabaseHandler handlerFor(String role, String idx) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE).edit().putString("USER_ROLE", role).commit();
        context.getSharedPreferences(VariableDeclare.MAIN_IDX, Context.MODE_PRIVATE).edit().putString(VariableDeclare.MAIN_IDX, idx).commit();
        return new DatabaseHandler(context);
    }

    private static String[] policy(String value) {
        // 56 is the number of insertPolicyMaster's parameters, which insert() passes in order.
        String[] a = new String[56];
        Arrays.fill(a, value);
        return a;
    }

    /**
     * Puts the same id into all six id columns, so a role filter can only tell rows apart by the
     * column a test changes afterwards.
     */
    private static String[] idsRow(String name, String id) {
        String[] a = policy("");
        a[NAME] = name;
        for (int column : new int[]{SI, RENEW, RI, SBI, BI, GI}) {
            a[column] = id;
        }
        return a;
    }

    /**
     * Builds a master row (Status 1) with a GI group id, a login date and an end date; every other
     * position is empty.
     */
    private static String[] active(String name, String groupId, String loginDate, String endDate) {
        String[] a = policy("");
        a[NAME] = name;
        a[GI] = groupId;
        a[LOGIN] = loginDate;
        a[END] = endDate;
        a[STATUS] = "1";
        return a;
    }

    /**
     * Passes a[0] to a[55] by position, so an index constant that is off by one sets the wrong
     * column.
     */
    private static long insert(DatabaseHandler db, String[] a) {
        return db.insertPolicyMaster(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11], a[12], a[13],
                a[14], a[15], a[16], a[17], a[18], a[19], a[20], a[21], a[22], a[23], a[24], a[25], a[26], a[27], a[28],
                a[29], a[30], a[31], a[32], a[33], a[34], a[35], a[36], a[37], a[38], a[39], a[40], a[41], a[42], a[43],
                a[44], a[45], a[46], a[47], a[48], a[49], a[50], a[51], a[52], a[53], a[54], a[55]);
    }

    private static String text(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private static double number(Cursor c, String column) {
        return c.getDouble(c.getColumnIndexOrThrow(column));
    }

    /**
     * Keeps cursor order, which the assertions compare as ordered lists, and closes the cursor.
     */
    private static List<String> names(Cursor c) {
        List<String> names = new ArrayList<>();
        while (c.moveToNext()) {
            names.add(text(c, DatabaseHandler.POLICY_MASTER_FULL_NM_LA));
        }
        c.close();
        return names;
    }
}
