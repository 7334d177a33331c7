package vj.balaji.insurance.DatabaseHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Month-wise policy queries over PolicyMaster. Every returned Cursor belongs to the caller, who
 * must close it.
 */
public class DatabaseHandler extends SQLiteOpenHelper{

	public static String POLICY_MASTER_OD_PREMIUM = "ODPremium";
	public static String POLICY_MASTER_PREMIUM_AMT = "PremAmt";
	public static String POLICY_MASTER_PREMIUM_AMOUNT_NEW = "NPAmt";
	public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
	public static String POLICY_MASTER_POLICY_STATUS = "PolicyStatus";
	public static String POLICY_MASTER_RENEWAL_STATUS = "PolicyRenewalStatus";
	public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";

	//// Start... Methods for Get month wise policy collectionn......

	public Cursor getDataToShowMonthWise(String startDate,String endDate,boolean IsRenewalForm){
		SQLiteDatabase db=this.getReadableDatabase();
		String SelectionDate=POLICY_MASTER_POLICY_LOGIN_DATE,PolicyStatus=POLICY_MASTER_POLICY_STATUS;
		// A renewal form filters by policy end date and renewal status instead of login date and
		// policy status.
		if(IsRenewalForm){
			SelectionDate=POLICY_MASTER_POLICY_END_DATE;
			PolicyStatus=POLICY_MASTER_RENEWAL_STATUS;
		}
		// SUM over no matching rows still returns one row, with NULL in each column, so callers
		// must check for null rather than for an empty cursor.
		String mainQuery="SELECT SUM("+POLICY_MASTER_OD_PREMIUM+") ODPremium,SUM("+POLICY_MASTER_PREMIUM_AMT+") PremiumAmount," +
				"SUM("+POLICY_MASTER_PREMIUM_AMOUNT_NEW+") PremiumAmountNew,SUM("+POLICY_MASTER_PREMIUM_AMT+") PremiumAMT FROM PolicyMaster WHERE "
				+ SelectionDate+" BETWEEN ? AND ? AND  STATUS='1'";
		// BETWEEN includes both bounds. String.valueOf turns a null date into the text "null", not
		// SQL NULL.
		return db.rawQuery(mainQuery, new String[]{String.valueOf(startDate),String.valueOf(endDate)});
	}

	public Cursor CheckRenewedPolicyToShowMonthWise(String startDate,String endDate,boolean IsRenewalForm){
		SQLiteDatabase db=this.getReadableDatabase();
		String SelectionDate=POLICY_MASTER_POLICY_LOGIN_DATE,PolicyStatus=POLICY_MASTER_POLICY_STATUS;
		if(IsRenewalForm){
			SelectionDate=POLICY_MASTER_POLICY_END_DATE;
			PolicyStatus=POLICY_MASTER_RENEWAL_STATUS;
		}
		String mainQuery="SELECT * FROM PolicyMaster WHERE " + SelectionDate+" BETWEEN ? AND ? AND  STATUS='1' AND "+PolicyStatus+" = 1";
		return db.rawQuery(mainQuery, new String[]{String.valueOf(startDate),String.valueOf(endDate)});
	}

	/**
	 * When nothing matches, COUNT(*) gives 0 and SUM gives NULL. The cursor always has exactly one
	 * row.
	 */
	public Cursor getRenewedPolicyToShowMonthWise(String startDate,String endDate,boolean IsRenewalForm){
		SQLiteDatabase db=this.getReadableDatabase();
		String SelectionDate=POLICY_MASTER_POLICY_LOGIN_DATE,PolicyStatus=POLICY_MASTER_POLICY_STATUS;
		if(IsRenewalForm){
			SelectionDate=POLICY_MASTER_POLICY_END_DATE;
			PolicyStatus=POLICY_MASTER_RENEWAL_STATUS;
		}
		String mainQuery="SELECT COUNT(*) TotalPolicy,SUM("+POLICY_MASTER_PREMIUM_AMOUNT_NEW+") TotalPremium " +
				" FROM PolicyMaster WHERE "
				+ SelectionDate+" BETWEEN ? AND ? AND  STATUS='1' AND "+PolicyStatus+" = 1";
		return db.rawQuery(mainQuery, new String[]{String.valueOf(startDate),String.valueOf(endDate)});
	}

	/**
	 * Rows whose status column is NULL fail both "!= 1" and "= 1", so they appear in neither the
	 * pending nor the renewed results.
	 */
	public Cursor CheckPendingPolicyToShowMonthWise(String startDate,String endDate,boolean IsRenewalForm){
		SQLiteDatabase db=this.getReadableDatabase();
		String SelectionDate=POLICY_MASTER_POLICY_LOGIN_DATE,PolicyStatus=POLICY_MASTER_POLICY_STATUS;
		if(IsRenewalForm){
			SelectionDate=POLICY_MASTER_POLICY_END_DATE;
			PolicyStatus=POLICY_MASTER_RENEWAL_STATUS;
		}
		String mainQuery="SELECT * FROM PolicyMaster WHERE " + SelectionDate+" BETWEEN ? AND ? AND  STATUS='1' AND "+PolicyStatus+" != 1";
		return db.rawQuery(mainQuery, new String[]{String.valueOf(startDate),String.valueOf(endDate)});
	}

	public Cursor getPendingPolicyToShowMonthWise(String startDate,String endDate,boolean IsRenewalForm){
		SQLiteDatabase db=this.getReadableDatabase();
		String SelectionDate=POLICY_MASTER_POLICY_LOGIN_DATE,PolicyStatus=POLICY_MASTER_POLICY_STATUS;
		if(IsRenewalForm){
			SelectionDate=POLICY_MASTER_POLICY_END_DATE;
			PolicyStatus=POLICY_MASTER_RENEWAL_STATUS;
		}
		String mainQuery="SELECT COUNT(*) TotalPolicy,SUM("+POLICY_MASTER_PREMIUM_AMOUNT_NEW+") TotalPremium " +
				" FROM PolicyMaster WHERE "
				+ SelectionDate+" BETWEEN ? AND ? AND  STATUS='1' AND "+PolicyStatus+" != 1";
		return db.rawQuery(mainQuery, new String[]{String.valueOf(startDate),String.valueOf(endDate)});
	}
}
