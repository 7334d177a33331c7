/*
 * Drives a report filter screen. getReference reads the user role from shared preferences to
 * decide which scope radio buttons show, and sets today as both ends of the date range. A scope
 * other than All lets the user pick names in a searchable dialog backed by DatabaseHandler. The
 * dialog's add button reads a JSON array under "productArray" in the "product" preferences and
 * lists those names under the scope row. The view button runs checkPosibility and then CallIntent,
 * which checks the date order and starts ViewCompanyWiseReportActivity with the scope, dates and
 * due-date or group-wise mode. getReference must run before any listener or date display, since it
 * sets the context, date fields and views they use.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.adapter.MultiSelectedNameAdapter;
import vj.balaji.insurance.adapter.NameSelectionAdapter;
import vj.balaji.insurance.adapter.SelectedNameAdapter;
import vj.balaji.insurance.model.MultiSelectedNameItems;
import vj.balaji.insurance.model.NameSelectionItems;
import vj.balaji.insurance.model.SelectedNameItems;

public class CompanyWiseReportActivity extends AppCompatActivity {
    RadioButton rbCompanyListBranch, rbCompanyListAll, rbCompanyListBA, rbCompanyListSM, rbCompanyListConversionWise, rbCompanyListDueDateWise;
    RadioGroup rGCompanyList1, rGCompanyList2;
    LinearLayout llCompanyListAgencyName, llCompanyListSelection;
    TextView tvCompanyListAgencyName;
    ArrayList<MultiSelectedNameItems> multiSelectedNameItems = new ArrayList<MultiSelectedNameItems>();
    EditText etSearchText;
    Dialog companyDialog;
    /**
     * Scope code set by radioGroupChangeListener and passed to dbHelper.getCustomerName: 0 for
     * All, 1 for the branch or agency row, 2 for BA and 3 for SM; getData also uses it to choose
     * the name column.
     */
    int itvRenewalListName = 0;
    /**
     * Label of the current scope. "All" means no names have to be picked; any other value appears
     * in the picker title, the search hint and the error text, and is sent as an extra.
     */
    String selected_All_Agency_BA_name = "All";
    ListView lvCompanyList, lvViewSelectionName;
    /**
     * getReference stores Calendar's zero-based month here, while the picker listeners store
     * selectedMonth + 1.
     */
    int yearFrom, monthFrom, dayFrom, yearTo, monthTo, dayTo;
    /**
     * Either "DueDate" or "GroupWise", set by checkPosibility from rbCompanyListDueDateWise just
     * before CallIntent reads it.
     */
    String SelectedWise = "", selected_DUE_DATE_OR_GROUP_WISE = "DueDate";
    NameSelectionAdapter nameSelectionAdapter;
    ArrayList<NameSelectionItems> nameSelectionItems = new ArrayList<NameSelectionItems>();
    /**
     * The two ids must differ, because onCreateDialog picks the from or to picker by matching
     * them.
     */
    static final int DATE_DIALOG_ID_FROM = 999;
    static final int DATE_DIALOG_ID_TO = 9999;
    Context con;
    SharedPreferences preference;
    boolean bLlRenewalListAgencyName;
    DatabaseHandler dbHelper;
    /*
    * for Dynamic product add
    * */

    String productIdJsonArray, selectedProducts;
    /**
     * Picked entries for the current scope. This is non-null whenever the scope is not All,
     * because radioGroupChangeListener calls clearJsonArray before it sets any other scope, and
     * checkPosibility reads its length.
     */
    JSONArray jsonArrayProducts;
    SelectedNameAdapter selectedNameAdapter;
    ArrayList<SelectedNameItems> selectedNameItems = new ArrayList<SelectedNameItems>();
    MultiSelectedNameItems multiItems;
    JSONObject jsonObject;
    /**
     * Both this editor and the reader below use the same "product" file. clearJsonArray writes
     * through the editor, and the add button reads through the reader.
     */
    SharedPreferences.Editor productSharedPrefEditor;
    SharedPreferences productSharedPref;
    MultiSelectedNameAdapter multiSelectedNameAdapter;
    long duration;
    /**
     * Set by viewMonthFrom and viewMonthTo to the first dd-MM-yyyy strings shown on screen.
     */
    String selectedFromDate, selectedToDate, selectedRole = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_wise_report);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This must come before the title choice, because it loads SelectedWise from the intent
        // extra and binds the views used below.
        getReference();
        // Any SelectedWise other than "CompanyWise" gets the product type title.
        if (SelectedWise.equals("CompanyWise")) {
            // getColor returns an int colour, which string concatenation writes into the font tag
            // as a decimal number.
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Company Wise Report</b></font>"));
        } else {
            setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Product Type Wise Report</b></font>"));
        }
        // The preferences are opened before the radio listener is attached, because a scope change
        // calls clearJsonArray, which needs the editor.
        productSharedPrefEditor = getSharedPreferences("product", MODE_PRIVATE).edit();
        productSharedPref = getSharedPreferences("product", MODE_PRIVATE);
        rGCompanyList1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                radioGroupChangeListener(checkedId);
            }
        });
        tvCompanyListAgencyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAgencyName();
            }
        });
        // getReference kept Calendar's zero-based month, so one is added for display. For example,
        // Calendar month 2 is shown as "03".
        viewMonthFrom(yearFrom, monthFrom + 1, dayFrom);
        viewMonthTo(yearTo, monthTo + 1, dayTo);
        ((TextView) findViewById(R.id.tvCompanyListFromDate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With managed dialogs, onCreateDialog builds the picker only the first time each
                // id is shown, and the activity reuses it after that.
                showDialog(DATE_DIALOG_ID_FROM);
            }
        });
        ((TextView) findViewById(R.id.tvCompanyListToDate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(DATE_DIALOG_ID_TO);
            }
        });
        ((Button) findViewById(R.id.btnCompanyListView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation and navigation both go through checkPosibility, so the mode field is
                // refreshed before CallIntent reads it.
                checkPosibility();
            }
        });
    }

    public void checkPosibility() {
        // Any state other than the due-date button checked counts as group-wise, including the
        // conversion button.
        if (rbCompanyListDueDateWise.isChecked()) {
            selected_DUE_DATE_OR_GROUP_WISE = "DueDate";
        } else {
            selected_DUE_DATE_OR_GROUP_WISE = "GroupWise";
        }
        // A named scope needs at least one picked entry. For example, scope "BA Name" with an
        // empty array shows "NO BA Name Selected" and stays on the screen.
        if (!selected_All_Agency_BA_name.equals("All")) {
            if (jsonArrayProducts.length() <= 0) {
                showErrorMessage("NO " + selected_All_Agency_BA_name + " Selected", "Please Select " + selected_All_Agency_BA_name + " First");
            } else {

                CallIntent();

            }
        } else {

            CallIntent();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG_ID_FROM:
                // open date picker dialog
                return new DatePickerDialog(this, pickerListenerFrom, yearFrom, monthFrom,
                        dayFrom);
            case DATE_DIALOG_ID_TO:
                // open date picker dialog
                return new DatePickerDialog(this, pickerListenerTo, yearTo, monthTo,
                        dayTo);
        }
        // An unknown id returns null, so no dialog is shown.
        return null;
    }

    /**
     * DatePicker reports a zero-based month, so one is added, and day and month are zero-padded to
     * the dd-MM-yyyy form that CallIntent parses. For example, day 5 with selectedMonth 0 becomes
     * "05-01-" followed by the year.
     */
    private DatePickerDialog.OnDateSetListener pickerListenerFrom = new DatePickerDialog.OnDateSetListener() {

        // called when the user sets a date
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            yearFrom = selectedYear;
            monthFrom = selectedMonth + 1;
            dayFrom = selectedDay;
            // The four branches cover each pairing of single-digit day and month, so both always
            // show two digits.
            if (monthFrom < 10) {
                if (dayFrom < 10)
                    ((TextView) findViewById(R.id.tvCompanyListFromDate)).setText("0" + dayFrom + "-" + "0" + monthFrom + "-" + yearFrom);
                else
                    ((TextView) findViewById(R.id.tvCompanyListFromDate)).setText(dayFrom + "-" + "0" + monthFrom + "-" + yearFrom);
            } else {
                if (dayFrom < 10)
                    ((TextView) findViewById(R.id.tvCompanyListFromDate)).setText("0" + dayFrom + "-" + monthFrom + "-" + yearFrom);
                else
                    ((TextView) findViewById(R.id.tvCompanyListFromDate)).setText(dayFrom + "-" + monthFrom + "-" + yearFrom);
            }
        }
    };

    /**
     * Same steps as pickerListenerFrom, applied to the to-date fields and text view.
     */
    private DatePickerDialog.OnDateSetListener pickerListenerTo = new DatePickerDialog.OnDateSetListener() {

        // called when the user sets a date
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            yearTo = selectedYear;
            monthTo = selectedMonth + 1;
            dayTo = selectedDay;
            if (monthTo < 10) {
                if (dayTo < 10)
                    ((TextView) findViewById(R.id.tvCompanyListToDate)).setText("0" + dayTo + "-" + "0" + monthTo + "-" + yearTo);
                else
                    ((TextView) findViewById(R.id.tvCompanyListToDate)).setText(dayTo + "-" + "0" + monthTo + "-" + yearTo);
            } else {
                if (dayTo < 10)
                    ((TextView) findViewById(R.id.tvCompanyListToDate)).setText("0" + dayTo + "-" + monthTo + "-" + yearTo);
                else
                    ((TextView) findViewById(R.id.tvCompanyListToDate)).setText(dayTo + "-" + monthTo + "-" + yearTo);
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish comes after super so the transition override applies to this closing. The
        // right-side animations mirror the left-side ones used when CallIntent opens the report.
        finish();
        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }

    public void getReference() {
        con = CompanyWiseReportActivity.this;
        // Two separate calendars give an initial range of today to today.
        final Calendar calendarFrom = Calendar.getInstance();
        yearFrom = calendarFrom.get(Calendar.YEAR);
        monthFrom = calendarFrom.get(Calendar.MONTH);
        dayFrom = calendarFrom.get(Calendar.DAY_OF_MONTH);
        final Calendar calendarTo = Calendar.getInstance();
        yearTo = calendarTo.get(Calendar.YEAR);
        monthTo = calendarTo.get(Calendar.MONTH);
        dayTo = calendarTo.get(Calendar.DAY_OF_MONTH);
        dbHelper = new DatabaseHandler(con);
        // Read from the launching intent. It is forwarded unchanged to the report screen and
        // chooses the title.
        SelectedWise = getIntent().getStringExtra("SelectedWise");
        llCompanyListAgencyName = (LinearLayout) findViewById(R.id.llCompanyListAgencyName);
        rbCompanyListBranch = (RadioButton) findViewById(R.id.rbCompanyListBranch);
        rbCompanyListAll = (RadioButton) findViewById(R.id.rbCompanyListAll);
        rbCompanyListBA = (RadioButton) findViewById(R.id.rbCompanyListBA);
        rbCompanyListSM = (RadioButton) findViewById(R.id.rbCompanyListSM);
        rbCompanyListDueDateWise = (RadioButton) findViewById(R.id.rbCompanyListDueDateWise);
        rbCompanyListConversionWise = (RadioButton) findViewById(R.id.rbCompanyListConversionWise);
        rGCompanyList1 = (RadioGroup) findViewById(R.id.rGCompanyList1);
        rGCompanyList2 = (RadioGroup) findViewById(R.id.rGCompanyList2);
        tvCompanyListAgencyName = (TextView) findViewById(R.id.tvCompanyListAgencyName);
        lvCompanyList = (ListView) findViewById(R.id.lvCompanyList);
        // The name row stays hidden until a scope other than All is chosen.
        llCompanyListAgencyName.setVisibility(View.GONE);
        llCompanyListSelection = (LinearLayout) findViewById(R.id.llCompanyListSelection);
        // The role lives in the preferences file named by VariableDeclare.USER_ROLE. An empty or
        // unknown role falls into the last branch, which hides the scope options.
        preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);
        selectedRole = preference.getString("USER_ROLE", "");
        /*
        * Check user Role
        * Admin sees all options, SE and SM lose the Branch and SM options,
        * any other role gets no selection options
        * */
        if (selectedRole.equals("Admin")) {
            ((LinearLayout) findViewById(R.id.llRg)).setVisibility(View.VISIBLE);

            // Resetting to All keeps checkPosibility from asking for picked names when nothing has
            // been chosen yet.
            selected_All_Agency_BA_name = "All";
            itvRenewalListName = 0;
            llCompanyListAgencyName.setVisibility(View.GONE);
            bLlRenewalListAgencyName = false;
        } else if (selectedRole.equals("SE") || selectedRole.equals("SM")) {
            ((LinearLayout) findViewById(R.id.llRg)).setVisibility(View.VISIBLE);

            selected_All_Agency_BA_name = "All";
            itvRenewalListName = 0;
            llCompanyListAgencyName.setVisibility(View.GONE);
            bLlRenewalListAgencyName = false;
            /*
            * Hide Branch and SM
            * */
            rbCompanyListBranch.setVisibility(View.INVISIBLE);
            rbCompanyListSM.setVisibility(View.INVISIBLE);

        } else {

            ((LinearLayout) findViewById(R.id.llRg)).setVisibility(View.GONE);
        }
    }

    /**
     * Both text views are parsed with dd-MM-yyyy, the same pattern the date writers produce. Any
     * exception from parsing or starting the screen ends the method with no message and no
     * navigation.
     */
    public void CallIntent() {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy");
        Date dateFrom = null, dateTo = null;
        try {
            dateFrom = dateFormatter.parse(((TextView) findViewById(R.id.tvCompanyListFromDate)).getText().toString());
            dateTo = dateFormatter.parse(((TextView) findViewById(R.id.tvCompanyListToDate)).getText().toString());

            // Only a from date strictly after the to date is rejected. Equal dates go through.
            if (dateFrom.after(dateTo))
                showErrorMessage("Date Selection Error", "From Date Must Less Than To Date");
            else {

                // The mode is written to the static VariableDeclare.selectedType as well as to the
                // intent. The extras "selectedList" and "selected_DUE_DATE_OR_GROUP_WISE" carry
                // the same value.
                VariableDeclare.selectedType = selected_DUE_DATE_OR_GROUP_WISE;
                Intent mIntent = new Intent(con, ViewCompanyWiseReportActivity.class);
                mIntent.putExtra("selected_All_Agency_BA_name", selected_All_Agency_BA_name);
                mIntent.putExtra("SelectedWise", SelectedWise);
                // The dates are sent as the displayed dd-MM-yyyy strings, not as the parsed Date
                // objects.
                mIntent.putExtra("selectedFromDate", ((TextView) findViewById(R.id.tvCompanyListFromDate)).getText().toString());
                mIntent.putExtra("selectedToDate", ((TextView) findViewById(R.id.tvCompanyListToDate)).getText().toString());
                mIntent.putExtra("selectedList", selected_DUE_DATE_OR_GROUP_WISE);
                mIntent.putExtra("selected_DUE_DATE_OR_GROUP_WISE", selected_DUE_DATE_OR_GROUP_WISE);
                startActivity(mIntent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Expects a one-based month. It zero-pads day and month, stores the text in selectedToDate and
     * shows it. For example, month 9 and day 7 give "07-09-" followed by the year.
     */
    public void viewMonthTo(int yearTo, int monthTo, int dayTo) {
        if (monthTo < 10) {
            if (dayTo < 10) {
                selectedToDate = "" + new StringBuilder().append("0").append(dayTo).append("-").append("0").append(monthTo).append("-").append(yearTo);
            } else {
                selectedToDate = "" + new StringBuilder().append(dayTo).append("-").append("0").append(monthTo).append("-").append(yearTo);
            }
        } else {
            if (dayTo < 10) {
                selectedToDate = "" + new StringBuilder().append("0").append(dayTo).append("-").append(monthTo).append("-").append(yearTo);
            } else {
                selectedToDate = "" + new StringBuilder().append(dayTo).append("-").append(monthTo).append("-").append(yearTo);
            }
        }
        ((TextView) findViewById(R.id.tvCompanyListToDate)).setText(selectedToDate);
    }

    /**
     * Mirror of viewMonthTo for the from date, filling selectedFromDate and the from text view.
     */
    public void viewMonthFrom(int yearFrom, int monthFrom, int dayFrom) {
        if (monthFrom < 10) {
            if (dayFrom < 10) {
                selectedFromDate = "" + new StringBuilder().append("0").append(dayFrom).append("-").append("0").append(monthFrom).append("-").append(yearFrom);
            } else {
                selectedFromDate = "" + new StringBuilder().append(dayFrom).append("-").append("0").append(monthFrom).append("-").append(yearFrom);
            }
        } else {
            if (dayFrom < 10) {
                selectedFromDate = "" + new StringBuilder().append("0").append(dayFrom).append("-").append(monthFrom).append("-").append(yearFrom);
            } else {
                selectedFromDate = "" + new StringBuilder().append(dayFrom).append("-").append(monthFrom).append("-").append(yearFrom);
            }
        }
        ((TextView) findViewById(R.id.tvCompanyListFromDate)).setText(selectedFromDate);
    }

    /**
     * Each call inflates a new dialog, so repeated errors stack separate dialogs. The OK button
     * cancels only its own dialog.
     */
    public void showErrorMessage(String sMessageHeading, String sMessage) {
        LayoutInflater layoutInflater = LayoutInflater.from(con);
        View promptView = layoutInflater.inflate(R.layout.row_error_message, null);
        // The FullHeightDialog style themes the dialog, and setContentView uses the inflated error
        // layout.
        final Dialog errorMessageDialog = new Dialog(con, R.style.FullHeightDialog);
        errorMessageDialog.setContentView(promptView);
        errorMessageDialog.show();
        ((TextView) promptView.findViewById(R.id.tvErrorMessageHeading)).setText(sMessageHeading);
        ((TextView) promptView.findViewById(R.id.tvErrorMessageText)).setText(sMessage);
        ((Button) promptView.findViewById(R.id.btnErrorMessageOk)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                errorMessageDialog.cancel();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the back menu, whose goBack item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar home arrow closes the screen directly and returns true to consume the
            // event.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            // goBack goes through onBackPressed, then falls through to the superclass call below.
            case R.id.goBack:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the name picker dialog. It loads every name for the current scope, then filters the
     * list again on each edit of the search box.
     */
    public void getAgencyName() {
        LayoutInflater layoutInflater = LayoutInflater.from(con);
        View promptView = layoutInflater.inflate(R.layout.view_selection_name, null);
        // The field must be assigned before getData runs, because getData sets its adapter on this
        // list.
        lvViewSelectionName = (ListView) promptView.findViewById(R.id.lvViewSelectionName);
        final Dialog dialog = new Dialog(con);
        dialog.setContentView(promptView);
        dialog.setCancelable(true);
        dialog.setTitle("Select " + selected_All_Agency_BA_name);
        dialog.show();
        etSearchText = (EditText) promptView.findViewById(R.id.etSearchText);
        etSearchText.setHint("Enter " + selected_All_Agency_BA_name);
        // Hides the soft keyboard when the search box loses focus.
        etSearchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
        // An empty filter fills the list with every name for the scope before any typing.
        getData("");
        etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit runs a new database query through getData with the full current text.
                getData(etSearchText.getText().toString());
            }
        });
        ((Button) promptView.findViewById(R.id.btnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling also empties the stored array and the shown list, so no earlier picks
                // stay behind.
                dialog.cancel();
                clearJsonArray();
                clearNameSelectionItem();
            }
        });
        ((Button) promptView.findViewById(R.id.btnAddSelectedName)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // A stored value of "[]" or an empty string means nothing was picked, so the array
                // and list are reset.
                productIdJsonArray = productSharedPref.getString("productArray", null);
                if (productIdJsonArray.equals("") || productIdJsonArray.equals(null) || productIdJsonArray.equals("[]")) {
                    jsonArrayProducts = new JSONArray();
                    clearNameSelectionItem();
                } else {
                    // When entries exist, both the selection row and the list are shown before
                    // they are filled.
                    llCompanyListSelection.setVisibility(View.VISIBLE);
                    lvCompanyList.setVisibility(View.VISIBLE);
                    try {
                        // The list is cleared first, so pressing add again rebuilds it rather than
                        // adding duplicates.
                        multiSelectedNameItems.clear();
                        jsonArrayProducts = new JSONArray(productIdJsonArray);
                        for (int pos = 0; pos < jsonArrayProducts.length(); pos++) {
                            jsonObject = jsonArrayProducts.getJSONObject(pos);
                            selectedProducts = selectedProducts + jsonObject.getString("productName");
                            MultiSelectedNameItems multiItems = new MultiSelectedNameItems();
                            multiItems.setName(jsonObject.getString("productName"));
                            multiSelectedNameItems.add(multiItems);
                        }
                        // A new adapter is built over the rebuilt list on every add.
                        multiSelectedNameAdapter = new MultiSelectedNameAdapter(multiSelectedNameItems, getApplicationContext());
                        multiSelectedNameAdapter.notifyDataSetChanged();
                        lvCompanyList.setAdapter(multiSelectedNameAdapter);
                    } catch (Exception e) {

                    }

                }
            }
        });
    }

    /**
     * Queries names for the current scope, filtered by the given text. Scope 1 reads
     * POLICY_MASTER_BN for Admin and POLICY_MASTER_AGENCY_NAME for other roles, scope 3 reads
     * POLICY_MASTER_SEN, and any other value reads POLICY_MASTER_BA_NAME. Each item also carries
     * POLICY_MASTER_ID as its product id.
     */
    public void getData(String name) {
        Cursor cursor = dbHelper.getCustomerName(itvRenewalListName, name);
        Log.d("TAG", "SELECTION NAME COUNT :" + cursor.getCount());
        if (cursor != null && cursor.getCount() > 0) {
            Log.d("TAG", "SELECTION NAME COUNT : " + cursor.getCount());
            // The shared list is cleared before refilling, so each search shows only the current
            // matches.
            nameSelectionItems.clear();
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                NameSelectionItems tempNameSelectionItems = new NameSelectionItems();
                if (itvRenewalListName == 1) {
                    if (selectedRole.equals("Admin"))
                        tempNameSelectionItems.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_BN)));
                    else
                        tempNameSelectionItems.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)));
                } else if (itvRenewalListName == 3) {
                    tempNameSelectionItems.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_SEN)));
                } else {
                    tempNameSelectionItems.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)));
                }
                tempNameSelectionItems.setProductId(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_ID)));
                // Rows with an empty name are dropped, so the list can be shorter than the cursor
                // count.
                if (!tempNameSelectionItems.getName().equals(""))
                    nameSelectionItems.add(tempNameSelectionItems);
            }
            // A new adapter is set on the dialog's list view on every search.
            nameSelectionAdapter = new NameSelectionAdapter(nameSelectionItems, con, 0);
            nameSelectionAdapter.notifyDataSetChanged();
            lvViewSelectionName.setAdapter(nameSelectionAdapter);
        } else {
            // With no rows, an empty adapter still replaces the old one, so earlier matches
            // disappear.
            nameSelectionItems.clear();
            nameSelectionAdapter = new NameSelectionAdapter(nameSelectionItems, con, 0);
            nameSelectionAdapter.notifyDataSetChanged();
            lvViewSelectionName.setAdapter(nameSelectionAdapter);
        }
        // The cursor is closed on both paths once its rows have been copied into items.
        if (cursor != null)
            cursor.close();
    }

    /**
     * Any scope change discards the stored picks and hides the picked-name list. The branch is
     * chosen by the button's position in rGCompanyList1, not by its id: 0 is All, 1 is branch or
     * agency, 2 is BA and 3 is SM.
     */
    public void radioGroupChangeListener(int checkedId) {
        clearJsonArray();
        llCompanyListSelection.setVisibility(View.GONE);
        lvCompanyList.setVisibility(View.GONE);
        if (rGCompanyList1.indexOfChild(findViewById(checkedId)) == 1) {

            // Admin sees this position as Branch and searches by branch column; other roles see
            // Agency Name.
            if (selectedRole.equals("Admin")) {
                tvCompanyListAgencyName.setText("Branch Name");
                selected_All_Agency_BA_name = "Branch Name";
                rbCompanyListBranch.setText("Branch");
            } else {
                tvCompanyListAgencyName.setText("Agency Name");
                selected_All_Agency_BA_name = "Agency Name";
            }
            itvRenewalListName = 1;
            llCompanyListAgencyName.setVisibility(View.VISIBLE);
            bLlRenewalListAgencyName = true;
        } else if (rGCompanyList1.indexOfChild(findViewById(checkedId)) == 2) {

            tvCompanyListAgencyName.setText("BA Name");
            selected_All_Agency_BA_name = "BA Name";
            itvRenewalListName = 2;
            llCompanyListAgencyName.setVisibility(View.VISIBLE);
            bLlRenewalListAgencyName = true;
        } else if (rGCompanyList1.indexOfChild(findViewById(checkedId)) == 3) {

            // The row text reads "SM" while the scope label is "SM Name". The label is what
            // appears in the dialog title and in errors.
            tvCompanyListAgencyName.setText("SM");
            selected_All_Agency_BA_name = "SM Name";
            itvRenewalListName = 3;
            llCompanyListAgencyName.setVisibility(View.VISIBLE);
            bLlRenewalListAgencyName = true;
        } else if (rGCompanyList1.indexOfChild(findViewById(checkedId)) == 0) {

            tvCompanyListAgencyName.setText("");
            selected_All_Agency_BA_name = "All";
            itvRenewalListName = 0;
            llCompanyListAgencyName.setVisibility(View.GONE);
            bLlRenewalListAgencyName = false;
        } else {
            tvCompanyListAgencyName.setText("");
            selected_All_Agency_BA_name = "All";
            itvRenewalListName = 0;
            llCompanyListAgencyName.setVisibility(View.GONE);
            bLlRenewalListAgencyName = false;
        }
    }

    /**
     * Replaces the picks with an empty array and saves "[]" with count 0. commit writes
     * synchronously, so a later read from productSharedPref sees the empty array.
     */
    public void clearJsonArray() {
        jsonArrayProducts = new JSONArray();
        Log.d("TAG", "JSON ARRAY LENGTH : " + jsonArrayProducts.length());
        productSharedPrefEditor.putBoolean("saved", true);
        productSharedPrefEditor.putInt("count", jsonArrayProducts.length());
        productSharedPrefEditor.putString("productArray", jsonArrayProducts.toString());
        productSharedPrefEditor.commit();
    }

    /**
     * Empties nameSelectionItems, which the picker dialog's list also uses, puts an empty adapter
     * on lvCompanyList and hides the selection row and list.
     */
    public void clearNameSelectionItem() {
        nameSelectionItems.clear();
        nameSelectionAdapter = new NameSelectionAdapter(nameSelectionItems, con, 0);
        nameSelectionAdapter.notifyDataSetChanged();
        lvCompanyList.setAdapter(nameSelectionAdapter);
        llCompanyListSelection.setVisibility(View.GONE);
        lvCompanyList.setVisibility(View.GONE);
    }
}
