/*
 * Shows brochure thumbnails in a list and opens the full brochure on tap. getView reuses recycled
 * rows through a ViewHolder tag, loads each item's small image URL with Picasso, and on click
 * starts ViewFullBrochureActivity with the tapped item's large URL as the brochure_large_url
 * extra.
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

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import vj.balaji.insurance.R;
import vj.balaji.insurance.ViewFullBrochureActivity;
import vj.balaji.insurance.model.BrochureItems;

public class BrochureAdapter extends BaseAdapter {
    ViewHolder holder;
    private Context mcontext;
    private ArrayList<BrochureItems> BrochureItems;
    private LayoutInflater inflater = null;

    public BrochureAdapter(ArrayList<BrochureItems> BrochureItems,
                           Context mcontext) {
        this.BrochureItems = BrochureItems;
        this.mcontext = mcontext;
        inflater = (LayoutInflater) this.mcontext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return BrochureItems.size();
    }

    public Object getItem(int position) {
        return BrochureItems.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A null convertView means the row is inflated and its holder created and tagged; otherwise
     * the tagged holder is reused, so the steps below must rebind everything for the new position.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.row_brochure_view, null);

            Log.d("TAG", "POSITION : " + position);
            holder = new ViewHolder();
            holder.imgBrochureImage = (ImageView) vi.findViewById(R.id.imgBrochureImage);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The holder's string fields are refreshed on each bind, since a recycled holder still
        // holds the previous row's values.
        holder.brochure_small_url = BrochureItems.get(position).getBrochure_small_url();
        holder.brochure_large_url = BrochureItems.get(position).getBrochure_large_url();
        holder.brochure_status = BrochureItems.get(position).getBrochure_status();
        holder.brochure_id = BrochureItems.get(position).getBrochure_id();
        // Picasso shows the loader drawable while fetching and noimagefound if the load fails;
        // loading into a reused ImageView replaces its earlier request, so an old image does not
        // land on the new row.
        Picasso.with(mcontext).load(holder.brochure_small_url).placeholder(R.drawable.loader).error(R.drawable.noimagefound).into(holder.imgBrochureImage);


        // The click reads the large URL straight from the list at the captured position; unlike
        // BirthdayListViewAdapter no FLAG_ACTIVITY_NEW_TASK is added, so the start relies on
        // mcontext being an Activity context.
        holder.imgBrochureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(mcontext, ViewFullBrochureActivity.class);
                intent.putExtra("brochure_large_url", BrochureItems.get(position).getBrochure_large_url());
                mcontext.startActivity(intent);
            }
        });
        return vi;
    }

    class ViewHolder {
        String brochure_small_url, brochure_large_url, brochure_status, brochure_id;
        ImageView imgBrochureImage;
    }
}
