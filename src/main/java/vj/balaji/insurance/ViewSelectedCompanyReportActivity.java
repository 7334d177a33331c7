/*
 * Shows the renewal policies for one company or area chosen on an earlier screen, optionally
 * grouped by agency name or BA name, and lets the user email the report. getReference runs once
 * from onCreate. It reads the filters from the launching Intent, shows the totals passed in,
 * queries DatabaseHandler, turns each cursor row into a SelectedSearchModel and binds the list to
 * ViewCompanyWiseAdapter while summing premium and OD premium. sharePortFolio later walks the same
 * searchModel list and reuses the filter fields, selectedProducts and those sums, fetching a
 * per-name premium total for each group before handing an email to a chooser. selectedname is
 * shared between the two methods, so the share method resets it first.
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
import vj.balaji.insurance.adapter.ViewCompanyWiseAdapter;
import vj.balaji.insurance.model.SelectedSearchModel;

public class ViewSelectedCompanyReportActivity extends AppCompatActivity {

    Context con;
    DatabaseHandler dbHelper;
    /**
     * Filters copied from the Intent extras in getReference; sharePortFolio reads them again to
     * pick the email subject and rerun the per-name total queries.
     */
    String selectedFromDate, selectedToDate, selected_DUE_DATE_OR_GROUP_WISE, selected_All_Agency_BA_name, selectedCompanyName, SelectedWise;
    Cursor cGetData;
    ListView lvViewRenewalList;
    /**
     * Sums of the rounded premium and OD premium of every listed row, used only in the email body;
     * the on-screen totals come from Intent extras instead.
     */
    double totalPremium = 0, totalODPremium = 0;
    /**
     * Rows built from the cursor; the same list backs the adapter and is what sharePortFolio
     * writes into the email.
     */
    ArrayList<SelectedSearchModel> searchModel = new ArrayList<>();
    ViewCompanyWiseAdapter searchAdapter;
    /**
     * Name of the agency or BA seen on the previous row, used to emit a group label only when the
     * name changes between consecutive rows.
     */
    String selectedname = "";
    //Product (JSONARRAY) DECLARATION
    SharedPreferences productSharedPref;
    SharedPreferences.Editor productSharedPrefEditor;
    String productIdJsonArray;
    JSONArray jsonArrayProducts;
    JSONObject jsonObject;
    /**
     * Quoted product names with a trailing comma, built once in getReference and reused, with the
     * comma stripped, by both the list query and the per-name total queries.
     */
    String selectedProducts = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_selected_company_report);
        // All screen setup lives in getReference, so the query runs only once per activity
        // instance.
        getReference();
    }

    /**
     * Reads the filters, shows the totals, runs one of two queries and fills the list. When no
     * rows come back, the list is hidden and the empty message is shown.
     */
    public void getReference() {
        con = this;
        dbHelper = new DatabaseHandler(con);
        lvViewRenewalList = (ListView) findViewById(R.id.lvViewRenewalList);
        selectedFromDate = getIntent().getStringExtra("selectedFromDate");
        selectedToDate = getIntent().getStringExtra("selectedToDate");
        selected_DUE_DATE_OR_GROUP_WISE = getIntent().getStringExtra("selected_DUE_DATE_OR_GROUP_WISE");
        selectedCompanyName = getIntent().getStringExtra("selectedCompanyName");
        selected_All_Agency_BA_name = getIntent().getStringExtra("selected_All_Agency_BA_name");
        SelectedWise = getIntent().getStringExtra("SelectedWise");

        // Only the exact value "CompanyWise" gives the company title; any other value gets the
        // product type title.
        if (SelectedWise.equals("CompanyWise")) {
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Company Wise Report</b></font>"));
        } else {
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Product Type Wise Report</b></font>"));
        }

        //Totals passed in from the calling screen
        ((TextView) findViewById(R.id.tvViewTotalNOP)).setText("" + (Math.round(Double.parseDouble("" + getIntent().getStringExtra("totalNOP")))));
        ((TextView) findViewById(R.id.tvViewTotalPremium)).setText("" + (Math.round(Double.parseDouble("" + getIntent().getStringExtra("totalPremium")))));
        ((TextView) findViewById(R.id.tvViewTotalODPremium)).setText("" + (Math.round(Double.parseDouble("" + getIntent().getStringExtra("totalODPremium")))));

        // "All" uses the query that takes no product list. Any other value, such as "Agency Name"
        // or "BA Name", also filters by the stored products and passes the mode to the query.
        if (selected_All_Agency_BA_name.equals("All")) {
            cGetData = dbHelper.getRenewalListWithCompanyOrAreaForAll(selectedFromDate, selectedToDate, selected_DUE_DATE_OR_GROUP_WISE, selectedCompanyName, SelectedWise);
        } else {
            productSharedPref = getSharedPreferences("product", Context.MODE_PRIVATE);
            productIdJsonArray = productSharedPref.getString("productArray", null);
            // Products are read only on this branch, so selectedProducts stays empty in "All"
            // mode.
            if (!productIdJsonArray.equals("") && !productIdJsonArray.equals(null) && !productIdJsonArray.equals("[]")) {
                try {
                    jsonArrayProducts = new JSONArray(productIdJsonArray);
                    for (int i = 0; i < jsonArrayProducts.length(); i++) {
                        jsonObject = jsonArrayProducts.getJSONObject(i);
                        // Each name is wrapped in single quotes and followed by a comma; products
                        // A and B give "'A','B',", and the substring below drops the last comma to
                        // give "'A','B'".
                        selectedProducts += "'" + jsonObject.getString("productName") + "',";
                    }
                    Log.e("ADADTAG", "SelectedProducts : " + (selectedProducts.trim()).substring(0, (selectedProducts.trim().length() - 1)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // With a null-free but empty company name no query runs, cGetData stays null, and the
            // empty-list branch below is taken.
            if (!selectedCompanyName.equals(null) && !selectedCompanyName.equals("")) {
                cGetData = dbHelper.getRenewalListWithCompanyOrArea(selectedFromDate, selectedToDate, selected_DUE_DATE_OR_GROUP_WISE, selected_All_Agency_BA_name, selectedProducts.trim().substring(0, (selectedProducts.trim().length() - 1)), selectedCompanyName, SelectedWise);
                Log.e("ADADTAG", "cGetRenewalList.getCount() : " + cGetData.getCount());
            }
        }

        // The list is cleared before refilling so the adapter never shows rows from an earlier
        // fill.
        searchModel.clear();

        if (cGetData != null && cGetData.getCount() > 0) {
            lvViewRenewalList.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvNoPolicyFound)).setVisibility(View.GONE);
            // The cursor is walked from the first row with isAfterLast as the stop test, visiting
            // each row exactly once.
            cGetData.moveToFirst();

            while (!cGetData.isAfterLast()) {
                SelectedSearchModel modelSearch = new SelectedSearchModel();
                modelSearch.setAgencyName(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)));
                modelSearch.setBaName(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)));
                modelSearch.setCompany(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
                modelSearch.setId(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_ID)));
                modelSearch.setPolicyName(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));
                modelSearch.setPolicyNo(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO)));
                // Dates are stored as yyyy-MM-dd and shown as dd-MMM-yyyy, so a stored
                // "2020-03-05" becomes "05-Mar-2020".
                modelSearch.setPolicyStartDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_START_DATE))));
                modelSearch.setPolicyDueDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE))));
                modelSearch.setPolicyRegNo(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)));
                // Premium and sum assured are stored as text, parsed to double and rounded to
                // whole units for display; "1234.5" shows as 1235.
                modelSearch.setPremium("" + (Math.round(Double.parseDouble(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_PREMIUM_AMOUNT))))));
                modelSearch.setProduct(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_GI_MASTER_NAME)));
                modelSearch.setRegNo(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)));
                modelSearch.setNcb(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_NCB_PER)));
                modelSearch.setDiscount(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_DISCOUNT)));
                modelSearch.setPolicyType(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)));
                modelSearch.setSa("" + (Math.round(Double.parseDouble(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_SUMASSYRED))))));
                modelSearch.setODPremium("" + (Math.round(Double.parseDouble(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_OD_PREMIUM.toString()))))));
                totalODPremium += Math.round(Double.parseDouble(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_OD_PREMIUM))));
                // Each row adds its rounded value, so rows of 1000.4 and 250.6 add 1000 + 251 =
                // 1251 to totalPremium, not the raw 1251.0 sum rounded once.
                totalPremium += Math.round(Double.parseDouble(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_PREMIUM_AMOUNT))));

                // In the two grouped modes the policy type set above is overwritten. The first row
                // of each run of the same name gets a label such as "Agency Name : X", and the
                // rows after it in that run get an empty string. If a name comes back after a
                // different one, it gets its label again.
                if (selected_All_Agency_BA_name.equals("Agency Name")) {
                    if (selectedname.equals(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)))) {
                        modelSearch.setPolicyType("");
                    } else {
                        selectedname = cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME));
                        modelSearch.setPolicyType("Agency Name : " + selectedname);
                    }
                } else if (selected_All_Agency_BA_name.equals("BA Name")) {
                    if (selectedname.equals(cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)))) {
                        modelSearch.setPolicyType("");
                    } else {
                        selectedname = cGetData.getString(cGetData.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME));
                        modelSearch.setPolicyType("BA Name : " + selectedname);
                    }
                }

                searchModel.add(modelSearch);
                cGetData.moveToNext();
            }

            // The adapter also receives the grouping mode and the due date or issue date mode.
            searchAdapter = new ViewCompanyWiseAdapter(searchModel, con, selected_All_Agency_BA_name, selected_DUE_DATE_OR_GROUP_WISE);
            searchAdapter.notifyDataSetChanged();
            lvViewRenewalList.setAdapter(searchAdapter);
        } else {
            // Totals are zeroed so an empty result emails zero totals.
            totalPremium = 0;
            totalODPremium = 0;
            lvViewRenewalList.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tvNoPolicyFound)).setVisibility(View.VISIBLE);
            searchModel.clear();
            // An adapter over the empty list is still set, so the ListView never keeps an older
            // adapter.
            searchAdapter = new ViewCompanyWiseAdapter(searchModel, con, selected_All_Agency_BA_name, selected_DUE_DATE_OR_GROUP_WISE);
            searchAdapter.notifyDataSetChanged();
            lvViewRenewalList.setAdapter(searchAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, finish is called and the exit animation is overridden
        // so the screen slides out.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        // Both the back and share menus are inflated into the same action bar; their items are
        // handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The home arrow finishes directly and consumes the event. The goBack and share items
            // break out and still reach the superclass handler.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            case R.id.goBack:
                onBackPressed();
                break;
            case R.id.share:
                sharePortFolio();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a plain text report from searchModel and opens an email chooser. In the grouped modes
     * each new name is preceded by a block holding that name's total premium from a separate
     * query.
     */
    public void sharePortFolio() {
        String strSubject, strMessage = "";
        double total = 0;
        // selectedname still holds the last name from getReference, so it is reset here. Without
        // the reset, the first group's header would be skipped whenever the first and last names
        // matched.
        selectedname = "";
        for (int f = 0; f < searchModel.size(); f++) {
            if (selected_All_Agency_BA_name.equals("Agency Name")) {
                // Same run as the previous row: no header is written, only the policy block below.
                if (selectedname.equals(searchModel.get(f).getAgencyName())) {
                } else {
                    total = 0;
                    selectedname = searchModel.get(f).getAgencyName();
                    // The total query takes yyyy-MM-dd dates, as the extras already are; getReference
                    // passes the same extras to the list queries.
                    Cursor cGetRenewalList = dbHelper.getTotalPremiumOfAgencyName(selectedFromDate, selectedToDate, selected_DUE_DATE_OR_GROUP_WISE, selected_All_Agency_BA_name, selectedProducts.trim().substring(0, (selectedProducts.trim().length() - 1)), selectedCompanyName, SelectedWise, searchModel.get(f).getAgencyName());
                    if (cGetRenewalList.getCount() > 0 && cGetRenewalList != null) {
                        cGetRenewalList.moveToFirst();
                        while (!cGetRenewalList.isAfterLast()) {
                            // Only the first column of the total query is read. Each row's value
                            // is rounded before summing, and the double prints with a decimal, so
                            // a total of 1251 appears as "1251.0".
                            total += Math.round(Double.parseDouble(cGetRenewalList.getString(0)));
                            cGetRenewalList.moveToNext();
                        }
                    }
                    strMessage += "\n----------\nAgency Name : " + selectedname + "\nTotal Premium : " + total + "\n----------\n";
                }
            } else if (selected_All_Agency_BA_name.equals("BA Name")) {
                if (selectedname.equals(searchModel.get(f).getBaName())) {
                } else {
                    total = 0;
                    // The BA branch passes the BA name to the same total query method and updates
                    // selectedname after the query; the agency branch updates it before. Both
                    // query with the name of the current row.
                    Cursor cGetRenewalList = dbHelper.getTotalPremiumOfAgencyName(selectedFromDate, selectedToDate, selected_DUE_DATE_OR_GROUP_WISE, selected_All_Agency_BA_name, selectedProducts.trim().substring(0, (selectedProducts.trim().length() - 1)), selectedCompanyName, SelectedWise, searchModel.get(f).getBaName());
                    if (cGetRenewalList.getCount() > 0 && cGetRenewalList != null) {
                        cGetRenewalList.moveToFirst();
                        while (!cGetRenewalList.isAfterLast()) {
                            total += Math.round(Double.parseDouble(cGetRenewalList.getString(0)));
                            cGetRenewalList.moveToNext();
                        }
                    }
                    selectedname = searchModel.get(f).getBaName();
                    strMessage += "\n----------\nBA Name : " + selectedname + "\nTotal Premium : " + total + "\n----------\n";
                }
            }

            // One block per policy, in list order. In grouped modes the Product Type line holds
            // the group label or an empty string, because getReference overwrote the policy type.
            strMessage += "\nName : " + searchModel.get(f).getPolicyName() + "" +
                    "\nPolicy No : " + searchModel.get(f).getPolicyNo() + "" +
                    "\nProduct : " + searchModel.get(f).getProduct() + "" +
                    "\nProduct Type : " + searchModel.get(f).getPolicyType() + "" +
                    "\nPremium (\u20B9) : " + searchModel.get(f).getPremium() + "" +
                    "\nSA (\u20B9) : " + searchModel.get(f).getSa() + "" +
                    "\nStart Date : " + searchModel.get(f).getPolicyStartDate() + "" +
                    "\nEnd Date : " + searchModel.get(f).getPolicyDueDate() + "" +
                    "\nNCB (%) : " + searchModel.get(f).getNcb() + "" +
                    "\nDiscount (%) : " + searchModel.get(f).getDiscount() + "" +
                    "\nReg No : " + searchModel.get(f).getPolicyRegNo() + "" +
                    "\n----------";
        }
        // SENDTO with a mailto URI and no address leaves the recipient for the user to fill in the
        // mail app.
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
        // Twelve subjects are chosen from three flags: "CompanyWise" or not, "DueDate" or issue
        // date, and agency, BA or neither. The non-company subjects call selectedCompanyName the
        // area name. The date range is re-read from the Intent extras.
        if (SelectedWise.equals("CompanyWise")) {
            if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                if (selected_All_Agency_BA_name.equals("Agency Name")) {
                    strSubject = "Company Wise Agency Report For Due Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate") + "\n" + "Company Name : " + selectedCompanyName;
                    i.putExtra(Intent.EXTRA_SUBJECT, strSubject);
                } else if (selected_All_Agency_BA_name.equals("BA Name")) {
                    strSubject = "Company Wise BA Report For Due Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate") + "\n" + "Company Name : " + selectedCompanyName;
                    i.putExtra(Intent.EXTRA_SUBJECT, strSubject);
                } else {
                    strSubject = "Company Wise Report For Due Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate") + "\n" + "Company Name : " + selectedCompanyName;
                    i.putExtra(Intent.EXTRA_SUBJECT, strSubject);
                }
                // The body is the same in all four branches: the policy blocks, the two summed
                // totals and a signature built from the "NAME" and "NO" values of
                // AppsVar.returnValue.
                i.putExtra(Intent.EXTRA_TEXT, strMessage + "\n" + "\n" + "----------" + "\n" + "Total Premium : " + totalPremium + "\n" + "----------" + "\n" + "Total OD Premium : " + totalODPremium + "\n" + "----------" + "\n" + "\n" + "Best Regards" + "\n" + AppsVar.returnValue(con, "NAME") + "\n" + AppsVar.returnValue(con, "NO"));
            } else {
                if (selected_All_Agency_BA_name.equals("Agency Name")) {
                    strSubject = "Company Wise Agency Report For Issue Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate") + "\n" + "Company Name : " + selectedCompanyName;
                    i.putExtra(Intent.EXTRA_SUBJECT, strSubject);
                } else if (selected_All_Agency_BA_name.equals("BA Name")) {
                    strSubject = "Company Wise BA Report For Issue Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate") + "\n" + "Company Name : " + selectedCompanyName;
                    i.putExtra(Intent.EXTRA_SUBJECT, strSubject);
                } else {
                    strSubject = "Company Wise Report For Issue Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate") + "\n" + "Company Name : " + selectedCompanyName;
                    i.putExtra(Intent.EXTRA_SUBJECT, strSubject);
                }
                i.putExtra(Intent.EXTRA_TEXT, strMessage + "\n" + "\n" + "----------" + "\n" + "Total Premium : " + totalPremium + "\n" + "----------" + "\n" + "Total OD Premium : " + totalODPremium + "\n" + "----------" + "\n" + "\n" + "Best Regards" + "\n" + AppsVar.returnValue(con, "NAME") + "\n" + AppsVar.returnValue(con, "NO"));
            }
        } else {
            if (selected_DUE_DATE_OR_GROUP_WISE.equals("DueDate")) {
                if (selected_All_Agency_BA_name.equals("Agency Name")) {
                    strSubject = "Area Wise Agency Report For Due Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate") + "\n" + "Area Name : " + selectedCompanyName;
                    i.putExtra(Intent.EXTRA_SUBJECT, strSubject);
                } else if (selected_All_Agency_BA_name.equals("BA Name")) {
                    strSubject = "Area Wise BA Report For Due Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate") + "\n" + "Area Name : " + selectedCompanyName;
                    i.putExtra(Intent.EXTRA_SUBJECT, strSubject);
                } else {
                    strSubject = "Area Wise Report For Due Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate") + "\n" + "Area Name : " + selectedCompanyName;
                    i.putExtra(Intent.EXTRA_SUBJECT, strSubject);
                }
                i.putExtra(Intent.EXTRA_TEXT, strMessage + "\n" + "\n" + "----------" + "\n" + "Total Premium : " + totalPremium + "\n" + "----------" + "\n" + "Total OD Premium : " + totalODPremium + "\n" + "----------" + "\n" + "\n" + "Best Regards" + "\n" + AppsVar.returnValue(con, "NAME") + "\n" + AppsVar.returnValue(con, "NO"));
            } else {
                if (selected_All_Agency_BA_name.equals("Agency Name")) {
                    strSubject = "Area Wise Agency Report For Issue Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate") + "\n" + "Area Name : " + selectedCompanyName;
                    i.putExtra(Intent.EXTRA_SUBJECT, strSubject);
                } else if (selected_All_Agency_BA_name.equals("BA Name")) {
                    strSubject = "Area Wise BA Report For Issue Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate") + "\n" + "Area Name : " + selectedCompanyName;
                    i.putExtra(Intent.EXTRA_SUBJECT, strSubject);
                } else {
                    strSubject = "Area Wise Report For Issue Date Between " + getIntent().getStringExtra("selectedFromDate") + " to " + getIntent().getStringExtra("selectedToDate") + "\n" + "Area Name : " + selectedCompanyName;
                    i.putExtra(Intent.EXTRA_SUBJECT, strSubject);
                }
                i.putExtra(Intent.EXTRA_TEXT, strMessage + "\n" + "\n" + "----------" + "\n" + "Total Premium : " + totalPremium + "\n" + "----------" + "\n" + "Total OD Premium : " + totalODPremium + "\n" + "----------" + "\n" + "\n" + "Best Regards" + "\n" + AppsVar.returnValue(con, "NAME") + "\n" + AppsVar.returnValue(con, "NO"));
            }
        }
        // The chooser lets the user pick which installed app sends the email.
        startActivity(Intent.createChooser(i, "Send email..."));
    }
}
