package vj.balaji.insurance.DatabaseHelper;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

/**
 * Owns the local SQLite schema. It also keeps the user's role and index, read once at
 * construction, so that deleteSelectedRecordsGI can pick which policies to remove.
 */
public class DatabaseHandler extends SQLiteOpenHelper
{
    SharedPreferences preference;
    String selectedRole,selectedIdx;

    //All Static Variables
    //Database Version
    private static final int DATABASE_VERSION = 1;

    //Database Name
    public static final String DATABASE_NAME = "InsureSecure03022020";

    //Table Names
    public static final String TABLE_SETTINGS = "settings";
    public static final String TABLE_CLIENT_DETAILS = "ClientDetails";
    public static final String TABLE_POLICY_MASTER = "PolicyMaster";
    public static final String TABLE_LIFE_POLICY_MASTER = "LifePolicyMaster";
    public static final String TABLE_USER_INFORMATION = "UserInformation";
    public static final String TABLE_WHATS_NEW = "WhatsNew";
    public static final String TABLE_ALL_WISHES = "Wishes";
    public static final String TABLE_BIRTH_DAY_IMAGES = "birthday_image_table";

    /**
     * This and the other non-final column names are read each time SQL is built. Reassigning one
     * at runtime makes queries name a column the table does not have.
     */
    public static String SETTINGS_LAST_SYNC_TIME = "last_sync_time";

    //birthday_image_table Field Names
    public static final String birthday_image_id = "_id";
    /**
     * "_id" is the locally generated key. The id from the server is kept in this separate column
     * and is not unique here. Android's CursorAdapter expects a column named "_id".
     */
    public static final String birthday_image_server_id = "birthday_image_id";
    public static final String birthday_image_type = "birthday_image_type";
    public static final String birthday_image_title = "birthday_image_title";
    public static final String birthday_image_small_url = "birthday_image_small_url";
    public static final String birthday_image_large_url = "birthday_image_large_url";
    public static final String birthday_image_status = "birthday_image_status";
    public static final String birthday_image_DateTime = "birthday_image_DateTime";

    //ClientDetails Table Field Names
    public static String CLIENT_DETAILS_ID = "_id";
    public static String CLIENT_DETAILS_CLIENT_INDEX = "ClientIndex";
    public static String CLIENT_DETAILS_CLIENT_NAME = "ClientName";
    public static String CLIENT_DETAILS_MOBILE_NO = "MobileNo";
    public static String CLIENT_DETAILS_EMAIL = "Email";

    //LifePolicyMaster Table Field Names
    public static String LIFE_POLICY_MASTER_ID = "_id";
    /**
     * The stored column name is this exact string. Changing it only affects databases created
     * afterwards unless DATABASE_VERSION is also raised.
     */
    public static String LIFE_POLICY_MASTER_CLIENT_INDEX = "ClientleIndex";
    public static String LIFE_POLICY_MASTER_GROUP_INDEX = "GroupIndex";
    public static String LIFE_POLICY_MASTER_CLIENT_INFO_INDEX = "ClientInfoIndex";
    public static String LIFE_POLICY_MASTER_CLIENT_NAME = "ClientName";
    public static String LIFE_POLICY_MASTER_GROUP_NAME = "GroupName";
    public static String LIFE_POLICY_MASTER_PRODUCT_INDEX = "ProductIndex";
    public static String LIFE_POLICY_MASTER_PRODUCT_NAME = "ProductName";
    public static String LIFE_POLICY_MASTER_COMPANY_INDEX = "CompanyIndex";
    public static String LIFE_POLICY_MASTER_COMPANY_NAME = "CompanyName";
    public static String LIFE_POLICY_MASTER_DOB_LA = "DOB_LA";
    public static String LIFE_POLICY_MASTER_POLICY_NO = "Policy_No";
    public static String LIFE_POLICY_MASTER_PREMIUM_DUE_DATE = "Premium_Due_Date";
    public static String LIFE_POLICY_MASTER_GRACE_PERIOD_ENDS_ON = "Grace_Period_Ends_On";
    public static String LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE = "Original_Comm_Date";
    public static String LIFE_POLICY_MASTER_STATUS = "Status";
    public static String LIFE_POLICY_MASTER_SUM_ASSURED = "Sum_Assured";
    public static String LIFE_POLICY_MASTER_QUOTED_PREMIUM = "Quoted_Premium";
    public static String LIFE_POLICY_MASTER_ANNUAL_PREMIUM = "Annual_Premium";
    public static String LIFE_POLICY_MASTER_PAYMENT_MODE = "Payment_Mode";
    public static String LIFE_POLICY_MASTER_TERM = "Term";
    public static String LIFE_POLICY_MASTER_MOBILE_NO = "MobileNo";
    public static String LIFE_POLICY_MASTER_PPT = "PPT";

    //PolicyMaster Table Field Names
    public static String POLICY_MASTER_RENEWAL_STATUS = "PolicyRenewalStatus";
    public static String POLICY_MASTER_POLICY_STATUS = "PolicyStatus";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_REN = "REN";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_BN = "BN";
    public static String POLICY_MASTER_COMPANY_MAIL = "GICompanyMail";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_RENM = "RENM";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_SEN = "SEN";

    public static String POLICY_MASTER_AGENT_MOBILE_NO="AgentContactNo";
    public static String POLICY_MASTER_ID = "_id";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_GI_MASTER_NAME = "GIMasterName";
    public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
    public static String POLICY_MASTER_POLICY_NO = "PolicyNo";
    public static String POLICY_MASTER_POLICY_MAIN_PERSON =  "MainPerson";
    public static String POLICY_MASTER_POLICY_SUMASSYRED =  "SumAssured";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE =  "LoginDate";
    public static String POLICY_MASTER_POLICY_START_DATE = "PolicyStartDate";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_PREMIUM_AMOUNT = "PremiumAmt";
    public static String POLICY_MASTER_DISCOUNT = "Discount";
    public static String POLICY_MASTER_SA_AMT = "SaAmt";
    public static String POLICY_MASTER_PREMIUM_AMOUNT_NEW = "NPAmt";
    public static String POLICY_MASTER_SA_AMT_NEW = "NSAmt";
    public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName";
    public static String POLICY_MASTER_REG_NO = "RegNo";
    public static String POLICY_MASTER_REMARKS = "Remarks";
    public static String POLICY_MASTER_SERVICE_TAX = "ServiceTax";
    public static String POLICY_MASTER_OD_PREMIUM = "ODPremium";
    public static String POLICY_MASTER_PREMIUM_AMT = "PremAmt";

    public static String POLICY_MASTER_GROUP_HEAD_NAME = "GroupHeadName";
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_BA_NAME="BaName";
    public static String POLICY_MASTER_AREA_NAME = "AreaName";
    public static String POLICY_MASTER_OLD_POLICY_NO = "OldPolicyNo";
    public static String POLICY_MASTER_MOBILE_NO = "MobileNo";
    public static String POLICY_MASTER_NCB_PER = "NCBPer";
    public static String POLICY_MASTER_TOTAL_LIABILITY_PREM = "TotalLiabilityPrem";
    public static String POLICY_MASTER_STATUS = "Status";


    public static String POLICY_MASTER_GI_MUST_INDEX = "GIMustIndex";
    public static String POLICY_MASTER_MODEL = "Model";
    public static String POLICY_MASTER_MANU_YEAR = "ManuYear";
    public static String POLICY_MASTER_DOB = "DOB";
    public static String POLICY_MASTER_RENEWAL_IMAGE_NAME = "RenewalImageName";
    public static String POLICY_MASTER_RENEWAL_IMAGE_PATH = "RenewalImagePath";
    /**
     * GI and SBI are declared DOUBLE, so SQLite gives them REAL affinity and a stored 7 reads back
     * as 7.0.
     */
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_BROKERAGEAMT = "BrokerageAmt";
    public static String POLICY_MASTER_TDSAmt = "TDSAmt";
    public static String POLICY_MASTER_FinalAmt = "FinalAmt";
    public static String POLICY_MASTER_SubBrokerageAmt = "SubBrokerageAmt";
    public static String POLICY_MASTER_ExtraChargeAmt = "ExtraChargeAmt";
    public static String POLICY_MASTER_FinalSBAmt = "FinalSBAmt";
    public static String POLICY_MASTER_EMAIl_ID = "EmailId";


    public static String COMMON_ID = "id";

    public static final String USER_INFORMATION_ID = "_id";
    public static final String USER_INFORMATION_NAME = "name";
    public static final String USER_INFORMATION_CITY = "city";
    public static final String USER_INFORMATION_PHONE_NUMBER = "phone_number";
    public static final String USER_INFORMATION_EMAIL_ID = "email_id";
    public static final String USER_INFORMATION_DEVICE_ID = "device_id";
    public static final String USER_INFORMATION_START_DATE = "start_date";
    public static final String USER_INFORMATION_END_DATE = "end_date";
    public static final String USER_INFORMATION_SERIAL_KEY = "registration_key";

    public static final String WHATS_NEW_ID = "_id";
    public static final String WHATS_NEW_SERVER_INDEX = "WhatsNewIndex";
    public static final String WHATS_NEW_NAME = "Name";
    public static final String WHATS_NEW_RELEASE_DATE = "ReleaseDate";
    public static final String WHATS_NEW_CHANGES = "Changes";
    public static final String WHATS_NEW_VERSION_ID = "VersionID";
    public static final String WHATS_NEW_UPDATE_DATE_TIME = "UpdateDateTime";

    public static final String WISHES_ID = "_id";
    public static final String WISHES_SERVER_INDEX = "UniqueIndex";
    public static final String WISHES_TEMPLATE_TYPE= "TemplateType";
    public static final String WISHES_TEMPLATE= "Template";
    public static final String WISHES_UPDATE_DATE_TIME = "UpdateDateTime";

    public DatabaseHandler(Context context)
    {
        // Raising DATABASE_VERSION runs onUpgrade, which drops every table and rebuilds it empty,
        // so all local rows are lost.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Reads the key "USER_ROLE" from the preference file named by VariableDeclare.USER_ROLE. A
        // missing value gives "".
        preference = context.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);
        selectedRole = preference.getString("USER_ROLE","");

