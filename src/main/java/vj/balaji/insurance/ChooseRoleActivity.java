/*
 * Lets a user pick one of seven roles, enter a user name and password, and log in against the
 * server. Tapping the login button checks the fields and connectivity, then runs CheckLogin in the
 * background, which sends the role and credentials through JSONParser and copies a key, a display
 * name and an ID from the reply into activity fields. Back on the UI thread the task either saves
 * the login flag, credentials, role, name and ID into separate SharedPreferences files and opens
 * FirstScreenAcitivity, or shows an error dialog. The click handler and the task share the fields
 * UserName, Password, selectedRole, key, BAName and IDX, so these must be set before checkLogin
 * starts the task.
 */
package vj.balaji.insurance;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.JsonParser.JSONParser;
import vj.balaji.insurance.VariableDeclare.AlertDialogManager;
import vj.balaji.insurance.VariableDeclare.NetworkUtils;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;

public class ChooseRoleActivity extends AppCompatActivity {
	RadioButton rbAdmin,rbBA,rbClient,rbBranch,rbRE,rbRM,rbSE;
	/**
	 * Role value sent to the server and saved after a successful login; it starts as "Client" and
	 * each radio listener overwrites it.
	 */
	String selectedRole="Client";
	Context con;
	EditText etLoginUserName,etLoginPassword;
	/**
	 * key, BAName and IDX are written by doInBackground and read by onPostExecute. Nothing resets
	 * them before a new attempt, so they keep values left by earlier attempts.
	 */
	String UserName,Password,key="",BAName="",IDX="";
	/* shared preferences */
	SharedPreferences preference;
	SharedPreferences.Editor editor;
	
