/*
 * Shows one portfolio report card for each PortFolioReportItems entry. Per row it shows a call
 * button only when a mobile number is present, hides the life-assured heading for client reports,
 * and shows the policy-name heading only when the name is non-empty. For the "Group Detail Report"
 * it queries DatabaseHandler.getSubDetails for each row and fills a nested ListView with name and
 * sum-assured entries. The field labels and values depend on whether
 * VariableDeclare.SELECTED_INSURANCE equals "GI".
 */
package vj.balaji.insurance.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.R;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.model.PortFolioDetailsItems;
import vj.balaji.insurance.model.PortFolioReportItems;

public class PortfolioReportAdapter extends BaseAdapter {

    private ArrayList<PortFolioReportItems> productItemList;
    private LayoutInflater inflater = null;
    private Context mcontext;
    ViewHolder holder;
    /**
     * Created once in the constructor and used for every sub-details query made in getView.
     */
    DatabaseHandler dbHelper;
    /**
     * Kept across getView calls: set to 1 when a bound row has a policy name and raised by 1 for
     * each row bound without one, so its value depends on the order rows are bound.
     */
    int policyCount;
    /**
     * Both strings are compared with equals in getView, so they must be non-null; the report value
     * selects the nested sub-details and the client-or-group value controls the life-assured
     * heading.
     */
    String selectedPortfoliReport, selectedClientOrGroup;
    /**
     * One list object is cleared and refilled for every bound row and passed to each new
     * PortfolioDetailsAdapter.
     */
    ArrayList<PortFolioDetailsItems> portFolioDetailsItems=new ArrayList<>();
    PortfolioDetailsAdapter portfolioDetailsAdapter;
    int countPolicy=0;

