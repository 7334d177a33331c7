/*
 * Lets the user pick clients or groups from the local policy database, shows the chosen names with
 * each group expanded into its members, and opens the portfolio report screen with the chosen
 * report type. The selection is a JSON array kept in the "product" shared preferences under
 * "productArray". clearJsonArray empties it, and the pick dialog opened by callGetData fills its
 * search list through callSUBData. The dialog's OK handler then reads the array back and rebuilds
 * the visible list. The report button only proceeds once that handler has loaded a non-empty array
 * into jsonArrayProducts.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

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

public class PortfolioReportActivity extends AppCompatActivity {

    Context con;
    SharedPreferences productSharedPref;
    SharedPreferences.Editor productSharedPrefEditor;
    ImageView imgBtnSelectedClient, imgBtnSelectedGroup;
    ListView lvRenewalList;
    LinearLayout llRenewalListSelection;
    /**
     * In-memory copy of the selection. It is reset by clearJsonArray and reloaded from preferences
     * only in the dialog's OK handler, so its length is what the report button tests.
     */
    JSONArray jsonArrayProducts;
    JSONObject jsonObject;
    String productIdJsonArray, selectedProducts;
    /**
     * Rows shown in lvRenewalList: one per selected client and one per member of each selected
     * group.
     */
    ArrayList<MultiSelectedNameItems> multiSelectedNameItems = new ArrayList<MultiSelectedNameItems>();
    MultiSelectedNameAdapter multiSelectedNameAdapter;
    RadioButton rbSummaryReport, rbDetailsReport;

    DatabaseHandler dbHelper;
    /**
     * Cursor from the latest name search, kept as a field so callSUBData can close the previous
     * one before running the next query.
     */
    Cursor cSelectName;
    /**
     * Search results for the pick dialog, refilled by callSUBData on every query; the adapter on
     * lvViewSelectionName wraps this same list.
     */
    ArrayList<NameSelectionItems> nameSelectionItems = new ArrayList<NameSelectionItems>();
    NameSelectionAdapter nameSelectionAdapter;
    ListView lvViewSelectionName;
    ArrayList<SelectedNameItems> selectedNameItems = new ArrayList<SelectedNameItems>();
    SelectedNameAdapter selectedNameAdapter;
    EditText etSearchText;
    String selectedPortfolioReport ="";
    String selectedClientGroup = "";
    /**
     * Set to "Client" or "Group" by callGetData for the most recent dialog and sent to the report
     * screen as an extra; it stays empty until a dialog has been opened.
     */
    String selectedClientOrGroup="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portfolio_report);

        // Must run before clearJsonArray and the listener setup, since it creates the preferences
        // editor and binds every view those steps use.
        getReference();

        // Starts each visit with an empty stored selection, so names picked in an earlier visit do
        // not reach the report.
        clearJsonArray();
        imgBtnSelectedClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callGetData("Client");
            }
        });
        imgBtnSelectedGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callGetData("Group");
            }
        });

        Button btnRenewalListView = (Button) findViewById(R.id.btnRenewalListView);
        btnRenewalListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty array means no OK press has loaded a selection since the last reset.
                // Opening a dialog or pressing its Back also resets it, so a blocking error dialog
                // is shown instead of opening the report.
                if (jsonArrayProducts.length() <= 0) {
                    View view = LayoutInflater.from(con).inflate(R.layout.row_error_message, null);
                    final Dialog errorMessage = new Dialog(con, R.style.FullHeightDialog);
                    errorMessage.setContentView(view);
                    errorMessage.show();

                    TextView tvErrorMessageHeading = (TextView) view.findViewById(R.id.tvErrorMessageHeading);
                    tvErrorMessageHeading.setText("No Member Selected");
                    TextView tvErrorMessageText = (TextView) view.findViewById(R.id.tvErrorMessageText);
                    tvErrorMessageText.setText("Please Select Member First");

                    Button btnErrorOk = (Button) view.findViewById(R.id.btnErrorMessageOk);
                    btnErrorOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            errorMessage.cancel();
                        }
                    });
                } else {
                    // Only reached with at least one selected entry in jsonArrayProducts.
                    CallIntent();
                }
            }
        });

        // Both radio listeners write the same pair of values, so whichever fires last decides the
        // report type. Checking Details yields "Group Detail Report", and unchecking it yields
        // "Group Summary Report". The string goes to the static VariableDeclare.selectedType as
        // well as to the field passed to the report.
        rbDetailsReport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if(isChecked)
                {
                    VariableDeclare.selectedType="Group Detail Report";
                    selectedPortfolioReport =VariableDeclare.selectedType;
                }
                else
                {
                    VariableDeclare.selectedType="Group Summary Report";
                    selectedPortfolioReport =VariableDeclare.selectedType;
                }
            }
        });
        // Mirror of the Details listener: checked means summary, unchecked means detail.
        rbSummaryReport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if(isChecked)
                {
                    VariableDeclare.selectedType="Group Summary Report";
                    selectedPortfolioReport =VariableDeclare.selectedType;
                }
                else
                {
                    VariableDeclare.selectedType="Group Detail Report";
                    selectedPortfolioReport =VariableDeclare.selectedType;
                }
            }
        });
    }

    public void getReference() {
        con = PortfolioReportActivity.this;

        rbSummaryReport =(RadioButton)findViewById(R.id.rbSummaryReport);
        rbDetailsReport =(RadioButton)findViewById(R.id.rbDetailsReport);
        // Default report type before any radio button changes, matching the summary option.
        VariableDeclare.selectedType="Group Summary Report";
        selectedPortfolioReport =VariableDeclare.selectedType;

        imgBtnSelectedClient = (ImageView) findViewById(R.id.imgViewSelectedClient);
        imgBtnSelectedGroup = (ImageView) findViewById(R.id.imgViewSelectedGroup);

        lvRenewalList = (ListView) findViewById(R.id.lvRenewalList);
        llRenewalListSelection = (LinearLayout) findViewById(R.id.llRenewalListSelection);
        // The selected-names panel stays hidden until the dialog's OK handler finds a non-empty
        // selection.
        llRenewalListSelection.setVisibility(View.GONE);

        dbHelper = new DatabaseHandler(con);

        // The editor and the reader use the same "product" preferences file, so a commit through
        // the editor is what the OK handler later reads back.
        productSharedPrefEditor = con.getSharedPreferences("product", MODE_APPEND).edit();
        productSharedPref = con.getSharedPreferences("product", MODE_APPEND);
    }

    /**
     * Resets the selection both in memory and in preferences. Because commit writes synchronously,
     * a read right after sees the array "[]" and a count of zero.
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
     * Needs lvViewSelectionName, which is only assigned when callGetData builds a dialog, so it
     * must only run after at least one dialog has been opened.
     */
    public void clearNameSelectionItem() {
        nameSelectionItems.clear();
        nameSelectionAdapter = new NameSelectionAdapter(nameSelectionItems, con, 1);
        nameSelectionAdapter.notifyDataSetChanged();
        lvViewSelectionName.setAdapter(nameSelectionAdapter);

        llRenewalListSelection.setVisibility(View.GONE);
        lvRenewalList.setVisibility(View.GONE);
    }
    /**
     * Starts the report screen with the report type and whether the pick came from clients or
     * groups; the selected names themselves are not put in the intent.
     */
    public void CallIntent()
    {
        Intent intent = new Intent(con,ViewPortfolioReport.class);
        intent.putExtra("selectedPortfolioReport", selectedPortfolioReport);
        intent.putExtra("selectedClientOrGroup", selectedClientOrGroup);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
    /**
     * Opens the full-height pick dialog for either clients or groups. Any earlier selection is
     * wiped first, so each dialog starts a fresh pick instead of adding to the last one. The
     * dialog's list view and search field are rebuilt on every call and replace the fields, so
     * later callSUBData calls act on this dialog.
     */
    public void callGetData(final String selectedBtn)
    {

        clearJsonArray();
        llRenewalListSelection.setVisibility(View.GONE);
        lvRenewalList.setVisibility(View.GONE);


        View nameSelectionView = LayoutInflater.from(con).inflate(R.layout.view_selection_name, null);
        lvViewSelectionName = (ListView) nameSelectionView.findViewById(R.id.lvViewSelectionName);
        etSearchText = (EditText) nameSelectionView.findViewById(R.id.etSearchText);
        final Dialog dialog = new Dialog(con, R.style.FullHeightDialog);
        dialog.setContentView(nameSelectionView);
        dialog.setCancelable(true);

        if (selectedBtn.equals("Client")) {
            selectedClientOrGroup="Client";
            dialog.setTitle("Select Client");
            etSearchText.setHint("Enter Client Name");

        } else {
            selectedClientOrGroup="Group";
            dialog.setTitle("Select Group");
            etSearchText.setHint("Enter Group Name");
        }
        dialog.show();
        // Fills the list once with the empty search text, before any typing.
        callSUBData(selectedBtn);

        // Hides the soft keyboard when the search field loses focus.
        etSearchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager inputManager = (InputMethodManager) con
                            .getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                            0);
                }
            }
        });

        etSearchText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Re-runs the query on every keystroke with the whole current text, so the list
                // reflects the full search string rather than the single change.
                callSUBData(selectedBtn);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Button btnBack = (Button) nameSelectionView.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Back discards the pick: the stored array is emptied and the list and both panels
                // are cleared.
                clearJsonArray();
                clearNameSelectionItem();
            }
        });
        Button btnOk = (Button) nameSelectionView.findViewById(R.id.btnAddSelectedName);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Reads what the preferences hold now. clearJsonArray ran when this dialog opened,
                // so only entries saved while it was open are seen.
                productIdJsonArray = productSharedPref.getString("productArray", null);
                // An empty string or "[]" means nothing was picked, so the list and panels are
                // cleared instead of shown.
                if (productIdJsonArray.equals("") || productIdJsonArray.equals(null) || productIdJsonArray.equals("[]")) {
                    clearNameSelectionItem();
                } else {
                    llRenewalListSelection.setVisibility(View.VISIBLE);
                    lvRenewalList.setVisibility(View.VISIBLE);

                    try {

                        multiSelectedNameItems.clear();
                        // For example, a stored array with one Client entry "A" and one Group
                        // entry "G" whose group has three members yields four rows: "A" and then
                        // the three member names, in array order.
                        jsonArrayProducts = new JSONArray(productIdJsonArray);
                        for (int i = 0; i < jsonArrayProducts.length(); i++)
                        {
                            jsonObject = jsonArrayProducts.getJSONObject(i);
                            // Group entries are expanded to their members. The member-name column
                            // depends on whether VariableDeclare.SELECTED_INSURANCE is "GI".
                            if (jsonObject.getString("productCLientOrGroup").equals("Group")) {
                                String groupName = jsonObject.getString("productName");

                                Cursor cGetGroupMember = dbHelper.getGroupMember(groupName);
                                Log.d("TAG", "cGetGroupMember.getCount()  : " + cGetGroupMember.getCount());
                                for (cGetGroupMember.moveToFirst(); !cGetGroupMember.isAfterLast(); cGetGroupMember.moveToNext()) {
                                    MultiSelectedNameItems multiSelectedNameItem = new MultiSelectedNameItems();

                                    String insurance = VariableDeclare.SELECTED_INSURANCE;
                                    if (insurance.equals("GI")) {
                                        multiSelectedNameItem.setName(cGetGroupMember.getString(cGetGroupMember.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));

                                    } else {
                                        multiSelectedNameItem.setName(cGetGroupMember.getString(cGetGroupMember.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_CLIENT_NAME)));

                                    }
                                    multiSelectedNameItems.add(multiSelectedNameItem);
                                }
                                // Closed after each group, so no per-group cursor stays open
                                // across the loop.
                                cGetGroupMember.close();
                            } else {

                                selectedProducts = selectedProducts + jsonObject.getString("productName");
                                MultiSelectedNameItems multiSelectedNameItem = new MultiSelectedNameItems();
                                // Client entries are shown under their stored name, with no
                                // database lookup.
                                multiSelectedNameItem.setName(jsonObject.getString("productName"));
                                multiSelectedNameItems.add(multiSelectedNameItem);
                            }
                        }
                        // If any entry fails to parse or read, the catch below skips this step.
                        // lvRenewalList then keeps its old adapter while multiSelectedNameItems
                        // holds only the rows built before the failure.
                        multiSelectedNameAdapter = new MultiSelectedNameAdapter(multiSelectedNameItems, con);
                        multiSelectedNameAdapter.notifyDataSetChanged();
                        lvRenewalList.setAdapter(multiSelectedNameAdapter);
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Runs the name search for the dialog with the current search text and rebuilds its list.
     * Names and ids come from one of two column sets, chosen by whether
     * VariableDeclare.SELECTED_INSURANCE is "GI", and from the client or group column by
     * selectedBtn.
     */
    public void callSUBData(String selectedBtn) {

        // Closes the previous search cursor before replacing it, since this runs on every
        // keystroke.
        if (cSelectName != null) {
            cSelectName.close();
        }
        if (selectedBtn.equals("Client")) {
            cSelectName = dbHelper.getClientOrGroupName("Client", etSearchText.getText().toString());
        } else if (selectedBtn.equals("Group")) {
            cSelectName = dbHelper.getClientOrGroupName("Group", etSearchText.getText().toString());
        }

        Log.d("TAG", "SELECTION NAME COUNT :" + cSelectName.getCount());
        // With no rows, clearNameSelectionItem empties the list, which also hides both panels on
        // the main screen.
        if (cSelectName != null && cSelectName.getCount() > 0) {
            Log.d("TAG", "SELECTION NAME COUNT : " + cSelectName.getCount());
            nameSelectionItems.clear();

            for (cSelectName.moveToFirst(); !cSelectName.isAfterLast(); cSelectName.moveToNext()) {

                NameSelectionItems selectionItems = new NameSelectionItems();

                String insurance = VariableDeclare.SELECTED_INSURANCE;
                if (insurance.equals("GI")) {
                    if (selectedBtn.equals("Client")) {
                        selectionItems.setName(cSelectName.getString(cSelectName.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));
                        selectionItems.setSelectedUser("Client");
                    } else {
                        selectionItems.setName(cSelectName.getString(cSelectName.getColumnIndex(DatabaseHandler.POLICY_MASTER_GROUP_HEAD_NAME)));
                        selectionItems.setSelectedUser("Group");

                    }
                    // The row's policy id is stored with the name as the item's product id.
                    selectionItems.setProductId(cSelectName.getString(cSelectName.getColumnIndex(DatabaseHandler.POLICY_MASTER_ID)));
                    // Rows with an empty name are dropped, so the list can be shorter than the
                    // cursor count.
                    if (!selectionItems.getName().equals("")) {

                        nameSelectionItems.add(selectionItems);
                    }
                }else
                {
                    if (selectedBtn.equals("Client")) {
                        selectionItems.setName(cSelectName.getString(cSelectName.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_CLIENT_NAME)));
                        selectionItems.setSelectedUser("Client");
                    } else {
                        selectionItems.setName(cSelectName.getString(cSelectName.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_GROUP_NAME)));
                        selectionItems.setSelectedUser("Group");

                    }
                    selectionItems.setProductId(cSelectName.getString(cSelectName.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_ID)));
                    if (!selectionItems.getName().equals("")) {

                        nameSelectionItems.add(selectionItems);
                    }
                }
            }

            // A new adapter is set after each search instead of the old one being updated.
            nameSelectionAdapter = new NameSelectionAdapter(nameSelectionItems, con, 1);
            nameSelectionAdapter.notifyDataSetChanged();
            lvViewSelectionName.setAdapter(nameSelectionAdapter);

        } else {
            clearNameSelectionItem();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The home button finishes with the reverse slide animation. The goBack item calls
     * onBackPressed and then still falls through to the default handling.
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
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
