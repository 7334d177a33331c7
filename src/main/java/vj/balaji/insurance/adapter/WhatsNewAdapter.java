/*
 * Shows one row per release entry, with its changes, release date and version id, and reuses rows
 * through a ViewHolder kept in the view tag. Whenever a new row is inflated, it also opens the
 * "product" shared preferences and keeps an editor for them. It then parses the stored
 * "productArray" JSON into allProductArray. Recycled rows skip that preference work and only
 * rebind text from the item at their position.
 */
package vj.balaji.insurance.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import vj.balaji.insurance.R;
import vj.balaji.insurance.model.WhatsNewItems;

public class WhatsNewAdapter extends BaseAdapter {
	private ArrayList<WhatsNewItems> productItemList;
	
	private Context mcontext;
	private LayoutInflater inflater = null;
	ViewHolder holder;

	/**
	 * Filled only when a fresh row is inflated, from the stored "productArray" string.
	 */
	JSONArray allProductArray;
	SharedPreferences productSharedPref;
	SharedPreferences.Editor productSharedPrefEditor;

	int productId;


	public WhatsNewAdapter(
			ArrayList<WhatsNewItems> productItemList, Context mcontext) {
		this.productItemList = productItemList;
		this.mcontext = mcontext;
		inflater = (LayoutInflater) this.mcontext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	public View getView(final int position, View v, ViewGroup parent) {
		if (v == null) {
			v = inflater.inflate(R.layout.row_whats_new, null);
			Log.d("TAG", "POSITION : " + position);

			// The preferences are opened here only on first inflation, not when a row is recycled.
			productSharedPrefEditor = mcontext.getSharedPreferences("product", Context.MODE_APPEND).edit();


			productSharedPref = mcontext.getSharedPreferences("product", Context.MODE_APPEND);

			try {
				// When the key is missing, the default is the string form of an empty JSONArray,
				// so parsing yields an empty array rather than an error.
				allProductArray = new JSONArray(productSharedPref.getString("productArray", new JSONArray().toString()));

				Log.d("TAG", "prev prod array : "+allProductArray);

			} catch (JSONException e) {

				// On malformed stored JSON the error is only logged. allProductArray keeps its
				// earlier value, or stays null if it was never parsed.
				Log.d("TAG", "Json Err."+e.getMessage());
			}

			holder = new ViewHolder();
			holder.tvChanges = (TextView) v.findViewById(R.id.tvWhatsNewChanges);
			holder.tvReleaseDate = (TextView) v.findViewById(R.id.tvWhatsNewReleaseDate);
			holder.tvVersionID = (TextView) v.findViewById(R.id.tvWhatsNewVersionID);

			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		// These setters run for both new and recycled rows, so a reused view always shows the
		// current position's data.
		holder.tvChanges.setText(productItemList.get(position).getChanges());
		holder.tvReleaseDate.setText(productItemList.get(position).getReleaseDate());
		holder.tvVersionID.setText(productItemList.get(position).getVersionID());

		return v;
	}

	class ViewHolder {
		TextView tvChanges,tvReleaseDate,tvVersionID;
	}
}
