/*
 * Lists a fixed set of image buttons, each wired to dial one hard-coded toll-free number. Every
 * click listener passes its number string to call(), which builds a tel: URI and starts a
 * direct-call intent. call() needs the context stored in onCreateView, and it does nothing unless
 * the phone-call permission has already been granted. The fragment never requests that permission.
 */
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
import android.widget.ImageButton;

import vj.balaji.insurance.R;

public class	TollFreeFragment	extends	Fragment {

	/**
	 * Set in onCreateView and read by call(), so call() cannot run before the view has been
	 * created.
	 */
	Context con;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_toll_free,
				container, false);
		
		// Stored before any listener is attached, so the context is already set by the time any
		// button can be clicked.
		con = getActivity();

		// The pattern repeats for every button: look up the ImageButton by its layout ID and
		// attach a listener that passes one fixed string to call().
		ImageButton ibApollo = (ImageButton) rootView.findViewById(R.id.ibApollo);
		ibApollo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The string reaches the dialler with only trimming applied, so the digits are
				// dialled exactly as written here.
				call("18001020333");
			}
		});

		ImageButton ibBajaj1 = (ImageButton) rootView.findViewById(R.id.ibBajaj1);
		ibBajaj1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18002333355");
			}
		});

		ImageButton ibBajaj2 = (ImageButton) rootView.findViewById(R.id.ibBajaj2);
		ibBajaj2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18002095858");
			}
		});

		ImageButton ibChola = (ImageButton) rootView.findViewById(R.id.ibChola);
		ibChola.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18002005544");


			}
		});

		ImageButton ibExport = (ImageButton) rootView.findViewById(R.id.ibExport);
		ibExport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The numbers differ in length, from 8 digits here up to 12 elsewhere, and no
				// length or format check is made before dialling.
				call("18002245");

			}
		});


		ImageButton ibFuture1 = (ImageButton) rootView.findViewById(R.id.ibFuture1);
		ibFuture1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("1800220233");

			}
		});


		ImageButton ibFuture2 = (ImageButton) rootView.findViewById(R.id.ibFuture2);
		ibFuture2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("1860500333");

			}
		});

		ImageButton ibHDFCERGO = (ImageButton) rootView.findViewById(R.id.ibHDFCERGO);
		ibHDFCERGO.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18002700700");

			}
		});

		ImageButton ibICICILombard = (ImageButton) rootView.findViewById(R.id.ibICICILombard);
		ibICICILombard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18002666");

			}
		});

		ImageButton ibIFFCOTOKIO = (ImageButton) rootView.findViewById(R.id.ibIFFCOTOKIO);
		ibIFFCOTOKIO.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18001035499");

			}
		});

		ImageButton ibLTInsurance = (ImageButton) rootView.findViewById(R.id.ibLTInsurance);
		ibLTInsurance.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18002095846");

			}
		});

		ImageButton ibLibertyVideocon = (ImageButton) rootView.findViewById(R.id.ibLibertyVideocon);
		ibLibertyVideocon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18002665844");

			}
		});

		ImageButton ibMagmaHDI = (ImageButton) rootView.findViewById(R.id.ibMagmaHDI);
		ibMagmaHDI.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A 12-digit number goes through the same path as the shorter ones, because call()
				// treats every string alike.
				call("180030023202");

			}
		});

		ImageButton ibMaxbupa = (ImageButton) rootView.findViewById(R.id.ibMaxbupa);
		ibMaxbupa.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("180030103333");

			}
		});

		ImageButton ibNewIndia = (ImageButton) rootView.findViewById(R.id.ibNewIndia);
		ibNewIndia.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18002091415");

			}
		});

		ImageButton ibOriental = (ImageButton) rootView.findViewById(R.id.ibOriental);
		ibOriental.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("1800118485");

			}
		});

		ImageButton ibRelianceGeneral1 = (ImageButton) rootView.findViewById(R.id.ibRelianceGeneral1);
		ibRelianceGeneral1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("180030028282");

			}
		});

		ImageButton ibRelianceGeneral2 = (ImageButton) rootView.findViewById(R.id.ibRelianceGeneral2);
		ibRelianceGeneral2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18001031999");

			}
		});

		ImageButton ibReligareHealth = (ImageButton) rootView.findViewById(R.id.ibReligareHealth);
		ibReligareHealth.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18002004488");

			}
		});

		ImageButton ibRoyalSundaram = (ImageButton) rootView.findViewById(R.id.ibRoyalSundaram);
		ibRoyalSundaram.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18604250000");

			}
		});

		ImageButton ibSBIGeneral1 = (ImageButton) rootView.findViewById(R.id.ibSBIGeneral1);
		ibSBIGeneral1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("1800221111");

			}
		});


		ImageButton ibSBIGeneral2 = (ImageButton) rootView.findViewById(R.id.ibSBIGeneral2);
		ibSBIGeneral2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18001021111");

			}
		});


		ImageButton ibSBIGeneral1_ = (ImageButton) rootView.findViewById(R.id.ibSBIGeneral1);
		ibSBIGeneral1_.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("1800221111");

			}
		});


		ImageButton ibShriramGeneral1 = (ImageButton) rootView.findViewById(R.id.ibShriramGeneral1);
		ibShriramGeneral1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18001807474");

			}
		});

		ImageButton ibShriramGeneral2 = (ImageButton) rootView.findViewById(R.id.ibShriramGeneral2);
		ibShriramGeneral2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("180030030000");

			}
		});

		ImageButton ibStarHealth2 = (ImageButton) rootView.findViewById(R.id.ibStarHealth2);
		ibStarHealth2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18001024477");

			}
		});

		ImageButton ibTATAAIG = (ImageButton) rootView.findViewById(R.id.ibTATAAIG);
		ibTATAAIG.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("18002667780");

			}
		});

		ImageButton ibUnited = (ImageButton) rootView.findViewById(R.id.ibUnited);
		ibUnited.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				call("180042533333");

			}
		});


		// The button handlers stay attached to the views in this returned layout; the context they
		// rely on is the con field set above.
		return rootView;
	}

	/**
	 * Builds an ACTION_CALL intent whose data is "tel:" plus the trimmed number. For example,
	 * call(" 18002666 ") produces the URI tel:18002666. ACTION_CALL dials directly instead of
	 * opening the dialler, which is why the permission is needed.
	 */
	public void call(String num){

		Intent intent = new Intent(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:"+num.trim()));
		// The call is placed only if CALL_PHONE has already been granted
		if (ActivityCompat.checkSelfPermission(con, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

			// If permission is missing, the method returns silently: no call, no message and no
			// permission request, so a click appears to do nothing.
			return;
		}
		// Started from the stored context rather than the fragment, which is why con must be
		// non-null here.
		con.startActivity(intent);

	}
}
