/*
 * Static helpers used across screens. They read the name or phone number of a user chosen through
 * DatabaseHandler, convert date strings between two SimpleDateFormat patterns, derive a device
 * identifier string, and show an internet prompt or an error dialog. The methods are independent
 * and keep no fields. The two dialog methods repeat the behaviour of the matching methods in
 * AlertDialogManager. returnValue walks three DatabaseHandler cursors in sequence, each step using
 * the previous one's result, and closes every cursor it opened before returning.
 */
package vj.balaji.insurance.VariableDeclare;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.R;

public class AppsVar {
    /**
     * column must be non-null because equals is called on it. Exactly "NAME" returns the name
     * column. Any other value, including "name" in lowercase, returns phone_number.
     */
    public static String returnValue(Context _ctx, String column) {

        DatabaseHandler dh = new DatabaseHandler(_ctx);
        Cursor cFirstTimeApp = dh.getUserAvailableOrNot();
        Log.d("TAG", "CHECK USER AVAILABLE OR NOT CURSOR :" + cFirstTimeApp.getCount());
        // The first cursor only gates the lookup: if it has no rows the method returns null, and
        // its row contents are never read.
        if (cFirstTimeApp != null && cFirstTimeApp.getCount() > 0) {
            cFirstTimeApp.moveToFirst();
            Cursor c = dh.getMaximumUserId();
            Log.d("TAG", "GET MAX USER ID :" + c.getCount());
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                // The value read from the ID column of the second cursor becomes the key passed to
                // getUserDetails.
                String maxUserId = c.getString(c.getColumnIndex("ID"));
                Cursor cMax = dh.getUserDetails(maxUserId);
                if(cMax != null && cMax.getCount() > 0) {
                    cMax.moveToFirst();
                    String value;
                    if(column.equals("NAME")) {
                        value = cMax.getString(cMax.getColumnIndex("name"));
                    } else {
                        value = cMax.getString(cMax.getColumnIndex("phone_number"));
                    }
                    // All three cursors are closed before returning, since the value string has
                    // already been read out of them.
                    cMax.close();
                    c.close();
                    cFirstTimeApp.close();
                    return value;
                }
                if (cMax != null) cMax.close();
            }
            if (c != null) c.close();
        }
        if (cFirstTimeApp != null) cFirstTimeApp.close();
        // Reached when any of the three cursors is null or empty.
        return null;
    }

    /**
     * Parses date with inputFormat, then switches the same formatter to requiredFormat with
     * applyPattern and formats the parsed Date. For example, going from yyyy-MM-dd to dd/MM/yyyy
     * reorders the day, month and year fields. A parse failure returns an empty string. Pattern
     * errors are not caught: a bad inputFormat throws from the constructor and a bad
     * requiredFormat throws from applyPattern.
     */
    public static String returnWithDateFormat(String inputFormat, String requiredFormat, String date) {
        // Uses the default locale, so month and day names in either pattern follow the device
        // language.
        SimpleDateFormat inputDf = new SimpleDateFormat(inputFormat);
        String reqStringDate = "";

        Date dateS = null;
        try {

            dateS = inputDf.parse(date);
        } catch (Exception e) {
            return reqStringDate;
        }

        inputDf.applyPattern(requiredFormat);
        reqStringDate = inputDf.format(dateS);
        return reqStringDate;
    }

    /**
     * Builds a UUID string from the hash of the telephony device id joined with the app name. The
     * same inputs always give the same string.
     */
    public static String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        final String tmDevice, androidId;
        // Prefixing "" turns a null id into the text "null", so the concatenation does not throw
        // on null.
        tmDevice = "" + tm.getDeviceId();
        androidId = tmDevice + context.getResources().getString(R.string.app_name);
        // Both halves come from one 32-bit hash. The high half is the hash sign-extended, and the
        // low half is the hash shifted into its upper 32 bits. For a hash of 1 the result is
        // 00000000-0000-0001-0000-000100000000.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) androidId.hashCode() << 32));
        String deviceId = deviceUuid.toString();
        return deviceId;
    }

    /**
     * Same prompt as AlertDialogManager.showInternetEnableAlertToUser: YES opens the Wi-Fi
     * settings.
     */
    static public void showInternetEnableAlertToUser(final Context mContext) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);

        // Setting Dialog Title

        alertDialog.setTitle("Internet Enable Or Not ?");

        // Setting Dialog Message

        alertDialog.setMessage("Internet Is Not Enable. \nDo You Want To Enable ?");


        // On pressing Settings button

        alertDialog.setPositiveButton("YES",

                new DialogInterface.OnClickListener()

                {

                    public void onClick(DialogInterface dialog, int which) {

                        Intent intent = new Intent(
                                Settings.ACTION_WIFI_SETTINGS);

                        mContext.startActivity(intent);

                    }

                });


        // Showing Alert Message

        alertDialog.show();
    }

    /**
     * Same custom dialog as AlertDialogManager.viewMessage. It is shown before its texts are
     * filled in, and its Ok button cancels it.
     */
    public static void showErrorMessage(final Context _ctx, String errorMessageHeading, String errorMessage) {
        LayoutInflater inflater = LayoutInflater.from(_ctx);
        View confirmdialogbox = inflater.inflate(R.layout.row_error_message,
                null);


        final Dialog dialog = new Dialog(_ctx, R.style.FullHeightDialog);
        dialog.setContentView(confirmdialogbox);
        dialog.show();
        TextView tvErrorMessageHeading = (TextView) confirmdialogbox.findViewById(R.id.tvErrorMessageHeading);
        TextView tvErrorMessageText = (TextView) confirmdialogbox.findViewById(R.id.tvErrorMessageText);
        Button btnErrorMessageOk = (Button) confirmdialogbox.findViewById(R.id.btnErrorMessageOk);
        tvErrorMessageHeading.setText(errorMessageHeading);
        tvErrorMessageText.setText(errorMessage);


        btnErrorMessageOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
    }
}
