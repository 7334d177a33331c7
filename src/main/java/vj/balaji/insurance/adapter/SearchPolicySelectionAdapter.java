/*
 * Feeds a list widget one row per SearchPolicySelectionModel, showing only each item's name in the
 * shared single-name row layout. The first bind of a row inflates it and keeps a ViewHolder in its
 * tag. Recycled rows read that holder back, and the name is then written fresh for the current
 * position.
 */
package vj.balaji.insurance.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.R;
import vj.balaji.insurance.model.SearchPolicySelectionModel;

public class SearchPolicySelectionAdapter extends BaseAdapter{
	private Context mcontext;
	private ArrayList<SearchPolicySelectionModel> productItemList;
	private LayoutInflater inflater = null;
	/**
	 * Reassigned on every getView call, so it only refers to the row being bound at that moment.
	 */
	ViewHolder holder;
	public SearchPolicySelectionAdapter(ArrayList<SearchPolicySelectionModel> productItemList, Context mcontext) {
		super();
		this.productItemList = productItemList;
		this.mcontext = mcontext;
		inflater = (LayoutInflater) this.mcontext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	class ViewHolder {
		TextView tvRowName;
		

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
		// Positions serve as ids; getItem and getItemId assume position lies between 0 and
		// getCount() minus one, and getItem throws for anything outside that range.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View rowView = convertView;
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.row_get_only_name, null);
			Log.d("TAG", "POSITION : " +position);
			holder = new ViewHolder();
			holder.tvRowName = (TextView) rowView
					.findViewById(R.id.tvRowName);
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}
		
		
		// Set on every bind, new or recycled, so a reused row never keeps the previous item's
		// name.
		holder.tvRowName.setText(productItemList.get(position).getName());
		
		
		
	
		return rowView;
	}

}
