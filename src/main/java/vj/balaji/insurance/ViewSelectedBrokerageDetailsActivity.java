/*
 * Shows the stored details of one insurance policy, looked up in the local database by an id
 * passed in the launching intent. onCreate inflates the layout and then calls DeclareVar.
 * DeclareVar reads the policy row and copies its columns into text views. It takes the brokerage
 * amount and its heading from the role saved in shared preferences, closes the cursor, and hides
 * the call icon when no mobile number is shown. The options menu adds a back item, and it and the
 * home button both leave the screen.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;

public class ViewSelectedBrokerageDetailsActivity extends AppCompatActivity {

	Context con;
	/**
	 * Opened in DeclareVar on the preference file named by VariableDeclare.USER_ROLE; the same
	 * constant is also the key whose value selects the brokerage column and heading.
	 */
	SharedPreferences preference;
	/**
	 * Both values come from intent extras; getStringExtra gives null when the caller did not
	 * supply the extra.
	 */
	String selectedList, SelectedId;
	DatabaseHandler dbhHelper;
	Cursor cCheckUserAvailableOrNot;
	Cursor cGetMaximumUserId;
	String userId; 
	Cursor cViewDetails;
	TextView tvSaveImageFooter;
	int shareClickCount = 0;
	int illViewDetailSaveImageHeader = 0;	
	String strHeading = "";
	String strFooter = "";
	String strFooterDetails = "";
	String strProposal = ""; 
	String strSpouse = "";	
	String strChild1 = "";
	String strChild2 = "";
	String strChild3 = "";
	String strMother = "";
	String strMother2 = "";
	String strFather = "";
	String strFather2 = "";	
	String userName = "", userNo = "", ownerName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_selected_brokerage_details);
		
		// Must run after setContentView, because every findViewById inside DeclareVar searches the
		// layout inflated there.
		DeclareVar();
	}

	public void DeclareVar(){
		 
		dbhHelper = new DatabaseHandler(this);
		con = this;
		// The role string read from this file is compared case-sensitively, so only the exact
		// values "Admin" and "SubBroker" change the brokerage views.
		preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);
		// Read from the intent under the key "selectedList".
		selectedList = getIntent().getStringExtra("selectedList");
		// Key passed to getPolicyDetails; it identifies the single policy whose row is displayed.
		SelectedId = getIntent().getStringExtra("SelectedId");
 
		tvSaveImageFooter = (TextView) findViewById(R.id.tvSaveImageFooter);

		// The user's name and number are fetched through AppsVar under the keys "NAME" and "NO".
		userName = AppsVar.returnValue(con, "NAME");
	  	userNo = AppsVar.returnValue(con, "NO");		 
		
		// The cursor is released further down, after its values have been copied into views as
		// strings.
		Cursor cGetPolicyDetails = dbhHelper.getPolicyDetails(SelectedId);
		Log.d("TAG", "cGetPolicyDetails.getCount() : "+cGetPolicyDetails.getCount());
		// Views are filled only when the query returns at least one row. Only the first row is
		// used. With no rows, llBrokerageDetails keeps its layout visibility and the fields keep
		// their layout text.
		if(cGetPolicyDetails != null && cGetPolicyDetails.getCount() > 0) {
			// A fresh cursor sits before its first row, so it must be moved before any getString
			// call.
			cGetPolicyDetails.moveToFirst();
			((LinearLayout) findViewById(R.id.llBrokerageDetails)).setVisibility(View.VISIBLE);
			
			((TextView) findViewById(R.id.tvPolicyNo)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO)));			
			((TextView) findViewById(R.id.tvCompanyName)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
			((TextView) findViewById(R.id.tvProductName)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_GI_MASTER_NAME)));			
			((TextView) findViewById(R.id.tvNameOfLA1)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));
			((TextView) findViewById(R.id.tvPremium)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_PREMIUM_AMOUNT)));
			((TextView) findViewById(R.id.tvSA)).setText(String.valueOf(Math.round(Double.parseDouble(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_SA_AMT))))));
			((TextView) findViewById(R.id.tvDueDate)).setText(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE))));
			((TextView) findViewById(R.id.tvStartDate)).setText(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_START_DATE))));
			((TextView) findViewById(R.id.tvLoginDate)).setText(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_LOGIN_DATE))));
			((TextView) findViewById(R.id.tvRegNo)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)));
			((TextView) findViewById(R.id.tvNCB)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_NCB_PER)));
			((TextView) findViewById(R.id.tvMobileNo)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_MOBILE_NO)));
			((TextView) findViewById(R.id.tvAgencyName)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)));
			((TextView) findViewById(R.id.tvBAName)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)));
			((TextView) findViewById(R.id.tvProductType)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)));
			((TextView) findViewById(R.id.tvDiscount)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_DISCOUNT)));

			// Brokerage amount depends on the user's role
			if(preference.getString(VariableDeclare.USER_ROLE, "").equals("Admin")) {				
				((TextView) findViewById(R.id.tvBROKERAGEAMT)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_BROKERAGEAMT)));	
			}
						
			else if(preference.getString(VariableDeclare.USER_ROLE, "").equals("SubBroker")) {				
				((TextView) findViewById(R.id.tvBROKERAGEAMT)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_SubBrokerageAmt)));//SubBrokerageAmt				
			} 
			
			// The heading uses the same role test as the amount. For example, "SubBroker" shows
			// "Referral Fee" above the SubBrokerageAmt column, while any other role leaves both
			// the heading and the amount unchanged.
			if(preference.getString(VariableDeclare.USER_ROLE, "").equals("Admin")) {				
				((TextView) findViewById(R.id.tvHeadingBROKERAGEAMT)).setText("BROKERAGE");	
			}
						
			else if(preference.getString(VariableDeclare.USER_ROLE, "").equals("SubBroker")) {				
				((TextView) findViewById(R.id.tvHeadingBROKERAGEAMT)).setText("Referral Fee");				
			} 
			
			((TextView) findViewById(R.id.tvTDSAMT)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_TDSAmt)));	
			((TextView) findViewById(R.id.tvFINALAMT)).setText(cGetPolicyDetails.getString(cGetPolicyDetails.getColumnIndex(DatabaseHandler.POLICY_MASTER_FinalAmt)));			
						
		}
		
		// Runs whether or not a row was found. The mobile-number check that follows reads the text
		// view, not the cursor, so it still works after the close.
		if(cGetPolicyDetails != null) {
			cGetPolicyDetails.close();
		}
		
		// Visibility of Call button
		if(((TextView) findViewById(R.id.tvMobileNo)).getText().toString().trim().equals("") || ((TextView) findViewById(R.id.tvMobileNo)).getText().toString().trim().equals(null)){
			((ImageView) findViewById(R.id.imgCall)).setVisibility(View.GONE);
			
		} else{			
			((ImageView) findViewById(R.id.imgCall)).setVisibility(View.VISIBLE);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater inflater = getMenuInflater();
		// Adds the items from R.menu.back, including goBack, which onOptionsItemSelected handles.
		inflater.inflate(R.menu.back, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * The home-button case uses overridePendingTransition, which is why these annotations are
	 * here.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@SuppressLint("NewApi")
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		switch(item.getItemId()){
		case R.id.goBack:
			// The back press runs first, and the item is then still passed to the superclass,
			// whose result is returned.
			onBackPressed();
			return super.onOptionsItemSelected(item);
		case android.R.id.home:
			// finish must come before overridePendingTransition so that the right_out and right_in
			// animations apply to this exit.
			finish();
			overridePendingTransition(R.anim.right_out,R.anim.right_in);
			// Returning true marks the home press as handled, so the superclass does not process
			// it again.
			return true;
		default:
			// Items not matched above go to the default AppCompatActivity handling.
			return super.onOptionsItemSelected(item);
		}
	}

}
