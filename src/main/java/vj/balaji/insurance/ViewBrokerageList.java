/*
 * Shows a list of brokerage records for a date range and totals their amounts. On creation the
 * activity reads four values from the launching intent: the list type, the grouping mode and the
 * from and to dates. From these it picks one of three DatabaseHandler queries and walks the
 * returned cursor once, building one BrokerageModel per row for BrokerageAdapter. During the walk
 * it adds up a brokerage total and an OD premium total, and it marks the first row of each agency
 * or BA name run with a heading. The totals are shown under a label chosen by the list type, and
 * the options menu only offers ways back.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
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
import org.json.JSONException;
import org.json.JSONObject;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.adapter.BrokerageAdapter;
import vj.balaji.insurance.model.BrokerageModel;

public class ViewBrokerageList extends AppCompatActivity {
    ListView lvViewRenewalList;
    BrokerageAdapter searchAdapter;
    Context con;
    /**
     * Rows handed to the adapter; cleared before filling so each build starts from an empty list.
     */
    ArrayList<BrokerageModel> searchModel = new ArrayList<>();
    DatabaseHandler dbHelper;

    /**
     * Read from the same "selectedList" extra as selectedList, so both hold the same value; only
     * this copy decides which filtered query onCreate runs.
     */
    String PremiumReport = "";
    /**
     * Last agency or BA name seen by the cursor loop; it starts empty, so the first row gets a
     * heading unless its own name is empty.
     */
    String selectedname = "";
    String selectednameForShare = "";
    String selectedFromDate = "", selectedToDate = "";
    String selectedProducts = "";
    String selectedList = "";
    SharedPreferences preference, productSharedPref;
    SharedPreferences.Editor productSharedPrefEditor;
    /**
     * Holds the sum of the brokerage or referral amount column, not of premiums; each row is
     * rounded before it is added.
     */
    double totalPremium = 0;
    double totalODPremium = 0;
    Cursor cGetRenewalList;
    String productIdJsonArray;
    JSONObject jsonObject;
    JSONArray jsonArrayProducts;
    /**
     * Grouping mode from the intent; the code compares it with "All", "Agency Name" and "BA Name".
     */
    String selected_All_Agency_BA_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_brokerage_list);
        // Must run after setContentView because it looks up the list view by id, and before the
        // queries because it sets the dates, the list type and dbHelper.
        DeclareVar();
        PremiumReport = getIntent().getStringExtra("selectedList");
        Log.d("ADTAG234", "PremiumReport : " + PremiumReport);
        // The "All" mode filters only by date range and list type, with no name or product filter.
        if (selected_All_Agency_BA_name.equals("All")) {
            // The dates arrive as dd-MM-yyyy and are reordered to yyyy-MM-dd, the same pattern the
            // loop below reads policy dates back in.
            cGetRenewalList = dbHelper.getBrokerageReceivableList(AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate), AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),selectedList);
            Log.d("TAG", "cGetRenewalList.getCount() : " + cGetRenewalList.getCount());
        } else {
            if (PremiumReport.equals("Receiveable")) {
                productSharedPref = con.getSharedPreferences("product", Context.MODE_PRIVATE);
                productIdJsonArray = productSharedPref.getString("productArray", null);
                // The product filter comes from a JSON array string stored under "productArray" in
                // the "product" preferences.
                if (!productIdJsonArray.equals("") && !productIdJsonArray.equals(null) && !productIdJsonArray.equals("[]")) {

                    try {
                        jsonArrayProducts = new JSONArray(productIdJsonArray);
                        for (int i = 0; i < jsonArrayProducts.length(); i++) {
                            jsonObject = jsonArrayProducts.getJSONObject(i);
                            // Each product name is quoted by sqlEscapeString, which wraps it in
                            // single quotes and doubles any inner quote, then followed by a comma;
                            // products A and B give 'A','B', here.
                            selectedProducts += DatabaseUtils.sqlEscapeString(jsonObject.getString("productName")) + ",";
                        }
                        Log.d("TAG", "SelectedProducts : " + selectedProducts.trim().substring(0, selectedProducts.trim().length() - 1));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The substring drops the trailing comma, so 'A','B', becomes 'A','B'. That
                // product list is passed along with the grouping mode and list type.
                cGetRenewalList = dbHelper.getBrokerageReceivableList(AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate), AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate), selected_All_Agency_BA_name, selectedProducts.trim().substring(0, selectedProducts.trim().length() - 1),selectedList);

            } else {
                preference = con.getSharedPreferences(VariableDeclare.BA_NAME, Context.MODE_PRIVATE);
                // Any list other than "Receiveable" uses getBrokerageReceivableListByName, filtered
                // by the stored BA name instead of by product.
                cGetRenewalList = dbHelper.getBrokerageReceivableListByName(AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate), AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate), selected_All_Agency_BA_name, preference.getString(VariableDeclare.BA_NAME, "").trim(),selectedList);
            }
            Log.d("TAG", "cGetRenewalList.getCount() : " + cGetRenewalList.getCount());
        }
        searchModel.clear();
        // The null check also covers a query that returns no cursor, which then takes the empty
        // branch.
        if (cGetRenewalList != null && cGetRenewalList.getCount() > 0) {
            lvViewRenewalList.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvNoPolicyFound)).setVisibility(View.GONE);
            // moveToFirst, then moveToNext at the end of each pass until isAfterLast, visits every
            // row exactly once.
            cGetRenewalList.moveToFirst();
            while (!cGetRenewalList.isAfterLast()) {
                BrokerageModel model = new BrokerageModel();
                model.setAgencyName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)));
                model.setBaName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)));
                model.setCompany(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
                model.setMobileNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_MOBILE_NO)));
                model.setId(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_ID)));
                model.setPolicyName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));
                model.setPolicyNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO)));
                // Stored dates are converted from yyyy-MM-dd to dd-MMM-yyyy for display; the same
                // conversion is used for the due and login dates.
                model.setPolicyStartDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_START_DATE))));
                model.setPolicyDueDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE))));
                model.setLoginDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE))));
                model.setPolicyRegNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)));
                // The premium string is parsed as a double and rounded to a whole number before
                // being stored as text, so "1234.5" becomes 1235 and then "1235"; the sum assured
                // below is handled the same way.
                model.setPremium(Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_PREMIUM_AMOUNT)))) + "");
                model.setProduct(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GI_MASTER_NAME)));
                model.setRegNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)));
                model.setNcb(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_NCB_PER)));
                model.setDiscount(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_DISCOUNT)));
                // In "Agency Name" and "BA Name" modes this value is replaced further down by a
                // group heading or an empty string.
                model.setPolicyType(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)));
                model.setSa(Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_SUMASSYRED)))) + "");
                // The shown amount is the sub brokerage column for Receiveable lists grouped by BA
                // name, the brokerage column for other Receiveable lists, and the sub brokerage
                // column for every other list type.
                if (selectedList.equals("Receiveable") && selected_All_Agency_BA_name.equals("BA Name")) {
                    model.setBrokerageAmt((cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_SubBrokerageAmt))));
                } else if (selectedList.equals("Receiveable")) {
                    model.setBrokerageAmt((cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_BROKERAGEAMT))));
                } else {
                    model.setBrokerageAmt((cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_SubBrokerageAmt))));
                }
                model.setTDSAmt((cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_TDSAmt))));
                model.setFinalAmt((cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_FinalAmt))));
                model.setSubBrokerageAmt(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_SubBrokerageAmt)));
                model.setExtraChargeAmt((cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_ExtraChargeAmt))));
                model.setFinalSBAmt((cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_FinalSBAmt))));

                // Uses the same column choice as the shown amount, but each row is rounded before
                // adding; rows of 10.4 and 10.4 total 20, not 21.
                if (selectedList.equals("Receiveable") && selected_All_Agency_BA_name.equals("BA Name")) {
                    totalPremium = totalPremium + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_SubBrokerageAmt))));
                } else if (selectedList.equals("Receiveable")) {
                    totalPremium = totalPremium + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_BROKERAGEAMT))));
                } else {
                    totalPremium = totalPremium + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_SubBrokerageAmt))));
                }
                // The OD premium total is rounded per row in the same way, whatever the list type.
                totalODPremium = totalODPremium + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_OD_PREMIUM))));

                // A heading is set only when the name differs from the previous row's name, so
                // rows X, X, Y give "Agency Name : X", "", "Agency Name : Y". This forms one
                // heading per group only if the cursor returns equal names next to each other.
                if (selected_All_Agency_BA_name.equals("Agency Name")) {
                    if (selectedname.equals(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)))) {
                        model.setPolicyType("");
                    } else {
                        selectedname = cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME));
                        model.setPolicyType("Agency Name : " + selectedname);
                    }

                } else if (selected_All_Agency_BA_name.equals("BA Name")) {
                    if (selectedname.equals(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)))) {
                        model.setPolicyType("");
                    } else {
                        selectedname = cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME));
                        model.setPolicyType("BA Name : " + selectedname);
                    }
                }

                searchModel.add(model);
                cGetRenewalList.moveToNext();
            }

            // The adapter also receives the grouping mode and list type, matching the choices made
            // in the loop.
            searchAdapter = new BrokerageAdapter(searchModel, con, selected_All_Agency_BA_name, selectedList);
            searchAdapter.notifyDataSetChanged();
            lvViewRenewalList.setAdapter(searchAdapter);
        } else {
            // With no rows the list is hidden and the no-policy message shown. An empty adapter is
            // still set so no stale rows remain, and both totals are reset to zero.
            lvViewRenewalList.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tvNoPolicyFound)).setVisibility(View.VISIBLE);
            searchModel.clear();
            searchAdapter = new BrokerageAdapter(searchModel, con, selected_All_Agency_BA_name, selectedList);
            searchAdapter.notifyDataSetChanged();
            lvViewRenewalList.setAdapter(searchAdapter);
            totalPremium = 0;
            totalODPremium = 0;
        }

        // The total is labelled "Referral Fee" for Payable lists and for Receiveable lists grouped
        // by BA name, matching the rows that summed the sub brokerage column; for every other
        // choice it is labelled "Brokerage Amt".
        if ((selectedList.equals("Receiveable") && selected_All_Agency_BA_name.equals("BA Name")) || selectedList.equals("Payable")) {
            ((TextView) findViewById(R.id.tvHeadingViewTotalPremium)).setText("Referral Fee");
            ((TextView) findViewById(R.id.tvViewTotalPremium)).setText(Math.round(totalPremium) + "");
        } else {
            ((TextView) findViewById(R.id.tvHeadingViewTotalPremium)).setText("Brokerage Amt");
            ((TextView) findViewById(R.id.tvViewTotalPremium)).setText(Math.round(totalPremium) + "");
        }
        ((TextView) findViewById(R.id.tvViewTotalODPremium)).setText(Math.round(totalODPremium) + "");
    }

    /**
     * Copies the intent extras and view and database handles into fields that onCreate uses right
     * after; the list type extra is expected to be present, since it is compared with
     * "Receiveable" straight away.
     */
    public void DeclareVar() {
        con = this;
        selectedList = getIntent().getStringExtra("selectedList");
        selected_All_Agency_BA_name = getIntent().getStringExtra("selected_All_Agency_BA_name");
        Log.d("ADTAG111", "selectedList : " + selectedList);
        if (!selectedList.equals("Receiveable")) {
            preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);
            preference.getString("USER_ROLE", "");
        }
        productSharedPrefEditor = con.getSharedPreferences("product", Context.MODE_PRIVATE).edit();
        productSharedPref = con.getSharedPreferences("product", Context.MODE_PRIVATE);
        lvViewRenewalList = (ListView) findViewById(R.id.lvViewRenewalList);
        dbHelper = new DatabaseHandler(con);

        // The dates are expected as dd-MM-yyyy, the input pattern onCreate converts from.
        selectedFromDate = getIntent().getStringExtra("selectedFromDate");
        selectedToDate = getIntent().getStringExtra("selectedToDate");

        Log.d("TAG", selectedFromDate + "\n" + selectedToDate);
        Log.d("TAG", selectedFromDate + "\n" + selectedToDate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the back menu is inflated, so goBack and the home button are the items handled
        // below.
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home button closes the screen and plays the right_out and right_in transition.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            // goBack goes through the normal back handling instead of finish with the custom
            // transition.
            case R.id.goBack:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
