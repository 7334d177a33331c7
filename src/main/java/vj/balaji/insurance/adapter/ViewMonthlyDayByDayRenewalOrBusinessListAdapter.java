/*
 * Shows a per-day summary of renewal or business figures, one row per entry, with the date, number
 * of policies, sum assured and premium. getView recycles rows through a ViewHolder kept in the
 * row's tag, fills the four values and attaches the same click action to every text view and
 * container in the row. That action, callIntent, opens ViewRenewalOrBusinessListActivity limited
 * to the clicked entry's own day. Of the constructor's string arguments, only selectedType reaches
 * the intent; the date range comes from the clicked entry.
 */
package vj.balaji.insurance.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.R;
import vj.balaji.insurance.ViewRenewalOrBusinessListActivity;
import vj.balaji.insurance.model.SelectedSearchModel;

public class ViewMonthlyDayByDayRenewalOrBusinessListAdapter extends BaseAdapter {

    private Context mcontext;
    private LayoutInflater inflater = null;
    private ArrayList<SelectedSearchModel> productItemList;
    /**
     * Holds the holder of the row currently being bound; getView reassigns it on each call before
     * use.
     */
    ViewMonthlyDayByDayRenewalOrBusinessListAdapter.ViewHolder holder;
    DatabaseHandler dbh;
    /**
     * callIntent reads only selectedType from these fields, passing it on as the selectedList
     * extra.
     */
    String selectedFromDate,selectedToDate,selected_All_Agency_BA_name,selectedList,selectedType;

    public ViewMonthlyDayByDayRenewalOrBusinessListAdapter(ArrayList<SelectedSearchModel> productItemList,
                             Context context, String selectedFromDate, String selectedToDate, String selectedType) {
        this.productItemList = productItemList;
        this.mcontext = context;


        inflater = (LayoutInflater) this.mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selected_All_Agency_BA_name = selected_All_Agency_BA_name;
        this.selectedList = selectedList;
        this.selectedFromDate = selectedFromDate;
        this.selectedToDate = selectedToDate;
        this.selectedType = selectedType;

    }

    @Override
    public int getCount() {
        return productItemList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return productItemList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The position is used as the id, so ids are tied to slots rather than entries.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View view;
        // Inflation and view lookup happen only for a new row; a recycled row already carries its
        // holder in its tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_view_monthly_day_by_day_list, null);
            Log.d("TAG", "POSITION : "+position);
            holder = new ViewMonthlyDayByDayRenewalOrBusinessListAdapter.ViewHolder();



            holder.tvViewDate = (TextView) view.findViewById(R.id.tvViewDate);
            holder.tvNOP = (TextView) view.findViewById(R.id.tvTotalNOP);
            holder.tvTotalSA = (TextView) view.findViewById(R.id.tvTotalSA);
            holder.tvTotalPremium = (TextView) view.findViewById(R.id.tvTotalPremium);


            holder.tvHeadingTotalSA = (TextView)view.findViewById(R.id.tvHeadingTotalSA);
            holder.tvHeadingTotalNOP = (TextView)view.findViewById(R.id.tvHeadingTotalNOP);
            holder.tvHeadingTotalPremium = (TextView)view.findViewById(R.id.tvHeadingTotalPremium);

            holder.ll1 = (LinearLayout)view.findViewById(R.id.ll1);
            holder.ll2 = (LinearLayout)view.findViewById(R.id.ll2);
            holder.ll3 = (LinearLayout)view.findViewById(R.id.ll3);
            holder.ll4 = (LinearLayout)view.findViewById(R.id.ll4);
            holder.ll5 = (LinearLayout)view.findViewById(R.id.ll5);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewMonthlyDayByDayRenewalOrBusinessListAdapter.ViewHolder) convertView.getTag();
        }

        // The shown date comes from getPolicyStartDate, while callIntent builds its date range
        // from getPolicyDate.
        holder.tvViewDate.setText(productItemList.get(position).getPolicyStartDate());
        holder.tvNOP.setText(productItemList.get(position).getTotalNOP());
        holder.tvTotalSA.setText(productItemList.get(position).getSa());
        holder.tvTotalPremium.setText(productItemList.get(position).getPolicyTotalPremium());


        // Listeners are set again on every bind, so a recycled row always opens the entry at its
        // current position, not the one it was first built for. The same action is bound to the
        // values, the headings and all five containers, so a tap anywhere in the row opens the
        // day's list.
        holder.tvViewDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvNOP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvTotalSA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvTotalPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvHeadingTotalNOP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvHeadingTotalSA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvHeadingTotalPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });

        return view;
    }

    /**
     * Builds and starts the intent for the entry at the given position. FLAG_ACTIVITY_NEW_TASK
     * lets startActivity succeed even when the context passed to the constructor is not an
     * Activity.
     */
    public void callIntent(int position){

        Intent callIntent = new Intent(mcontext,ViewRenewalOrBusinessListActivity.class);
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The agency filter is always "All" and the grouping always "DueDate", whatever the row.
        callIntent.putExtra("selected_All_Agency_BA_name","All");
        // Logs the policy date used for the range on each click.
        Log.d("AASASAS",productItemList.get(position).getPolicyDate());
        // From and to dates are both the entry's policy date, so the opened list covers just that
        // one day; an entry with policy date D gives the range D to D.
        callIntent.putExtra("selectedFromDate",productItemList.get(position).getPolicyDate());
        callIntent.putExtra("selectedToDate",productItemList.get(position).getPolicyDate());
        // The constructor's selectedType is forwarded under the key selectedList.
        callIntent.putExtra("selectedList",selectedType);
        callIntent.putExtra("selected_DUE_DATE_OR_GROUP_WISE","DueDate");

        mcontext.startActivity(callIntent);
    }

    /**
     * Holds the row's value, heading and container views so recycled rows skip findViewById.
     */
    class ViewHolder {

        TextView tvViewDate, tvNOP, tvHeadingTotalSA, tvHeadingTotalNOP, tvHeadingTotalPremium, tvTotalSA, tvTotalPremium ;
        LinearLayout ll1,ll2,ll3,ll4,ll5;

    }
}
