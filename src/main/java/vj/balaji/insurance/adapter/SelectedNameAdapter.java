/*
 * Backs a list widget with SelectedNameItems, one row each showing just the name. Views come from
 * the single-name row layout. A ViewHolder saved in the row's tag on first inflation lets recycled
 * rows skip view lookups, and each bind overwrites the name so a reused row never shows stale
 * text.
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

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.R;
import vj.balaji.insurance.model.SelectedNameItems;

public class SelectedNameAdapter extends BaseAdapter{
	 
	private Context mcontext;
	private ArrayList<SelectedNameItems> productItemList;
	private LayoutInflater inflater = null;
	ViewHolder holder;
	DatabaseHandler dbh;
	
	/**
	 * The list is kept by reference, so a caller's later edits to it appear once the widget is
	 * told the data changed.
	 */
	public SelectedNameAdapter(ArrayList<SelectedNameItems> productItemList, Context mcontext) {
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
			// A new row is inflated only when the widget offers no view to recycle.
			rowView = inflater.inflate(R.layout.row_get_only_name, null);
			Log.d("TAG", "POSITION : " +position);
			holder = new ViewHolder();
			holder.tvRowName = (TextView) rowView
					.findViewById(R.id.tvRowName);
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}
		
		
		// Runs for both new and recycled rows, so the text always matches the requested position.
		holder.tvRowName.setText(productItemList.get(position).getName());
	
		return rowView;
	}

}
