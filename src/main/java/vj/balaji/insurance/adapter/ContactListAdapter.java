/*
 * Displays contacts as rows showing client name, email and mobile number, with call and mail
 * icons. Each icon shows only when its value is non-blank after trimming. Tapping an icon starts a
 * phone call, or an email chooser addressed to that row's trimmed value. Views are recycled
 * through a ViewHolder kept as each row's tag. Listeners are rebound on each getView, so they
 * always refer to the row's current position.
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

import vj.balaji.insurance.R;
import vj.balaji.insurance.model.ContactListModel;

public class ContactListAdapter extends BaseAdapter{

    ViewHolder holder;
    private Context mcontext;
    private ArrayList<ContactListModel> productItemList;
    private LayoutInflater inflater = null;

    //Constructor
    public ContactListAdapter(ArrayList<ContactListModel> productItemList, Context applicationContext) {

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
        if (convertView == null) {
            view = inflater.inflate(R.layout.row__view_contact_list, null);
            Log.d("TAG","POSITION : "+ position);


            holder = new ViewHolder();

            holder.tvPolicyName = (TextView) view.findViewById(R.id.tvPolicyName);
            holder.tvEmailId = (TextView) view.findViewById(R.id.tvEmailId);
            holder.tvMobileNo = (TextView) view.findViewById(R.id.tvMobileNo);
            holder.imgCall = (ImageView) view.findViewById(R.id.imgCall);
            holder.imgMail = (ImageView) view.findViewById(R.id.imgMail);

            view.setTag(holder);
        } else {
            holder=(ViewHolder)convertView.getTag();
        }


        // A number made only of spaces counts as empty because it is trimmed before the
        // comparison. For example, "  " hides the call icon.
        if(productItemList.get(position).getMobileNo().trim().equals("")
                || productItemList.get(position).getMobileNo().equals(null)){
            holder.imgCall.setVisibility(View.GONE);
        }else{
            holder.imgCall.setVisibility(View.VISIBLE);
        }
        // The same trimmed check decides the mail icon, independently of the call icon, so a row
        // can show either, both or neither.
        if(productItemList.get(position).getEmail().trim().equals("")
                || productItemList.get(position).getEmail().equals(null)){
            holder.imgMail.setVisibility(View.GONE);
        }else{
            holder.imgMail.setVisibility(View.VISIBLE);
        }

        holder.imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_CALL places the call directly instead of opening the dialer, which is why
                // the CALL_PHONE permission is checked before starting it.
                final Intent intent = new Intent(Intent.ACTION_CALL);

                intent.setData(Uri.parse("tel:" + productItemList.get(position).getMobileNo().trim()));

                // Without a granted permission the tap does nothing: no call is placed and no
                // permission is requested here.
                if (ActivityCompat.checkSelfPermission(mcontext,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }else{
                    mcontext.startActivity(intent);
                }
            }
        });
        holder.imgMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Using a mailto URI with SENDTO limits the targets to email apps. The trimmed
                // address is used, so surrounding spaces in the stored value never reach the
                // recipient field.
                final Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto",productItemList.get(position).getEmail().trim(), null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT   , "");
                // The chooser lets the user pick a mail app on each tap. The subject and body
                // start empty.
                mcontext.startActivity(Intent.createChooser(emailIntent, "Send email..."));
            }
        });

        // The text fields show the stored values untrimmed, while the intents use trimmed ones.
        holder.tvPolicyName.setText(productItemList.get(position).getClientName());
        holder.tvEmailId.setText(productItemList.get(position).getEmail());
        holder.tvMobileNo.setText(productItemList.get(position).getMobileNo());

        return view;
    }


    class ViewHolder{
        TextView tvPolicyName, tvEmailId, tvMobileNo;
        ImageView imgCall,imgMail;

    }

}