    public PortfolioReportAdapter(ArrayList<PortFolioReportItems> productItemList,
                                  Context mcontext, String selectedPortfoliReport,
                                  String selectedClientOrGroup) {
        super();
        this.productItemList = productItemList;
        this.mcontext = mcontext;
        this.selectedPortfoliReport = selectedPortfoliReport;
        inflater = (LayoutInflater) this.mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        dbHelper=new DatabaseHandler(this.mcontext);
        this.selectedClientOrGroup=selectedClientOrGroup;

        policyCount=1;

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

    public View getView(final int position, View convertView,
                        ViewGroup parent) {


        if (convertView == null) {


            // Inflated with no parent, so layout params come only from what getView sets later,
            // such as the nested list's height.
            convertView = inflater.inflate(R.layout.activity_view_portfolio_summary_details, null);

            holder = new ViewHolder();

            // The life-assured name field is looked up under the id tvNameOfLA2.
            holder.tvNameOfLA = (TextView) convertView
                    .findViewById(R.id.tvNameOfLA2);

            holder.tvPolicyNo = (TextView) convertView
                    .findViewById(R.id.tvPolicyNo);

            holder.tvCompanyName = (TextView) convertView
                    .findViewById(R.id.tvCompanyName);

            holder.tvProductName = (TextView) convertView
                    .findViewById(R.id.tvProductName);

            holder.tvPremium = (TextView) convertView
                    .findViewById(R.id.tvPremium);

            holder.tvSA = (TextView) convertView
                    .findViewById(R.id.tvSA);


            holder.tvStartDate = (TextView) convertView
                    .findViewById(R.id.tvStartDate);

            holder.tvDueDate = (TextView) convertView
                    .findViewById(R.id.tvDueDate);

            holder.tvMobileNo = (TextView) convertView
                    .findViewById(R.id.tvMobileNo);

            holder.tvAgencyName = (TextView) convertView
                    .findViewById(R.id.tvAgencyName);


            holder.tvRegNo = (TextView) convertView
                    .findViewById(R.id.tvRegNo);

            holder.tvPolicyCount = (TextView) convertView
                    .findViewById(R.id.tvPolicyCount);

            holder.lvViewPortfolioDetails = (ListView) convertView
                    .findViewById(R.id.lvViewPortfolioDetails);

            holder.tvHeadingName= (TextView) convertView
                    .findViewById(R.id.tvHeadingName);

            holder.tvProductType= (TextView) convertView
                    .findViewById(R.id.tvProductType);


            holder.tvNCB= (TextView) convertView
                    .findViewById(R.id.tvNCB);

            holder.tvDiscount= (TextView) convertView
                    .findViewById(R.id.tvDiscount);


            holder.tvBAName= (TextView) convertView
                    .findViewById(R.id.tvBAName);

            holder.llHeadingNameOfLA = (LinearLayout) convertView.findViewById(R.id.llHeadingNameOfLA);

            holder.llAgencyName = (LinearLayout) convertView.findViewById(R.id.llAgencyName);


            holder.tvHeadingRegNo = (TextView) convertView.findViewById(R.id.tvHeadingRegNo);

            holder.tvHeadingDiscount = (TextView) convertView.findViewById(R.id.tvHeadingDiscount);

            holder.tvHeadingNCB = (TextView) convertView.findViewById(R.id.tvHeadingNCB);

            holder.tvHeadingDueDate = (TextView) convertView.findViewById(R.id.tvHeadingDueDate);

            holder.tvHeadingStartDate = (TextView) convertView.findViewById(R.id.tvHeadingStartDate);

            holder.tvHeadingSA = (TextView) convertView.findViewById(R.id.tvHeadingSA);

            holder.tvHeadingPremium = (TextView) convertView.findViewById(R.id.tvHeadingPremium);

            holder.llProductType = (LinearLayout) convertView.findViewById(R.id.llProductType);

            holder.imgCall=(ImageView)convertView.findViewById(R.id.imgCall);



            convertView.setTag(holder);

        }

        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // The number is trimmed before the check, so a number of only spaces also hides the
        // button; getMobileNo must not return null, because trim is called on it.
        if (productItemList.get(position).getMobileNo().trim().equals("")
                || productItemList.get(position).getMobileNo().trim().equals(null))

            holder.imgCall.setVisibility(View.GONE);

        else
            holder.imgCall.setVisibility(View.VISIBLE);

        holder.imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_CALL places the call directly; if CALL_PHONE is not granted, the click
                // returns and nothing happens.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + productItemList.get(position)
                        .getMobileNo().trim()));
                if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mcontext.startActivity(intent);
            }
        });

        if (selectedClientOrGroup.equals("Client")) //For the insurance Type is Client no need to display the heading is "Name of the LA"
            holder.llHeadingNameOfLA.setVisibility(View.GONE);
        else
            holder.llHeadingNameOfLA.setVisibility(View.VISIBLE);

        // The text is set before the visibility check, so a row with an empty name gets empty text
        // that is then hidden.
        holder.tvHeadingName.setText(productItemList.get(position)
                .getPolicyName());

        if (productItemList.get(position)
                .getPolicyName().equals("") || productItemList.get(position)
                .getPolicyName().equals(null)) {
            //For Group Report if the Policy Name is Empty then the policy count is Increased on Each View
            //Not on the Binding Position.
            holder.tvHeadingName.setVisibility(View.GONE); // Hiding The Name
            policyCount=policyCount+1;
        }
        else
        {
            //For Group Report .
            holder.tvHeadingName.setVisibility(View.VISIBLE);
            policyCount=1;
        }

        // The nested list is for display only, so it takes no clicks and is disabled.
        holder.lvViewPortfolioDetails.setClickable(false);
        holder.lvViewPortfolioDetails.setEnabled(false);

        Log.d("ADTAG",""+selectedPortfoliReport);

        //View Subdetails of the Group Reports.
        if (selectedPortfoliReport.equals("Group Detail Report"))
        {
            // The cursor is declared outside the try so that the finally block can close it on
            // success, on an empty result and after an exception.
            Cursor c = null;
            try {
                holder.lvViewPortfolioDetails.setVisibility(View.VISIBLE);

                // Sub-details are looked up by the item's must index together with its policy
                // type.
                c = dbHelper.getSubDetails(productItemList.get(position).getMustIndex(),
                        productItemList.get(position).getPolicyType());

                Log.d("ADTAG","Count : "+c.getCount());

                ViewGroup.LayoutParams params = holder.lvViewPortfolioDetails.getLayoutParams();
                // Height is 120 pixels per sub-detail row, e.g. 3 rows give 360; a nested ListView
                // inside a list row cannot scroll, so its full height is fixed here.
                params.height = c.getCount() * 120;
                holder.lvViewPortfolioDetails.setLayoutParams(params);
                holder.lvViewPortfolioDetails.requestLayout();

                if (c!=null && c.getCount() > 0) {

                    // The shared list is emptied first so entries from a previously bound row are
                    // not carried over.
                    portFolioDetailsItems.clear();
                    c.moveToFirst();

                    // Each cursor row becomes one item holding the life-assured full name and the
                    // sum-assured amount from the policy master columns.
                    while (!c.isAfterLast()) {
                            PortFolioDetailsItems item=new PortFolioDetailsItems();
                        item.setName(c.getString(c
                                .getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));

                        item.setSa(c.getString(c
                                .getColumnIndex(DatabaseHandler.POLICY_MASTER_SA_AMT)));
                            Log.d("ADTAG",""+ c.getString(c
                                    .getColumnIndex(DatabaseHandler.POLICY_MASTER_FULL_NM_LA)));

                        portFolioDetailsItems.add(item);
                        c.moveToNext();

                    }

                    // A fresh adapter is made on each bind and attached to this row's nested list.
                    portfolioDetailsAdapter = new PortfolioDetailsAdapter(
                            portFolioDetailsItems, mcontext);
                    portfolioDetailsAdapter.notifyDataSetChanged();
                    holder.lvViewPortfolioDetails
                            .setAdapter(portfolioDetailsAdapter);
                }

                else {


                    // With no sub-details, an empty adapter replaces any earlier one and the
                    // nested list is hidden.
                    portFolioDetailsItems.clear();
                    portfolioDetailsAdapter = new PortfolioDetailsAdapter(
                            portFolioDetailsItems, mcontext);
                    portfolioDetailsAdapter.notifyDataSetChanged();
                    holder.lvViewPortfolioDetails
                            .setAdapter(portfolioDetailsAdapter);
                            holder.lvViewPortfolioDetails.setVisibility(View.GONE);

                }
            }
            catch (Exception e)
            {
                // On any failure during the query or binding, the row falls back to an empty,
                // hidden nested list instead of crashing the outer list.
                Log.e("ADTAG", "Sub-details could not be loaded", e);
                portFolioDetailsItems.clear();
                holder.lvViewPortfolioDetails.setAdapter(new PortfolioDetailsAdapter(
                        portFolioDetailsItems, mcontext));
                holder.lvViewPortfolioDetails.setVisibility(View.GONE);
            }
            finally
            {
                if (c != null)
                    c.close();
            }

        }
        else
        {

            // For every other report type the nested list is emptied and hidden, so a recycled
            // view never shows sub-details left from a group row.
            portFolioDetailsItems.clear();
            portfolioDetailsAdapter = new PortfolioDetailsAdapter(
                    portFolioDetailsItems, mcontext);
            portfolioDetailsAdapter.notifyDataSetChanged();
            holder.lvViewPortfolioDetails
                    .setAdapter(portfolioDetailsAdapter);
            holder.lvViewPortfolioDetails.setVisibility(View.GONE);

        }



        // For "GI" each field shows the value its name suggests, and the agency and product-type
        // sections are shown.
        if (VariableDeclare.SELECTED_INSURANCE.equals("GI"))
        {

            holder.llAgencyName.setVisibility(View.VISIBLE);

            holder.tvNameOfLA.setText(productItemList.get(position).getName());

            holder.tvPolicyNo.setText(productItemList.get(position).getPolicyNo());

            holder.tvCompanyName.setText(productItemList.get(position).getCompany());

            holder.tvProductName.setText(productItemList.get(position).getProduct());

            holder.tvPremium.setText(productItemList.get(position).getPremium());

            holder.tvSA.setText(productItemList.get(position).getSa());

            holder.tvStartDate.setText(productItemList.get(position).getStartDate());

            holder.tvDueDate.setText(productItemList.get(position).getEndDate());

            holder.tvMobileNo.setText(productItemList.get(position).getMobileNo());

            holder.tvAgencyName.setText(productItemList.get(position).getAgencyName());

            holder.tvNCB.setText(productItemList.get(position).getNcb());

            holder.tvDiscount.setText(productItemList.get(position).getDiscount());

            holder.tvProductType.setText(productItemList.get(position).getPolicyType());

            holder.tvBAName.setText(productItemList.get(position).getBaName());

            holder.tvPolicyCount.setText(productItemList.get(position).getPolicyCount());

            holder.tvRegNo.setText(productItemList.get(position)
                    .getRegNo());

            holder.llProductType.setVisibility(View.VISIBLE);

        }
        else
        {

            // For any other insurance type the headings are relabelled and the agency and
            // product-type sections hidden. Values move to match: the SA field, now headed "Annual
            // Prem.", shows getBaName, and the start-date field, now carrying the SA label set
            // below, shows getSa.
            holder.llAgencyName.setVisibility(View.GONE);

            holder.tvHeadingRegNo.setText("PPT");

            holder.tvHeadingDiscount.setText("Term");

            holder.tvHeadingNCB.setText("Mode");


            holder.tvHeadingDueDate.setText("Due Date");

            holder.tvHeadingStartDate.setText("SA (\u0440\u0434\u2591)");

            holder.tvHeadingSA.setText("Annual Prem.");

            holder.tvHeadingPremium.setText("Installment Prem.");

            holder.llProductType.setVisibility(View.GONE);

            holder.tvNameOfLA.setText(productItemList.get(position).getName());

            holder.tvPolicyNo.setText(productItemList.get(position).getPolicyNo());

            holder.tvCompanyName.setText(productItemList.get(position).getCompany());

            holder.tvProductName.setText(productItemList.get(position).getProduct());

            holder.tvPremium.setText(productItemList.get(position).getPremium());

            holder.tvSA.setText(productItemList.get(position).getBaName());

            holder.tvStartDate.setText(productItemList.get(position).getSa());

            holder.tvDueDate.setText(productItemList.get(position).getEndDate());

            holder.tvMobileNo.setText(productItemList.get(position).getMobileNo());

            holder.tvAgencyName.setText(productItemList.get(position).getAgencyName());

            holder.tvNCB.setText(productItemList.get(position).getNcb());

            holder.tvDiscount.setText(productItemList.get(position).getDiscount());

            holder.tvProductType.setText(productItemList.get(position).getPolicyType());

            holder.tvBAName.setText(productItemList.get(position).getBaName());

            holder.tvPolicyCount.setText(productItemList.get(position).getPolicyCount());

            holder.tvRegNo.setText(productItemList.get(position)
                    .getRegNo());

        }



        return convertView;
    }

    /**
     * Caches the views of one inflated card so recycled cards skip the findViewById lookups; it is
     * stored as the view's tag.
     */
    class ViewHolder {

        TextView tvNameOfLA, tvPolicyNo,tvCompanyName,tvProductName,
                tvPremium,tvSA,tvStartDate,tvDueDate,tvMobileNo,
                tvAgencyName,tvRegNo,tvPolicyCount,tvHeadingPolicyName,
                tvHeadingPolicyNo,tvHeadingName,
                tvProductType,tvBAName,tvNCB,tvDiscount;

        LinearLayout llHeadingNameOfLA,llAgencyName, llProductType;

        TextView tvHeadingRegNo, tvHeadingDiscount, tvHeadingNCB, tvHeadingDueDate,
                tvHeadingStartDate, tvHeadingSA, tvHeadingPremium;


        ListView lvViewPortfolioDetails;

        ImageView imgCall;
    }

}
