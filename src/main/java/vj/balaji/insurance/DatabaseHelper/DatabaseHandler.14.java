package vj.balaji.insurance.DatabaseHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHandler extends SQLiteOpenHelper {


    public static String POLICY_MASTER_STATUS = "Status";
    public static String POLICY_MASTER_FULL_NM_LA = "Full_NM_LA";
    public static String POLICY_MASTER_POLICY_END_DATE = "PolicyEndDate";
    public static String POLICY_MASTER_POLICY_LOGIN_DATE = "LoginDate";
    public static String POLICY_MASTER_AGENCY_NAME = "AgencyName";
    public static String POLICY_MASTER_SUB_BROKER_ID = "SBI";
    public static String POLICY_MASTER_GROUP_ID = "GI";
    public static String POLICY_MASTER_BA_NAME = "BaName";
    public static String POLICY_MASTER_BN = "BN";
    public static String POLICY_MASTER_SI = "SI";
    public static String POLICY_MASTER_RI = "RI";
    public static String POLICY_MASTER_BI = "BI";
    public static String POLICY_MASTER_SEN = "SEN";
    public static String POLICY_MASTER_RE_NEW = "RENew";
    String selectedIdx;
    String selectedRole;
    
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
                                "BETWEEN '" + fdate + "' AND '" + tdate + "' AND " + POLICY_MASTER_BN + " IN(" + selectedNameList + ") ORDER BY " +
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

}
