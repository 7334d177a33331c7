/*
 * Shows the customers whose birthdays fall in the month held in the shared static
 * VariableDeclare.selectedMonth. onCreate inflates the layout, then declareVar binds the list
 * view, creates the database handler and sets the title, and getData queries that month. getData
 * turns each cursor row into a BirthDayCalendarModel and hands the list to a
 * BirthdayListViewAdapter, or shows the not-found text when nothing matches. The home and goBack
 * menu items both leave the screen.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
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

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.adapter.BirthdayListViewAdapter;
import vj.balaji.insurance.model.BirthDayCalendarModel;

public class ViewBirthdayListActivity extends AppCompatActivity {
    Context con;
    ListView lvViewBirthdayList;
    DatabaseHandler dbhelper;
    /**
     * Filled only by getData, which appends rows, so each new activity instance starts with an
     * empty list.
     */
    ArrayList<BirthDayCalendarModel> birthDayCalendarModel = new ArrayList<BirthDayCalendarModel>();
    BirthdayListViewAdapter birthdayListViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_birthday_list);
        // declareVar must run before getData, because getData uses the list view and database
        // handler that it assigns.
        declareVar();
        getData();
    }

    public void declareVar(){
       con=this;
        lvViewBirthdayList=(ListView)findViewById(R.id.lvViewBirthdayList);
        dbhelper=new DatabaseHandler(con);

        // The header colour's integer value goes into an HTML font tag, and the month text comes
        // from formatting selectedMonth with the MM and MMMM patterns.
        setTitle(Html.fromHtml("<font color='" + getResources().getColor(R.color.HeaderColor) + "'><b>"+ AppsVar.returnWithDateFormat("MM","MMMM",VariableDeclare.selectedMonth+"")+" Birthdays</b></font>"));

    }

    public void getData(){
        // The query is keyed by the shared selectedMonth, and a null or empty cursor takes the
        // not-found branch below.
        Cursor c=dbhelper.getBirthDayListMonthly(VariableDeclare.selectedMonth);
        if(c!=null && c.getCount()>0){
            ((TextView)findViewById(R.id.tvNoFound)).setVisibility(View.GONE);
            lvViewBirthdayList.setVisibility(View.VISIBLE);
            // Walks every row from first to last, copying date of birth, email, mobile and full
            // name into one new model per row.
            for(c.moveToFirst();c.isAfterLast()==false;c.moveToNext()){
                Log.e("ADADADAD",c.getString(c.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA))+" :: "+c.getString(c.getColumnIndex(DatabaseHandler.POLICY_MASTER_DOB)));
                BirthDayCalendarModel birthDayCalendarModel1=new BirthDayCalendarModel();
                birthDayCalendarModel1.setCustomerBirthDate(c.getString(c.getColumnIndex(DatabaseHandler.POLICY_MASTER_DOB)));
                birthDayCalendarModel1.setCustomerEmail(c.getString(c.getColumnIndex(DatabaseHandler.POLICY_MASTER_EMAIl_ID)));
                birthDayCalendarModel1.setCustomerMobile(c.getString(c.getColumnIndex(DatabaseHandler.POLICY_MASTER_MOBILE_NO)));
                birthDayCalendarModel1.setCustomerName(c.getString(c.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));
                birthDayCalendarModel.add(birthDayCalendarModel1);
        }}else{
            ((TextView) findViewById(R.id.tvNoFound)).setVisibility(View.VISIBLE);
            lvViewBirthdayList.setVisibility(View.GONE);
            // With no rows the list is cleared, so the adapter below is given an empty list.
            birthDayCalendarModel.clear();
        }
        // The cursor is closed only after every row has been copied, so the adapter works from the
        // model list alone.
        if(c!=null){
            c.close();
        }
        // The adapter is built in both branches, so a month with no birthdays still gets an
        // adapter over an empty list.
        birthdayListViewAdapter=new BirthdayListViewAdapter(birthDayCalendarModel,con);
        birthdayListViewAdapter.notifyDataSetChanged();
        lvViewBirthdayList.setAdapter(birthdayListViewAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: // When the Home button is pressed, close this screen
                // Home finishes the activity and then plays the right_out and right_in animations
                // as the screen closes.
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            // goBack uses the normal back handling; with no return here, control then reaches the
            // superclass call below.
            case R.id.goBack:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
