/*
 * Runs the signed-in home screen: a navigation drawer whose entries set a static index and tag,
 * then loadHomeFragment checks the matching menu item, sets the toolbar title and swaps a
 * role-specific fragment into the frame. Picking an entry takes two steps: the listener updates
 * navItemIndex and CURRENT_TAG, and getHomeFragment, run later from a posted Runnable, turns that
 * index into a fragment and also fires the Sync, Share App and Log Out actions. Sync asks for
 * confirmation in a custom dialog, reads the stored credentials into fields and hands them to
 * DataSyncTask, which writes server policy rows into the local database and restarts this
 * activity. Log out clears stored login values and local tables, then opens the first screen.
 */
package vj.balaji.insurance;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.balaji.insurance.DatabaseHelper.DatabaseHandler;
import vj.balaji.insurance.Fragments.AdminFragments.HomeFragmentAdmin;
import vj.balaji.insurance.Fragments.ClientsFragments.HomeFragmentClinet;
import vj.balaji.insurance.Fragments.OtherFragments.ContactUsFragment;
import vj.balaji.insurance.Fragments.OtherFragments.MyProfileFragment;
import vj.balaji.insurance.Fragments.OtherFragments.WhatsNewFragment;
import vj.balaji.insurance.Fragments.TollFreeFragment;
import vj.balaji.insurance.JsonParser.JSONParser;
import vj.balaji.insurance.VariableDeclare.AlertDialogManager;
import vj.balaji.insurance.VariableDeclare.NetworkUtils;
import vj.balaji.insurance.VariableDeclare.VariableDeclare;

/**
 * Each stored login value (login flag, user name, password, role) sits in its own
 * SharedPreferences file whose name is the same constant as its key, so every read or write opens
 * that file first and then uses the key.
 */
