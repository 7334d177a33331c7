/*
 * Lets the user pick a date range and, for brokerage reports, a set of agency or BA names, then
 * opens ViewBrokerageList with those choices. The PremiumReport extra picks the mode. Brokerage
 * mode offers an All/Agency/BA radio group. Referral fee mode is fixed to BA names and hides the
 * radio row. Names come from DatabaseHandler.getCustomerName through a searchable dialog, and the
 * chosen entries are read back from a JSON array stored under "productArray" in the "product"
 * preferences, which clearJsonArray empties whenever the mode changes. Dates are kept both as int
 * fields and as dd-MM-yyyy strings in two text views, and the View button checks their order
 * before starting the next screen.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.adapter.MultiSelectedNameAdapter;
import vj.balaji.insurance.adapter.NameSelectionAdapter;
import vj.balaji.insurance.adapter.SelectedNameAdapter;
import vj.balaji.insurance.model.MultiSelectedNameItems;
import vj.balaji.insurance.model.NameSelectionItems;
import vj.balaji.insurance.model.SelectedNameItems;

public class BrokerageActivity extends AppCompatActivity {

    /**
     * Year, month and day of each end of the range. getReference fills them with today's date,
     * with months zero-based as Calendar gives them. The picker listeners later store the month
     * one-based, as viewMonthFrom and viewMonthTo expect.
     */
    int dayFrom, monthFrom, yearFrom, dayTo, monthTo, yearTo;
    /**
     * Keys handed to showDialog and matched in onCreateDialog; they only need to differ from each
     * other.
     */
    static final int DATE_DIALOG_ID_FROM = 999, DATE_DIALOG_ID_TO = 9999;
    EditText etSearchText;
    Context con;
    /**
     * Range ends as dd-MM-yyyy text, kept in step with the two date text views and passed on by
     * CallIntent.
     */
    String selectedFromDate, selectedToDate;
    ListView lvRenewalList, lvViewSelectionName;
    NameSelectionAdapter nameSelectionAdapter;
    SelectedNameAdapter selectedNameAdapter;
    RadioGroup rGRenewalList1;
    RadioButton rbRenewalListAgency, rbRenewalListAll, rbRenewalListBA;
    TextView tvRenewalListName, tvRenewalListFromDate, tvRenewalListToDate;
    /**
     * Names parsed from the stored product array, shown in lvRenewalList under the selection
     * header.
     */
    ArrayList<MultiSelectedNameItems> multiSelectedNameItems = new ArrayList<MultiSelectedNameItems>();
    /**
     * Name mode: 0 for All, 1 for Agency Name, 2 for BA Name. getData passes it to getCustomerName
     * and uses it to pick the name column.
     */
    int itvRenewalListName = 0;
    DatabaseHandler dbHelper;
    ArrayList<NameSelectionItems> nameSelectionItems = new ArrayList<NameSelectionItems>();
    ArrayList<SelectedNameItems> selectedNameItems = new ArrayList<SelectedNameItems>();
    /**
     * Label of the current mode, exactly "All", "Agency Name" or "BA Name". It feeds dialog
     * titles, hints and error text, goes into the intent, and the View button compares against it.
     */
    String selected_All_Agency_BA_name = "All", selectedProducts;
    LinearLayout llRenewalListSelection, llRenewalListAgencyName;
    MultiSelectedNameAdapter multiSelectedNameAdapter;
    long duration;
    /**
     * Raw JSON text last read from the "productArray" preference.
     */
    String productIdJsonArray;
    boolean bLlRenewalListAgencyName;
    SharedPreferences productSharedPref;
    SharedPreferences.Editor productSharedPrefEditor;
    JSONObject productJsonObject = new JSONObject(), jsonObject;
    /**
     * Parsed chosen entries. The View button reads its length in a named brokerage mode, where a
     * radio change has already set it through clearJsonArray or the Add handler.
     */
    JSONArray jsonArrayProducts, allProductArray;
    SharedPreferences preference;
    String PremiumReport;
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // DeclareVar must run first, because it sets the layout that later findViewById calls need
        // and the context the preferences use.
        DeclareVar();
        productSharedPrefEditor = con.getSharedPreferences("product", Context.MODE_PRIVATE).edit();
        productSharedPref = con.getSharedPreferences("product", Context.MODE_PRIVATE);
        // The launching intent must carry this extra, since equals is called on it; only the exact
        // value "Receiveable" selects brokerage mode, and anything else selects referral fee mode.
        PremiumReport = getIntent().getStringExtra("PremiumReport");
        // Binds the views used below and sets both dates to today, so it must come before
        // tvRenewalListName is touched.
        getReference();
        if(PremiumReport.equals("Receiveable")){
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Brokerage Report</b></font>"));
        }else{
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Referral Fee Report</b></font>"));
            // Referral fee mode has no radio choice: the row is hidden and the mode is fixed to BA
            // names with code 2.
            LinearLayout llForSelectRadio = (LinearLayout) findViewById(R.id.llForSelectRadio);
            llForSelectRadio.setVisibility(View.GONE);
            selected_All_Agency_BA_name = "BA Name";
            tvRenewalListName.setText("BA Name");
            selected_All_Agency_BA_name = "BA Name";
            itvRenewalListName = 2;
        }
        rGRenewalList1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Changing the mode drops any names picked in the previous mode, both in
                // preferences and on screen.
                clearJsonArray();
                llRenewalListSelection.setVisibility(View.GONE);
                lvRenewalList.setVisibility(View.GONE);
                // Branches on the checked button's position in the group, not its id: 0 is All, 1
                // Agency, 2 BA; any other position falls back to All.
                if(rGRenewalList1.indexOfChild(findViewById(checkedId)) == 1) {
                    /*Agency Name*/
                    tvRenewalListName.setText("Agency Name");
                    selected_All_Agency_BA_name = "Agency Name";
                    itvRenewalListName = 1;
                    llRenewalListAgencyName.setVisibility(View.VISIBLE);
                    bLlRenewalListAgencyName = true;
                } else if (rGRenewalList1.indexOfChild(findViewById(checkedId)) == 2) {
                    /*BA Name*/
                    tvRenewalListName.setText("BA Name");
                    selected_All_Agency_BA_name = "BA Name";
                    itvRenewalListName = 2;
                    llRenewalListAgencyName.setVisibility(View.VISIBLE);
                    bLlRenewalListAgencyName = true;
                }else if(rGRenewalList1.indexOfChild(findViewById(checkedId)) == 0){
                    /*All*/
                    tvRenewalListName.setText("");
                    selected_All_Agency_BA_name = "All";
                    itvRenewalListName = 0;
                    llRenewalListAgencyName.setVisibility(View.GONE);
                    bLlRenewalListAgencyName = false;
                }else{
                    /*All*/
                    tvRenewalListName.setText("");
                    selected_All_Agency_BA_name = "All";
                    itvRenewalListName = 0;
                    llRenewalListAgencyName.setVisibility(View.GONE);
                    bLlRenewalListAgencyName = false;
                }
            }
        });
        // Opens the searchable name dialog for the current mode; its Add button copies the stored
        // choices into the list on the main screen.
        tvRenewalListName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog is built on each tap, so lvViewSelectionName and etSearchText are
                // rebound to the new dialog's views every time.
                LayoutInflater li = LayoutInflater.from(con);
                View promptsView = li.inflate(R.layout.view_selection_name, null);
                lvViewSelectionName = (ListView) promptsView.findViewById(R.id.lvViewSelectionName);
                final Dialog viewSelectionNameDialog = new Dialog(con);
                viewSelectionNameDialog.setContentView(promptsView);
                viewSelectionNameDialog.setCancelable(true);
                viewSelectionNameDialog.setTitle("Select " + selected_All_Agency_BA_name);
                viewSelectionNameDialog.show();
                etSearchText = (EditText) promptsView.findViewById(R.id.etSearchText);
                etSearchText.setHint("Enter " + selected_All_Agency_BA_name);
                etSearchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                });
                // Each edit reruns the database query with the whole current text as filter.
                etSearchText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable arg0) {
                        getData(etSearchText.getText().toString());
                    }

                    @Override
                    public void beforeTextChanged(CharSequence arg0, int arg1,
                                                  int arg2, int arg3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                              int arg3) {
                    }
                });
                Button btnBack = (Button) promptsView.findViewById(R.id.btnBack);
                btnBack.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Back discards the selection: the stored array and the dialog list are
                        // emptied and the selection header is hidden.
                        viewSelectionNameDialog.cancel();
                        clearJsonArray();
                        clearNameSelectionItem();
                    }
                });
                Button btnAddSelectedName = (Button)promptsView.findViewById(R.id.btnAddSelectedName);
                btnAddSelectedName.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        viewSelectionNameDialog.cancel();
                        // Reads the chosen entries from preferences; a missing, empty or "[]"
                        // value counts as nothing chosen.
                        productIdJsonArray = productSharedPref.getString("productArray", null);
                        if(productIdJsonArray == null || productIdJsonArray.equals("") || productIdJsonArray.equals("[]")){
                            jsonArrayProducts = new JSONArray();
                            clearNameSelectionItem();
                        }else{
                            // Header and list are shown only when something is chosen.
                            llRenewalListSelection.setVisibility(View.VISIBLE);
                            lvRenewalList.setVisibility(View.VISIBLE);
                            try{
                                // Rebuilds the display list from scratch so that repeated adds do
                                // not duplicate names. Each array element is read as an object
                                // with a productName string.
                                multiSelectedNameItems.clear();
                                jsonArrayProducts = new JSONArray(productIdJsonArray);
                                for(int i = 0; i < jsonArrayProducts.length(); i++){
                                    jsonObject = jsonArrayProducts.getJSONObject(i);
                                    selectedProducts = selectedProducts + jsonObject.getString("productName");
                                    MultiSelectedNameItems multiSelectedNameItemsValue = new MultiSelectedNameItems();
                                    multiSelectedNameItemsValue.setName(jsonObject.getString("productName"));
                                    multiSelectedNameItems.add(multiSelectedNameItemsValue);
                                }
                                multiSelectedNameAdapter = new MultiSelectedNameAdapter(multiSelectedNameItems, con);
                                multiSelectedNameAdapter.notifyDataSetChanged();
                                lvRenewalList.setAdapter(multiSelectedNameAdapter);
                            }catch(Exception e){}
                        }
                    }
                });
                // Fills the list at once with an unfiltered query, because the search text is
                // still empty here.
                getData(etSearchText.getText().toString()); /*This method for get Data*/
            }
        });
        Button btnRenewalListView = (Button) findViewById(R.id.btnRenewalListView);
        btnRenewalListView.setOnClickListener(new View.OnClickListener() {// Click for view
            @Override
            public void onClick(View v) {
                // Both texts are parsed back with the same dd-MM-yyyy pattern that viewMonthFrom
                // and viewMonthTo write. after is strict, so choosing the same day for both ends
                // passes the check and opens the report.
                SimpleDateFormat fromDate = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    if (fromDate.parse(((TextView) findViewById(R.id.tvRenewalListFromDate)).getText().toString()).after(fromDate.parse(((TextView) findViewById(R.id.tvRenewalListToDate)).getText().toString()))) {
                        AppsVar.showErrorMessage(con, "Date Selection Error", "From Date Must Less Than To Date");
                    }else {
                        // Only brokerage mode with a named filter needs at least one chosen entry.
                        // All and referral fee mode go straight on without checking the stored
                        // array.
                        if(PremiumReport.equals("Receiveable")){
                            if(selected_All_Agency_BA_name.equals("Agency Name") || selected_All_Agency_BA_name.equals("BA Name")){
                                if(jsonArrayProducts.length() > 0){
                                    CallIntent();
                                }else{
                                    // Shows a one-button error dialog naming the missing mode, for
                                    // example "No Agency Name Selected".
                                    LayoutInflater li = LayoutInflater.from(con);
                                    View promptsView = li.inflate(R.layout.row_error_message, null);
                                    final Dialog dialogDisplayParameter = new Dialog(con, R.style.FullHeightDialog);
                                    dialogDisplayParameter.setContentView(promptsView);
                                    dialogDisplayParameter.show();
                                    TextView tvErrorMessageHeading = (TextView) promptsView.findViewById(R.id.tvErrorMessageHeading);
                                    tvErrorMessageHeading.setText("No " + selected_All_Agency_BA_name + " Selected");
                                    TextView tvErrorMessageText = (TextView) promptsView.findViewById(R.id.tvErrorMessageText);
                                    tvErrorMessageText.setText("Please Select " + selected_All_Agency_BA_name + " First");
                                    Button btnErrorMessageOk = (Button) promptsView.findViewById(R.id.btnErrorMessageOk);
                                    btnErrorMessageOk.setOnClickListener(new View.OnClickListener() {// Click for ok Button
                                        @Override
                                        public void onClick(View v) {
                                            dialogDisplayParameter.cancel();
                                        }
                                    });
                                }
                            }else{
                                CallIntent();
                            }
                        }
                        else{
                            CallIntent();
                        }
                    }
                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Calendar months are zero-based, so 1 is added to get the displayed month.
        viewMonthFrom(yearFrom, monthFrom + 1, dayFrom);
        viewMonthTo(yearTo, monthTo + 1, dayTo);
        ((TextView) findViewById(R.id.tvRenewalListFromDate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showDialog is the deprecated managed-dialog API: onCreateDialog builds the
                // picker once per id, and the activity reuses it on later taps.
                showDialog(DATE_DIALOG_ID_FROM);
            }
        });
        ((TextView) findViewById(R.id.tvRenewalListToDate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(DATE_DIALOG_ID_TO);
            }
        });
    }
    /**
     * Runs the name query for the current mode and search text and rebuilds the dialog list. It
     * must only be called while the selection dialog exists, because it writes to
     * lvViewSelectionName.
     */
    public void getData(String s) { // This Method Fetch Data From Database Using While Loop
        Cursor cur = dbHelper.getCustomerName(itvRenewalListName, s);
        Log.d("TAG", "SELECTION NAME COUNT :" + cur.getCount());

        if (cur != null && cur.getCount() > 0) {
            Log.d("TAG", "SELECTION NAME COUNT : " + cur.getCount());
            nameSelectionItems.clear();
            cur.moveToFirst();
            while (cur.isAfterLast() == false) {
                NameSelectionItems nodeM = new NameSelectionItems();
                // Mode 1 reads the agency name column, while modes 0 and 2 read the BA name
                // column.
                if(itvRenewalListName == 1){
                    nodeM.setName(cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)));
                }else{
                    nodeM.setName(cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)));
                }
                // The policy id travels as the item's product id.
                nodeM.setProductId(cur.getString(cur.getColumnIndex(DatabaseHandler.POLICY_MASTER_ID)));
                // Rows with an empty name are dropped, so the list can be shorter than the cursor
                // count.
                if(!nodeM.getName().equals("")){
                    nameSelectionItems.add(nodeM);
                }
                cur.moveToNext();
            }
            nameSelectionAdapter = new NameSelectionAdapter(nameSelectionItems, con, 0);
            nameSelectionAdapter.notifyDataSetChanged();
            lvViewSelectionName.setAdapter(nameSelectionAdapter);
        }
        else{
            // When no rows come back the dialog list is emptied, which also hides the selection
            // header on the main screen.
            clearNameSelectionItem();
        }
        if (cur != null) {
            cur.close();
        }
    }

    /**
     * Sets the layout, the context alias and a database handler; getReference later replaces
     * dbHelper with another instance.
     */
    public void DeclareVar() {
        setContentView(R.layout.activity_brokerage);
        con = this;
        dbHelper = new DatabaseHandler(con);
    }
    /**
     * Starts the report screen with the mode label, both date strings and the report type under
     * "selectedList". The chosen names themselves are not put in the intent.
     */
    public void CallIntent(){
        Intent intent = new Intent(con, ViewBrokerageList.class);
        intent.putExtra("selected_All_Agency_BA_name", selected_All_Agency_BA_name);
        intent.putExtra("selectedFromDate", selectedFromDate);
        intent.putExtra("selectedToDate", selectedToDate);
        intent.putExtra("selectedList", PremiumReport);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
    /**
     * Both range ends start at today. Also binds the main views and hides the selection header and
     * name row until a mode shows them.
     */
    public void getReference(){
        Calendar calFrom = Calendar.getInstance();
        yearFrom = calFrom.get(Calendar.YEAR);
        monthFrom = calFrom.get(Calendar.MONTH);
        dayFrom = calFrom.get(Calendar.DAY_OF_MONTH);
        Calendar calTo = Calendar.getInstance();
        yearTo = calTo.get(Calendar.YEAR);
        monthTo = calTo.get(Calendar.MONTH);
        dayTo = calTo.get(Calendar.DAY_OF_MONTH);
        dbHelper = new DatabaseHandler(con);
        selectedNameItems.clear();
        llRenewalListAgencyName = (LinearLayout) findViewById(R.id.llRenewalListAgencyName);
        rbRenewalListAgency = (RadioButton) findViewById(R.id.rbRenewalListAgency);
        rbRenewalListAll = (RadioButton) findViewById(R.id.rbRenewalListAll);
        rbRenewalListBA = (RadioButton) findViewById(R.id.rbRenewalListBA);
        rGRenewalList1 = (RadioGroup) findViewById(R.id.rGRenewalList1);
        tvRenewalListName = (TextView) findViewById(R.id.tvRenewalListName);
        lvRenewalList = (ListView) findViewById(R.id.lvRenewalList);
        llRenewalListSelection = (LinearLayout) findViewById(R.id.llRenewalListSelection);
        llRenewalListSelection.setVisibility(View.GONE);
        llRenewalListAgencyName.setVisibility(View.GONE);
    }
    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id) {
        // Each picker opens at the stored date of its own end of the range.
        switch (id) {
            case DATE_DIALOG_ID_FROM:
                // set date picker as current date
                return new DatePickerDialog(this, pickerListenerFrom, yearFrom, monthFrom, dayFrom);
            case DATE_DIALOG_ID_TO:
                return new DatePickerDialog(this, pickerListenerTo, yearTo, monthTo, dayTo);
        }
        return null;
    }
    /**
     * Stores the pick with a one-based month and refreshes the From text and string.
     */
    private android.app.DatePickerDialog.OnDateSetListener pickerListenerFrom = new android.app.DatePickerDialog.OnDateSetListener() {
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            yearFrom = selectedYear;
            monthFrom = selectedMonth + 1;
            dayFrom = selectedDay;
            viewMonthFrom(yearFrom, monthFrom, dayFrom);
        }
    };
    /**
     * Same as pickerListenerFrom, for the To end of the range.
     */
    private android.app.DatePickerDialog.OnDateSetListener pickerListenerTo = new android.app.DatePickerDialog.OnDateSetListener() {
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            yearTo = selectedYear;
            monthTo = selectedMonth + 1;
            dayTo = selectedDay;
            viewMonthTo(yearTo, monthTo, dayTo);
        }
    };

    /**
     * Formats as dd-MM-yyyy, adding a leading zero to a one-digit day or month. Day 5, month 3 and
     * year y give "05-03-y", while day 12 and month 11 give "12-11-y". monthOfYear must be
     * one-based.
     */
    public void viewMonthTo(int year, int monthOfYear, int dayOfMonth){
        if(monthOfYear<10){
            if(dayOfMonth < 10){
                selectedToDate = "" + new StringBuilder().append("0").append(dayOfMonth).append("-").append("0").append(monthOfYear).append("-").append(year);
            }else{
                selectedToDate = "" + new StringBuilder().append(dayOfMonth).append("-").append("0").append(monthOfYear).append("-").append(year);
            }
        }else{
            if(dayOfMonth < 10){
                selectedToDate = "" + new StringBuilder().append("0").append(dayOfMonth).append("-").append(monthOfYear).append("-").append(year);
            }else{
                selectedToDate = "" + new StringBuilder().append(dayOfMonth).append("-").append(monthOfYear).append("-").append(year);
            }
        }
        ((TextView) findViewById(R.id.tvRenewalListToDate)).setText(selectedToDate);
    }
    /**
     * Same formatting as viewMonthTo, writing selectedFromDate and the From text view instead.
     */
    public void viewMonthFrom(int year, int monthOfYear, int dayOfMonth){
        if(monthOfYear<10){
            if(dayOfMonth < 10){
                selectedFromDate = "" + new StringBuilder().append("0").append(dayOfMonth).append("-").append("0").append(monthOfYear).append("-").append(year);
            }else{
                selectedFromDate = "" + new StringBuilder().append(dayOfMonth).append("-").append("0").append(monthOfYear).append("-").append(year);
            }
        }else{
            if(dayOfMonth < 10){
                selectedFromDate = "" + new StringBuilder().append("0").append(dayOfMonth).append("-").append(monthOfYear).append("-").append(year);
            }else{
                selectedFromDate = "" + new StringBuilder().append(dayOfMonth).append("-").append(monthOfYear).append("-").append(year);
            }
        }
        ((TextView) findViewById(R.id.tvRenewalListFromDate)).setText(selectedFromDate);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        // Plays the reverse slide animation when leaving the screen.
        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }
    /**
     * Resets the stored selection to an empty array: "saved" becomes true, "count" 0 and
     * "productArray" "[]". commit writes synchronously, so a following read sees the reset.
     */
    public void clearJsonArray(){
        jsonArrayProducts = new JSONArray();
        Log.d("TAG", "JSON ARRAY LENGTH : " + jsonArrayProducts.length());
        productSharedPrefEditor.putBoolean("saved", true);
        productSharedPrefEditor.putInt("count", jsonArrayProducts.length());
        productSharedPrefEditor.putString("productArray", jsonArrayProducts.toString());
        productSharedPrefEditor.commit();
    }
    /**
     * Empties the dialog list and hides the selection header and list on the main screen. Like
     * getData, it needs lvViewSelectionName to have been set by the dialog.
     */
    public void clearNameSelectionItem(){
        nameSelectionItems.clear();
        nameSelectionAdapter = new NameSelectionAdapter(nameSelectionItems, con, 0);
        nameSelectionAdapter.notifyDataSetChanged();
        lvViewSelectionName.setAdapter(nameSelectionAdapter);
        llRenewalListSelection.setVisibility(View.GONE);
        lvRenewalList.setVisibility(View.GONE);
    }
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @SuppressLint("NewApi")
    @TargetApi(11)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity with the reverse animation. The goBack item goes through
        // onBackPressed and then still reaches the super call.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            case R.id.goBack:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
