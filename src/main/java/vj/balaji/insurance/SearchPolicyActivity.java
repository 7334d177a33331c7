/*
 * Runs a fresh local query on each edit of the search box and rebuilds the list from the result.
 * declareVar binds the views and the database handler and does the first load, so it must run
 * before the text watcher is attached. getData turns each cursor row into a SelectedSearchModel,
 * converting three stored yyyy-MM-dd dates for display, and hands the whole list to a new
 * SelectedSearchAdapter on the UI thread.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.adapter.SelectedSearchAdapter;
import vj.balaji.insurance.model.SelectedSearchModel;

/**
 * Searches the user's policies by client name, policy no, registration no or BA name as the text
 * changes. With no text it lists every policy of the user's role. Each row opens the policy's
 * details or its copies.
 */
public class SearchPolicyActivity extends AppCompatActivity {

    EditText etSearchPolicy;
    ListView lvSearchPolicy;
    /**
     * One list reused across searches; getData clears it and refills it each time.
     */
    ArrayList<SelectedSearchModel> searchModel = new ArrayList<>();
    SelectedSearchAdapter searchAdapter;
    Context con;
    DatabaseHandler dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_policy);
        // Must come before the watcher, since the watcher's first call needs dbHelper and the list
        // view.
        declareVar();
        etSearchPolicy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs the full query on the UI thread after every change, deletions included.
                getData(etSearchPolicy.getText().toString());
            }
        });
    }

    public void declareVar() {
        con = this;
        setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Search Policy</b></font>"));
        dbHelper = new DatabaseHandler(con);
        etSearchPolicy = (EditText) findViewById(R.id.etSearchPolicy);
        lvSearchPolicy = (ListView) findViewById(R.id.lvSearchPolicy);

        // Initial load uses whatever text the layout gives the box.
        getData(etSearchPolicy.getText().toString());
    }

    /**
     * Lists the rows of getSelectionList for the text. Dates are shown as dd-MMM-yyyy.
     */
    public void getData(String searchText) {
        // The second argument selects the search mode inside getSelectionList; this screen always
        // passes the same one.
        Cursor cGetSelectionList = dbHelper.getSelectionList(searchText, "Search By Name");

        // Cleared before the null check, so a null cursor also leaves the list empty.
        searchModel.clear();
        // A null or empty cursor skips the loop; moveToFirst is needed because a new cursor starts
        // before the first row.
        if (cGetSelectionList != null && cGetSelectionList.getCount() > 0) {
            cGetSelectionList.moveToFirst();
            while (!cGetSelectionList.isAfterLast()) {
                SelectedSearchModel model = new SelectedSearchModel();
                model.setId(cGetSelectionList.getString(cGetSelectionList.getColumnIndex(DatabaseHandler.POLICY_MASTER_ID)));
                model.setPolicyName(cGetSelectionList.getString(cGetSelectionList.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));
                model.setPolicyNo(cGetSelectionList.getString(cGetSelectionList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO)));
                model.setBaName(cGetSelectionList.getString(cGetSelectionList.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)));
                // Stored yyyy-MM-dd values are shown as dd-MMM-yyyy, e.g. day 5 of March becomes
                // 05-Mar followed by the year.
                model.setPolicyDueDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy",
                        cGetSelectionList.getString(cGetSelectionList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE))));
                model.setLoginDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy",
                        cGetSelectionList.getString(cGetSelectionList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE))));
                model.setPolicyStartDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy",
                        cGetSelectionList.getString(cGetSelectionList.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_START_DATE))));
                model.setPolicyRegNo(cGetSelectionList.getString(cGetSelectionList.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)));
                model.setMustIndex(cGetSelectionList.getString(cGetSelectionList.getColumnIndex(DatabaseHandler.POLICY_MASTER_GI_MUST_INDEX)));
                searchModel.add(model);
                cGetSelectionList.moveToNext();
            }
        }
        // Closed whether or not it had rows, after every value has been copied out.
        if (cGetSelectionList != null) {
            cGetSelectionList.close();
        }
        // Rebuilt on every search, so an empty result empties the list.
        searchAdapter = new SelectedSearchAdapter(searchModel, con);
        searchAdapter.notifyDataSetChanged();
        lvSearchPolicy.setAdapter(searchAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the right_out and right_in animations as this screen closes.
        finish();
        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // goBack goes back and then returns the superclass result; the Up button returns true
        // directly.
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
