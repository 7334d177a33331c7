/*
 * Builds the filter screen for a renewal, business or policy list and opens
 * ViewRenewalOrBusinessListActivity with the chosen filter. The caller's "PremiumReport" extra
 * picks the mode, and the stored user role decides which filter buttons appear. A From and To date
 * are picked with two managed date dialogs and stored as dd-MM-yyyy strings. For the
 * Agency/Branch, BA or SM filters the user also picks names in a searchable dialog filled from the
 * local database. The picks travel through the "productArray" entry of the "product" preferences,
 * are read back into jsonArrayProducts on Add, and are reset by every filter change. onCreate must
 * call getReference before anything else, because that binds the views and the database handler
 * the listeners use.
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
import android.os.Build;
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
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.adapter.MultiSelectedNameAdapter;
import vj.balaji.insurance.adapter.NameSelectionAdapter;
import vj.balaji.insurance.adapter.SelectedNameAdapter;
import vj.balaji.insurance.model.MultiSelectedNameItems;
import vj.balaji.insurance.model.NameSelectionItems;
import vj.balaji.insurance.model.SelectedNameItems;

/**
 * Keeps all filter state in fields so that the anonymous listeners, the date callbacks and the
 * helper methods read and write the same values.
 */
public class RenewalOrBusinessActivity extends AppCompatActivity{
	Context con;
	
	EditText etSearchText;
	JSONObject jsonObject;
	/**
	 * Names picked for the current filter. The View button needs at least one entry when a named
	 * filter is active.
	 */
	JSONArray jsonArrayProducts;
	
	/**
	 * The editor and the reader both open the same "product" preferences file, so a commit through
	 * the editor is seen by later reads.
	 */
	SharedPreferences.Editor productSharedPrefEditor;
  	SharedPreferences productSharedPref;
  	SharedPreferences preference;
  	
  	DatabaseHandler dbHelper;
  	
  	/**
  	 * "RenewalList" selects renewal mode, and any other value selects business or policy mode. The
  	 * value is forwarded as "selectedList".
  	 */
  	String PremiumReport;
  	/**
  	 * Holds one of "All", "Agency Name", "Branch Name", "BA Name" or "SM Name". It also supplies
  	 * the dialog title, the search hint and the error text.
  	 */
  	String selected_All_Agency_BA_name;
  	/**
  	 * Holds "DueDate" or "GroupWise", taken from rGRenewalList2 when View is pressed.
  	 */
  	String selected_DUE_DATE_OR_GROUP_WISE;
  	String selectedRole;
  	String productIdJsonArray;
  	/**
  	 * From and To dates as dd-MM-yyyy text, written by viewMonthFrom and viewMonthTo and forwarded
  	 * unchanged by CallIntent.
  	 */
  	String selectedFromDate;
  	String selectedToDate;
  	String selectedProducts;
  	
  	TextView tvRenewalListFromDate;
  	TextView tvRenewalListToDate;
  	TextView tvRenewalListName;
  	
  	RadioButton rbRenewalListAgency;
  	RadioButton rbRenewalListAll;
  	RadioButton rbRenewalListBA;
  	RadioButton rbRenewalListSM;
  	RadioButton rbRenewalListDueDateWise;
  	RadioButton rbRenewalListGroupWise;
  	
  	RadioGroup rGRenewalList1;
  	RadioGroup rGRenewalList2;
  	
  	LinearLayout llRenewalListAgencyName;
  	LinearLayout llViewRadio;
  	LinearLayout llRenewalListSelection;
  	
  	ListView lvViewSelectionName;
  	ListView lvRenewalList;
  	
  	ArrayList<MultiSelectedNameItems> multiSelectedNameItems = new ArrayList<MultiSelectedNameItems>();
  	ArrayList<NameSelectionItems> nameSelectionItems = new ArrayList<NameSelectionItems>();
	ArrayList<SelectedNameItems> selectedNameItems = new ArrayList<SelectedNameItems>();
	
	NameSelectionAdapter nameSelectionAdapter;
	SelectedNameAdapter selectedNameAdapter;
	MultiSelectedNameAdapter multiSelectedNameAdapter;
	MultiSelectedNameItems multiItems;
	
