/*
 * Lists wish messages one per row and turns a tap on a message into an email intent to
 * VariableDeclare.CLIENT_EMAIL. The constructor supplies the greeting name, the text appended
 * after the message and the chooser title. Each tap builds the body from the message at that row's
 * position and launches the send through a chooser, letting the user pick the mail app.
 */
package vj.balaji.insurance.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;

import vj.balaji.insurance.R;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.model.WishesItems;

public class WishesAdapter extends BaseAdapter {
	private ArrayList<WishesItems> productItemList;

	private Context mcontext;
	private LayoutInflater inflater = null;
	ViewHolder holder;
	/**
	 * userName fills the "Dear" line and wisherInfo is appended straight after the message with no
	 * separator, so any spacing must be in the string itself. selectedName is the chooser title.
	 */
	String wisherInfo, selectedName, userName;

	JSONArray allProductArray;
	int productId;


	public WishesAdapter(
			ArrayList<WishesItems> productItemList, Context mcontext, String wisherInfo, String selectedName, String userName) {
		this.productItemList = productItemList;
		this.mcontext = mcontext;
		inflater = (LayoutInflater) this.mcontext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.wisherInfo = wisherInfo;
		this.selectedName = selectedName;
		this.userName = userName;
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
			v = inflater.inflate(R.layout.row_wishes, null);
			Log.d("TAG", "POSITION : " + position);

			holder = new ViewHolder();
			holder.tvBirthDayWishMessage = (TextView) v.findViewById(R.id.tvBirthDayWishMessage);

			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		holder.tvBirthDayWishMessage.setText(productItemList.get(position).getMessage());

		// Re-attached on each bind so that the captured position matches the message this row now
		// shows.
		holder.tvBirthDayWishMessage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Log.i("Send email", "");

				// EXTRA_EMAIL takes an array of addresses, so the single client address is wrapped
				// in one.
				String[] TO = {VariableDeclare.CLIENT_EMAIL};
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setType("text/plain");

				emailIntent.setData(Uri.parse("mailto:"));
				// setData resets the intent's type, so text/plain is set again after it.
				emailIntent.setType("text/plain");
				emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Birthday Greetings");
				// This flag lets the mail screen be cleared from the task when the task is reset
				// from the launcher.
				emailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				// With userName "X" and message "M", the body is "Dear X," then a blank line, then
				// "M" followed immediately by wisherInfo.
				emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear "+userName+"," + "\n" + "\n" + productItemList.get(position).getMessage() +wisherInfo);

				mcontext.startActivity(Intent.createChooser(emailIntent, selectedName));
			}
		});


		return v;
	}

	class ViewHolder {
		TextView tvBirthDayWishMessage;
	}
}