        // The same field is reused, so after construction it refers to the MAIN_IDX preference
        // file. The index is read once and is "" when absent.
        preference = context.getSharedPreferences(VariableDeclare.MAIN_IDX, Context.MODE_PRIVATE);
        selectedIdx = preference.getString(VariableDeclare.MAIN_IDX,"");
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // All CREATE statements share one try block. If one fails, the tables after it are not
        // created, the error only reaches the debug log, and onCreate still returns normally.
        try
        {

            // The settings table has no key column, so nothing stops it from holding several rows.
            String CREATE_TABLE_INITIALIZE_SETTINGS_TABLE = "CREATE TABLE " + TABLE_SETTINGS + "("
                    + SETTINGS_LAST_SYNC_TIME + " TEXT"
                    + ")";
            db.execSQL(CREATE_TABLE_INITIALIZE_SETTINGS_TABLE);

            String CREATE_BIRTHDAY_IMAGE_TABLE = " CREATE TABLE "+ TABLE_BIRTH_DAY_IMAGES +"(" +birthday_image_id+" INTEGER PRIMARY KEY AUTOINCREMENT,"+birthday_image_server_id+" INTEGER,"
                    +birthday_image_type+" INTEGER,"+birthday_image_title+" TEXT,"+birthday_image_small_url+" TEXT,"+birthday_image_large_url+" TEXT,"+birthday_image_status+" INTEGER,"
                    +birthday_image_DateTime+" TEXT"+")";
            db.execSQL(CREATE_BIRTHDAY_IMAGE_TABLE);

            String CREATE_CLIENT_DETAILS_TABLE = " CREATE TABLE "+ TABLE_CLIENT_DETAILS +"("
                    + CLIENT_DETAILS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+CLIENT_DETAILS_CLIENT_INDEX+" INTEGER,"
                    +CLIENT_DETAILS_CLIENT_NAME+" TEXT,"+CLIENT_DETAILS_MOBILE_NO+" TEXT,"+CLIENT_DETAILS_EMAIL+" TEXT"+")";
            db.execSQL(CREATE_CLIENT_DETAILS_TABLE);

            String CREATE_POLICY_DETAILS_TABLE = " CREATE TABLE "+ TABLE_POLICY_MASTER +"("
                    + POLICY_MASTER_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+POLICY_MASTER_GI_MUST_INDEX+" INTEGER,"
                    +POLICY_MASTER_RI+" INTEGER,"+POLICY_MASTER_REN+" TEXT,"
                    +POLICY_MASTER_BI+" INTEGER,"+POLICY_MASTER_BN+" TEXT,"+POLICY_MASTER_COMPANY_MAIL+" TEXT,"+POLICY_MASTER_RE_NEW+" INTEGER,"+POLICY_MASTER_RENM+" TEXT,"
                    +POLICY_MASTER_SI+" INTEGER,"+POLICY_MASTER_SEN+" TEXT,"+POLICY_MASTER_MANU_YEAR+" TEXT,"+POLICY_MASTER_MODEL+" TEXT,"+POLICY_MASTER_AGENT_MOBILE_NO+" TEXT,"
                    +POLICY_MASTER_RENEWAL_STATUS+" TEXT,"+POLICY_MASTER_POLICY_STATUS+" TEXT,"+POLICY_MASTER_FULL_NM_LA+" TEXT,"+POLICY_MASTER_GI_MASTER_NAME+" TEXT,"
                    +POLICY_MASTER_POLICY_NO+" TEXT,"+POLICY_MASTER_GIS_SUB_TYPE+" TEXT,"
                    +POLICY_MASTER_POLICY_MAIN_PERSON+" TEXT,"+POLICY_MASTER_POLICY_SUMASSYRED+" DOUBLE,"+POLICY_MASTER_POLICY_LOGIN_DATE+" TEXT,"+POLICY_MASTER_POLICY_START_DATE+" TEXT,"
                    +POLICY_MASTER_POLICY_END_DATE+" TEXT,"+POLICY_MASTER_PREMIUM_AMOUNT+" DOUBLE,"+POLICY_MASTER_DISCOUNT+" DOUBLE,"+POLICY_MASTER_SA_AMT+" DOUBLE,"+POLICY_MASTER_PREMIUM_AMOUNT_NEW+" DOUBLE,"
                    +POLICY_MASTER_SA_AMT_NEW+" DOUBLE,"+POLICY_MASTER_COMPANY_NAME+" TEXT,"
                    +POLICY_MASTER_REG_NO+" TEXT,"+POLICY_MASTER_REMARKS+" TEXT,"+POLICY_MASTER_SERVICE_TAX+" DOUBLE,"+POLICY_MASTER_OD_PREMIUM+" DOUBLE,"+POLICY_MASTER_PREMIUM_AMT+" DOUBLE,"
                    +POLICY_MASTER_GROUP_HEAD_NAME+" TEXT,"+POLICY_MASTER_AGENCY_NAME+" TEXT,"+POLICY_MASTER_BA_NAME+" TEXT,"+POLICY_MASTER_AREA_NAME+" TEXT,"
                    +POLICY_MASTER_OLD_POLICY_NO+" TEXT,"+POLICY_MASTER_MOBILE_NO+" TEXT,"+POLICY_MASTER_NCB_PER+" DOUBLE,"+POLICY_MASTER_TOTAL_LIABILITY_PREM+" DOUBLE,"
                    +POLICY_MASTER_STATUS+" TEXT,"+POLICY_MASTER_DOB+" TEXT,"+POLICY_MASTER_RENEWAL_IMAGE_NAME+" TEXT,"+POLICY_MASTER_RENEWAL_IMAGE_PATH+" TEXT,"+POLICY_MASTER_SUB_BROKER_ID+" DOUBLE,"
                    +POLICY_MASTER_GROUP_ID+" DOUBLE,"+POLICY_MASTER_EMAIl_ID+" TEXT,"+POLICY_MASTER_BROKERAGEAMT+" DOUBLE,"+POLICY_MASTER_TDSAmt+" DOUBLE,"
                    +POLICY_MASTER_FinalAmt+" DOUBLE,"+POLICY_MASTER_SubBrokerageAmt+" DOUBLE,"+POLICY_MASTER_ExtraChargeAmt+" DOUBLE,"+POLICY_MASTER_FinalSBAmt+" DOUBLE"+")";
            db.execSQL(CREATE_POLICY_DETAILS_TABLE);

            // LifePolicyMaster is a separate table from PolicyMaster. The policy-master deletes
            // above never touch it; only deletePolicyMasterTableRowForLife does.
            String CREATE_LIFE_POLICY_MASTER_TABLE = " CREATE TABLE "+ TABLE_LIFE_POLICY_MASTER+"("
                    + LIFE_POLICY_MASTER_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+LIFE_POLICY_MASTER_CLIENT_INDEX+" INTEGER,"+
                    LIFE_POLICY_MASTER_GROUP_INDEX+" INTEGER,"+
                    LIFE_POLICY_MASTER_CLIENT_INFO_INDEX+" INTEGER,"+
                    LIFE_POLICY_MASTER_CLIENT_NAME+" TEXT,"+
                    LIFE_POLICY_MASTER_GROUP_NAME+" TEXT,"+
                    LIFE_POLICY_MASTER_PRODUCT_INDEX+" INTEGER,"+
                    LIFE_POLICY_MASTER_PRODUCT_NAME+" TEXT,"+
                    LIFE_POLICY_MASTER_COMPANY_INDEX+" INTEGER,"+
                    LIFE_POLICY_MASTER_COMPANY_NAME+" TEXT,"+
                    LIFE_POLICY_MASTER_DOB_LA+" TEXT,"+
                    LIFE_POLICY_MASTER_POLICY_NO+" TEXT,"+
                    LIFE_POLICY_MASTER_PREMIUM_DUE_DATE+" TEXT,"+
                    LIFE_POLICY_MASTER_GRACE_PERIOD_ENDS_ON+" TEXT,"+
                    LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE+" TEXT,"+
                    LIFE_POLICY_MASTER_STATUS+" TEXT,"+
                    LIFE_POLICY_MASTER_SUM_ASSURED+" DOUBLE,"+
                    LIFE_POLICY_MASTER_QUOTED_PREMIUM+" DOUBLE,"+
                    LIFE_POLICY_MASTER_ANNUAL_PREMIUM+" DOUBLE,"+
                    LIFE_POLICY_MASTER_PAYMENT_MODE+" TEXT,"+
                    LIFE_POLICY_MASTER_TERM+" INTEGER,"+
                    LIFE_POLICY_MASTER_MOBILE_NO+" TEXT,"+

                    LIFE_POLICY_MASTER_PPT+" DOUBLE"+")";
            db.execSQL(CREATE_LIFE_POLICY_MASTER_TABLE);

            // Only this table uses IF NOT EXISTS. The others fail if the table is already there,
            // so onCreate runs cleanly only on an empty database or after onUpgrade's drops.
            String CREATE_USER_INFORMATION_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_USER_INFORMATION + " ("
                    + USER_INFORMATION_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + USER_INFORMATION_NAME + " TEXT,"
                    + USER_INFORMATION_CITY + " TEXT," + USER_INFORMATION_PHONE_NUMBER + " TEXT,"
                    + USER_INFORMATION_EMAIL_ID + " TEXT," + USER_INFORMATION_DEVICE_ID + " TEXT,"
                    +USER_INFORMATION_START_DATE+" TEXT,"+USER_INFORMATION_END_DATE+" TEXT,"+USER_INFORMATION_SERIAL_KEY+" TEXT"+")";
            db.execSQL(CREATE_USER_INFORMATION_TABLE);

            String CREATE_TABLE_WHATS_NEW = " CREATE TABLE "+ TABLE_WHATS_NEW+"("
                    + WHATS_NEW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+WHATS_NEW_SERVER_INDEX+" INTEGER,"
                    +WHATS_NEW_NAME+" TEXT,"+WHATS_NEW_RELEASE_DATE+" TEXT,"+WHATS_NEW_CHANGES+" TEXT,"+WHATS_NEW_VERSION_ID+" TEXT,"+WHATS_NEW_UPDATE_DATE_TIME+" TEXT"+")";
            db.execSQL(CREATE_TABLE_WHATS_NEW);

            String CREATE_TABLE_ALL_WISHES = " CREATE TABLE "+ TABLE_ALL_WISHES+"("+ WISHES_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    +WISHES_SERVER_INDEX+" INTEGER,"+WISHES_TEMPLATE_TYPE+" TEXT,"+WISHES_TEMPLATE+" TEXT,"+WISHES_UPDATE_DATE_TIME+" TEXT"+")";
            db.execSQL(CREATE_TABLE_ALL_WISHES);
        }
        catch (Exception e)
        {
            Log.d("TAG",e.getMessage());
        }
    }

    // Upgrading Table Structures
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // This list must name every table that onCreate builds. A table left out survives the
        // upgrade, and its plain CREATE TABLE then fails, which skips every table created after
        // it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SETTINGS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CLIENT_DETAILS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_POLICY_MASTER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LIFE_POLICY_MASTER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER_INFORMATION);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WHATS_NEW);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ALL_WISHES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BIRTH_DAY_IMAGES);

        // Create tables again
        onCreate(db);
    }


    public void deletePolicyMasterTableRow(String GIMustInde)
    {
        // getReadableDatabase normally returns the same writable database. If it could only be
        // opened read-only, this delete would throw.
        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf on a null argument gives the text "null". That matches no numeric
        // GIMustIndex value, so nothing is deleted.
        db.delete(TABLE_POLICY_MASTER, POLICY_MASTER_GI_MUST_INDEX + " = ?", new String[]{String.valueOf(GIMustInde)});
    }
    public void deletePolicyMasterTableRowForLife(String policyNo)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        // Deletes every life policy row with this policy number, not only the first.
        db.delete(TABLE_LIFE_POLICY_MASTER, LIFE_POLICY_MASTER_POLICY_NO + " = ?", new String[]{String.valueOf(policyNo)});
    }

    public void deleteAllRecordsGI()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        // Removes all rows but keeps the table. AUTOINCREMENT still continues from the highest _id
        // used before.
        db.delete(TABLE_POLICY_MASTER, null, null);
    }
    // Deletes the policies that belong to the logged-in role's index; unknown roles clear the table
    public void deleteSelectedRecordsGI()
    {
        Log.d("ADTAG",selectedRole);
        SQLiteDatabase db = this.getReadableDatabase();
        // The role must match one of these strings exactly, with case. An empty role, which is
        // what a missing preference gives, takes the last branch and clears the whole table. The
        // role and index are the values read when this handler was built, so a handler made before
        // login still holds the old ones.
        if (selectedRole.equals("SE"))
        {
            // The bound index is text, but SI, RE, RI, BI, GI and SBI are numeric columns, so
            // SQLite converts the text to a number before comparing. "12" therefore matches 12 and
            // 12.0. An empty index stays text and matches no numeric row, so nothing is deleted.
            db.delete(TABLE_POLICY_MASTER, POLICY_MASTER_SI + " = ?", new String[]{String.valueOf(selectedIdx)});
        }
        else if (selectedRole.equals("RE"))
        {
            db.delete(TABLE_POLICY_MASTER, POLICY_MASTER_RE_NEW + " = ?", new String[]{String.valueOf(selectedIdx)});
        }
        else if (selectedRole.equals("RM"))
        {
            db.delete(TABLE_POLICY_MASTER, POLICY_MASTER_RI + " = ?", new String[]{String.valueOf(selectedIdx)});
        }
        else if (selectedRole.equals("SubBroker"))
        {
            db.delete(TABLE_POLICY_MASTER, POLICY_MASTER_SUB_BROKER_ID + " = ?", new String[]{String.valueOf(selectedIdx)});
        }
        else if (selectedRole.equals("Branch"))
        {
            db.delete(TABLE_POLICY_MASTER, POLICY_MASTER_BI + " = ?", new String[]{String.valueOf(selectedIdx)});
        }
        else if (selectedRole.equals("Client"))
        {
            db.delete(TABLE_POLICY_MASTER, POLICY_MASTER_GROUP_ID + " = ?", new String[]{String.valueOf(selectedIdx)});
        }
        else
        {
            // Also reached for roles such as "Admin" or any other unlisted value. The whole table
            // is cleared whatever selectedIdx holds.
            db.delete(TABLE_POLICY_MASTER, null, null);
        }
    }

    // PolicyMaster column-name constants and the query methods that build report and
    // availability cursors for motor and health insurance, filtered by the selected role.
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

	public Cursor getLastMaxDateOfWISHES() {
		// MAX over an empty table still yields one row, with DT null.
		String selectQuery = "SELECT MAX(UpdateDateTime) DT FROM Wishes";
		// The caller owns the returned cursor and must close it.
		return this.getReadableDatabase().rawQuery(selectQuery, null);
	}


	//WhatsNew table
	public long updateWhatsNew(String WhatsNewIndex, String Name, String ReleaseDate,
							   String Changes, String VersionID, String UpdateDateTime) {

		String date = "1950-01-01 12:00:00";

		SQLiteDatabase db = this.getReadableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("WhatsNewIndex", WhatsNewIndex);
		cv.put("Name", Name);
		cv.put("ReleaseDate", ReleaseDate);
		cv.put("Changes", Changes);
		cv.put("VersionID", VersionID);
		// An empty string or the text "null" or "NULL" stores the fallback date instead.
		if (UpdateDateTime.equals(null) | UpdateDateTime.equals("") | UpdateDateTime.equals("null") | UpdateDateTime.equals("NULL")) {
			cv.put("UpdateDateTime", date);
		} else {
			cv.put("UpdateDateTime", UpdateDateTime);
		}
		// Bind the index as an argument; a null index keeps matching no row
		String whereClause = WhatsNewIndex == null ? "WhatsNewIndex = null" : "WhatsNewIndex = ?";
		String[] whereArgs = WhatsNewIndex == null ? null : new String[]{WhatsNewIndex};
		// Returns the number of changed rows; 0 means no row has this index, and nothing is
		// inserted.
		return db.update("WhatsNew",
				cv, whereClause, whereArgs);
	}

    /**
     * Month-wise policy queries over PolicyMaster. Every returned Cursor belongs to the caller, who
     * must close it.
     */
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

    /**
     * Column name constants for the policy master table and the method that inserts a policy row into it.
     * Each text or number argument is stored only when it has a real value; otherwise a default is used.
     */
    /**
     * Builds one PolicyMaster row from the string arguments and inserts it. Every argument must be
     * non-null: each check calls equals on the argument itself, so a null throws
     * NullPointerException before any row is written. Empty text and the literal texts "null" and
     * "NULL" count as absent. Other casings such as "Null", and whitespace-only text, are kept as
     * given. The arguments are positional and almost all adjacent ones are strings, so two swapped
     * arguments still compile and land in each other's columns.
     */
    public long insertPolicyMaster(String aFullNmLa, String aGiMasterName, String aPolicyNo, String aGiSubType, String aMainPerson, String aSumAssured,
                                   String aLoginDate, String aPolStartDate, String aPolEndDate, String aPremiumAmt, String aSaAmt, String aCompanyName, String aRegNo,
                                   String aRemarks, String aServiceTax, String aODPremium, String aPremBreakUpAmt, String aGroupHeadName, String aAgencyName, String aBaName,
                                   String aAreaName, String aOldPolicyNo, String aMobileNo, String aNCBPer, String totalLiabilityPremStr, String aPolicyStatus,
                                   String aDob, String aEmailId, String aDiscount, String aBrokerageAmt, String aTDSAmt, String aFinalAmt, String aSubBrokerageAmt,
                                   String aExtraChargeAmt, String aFinalSBAmt, String aSubBroker, String aGI, String aGIID, String aRI, String aREN, String aBI,
                                   String aBN, String aRENPol, String aRENM, String aSI, String aSEN, String aCompMail, String aManu, String aModel, String aNPAmt,
                                   String aNSAmt, String aAgentMobileNo, String aRenewalStatus, String aPolicyStatusNew, String aRenewalImageName, String aRenewalImagePath) {
        // SQLiteDatabase.insert reports a failed write by returning -1 rather than throwing, so
        // callers learn of a rejected row only from the return value.
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();

        // The single & and | evaluate every comparison, but the outcome matches the short-circuit
        // form because none of the comparisons has side effects.
        if ((!(aRenewalImageName.equals(null) | aRenewalImageName.equals(""))) & !aRenewalImageName.equals("null") & !aRenewalImageName.equals("NULL")) {
            values.put(POLICY_MASTER_RENEWAL_IMAGE_NAME, aRenewalImageName);
        } else {
            values.put(POLICY_MASTER_RENEWAL_IMAGE_NAME, "");
        }

        if ((!(aRenewalImagePath.equals(null) | aRenewalImagePath.equals(""))) & !aRenewalImagePath.equals("null") & !aRenewalImagePath.equals("NULL")) {
            values.put(POLICY_MASTER_RENEWAL_IMAGE_PATH, aRenewalImagePath);
        } else {
            values.put(POLICY_MASTER_RENEWAL_IMAGE_PATH, "");
        }

        // Two status columns are filled. PolicyStatus takes aPolicyStatusNew and defaults to "1".
        // aPolicyStatus goes to the Status column further down, which defaults to "".
        if ((!(aPolicyStatusNew.equals(null) | aPolicyStatusNew.equals(""))) & !aPolicyStatusNew.equals("null") & !aPolicyStatusNew.equals("NULL")) {
            values.put(POLICY_MASTER_POLICY_STATUS, aPolicyStatusNew);
        } else {
            values.put(POLICY_MASTER_POLICY_STATUS, "1");
        }

        // An absent renewal status is stored as "1", the same default as PolicyStatus.
        if ((!(aRenewalStatus.equals(null) | aRenewalStatus.equals(""))) & !aRenewalStatus.equals("null") & !aRenewalStatus.equals("NULL")) {
            values.put(POLICY_MASTER_RENEWAL_STATUS, aRenewalStatus);
        } else {
            values.put(POLICY_MASTER_RENEWAL_STATUS, "1");
        }

        if ((!(aAgentMobileNo.equals(null) | aAgentMobileNo.equals(""))) & !aAgentMobileNo.equals("null") & !aAgentMobileNo.equals("NULL")) {
            values.put(POLICY_MASTER_AGENT_MOBILE_NO, aAgentMobileNo);
        } else {
            values.put(POLICY_MASTER_AGENT_MOBILE_NO, "");
        }

        if ((!(aManu.equals(null) | aManu.equals(""))) & !aManu.equals("null") & !aManu.equals("NULL")) {
            values.put(POLICY_MASTER_MANU_YEAR, aManu);
        } else {
            values.put(POLICY_MASTER_MANU_YEAR, "");
        }

        if ((!(aModel.equals(null) | aModel.equals(""))) & !aModel.equals("null") & !aModel.equals("NULL")) {
            values.put(POLICY_MASTER_MODEL, aModel);
        } else {
            values.put(POLICY_MASTER_MODEL, "");
        }

        // The RENew column takes aRENPol, while aREN goes to the REN column below. When absent,
        // RENew and RI store "0", whereas the other short text columns store "".
        if ((!(aRENPol.equals(null) | aRENPol.equals(""))) & !aRENPol.equals("null") & !aRENPol.equals("NULL")) {
            values.put(POLICY_MASTER_RE_NEW, aRENPol);
        } else {
            values.put(POLICY_MASTER_RE_NEW, "0");
        }

        if ((!(aRENM.equals(null) | aRENM.equals(""))) & !aRENM.equals("null") & !aRENM.equals("NULL")) {
            values.put(POLICY_MASTER_RENM, aRENM);
        } else {
            values.put(POLICY_MASTER_RENM, "");
        }

        if ((!(aSI.equals(null) | aSI.equals(""))) & !aSI.equals("null") & !aSI.equals("NULL")) {
            values.put(POLICY_MASTER_SI, aSI);
        } else {
            values.put(POLICY_MASTER_SI, "");
        }

        if ((!(aSEN.equals(null) | aSEN.equals(""))) & !aSEN.equals("null") & !aSEN.equals("NULL")) {
            values.put(POLICY_MASTER_SEN, aSEN);
        } else {
            values.put(POLICY_MASTER_SEN, "");
        }

        if ((!(aCompMail.equals(null) | aCompMail.equals(""))) & !aCompMail.equals("null") & !aCompMail.equals("NULL")) {
            values.put(POLICY_MASTER_COMPANY_MAIL, aCompMail);
        } else {
            values.put(POLICY_MASTER_COMPANY_MAIL, "");
        }

        if ((!(aRI.equals(null) | aRI.equals(""))) & !aRI.equals("null") & !aRI.equals("NULL")) {
            values.put(POLICY_MASTER_RI, aRI);
        } else {
            values.put(POLICY_MASTER_RI, "0");
        }

        if ((!(aREN.equals(null) | aREN.equals(""))) & !aREN.equals("null") & !aREN.equals("NULL")) {
            values.put(POLICY_MASTER_REN, aREN);
        } else {
            values.put(POLICY_MASTER_REN, "");
        }

        if ((!(aBI.equals(null) | aBI.equals(""))) & !aBI.equals("null") & !aBI.equals("NULL")) {
            values.put(POLICY_MASTER_BI, aBI);
        } else {
            values.put(POLICY_MASTER_BI, "");
        }

        if ((!(aBN.equals(null) | aBN.equals(""))) & !aBN.equals("null") & !aBN.equals("NULL")) {
            values.put(POLICY_MASTER_BN, aBN);
        } else {
            values.put(POLICY_MASTER_BN, "");
        }

        if ((!(aFullNmLa.equals(null) | aFullNmLa.equals(""))) & !aFullNmLa.equals("null") & !aFullNmLa.equals("NULL")) {
            values.put(POLICY_MASTER_FULL_NM_LA, aFullNmLa);
        } else {
            values.put(POLICY_MASTER_FULL_NM_LA, "");
        }

        if ((!(aGiSubType.equals(null) | aGiSubType.equals(""))) & !aGiSubType.equals("null") & !aGiSubType.equals("NULL")) {
            values.put(POLICY_MASTER_GIS_SUB_TYPE, aGiSubType);
        } else {
            values.put(POLICY_MASTER_GIS_SUB_TYPE, "");
        }

        if ((!(aPolicyNo.equals(null) | aPolicyNo.equals(""))) & !aPolicyNo.equals("null") & !aPolicyNo.equals("NULL")) {
            values.put(POLICY_MASTER_POLICY_NO, aPolicyNo);
        } else {
            values.put(POLICY_MASTER_POLICY_NO, "");
        }

        if ((!(aGiMasterName.equals(null) | aGiMasterName.equals(""))) & !aGiMasterName.equals("null") & !aGiMasterName.equals("NULL")) {
            values.put(POLICY_MASTER_GI_MASTER_NAME, aGiMasterName);
        } else {
            values.put(POLICY_MASTER_GI_MASTER_NAME, "");
        }

        if ((!(aMainPerson.equals(null) | aMainPerson.equals(""))) & !aMainPerson.equals("null") & !aMainPerson.equals("NULL")) {
            values.put(POLICY_MASTER_POLICY_MAIN_PERSON, aMainPerson);
        } else {
            values.put(POLICY_MASTER_POLICY_MAIN_PERSON, "");
        }

        if ((!(aEmailId.equals(null) | aEmailId.equals(""))) & !aEmailId.equals("null") & !aEmailId.equals("NULL")) {
            values.put(POLICY_MASTER_EMAIl_ID, aEmailId);
        } else {
            values.put(POLICY_MASTER_EMAIl_ID, "");
        }

        // GIMustIndex takes aGIID as text. The similarly named aGI is parsed as a number into the
        // GI column.
        if ((!(aGIID.equals(null) | aGIID.equals(""))) & !aGIID.equals("null") & !aGIID.equals("NULL")) {
            values.put(POLICY_MASTER_GI_MUST_INDEX, aGIID);
        } else {
            values.put(POLICY_MASTER_GI_MUST_INDEX, "");
        }

        if ((!(aLoginDate.equals(null) | aLoginDate.equals(""))) & !aLoginDate.equals("null") & !aLoginDate.equals("NULL")) {
            values.put(POLICY_MASTER_POLICY_LOGIN_DATE, aLoginDate);
        } else {
            values.put(POLICY_MASTER_POLICY_LOGIN_DATE, "");
        }

        if ((!(aPolStartDate.equals(null) | aPolStartDate.equals(""))) & !aPolStartDate.equals("null") & !aPolStartDate.equals("NULL")) {
            values.put(POLICY_MASTER_POLICY_START_DATE, aPolStartDate);
        } else {
            values.put(POLICY_MASTER_POLICY_START_DATE, "");
        }

        if ((!(aPolEndDate.equals(null) | aPolEndDate.equals(""))) & !aPolEndDate.equals("null") & !aPolEndDate.equals("NULL")) {
            values.put(POLICY_MASTER_POLICY_END_DATE, aPolEndDate);
        } else {
            values.put(POLICY_MASTER_POLICY_END_DATE, "");
        }

        // From here on, the amount columns are parsed with Double.parseDouble. Present text that
        // is not a plain number throws NumberFormatException, for example "1,000" or a single
        // space, which passes the emptiness test but parses as empty. Because the insert comes
        // last, such a throw writes nothing. Absent amounts are stored as 0.0, and "1500" is
        // stored as 1500.0.
        if ((!(aSumAssured.equals(null) | aSumAssured.equals(""))) & !aSumAssured.equals("null") & !aSumAssured.equals("NULL")) {
            values.put(POLICY_MASTER_POLICY_SUMASSYRED, Double.parseDouble(aSumAssured));
        } else {
            values.put(POLICY_MASTER_POLICY_SUMASSYRED, Double.parseDouble("0"));
        }

        // The sub-broker and group ids are stored as doubles, so "12" becomes 12.0 in the SBI
        // column.
        if ((!(aSubBroker.equals(null) | aSubBroker.equals(""))) & !aSubBroker.equals("null") & !aSubBroker.equals("NULL")) {
            values.put(POLICY_MASTER_SUB_BROKER_ID, Double.parseDouble(aSubBroker));
        } else {
            values.put(POLICY_MASTER_SUB_BROKER_ID, Double.parseDouble("0"));
        }

        if ((!(aGI.equals(null) | aGI.equals(""))) & !aGI.equals("null") & !aGI.equals("NULL")) {
            values.put(POLICY_MASTER_GROUP_ID, Double.parseDouble(aGI));
        } else {
            values.put(POLICY_MASTER_GROUP_ID, Double.parseDouble("0"));
        }

        // PremiumAmt takes aPremiumAmt, while the similarly named PremAmt column below takes
        // aPremBreakUpAmt.
        if ((!(aPremiumAmt.equals(null) | aPremiumAmt.equals(""))) & !aPremiumAmt.equals("null") & !aPremiumAmt.equals("NULL")) {
            values.put(POLICY_MASTER_PREMIUM_AMOUNT, Double.parseDouble(aPremiumAmt));
        } else {
            values.put(POLICY_MASTER_PREMIUM_AMOUNT, Double.parseDouble("0"));
        }

        // Unlike the other amounts, an absent discount is stored as empty text rather than 0.0, so
        // a missing discount stays distinct from an explicit "0". NCBPer and TotalLiabilityPrem
        // follow the same rule.
        if ((!(aDiscount.equals(null) | aDiscount.equals(""))) & !aDiscount.equals("null") & !aDiscount.equals("NULL")) {
            values.put(POLICY_MASTER_DISCOUNT, Double.parseDouble(aDiscount));
        } else {
            values.put(POLICY_MASTER_DISCOUNT, "");
        }

        if ((!(aSaAmt.equals(null) | aSaAmt.equals(""))) & !aSaAmt.equals("null") & !aSaAmt.equals("NULL")) {
            values.put(POLICY_MASTER_SA_AMT, Double.parseDouble(aSaAmt));
        } else {
            values.put(POLICY_MASTER_SA_AMT, Double.parseDouble("0"));
        }

        if ((!(aNPAmt.equals(null) | aNPAmt.equals(""))) & !aNPAmt.equals("null") & !aNPAmt.equals("NULL")) {
            values.put(POLICY_MASTER_PREMIUM_AMOUNT_NEW, Double.parseDouble(aNPAmt));
        } else {
            values.put(POLICY_MASTER_PREMIUM_AMOUNT_NEW, Double.parseDouble("0"));
        }

        if ((!(aNSAmt.equals(null) | aNSAmt.equals(""))) & !aNSAmt.equals("null") & !aNSAmt.equals("NULL")) {
            values.put(POLICY_MASTER_SA_AMT_NEW, Double.parseDouble(aNSAmt));
        } else {
            values.put(POLICY_MASTER_SA_AMT_NEW, Double.parseDouble("0"));
        }
        if ((!(aServiceTax.equals(null) | aServiceTax.equals(""))) & !aServiceTax.equals("null") & !aServiceTax.equals("NULL")) {
            values.put(POLICY_MASTER_SERVICE_TAX, Double.parseDouble(aServiceTax));
        } else {
            values.put(POLICY_MASTER_SERVICE_TAX, Double.parseDouble("0"));
        }
        if ((!(aODPremium.equals(null) | aODPremium.equals(""))) & !aODPremium.equals("null") & !aODPremium.equals("NULL")) {
            values.put(POLICY_MASTER_OD_PREMIUM, Double.parseDouble(aODPremium));
        } else {
            values.put(POLICY_MASTER_OD_PREMIUM, Double.parseDouble("0"));
        }
        // The break-up amount goes to the PremAmt column, not PremiumAmt.
        if ((!(aPremBreakUpAmt.equals(null) | aPremBreakUpAmt.equals(""))) & !aPremBreakUpAmt.equals("null") & !aPremBreakUpAmt.equals("NULL")) {
            values.put(POLICY_MASTER_PREMIUM_AMT, Double.parseDouble(aPremBreakUpAmt));
        } else {
            values.put(POLICY_MASTER_PREMIUM_AMT, Double.parseDouble("0"));
        }
        if ((!(aBrokerageAmt.equals(null) | aBrokerageAmt.equals(""))) & !aBrokerageAmt.equals("null") & !aBrokerageAmt.equals("NULL")) {
            values.put(POLICY_MASTER_BROKERAGEAMT, Double.parseDouble(aBrokerageAmt));
        } else {
            values.put(POLICY_MASTER_BROKERAGEAMT, Double.parseDouble("0"));
        }
        if ((!(aTDSAmt.equals(null) | aTDSAmt.equals(""))) & !aTDSAmt.equals("null") & !aTDSAmt.equals("NULL")) {
            values.put(POLICY_MASTER_TDSAmt, Double.parseDouble(aTDSAmt));
        } else {
            values.put(POLICY_MASTER_TDSAmt, Double.parseDouble("0"));
        }
        if ((!(aFinalAmt.equals(null) | aFinalAmt.equals(""))) & !aFinalAmt.equals("null") & !aFinalAmt.equals("NULL")) {
            values.put(POLICY_MASTER_FinalAmt, Double.parseDouble(aFinalAmt));
        } else {
            values.put(POLICY_MASTER_FinalAmt, Double.parseDouble("0"));
        }
        if ((!(aSubBrokerageAmt.equals(null) | aSubBrokerageAmt.equals(""))) & !aSubBrokerageAmt.equals("null") & !aSubBrokerageAmt.equals("NULL")) {
            values.put(POLICY_MASTER_SubBrokerageAmt, Double.parseDouble(aSubBrokerageAmt));
        } else {
            values.put(POLICY_MASTER_SubBrokerageAmt, Double.parseDouble("0"));
        }
        if ((!(aExtraChargeAmt.equals(null) | aExtraChargeAmt.equals(""))) & !aExtraChargeAmt.equals("null") & !aExtraChargeAmt.equals("NULL")) {
            values.put(POLICY_MASTER_ExtraChargeAmt, Double.parseDouble(aExtraChargeAmt));
        } else {
            values.put(POLICY_MASTER_ExtraChargeAmt, Double.parseDouble("0"));
        }
        if ((!(aFinalSBAmt.equals(null) | aFinalSBAmt.equals(""))) & !aFinalSBAmt.equals("null") & !aFinalSBAmt.equals("NULL")) {
            values.put(POLICY_MASTER_FinalSBAmt, Double.parseDouble(aFinalSBAmt));
        } else {
            values.put(POLICY_MASTER_FinalSBAmt, Double.parseDouble("0"));
        }
        if ((!(aGroupHeadName.equals(null) | aGroupHeadName.equals(""))) & !aGroupHeadName.equals("null") & !aGroupHeadName.equals("NULL")) {
            values.put(POLICY_MASTER_GROUP_HEAD_NAME, aGroupHeadName);
        } else {
            values.put(POLICY_MASTER_GROUP_HEAD_NAME, "");
        }
        if ((!(aAgencyName.equals(null) | aAgencyName.equals(""))) & !aAgencyName.equals("null") & !aAgencyName.equals("NULL")) {
            values.put(POLICY_MASTER_AGENCY_NAME, aAgencyName);
        } else {
            values.put(POLICY_MASTER_AGENCY_NAME, "");
        }
        if ((!(aBaName.equals(null) | aBaName.equals(""))) & !aBaName.equals("null") & !aBaName.equals("NULL")) {
            values.put(POLICY_MASTER_BA_NAME, aBaName);
        } else {
            values.put(POLICY_MASTER_BA_NAME, "");
        }
        // The Status column takes aPolicyStatus and defaults to "", unlike PolicyStatus above,
        // which defaults to "1".
        if ((!(aPolicyStatus.equals(null) | aPolicyStatus.equals(""))) & !aPolicyStatus.equals("null") & !aPolicyStatus.equals("NULL")) {
            values.put(POLICY_MASTER_STATUS, aPolicyStatus);
        } else {
            values.put(POLICY_MASTER_STATUS, "");
        }
        if ((!(aAreaName.equals(null) | aAreaName.equals(""))) & !aAreaName.equals("null") & !aAreaName.equals("NULL")) {
            values.put(POLICY_MASTER_AREA_NAME, aAreaName);
        } else {
            values.put(POLICY_MASTER_AREA_NAME, "");
        }
        if ((!(aOldPolicyNo.equals(null) | aOldPolicyNo.equals(""))) & !aOldPolicyNo.equals("null") & !aOldPolicyNo.equals("NULL")) {
            values.put(POLICY_MASTER_OLD_POLICY_NO, aOldPolicyNo);
        } else {
            values.put(POLICY_MASTER_OLD_POLICY_NO, "");
        }
        if ((!(aMobileNo.equals(null) | aMobileNo.equals(""))) & !aMobileNo.equals("null") & !aMobileNo.equals("NULL")) {
            values.put(POLICY_MASTER_MOBILE_NO, aMobileNo);
        } else {
            values.put(POLICY_MASTER_MOBILE_NO, "");
        }
        if ((!(aCompanyName.equals(null) | aCompanyName.equals(""))) & !aCompanyName.equals("null") & !aCompanyName.equals("NULL")) {
            values.put(POLICY_MASTER_COMPANY_NAME, aCompanyName);
        } else {
            values.put(POLICY_MASTER_COMPANY_NAME, "");
        }
        if ((!(aRegNo.equals(null) | aRegNo.equals(""))) & !aRegNo.equals("null") & !aRegNo.equals("NULL")) {
            values.put(POLICY_MASTER_REG_NO, aRegNo);
        } else {
            values.put(POLICY_MASTER_REG_NO, "");
        }
        if ((!(aRemarks.equals(null) | aRemarks.equals(""))) & !aRemarks.equals("null") & !aRemarks.equals("NULL")) {
            values.put(POLICY_MASTER_REMARKS, aRemarks);
        } else {
            values.put(POLICY_MASTER_REMARKS, "");
        }
        // A present NCB percentage is stored as a double, so "25" becomes 25.0. An absent one is
        // stored as empty text.
        if ((!(aNCBPer.equals(null) | aNCBPer.equals(""))) & !aNCBPer.equals("null") & !aNCBPer.equals("NULL")) {
            values.put(POLICY_MASTER_NCB_PER, Double.parseDouble(aNCBPer));
        } else {
            values.put(POLICY_MASTER_NCB_PER, "");
        }
        if ((!(aDob.equals(null) | aDob.equals(""))) & !aDob.equals("null") & !aDob.equals("NULL")) {
            values.put(POLICY_MASTER_DOB, aDob);
        } else {
            values.put(POLICY_MASTER_DOB, "");
        }
        // The parentheses are grouped differently from the other checks, but the test is the same:
        // the value is used only when it is not empty, "null" or "NULL".
        if ((!(totalLiabilityPremStr.equals(null) | totalLiabilityPremStr.equals("")) & !totalLiabilityPremStr.equals("null") & !totalLiabilityPremStr.equals("NULL"))) {
            // Math.round stores a whole long. For example, "1234.5" becomes 1235, "1234.49"
            // becomes 1234, and "-2.5" becomes -2, since halves round toward positive infinity.
            values.put(POLICY_MASTER_TOTAL_LIABILITY_PREM, Math.round(Double.parseDouble(totalLiabilityPremStr)));
        } else {
            values.put(POLICY_MASTER_TOTAL_LIABILITY_PREM, "");
        }
        // All values are collected before this single insert, so any exception above leaves the
        // table untouched. The result is the new row id, or -1 when SQLite rejects the row.
        return db.insert("PolicyMaster", null, values);
    }

    /**
     * Holds the column names of the LifePolicyMaster and PolicyMaster tables along with their insert
     * and query helpers. Queries are built by joining these constants into SQL text, so each value
     * must match its table column exactly.
     */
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
        // fields to 0.0 when missing, so every listed column gets a value.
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

        if (groupName.equals(null) | groupName.equals("") | groupName.equals("null") | groupName.equals("NULL")) {
            values.put(LIFE_POLICY_MASTER_GROUP_NAME, "");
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

    /**
     * SQLite helper for the app's policy, client, user information, What's New and wishes data.
     */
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
    public Cursor getGroupMembersByClientName(final String clientName) {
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

    /**
     * A null where clause deletes every row in UserInformation.
     */
    public void deleteUserInformation() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        sqLiteDatabase.delete("UserInformation", null, null);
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
        long updated = sqLiteDatabase.update("UserInformation", contentValues, null, null);
        return updated;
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
        long updated = sqLiteDatabase.update("UserInformation", contentValues, null, null);
        return updated;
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
        long updated = sqLiteDatabase.update("UserInformation", contentValues, null, null);
        return updated;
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
        long updated = sqLiteDatabase.update("Wishes", contentValues, "UniqueIndex" + " = ?", new String[]{String.valueOf(imageIds)});
        return updated;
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

    /**
     * Every method that returns a Cursor hands ownership to the caller, who must close it. The
     * column-name fields below are public, static and not final, so reassigning one changes every
     * query built after that.
     */
    public Cursor CheckSBAvailableOrNot(String strSubBrokername) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM PolicyMaster WHERE " +
                POLICY_MASTER_BA_NAME + " = ?";
        // String.valueOf turns a null name into the text "null", so a null argument matches only
        // rows whose BaName is literally "null".
        return db.rawQuery(selectQuery, new String[]{String.valueOf(strSubBrokername)});
    }
    public Cursor checkBrochuresAvailableOrNot() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Callers can use the row count of this full-table cursor to tell whether any brochure
        // rows are stored yet.
        String selectQuery = "SELECT * FROM birthday_image_table";
        return db.rawQuery(selectQuery, null);
    }

    public Cursor getBrochures() {
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // WISHES picks the filter. 1 gives every row with status '1', of any type. 2 gives status
        // '0' with type '1'. Any other value gives status '0' with that value as the type, e.g.
        // WISHES 3 gives type '3'.
        if (VariableDeclare.WISHES == 1) {
            String selectQuery = "SELECT * FROM birthday_image_table" +
                    " WHERE birthday_image_status='1'";
            cursor = db.rawQuery(selectQuery, null);
        } else if (VariableDeclare.WISHES == 2){
            String selectQuery = "SELECT * FROM birthday_image_table" +
                    " WHERE birthday_image_status='0' AND " +
                    "birthday_image_type='1'";
            cursor = db.rawQuery(selectQuery, null);
        } else {
            String selectQuery = "SELECT * FROM birthday_image_table" +
                    " WHERE birthday_image_status='0' AND " +
                    "birthday_image_type='" + VariableDeclare.WISHES + "'";
            cursor = db.rawQuery(selectQuery, null);
        }
        return cursor;
    }

    public Cursor getLastIndexOfBrochures() {
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // MAX always yields exactly one row, with the value under the alias ID. On an empty table
        // that value is NULL, so callers must check for null before using it.
        String selectQuery = "SELECT MAX(birthday_image_id) ID" + " FROM birthday_image_table";
        cursor = db.rawQuery(selectQuery, null);
        return cursor;
    }

    public long insertBrochure(String id, String type, String title, String small, String large, String status, String datetime) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("birthday_image_id", id);
        cv.put("birthday_image_type", type);
        cv.put("birthday_image_title", title);
        cv.put("birthday_image_small_url", small);
        cv.put("birthday_image_large_url", large);
        cv.put("birthday_image_status", status);
        cv.put("birthday_image_DateTime", datetime);

        // Returns the new row id, or -1 if the insert failed.
        return db.insert("birthday_image_table", null, cv);
    }

    public Cursor getLastMaxDateOfBrochure() {
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // One row under the alias DT, NULL when the table is empty. MAX compares the stored
        // values, so the result is only the latest time if every datetime is written in the same
        // sortable format.
        String selectQuery = "SELECT MAX(birthday_image_DateTime) DT" + " FROM birthday_image_table";
        cursor = db.rawQuery(selectQuery, null);
        return cursor;
    }

    public long updateBrochure(String id, String type, String title, String small, String large, String status, String datetime) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("birthday_image_id", id);
        cv.put("birthday_image_type", type);
        cv.put("birthday_image_title", title);
        cv.put("birthday_image_small_url", small);
        cv.put("birthday_image_large_url", large);
        cv.put("birthday_image_status", status);
        cv.put("birthday_image_DateTime", datetime);

        // The id is joined into the WHERE text, not bound as an argument. The result is the number
        // of rows changed, so 0 means no row had this id. The id column is also rewritten with the
        // same value.
        return db.update("birthday_image_table", cv, "birthday_image_id = " + id, null);
    }