	Cursor cInsertIntoDB;
	DatabaseHandler dbHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_role);
		// Must run before the listeners are attached, because it binds the radio buttons and text
		// fields those listeners use.
		declareVar();
		
		// Each role listener unchecks the other six buttons so only the tapped one stays checked.
		// Unchecking fires their listeners with isChecked false, and they skip their body, so the
		// calls do not loop. For example, tapping RE while Client is checked clears Client and
		// sets selectedRole to "RE".
		rbAdmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

		    @Override
		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        if(isChecked){
		            rbAdmin.setChecked(true);
		            rbBA.setChecked(false);
		            rbBranch.setChecked(false);
		            rbClient.setChecked(false);
		            rbRE.setChecked(false);
		            rbRM.setChecked(false);
		            rbSE.setChecked(false);
			        
		            selectedRole="Admin";
		        }
		    }
		});
		rbBA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

		    @Override
		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        if(isChecked){
		            rbAdmin.setChecked(false);
		            rbBA.setChecked(true);
		            rbBranch.setChecked(false);
		            rbClient.setChecked(false);
		            rbRE.setChecked(false);
		            rbRM.setChecked(false);
		            rbSE.setChecked(false);
			        // The BA button maps to "SubBroker", the value doInBackground matches to read
			        // BAName and SubBrokerID.
			        selectedRole="SubBroker";
		        }
		    }
		});
		rbBranch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

		    @Override
		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        if(isChecked){
		            rbAdmin.setChecked(false);
		            rbBA.setChecked(false);
		            rbBranch.setChecked(true);
		            rbClient.setChecked(false);
		            rbRE.setChecked(false);
		            rbRM.setChecked(false);
		            rbSE.setChecked(false);
			        selectedRole="Branch";
		        }
		    }
		});
		rbClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

		    @Override
		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        if(isChecked){
		            rbAdmin.setChecked(false);
		            rbBA.setChecked(false);
		            rbBranch.setChecked(false);
		            rbClient.setChecked(true);
		            rbRE.setChecked(false);
		            rbRM.setChecked(false);
		            rbSE.setChecked(false);
			        selectedRole="Client";
		        }
		    }
		});
		rbRE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

		    @Override
		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        if(isChecked){
		            rbAdmin.setChecked(false);
		            rbBA.setChecked(false);
		            rbBranch.setChecked(false);
		            rbClient.setChecked(false);
		            rbRE.setChecked(true);
		            rbRM.setChecked(false);
		            rbSE.setChecked(false);
			        selectedRole="RE";
		        }
		    }
		});
		rbRM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

		    @Override
		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        if(isChecked){
		            rbAdmin.setChecked(false);
		            rbBA.setChecked(false);
		            rbBranch.setChecked(false);
		            rbClient.setChecked(false);
		            rbRE.setChecked(false);
		            rbRM.setChecked(true);
		            rbSE.setChecked(false);
			        selectedRole="RM";
		        }
		    }
		});
		rbSE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

		    @Override
		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        if(isChecked){
		            rbAdmin.setChecked(false);
		            rbBA.setChecked(false);
		            rbBranch.setChecked(false);
		            rbClient.setChecked(false);
		            rbRE.setChecked(false);
		            rbRM.setChecked(false);
		            rbSE.setChecked(true);
		            selectedRole="SE";
		        }
		    }
		});
		
		((Button) findViewById(R.id.btnLogin)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The inputs are copied into fields because the background task reads these fields
				// rather than the views.
				UserName=etLoginUserName.getText().toString();
				Password=etLoginPassword.getText().toString();
				if (!TextUtils.isEmpty(etLoginUserName.getText().toString()) && !TextUtils.isEmpty(etLoginPassword.getText().toString()) && selectedRole != "") {
					// A status of 0 is treated as no connection: an alert is shown and no login
					// task starts.
					int status = NetworkUtils.getConnectivityStatus(con);
					if (status == 0) {
						AlertDialogManager.showInternetEnableAlertToUser(con);
					} else {
						checkLogin();
					}
				} else {
					// The two checks are independent, so when both fields are empty both get an
					// error.
					if (TextUtils.isEmpty(etLoginPassword.getText().toString())) {
						etLoginPassword.setError("Enter Password");
					}
					if (TextUtils.isEmpty(etLoginUserName.getText().toString())) {
						etLoginUserName.setError("Enter User Name");
					}
				}
				
			}
		});
	}
	
	public void declareVar() {
		setContentView(R.layout.activity_choose_role);
		rbAdmin=(RadioButton)findViewById(R.id.rbAdmin);
		rbClient=(RadioButton)findViewById(R.id.rbClient);
		rbRE=(RadioButton)findViewById(R.id.rbRE);
		rbRM=(RadioButton)findViewById(R.id.rbRM);
		rbSE=(RadioButton)findViewById(R.id.rbSE);
		rbBA=(RadioButton)findViewById(R.id.rbBA);
		rbBranch=(RadioButton)findViewById(R.id.rbBranch);
		
	    etLoginPassword 		= (EditText) 		findViewById(R.id.etLoginPassword);
	    etLoginUserName 		= (EditText) 		findViewById(R.id.etLoginUserName);

	    // The task uses con for its progress dialog and for the SharedPreferences calls.
	    con							= this;
	}
	public void checkLogin() {
		new CheckLogin().execute();
	}
	/**
	 * Runs the login request off the UI thread and leaves its results in the activity fields
	 * rather than in its return value.
	 */
	public class CheckLogin extends AsyncTask<String, String, JSONObject> {

		private ProgressDialog p_dialog;
		JSONArray jArray;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Because the dialog cannot be cancelled, it stays on screen until onPostExecute
			// dismisses it.
			p_dialog = new ProgressDialog(con);
			p_dialog.setMessage("Please Wait ...");
			p_dialog.setIndeterminate(false);
			p_dialog.setCancelable(false);
			p_dialog.show();
		}

		@Override
		protected JSONObject doInBackground(String... args) {
			// the server knows the SE role as "SM"
			if(selectedRole.equals("SE"))
			{
			// The server knows the SE role as "SM". selectedRole itself stays "SE", so the reply
			// parsing below and the stored role still use "SE".
			jArray=JSONParser.checkLogin("SM", UserName, Password);
			}
			else
			{
				jArray=JSONParser.checkLogin(selectedRole, UserName, Password);
			}
			Log.d("TAG","JSON ARRAY FOR DEVICE ID : "+jArray);
			try {
				// The reply is read as an array whose object 0 holds Key, where "1" means success,
				// and whose object 1 holds role-specific fields. For RM, BAName comes from RMName
				// and IDX from RMID.
				if (jArray != null) {
					key=jArray.getJSONObject(0).getString("Key").toString();
					if(key.equals("1"))
					{
						if(selectedRole.equals("SubBroker"))
						{
							BAName=jArray.getJSONObject(1).getString("BAName").toString();
							IDX=jArray.getJSONObject(1).getString("SubBrokerID").toString();
						}
						else if(selectedRole.equals("Branch")){
							BAName=jArray.getJSONObject(1).getString("BranchName").toString();
							IDX=jArray.getJSONObject(1).getString("BranchID").toString();
						}
						else if(selectedRole.equals("RM")){
							BAName=jArray.getJSONObject(1).getString("RMName").toString();
							IDX=jArray.getJSONObject(1).getString("RMID").toString();
						}
						
						else if(selectedRole.equals("RE")){
							BAName=jArray.getJSONObject(1).getString("REName").toString();
							IDX=jArray.getJSONObject(1).getString("REID").toString();
						}
						else if(selectedRole.equals("SE")){
							BAName=jArray.getJSONObject(1).getString("SEName").toString();
							IDX=jArray.getJSONObject(1).getString("SEID").toString();
						}
						else if(selectedRole.equals("Client"))
						{
							IDX=jArray.getJSONObject(1).getString("GroupIndex").toString();
						}
						else {
							BAName="";
						}
					}
				}
			} catch (Exception e) {
				Log.e("TAG","Warn :"+e.getLocalizedMessage());
				Log.e("TAG", "Warn :"+e.getMessage());
			}
			// The result is always null; onPostExecute relies on key and jArray instead.
			return null;
		}

		@Override
		protected void onPostExecute(JSONObject result) {
			super.onPostExecute(result);
			p_dialog.dismiss();
			// The outcome is decided by key first. A null jArray means no reply arrived and shows
			// a connection error. Any other reply without "1" is treated as wrong credentials.
			if (key.equals("1")) {
				// Each value is written to its own preferences file named by its constant, under
				// that same constant as the key, and committed before the next one.
				preference 				= 	con.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, Context.MODE_PRIVATE);
				editor 					= 	preference.edit();
				editor.putBoolean(VariableDeclare.DATA_IS_LOGIN, true);
				editor.commit();
				preference 				= 	con.getSharedPreferences(VariableDeclare.USER_NAME, Context.MODE_PRIVATE);
				editor 					= 	preference.edit();
				editor.putString(VariableDeclare.USER_NAME, etLoginUserName.getText().toString());
				editor.commit();
				preference 				= 	con.getSharedPreferences(VariableDeclare.USER_PASSWORD, Context.MODE_PRIVATE);
				editor 					= 	preference.edit();
				editor.putString(VariableDeclare.USER_PASSWORD, etLoginPassword.getText().toString());
				editor.commit();
				preference 				= 	con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);
				editor 					= 	preference.edit();
				editor.putString(VariableDeclare.USER_ROLE, selectedRole);
				editor.commit();
				preference 				= 	con.getSharedPreferences(VariableDeclare.BA_NAME, Context.MODE_PRIVATE);
				editor 					= 	preference.edit();
				editor.putString(VariableDeclare.BA_NAME, BAName);
				editor.commit();
				preference 				= 	con.getSharedPreferences(VariableDeclare.MAIN_IDX, Context.MODE_PRIVATE);
				editor 					= 	preference.edit();
				editor.putString(VariableDeclare.MAIN_IDX, IDX);
				editor.commit();
				
				// These values are read back only for the debug log below. selectedRole is
				// reassigned from the stored role here.
				preference = con.getSharedPreferences(VariableDeclare.USER_NAME, MODE_PRIVATE);
				String personName = preference.getString("USER_NAME", "");
				preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, MODE_PRIVATE);
				selectedRole = preference.getString("USER_ROLE", "");
				preference = con.getSharedPreferences(VariableDeclare.BA_NAME, MODE_PRIVATE);
				Log.d("ADTAG234","Name : "+personName+
						"\nRole : " + selectedRole +
						"\nBA NAME : " + preference.getString("BA_NAME", "") 
						);
				Intent i = new Intent(con, FirstScreenAcitivity.class);
				startActivity(i);
				// finish closes this login screen after FirstScreenAcitivity starts, and the
				// transition animation is applied afterwards.
				finish();
				overridePendingTransition(R.anim.right_out, R.anim.right_in);
			} else if (jArray == null) {
				showErrorMessage("Connection Error", "Unable to reach the server. Please try again.");
			} else {
				showErrorMessage("Incorrect userName or Password", "Incorrect userName or Password");
			}
		}

	}

	/**
	 * Shows a custom dialog built from row_error_message with the given heading and text. Its OK
	 * button cancels the dialog.
	 */
	public void showErrorMessage(String Heading, String Message) {
		LayoutInflater inflater = LayoutInflater.from(ChooseRoleActivity.this);
		View dialogView = inflater.inflate(R.layout.row_error_message, null);

		// The dialog is declared final so the OK button's listener can cancel it.
		final Dialog errorDialog = new Dialog(ChooseRoleActivity.this, R.style.FullHeightDialog);
		errorDialog.setContentView(dialogView);
		errorDialog.show();

		TextView tvErrorMessageHeading = (TextView) dialogView.findViewById(R.id.tvErrorMessageHeading);
		TextView tvErrorMessageText = (TextView) dialogView.findViewById(R.id.tvErrorMessageText);

		tvErrorMessageHeading.setText(Heading);
		tvErrorMessageText.setText(Message);

		Button btnErrorMessageOk = (Button) dialogView.findViewById(R.id.btnErrorMessageOk);
		btnErrorMessageOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				errorDialog.cancel();
			}
		});
	}
}
