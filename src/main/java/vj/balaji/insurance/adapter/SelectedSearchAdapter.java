/*
 * Lists policy search results, one row per SelectedSearchModel. Each row shows policy name,
 * number, BA name, due, login and start dates and registration number, plus two image buttons. The
 * view icon goes through CallIntent to open the policy details screen with the row's id. The
 * download icon opens the policy copy screen with the row's MustIndex once the connectivity check
 * passes. Row views are cached in a ViewHolder kept in the row tag, and listeners are reattached
 * on every bind so a recycled row always acts on its current position.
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
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.R;
import vj.balaji.insurance.VariableDeclare.AlertDialogManager;
import vj.balaji.insurance.VariableDeclare.NetworkUtils;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.ViewPolicyCopyActivity;
import vj.balaji.insurance.ViewSelectedPolicyDetailsActivity;
import vj.balaji.insurance.model.SelectedSearchModel;

public class SelectedSearchAdapter extends BaseAdapter{
	private Context mcontext;
	private ArrayList<SelectedSearchModel> productItemList;
	private LayoutInflater inflater = null;
	ViewHolder holder;
	DatabaseHandler dbHelper;
	
	public SelectedSearchAdapter(ArrayList<SelectedSearchModel> productItemList, Context mcontext) {
		super();
		this.productItemList = productItemList;
		this.mcontext = mcontext;
		inflater = (LayoutInflater) this.mcontext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// One DatabaseHandler is built per adapter instance from the context passed in.
		dbHelper = new DatabaseHandler(mcontext);
	}

	class ViewHolder {
		TextView tvPolicyName, tvDueDate, tvLoginDate, tvPolicyNo, tvBAName,
		tvStartDate, tvRegNo;
		ImageView ivViewPolicy, ivDownloadPolicy;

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
			rowView = inflater.inflate(R.layout.row_view_renewal_list, null);
			Log.d("TAG", "POSITION : " +position);
			holder = new ViewHolder();
			holder.tvPolicyName = (TextView) rowView
					.findViewById(R.id.tvPolicyName);
			holder.tvPolicyNo = (TextView) rowView
					.findViewById(R.id.tvPolicyNo);
			holder.tvBAName = (TextView) rowView
					.findViewById(R.id.tvBAName);
			holder.tvDueDate = (TextView) rowView
					.findViewById(R.id.tvDueDate);
			holder.tvLoginDate = (TextView) rowView
					.findViewById(R.id.tvLoginDate);
			holder.tvStartDate = (TextView) rowView
					.findViewById(R.id.tvStartDate);
			holder.tvRegNo = (TextView) rowView
					.findViewById(R.id.tvRegNo);
			holder.ivDownloadPolicy = (ImageView) rowView.findViewById(R.id.ivDownloadPolicy);
			holder.ivViewPolicy = (ImageView) rowView.findViewById(R.id.ivViewPolicy);
			
			// Storing the holder lets the else branch recover all nine cached views from a
			// recycled row.
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}
		
		
		// All seven text fields are rewritten on each bind so nothing from a recycled row's
		// previous item remains.
		holder.tvPolicyName.setText(productItemList.get(position).getPolicyName());
		holder.tvPolicyNo.setText(productItemList.get(position).getPolicyNo());
		holder.tvBAName.setText(productItemList.get(position).getBaName());
		holder.tvDueDate.setText(productItemList.get(position).getPolicyDueDate());
		holder.tvLoginDate.setText(productItemList.get(position).getLoginDate());
		holder.tvStartDate.setText(productItemList.get(position).getPolicyStartDate());
		holder.tvRegNo.setText(productItemList.get(position).getPolicyRegNo());
		
		// Each listener captures the final position of this call; replacing the listeners on every
		// bind stops a recycled row from opening the record it showed before.
		holder.ivViewPolicy.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CallIntent(position);
			}
		});
		
		holder.ivDownloadPolicy.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Viewing the policy copy needs a network connection
				if (NetworkUtils.getConnectivityStatus(mcontext) == 0) {
					// A connectivity status of 0 only shows the enable-internet alert, and no
					// screen is started.
					AlertDialogManager.showInternetEnableAlertToUser(mcontext);
				} else {
					Intent intent = new Intent(mcontext,
							ViewPolicyCopyActivity.class);
					// FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mcontext is not an
					// Activity, such as an application context.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("MustIndex", productItemList.get(position)
							.getMustIndex());
					mcontext.startActivity(intent);

				}
			}
		});
		
		
		return rowView;
	}
	
	/**
	 * Opens the details screen for the row at position. SelectedId and selectedList both carry
	 * that same row id.
	 */
	public void CallIntent(int position) {
		
		Intent intent = new Intent(mcontext,
				ViewSelectedPolicyDetailsActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("SelectedId", productItemList.get(position)
				.getId());
		intent.putExtra("selectedList", productItemList.get(position)
				.getId());
		// Set before startActivity, so the shared static value already reads SearchPolicy when the
		// details screen starts; it keeps that value until other code changes it.
		VariableDeclare.selectedType = "SearchPolicy";
		mcontext.startActivity(intent);
		
	}
}
