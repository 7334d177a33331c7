/*
 * Shows one stored policy, picked by the SelectedId intent extra, and lets the user call the
 * client or send the policy details. DeclareVar reads the policy row once and fills the screen.
 * General insurance uses one set of columns; life uses another and gives the same views new
 * headings. After that, the on-screen text is the only source for everything that is shared. Share
 * and save from the menu go through shareData, which on a first renewal pick opens a dialog to
 * edit SA and premium. shareDataContent then builds the message text and the signature footer, and
 * save can also render the scroll content to an image and offer it through a share chooser. Two
 * static values in VariableDeclare, the insurance kind and the list type the screen was opened
 * from, steer the branching in DeclareVar, shareData and shareDataContent.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;

/**
 * No policy object is held; after DeclareVar runs, the TextViews carry the policy values and later
 * steps read them back by id, so edits made in the dialog reach both the shared text and the
 * captured image.
 */
public class ViewSelectedPolicyDetailsActivity extends AppCompatActivity{
    Context con;
    DatabaseHandler dbhHelper;
    Cursor cGetMaximumUserId,cCheckUserAvailableOrNot,cViewDetails;
    String userId,SelectedId,strSpouse="",strChild1="",strChild2="",strChild3="",strMother="",strMother2="",strFather="",ownerName,strFather2="";
    TextView tvSaveImageFooter;

    /**
     * Signature lines added to the shared text and to the on-screen footer; loaded once in
     * DeclareVar before any share can happen.
     */
    String userName="",userNo="";

