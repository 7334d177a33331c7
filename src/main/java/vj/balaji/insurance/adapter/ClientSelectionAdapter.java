/*
 * Shows a list of ClientSelectionItems as plain name rows, one text per item, with each row's
 * selection button always hidden. Each time a new row is inflated, it also opens the "product"
 * shared preferences and parses the stored product array into a field. A parse error is only
 * logged, which leaves the field holding whatever it held before. The selected index is stored
 * once at construction.
 */
package vj.balaji.insurance.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import vj.balaji.insurance.R;
import vj.balaji.insurance.model.ClientSelectionItems;

public class ClientSelectionAdapter extends BaseAdapter{

    ViewHolder holder;
    private Context mcontext;
    private ArrayList<ClientSelectionItems> productItemList;
    private LayoutInflater inflater = null;

    SharedPreferences.Editor productSharedPrefEditor;
    SharedPreferences productSharedPref;

    JSONArray allProductArray;
    int selectedItem;
    int productId;

    //Constructor
    public ClientSelectionAdapter(ArrayList<ClientSelectionItems> productItemList, Context applicationContext ,
                                  int selectedItem) {

        this.productItemList = productItemList;
        this.mcontext = applicationContext;
        inflater = (LayoutInflater)mcontext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.selectedItem = selectedItem;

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
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_get_name, null);
            Log.d("TAG","POSITION : "+ position);

            // The preferences and their editor are fetched again each time a row is inflated, not
            // on each bind of a recycled row.
            productSharedPrefEditor = mcontext.getSharedPreferences("product", Context.MODE_APPEND).edit();
            productSharedPref = mcontext.getSharedPreferences("product", Context.MODE_APPEND);
            try {
                // Falls back to the text of an empty JSON array when no productArray key is
                // stored. A missing key therefore parses to an empty array instead of throwing.
                allProductArray = new JSONArray(productSharedPref.getString("productArray", new JSONArray().toString()));
                Log.d("TAG","prev prod array : " + allProductArray);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("TAG","Json Err." + e.getMessage());
            }

            holder = new ViewHolder();

            holder.tvRowName = (TextView) view.findViewById(R.id.tvRowName);
            holder.imgBtnNameSelection = (ImageButton) view.findViewById(R.id.imgBtnNameSelection);

            view.setTag(holder);
        } else {
            // A recycled row skips the preference read and reuses the holder kept in its tag.
            holder=(ViewHolder)convertView.getTag();
        }

        holder.tvRowName.setText(productItemList.get(position).getName());

        // The button is hidden on every bind, so recycled rows never show it.
        holder.imgBtnNameSelection.setVisibility(View.GONE);

        return view;
    }

    /**
     * Caches the name text and the selection button of one row.
     */
    class ViewHolder{
        TextView tvRowName ;
        ImageButton imgBtnNameSelection;

    }

}
