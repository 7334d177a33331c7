/*
 * Lists records with tracked expiry dates, showing policy name and number, BA name, mobile number,
 * registration number and one expiry date per row. Which date is shown, and the heading above it,
 * come from the shared VariableDeclare.SelectedId and SelectedName values read at bind time. The
 * caller must therefore set them before the list draws, and refresh the list after changing them.
 * A call icon appears when a mobile number is present, and it dials that number directly if call
 * permission has been granted.
 */
package vj.balaji.insurance.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.R;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.model.SelectedSearchModel;

public class ExpiryDataAdapter extends BaseAdapter{

    ViewHolder holder;
    private Context mcontext;
    private ArrayList<SelectedSearchModel> productItemList;
    private LayoutInflater inflater = null;

    DatabaseHandler dbHelper;

    //Constructor
    public ExpiryDataAdapter(ArrayList<SelectedSearchModel> productItemList, Context applicationContext) {

        this.productItemList = productItemList;
        this.mcontext = applicationContext;
        inflater = (LayoutInflater)mcontext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        dbHelper = new DatabaseHandler(mcontext);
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
        // A null convertView means a new row is inflated and its views are cached in a holder.
        // Otherwise the cached holder is reused.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_view_expiry, null);
            Log.d("TAG","POSITION : "+ position);


            holder = new ViewHolder();

            holder.tvPolicyName = (TextView) view.findViewById(R.id.tvPolicyName);
            holder.tvPolicyNo = (TextView) view.findViewById(R.id.tvPolicyNo);
            holder.tvBAName = (TextView) view.findViewById(R.id.tvBAName);
            holder.tvHeadingDate = (TextView) view.findViewById(R.id.tvHeadingDate);
            holder.tvMobileNo = (TextView) view.findViewById(R.id.tvMobileNo);
            holder.tvDate = (TextView) view.findViewById(R.id.tvDate);
            holder.tvRegNo = (TextView) view.findViewById(R.id.tvRegNo);
            holder.imgCall = (ImageView) view.findViewById(R.id.imgCall);

            view.setTag(holder);
        } else {
            holder=(ViewHolder)convertView.getTag();
        }



        holder.tvPolicyName.setText(productItemList.get(position).getPolicyName());
        holder.tvPolicyNo.setText(productItemList.get(position).getPolicyNo());
        holder.tvBAName.setText(productItemList.get(position).getBaName());
        // The heading text follows the selected expiry type, so every row shows the same label.
        holder.tvHeadingDate.setText(VariableDeclare.SelectedName);
        // Picks the date field by SelectedId: "1" is the state permit, "2" the national permit,
        // "3" fitness and "4" road tax. Any other value, such as "5", falls through to the PUC
        // expiry date. SelectedId must be non-null because equals is called on it.
        holder.tvDate.setText(VariableDeclare.SelectedId.equals("1") ? productItemList.get(position).getStatePermitExpDate() : VariableDeclare.SelectedId.equals("2") ? productItemList.get(position).getNationalPermitExpDate() : VariableDeclare.SelectedId.equals("3") ? productItemList.get(position).getFitnessExpDate() : VariableDeclare.SelectedId.equals("4") ? productItemList.get(position).getRoadTaxToDate() : productItemList.get(position).getPUCExpiryDate());
        holder.tvMobileNo.setText(productItemList.get(position).getMobileNo());
        holder.tvRegNo.setText(productItemList.get(position).getPolicyRegNo());

        // Null is checked first here, so a null number hides the icon without failing. Spaces are
        // not trimmed, so a number made only of spaces still shows it.
        if(productItemList.get(position).getMobileNo() == null
                || productItemList.get(position).getMobileNo().equals("")){
            holder.imgCall.setVisibility(View.GONE);
        }else{
            holder.imgCall.setVisibility(View.VISIBLE);
        }

        holder.imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(Intent.ACTION_CALL);

                // The number is used as stored, without trimming.
                intent.setData(Uri.parse("tel:" + productItemList.get(position).getMobileNo()));

                // When the permission is missing, the tap is ignored and the permission is not
                // requested.
                if (ActivityCompat.checkSelfPermission(mcontext,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }else{
                    mcontext.startActivity(intent);
                }
            }
        });



        return view;
    }


    class ViewHolder{
        TextView tvPolicyName,tvPolicyNo,tvBAName,
                tvHeadingDate,tvMobileNo,tvDate,tvRegNo;
        ImageView imgCall;

    }

}
