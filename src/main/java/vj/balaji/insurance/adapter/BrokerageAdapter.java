/*
 * Binds a list of BrokerageModel rows to a list view, filling each row with policy name, policy
 * number, brokerage amount, login date and registration number. Two filter strings given at
 * construction decide how each row's headings read. The list type can relabel the due-date heading
 * as a referral fee, and the agency or BA selection decides whether the policy-type heading shows.
 * Tapping any of six text fields in a row calls callIntent, which opens the details screen with
 * the list type and that row's id. Row views are recycled through a ViewHolder stored as each
 * view's tag.
 */
package vj.balaji.insurance.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.R;
import vj.balaji.insurance.ViewSelectedBrokerageDetailsActivity;
import vj.balaji.insurance.model.BrokerageModel;

public class BrokerageAdapter extends BaseAdapter{

    /**
     * Holds the holder of the row being bound. It is reassigned on every getView call, so it only
     * has meaning during that call.
     */
    ViewHolder holder;
    private Context mcontext;
    private ArrayList<BrokerageModel> productItemList;
    private LayoutInflater inflater = null;
    /**
     * These are the filter values from the caller. Both are compared with equals in getView, so
     * neither may be null.
     */
    String selected_All_Agency_BA_name,selectedList;

    //Constructor
    public BrokerageAdapter(ArrayList<BrokerageModel> productItemList, Context applicationContext,
                            String selected_All_Agency_BA_name, String selectedList) {

        this.productItemList = productItemList;
        this.mcontext = applicationContext;
        // The inflater is fetched once here and reused for every new row.
        inflater = (LayoutInflater)mcontext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The id is just the position, so it does not follow an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A null convertView means there is no row to recycle, so a row is inflated and its child
        // views are cached in a holder. Otherwise the holder cached in the tag is reused.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_view_brokerage_list, null);
            Log.d("TAG","POSITION : "+ position);


            holder = new ViewHolder();

            holder.tvPolicyName = (TextView) view.findViewById(R.id.tvPolicyName);
            holder.tvPolicyNo = (TextView) view.findViewById(R.id.tvPolicyNo);
            holder.tvBrokerageAmt = (TextView) view.findViewById(R.id.tvBrokerageAmt);
            holder.tvLoginDate = (TextView) view.findViewById(R.id.tvLoginDate);
            holder.tvRegNo = (TextView) view.findViewById(R.id.tvRegNo);
            holder.tvViewDetails = (TextView) view.findViewById(R.id.tvViewDetails);
            holder.tvHeadingName = (TextView) view.findViewById(R.id.tvHeadingName);
            holder.tvHeadingDueDate = (TextView) view.findViewById(R.id.tvHeadingDueDate);


            view.setTag(holder);
        } else {
            holder=(ViewHolder)convertView.getTag();
        }


        // Relabels the due-date heading only for the Payable list, or for the Receiveable list
        // when it is filtered by BA name. The strings must match the caller's exactly, including
        // case. In every other case the heading keeps whatever text the row already has.
        if((selectedList.equals("Receiveable") && selected_All_Agency_BA_name.equals("BA Name")) || selectedList.equals("Payable")){
            holder.tvHeadingDueDate.setText("Referral Fee");
        }


        holder.tvPolicyName.setText(productItemList.get(position).getPolicyName());
        holder.tvPolicyNo.setText(productItemList.get(position).getPolicyNo());
        holder.tvBrokerageAmt.setText(productItemList.get(position).getBrokerageAmt());
        holder.tvLoginDate.setText(productItemList.get(position).getLoginDate());
        holder.tvRegNo.setText(productItemList.get(position).getPolicyRegNo());

        holder.tvHeadingName.setText(productItemList.get(position).getPolicyType());
        // With the All filter the policy-type heading is always hidden. Otherwise it is shown only
        // when the row's policy type is not empty, so a row whose type is empty hides it.
        if(selected_All_Agency_BA_name.equals("All")){
            holder.tvHeadingName.setVisibility(View.GONE);
        }else{
            if(productItemList.get(position).getPolicyType().equals("")
                    || productItemList.get(position).getPolicyType().equals(null)){
                holder.tvHeadingName.setVisibility(View.GONE);
            }else{
                holder.tvHeadingName.setVisibility(View.VISIBLE);
            }
        }

        // Listeners are set on every bind, not only when a row is inflated. A recycled row
        // therefore opens the item for its current position rather than the one it was first built
        // for.
        holder.tvViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });

        holder.tvPolicyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvPolicyNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvBrokerageAmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvLoginDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvRegNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });

        return view;
    }

    /**
     * Opens the details screen for the row at position, passing the list type and that row's id as
     * extras.
     */
    public void callIntent(int position){
        Intent intent = new Intent(mcontext, ViewSelectedBrokerageDetailsActivity.class);
        // The stored context need not be an Activity, and starting an activity from a non-Activity
        // context requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("selectedList",selectedList);
        intent.putExtra("SelectedId",productItemList.get(position).getId());
        mcontext.startActivity(intent);
    }


    /**
     * Caches a row's child views so that findViewById runs only when a row is inflated, not on
     * every bind.
     */
    class ViewHolder{
        TextView tvPolicyName,tvPolicyNo,
                tvBrokerageAmt,tvLoginDate,tvRegNo,
                tvViewDetails,tvHeadingName,tvHeadingTotalPremium,tvHeadingDueDate;

    }

}
