/*
 * Lists per-company summary rows, each showing a company-wise label, its sum assured and its
 * premium, and turns a tap anywhere on the row into a drill-down. The constructor takes the
 * report's filters: date range, due-date or group mode, agency or BA name, and the wise selection.
 * Every row forwards these unchanged. callIntent adds the tapped row's company name, OD premium,
 * premium and NOP, then opens the company report screen. All five click targets in a row route to
 * callIntent with the same position.
 */
package vj.balaji.insurance.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.R;
import vj.balaji.insurance.ViewSelectedCompanyReportActivity;
import vj.balaji.insurance.model.ViewCompanyNameSAPremiumModel;

public class ViewCompanyNameSAPremiumAdapter extends BaseAdapter{
	private Context mcontext;
	private ArrayList<ViewCompanyNameSAPremiumModel> productItemList;
	private LayoutInflater inflater = null;
	ViewHolder holder;
	DatabaseHandler dbh;

	/**
	 * Report filters supplied by the creator, which callIntent copies into each drill-down intent.
	 * The three total fields are stored as well, while callIntent sends per-row values under those
	 * same keys.
	 */
	String selectedFromDate, selectedToDate, selected_DUE_DATE_OR_GROUP_WISE,
	selected_All_Agency_BA_name, SelectedWise, totalODPremium,
	totalPremium, totalNOP;

	public ViewCompanyNameSAPremiumAdapter(
			ArrayList<ViewCompanyNameSAPremiumModel> productItemList, Context mcontext,
			String selectedFromDate, String selectedToDate,
			String selected_DUE_DATE_OR_GROUP_WISE,
			String selected_All_Agency_BA_name, String selectedWise,
			String totalODPremium, String totalPremium, String totalNOP) {
		super();
		this.productItemList = productItemList;
		this.mcontext = mcontext;
		inflater = (LayoutInflater) this.mcontext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.selectedFromDate = selectedFromDate;
		this.selectedToDate = selectedToDate;
		this.selected_DUE_DATE_OR_GROUP_WISE = selected_DUE_DATE_OR_GROUP_WISE;
		this.selected_All_Agency_BA_name = selected_All_Agency_BA_name;
		this.SelectedWise = selectedWise;
		this.totalODPremium = totalODPremium;
		this.totalPremium = totalPremium;
		this.totalNOP = totalNOP;

	}

	class ViewHolder {
		TextView tvCompanyName, tvTotalSA, tvTotalPremium;
		LinearLayout ll1, ll2;

	}

	@Override
	public int getCount() {
		return productItemList.size();
	}

	@Override
	public Object getItem(int position) {
		return productItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View rowView = convertView;
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.row_view_name_premium, null);
			Log.d("TAG", "POSITION : " + position);
			holder = new ViewHolder();
			holder.tvTotalPremium = (TextView) rowView
					.findViewById(R.id.tvTotalPremium);
			// The holder caches three text views and two layouts so recycled rows skip all five
			// lookups.
			holder.tvTotalSA = (TextView) rowView.findViewById(R.id.tvTotalSA);
			holder.tvCompanyName = (TextView) rowView
					.findViewById(R.id.tvCompanyName);

			holder.ll1 = (LinearLayout) rowView.findViewById(R.id.ll1);
			holder.ll2 = (LinearLayout) rowView.findViewById(R.id.ll2);

			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}

		holder.tvCompanyName.setText(productItemList.get(position)
				.getCompanyWisePolicy());
		// The value is concatenated as-is with no formatting; for example, an SA of 500000
		// displays as "SA : 500000".
		holder.tvTotalSA.setText("SA" + " : "
				+ productItemList.get(position).getSA());
		holder.tvTotalPremium.setText("Premium" + " : "
				+ productItemList.get(position).getPremium());

		// Every text view and both layouts get a listener so a tap on any part of the row opens
		// the same report. They are reset on each bind so a recycled row uses its current
		// position.
		holder.tvCompanyName.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				callIntent(position);
			}
		});

		holder.tvTotalSA.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				callIntent(position);
			}
		});

		holder.tvTotalPremium.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				callIntent(position);
			}
		});

		holder.ll1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				callIntent(position);
			}
		});

		holder.ll2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				callIntent(position);
			}
		});

		

		return rowView;
	}

	/**
	 * Builds the drill-down intent from the stored filters plus the tapped row's values.
	 * FLAG_ACTIVITY_NEW_TASK lets it start from a non-Activity context.
	 */
	public void callIntent(int position) {
		Intent intent = new Intent(mcontext,
				ViewSelectedCompanyReportActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("selectedFromDate", selectedFromDate);
		intent.putExtra("selectedToDate", selectedToDate);
		intent.putExtra("selected_DUE_DATE_OR_GROUP_WISE",
				selected_DUE_DATE_OR_GROUP_WISE);
		// The row displays getCompanyWisePolicy, but this extra is filled from getCompanyName, so
		// the receiver gets the company name rather than the shown label.
		intent.putExtra("selectedCompanyName", productItemList.get(position)
				.getCompanyName());
		intent.putExtra("selected_All_Agency_BA_name",
				selected_All_Agency_BA_name);
		intent.putExtra("SelectedWise", SelectedWise);
		// The totalODPremium, totalPremium and totalNOP extras hold the tapped row's own values,
		// not the constructor's fields of the same names.
		intent.putExtra("totalODPremium", productItemList.get(position)
				.getODPremium());
		intent.putExtra("totalPremium", productItemList.get(position)
				.getPremium());
		intent.putExtra("totalNOP", productItemList.get(position).getNOP());

		mcontext.startActivity(intent);

	}

}
