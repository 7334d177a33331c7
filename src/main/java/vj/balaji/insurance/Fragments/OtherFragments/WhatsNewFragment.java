/*
 * Fills a list with release-note rows read from the local database, then clears the notification
 * with ID 0. Each cursor row becomes a WhatsNewItems object in productItemList, which backs the
 * list adapter. If no rows come back, a toast is shown instead. The "go back" menu item finishes
 * the host activity and opens the home screen.
 */
package vj.balaji.insurance.Fragments.OtherFragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.HomeScreenActivity;
import vj.balaji.insurance.R;
import vj.balaji.insurance.adapter.WhatsNewAdapter;
import vj.balaji.insurance.model.WhatsNewItems;

public class WhatsNewFragment extends Fragment{

    ListView llView;
    WhatsNewAdapter whatsNewAdapter;
    /**
     * Created once per fragment instance, and onCreateView adds rows to it without clearing it
     * first.
     */
    ArrayList<WhatsNewItems> productItemList = new ArrayList<>();
    DatabaseHandler dbh;
    Cursor cGetWhatsNew;

    /**
     * Cancels the notification posted under the given ID through the host activity's
     * NotificationManager, so it needs the fragment to be attached.
     */
    public void cancelNotification(int notificationId) {
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whats_new, container, false);

        // The title is HTML: the header color resource's int value goes into a font tag around the
        // bold app name.
        getActivity().setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>" + getString(R.string.app_name) + "</b></font>"));


        dbh = new DatabaseHandler(getActivity());
        llView =(ListView) view.findViewById(R.id.llViewWhatsNew);

        cGetWhatsNew = dbh.getWhatsNew();
        if(cGetWhatsNew!=null && cGetWhatsNew.getCount()>0)
        {	WhatsNewItems objItem;

            Log.d("TAG", "TOTAL wHATSnEW : "+cGetWhatsNew.getCount());
            cGetWhatsNew.moveToFirst();
            // The loop walks the cursor from the first row until it passes the last, copying the
            // Changes, ReleaseDate and VersionID columns into each item.
            while(!cGetWhatsNew.isAfterLast())
            {
                objItem = new WhatsNewItems();
                objItem.setChanges(cGetWhatsNew.getString(cGetWhatsNew.getColumnIndex("Changes")));
                objItem.setReleaseDate(cGetWhatsNew.getString(cGetWhatsNew.getColumnIndex("ReleaseDate")));
                objItem.setVersionID(cGetWhatsNew.getString(cGetWhatsNew.getColumnIndex("VersionID")));
                productItemList.add(objItem);
                cGetWhatsNew.moveToNext();
            }

            Log.d("TAG", "TOTAL LIKE Whats New SIZE : "+productItemList.size());

            whatsNewAdapter = new WhatsNewAdapter(productItemList, getActivity());
            whatsNewAdapter.notifyDataSetChanged();
            llView.setAdapter(whatsNewAdapter);
        }
        else
            Toast.makeText(getActivity(), "No New Updates", Toast.LENGTH_LONG).show();

        // Runs whether or not rows were found, so opening this screen always clears notification
        // ID 0.
        cancelNotification(0);
        return view;
    }

    @SuppressLint("NewApi") @TargetApi(Build.VERSION_CODES.HONEYCOMB) @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.goBack)
            onBackPressed();
        // Returns the superclass result even when goBack was handled, so the item is never
        // reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The host activity's back handling runs first, then the home activity is started and the host
     * finished with the right-out/right-in animation.
     */
    public void onBackPressed() {
        super.getActivity().onBackPressed();
        startActivity(new Intent(getActivity(), HomeScreenActivity.class));
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }
}
