/*
 * Builds and shows modal dialogs from a Context supplied by the caller. There are three
 * AlertDialog.Builder prompts about connectivity or settings, and one custom error dialog inflated
 * from row_error_message. Every method is static and keeps no state, so each call creates and
 * shows a new dialog. The button listeners close over the Context or dialog passed in. Callers
 * must pass a Context that can host a window, and must call from the UI thread, because show() is
 * invoked directly.
 */
package vj.balaji.insurance.VariableDeclare;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import vj.balaji.insurance.R;

public class AlertDialogManager {

    /**
     * Offers to open the Wi-Fi settings screen. There is no negative button, so the user leaves
     * with the back key or by tapping outside. The dialog closes after YES because AlertDialog
     * buttons dismiss by default.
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

                        // ACTION_WIFI_SETTINGS targets the Wi-Fi page only, not mobile data
                        // settings.
                        Intent intent = new Intent(
                                Settings.ACTION_WIFI_SETTINGS);

                        mContext.startActivity(intent);

                    }

                });


        // Showing Alert Message

        alertDialog.show();
    }

    public static void viewMessage(final Context _ctx, String errorMessageHeading, String errorMessage) {
        LayoutInflater inflater = LayoutInflater.from(_ctx);
        // Inflated with a null parent, so layout parameters on the root of row_error_message are
        // not applied.
        View confirmdialogbox = inflater.inflate(R.layout.row_error_message,
                null);


        final Dialog dialog = new Dialog(_ctx, R.style.FullHeightDialog);
        dialog.setContentView(confirmdialogbox);
        // The dialog is shown before its texts are set. This still works because the TextViews are
        // part of the live view tree and update on the next draw.
        dialog.show();
        TextView tvErrorMessageHeading = (TextView) confirmdialogbox.findViewById(R.id.tvErrorMessageHeading);
        TextView tvErrorMessageText = (TextView) confirmdialogbox.findViewById(R.id.tvErrorMessageText);
        Button btnErrorMessageOk = (Button) confirmdialogbox.findViewById(R.id.btnErrorMessageOk);
        tvErrorMessageHeading.setText(errorMessageHeading);
        tvErrorMessageText.setText(errorMessage);


        btnErrorMessageOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel() also fires any cancel listener. None is set here, so it acts like
                // dismiss().
                dialog.cancel();
            }
        });
    }

    /**
     * The only button ends the whole process. show() returns at once, so the caller's code after
     * this call keeps running until the user taps Ok.
     */
    static public void showInternetExitAlertToUser(final Context mContext) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);

        // Setting Dialog Title

        alertDialog.setTitle("PLease Connect With Internet ");

        // Setting Dialog Message

        alertDialog.setMessage("Internet Connection Is Not Available. \nPlease Connect With Net And Restart Application");


        // On pressing Ok the application exits

        alertDialog.setPositiveButton("Ok",

                new DialogInterface.OnClickListener()

                {

                    public void onClick(DialogInterface dialog, int which) {

                        // System.exit stops the VM without running Activity lifecycle callbacks
                        // such as onDestroy.
                        System.exit(0);

                    }

                });


        // Showing Alert Message

        alertDialog.show();
    }

    /**
     * Yes opens the system location-source settings screen, and Cancel closes the dialog. Unlike
     * the prompts above, this builds the AlertDialog with create() before calling show(), which
     * behaves the same as Builder.show().
     */
    static public void showGPSDisabledAlertToUser(final Context ctx) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
        alertDialogBuilder.setTitle("Internet Enable Or Not ?");
        alertDialogBuilder.setMessage("Internet Is Nnot Enable. \nDo You Want To Enable ?")
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent callGPSSettingIntent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                ctx.startActivity(callGPSSettingIntent);
                            }
                        });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

}
