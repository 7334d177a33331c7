/*
 * Lists renewal or business entries for clients, one row per entry, showing the due day and month,
 * the policy name, the company and the policy number. getView recycles rows through a ViewHolder
 * kept in the row's tag, fills the fields from the entry and binds one click action to all six
 * text views. That action, callIntent, opens ViewSelectedPolicyDetailsActivity for the entry's id
 * and passes on the selectedList value given to the constructor.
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

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.R;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.ViewSelectedPolicyDetailsActivity;
import vj.balaji.insurance.model.SelectedSearchModel;

public class ViewRenealOrBusinessListForClientAdapter extends BaseAdapter {

    private Context mcontext;
    private LayoutInflater inflater = null;
    private ArrayList<SelectedSearchModel> productItemList;
    /**
     * Holds the holder of the row currently being bound; getView reassigns it on each call before
     * use.
     */
    ViewHolder holder;
    DatabaseHandler dbh;
    String selected_All_Agency_BA_name,selectedList;

    public ViewRenealOrBusinessListForClientAdapter(ArrayList<SelectedSearchModel> productItemList,
                             Context context, String selected_All_Agency_BA_name, String selectedList) {
        this.productItemList = productItemList;
        this.mcontext = context;


        inflater = (LayoutInflater) this.mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selected_All_Agency_BA_name = selected_All_Agency_BA_name;
        this.selectedList = selectedList;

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
        // The position doubles as the id, so ids follow slots rather than entries.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View view;
        // Only a new row is inflated and has its child views looked up; a recycled row already
        // carries its holder in its tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_view_client_renewal_or_business_list, null);
            Log.d("TAG", "POSITION : "+position);
            holder = new ViewHolder();



            holder.tvViewDate = (TextView) view.findViewById(R.id.tvViewDate);
            holder.tvViewMonth = (TextView) view.findViewById(R.id.tvViewMonth);
            holder.tvViewClientName = (TextView) view.findViewById(R.id.tvViewClientName);
            holder.tvViewCompanyName = (TextView) view.findViewById(R.id.tvViewCompanyName);
            holder.tvViewPolicyNo = (TextView) view.findViewById(R.id.tvViewPolicyNo);
            holder.tvDetails = (TextView)view.findViewById(R.id.tvDetails);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        // Logs the raw due date on each bind, before it is split into day and month below.
        Log.d("ADTAG",""+productItemList.get(position).getPolicyDueDate());

        // The same due date is passed twice with the source pattern dd-MMM-yyyy: once with output
        // pattern dd for tvViewDate and once with MMM for tvViewMonth, so the day and the
        // abbreviated month fill two separate fields.
        holder.tvViewDate.setText(AppsVar.returnWithDateFormat("dd-MMM-yyyy","dd",productItemList.get(position).getPolicyDueDate()));
        holder.tvViewMonth.setText(AppsVar.returnWithDateFormat("dd-MMM-yyyy","MMM",productItemList.get(position).getPolicyDueDate()));
        // The policy name is what fills the client-name field.
        holder.tvViewClientName.setText(productItemList.get(position).getPolicyName());
        holder.tvViewCompanyName.setText(productItemList.get(position).getCompany());
        holder.tvViewPolicyNo.setText(productItemList.get(position).getPolicyNo());

        // Listeners are replaced on every bind, so a recycled row opens the entry at its current
        // position; tvDetails and the other text views share the same action.
        holder.tvViewDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvViewMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvViewClientName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvViewPolicyNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvViewCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });

        holder.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });

        return view;
    }

    /**
     * Opens the details screen for the row's entry, identified by its id under SelectedId, along
     * with the selectedList value. FLAG_ACTIVITY_NEW_TASK lets this start from a context that is
     * not an Activity.
     */
    public void callIntent(int position){

        Intent callIntent = new Intent(mcontext,ViewSelectedPolicyDetailsActivity.class);
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.putExtra("selectedList",selectedList);
        callIntent.putExtra("SelectedId",productItemList.get(position).getId());
        mcontext.startActivity(callIntent);
    }

    /**
     * Caches one row's text views so recycled rows skip findViewById.
     */
    class ViewHolder {

        TextView tvViewDate,tvViewMonth,tvViewClientName,tvViewPolicyNo,tvViewCompanyName,tvDetails;

    }
}
