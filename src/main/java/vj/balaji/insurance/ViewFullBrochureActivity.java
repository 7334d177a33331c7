/*
 * Shows a full-size brochure image, loaded from a URL passed in the launching intent, under a
 * greeting with the client name and above a footer and watermark taken from the stored user
 * record. The save menu item renders the layout container ll1 to a bitmap, writes it to a folder
 * named after the app on external storage, adds it to the media store and then opens a share
 * chooser addressed to the client email. takeScreenShot writes the file and shareImage rebuilds
 * the same path to attach it, so a change to the path in one must be mirrored in the other.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;

import static vj.balaji.insurance.VariableDeclare.VariableDeclare.*;

public class ViewFullBrochureActivity extends AppCompatActivity {
    Context con;
    ImageView imgViewFullImage;
    EditText etGetProposalName;
    int shareClickCount = 0;
    DatabaseHandler dbHelper;
    String ownerName, strOwnerName;
    String strHeading = "", strFooter = "", strFooterDetails = "", strProposal = "", strSpouse = "", strChild1 = "", strChild2 = "", strChild3 = "", strMother = "", strMother2 = "", strFather = "", strFather2 = "";
    /**
     * userName and userNo start as empty strings so the footer and watermark still get text when
     * no user row is found.
     */
    String userName = "", userNo = "";
    int illViewDetailSaveImageHeader = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags show the up arrow, whose tap arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_view_full_brochure);
        // declareVar looks up views in the inflated layout, so it must run after setContentView;
        // its database reads run synchronously here in onCreate.
        declareVar();

        Log.d("ADADADTAG", "" + getIntent().getStringExtra("brochure_large_url"));

        // Picasso shows the loader drawable while fetching and noimagefound if the download or
        // decode fails.
        Picasso.with(ViewFullBrochureActivity.this).load(getIntent().getStringExtra("brochure_large_url")).placeholder(R.drawable.loader).error(R.drawable.noimagefound).into(imgViewFullImage);

        ((TextView) this.findViewById(R.id.tvViewClientName)).setText("Dear " + CLIENT_NAME + ",");
    }

    /**
     * Reads the newest user's name and phone through three dependent queries: whether any user
     * exists, the highest ID, then that ID's details. Each step runs only when the previous cursor
     * has rows, and the cursors are closed innermost first.
     */
    private void declareVar() {
        con = this;

        // The colour is inserted into the font tag as the int value that getColor returns.
        setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>" + getString(R.string.app_name) + "</b></font>"));

        imgViewFullImage = (ImageView) findViewById(R.id.imgViewFullImage);
        dbHelper = new DatabaseHandler(con);
        Cursor userAvailableOrNot = dbHelper.getUserAvailableOrNot();
        Log.d("TAG", "CHECK USER AVAILABLE OR NOT CURSOR :" + userAvailableOrNot.getCount());
        if (userAvailableOrNot != null && userAvailableOrNot.getCount() > 0) {
            userAvailableOrNot.moveToFirst();
            Cursor getUserID = dbHelper.getMaximumUserId();
            Log.d("TAG", "GET MAX USER ID :" + getUserID.getCount());
            if (getUserID != null && getUserID.getCount() > 0) {
                getUserID.moveToFirst();
                // The ID column is read as a string and passed unchanged to getUserDetails.
                String Id = getUserID.getString(getUserID.getColumnIndex("ID"));
                Cursor getUserDetails = dbHelper.getUserDetails(Id);
                if (getUserDetails != null && getUserDetails.getCount() > 0) {
                    getUserDetails.moveToFirst();
                    userName = getUserDetails.getString(getUserDetails.getColumnIndex("name"));
                    userNo = getUserDetails.getString(getUserDetails.getColumnIndex("phone_number"));
                }
                if (getUserDetails != null) getUserDetails.close();
            }
            if (getUserID != null) getUserID.close();
        }
        if (userAvailableOrNot != null) userAvailableOrNot.close();

        ((TextView) findViewById(R.id.tvSaveImageFooter)).setText(userName + "\n" + userNo);
        ((TextView) this.findViewById(R.id.tvWaterMark)).setText("" + userName);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both menus go into the same Menu, so the bar carries the goBack and save items together.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.back, menu);
        inflater.inflate(R.menu.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // overridePendingTransition is called right after finish so the right-slide
                // animation applies to this exit.
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            case R.id.goBack:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                // Unlike home, goBack breaks instead of returning, so the event still reaches
                // super after finish.
                break;
            case R.id.save:
                takeScreenShot();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Captures ll1 through its drawing cache and does nothing when external storage is not
     * mounted. If the app folder is missing it is created and the method calls itself once, now
     * taking the else branch; if mkdir fails the call ends with nothing saved or shared.
     */
    public void takeScreenShot() {
        View viewL = this.findViewById(R.id.ll1);
        viewL.setDrawingCacheEnabled(true);
        Bitmap bitmap;
        // The drawing cache holds the view as it was last rendered, including the footer and
        // watermark set in declareVar.
        bitmap = viewL.getDrawingCache();

        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File file = new File(Environment.getExternalStorageDirectory() + File.separator
                    + getResources().getString(R.string.app_name));
            if (!file.exists()) {
                if (file.mkdir()) {
                    takeScreenShot();
                }
            } else {
                boolean saved = false;
                try {
                    // The single file inside the app folder is overwritten on every save.
                    File mypath1 = new File(Environment
                            .getExternalStorageDirectory()
                            + File.separator
                            + getResources().getString(R.string.app_name)
                            + File.separator
                            + File.separator
                            + getResources().getString(R.string.app_name)
                            + ".png");

                    FileOutputStream fos = new FileOutputStream(mypath1);

                    try {
                        // The bitmap is written as JPEG at quality 100; the finally block closes
                        // the stream even if compress or flush throws, and that exception then
                        // reaches the catch below with saved still false.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    saved = true;
                    // insertImage adds a separate copy to the media store titled Screen. Because
                    // saved is already true, a failure here is caught and logged but sharing still
                    // goes ahead.
                    MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmap, "Screen", "screen");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs only when the file was written, so the chooser is given the newly saved
                // file.
                if (saved) {
                    shareImage();
                }
            }
        }
    }

    /**
     * Builds an ACTION_SEND intent for the saved image, with the client email as recipient and a
     * fixed subject, and shows a chooser.
     */
    private void shareImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The recipient comes from the statically imported CLIENT_EMAIL.
        final String[] address = {CLIENT_EMAIL};

        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        intent.setData(Uri.parse("mailto:"));
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_EMAIL, address);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Birthday Greetings");

        // This path must match the one takeScreenShot writes to.
        String uri = Environment.getExternalStorageDirectory()
                + File.separator + getResources().getString(R.string.app_name)
                + File.separator + File.separator
                + getResources().getString(R.string.app_name) + ".png";
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(uri)));
        startActivity(Intent.createChooser(intent, "Share image to..."));
    }
}
