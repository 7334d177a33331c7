/*
 * Lists the policy documents for the record whose index arrives in the "MustIndex" intent extra.
 * If the network check reports no connection, an alert is shown and nothing is loaded. Otherwise
 * GetPolicyDocuments fetches a JSON array through JSONParser in the background and keeps entries
 * with a supported extension as PolicyCopyItems. On the UI thread it then binds them to the list
 * through PolicyCopyAdapter, and shows a blank-state text when no entry is kept. onDestroy cancels
 * the task and closes its progress dialog.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.balaji.insurance.JsonParser.JSONParser;
import vj.balaji.insurance.VariableDeclare.AlertDialogManager;
import vj.balaji.insurance.VariableDeclare.NetworkUtils;
import vj.balaji.insurance.adapter.PolicyCopyAdapter;
import vj.balaji.insurance.model.PolicyCopyItems;

public class ViewPolicyCopyActivity extends AppCompatActivity {
    Context con;
    /**
     * Filled by the background task and read by onPostExecute. It is cleared on each non-null
     * fetch, so repeated runs don't duplicate entries.
     */
    ArrayList<PolicyCopyItems> policyCopyItems=new ArrayList<PolicyCopyItems>();
    PolicyCopyAdapter policyCopyAdapter;
    ListView lvViewPolicyCopy;
    /**
     * Kept so onDestroy can cancel the task that is running.
     */
    GetPolicyDocuments getPolicyDocuments;

    String key="";
    String policyName="";
    String policyUrl="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_policy_copy);
        declareVar();
    }

    public void declareVar(){
        setContentView(R.layout.activity_view_policy_copy);

        lvViewPolicyCopy=(ListView)findViewById(R.id.lvViewPolicyCopy);

        con=this;

        // A status of 0 is treated as no connection. The user is asked to enable internet, and the
        // list stays empty without the blank-state text being set.
        if (NetworkUtils.getConnectivityStatus(con) == 0) {

            AlertDialogManager.showInternetEnableAlertToUser(con);

        }else{
            getPolicyDocuments = new GetPolicyDocuments();
            getPolicyDocuments.execute();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean status = true;
        switch (item.getItemId()) {
            case R.id.goBack:
                onBackPressed();
                // After onBackPressed has finished the activity, the item is still passed to the
                // superclass to produce the return value.
                status = super.onOptionsItemSelected(item);
                break;
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            default:
                status = super.onOptionsItemSelected(item);
                break;
        }
        return status;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition( R.anim.right_out,R.anim.right_in);
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onPostExecute from running after the activity is gone, and dismissing
        // the dialog keeps it from outliving the window it was shown in.
        if (getPolicyDocuments != null) {
            getPolicyDocuments.cancel(true);
            if (getPolicyDocuments.p_dialog != null && getPolicyDocuments.p_dialog.isShowing()) {
                getPolicyDocuments.p_dialog.dismiss();
            }
        }
        super.onDestroy();
    }

    class GetPolicyDocuments extends AsyncTask<Void, Integer, JSONObject> {
        /**
         * Private to the task but reachable from the enclosing activity, which dismisses it in
         * onDestroy.
         */
        private ProgressDialog p_dialog;
        JSONObject jObject;
        JSONObject tableData;
        JSONArray jArray;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        /*
        Display progress bar while executing
         */

            p_dialog = new ProgressDialog(con);
            p_dialog.setMessage("Please Wait ...");
            p_dialog.setIndeterminate(false);
            p_dialog.setCancelable(true);
            p_dialog.show();
        }

        @Override
        protected JSONObject doInBackground(Void... params) {

            // Runs on a worker thread. A null array leaves the previously collected items
            // untouched.
            jArray = JSONParser.GetPolicyImages(getIntent().getStringExtra("MustIndex"));

            Log.d("TAG", "JSON ARRAY FOR Brochures : " + jArray);

            try {
                if (jArray != null) {
                    policyCopyItems.clear();

                    // The loop starts at index 1, so the array's first element never becomes an
                    // item.
                    for (int i = 1; i < jArray.length(); i++) {

                        PolicyCopyItems pci = new PolicyCopyItems();

                        String fName=jArray.getJSONObject(i).getString("Image1").toString();
                        // Entries whose "Image1" extension is not in the list below are dropped. A
                        // name with no dot has no extension and is dropped too.
                        String fileName=fName.lastIndexOf(".") < 0 ? "" : fName.substring(fName.lastIndexOf("."));

                        if (fileName.equals(".pdf") || fileName.equals(".PDF") || fileName.equals(".png") || fileName.equals(".PNG")|| fileName.equals(".jpg") || fileName.equals(".JPG") || fileName.equals(".jpeg") || fileName.equals(".JPEG") || fileName.equals(".bmp") || fileName.equals(".BMP") || fileName.equals(".doc") || fileName.equals(".DOC") || fileName.equals(".docx") || fileName.equals(".DOCX") || fileName.equals(".xls") || fileName.equals(".XLS") || fileName.equals(".xlsx") || fileName.equals(".XLSX")){

                            // For each kept entry, Image1 becomes the display name and ImagePath
                            // the URL.
                            pci.setPolicyName(jArray.getJSONObject(i).getString("Image1").toString());
                            pci.setPolicyURL(jArray.getJSONObject(i).getString("ImagePath").toString());
                            policyCopyItems.add(pci);

                        }
                    }
                    Log.d("TAG", "Policy Data Sync : " + "Nothing Happened...");
                } else {
                    Log.d("TAG", "Policy Data Already Syncd....");
                }
            } catch (Exception e) {
                Log.e("TAG", "Warn :" + e.getLocalizedMessage());
                Log.e("TAG", "Warn :" + e.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {

            super.onPostExecute(json);

            p_dialog.dismiss();

            // A new adapter is built from the shared list on each completion. A count of zero
            // shows tvBlank; otherwise it is hidden.
            policyCopyAdapter=new PolicyCopyAdapter(policyCopyItems,con);
            policyCopyAdapter.notifyDataSetChanged();
            lvViewPolicyCopy.setAdapter(policyCopyAdapter);

            if (policyCopyItems.size() > 0) {
                TextView tvBlank = (TextView) findViewById(R.id.tvBlank);
                tvBlank.setVisibility(View.GONE);
            }else{
                TextView tvBlank = (TextView) findViewById(R.id.tvBlank);
                tvBlank.setVisibility(View.VISIBLE);
            }
        }
    }
}
