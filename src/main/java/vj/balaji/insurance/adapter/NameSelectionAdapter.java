/*
 * Shows a list of named products, each row with a button that adds the product to a cart or
 * removes it. The cart is a JSON array kept as a string in the "product" shared preferences under
 * "productArray", along with a "saved" flag and a "count". getView loads that array into a field
 * when it inflates a new row and uses it to pick each row's add or delete icon. The click handler
 * changes the same field and writes it back, so every row reads and writes one in-memory cart.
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
import org.json.JSONObject;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.R;
import vj.balaji.insurance.model.NameSelectionItems;

public class NameSelectionAdapter extends BaseAdapter {

    /**
     * Rows come straight from this list, so each adapter position is also an index into it.
     */
    private ArrayList<NameSelectionItems> productItemList;
    private LayoutInflater inflater = null;
    private Context mcontext;
    ViewHolder holder;
    DatabaseHandler dbh, dbHelper;
    /**
     * productId is overwritten by every click; selectedItem decides whether clicks also record a
     * client-or-group value (only when it is 1).
     */
    int productId, selectedItem;
    SharedPreferences productSharedPref;
    SharedPreferences.Editor productSharedPrefEditor;
    /**
     * Shared by all rows: filled from preferences when a row is inflated, read to choose icons,
     * and replaced wholesale when an item is removed.
     */
    JSONArray allProductArray;

    public NameSelectionAdapter(
            ArrayList<NameSelectionItems> productItemList,
            Context mcontext,int selectedItem) {
        super();
        this.productItemList = productItemList;
        this.mcontext = mcontext;
        inflater = (LayoutInflater) this.mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        dbHelper=new DatabaseHandler(this.mcontext);
        this.selectedItem = selectedItem;

    }

    public int getCount() {
        return productItemList.size();
    }

    public Object getItem(int position) {
        return productItemList.get(position);
    }

    /**
     * The row position doubles as its id, so ids change if the list is reordered.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView,
                        ViewGroup parent) {


        if (convertView == null) {

            convertView = inflater.inflate(R.layout.row_get_name, null);

            Log.d("TAG", "POSITION : " + position);
            // Preferences are reread only when a new row view is inflated; recycled rows keep
            // using the array already held in the field.
            productSharedPrefEditor = mcontext.getSharedPreferences("product", Context.MODE_PRIVATE).edit();
            productSharedPref = mcontext.getSharedPreferences("product", Context.MODE_PRIVATE);
            try {
                // With no stored value the default "[]" parses to an empty array; on a
                // JSONException the field keeps whatever value it had before.
                allProductArray = new JSONArray(productSharedPref.getString("productArray", new JSONArray().toString()));
                Log.d("TAG", "prev prod array : " + allProductArray);
            } catch (JSONException e1) {
                e1.printStackTrace();
                Log.d("TAG","Json Err."+ e1.getMessage());
            }

            holder = new ViewHolder();

            holder.tvRowName = (TextView) convertView
                    .findViewById(R.id.tvRowName);

            holder.imgBtnNameSelection = (ImageButton) convertView
                    .findViewById(R.id.imgBtnNameSelection);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvRowName.setText(productItemList.get(position).getName());
        // Resets to the add icon first because a recycled view may still show the delete icon from
        // another product.
        holder.imgBtnNameSelection
                .setBackgroundResource(R.drawable.ic_cart_add);

        // The product id is stored as a string; a non-numeric value throws NumberFormatException,
        // which is not caught here.
        holder.productIndex =  Integer.parseInt(productItemList.get(position)
                .getProductId());


        // The first cart entry whose productId matches switches the icon to delete and stops the
        // scan; for example, with cart ids [3, 5] a row for 5 shows delete and a row for 4 stays
        // add.
        for (int i = 0; i < allProductArray.length(); i++) {
            try {
                if (allProductArray.getJSONObject(i).getInt("productId") == holder.productIndex) {
                    Log.d("TAG", "ALL PRODUCT ARRAY " +
                            allProductArray.getJSONObject(i).getInt("productId") + "\n" +
                            holder.productIndex);
                    holder.imgBtnNameSelection
                            .setBackgroundResource(R.drawable.ic_cart_delete);
                    break;
                }else {
                    holder.imgBtnNameSelection
                            .setBackgroundResource(R.drawable.ic_cart_add);
                }
            } catch (JSONException e) {
                Log.e("TAG", "JSON error in bindView : " + e.getMessage());
            }
        }


        // Image button onclick event
        holder.imgBtnNameSelection.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                // The product counts as new until the scan below finds its id in the cart.
                boolean isItemNew = true;
                JSONObject object = new JSONObject();

                productId = Integer.parseInt(productItemList
                        .get(position).getProductId());
                Log.d("TAG", "productItemList.get(position).getProductId() : "
                        + productItemList.get(position).getProductId());
                try {
                // The client-or-group field is stored only in this mode, as "Group" when the
                // selected user is exactly "Group" and as "Client" for any other value.
                if (selectedItem==1){
                    if (productItemList.get(position).getSelectedUser().equals("Group"))
                        object.put("productCLientOrGroup","Group");
                     else
                        object.put("productCLientOrGroup","Client");
                }
                    object.put("productId", productId);
                    object.put("productName", productItemList.get(position).getName());

                    // The scan only checks whether the id is present; the put below writes back
                    // the value it just read.
                    for (int i = 0; i < allProductArray.length(); i++) {

                        int prodId = allProductArray.getJSONObject(i).getInt("productId");

                        if (productId == prodId) {

                            allProductArray.getJSONObject(i).put("productId",prodId);
                            isItemNew = false;

                        }
                    }


                    // A new id is appended and the button turns to delete; an id already present
                    // means this click removes it.
                    if (isItemNew) {

                        allProductArray.put(object);
                        v.setBackgroundResource(R.drawable.ic_cart_delete);

                    } else {

                        // Copies every entry except those with this id, so duplicates are removed
                        // too; for example, cart ids [3, 5, 5] with product 5 leave [3] and a
                        // count of 1.
                        ArrayList<JSONObject> tempProductArray = new ArrayList<JSONObject>();

                        for (int i = 0; i < allProductArray.length(); i++) {

                            int id = allProductArray.getJSONObject(i).getInt("productId");

                            if (productId != id) {
                                Log.d("TAG", "Deleted : " + productId);
                                tempProductArray.add(allProductArray.getJSONObject(i));
                            }
                        }

                        allProductArray = new JSONArray(tempProductArray);


                        productSharedPrefEditor.putBoolean("saved", true);
                        productSharedPrefEditor.putInt("count", allProductArray.length());
                        productSharedPrefEditor.putString("productArray", allProductArray.toString());
                        productSharedPrefEditor.commit();
                        Log.d("TAG", "ALL PRODUCT ARRAY : " + allProductArray.length());

                        v.setBackgroundResource(R.drawable.ic_cart_add);
                    }

                } catch (JSONException e) {
                    Log.e("TAG", "JSON error : " + e.getMessage());
                }

                // The cart is saved again after either branch, so an add is stored too; "count"
                // always equals the array length, and commit writes synchronously.
                productSharedPrefEditor.putBoolean("saved", true);
                productSharedPrefEditor.putInt("count", allProductArray.length());
                productSharedPrefEditor.putString("productArray", allProductArray.toString());
                productSharedPrefEditor.commit();
                Log.d("TAG", "Cart Items : " + allProductArray.length());
            }
        });

        return convertView;
    }

    class ViewHolder {

        TextView tvRowName;
        ImageButton imgBtnNameSelection;
        int productIndex;

    }

}
