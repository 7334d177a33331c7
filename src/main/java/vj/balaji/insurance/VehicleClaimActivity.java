/*
 * Collects a motor claim in three steps: choose a client, then one of that client's motor
 * policies, then the accident date and time; the free-text fields are read only when View is
 * tapped. Both pickers use one dialog layout built by ViewData. getData refills its list from the
 * local database on every keystroke, and a row tap copies the chosen item into VariableDeclare's
 * CFH_ fields and redraws the policy block through showPolicy. Date and time come from two chained
 * managed dialogs: the date listener opens the time dialog, and only the time listener stores
 * CFH_ACCIDENT_DATE_TIME. Nothing here clears the CFH_ fields on start, so values from an earlier
 * visit stay until replaced.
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Calendar;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.adapter.ClientSelectionAdapter;
import vj.balaji.insurance.model.ClientSelectionItems;

/**
 * Claim form for motor policies, the twin of HealthClaimActivity. Field values are kept in
 * VariableDeclare's static CFH_ fields, which ViewClaimImtimationVehicle reads; the intent that
 * opens it carries no extras.
 */
public class VehicleClaimActivity extends AppCompatActivity {

    Context con;
    /**
     * Zero-padded pieces of the chosen date, kept so the time listener can rebuild the label with
     * the new time.
     */
    String toDayText, toMonthText, toYearText;
    DatabaseHandler dbHelper;
    ClientSelectionAdapter clientSelectionAdapter;
    /**
     * Filled by getData in adapter order and indexed by position in the row click handler, so it
     * must always match the adapter on screen.
     */
    ArrayList<ClientSelectionItems> clientSelectionItems = new ArrayList<>();
    /**
     * Points at the list in the most recently opened dialog; each ViewData call reassigns it.
     */
    ListView lvViewSelectionName;
    EditText etSearchText;

    /**
     * Last label text built by viewAccidentDate or the time listener.
     */
    String selectedAccidentDate = "";

