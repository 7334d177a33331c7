/*
 * Lists policies from SelectedSearchModel rows, showing name, number, due and start dates,
 * registration number, a policy-type heading and a view-details link. Whether the heading is
 * visible depends on the agency or BA name chosen at construction and on each row's policy type. A
 * tap on the link or on any of the five detail fields calls callIntent. callIntent opens the
 * policy details screen with the row's id and the selectedList value given to the constructor.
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
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.R;
import vj.balaji.insurance.ViewSelectedPolicyDetailsActivity;
import vj.balaji.insurance.model.SelectedSearchModel;

public class ViewCompanyWiseAdapter extends BaseAdapter {
	private Context mcontext;
	private ArrayList<SelectedSearchModel> productItemList;
	private LayoutInflater inflater = null;
	ViewHolder holder;
	/**
	 * Both are set once in the constructor. selected_All_Agency_BA_name must not be null, because
	 * getView calls equals on it for every row.
	 */
	String selected_All_Agency_BA_name, selectedList;

	public ViewCompanyWiseAdapter(ArrayList<SelectedSearchModel> productItemList,
			Context mcontext, String selected_All_Agency_BA_name,
			String selectedList) {
		super();
		this.productItemList = productItemList;
		this.mcontext = mcontext;
		inflater = (LayoutInflater) this.mcontext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.selected_All_Agency_BA_name = selected_All_Agency_BA_name;
		this.selectedList = selectedList;

	}

	class ViewHolder {
		TextView tvPolicyName, tvDueDate, tvPolicyNo, tvStartDate, tvRegNo,
				tvViewDetails, tvHeadingName;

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
			// Uses row__view_renewal_list, a different layout from row_view_renewal_list; this one
			// must contain tvViewDetails and tvHeadingName.
			rowView = inflater.inflate(R.layout.row__view_renewal_list, null);
			Log.d("TAG", "POSITION : " + position);
			holder = new ViewHolder();
			holder.tvPolicyName = (TextView) rowView
					.findViewById(R.id.tvPolicyName);
			holder.tvPolicyNo = (TextView) rowView
					.findViewById(R.id.tvPolicyNo);
			holder.tvDueDate = (TextView) rowView.findViewById(R.id.tvDueDate);
			holder.tvStartDate = (TextView) rowView
					.findViewById(R.id.tvStartDate);
			holder.tvRegNo = (TextView) rowView.findViewById(R.id.tvRegNo);

			holder.tvViewDetails = (TextView) rowView
					.findViewById(R.id.tvViewDetails);
			holder.tvHeadingName = (TextView) rowView
					.findViewById(R.id.tvHeadingName);
			// The holder caches all seven text views so a recycled row needs no further lookups.
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}

		holder.tvPolicyName.setText(productItemList.get(position)
				.getPolicyName());
		holder.tvPolicyNo.setText(productItemList.get(position).getPolicyNo());
		holder.tvDueDate.setText(productItemList.get(position)
				.getPolicyDueDate());
		holder.tvStartDate.setText(productItemList.get(position)
				.getPolicyStartDate());
		holder.tvRegNo.setText(productItemList.get(position).getPolicyRegNo());

		// The text is set before the visibility check, so even a hidden heading holds the current
		// row's type.
		holder.tvHeadingName.setText(productItemList.get(position)
				.getPolicyType());

		// The policy type heading is hidden when all names are listed
		if (selected_All_Agency_BA_name.equals("All")) {
			holder.tvHeadingName.setVisibility(View.GONE);
		} else {
			// Each branch sets the visibility explicitly because a recycled row may arrive with
			// the heading hidden or shown from its previous position. For example, with a specific
			// name chosen, a type of "" hides the heading and a non-empty type shows it.
			if (productItemList.get(position).getPolicyType().equals("")
					|| productItemList.get(position).getPolicyType()
							.equals(null)) {
				holder.tvHeadingName.setVisibility(View.GONE);
			} else {
				holder.tvHeadingName.setVisibility(View.VISIBLE);
			}
		}

		// tvHeadingName gets no listener, so only the link and the five detail fields open the
		// details screen. The listeners are replaced on each bind so they use this row's position.
		holder.tvViewDetails.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				callIntent(position);
			}
		});

		holder.tvPolicyName.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				callIntent(position);
			}
		});

		holder.tvPolicyNo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				callIntent(position);
			}
		});

		holder.tvDueDate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				callIntent(position);
			}
		});

		holder.tvStartDate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				callIntent(position);
			}
		});

		holder.tvRegNo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				callIntent(position);
			}
		});

		return rowView;
	}

	/**
	 * Unlike SelectedSearchAdapter, selectedList here carries the constructor's string rather than
	 * the row id, and VariableDeclare.selectedType is not touched.
	 */
	public void callIntent(int position) {

		Intent intent = new Intent(mcontext,
				ViewSelectedPolicyDetailsActivity.class);
		// FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when mcontext is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("selectedList", selectedList);
		intent.putExtra("SelectedId", productItemList.get(position).getId());
		mcontext.startActivity(intent);

	}

}
