package vj.balaji.insurance.DatabaseHelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

/**
 * Holds the column names of the LifePolicyMaster and PolicyMaster tables along with their insert
 * and query helpers. Queries are built by joining these constants into SQL text, so each value
 * must match its table column exactly.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    public static String LIFE_POLICY_MASTER_ANNUAL_PREMIUM = "Annual_Premium";
    public static String LIFE_POLICY_MASTER_CLIENT_INDEX = "ClientleIndex";
    public static String LIFE_POLICY_MASTER_CLIENT_INFO_INDEX = "ClientInfoIndex";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    public static String LIFE_POLICY_MASTER_COMPANY_INDEX = "CompanyIndex";
    public static String LIFE_POLICY_MASTER_COMPANY_NAME = "CompanyName";
    public static String LIFE_POLICY_MASTER_DOB_LA = "DOB_LA";
    public static String LIFE_POLICY_MASTER_GRACE_PERIOD_ENDS_ON = "Grace_Period_Ends_On";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";
    public static String LIFE_POLICY_MASTER_GROUP_NAME = "GroupName";
    public static String LIFE_POLICY_MASTER_MOBILE_NO = "MobileNo";
    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date";
    public static String LIFE_POLICY_MASTER_PAYMENT_MODE = "Payment_Mode";
    public static String LIFE_POLICY_MASTER_POLICY_NO = "Policy_No";
    public static String LIFE_POLICY_MASTER_PPT = "PPT";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_PRODUCT_INDEX = "ProductIndex";
    public static String LIFE_POLICY_MASTER_PRODUCT_NAME = "ProductName";
    public static String LIFE_POLICY_MASTER_QUOTED_PREMIUM = "Quoted_Premium";
    public static String LIFE_POLICY_MASTER_STATUS = "Status";
    public static String LIFE_POLICY_MASTER_SUM_ASSURED = "Sum_Assured";
    public static String LIFE_POLICY_MASTER_TERM = "Term";
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_BN = "BN";
    public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_SEN = "SEN";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";

    /**
     * selectedRole and selectedIdx are read only by getCustomerName; selectedIdx is bound as the
     * id parameter in the role branches and is ignored for any other role.
     */
    String selectedRole;
    String selectedIdx;

    //region-----------------------------INSERT Data------------------------------------------------

    public long insertPolicyMasterForLife(String clientIndex,
                                          String groupIndex,
                                          String clientInfoIndex,
                                          String clientName,
                                          String groupName,
                                          String productIndex,
                                          String productName,
                                          String companyIndex,
                                          String companyName,
                                          String dobLa,
                                          String policyNo,
                                          String premiumDueDate,
                                          String gracePeriodEndsOn,
                                          String originalCommDate,
                                          String status,
                                          String sumAssured,
                                          String quotedPremium,
                                          String annualPremium,
                                          String paymentMode,
                                          String term,
                                          String ppt,
                                          String mobileNo) {
        // Writes one row to LifePolicyMaster. Text fields fall back to an empty string and numeric
        // fields to 0.0 when missing, so every listed column gets a value except the group name,
        // which is left out when it is missing.
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();

        // Every argument must be non-null, because equals is called on it before any check and a
        // null throws NullPointerException. Only the exact texts "", "null" and "NULL" count as
        // missing and are stored as an empty string; "Null" or a blank " " are stored as given.
        if (mobileNo.equals(null) | mobileNo.equals("") | mobileNo.equals("null") | mobileNo.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_MOBILE_NO, "");
        } else {
            values.put(LIFE_POLICY_MASTER_MOBILE_NO, mobileNo);
        }

        if (clientName.equals(null) | clientName.equals("") | clientName.equals("null") | clientName.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_CLIENT_NAME, "");
        } else {
            values.put(LIFE_POLICY_MASTER_CLIENT_NAME, clientName);
        }

        // An empty group name fills the sub type column instead of the group name column
        if (groupName.equals(null) | groupName.equals("") | groupName.equals("null") | groupName.equals("NULL")) {
            values.put(POLICY_MASTER_GIS_SUB_TYPE, "");
        } else {
            values.put(LIFE_POLICY_MASTER_GROUP_NAME, groupName);
        }

        if (productName.equals(null) | productName.equals("") | productName.equals("null") | productName.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_PRODUCT_NAME, "");
        } else {
            values.put(LIFE_POLICY_MASTER_PRODUCT_NAME, productName);
        }

        if (companyName.equals(null) | companyName.equals("") | companyName.equals("null") | companyName.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_COMPANY_NAME, "");
        } else {
            values.put(LIFE_POLICY_MASTER_COMPANY_NAME, companyName);
        }

        if (dobLa.equals(null) | dobLa.equals("") | dobLa.equals("null") | dobLa.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_DOB_LA, "");
        } else {
            values.put(LIFE_POLICY_MASTER_DOB_LA, dobLa);
        }

        if (policyNo.equals(null) | policyNo.equals("") | policyNo.equals("null") | policyNo.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_POLICY_NO, "");
        } else {
            values.put(LIFE_POLICY_MASTER_POLICY_NO, policyNo);
        }

        if (premiumDueDate.equals(null) | premiumDueDate.equals("") | premiumDueDate.equals("null") | premiumDueDate.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, "");
        } else {
            values.put(LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, premiumDueDate);
        }

        if (gracePeriodEndsOn.equals(null) | gracePeriodEndsOn.equals("") | gracePeriodEndsOn.equals("null") | gracePeriodEndsOn.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_GRACE_PERIOD_ENDS_ON, "");
        } else {
            values.put(LIFE_POLICY_MASTER_GRACE_PERIOD_ENDS_ON, gracePeriodEndsOn);
        }

        if (originalCommDate.equals(null) | originalCommDate.equals("") | originalCommDate.equals("null") | originalCommDate.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, "");
        } else {
            values.put(LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, originalCommDate);
        }

        if (status.equals(null) | status.equals("") | status.equals("null") | status.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_STATUS, "");
        } else {
            values.put(LIFE_POLICY_MASTER_STATUS, status);
        }

        if (paymentMode.equals(null) | paymentMode.equals("") | paymentMode.equals("null") | paymentMode.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_PAYMENT_MODE, "");
        } else {
            values.put(LIFE_POLICY_MASTER_PAYMENT_MODE, paymentMode);
        }

        if (sumAssured.equals(null) | sumAssured.equals("") | sumAssured.equals("null") | sumAssured.equals("NULL")) {
            // A missing number is stored as 0.0. Any other text that is not a valid number, such
            // as "12a" or "1,000", makes Double.parseDouble throw NumberFormatException, and since
            // the insert runs only after every field is parsed, no row is written in that case.
            values.put(LIFE_POLICY_MASTER_SUM_ASSURED, Double.parseDouble("0"));
        } else {
            values.put(LIFE_POLICY_MASTER_SUM_ASSURED, Double.parseDouble(sumAssured));
        }

        if (clientIndex.equals(null) | clientIndex.equals("") | clientIndex.equals("null") | clientIndex.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_CLIENT_INDEX, Double.parseDouble("0"));
        } else {
            // Indexes are stored as Double values too, so "42" goes into the row as 42.0.
            values.put(LIFE_POLICY_MASTER_CLIENT_INDEX, Double.parseDouble(clientIndex));
        }

        if (groupIndex.equals(null) | groupIndex.equals("") | groupIndex.equals("null") | groupIndex.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_GROUP_INDEX, Double.parseDouble("0"));
        } else {
            values.put(LIFE_POLICY_MASTER_GROUP_INDEX, Double.parseDouble(groupIndex));
        }

        if (clientInfoIndex.equals(null) | clientInfoIndex.equals("") | clientInfoIndex.equals("null") | clientInfoIndex.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_CLIENT_INFO_INDEX, Double.parseDouble("0"));
        } else {
            values.put(LIFE_POLICY_MASTER_CLIENT_INFO_INDEX, Double.parseDouble(clientInfoIndex));
        }

        if (productIndex.equals(null) | productIndex.equals("") | productIndex.equals("null") | productIndex.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_PRODUCT_INDEX, Double.parseDouble("0"));
        } else {
            values.put(LIFE_POLICY_MASTER_PRODUCT_INDEX, Double.parseDouble(productIndex));
        }

        if (companyIndex.equals(null) | companyIndex.equals("") | companyIndex.equals("null") | companyIndex.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_COMPANY_INDEX, Double.parseDouble("0"));
        } else {
            values.put(LIFE_POLICY_MASTER_COMPANY_INDEX, Double.parseDouble(companyIndex));
        }

        if (quotedPremium.equals(null) | quotedPremium.equals("") | quotedPremium.equals("null") | quotedPremium.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_QUOTED_PREMIUM, Double.parseDouble("0"));
        } else {
            values.put(LIFE_POLICY_MASTER_QUOTED_PREMIUM, Double.parseDouble(quotedPremium));
        }

        if (annualPremium.equals(null) | annualPremium.equals("") | annualPremium.equals("null") | annualPremium.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_ANNUAL_PREMIUM, Double.parseDouble("0"));
        } else {
            values.put(LIFE_POLICY_MASTER_ANNUAL_PREMIUM, Double.parseDouble(annualPremium));
        }

        if (term.equals(null) | term.equals("") | term.equals("null") | term.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_TERM, Double.parseDouble("0"));
        } else {
            values.put(LIFE_POLICY_MASTER_TERM, Double.parseDouble(term));
        }

        if (ppt.equals(null) | ppt.equals("") | ppt.equals("null") | ppt.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_PPT, Double.parseDouble("0"));
        } else {
            values.put(LIFE_POLICY_MASTER_PPT, Double.parseDouble(ppt));
        }

        // insert returns the new row id, or -1 if SQLite rejects the row; the value is passed
        // straight back, so callers must check for -1 themselves.
        long success = db.insert("LifePolicyMaster", null, values);

        return success;
    }
    //endregion End Of INSERT Policy Master

