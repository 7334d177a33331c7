package vj.balaji.insurance.Fragments.AdminFragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vj.balaji.insurance.R;

/**
 * Home page of the Admin, Branch, SubBroker, SM and SE roles. It hosts the five admin pages as
 * tabs: the dashboard, the month-wise business and renewal charts, the report tiles and the
 * birthday grid.
 */
public class HomeFragmentAdmin extends Fragment {

    /**
     * Tab titles, in page order. Business and renewals use the titles those pages set themselves.
     */
    static final String[] PAGE_TITLES = {"Home", "View Business", "View Renewals", "Reports", "Wishes"};

    public HomeFragmentAdmin() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_admin, container, false);

        ViewPager vpHomeAdmin = (ViewPager) view.findViewById(R.id.vpHomeAdmin);
        // The pages are children of this fragment, so they go when the drawer replaces it.
        vpHomeAdmin.setAdapter(new AdminPagerAdapter(getChildFragmentManager()));

        TabLayout tabsHomeAdmin = (TabLayout) view.findViewById(R.id.tabsHomeAdmin);
        tabsHomeAdmin.setupWithViewPager(vpHomeAdmin);

        return view;
    }

    class AdminPagerAdapter extends FragmentPagerAdapter {

        AdminPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 1:
                    return new AdminBusinessFragment();
                case 2:
                    return new AdminRenewalFragment();
                case 3:
                    return new AdminReportFragment();
                case 4:
                    return new AdminWishesFragment();
                default:
                    return new AdminHomeFregment();
            }
        }

        @Override
        public int getCount() {
            return PAGE_TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return PAGE_TITLES[position];
        }
    }
}
