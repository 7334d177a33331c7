package vj.balaji.insurance.DatabaseHelper;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Column name constants for the policy master table and the method that inserts a policy row into it.
 * Each text or number argument is stored only when it has a real value; otherwise a default is used.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * These strings are the ContentValues keys and must match the PolicyMaster column names
     * exactly, because insert writes each key as a column name. They are not final, so assigning
     * to one changes the column that every later insert writes.
     */
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_GIS_SUB_TYPE = "GISubType";
    public static String POLICY_MASTER_POLICY_NO = "PolicyNo";
    public static String POLICY_MASTER_GI_MASTER_NAME = "GIMasterName";
    public static String POLICY_MASTER_POLICY_MAIN_PERSON = "MainPerson";
    public static String POLICY_MASTER_OD_PREMIUM = "ODPremium";
    public static String POLICY_MASTER_SERVICE_TAX = "ServiceTax";
    public static String POLICY_MASTER_POLICY_SUMASSYRED = "SumAssured";
    public static String POLICY_MASTER_PREMIUM_AMT = "PremAmt";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_POLICY_START_DATE = "PolicyStartDate";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_PREMIUM_AMOUNT = "PremiumAmt";
    public static String POLICY_MASTER_DISCOUNT = "Discount";
    public static String POLICY_MASTER_SA_AMT = "SaAmt";
    public static String POLICY_MASTER_BROKERAGEAMT = "BrokerageAmt";
    public static String POLICY_MASTER_TDSAmt = "TDSAmt";
    public static String POLICY_MASTER_FinalAmt = "FinalAmt";
    public static String POLICY_MASTER_SubBrokerageAmt = "SubBrokerageAmt";
    public static String POLICY_MASTER_ExtraChargeAmt = "ExtraChargeAmt";
    public static String POLICY_MASTER_FinalSBAmt = "FinalSBAmt";
    public static String POLICY_MASTER_GI_MUST_INDEX = "GIMustIndex";
    public static String POLICY_MASTER_REN = "REN";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_BN = "BN";
    public static String POLICY_MASTER_EMAIl_ID = "EmailId";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_SEN = "SEN";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_RENM = "RENM";
    public static String POLICY_MASTER_COMPANY_MAIL = "GICompanyMail";
    public static String POLICY_MASTER_MANU_YEAR = "ManuYear";
    public static String POLICY_MASTER_MODEL = "Model";
    public static String POLICY_MASTER_PREMIUM_AMOUNT_NEW = "NPAmt";
    public static String POLICY_MASTER_SA_AMT_NEW = "NSAmt";
    public static String POLICY_MASTER_AGENT_MOBILE_NO = "AgentContactNo";
    public static String POLICY_MASTER_RENEWAL_STATUS = "PolicyRenewalStatus";
    public static String POLICY_MASTER_POLICY_STATUS = "PolicyStatus";
    public static String POLICY_MASTER_RENEWAL_IMAGE_NAME = "RenewalImageName";
    public static String POLICY_MASTER_RENEWAL_IMAGE_PATH = "RenewalImagePath";
    public static String POLICY_MASTER_GROUP_HEAD_NAME = "GroupHeadName";
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_AREA_NAME = "AreaName";
    public static String POLICY_MASTER_OLD_POLICY_NO = "OldPolicyNo";
    public static String POLICY_MASTER_MOBILE_NO = "MobileNo";
    public static String POLICY_MASTER_COMPANY_NAME = "GICompanyName";
    public static String POLICY_MASTER_REG_NO = "RegNo";
    public static String POLICY_MASTER_REMARKS = "Remarks";
    public static String POLICY_MASTER_NCB_PER = "NCBPer";
    public static String POLICY_MASTER_TOTAL_LIABILITY_PREM = "TotalLiabilityPrem";
    public static String POLICY_MASTER_DOB = "DOB";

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
}