	/**
	 * Position (0 to 3) of the checked button in rGRenewalList1. It is passed to getCustomerName
	 * and decides which column getData reads.
	 */
	int itvRenewalListName = 0;
	boolean bLlRenewalListAgencyName;
	long duration;
	
    /**
     * Ids for showDialog and onCreateDialog. The two must differ so each date gets its own cached
     * dialog.
     */
    static final int DATE_DIALOG_ID_FROM = 999;
    static final int DATE_DIALOG_ID_TO = 9999;
    /**
     * getReference stores the zero-based Calendar month in these fields, while the picker
     * listeners store the picked month plus one.
     */
    int yearFrom;
    int monthFrom;
    int dayFrom;
    int yearTo;
    int monthTo;
    int dayTo;
	
	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_renewal_or_business);
		
		// Defaults that apply until a filter or grouping radio button changes them.
		selected_All_Agency_BA_name = "All";
		selected_DUE_DATE_OR_GROUP_WISE = "DueDate";
		selectedRole = "";
		con = this;
		
		productSharedPrefEditor = con.getSharedPreferences("product", Context.MODE_PRIVATE).edit();
		productSharedPref = con.getSharedPreferences("product",Context.MODE_PRIVATE);
		
		// The extra supplied by the caller decides the title and whether the grouping radios
		// appear.
		PremiumReport = getIntent().getStringExtra("PremiumReport");
		
		// Binds views, loads today's date and creates dbHelper. The role branches and listeners
		// below dereference these fields.
		getReference();
		
		// Only renewal mode shows the due-date/group-wise radios. In the other modes they stay
		// hidden, but their checked state is still read when View is pressed.
		if(PremiumReport.equals("RenewalList"))
		{
			setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Renewal List</b></font>"));
			
			llViewRadio.setVisibility(View.VISIBLE);
		}
		else
		{
			preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);
			// Users whose role is "Client" see "Policy List", and every other role sees "Business
			// List".
			if(preference.getString(VariableDeclare.USER_ROLE, "").equals("Client"))
				setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Policy List</b></font>"));
			else
				setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Business List</b></font>"));
			llViewRadio.setVisibility(View.GONE);
		}	
		
						
