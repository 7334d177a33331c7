/*
 * Lists policy copies by name. Tapping the row's button, its layout or its name text all open
 * ViewPolicyCopy for that row, passing the policy URL and name as intent extras.
 */
package vj.balaji.insurance.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.R;
import vj.balaji.insurance.ViewPolicyCopy;
import vj.balaji.insurance.model.PolicyCopyItems;

public class PolicyCopyAdapter extends BaseAdapter {

    /**
     * The list that backs the rows; each position indexes directly into it.
     */
    private ArrayList<PolicyCopyItems> productItemList;
    private LayoutInflater inflater = null;
    private Context mcontext;
    ViewHolder holder;
    DatabaseHandler dbh;

    public PolicyCopyAdapter(ArrayList<PolicyCopyItems> productItemList,
                             Context mcontext) {
        super();
        this.productItemList = productItemList;
        this.mcontext = mcontext;
        inflater = (LayoutInflater) this.mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public int getCount() {
        return productItemList.size();
    }

    public Object getItem(int position) {
        return productItemList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView,
                        ViewGroup parent) {


        if (convertView == null) {


            convertView = inflater.inflate(R.layout.raw_view_policy_copy, null);

            Log.d("TAG", "POSITION : " + position);


            holder = new ViewHolder();

            holder.imgbtnPolicyCopy = (ImageButton) convertView
                    .findViewById(R.id.imgbtnPolicyCopy);

            holder.tvPolicyCopyName = (TextView) convertView
                    .findViewById(R.id.tvPolicyCopyName);

            holder.llPolicyCopy = (LinearLayout) convertView
                    .findViewById(R.id.llPolicyCopy);


            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvPolicyCopyName.setText(productItemList.get(position)
                .getPolicyName());


        // All three listeners are set again on every bind so that a recycled view opens the policy
        // at its current position, not the one it was first built for.
        holder.imgbtnPolicyCopy
                .setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {

                        callIntent(position);

                    }

                });

        holder.llPolicyCopy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                callIntent(position);
            }
        });


        holder.tvPolicyCopyName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                callIntent(position);
            }
        });





        return convertView;
    }

    /**
     * Builds the intent from the item at the given position and starts it from the adapter's
     * context. The extras go under the keys "urlMessage" and "POlicyName", spelled and capitalised
     * exactly as written here.
     */
    public void callIntent(int position)
    {
        Intent i = new Intent(mcontext, ViewPolicyCopy.class);

        i.putExtra("urlMessage",productItemList.get(position)
                .getPolicyURL());

        i.putExtra("POlicyName",productItemList.get(position)
                .getPolicyName());


        mcontext.startActivity(i);

    }

    /**
     * Holds the views found once when a row is inflated, so recycled rows skip the findViewById
     * calls.
     */
    class ViewHolder {

        TextView tvPolicyCopyName;
        ImageButton imgbtnPolicyCopy;
        LinearLayout llPolicyCopy;

    }

}
