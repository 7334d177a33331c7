/*
 * Builds a summary report with one row per company or per product sub-type, chosen by the
 * "SelectedWise" extra, from the local database and shows it in a list with three grand totals.
 * onCreate hands all the work to Declarevar. Declarevar reads the filter extras from the launching
 * Intent, converts the from/to dates from dd-MM-yyyy to yyyy-MM-dd for the queries, and picks one
 * of four list queries by mode and by whether the agency/BA filter is "All". For each listed row
 * it runs a check query and then a sum query, fills a model object and adds the rounded figures to
 * running totals held in fields. The totals are written to text views and passed, with the model
 * list and the filters, into the list adapter.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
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
import vj.balaji.insurance.adapter.ViewCompanyNameSAPremiumAdapter;
import vj.balaji.insurance.model.ViewCompanyNameSAPremiumModel;

/**
 * Works from fields filled once in Declarevar; the running totals start at zero for each new
 * instance, so each launch of the screen computes them from scratch.
 */
public class ViewCompanyWiseReportActivity extends AppCompatActivity {

    /**
     * Cursor whose rows drive the report loop; a row of it produces an output row only when its
     * check query returns rows.
     */
    Cursor cGetRenewalList;
    Context con;
    DatabaseHandler dbHelper;
    /**
     * Filter values copied from the Intent extras. selectedProducts is built below as
     * single-quoted product names joined by commas, with a trailing comma that each use strips
     * off.
     */
    String SelectedWise = "",selectedList = "", selected_All_Agency_BA_name = "", selectedFromDate = "",selectedToDate = "",selectedCompanyName,
            selected_DUE_DATE_OR_GROUP_WISE = "", selectedProducts = "";
    ListView lvViewRenewalList;
    ArrayList<ViewCompanyNameSAPremiumModel> viewCompanyNameSAPremiumModel = new ArrayList<ViewCompanyNameSAPremiumModel>();
    ViewCompanyNameSAPremiumAdapter viewCompanyNameSAPremiumAdapter;
    /**
     * Both refer to the private "product" preferences file, whose "productArray" key holds the
     * JSON array of chosen products read in the non-All branch.
     */
    SharedPreferences productSharedPref;
    SharedPreferences.Editor productSharedPrefEditor;
    JSONArray jsonArrayProducts;
    JSONObject jsonObject;
    String productIdJsonArray, selectedname = "";

