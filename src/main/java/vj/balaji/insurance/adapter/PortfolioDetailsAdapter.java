package vj.balaji.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.R;
import vj.balaji.insurance.model.PortFolioDetailsItems;

/**
 * Shows the insured members of a group policy, one row each with the member's name and sum
 * assured. The items are copied, because PortfolioReportAdapter refills one list for every
 * report row and each row's nested list must keep its own members.
 */
public class PortfolioDetailsAdapter extends BaseAdapter {

    private ArrayList<PortFolioDetailsItems> productItemList;
    private LayoutInflater inflater = null;
    private Context mcontext;
    ViewHolder holder;

    public PortfolioDetailsAdapter(ArrayList<PortFolioDetailsItems> productItemList, Context mcontext) {
        super();
        this.productItemList = new ArrayList<>(productItemList);
        this.mcontext = mcontext;
        inflater = (LayoutInflater) this.mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    class ViewHolder {
        TextView tvRowName, tvRowSA;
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
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_portfolio_details, null);
            holder = new ViewHolder();
            holder.tvRowName = (TextView) convertView.findViewById(R.id.tvRowName);
            holder.tvRowSA = (TextView) convertView.findViewById(R.id.tvRowSA);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvRowName.setText(productItemList.get(position).getName());
        holder.tvRowSA.setText("SA : " + productItemList.get(position).getSa());

        return convertView;
    }
}
