/*
 * Serves as the report menu screen: each report has a row layout, a label and an icon, and all
 * three get listeners that call one launch method, which opens that report's activity with a
 * slide-in animation. onCreateView first calls DeclareVar so that the context and the role
 * preferences are ready, because both the role checks while building the view and every launch
 * method read those fields. The stored user role decides whether the brokerage row is shown and
 * what its label says. callBrokerageReport reads the same role again to choose the extra it sends.
 */
package vj.balaji.insurance.Fragments.AdminFragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vj.balaji.insurance.BrokerageActivity;
import vj.balaji.insurance.CompanyWiseReportActivity;
import vj.balaji.insurance.ContactListActivity;
import vj.balaji.insurance.HealthClaimActivity;
import vj.balaji.insurance.IncentiveActivity;
import vj.balaji.insurance.PortfolioReportActivity;
import vj.balaji.insurance.R;
import vj.balaji.insurance.RenewalOrBusinessActivity;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;
import vj.balaji.insurance.VehicleClaimActivity;

public class AdminReportFragment extends Fragment {

    /**
     * Hosting activity, set in DeclareVar and used as the Intent context; it stays null until
     * DeclareVar runs.
     */
    Context con;
    /**
     * Preferences file whose name is the USER_ROLE constant, read with that same constant as the
     * key to get the logged-in role string.
     */
    SharedPreferences preference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_admin_report, container, false);

        // Must run before the role checks further down and before any click handler fires, since
        // both read con and preference; without it they would throw NullPointerException.
        DeclareVar(view);

        // Clears the shared static flag every time this view is built, so any later reader of it
        // sees false until other code sets it again.
        VariableDeclare.CALL_FROM_HOME_SCREEN = false;

        // Each report gets three listeners, on the row container, its label and its icon, all
        // calling the same method, so a tap anywhere on the row opens the report. The portfolio
        // report opens with no extras.
        LinearLayout llPortfolioReport = (LinearLayout) view.findViewById(R.id.llPortfolioReport);
        llPortfolioReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPortfolioReport();
            }
        });

        TextView tvPortfolioReport = (TextView) view.findViewById(R.id.tvPortfolioReport);
        tvPortfolioReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPortfolioReport();
            }
        });

        ImageView ivPortfolioReport = (ImageView) view.findViewById(R.id.ivPortfolioReport);
        ivPortfolioReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPortfolioReport();
            }
        });

        // Company-wise and product-type rows open the same activity; only the SelectedWise extra
        // chosen in the called method tells them apart.
        LinearLayout llCompanyWiseReport = (LinearLayout) view.findViewById(R.id.llCompanyWiseReport);
        llCompanyWiseReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callCompanyWiseReport();
            }
        });

        TextView tvCompanyWiseReport = (TextView) view.findViewById(R.id.tvCompanyWiseReport);
        tvCompanyWiseReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callCompanyWiseReport();
            }
        });


        ImageView ivCompanyWiseReport = (ImageView) view.findViewById(R.id.ivCompanyWiseReport);
        ivCompanyWiseReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callCompanyWiseReport();
            }
        });

        // Product-type row: same three-view pattern, routed to callProductTypeWiseReport.
        LinearLayout llProductTypeReport = (LinearLayout) view.findViewById(R.id.llProductTypeReport);
        llProductTypeReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callProductTypeWiseReport();
            }
        });

        TextView tvProductTypeReport = (TextView) view.findViewById(R.id.tvProductTypeReport);
        tvProductTypeReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callProductTypeWiseReport();
            }
        });

        ImageView ivProductTypeReport = (ImageView) view.findViewById(R.id.ivProductTypeReport);
        ivProductTypeReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callProductTypeWiseReport();
            }
        });



        // Business and renewal rows both open RenewalOrBusinessActivity and differ only in the
        // PremiumReport extra.
        LinearLayout llBusinessReport = (LinearLayout) view.findViewById(R.id.llBusinessReport);
        llBusinessReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBusinessList();
            }
        });

        TextView tvBusinessReport = (TextView) view.findViewById(R.id.tvBusinessReport);
        tvBusinessReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBusinessList();
            }
        });

        ImageView ivBusinessReport = (ImageView) view.findViewById(R.id.ivBusinessReport);
        ivBusinessReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBusinessList();
            }
        });


        // Renewal row: same three-view pattern, routed to callRenewalList.
        LinearLayout llRenewalReport = (LinearLayout) view.findViewById(R.id.llRenewalReport);
        llRenewalReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callRenewalList();
            }
        });

        TextView tvRenewalReport = (TextView) view.findViewById(R.id.tvRenewalReport);
        tvRenewalReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callRenewalList();
            }
        });

        ImageView ivRenewalReport = (ImageView) view.findViewById(R.id.ivRenewalReport);
        ivRenewalReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callRenewalList();
            }
        });

        // Hides the brokerage row for the roles Client, Branch, RM, SM, RE and SE. For example,
        // role "SM" sets it to GONE, while "Admin" or "SubBroker" leave it visible. When no role
        // is stored, the empty-string default matches none of them and the row stays visible.
        if (preference.getString(VariableDeclare.USER_ROLE, "").equals("Client") || preference.getString(VariableDeclare.USER_ROLE, "").equals("Branch")
                || preference.getString(VariableDeclare.USER_ROLE, "").equals("RM") || preference.getString(VariableDeclare.USER_ROLE, "").equals("SM")
                || preference.getString(VariableDeclare.USER_ROLE, "").equals("RE") || preference.getString(VariableDeclare.USER_ROLE, "").equals("SE")) {
            // A GONE row is neither drawn nor laid out and gets no touch events, so the listeners
            // attached to it below never fire for these roles.
            LinearLayout llBrokerageReport = (LinearLayout) view.findViewById(R.id.llBrokerageReport);
            llBrokerageReport.setVisibility(View.GONE);
        }

        // Only Admin and SubBroker get a runtime label. Any other role that keeps the row visible
        // shows whatever text the layout defines. The Admin or SubBroker choice here matches the
        // extra chosen in callBrokerageReport.
        if (preference.getString(VariableDeclare.USER_ROLE, "").equals("Admin")) {
            TextView tvBrokerageReport = (TextView) view.findViewById(R.id.tvBrokerageReport);
            tvBrokerageReport.setText("Brokerage Report");
        } else if (preference.getString(VariableDeclare.USER_ROLE, "").equals("SubBroker")) {
            TextView tvBrokerageReport = (TextView) view.findViewById(R.id.tvBrokerageReport);
            tvBrokerageReport.setText("Referral Fee Report");
        }

        // Listeners are attached whatever the role; visibility alone controls whether the row can
        // be reached.
        LinearLayout llBrokerageReport = (LinearLayout) view.findViewById(R.id.llBrokerageReport);
        llBrokerageReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBrokerageReport();
            }
        });

        TextView tvBrokerageReport = (TextView) view.findViewById(R.id.tvBrokerageReport);
        tvBrokerageReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBrokerageReport();
            }
        });

        ImageView ivBrokerageReport = (ImageView) view.findViewById(R.id.ivBrokerageReport);
        ivBrokerageReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBrokerageReport();
            }
        });



        // Health and vehicle claim rows each open their own activity with no extras.
        LinearLayout llHealthClaimReport = (LinearLayout) view.findViewById(R.id.llHealthClaimReport);
        llHealthClaimReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callHealthClaimReport();
            }
        });

        TextView tvHealthClaimReport = (TextView) view.findViewById(R.id.tvHealthClaimReport);
        tvHealthClaimReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callHealthClaimReport();
            }
        });

        ImageView ivHealthClaimReport = (ImageView) view.findViewById(R.id.ivHealthClaimReport);
        ivHealthClaimReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callHealthClaimReport();
            }
        });


        // Vehicle claim row: same three-view pattern, routed to callVehicleClaimReport.
        LinearLayout llVehicleClaimReport = (LinearLayout) view.findViewById(R.id.llVehicleClaimReport);
        llVehicleClaimReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callVehicleClaimReport();
            }
        });

        TextView tvVehicleClaimReport = (TextView) view.findViewById(R.id.tvVehicleClaimReport);
        tvVehicleClaimReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callVehicleClaimReport();
            }
        });

        ImageView ivVehicleClaimReport = (ImageView) view.findViewById(R.id.ivVehicleClaimReport);
        ivVehicleClaimReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callVehicleClaimReport();
            }
        });


        // Incentive row: same three-view pattern, routed to callIncentive.
        LinearLayout llIncentiveReport = (LinearLayout) view.findViewById(R.id.llIncentiveReport);
        llIncentiveReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIncentive();
            }
        });

        TextView tvIncentiveReport = (TextView) view.findViewById(R.id.tvIncentiveReport);
        tvIncentiveReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIncentive();
            }
        });

        ImageView ivIncentiveReport = (ImageView) view.findViewById(R.id.ivIncentiveReport);
        ivIncentiveReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIncentive();
            }
        });

        // Contacts row: same three-view pattern, routed to callContactList.
        LinearLayout llContacts = (LinearLayout) view.findViewById(R.id.llContacts);
        llContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callContactList();
            }
        });

        TextView tvContacts = (TextView) view.findViewById(R.id.tvContacts);
        tvContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callContactList();
            }
        });

        ImageView ivContacts = (ImageView) view.findViewById(R.id.ivContacts);
        ivContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callContactList();
            }
        });

        return view;
    }

    /**
     * The view parameter is not used. getActivity() is non-null only while the fragment is
     * attached, which holds during onCreateView, where this is called.
     */
    public void DeclareVar(View view) {
        con = getActivity();
        // The same constant serves as both the preferences file name and the key read later, so
        // any writer of the role must use that pairing for these checks to see it.
        preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);
    }

    /**
     * Chooses the PremiumReport extra from the role: Admin sends "Receiveable" and SubBroker sends
     * "Payable". Any other role that can see the row sends no extra, so the activity gets nothing
     * under that key.
     */
    public void callBrokerageReport() {
        Intent intent = new Intent(con, BrokerageActivity.class);

        if (preference.getString(VariableDeclare.USER_ROLE, "").equals("Admin")) {
            intent.putExtra("PremiumReport", "Receiveable");
        } else if (preference.getString(VariableDeclare.USER_ROLE, "").equals("SubBroker")) {
            intent.putExtra("PremiumReport", "Payable");
        }

        // overridePendingTransition applies to the transition just started, so it has to come
        // right after startActivity. The same pattern is used in every launch method here.
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Sends "RenewalList" so the shared RenewalOrBusinessActivity shows renewals rather than the
     * business list.
     */
    public void callRenewalList() {
        Intent intent = new Intent(con, RenewalOrBusinessActivity.class);
        intent.putExtra("PremiumReport", "RenewalList");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Sends "BusinessList" to the same activity that callRenewalList opens.
     */
    public void callBusinessList() {
        Intent intent = new Intent(con, RenewalOrBusinessActivity.class);
        intent.putExtra("PremiumReport", "BusinessList");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Sends "CompanyWise" under SelectedWise; callProductTypeWiseReport sends "ProductTypeWise" to
     * the same activity.
     */
    public void callCompanyWiseReport() {
        Intent intent = new Intent(con, CompanyWiseReportActivity.class);
        intent.putExtra("SelectedWise", "CompanyWise");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    public void callProductTypeWiseReport() {
        Intent intent = new Intent(con, CompanyWiseReportActivity.class);
        intent.putExtra("SelectedWise", "ProductTypeWise");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * This method and the other launch methods below start their activity without extras, so the
     * target decides what to show on its own.
     */
    public void callPortfolioReport() {
        Intent intent = new Intent(con, PortfolioReportActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    public void callHealthClaimReport() {
        Intent intent = new Intent(con, HealthClaimActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    public void callVehicleClaimReport() {
        Intent intent = new Intent(con, VehicleClaimActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    public void callContactList() {
        Intent intent = new Intent(con, ContactListActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    public void callIncentive() {
        Intent intent = new Intent(con, IncentiveActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
}
