package vj.balaji.insurance.Fragments.OtherFragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import vj.balaji.insurance.R;

/**
 * Shows the agency's contact number and e-mail address. A tap on the number calls it, a tap on
 * the address opens a mail app addressed to it.
 */
public class ContactUsFragment extends Fragment {

    Context con;

    public ContactUsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);

        con = getActivity();

        TextView tvContactUsNo = (TextView) view.findViewById(R.id.tvContactUsNo);
        tvContactUsNo.setText(getString(R.string.CompanyContactNo));
        tvContactUsNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(getString(R.string.CompanyContactNo));
            }
        });

        TextView tvContactUsEmail = (TextView) view.findViewById(R.id.tvContactUsEmail);
        tvContactUsEmail.setText(getString(R.string.CompanyContactEmail));
        tvContactUsEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", getString(R.string.CompanyContactEmail), null));
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
            }
        });

        return view;
    }

    /**
     * Calls the number as the toll-free page does: only if CALL_PHONE is already granted,
     * otherwise the tap does nothing.
     */
    public void call(String num) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + num.trim()));
        if (ActivityCompat.checkSelfPermission(con, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        con.startActivity(intent);
    }
}
