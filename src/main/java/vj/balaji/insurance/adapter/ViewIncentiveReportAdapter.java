/*
 * Binds a list of incentive report entries to ListView rows, one row per entry, showing its type,
 * rounded amount and rounded percentage. getCount and getItem read directly from the list given to
 * the constructor, so later changes to that list appear only after the host refreshes the adapter.
 * getView reuses recycled rows through a ViewHolder kept in the row's tag, then colours the row by
 * position and fills its three text fields.
 */
package vj.balaji.insurance.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.R;
import vj.balaji.insurance.model.ViewIncentiveReportModel;

public class ViewIncentiveReportAdapter extends BaseAdapter {

    /**
     * Used both to get the inflater and to resolve the colour resources in getView.
     */
    private Context mcontext;
    private LayoutInflater inflater = null;
    private ArrayList<ViewIncentiveReportModel> productItemList;

    /**
     * Holds the holder of the row currently being bound; getView reassigns it on every call before
     * using it.
     */
    ViewIncentiveReportAdapter.ViewHolder holder;

    public ViewIncentiveReportAdapter(ArrayList<ViewIncentiveReportModel> productItemList,
                                      Context context) {
        this.productItemList = productItemList;
        this.mcontext = context;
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
        // The position doubles as the id, so an id follows the slot, not the entry, if the list is
        // reordered.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View view;
        // Only a new row needs inflating and its child views looked up; a recycled row already
        // carries its holder in its tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_incentive_report, null);
            Log.d("TAG", "POSITION : " + position);
            holder = new ViewIncentiveReportAdapter.ViewHolder();


            holder.tvType = (TextView) view.findViewById(R.id.tvType);
            holder.tvAmount = (TextView) view.findViewById(R.id.tvAmount);
            holder.tvPer = (TextView) view.findViewById(R.id.tvTotalPer);

            holder.ll = (LinearLayout) view.findViewById(R.id.ll);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewIncentiveReportAdapter.ViewHolder) convertView.getTag();
        }

        // Alternate row colours: even rows on theme colour, odd rows on white
        if (position % 2 == 0) {
            holder.ll.setBackgroundResource(R.color.theme_color);
            holder.tvAmount.setTextColor(mcontext.getResources().getColor(R.color.white));
            holder.tvPer.setTextColor(mcontext.getResources().getColor(R.color.white));
            holder.tvType.setTextColor(mcontext.getResources().getColor(R.color.white));
        } else {
            holder.ll.setBackgroundResource(R.color.white);
            holder.tvAmount.setTextColor(mcontext.getResources().getColor(R.color.theme_color));
            holder.tvPer.setTextColor(mcontext.getResources().getColor(R.color.theme_color));
            holder.tvType.setTextColor(mcontext.getResources().getColor(R.color.theme_color));
        }


        holder.tvType.setText(productItemList.get(position).getType());
        // The amount and percentage are stored as strings, parsed to double and rounded to the
        // nearest whole number, so "1234.5" shows as 1235 and "12.49" as 12; a null or non-numeric
        // value makes parseDouble throw. Prefixing "" turns the rounded long into text for
        // setText.
        holder.tvAmount.setText(""+Math.round(Double.parseDouble(productItemList.get(position).getAmt())));
        holder.tvPer.setText(""+ Math.round(Double.parseDouble(productItemList.get(position).getComPer())));


        return view;
    }


    /**
     * Caches the child views of one row so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView tvType,tvAmount,tvPer;
        LinearLayout ll;
    }
}
