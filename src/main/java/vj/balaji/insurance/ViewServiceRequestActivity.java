/*
 * Builds a service-request screen whose sections and outgoing e-mail depend on the int extra
 * "selected" from the launching Intent: 1 is Collect Premium, 2 Collect Document, 3 Meet Me and 4
 * Others. onCreate fills the payment-mode spinner from a fixed array, seeds the date fields from
 * the current clock, shows the matching section and wires the date-time text and the send button.
 * Tapping the date-time text opens a date picker; its listener formats the date into dT/mT/yT
 * through viewMonthTo and then opens a time picker, whose callback rebuilds the text from those
 * cached strings. Sending reads the first user row from DatabaseHandler, composes a plain-text
 * body and opens an e-mail chooser addressed to VariableDeclare.CFH_COMPANY_MAIL. It then blanks
 * the shared static VariableDeclare fields through clearData.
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
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Calendar;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.adapter.SearchPolicySelectionAdapter;
import vj.balaji.insurance.model.SearchPolicySelectionModel;

public class ViewServiceRequestActivity extends AppCompatActivity {
    Context con;
    /**
     * Ids that onCreateDialog switches on to decide which DatePickerDialog to build.
     */
    static final int DATE_DIALOG_ID_FROM = 999;
    static final int DATE_DIALOG_ID_TO = 9999;
    static final int TIME_DIALOG_ID = 0;
    /**
     * Seeded from Calendar in onCreate, where MONTH is zero-based, so onCreate adds 1 before
     * formatting; the picker listeners store the month already shifted to one-based.
     */
    int yearFrom, yearTo, monthFrom, monthTo, dayFrom, dayTo, HoursTo, MinuteTo;
    Spinner spnMOP;
    /**
     * Zero-padded day, month and year strings written by viewMonthTo and read later by the
     * time-picker callback, so a date must be formatted before a time is applied.
     */
    String dT, mT, yT;
    String selectedFromDate = "", selectedToDate = "";
    /**
     * Request kind from the Intent extra; values other than 1 to 4 leave the inflated layout
     * unchanged, and the mail then carries only the client block and the heading.
     */
    int selected = 0;
    /**
     * Spinner choices; the models list is built in this same order, so a spinner position indexes
     * both.
     */
    String[] arrSelectSearchType = {"Cash", "Cheque", "DD"};
    ArrayList<SearchPolicySelectionModel> searchPolicySelectionModels = new ArrayList<>();
    SearchPolicySelectionAdapter searchPolicySelectionAdapter;
    ListView lvViewSelectionName;
    EditText etSearchText;
    long duration;
    /**
     * Stays empty until the spinner reports a selection; it is written into the mail only for
     * request kind 1.
     */
    String selectedSearchType = "";
    DatabaseHandler dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_service_request);
        // Html.fromHtml renders the bold title in the HeaderColor resource through a font tag.
        setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Service Request</b></font>"));
        con = this;

        dbHelper = new DatabaseHandler(con);

        // Defaults to 0 when the extra is absent, which matches none of the section branches
        // below.
        selected = getIntent().getIntExtra("selected", 0);
        spnMOP = (Spinner) findViewById(R.id.spnMOP);

        // Clearing first guarantees the list holds exactly the three array entries, in array
        // order.
        searchPolicySelectionModels.clear();
        for (int z = 0; z < arrSelectSearchType.length; z++) {
            SearchPolicySelectionModel searchPolicySelectionModel = new SearchPolicySelectionModel();
            searchPolicySelectionModel.setName(arrSelectSearchType[z]);


            searchPolicySelectionModels.add(searchPolicySelectionModel);
        }

        searchPolicySelectionAdapter = new SearchPolicySelectionAdapter(searchPolicySelectionModels, getApplicationContext());
        searchPolicySelectionAdapter.notifyDataSetChanged();
        spnMOP.setAdapter(searchPolicySelectionAdapter);

        spnMOP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The position maps straight into the models list; for example, position 1 gives
                // "Cheque".
                selectedSearchType = searchPolicySelectionModels.get(position).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        // Both calendars read the current time; the From values only feed selectedFromDate, which
        // nothing on screen shows.
        Calendar cal = Calendar.getInstance();
        yearFrom = cal.get(Calendar.YEAR);
        monthFrom = cal.get(Calendar.MONTH);
        dayFrom = cal.get(Calendar.DAY_OF_MONTH);

        Calendar cal_ = Calendar.getInstance();
        yearTo = cal_.get(Calendar.YEAR);
        monthTo = cal_.get(Calendar.MONTH);
        dayTo = cal_.get(Calendar.DAY_OF_MONTH);
        HoursTo = cal_.get(Calendar.HOUR_OF_DAY);
        MinuteTo = cal_.get(Calendar.MINUTE);


        // The +1 turns Calendar's zero-based month into a calendar month; March is MONTH 2, so 3
        // is passed and formatted as "03".
        viewMonthFrom(yearFrom, monthFrom + 1, dayFrom);
        // Puts today's date and the current hour and minute into tvDateTime as the starting value.
        viewMonthTo(yearTo, monthTo + 1, dayTo, HoursTo, MinuteTo);

        // Shows one of llCP, llCD or llMM and sets the heading; kind 4 hides all three plus the
        // date-time row and relabels the remarks field as Feedback.
        if (selected == 1) {
            ((LinearLayout) findViewById(R.id.llCP)).setVisibility(View.VISIBLE);
            ((LinearLayout) findViewById(R.id.llCD)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.llMM)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tvHeading)).setText("Collect Premium");
        } else if (selected == 2) {
            ((LinearLayout) findViewById(R.id.llCP)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.llCD)).setVisibility(View.VISIBLE);
            ((LinearLayout) findViewById(R.id.llMM)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tvHeading)).setText("Collect Document");
        } else if (selected == 3) {
            ((LinearLayout) findViewById(R.id.llCP)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.llCD)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.llMM)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvHeading)).setText("Meet Me");
        } else if (selected == 4) {
            ((LinearLayout) findViewById(R.id.llCP)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.llCD)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.llMM)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.llDateAndTime)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tvHeadingRemarks)).setText("Feedback");
            ((TextView) findViewById(R.id.tvHeading)).setText("Others");
        }
        ((TextView) findViewById(R.id.tvDateTime)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCreateDialog builds the To date picker for this id, and picking a date chains
                // on to the time picker.
                showDialog(DATE_DIALOG_ID_TO);
            }
        });


        ((Button) findViewById(R.id.btnSendMail)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String Name = "";
                String MobileNo = "";
                String MailId = "";

                // Only the first row is read; with no rows the three fields stay empty and the
                // mail still goes out with blank client details.
                Cursor cursor = dbHelper.getUserAvailableOrNot();
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    Name += cursor.getString(cursor.getColumnIndex("name"));
                    MobileNo += cursor.getString(cursor.getColumnIndex("phone_number"));
                    MailId += cursor.getString(cursor.getColumnIndex("email_id"));
                }
                // The cursor is closed before the message is built, since only the copied strings
                // are needed.
                cursor.close();


                String Msg = "";
                Msg += "----------CLIENT DETAILS----------";

                Msg += "\nClient Name : " + Name;
                Msg += "\nContact No : " + MobileNo;
                Msg += "\nEmail Id : " + MailId;


                // The heading text set for the request kind doubles as the section title in the
                // body.
                Msg += "\n\n----------" + ((TextView) findViewById(R.id.tvHeading)).getText().toString() + "----------";

                // Each branch appends only its own fields; optional text is included only when it
                // is non-blank after trimming.
                if (selected == 1) {
                    Msg += "\nDate & Time : " + ((TextView) findViewById(R.id.tvDateTime)).getText().toString();
                    Msg += "\nMode Of Payment : " + selectedSearchType;

                    // The trim check keeps whitespace-only remarks out of the message.
                    if (!((EditText) findViewById(R.id.etRemarks)).getText().toString().trim().equals("") &&
                            !((EditText) findViewById(R.id.etRemarks)).getText().toString().equals(null)) {
                        Msg += "\nRemarks : " + ((EditText) findViewById(R.id.etRemarks)).getText().toString();
                    }
                } else if (selected == 2) {

                    Msg += "\nDate & Time : " + ((TextView) findViewById(R.id.tvDateTime)).getText().toString();

                    if (!((EditText) findViewById(R.id.etNOD)).getText().toString().trim().equals("") &&
                            !((EditText) findViewById(R.id.etNOD)).getText().toString().equals(null)) {
                        Msg += "\nNo of Document : " + ((EditText) findViewById(R.id.etNOD)).getText().toString();
                    }

                    if (!((EditText) findViewById(R.id.etDT)).getText().toString().trim().equals("") &&
                            !((EditText) findViewById(R.id.etDT)).getText().toString().equals(null)) {
                        Msg += "\nDocument Type : " + ((EditText) findViewById(R.id.etDT)).getText().toString();
                    }

                    if (!((EditText) findViewById(R.id.etRemarks)).getText().toString().trim().equals("") &&
                            !((EditText) findViewById(R.id.etRemarks)).getText().toString().equals(null)) {
                        Msg += "\nRemarks : " + ((EditText) findViewById(R.id.etRemarks)).getText().toString();
                    }

                } else if (selected == 3) {

                    Msg += "\nDate & Time : " + ((TextView) findViewById(R.id.tvDateTime)).getText().toString();

                    if (!((EditText) findViewById(R.id.eRFM)).getText().toString().trim().equals("") &&
                            !((EditText) findViewById(R.id.eRFM)).getText().toString().equals(null)) {
                        Msg += "\nReason For Meeting : " + ((EditText) findViewById(R.id.eRFM)).getText().toString();
                    }

                } else if (selected == 4) {
                    if (!((EditText) findViewById(R.id.etRemarks)).getText().toString().trim().equals("") &&
                            !((EditText) findViewById(R.id.etRemarks)).getText().toString().equals(null)) {
                        Msg += "\nFeedback : " + ((EditText) findViewById(R.id.etRemarks)).getText().toString();
                    }
                }

                // ACTION_SENDTO with a mailto URI narrows the chooser to mail apps; the recipient
                // comes from the static CFH_COMPANY_MAIL, and EXTRA_EMAIL adds the address from
                // the string resource.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", VariableDeclare.CFH_COMPANY_MAIL, null));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.CompanyContactEmail)});

                // The subject has the form "<heading> - (Name : <name> - <mobile>)", so the
                // request kind and client appear in the inbox line.
                intent.putExtra(Intent.EXTRA_SUBJECT, ((TextView) findViewById(R.id.tvHeading)).getText().toString() + " - (Name : " + Name + " - " + MobileNo + ")");

                intent.putExtra(Intent.EXTRA_TEXT, Msg);
                startActivity(Intent.createChooser(intent, "Send email..."));
                // Runs as soon as the chooser is started, not after the mail is sent, so later
                // screens see the shared fields already blanked.
                clearData();
            }
        });
    }

    /**
     * Resets the static VariableDeclare fields shared across screens to empty strings, except
     * CFH_HOSPITAL_NETWORK, which goes back to "YES"; any screen reading them afterwards sees
     * these reset values.
     */
    public void clearData() {
        VariableDeclare.CFH_CLIENT_NAME = "";
        VariableDeclare.CFH_POLICY_NO = "";
        VariableDeclare.CFH_COMPANY_NAME = "";
        VariableDeclare.CFH_COMPANY_MAIL = "";
        VariableDeclare.CFH_PRODUCT_NAME = "";

        VariableDeclare.CFH_PATIENT_NAME = "";
        VariableDeclare.CFH_PATIENT_AGE = "";
        VariableDeclare.CFH_PATIENT_CLAIM_DATE = "";
        VariableDeclare.CFH_PATIENT_PHOTO_ID_NO = "";

        VariableDeclare.CFH_HOSPITAL_NAME = "";
        VariableDeclare.CFH_HOSPITAL_ADDRESS = "";
        VariableDeclare.CFH_HOSPITAL_CONTACT_NO = "";
        VariableDeclare.CFH_HOSPITAL_NETWORK = "YES";
        VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME = "";
        VariableDeclare.CFH_HOSPITAL_DR_NAME = "";
        VariableDeclare.CFH_HOSPITAL_TYPE_OF_DISEASES = "";
        VariableDeclare.CFH_HOSPITAL_CLAIM_NO = "";
        VariableDeclare.CFH_HOSPITAL_ROOM_CATEGORY = "";
        VariableDeclare.CFH_HOSPITAL_REMARKS = "";

        VariableDeclare.CFH_REGISTRATION_NO = "";
        VariableDeclare.CFH_MANUFACTURING_YEAR = "";
        VariableDeclare.CFH_MODEL = "";
        VariableDeclare.CFH_SA = "";
        VariableDeclare.CFH_START_DATE = "";
        VariableDeclare.CFH_END_DATE = "";
        VariableDeclare.CFH_PLACE_OF_ACCIDENT = "";
        VariableDeclare.CFH_ACCIDENT_DATE_TIME = "";
        VariableDeclare.CFH_GARAGE = "";
        VariableDeclare.CFH_SURVEYOR = "";
        VariableDeclare.CFH_ESTIMATE_AMOUNT = "";
        VariableDeclare.CFH_HOSPITAL_REMARKS = "";
    }


    @Override
    protected Dialog onCreateDialog(int id) {
        // Called through the Activity's managed-dialog mechanism by showDialog; any id other than
        // the two date ids yields null.
        switch (id) {
            case DATE_DIALOG_ID_FROM:
                return new DatePickerDialog(this, pickerListenerFrom, yearFrom, monthFrom, dayFrom);
            case DATE_DIALOG_ID_TO:
                return new DatePickerDialog(this, pickerListenerTo, yearTo, monthTo, dayTo);
        }
        return null;
    }

    /**
     * Stores a one-based month and refreshes only selectedFromDate; nothing on screen changes.
     */
    private DatePickerDialog.OnDateSetListener pickerListenerFrom = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            yearFrom = selectedYear;
            monthFrom = selectedMonth + 1;
            dayFrom = selectedDay;

            viewMonthFrom(yearFrom, monthFrom, dayFrom);
        }
    };

    private DatePickerDialog.OnDateSetListener pickerListenerTo = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            yearTo = selectedYear;
            // The picker reports a zero-based month, so it is shifted here so that viewMonthTo can
            // pad it directly.
            monthTo = selectedMonth + 1;
            dayTo = selectedDay;

            // Formats the date with a 0-0 time first, so dT, mT and yT hold the new date before
            // onTimeSet reads them.
            viewMonthTo(yearTo, monthTo, dayTo, 0, 0);

            Calendar mcurrentTime = Calendar.getInstance();
            int hour, min;
            hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            min = mcurrentTime.get(Calendar.MINUTE);
            // The time picker opens at the current clock time, in 24-hour mode.
            TimePickerDialog mTimePicker = new TimePickerDialog(con, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    HoursTo = selectedHour;
                    MinuteTo = selectedMinute;
                    // Reuses the cached padded date but leaves hour and minute unpadded; day 7,
                    // month 3, hour 9 and minute 5 give "07-03-<year> : 9-5".
                    selectedToDate = "" + dT + "-" + mT + "-" + yT + " : " + HoursTo + "-" + MinuteTo;

                    // The text is also kept in the shared static field, which clearData resets
                    // after sending.
                    VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME = selectedToDate;

                    ((TextView) findViewById(R.id.tvDateTime)).setText(VariableDeclare.CFH_HOSPITAL_ADMISSION_DATE_TIME);
                }
            }, hour, min, true);//Yes 24 hour time
            mTimePicker.setTitle("Select Time");
            // show() returns at once, so the next line runs before a time is chosen and writes the
            // previous HoursTo and MinuteTo into tvDateTime until onTimeSet overwrites them.
            mTimePicker.show();

            viewMonthTo(yearTo, monthTo, dayTo, HoursTo, MinuteTo);

        }
    };

    /**
     * Expects a one-based month and pads a day or month below 10 with a leading zero, while hour
     * and minute stay unpadded; day 5, month 11, hour 14 and minute 30 give "05-11-<year> :
     * 14-30". It updates dT, mT, yT, selectedToDate and tvDateTime together.
     */
    public void viewMonthTo(int year,
                            int month,
                            int day,
                            int Hours,
                            int Minute) {

        if (month < 10) {
            if (day < 10) {
                dT = "0" + day;
                mT = "0" + month;
                yT = "" + year;
                selectedToDate = "" + dT + "-" + mT + "-" + yT + " : " + Hours + "-" + Minute;
            } else {

                dT = "" + day;
                mT = "0" + month;
                yT = "" + year;
                selectedToDate = "" + dT + "-" + mT + "-" + yT + " : " + Hours + "-" + Minute;
            }
        } else {

            if (day < 10) {
                dT = "0" + day;
                mT = "" + month;
                yT = "" + year;
                selectedToDate = "" + dT + "-" + mT + "-" + yT + " : " + Hours + "-" + Minute;
            } else {

                dT = "" + day;
                mT = "" + month;
                yT = "" + year;
                selectedToDate = "" + dT + "-" + mT + "-" + yT + " : " + Hours + "-" + Minute;
            }
        }

        ((TextView) findViewById(R.id.tvDateTime)).setText(selectedToDate);
    }

    /**
     * Uses the same padding without a time and only updates selectedFromDate; no view is touched.
     */
    public void viewMonthFrom(int year, int month, int day) {

        if (month < 10) {
            if (day < 10)
                selectedFromDate = "" + "0" + day + "-" + "0" + month + "-"
                        + year;
            else
                selectedFromDate = ""
                        + day + "-" + "0" + month + "-" + year;
        } else {

            if (day < 10)
                selectedFromDate = "" + "0" + day + "-" + month + "-" + year;
            else
                selectedFromDate = "" + day + "-" + month + "-" + year;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // R.menu.back supplies the goBack item handled below.
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @TargetApi(11)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                // The custom slide animation replaces the default exit transition, so it is
                // applied right after finish().
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            // There is no return here, so after onBackPressed the call falls through to super,
            // whose result is returned.
            case R.id.goBack:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
