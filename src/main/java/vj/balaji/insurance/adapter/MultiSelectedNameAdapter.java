/*
 * Shows a list of MultiSelectedNameItems as single-text rows, each holding one item's name. Rows
 * are recycled through a ViewHolder kept in the view's tag. An item's position doubles as its id,
 * and getItem returns the model at that position.
 */
package vj.balaji.insurance.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.R;
import vj.balaji.insurance.model.MultiSelectedNameItems;

public class MultiSelectedNameAdapter extends BaseAdapter{

    ViewHolder holder;
    DatabaseHandler dbh;

    private Context mcontext;
    private ArrayList<MultiSelectedNameItems> productItemList;
    private LayoutInflater inflater = null;

    //Constructor
    public MultiSelectedNameAdapter(ArrayList<MultiSelectedNameItems> productItemList, Context applicationContext
    ) {

        this.productItemList = productItemList;
        this.mcontext = applicationContext;
        inflater = (LayoutInflater)mcontext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);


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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // New rows are inflated only when there is nothing to recycle, and recycled rows reuse
        // their cached text view.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_get_only_name, null);
            Log.d("TAG","POSITION : "+ position);


            holder = new ViewHolder();

            holder.tvRowName = (TextView) view.findViewById(R.id.tvRowName);

            view.setTag(holder);
        } else {
            holder=(ViewHolder)convertView.getTag();
        }

        // The name is set on every bind, so no text from a previous position remains in a recycled
        // row.
        holder.tvRowName.setText(productItemList.get(position).getName());

        return view;
    }


    /**
     * Caches the single name view of a row so it is looked up only once.
     */
    class ViewHolder{
        TextView tvRowName ;

    }

}