    /**
     * Zero until the first save or share menu pick, then set to 1 by onOptionsItemSelected;
     * shareData shows the edit dialog only while it is zero, so later picks reuse the values
     * already written back into the views.
     */
    int shareClickCount=0;
    /**
     * Dialog inputs for SA and premium, created on the first renewal share and read when the
     * dialog's button is pressed.
     */
    EditText etSA,etPremium;
    int illViewDetailSaveImageHeader=0;
    /**
     * strHeading is rebuilt on each shareDataContent call; strProposal and strFooter keep their
     * empty initial values in this class, so they add nothing to the sent text.
     */
    String strHeading="",strFooter="",strFooterDetails="",strProposal="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_selected_policy_details);
        // The up arrow enabled here is handled in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // All screen setup happens here, once per creation; the menu handlers rely on the views it
        // fills.
        DeclareVar();
    }

    public void DeclareVar(){
        con=this;
        dbhHelper=new DatabaseHandler(con);
        // Key of the policy row to show, passed straight to getPolicyDetails.
        SelectedId=getIntent().getStringExtra("SelectedId");
        tvSaveImageFooter=(TextView)findViewById(R.id.tvSaveImageFooter);

        userName= AppsVar.returnValue(this,"NAME");
        userNo=AppsVar.returnValue(this,"NO");


        // One row is expected; only the first is used.
        Cursor cPolicyDetails=dbhHelper.getPolicyDetails(SelectedId);
        // With a null or empty cursor the views keep their layout text, and the call icon and any
        // shared text are based on that text.
        if(cPolicyDetails!=null && cPolicyDetails.getCount()>0){
            cPolicyDetails.moveToFirst();
            // General insurance fills each view from its matching POLICY_MASTER column and hides
            // the separate start-date row. Any other value takes the life path, which reuses the
            // same views under new headings: tvSA holds the annual premium, tvStartDate the sum
            // assured, tvSTDate the original commencement date, tvNCB the payment mode, tvDiscount
            // the term and tvRegNo the PPT. The rest of the class picks view ids per insurance
            // kind to match this mapping.
            if(VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                ((TextView) findViewById(R.id.tvPolicyNo)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO)));
                ((TextView) findViewById(R.id.tvCompanyName)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
                ((TextView) findViewById(R.id.tvProductName)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_GI_MASTER_NAME)));
                ((TextView) findViewById(R.id.tvNameOfLA1)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));
                // Opened from a renewal or due-date list, premium and SA come from the _NEW
                // columns; otherwise they come from the current ones. In both paths, and for life
                // amounts, the stored text is parsed as a double and rounded to a whole number, so
                // 250000.5 shows as 250001 and 99999.4 as 99999; the column must hold numeric text
                // for the parse to succeed.
                if (VariableDeclare.selectedType.equals("RenewalList") || VariableDeclare.selectedType.equals("Renewal") || VariableDeclare.selectedType.equals("Renewal Calendar") || VariableDeclare.selectedType.equals("DueDate")) {
                    ((TextView) findViewById(R.id.tvPremium)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_PREMIUM_AMOUNT_NEW)));
                    ((TextView) findViewById(R.id.tvSA)).setText((Math.round(Double.parseDouble(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_SA_AMT_NEW))))) + "");
                } else {
                    ((TextView) findViewById(R.id.tvPremium)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_PREMIUM_AMOUNT)));
                    ((TextView) findViewById(R.id.tvSA)).setText((Math.round(Double.parseDouble(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_SA_AMT))))) + "");
                }
                ((TextView) findViewById(R.id.tvLoginDate)).setText(returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE))));
                ((TextView) findViewById(R.id.tvDueDate)).setText(returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE))));
                ((TextView) findViewById(R.id.tvStartDate)).setText(returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_START_DATE))));
                ((TextView) findViewById(R.id.tvRegNo)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)));
                ((TextView) findViewById(R.id.tvNCB)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_NCB_PER)));
                ((TextView) findViewById(R.id.tvMobileNo)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_MOBILE_NO)));
                ((TextView) findViewById(R.id.tvAgencyName)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)));
                ((TextView) findViewById(R.id.tvBAName)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)));
                ((TextView) findViewById(R.id.tvBANo)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENT_MOBILE_NO)));
                ((TextView) findViewById(R.id.tvProductType)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)));
                ((TextView) findViewById(R.id.tvDiscount)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_DISCOUNT)));
                ((TextView) findViewById(R.id.tvModel)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_MODEL)));
                ((LinearLayout)findViewById(R.id.llSTDate)).setVisibility(View.GONE);
            }else{
                ((TextView) findViewById(R.id.tvPolicyNo)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_POLICY_NO)));
                ((TextView) findViewById(R.id.tvPremium)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_QUOTED_PREMIUM)));
                ((TextView) findViewById(R.id.tvSA)).setText((Math.round(Double.parseDouble(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_ANNUAL_PREMIUM))))) + "");
                ((TextView) findViewById(R.id.tvStartDate)).setText((Math.round(Double.parseDouble(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_SUM_ASSURED))))) + "");
                ((TextView) findViewById(R.id.tvDueDate)).setText(returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PREMIUM_DUE_DATE))));
                ((TextView) findViewById(R.id.tvSTDate)).setText(returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE))));
                ((TextView) findViewById(R.id.tvNCB)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PAYMENT_MODE)));
                ((TextView) findViewById(R.id.tvDiscount)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_TERM)));
                ((TextView) findViewById(R.id.tvRegNo)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PPT)));

                ((TextView) findViewById(R.id.tvHeadingRegNo)).setText("PPT");
                ((TextView) findViewById(R.id.tvHeadingDiscount)).setText("Term");
                ((TextView) findViewById(R.id.tvHeadingNCB)).setText("Mode");
                ((TextView) findViewById(R.id.tvHeadingDueDate)).setText("Due Date");
                ((TextView) findViewById(R.id.tvHeadingStartDate)).setText("SA");
                ((TextView) findViewById(R.id.tvHeadingSA)).setText("Annual Prem.");
                ((TextView) findViewById(R.id.tvHeadingPremium)).setText("Installment Prem.");
                ((TextView) findViewById(R.id.tvCompanyName)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_COMPANY_NAME)));
                ((TextView) findViewById(R.id.tvProductName)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PRODUCT_NAME)));
                ((TextView) findViewById(R.id.tvNameOfLA1)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_CLIENT_NAME)));
                ((TextView) findViewById(R.id.tvMobileNo)).setText(cPolicyDetails.getString(cPolicyDetails.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_MOBILE_NO)));
                ((LinearLayout) findViewById(R.id.llType)).setVisibility(View.GONE);
                ((LinearLayout) findViewById(R.id.llSTDate)).setVisibility(View.VISIBLE);
            }
        }
        // Closed whether or not a row was found.
        if(cPolicyDetails!=null)
            cPolicyDetails.close();

        // The call icon appears only when the mobile-number view holds non-blank text after
        // trimming, so a policy with no stored number offers no way to dial.
        if(!((TextView)findViewById(R.id.tvMobileNo)).getText().toString().trim().equals("") && !((TextView)findViewById(R.id.tvMobileNo)).getText().toString().trim().equals(null))
            ((ImageView)findViewById(R.id.imgCall)).setVisibility(View.VISIBLE);
        else
            ((ImageView)findViewById(R.id.imgCall)).setVisibility(View.GONE);

        ((ImageView)findViewById(R.id.imgCall)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_CALL places the call directly instead of opening the dialer, and needs
                // the call-phone permission; the number is read from the view at tap time.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + ((TextView)findViewById(R.id.tvMobileNo)).getText().toString().trim()));
                startActivity(intent);
            }
        });
    }

    /**
     * Finishes after the default handling and swaps in the slide-out animation, so leaving by
     * back, the goBack menu item or the home arrow looks the same.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.right_out,R.anim.right_in);
    }
    /**
     * Converts a date string from pattern1 to pattern2 with one SimpleDateFormat, switching
     * patterns between parse and format. A yyyy-MM-dd value comes back as dd-MMM-yyyy, day first
     * with a short month name. If parsing fails, the input string is returned as it is, so stored
     * text in another shape is shown unchanged.
     */
    public String returnWithDateFormat(String pattern1,String pattern2,String date){
        SimpleDateFormat sdf = new SimpleDateFormat(pattern1);
        Date d = null;
        try{
            d=sdf.parse(date);
        }catch(Exception ex){
            return date;
        }
        // Reusing the same formatter keeps its locale and time zone the same for both steps.
        sdf.applyPattern(pattern2);
        return sdf.format(d);
    }
    /**
     * Three menu resources are inflated in order, giving the back, save and share items handled
     * below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.back,menu);
        getMenuInflater().inflate(R.menu.save,menu);
        getMenuInflater().inflate(R.menu.share,menu);
        return super.onCreateOptionsMenu(menu);
    }
    @SuppressLint("NewApi")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case R.id.goBack:
                onBackPressed();
                break;
            // Save and share both go through shareData. The count is raised only after shareData
            // returns, so a dialog opened on the first pick is already showing, and the next pick
            // skips the dialog.
            case R.id.save:
                shareData(2);
                shareClickCount=1;
                break;
            case R.id.share:
                shareData(1);
                shareClickCount=1;
                break;
            // The home arrow closes the screen without calling onBackPressed, uses the same
            // animation and consumes the event.
            case android.R.id.home:
                ViewSelectedPolicyDetailsActivity.this.finish();
                overridePendingTransition(R.anim.right_out,R.anim.right_in);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * flag 1 shares text and flag 2 saves an image. For renewal and due-date lists, the first pick
     * opens a dialog so SA and premium can be changed before sending; afterwards the values
     * already in the views are used. For other lists no dialog appears, and image capture starts
     * only from the second pick, while the first save just prepares the text and footer.
     */
    public void shareData(final int flag){
        if(VariableDeclare.selectedType.equals("RenewalList") || VariableDeclare.selectedType.equals("Renewal") || VariableDeclare.selectedType.equals("Renewal Calendar") || VariableDeclare.selectedType.equals("DueDate")) {
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            // Inflated without a parent because it becomes the dialog's content view.
            View view1 = inflater.inflate(R.layout.row_add_name_motor, null);

            if(shareClickCount==0){
                etSA=(EditText)view1.findViewById(R.id.etSA);
                etPremium = (EditText) view1.findViewById(R.id.etPremium);
                // Prefills from whichever view holds the sum assured for this insurance kind, tvSA
                // for general and tvStartDate for life, matching the relabelling in DeclareVar.
                etSA.setText(((TextView) findViewById(VariableDeclare.SELECTED_INSURANCE.equals("GI") ? R.id.tvSA : R.id.tvStartDate)).getText().toString());
                etPremium.setText(((TextView) findViewById(R.id.tvPremium)).getText().toString());
                // Puts the cursor after the existing amount, so typing adds to it.
                etSA.setSelection(etSA.getText().toString().length());
                if(shareClickCount==1)
                    Log.d("TAG11", shareClickCount + "");
                // show() returns at once; the button listener below is attached on the same thread
                // before any tap can be handled.
                final Dialog builder = new Dialog(this);
                builder.setContentView(view1);
                builder.setTitle("Change Your Details");
                builder.show();
                ((Button) view1.findViewById(R.id.btnShareData)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((TextView) findViewById(VariableDeclare.SELECTED_INSURANCE.equals("GI") ? R.id.tvSA : R.id.tvStartDate)).setText(etSA.getText().toString());
                        // The premium row stays visible only for a premium that is not empty, "0"
                        // or "0.0"; other text such as "0.00" still counts as a premium. The SA
                        // value above is written back in every case, even when empty.
                        if (!etPremium.getText().toString().equals("") && !etPremium.getText().toString().equals(null) && !etPremium.getText().toString().equals("0") && !etPremium.getText().toString().equals("0.0")) {
                            ((LinearLayout) findViewById(R.id.llPrem)).setVisibility(View.VISIBLE);
                            ((TextView) findViewById(R.id.tvPremium)).setText(etPremium.getText().toString());
                        } else {
                            ((LinearLayout) findViewById(R.id.llPrem)).setVisibility(View.GONE);
                        }
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // shareDataContent must run before takeADScreenShot because it writes the
                        // signature into the footer view that the capture includes.
                        if (flag == 1) {
                            shareDataContent(1);
                            builder.cancel();
                        } else {
                            shareDataContent(2);
                            builder.cancel();
                            takeADScreenShot();
                        }

                    }
                });
            }else{
                // Later picks on a renewal list go straight to sending with the values already
                // shown.
                if(flag==1){
                    shareDataContent(1);
                }else{
                    shareDataContent(2);
                    takeADScreenShot();
                }
            }
        }else{
            if(shareClickCount==0){
                if(flag==1){
                    shareDataContent(1);
                }else{
                    shareDataContent(2);
                }
            }else{
                if(flag==1){
                    shareDataContent(1);
                }else{
                    shareDataContent(2);
                    // As on the renewal path, the footer is set before the capture.
                    takeADScreenShot();
                }
            }
        }
    }

    /**
     * Saves the scroll content as an image in a folder named after the app at the external storage
     * root, then shares it.
     */
    private void takeADScreenShot() {
        File folder = new File(Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name));
        if(!folder.exists())
        {
            // If mkdir fails the folder still does not exist, so nothing is captured or shared and
            // no error reaches the user.
            folder.mkdir();
            // After mkdir the method calls itself again, if the folder now exists, so the capture
            // runs in the branch that expects the folder to exist.
            if(folder.exists())
                takeADScreenShot();
        }else{
            ScrollView scrollView = (ScrollView) findViewById(R.id.s1);

            // Size comes from the scroll view's child, which is the full content rather than the
            // visible window, so off-screen fields are captured too.
            int totalHeight = scrollView.getChildAt(0).getHeight();

            int totalWidth = scrollView.getChildAt(0).getWidth();

            Bitmap bitmap = getBitmapFromView(scrollView.getChildAt(0),totalHeight,totalWidth);

            // Every save writes the same file name, replacing the previous image.
            File imageFile = new File(Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name) + File.separator + getResources().getString(R.string.app_name)+".png");

            try {
                FileOutputStream fos = new FileOutputStream(imageFile);
                // JPEG at quality 100, the highest setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // Also adds a separate copy of the bitmap to the device's image gallery.
                MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Screen", "screen");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Errors are only logged; the user sees no message.
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Runs only when writing succeeded.
            shareImage();
        }
    }

    /**
     * Sends the saved file through a chooser as a file URI with a generic image type.
     */
    private void shareImage() {
        // allow sharing a file:// uri on API 24 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Looked up by name through reflection because the method is not part of the
                // public SDK; if lookup or invocation fails, the error is logged and the intent is
                // still sent.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Share Image");
        // The doubled separator still names the file written by takeADScreenShot, since
        // java.io.File collapses repeated separators.
        String path= Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name) + File.separator+ File.separator +getResources().getString(R.string.app_name)+".png";
        sharingIntent.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(path)));
        // A chooser lets the user pick the target app on each share.
        startActivity(Intent.createChooser(sharingIntent, "Share Image"));
    }
    /**
     * Draws a view into a new bitmap of the given size at four bytes per pixel, so content 1080
     * wide and 3000 tall needs about 13 MB.
     */
    public Bitmap getBitmapFromView(View view, int totalHeight, int totalWidth) {
        Bitmap returnedBitmap = Bitmap.createBitmap(totalWidth, totalHeight,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // Paints the view's own background, or white when it has none, so the image has an opaque
        // backdrop under the fields.
        if (bgDrawable!=null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        // This draws the whole view into the bitmap sized to it. It is drawn after the
        // background so the fields sit on top of it.
        view.draw(canvas);
        return returnedBitmap;
    }
    /**
     * Builds the message from the text now in the views, so dialog edits are included. Type 1 then
     * sends it as plain text; type 2 only marks the save path. Both types set the footer view
     * first.
     */
    public void shareDataContent(int type){
        // Renewal and due-date lists add a reminder sentence and include the premium line only
        // when it is not empty or "0"; other lists always include the premium.
        if(VariableDeclare.selectedType.equals("Renewal") || VariableDeclare.selectedType.equals("RenewalList") || VariableDeclare.selectedType.equals("Renewal Calendar") || VariableDeclare.selectedType.equals("DueDate")){
            // General insurance adds the product type; life has no such line because its type row
            // is hidden.
            if(VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                strHeading = "\nDear " + ((TextView) findViewById(R.id.tvNameOfLA1)).getText().toString() + "\n\nThis is to remind you that your following insurance policy is due for renewal. \n\nPolicy No : " + ((TextView) findViewById(R.id.tvPolicyNo)).getText().toString() + "\nCompany : " + ((TextView) findViewById(R.id.tvCompanyName)).getText().toString() + "\nProduct : " + ((TextView) findViewById(R.id.tvProductName)).getText().toString() + "\nProduct Type : " + ((TextView) findViewById(R.id.tvProductType)).getText().toString();
            }else{
                strHeading = "\nDear " + ((TextView) findViewById(R.id.tvNameOfLA1)).getText().toString() + "\n\nThis is to remind you that your following insurance policy is due for renewal. \n\nPolicy No : " + ((TextView) findViewById(R.id.tvPolicyNo)).getText().toString() + "\nCompany : " + ((TextView) findViewById(R.id.tvCompanyName)).getText().toString() + "\nProduct : " + ((TextView) findViewById(R.id.tvProductName)).getText().toString();
            }
            if(!((TextView)findViewById(R.id.tvPremium)).getText().toString().equals("") && !((TextView)findViewById(R.id.tvPremium)).getText().toString().equals("0") && !((TextView)findViewById(R.id.tvPremium)).getText().toString().equals(null)) {
                strHeading = strHeading + "\nPremium (\u20b9) : " + ((TextView) findViewById(R.id.tvPremium)).getText().toString();
            }
            if(VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                strHeading = strHeading + "\nSA : (\u20b9) : " + ((TextView) findViewById(R.id.tvSA)).getText().toString() + "\nStart Date : " + ((TextView) findViewById(R.id.tvStartDate)).getText().toString() + "\nEnd Date : " + ((TextView) findViewById(R.id.tvDueDate)).getText().toString() + "\nNCB (%) : " + ((TextView) findViewById(R.id.tvNCB)).getText().toString() + "\nDiscount (%) : " + ((TextView) findViewById(R.id.tvDiscount)).getText().toString() + "\nReg No : " + ((TextView) findViewById(R.id.tvRegNo)).getText().toString();
            }else{
                // For life, values come from the relabelled views: SA from tvStartDate, start date
                // from tvSTDate, and mode, term and PPT from tvNCB, tvDiscount and tvRegNo.
                strHeading = strHeading + "\nSA : (\u20b9) : " + ((TextView) findViewById(R.id.tvStartDate)).getText().toString() + "\nStart Date : " + ((TextView) findViewById(R.id.tvSTDate)).getText().toString() + "\nEnd Date : " + ((TextView) findViewById(R.id.tvDueDate)).getText().toString() + "\nMode : " + ((TextView) findViewById(R.id.tvNCB)).getText().toString() + "\nTerm : " + ((TextView) findViewById(R.id.tvDiscount)).getText().toString() + "\nPPT : " + ((TextView) findViewById(R.id.tvRegNo)).getText().toString();
            }
        }else{
            if(VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                strHeading = "\nDear " + ((TextView) findViewById(R.id.tvNameOfLA1)).getText().toString() + "\n\nPolicy No : " + ((TextView) findViewById(R.id.tvPolicyNo)).getText().toString() + "\nCompany : " + ((TextView) findViewById(R.id.tvCompanyName)).getText().toString() + "\nProduct : " + ((TextView) findViewById(R.id.tvProductName)).getText().toString() + "\nProduct Type : " + ((TextView) findViewById(R.id.tvProductType)).getText().toString()+"\nPremium (\u20b9): " + ((TextView) findViewById(R.id.tvPremium)).getText().toString();
                strHeading = strHeading +"\nSA : (\u20b9) : " + ((TextView) findViewById(R.id.tvSA)).getText().toString() + "\nStart Date : " + ((TextView) findViewById(R.id.tvStartDate)).getText().toString() + "\nEnd Date : " + ((TextView) findViewById(R.id.tvDueDate)).getText().toString() + "\nNCB (%) : " + ((TextView) findViewById(R.id.tvNCB)).getText().toString() + "\nDiscount (%) : " + ((TextView) findViewById(R.id.tvDiscount)).getText().toString() + "\nReg No : " + ((TextView) findViewById(R.id.tvRegNo)).getText().toString();
            }else{
                strHeading = "\nDear " + ((TextView) findViewById(R.id.tvNameOfLA1)).getText().toString() + "\n\nPolicy No : " + ((TextView) findViewById(R.id.tvPolicyNo)).getText().toString() + "\nCompany : " + ((TextView) findViewById(R.id.tvCompanyName)).getText().toString() + "\nProduct : " + ((TextView) findViewById(R.id.tvProductName)).getText().toString()+"\nPremium (\u20b9): " + ((TextView) findViewById(R.id.tvPremium)).getText().toString();
                strHeading = strHeading +"\nSA : (\u20b9) : " + ((TextView) findViewById(R.id.tvStartDate)).getText().toString() + "\nStart Date : " + ((TextView) findViewById(R.id.tvSTDate)).getText().toString() + "\nEnd Date : " + ((TextView) findViewById(R.id.tvDueDate)).getText().toString() + "\nMode : " + ((TextView) findViewById(R.id.tvNCB)).getText().toString() + "\nTerm : " + ((TextView) findViewById(R.id.tvDiscount)).getText().toString() + "\nPPT : " + ((TextView) findViewById(R.id.tvRegNo)).getText().toString();
            }
        }
        // The footer set just below is the signature the saved image shows; the text share adds
        // the same lines itself.
        Log.d("TAG", "COME HERE ON TYPE 2 NOT ERROR");
        ((TextView) findViewById(R.id.tvSaveImageFooter)).setText("Best Regards \n" + userName + "\n" + userNo);
        if(type==1){
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            // The signature is added here directly because the text share does not include the
            // footer view.
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, strHeading + strProposal + strFooter + "\n\nBest Regards\n" + userName + "\n" + userNo);
            startActivity(Intent.createChooser(shareIntent, "Share Premium"));
        }else{
            // Save leaves the next step to the caller, which captures the screen afterwards.
            illViewDetailSaveImageHeader=1;
        }
    }

}