    /**
     * Dialog ids for the accident date and the accident time. They must stay distinct because
     * onCreateDialog picks the dialog by id.
     */
    static final int DATE_DIALOG_ID = 999;
    static final int TIME_DIALOG_ID = 0;
    /**
     * The pickers return 0-based months, which the listener turns into 1-12.
     */
    int year, month, day, hour, minute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_claim);
        // Sets con and dbHelper, which ViewData and getData use, so it must run before any tap can
        // reach them.
        declareVar();
        findViewById(R.id.tvNameOfLA1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty title leaves the dialog titled "Select " and the hint "Enter ".
                ViewData("", 1);
            }
        });
        findViewById(R.id.tvPolicyNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The policy list opens only after a client name has been chosen.
                if (!VariableDeclare.CFH_CLIENT_NAME.equals("")) {
                    ViewData("", 2);
                }
            }
        });

        ((Button) findViewById(R.id.btnView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Free-text fields are read only on this tap, so they are copied again each time
                // View is tapped.
                VariableDeclare.CFH_PLACE_OF_ACCIDENT = ((EditText) findViewById(R.id.etPlaceOfAccident)).getText().toString().trim();
                VariableDeclare.CFH_GARAGE = ((EditText) findViewById(R.id.etGarage)).getText().toString().trim();
                VariableDeclare.CFH_SURVEYOR = ((EditText) findViewById(R.id.etSurveyor)).getText().toString().trim();
                VariableDeclare.CFH_ESTIMATE_AMOUNT = ((EditText) findViewById(R.id.etEstimateAmount)).getText().toString().trim();
                VariableDeclare.CFH_HOSPITAL_REMARKS = ((EditText) findViewById(R.id.etRemarks)).getText().toString().trim();
                // The accident value is read back from the label, as the health form does.
                VariableDeclare.CFH_ACCIDENT_DATE_TIME = ((TextView) findViewById(R.id.tvAccidentDateTime)).getText().toString().trim();

                // Client, policy and accident date are required. Only then does the summary open.
                if (!VariableDeclare.CFH_CLIENT_NAME.equals("") &&
                        !VariableDeclare.CFH_POLICY_NO.equals("") &&
                        !VariableDeclare.CFH_ACCIDENT_DATE_TIME.equals("")) {
                    // No extras are put on the intent; the summary reads the static fields set
                    // just above.
                    Intent i = new Intent(con, ViewClaimImtimationVehicle.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);

                } else {
                    // Only one error is shown per tap, checked from accident date to client name.
                    if (VariableDeclare.CFH_ACCIDENT_DATE_TIME.equals("")) {
                        ((TextView) findViewById(R.id.tvAccidentDateTime)).setError("Required...");
                    } else if (VariableDeclare.CFH_POLICY_NO.equals("")) {
                        ((TextView) findViewById(R.id.tvPolicyNo)).setError("Required...");
                    } else {
                        ((TextView) findViewById(R.id.tvNameOfLA1)).setError("Required...");
                    }
                }
            }
        });
    }

    /**
     * selected is 1 to list client names and 2 to list the client's motor policies.
     */
    public void ViewData(String title, final int selected) {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(con);
        // Inflated with no parent, so the dialog supplies the layout params when the view becomes
        // its content.
        View view = layoutInflaterAndroid.inflate(R.layout.view_selection_name, null);

        // This must be set before getData runs, because getData attaches its adapter to this list.
        lvViewSelectionName = (ListView) view.findViewById(R.id.lvViewSelectionName);
        final Dialog dialog = new Dialog(con);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setTitle("Select " + title);
        // Shown before the search box and handlers are wired; the getData call at the end fills
        // the list.
        dialog.show();
        etSearchText = (EditText) view.findViewById(R.id.etSearchText);
        etSearchText.setHint("Enter " + title);
        // Closes the soft keyboard when focus leaves the search box, so it does not stay over the
        // list.
        etSearchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hide the keyboard when the search box loses focus
                if (!hasFocus) {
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
                // Each change requeries in the same mode and rebuilds the adapter from the new
                // rows.
                getData(etSearchText.getText().toString(), selected);
            }
        });

        Button btnBack = (Button) view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        // This button only closes the dialog. A choice is made by tapping a row.
        Button btnSelection = (Button) view.findViewById(R.id.btnAddSelectedName);
        btnSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        lvViewSelectionName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes first; the item is then read from the list as it stood at the
                // tap.
                dialog.cancel();
                // position matches clientSelectionItems because getData built the adapter from
                // that same list in the same order.
                ClientSelectionItems item = clientSelectionItems.get(position);
                if (selected == 1) {
                    //Name LA
                    VariableDeclare.CFH_CLIENT_NAME = "" + item.getName();
                    ((TextView) findViewById(R.id.tvNameOfLA1)).setText(VariableDeclare.CFH_CLIENT_NAME);
                    // A new client invalidates the old policy and its vehicle, so they are blanked
                    // here and on screen.
                    VariableDeclare.CFH_POLICY_NO = "";
                    VariableDeclare.CFH_COMPANY_NAME = "";
                    VariableDeclare.CFH_COMPANY_MAIL = "";
                    VariableDeclare.CFH_REGISTRATION_NO = "";
                    VariableDeclare.CFH_MANUFACTURING_YEAR = "";
                    VariableDeclare.CFH_MODEL = "";
                    VariableDeclare.CFH_SA = "";
                    VariableDeclare.CFH_START_DATE = "";
                    VariableDeclare.CFH_END_DATE = "";
                } else if (selected == 2) {
                    //Policy No
                    VariableDeclare.CFH_POLICY_NO = "" + item.getName();
                    // Stored yyyy-MM-dd dates become dd-MM-yyyy for the screen and for the
                    // summary.
                    VariableDeclare.CFH_START_DATE = AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", "" + item.getStartDate());
                    VariableDeclare.CFH_END_DATE = AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MM-yyyy", "" + item.getEndDate());
                    VariableDeclare.CFH_COMPANY_NAME = "" + item.getCompanyName();
                    VariableDeclare.CFH_COMPANY_MAIL = "" + item.getCompanyMail();
                    VariableDeclare.CFH_REGISTRATION_NO = "" + item.getRegNo();
                    VariableDeclare.CFH_MANUFACTURING_YEAR = "" + item.getManuYear();
                    VariableDeclare.CFH_MODEL = "" + item.getModel();
                    VariableDeclare.CFH_SA = "" + item.getSa();
                }
                // Runs for both modes; after a client pick it blanks the policy block, because
                // those fields were just cleared.
                showPolicy();
            }
        });
        // The first load runs with the search box still empty.
        getData(etSearchText.getText().toString(), selected);
    }

    /**
     * Shows the chosen policy and its vehicle.
     */
    public void showPolicy() {
        ((TextView) findViewById(R.id.tvPolicyNo)).setText(VariableDeclare.CFH_POLICY_NO);
        ((TextView) findViewById(R.id.tvCompanyName)).setText(VariableDeclare.CFH_COMPANY_NAME);
        ((TextView) findViewById(R.id.tvRegistrationNo)).setText(VariableDeclare.CFH_REGISTRATION_NO);
        ((TextView) findViewById(R.id.tvManufacturingYear)).setText(VariableDeclare.CFH_MANUFACTURING_YEAR);
        ((TextView) findViewById(R.id.tvModel)).setText(VariableDeclare.CFH_MODEL);
        ((TextView) findViewById(R.id.tvSA)).setText(VariableDeclare.CFH_SA);
    }

    /**
     * clientSelectionItems is shared by both modes. Mode 1 fills only the name, and mode 2 also
     * fills company, mail, policy dates and the vehicle.
     */
    public void getData(String query, int selectedName) {
        Cursor cursor;
        if (selectedName == 2) {
            // Mode 2 queries policies; mode 1 and any other value query client names, both limited
            // to "Motor".
            cursor = dbHelper.getCustomerPolicyNo(query, "Motor");
        } else {
            cursor = dbHelper.getCustomerName(query, "Motor");
        }
        // Cleared before the null check, so a failed query also leaves the list empty.
        clientSelectionItems.clear();
        if (cursor != null && cursor.getCount() > 0) {
            Log.d("TAG", "SELECTION NAME COUNT : " + cursor.getCount());
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                ClientSelectionItems item = new ClientSelectionItems();
                if (selectedName == 1) {
                    item.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));
                } else if (selectedName == 2) {
                    item.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO)));
                    item.setCompanyName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
                    item.setCompanyMail(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_MAIL)));
                    item.setStartDate(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_START_DATE)));
                    item.setEndDate(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE)));
                    item.setRegNo(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)));
                    item.setManuYear(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_MANU_YEAR)));
                    item.setModel(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_MODEL)));
                    // The SA column must hold a number; it is parsed as a double and rounded to
                    // the nearest whole value, e.g. "150000.6" becomes "150001".
                    item.setSa("" + Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_SA_AMT)))));
                }
                clientSelectionItems.add(item);
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Rebuilt on every query, so an empty result empties the list.
        clientSelectionAdapter = new ClientSelectionAdapter(clientSelectionItems, con, 0);
        clientSelectionAdapter.notifyDataSetChanged();
        // Attaches to the list of the dialog opened last, which lvViewSelectionName points to.
        lvViewSelectionName.setAdapter(clientSelectionAdapter);
    }

    public void declareVar() {
        // con must be set first, since the database handler and the dialogs are built from it.
        con = this;
        setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>" + "Claim Form" + "</b></font>"));
        dbHelper = new DatabaseHandler(con);

        // The date and time dialogs start at the current date and time.
        final Calendar cCal = Calendar.getInstance();
        year = cCal.get(Calendar.YEAR);
        // Calendar months are 0-based and are passed to DatePickerDialog unchanged.
        month = cCal.get(Calendar.MONTH);
        day = cCal.get(Calendar.DAY_OF_MONTH);
        // HOUR_OF_DAY gives 0-23, the form TimePickerDialog expects.
        hour = cCal.get(Calendar.HOUR_OF_DAY);
        minute = cCal.get(Calendar.MINUTE);

        findViewById(R.id.tvAccidentDateTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the date dialog opens here; the time dialog follows from its listener.
                showDialog(DATE_DIALOG_ID);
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
        switch (id) {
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

    /**
     * Managed dialogs: the Activity calls this only the first time an id is shown and keeps that
     * dialog for later showDialog calls, so the starting date and time fields are read only once.
     */
    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case TIME_DIALOG_ID:
                // false selects a 12-hour clock face; onTimeSet still reports hourOfDay as 0-23.
                return new TimePickerDialog(this, mTimeSetListener, hour, minute, false);
            case DATE_DIALOG_ID:
                return new DatePickerDialog(this, pickerListener, year, month, day);
        }
        // An unknown id gives null, and no dialog is shown.
        return null;
    }

    /**
     * monthOfYear must be 1-12. Day and month below 10 get a leading zero, while hour and minute
     * do not: day 5, month 3, hour 9 and minute 7 give "05-03-<year> : 9-7".
     */
    public void viewAccidentDate(int year, int monthOfYear, int dayOfMonth, int hour, int min) {
        toDayText = (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
        toMonthText = (monthOfYear < 10 ? "0" : "") + monthOfYear;
        toYearText = year + "";
        // Sets only the label; CFH_ACCIDENT_DATE_TIME waits for the time listener or for the View
        // tap.
        selectedAccidentDate = toDayText + "-" + toMonthText + "-" + toYearText + " : " + hour + "-" + min;
        ((TextView) findViewById(R.id.tvAccidentDateTime)).setText(selectedAccidentDate);
    }

    private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int y, int m, int d) {
            year = y;
            // m is 0-based, so month + 1 is passed below to get 1-12.
            month = m;
            day = d;
            // Writes the date with time 0-0; the time dialog then completes it.
            viewAccidentDate(year, month + 1, day, 0, 0);
            // Chains the time dialog straight after the date, so one tap on the label leads
            // through both pickers.
            showDialog(TIME_DIALOG_ID);
        }
    };

    private TimePickerDialog.OnTimeSetListener mTimeSetListener =
            new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int min) {
                    hour = hourOfDay;
                    minute = min;
                    // Reuses the day, month and year texts from the date step, so the date dialog
                    // must have run first; the minute has no leading zero, e.g. 14:05 shows as
                    // 14-5.
                    selectedAccidentDate = toDayText + "-" + toMonthText + "-" + toYearText + " : " + hour + "-" + minute;
                    // Stored here as well as on the label, so the value exists even before View
                    // copies the label text back.
                    VariableDeclare.CFH_ACCIDENT_DATE_TIME = selectedAccidentDate;
                    ((TextView) findViewById(R.id.tvAccidentDateTime)).setText(VariableDeclare.CFH_ACCIDENT_DATE_TIME);
                }
            };
}