    /**
     * Running sums of OD premium, premium and policy count across report rows. Each row value is
     * rounded before it is added, so rows of 10.4 and 10.4 sum to 20, not the 21 a raw sum of 20.8
     * would round to.
     */
    double totalPremium = 0,totalODPremium = 0, totalNOP = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_company_wise_report);
        Declarevar();
    }

    /**
     * Does the whole report build synchronously inside onCreate, so every database query below
     * finishes before the screen is first drawn.
     */
    public void Declarevar() {
        con = this;
        // Any value other than "CompanyWise" is treated as product-type mode, both for the title
        // here and for the query and column choice below.
        SelectedWise = getIntent().getStringExtra("SelectedWise");
        if (SelectedWise.equals("CompanyWise")){
            // The colour resource is an int, so it is concatenated into the font tag as a decimal
            // number.
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Company Wise Report</b></font>"));
        } else {
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Product Type Wise Report</b></font>"));
        }

        productSharedPrefEditor = getSharedPreferences("product", Context.MODE_PRIVATE).edit();
        productSharedPref = getSharedPreferences("product", Context.MODE_PRIVATE);

        lvViewRenewalList = (ListView) findViewById(R.id.lvViewRenewalList);
        dbHelper = new DatabaseHandler(con);
        selected_All_Agency_BA_name = getIntent().getStringExtra("selected_All_Agency_BA_name");
        selectedCompanyName = getIntent().getStringExtra("selectedCompanyName");
        selectedFromDate = getIntent().getStringExtra("selectedFromDate");
        selectedToDate  = getIntent().getStringExtra("selectedToDate");
        selected_DUE_DATE_OR_GROUP_WISE  = getIntent().getStringExtra("selected_DUE_DATE_OR_GROUP_WISE");

        // An agency/BA value of "All" selects queries that take only the date range and grouping;
        // any other value also passes that name and the quoted product list.
        if (selected_All_Agency_BA_name.equals("All")) {
            if (SelectedWise.equals("CompanyWise")) {
                cGetRenewalList = dbHelper.getSelectedCompanyListForAll(
                        AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
                        AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
                        selected_DUE_DATE_OR_GROUP_WISE);
                Log.d("ASASTAG", "cGetRenewalList.getCount() : " + cGetRenewalList.getCount());
            } else {
                cGetRenewalList = dbHelper.getSelectedProductListForAll(
                        AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
                        AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
                        selected_DUE_DATE_OR_GROUP_WISE);
                Log.d("ASASTAG", "cGetRenewalList.getCount() : " + cGetRenewalList.getCount());
            }
        } else {
            productSharedPref = getSharedPreferences("product", Context.MODE_PRIVATE);
            // Reads the JSON array saved under "productArray". For example,
            // [{"productName":"A"},{"productName":"B"}] becomes 'A','B' once the trailing comma is
            // removed.
            productIdJsonArray = productSharedPref.getString("productArray", null);

            if (!productIdJsonArray.equals("") && !productIdJsonArray.equals(null) && !productIdJsonArray.equals("[]")) {
                try {
                    jsonArrayProducts = new JSONArray(productIdJsonArray);

                    for (int i = 0; i < jsonArrayProducts.length(); i++) {
                        jsonObject = jsonArrayProducts.getJSONObject(i);

                        // Each name gets quotes and a trailing comma; the last comma is dropped
                        // later with substring(0, length - 1) on the trimmed string.
                        selectedProducts = selectedProducts + "\'" + jsonObject.getString("productName") + "\',";
                    }

                    Log.d("TAG", "SelectedProducts : " + "" + (selectedProducts.trim()).substring(0, (selectedProducts.trim()).length() - 1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The trimmed product list, without its final comma, is passed as the last argument to
            // whichever NotAll query runs.
            if (SelectedWise.equals("CompanyWise")) {
                cGetRenewalList = dbHelper.getSelectedCompanyListForNotAll(
                        AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
                        AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
                        selected_DUE_DATE_OR_GROUP_WISE,
                        selected_All_Agency_BA_name,
                        (selectedProducts.trim()).substring(0, (selectedProducts.trim()).length() - 1));
            } else {
                cGetRenewalList = dbHelper.getSelectedProductListForNotAll(
                        AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
                        AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
                        selected_DUE_DATE_OR_GROUP_WISE,
                        selected_All_Agency_BA_name,
                        (selectedProducts.trim()).substring(0, (selectedProducts.trim()).length() - 1));
            }
        }

        // A null or empty list cursor goes to the else branch, which hides the list, shows the
        // no-policy message and zeroes the totals.
        if (cGetRenewalList != null && cGetRenewalList.getCount() > 0) {
            lvViewRenewalList.setVisibility(View.VISIBLE);
            TextView tvNoPolicyFound = (TextView) findViewById(R.id.tvNoPolicyFound);
            tvNoPolicyFound.setVisibility(View.GONE);

            viewCompanyNameSAPremiumModel.clear();
            // A fresh cursor sits before its first row, so moveToFirst is needed before the
            // isAfterLast loop; moveToNext at the end of the loop advances it.
            cGetRenewalList.moveToFirst();

            while (!cGetRenewalList.isAfterLast()) {
                ViewCompanyNameSAPremiumModel viewCompanyNameSAPremiumModelObj = new ViewCompanyNameSAPremiumModel();

                if (SelectedWise.equals("CompanyWise")) {
                    // Check query for this company. Only when it returns at least one row is a
                    // model row added, so companies with an empty check result are left out of the
                    // list entirely.
                    Cursor cCheckSelectedCompanySAAndPremium = dbHelper.CheckSelectedCompanySAAndPremium(
                            AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
                            AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
                            selected_DUE_DATE_OR_GROUP_WISE,
                            cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)),
                            selected_All_Agency_BA_name,
                            selected_All_Agency_BA_name.equals("All") ? "" : (selectedProducts.trim()).substring(0, (selectedProducts.trim()).length() - 1));

                    if (cCheckSelectedCompanySAAndPremium != null && cCheckSelectedCompanySAAndPremium.getCount() > 0) {

                        // Sum query with the same arguments; only its first row is read, from the
                        // ODPremium, Premium, SA and TotalPolicy columns.
                        Cursor cGetSelectedCompanySAAndPremium = dbHelper.getSelectedCompanySAAndPremium(
                                AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
                                AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
                                selected_DUE_DATE_OR_GROUP_WISE,
                                cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)),
                                selected_All_Agency_BA_name,
                                selected_All_Agency_BA_name.equals("All") ? "" : (selectedProducts.trim()).substring(0, (selectedProducts.trim()).length() - 1));

                        if (cGetSelectedCompanySAAndPremium != null && cGetSelectedCompanySAAndPremium.getCount() > 0) {
                            cGetSelectedCompanySAAndPremium.moveToFirst();

                            // Each total grows only when its column string is non-empty; the text
                            // is parsed as a double and rounded to a whole number before adding.
                            if (!cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("ODPremium")).equals("") && !cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("ODPremium")).equals(null))
                                totalODPremium = totalODPremium + (Math.round(Double.parseDouble(cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("ODPremium")))));

                            if (!cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("Premium")).equals("") && !cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("Premium")).equals(null))
                                totalPremium = totalPremium + (Math.round(Double.parseDouble(cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("Premium")))));

                            if (!cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("TotalPolicy")).equals("") && !cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("TotalPolicy")).equals(null))
                                totalNOP = totalNOP + (Math.round(Double.parseDouble(cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("TotalPolicy")))));

                            // Row figures are rounded and stored as strings, so a Premium of
                            // "1250.6" is stored as "1251".
                            viewCompanyNameSAPremiumModelObj.setODPremium("" + (Math.round(Double.parseDouble(cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("ODPremium"))))));
                            viewCompanyNameSAPremiumModelObj.setSA("" + (Math.round(Double.parseDouble(cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("SA"))))));
                            viewCompanyNameSAPremiumModelObj.setPremium("" + (Math.round(Double.parseDouble(cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("Premium"))))));
                            viewCompanyNameSAPremiumModelObj.setCompanyName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
                            // The label is the company name followed by the raw TotalPolicy text:
                            // name "X" with TotalPolicy "3" gives "X(NOP - 3)".
                            viewCompanyNameSAPremiumModelObj.setCompanyWisePolicy(
                                    cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)) +
                                            "(NOP - " + cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("TotalPolicy")) + ")");
                            viewCompanyNameSAPremiumModelObj.setNOP("" + (Math.round(Double.parseDouble(cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("TotalPolicy"))))));
                        } else {
                            // When the check query has rows but the sum query is empty, the
                            // company still appears, with every figure set to "0" and a label
                            // without the NOP suffix.
                            viewCompanyNameSAPremiumModelObj.setCompanyWisePolicy(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
                            viewCompanyNameSAPremiumModelObj.setCompanyName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
                            viewCompanyNameSAPremiumModelObj.setPremium("0");
                            viewCompanyNameSAPremiumModelObj.setODPremium("0");
                            viewCompanyNameSAPremiumModelObj.setSA("0");
                            viewCompanyNameSAPremiumModelObj.setNOP("0");
                        }

                        // The add sits inside the check branch, so a row is appended only for
                        // companies whose check returned rows.
                        viewCompanyNameSAPremiumModel.add(viewCompanyNameSAPremiumModelObj);
                    }
                } else {
                    // Product mode repeats the two-query sequence, keyed by the
                    // POLICY_MASTER_GIS_SUB_TYPE column instead of the company name.
                    Cursor cCheckSelectedCompanySAAndPremium = dbHelper.CheckSelectedProductSAAndPremium(
                            AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
                            AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
                            selected_DUE_DATE_OR_GROUP_WISE,
                            cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)),
                            selected_All_Agency_BA_name,
                            selected_All_Agency_BA_name.equals("All") ? "" : (selectedProducts.trim()).substring(0, (selectedProducts.trim()).length() - 1));

                    if (cCheckSelectedCompanySAAndPremium != null && cCheckSelectedCompanySAAndPremium.getCount() > 0) {

                        Cursor cGetSelectedCompanySAAndPremium = dbHelper.getSelectedProductSAAndPremium(
                                AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
                                AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
                                selected_DUE_DATE_OR_GROUP_WISE,
                                cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)),
                                selected_All_Agency_BA_name,
                                selected_All_Agency_BA_name.equals("All") ? "" : (selectedProducts.trim()).substring(0, (selectedProducts.trim()).length() - 1));

                        if (cGetSelectedCompanySAAndPremium != null && cGetSelectedCompanySAAndPremium.getCount() > 0) {
                            cGetSelectedCompanySAAndPremium.moveToFirst();

                            if (!cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("ODPremium")).equals("") && !cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("ODPremium")).equals(null))
                                totalODPremium = totalODPremium + (Math.round(Double.parseDouble(cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("ODPremium")))));

                            if (!cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("Premium")).equals("") && !cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("Premium")).equals(null))
                                totalPremium = totalPremium + (Math.round(Double.parseDouble(cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("Premium")))));

                            if (!cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("TotalPolicy")).equals("") && !cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("TotalPolicy")).equals(null))
                                totalNOP = totalNOP + (Math.round(Double.parseDouble(cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("TotalPolicy")))));

                            viewCompanyNameSAPremiumModelObj.setODPremium("" + (Math.round(Double.parseDouble(cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("ODPremium"))))));
                            viewCompanyNameSAPremiumModelObj.setSA("" + (Math.round(Double.parseDouble(cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("SA"))))));
                            viewCompanyNameSAPremiumModelObj.setPremium("" + (Math.round(Double.parseDouble(cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("Premium"))))));
                            // The sub-type value goes into the same company-name and label fields
                            // that company mode fills with the company name.
                            viewCompanyNameSAPremiumModelObj.setCompanyName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)));
                            viewCompanyNameSAPremiumModelObj.setCompanyWisePolicy(
                                    cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)) +
                                            "(NOP - " + cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("TotalPolicy")) + ")");
                            viewCompanyNameSAPremiumModelObj.setNOP("" + (Math.round(Double.parseDouble(cGetSelectedCompanySAAndPremium.getString(cGetSelectedCompanySAAndPremium.getColumnIndex("TotalPolicy"))))));
                        } else {
                            // As in company mode, an empty sum result still yields a row with the
                            // sub-type name and zero figures.
                            viewCompanyNameSAPremiumModelObj.setCompanyName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)));
                            viewCompanyNameSAPremiumModelObj.setCompanyWisePolicy(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)));
                            viewCompanyNameSAPremiumModelObj.setPremium("0");
                            viewCompanyNameSAPremiumModelObj.setSA("0");
                            viewCompanyNameSAPremiumModelObj.setODPremium("0");
                            viewCompanyNameSAPremiumModelObj.setNOP("0");
                        }

                        viewCompanyNameSAPremiumModel.add(viewCompanyNameSAPremiumModelObj);
                    }
                }

                // Advances whether or not a row was added, so the loop ends once the cursor passes
                // its last row.
                cGetRenewalList.moveToNext();
            }
        } else {
            // No list rows: the list is emptied and hidden and the message is shown instead.
            lvViewRenewalList.setVisibility(View.GONE);
            viewCompanyNameSAPremiumModel.clear();
            TextView tvNoPolicyFound = (TextView) findViewById(R.id.tvNoPolicyFound);
            tvNoPolicyFound.setVisibility(View.VISIBLE);

            totalPremium = 0;
            totalODPremium = 0;
            totalNOP = 0;
        }

        // The totals are shown rounded again; each addition was already a whole number, so this
        // only drops the ".0" of the double.
        TextView tvViewTotalODPremium = (TextView) findViewById(R.id.tvViewTotalODPremium);
        tvViewTotalODPremium.setText("" + (Math.round(totalODPremium)));

        TextView tvViewTotalPremium = (TextView) findViewById(R.id.tvViewTotalPremium);
        tvViewTotalPremium.setText("" + (Math.round(totalPremium)));

        TextView tvViewTotalNOP = (TextView) findViewById(R.id.tvViewTotalNOP);
        tvViewTotalNOP.setText("" + (Math.round(totalNOP)));

        // The adapter gets the list, the converted dates, the filters and the mode, plus the
        // totals as double strings such as "1251.0", unlike the rounded text in the views.
        viewCompanyNameSAPremiumAdapter = new ViewCompanyNameSAPremiumAdapter(viewCompanyNameSAPremiumModel, con,
                AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
                AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
                selected_DUE_DATE_OR_GROUP_WISE, selected_All_Agency_BA_name, SelectedWise,""+totalODPremium,""+totalPremium,""+totalNOP);
        viewCompanyNameSAPremiumAdapter.notifyDataSetChanged();
        lvViewRenewalList.setAdapter(viewCompanyNameSAPremiumAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
