/*
 * Provides rows from SpinnerItems, each showing only the item name in the spinner row layout. Only
 * getView is overridden for drawing, so BaseAdapter's default getDropDownView reuses it for the
 * drop-down rows as well. A ViewHolder cached in each row's tag avoids repeated view lookups on
 * recycled rows.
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
import vj.balaji.insurance.model.SpinnerItems;

public class SpinnerAdapter extends BaseAdapter{
	private Context mcontext;
	private ArrayList<SpinnerItems> productItemList;
	private LayoutInflater inflater = null;
	/**
	 * Overwritten on each getView call, so it refers only to the row currently being bound.
	 */
	ViewHolder holder;
	public SpinnerAdapter(ArrayList<SpinnerItems> productItemList, Context mcontext) {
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View rowView = convertView;
		if (rowView == null) {
			// Uses its own spinner row layout rather than the single-name layout of the other
			// adapters, but that layout must still contain a tvRowName text view.
			rowView = inflater.inflate(R.layout.row_spinner_view, null);
			Log.d("TAG", "POSITION : " +position);
			holder = new ViewHolder();
			holder.tvRowName = (TextView) rowView
					.findViewById(R.id.tvRowName);
			
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}
		
		
		// Set on every bind, so a recycled row always shows the name for the requested position.
		holder.tvRowName.setText(productItemList.get(position).getName());
	
		return rowView;
	}

}
