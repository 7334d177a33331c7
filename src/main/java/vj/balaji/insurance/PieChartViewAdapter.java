/*
 * Shows PieChartModel entries as list rows, each with its name drawn in the entry's selected
 * colour beside a swatch filled with the same colour. Rows are recycled through a ViewHolder kept
 * in each view's tag. The list is stored by reference, so after changing it a caller must call
 * notifyDataSetChanged.
 */
package vj.balaji.insurance;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.model.PieChartModel;

public class PieChartViewAdapter extends BaseAdapter {

    private ArrayList<PieChartModel> productItemList;
    private Context mcontext;
    ViewHolder holder;

    DatabaseHandler dbh;

    private LayoutInflater inflater = null;

    public PieChartViewAdapter(ArrayList<PieChartModel> productItemList,
                               Context context) {
        super();

        this.productItemList = productItemList;
        mcontext = context;
        inflater = (LayoutInflater) mcontext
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
        // The row position doubles as the item id, so ids are not stable if the list is reordered.
        return arg0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View vi = view;

        // Rows are inflated and their holders built only when no recycled view is supplied, and
        // only then is the position logged.
        if (vi == null) {

            vi = inflater.inflate(R.layout.row_view_pie_char_item, null);
            Log.d("TAG", "POSITION : " + position);


            holder = new ViewHolder();

            holder.tvRowName = (TextView) vi.findViewById(R.id.tvRowName);
            holder.tvProductTypeColor = (TextView) vi.findViewById(R.id.tvProductTypeColor);

            vi.setTag(holder);

        } else {
            holder = (ViewHolder) vi.getTag();
        }
        // Setting all values in listview

        holder.tvRowName.setTextColor(productItemList.get(position).getselectedColor());
        holder.tvProductTypeColor.setBackgroundColor(productItemList.get(position).getselectedColor());
        holder.tvRowName.setText(productItemList.get(position).getName());


        return vi;
    }

    /**
     * Caches the two TextViews so recycled rows skip findViewById.
     */
    class ViewHolder {

        TextView tvRowName;
        TextView tvProductTypeColor;

    }
}
