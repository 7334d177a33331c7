/*
 * Shows a screen of image buttons, each of which places a phone call to one fixed number when
 * tapped. The fragment inflates its layout, keeps the hosting activity as a context, and attaches
 * a click listener to each button that hands its number to call. call builds a direct-call intent
 * and starts it through that stored context, but only when the phone-call permission is already
 * granted. call relies on onCreateView having stored the context first.
 */
package vj.balaji.insurance.Fragments;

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
import android.widget.ImageButton;

import vj.balaji.insurance.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class TollFreeFragment extends Fragment {
    /**
     * Hosting activity, set in onCreateView and used by call both for the permission check and to
     * start the call; it stays null until the view has been created.
     */
    Context con;

    /**
     * Android recreates fragments through this no-argument constructor, for example after a
     * configuration change, so it must remain public and take no parameters.
     */
    public TollFreeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        final View view = inflater.inflate(R.layout.fragment_toll_free, container,false);
        // Stored here rather than in the constructor because getActivity returns null until the
        // fragment is attached to an activity.
        con=getActivity();
        ImageButton icApollo = view.findViewById(R.id.ibApollo);
        // Each listener ignores the tapped view and passes only its own hard-coded number, so a
        // button's number is fixed when the layout is built.
        icApollo.setOnClickListener(v -> {
            call("18001020333");
        });

        ImageButton icBajaj1 = view.findViewById(R.id.ibBajaj1);
        icBajaj1.setOnClickListener(v -> {
            call("18002333355");
        });

        ImageButton icBajaj2 = view.findViewById(R.id.ibBajaj2);
        icBajaj2.setOnClickListener(v -> {
            call("18002095858");
        });

        ImageButton icChola = view.findViewById(R.id.ibChola);
        icChola.setOnClickListener(v -> {
            call("18002005544");
        });

        ImageButton icExport = view.findViewById(R.id.ibExport);
        icExport.setOnClickListener(v -> {
            call("18002245");
        });

        ImageButton icFuture1 = view.findViewById(R.id.ibFuture1);
        icFuture1.setOnClickListener(v -> {
            call("1800220233");
        });

        ImageButton icFuture2 = view.findViewById(R.id.ibFuture2);
        icFuture2.setOnClickListener(v -> {
            call("1860500333");
        });

        ImageButton icHDFC_Ergo = view.findViewById(R.id.ibHDFCERGO);
        icHDFC_Ergo.setOnClickListener(v -> {
            call("18002700700");
        });

        ImageButton  icICICI_Lombard= view.findViewById(R.id.ibICICILombard);
        icICICI_Lombard.setOnClickListener(v -> {
            call("18002666");
        });

        ImageButton icIFFCOTOKIO = view.findViewById(R.id.ibIFFCOTOKIO);
        icIFFCOTOKIO.setOnClickListener(v -> {
            call("18001035499");
        });

        ImageButton icLTInsurance = view.findViewById(R.id.ibLTInsurance);
        icLTInsurance.setOnClickListener(v -> {
            call("18002095846");
        });

        ImageButton icLibertyVideocon = view.findViewById(R.id.ibLibertyVideocon);
        icLibertyVideocon.setOnClickListener(v -> {
            call("18002665844");
        });

        ImageButton icMagmaHDI = view.findViewById(R.id.ibMagmaHDI);
        icMagmaHDI.setOnClickListener(v -> {
            call("180030023202");
        });

        ImageButton icMaxbupa = view.findViewById(R.id.ibMaxbupa);
        icMaxbupa.setOnClickListener(v -> {
            call("180030103333");
        });

        ImageButton icNewIndia = view.findViewById(R.id.ibNewIndia);
        icNewIndia.setOnClickListener(v -> {
            call("18002091415");
        });

        ImageButton icOriental = view.findViewById(R.id.ibOriental);
        icOriental.setOnClickListener(v -> {
            call("1800118485");
        });

        ImageButton icRelianceGeneral1 = view.findViewById(R.id.ibRelianceGeneral1);
        icRelianceGeneral1.setOnClickListener(v -> {
            call("180030028282");
        });

        ImageButton icRelianceGeneral2 = view.findViewById(R.id.ibRelianceGeneral2);
        icRelianceGeneral2.setOnClickListener(v -> {
            call("18001031999");
        });

        ImageButton icReligareHealth = view.findViewById(R.id.ibReligareHealth);
        icReligareHealth.setOnClickListener(v -> {
            call("18002004488");
        });

        ImageButton icRoyalSundaram = view.findViewById(R.id.ibRoyalSundaram);
        icRoyalSundaram.setOnClickListener(v -> {
            call("18604250000");
        });

        ImageButton icSBIGeneral1 = view.findViewById(R.id.ibSBIGeneral1);
        icSBIGeneral1.setOnClickListener(v -> {
            call("1800221111");
        });

        ImageButton icSBIGeneral2 = view.findViewById(R.id.ibSBIGeneral2);
        icSBIGeneral2.setOnClickListener(v -> {
            call("18001021111");
        });

        ImageButton icSBIGeneral3 = view.findViewById(R.id.ibSBIGeneral1);
        icSBIGeneral3.setOnClickListener(v -> {
            call("1800221111");
        });

        ImageButton icShriramGeneral1 = view.findViewById(R.id.ibShriramGeneral1);
        icShriramGeneral1.setOnClickListener(v -> {
            call("18001807474");
        });

        ImageButton icShriramGeneral2 = view.findViewById(R.id.ibShriramGeneral2);
        icShriramGeneral2.setOnClickListener(v -> {
            call("180030030000");
        });

        ImageButton icStarHealth2= view.findViewById(R.id.ibStarHealth2);
        icStarHealth2.setOnClickListener(v -> {
            call("18001024477");
        });

        ImageButton icTATAAIG = view.findViewById(R.id.ibTATAAIG);
        icTATAAIG.setOnClickListener(v -> {
            call("18002667780");
        });

        ImageButton icUnited= view.findViewById(R.id.ibUnited);
        icUnited.setOnClickListener(v -> {
            call("180042533333");
        });

        // The same inflated view whose buttons were wired above is returned so it becomes this
        // fragment's UI.
        return view;
    }

    //To make a phone call
    public void call(String number){
        // ACTION_CALL places the call straight away without showing the dialer, which is why the
        // CALL_PHONE permission checked below is required.
        Intent call = new Intent(Intent.ACTION_CALL);
        // The number is trimmed so surrounding spaces do not end up in the URI; for example
        // "18002666" becomes "tel:18002666".
        call.setData(Uri.parse("tel:"+number.trim()));
        // The permission is only checked, never requested, so if it has not been granted elsewhere
        // the tap silently does nothing.
        if (ActivityCompat.checkSelfPermission(con, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Started through the stored activity context, so this throws if onCreateView has not yet
        // run and con is still null.
        con.startActivity(call);

    }


}