//		Logged User Role Main
		preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);
		// Reads the key "USER_ROLE" from the preferences file named by VariableDeclare.USER_ROLE.
		selectedRole = preference.getString("USER_ROLE", "");
		
		// Admin sees every filter button and starts on "All" with the name row hidden.
		if(selectedRole.equals("Admin"))
		{
			LinearLayout ll = (LinearLayout) findViewById(R.id.llRg);
			ll.setVisibility(View.VISIBLE);
			selected_All_Agency_BA_name = "All";
			itvRenewalListName = 0;
			llRenewalListAgencyName.setVisibility(View.GONE);
			bLlRenewalListAgencyName = false;
		}
		else if(selectedRole.equals("SE") || selectedRole.equals("SM"))
		{
			LinearLayout ll = (LinearLayout) findViewById(R.id.llRg);
			ll.setVisibility(View.VISIBLE);
			selected_All_Agency_BA_name = "All";
			itvRenewalListName = 0;
			llRenewalListAgencyName.setVisibility(View.GONE);
			bLlRenewalListAgencyName = false;
			
			rbRenewalListAgency.setVisibility(View.INVISIBLE);
			rbRenewalListSM.setVisibility(View.INVISIBLE);
		}
		else
		{
			LinearLayout ll = (LinearLayout) findViewById(R.id.llRg);
			ll.setVisibility(View.GONE);
		}
		
		// Every change of filter discards earlier name picks, both in memory and in preferences.
		// It then branches on the checked button's child position, in the order All,
		// Agency/Branch, BA, SM. For example, checking child 2 sets "BA Name", sets
		// itvRenewalListName to 2 and shows the name row.
		rGRenewalList1.setOnCheckedChangeListener (new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				clearJsonArray();
				llRenewalListSelection.setVisibility(View.GONE);
				lvRenewalList.setVisibility(View.GONE);
				View viewRadioButton = findViewById(checkedId);
				if(rGRenewalList1.indexOfChild(viewRadioButton) == 1)
				{
					// For Admin the position-1 button is relabelled Branch, and getData then reads
					// the branch column instead of the agency column.
					if(selectedRole.equals("Admin"))
					{
						tvRenewalListName.setText("Branch Name");
						selected_All_Agency_BA_name = "Branch Name";
						rbRenewalListAgency.setText("Branch");
					}
					else
					{
						tvRenewalListName.setText("Agency Name");
						selected_All_Agency_BA_name = "Agency Name";
					}
					
					itvRenewalListName = 1;
					llRenewalListAgencyName.setVisibility(View.VISIBLE);
					bLlRenewalListAgencyName = true;
				}
				else if(rGRenewalList1.indexOfChild(viewRadioButton) == 2)
				{
					tvRenewalListName.setText("BA Name");
					selected_All_Agency_BA_name = "BA Name";
					
					itvRenewalListName = 2;
					
					llRenewalListAgencyName.setVisibility(View.VISIBLE);
					bLlRenewalListAgencyName = true;
				}
				else if(rGRenewalList1.indexOfChild(viewRadioButton) == 3)
				{
					tvRenewalListName.setText("SM");
					selected_All_Agency_BA_name = "SM Name";
					
					itvRenewalListName = 3;
					
					llRenewalListAgencyName.setVisibility(View.VISIBLE);
					bLlRenewalListAgencyName = true;
				}
				else if(rGRenewalList1.indexOfChild(viewRadioButton) == 0)
				{
					tvRenewalListName.setText("");
					selected_All_Agency_BA_name = "All";
					itvRenewalListName = 0;
					llRenewalListAgencyName.setVisibility(View.GONE);
					bLlRenewalListAgencyName = false;
				}
				else
				{
					tvRenewalListName.setText("");
					selected_All_Agency_BA_name = "All";
					itvRenewalListName = 0;
					llRenewalListAgencyName.setVisibility(View.GONE);
					bLlRenewalListAgencyName = false;
				}
			}
		});
		
		tvRenewalListName.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// A fresh dialog is inflated on every tap. lvViewSelectionName is repointed to
				// this dialog's list so that getData and clearNameSelectionItem fill the visible
				// one.
				LayoutInflater layoutInflater = LayoutInflater.from(con);
				final View view = layoutInflater.inflate(R.layout.view_selection_name, null);
				lvViewSelectionName =
				(ListView) view.findViewById(R.id.lvViewSelectionName);
				
				final Dialog dialog = new Dialog(con);
				dialog.setContentView(view);
				dialog.setCancelable(true);
				dialog.setTitle("Select " + selected_All_Agency_BA_name);
				dialog.show();
				
				etSearchText = (EditText) view.findViewById(R.id.etSearchText);
				etSearchText.setHint("Enter " + selected_All_Agency_BA_name);
				
				etSearchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						// Hides the soft keyboard once the search box loses focus.
						if(!hasFocus)
						{
							InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						}
					}
				});
				
				etSearchText.addTextChangedListener(new TextWatcher() {
					
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
					}
					
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					}
					
					@Override
					public void afterTextChanged(Editable s) {
						// Each edit re-runs the database query with the full current text as the
						// filter.
						getData(etSearchText.getText().toString());
					}
				});
				
				Button btnBack = (Button) view.findViewById(R.id.btnBack);
				btnBack.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Back discards all picks: it writes an empty array to preferences and
						// empties the name list and the selection panel.
						dialog.cancel();
						
						clearJsonArray();
						clearNameSelectionItem();
						
					}
				});
				
				Button btnAddSelectedName = (Button) view.findViewById(R.id.btnAddSelectedName);
				btnAddSelectedName.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dialog.cancel();
						
						// Reads the picks saved under "productArray". If the array has entries,
						// jsonArrayProducts is rebuilt from it and each "productName" is shown in
						// lvRenewalList.
						productIdJsonArray = productSharedPref.getString("productArray", null);
						
						// An empty string or "[]" counts as nothing picked. In that case the
						// in-memory array is reset and the selection panel hidden.
						if(!(productIdJsonArray.equals("") || productIdJsonArray.equals(null) || productIdJsonArray.equals("[]")))
						{
							llRenewalListSelection.setVisibility(View.VISIBLE);
							lvRenewalList.setVisibility(View.VISIBLE);
							try {
								// Any JSON error jumps to the empty catch. The adapter is then not
								// replaced, while the panels made visible above stay visible.
								multiSelectedNameItems.clear();
								jsonArrayProducts = new JSONArray(productIdJsonArray);
								
								for(int i =0; i< jsonArrayProducts.length(); i++)
								{
									jsonObject = jsonArrayProducts.getJSONObject(i);
									selectedProducts = selectedProducts + jsonObject.getString("productName");
									MultiSelectedNameItems multiItems = new MultiSelectedNameItems();
									multiItems.setName(jsonObject.getString("productName"));
									multiSelectedNameItems.add(multiItems);
								}
								
								multiSelectedNameAdapter =  new MultiSelectedNameAdapter(multiSelectedNameItems, con);
					  			multiSelectedNameAdapter.notifyDataSetChanged();
					  			
					  			lvRenewalList.setAdapter(multiSelectedNameAdapter);
								
							} catch (Exception e) {
							}	
						}
						else
						{
							jsonArrayProducts = new JSONArray();
							clearNameSelectionItem();
						}
					}
					
				});
				
				// Fills the list as soon as the dialog opens. The search text is empty at that
				// point, so every name for the current filter is requested.
				getData(etSearchText.getText().toString());
				
			}
		});
		
		Button btnRenewalListView = (Button) findViewById(R.id.btnRenewalListView);
		btnRenewalListView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
				// Both labels are parsed with the same pattern the viewMonth methods write. A From
				// day equal to To passes, because only after() is rejected. A From day one later
				// than To shows the error.
				SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
				Date d1 = format.parse(((TextView) findViewById(R.id.tvRenewalListFromDate)).getText().toString());
				Date d2 = format.parse(((TextView) findViewById(R.id.tvRenewalListToDate)).getText().toString());
				
				Log.d("ADTAG234", "D1 : " + d1.toString() + "\nD2 = "+ d2);
				
				Log.d("ADTAG234", "D1 : " + ((TextView) findViewById(R.id.tvRenewalListFromDate)).getText().toString() + "\nD2 = "+ ((TextView) findViewById(R.id.tvRenewalListToDate)).getText().toString());
				
				if(d1.after(d2))
				{
					AppsVar.showErrorMessage(con, "Date Selection Error", "From Date Must Less Than To Date");
				}
				else 
				{
					// Business and policy modes hide these radios, but their checked state still
					// decides the grouping sent on.
					if(rbRenewalListDueDateWise.isChecked())
						selected_DUE_DATE_OR_GROUP_WISE = "DueDate";
					else
						selected_DUE_DATE_OR_GROUP_WISE = "GroupWise";
					
					// Agency, Branch, BA and SM filters need at least one chosen name. jsonArrayProducts
					// is reset by every filter change, so switching filters forces a new choice.
					if(selected_All_Agency_BA_name.equals("Agency Name") || selected_All_Agency_BA_name.equals("Branch Name") || selected_All_Agency_BA_name.equals("BA Name") || selected_All_Agency_BA_name.equals("SM Name"))
					{
						if(jsonArrayProducts.length() > 0)
						{
							CallIntent();
						}
						else
						{
							// A custom error dialog with an OK button that only closes it, so the
							// user stays on this screen to pick a name.
							LayoutInflater layoutInflater = LayoutInflater.from(RenewalOrBusinessActivity.this.con);
				  			final View view = layoutInflater.inflate(R.layout.row_error_message, null);
				  			final Dialog dialogDisplayParameter = new Dialog(RenewalOrBusinessActivity.this.con, R.style.FullHeightDialog);
				  			dialogDisplayParameter.setContentView(view);
				  			dialogDisplayParameter.show();

				  			TextView tvErrorMessageHeading = (TextView) view.findViewById(R.id.tvErrorMessageHeading);
				  			tvErrorMessageHeading.setText("No " + selected_All_Agency_BA_name + " Selected");
				  			
				  			TextView tvErrorMessageText = (TextView) view.findViewById(R.id.tvErrorMessageText);
				  			tvErrorMessageText.setText("Please Select " + selected_All_Agency_BA_name + " First");
				  			
				  			Button btnOk = (Button) view.findViewById(R.id.btnErrorMessageOk);
				  			btnOk.setOnClickListener(new View.OnClickListener() {

				  				@Override
				  				public void onClick(View v) {
				  					dialogDisplayParameter.cancel();
				  				}
				  			});
						}
					}
					else
					{
						CallIntent();
					}
				}
			}catch(ParseException e)
				{
					// Reached only if a label does not match dd-MM-yyyy. The error is logged and
					// nothing is launched.
					e.printStackTrace();
				}	
		}
	});
		
		// Shows today in both labels. The +1 turns the zero-based Calendar month into calendar
		// numbering, so Calendar month 0 is shown as "01".
		viewMonthFrom(yearFrom, monthFrom+1, dayFrom);
		viewMonthTo(yearTo, monthTo+1, dayTo);
		
		TextView tvRenewalListFromDate = (TextView) findViewById(R.id.tvRenewalListFromDate);
		tvRenewalListFromDate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// showDialog calls onCreateDialog only the first time an id is used. Later taps
				// reopen the cached dialog.
				showDialog(DATE_DIALOG_ID_FROM);
			}
		});

		TextView tvRenewalListToDate = (TextView) findViewById(R.id.tvRenewalListToDate);
		tvRenewalListToDate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDialog(DATE_DIALOG_ID_TO);
			}
		});
		
	}
	
	/**
	 * Lists names for the active filter that match searchString, via getCustomerName. With filter
	 * 1 it reads the branch column for Admin and the agency column otherwise. With filter 3 it
	 * reads POLICY_MASTER_SEN, and in every other case it reads the BA name. Each row's
	 * POLICY_MASTER_ID is stored as the item's productId. A query with no rows empties the list
	 * and hides the selection panel.
	 */
	public void getData(final String searchString)
	{
		Cursor cData = dbHelper.getCustomerName(itvRenewalListName, searchString);
		
		Log.d("TAG", "SELECTION NAME COUNT :" + cData.getCount());
			
		if(cData != null && cData.getCount() > 0)
			{
				Log.d("TAG", "SELECTION NAME COUNT : " + cData.getCount());
				
				// The list is cleared only when rows exist. An empty result goes through
				// clearNameSelectionItem instead.
				nameSelectionItems.clear();
					
				cData.moveToFirst();
				while ( cData.isAfterLast() == false )
				{
					NameSelectionItems items = new NameSelectionItems();
						
					if(itvRenewalListName ==1)
					{
						if(selectedRole.equals("Admin"))
						{
							items.setName(cData.getString(cData.getColumnIndex(DatabaseHandler.POLICY_MASTER_BN)));
						}
						else
						{	
							items.setName(cData.getString(cData.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)));
						}	
					}
					else if(itvRenewalListName ==3)
						items.setName(cData.getString(cData.getColumnIndex(DatabaseHandler.POLICY_MASTER_SEN)));
					else
						items.setName(cData.getString(cData.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)));
					
					items.setProductId(cData.getString(cData.getColumnIndex(DatabaseHandler.POLICY_MASTER_ID)));
					
					// Rows whose name is an empty string are dropped, so the list can be shorter
					// than the cursor.
					if(!items.getName().equals(""))
					{
					nameSelectionItems.add(items);
					}
					cData.moveToNext();
				}
				// A new adapter is built for every query and set on the list in the currently open
				// dialog.
				nameSelectionAdapter =  new NameSelectionAdapter(nameSelectionItems, con, 0);
				nameSelectionAdapter.notifyDataSetChanged();
				lvViewSelectionName.setAdapter(nameSelectionAdapter);
			}
			else
			{
				clearNameSelectionItem();
			}
		cData.close();
	}
	
	/**
	 * Starts the list screen with the filter kind, both date strings, the mode and the grouping as
	 * string extras, then plays the left slide animation.
	 */
	public void CallIntent() {
		Intent callPolicyPage = new Intent(con, ViewRenewalOrBusinessListActivity.class);
		
		callPolicyPage.putExtra("selected_All_Agency_BA_name", selected_All_Agency_BA_name);
		callPolicyPage.putExtra("selectedFromDate", selectedFromDate);
		callPolicyPage.putExtra("selectedToDate", selectedToDate);
		callPolicyPage.putExtra("selectedList", PremiumReport);
		callPolicyPage.putExtra("selected_DUE_DATE_OR_GROUP_WISE", selected_DUE_DATE_OR_GROUP_WISE);
		
		startActivity(callPolicyPage);
		
		overridePendingTransition(R.anim.left_in, R.anim.left_out);
	}
	
	public void getReference()
	{
		 // From and To both start at today's date, with the Calendar month stored zero-based.
		 final Calendar cal = Calendar.getInstance();
		 yearFrom = cal.get(Calendar.YEAR);
		 monthFrom = cal.get(Calendar.MONTH);
		 dayFrom = cal.get(Calendar.DAY_OF_MONTH);
		
		final Calendar cal2 = Calendar.getInstance();
		 yearTo = cal2.get(Calendar.YEAR);
		 monthTo = cal2.get(Calendar.MONTH);
		 dayTo = cal2.get(Calendar.DAY_OF_MONTH);
		
		dbHelper = new DatabaseHandler(con);
		
		selectedNameItems.clear();
				
		llViewRadio = (LinearLayout) findViewById(R.id.llViewRadio);
		llRenewalListAgencyName = (LinearLayout) findViewById(R.id.llRenewalListAgencyName);
		
		rbRenewalListAgency = (RadioButton) findViewById(R.id.rbRenewalListAgency);
		rbRenewalListAll = (RadioButton) findViewById(R.id.rbRenewalListAll);
		rbRenewalListBA = (RadioButton) findViewById(R.id.rbRenewalListBA);
		rbRenewalListDueDateWise = (RadioButton) findViewById(R.id.rbRenewalListDueDateWise);
		rbRenewalListGroupWise = (RadioButton) findViewById(R.id.rbRenewalListGroupWise);
		
		rGRenewalList1 = (RadioGroup) findViewById(R.id.rGRenewalList1);
		rGRenewalList2 = (RadioGroup) findViewById(R.id.rGRenewalList2);
		
		tvRenewalListName = (TextView) findViewById(R.id.tvRenewalListName);
		rbRenewalListSM = (RadioButton) findViewById(R.id.rbRenewalListSM);
		
		lvRenewalList = (ListView) findViewById(R.id.lvRenewalList);
		llRenewalListSelection =(LinearLayout) findViewById(R.id.llRenewalListSelection);
		// The selection panel and the name row start hidden. The filter listener and the Add
		// button show them later.
		llRenewalListSelection.setVisibility(View.GONE);
		llRenewalListAgencyName.setVisibility(View.GONE);
		
	}

    @Override
    protected Dialog onCreateDialog(int id) {
    	// Each picker opens at the stored year, month and day. Because managed dialogs are cached
    	// per id and onPrepareDialog is not overridden, a reopened picker shows its own last state
    	// rather than re-reading the fields.
    	switch (id) {

	    	case DATE_DIALOG_ID_FROM:
	    		// set date picker as current date
	    		return new DatePickerDialog(this, pickerListenerFrom, yearFrom,monthFrom, dayFrom);
	        case DATE_DIALOG_ID_TO:
	    		// set date picker as current date
	    		return new DatePickerDialog(this, pickerListenerTo, yearTo,monthTo, dayTo);
    	}
    	// Ids other than the two date ids get no dialog.
    	return null;
    }

    /**
     * Stores the picked date with the month shifted to 1-based, then rewrites the From label.
     * Picking DatePicker month 2 stores 3 and shows "-03-".
     */
    private DatePickerDialog.OnDateSetListener pickerListenerFrom = new DatePickerDialog.OnDateSetListener() {

    // when dialog box is closed, below method will be called.
	    public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) {
	        yearFrom = selectedYear;
	        monthFrom = selectedMonth + 1;
	        dayFrom = selectedDay;
	
	        viewMonthFrom(yearFrom, monthFrom,dayFrom);
	    }
	};
	
	/**
	 * Same as the From listener, but it updates the To fields and label.
	 */
	private DatePickerDialog.OnDateSetListener pickerListenerTo = new DatePickerDialog.OnDateSetListener() {
		
	    // when dialog box is closed, below method will be called.
	    public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) {
	        yearTo = selectedYear;
	        monthTo = selectedMonth + 1;
	        dayTo = selectedDay;
	        viewMonthTo(yearTo, monthTo, dayTo);
	    }
	};
	
	/**
	 * Builds the To label from a 1-based month, adding a leading zero to a day or month below 10.
	 * For example, day 7 and month 3 become "07-03-" followed by the year.
	 */
	public void viewMonthTo(int yearTo, int monthTo, int dayTo) {
		
		if(monthTo <10)
		{
			if(dayTo < 10)
				selectedToDate =  new StringBuilder().append("0").append(dayTo).append("-").append("0").append(monthTo).append("-").append(yearTo) + "";
			else
				selectedToDate =  new StringBuilder().append(dayTo).append("-").append("0").append(monthTo).append("-").append(yearTo) + "";
		}
		else
		{
			if(dayTo < 10)
				selectedToDate =  new StringBuilder().append("0").append(dayTo).append("-").append(monthTo).append("-").append(yearTo) + "";
			else
				selectedToDate =  new StringBuilder().append(dayTo).append("-").append(monthTo).append("-").append(yearTo) + "";
		}
		   
	    TextView tvToYear = (TextView) findViewById(R.id.tvRenewalListToDate);
	    tvToYear.setText(selectedToDate);
		
	}

	/**
	 * Mirrors viewMonthTo for the From label. This padding is what lets the View button parse the
	 * text as dd-MM-yyyy.
	 */
	public void viewMonthFrom(int yearFrom, int monthFrom, int dayFrom) {
	
		if(monthFrom <10)
		{
			if(dayFrom < 10)
				selectedFromDate =  new StringBuilder().append("0").append(dayFrom).append("-").append("0").append(monthFrom).append("-").append(yearFrom) + "";
			else
				selectedFromDate =  new StringBuilder().append(dayFrom).append("-").append("0").append(monthFrom).append("-").append(yearFrom) + "";
		}
		else
		{
			if(dayFrom < 10)
				selectedFromDate =  new StringBuilder().append("0").append(dayFrom).append("-").append(monthFrom).append("-").append(yearFrom) + "";
			else
				selectedFromDate =  new StringBuilder().append(dayFrom).append("-").append(monthFrom).append("-").append(yearFrom) + "";
		}
		  
	    TextView tvFromYear = (TextView) findViewById(R.id.tvRenewalListFromDate);
	    tvFromYear.setText(selectedFromDate);
		
	}
	
    @Override
	public void onBackPressed()
	{
		super.onBackPressed();   
		finish();
		// Plays the reverse slide of the animation CallIntent uses.
		overridePendingTransition(R.anim.right_out, R.anim.right_in);
	}
    
    /**
     * Resets the picks to an empty array and commits "saved" true, "count" 0 and "productArray"
     * "[]" synchronously. That way a following Add read already sees nothing picked.
     */
    public void clearJsonArray()
    {
    	jsonArrayProducts = new JSONArray();
		Log.d("TAG", "JSON ARRAY LENGTH : " + jsonArrayProducts.length());
		productSharedPrefEditor.putBoolean("saved", true);
		productSharedPrefEditor.putInt("count", jsonArrayProducts.length());
		productSharedPrefEditor.putString("productArray",jsonArrayProducts.toString());
		productSharedPrefEditor.commit();
    }
    
    /**
     * Empties the name list and hides both selection views. It relies on lvViewSelectionName
     * having been set by the name picker dialog.
     */
    public void clearNameSelectionItem()
    {
    	nameSelectionItems.clear();
  	
		nameSelectionAdapter =  new NameSelectionAdapter(nameSelectionItems, con, 0);
  		nameSelectionAdapter.notifyDataSetChanged();
  		
  		lvViewSelectionName.setAdapter(nameSelectionAdapter);
  		
  		llRenewalListSelection.setVisibility(View.GONE);
		lvRenewalList.setVisibility(View.GONE);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        // Adds the back menu to the action bar.
        return super.onCreateOptionsMenu(menu);
    }
    
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home button finishes with the same reverse slide as the back key and consumes
            // the event.
            case android.R.id.home: {
                finish();
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;
            }
            case R.id.goBack:
                // goBack reuses onBackPressed, then falls through to the superclass.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    
}
