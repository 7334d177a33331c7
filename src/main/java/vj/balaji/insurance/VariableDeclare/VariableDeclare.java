/*
 * Extends Application but mainly holds process-wide mutable static fields. Screens read and write
 * these fields to pass selections, totals, claim form entries and user details between each other,
 * alongside fixed identifier strings. The fields are static and nothing here saves them, so their
 * values last only as long as the process and return to these initial values after a restart. The
 * two methods build folder paths on external storage. getFolderPath calls getAppPath first so the
 * parent folder exists before the subfolder is made.
 */
package vj.balaji.insurance.VariableDeclare;

import android.app.Application;
import android.os.Environment;

import java.io.File;

/**
 * Adds no lifecycle overrides to Application. Every member is static, so callers use them without
 * the Application instance.
 */
public class VariableDeclare extends Application {
    /**
     * The two URLs below are built from this base once, during class initialisation. Assigning a
     * new base later does not change them.
     */
    public static String JSON_PARSER_SITE_URL = "http://api.example/InsureSecure.asmx/";
    public static String JSON_PARSER_RECEIVE_NEW_WISH = JSON_PARSER_SITE_URL + "GetAllWishes";
    public static String JSON_PARSER_RECEIVE_UPDATE_WISH = JSON_PARSER_SITE_URL + "UpdateAllWishes";
    /**
     * An empty string is the starting value of these selection fields until a screen assigns one.
     */
    public static String SelectedId = "";
    public static String SelectedName = "";
    public static String selectedFromDate = "";
    public static String selectedToDate = "";
    public static String CLIENT_NAME = "";
    /**
     * Five expiry-type labels, at indexes 0 to 4.
     */
    public static String[] arrSelectedExpiryType = {"State Permit","National Permit", "Fitness Expiry", "Road Tax", "Puc Expiry"};
    public static String CLIENT_EMAIL = "";
    public static int WISHES = 1;
    public static boolean CALL_FROM_HOME_SCREEN = false;
    /**
     * From here the values are fixed identifier strings, not user data. Some equal their own field
     * name, for example USER_NAME holds "USER_NAME". Others differ, for example MAIN_IDX holds
     * "IDX".
     */
    public static String PREF_DATA = "data";
    public static String SELECTED_INSURANCE = "GI";
    public static String DATA_DBNAME = "dbname";
    public static String DATA_FIRSTSYNC = "FirstSync";
    public static String DATA_FIRSTTIMEAPPLICATIONOPEN = "isFirstTimeApplicationOpen";
    public static String DATA_IS_VALID = "isValid";
    public static String DATA_IS_LOGIN = "isLogin";
    public static String IS_DEMO = "isDemo";
    /**
     * One name for each remaining-day count of 15, 10, 5, 4, 3, 2 and 1. No other counts have a
     * field.
     */
    public static String DATA_15_DAYS_REMAINING = "is15DaysRemaining";
    public static String DATA_10_DAYS_REMAINING = "is10DaysRemaining";
    public static String DATA_5_DAYS_REMAINING = "is5DaysRemaining";
    public static String DATA_4_DAYS_REMAINING = "is4DaysRemaining";
    public static String DATA_3_DAYS_REMAINING = "is3DaysRemaining";
    public static String DATA_2_DAYS_REMAINING = "is2DaysRemaining";
    public static String DATA_1_DAYS_REMAINING = "is1DaysRemaining";
    public static String DATA_3_IS_BACK = "is3BackPressed";
    public static String DATA_spnMotorSelectPAOwnerDriver = "spnMotorSelectPAOwnerDriver";
    public static String USER_NAME = "USER_NAME";
    public static String USER_PASSWORD = "USER_PASSWORD";
    public static String USER_ROLE = "USER_ROLE";
    public static String BA_NAME = "BA_NAME";
    public static String MAIN_IDX = "IDX";
    public static String LastSyncDate = "LastSyncDate";
    public static boolean isRenwalOrBusinessCalCall = false;
    public static String selectedDate = "";
    public static String SchemeId = "";
    public static String SchemeName = "";
    public static String SchemeFromDate = "";
    public static String SchemeToDate = "";



