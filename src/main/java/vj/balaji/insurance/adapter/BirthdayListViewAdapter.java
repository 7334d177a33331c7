/*
 * Binds birthday entries to list rows showing day, name, email, full birth date and mobile number,
 * each with a call icon and two share buttons. getView inflates a row once and then reuses it
 * through a ViewHolder stored as the view tag, rebinding data and listeners on every call. The
 * share buttons pass the chosen customer to other screens partly through intent extras and partly
 * through static fields on VariableDeclare, set just before each activity starts.
 * VariableDeclare.WISHES switches the button labels.
 */
package vj.balaji.insurance.adapter;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.BirthDayWishSelectActivity;
import vj.balaji.insurance.BrochureActivity;
import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.R;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.model.BirthDayCalendarModel;

public class BirthdayListViewAdapter extends BaseAdapter {
    /**
     * Overwritten on every getView call and used only within that call; the click listeners read
     * productItemList by position, not this field.
     */
    ViewHolder holder;
    DatabaseHandler dbh;
    private Context mcontext;
    private ArrayList<BirthDayCalendarModel> productItemList;

    private LayoutInflater inflater = null;

    public BirthdayListViewAdapter(ArrayList<BirthDayCalendarModel> productItemList,
                                   Context mcontext) {
        this.productItemList = productItemList;
        this.mcontext = mcontext;
        inflater = (LayoutInflater) this.mcontext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return productItemList.size();
    }

    public Object getItem(int position) {
        return productItemList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * When convertView is non-null it already carries its ViewHolder as tag, so the findViewById
     * lookups run only when a row is first inflated.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null) {

            vi = inflater.inflate(R.layout.row_view_birthday_date_wise, null);

            Log.d("TAG", "POSITION : " + position);
            holder = new ViewHolder();
            holder.tvViewDate = (TextView) vi.findViewById(R.id.tvViewDate);
            holder.tvPolicyName = (TextView) vi
                    .findViewById(R.id.tvPolicyName);
            holder.tvHeadingMobileNo = (TextView) vi.findViewById(R.id.tvHeadingMobileNo);
            holder.tvMobileNo = (TextView) vi.findViewById(R.id.tvMobileNo);
            holder.tvEmailId = (TextView) vi.findViewById(R.id.tvEmailId);
            holder.tvBDT = (TextView) vi.findViewById(R.id.tvBDT);
            holder.imgCall = (ImageView) vi.findViewById(R.id.imgCall);
            holder.btnShareText = (Button) vi.findViewById(R.id.btnShareText);
            holder.btnShareImage = (Button) vi.findViewById(R.id.btnShareImage);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With WISHES equal to 2 the share buttons are relabeled to the A'sary texts; otherwise
        // their labels are not touched here.
        if (VariableDeclare.WISHES == 2) {
            holder.btnShareImage.setText("A'sary Image");
            holder.btnShareText.setText("A'sary Text");
        }
        // The call icon is hidden for a null or whitespace-only number, e.g. "  " trims to "" and
        // hides it; the null test comes first because trim() on null would throw.
        if (productItemList.get(position).getCustomerMobile() == null)
        {
            holder.imgCall.setVisibility(View.GONE);
        }
        else if (productItemList.get(position).getCustomerMobile().trim().equals("")){
            holder.imgCall.setVisibility(View.GONE);
        }
        else {
            holder.imgCall.setVisibility(View.VISIBLE);
        }

        // A new listener is attached on each bind so it captures this call's position; ACTION_CALL
        // places the call directly instead of opening the dialer, using the trimmed number in a
        // tel: URI.
        holder.imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + productItemList.get(position).getCustomerMobile().trim()));
                // without the call permission the click does nothing
                if (ActivityCompat.checkSelfPermission(mcontext, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mcontext.startActivity(intent);
            }
        });

        // The day cell goes through AppsVar.returnWithDateFormat with the patterns yyyy-MM-dd and
        // dd, while tvBDT below shows the stored birth date string unchanged.
        holder.tvViewDate.setText(AppsVar.returnWithDateFormat("yyyy-MM-dd", "dd", productItemList.get(position).getCustomerBirthDate()));
        holder.tvPolicyName.setText(productItemList.get(position)
                .getCustomerName());
        holder.tvEmailId.setText(productItemList.get(position).getCustomerEmail());
        holder.tvBDT.setText(productItemList.get(position).getCustomerBirthDate());
        holder.tvMobileNo.setText(productItemList.get(position).getCustomerMobile());


        holder.btnShareText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                callIntentText(position);
            }
        });

        holder.btnShareImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                callIntentImage(position);
            }
        });
        return vi;
    }

    /**
     * Stores the customer's email in VariableDeclare.CLIENT_EMAIL, then opens
     * BirthDayWishSelectActivity with userName as the plain name and name as the prefixed heading;
     * FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an Activity.
     */
    public void callIntentText(int position) {

        VariableDeclare.CLIENT_EMAIL = productItemList.get(position).getCustomerEmail();
        Intent intent = new Intent(mcontext, BirthDayWishSelectActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //Here we will get username for sharing text
        intent.putExtra("userName", productItemList.get(position)
                .getCustomerName());
        intent.putExtra("name", "Wish Birthday to - " + productItemList.get(position)
                .getCustomerName());
        mcontext.startActivity(intent);

    }

    /**
     * Same flow as callIntentText but opens BrochureActivity; both extras carry the plain name and
     * CLIENT_NAME gets the trimmed name, so getCustomerName must be non-null here.
     */
    public void callIntentImage(int position) {
        VariableDeclare.CLIENT_EMAIL = productItemList.get(position).getCustomerEmail();

        Intent intent = new Intent(mcontext, BrochureActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //Here we will get username for sharing text

        intent.putExtra("userName", productItemList.get(position)
                .getCustomerName());
        intent.putExtra("name", productItemList.get(position)
                .getCustomerName()
        );
        VariableDeclare.CLIENT_NAME = productItemList.get(position).getCustomerName().trim();
        //to choose Image for which Brochure
        mcontext.startActivity(intent);
    }

    /**
     * Caches a row's views so a recycled row skips the findViewById lookups.
     */
    class ViewHolder {
        TextView tvViewDate, tvPolicyName, tvHeadingMobileNo;
        ImageView imgCall;
        Button btnShareText, btnShareImage;
        TextView tvMobileNo, tvEmailId, tvBDT;
    }


}
