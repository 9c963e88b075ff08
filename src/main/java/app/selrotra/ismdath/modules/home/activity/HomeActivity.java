/*
 * Runs the main screen: a three-column dashboard grid with a search box, a navigation drawer and a
 * logout action, all linked to a HomePresenter through the HomeContract.View callbacks. onCreate
 * binds the views and asks the presenter for the drawer menu. Each onResume asks for the
 * subscription status, and only a valid status leads to fetching the dashboard items, whose
 * arrival creates or refreshes the grid adapter. Search text goes to the presenter, item clicks
 * start other screens, and an expired or missing subscription empties the grid or logs out.
 */
package app.selrotra.ismdath.modules.home.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.DashboardMenuItemRepo;
import app.selrotra.ismdath.domain.model.NavigationMenuItemRepo;
import app.selrotra.ismdath.domain.model.SimMenuItem;
import app.selrotra.ismdath.domain.model.parse.MenuItem;
import app.selrotra.ismdath.domain.model.parse.SubscriptionStatus;
import app.selrotra.ismdath.modules.adkar.activity.AdkarActivity;
import app.selrotra.ismdath.modules.aeeltheesh.activity.AeelThesshAlMuraadActivity0;
import app.selrotra.ismdath.modules.aeeltheesh.model.AeelTheesh;
import app.selrotra.ismdath.modules.asmaulhusna.activity._AsmaulHusnaByFilterActivity;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.base.ConfirmDialogFragment;
import app.selrotra.ismdath.modules.home.HomePresenter;
import app.selrotra.ismdath.modules.home.adapter.DashboardAdapter;
import app.selrotra.ismdath.modules.home.adapter.NavigationMenuAdapter;
import app.selrotra.ismdath.modules.home.contract.HomeContract;
import app.selrotra.ismdath.modules.ismaldath.activity.P1IsmAlDathActivity;
import app.selrotra.ismdath.modules.prinotix.activity.PrinotixAvtivity;
import app.selrotra.ismdath.modules.jumal.P1JumalActivity;
import app.selrotra.ismdath.modules.login.activity.LoginActivity;
import app.selrotra.ismdath.modules.masj.activity.P1MasjAmalActivity;
import app.selrotra.ismdath.modules.masj.activity.P2QahirQahharActivity;
import app.selrotra.ismdath.modules.myaccount.activity.MyAccountActivity;
import app.selrotra.ismdath.modules.reneiw.RechargeHowToActivity;
import app.selrotra.ismdath.modules.talnolio.activity.P1P2P3AnasirTakseerActivity;
import app.selrotra.ismdath.modules.talnolio.activity.P1P2P3SirruthadahulActivity;
import app.selrotra.ismdath.modules.talnolio.activity.P1TalibMathloobActivity;
import app.selrotra.ismdath.modules.talnolio.activity.P2AhmarRubayiTakseerActivity;
import app.selrotra.ismdath.modules.talnolio.activity.P2GhaniyuMugniyActivity;
import app.selrotra.ismdath.modules.talnolio.activity.P2MuhammaTakseerActivity;
import app.selrotra.ismdath.modules.talnolio.activity.P2P3KalilWasthActivity;
import app.selrotra.ismdath.modules.talnolio.activity.P2P3Musalas9TakseerActivity;
import app.selrotra.ismdath.modules.talnolio.activity.P3SirruthadahulWithAdadActivity;
import app.selrotra.ismdath.modules.talnolio.activity.P3SirruthadahulWithIsmActivity;
import app.selrotra.ismdath.v2.ui.widget.KenBurnsView;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

public class HomeActivity extends BaseActivity implements HomeContract.View, View.OnClickListener {
    private RecyclerView rvDashboardMenu, rvNavMenuItems;
    private DrawerLayout drawer;
    private HomePresenter presenter;
    private NavigationMenuAdapter adNavMenuAdapter;
    /**
     * Stays set even after the recycler's adapter is detached on expiry, so code that needs to
     * know whether the grid is showing checks rvDashboardMenu.getAdapter() instead.
     */
    private DashboardAdapter adDasboardMenu;
    private SearchView searchView;
    /**
     * Shown in place of the grid when the subscription has expired, and set INVISIBLE again once a
     * valid status arrives.
     */
    private View loExpired;

