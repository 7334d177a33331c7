/*
 * Shows a searchable list of client contacts read from the local database, and can replace those
 * clients with records fetched from a server. Each change to the search text runs a new query. The
 * results are copied into a shared model list that backs the list view. The sync menu item checks
 * connectivity and asks for confirmation in a custom dialog. Confirming starts a background task
 * that rebuilds the local client table from the server response and then repeats the current
 * search.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.JsonParser.JSONParser;
import vj.balaji.insurance.VariableDeclare.AlertDialogManager;
import vj.balaji.insurance.VariableDeclare.NetworkUtils;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.adapter.ContactListAdapter;
import vj.balaji.insurance.model.ContactListModel;

public class ContactListActivity extends AppCompatActivity{
	EditText etSearchContact;
	ListView lvViewContacts;
	/**
	 * Reused across refreshes: getData clears it and refills it, so it only ever holds the latest
	 * search result.
	 */
	ArrayList<ContactListModel> contactListModel = new ArrayList<ContactListModel>();
	ContactListAdapter contactListAdapter;
	/**
	 * Set to this activity in declareVar, and used as the context for the database, dialogs and
	 * preferences.
	 */
	Context con;
	DatabaseHandler dbHelper;
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_contact_list);
		// Must run before the listener is attached, because it sets dbHelper and the view fields
		// that the listener and getData read.
		declareVar();
		etSearchContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {            	
            	
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      
            @Override
            public void afterTextChanged(Editable s) {
            	// The cursor opened here is only closed by getData, which runs its own uncapped
            	// query with the same text.
            	Cursor cGetClientDetails = dbHelper.getAllClientList(etSearchContact.getText().toString());
	              getData(cGetClientDetails);
            }
        });
	}	
	
	/**
	 * Closes the cursor it is given without reading it. It then queries again with
	 * getAllClientListUncapped, so every caller gets the uncapped result for the current search
	 * text.
	 */
	public void getData(Cursor cGetClientDetails){
		if (cGetClientDetails != null) cGetClientDetails.close();
		cGetClientDetails = dbHelper.getAllClientListUncapped(etSearchContact.getText().toString());
	    
		Log.d("ADADTAG", "cGetClientDetails : " + cGetClientDetails.getCount());
		// Cleared before the count check, so when no rows match, the existing adapter is only told
		// to refresh after its list has been emptied.
		contactListModel.clear();
		if (cGetClientDetails != null && cGetClientDetails.getCount() > 0) {
	    	cGetClientDetails.moveToFirst();
	    	// Walks from the first row until past the last, building one model per row and reading
	    	// each column by its name rather than its position.
	    	while (!cGetClientDetails.isAfterLast()) {
	    		ContactListModel contactListModelTemp = new ContactListModel();
	    		contactListModelTemp.setClientIndex(cGetClientDetails.getString(cGetClientDetails.getColumnIndex(DatabaseHandler.CLIENT_DETAILS_CLIENT_INDEX)));
	    		contactListModelTemp.setId(cGetClientDetails.getString(cGetClientDetails.getColumnIndex(DatabaseHandler.CLIENT_DETAILS_ID)));
	    		contactListModelTemp.setClientName(cGetClientDetails.getString(cGetClientDetails.getColumnIndex(DatabaseHandler.CLIENT_DETAILS_CLIENT_NAME)));
	    		contactListModelTemp.setEmail(cGetClientDetails.getString(cGetClientDetails.getColumnIndex(DatabaseHandler.CLIENT_DETAILS_EMAIL)));
	    		contactListModelTemp.setMobileNo(cGetClientDetails.getString(cGetClientDetails.getColumnIndex(DatabaseHandler.CLIENT_DETAILS_MOBILE_NO)));
	    		contactListModel.add(contactListModelTemp);
	    		cGetClientDetails.moveToNext();
	    	}
		    // A new adapter is created on each non-empty result and set on the list view.
		    contactListAdapter = new ContactListAdapter(contactListModel, con);
		    contactListAdapter.notifyDataSetChanged();
		    lvViewContacts.setAdapter(contactListAdapter);
		} else if (contactListAdapter != null) {
			contactListAdapter.notifyDataSetChanged();
		}
		if (cGetClientDetails != null) cGetClientDetails.close();
	}
	
	public void declareVar(){
		// Wraps the app name in bold font markup, using the integer value of the theme colour
		// resource as the colour attribute.
		this.setTitle(Html.fromHtml("<font color=" + ContactListActivity.this.getResources().getColor(R.color.theme_color) + "><b>" +
				   ContactListActivity.this.getString(R.string.app_name) + "</b></font>"));
		con = ContactListActivity.this;
		dbHelper = new DatabaseHandler(con);
		etSearchContact = (EditText)findViewById(R.id.etSearchContact);
		lvViewContacts = (ListView)findViewById(R.id.lvViewContacts);
		
		// Loads the first list with whatever the search box holds when the activity is created.
		Cursor cGetClientDetails = dbHelper.getAllClientList(etSearchContact.getText().toString());
	    getData(cGetClientDetails);
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.back, menu);
    	getMenuInflater().inflate(R.menu.sync_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
	
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		// The home button finishes the screen and consumes the event, while goBack and Sync fall
		// through to the superclass call.
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.right_out, R.anim.right_in);
			return true;
		case R.id.goBack:
			onBackPressed();
			break;
		case R.id.Sync :
			Sync();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.right_out, R.anim.right_in);
	}
	
	public void Sync(){
    	// A connectivity status of 0 is treated as offline, and only shows the enable-internet
    	// alert.
    	if(NetworkUtils.getConnectivityStatus(con) == 0)
			AlertDialogManager.showInternetEnableAlertToUser(con);
		else
			showErrorMessage("Sync Alert", "Are you sure You want to Sync?", true);
    }
	
	/**
	 * When the flag is true, the dialog offers Yes and Cancel, and Yes starts the sync. When it is
	 * false, Cancel is hidden and the dialog is cancelled right after it is shown.
	 */
	public void showErrorMessage(String str_Heading, String str_Message, final boolean isBack_Save_Delete) {
		LayoutInflater li = LayoutInflater.from(con);
		final View promptsView = li.inflate(R.layout.row_error_message, null);
		final Dialog dialog = new Dialog(con, R.style.FullHeightDialog);
		dialog.setContentView(promptsView);
		dialog.show();
		
		TextView lblError_Heading = (TextView) promptsView.findViewById(R.id.tvErrorMessageHeading);
		TextView lblError_Message = (TextView) promptsView.findViewById(R.id.tvErrorMessageText);
		lblError_Heading.setText(str_Heading);
		lblError_Message.setText(str_Message);
		
		if (isBack_Save_Delete) {
			Button btnOk = (Button) promptsView.findViewById(R.id.btnErrorMessageOk);
			btnOk.setText("Yes");
			Button btnCancel = (Button) promptsView.findViewById(R.id.btnErrorMessageCancel);
			btnCancel.setVisibility(View.VISIBLE);
			btnCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.cancel();
				}
			});
		} else {
			Button btnCancel = (Button) promptsView.findViewById(R.id.btnErrorMessageCancel);
			btnCancel.setVisibility(View.GONE);
			dialog.cancel();
		}
		
		Button btnOk = (Button) promptsView.findViewById(R.id.btnErrorMessageOk);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isBack_Save_Delete) {
					// Connectivity is checked again at confirmation time, since it may have
					// changed while the dialog was open.
					if (NetworkUtils.getConnectivityStatus(con) == 0)
						AlertDialogManager.showInternetEnableAlertToUser(con);
					else {
						GetClientRecords backAsync = new GetClientRecords();
						backAsync.execute();
					}
				} else {
					Button btnCancel = (Button) promptsView
							.findViewById(R.id.btnErrorMessageCancel);
					btnCancel.setVisibility(View.GONE);
				}
				// Runs for either flag value, so the dialog always closes after OK.
				dialog.cancel();
			}
		});
	}
	
	/**
	 * A background sync. The pre-execute step blocks the UI with a progress dialog, the background
	 * step rewrites the client table, and the post-execute step refreshes the list.
	 */
	public class GetClientRecords extends AsyncTask<String, String, JSONObject> {
	  	JSONArray jArray;
	  	private ProgressDialog p_dialog;
	  	
	  	@Override
		protected void onPreExecute() {
			super.onPreExecute();
			p_dialog = new ProgressDialog(con);
			p_dialog.setMessage("Please Wait ...");
			p_dialog.setIndeterminate(false);
			// Not cancelable, so the user cannot dismiss it until onPostExecute runs.
			p_dialog.setCancelable(false);
			p_dialog.show();
		  }
	  	
	  	@Override
		protected JSONObject doInBackground(String... params) {		
	  		// Each credential is stored in its own preferences file and defaults to an empty
	  		// string when absent.
	  		String UserName = con.getSharedPreferences(VariableDeclare.USER_NAME, Context.MODE_PRIVATE).getString("USER_NAME", "");
	  		String Password = con.getSharedPreferences(VariableDeclare.USER_PASSWORD, Context.MODE_PRIVATE).getString("USER_PASSWORD", "");
	  		String role = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE).getString("USER_ROLE", "");
	  		jArray = JSONParser.GetClientRecords(role, UserName, Password);
	  		Log.d("TAG", "JSON ARRAY FOR DEVICE ID : " + jArray);
		  
	  		try {
	  			if (jArray != null) {
	  				// The existing client rows are deleted only when the server returned an array.
	  				// If an insert later throws, the catch below leaves the table with just the
	  				// rows inserted so far.
	  				dbHelper.deleteClientMasterDetails();
					// The loop starts at index 1, so the element at index 0 is never inserted. For
					// an array of 5, elements 1 to 4 become rows.
					for (int i = 1; i < jArray.length(); i++) {
						dbHelper.insertClientMaster(
								jArray.getJSONObject(i).getString("Clientleindex").toString().trim(),
								jArray.getJSONObject(i).getString("Full_NM_LA").toString().trim(),
								jArray.getJSONObject(i).getString("Cont_MobileNo").toString().trim(),
								jArray.getJSONObject(i).getString("Cont_Email").toString().trim());
					}
			  	}
	  		} catch (Exception e) {
	  			Log.e("TAG", "Warn :" + e.getLocalizedMessage());
	  			Log.e("TAG", "Warn :" + e.getMessage());
			}
	  		// Always null, and onPostExecute does not use the value.
	  		return null;
	  	}
    
		@Override
    	protected void onPostExecute(JSONObject json) {
			super.onPostExecute(json);
			p_dialog.dismiss();
			// Only counts and logs the full client table, then closes that cursor.
			Cursor cGetClientDetails = dbHelper.getClientDetails();
		    Log.d("ADADADTAG", "cGetClientDetails Count ::: = " + cGetClientDetails.getCount());
		    cGetClientDetails.close();
		    // Repeats the search currently in the box, so the refreshed list matches what the user
		    // had typed before syncing.
		    cGetClientDetails = dbHelper.getAllClientList(etSearchContact.getText().toString());
		    getData(cGetClientDetails);
		}
	}
}
