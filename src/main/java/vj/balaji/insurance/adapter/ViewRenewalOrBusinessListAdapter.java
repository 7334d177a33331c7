/*
 * Binds a list of policy records to reusable rows, keeping each row's child views in a ViewHolder
 * stored as the row's tag so that recycled rows skip the lookups. Each call to getView fills the
 * text fields from the item at that position. It then switches labels and the start-date block on
 * the shared VariableDeclare.SELECTED_INSURANCE value, and shows renewal-status icons only for the
 * renewal list. Taps on the text fields or the view icon go through callIntent to the details
 * screen. The download and renewal-notice icons check connectivity first and then open a
 * policy-copy screen with values taken from the same item.
 */
package vj.balaji.insurance.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.R;
import vj.balaji.insurance.VariableDeclare.AlertDialogManager;
import vj.balaji.insurance.VariableDeclare.NetworkUtils;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.ViewPolicyCopy;
import vj.balaji.insurance.ViewPolicyCopyActivity;
import vj.balaji.insurance.ViewSelectedPolicyDetailsActivity;
import vj.balaji.insurance.model.SelectedSearchModel;

public class ViewRenewalOrBusinessListAdapter extends BaseAdapter {
	/**
	 * Backing list for every row; getCount, getItem and every click handler index into it by
	 * position.
	 */
	private ArrayList<SelectedSearchModel> productItemList;
	private Context mcontext;
	private LayoutInflater inflater = null;
	/**
	 * Reassigned on each getView call to the holder of the row currently being bound.
	 */
	ViewHolder holder;

	/**
	 * selectedList equal to "RenewalList" turns on the renewal icons and is passed on to the
	 * details screen. An agency name of exactly "All" hides the per-row heading.
	 */
	String selectedList,selected_All_Agency_BA_name;

	public ViewRenewalOrBusinessListAdapter(
			ArrayList<SelectedSearchModel> productItemList, Context mcontext,
			String selected_All_Agency_BA_name, String selectedList) {
		this.productItemList = productItemList;
		this.mcontext = mcontext;
		inflater = (LayoutInflater) this.mcontext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.selected_All_Agency_BA_name = selected_All_Agency_BA_name;
		this.selectedList = selectedList;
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
		// The row position doubles as the item id.
		return position;
	}