// GI Master table
    public Cursor CheckGIDataAvailableOrNot( ) {
        SQLiteDatabase db = this.getReadableDatabase();
        // This returns all PolicyMaster rows, so its count tells whether any policy data is stored
        // yet.
        String selectQuery = "SELECT * FROM PolicyMaster";
        return db.rawQuery(selectQuery, null);
    }
    public Cursor getPolicyCopy(String sid) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Only Status '2' rows are returned. The log shows the query with "?" in place of sid.
        String selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '2' AND " + POLICY_MASTER_GI_MUST_INDEX + " = ? order by "+ POLICY_MASTER_GI_MUST_INDEX;
        Log.d("ADADTAG",selectQuery);
        return db.rawQuery(selectQuery, new String[]{String.valueOf(sid)});
    }
    public Cursor getRMOrREDetails(String role) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;
        // role must be non-null. "RM" groups rows with RI above 0 by REN; any other role groups
        // rows with RENew above 0 by RENM. NOT IN('') drops empty names, and NULL names fail the
        // test as well. SELECT * with GROUP BY returns one row per name, with the other columns
        // taken from an unspecified row of that group.
        if(role.equals("RM")) {
        selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_RI + " >0 " + " AND " + POLICY_MASTER_REN + " NOT IN('') "+ " GROUP BY " + POLICY_MASTER_REN + " ORDER BY "+ POLICY_MASTER_REN;
        }else{
            selectQuery = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_RE_NEW + " >0 "+" AND " + POLICY_MASTER_RENM + " NOT IN('') "+ " GROUP BY " + POLICY_MASTER_RENM  + " ORDER BY "+ POLICY_MASTER_RENM;
        }
        return db.rawQuery(selectQuery, null);
    }
    public Cursor getTotalRecordsCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Same query as CheckGIDataAvailableOrNot; the row count of the cursor is the total number
        // of records.
        String selectQuery = "SELECT * FROM PolicyMaster";
        return db.rawQuery(selectQuery, null);
    }

    /******
     * * For ClientList
     */
    public Cursor getAllClientList(String search) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;
        String[] selectionArgs = null;
        // search must be non-null. An empty search lists all clients, and both paths stop at 50
        // rows.
        if(!search.equals("") && !search.equals(null)) {
            selectQuery = "SELECT * FROM ClientDetails WHERE " +
                    CLIENT_DETAILS_CLIENT_NAME + " LIKE ?  LIMIT 50";
            selectionArgs = new String[]{"%" + search + "%"};
        } else{
            selectQuery = "SELECT * FROM ClientDetails"
                    + "  LIMIT 50";
        }
        return db.rawQuery(selectQuery, selectionArgs);
    }
    public Cursor getAllClientListUncapped(String search) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;
        String[] selectionArgs = null;
        // Same as getAllClientList but without the 50-row cap, so this can return the whole table.
        if(!search.equals("") && !search.equals(null)) {
            selectQuery = "SELECT * FROM ClientDetails WHERE " +
                    CLIENT_DETAILS_CLIENT_NAME + " LIKE ?  ";
            selectionArgs = new String[]{"%" + search + "%"};
        } else{
            selectQuery = "SELECT * FROM ClientDetails"
                    + " ";
        }
        return db.rawQuery(selectQuery, selectionArgs);
    }

    /******
     * * For CREATE CLIENT TABLE
     */
    public void CreateClientTable() {

        SQLiteDatabase db = this.getReadableDatabase();
        // IF NOT EXISTS makes this a no-op once the table exists. Changing the columns here does
        // not alter a table already on the device.
        String CREATE_CLIENT_LIST_TABLE = " CREATE TABLE IF NOT EXISTS ClientDetails" +
                "(" +
                CLIENT_DETAILS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                CLIENT_DETAILS_CLIENT_INDEX + " INTEGER," +
                CLIENT_DETAILS_CLIENT_NAME + " TEXT," +
                CLIENT_DETAILS_MOBILE_NO + " TEXT," +
                CLIENT_DETAILS_EMAIL + " TEXT" +
                ")";
        Log.d("ADADADTAG","Create Table Query");
        db.execSQL(CREATE_CLIENT_LIST_TABLE);
    }

    public void CreateClientTable(Context context) {

        SQLiteDatabase db = this.getReadableDatabase();
        // This removes the database named InsureSecure03022020 through the context before the
        // table is created. IF NOT EXISTS makes repeated calls leave an existing ClientDetails
        // table as it is.
        context.deleteDatabase("InsureSecure03022020");
        String CREATE_CLIENT_LIST_TABLE = " CREATE TABLE IF NOT EXISTS ClientDetails" +
                "(" +
                CLIENT_DETAILS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                CLIENT_DETAILS_CLIENT_INDEX + " INTEGER," +
                CLIENT_DETAILS_CLIENT_NAME + " TEXT," +
                CLIENT_DETAILS_MOBILE_NO + " TEXT," +
                CLIENT_DETAILS_EMAIL + " TEXT" +
                ")";
        Log.d("ADADADTAG","Create Table Query");
        db.execSQL(CREATE_CLIENT_LIST_TABLE);
    }

    // Active GI policies of the selected client, Motor or Health Insurance, optionally filtered by policy number
    public Cursor getCustomerPolicyNo(String strSearch,String type){
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery;
        String[] selectionArgs;
        // Any type other than "Motor" is treated as Health Insurance. The Motor queries also
        // return RegNo, SaAmt, ManuYear and Model, so the two result sets have different columns
        // and callers should read them by name, not by index.
        if(type.equals("Motor")) {
            // This returns null, not an empty cursor, whenever SELECTED_INSURANCE is anything but
            // "GI", so callers must check for null before reading.
            if(VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            // selectedRole must be non-null by the time this runs, or equals throws. The Client
            // and SubBroker branches build the same queries. The fallback branch differs only in
            // its ORDER BY when a search is given.
            if (selectedRole.equals("Client")) {
                // strSearch must be non-null; equals(null) is always false on a real string. An
                // empty string drops the policy-number filter. A non-empty one is matched with
                // LIKE "%x%", so any % or _ the user types acts as a wildcard.
                if(!strSearch.equals("") && !strSearch.equals(null)) {
                    // Only Status '1' rows of the client named in CFH_CLIENT_NAME are returned.
                    // GROUP BY PolicyNo gives one row per policy number even if several rows share
                    // it.
                    selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","  + POLICY_MASTER_ID+","+POLICY_MASTER_COMPANY_NAME + ","+POLICY_MASTER_GI_MASTER_NAME + ","+POLICY_MASTER_COMPANY_MAIL + ","+POLICY_MASTER_REG_NO + ","+POLICY_MASTER_SA_AMT + ","+POLICY_MASTER_POLICY_START_DATE+","+POLICY_MASTER_POLICY_END_DATE + ","+POLICY_MASTER_MANU_YEAR + ","+POLICY_MASTER_MODEL + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like"+"'%Motor%'" + " and " +
                            POLICY_MASTER_FULL_NM_LA + " = ?" +
                            " and "+POLICY_MASTER_STATUS + " ="+"'1'" + " AND " + POLICY_MASTER_POLICY_NO + " like ? group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO ;
                    selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + strSearch + "%"};
                }else {
                        selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster where " +
                                POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Motor%'" + " and " +
                                POLICY_MASTER_FULL_NM_LA + " = ?" +
                                " AND " + POLICY_MASTER_STATUS + " =" + "'1' group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO;
                        selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)};
                    }

            }  else if (selectedRole.equals("SubBroker")) {

                    if(!strSearch.equals("") && !strSearch.equals(null)) {
                        selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster where " +
                                POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Motor%'" + " and " + POLICY_MASTER_FULL_NM_LA + " = ?" +
                                " and " + POLICY_MASTER_STATUS + " =" + "'1'" + " AND " + POLICY_MASTER_POLICY_NO + " like ? group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO;
                        selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + strSearch + "%"};
                    }else{
                        selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO+ "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster where " +
                                POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Motor%'" + " and " +
                                POLICY_MASTER_FULL_NM_LA + " = ?" +
                                " AND " + POLICY_MASTER_STATUS + " =" + "'1' group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO  ;
                        selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)};
                    }
            } else {
                if(!strSearch.equals("") && !strSearch.equals(null)) {
                        selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster where " +
                                POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Motor%'" + " and " +
                                POLICY_MASTER_FULL_NM_LA + " = ?" +
                                " and " + POLICY_MASTER_STATUS + " =" + "'1'" + " AND " + POLICY_MASTER_POLICY_NO + " like ? group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_FULL_NM_LA  ;
                        selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + strSearch + "%"};
                    }else{
                        selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_SA_AMT + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_MANU_YEAR + "," + POLICY_MASTER_MODEL + " FROM PolicyMaster where " +
                                POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Motor%'" + " and " +
                                POLICY_MASTER_FULL_NM_LA + " = ?" +
                                " AND " + POLICY_MASTER_STATUS + " =" + "'1' group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO  ;
                        selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)};
                    }
            }
                return db.rawQuery(selectQuery, selectionArgs);
            } return null;
            }else{
            if(VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client")) {
                if(!strSearch.equals("") && !strSearch.equals(null)) {
                    selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + ","  + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Health Insurance%'" + " and " +
                            POLICY_MASTER_FULL_NM_LA + " = ?" +
                            " and " + POLICY_MASTER_STATUS + " =" + "'1'" + " AND " + POLICY_MASTER_POLICY_NO + " like ? group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO  ;
                    selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + strSearch + "%"};
                }else {
                    selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID+"," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Health Insurance%'" + " and " +
                            POLICY_MASTER_FULL_NM_LA + " = ?" +
                            " AND " + POLICY_MASTER_STATUS + " =" + "'1' group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO ;
                    selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)};
                }
                } else if (selectedRole.equals("SubBroker")) {

                    if(!strSearch.equals("") && !strSearch.equals(null)) {
                        selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Health Insurance%'" + " and " +
                                POLICY_MASTER_FULL_NM_LA + " = ?" +
                                " and " + POLICY_MASTER_STATUS + " =" + "'1'" + " AND " + POLICY_MASTER_POLICY_NO + " like ? group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO  ;
                        selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + strSearch + "%"};
                    }else{
                        selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Health Insurance%'" + " and " +
                                POLICY_MASTER_FULL_NM_LA + " = ?" +
                                " AND " + POLICY_MASTER_STATUS + " =" + "'1' group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO ;
                        selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)};
                    }
            } else {
                if(!strSearch.equals("") && !strSearch.equals(null)) {
                    selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Health Insurance%'" + " and " +
                            POLICY_MASTER_FULL_NM_LA + " = ?" +
                            " and " + POLICY_MASTER_STATUS + " =" + "'1'" + " AND " + POLICY_MASTER_POLICY_NO + " like ? group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_FULL_NM_LA  ;
                    selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME), "%" + strSearch + "%"};
                }else{
                    selectQuery = "SELECT Distinct " + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_COMPANY_NAME + "," + POLICY_MASTER_GI_MASTER_NAME + "," + POLICY_MASTER_COMPANY_MAIL + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_END_DATE + " FROM PolicyMaster where " + POLICY_MASTER_GIS_SUB_TYPE + " like" + "'%Health Insurance%'" + " and " +
                            POLICY_MASTER_FULL_NM_LA + " = ?" +
                            " AND " + POLICY_MASTER_STATUS + " =" + "'1' group by " + POLICY_MASTER_POLICY_NO + " ORDER BY " + POLICY_MASTER_POLICY_NO ;
                    selectionArgs = new String[]{String.valueOf(VariableDeclare.CFH_CLIENT_NAME)};
                }
            }
                return db.rawQuery(selectQuery, selectionArgs);
            } return null;
            }

        }

    /**
     * Read-only queries over PolicyMaster and LifePolicyMaster. Each method picks its table from
     * VariableDeclare.SELECTED_INSURANCE and its filter column from selectedRole. It returns an open
     * Cursor that the caller must close. The database from getReadableDatabase is not closed here
     * because the returned cursor still reads from it.
     */
    /**
     * Returns active PolicyMaster rows (Status '1') ordered by end date, or LifePolicyMaster rows
     * ordered by premium due date. The PolicyMaster branch returns every column. The
     * LifePolicyMaster branch returns six named columns and is capped at 50 rows.
     */
    public Cursor getSelectionAllList() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        // bound in place of the selected index to keep it out of the SQL text
        String[] idxArgs = {String.valueOf(selectedIdx)};

        // Any value other than "GI" takes the LifePolicyMaster branch, including null-free
        // unexpected values.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            // Each role filters on its own column: Client on GI, SubBroker on SBI, Branch on BI,
            // RM on RI, RE on RENew and SE on SI. Every filtered query has exactly one placeholder
            // to match the one bound argument.
            if (selectedRole.equals("Client")) {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("SubBroker")) {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("Branch")) {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_BI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("RM")) {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("RE")) {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RE_NEW + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("SE")) {
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else {
                // An unrecognised role falls through to an unfiltered list of all active policies.
                // Args are null here because there is no placeholder, and binding an argument that
                // has no placeholder fails.
                cursor = db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", null);
            }
        } else {
            Log.d("ADTAG", "LInsurance");
            // Only Client is filtered on the life side. Every other role, including SubBroker and
            // Branch, gets all rows.
            if (selectedRole.equals("Client")) {
                // LIMIT 50 appears only in this method, so getSelectionList2 and
                // getBusinessSelectionList can return the full table.
                cursor = db.rawQuery("SELECT "+ LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME +"," + LIFE_POLICY_MASTER_POLICY_NO +"," + LIFE_POLICY_MASTER_PRODUCT_NAME +"," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE +"," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " LIMIT 50", idxArgs);
            } else {
                cursor = db.rawQuery("SELECT "+ LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME +"," + LIFE_POLICY_MASTER_POLICY_NO +"," + LIFE_POLICY_MASTER_PRODUCT_NAME +"," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE +"," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " LIMIT 50", null);
            }
        }
        return cursor;
    }

    /**
     * Same filtering as getSelectionAllList, with fixed projections and no row limit. Callers
     * reading by column index depend on this order: _id, Full_NM_LA, PolicyNo, PolicyEndDate,
     * PolicyStartDate, RegNo, LoginDate.
     */
    public Cursor getSelectionList2(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        // bound in place of the selected index to keep it out of the SQL text
        String[] idxArgs = {String.valueOf(selectedIdx)};

        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("SubBroker")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("Branch")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_BI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("RM")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("RE")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RE_NEW + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else if (selectedRole.equals("SE")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SI + " = ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE, idxArgs);
            } else {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_END_DATE, null);
            }
        } else {
            // The life projection differs from getSelectionAllList. It swaps ProductName for
            // Original_Comm_Date, so the two cursors cannot share index-based readers.
            if (selectedRole.equals("Client")){
                cursor = db.rawQuery("SELECT "+ LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME +"," + LIFE_POLICY_MASTER_POLICY_NO +"," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE +"," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE +"," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, idxArgs);
            } else {
                cursor = db.rawQuery("SELECT "+ LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME +"," + LIFE_POLICY_MASTER_POLICY_NO +"," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE +"," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE +"," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, null);
            }
        }
        return cursor;
    }

    /**
     * Same filters as getSelectionList2, but rows are ordered by login date, or by
     * Original_Comm_Date on the life side. The PolicyMaster projection places LoginDate before
     * RegNo, the reverse of getSelectionList2, so index positions 5 and 6 differ between the two.
     */
    public Cursor getBusinessSelectionList(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        // bound in place of the selected index to keep it out of the SQL text
        String[] idxArgs = {String.valueOf(selectedIdx)};

        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client")) {
                // ORDER BY compares the stored values. The rows come out in date order only if the
                // dates are stored in a form that sorts that way.
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO +  " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_GROUP_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, idxArgs);
            } else if (selectedRole.equals("SubBroker")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SUB_BROKER_ID + " = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, idxArgs);
            } else if (selectedRole.equals("Branch")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_BI + " = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, idxArgs);
            } else if (selectedRole.equals("RM")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RI + " = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, idxArgs);
            } else if (selectedRole.equals("RE")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_RE_NEW + " = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, idxArgs);
            } else if (selectedRole.equals("SE")) {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_SI + " = ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, idxArgs);
            } else {
                cursor = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, null);
            }
        } else {
            if (selectedRole.equals("Client")){
                cursor = db.rawQuery("SELECT "+ LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME +"," + LIFE_POLICY_MASTER_POLICY_NO +"," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE +"," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE +"," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ? ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, idxArgs);
            } else {
                cursor = db.rawQuery("SELECT "+ LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME +"," + LIFE_POLICY_MASTER_POLICY_NO +"," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE +"," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE +"," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM LifePolicyMaster ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, null);
            }
        }
        return cursor;
    }

    /**
     * Read-only queries over the PolicyMaster and LifePolicyMaster tables. Every query narrows rows by
     * the role in selectedRole and the id in selectedIdx. Each method returns an open cursor that the
     * caller must close. The database is left open because the cursor still reads from it.
     */
    /**
     * This always reads PolicyMaster whatever SELECTED_INSURANCE holds. It returns name, DOB,
     * mobile number and email for active rows, ordered by policy end date, not by date of birth.
     */
    public Cursor getBirthDayList() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor birthdayList = null;
        if(selectedRole.equals("Client")) {
            // The Status column is compared with the text literal '1', and only rows that match
            // count as active in every PolicyMaster query. The role decides which id column is
            // matched against selectedIdx: Client uses GI, SubBroker uses SBI, Branch uses BI, RM
            // uses RI, RE uses RENew, and SE uses SI.
            birthdayList = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_GROUP_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(selectedIdx)});
        }
        else if(selectedRole.equals("SubBroker")) {
            birthdayList = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(selectedIdx)});
        }
        else if(selectedRole.equals("Branch")) {
            birthdayList = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_BI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(selectedIdx)});
        }
        else if(selectedRole.equals("RM")) {
            birthdayList = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_RI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(selectedIdx)});
        }
        else if(selectedRole.equals("RE")) {
            birthdayList = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_RE_NEW + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(selectedIdx)});
        }
        else if(selectedRole.equals("SE")) {
            birthdayList = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_SI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(selectedIdx)});
        }
        else {
            // An unrecognised role gets no id filter and sees every active policy.
            birthdayList = db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_DOB + "," + POLICY_MASTER_MOBILE_NO + "," + POLICY_MASTER_EMAIl_ID + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_STATUS + " = " + "'1'" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, null);
        }
        return birthdayList;
    }

    public Cursor getSelectionList(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor selectionList = null;
        // Any value other than "GI" is treated as life insurance and queries LifePolicyMaster
        // instead. A null SELECTED_INSURANCE throws NullPointerException here.
        if(VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if(selectedRole.equals("Client")) {
                // Column order is GIMustIndex, _id, name, PolicyNo, end date, start date, RegNo,
                // LoginDate. Callers that read by index rely on this order. The end-date filter is
                // an exact match, so the date argument must be in the same format as the stored
                // value.
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_GROUP_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("SubBroker")) {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("Branch")) {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_BI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("RM")) {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_RI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("RE")) {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_RE_NEW + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else if(selectedRole.equals("SE")) {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + POLICY_MASTER_SI + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(date)});
            }
        }
        else {
            // Only the Client role is narrowed on LifePolicyMaster. Every other role, including
            // SubBroker and Branch, gets all rows due on the date. These life queries also apply
            // no Status filter.
            if(selectedRole.equals("Client")) {
                selectionList = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_PRODUCT_NAME + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM " + "LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " = ?" + " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else {
                selectionList = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_PRODUCT_NAME + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + " FROM " + "LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, new String[]{String.valueOf(date)});
            }
        }
        return selectionList;
    }

    /**
     * The role-to-column mapping is worked out once here, instead of being repeated in each query
     * branch as getSelectionList does.
     */
    public Cursor getSelectionListNew(String fromDate, String toDate) {
        SQLiteDatabase db = this.getReadableDatabase();
        String index = "";
        Cursor selectionList = null;
        // The role list here must stay in step with the role list in the GI branch below. A role
        // accepted there but not mapped here leaves index empty, which yields " AND  = ?" and a
        // SQL syntax error.
        if (selectedRole.equals("Client")) {
            index = POLICY_MASTER_GROUP_ID;
        } else if (selectedRole.equals("SubBroker")) {
            index = POLICY_MASTER_SUB_BROKER_ID;
        } else if (selectedRole.equals("Branch")) {
            index = POLICY_MASTER_BI;
        } else if (selectedRole.equals("RM")) {
            index = POLICY_MASTER_RI;
        } else if (selectedRole.equals("RE")) {
            index = POLICY_MASTER_RE_NEW;
        } else if (selectedRole.equals("SE")) {
            index = POLICY_MASTER_SI;
        }
        // Only the GI branch is built here. For any other SELECTED_INSURANCE value this method
        // returns null rather than a cursor, so callers must check for null.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            // Roles not listed here get no id filter and see every active row in the date range.
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
                // BETWEEN includes both ends. The bounds are compared with the stored values, so
                // for text dates the range is correct only if the format sorts chronologically,
                // with year first and then month and day, all zero-padded. A day-first format
                // compares the day digits first and returns rows outside the range.
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" + " AND ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + index + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(selectedIdx)});
            } else {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_REG_NO + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" + " AND ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE, new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
            }
        }
        return selectionList;
    }

    /**
     * This selects GI rows by LoginDate, or life rows by Original_Comm_Date, matching the given
     * date exactly. It does not use the end or due dates that the other queries filter on.
     */
    public Cursor getBusinessSelectionList(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        String index = "";
        Cursor selectionList = null;
        if (selectedRole.equals("Client")) {
            index = POLICY_MASTER_GROUP_ID;
        } else if (selectedRole.equals("SubBroker")) {
            index = POLICY_MASTER_SUB_BROKER_ID;
        } else if (selectedRole.equals("Branch")) {
            index = POLICY_MASTER_BI;
        } else if (selectedRole.equals("RM")) {
            index = POLICY_MASTER_RI;
        } else if (selectedRole.equals("RE")) {
            index = POLICY_MASTER_RE_NEW;
        } else if (selectedRole.equals("SE")) {
            index = POLICY_MASTER_SI;
        }
        if(VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {
                // The column order differs from getSelectionList: LoginDate comes before RegNo
                // here. Callers that read columns by position depend on each method keeping its
                // own order.
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " AND " + index + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            } else {
                selectionList = db.rawQuery("SELECT " + POLICY_MASTER_GI_MUST_INDEX + "," + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_NO + "," + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "," + POLICY_MASTER_REG_NO + " FROM " + "PolicyMaster" + " WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE + " = ?" + " AND " + POLICY_MASTER_STATUS + " = " + "'1'" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(date)});
            }
        }
        else {
            // Same role rule as the life branch of getSelectionList: only Client is filtered by
            // GroupIndex. Here the match is on Original_Comm_Date instead of the premium due date.
            if(selectedRole.equals("Client")) {
                selectionList = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + "," + LIFE_POLICY_MASTER_PRODUCT_NAME + " FROM " + "LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " = ?" + " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, new String[]{String.valueOf(date), String.valueOf(selectedIdx)});
            }
            else {
                selectionList = db.rawQuery("SELECT " + LIFE_POLICY_MASTER_ID + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_POLICY_NO + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + "," + LIFE_POLICY_MASTER_QUOTED_PREMIUM + "," + LIFE_POLICY_MASTER_PRODUCT_NAME + " FROM " + "LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, new String[]{String.valueOf(date)});
            }
        }
        return selectionList;
    }

    /**
     * Reads policy rows from the PolicyMaster table. Every query is narrowed by selectedRole and
     * selectedIdx, so both must be set before any query method runs.
     */
    public Cursor getBusinessSelectionList(String fromDate, String toDate) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = null;

        // Column that filters the rows by the selected role
        String FIELD_TYPE = selectedRole.equals("Client") ? POLICY_MASTER_GROUP_ID :
                selectedRole.equals("SubBroker") ? POLICY_MASTER_SUB_BROKER_ID :
                        selectedRole.equals("Branch") ? POLICY_MASTER_BI :
                                selectedRole.equals("RM") ? POLICY_MASTER_RI :
                                        selectedRole.equals("RE") ? POLICY_MASTER_RE_NEW :
                                                selectedRole.equals("SE") ? POLICY_MASTER_SI : "";


        // Only the "GI" insurance gets a cursor. For any other selection the method returns null,
        // and callers must check for that.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") ||selectedRole.equals("Branch") ||
                    selectedRole.equals("RM") ||selectedRole.equals("RE") ||selectedRole.equals("SE")) {
                // BETWEEN includes both end dates and compares the bound strings with the stored
                // values. fromDate and toDate must therefore use the same format as LoginDate.
                // Only rows whose Status is '1' are returned.
                cursor = db.rawQuery("SELECT "+POLICY_MASTER_GI_MUST_INDEX+", "+POLICY_MASTER_ID+", "+ POLICY_MASTER_FULL_NM_LA + ", " + POLICY_MASTER_POLICY_NO + ", " + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE+"," + POLICY_MASTER_POLICY_LOGIN_DATE+", " + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE+" BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' AND " + FIELD_TYPE + " = ? ORDER BY "+POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(selectedIdx)});
            }else{
                cursor = db.rawQuery("SELECT " +POLICY_MASTER_GI_MUST_INDEX+", "+POLICY_MASTER_ID+", "+ POLICY_MASTER_FULL_NM_LA + ", " + POLICY_MASTER_POLICY_NO + ", " + POLICY_MASTER_POLICY_END_DATE + "," + POLICY_MASTER_POLICY_START_DATE+"," + POLICY_MASTER_POLICY_LOGIN_DATE+", " + POLICY_MASTER_REG_NO + " FROM PolicyMaster WHERE " + POLICY_MASTER_POLICY_LOGIN_DATE+" BETWEEN ? AND ? AND  " + POLICY_MASTER_STATUS + " = '1' ORDER BY "+POLICY_MASTER_POLICY_LOGIN_DATE, new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
            }
            return cursor;
        }
        return null;
    }
    /**
     * string and string1 are the start and end of the range. The result has one row per distinct
     * date, with a policy count and summed amounts. For example, three policies on one date with
     * premiums 100, 200 and 300 give TotalNOP 3 and PremiumAmount 600. Returns null unless "GI" is
     * selected.
     */
    public Cursor getBusinessOrRenewalSelectionListDateWise(String string, String string1, boolean isBusiness) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        String FIELD_TYPE = selectedRole.equals("Client") ? POLICY_MASTER_GROUP_ID :
                selectedRole.equals("SubBroker") ? POLICY_MASTER_SUB_BROKER_ID :
                        selectedRole.equals("Branch") ? POLICY_MASTER_BI :
                                selectedRole.equals("RM") ? POLICY_MASTER_RI :
                                        selectedRole.equals("RE") ? POLICY_MASTER_RE_NEW :
                                                selectedRole.equals("SE") ? POLICY_MASTER_SI : "";

        // Business lists use the login date and current amounts, renewal lists the end date and new amounts
        String dbDate = isBusiness ? POLICY_MASTER_POLICY_LOGIN_DATE : POLICY_MASTER_POLICY_END_DATE;
        // ODPremium is summed from the same column in both modes. Only the premium and SA columns
        // switch to their new variants.
        String dbPremiumAmt = isBusiness ? POLICY_MASTER_PREMIUM_AMOUNT : POLICY_MASTER_PREMIUM_AMOUNT_NEW;
        String dbSAAmt = isBusiness ? POLICY_MASTER_SA_AMT : POLICY_MASTER_SA_AMT_NEW;


        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
            if (isBusiness) {
                if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") ||selectedRole.equals("Branch") ||
                        selectedRole.equals("RM") ||selectedRole.equals("RE") ||selectedRole.equals("SE")) {
                    // In SQLite the unary plus is a no-op, so rows are grouped by the date value
                    // itself. A SUM over only NULL values comes back as NULL, not 0.
                    cursor = db.rawQuery("SELECT " + dbDate + ", COUNT(*) TotalNOP,SUM("+dbPremiumAmt+") PremiumAmount,SUM("+POLICY_MASTER_OD_PREMIUM+") ODPremiumAmount,SUM("+dbSAAmt+") SA FROM PolicyMaster WHERE " + dbDate + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' AND " + FIELD_TYPE + " = ? GROUP BY (+"+dbDate+") ORDER BY "+dbDate, new String[]{String.valueOf(string), String.valueOf(string1), String.valueOf(selectedIdx)});
                }else{
                    cursor = db.rawQuery("SELECT " + dbDate + ", COUNT(*) TotalNOP,SUM("+dbPremiumAmt+") PremiumAmount,SUM("+POLICY_MASTER_OD_PREMIUM+") ODPremiumAmount,SUM("+dbSAAmt+") SA FROM PolicyMaster WHERE " + dbDate + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' GROUP BY (+"+dbDate+") ORDER BY "+dbDate, new String[]{String.valueOf(string), String.valueOf(string1)});
                }
                return  cursor;
            } else {

                if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") ||selectedRole.equals("Branch") ||
                        selectedRole.equals("RM") ||selectedRole.equals("RE") ||selectedRole.equals("SE")) {
                    cursor = db.rawQuery("SELECT " + dbDate + ", COUNT(*) TotalNOP,SUM("+dbPremiumAmt+") PremiumAmount,SUM("+POLICY_MASTER_OD_PREMIUM+") ODPremiumAmount,SUM("+dbSAAmt+") SA FROM PolicyMaster WHERE " + dbDate + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1' AND " + FIELD_TYPE + " = ?    GROUP BY (+"+dbDate+") ORDER BY "+dbDate, new String[]{String.valueOf(string), String.valueOf(string1), String.valueOf(selectedIdx)});
                }else{
                    cursor = db.rawQuery("SELECT " + dbDate + ", COUNT(*) TotalNOP,SUM("+dbPremiumAmt+") PremiumAmount,SUM("+POLICY_MASTER_OD_PREMIUM+") ODPremiumAmount,SUM("+dbSAAmt+") SA FROM PolicyMaster WHERE " + dbDate + " BETWEEN ? AND ? AND " + POLICY_MASTER_STATUS + " = '1'    GROUP BY (+"+dbDate+") ORDER BY "+dbDate, new String[]{String.valueOf(string), String.valueOf(string1)});
                }
                return  cursor;
            }
        }
        return cursor;
    }

    /**
     * format is matched anywhere inside DOB, because of the '%' on both sides. Rows are grouped by
     * full name, so people with the same name collapse into one row. That row's _id, mobile and
     * email then come from any one of their rows.
     */
    public Cursor getBirthDayList(String format) {
        SQLiteDatabase db = this.getReadableDatabase();

        String FIELD_TYPE = selectedRole.equals("Client") ? POLICY_MASTER_GROUP_ID :
                selectedRole.equals("SubBroker") ? POLICY_MASTER_SUB_BROKER_ID :
                        selectedRole.equals("Branch") ? POLICY_MASTER_BI :
                                selectedRole.equals("RM") ? POLICY_MASTER_RI :
                                        selectedRole.equals("RE") ? POLICY_MASTER_RE_NEW :
                                                selectedRole.equals("SE") ? POLICY_MASTER_SI : "";

        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") ||selectedRole.equals("Branch") ||
                selectedRole.equals("RM") ||selectedRole.equals("RE") ||selectedRole.equals("SE")) {
            return db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + ", " + POLICY_MASTER_DOB + ", " + POLICY_MASTER_MOBILE_NO + ", " + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_DOB + " Like '%' || ? || '%' AND " + POLICY_MASTER_STATUS + " = '1' AND " + FIELD_TYPE + " = ? GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_DOB, new String[]{String.valueOf(format), String.valueOf(selectedIdx)});
        }else{
            return db.rawQuery("SELECT " + POLICY_MASTER_ID + "," + POLICY_MASTER_FULL_NM_LA + ", " + POLICY_MASTER_DOB + ", " + POLICY_MASTER_MOBILE_NO + ", " + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster WHERE " + POLICY_MASTER_DOB + " Like '%' || ? || '%' AND " + POLICY_MASTER_STATUS + " = '1' GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_DOB, new String[]{String.valueOf(format)});
        }
    }
    /**
     * Month filter. strftime returns a zero-padded month, so a May DOB yields "05", and the cast
     * turns that into 5. The CAST gives integer affinity, so the quoted '5' also compares as the
     * number 5. DOB values that SQLite date functions cannot parse yield NULL and never match.
     */
    public Cursor getBirthDayList(int format) {
        SQLiteDatabase db = this.getReadableDatabase();

        String FIELD_TYPE = selectedRole.equals("Client") ? POLICY_MASTER_GROUP_ID :
                selectedRole.equals("SubBroker") ? POLICY_MASTER_SUB_BROKER_ID :
                        selectedRole.equals("Branch") ? POLICY_MASTER_BI :
                                selectedRole.equals("RM") ? POLICY_MASTER_RI :
                                        selectedRole.equals("RE") ? POLICY_MASTER_RE_NEW :
                                                selectedRole.equals("SE") ? POLICY_MASTER_SI : "";

        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") ||selectedRole.equals("Branch") ||
                selectedRole.equals("RM") ||selectedRole.equals("RE") ||selectedRole.equals("SE")) {
            // Returns only the DOB and its month, one row per full name. The row count is the
            // number of birthdays in that month.
            return db.rawQuery("SELECT " + POLICY_MASTER_DOB + " totalBDList,CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER) selectedMonth FROM PolicyMaster WHERE CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER)='" + format + "' AND " + POLICY_MASTER_STATUS + " = '1' AND " + FIELD_TYPE + " = ? GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_DOB, new String[]{String.valueOf(selectedIdx)});
        }else{
            // This query has no placeholders, so no argument array is passed.
            return db.rawQuery("SELECT " + POLICY_MASTER_DOB + " totalBDList,CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER) selectedMonth  FROM PolicyMaster WHERE CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER)='" + format + "'  AND " + POLICY_MASTER_STATUS + " = '1' GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY " + POLICY_MASTER_DOB, null);
        }
    }

    /**
     * Sorting is by day of month only, which ignores the birth year. For example, 2001-05-03 comes
     * before 1990-05-20.
     */
    public Cursor getBirthDayListMonthly(int format) {
        SQLiteDatabase db = this.getReadableDatabase();
        String FIELD_TYPE = selectedRole.equals("Client") ? POLICY_MASTER_GROUP_ID :
                selectedRole.equals("SubBroker") ? POLICY_MASTER_SUB_BROKER_ID :
                        selectedRole.equals("Branch") ? POLICY_MASTER_BI :
                                selectedRole.equals("RM") ? POLICY_MASTER_RI :
                                        selectedRole.equals("RE") ? POLICY_MASTER_RE_NEW :
                                                selectedRole.equals("SE") ? POLICY_MASTER_SI : "";

        if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") ||selectedRole.equals("Branch") ||
                selectedRole.equals("RM") ||selectedRole.equals("RE") ||selectedRole.equals("SE")) {
            return db.rawQuery("SELECT "+POLICY_MASTER_ID+", "+ POLICY_MASTER_FULL_NM_LA + ", " + POLICY_MASTER_DOB + ", " + POLICY_MASTER_MOBILE_NO + ", " + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster  WHERE CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER)='" + format + "' AND " + POLICY_MASTER_STATUS + " = '1' AND " + FIELD_TYPE + " = ? GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY CAST(strftime('%d', " + POLICY_MASTER_DOB + ") AS INTEGER)", new String[]{String.valueOf(selectedIdx)});
        }else{
            return db.rawQuery("SELECT "+POLICY_MASTER_ID+", "+ POLICY_MASTER_FULL_NM_LA + ", " + POLICY_MASTER_DOB + ", " + POLICY_MASTER_MOBILE_NO + ", " + POLICY_MASTER_EMAIl_ID + " FROM PolicyMaster  WHERE CAST((strftime('%m', " + POLICY_MASTER_DOB + ")) AS INTEGER)='" + format + "' AND " + POLICY_MASTER_STATUS + " = '1' GROUP BY " + POLICY_MASTER_FULL_NM_LA + " ORDER BY CAST(strftime('%d', " + POLICY_MASTER_DOB + ") AS INTEGER)", null);
        }
    }

    /**
     * Read-only query helper for the PolicyMaster and LifePolicyMaster tables. The table is chosen per
     * call from VariableDeclare.SELECTED_INSURANCE.
     */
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

    /**
     * Runs the renewal, login and brokerage queries over PolicyMaster (general insurance) and
     * LifePolicyMaster (life). Each method returns an open cursor that the caller owns and must close.
     */
    /**
     * Any selectedList other than "RenewalList" filters on the login date (general) or the
     * original commencement date (life). Any grouping value other than "DueDate" sorts by group,
     * then name, then date.
     */
    public Cursor getRenewalList(String selectedFromDate, String selectedToDate,
                                 String selected_DUE_DATE_OR_GROUP_WISE, String selectedList) {
        Log.d("ADTAG", "AASASAS selectedFromDate : " + selectedFromDate);
        Log.d("ADTAG", "AASASAS selectedToDate : " + selectedToDate);
        Log.d("ADTAG", "AASASAS selected_DUE_DATE_OR_GROUP_WISE : " + selected_DUE_DATE_OR_GROUP_WISE);
        Log.d("ADTAG", "AASASAS selectedList : " + selectedList);
        Log.d("ADTAG", "AASASAS JohnDoe.SELECTED_INSURANCE : " + VariableDeclare.SELECTED_INSURANCE);
        Log.d("ADTAG", "AASASAS SelectedRole : " + selectedRole);

        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf turns a null bound into the text "null", which is then bound as a literal
        // rather than as SQL NULL.
        String[] dateArgs = {String.valueOf(selectedFromDate), String.valueOf(selectedToDate)};
        String[] memberArgs = {String.valueOf(selectedFromDate), String.valueOf(selectedToDate), String.valueOf(selectedIdx)};

        // SELECTED_INSURANCE must be non-null. Any value other than "GI" is served from
        // LifePolicyMaster.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {

            // Member roles only see the policies linked to their own id
            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") ||
                    selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")
                    || selectedRole.equals("AM") || selectedRole.equals("MBA")
                    || selectedRole.equals("SBA") || selectedRole.equals("BA")) {
                if (selectedList.equals("RenewalList")) {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        // getSelectedId() supplies a column name. It is spliced into the text
                        // because a ? can bind only values. BETWEEN includes both bounds, and the
                        // bounds must use the same format as the stored column for the range to
                        // match.
                        return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" +
                                " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", memberArgs);
                    } else {
                        return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" + " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, memberArgs);
                    }
                } else {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" +
                                " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE + " ", memberArgs);
                    } else {
                        return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" + " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, memberArgs);
                    }
                }
            }

            // Roles outside the member list reach this point and see every active policy in the
            // range, with no id filter.
            if (selectedList.equals("RenewalList")) {
                if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                    return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" +
                            " AND ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", dateArgs);
                } else {
                    return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" + " AND ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, dateArgs);
                }
            } else {
                if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                    return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" +
                            " AND ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE + " ", dateArgs);
                } else {
                    return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" + " AND ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, dateArgs);
                }
            }
        } else {

            // In life policies only Client is filtered, by GroupIndex. Every other role sees all
            // rows in the range. Unlike PolicyMaster, no Status filter applies here.
            if (selectedRole.equals("Client")) {

                if (selectedList.equals("RenewalList")) {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ?" +
                                " AND ?" + " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " ", memberArgs);
                    } else {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ?" + " AND ?" + " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, memberArgs);
                    }
                } else {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ?" +
                                " AND ?" + " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " ", memberArgs);
                    } else {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ?" + " AND ?" + " AND " + LIFE_POLICY_MASTER_GROUP_INDEX + " = ?" + " ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, memberArgs);
                    }
                }

            } else {

                if (selectedList.equals("RenewalList")) {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ?" +
                                " AND ?" + " ORDER BY " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " ", dateArgs);
                    } else {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE + " BETWEEN ?" +
                                " AND ?" + " ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_PREMIUM_DUE_DATE, dateArgs);
                    }
                } else {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ?" +
                                " AND ?" + " ORDER BY " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " ", dateArgs);
                    } else {
                        return db.rawQuery("SELECT * FROM LifePolicyMaster" + " WHERE " + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE + " BETWEEN ?" +
                                " AND ?" + " ORDER BY " + LIFE_POLICY_MASTER_GROUP_NAME + "," + LIFE_POLICY_MASTER_CLIENT_NAME + "," + LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE, dateArgs);
                    }
                }
            }
        }
    }


    /**
     * Returns one row with a single column, AMT. SUM over no matching rows still yields that row,
     * with AMT NULL, so callers must treat a null AMT as zero. The month bounds are compared
     * against the same date columns as in getRenewalList.
     */
    public Cursor getRenewalListMonthWise(String selectedFromMonth, String selectedToMonth, String selected_DUE_DATE_OR_GROUP_WISE,
                                          String selectedList) {


        SQLiteDatabase db = this.getReadableDatabase();
        String[] monthArgs = {String.valueOf(selectedFromMonth), String.valueOf(selectedToMonth)};
        String[] memberMonthArgs = {String.valueOf(selectedFromMonth), String.valueOf(selectedToMonth), String.valueOf(selectedIdx)};

        // Any non-"GI" insurance skips both blocks and gets null instead of a cursor. Callers must
        // check for null before using the result.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {

            // The negation sends non-member roles to unfiltered totals. Member roles fall through
            // to the id-filtered totals below.
            if (!(selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") ||
                    selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")
                    || selectedRole.equals("AM") || selectedRole.equals("MBA")
                    || selectedRole.equals("SBA") || selectedRole.equals("BA"))) {
                if (selectedList.equals("RenewalList")) {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        // The query has no GROUP BY, so ORDER BY has no effect on the single
                        // aggregate row.
                        return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT_NEW + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" +
                                " AND ? ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", monthArgs);
                    } else {
                        return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT_NEW + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" + " AND ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, monthArgs);
                    }
                } else {
                    if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                        return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT_NEW + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" +
                                " AND ? ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE + " ", monthArgs);
                    } else {
                        // This variant and its member counterpart sum PremiumAmt. The other
                        // branches sum NPAmt. Totals for the same range therefore differ depending
                        // on the grouping choice.
                        return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                                POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" + " AND ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, monthArgs);
                    }
                }
            }

            // Member roles only see the policies linked to their own id
            if (selectedList.equals("RenewalList")) {
                if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                    return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT_NEW + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" +
                            " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_END_DATE + " ", memberMonthArgs);
                } else {
                    return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT_NEW + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ?" + " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, memberMonthArgs);
                }
            } else {
                if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                    return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT_NEW + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" +
                            " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_POLICY_LOGIN_DATE + " ", memberMonthArgs);
                } else {
                    return db.rawQuery("SELECT SUM(" + POLICY_MASTER_PREMIUM_AMOUNT + ") AMT FROM " + "PolicyMaster" + " WHERE " +
                            POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" + " AND ?" + " AND " + getSelectedId() + " = ?" + " ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, memberMonthArgs);
                }
            }
        }

        return null;
    }


    /**
     * Applies no role or id filter and always restricts on LoginDate. The indicator only changes
     * the last sort key: PolicyEndDate for "RenewalList", LoginDate otherwise.
     */
    public Cursor getBrokerageReceivableList(String selectedFromDate, String selectedToDate, String selectedListIndicator) {

        SQLiteDatabase db = this.getReadableDatabase();
        String[] dateArgs = {String.valueOf(selectedFromDate), String.valueOf(selectedToDate)};
        if (selectedListIndicator.equals("RenewalList")) {
            // The logged text inlines the bounds for readability only. The executed query binds
            // them through dateArgs.
            Log.d("ADADTAG", "SELECT * FROM " + "PolicyMaster" + " WHERE " +
                    POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + selectedFromDate + "'" + " AND '" + selectedToDate + "' ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE);
            return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                    POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" + " AND ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, dateArgs);
        } else {
            Log.d("ADADTAG", "SELECT * FROM " + "PolicyMaster" + " WHERE " +
                    POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + selectedFromDate + "'" + " AND '" + selectedToDate + "' ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE);
            return db.rawQuery("SELECT * FROM " + "PolicyMaster" + " WHERE " +
                    POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ?" + " AND ? ORDER BY " + POLICY_MASTER_GROUP_HEAD_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE, dateArgs);
        }


    }

    public Cursor getRenewalList(String fdate, String tdate, String selectedDate, String selectedName, String selectedNameList, String listType) {
        Log.d("TAG", "Selected List : === asd" + listType);
        Log.d("ADADADTAG", "selectedRole selectedRole : " + selectedRole);
        String query;
        SQLiteDatabase db = this.getReadableDatabase();

        if (selectedRole.equals("Client")) {
            if (listType.equals("RenewalList")) {
                if (selectedDate.equals("DueDate")) {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_AGENCY_NAME+
                                ","+POLICY_MASTER_POLICY_END_DATE+" ";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_BA_NAME+
                                ","+POLICY_MASTER_POLICY_END_DATE+" ";
                    }
                } else {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " " +
                                "IN(" + selectedNameList + ")" +
                                " AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                                "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedDate.equals("DueDate")) {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_AGENCY_NAME+
                                ","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_BA_NAME+
                                ","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    }
                } else {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " " +
                                "IN(" + selectedNameList + ")" +
                                " AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                                "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", query);
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") " +
                                "AND " + POLICY_MASTER_GROUP_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", query);
                    }
                }
            }
        } else if (selectedRole.equals("SubBroker")) {
            if (listType.equals("RenewalList")) {
                if (selectedDate.equals("DueDate")) {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_AGENCY_NAME+
                                ","+POLICY_MASTER_POLICY_END_DATE+" ";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_BA_NAME+
                                ","+POLICY_MASTER_POLICY_END_DATE+" ";
                    }
                } else {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " " +
                                "IN(" + selectedNameList + ")" +
                                " AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                                "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedDate.equals("DueDate")) {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_AGENCY_NAME+
                                ","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_BA_NAME+
                                ","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    }
                } else {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " " +
                                "IN(" + selectedNameList + ")" +
                                " AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                                "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", query);
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") " +
                                "AND " + POLICY_MASTER_SUB_BROKER_ID + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", query);
                    }
                }
            }
        } else if (selectedRole.equals("Branch")) {
            if (listType.equals("RenewalList")) {
                if (selectedDate.equals("DueDate")) {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_AGENCY_NAME+
                                ","+POLICY_MASTER_POLICY_END_DATE+" ";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_BA_NAME+
                                ","+POLICY_MASTER_POLICY_END_DATE+" ";
                    }
                } else {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " " +
                                "IN(" + selectedNameList + ")" +
                                " AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                                "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedDate.equals("DueDate")) {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_AGENCY_NAME+
                                ","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_BA_NAME+
                                ","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    }
                } else {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " " +
                                "IN(" + selectedNameList + ")" +
                                " AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                                "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", query);
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") " +
                                "AND " + POLICY_MASTER_BI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", query);
                    }
                }
            }
        } else if (selectedRole.equals("RM")) {
            if (listType.equals("RenewalList")) {
                if (selectedDate.equals("DueDate")) {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_AGENCY_NAME+
                                ","+POLICY_MASTER_POLICY_END_DATE+" ";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_BA_NAME+
                                ","+POLICY_MASTER_POLICY_END_DATE+" ";
                    }
                } else {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " " +
                                "IN(" + selectedNameList + ")" +
                                " AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                                "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedDate.equals("DueDate")) {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_AGENCY_NAME+
                                ","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_BA_NAME+
                                ","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    }
                } else {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " " +
                                "IN(" + selectedNameList + ")" +
                                " AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                                "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", query);
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") " +
                                "AND " + POLICY_MASTER_RI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", query);
                    }
                }
            }
        } else if (selectedRole.equals("RE")) {
            if (listType.equals("RenewalList")) {
                if (selectedDate.equals("DueDate")) {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_AGENCY_NAME+
                                ","+POLICY_MASTER_POLICY_END_DATE+" ";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_BA_NAME+
                                ","+POLICY_MASTER_POLICY_END_DATE+" ";
                    }
                } else {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " " +
                                "IN(" + selectedNameList + ")" +
                                " AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                                "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedDate.equals("DueDate")) {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_AGENCY_NAME+
                                ","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_BA_NAME+
                                ","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    }
                } else {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " " +
                                "IN(" + selectedNameList + ")" +
                                " AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                                "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", query);
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") " +
                                "AND " + POLICY_MASTER_RE_NEW + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", query);
                    }
                }
            }
        } else if (selectedRole.equals("SE")) {
            if (listType.equals("RenewalList")) {
                if (selectedDate.equals("DueDate")) {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_AGENCY_NAME+
                                ","+POLICY_MASTER_POLICY_END_DATE+" ";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_BA_NAME+
                                ","+POLICY_MASTER_POLICY_END_DATE+" ";
                    }
                } else {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " " +
                                "IN(" + selectedNameList + ")" +
                                " AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                                "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedDate.equals("DueDate")) {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_AGENCY_NAME+
                                ","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") AND " +
                                POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY "+POLICY_MASTER_BA_NAME+
                                ","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    }
                } else {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " " +
                                "IN(" + selectedNameList + ")" +
                                " AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                                "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", query);
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") " +
                                "AND " + POLICY_MASTER_SI + " = '" + selectedIdx + "' ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", query);
                    }
                }
            }
        } else {
            if (listType.equals("RenewalList")) {
                if (selectedDate.equals("DueDate")) {
                    if (selectedName.equals("Agency Name")) {
                        if (selectedRole.equals("Admin")) {
                            query = "SELECT * FROM " +
                                    "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                    "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BN + " IN(" + selectedNameList + ") ORDER BY " +
                                    POLICY_MASTER_BN+","+POLICY_MASTER_POLICY_END_DATE+" ";
                        } else {
                            query = "SELECT * FROM " +
                                    "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                    "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNameList + ") ORDER BY " +
                                    POLICY_MASTER_AGENCY_NAME+","+POLICY_MASTER_POLICY_END_DATE+" ";
                        }
                    } else if (selectedName.equals("Branch Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BN + " IN(" + selectedNameList + ") ORDER BY " +
                                POLICY_MASTER_BN + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else if (selectedName.equals("SM Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_SEN + " IN(" + selectedNameList + ") ORDER BY " +
                                POLICY_MASTER_BN + "," + POLICY_MASTER_POLICY_END_DATE + " ";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") ORDER BY " +
                                POLICY_MASTER_BA_NAME+","+POLICY_MASTER_POLICY_END_DATE+" ";
                    }
                } else {
                    if (selectedName.equals("Agency Name")) {
                        if (selectedRole.equals("Admin")) {
                            query = "SELECT * FROM " +
                                    "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                    "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BN + " IN(" + selectedNameList + ") " +
                                    "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_FULL_NM_LA + "," +
                                    POLICY_MASTER_POLICY_END_DATE + "";
                        } else {
                            query = "SELECT * FROM " +
                                    "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                    "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " " +
                                    "IN(" + selectedNameList + ") ORDER BY " +
                                    POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," +
                                    POLICY_MASTER_POLICY_END_DATE + "";
                        }
                    } else if (selectedName.equals("Branch Name")) {
                        Log.d("ADADADTAG", "selected_All_Agency_BA_name : " + selectedName);
                        Log.d("ADADADTAG", "selectedName : " + selectedNameList);
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BN + " IN(" + selectedNameList + ") ORDER BY " +
                                POLICY_MASTER_BN + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else if (selectedName.equals("SM Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_SEN + " IN(" + selectedNameList + ") ORDER BY " +
                                POLICY_MASTER_SEN + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    } else {
                        query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") ORDER BY " +
                                POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE + "";
                    }
                }
            } else {
                if (selectedDate.equals("DueDate")) {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectedNameList + ") ORDER BY " +
                                POLICY_MASTER_AGENCY_NAME+","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    } else if (selectedName.equals("Branch Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BN + " IN(" + selectedNameList + ") ORDER BY " +
                                POLICY_MASTER_BN+","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    } else if (selectedName.equals("SM Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_SEN + " IN(" + selectedNameList + ") ORDER BY " +
                                POLICY_MASTER_BN+","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    } else {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") ORDER BY " +
                                POLICY_MASTER_BA_NAME+","+POLICY_MASTER_POLICY_LOGIN_DATE+" ";
                    }
                } else {
                    if (selectedName.equals("Agency Name")) {
                        query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_AGENCY_NAME + " " +
                                "IN(" + selectedNameList + ")" +
                                " ORDER BY " + POLICY_MASTER_AGENCY_NAME +
                                "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("TAG", query);
                    } else if (selectedName.equals("Branch Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BN + " IN(" + selectedNameList + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                        Log.d("ADADADTAG", query);
                    } else if (selectedName.equals("SM Name")) {
                        query = "SELECT * FROM " +
                                "PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_SEN + " IN(" + selectedNameList + ") " +
                                "ORDER BY " + POLICY_MASTER_BN + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                    } else {
                        query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " " +
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BA_NAME + " IN(" + selectedNameList + ") ORDER BY " +
                                POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE + "";
                    }
                }
            }

        }
        return db.rawQuery(query, null);
    }

    /**
     * To get the List of Renewal Entries
     */
    public Cursor getRenewalListTotalPremium(String name, String fromDate, String toDate,
                                             String selectedDueOrLoginDate, String selectedAgencyOrBA, String selectedGiOrLI, String selectedList) {

        // The status check, date range and name match are written out again in each of the 56
        // queries below. A change to any of them has to be repeated in every branch, or the lists
        // will differ between roles.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor;
        String selectQuery = "";
        // Values bound to the query placeholders; a null value is bound as the text "null"
        String[] args = {String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(name), String.valueOf(selectedIdx)};
        // Only the fallback role branch uses this, because its queries have three placeholders.
        // The number of bound values must equal the number of ? marks, so args, with its extra
        // fourth value, cannot be reused there.
        String[] argsWithoutIdx = {String.valueOf(fromDate), String.valueOf(toDate), String.valueOf(name)};
        // Logged before any role or list check, so it still appears when a later equals call
        // throws.
        Log.d("TAG", "Selected List : === asd" +selectedList);
        // Role names are matched exactly and case-sensitively. Each known role adds one id column,
        // compared with selectedIdx: Client uses GI, SubBroker SBI, Branch BI, RM RI, RE RENew and
        // SE SI. A role outside these six gets no id filter at all. A null selectedRole throws
        // NullPointerException before any query runs.
        if (selectedRole.equals("Client")) {
            // Only the exact text "RenewalList" filters on PolicyEndDate. Every other value,
            // including a different case or spelling, filters on LoginDate instead. A null
            // selectedList throws here once the role has matched.
            if (selectedList.equals("RenewalList")) {
                // This choice does not change which date column is filtered; selectedList fixes
                // that. "DueDate" sorts by the name column and then the date. Any other value puts
                // Full_NM_LA between them, so rows for one name are grouped by that column before
                // they are put in date order.
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    // The same name string is compared with AgencyName here and with BaName in the
                    // else branch. The caller must pass a value in the form stored in whichever
                    // column is selected.
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        // BETWEEN includes both ends, so a row dated exactly fromDate or toDate is
                        // kept, and a fromDate later than toDate yields no rows. The dates are
                        // bound as strings. With text values the comparison runs character by
                        // character, so "10" sorts before "9". Only a fixed-width,
                        // most-significant-first format keeps text order the same as date order.
                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        // args supplies four values in order: the two range ends, the name for the
                        // agency or BA column, and selectedIdx for the role column. They fill the
                        // four ? marks from left to right.
                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        // Any value of selectedAgencyOrBA other than exactly "Agency Name",
                        // including a different case, reaches this branch and matches name against
                        // BaName.
                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        // Same filter as the DueDate query above. Only the sort changes, with
                        // Full_NM_LA added between the name column and the date.
                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
            else {
                // Non-renewal lists filter and sort on LoginDate rather than PolicyEndDate.
                // Otherwise this subtree mirrors the renewal branch query for query.
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        // The logged text shows the ? marks, not the bound dates, name or id. To
                        // trace a result, read those values from the caller's arguments.
                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_GROUP_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }

        } else if (selectedRole.equals("SubBroker")) {
             // These eight queries differ from the Client ones only in filtering on SBI instead of
             // GI.
             if (selectedList.equals("RenewalList")) {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
            else {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SUB_BROKER_ID + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
        }
        else if (selectedRole.equals("Branch")) {
            // These eight queries differ from the Client ones only in filtering on BI instead of
            // GI.
            if (selectedList.equals("RenewalList")) {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
            else {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_BI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
        }
        else if (selectedRole.equals("RM")) {
            // These eight queries differ from the Client ones only in filtering on RI instead of
            // GI.
            if (selectedList.equals("RenewalList")) {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
            else {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
        }
        else if (selectedRole.equals("RE")) {
            // These eight queries differ from the Client ones only in filtering on RENew instead
            // of GI.
            if (selectedList.equals("RenewalList")) {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
            else {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_RE_NEW + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
        }
        else if (selectedRole.equals("SE")) {
            // These eight queries differ from the Client ones only in filtering on SI instead of
            // GI.
            if (selectedList.equals("RenewalList")) {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
            else {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, args);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " AND " + POLICY_MASTER_SI + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, args);

                    }
                }
            }
        } else {
            // This fallback covers any other role, including an empty string. No id column is
            // filtered, so the list covers every row that passes the status, date and name checks.
            // selectedIdx is not bound in this branch.
            if (selectedList.equals("RenewalList")) {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        // Three values for three ? marks. Passing args here would supply one value
                        // more than the query has.
                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_END_DATE + " ";

                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_END_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_END_DATE;

                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    }
                }
            }
            else {
                if (selectedDueOrLoginDate.equals("DueDate")) {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE + " ";

                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    }

                } else {
                    if (selectedAgencyOrBA.equals("Agency Name")) {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_AGENCY_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_AGENCY_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    } else {

                        selectQuery = "SELECT * FROM PolicyMaster"
                                + " WHERE " + POLICY_MASTER_STATUS + " = '1'"
                                + " AND " + POLICY_MASTER_POLICY_LOGIN_DATE
                                + " BETWEEN ? AND ?"
                                + " AND " + POLICY_MASTER_BA_NAME + " = ?"
                                + " ORDER BY " + POLICY_MASTER_BA_NAME + ","
                                + "" + POLICY_MASTER_FULL_NM_LA + ","
                                + POLICY_MASTER_POLICY_LOGIN_DATE;

                        Log.d("TAG", selectQuery);

                        cursor = db.rawQuery(selectQuery, argsWithoutIdx);

                    }
                }
            }
        }
        // Every leaf of the branch tree assigns cursor, which Java requires before this return. A
        // new branch that leaves it unassigned will not compile. The caller owns the returned
        // cursor and must close it. When no row matches, the cursor is empty rather than null.
        return cursor;
    }

    // Query builders for policy reports, filtered by the logged-in role and by the selected id.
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
                                " AND " + part + " = '" + selectedIdx + "' AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + agencyIdList + ")" +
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
                                " AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + agencyIdList + ")" +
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

    /**
     * Get the active policies logged in between two dates whose agency or BA name matches a search value
     *
     * @param fromDate    - search from date
     * @param todate      - search till date
     * @param searchType  - "Agency Name" to search by agency name, anything else to search by BA name
     * @param searchValue - text the searched name has to contain
     * @param category    - list category; only the logging differs for "RenewalList"
     * @return - Cursor over the matching policies
     */
    public Cursor getBrokerageReceivableListByName(String fromDate, String todate, String searchType, String searchValue, String category) {

        String query;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        // category, searchType and searchValue must not be null, because each one is dereferenced
        // here or below.
        if (category.equals("RenewalList")) {
            // Only the exact string "Agency Name" filters by agency name. Any other type,
            // including a different case, filters by BA name. BETWEEN treats both dates as
            // inclusive bounds.
            if (searchType.equals("Agency Name"))
                query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " like ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE;
            else
                query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " like ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE;
            // A name matches when it contains the trimmed value anywhere, so "  Ram " binds
            // "%Ram%". A blank value binds "%%", which matches every non-null name. A % or _ typed
            // by the user also acts as a wildcard.
            cursor = db.rawQuery(query, new String[]{fromDate, todate, "%" + searchValue.trim() + "%"});
        } else {
            // This branch runs the same SQL with the same arguments as the RenewalList branch.
            if (searchType.equals("Agency Name")) {
                query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " like ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE;
                Log.d("TAG", query);
                query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " like ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE;
            } else {
                query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " like ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE;
                Log.d("TAGGG", query);
                query = "SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " like ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_LOGIN_DATE;

            }
            cursor = db.rawQuery(query, new String[]{fromDate, todate, "%" + searchValue.trim() + "%"});
        }
        // The caller owns the returned cursor and must close it.
        return cursor;
    }

    /*
     * Policy master column names, the selected role and index, and query
     * builders that read renewal, company and product lists from PolicyMaster.
     */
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
                !selectedRole.equals("SE")) {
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
                    String loggedQuery = "SELECT * FROM PolicyMaster" +
                            " WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE +
                            " BETWEEN '" + fromDate + "' AND '" + toDate + "' AND "+
                            POLICY_MASTER_SEN+" IN(" + selectedName + ")"+
                            " GROUP BY " + POLICY_MASTER_COMPANY_NAME + " ORDER BY " + POLICY_MASTER_COMPANY_NAME;
                    Log.e("ADDATATEST",loggedQuery);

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

    // Policy summary query (policy count, sum of sums insured, premium and OD premium) for a date range,
    // filtered by sub type and by the selected role and values.
    public Cursor getSelectedProductSAAndPremium(String startDate, String endDate, String dateBase, String fireSubType, String viewBy, String roleIndex) {
        SQLiteDatabase db = this.getReadableDatabase();
        String roleID = "";
        if (selectedRole.equals("Client"))
            roleID = POLICY_MASTER_GROUP_ID;
        else if (selectedRole.equals("SubBroker"))
            roleID = POLICY_MASTER_SUB_BROKER_ID;
        else if (selectedRole.equals("Branch"))
            roleID = POLICY_MASTER_BI;
        else if (selectedRole.equals("RM"))
            roleID = POLICY_MASTER_RI;
        else if (selectedRole.equals("RE"))
            roleID = POLICY_MASTER_RE_NEW;
        else if (selectedRole.equals("SE"))
            roleID = POLICY_MASTER_SI;
        Cursor cursorTarget = null;

        if(!roleIndex.trim().equals("") && !roleIndex.trim().equals(null)) {

            if (selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE")) {

                if (dateBase.equals("DueDate")) {
                    if (viewBy.equals("Agency Name")) {

                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy,"
                                + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA,"
                                + "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,"
                                + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium "
                                + "FROM PolicyMaster "
                                + "WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND "
                                + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND "
                                + roleID + " = '" + selectedIdx + "' AND "
                                + POLICY_MASTER_AGENCY_NAME + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    } else if (viewBy.equals("Branch Name")) {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy,"
                                + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA,"
                                + "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,"
                                + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium "
                                + "FROM PolicyMaster "
                                + "WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND "
                                + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND "
                                + roleID + " = '" + selectedIdx + "' AND "
                                + POLICY_MASTER_BN + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    } else if (viewBy.equals("SM Name")) {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy,"
                                + "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA,"
                                + "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium,"
                                + "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium "
                                + "FROM PolicyMaster "
                                + "WHERE " + POLICY_MASTER_STATUS + " = '1' AND "
                                + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND "
                                + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND "
                                + roleID + " = '" + selectedIdx + "' AND "
                                + POLICY_MASTER_SEN + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    } else {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND " +
                                "" + roleID + " = '" + selectedIdx + "' AND " +
                                "" + POLICY_MASTER_BA_NAME + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    }
                } else {
                    if (viewBy.equals("Agency Name")) {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND " +
                                "" + roleID + " = '" + selectedIdx + "' AND " +
                                "" + POLICY_MASTER_BA_NAME + " IN(" + roleIndex + ")", null);
                    } else {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND " +
                                "" + roleID + " = '" + selectedIdx + "' AND " +
                                "" + POLICY_MASTER_BA_NAME + " IN(" + roleIndex + ")", null);
                    }
                }
            } else {
                if (dateBase.equals("DueDate")) {
                    if (viewBy.equals("Agency Name")) {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
                                + POLICY_MASTER_AGENCY_NAME + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    } else if (viewBy.equals("Branch Name")) {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
                                + POLICY_MASTER_BN + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    } else if (viewBy.equals("SM Name")) {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
                                + POLICY_MASTER_SEN + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    } else {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
                                + POLICY_MASTER_BA_NAME + " IN(" + roleIndex + ") AND "
                                + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                    }
                } else {
                    if (viewBy.equals("Agency Name")) {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
                                + POLICY_MASTER_BA_NAME + " IN(" + roleIndex + ")", null);
                    } else {
                        cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                                "SUM(" + POLICY_MASTER_SA_AMT + ") SA," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                                "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                                "FROM PolicyMaster " +
                                "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                                "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                                "" + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "' AND "
                                + POLICY_MASTER_BA_NAME + " IN(" + roleIndex + ")", null);
                    }
                }
            }
        }else {
            if(selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") ||
                    selectedRole.equals("SE")) {
                if(dateBase.equals("DueDate")) {
                    cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                            "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                            "FROM PolicyMaster " +
                            "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                            "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                            "" + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND " +
                            "" + roleID + " = '" + selectedIdx + "' AND "
                            + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                }else {
                    cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                            "SUM(" + POLICY_MASTER_SA_AMT + ") SA," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                            "FROM PolicyMaster " +
                            "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                            "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                            "" + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'  AND " +
                            "" + roleID + " = '" + selectedIdx + "'", null);
                }
            }else {
                if(dateBase.equals("DueDate")) {
                    cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                            "SUM(" + POLICY_MASTER_SA_AMT_NEW + ") SA," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                            "FROM PolicyMaster " +
                            "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                            "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                            "" + POLICY_MASTER_POLICY_END_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'"
                            + " AND "
                            + POLICY_MASTER_RENEWAL_STATUS+"=1", null);
                }else {
                    cursorTarget = db.rawQuery("SELECT COUNT(*) TotalPolicy," +
                            "SUM(" + POLICY_MASTER_SA_AMT + ") SA," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ")" + "+SUM(" + POLICY_MASTER_PREMIUM_AMT + ") Premium," +
                            "SUM(" + POLICY_MASTER_OD_PREMIUM + ") ODPremium " +
                            "FROM PolicyMaster " +
                            "WHERE " + POLICY_MASTER_STATUS + " = '1' AND " +
                            "" + POLICY_MASTER_GIS_SUB_TYPE + " = '" + fireSubType + "' AND " +
                            "" + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN '" + startDate + "' AND '" + endDate + "'", null);
                }
            }
        }
        return cursorTarget;
    }

    public Cursor getRenewalListWithCompanyOrArea(String selectedFromDate, String selectedToDate, String date, String policyStream, String selectionList, String areaOrCompany,String mode)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        String idValue = "";
        if(selectedRole.equals("Client"))
            idValue = POLICY_MASTER_GROUP_ID;
        else if(selectedRole.equals("SubBroker"))
            idValue = POLICY_MASTER_SUB_BROKER_ID;
        else if(selectedRole.equals("Branch"))
            idValue = POLICY_MASTER_BI;
        else if(selectedRole.equals("RM"))
            idValue = POLICY_MASTER_RI;
        else if(selectedRole.equals("RE"))
            idValue = POLICY_MASTER_RE_NEW;
        else if(selectedRole.equals("SE"))
            idValue = POLICY_MASTER_SI;

        if(mode.equals("CompanyWise"))
        {
            if(selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE"))
            {
                if (date.equals("DueDate")) {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                    else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                } else {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                    else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                }
            }
            else
            {
                if (date.equals("DueDate")) {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                    else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                } else {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                    else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                }
            }
        }
        else
        {
            if(selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE"))
            {
                if (date.equals("DueDate")) {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                    else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                } else {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                    else
                    {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? AND " + idValue + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany, selectedIdx});
                    }
                }
            }
            else
            {
                if (date.equals("DueDate")) {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                    else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                } else {
                    if(policyStream.equals("Agency Name")) {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                    else {
                        return db.rawQuery("SELECT * FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_LOGIN_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + selectionList + ") AND " + POLICY_MASTER_GIS_SUB_TYPE + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_LOGIN_DATE + " ", new String[]{selectedFromDate, selectedToDate, areaOrCompany});
                    }
                }
            }
        }
    }

    public Cursor getCompanyList(String mode, String searchKey) {
        SQLiteDatabase db = this.getReadableDatabase();
        if (searchKey == null || searchKey.equals("")) {
            if(mode.equals("CompanyWise"))
                return db.rawQuery("SELECT distinct " + POLICY_MASTER_COMPANY_NAME + " FROM PolicyMaster ORDER BY " + POLICY_MASTER_COMPANY_NAME, null);
            else
                return db.rawQuery("SELECT distinct " + POLICY_MASTER_AREA_NAME + " FROM PolicyMaster ORDER BY " + POLICY_MASTER_AREA_NAME, null);
        } else {
            if(mode.equals("CompanyWise"))
                return db.rawQuery("SELECT distinct " + POLICY_MASTER_COMPANY_NAME + " FROM PolicyMaster WHERE " + POLICY_MASTER_COMPANY_NAME + " LIKE ? ORDER BY " + POLICY_MASTER_COMPANY_NAME, new String[]{"%" + searchKey + "%"});
            else
                return db.rawQuery("SELECT distinct " + POLICY_MASTER_AREA_NAME + " FROM PolicyMaster WHERE " + POLICY_MASTER_COMPANY_NAME + " LIKE ? ORDER BY " + POLICY_MASTER_AREA_NAME, new String[]{"%" + searchKey + "%"});
        }
    }

    public Cursor getTotalPremiumOfAgencyName(String strStartDate, String strEndDate, String dateType, String strGroupBy, String ownerOfAgency, String companyOrAreaName, String reportType, String agencyValue) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Bound values for the date range, company/area and agency filters; the second set adds the user's id
        String[] filterArgs = {String.valueOf(strStartDate), String.valueOf(strEndDate), String.valueOf(companyOrAreaName), String.valueOf(agencyValue)};
        String[] idFilterArgs = {String.valueOf(strStartDate), String.valueOf(strEndDate), String.valueOf(companyOrAreaName), String.valueOf(agencyValue), String.valueOf(selectedIdx)};

        // Roles outside this list see all policies; listed roles only see their own
        if (!(selectedRole.equals("Client") || selectedRole.equals("SubBroker") || selectedRole.equals("Branch") || selectedRole.equals("RM") || selectedRole.equals("RE") || selectedRole.equals("SE") || selectedRole.equals("AM") || selectedRole.equals("MBA") || selectedRole.equals("SBA") || selectedRole.equals("BA"))) {
            if (reportType.equals("CompanyWise")) {
                if (dateType.equals("DueDate")) {
                    if (strGroupBy.equals("Agency Name")) {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", filterArgs);

                    } else {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", filterArgs);

                    }
                } else {
                    if (strGroupBy.equals("Agency Name")) {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, filterArgs);

                    } else {
                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, filterArgs);
                    }
                }

            } else {
                if (reportType.equals("CompanyWise")) {
                    if (dateType.equals("DueDate")) {
                        if (strGroupBy.equals("Agency Name")) {
                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", filterArgs);
                        } else {
                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", filterArgs);
                        }
                    } else {
                        if (strGroupBy.equals("Agency Name")) {
                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, filterArgs);
                        } else {
                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, filterArgs);
                        }
                    }

                } else {
                    if (dateType.equals("DueDate")) {
                        if (strGroupBy.equals("Agency Name")) {

                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", filterArgs);

                        } else {
                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", filterArgs);
                        }
                    } else {
                        if (strGroupBy.equals("Agency Name")) {
                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, filterArgs);
                        } else {
                            return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, filterArgs);
                        }

                    }
                }
            }

        } else {
            if (reportType.equals("CompanyWise")) {
                if (dateType.equals("DueDate")) {
                    if (strGroupBy.equals("Agency Name")) {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", idFilterArgs);

                    } else {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", idFilterArgs);

                    }
                } else {
                    if (strGroupBy.equals("Agency Name")) {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, idFilterArgs);

                    } else {
                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_COMPANY_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, idFilterArgs);
                    }
                }

            } else {
                if (dateType.equals("DueDate")) {
                    if (strGroupBy.equals("Agency Name")) {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", idFilterArgs);

                    } else {
                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT_NEW + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_END_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_POLICY_END_DATE + " ", idFilterArgs);
                    }
                } else {
                    if (strGroupBy.equals("Agency Name")) {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_AGENCY_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_AGENCY_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_AGENCY_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, idFilterArgs);

                    } else {

                        return db.rawQuery("SELECT " + POLICY_MASTER_PREMIUM_AMOUNT + " FROM PolicyMaster WHERE " + POLICY_MASTER_STATUS + " = '1' AND " + POLICY_MASTER_POLICY_START_DATE + " BETWEEN ? AND ? AND " + POLICY_MASTER_BA_NAME + " IN(" + ownerOfAgency + ") AND " + POLICY_MASTER_AREA_NAME + " = ? AND " + POLICY_MASTER_BA_NAME + " = ? AND " + getSelectedId() + " = ? ORDER BY " + POLICY_MASTER_BA_NAME + "," + POLICY_MASTER_FULL_NM_LA + "," + POLICY_MASTER_POLICY_END_DATE, idFilterArgs);

                    }

                }
            }

        }

    }

    /**
     * SQLiteOpenHelper subclass that turns the current insurance type, role and search text into list
     * queries over the PolicyMaster and LifePolicyMaster tables.
     */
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
