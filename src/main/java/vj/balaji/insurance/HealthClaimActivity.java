/*
 * Runs a health insurance claim form. The client and policy are picked from lists queried from the
 * local database, the claim and admission dates come from picker dialogs, and the text fields are
 * read when the view button is tapped. Every chosen or typed value goes into static fields of
 * VariableDeclare. The form checks those fields before it starts ViewClaimImtimationHealth. The
 * policy list opens only after a client is chosen, and choosing a client again blanks the earlier
 * policy details. The admission date is picked first and then a time; the time listener rebuilds
 * the full text from padded date parts that viewMonthTo keeps in fields.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Calendar;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.adapter.ClientSelectionAdapter;
import vj.balaji.insurance.adapter.SelectedNameAdapter;
import vj.balaji.insurance.model.ClientSelectionItems;
import vj.balaji.insurance.model.SelectedNameItems;

/**
 * Only selection-dialog and picker state is kept here. The claim values live in static fields
 * reached through VariableDeclare, so they stay set after this activity finishes unless other code
 * resets them.
 */
public class HealthClaimActivity extends AppCompatActivity {

    /**
     * Set to this in declareVar; used as the Context for the dialog, the adapters and the database
     * helper.
     */
    Context con;
    /**
     * Zero-padded day and month, plus the year, of the last admission date. viewMonthTo stores
     * them so the time listener can rebuild the full text after the time is chosen.
     */
    String toDayText, toMonthText, toYearText;
    DatabaseHandler dbHelper;
    ClientSelectionAdapter clientSelectionAdapter;
    SelectedNameAdapter selectedNameAdapter;
    /**
     * One backing list serves both selection modes and is rebuilt by getData on every query. The
     * position given to the item click therefore always refers to the latest result set.
     */
    ArrayList<ClientSelectionItems> clientSelectionItems = new ArrayList<>();
    ArrayList<SelectedNameItems> selectedNameItems = new ArrayList<>();
    /**
     * Reassigned each time ViewData inflates a new dialog. getData sets its adapter, so it must be
     * assigned before getData runs.
     */
    ListView lvViewSelectionName;
    EditText etSearchText;

    /**
     * Claim date text built by viewMonthFrom, in day-month-year form.
     */
    String selectedFromDate = "";
    /**
     * Admission text: day-month-year, then " : ", then hour-minute.
     */
    String selectedToDate = "";

