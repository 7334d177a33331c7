/*
 * Builds a list of policies for a date range and shows premium totals under it. The rows come from
 * DatabaseHandler.getRenewalList and are turned one by one into SelectedSearchModel items. Intent
 * extras choose the list kind ("RenewalList" or any other value), the grouping ("All", "Agency
 * Name" or "BA Name") and the dates. When the grouping is not "All", a JSON product array kept in
 * the "product" preferences also narrows the query. VariableDeclare.SELECTED_INSURANCE picks
 * between general and life column sets, and the stored user role picks between two adapters. The
 * share menu item reads the searchModel list and the total fields that onCreate filled, so
 * sharePortFolio relies on onCreate having run first.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.adapter.ViewRenealOrBusinessListForClientAdapter;
import vj.balaji.insurance.adapter.ViewRenewalOrBusinessListAdapter;
import vj.balaji.insurance.model.SelectedSearchModel;

public class ViewRenewalOrBusinessListActivity extends AppCompatActivity {

    ListView lvViewRenewalList;
    DatabaseHandler dbHelper;
    Cursor cGetRenewalList, cGetSelectedList;
    Context con;
    SharedPreferences productSharedPref;
    SharedPreferences.Editor productSharedPrefEditor;
    /**
     * Raw JSON text read from the "product" preferences under the key "productArray". In onCreate
     * the productName of each element is appended to selectedProducts.
     */
    String productIdJsonArray;

    /**
     * Hold the intent extras copied in onCreate. selectedProducts only grows by appending, so it
     * stays empty unless the product branch in onCreate runs and finds at least one element.
     */
    String selectedList = "", selected_All_Agency_BA_name = "", selectedFromDate = "", selectedToDate = "",
            selected_DUE_DATE_OR_GROUP_WISE = "", selectedProducts = "";

    /**
     * The parsed product array and the element currently being read from it.
     */
    JSONArray jsonArrayProducts;
    JSONObject jsonObject;

    /**
     * One entry per cursor row, in cursor order. Both adapters receive this list, and
     * sharePortFolio reads it again to build the email body.
     */
    ArrayList<SelectedSearchModel> searchModel = new ArrayList<>();
    ViewRenewalOrBusinessListAdapter searchAdapter;
    ViewRenealOrBusinessListForClientAdapter viewRenewalListForClientAdapter;
    SharedPreferences preference;

    /**
     * selectedname keeps the last group name seen. It carries across rows in onCreate, and again
     * across rows in sharePortFolio, which starts it afresh.
     */
    String selectedname = "", selectednameForShare = "";

    /**
     * Running sums filled in onCreate; each column value is rounded before it is added. They are
     * shown in the two total views and repeated in the email footer. sharePortFolio reads them
     * through this. because it declares a local totalPremium of its own.
     */
    double totalPremium = 0.0, totalODPremium = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_renewal_or_business_list);

        // This extra must be present, because equals is called on it just below and again in later
        // checks.
        selectedList = getIntent().getStringExtra("selectedList");

        con = this;

        dbHelper = new DatabaseHandler(con);

        // Only the exact text "RenewalList" gives the renewal title; any other value gets the
        // business title. The title colour is set by wrapping the text in a font tag that carries
        // the colour resource's int value.
        if (selectedList.equals("RenewalList"))
            setTitle(Html.fromHtml("<font color=" +
                    getResources().getColor(R.color.HeaderColor) + "><b>Renewal List</b></font>"));
        else
            setTitle(Html.fromHtml("<font color=" +
                    getResources().getColor(R.color.HeaderColor) + "><b>Business List</b></font>"));

        productSharedPrefEditor = (con.getSharedPreferences("product", Context.MODE_PRIVATE)).edit();
        productSharedPref = (con.getSharedPreferences("product", Context.MODE_PRIVATE));

        lvViewRenewalList = (ListView) findViewById(R.id.lvViewRenewalList);

        // The dates arrive as dd-MM-yyyy text. They are converted to yyyy-MM-dd before every
        // query, here and in sharePortFolio.
        selected_All_Agency_BA_name = getIntent().getStringExtra("selected_All_Agency_BA_name");
        selectedFromDate = getIntent().getStringExtra("selectedFromDate");
        selectedToDate = getIntent().getStringExtra("selectedToDate");

        Log.d("TAG", selectedFromDate + "\n" + selectedToDate);

        Log.d("TAG", selectedFromDate + "\n" + selectedToDate);

        ((LinearLayout) findViewById(R.id.llRenewalOrBusinessList)).setVisibility(View.VISIBLE);

        // Passed to every query unchanged; this class only forwards it and never compares it.
        selected_DUE_DATE_OR_GROUP_WISE = getIntent().getStringExtra("selected_DUE_DATE_OR_GROUP_WISE");

        // "All" calls the four-argument query, which has no group name or product filter. Any
        // other value calls the longer overload, which also takes the group name and the quoted
        // product list.
        if (selected_All_Agency_BA_name.equals("All")) {

            cGetRenewalList = dbHelper.getRenewalList(AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
                    AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate), selected_DUE_DATE_OR_GROUP_WISE,
                    selectedList);
        } else {
            productSharedPref = (con.getSharedPreferences("product", Context.MODE_PRIVATE));
            // Gives null when the key was never stored, because null is the default passed here.
            productIdJsonArray = productSharedPref.getString("productArray", null);

            // The product list is built only when the stored text is not empty and is not "[]".
            if (!productIdJsonArray.equals("") && !productIdJsonArray.equals(null) && !productIdJsonArray.equals("[]")) {
                try {
                    jsonArrayProducts = new JSONArray(productIdJsonArray);

                    for (int i = 0; i < jsonArrayProducts.length(); i++) {
                        jsonObject = jsonArrayProducts.getJSONObject(i);

                        // Each name is wrapped in single quotes and followed by a comma, so
                        // products A and B give "'A','B',". The substring below drops the last
                        // character, leaving "'A','B'" as the comma-separated list the query
                        // receives.
                        selectedProducts = selectedProducts + "'" + jsonObject.getString("productName") + "',";
                    }

                    // A JSONException stops the loop and is only printed. Names appended before
                    // the failing element stay in selectedProducts.
                    Log.d("TAG", "SelectedProducts : " + selectedProducts.trim().substring(0, selectedProducts.trim().length() - 1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            cGetRenewalList = dbHelper.getRenewalList(AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
                    AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate),
                    selected_DUE_DATE_OR_GROUP_WISE, selected_All_Agency_BA_name, selectedProducts.trim().substring(0, selectedProducts.trim().length() - 1),
                    selectedList);

            Log.d("TAG", "cGetRenewalList.getCount() : " + cGetRenewalList.getCount());
        }

        // Cleared first so the entries built here are the only ones the adapter receives.
        searchModel.clear();

        // A result with at least one row shows the list and hides the "no policy" text; a null or
        // empty result takes the else branch.
        if (cGetRenewalList != null && cGetRenewalList.getCount() > 0) {
            lvViewRenewalList.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvNoPolicyFound)).setVisibility(View.GONE);

            cGetRenewalList.moveToFirst();

            // Walks the cursor from its first row to past its last. The moveToNext at the end of
            // the body is the only step that advances it.
            while (!cGetRenewalList.isAfterLast()) {
                SelectedSearchModel model = new SelectedSearchModel();
                // "GI" reads the POLICY_MASTER_* columns; any other value reads the
                // LIFE_POLICY_MASTER_* columns and fills the same model fields with life data.
                if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                    model.setAgencyName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_AGENCY_NAME)));
                    model.setBaName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_BA_NAME)));
                    model.setCompany(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_COMPANY_NAME)));
                    model.setMobileNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_MOBILE_NO)));
                    model.setId(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_ID)));

                    model.setPolicyName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_FULL_NM_LA)));
                    model.setPolicyNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_POLICY_NO)));
                    // Stored dates are in yyyy-MM-dd form and are shown as dd-MMM-yyyy, which has
                    // a three-letter month.
                    model.setLoginDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy",
                            cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_POLICY_LOGIN_DATE))));
                    model.setPolicyStartDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy",
                            cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_POLICY_START_DATE))));
                    model.setPolicyDueDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy",
                            cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_POLICY_END_DATE))));
                    model.setPolicyRegNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_REG_NO)));
                    model.setPolicyRenewalStatus(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_RENEWAL_STATUS)));

                    // Prefixing "" turns a null column into the text "null" rather than leaving
                    // the field null.
                    model.setRenewalImageName("" + cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_RENEWAL_IMAGE_NAME)));
                    model.setRenewalImagePath("" + cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_RENEWAL_IMAGE_PATH)));

                    // A renewal list shows the new premium and the new SA; a business list shows
                    // the current premium amount and the sum assured. In both cases totalPremium
                    // adds POLICY_MASTER_PREMIUM_AMT plus POLICY_MASTER_OD_PREMIUM, each rounded
                    // first. For example, 1200.4 and 300.6 add 1200 + 301 = 1501.
                    if (selectedList.equals("RenewalList")) {
                        // Math.round gives a long, so the text is a whole number: 4599.5 becomes
                        // "4600". Double.parseDouble throws on a null or non-numeric column, and
                        // that exception ends onCreate.
                        model.setPremium("" + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_PREMIUM_AMOUNT_NEW)))));

                        model.setSa("" + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_SA_AMT_NEW)))));

                        totalPremium = totalPremium + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_PREMIUM_AMT)))) +
                                Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_OD_PREMIUM))));
                    } else {
                        model.setPremium("" + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_PREMIUM_AMOUNT)))));

                        model.setSa("" + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_POLICY_SUMASSYRED)))));

                        totalPremium = totalPremium + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_PREMIUM_AMT)))) +
                                Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_OD_PREMIUM))));
                    }

                    model.setProduct(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_GI_MASTER_NAME)));
                    model.setRegNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_REG_NO)));
                    model.setNcb(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_NCB_PER)));
                    model.setDiscount(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_DISCOUNT)));
                    model.setPolicyType(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_GIS_SUB_TYPE)));
                    model.setMustIndex(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_GI_MUST_INDEX)));

                    // The OD total sums the rounded OD premium of each general row. Life rows
                    // never add to it.
                    totalODPremium = totalODPremium + Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_OD_PREMIUM))));

                    // In grouped lists the policy type set above is replaced. The first row of
                    // each run of equal agency or BA names gets a header text such as "Agency Name
                    // : X", and the other rows in the run get "". The comparison is only with the
                    // previous row, so agencies A, A, B, A put headers on rows 1, 3 and 4.
                    if (selected_All_Agency_BA_name.equals("Agency Name")) {
                        if (selectedname.equals(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_AGENCY_NAME)))) {
                            model.setPolicyType("");
                        } else {
                            selectedname = cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_AGENCY_NAME));
                            model.setPolicyType("Agency Name : " + selectedname);
                        }
                    } else if (selected_All_Agency_BA_name.equals("BA Name")) {
                        if (selectedname.equals(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_BA_NAME)))) {
                            model.setPolicyType("");
                        } else {
                            selectedname = cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.POLICY_MASTER_BA_NAME));
                            model.setPolicyType("BA Name : " + selectedname);
                        }
                    }
                }
                else{
                    // Life rows reuse the general fields. The start date holds the product name,
                    // policyRegNo holds the quoted premium text, product holds the group name,
                    // regNo holds the PPT, ncb holds the payment mode and discount holds the term.
                    // The life email in sharePortFolio labels these as Mode, Term and PPT.
                    model.setAgencyName("");
                    model.setBaName("");
                    model.setCompany(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_COMPANY_NAME)));
                    model.setMobileNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_MOBILE_NO)));
                    model.setId(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_ID)));

                    model.setPolicyName(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_CLIENT_NAME)));
                    model.setPolicyNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_POLICY_NO)));
                    model.setPolicyStartDate(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PRODUCT_NAME)));
                    model.setPolicyDueDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy",
                            cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PREMIUM_DUE_DATE))));
                    model.setPolicyRegNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_QUOTED_PREMIUM)));
                    model.setPremium(""+Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_QUOTED_PREMIUM)))));
                    model.setProduct(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_GROUP_NAME)));
                    model.setRegNo(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PPT)));
                    model.setNcb(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_PAYMENT_MODE)));
                    model.setDiscount(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_TERM)));
                    // Life rows never get a group header, because the policy type is always left
                    // empty.
                    model.setPolicyType("");
                    model.setSa(""+Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_SUM_ASSURED)))));
                    model.setStDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy",
                            cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_ORIGINAL_COMM_DATE))));

                    // The life total counts only the rounded quoted premium and has no OD part.
                    totalPremium +=Math.round(Double.parseDouble(cGetRenewalList.getString(cGetRenewalList.getColumnIndex(dbHelper.LIFE_POLICY_MASTER_QUOTED_PREMIUM))));
                }
                searchModel.add(model);
                cGetRenewalList.moveToNext();
            }

            // The role is read from a preferences file named by USER_ROLE, under a key with the
            // same name. "Client" gets the client adapter; anything else, including the "" default
            // when the role is missing, gets the standard adapter. Both adapters receive the same
            // list, grouping and list kind.
            preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);

            if (preference.getString(VariableDeclare.USER_ROLE, "").equals("Client")) {
                viewRenewalListForClientAdapter = new ViewRenealOrBusinessListForClientAdapter(searchModel, con,
                        selected_All_Agency_BA_name, selectedList);
                viewRenewalListForClientAdapter.notifyDataSetChanged();
                lvViewRenewalList.setAdapter(viewRenewalListForClientAdapter);
            } else {
                searchAdapter = new ViewRenewalOrBusinessListAdapter(searchModel, con, selected_All_Agency_BA_name, selectedList);
                searchAdapter.notifyDataSetChanged();
                lvViewRenewalList.setAdapter(searchAdapter);
            }
        } else {
            // With no rows, an empty standard adapter is attached whatever the role. Both totals
            // are set to zero so the total views show 0.
            lvViewRenewalList.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tvNoPolicyFound)).setVisibility(View.VISIBLE);

            searchModel.clear();
            searchAdapter = new ViewRenewalOrBusinessListAdapter(searchModel, con, selected_All_Agency_BA_name, selectedList);
            searchAdapter.notifyDataSetChanged();
            lvViewRenewalList.setAdapter(searchAdapter);

            totalPremium = 0.0;
            totalODPremium = 0.0;
        }

        ((TextView) findViewById(R.id.tvViewTotalPremium)).setText("" + Math.round(totalPremium));
        ((TextView) findViewById(R.id.tvViewTotalODPremium)).setText("" + Math.round(totalODPremium));

    }

    /**
     * Calls finish after the default back handling, then plays the right_out/right_in animations
     * for the exit.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }

    /**
     * Both menu resources are inflated into the same Menu, so the action bar holds the back item
     * and the share item together.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.back, menu);
        menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // goBack goes through onBackPressed and then falls through to the superclass call. home
        // finishes directly and returns true. share builds and sends the email report.
        switch (item.getItemId()) {

            case R.id.goBack:
                onBackPressed();
                break;

            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;

            case R.id.share:
                sharePortFolio();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a plain-text email from searchModel. In grouped lists, on the first row of each new
     * group name it queries getRenewalListTotalPremium for that name and writes a header with the
     * group sum before that row's details. Every row then adds its own block of fields. The local
     * totalPremium only holds per-group sums; the footer uses the fields filled by onCreate.
     */
    public void sharePortFolio() {
        Cursor cRenewalListTotalPremium;

        Intent emailIntent;

        double totalPremium = 0;
        String mailBody = "";
        // Reset so that the first row always starts a group and gets a header.
        selectedname = "";

        for (int i = 0; i < searchModel.size(); i++) {
            if (selected_All_Agency_BA_name.equals("Agency Name")) {
                if (!selectedname.equals(searchModel.get(i).getAgencyName())) {
                    selectedname = searchModel.get(i).getAgencyName();

                    // Runs the same date, type and product filters as onCreate, narrowed to this
                    // one group name. The loop below sums the rounded POLICY_MASTER_PREMIUM_AMOUNT
                    // of the rows it returns.
                    cRenewalListTotalPremium = dbHelper.getRenewalListTotalPremium(selectedname, AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
                            AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate), selected_DUE_DATE_OR_GROUP_WISE,
                            selected_All_Agency_BA_name, selectedProducts.trim().substring(0, selectedProducts.trim().length() - 1),
                            selectedList);

                    if (cRenewalListTotalPremium.getCount() > 0 && cRenewalListTotalPremium != null) {
                        cRenewalListTotalPremium.moveToFirst();
                        totalPremium = 0;

                        while (!cRenewalListTotalPremium.isAfterLast()) {
                            // Rounded values are added into a double, so 999.5 and 500.2 give 1000
                            // + 500 and appear in the body as "1500.0".
                            totalPremium = totalPremium + Math.round(Double.parseDouble(cRenewalListTotalPremium.getString(cRenewalListTotalPremium.getColumnIndex(dbHelper.POLICY_MASTER_PREMIUM_AMOUNT))));

                            cRenewalListTotalPremium.moveToNext();
                        }

                    } else {
                        totalPremium = 0;
                    }

                    mailBody = mailBody + "\n----------\n" + "Agency Name : " + selectedname +
                            "\nTotal Premium : " + totalPremium + "\n----------\n";
                } else {
                    // A row in the same group as the previous row adds no header.
                    totalPremium = 0;
                }
            } else if (selected_All_Agency_BA_name.equals("BA Name")) {
                if (!selectedname.equals(searchModel.get(i).getBaName())) {
                    selectedname = searchModel.get(i).getBaName();

                    cRenewalListTotalPremium = dbHelper.getRenewalListTotalPremium(selectedname, AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedFromDate),
                            AppsVar.returnWithDateFormat("dd-MM-yyyy", "yyyy-MM-dd", selectedToDate), selected_DUE_DATE_OR_GROUP_WISE,
                            selected_All_Agency_BA_name, selectedProducts.trim().substring(0, selectedProducts.trim().length() - 1),
                            selectedList);

                    if (cRenewalListTotalPremium.getCount() > 0 && cRenewalListTotalPremium != null) {
                        cRenewalListTotalPremium.moveToFirst();
                        totalPremium = 0;

                        while (!cRenewalListTotalPremium.isAfterLast()) {
                            totalPremium = totalPremium + Math.round(Double.parseDouble(cRenewalListTotalPremium.getString(cRenewalListTotalPremium.getColumnIndex(dbHelper.POLICY_MASTER_PREMIUM_AMOUNT))));

                            cRenewalListTotalPremium.moveToNext();
                        }

                    } else {
                        totalPremium = 0;
                    }

                    mailBody = mailBody + "\n----------\n" + "BA Name : " + selectedname +
                            "\nTotal Premium : " + totalPremium + "\n----------\n";
                } else {
                    totalPremium = 0;
                }
            }

            // General rows list the login, start and end dates, NCB, discount and reg no. Life
            // rows print the reused fields under the life labels described in onCreate.
            if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
                mailBody = mailBody + "\nName : " + searchModel.get(i).getPolicyName() + "\nPolicy No : " + searchModel.get(i).getPolicyNo() +
                        "\nCompany : " + searchModel.get(i).getCompany() + "\nProduct : " + searchModel.get(i).getProduct() +
                        "\nProduct Type : " + searchModel.get(i).getPolicyType() + "\nPremium ₹ : " + searchModel.get(i).getPremium() +
                        "\nSA ₹ : " + searchModel.get(i).getSa() + "\nLogin Date : " + searchModel.get(i).getLoginDate() +
                        "\nStart Date : " + searchModel.get(i).getPolicyStartDate() + "\nEnd Date : " +
                        searchModel.get(i).getPolicyDueDate() + "\nNCB (%) : " + searchModel.get(i).getNcb() +
                        "\nDiscount (%) : " + searchModel.get(i).getDiscount() + "\nReg No : " + searchModel.get(i).getPolicyRegNo() +
                        "\n----------";
            } else {
                mailBody = mailBody + "\nName : " + searchModel.get(i).getPolicyName() + "\nPolicy No : " + searchModel.get(i).getPolicyNo() +
                        "\nCompany : " + searchModel.get(i).getCompany() + "\nProduct : " + searchModel.get(i).getProduct() +
                         "\nPremium ₹ : " + searchModel.get(i).getPremium() +
                        "\nSA ₹ : " + searchModel.get(i).getSa() +
                        "\nStart Date : " + searchModel.get(i).getPolicyStartDate() + "\nEnd Date : " +
                        searchModel.get(i).getPolicyDueDate() + "\nMode : " + searchModel.get(i).getNcb() +
                        "\nTerm : " + searchModel.get(i).getDiscount() + "\nPPT : " + searchModel.get(i).getRegNo() +
                        "\n----------";
            }
        }

        // ACTION_SENDTO with a mailto address that has no recipient, so only apps that handle
        // mailto are offered, and the user enters the recipient.
        emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "", null));
        // The subject says "Renewal Date" for the renewal list and "Issue Date" otherwise, and it
        // adds an Agency or BA prefix for grouped lists. The dates are taken straight from the
        // intent in their dd-MM-yyyy form.
        if (selectedList.equals("RenewalList")) {
            if (selected_All_Agency_BA_name.equals("Agency Name"))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Agency Wise Policy Report For Policy Renewal Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate"));
            else if (selected_All_Agency_BA_name.equals("BA Name"))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "BA Wise Policy Report For Policy Renewal Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate"));
            else
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Policy Report For Policy Renewal Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate"));

            // The footer uses this.totalPremium and this.totalODPremium from onCreate, not the
            // local group sum, and prints them as doubles, such as "1501.0". The signature comes
            // from AppsVar.returnValue with "NAME" and "NO".
            emailIntent.putExtra(Intent.EXTRA_TEXT, mailBody + "\n\n----------\n" + "Total Premium : " + this.totalPremium + "\n----------\n" + "Total OD Premium : " + this.totalODPremium +
                    "\n----------\n" + "\nBest Regards\n" + AppsVar.returnValue(con,"NAME") + "\n" + AppsVar.returnValue(con,"NO"));
        } else {
            if (selected_All_Agency_BA_name.equals("Agency Name"))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Agency Wise Policy Report For Policy Issue Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate"));
            else if (selected_All_Agency_BA_name.equals("BA Name"))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "BA Wise Policy Report For Policy Issue Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate"));
            else
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Policy Report For Policy Issue Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate"));

            emailIntent.putExtra(Intent.EXTRA_TEXT, mailBody + "\n\n----------\n" + "Total Premium : " + this.totalPremium + "\n----------\n" + "Total OD Premium : " + this.totalODPremium
                    + "\n----------\n" + "\nBest Regards\n" + AppsVar.returnValue(con,"NAME") + "\n" + AppsVar.returnValue(con,"NO"));
        }

        // A chooser is shown so the user picks which mail app sends the report.
        startActivity(Intent.createChooser(emailIntent, "Send Email..."));
    }
}
