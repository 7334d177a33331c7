/*
 * Shows the stored brochure images in a grid whose column count follows the screen width. onCreate
 * must call declareVar before showBrochure, because declareVar creates the database handler and
 * finds the grid that showBrochure uses. showBrochure reads every row of getBrochures into
 * BrochureItems. It then always sets a fresh adapter, with an empty list when there are no rows,
 * and closes the cursor. The brochure fields are read from columns named birthday_image_*.
 */
package vj.balaji.insurance;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import java.util.ArrayList;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.adapter.BrochureAdapter;
import vj.balaji.insurance.model.BrochureItems;

public class BrochureActivity extends AppCompatActivity {

    Context con;
    DatabaseHandler dbHelper;
    ArrayList<BrochureItems> brochureItems = new ArrayList<BrochureItems>();
    BrochureAdapter brochureAdapter;
    GridView gridView;
    /**
     * When true, declareVar spreads the grid across as many columns as fit; when false, it uses a
     * single column.
     */
    boolean viewWithCatalog = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brochure);
        declareVar();
        showBrochure();
    }

    public void showBrochure() {

        Cursor cCatalog = dbHelper.getBrochures();

        Log.d("TAG","CURSOR IMAGE URL : " + cCatalog.getCount());

        // Clearing first means a repeat call rebuilds the list instead of appending duplicate
        // rows.
        brochureItems.clear();

        if (cCatalog != null && cCatalog.getCount() > 0) {
            cCatalog.moveToFirst();
            while (cCatalog.isAfterLast() == false) {
                BrochureItems ci = new BrochureItems();
                // Each column is looked up by name, so a renamed column in the brochure table
                // would break this mapping.
                ci.setBrochure_id(cCatalog.getString(cCatalog.getColumnIndex("_id")));
                ci.setBrochure_DateTime(cCatalog.getString(cCatalog.getColumnIndex("birthday_image_DateTime")));
                ci.setBrochure_large_url(cCatalog.getString(cCatalog.getColumnIndex("birthday_image_large_url")));
                ci.setBrochure_small_url(cCatalog.getString(cCatalog.getColumnIndex("birthday_image_small_url")));
                ci.setBrochure_status(cCatalog.getString(cCatalog.getColumnIndex("birthday_image_status")));
                ci.setBrochure_title(cCatalog.getString(cCatalog.getColumnIndex("birthday_image_title")));
                ci.setBrochure_type(cCatalog.getString(cCatalog.getColumnIndex("birthday_image_type")));

                brochureItems.add(ci);
                cCatalog.moveToNext();
            }

            brochureAdapter = new BrochureAdapter(brochureItems, con);
            brochureAdapter.notifyDataSetChanged();
            gridView.setAdapter(brochureAdapter);
        } else {
            // The empty branch still sets a new adapter, so the grid shows no items rather than
            // keeping any earlier content.
            brochureItems = new ArrayList<BrochureItems>();
            brochureAdapter = new BrochureAdapter(brochureItems, con);
            brochureAdapter.notifyDataSetChanged();
            gridView.setAdapter(brochureAdapter);
        }
        // The cursor is closed once the rows are copied, because the adapter works only from
        // brochureItems.
        cCatalog.close();
    }

    @SuppressLint("NewApi")
    @TargetApi(11)
    private void declareVar() {
        con = this;
        dbHelper = new DatabaseHandler(con);
        setTitle(Html.fromHtml("<font color='" + getResources().getColor(R.color.HeaderColor) + "'><b>" + getString(R.string.app_name) + "</b></font>"));

        gridView = (GridView) findViewById(R.id.dashboard_GridView1);

        // One column per 160dp of screen width
        float density = getResources().getDisplayMetrics().density;
        // The density converts 160dp to pixels; for example, a density of 2.0 gives 320 pixels per
        // column.
        float dpWidth = 160 * density;
        Display display = getWindowManager().getDefaultDisplay();
        // The width is in pixels, which matches dpWidth in the division below.
        int width = display.getWidth();

        int number = 1;
        if (viewWithCatalog) {
            // The int cast drops the fraction; for example, 1080 / 320 = 3.375 gives 3 columns.
            number = (int) (width / dpWidth);
        } else {
            number = 1;
        }

        gridView.setNumColumns(number);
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
                // Set after finish() so that leaving through the home arrow slides out with the
                // back animation.
                overridePendingTransition(R.anim.right_out, R.anim.right_in);
                return true;

            case R.id.goBack:
                // Reuses onBackPressed so the menu item and the back key share the same
                // transition.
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
