/*
 * Builds a portfolio report list from policies in the local database, based on a JSON array of
 * selections saved in the "product" shared preferences. onCreate first calls getReference to bind
 * the list view, read the intent extras and open the preferences, then calls setData. setData
 * parses the saved array, runs one database query per entry and passes each cursor to getItems,
 * which turns every row into a report item in one shared list. getItems carries selectedname and
 * policyCOunt across all cursors, so consecutive rows for the same client or group head are
 * numbered and only the first of them gets a heading. sharePortFolio later walks the same list to
 * build plain text for a share chooser, and the static VariableDeclare.SELECTED_INSURANCE decides
 * whether rows are read and labelled as GI or life policies.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.adapter.PortfolioDetailsAdapter;
import vj.balaji.insurance.adapter.PortfolioReportAdapter;
import vj.balaji.insurance.model.PortFolioDetailsItems;
import vj.balaji.insurance.model.PortFolioReportItems;

public class ViewPortfolioReport extends AppCompatActivity {

	ListView lvViewPortFolioReport;
	Context con;
	PortfolioReportAdapter portfolioReportAdapter;
	PortfolioDetailsAdapter portfolioDetailsAdapter;
	/**
	 * Rows shown by the list. getItems fills it and sharePortFolio reads it again, so its order
	 * decides both the display and the shared text.
	 */
	ArrayList<PortFolioReportItems> portFolioReportItems = new ArrayList<>();
	ArrayList<PortFolioDetailsItems> portFolioDetailsItems = new ArrayList<>();
	DatabaseHandler dbHelper;
	/**
	 * selectedClientOrGroup chooses the grouping in getItems and sharePortFolio. With any value
	 * other than "Group" or "Client", rows get no heading and no count.
	 */
	String selectedPortfolioReport, selectedProducts, selectedClientOrGroup;
	SharedPreferences productSharedPref;
	SharedPreferences.Editor productSharedPrefEditor;
	String productIdJsonArray;
	JSONObject jsonObject;
	JSONArray jsonArrayProducts;
	/**
	 * Running count of consecutive rows that share the name held in selectedname. It is not reset
	 * between the entries that setData walks.
	 */
	int policyCOunt = 0;
	/**
	 * Name of the client or group head that started the current block. It starts empty, so the
	 * first row opens a block unless its own name is empty.
	 */
	String selectedname = "";
	/**
	 * Written only by sharePortFolio, where it holds the heading of the row being formatted.
	 */
	String selectednameForShare = "";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_portfolio_report);

		// getReference must run before setData, because setData uses the preferences, database
		// handler and list view that getReference assigns.
		getReference();

		setData();
	}

	public void getReference() {

		setContentView(R.layout.activity_view_portfolio_report);
		con = this;

		// Extras from the launching intent. selectedPortfolioReport is only passed on to the
		// adapter, while selectedClientOrGroup also drives grouping and sharing here.
		selectedPortfolioReport = getIntent().getStringExtra("selectedPortfolioReport");
		selectedClientOrGroup = getIntent().getStringExtra("selectedClientOrGroup");
		lvViewPortFolioReport = (ListView) findViewById(R.id.lvViewPortFolioReport);

		dbHelper = new DatabaseHandler(con);
		// The editor and the reader both point at the same "product" preferences file, so whatever
		// clearJsonArray commits is what setData reads next.
		SharedPreferences sharedPref = con.getSharedPreferences("product", MODE_PRIVATE);
		productSharedPrefEditor = sharedPref.edit();
		productSharedPref = con.getSharedPreferences("product", MODE_PRIVATE);


	}
	/**
	 * Replaces the saved selection with an empty array and commits saved=true, count=0 and
	 * productArray "[]" synchronously. setData treats "[]" as nothing to show.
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
	 * Loads the saved selection, queries the database once per entry and attaches a fresh adapter.
	 * Any failure is logged only; rows added before it stay in the list, but no adapter is set
	 * because that happens after the loop.
	 */
	public void setData() {
		try {
			// Returns null when no array was ever saved under this key.
			productIdJsonArray = productSharedPref.getString("productArray", null);
			Log.d("ADTAG", "productIdJsonArray ::::  " + productIdJsonArray);

			// Only a non-empty array string builds the list. For "[]" the method returns without
			// touching the list view.
			if (!productIdJsonArray.equals("") && !productIdJsonArray.equals(null) && !productIdJsonArray.equals("[]")) {
				// Clearing first means a second call rebuilds the rows instead of duplicating
				// them.
				portFolioReportItems.clear();
				jsonArrayProducts = new JSONArray(productIdJsonArray);

				for (int i = 0; i < jsonArrayProducts.length(); i++) {
					jsonObject = jsonArrayProducts.getJSONObject(i);
					// Each stored entry chooses its own query: "Group" entries use
					// `getGroupMembers`, all others `getGroupMembersByClientName`.
					Cursor cursor;
					// Each entry must hold both the productCLientOrGroup and productName keys. A
					// missing key throws a JSONException, which ends the whole build in the catch
					// below.
					if (jsonObject.getString("productCLientOrGroup").equals("Group")) {
						cursor = dbHelper.getGroupMembers(jsonObject.getString("productName"));
					} else {
						cursor = dbHelper.getGroupMembersByClientName(jsonObject.getString("productName"));
					}
					// The finally block closes each cursor even if getItems throws while parsing a
					// row.
					try {
						getItems(null, cursor);
					} finally {
						cursor.close();
					}
				}
				Log.d("ADTAG", "portFolioReportItems : " + portFolioReportItems.size());

				// The adapter is built once, after the rows from every entry are gathered.
				portfolioReportAdapter = new PortfolioReportAdapter(portFolioReportItems, ViewPortfolioReport.this, selectedPortfolioReport, selectedClientOrGroup);
				portfolioReportAdapter.notifyDataSetChanged();
				lvViewPortFolioReport.setAdapter(portfolioReportAdapter);
			}
		} catch (Exception e) {
			Log.d("TAG", "Exception : " + e.toString());
		}
	}

	/**
	 * Steps through the cursor from the first row to the last, appending one new item per row; the
	 * items parameter is not read. An empty cursor adds nothing, since isAfterLast is already true
	 * after moveToFirst.
	 */
	public void getItems(PortFolioReportItems items, Cursor cursor) {

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			PortFolioReportItems item = new PortFolioReportItems();

			Log.d("ADTAG", "AtulSata.SELECTED_INSURANCE ::::::::::::::: " + VariableDeclare.SELECTED_INSURANCE);

			// GI reads POLICY_MASTER columns and every other value reads LIFE_POLICY_MASTER
			// columns, so each cursor must come from the table that matches.
			if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {
				item.setAgencyName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_AGENCY_NAME)));
				item.setMustIndex(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_GI_MUST_INDEX)));
				item.setCompany(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_COMPANY_NAME)));
				// Stored dates are passed with source pattern yyyy-MM-dd and display pattern
				// dd-MMM-yyyy.
				item.setEndDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_END_DATE))));
				item.setMobileNo(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_MOBILE_NO)));
				item.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));
				item.setPolicyNo(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_NO)));
				// Premium is the base premium plus the OD premium, each rounded before adding:
				// 1200.4 and 300.6 give 1200 + 301 = 1501. A non-numeric value throws and ends
				// setData's build.
				item.setPremium("" + (Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_PREMIUM_AMT))))
						+ Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_OD_PREMIUM))))));
				item.setProduct(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_GI_MASTER_NAME)));
				item.setRegNo(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_REG_NO)));
				item.setNcb(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_NCB_PER)));
				item.setDiscount(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_DISCOUNT)));
				item.setPolicyType(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_GIS_SUB_TYPE)));
				item.setBaName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_BA_NAME)));
				item.setSa("" + Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_SUMASSYRED)))));
				item.setStartDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_POLICY_START_DATE))));

				// If the group head name equals selectedname, the row continues the block with an
				// empty heading and the next count. Otherwise the count restarts at 1 and the row
				// carries the heading. For heads A, A, B the counts are 1, 2, 1, with headings on
				// the first and third rows.
				if (selectedClientOrGroup.equals("Group")) {   //Group

					// Only consecutive rows merge, so the row order returned by the query decides
					// the blocks.
					if (selectedname.equals(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_GROUP_HEAD_NAME)))) {
						item.setPolicyName("");
						policyCOunt++;
						item.setPolicyCount("" + policyCOunt);

					} else {
						policyCOunt = 1;
						item.setPolicyCount("" + policyCOunt);
						selectedname = cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_GROUP_HEAD_NAME));
						Log.d("ADTAG", selectedname);
						item.setPolicyName("Group Head Name : " + selectedname);

					}

				} else if (selectedClientOrGroup.equals("Client")) {
					// Client mode applies the same block logic, keyed on the insured full name.
					if (selectedname.equals(cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)))) {
						item.setPolicyName("");
						policyCOunt++;
						item.setPolicyCount("" + policyCOunt);

					} else {
						policyCOunt = 1;
						item.setPolicyCount("" + policyCOunt);
						selectedname = cursor.getString(cursor.getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA));
						item.setPolicyName("Client Name : " + selectedname);
					}


				} // else End

				portFolioReportItems.add(item);

			} else {

				// Life rows reuse the GI item fields: regNo holds PPT, ncb the payment mode,
				// discount the term and baName the annual premium. sharePortFolio labels them to
				// match.
				Log.d("ADTAG", "NAME :::***::: " + cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_CLIENT_NAME)));

				item.setAgencyName("");
				item.setCompany(cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_COMPANY_NAME)));
				item.setEndDate(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PREMIUM_DUE_DATE))));
				item.setMobileNo(cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_MOBILE_NO)));
				item.setName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_CLIENT_NAME)));
				item.setPolicyNo(cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_POLICY_NO)));
				// Only the quoted premium is used, rounded, so 999.5 becomes 1000.
				item.setPremium("" + Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_QUOTED_PREMIUM)))));
				item.setProduct(cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PRODUCT_NAME)));
				item.setRegNo(cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PPT)));
				item.setNcb(cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PAYMENT_MODE)));
				item.setDiscount(cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_TERM)));
				item.setPolicyType("");
				item.setBaName(cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_ANNUAL_PREMIUM)));
				item.setSa("" + Math.round(Double.parseDouble(cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_SUM_ASSURED)))));
				item.setStartDate(cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_PRODUCT_NAME)));

				// Group mode for life policies keys the blocks on the group name column.
				if (selectedClientOrGroup.equals("Group")) {   //Group

					if (selectedname.equals(cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_GROUP_NAME)))) {
						item.setPolicyName("");
						policyCOunt++;
						item.setPolicyCount("" + policyCOunt);

					} else {
						policyCOunt = 1;
						item.setPolicyCount("" + policyCOunt);
						selectedname = cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_GROUP_NAME));
						Log.d("ADTAG", selectedname);
						item.setPolicyName("Group Head Name : " + selectedname);

					}

				} else if (selectedClientOrGroup.equals("Client")) {

					if (selectedname.equals(cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_CLIENT_NAME)))) {

						item.setPolicyName("");
						policyCOunt++;
						item.setPolicyCount("" + policyCOunt);

					} else {
						policyCOunt = 1;
						item.setPolicyCount("" + policyCOunt);
						selectedname = cursor.getString(cursor.getColumnIndex(DatabaseHandler.LIFE_POLICY_MASTER_CLIENT_NAME));
						item.setPolicyName("Client Name : " + selectedname);

					}
				}

				portFolioReportItems.add(item);
			}
			// Advancing last ensures that every row, whichever branch handled it, moves the loop
			// forward.
			cursor.moveToNext();
		}
	}

	@Override
	public void onBackPressed() {
		// The activity is finished and the slide-out animation is set after the default back
		// handling.
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.right_out, R.anim.right_in);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Both menu resources inflate into the same menu, so the back and share items appear
		// together.
		getMenuInflater().inflate(R.menu.back, menu);
		getMenuInflater().inflate(R.menu.share, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	@SuppressLint("NewApi")
	@TargetApi(11)
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

			case R.id.goBack:
				onBackPressed();
				break;

			case R.id.share:
				sharePortFolio();
				break;

			// Home closes with the same animation and returns true without calling the superclass.
			// The goBack and share cases fall through to it.
			case android.R.id.home:
				finish();
				overridePendingTransition(R.anim.right_out, R.anim.right_in);
				return true;

			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Builds one plain-text message from portFolioReportItems in list order and offers it through
	 * a chooser. Only rows already loaded by setData are included, so an empty list shares just
	 * the signature.
	 */
	public void sharePortFolio() {

        String temp = "";

        for (int i = 0; i < portFolioReportItems.size(); i++) {

            // A row with an empty heading continues the previous block and adds only a newline. A
            // row with a heading opens a new block, after a separator line in Group mode or a
            // blank line in Client mode.
            if (selectedClientOrGroup.equals("Group")) {

                if (portFolioReportItems.get(i).getPolicyName().equals("")) {
                    selectednameForShare = "";
                    temp += "\n";
                } else {
                    selectednameForShare = portFolioReportItems.get(i).getPolicyName();
                    temp += "\n==========\n" + selectednameForShare;
                }

                // In Group mode the heading names the group head, so each row also lists its own
                // client name.
                temp += "\nClient Name : " + portFolioReportItems.get(i).getName();

            } else if (selectedClientOrGroup.equals("Client")) {

                if (portFolioReportItems.get(i).getPolicyName().equals("")) {
                    selectednameForShare = "";
                    temp += "\n";
                } else {
                    selectednameForShare = portFolioReportItems.get(i).getPolicyName();
                    temp += "\n\n" + selectednameForShare;
                }
            }

            // The labels match the field reuse in getItems: for life policies ncb is shown as
            // Mode, discount as Term and regNo as PPT.
            if (VariableDeclare.SELECTED_INSURANCE.equals("GI")) {

                temp += "\nPolicy No : " + portFolioReportItems.get(i).getPolicyNo()
                        + "\nCompany : " + portFolioReportItems.get(i).getCompany()
                        + "\nProduct : " + portFolioReportItems.get(i).getProduct()
                        + "\nProduct Type : " + portFolioReportItems.get(i).getPolicyType()
                        + "\nPremium (₹) : " + portFolioReportItems.get(i).getPremium()
                        + "\nSA (₹) : " + portFolioReportItems.get(i).getSa()
                        + "\nStart Date : " + portFolioReportItems.get(i).getStartDate()
                        + "\nEnd Date : " + portFolioReportItems.get(i).getEndDate()
                        + "\nNCB (%) : " + portFolioReportItems.get(i).getNcb()
                        + "\nDiscount (%) : " + portFolioReportItems.get(i).getDiscount()
                        + "\nReg No : " + portFolioReportItems.get(i).getRegNo();
            } else {

                temp += "\nPolicy No : " + portFolioReportItems.get(i).getPolicyNo()
                        + "\nCompany : " + portFolioReportItems.get(i).getCompany()
                        + "\nProduct : " + portFolioReportItems.get(i).getProduct()
                        + "\nPremium (₹) : " + portFolioReportItems.get(i).getPremium()
                        + "\nSA (₹) : " + portFolioReportItems.get(i).getSa()
                        + "\nEnd Date : " + portFolioReportItems.get(i).getEndDate()
                        + "\nMode : " + portFolioReportItems.get(i).getNcb()
                        + "\nTerm : " + portFolioReportItems.get(i).getDiscount()
                        + "\nPPT : " + portFolioReportItems.get(i).getRegNo();
            }
        }

        // The action is set in the constructor and again through setAction; the text/plain type
        // lets any text-sharing app receive the message.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.setAction(Intent.ACTION_SEND);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // The message ends with a signature built from AppsVar.returnValue for the keys NAME and
        // NO.
        i.putExtra(android.content.Intent.EXTRA_TEXT, temp + "\n\nBest Regards\n" + AppsVar.returnValue(ViewPortfolioReport.this, "NAME") + "\n" + AppsVar.returnValue(ViewPortfolioReport.this, "NO"));
        startActivity(Intent.createChooser(i, "Share Client Details"));
    }

}
