/*
 * Shows an incentive report. On open it resets shared running totals, fetches report rows in a
 * background task and lists them, then displays the target, achievement, percentage and total
 * incentive. GetIncentiveReport fills the model list and the statically imported TOTAL_ fields in
 * doInBackground, and onPostExecute then binds the adapter and writes those totals to the screen,
 * so the totals are only complete after that task finishes. The save menu item draws the whole
 * scrollable report into a bitmap, stores it in the app folder on external storage and opens a
 * share chooser for it.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.balaji.insurance.JsonParser.JSONParser;
import vj.balaji.insurance.VariableDeclare.AlertDialogManager;
import vj.balaji.insurance.VariableDeclare.NetworkUtils;
import vj.balaji.insurance.adapter.ViewIncentiveReportAdapter;
import vj.balaji.insurance.model.ViewIncentiveReportModel;

import static vj.balaji.insurance.VariableDeclare.VariableDeclare.*;

public class ViewIncetiveReportActivity extends AppCompatActivity {
    Context con;
    int shareClickCount = 0;
    ListView lvViewIncentiveReport;
    ViewIncentiveReportAdapter viewIncentiveReportAdapter;
    /**
     * This list is cleared in onPreExecute and refilled in doInBackground, and onPostExecute hands
     * this same instance to the adapter.
     */
    ArrayList<ViewIncentiveReportModel> viewIncentiveReportModels = new ArrayList<>();

    /**
     * The scheme name and user type name come from static fields set elsewhere, not from the
     * intent.
     */
    public void declareVar() {
        setTitle(Html.fromHtml("<b>Incentive</b>"));
        con = this;
        lvViewIncentiveReport = (ListView) findViewById(R.id.lvViewIncentiveReport);
        ((TextView) this.findViewById(R.id.tvSchemeName)).setText(SchemeName);
        ((TextView) this.findViewById(R.id.tvName)).setText(USER_TYPE_NAME);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_incetive_report);

        // INITIALIZE VARIABLE....
        TOTAL_AMOUNT = 0;
        TOTAL_FINAL_AMOUNT = 0;
        TOTAL_COMMISION_AMT = 0;

        // declareVar sets con, so it must run before the connectivity check and the task, which
        // both use it. The totals reset just above must happen before the task because
        // doInBackground only adds to them; since they are static, they would otherwise keep the
        // sums from an earlier report.
        declareVar();
        // A status of 0 shows the internet alert instead of fetching, so the list and totals are
        // left as the layout defines them.
        if (NetworkUtils.getConnectivityStatus(con) == 0) {
            AlertDialogManager.showInternetExitAlertToUser(con);
        } else {
            new GetIncentiveReport().execute();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.back, menu);
        inflater.inflate(R.menu.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            case R.id.goBack:
                // goBack goes through onBackPressed so the same slide animation applies, then
                // falls through to super.
                onBackPressed();
                break;
            case R.id.save:
                // Any status other than 1 triggers the capture; shareClickCount is set only after
                // the capture and share have been started.
                shareData(2);
                shareClickCount = 1;
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }

    /**
     * Status 1 does nothing; every other value captures and shares the report.
     */
    public void shareData(int status) {
        if (status != 1) {
            takeADScreenShot();
        }
    }

    /**
     * Same folder handling as elsewhere: a missing folder is created and the method calls itself
     * once, and a failed mkdir ends with a toast.
     */
    private void takeADScreenShot() {
        File file = new File(Environment.getExternalStorageDirectory()
                + File.separator + getResources().getString(R.string.app_name));
        if (!file.exists()) {
            if (file.mkdir()) {
                takeADScreenShot();
            } else {
                Toast.makeText(con, "Could not save the report image", Toast.LENGTH_SHORT).show();
            }
        } else {
            Bitmap bitmap = null;
            // s1 is the ScrollView, whose first child holds the full report.
            ScrollView scrollView = (ScrollView) findViewById(R.id.s1);

            // capture the full scroll content, not only the visible part
            bitmap = getBitmapFromView(scrollView, scrollView.getChildAt(0).getHeight(),
                    scrollView.getChildAt(0).getWidth());

            // Built with "/" separators; shareImage rebuilds exactly this string to attach the
            // file.
            File mypath = new File(
                    Environment.getExternalStorageDirectory()
                            + File.separator
                            + getResources().getString(R.string.app_name)
                            + "/"
                            + getResources().getString(R.string.app_name)
                            + ".png");

            FileOutputStream fos;
            try {
                fos = new FileOutputStream(mypath);

                // The bitmap is written as JPEG at quality 100 and is fully opaque, because
                // getBitmapFromView paints a background first.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // insertImage runs inside the try, so a media store failure shows the toast and
                // returns without sharing, even though the file was already written.
                MediaStore.Images.Media.insertImage(con.getContentResolver(),
                        bitmap, "Screen", "screen");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(con, "Could not save the report image", Toast.LENGTH_SHORT).show();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(con, "Could not save the report image", Toast.LENGTH_SHORT).show();
                return;
            }
            // Runs only when writing succeeded.
            shareImage();
        }
    }

    /**
     * Unlike the brochure screen, this intent carries only the image stream, with no recipient or
     * subject.
     */
    private void shareImage() {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        String uri = Environment.getExternalStorageDirectory()
                + File.separator + getResources().getString(R.string.app_name)
                + "/"
                + getResources().getString(R.string.app_name)
                + ".png";
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(uri)));
        startActivity(Intent.createChooser(intent, "Share image to..."));
    }

    /**
     * Allocates an ARGB_8888 bitmap of totalWidth by totalHeight (the arguments come in height,
     * width order) and draws the view into it, after filling it with the view's background or, if
     * there is none, white. A report 1080 wide and 3000 high needs 1080 × 3000 × 4 = 12,960,000
     * bytes.
     */
    public Bitmap getBitmapFromView(View view, int totalHeight, int totalWidth) {
        Bitmap returnedBitmap = Bitmap.createBitmap(totalWidth, totalHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Runs the report fetch off the UI thread. onPreExecute shows a blocking progress dialog and
     * empties the list, doInBackground parses rows and accumulates totals, and onPostExecute
     * dismisses the dialog and binds the results.
     */
    public class GetIncentiveReport extends AsyncTask<String, String, JSONObject> {
        private ProgressDialog p_dialog;
        JSONArray jArray = new JSONArray();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            p_dialog = new ProgressDialog(con);
            p_dialog.setMessage("Get Report...");
            p_dialog.setIndeterminate(false);
            p_dialog.setCancelable(false);
            p_dialog.show();
            // The list is cleared before the background fill so that running the task again does
            // not duplicate rows.
            viewIncentiveReportModels.clear();
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            // A null result skips the loop, leaving the list empty and the totals at zero.
            jArray = JSONParser.GetIncentiveSchemeReport();
            TOTAL_TARGET = 0;
            TOTAL_ACHIVE = 0;
            TOTAL_PER = 0;
            try {
                if (jArray != null) {
                    for (int i = 0; i < jArray.length(); i++) {
                        // Id is parsed as a double. Rows with Id at or below 0 are kept out of the
                        // list and the commission, but their Amt and FnlAmount are still added to
                        // the totals below.
                        if (Double.parseDouble(jArray.getJSONObject(i).getString("Id").toString()) > 0) {
                            ViewIncentiveReportModel viewIncentiveReportModel = new ViewIncentiveReportModel();
                            viewIncentiveReportModel.setAmt(jArray.getJSONObject(i).getString("Amt").toString());
                            viewIncentiveReportModel.setCommision(jArray.getJSONObject(i).getString("Commision").toString());
                            viewIncentiveReportModel.setComPer(jArray.getJSONObject(i).getString("ComPer").toString());
                            viewIncentiveReportModel.setId(jArray.getJSONObject(i).getString("Id").toString());
                            viewIncentiveReportModel.setExCharge(jArray.getJSONObject(i).getString("ExCharge").toString());
                            viewIncentiveReportModel.setFnlAmount(jArray.getJSONObject(i).getString("FnlAmount").toString());
                            viewIncentiveReportModel.setType(jArray.getJSONObject(i).getString("Type").toString());
                            viewIncentiveReportModel.setInc_Achieve(jArray.getJSONObject(i).getString("Inc_Achieve").toString());
                            viewIncentiveReportModel.setInc_Per(jArray.getJSONObject(i).getString("Inc_Per").toString());
                            viewIncentiveReportModel.setInc_Target(jArray.getJSONObject(i).getString("Inc_Target").toString());
                            // Example: Amt 1234.6 rounds to 1235, and ComPer 2.5 then adds 1235 ×
                            // 2.5 / 100 = 30.875 to TOTAL_COMMISION_AMT.
                            viewIncentiveReportModels.add(viewIncentiveReportModel);

                            // Amt is rounded first; the percentage keeps its fraction and the
                            // product is divided as a double.
                            TOTAL_COMMISION_AMT = TOTAL_COMMISION_AMT + (((Math.round(Double.parseDouble(jArray.getJSONObject(i).getString("Amt").toString())) * Double.parseDouble(jArray.getJSONObject(i).getString("ComPer").toString())) / 100));
                        }

                        // Each row is rounded before it is summed. For example, two rows of 10.4
                        // give 10 + 10 = 20, where rounding the sum 20.8 would give 21.
                        TOTAL_AMOUNT = TOTAL_AMOUNT + Math.round(Double.parseDouble(jArray.getJSONObject(i).getString("Amt").toString()));
                        TOTAL_FINAL_AMOUNT = TOTAL_FINAL_AMOUNT + Math.round(Double.parseDouble(jArray.getJSONObject(i).getString("FnlAmount").toString()));

                        // Target, achievement and percentage are taken from the last row only,
                        // whatever its Id.
                        if (i == jArray.length() - 1) {
                            TOTAL_TARGET = Math.round(Double.parseDouble(jArray.getJSONObject(i).getString("Inc_Target").toString()));
                            TOTAL_ACHIVE = Math.round(Double.parseDouble(jArray.getJSONObject(i).getString("Inc_Achieve").toString()));
                            TOTAL_PER = Math.round(Double.parseDouble(jArray.getJSONObject(i).getString("Inc_Per").toString()));
                        }
                    }
                }
            } catch (Exception e) {
                // A missing key or an unparsable number ends the loop here; the rows and sums
                // gathered before it stay and are shown.
                Log.e("TAG", "Warn :" + e.getLocalizedMessage());
                Log.e("TAG", "Warn :" + e.getMessage());
            }
            // The result is always null; results reach onPostExecute through the shared list and
            // the static totals.
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            // The dialog is dismissed on the UI thread after parsing, whether the parse succeeded
            // or failed.
            p_dialog.dismiss();

            viewIncentiveReportAdapter = new ViewIncentiveReportAdapter(viewIncentiveReportModels, con);
            viewIncentiveReportAdapter.notifyDataSetChanged();
            // Totals are rounded again for display. Commission is shown only when achievement
            // reaches the target: a target of 100 with 80 achieved shows 0, while 100 achieved
            // shows the rounded commission, for example 30.875 becomes 31.
            lvViewIncentiveReport.setAdapter(viewIncentiveReportAdapter);
            ((TextView) findViewById(R.id.tvTarget)).setText("" + Math.round(TOTAL_TARGET));
            ((TextView) findViewById(R.id.tvAchieve)).setText("" + Math.round(TOTAL_ACHIVE));
            ((TextView) findViewById(R.id.tvPercentage)).setText(Math.round(TOTAL_PER) + "%");

            // no incentive is paid until the target is reached
            if (TOTAL_TARGET > TOTAL_ACHIVE) {
                ((TextView) findViewById(R.id.tvTotalIncentiveAmt)).setText("" + 0);
            } else {
                ((TextView) findViewById(R.id.tvTotalIncentiveAmt)).setText("" + Math.round(TOTAL_COMMISION_AMT));
            }
        }
    }
}