    /**
     * Ids passed to showDialog and matched in onCreateDialog.
     */
    static final int DATE_DIALOG_ID_FROM = 999;
    static final int DATE_DIALOG_ID_TO = 9999;
    static final int TIME_DIALOG_ID = 0; // Time Dailog ID
    /**
     * Picker state. Months start 0-based from Calendar and become 1-based after a pick, because
     * the date listeners add 1.
     */
    int yearFrom, monthFrom, dayFrom, yearTo, monthTo, dayTo, MinuteTo, HoursTo;
    long duration;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before declareVar, which looks up views with findViewById to
        // attach listeners.
        setContentView(R.layout.activity_health_claim);
        declareVar();
        findViewById(R.id.tvNameOfLA1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 lists client names. The empty title makes the dialog title "Select " and
                // the search hint "Enter ".
                ViewData("",1);
            }
        });
        findViewById(R.id.tvPolicyNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The policy list opens only once a client has been chosen; before that the tap
                // does nothing.
                if (!VariableDeclare.CFH_CLIENT_NAME.equals("")&&!VariableDeclare.CFH_CLIENT_NAME.equals(null)){
                    ViewData("",2);
                }
            }
        });

        ((RadioButton)findViewById(R.id.rbNetworkYes)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change writes YES or NO. The No button's listener mirrors this one, so
                // unchecking one button writes the value meaning the other.
                if (isChecked){
                    VariableDeclare.CFH_HOSPITAL_NETWORK = "YES";
                }else {
                    VariableDeclare.CFH_HOSPITAL_NETWORK = "NO";
                }
            }
        });
        ((RadioButton)findViewById(R.id.rbNetworkNo)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    VariableDeclare.CFH_HOSPITAL_NETWORK = "NO";
                }else {
                    VariableDeclare.CFH_HOSPITAL_NETWORK = "YES";
                }
            }
        });

        ((Button)findViewById(R.id.btnView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                        // Every text field is copied into the static fields at tap time, so the
                        // checks below and the next screen see what is on screen now.
                        VariableDeclare.CFH_PATIENT_NAME = ((EditText)findViewById(R.id.etPatientName)).getText().toString().trim();
                        VariableDeclare.CFH_PATIENT_AGE = ((EditText)findViewById(R.id.etPatientAge)).getText().toString().trim();
                        VariableDeclare.CFH_PATIENT_PHOTO_ID_NO = ((EditText)findViewById(R.id.etPhotoIdNo)).getText().toString().trim();
                        VariableDeclare.CFH_HOSPITAL_NAME = ((EditText)findViewById(R.id.etHospitalName)).getText().toString().trim();
                        VariableDeclare.CFH_HOSPITAL_ADDRESS = ((EditText)findViewById(R.id.etHospitalAddress)).getText().toString().trim();
                        VariableDeclare.CFH_HOSPITAL_CONTACT_NO = ((EditText)findViewById(R.id.etHospitalContactNo)).getText().toString().trim();
                        VariableDeclare.CFH_HOSPITAL_DR_NAME = ((EditText)findViewById(R.id.etDrName)).getText().toString().trim();
                        VariableDeclare.CFH_HOSPITAL_TYPE_OF_DISEASES = ((EditText)findViewById(R.id.etTypeOfDiseases)).getText().toString().trim();
                        VariableDeclare.CFH_HOSPITAL_CLAIM_NO = ((EditText)findViewById(R.id.etHospitalContactNo)).getText().toString().trim();
                        VariableDeclare.CFH_HOSPITAL_ROOM_CATEGORY = ((EditText)findViewById(R.id.etRoomCategory)).getText().toString().trim();
                        VariableDeclare.CFH_HOSPITAL_REMARKS = ((EditText)findViewById(R.id.etRemarks)).getText().toString().trim();
                        // The admission value is read from the TextView, not taken from the time
                        // listener. A date picked with the time dialog dismissed still counts,
                        // shown with " : 0-0" as its time.
                        VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME = ((TextView)findViewById(R.id.tvAdmissionDate)).getText().toString().trim();

                        // All five required values must be non-empty to move on to the claim view
                        // screen.
                        if(!VariableDeclare.CFH_CLIENT_NAME.equals("")&&!VariableDeclare.CFH_CLIENT_NAME.equals(null)&&
                                        !VariableDeclare.CFH_POLICY_NO.equals("")&&!VariableDeclare.CFH_POLICY_NO.equals(null)&&
                                        !VariableDeclare.CFH_PATIENT_CLAIM_DATE.equals("")&&!VariableDeclare.CFH_PATIENT_CLAIM_DATE.equals(null)&&
                                        !VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME.equals("")&&!VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME.equals(null)&&
                                        !VariableDeclare.CFH_HOSPITAL_DR_NAME.equals("")&&!VariableDeclare.CFH_HOSPITAL_DR_NAME.equals(null)) {
                            Intent i = new Intent(con, ViewClaimImtimationHealth.class);
                            startActivity(i);
                            overridePendingTransition(R.anim.left_in, R.anim.left_out);

                        }else {
                            // Only one error is set per tap, checked from the doctor name down to
                            // the client name. Each later tap flags the next missing field once
                            // the earlier one is filled.
                            if(VariableDeclare.CFH_HOSPITAL_DR_NAME.equals("")||VariableDeclare.CFH_HOSPITAL_DR_NAME.equals(null)){
                                ((EditText)findViewById(R.id.etDrName)).requestFocus();
                                ((EditText)findViewById(R.id.etDrName)).setError("Required...");
                            }else {
                                if(VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME.equals("")||VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME.equals(null)){
                                    ((TextView)findViewById(R.id.tvAdmissionDate)).setError("Required...");
                                }else {
                                    if(VariableDeclare.CFH_PATIENT_CLAIM_DATE.equals("")||VariableDeclare.CFH_PATIENT_CLAIM_DATE.equals(null)){
                                        ((TextView)findViewById(R.id.tvClaimDate)).setError("Required...");
                                    }else {
                                        if(VariableDeclare.CFH_POLICY_NO.equals("")||VariableDeclare.CFH_POLICY_NO.equals(null)){
                                            ((TextView)findViewById(R.id.tvPolicyNo)).setError("Required...");
                                        }else {
                                            if(VariableDeclare.CFH_CLIENT_NAME.equals("")||VariableDeclare.CFH_CLIENT_NAME.equals(null)){
                                                ((TextView)findViewById(R.id.tvNameOfLA1)).setError("Required...");
                                            }
                                        }
                                    }
                                }
                            }
                        }
            }
        });
    }

    /**
     * Opens a modal list of client names (selected 1) or of policy numbers (selected 2), and
     * re-filters it as the user types. Tapping a row copies its values into VariableDeclare and
     * the form, then closes the dialog. Picking a client also blanks the policy, company, product
     * and dates left from the earlier choice. The title is used only in the dialog title and the
     * search hint, and the back and select buttons only close the dialog.
     */
    public void ViewData(String title,final int selected){
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(con);
        View view = layoutInflaterAndroid.inflate(R.layout.view_selection_name, null);

        // This must be assigned before the getData call below, because getData sets the adapter on
        // it.
        lvViewSelectionName = (ListView)view.findViewById(R.id.lvViewSelectionName);
        final Dialog dialog = new Dialog(con);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setTitle("Select "+title);
        dialog.show();
        // Loads the unfiltered list right after the dialog shows. The last call in this method
        // repeats the query with the search box text, which is still empty at that point.
        getData("",selected);
        etSearchText = (EditText)view.findViewById(R.id.etSearchText);
        etSearchText.setHint("Enter " + title);
        etSearchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hide the keyboard when the search box loses focus

                if(!hasFocus) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });

        etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit re-queries the database with the whole search text, replacing the
                // list and its adapter.
                getData(etSearchText.getText().toString(),selected);
            }
        });

        Button btnBack = (Button)view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        Button btnSelection = (Button)view.findViewById(R.id.btnAddSelectedName);
        btnSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog without choosing anything, the same as the back button.
                dialog.cancel();
            }
        });

        lvViewSelectionName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.cancel();
                // position indexes clientSelectionItems, the same list the current adapter shows.
                if (selected==1){
                    //Name LA
                    VariableDeclare.CFH_CLIENT_NAME = "" + clientSelectionItems.get(position).getName();
                    ((TextView)findViewById(R.id.tvNameOfLA1)).setText(VariableDeclare.CFH_CLIENT_NAME);
                    // A new client makes the earlier policy data stale, so it is blanked in both
                    // the fields and the screen. CFH_COMPANY_MAIL is left as it was.
                    VariableDeclare.CFH_POLICY_NO = "";
                    ((TextView)findViewById(R.id.tvPolicyNo)).setText(VariableDeclare.CFH_POLICY_NO);
                    VariableDeclare.CFH_COMPANY_NAME = "";
                    ((TextView)findViewById(R.id.tvCompanyName)).setText(VariableDeclare.CFH_COMPANY_NAME);
                    VariableDeclare.CFH_PRODUCT_NAME = "";
                    ((TextView)findViewById(R.id.tvProductName)).setText(VariableDeclare.CFH_PRODUCT_NAME);
                    VariableDeclare.CFH_START_DATE = "";
                    VariableDeclare.CFH_END_DATE = "";
                }else if (selected==2){
                    //Policy No
                    VariableDeclare.CFH_POLICY_NO = "" + clientSelectionItems.get(position).getName();
                    ((TextView)findViewById(R.id.tvPolicyNo)).setText(VariableDeclare.CFH_POLICY_NO);
                    // The stored start and end dates are reformatted by
                    // AppsVar.returnWithDateFormat, given the patterns yyyy-MM-dd and dd-MM-yyyy.
                    VariableDeclare.CFH_START_DATE = AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", "" + clientSelectionItems.get(position).getStartDate());
                    VariableDeclare.CFH_END_DATE = AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", "" + clientSelectionItems.get(position).getEndDate());
                    VariableDeclare.CFH_COMPANY_NAME = "" + clientSelectionItems.get(position).getCompanyName();
                    VariableDeclare.CFH_COMPANY_MAIL = "" + clientSelectionItems.get(position).getCompanyMail();
                    ((TextView)findViewById(R.id.tvCompanyName)).setText(VariableDeclare.CFH_COMPANY_NAME);
                    VariableDeclare.CFH_PRODUCT_NAME = "" + clientSelectionItems.get(position).getProductName();
                    ((TextView)findViewById(R.id.tvProductName)).setText(VariableDeclare.CFH_PRODUCT_NAME);
                }

            }
        });
        getData(etSearchText.getText().toString(),selected);
    }

    /**
     * Runs the query for the mode with the search text and the category "Health": policy numbers
     * for 2, client names for anything else. It then rebuilds clientSelectionItems and puts a new
     * adapter on lvViewSelectionName. In mode 1 a row fills only the name; in mode 2 the name
     * holds the policy number, plus product, company, mail and dates. With no rows the list is
     * emptied instead, so a search with no match shows an empty list. The cursor is closed at the
     * end either way.
     */
    public void getData(String query,int selectedName){
        Cursor cursor;
        if (selectedName==2){
            cursor = dbHelper.getCustomerPolicyNo(query,"Health");
        }else {
            cursor = dbHelper.getCustomerName(query,"Health");
        }
        Log.d("TAG", "SELECTION NAME COUNT :" + cursor.getCount());
        if (cursor!=null&&cursor.getCount()>0){
            Log.d("TAG","SELECTION NAME COUNT : "+cursor.getCount());
            // The old rows are dropped only when the new query returned some, so each result
            // replaces the previous one completely.
            clientSelectionItems.clear();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){

                ClientSelectionItems item = new ClientSelectionItems();
                if (selectedName==1){
                    item.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));
                }else if (selectedName==2){
                    item.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO)));
                    item.setProductName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_GI_MASTER_NAME)));
                    item.setCompanyName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
                    item.setCompanyMail(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_MAIL)));
                    item.setStartDate(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_START_DATE)));
                    item.setEndDate(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE)));
                }
                clientSelectionItems.add(item);
                cursor.moveToNext();
            }
            Log.d("TAGDADAD","Size : "+clientSelectionItems.size());

            // A new adapter is created over the same list on each call instead of refreshing the
            // old one.
            clientSelectionAdapter = new ClientSelectionAdapter(clientSelectionItems,con,0);
            clientSelectionAdapter.notifyDataSetChanged();
            lvViewSelectionName.setAdapter(clientSelectionAdapter);
        }else {
            clearNameSelectionItem();
        }
        cursor.close();
    }
    /**
     * Shows an empty list by giving the ListView a new adapter over the cleared list.
     */
    public void clearNameSelectionItem(){
        clientSelectionItems.clear();
        clientSelectionAdapter = new ClientSelectionAdapter(clientSelectionItems,con,0);
        clientSelectionAdapter.notifyDataSetChanged();
        lvViewSelectionName.setAdapter(clientSelectionAdapter);
    }

    /**
     * Sets up the context, the colored title and the database helper. It seeds both date pickers
     * and the time picker with the current date and time, and links the two date fields to their
     * dialogs. It must run after setContentView and before any selection dialog opens, since
     * ViewData and getData use con and dbHelper.
     */
    public void declareVar(){
        con = this;
        // The title is bold and tinted with HeaderColor through an HTML font tag.
        setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor)+ "><b>" +  "Claim Form" + "</b></font>"));
        dbHelper = new DatabaseHandler(con);

        final Calendar cCal = Calendar.getInstance();
        yearFrom = cCal.get(Calendar.YEAR);
        monthFrom = cCal.get(Calendar.MONTH);
        dayFrom = cCal.get(Calendar.DAY_OF_MONTH);

        final Calendar cCalTo = Calendar.getInstance();
        yearTo = cCalTo.get(Calendar.YEAR);
        monthTo = cCalTo.get(Calendar.MONTH);
        dayTo = cCalTo.get(Calendar.DAY_OF_MONTH);

        HoursTo = cCalTo.get(Calendar.HOUR_OF_DAY);
        MinuteTo = cCalTo.get(Calendar.MINUTE);


        // The claim date uses the FROM dialog. The admission date uses the TO dialog, which then
        // opens the time dialog.
        findViewById(R.id.tvClaimDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(DATE_DIALOG_ID_FROM);
            }
        });


        findViewById(R.id.tvAdmissionDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(DATE_DIALOG_ID_TO);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @TargetApi(11)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // Goes through onBackPressed, then breaks out and returns the superclass result.
            case R.id.goBack:
                onBackPressed();
                break;
            // The Up button finishes without calling onBackPressed but plays the same exit
            // animation.
            case android.R.id.home:

                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id) {

        // Under showDialog, each id's dialog is built here once and then reused. The seeded year,
        // month and day therefore matter only the first time, while months are still 0-based as
        // DatePickerDialog expects.
        switch (id) {
            case TIME_DIALOG_ID:
                // set time picker as current time
                return new TimePickerDialog(this, mTimeSetListener, HoursTo, MinuteTo, false);
            case DATE_DIALOG_ID_FROM:
                return new DatePickerDialog(this, pickerListenerFrom, yearFrom, monthFrom,dayFrom);
            case DATE_DIALOG_ID_TO:
                return new DatePickerDialog(this, pickerListenerTo, yearTo, monthTo,dayTo);
        }
        return null;
    }

    /**
     * Expects a 1-based month. Pads day and month below 10 with a leading zero, keeps the parts in
     * toDayText, toMonthText and toYearText, and shows the admission text; hour and minute are not
     * padded. For day 5, month 3, hour 0 and min 0 the text is "05-03-", then the year, then " :
     * 0-0". It does not set CFH_HOSPITAL_ADMISSION_DATE_TIME; the time listener does that.
     */
    public void viewMonthTo(int year, int monthOfYear, int dayOfMonth, int hour, int min) {
        // Show selected date
        if ((monthOfYear) < 10) {
            // Single digit Month
            if (dayOfMonth < 10) {
                // Single digit Day
                toDayText = "0" + dayOfMonth + "";
                toMonthText = "0" + (monthOfYear) + "";
                toYearText = year + "";
                selectedToDate = "0" + dayOfMonth + "-" + "0" + (monthOfYear) + "-" + year + " : "+hour+"-"+min+"";
            } else {
                // Double digit Day
                toDayText = dayOfMonth + "";
                toMonthText = "0" + (monthOfYear) + "";
                toYearText = year + "";
                selectedToDate =  dayOfMonth + "-" + "0" + (monthOfYear) + "-" + year + " : "+hour+"-"+min+"";
            }
        } else {
            // Double digit Month
            if (dayOfMonth < 10) {
                // Single digit day
                toDayText = "0" + dayOfMonth + "";
                toMonthText = "" + (monthOfYear) + "";
                toYearText = year + "";
                selectedToDate = "0" + dayOfMonth + "-" + (monthOfYear) + "-" + year + " : "+hour+"-"+min+"";
            } else {
                // Double digit day
                toDayText = "" + dayOfMonth + "";
                toMonthText = "" + (monthOfYear )+ "";
                toYearText = year + "";
                selectedToDate = "" + dayOfMonth + "-" + (monthOfYear) + "-" + year + " : "+hour+"-"+min+"";
            }
        }
        ((TextView)findViewById(R.id.tvAdmissionDate)).setText(selectedToDate);
    }

    /**
     * Pads a 1-based month and the day the same way, with no time part; day 12 and month 7 give
     * "12-07-" followed by the year. The result goes into CFH_PATIENT_CLAIM_DATE, which the form
     * check reads instead of the TextView.
     */
    public void viewMonthFrom(int year, int monthOfYear, int dayOfMonth) {
        // Show selected date
        if ((monthOfYear) < 10) {
            // Single digit Month
            if (dayOfMonth < 10) {
                selectedFromDate = "0" + dayOfMonth + "-" + "0" + (monthOfYear) + "-" + year;
            } else {
                selectedFromDate = dayOfMonth + "-" + "0" + (monthOfYear) + "-" + year;
            }
        } else {
            // Double digit Month
            if (dayOfMonth < 10) {
                selectedFromDate = "0" + dayOfMonth + "-" + (monthOfYear) + "-" + year;
            } else {
                selectedFromDate = dayOfMonth + "-" + (monthOfYear) + "-" + year;
            }
        }
        VariableDeclare.CFH_PATIENT_CLAIM_DATE = selectedFromDate;
        ((TextView)findViewById(R.id.tvClaimDate)).setText(VariableDeclare.CFH_PATIENT_CLAIM_DATE);
    }

    private DatePickerDialog.OnDateSetListener pickerListenerFrom = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            yearFrom = year;
            // DatePicker reports months from 0, so adding 1 makes a pick of month 0 show as "01".
            monthFrom = month + 1;
            dayFrom = day;
            viewMonthFrom(yearFrom,monthFrom,dayFrom);

        }
    };

    private DatePickerDialog.OnDateSetListener pickerListenerTo = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            yearTo = year;
            monthTo = month + 1;
            dayTo = day;
            // Shows the date with a "0-0" time at once, then opens the time dialog. The time
            // listener depends on the padded parts viewMonthTo stores in this call.
            viewMonthTo(yearTo,monthTo,dayTo,0,0);
            showDialog(TIME_DIALOG_ID);
        }
    };

    /**
     * Rebuilds the admission text from the parts viewMonthTo kept, adding the chosen time without
     * padding: 14:07 gives " : 14-7". Only here is CFH_HOSPITAL_ADMISSION_DATE_TIME written in
     * this activity.
     */
    private TimePickerDialog.OnTimeSetListener mTimeSetListener =
            new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    HoursTo = hourOfDay;
                    MinuteTo = minute;
                    selectedToDate = toDayText + "-" + toMonthText + "-" + toYearText + " : "+HoursTo+"-"+MinuteTo+"";
                    VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME = selectedToDate;
                    ((TextView)findViewById(R.id.tvAdmissionDate)).setText(VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME);
                }
            };
}
