/*
 * Lists renewal entries, one row per policy, with name, number, due date, start date and
 * registration number, plus icons to view details or download the policy copy. getView recycles
 * rows through a ViewHolder, then adjusts the row by the static
 * VariableDeclare.SELECTED_INSURANCE: for "LI" it relabels three headings and shows the start-date
 * strip; otherwise it hides the strip and fills the login date. Tapping a value or the view icon
 * calls callIntent, which opens ViewSelectedPolicyDetailsActivity with the entry's id and
 * MustIndex. The download icon first checks connectivity, then either shows an alert or opens
 * ViewPolicyCopyActivity with the entry's MustIndex.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.R;
import vj.balaji.insurance.VariableDeclare.AlertDialogManager;
import vj.balaji.insurance.VariableDeclare.NetworkUtils;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.ViewPolicyCopyActivity;
import vj.balaji.insurance.ViewSelectedPolicyDetailsActivity;
import vj.balaji.insurance.model.SelectedSearchModel;

public class ViewRenewalCalendarAdapter extends BaseAdapter {

    private Context mcontext;
    private LayoutInflater inflater = null;
    private ArrayList<SelectedSearchModel> productItemList;
    /**
     * Holds the holder of the row currently being bound; getView reassigns it on each call before
     * use.
     */
    ViewHolder holder;
    DatabaseHandler dbh;

    /**
     * Passed on unchanged to the details screen as the selectedList extra.
     */
    String selectedList;

    public ViewRenewalCalendarAdapter(ArrayList<SelectedSearchModel> productItemList,
                                      Context context, String selectedList) {
        this.productItemList = productItemList;
        this.mcontext = context;
        this.selectedList = selectedList;
        inflater = (LayoutInflater) this.mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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
        // Only a new row is inflated and has its views looked up; a recycled row already carries
        // its holder in its tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_view_renewal_list, null);
            Log.d("TAG", "POSITION : "+position);
            holder = new ViewHolder();

            holder.tvPolicyName = (TextView) view.findViewById(R.id.tvPolicyName);
            holder.tvPolicyNo = (TextView) view.findViewById(R.id.tvPolicyNo);
            holder.tvDueDate = (TextView) view.findViewById(R.id.tvDueDate);
            holder.tvStartDate = (TextView) view.findViewById(R.id.tvStartDate);
            holder.tvRegNo = (TextView) view.findViewById(R.id.tvRegNo);

            holder.ivDownloadPolicy = (ImageView) view.findViewById(R.id.ivDownloadPolicy);
            holder.ivViewPolicy = (ImageView) view.findViewById(R.id.ivViewPolicy);

            holder.tvLoginDate = (TextView) view.findViewById(R.id.tvLoginDate);

            holder.tvHeadingPolicyName = (TextView) view.findViewById(R.id.tvHeadingPolicyName);
            holder.tvHeadingPolicyNo = (TextView) view.findViewById(R.id.tvHeadingPolicyNo);
            holder.tvHeadingDueDate = (TextView) view.findViewById(R.id.tvHeadingDueDate);
            holder.tvHeadingStartDate = (TextView) view.findViewById(R.id.tvHeadingStartDate);
            holder.tvHeadingRegNo = (TextView) view.findViewById(R.id.tvHeadingRegNo);


            holder.llSTDate = (LinearLayout) view.findViewById(R.id.llSTDate);
            holder.tvSTDate = (TextView) view.findViewById(R.id.tvSTDate);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }


        // Life insurance rows use different headings and show the start date
        if (VariableDeclare.SELECTED_INSURANCE.equals("LI")){

            holder.tvHeadingDueDate.setText("Due Date");
            holder.tvHeadingStartDate.setText("Product");
            holder.tvHeadingRegNo.setText("Premium");

            holder.llSTDate.setVisibility(View.VISIBLE);
            // Only "LI" rows fill the start-date strip, from getStDate.
            holder.tvSTDate.setText(productItemList.get(position).getStDate());


        }else{
            // GONE also removes the strip's space from the layout, unlike INVISIBLE.
            holder.llSTDate.setVisibility(View.GONE);
            holder.tvLoginDate.setText(productItemList.get(position).getLoginDate());
        }


        // These five fields are filled the same way for every insurance type.
        holder.tvPolicyName.setText(productItemList.get(position).getPolicyName());
        holder.tvPolicyNo.setText(productItemList.get(position).getPolicyNo());
        holder.tvDueDate.setText(productItemList.get(position).getPolicyDueDate());
        holder.tvStartDate.setText(productItemList.get(position).getPolicyStartDate());
        holder.tvRegNo.setText(productItemList.get(position).getPolicyRegNo());
        // Listeners are set again on every bind, so a recycled row opens the entry at its current
        // position; the view icon and the five value fields share the same action.
        holder.ivViewPolicy.setOnClickListener(new View.OnClickListener() {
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
        holder.tvDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(position);
            }
        });
        holder.tvStartDate.setOnClickListener(new View.OnClickListener() {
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
        holder.ivDownloadPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A status of 0 from NetworkUtils.getConnectivityStatus is handled as no
                // connection: the user is prompted to enable internet and no screen opens.
                if (NetworkUtils.getConnectivityStatus( mcontext) == 0) {
                    AlertDialogManager.showInternetEnableAlertToUser(mcontext);

                } else{

                    // Only MustIndex goes to the policy-copy screen, not the id or selectedList.
                    Intent callIntent = new Intent(mcontext,ViewPolicyCopyActivity.class);
                    callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    callIntent.putExtra("MustIndex",productItemList.get(position).getMustIndex());
                    mcontext.startActivity(callIntent);
                }
            }
        });

        return view;
    }

    /**
     * Opens the details screen with selectedList, the entry's id and its MustIndex.
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an Activity.
     */
    public void callIntent(int position){

        Intent callIntent = new Intent(mcontext,ViewSelectedPolicyDetailsActivity.class);
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.putExtra("selectedList",selectedList);
        callIntent.putExtra("SelectedId",productItemList.get(position).getId());
        callIntent.putExtra("MustIndex",productItemList.get(position).getMustIndex());
        mcontext.startActivity(callIntent);
    }

    /**
     * Caches the row's value, heading, icon and strip views so recycled rows skip findViewById.
     */
    class ViewHolder {

        TextView tvPolicyName,tvPolicyNo,tvDueDate,tvStartDate,tvRegNo,tvLoginDate, tvHeadingPolicyName, tvHeadingPolicyNo, tvHeadingDueDate, tvHeadingStartDate, tvHeadingRegNo, tvSTDate ;
        ImageView ivDownloadPolicy,ivViewPolicy;
        LinearLayout llSTDate;
    }
}