    /**
     * Must run after setContentView, because every lookup reads the activity_home layout. It fills
     * the view fields but leaves both recyclers without adapters until data arrives.
     */
    private void bindView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Sets the toolbar's drawer icon to match the drawer's current open or closed state, which
        // the toggle then follows through the listener added above.
        toggle.syncState();
        NavigationView navMenu = findViewById(R.id.nav_view);
        View loNavContent = navMenu.findViewById(R.id.lo_nav_content);
        KenBurnsView animatedBgHeader = loNavContent.findViewById(R.id.animated_header_bg);
        animatedBgHeader.setResourceIds(R.drawable.bg_sheik_yusuf_sheikuna, R.drawable.bg_sheikuna);
        rvDashboardMenu = findViewById(R.id.rvMenuItems);
        // A vertical grid with three items per row; the navigation list below it is a plain
        // vertical list.
        rvDashboardMenu.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        rvNavMenuItems = loNavContent.findViewById(R.id.rvNavMenuItems);
        rvNavMenuItems.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.tv_logout).setOnClickListener(this);
        loExpired = findViewById(R.id.lo_expired);

        searchView = findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change, including clearing the box to an empty string, goes to the
                // presenter. The presenter field is read when the callback fires, and onCreate
                // sets it right after bindView.
                presenter.searchDashboardMenuItems(newText);
                return true;
            }
        });
    }

    public static Intent getDefaultIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TASK with NEW_TASK drops every activity already in the task, so this screen
        // becomes its root and back cannot return to the screen that launched it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    private void showLogoutConfirmDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Any dialog still shown under the same tag is removed in this same transaction, so a
        // second logout tap never stacks two confirm dialogs.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // Putting the transaction on the back stack lets the back key pop the dialog instead of
        // reaching this activity's onBackPressed.
        ft.addToBackStack(null);
        // Create and show the dialog.
        ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.getInstance("Confirm Logout", "This will sign out your login session, proceed ?", "CONFIRM", "CANCEL");
        confirmDialog.setListener(new ConfirmDialogFragment.ConfirmAction() {
            @Override
            public void onCacel() {
                confirmDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                // Logout runs in the presenter. This class reacts to its outcome only in
                // onLogoutComplete and onLogoutFailure, so the dialog is dismissed without waiting
                // for it.
                presenter.logout();
                confirmDialog.dismissAllowingStateLoss();
            }
        });
        confirmDialog.show(ft, "dialog");
    }

    public void gotoPlayStore() {
        try {
            // The market scheme opens the store app directly. If no app handles it,
            // ActivityNotFoundException is thrown and the same listing opens as a web page
            // instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=app.selrotra.simacademy")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=app.selrotra.simacademy")));
        }
    }

    @Override
    public void onBackPressed() {
        // A first back press opens the drawer, and only a press while it is open goes on to the
        // normal back handling. With the drawer closed, back never leaves this screen.
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            super.onBackPressed();
        } else {
            drawer.openDrawer(Gravity.LEFT);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_logout) {
            showLogoutConfirmDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Views are bound before the presenter exists. The dashboard is not fetched here; it waits
        // for onResume's subscription check.
        bindView();
        presenter = new HomePresenter(this);
        presenter.fetchNavigationMenuItems();
    }

    @Override
    public void onDashboardMenuItemClicked(MenuItem menu) {
        int menuId = menu.getMenuId();
        // Inactive items are ignored before any screen starts, and ids that match no case below
        // also do nothing.
        if (menu.isActive() == false) return;
        switch (menuId) {
            case DashboardMenuItemRepo.THAKSEER_THWALIB:
                startActivity(P1TalibMathloobActivity.getIntent(this, menu.getNameArabic()));
                break;
            case DashboardMenuItemRepo.THAKSEER_ANASIR:
                startActivity(P1P2P3AnasirTakseerActivity.getIntent(this, menu.getNameArabic()));
                break;

            case DashboardMenuItemRepo.JUMAL:
                startActivity(P1JumalActivity.getDefaultIntent(this,menu.getNameArabic()));
                break;
            case DashboardMenuItemRepo.AL_MASJ:
                startActivity(P1MasjAmalActivity.getIntent(this, menu.getNameArabic()));
                break;
            case DashboardMenuItemRepo.YA_GANNIYU_YA_MUGNI:
                startActivity(P2GhaniyuMugniyActivity.getIntent(this, menu.getNameArabic()));
                break;
            case DashboardMenuItemRepo.AMAL_MUHAMMA_RUBAI:
                startActivity(P2MuhammaTakseerActivity.getIntent(this, menu.getNameArabic()));
                break;
            case DashboardMenuItemRepo.THAREETH_IHKEE:
                startActivity(P2AhmarRubayiTakseerActivity.getIntent(this, menu.getNameArabic()));
                break;
            case DashboardMenuItemRepo.SIRRU_THADHUL:
                startActivity(P1P2P3SirruthadahulActivity.getIntent(this, menu.getNameArabic()));
                break;
            case DashboardMenuItemRepo.ISM_AL_DATH:
                startActivity(P1IsmAlDathActivity.getDefaultIntent(this, menu.getNameArabic()));
                break;
            case DashboardMenuItemRepo.ISTHINTHAK:
                startActivity(PrinotixAvtivity.getDefaultIntent(this, menu.getNameArabic()));
                break;
            case DashboardMenuItemRepo.MUSALAS_9:
                startActivity(P2P3Musalas9TakseerActivity.getIntent(this, menu.getNameArabic()));
                break;
            // Same screen as MUSALAS_9, but started through the overload that takes an extra true
            // argument.
            case DashboardMenuItemRepo.MUSALAS_18:
                startActivity(P2P3Musalas9TakseerActivity.getIntent(this, true, menu.getNameArabic()));
                break;
            case DashboardMenuItemRepo.WASU_KHALI:
                startActivity(P2P3KalilWasthActivity.getIntent(this, menu.getNameArabic()));
                break;
            case DashboardMenuItemRepo.QAAHIR_QAHHAR:
                startActivity(P2QahirQahharActivity.getIntent(this, menu.getNameArabic()));
                break;
            case DashboardMenuItemRepo.SIRRU_FEEL_ETC:
                startActivity(P3SirruthadahulWithIsmActivity.getIntent(this, menu.getNameArabic()));
                break;
            case DashboardMenuItemRepo.ADAD_SIRRU_FEEL_ETC:
                startActivity(P3SirruthadahulWithAdadActivity.getIntent(this, menu.getNameArabic()));
                break;
            case DashboardMenuItemRepo.ASMA_AL_HUSNA:
                // Unlike the other items, this one closes the drawer first and starts its screen
                // without the item's Arabic name.
                drawer.closeDrawers();
                startActivity(_AsmaulHusnaByFilterActivity.getIntent(this));
                break;
            // isUsulSamaniyathMode is a static flag, so it outlives this launch. AMAL_USUL and
            // AMAL_EEL_THEESH must each set it before every start, or the screen would reuse
            // whichever mode was set last.
            case DashboardMenuItemRepo.AMAL_USUL: {
                AeelTheesh theesh = new AeelTheesh();
                AeelTheesh.isUsulSamaniyathMode = true;
                startActivity(AeelThesshAlMuraadActivity0.getIntent(this, theesh, menu.getNameArabic()));
                break;
            }
            case DashboardMenuItemRepo.AMAL_EEL_THEESH: {
                AeelTheesh theesh = new AeelTheesh();
                AeelTheesh.isUsulSamaniyathMode = false;
                startActivity(AeelThesshAlMuraadActivity0.getIntent(this, theesh, menu.getNameArabic()));
                break;
            }
        }
    }

    @Override
    public void onDashboardMenuItemsFetched(List<MenuItem> dasboardMenu) {
        // The first list creates the adapter. Later lists, such as search results, replace its
        // data in place. After an expiry detaches the adapter, getAdapter() is null again, so the
        // next fetch builds a fresh adapter.
        if (rvDashboardMenu.getAdapter() == null) {
            adDasboardMenu = new DashboardAdapter(this, dasboardMenu, presenter);
            adDasboardMenu.notifyDataSetChanged();
            rvDashboardMenu.setAdapter(adDasboardMenu);
        } else {
            adDasboardMenu.setData(dasboardMenu);
        }
    }

    @Override
    public void onLogoutComplete() {
        startActivity(LoginActivity.getDefaultIntent(getApplicationContext()));
        finish();
    }

    @Override
    public void onLogoutFailure() {
        showMessage(R.string.msg_logout_failure);
    }

    @Override
    public void onNavigationMenuFetched(List<SimMenuItem> menus) {
        // A new adapter replaces any earlier one on each call. It is built from
        // NavigationMenuItemRepo.menuItems and is also given the presenter.
        adNavMenuAdapter = new NavigationMenuAdapter(this, NavigationMenuItemRepo.menuItems, presenter);
        adNavMenuAdapter.notifyDataSetChanged();
        rvNavMenuItems.setAdapter(adNavMenuAdapter);
    }

    /**
     * The drawer is closed after every item, including ids with no case. SIM_ADKAR and
     * UPGRADE_PHASE both open the same adkar screen.
     */
    @Override
    public void onNavigationMenuItemClicked(SimMenuItem menuItem) {
        switch (menuItem.getId()) {
            case NavigationMenuItemRepo.ONLINE_CLASS:
                gotoPlayStore();
                break;
            case NavigationMenuItemRepo.RECHARGE:
                // Uses the application context and passes null as the second argument.
                startActivity(RechargeHowToActivity.getDefaultIntent(getApplicationContext(), null));
                break;
            case NavigationMenuItemRepo.SIM_ADKAR:
            case NavigationMenuItemRepo.UPGRADE_PHASE:
                startActivity(AdkarActivity.getDefaultIntent(this));
                break;
            case NavigationMenuItemRepo.MY_PROFILE:
                startActivity(MyAccountActivity.getDefaultIntent(this));
                break;
        }
        // Runs after the switch for every id, so the drawer closes even when nothing was started.
        drawer.closeDrawers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, including the first one after onCreate, so a subscription that
        // changed while the app was in the background is noticed on return.
        presenter.getSubscriptionStatus();
    }

    @Override
    public void onSubscriptionExpired(String msg) {
        // The grid is cleared and the expired layout shown only if a dashboard adapter was ever
        // created. The recycler keeps its adapter and the search box stays visible, unlike the
        // expired branch of onSubscriptionStatusFetched.
        if (adDasboardMenu != null) {
            adDasboardMenu.clear();
            loExpired.setVisibility(View.VISIBLE);
        }
        super.onSubscriptionExpired(msg);
    }

    @Override
    public void onSubscriptionStatusFetched(SubscriptionStatus subscriptionStatus) {
        // A null status is treated as having no valid session, and the user is logged out.
        if (subscriptionStatus == null)
            presenter.logout();
        else if (subscriptionStatus.isExpired()) {
            if (adDasboardMenu != null) {
                adDasboardMenu.clear();
                // Detaching the adapter is what lets a later valid status refetch the dashboard,
                // through the getAdapter() == null check below.
                rvDashboardMenu.setAdapter(null);
            }
            searchView.setVisibility(View.GONE);
            loExpired.setVisibility(View.VISIBLE);
        } else {
            loExpired.setVisibility(View.INVISIBLE);
            searchView.setVisibility(View.VISIBLE);
            // The dashboard is fetched only when no adapter is attached. Resuming with a loaded
            // grid keeps the current list, even if a search filter was applied.
            if (rvDashboardMenu.getAdapter() == null)
                presenter.fetchDashboardMenuItems();
        }
    }
}