public class HomeScreenActivity extends AppCompatActivity {
    private DrawerLayout drawer;
    private NavigationView navigationView;
    private Toolbar toolbar;
    /**
     * Static, so the tag of the fragment last chosen outlives this instance; loadHomeFragment uses
     * it both to tag the new fragment and to detect that the chosen one is already shown.
     */
    public static String CURRENT_TAG = "Home";
    private String[] activityTitles;
    /**
     * Gates the back-to-home step in onBackPressed; while true, Back from any other entry returns
     * to index 0 before it can leave the activity.
     */
    private boolean shouldLoadHomeFragOnBackPress = true;
    private Handler mHandler;
    /**
     * Static index of the chosen drawer entry, from 0 (Home) to 7 (Log Out); it selects the menu
     * item, the toolbar title from activityTitles and the case in getHomeFragment, so the three
     * must stay in the same order.
     */
    public static int navItemIndex = 0;
    private static final String TAG_HOME = "Home";
    private static final String TAG_SYNC = "Sync";
    private static final String TAG_MY_PROFILE = "My Profile";
    private static final String TAG_WhatsNew = "What's New";
    private static final String TAG_TollFreeNo = "Toll Free No";
    private static final String TAG_ShareApp = "Share App";
    private static final String TAG_ContactUs = "Contact Us";
    private static final String TAG_LogOut = "Log Out";
    private ImageView imgNavHeaderBg, imgProfile;
    /**
     * Credentials and role copied from preferences when Sync is confirmed, then read by
     * DataSyncTask; key and isMoreValue hold the header values of the last sync response.
     */
    String UserName;
    private View navHeader;
    Context con;
    DatabaseHandler dbHelper;
    /**
     * Scratch fields reused by several methods; each call repoints them at whichever preferences
     * file it needs next.
     */
    String userName = "", userPassword = "", selectedRole = "", key = "";
    boolean isMoreValue = false;
    SharedPreferences preference;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // declareVar must run before anything that uses con or dbHelper, which includes
        // setToolbarTitle, reached through loadHomeFragment below.
        declareVar();
        //Initializing Handler
        mHandler = new Handler();
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Navigation view header
        navHeader = navigationView.getHeaderView(0);
        imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.img_header_bg);
        imgProfile = (ImageView) navHeader.findViewById(R.id.img_profile);
        // load toolbar titles from string resources
        activityTitles = getResources().getStringArray(R.array.nav_item_activity_titles);
        // load nav menu header data
        loadNavHeader();
        // initializing navigation menu
        setUpNavigationView();
        // savedInstanceState is null only on a fresh start; on recreation the fragment manager
        // restores the shown fragment and the static index keeps its value, so nothing is reloaded
        // here. A fresh start always lands on Home, and DataSyncTask relies on that when it
        // restarts this activity after a sync.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_HOME;
            loadHomeFragment();
        }
    }

    /**
     * Adds the menu_dot action view to the menu item at position 1, which is the Sync entry under
     * the index mapping used by setUpNavigationView.
     */
    private void loadNavHeader() {
        //shows the "dot" on the second menu item
        navigationView.getMenu().getItem(1).setActionView(R.layout.menu_dot);
    }

    /**
     * Shared path for drawer picks, the Back key and first start; callers set navItemIndex and
     * CURRENT_TAG first.
     */
    private void loadHomeFragment() {
        selectNavMenu();//Selecting navigation menu:
        setToolbarTitle();//Set toolbar Title
        /*if the fragment for the selected item is already shown no need to load again*/
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }
        // getHomeFragment is called inside the Runnable, so the role lookup, the fragment choice
        // and any side action (sync dialog, share chooser, logout) happen when the posted job
        // runs, after the drawer has started closing.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                Fragment fragment = getHomeFragment();/*declare Fragment and call getHomeFragment*/
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);//Set the Fragment Animation
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // commitAllowingStateLoss does not throw if the activity state was already saved
                // before the posted job runs, but the change may then be lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };
        // post only queues the job; the drawer close and menu refresh below run first, in the same
        // main-thread pass.
        mHandler.post(mPendingRunnable);
        drawer.closeDrawers();
        // Makes the framework call onCreateOptionsMenu again.
        invalidateOptionsMenu();//refresh options menu
    }

    /**
     * Maps the stored role and navItemIndex to the fragment to show. Admin, Branch, SubBroker, SM
     * and SE all get HomeFragmentAdmin as the home screen; any other role, including an empty one,
     * gets HomeFragmentClinet for Home, Sync and Share App. Sync, Share App and Log Out run their
     * action and still return a home fragment, so the frame always receives a fragment. Example:
     * role "SE" with index 4 gives TollFreeFragment, while an unknown role with index 7 runs the
     * logout and returns HomeFragmentAdmin.
     */
    private Fragment getHomeFragment() {
        // The role is read fresh on every call, so a changed stored role takes effect at the next
        // pick.
        preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);
        String role = preference.getString(VariableDeclare.USER_ROLE, "");
        // Role strings are matched exactly and are case-sensitive; "admin" would fall through to
        // the client branch.
        if (role.equals("Admin")) {
            switch (navItemIndex) {
                case 0:/*Call Home Fragment*/
                    // home
                    HomeFragmentAdmin homeFragment = new HomeFragmentAdmin();
                    return homeFragment;
                case 1:// Sync
                    DataSync();
                    HomeFragmentAdmin homeFragment1 = new HomeFragmentAdmin();
                    return homeFragment1;
                case 2:
                    // my profile
                    MyProfileFragment myProfileFragment = new MyProfileFragment();
                    return myProfileFragment;
                case 3:
                    // what's new
                    WhatsNewFragment whatsNewFragment = new WhatsNewFragment();
                    return whatsNewFragment;
                case 4:
                    // toll free numbers
                    TollFreeFragment tollFreeFragment = new TollFreeFragment();
                    return tollFreeFragment;
                case 5:// Share App
                    callIntentTellAFriend();
                    HomeFragmentAdmin homeFragment2 = new HomeFragmentAdmin();
                    return homeFragment2;
                case 6:
                    //Contact us Fragment
                    ContactUsFragment contactUsFragment = new ContactUsFragment();
                    return contactUsFragment;
                case 7:
                    // Log out
                    callIntentLogOut();
                    HomeFragmentAdmin homeFragment3 = new HomeFragmentAdmin();
                    return homeFragment3;
                default:
                    HomeFragmentAdmin homeFragment4 = new HomeFragmentAdmin();
                    return homeFragment4;
            }
        } else if (role.equals("Branch")) {
            switch (navItemIndex) {
                case 0:/*Call Home Fragment*/
                    // home
                    HomeFragmentAdmin homeFragment = new HomeFragmentAdmin();
                    return homeFragment;
                case 1:// Sync
                    DataSync();
                    HomeFragmentAdmin homeFragment1 = new HomeFragmentAdmin();
                    return homeFragment1;
                case 2:
                    // my profile
                    MyProfileFragment myProfileFragment = new MyProfileFragment();
                    return myProfileFragment;
                case 3:
                    // what's new
                    WhatsNewFragment whatsNewFragment = new WhatsNewFragment();
                    return whatsNewFragment;
                case 4:
                    // toll free numbers
                    TollFreeFragment tollFreeFragment = new TollFreeFragment();
                    return tollFreeFragment;
                case 5:// Share App
                    callIntentTellAFriend();
                    HomeFragmentAdmin homeFragment2 = new HomeFragmentAdmin();
                    return homeFragment2;
                case 6:
                    //Contact us Fragment
                    ContactUsFragment contactUsFragment = new ContactUsFragment();
                    return contactUsFragment;
                case 7:
                    // Log out
                    callIntentLogOut();
                    HomeFragmentAdmin homeFragment3 = new HomeFragmentAdmin();
                    return homeFragment3;
                default:
                    HomeFragmentAdmin homeFragment4 = new HomeFragmentAdmin();
                    return homeFragment4;
            }
        } else if (role.equals("SubBroker") || role.equals("SM") || role.equals("SE")) {
            switch (navItemIndex) {
                case 0:/*Call Home Fragment*/
                    // home
                    HomeFragmentAdmin homeFragment = new HomeFragmentAdmin();
                    return homeFragment;
                case 1:// Sync
                    DataSync();
                    HomeFragmentAdmin homeFragment1 = new HomeFragmentAdmin();
                    return homeFragment1;
                case 2:
                    // my profile
                    MyProfileFragment myProfileFragment = new MyProfileFragment();
                    return myProfileFragment;
                case 3:
                    // what's new
                    WhatsNewFragment whatsNewFragment = new WhatsNewFragment();
                    return whatsNewFragment;
                case 4:
                    // toll free numbers
                    TollFreeFragment tollFreeFragment = new TollFreeFragment();
                    return tollFreeFragment;
                case 5:// Share App
                    callIntentTellAFriend();
                    HomeFragmentAdmin homeFragment2 = new HomeFragmentAdmin();
                    return homeFragment2;
                case 6:
                    //Contact us Fragment
                    ContactUsFragment contactUsFragment = new ContactUsFragment();
                    return contactUsFragment;
                case 7:
                    // Log out
                    callIntentLogOut();
                    HomeFragmentAdmin homeFragment3 = new HomeFragmentAdmin();
                    return homeFragment3;
                default:
                    HomeFragmentAdmin homeFragment4 = new HomeFragmentAdmin();
                    return homeFragment4;
            }
        } else {
            switch (navItemIndex) {
                case 0:
                    // home
                    HomeFragmentClinet homeFragment = new HomeFragmentClinet();
                    return homeFragment;
                case 1:// Sync
                    DataSync();
                    HomeFragmentClinet homeFragment5 = new HomeFragmentClinet();
                    return homeFragment5;
                case 2:
                    // my profile
                    MyProfileFragment myProfileFragment = new MyProfileFragment();
                    return myProfileFragment;
                case 3:
                    // what's new
                    WhatsNewFragment whatsNewFragment = new WhatsNewFragment();
                    return whatsNewFragment;
                case 4:
                    // toll free numbers
                    TollFreeFragment tollFreeFragment = new TollFreeFragment();
                    return tollFreeFragment;
                case 5:// Share App
                    callIntentTellAFriend();
                    HomeFragmentClinet homeFragment2 = new HomeFragmentClinet();
                    return homeFragment2;
                case 6:
                    //Contact us Fragment
                    ContactUsFragment contactUsFragment = new ContactUsFragment();
                    return contactUsFragment;
                case 7:
                    // Log out
                    callIntentLogOut();
                    // Logout and default return HomeFragmentAdmin here too, unlike the client's
                    // other home cases.
                    HomeFragmentAdmin homeFragment3 = new HomeFragmentAdmin();
                    return homeFragment3;
                default:
                    HomeFragmentAdmin homeFragment4 = new HomeFragmentAdmin();
                    return homeFragment4;
            }
        }
    }

    /**
     * Opens the system share chooser with a plain-text invitation made from the app name, a store
     * link built from this package name and the company contact number.
     */
    public void callIntentTellAFriend() {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // Built from string resources and the package name on each call, so they follow the
        // installed build.
        intent.putExtra(Intent.EXTRA_TEXT, "Hi,\nI am using product named " + getResources().getString(R.string.app_name) + ".\nThis is revolutionary insurance application which provide you your comprehensive Insurance portfolio on your mobile. With the help of this you can get Your portfolio, Renewal list and many more useful things.\nTo Download Licence Version click on : https://play.google.com/store/apps/details?id=" + con.getPackageName() +"\nFor More Detail Call On "+getResources().getString(R.string.CompanyContactNo)+".");
        startActivity(Intent.createChooser(intent, "Tell A Friend"));
    }

    /**
     * Builds the same share chooser as callIntentTellAFriend, with the same text and chooser
     * title; it opens no profile screen.
     */
    public void callMyProfile() {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra(Intent.EXTRA_TEXT, "Hi,\nI am using product named " + getResources().getString(R.string.app_name) + ".\nThis is revolutionary insurance application which provide you your comprehensive Insurance portfolio on your mobile. With the help of this you can get Your portfolio, Renewal list and many more useful things.\nTo Download Licence Version click on : https://play.google.com/store/apps/details?id=" + con.getPackageName() +"\nFor More Detail Call On "+getResources().getString(R.string.CompanyContactNo)+".");
        startActivity(Intent.createChooser(intent, "Tell A Friend"));
    }

    /**
     * Home's title greets the user by the "name" column of the first row from
     * getUserAvailableOrNot; with no row, or for any other entry, the title is
     * activityTitles[navItemIndex], so that array needs at least eight entries.
     */
    private void setToolbarTitle() {
        if (navItemIndex == 0) {
            // The cursor is used without a null check, so getUserAvailableOrNot must return a
            // cursor; it is closed on both paths below.
            Cursor cursor = dbHelper.getUserAvailableOrNot();
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String name = cursor.getString(cursor.getColumnIndex("name"));
                getSupportActionBar().setTitle("Welcome " + name);
            }
            else {
                getSupportActionBar().setTitle(activityTitles[navItemIndex]);
            }
            cursor.close();
        } else {
            getSupportActionBar().setTitle(activityTitles[navItemIndex]);
        }
    }

    private void selectNavMenu() {
        // Checks the item at menu position navItemIndex, so the drawer menu's order must match the
        // index mapping in the listener.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
    }

    /**
     * Wires the drawer: item clicks update the static index and tag and call loadHomeFragment, and
     * the toggle links the toolbar's home button to the drawer.
     */
    private void setUpNavigationView() {
        //Setting Navigation View Item Selected Listener to handle the item click
        // of the navigation menu
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {
                    // HOME
                    case R.id.MenuHome:
                        // Sync takes index 1 although it sits after My Profile in this switch; the
                        // index must match the item's position in the menu, not its place here.
                        navItemIndex = 0;
                        CURRENT_TAG = TAG_HOME;
                        break;
                    //PROFILE
                    case R.id.MenuMyProfile:
                        navItemIndex = 2;
                        CURRENT_TAG = TAG_MY_PROFILE;
                        break;
                    case R.id.MenuSync:
                        navItemIndex = 1;
                        CURRENT_TAG = TAG_SYNC;
                        break;
                    case R.id.MenuWhatsNew:
                        navItemIndex = 3;
                        CURRENT_TAG = TAG_WhatsNew;
                        break;
                    case R.id.MenuTollFreeNo:
                        navItemIndex = 4;
                        CURRENT_TAG = TAG_TollFreeNo;
                        break;
                    case R.id.MenuShareApp:
                        navItemIndex = 5;
                        CURRENT_TAG = TAG_ShareApp;
                        break;
                    case R.id.MenuContactUs:
                        navItemIndex = 6;
                        CURRENT_TAG = TAG_ContactUs;
                        break;
                    case R.id.MenuLogOuut:
                        navItemIndex = 7;
                        CURRENT_TAG = TAG_LogOut;
                        break;
                    // An unknown id resets the index but keeps the previous CURRENT_TAG, so
                    // loadHomeFragment may find that tag already shown and only close the drawer.
                    default:
                        navItemIndex = 0;
                }
                //Checking if the item is in checked state or not, if not make it in checked state
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }
                // Whatever the toggle above did, the item ends up checked.
                menuItem.setChecked(true);
                // Returning true marks the item as the selected one in the navigation view.
                loadHomeFragment();
                return true;
            }
        });

        // The two overrides only call super, so the toggle keeps its default icon animation and
        // drawer handling.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer) {
                @Override
                public void onDrawerClosed(View drawerView) {
                // Code here will be triggered once the drawer closes as we don't want anything to happen so we leave this blank
                super.onDrawerClosed(drawerView);
            }
            @Override
            public void onDrawerOpened(View drawerView) {
                // Code here will be triggered once the drawer open as we don't want anything to happen so we leave this blank
                super.onDrawerOpened(drawerView);
            }
        };
        //Setting the actionbarToggle to drawer layout
        drawer.setDrawerListener(actionBarDrawerToggle);
        //calling sync state is necessary or else your hamburger icon wont show up
        actionBarDrawerToggle.syncState();
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order: an open drawer closes first, then a non-Home entry returns to
        // Home, and only on Home with the drawer shut does the default Back finish the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }
        // This code loads home fragment when back key is pressed
        // when user is on other fragment than home
        if (shouldLoadHomeFragOnBackPress) {
            if (navItemIndex != 0) {
                navItemIndex = 0;
                CURRENT_TAG = TAG_HOME;
                loadHomeFragment();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both paths return true without inflating a menu, so the toolbar shows no option items on
        // any screen.
        if (navItemIndex == 0) {
            return true;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No items are handled here; the default handling takes every option click.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs only when the stored login flag is true (missing counts as false); otherwise nothing
     * changes and the screen stays. The flag, user name, password and role are cleared one
     * preferences file at a time, each with a synchronous commit, before the local tables are
     * deleted.
     */
    public void callIntentLogOut() {
        preference = con.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, Context.MODE_PRIVATE);
        // The log uses a default of true, while the check below defaults to false, so a missing
        // flag logs true but skips the logout.
        Log.d("ADTAG", "CHECL IS LOGIN TRUE OR FALSE : " + preference.getBoolean(VariableDeclare.DATA_IS_LOGIN, true));
        if (preference.getBoolean(VariableDeclare.DATA_IS_LOGIN, false)) {
            //Clear the stored login data
            preference = con.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, Context.MODE_PRIVATE);
            editor = preference.edit();
            editor.putBoolean(VariableDeclare.DATA_IS_LOGIN, false);
            editor.commit();
            preference = con.getSharedPreferences(VariableDeclare.USER_NAME, Context.MODE_PRIVATE);
            editor = preference.edit();
            editor.putString(VariableDeclare.USER_NAME, "");
            editor.commit();
            preference = con.getSharedPreferences(VariableDeclare.USER_PASSWORD, Context.MODE_PRIVATE);
            editor = preference.edit();
            editor.putString(VariableDeclare.USER_PASSWORD, "");
            editor.commit();
            preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);
            editor = preference.edit();
            editor.putString(VariableDeclare.USER_ROLE, "");
            editor.commit();
            //Clear what the user's sync stored, so the next user sees only their own data
            dbHelper.deleteAllRecordsGI();
            dbHelper.deleteClientMasterDetails();
            dbHelper.deleteUserInformation();
            //Go to First Screen
            Intent intent = new Intent(con, FirstScreenAcitivity.class);
            // finish is called before startActivity; the activity only closes once this callback
            // returns, so the first screen still starts.
            finish();
            startActivity(intent);
            // Sets the transition animations for this activity change.
            overridePendingTransition(R.anim.right_out, R.anim.right_in);
        }
    }

    //Variable Initialization
    public void declareVar() {
        con = HomeScreenActivity.this;
        dbHelper = new DatabaseHandler(con);
    }

    /**
     * With no connection (status 0) it shows the enable-internet alert and stops; otherwise the
     * sync starts only after the user confirms in the dialog.
     */
    public void DataSync() {
        if (NetworkUtils.getConnectivityStatus(con) == 0) {
            AlertDialogManager.showInternetEnableAlertToUser(con);
        } else {
            showErrorMessage("Sync Alert", "Are you sure You want to Sync?", true);
        }
    }

    /**
     * Shows the custom confirmation dialog. With IsCancel true, OK reads "Yes", Cancel is shown
     * and dismisses, and Yes starts the sync. With IsCancel false, Cancel is hidden and the dialog
     * is cancelled right after being shown.
     */
    public void showErrorMessage(String Heading, String ErrorMessage, boolean IsCancel) {
        LayoutInflater li = LayoutInflater.from(con);
        View promptsView = li.inflate(R.layout.row_error_message, null);
        final Dialog dialog = new Dialog(con, R.style.FullHeightDialog);
        //setting custom layout to dialog
        dialog.setContentView(promptsView);
        // The dialog is shown before its texts and buttons are set; the changes still appear
        // because they go to the same inflated view.
        dialog.show();
        TextView tvErrorMessageHeading = (TextView) promptsView.findViewById(R.id.tvErrorMessageHeading);
        TextView tvErrorMessage = (TextView) promptsView.findViewById(R.id.tvErrorMessageText);
        tvErrorMessageHeading.setText(Heading);
        tvErrorMessage.setText(ErrorMessage);
        if (IsCancel) {
            ((Button) promptsView.findViewById(R.id.btnErrorMessageOk)).setText("Yes");
            ((Button) promptsView.findViewById(R.id.btnErrorMessageCancel)).setVisibility(View.VISIBLE);
            ((Button) promptsView.findViewById(R.id.btnErrorMessageCancel)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        } else {
            ((Button) promptsView.findViewById(R.id.btnErrorMessageCancel)).setVisibility(View.GONE);
            dialog.cancel();
        }
        ((Button) promptsView.findViewById(R.id.btnErrorMessageOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IsCancel is a parameter captured by the listener, so this branch follows the
                // value passed when the dialog was built.
                if (IsCancel) {
                    // Reads user name, password and role into the activity fields; DataSyncTask
                    // later reads these fields instead of the preferences.
                    preference = con.getSharedPreferences(VariableDeclare.USER_NAME, Context.MODE_PRIVATE);
                    userName = preference.getString("USER_NAME", "");
                    preference = con.getSharedPreferences(VariableDeclare.USER_PASSWORD, Context.MODE_PRIVATE);
                    userPassword = preference.getString("USER_PASSWORD", "");
                    preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);
                    selectedRole = preference.getString("USER_ROLE", "");
                    // All three values must be non-empty, so after a logout, which blanks them,
                    // the user is told to log in again and no request is sent.
                    if (!userName.equals("") && !userPassword.equals("") && !selectedRole.equals("")) {
                        // If GI data is already stored, deleteSelectedRecordsGI runs before the
                        // new sync. The cursor is closed whether or not rows were found.
                        Cursor cursor = dbHelper.CheckGIDataAvailableOrNot();
                        if (cursor != null && cursor.getCount() > 0) {
                            dbHelper.deleteSelectedRecordsGI();
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                        // A new task is created each time because an AsyncTask instance can run
                        // only once.
                        DataSyncTask dataSync2 = new DataSyncTask();
                        dataSync2.execute();
                    } else {
                        Toast.makeText(con, "Please Login Again", Toast.LENGTH_LONG).show();
                    }
                    // The dialog closes as soon as the task is queued; the task's own progress
                    // dialog takes over.
                    dialog.cancel();
                } else {
                    ((Button) promptsView.findViewById(R.id.btnErrorMessageCancel)).setVisibility(View.GONE);
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * Runs one sync request: onPreExecute shows a blocking progress dialog, doInBackground fetches
     * a JSON array and inserts its rows, and onPostExecute either starts the next Admin batch or
     * restarts the activity. It shares userName, userPassword, selectedRole, key and isMoreValue
     * with the outer activity.
     */
    public class DataSyncTask extends AsyncTask<String, String, JSONObject> {
        private ProgressDialog p_dialog;
        JSONArray jArray;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            p_dialog = new ProgressDialog(con);/*Show Progress Dialog*/
            p_dialog.setMessage("Please Wait ...");
            p_dialog.setIndeterminate(false);
            // Not cancelable, so the user cannot dismiss it; only onPostExecute closes it.
            p_dialog.setCancelable(false);
            p_dialog.show();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            double MaxMastIndex = 0;
            // Reset at the start of each batch, so a null response or a failure before the header
            // is read ends the Admin chain in onPostExecute.
            isMoreValue = false;
            // Only Admin sends a real resume point: when GI rows exist, MaxMastIndex becomes the
            // MAX_MAST_INDEX value from getMastIndex, otherwise it stays 0. Every other role
            // always sends 0.
            if (selectedRole.equals("Admin")) {
                Cursor cursor = dbHelper.CheckGIDataAvailableOrNot();
                if (cursor != null && cursor.getCount() > 0) {
                    Cursor cursor3 = dbHelper.getMastIndex();
                    if (cursor3 != null && cursor3.getCount() > 0) {
                        cursor3.moveToFirst();
                        // The column is read as text and parsed as a double; a non-numeric value
                        // throws here, outside the try block below.
                        MaxMastIndex = Double.parseDouble(cursor3.getString(cursor3.getColumnIndex("MAX_MAST_INDEX")).toString());
                    }
                    if (cursor3 != null) {
                        cursor3.close();
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                // The index goes as text from double concatenation, so 0 is sent as "0.0" and 1520
                // as "1520.0".
                jArray = JSONParser.DataSync(selectedRole, userName, userPassword, MaxMastIndex + "");
            } else {
                jArray = JSONParser.DataSync(selectedRole, userName, userPassword, MaxMastIndex + "");
            }
            Log.d("TAG", "JSON ARRAY LENGTH : " + (jArray != null ? jArray.length() : 0));
            try {
                if (jArray != null) {
                    // Element 0 is a header, not a policy row: its "Key" gates the inserts, and
                    // for Admin its "isMoreValue" says whether another batch follows. An empty
                    // array makes getJSONObject(0) throw, which the catch below logs.
                    key = jArray.getJSONObject(0).getString("Key").toString();
                    if (selectedRole.equals("Admin")) {
                        isMoreValue = Boolean.parseBoolean(jArray.getJSONObject(0).getString("isMoreValue").toString());
                    }
                    if (key.equals("1")) {
                        // Rows start at index 1 because index 0 is the header; a response with
                        // only the header inserts nothing and leaves the last sync time unchanged.
                        for (int i = 1; i < jArray.length(); i++) {
                            // Every field is read with getString, so a row missing any key throws
                            // and stops the loop; rows already inserted stay in the table. Values
                            // are trimmed and "NP" also has apostrophes removed.
                            dbHelper.insertPolicyMaster(jArray.getJSONObject(i).getString("FNL").toString().trim(), jArray.getJSONObject(i).getString("GMN").toString().trim(), jArray.getJSONObject(i).getString("NP").toString().replace("'", "").trim(), jArray.getJSONObject(i).getString("ST").toString().trim(), jArray.getJSONObject(i).getString("MP").toString().trim(), jArray.getJSONObject(i).getString("SUA").toString().trim(), jArray.getJSONObject(i).getString("LD").toString().trim(), jArray.getJSONObject(i).getString("PSD").toString().trim(), jArray.getJSONObject(i).getString("PED").toString().trim(), jArray.getJSONObject(i).getString("PA").toString().trim(), jArray.getJSONObject(i).getString("SA").toString().trim(), jArray.getJSONObject(i).getString("CN").toString().trim(), jArray.getJSONObject(i).getString("RN").toString().trim(), jArray.getJSONObject(i).getString("RM").toString().trim(), jArray.getJSONObject(i).getString("TS").toString().trim(), jArray.getJSONObject(i).getString("DO").toString().trim(), jArray.getJSONObject(i).getString("AP").toString().trim(), jArray.getJSONObject(i).getString("GHN").toString().trim(), jArray.getJSONObject(i).getString("AN").toString().trim(), jArray.getJSONObject(i).getString("BA").toString().trim(), jArray.getJSONObject(i).getString("ARN").toString().trim(), jArray.getJSONObject(i).getString("OPN").toString().trim(), jArray.getJSONObject(i).getString("MN").toString().trim(), jArray.getJSONObject(i).getString("NP1").toString().trim(), jArray.getJSONObject(i).getString("TLP").toString().trim(), jArray.getJSONObject(i).getString("Status").toString().trim(), jArray.getJSONObject(i).getString("DOB").toString().trim(), jArray.getJSONObject(i).getString("Email").toString().trim(), jArray.getJSONObject(i).getString("DP").toString().trim(), jArray.getJSONObject(i).getString("BAm").toString().trim(), jArray.getJSONObject(i).getString("TAM").toString().trim(), jArray.getJSONObject(i).getString("FA").toString().trim(), jArray.getJSONObject(i).getString("SBAM").toString().trim(), jArray.getJSONObject(i).getString("ECAM").toString().trim(), jArray.getJSONObject(i).getString("FSBAM").toString().trim(), jArray.getJSONObject(i).getString("SBI").toString().trim(), jArray.getJSONObject(i).getString("GI").toString().trim(), jArray.getJSONObject(i).getString("MI").toString().trim(), jArray.getJSONObject(i).getString("RI").toString().trim(), jArray.getJSONObject(i).getString("REN").toString().trim(), jArray.getJSONObject(i).getString("BI").toString().trim(), jArray.getJSONObject(i).getString("BN").toString().trim(), jArray.getJSONObject(i).getString("RENew").toString().trim(), jArray.getJSONObject(i).getString("RENM").toString().trim(), jArray.getJSONObject(i).getString("SI").toString().trim(), jArray.getJSONObject(i).getString("SEN").toString().trim(), jArray.getJSONObject(i).getString("GCE").toString().trim(), jArray.getJSONObject(i).getString("ManuYear").toString().trim(), jArray.getJSONObject(i).getString("Model").toString().trim(), jArray.getJSONObject(i).getString("NPAmt").toString().trim(), jArray.getJSONObject(i).getString("NSAmt").toString().trim(), jArray.getJSONObject(i).getString("AgentContactNo").toString().trim(), jArray.getJSONObject(i).getString("PolicyRenewalStatus").toString().trim(),jArray.getJSONObject(i).getString("PolicyStatus").toString().trim(),jArray.getJSONObject(i).getString("renewalimagename").toString().trim(),jArray.getJSONObject(i).getString("renewalimagepath").toString().trim());//INSERT DATA IN TABLE POLICY MASTER
                            Log.d("ADTAG234", "jArray.length() : " + jArray.length());
                            preference = con.getSharedPreferences(VariableDeclare.LastSyncDate, Context.MODE_PRIVATE);
                            editor = preference.edit();
                            // Written after each inserted row, so the stored value ends as the
                            // time of the last insert; the pattern gives day, short month name,
                            // year and a 12-hour clock with AM/PM.
                            editor.putString(VariableDeclare.LastSyncDate, new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(Calendar.getInstance().getTime()));
                            editor.commit();
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("TAG", "Warn :" + e.getLocalizedMessage());
                Log.e("TAG", "Warn :" + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject r) {
            super.onPostExecute(r);
            // Dismissed first, so a chained Admin batch shows its own new progress dialog.
            p_dialog.dismiss();
            /*Admin syncs in batches: run again while the server reports more data*/
            if (selectedRole.equals("Admin")) {
                // An AsyncTask instance can be executed only once, so each further Admin batch
                // needs a new DataSyncTask. The chain runs until a header reports isMoreValue false.
                if (isMoreValue) {
                    DataSyncTask dataSync2 = new DataSyncTask();
                    dataSync2.execute();
                } else {
                    // Starting a fresh HomeScreenActivity and finishing this one runs onCreate
                    // with no saved state, which resets to Home and rebuilds the title and
                    // fragment from the synced data.
                    Intent intent = new Intent(con, HomeScreenActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
            else {
                // Non-Admin roles sync in one request, so the restart follows that single batch.
                Intent intent = new Intent(con, HomeScreenActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }
}
