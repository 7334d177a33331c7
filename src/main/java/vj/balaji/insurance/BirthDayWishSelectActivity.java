/*
 * Shows the saved wish templates as a list, each signed with the user's stored name and number, or
 * shares a default greeting straight away when none are stored. VariableDeclare.WISHES picks the
 * title (1 for birthday, 2 for anniversary), but the templates come from the same
 * getBirthDayWishes query in both modes. Rows are copied from the cursor into WishesItems, and
 * those items feed a WishesAdapter. The adapter also gets the "name" and "userName" intent extras,
 * and the cursor is closed once the list is built.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import java.util.ArrayList;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.VariableDeclare.AppsVar;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.adapter.WishesAdapter;
import vj.balaji.insurance.model.WishesItems;

public class BirthDayWishSelectActivity extends AppCompatActivity {

    /**
     * Holds one item per template row; the adapter reads this list, not the cursor.
     */
    ArrayList<WishesItems> productItemList = new ArrayList<WishesItems>();
    Context con;
    ListView llView;
    DatabaseHandler dbHelper,dbh;
    String userName = "", userNo = "";

    WishesAdapter wishAdapter;
    String userId;
    Cursor cGetMaximumUserId, cCheckUserAvailableOrNot, cViewDetails,cGetWishes;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birth_day_wish_select);
        con=this;

        // A WISHES value other than 1 or 2 leaves the default activity title.
        if(VariableDeclare.WISHES==1)
        {
            setTitle(Html.fromHtml("<font color='" + getResources().getColor(R.color.HeaderColor) + "'><b>Birthday Wish Template</b></font>"));
        }

        else if(VariableDeclare.WISHES==2)
        {
            setTitle(Html.fromHtml("<font color='" + getResources().getColor(R.color.HeaderColor) + "'><b>Anniversary Wish Template</b></font>"));
        }

        dbh = new DatabaseHandler(this);

        llView = (ListView) findViewById(R.id.llViewWhatsNew);
        // Reads the stored NAME and NO values, which form the signature under every message.
        userName = AppsVar.returnValue(this, "NAME");
        userNo = AppsVar.returnValue(this, "NO");

        cGetWishes=dbh.getBirthDayWishes();

        // A null cursor and an empty cursor both take the default-greeting branch.
        if (cGetWishes != null&&cGetWishes.getCount()>0)
        {
            Log.d("ADTAG", "TOTAL WISHES : " + cGetWishes.getCount());
            cGetWishes.moveToFirst();
            while (cGetWishes.isAfterLast() == false) {
                WishesItems wi = new WishesItems();
                // Columns are looked up by name, so these strings must match the table returned by
                // getBirthDayWishes.
                wi.setId(cGetWishes.getString(cGetWishes.getColumnIndex("UniqueIndex")));
                wi.setMessage(cGetWishes.getString(cGetWishes.getColumnIndex("Template")));

                productItemList.add(wi);
                cGetWishes.moveToNext();
            }
            Log.d("TAG", "TOTAL LIKE WISHES SIZE : " + productItemList.size());
            // The signature passed in is a blank line, "Greetings From", then the name and number,
            // each on its own line; the two extras are passed through unchanged.
            wishAdapter = new WishesAdapter(productItemList, BirthDayWishSelectActivity.this, "\n\nGreetings From\n" + userName + "\n" + userNo,getIntent().getStringExtra("name"),getIntent().getStringExtra("userName"));
            wishAdapter.notifyDataSetChanged();
            llView.setAdapter(wishAdapter);
        }

        else
        {
            // No stored templates: share a default greeting instead
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            // WISHES equal to 2 gives the anniversary text, and any other value falls back to the
            // birthday text; the same signature is appended as in the list case.
            sendIntent.putExtra(Intent.EXTRA_TEXT, (VariableDeclare.WISHES==2 ? "Wishing u a Happy Anniversary" : "Wishing u a Happy Birth Day") + "\n\nGreetings From\n" + userName + "\n" + userNo);
            startActivity(Intent.createChooser(sendIntent, getIntent().getStringExtra("name")));

            // Finishing right after launching the chooser keeps an empty list screen from showing
            // behind it.
            finish();

        }

        // The items have already been copied into productItemList, so the cursor is no longer
        // needed in either branch.
        if (cGetWishes != null)
        {
            cGetWishes.close();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NewApi")
    @TargetApi(11)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                // Set after finish() so that closing through the home arrow plays the slide-out
                // animation.
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;

            case R.id.goBack:
                // Goes through onBackPressed so the goBack item gets the same animation as the
                // system back key.
                onBackPressed();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }
}
