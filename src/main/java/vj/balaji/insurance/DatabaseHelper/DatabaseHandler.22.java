package vj.balaji.insurance.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

// PolicyMaster column-name constants and the query methods that build report and
// availability cursors for motor and health insurance, filtered by the selected role.
public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * Every query concatenates these column names into its SQL. Changing one changes all queries
     * that use it, and the new value must match the PolicyMaster schema.
     */
    public static String POLICY_MASTER_GI_MUST_INDEX    ="GIMustIndex";
    public static String POLICY_MASTER_PREMIUM_AMOUNT   ="PremiumAmt";
    public static String POLICY_MASTER_POLICY_STATUS    ="PolicyStatus";
    public static String POLICY_MASTER_RENEWAL_STATUS   ="PolicyRenewalStatus";
    public static String POLICY_MASTER_PREMIUM_AMOUNT_NEW   ="NPAmt";
    public static String POLICY_MASTER_POLICY_END_DATE   ="PolicyEndDate";
    public static String POLICY_MASTER_STATUS="Status";

    public static String POLICY_MASTER_PREMIUM_AMT   ="PremAmt";
    public static String POLICY_MASTER_OD_PREMIUM   ="ODPremium";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE   ="LoginDate";
    public static String POLICY_MASTER_SUB_BROKER_ID           ="SBI";
    public static String POLICY_MASTER_GIS_SUB_TYPE   ="GISubType";
    public static String POLICY_MASTER_BI   ="BI";
    public static String POLICY_MASTER_RI   ="RI";
    public static String POLICY_MASTER_RE_NEW   ="RENew";
    public static String POLICY_MASTER_SI   ="SI";
    public static String POLICY_MASTER_FULL_NM_LA   ="Full_NM_LA";


    public static String POLICY_MASTER_ID                      ="_id";

    public static String POLICY_MASTER_GROUP_ID                ="GI";

    /**
     * selectedRole and selectedIdx must be set before any query method runs. selectedRole is read
     * with equals(), so a null role throws NullPointerException. selectedIdx is always bound as a
     * parameter and never concatenated into the SQL.
     */
    String selectedRole,selectedIdx;
    /**
     * Returns one row per matching name, sorted by name. insType "Motor" matches GISubType
     * containing Motor; any other value matches Health Insurance. Returns null, not an empty
     * cursor, when SELECTED_INSURANCE is not "GI", so callers must check for null.
     */
    public Cursor getCustomerName(String nMType, String insType) {

        SQLiteDatabase db = this.getReadableDatabase();
        if(insType.equals("Motor"))
        {
            // SELECTED_INSURANCE is static and shared, so its value at call time decides whether a
            // cursor is returned at all.
            if(VariableDeclare.SELECTED_INSURANCE.equals("GI"))
            {
                // Here Client filters on GI and SubBroker on SBI. Every other role, including
                // Branch, RM, RE and SE, gets all matching rows with no id filter.
                if(selectedRole.equals("Client"))
                {
                    // An empty nMType means no name filter. Otherwise it is matched as a
                    // substring, e.g. "ram" is bound as "%ram%". A null nMType throws at the first
                    // equals() call.
                    if(!nMType.equals("")&&!nMType.equals(null))
                    {
                        // Because of GROUP BY on the name, SQLite takes _id from one of the rows
                        // sharing that name. Duplicate names therefore yield a single _id.
                        return db.rawQuery("SELECT Distinct " + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like'%Motor%' and " + POLICY_MASTER_STATUS + " ='1' AND " + POLICY_MASTER_FULL_NM_LA + " like ? AND " + POLICY_MASTER_GROUP_ID + " = ? group by " + POLICY_MASTER_FULL_NM_LA+" ORDER BY "+POLICY_MASTER_FULL_NM_LA, new String[]{"%" + nMType + "%", selectedIdx});
                    }
                    else return db.rawQuery("SELECT Distinct "+POLICY_MASTER_FULL_NM_LA+","+POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like'%Motor%' and "+POLICY_MASTER_STATUS+" ='1' AND "+POLICY_MASTER_GROUP_ID+" = ? group by " + POLICY_MASTER_FULL_NM_LA+" ORDER BY "+POLICY_MASTER_FULL_NM_LA, new String[]{selectedIdx});
                }
                else if(selectedRole.equals("SubBroker"))
                {
                    if(!nMType.equals("")&&!nMType.equals(null))
                    {
                        return db.rawQuery("SELECT Distinct "+POLICY_MASTER_FULL_NM_LA+","+POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like'%Motor%' and " + POLICY_MASTER_STATUS + " ='1' AND " + POLICY_MASTER_FULL_NM_LA + " like ? AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? group by " + POLICY_MASTER_FULL_NM_LA+" ORDER BY "+POLICY_MASTER_FULL_NM_LA, new String[]{"%" + nMType + "%", selectedIdx});
                    }
                    else return db.rawQuery("SELECT Distinct "+POLICY_MASTER_FULL_NM_LA+","+POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like'%Motor%' and "+POLICY_MASTER_STATUS+" ='1' AND "+POLICY_MASTER_SUB_BROKER_ID+" = ? group by " + POLICY_MASTER_FULL_NM_LA+" ORDER BY "+POLICY_MASTER_FULL_NM_LA, new String[]{selectedIdx});
                }
                else
                {
                    if(!nMType.equals("")&&!nMType.equals(null))
                    {
                        return db.rawQuery("SELECT Distinct "+POLICY_MASTER_FULL_NM_LA+","+POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like'%Motor%' and " + POLICY_MASTER_STATUS + " ='1' AND " + POLICY_MASTER_FULL_NM_LA + " like ? group by " + POLICY_MASTER_FULL_NM_LA+" ORDER BY "+POLICY_MASTER_FULL_NM_LA, new String[]{"%" + nMType + "%"});
                    }
                    else return db.rawQuery("SELECT Distinct "+POLICY_MASTER_FULL_NM_LA+","+POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like'%Motor%' and "+POLICY_MASTER_STATUS+" ='1' group by " + POLICY_MASTER_FULL_NM_LA+" ORDER BY "+POLICY_MASTER_FULL_NM_LA, null);
                }
            }
            else return null;
        }
        else
        {
            if(VariableDeclare.SELECTED_INSURANCE.equals("GI"))
            {
                if(selectedRole.equals("Client"))
                {
                    if(!nMType.equals("")&&!nMType.equals(null))
                    {
                        return db.rawQuery("SELECT Distinct "+POLICY_MASTER_FULL_NM_LA+","+POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like'%Health Insurance%' and "+POLICY_MASTER_STATUS+" ='1' AND "+POLICY_MASTER_FULL_NM_LA+" like ? AND "+POLICY_MASTER_GROUP_ID+" = ? group by " + POLICY_MASTER_FULL_NM_LA+" ORDER BY "+POLICY_MASTER_FULL_NM_LA, new String[]{"%" + nMType + "%", selectedIdx});
                    }
                    else  return db.rawQuery("SELECT Distinct "+POLICY_MASTER_FULL_NM_LA+","+POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like'%Health Insurance%' and "+POLICY_MASTER_STATUS+" ='1' AND "+POLICY_MASTER_GROUP_ID+" = ? group by " + POLICY_MASTER_FULL_NM_LA+" ORDER BY "+POLICY_MASTER_FULL_NM_LA, new String[]{selectedIdx});
                }
                else  if(selectedRole.equals("SubBroker"))
                {
                    if(!nMType.equals("")&&!nMType.equals(null))
                    {
                        return db.rawQuery("SELECT Distinct "+POLICY_MASTER_FULL_NM_LA+","+POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like'%Health Insurance%' and "+POLICY_MASTER_STATUS+" ='1' AND "+POLICY_MASTER_FULL_NM_LA+" like ? AND "+POLICY_MASTER_SUB_BROKER_ID+" = ? group by " + POLICY_MASTER_FULL_NM_LA+" ORDER BY "+POLICY_MASTER_FULL_NM_LA, new String[]{"%" + nMType + "%", selectedIdx});
                    }
                    else  return db.rawQuery("SELECT Distinct "+POLICY_MASTER_FULL_NM_LA+","+POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like'%Health Insurance%' and "+POLICY_MASTER_STATUS+" ='1' AND "+POLICY_MASTER_SUB_BROKER_ID+" = ? group by " + POLICY_MASTER_FULL_NM_LA+" ORDER BY "+POLICY_MASTER_FULL_NM_LA, new String[]{selectedIdx});
                }
                else
                {
                    if(!nMType.equals("")&&!nMType.equals(null))
                    {
                        return db.rawQuery("SELECT Distinct "+POLICY_MASTER_FULL_NM_LA+","+POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like'%Health Insurance%' and "+POLICY_MASTER_STATUS+" ='1' AND "+POLICY_MASTER_FULL_NM_LA+" like ? group by " + POLICY_MASTER_FULL_NM_LA+" ORDER BY "+POLICY_MASTER_FULL_NM_LA, new String[]{"%" + nMType + "%"});
                    }
                    else  return db.rawQuery("SELECT Distinct "+POLICY_MASTER_FULL_NM_LA+","+POLICY_MASTER_ID + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like'%Health Insurance%' and "+POLICY_MASTER_STATUS+" ='1' group by " + POLICY_MASTER_FULL_NM_LA+" ORDER BY "+POLICY_MASTER_FULL_NM_LA, null);
                }
            }
            else return null;
        }

    }
    /**
     * Business logged between the two dates, filtered by LoginDate. BETWEEN includes both ends,
     * and the bounds are compared against the stored values as they are, so they must be in the
     * same format as LoginDate.
     */
    public Cursor getTotalBusiness(String fromDate,String toDate)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        // These six roles are exactly the ones getSelectedId maps, so the concatenated column is
        // never empty here. A new role has to be added in both places, or it falls through to the
        // unfiltered query.
        if(selectedRole.equals("Client")||selectedRole.equals("SubBroker")||selectedRole.equals("Branch")||selectedRole.equals("RM")||selectedRole.equals("RE")||selectedRole.equals("SE"))
        {

            // STATUS matches the Status column because SQLite identifiers are case-insensitive.
            // AMT adds the two sums, e.g. rows (1000, 200) and (500, 0) give AMT 1700 and TotalNOP
            // 2. With no matching rows, one row still comes back with TotalNOP 0 and AMT NULL,
            // since NULL plus anything is NULL.
            return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMT + ")+SUM(" + POLICY_MASTER_OD_PREMIUM + ") AMT,count(*) TotalNOP FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + getSelectedId() + " = ? AND  STATUS='1'", new String[]{fromDate, toDate, selectedIdx});
        }
        else
        {
            return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMT + ")+SUM(" + POLICY_MASTER_OD_PREMIUM + ") AMT,count(*) TotalNOP FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND  STATUS='1'", new String[]{fromDate, toDate});
        }
    }
    /**
     * Same totals as getTotalBusiness, but the date range applies to PolicyEndDate instead of
     * LoginDate.
     */
    public Cursor getMonthlyRenewal(String fromDate,String toDate)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        if(selectedRole.equals("Client")||selectedRole.equals("SubBroker")||selectedRole.equals("Branch")||selectedRole.equals("RM")||selectedRole.equals("RE")||selectedRole.equals("SE"))
        {

            return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMT + ")+SUM(" + POLICY_MASTER_OD_PREMIUM + ") AMT,count(*) TotalNOP FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + getSelectedId() + " = ?  AND STATUS='1'", new String[]{fromDate, toDate, selectedIdx});

        }
        else
        {
            return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMT + ")+SUM(" + POLICY_MASTER_OD_PREMIUM + ") AMT,count(*) TotalNOP FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ?  AND  STATUS='1'", new String[]{fromDate, toDate});

        }
    }
    /**
     * One row per policy with its PremiumAmt. getTotalPolicyPremium returns the summed single row
     * instead.
     */
    public Cursor getTotalPolicyPremiumAll(String fromDate,String toDate)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        if(selectedRole.equals("Client")||selectedRole.equals("SubBroker")||selectedRole.equals("Branch")||selectedRole.equals("RM")||selectedRole.equals("RE")||selectedRole.equals("SE"))
        {
            return db.rawQuery("SELECT ("+POLICY_MASTER_PREMIUM_AMOUNT+") premiumAmount FROM PolicyMaster WHERE  STATUS='1' AND "+ POLICY_MASTER_POLICY_LOGIN_DATE +" BETWEEN ? AND ? AND "+getSelectedId()+" = ?",new String[]{fromDate, toDate, selectedIdx});

        }
        else
        {
            return db.rawQuery("SELECT ("+POLICY_MASTER_PREMIUM_AMOUNT+") premiumAmount FROM PolicyMaster WHERE  STATUS='1' AND "+ POLICY_MASTER_POLICY_LOGIN_DATE +" BETWEEN ? AND ? ",new String[]{fromDate, toDate});

        }
    }
    public Cursor getTotalPolicyPremium(String fromDate,String toDate)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        if(selectedRole.equals("Client")||selectedRole.equals("SubBroker")||selectedRole.equals("Branch")||selectedRole.equals("RM")||selectedRole.equals("RE")||selectedRole.equals("SE"))
        {
            // SUM over no rows yields one row holding NULL, not zero rows.
            return db.rawQuery("SELECT SUM("+POLICY_MASTER_PREMIUM_AMOUNT+") premiumAmount FROM PolicyMaster WHERE  STATUS='1' AND "+ POLICY_MASTER_POLICY_LOGIN_DATE +" BETWEEN ? AND ? AND "+getSelectedId()+" = ?",new String[]{fromDate, toDate, selectedIdx});

        }
        else
        {
            return db.rawQuery("SELECT SUM("+POLICY_MASTER_PREMIUM_AMOUNT+") premiumAmount FROM PolicyMaster WHERE  STATUS='1' AND "+ POLICY_MASTER_POLICY_LOGIN_DATE +" BETWEEN ? AND ? ",new String[]{fromDate, toDate});

        }
    }
    /**
     * Per GISubType: the policy count, the summed PremiumAmt and the type name, one row per type
     * present in the range.
     */
    public Cursor getProductTypeWiseRecords(String fromDate,String toDate)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        if(selectedRole.equals("Client")||selectedRole.equals("SubBroker")||selectedRole.equals("Branch")||selectedRole.equals("RM")||selectedRole.equals("RE")||selectedRole.equals("SE"))
        {
            Log.e("ADADTAG","SELECT count(*) totalPolicy, sum("+POLICY_MASTER_PREMIUM_AMOUNT+") premiumAmount,sum("+POLICY_MASTER_GIS_SUB_TYPE+") ProductType, "+POLICY_MASTER_GIS_SUB_TYPE+" ProductTypeName FROM PolicyMaster WHERE  STATUS='1' AND "+POLICY_MASTER_POLICY_LOGIN_DATE+" BETWEEN '"+fromDate+"' AND '"+toDate+"' AND "+ getSelectedId()+" = '"+selectedIdx+"' GROUP BY "+POLICY_MASTER_GIS_SUB_TYPE);

            return db.rawQuery("SELECT count(*) totalPolicy, sum("+POLICY_MASTER_PREMIUM_AMOUNT+") premiumAmount,sum("+POLICY_MASTER_GIS_SUB_TYPE+") ProductType, "+POLICY_MASTER_GIS_SUB_TYPE+" ProductTypeName FROM PolicyMaster WHERE  STATUS='1' AND "+POLICY_MASTER_POLICY_LOGIN_DATE+" BETWEEN ? AND ? AND "+ getSelectedId()+" = ? GROUP BY "+POLICY_MASTER_GIS_SUB_TYPE,new String[]{fromDate, toDate, selectedIdx});

        }
        else
        {
            return db.rawQuery("SELECT count(*) totalPolicy, sum("+POLICY_MASTER_PREMIUM_AMOUNT+") premiumAmount,sum("+POLICY_MASTER_GIS_SUB_TYPE+") ProductType, "+POLICY_MASTER_GIS_SUB_TYPE+" ProductTypeName FROM PolicyMaster WHERE  STATUS='1' AND "+ POLICY_MASTER_POLICY_LOGIN_DATE +" BETWEEN ? AND ? GROUP BY "+POLICY_MASTER_GIS_SUB_TYPE,new String[]{fromDate, toDate});

        }
    }
    /**
     * Maps the role to the PolicyMaster column that holds its id. Column names cannot be bound as
     * ? parameters, so callers concatenate the result into the SQL. Any other role gets "", which
     * callers avoid by checking the same six roles first.
     */
    public String getSelectedId()
    {
        if(selectedRole.equals("Client"))
            return POLICY_MASTER_GROUP_ID;
        else if(selectedRole.equals("SubBroker"))
            return POLICY_MASTER_SUB_BROKER_ID;
        else if(selectedRole.equals("Branch"))
            return POLICY_MASTER_BI;
        else if(selectedRole.equals("RM"))
            return POLICY_MASTER_RI;
        else if(selectedRole.equals("RE"))
            return POLICY_MASTER_RE_NEW;
        else if(selectedRole.equals("SE"))
            return POLICY_MASTER_SI;
        return "";
    }
    /**
     * Returns a single row; MAX_MAST_INDEX is NULL when PolicyMaster is empty.
     */
    public Cursor getMastIndex()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT MAX("+POLICY_MASTER_GI_MUST_INDEX+") MAX_MAST_INDEX FROM PolicyMaster",null);
    }
    /**
     * Role-filtered rows are limited to Status '1'. Every other role gets all rows regardless of
     * Status.
     */
    public Cursor checkRecordsAvailableorNot()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        if(selectedRole.equals("Client")||selectedRole.equals("SubBroker")||selectedRole.equals("Branch")||selectedRole.equals("RM")||selectedRole.equals("RE")||selectedRole.equals("SE"))
        {
            return db.rawQuery("SELECT * FROM PolicyMaster WHERE  STATUS='1'  AND "+getSelectedId()+" = ? ",new String[]{selectedIdx});

        }
        else
        {
            return db.rawQuery("SELECT * FROM PolicyMaster",null);

        }

    }
    /**
     * Returns NPAmt only for policies ending in the range whose PolicyRenewalStatus is 1.
     */
    public Cursor getMonthlyRenewalIsAvailableOrNot(String fromDate,String toDate)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        if(selectedRole.equals("Client")||selectedRole.equals("SubBroker")||selectedRole.equals("Branch")||selectedRole.equals("RM")||selectedRole.equals("RE")||selectedRole.equals("SE"))
        {
            return db.rawQuery("SELECT "+POLICY_MASTER_PREMIUM_AMOUNT_NEW +"  FROM PolicyMaster WHERE "+POLICY_MASTER_POLICY_END_DATE +" BETWEEN ? AND ? AND "+getSelectedId()+" = ? AND "+POLICY_MASTER_RENEWAL_STATUS+" = 1 AND STATUS='1'",new String[]{fromDate, toDate, selectedIdx});

        }
        else
        {
            return db.rawQuery("SELECT "+POLICY_MASTER_PREMIUM_AMOUNT_NEW +"  FROM PolicyMaster WHERE "+POLICY_MASTER_POLICY_END_DATE +" BETWEEN ? AND ? AND "+POLICY_MASTER_RENEWAL_STATUS+" = 1  AND  STATUS='1'",new String[]{fromDate, toDate});

        }
    }
    /**
     * One row per policy logged in the range. An empty cursor means there is no business to show.
     */
    public Cursor getTotalBusinessIsAvailableOrNot(String fromDate,String toDate)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        if(selectedRole.equals("Client")||selectedRole.equals("SubBroker")||selectedRole.equals("Branch")||selectedRole.equals("RM")||selectedRole.equals("RE")||selectedRole.equals("SE"))
        {

            return db.rawQuery("SELECT ("+POLICY_MASTER_PREMIUM_AMOUNT+") AMT FROM PolicyMaster WHERE "+ POLICY_MASTER_POLICY_LOGIN_DATE +" BETWEEN ? AND ? AND "+ getSelectedId()+" = ? AND  STATUS='1'",new String[]{fromDate, toDate, selectedIdx});
        }
        else
        {
            return db.rawQuery("SELECT ("+POLICY_MASTER_PREMIUM_AMOUNT+") AMT FROM PolicyMaster WHERE "+ POLICY_MASTER_POLICY_LOGIN_DATE +" BETWEEN ? AND ? AND  STATUS='1'",new String[]{fromDate, toDate});

        }
    }
    /**
     * This check applies no role filter, so it reflects every active row in the range.
     */
    public Cursor getDataAvailableOrNot(String fromDate,String toDate)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND  STATUS='1'", new String[]{fromDate, toDate});
    }
    /**
     * monthwise true checks the range against PolicyEndDate, false against LoginDate. In both
     * cases only rows with Status '1' count.
     */
    public Cursor CheckDataToShowMonthWise(String fromDate,String toDate,boolean monthwise)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        String date   = monthwise?POLICY_MASTER_POLICY_END_DATE:POLICY_MASTER_POLICY_LOGIN_DATE;
        String policy = monthwise?POLICY_MASTER_RENEWAL_STATUS:POLICY_MASTER_POLICY_STATUS;
        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + date + " BETWEEN ? AND ? AND  STATUS='1'", new String[]{fromDate, toDate});
    }

}
