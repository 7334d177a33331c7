package vj.balaji.insurance.JsonParser;

import android.util.Log;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

/**
 * Calls the agency's web service. Each method posts its form fields to
 * VariableDeclare.JSON_PARSER_SITE_URL + the web method's name and returns the JSON array the
 * service answers, or null when the call fails in any way (no connection, HTTP error, bad JSON).
 * The calls block, so they are made from AsyncTask.doInBackground.
 */
public class JSONParser {

    /** CheckLogin: element 0 carries "Key" ("1" = success), element 1 the role's name and id. */
    public static JSONArray checkLogin(String role, String userName, String password) {
        return post("CheckLogin", "Role", role, "UserName", userName, "Password", password);
    }

    /** DataSync: element 0 carries "Key" and "isMoreValue", then one policy row each. */
    public static JSONArray DataSync(String role, String userName, String password, String maxMastIndex) {
        return post("DataSync", "Role", role, "UserName", userName, "Password", password,
                "MaxMastIndex", maxMastIndex);
    }

    /** GetClientRecords: a header, then one client each. */
    public static JSONArray GetClientRecords(String role, String userName, String password) {
        return post("GetClientRecords", "Role", role, "UserName", userName, "Password", password);
    }

    /** GetPolicyImages: a header, then one document ("Image1", "ImagePath") each. */
    public static JSONArray GetPolicyImages(String mustIndex) {
        return post("GetPolicyImages", "MustIndex", mustIndex);
    }

    /** GetScheme: one incentive scheme each, no header. */
    public static JSONArray GetScheme() {
        return post("GetScheme");
    }

    /** GetIncentiveSchemeReport for the scheme and user that IncentiveActivity chose. */
    public static JSONArray GetIncentiveSchemeReport() {
        return post("GetIncentiveSchemeReport", "SchemeId", VariableDeclare.SchemeId,
                "SchemeFromDate", VariableDeclare.SchemeFromDate, "SchemeToDate", VariableDeclare.SchemeToDate,
                "UserId", VariableDeclare.USER_ID, "UserType", VariableDeclare.USER_TYPE);
    }

    /** Wish templates with a UniqueIndex above lastIndex. */
    public static JSONArray GetAllWishes(String lastIndex) {
        return post("GetAllWishes", "LastIndex", lastIndex);
    }

    /** Wish templates changed after lastDate. */
    public static JSONArray UpdateAllWishes(String lastDate) {
        return post("UpdateAllWishes", "LastDate", lastDate);
    }

    /** What's New entries with a WhatsNewIndex above lastIndex. */
    public static JSONArray GetAllWhatsNew(String lastIndex) {
        return post("GetAllWhatsNew", "LastIndex", lastIndex);
    }

    /** What's New entries changed after lastDate. */
    public static JSONArray UpdateAllWhatsNew(String lastDate) {
        return post("UpdateAllWhatsNew", "LastDate", lastDate);
    }

    /** Brochures and birthday images with an id above lastIndex. */
    public static JSONArray GetAllBrochures(String lastIndex) {
        return post("GetAllBrochures", "LastIndex", lastIndex);
    }

    /** Brochures and birthday images changed after lastDate. */
    public static JSONArray UpdateAllBrochures(String lastDate) {
        return post("UpdateAllBrochures", "LastDate", lastDate);
    }

    /**
     * Posts the name/value pairs as an application/x-www-form-urlencoded UTF-8 form to the web
     * method and parses the answer as a JSON array. The base URL is read at each call, so it can
     * be pointed elsewhere at run time.
     */
    private static JSONArray post(String method, String... fields) {
        HttpURLConnection conn = null;
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(fields[i], "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            byte[] body = form.toString().getBytes("UTF-8");

            conn = (HttpURLConnection) new URL(VariableDeclare.JSON_PARSER_SITE_URL + method).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(60000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();

            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.d("TAG", method + " : HTTP " + conn.getResponseCode());
                return null;
            }

            InputStream in = conn.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                answer.write(buffer, 0, n);
            }
            in.close();
            return new JSONArray(answer.toString("UTF-8"));
        } catch (Exception e) {
            Log.d("TAG", method + " : " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
