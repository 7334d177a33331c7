package vj.balaji.insurance.DatabaseHelper;

import android.content.Context;
import android.content.SharedPreferences;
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
}
