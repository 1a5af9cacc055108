/*
 * Shared frame for the app's main screens: subclasses supply a layout, a name and the bottom
 * navigation item to mark, and onCreate wires the bottom bar, the drawer button and a side menu
 * list built from SideMenuArray.getEdustoreMenu. Taps in that list go through SideMenuAdapter to
 * onSideMenuSelected, which starts another activity, shows a fragment in sections_container or
 * logs the user out. setFragmentTitleProperty switches the title bar and bottom bar for a
 * fragment, and a back stack listener restores the default state once the last fragment is popped.
 */
package com.telretix.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telretix.app.R;
import com.telretix.app.download.Activity.DownloadActivity;
import com.telretix.app.home.Model.SideMenu;
import com.telretix.app.home.Model.SideMenuArray;
import com.telretix.app.home.fragment.WithdrawHistoryFragment;
import com.telretix.app.preference.PrefsConstants;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.smartbook.BookActivity;
import com.telretix.app.smartbook.OrderHistoryActivity;

import java.util.List;

/**
 * A main screen: its layout (getContentViewId) with the bottom navigation, the title bar and the
 * side menu of the store, whose entries open the app's other screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Protected so subclasses can read or change the bottom bar; it stays null until onCreate
     * assigns it.
     */
    protected BottomNavigationView navigationView;
    private DrawerLayout drawerLayout;

    /**
     * Passed to setContentView, so it must contain every view id looked up here; a missing one
     * makes findViewById return null and the following call throw.
     */
    public abstract int getContentViewId();

    public abstract String getCurrentActivity();

    /**
     * Marked selected on the bottom bar when the screen opens.
     */
    public abstract int getNavigationMenuItemId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        navigationView = findViewById(R.id.navigation);
        // Done before the listener is attached, so marking the current item does not run
        // onNavigationItemSelected and launch anything.
        navigationView.setSelectedItemId(getNavigationMenuItemId());
        navigationView.setOnItemSelectedListener(this::onNavigationItemSelected);
        drawerLayout = findViewById(R.id.drawer_layout);
        findViewById(R.id.menu_button).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        RecyclerView sideMenu = findViewById(R.id.side_menu_list);
        sideMenu.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps the returned list as is; each row's click is routed back to
        // onSideMenuSelected.
        sideMenu.setAdapter(new SideMenuAdapter(SideMenuArray.getEdustoreMenu()));
        // Fragments pushed from the side menu hide parts of the chrome; once the back stack is
        // empty again this shows categories, notifications and the bottom bar and clears the
        // title.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                setFragmentTitleProperty(true, true, true, "");
            }
        });
    }

    /**
     * The store opens the book store; home is this screen, and the forum has no screen in this app,
     * so those items only select.
     */
    protected boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false leaves the current item marked, so after coming back from BookActivity
        // the bottom bar still shows this screen.
        if (item.getItemId() == R.id.navigation_store) {
            startActivity(new Intent(this, BookActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Shows the logged-in user in the side menu's header.
     */
    public void updateNavHeaderView() {
        // Reads the name and email that login saved; both header views must exist in the current
        // layout.
        TelreTixPreferences preferences = new TelreTixPreferences(this);
        ((TextView) findViewById(R.id.nav_header_name)).setText(preferences.getString(PrefsConstants.PROFILE_NAME));
        ((TextView) findViewById(R.id.nav_header_email)).setText(preferences.getString(PrefsConstants.EMAIL_ID));
    }

    /**
     * Sets up the title bar and bottom navigation for what the screen shows: the category picker,
     * the notifications icon and the bottom navigation, each shown or hidden, and a title (none
     * when empty).
     */
    public void setFragmentTitleProperty(boolean showCategories, boolean showNotifications, boolean showNavigation, String title) {
        findViewById(R.id.menu_layout).setVisibility(showCategories ? View.VISIBLE : View.GONE);
        findViewById(R.id.notification_container).setVisibility(showNotifications ? View.VISIBLE : View.GONE);
        navigationView.setVisibility(showNavigation ? View.VISIBLE : View.GONE);
        TextView titleView = findViewById(R.id.toolbar_title);
        titleView.setText(title);
        // Hidden for null as well as empty; setText itself accepts null and then shows nothing.
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Side menu entries are told apart by id.
     */
    protected void onSideMenuSelected(SideMenu item) {
        // Closed first, whatever the item does next, including the logout path that finishes this
        // activity.
        drawerLayout.closeDrawer(GravityCompat.START);
        // An id not matched below only closes the drawer; an item with id 2, for example, does
        // nothing else.
        if (item.getId() == 1) {
            startActivity(new Intent(this, DownloadActivity.class));
        } else if (item.getId() == 11) {
            startActivity(new Intent(this, OrderHistoryActivity.class));
        } else if (item.getId() == 12) {
            // Added to the back stack so Back pops it, and the listener from onCreate then
            // restores the chrome.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.sections_container, new WithdrawHistoryFragment())
                    .addToBackStack(null)
                    .commit();
            // Hides categories, notifications and the bottom bar and shows the item's title while
            // the fragment is up.
            setFragmentTitleProperty(false, false, false, item.getTitle());
        } else if (item.getId() == 10) {
            new TelreTixPreferences(this).clearAll();
            // The flags clear the whole task, so Back from the login screen cannot reach this or
            // any earlier screen; finish ends this one at once.
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }

    /**
     * Binds SideMenu items to side_menu_item rows; it is an inner class so row clicks can reach
     * the activity's onSideMenuSelected.
     */
    private class SideMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<SideMenu> items;

        SideMenuAdapter(List<SideMenu> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and no
            // holder state is kept; row views are looked up in onBindViewHolder.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.side_menu_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SideMenu item = items.get(position);
            ((ImageView) holder.itemView.findViewById(R.id.side_menu_icon)).setImageResource(item.getIcon());
            ((TextView) holder.itemView.findViewById(R.id.side_menu_title)).setText(item.getTitle());
            // A new listener on each bind captures this row's item, so a recycled view never acts
            // on the entry it showed before.
            holder.itemView.setOnClickListener(v -> onSideMenuSelected(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