	@Override
	public View getView(final int position, View v, ViewGroup parent) {
		// A null v means no recycled row is available, so one is inflated and its views are looked
		// up once. Otherwise the holder saved in the tag is reused.
		if (v == null) {
			v = inflater.inflate(R.layout.row_renewal_or_business_list, null);
			Log.d("TAG", "POSITION : " + position);

			holder = new ViewHolder();
			holder.tvPolicyName = (TextView) v.findViewById(R.id.tvPolicyName);
			holder.tvPolicyNo = (TextView) v.findViewById(R.id.tvPolicyNo);
			holder.tvDueDate = (TextView) v.findViewById(R.id.tvDueDate);
			holder.tvStartDate = (TextView) v.findViewById(R.id.tvStartDate);
			holder.tvRegNo = (TextView) v.findViewById(R.id.tvRegNo);
			holder.tvViewDetails = (TextView) v.findViewById(R.id.tvViewDetails);
			holder.tvHeadingName = (TextView) v.findViewById(R.id.tvHeadingName);
			holder.tvLoginDate = (TextView) v.findViewById(R.id.tvLoginDate);
			holder.ivDownloadPolicy = (ImageView) v
					.findViewById(R.id.ivDownloadPolicy);
			holder.ivViewPolicy = (ImageView) v.findViewById(R.id.ivViewPolicy);
			holder.ivViewPolicyRenewalStatus = (ImageView) v
					.findViewById(R.id.ivViewPolicyRenewalStatus);
			holder.ivRenewalNotice = (ImageView) v.findViewById(R.id.ivRenewalNotice);
			holder.tvHeadingPolicyName = (TextView) v.findViewById(R.id.tvHeadingPolicyName);
			holder.tvHeadingPolicyNo = (TextView) v.findViewById(R.id.tvHeadingPolicyNo);
			holder.tvHeadingDueDate = (TextView) v.findViewById(R.id.tvHeadingDueDate);
			holder.tvHeadingStartDate = (TextView) v.findViewById(R.id.tvHeadingStartDate);
			holder.tvHeadingRegNo = (TextView) v.findViewById(R.id.tvHeadingRegNo);

			holder.llSTDate = (LinearLayout) v.findViewById(R.id.llSTDate);
			holder.tvSTDate = (TextView) v.findViewById(R.id.tvSTDate);

			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		holder.tvPolicyName.setText(productItemList.get(position).getPolicyName());
		holder.tvPolicyNo.setText(productItemList.get(position).getPolicyNo());
		holder.tvDueDate.setText(productItemList.get(position).getPolicyDueDate());
		holder.tvStartDate.setText(productItemList.get(position).getPolicyStartDate());
		holder.tvRegNo.setText(productItemList.get(position).getPolicyRegNo());
		holder.tvHeadingName.setText(productItemList.get(position).getPolicyType());

		// "LI" relabels the columns as Due Date, Product and Premium and shows the ST date row.
		// Any other value fills the login date instead and collapses the ST date row with GONE, so
		// it takes no space.
		if(VariableDeclare.SELECTED_INSURANCE.equals("LI")){
			holder.tvHeadingDueDate.setText("Due Date");
			holder.tvHeadingStartDate.setText("Product");
			holder.tvHeadingRegNo.setText("Premium");

			holder.llSTDate.setVisibility(View.VISIBLE);
			holder.tvSTDate.setText(productItemList.get(position).getStDate());
		}else{
			holder.tvLoginDate.setText(productItemList.get(position).getLoginDate());
			holder.llSTDate.setVisibility(View.GONE);
		}

			// With all agencies selected, the policy-type heading is always hidden. Otherwise it
			// shows only when the item's policy type is non-empty.
			if(selected_All_Agency_BA_name.equals("All")) {
				holder.tvHeadingName.setVisibility(View.GONE);
			} else{
				if(!productItemList.get(position).getPolicyType().equals("") && !productItemList.get(position).getPolicyType().equals(null)){
					holder.tvHeadingName.setVisibility(View.VISIBLE);
				}else{
					holder.tvHeadingName.setVisibility(View.GONE);
				}
			}

		// The status icon appears only on the renewal list: a status of "1" draws the renewed
		// image, and any other value draws pending. Under "GI", the notice icon shows only when
		// the item has a non-empty renewal image name.
		if(selectedList.equals("RenewalList")){
			holder.ivViewPolicyRenewalStatus.setVisibility(View.VISIBLE);
			if(productItemList.get(position).getPolicyRenewalStatus().equals("1")){
				holder.ivViewPolicyRenewalStatus.setImageResource(R.drawable.policy_renewed);
			}else{
				holder.ivViewPolicyRenewalStatus.setImageResource(R.drawable.policy_pending);
			}

			if(VariableDeclare.SELECTED_INSURANCE.equals("GI")){
				if(!productItemList.get(position).getRenewalImageName().equals("") && !productItemList.get(position).getRenewalImageName().equals(null)){
					holder.ivRenewalNotice.setVisibility(View.VISIBLE);
				} else{
					holder.ivRenewalNotice.setVisibility(View.GONE);
				}
			}
		}

		// Listeners are attached again on every bind, so a recycled row's handlers capture the
		// position it now shows rather than the one it was created for.
		holder.tvViewDetails.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callIntent(position);

			}
		});

		holder.tvPolicyName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callIntent(position);

			}
		});
		holder.tvPolicyNo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callIntent(position);

			}
		});
		holder.tvDueDate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callIntent(position);

			}
		});
		holder.tvStartDate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callIntent(position);

			}
		});
		holder.tvRegNo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callIntent(position);

			}
		});

		holder.ivViewPolicy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callIntent(position);

			}
		});

		holder.ivDownloadPolicy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// A connectivity status of 0 is treated as offline. An alert is shown and no
				// screen is started.
				if (NetworkUtils.getConnectivityStatus(mcontext) == 0) {
					AlertDialogManager.showInternetEnableAlertToUser(mcontext);
				} else {
					Intent i = new Intent(mcontext, ViewPolicyCopyActivity.class);
					// NEW_TASK lets startActivity succeed even when mcontext is not an Activity.
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// The download screen receives only this item's MustIndex.
					i.putExtra("MustIndex", productItemList.get(position).getMustIndex());
					mcontext.startActivity(i);
				}
			}
		});

		holder.ivRenewalNotice.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (NetworkUtils.getConnectivityStatus(mcontext) == 0) {
					AlertDialogManager.showInternetEnableAlertToUser(mcontext);
				} else {
					// The notice screen gets the renewal image path and name as extras, under the
					// keys "urlMessage" and "POlicyName".
					Intent i = new Intent(mcontext, ViewPolicyCopy.class);
					i.putExtra("urlMessage", productItemList.get(position).getRenewalImagePath());
					i.putExtra("POlicyName", productItemList.get(position).getRenewalImageName());
					mcontext.startActivity(i);
				}
			}
		});

		return v;
	}

	/**
	 * Opens the details screen for the item at position, passing the list kind and the item's id
	 * so that the screen can load that record.
	 */
	public void callIntent(int position) {

		Intent i = new Intent(mcontext, ViewSelectedPolicyDetailsActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra("selectedList", selectedList);
		// Also stored in a shared static, so code that does not receive the intent can read which
		// list was opened.
		VariableDeclare.selectedType = selectedList;
		i.putExtra("SelectedId", productItemList.get(position).getId());
		mcontext.startActivity(i);
	}

	class ViewHolder {
				TextView tvDueDate, tvViewDetails, tvHeadingName, tvLoginDate, tvPolicyName,tvPolicyNo,tvStartDate,
				tvRegNo,tvHeadingTotalPremium,tvHeadingPolicyName,tvHeadingPolicyNo,tvHeadingDueDate,tvHeadingStartDate,
				tvHeadingRegNo, tvSTDate;
		ImageView ivDownloadPolicy, ivViewPolicy, ivViewPolicyRenewalStatus,ivRenewalNotice;
		LinearLayout llSTDate;

	}
}