//region-----------------------------Get Data---------------------------------------------------------

    /**
     * Get all rows of the policy master table
     *
     * @return {@link Cursor} over PolicyMaster
     */
    public Cursor getTotalPolicyMaster() {
        SQLiteDatabase db = this.getReadableDatabase();
        final String SELECT_NEWBUSINESS = "SELECT * FROM PolicyMaster";

        // The returned cursor covers every row and column of PolicyMaster; the caller owns it and
        // must close it.
        Cursor cursor_newbusiness = db.rawQuery(SELECT_NEWBUSINESS, null);
        return cursor_newbusiness;
    }

    /**
     * Names from the general insurance policy master, filtered by the selected role and index.
     * customerType 1 groups by agency name (branch name for Admin), 3 by SEN, others by BA name.
     * Returns null for any other insurance type.
     */
    public Cursor getCustomerName(int customerType, String edtSearchSentence) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The insurance type is read from shared static state on every call and compared
        // case-sensitively, so "gi" gets the null result.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            Cursor cursor;
            // Each role below compares selectedIdx with its own column: Client with GI, SubBroker
            // with SBI, Branch with BI, RM with RI, RE with RENew and SE with SI. Any other role,
            // Admin included, reaches the last branch, which applies no id filter at all.
            // selectedRole must be set before this call, since equals is called on it directly and
            // a null role throws NullPointerException.
            if (selectedRole.equals("Client")) {
                if (!edtSearchSentence.equals("") && !edtSearchSentence.equals(null)) {
                    // In the six role branches only customerType 1 is treated specially; every
                    // other value, 3 included, filters and groups by BA name.
                    if (customerType == 1) {
                        // The search text is wrapped in % on both sides, so a match anywhere in
                        // the name counts, for example "abc" matches "xabcy". SQLite LIKE ignores
                        // case for ASCII letters by default, and a % or _ typed by the user acts
                        // as a wildcard too.
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_AGENCY_NAME + " LIKE ? AND " + POLICY_MASTER_GROUP_ID + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{"%" + edtSearchSentence + "%", selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE ?  AND " + POLICY_MASTER_GROUP_ID + " = ? GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{"%" + edtSearchSentence + "%", selectedIdx});
                    }
                } else {
                    if (customerType == 1) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_GROUP_ID + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_GROUP_ID + " = ?  GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{selectedIdx});
                    }
                }
            } else if (selectedRole.equals("SubBroker")) {
                if (!edtSearchSentence.equals("") && !edtSearchSentence.equals(null)) {
                    if (customerType == 1) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_AGENCY_NAME + " LIKE ? AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{"%" + edtSearchSentence + "%", selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE ?  AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{"%" + edtSearchSentence + "%", selectedIdx});
                    }
                } else {
                    if (customerType == 1) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_SUB_BROKER_ID + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_SUB_BROKER_ID + " = ?  GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{selectedIdx});
                    }
                }
            } else if (selectedRole.equals("Branch")) {
                if (!edtSearchSentence.equals("") && !edtSearchSentence.equals(null)) {
                    if (customerType == 1) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_AGENCY_NAME + " LIKE ? AND " + POLICY_MASTER_BI + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{"%" + edtSearchSentence + "%", selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE ?  AND " + POLICY_MASTER_BI + " = ? GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{"%" + edtSearchSentence + "%", selectedIdx});
                    }
                } else {
                    if (customerType == 1) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BI + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BI + " = ?  GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{selectedIdx});

                    }
                }
            } else if (selectedRole.equals("RM")) {
                if (!edtSearchSentence.equals("") && !edtSearchSentence.equals(null)) {
                    if (customerType == 1) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_AGENCY_NAME + " LIKE ? AND " + POLICY_MASTER_RI + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{"%" + edtSearchSentence + "%", selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE ?  AND " + POLICY_MASTER_RI + " = ? GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{"%" + edtSearchSentence + "%", selectedIdx});
                    }
                } else {
                    if (customerType == 1) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_RI + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_RI + " = ?  GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{selectedIdx});

                    }
                }
            } else if (selectedRole.equals("RE")) {
                if (!edtSearchSentence.equals("") && !edtSearchSentence.equals(null)) {
                    if (customerType == 1) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_AGENCY_NAME + " LIKE ? AND " + POLICY_MASTER_RE_NEW + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{"%" + edtSearchSentence + "%", selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE ?  AND " + POLICY_MASTER_RE_NEW + " = ? GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{"%" + edtSearchSentence + "%", selectedIdx});
                    }
                } else {
                    if (customerType == 1) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_RE_NEW + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_RE_NEW + " = ?  GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{selectedIdx});

                    }
                }
            } else if (selectedRole.equals("SE")) {
                if (!edtSearchSentence.equals("") && !edtSearchSentence.equals(null)) {
                    if (customerType == 1) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_AGENCY_NAME + " LIKE ? AND " + POLICY_MASTER_SI + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{"%" + edtSearchSentence + "%", selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE ?  AND " + POLICY_MASTER_SI + " = ? GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{"%" + edtSearchSentence + "%", selectedIdx});
                    }
                } else {
                    if (customerType == 1) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_SI + " = ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{selectedIdx});
                    } else {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_SI + " = ?  GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{selectedIdx});

                    }
                }
            } else {
                Log.d("ADADADTAG", "itvRenewalListName : " + customerType);
                Log.d("ADADADTAG", "selectedRole : " + selectedRole);
                Log.d("ADADADTAG", "selectedIdx : " + selectedIdx);
                // Empty search text means no name filter in any branch. edtSearchSentence must not
                // be null, because equals is called on it first.
                if (!edtSearchSentence.equals("") && !edtSearchSentence.equals(null)) {
                    if (customerType == 1) {
                        if (selectedRole.equals("Admin")) {
                            // For Admin, type 1 searches and groups on the BN column instead of
                            // the agency name.
                            cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BN + " LIKE ? GROUP BY " + POLICY_MASTER_BN, new String[]{"%" + edtSearchSentence + "%"});
                        } else {
                            cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_AGENCY_NAME + " LIKE ? GROUP BY " + POLICY_MASTER_AGENCY_NAME, new String[]{"%" + edtSearchSentence + "%"});
                        }
                    } else if (customerType == 3) {
                        // Type 3 is handled only on this fallback path, where it searches and
                        // groups on the SEN column.
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_SEN + " LIKE ? GROUP BY " + POLICY_MASTER_SEN, new String[]{"%" + edtSearchSentence + "%"});
                    } else {
                        // The logged text only shows the query for reading; the query itself binds
                        // the search text as a parameter, so quotes typed by the user do not
                        // change the SQL.
                        Log.d("TAGADAD", "Name : " + "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE '%" + edtSearchSentence + "%' GROUP BY " + POLICY_MASTER_BA_NAME);
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_BA_NAME + " LIKE ? GROUP BY " + POLICY_MASTER_BA_NAME, new String[]{"%" + edtSearchSentence + "%"});
                    }

                } else {
                    // Without search text, a non-Admin type 1 groups by BA name, while with search
                    // text the same type filters and groups by agency name.
                    if (customerType == 1) {
                        if (selectedRole.equals("Admin")) {
                            // GROUP BY with SELECT * returns one row per distinct grouped value,
                            // and SQLite fills the other columns from one row of that group, so
                            // those columns are not tied to any particular policy. The same holds
                            // for every grouped query in this method.
                            cursor = db.rawQuery("SELECT DISTINCT * FROM PolicyMaster GROUP BY " + POLICY_MASTER_BN, null);
                        } else {
                            cursor = db.rawQuery("SELECT * FROM PolicyMaster GROUP BY " + POLICY_MASTER_BA_NAME, null);
                        }
                    } else if (customerType == 3) {
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster GROUP BY " + POLICY_MASTER_SEN, null);
                    } else {
                        Log.d("TAGADAD", "Name : " + "SELECT * FROM PolicyMaster GROUP BY " + POLICY_MASTER_BA_NAME);
                        cursor = db.rawQuery("SELECT * FROM PolicyMaster GROUP BY " + POLICY_MASTER_BA_NAME, null);

                    }
                }
            }
            return cursor;
        } else {
            return null;
        }

    }

//endregion
}