    public static String getAppPath() {
        // The path is the external storage root, then Android/data/, then a folder whose name
        // starts with a dot, which hides it from most file listings.
        File mainFolder = new File(Environment.getExternalStorageDirectory() + File.separator + "Android"+File.separator+"data"+File.separator+".com.iandroid.ic");

        // mkdir creates only this last level and its result is not checked, so the path is
        // returned whether or not the folder now exists.
        if (!mainFolder.exists())
            mainFolder.mkdir();
        // The trailing separator lets callers append a file or folder name directly, as
        // getFolderPath does.
        return mainFolder.getPath() + File.separator;
    }

    public static String getFolderPath(String folderName) {
        // Calling getAppPath first creates the parent folder, which this mkdir needs because it
        // does not create missing parents.
        File mainFolder = new File(VariableDeclare.getAppPath() + folderName);
        if (!mainFolder.exists())
            mainFolder.mkdir();
        return mainFolder.getPath() + File.separator;
    }

    public static String USER_ID = "";
    public static String USER_TYPE = "";
    public static String USER_TYPE_NAME = "";

    /**
     * Running totals start at 0 and keep whatever was last assigned. Nothing here resets them
     * between screens.
     */
    public static double TOTAL_AMOUNT = 0;
    public static double TOTAL_FINAL_AMOUNT = 0;
    public static double TOTAL_TARGET = 0;
    public static double TOTAL_ACHIVE = 0;
    public static double TOTAL_PER = 0;
    public static double TOTAL_COMMISION_AMT = 0;

    public static String CLIENT_DETAILS_NAME = "";
    //CLAIMS FORM HECATH


    public static String CFH_CLIENT_NAME = "";
    /**
     * The CFH fields hold one claim form's entries as text. Numeric ones such as age and estimate
     * amount are also Strings.
     */
    public static String CFH_POLICY_NO = "";
    public static String CFH_COMPANY_NAME = "";
    public static String CFH_COMPANY_MAIL = "";
    public static String CFH_PRODUCT_NAME = "";
    public static String CFH_PATIENT_NAME = "";

    public static String CFH_PATIENT_AGE = "";
    public static String CFH_PATIENT_CLAIM_DATE = "";
    public static String CFH_PATIENT_PHOTO_ID_NO = "";
    public static String CFH_HOSPITAL_NAME = "";
    public static String CFH_HOSPITAL_ADDRESS = "";
    public static String CFH_HOSPITAL_CONTACT_NO = "";
    /**
     * The only CFH field with a non-empty default. The rest start as empty strings.
     */
    public static String CFH_HOSPITAL_NETWORK = "YES";
    public static String CFH_HOSPITAL_ADMISSION_DATE_TIME = "";
    public static String CFH_HOSPITAL_DR_NAME = "";
    public static String CFH_HOSPITAL_TYPE_OF_DISEASES = "";
    public static String CFH_HOSPITAL_CLAIM_NO = "";
    public static String CFH_HOSPITAL_ROOM_CATEGORY = "";
    public static String CFH_HOSPITAL_REMARKS = "";
    public static String CFH_REGISTRATION_NO = "";
    public static String CFH_MANUFACTURING_YEAR = "";
    public static String CFH_MODEL = "";
    public static String CFH_SA = "";
    public static String CFH_START_DATE = "";
    public static String CFH_END_DATE = "";
    public static String CFH_PLACE_OF_ACCIDENT = "";
    public static String CFH_ACCIDENT_DATE_TIME = "";
    public static String CFH_GARAGE = "";
    public static String CFH_SURVEYOR = "";
    public static String CFH_ESTIMATE_AMOUNT = "";

   /**
    * Year and month start at 1, so code that reads them before any selection gets 1, not 0.
    */
   public static int selectedYear = 1;
   public static int selectedMonth = 1;
   public static String selectedType = "";
    public static String selectedCalendar = "";
    //VERSION
    public static String DATA_VERSION_1 = "Version_1";
    public static String DATA_VERSION_2 = "Version_2";
    public static String DATA_VERSION_3 = "Version_3";
    public static String DATA_VERSION_4 = "Version_4";
    public static String DATA_VERSION_5 = "Version_5";
    public static String DATA_VERSION_6 = "Version_6";
    public static String DATA_VERSION_7 = "Version_7";
    public static String DATA_VERSION_8 = "Version_8";
    public static String DATA_VERSION_9 = "Version_9";
    public static String DATA_VERSION_10 = "Version_10";
    public static String DATA_VERSION_11 = "Version_11";
    public static String DATA_VERSION_12 = "Version_12";
    public static String DATA_VERSION_13 = "Version_13";
    public static String DATA_VERSION_22 = "Version_22";

}
