/*
 * Builds the home screen. On create it clears stored notification targets, sets up the preference
 * category spinner, asks for notification permission and shows any notification message passed in
 * the intent. It then loads dashboard data through HomeDataViewModal and swaps a
 * HomeDashboardFragment into the container. A category choice is saved to TelreTixPreferences and
 * applied by restarting the activity, and pull-to-refresh restarts it the same way. Offline it
 * opens DownloadActivity and shows a snackbar; online it resumes downloads and fetches the unread
 * notification count, which is cached in Hawk for the badge.
 */
package com.telretix.app.home.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.download.Activity.DownloadActivity;
import com.telretix.app.home.adapter.SimpleSpinnerAdapter;
import com.telretix.app.home.fragment.NotifyDialog;
import com.telretix.app.home.newhome.HomeDashboardFragment;
import com.telretix.app.home.newhome.HomeDataViewModal;
import com.telretix.app.home.newhome.data.HomeDataResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.newdownload.VideoDownloadService;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.smartbook.RechargeActivity;
import com.telretix.app.ui.activity.BaseActivity;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends BaseActivity {

    /**
     * Unread-count badge, hidden when the count is "0"; it must be looked up before
     * callNotificationCount runs, since the count handler writes to it.
     */
    private TextView notificationBadge;

    /**
     * Container for the category spinner; it is made visible only when at least one preference
     * category exists.
     */
    private LinearLayout linearLayout;
    private SimpleSpinnerAdapter customSpinnerAdapter;

    private FirebaseAnalytics mFirebaseAnalytics;
    HomeDataViewModal homeDataViewModal;
    /**
     * Recharge button; when the layout has it, it is shown and opens RechargeActivity.
     */
    private View floating;

    /**
     * Required because onCreate requests POST_NOTIFICATIONS, a permission that only exists from
     * that API level.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationFirebaseUtil.callNotificationRead(this);
        // Resets the static notification target ids held on SplashActivity to null before the
        // screen is built.
        NotificationIdToNull();
        updateNavHeaderView();
        homeDataViewModal = new ViewModelProvider(HomeActivity.this).get(HomeDataViewModal.class);
        Log.e("TAG", "onCreate: " + PathshalaApplication.getInstance().isUserLoggedIn());
        // When offline, DownloadActivity is opened with the isHomeScreen flag, but onCreate keeps
        // running, so loadHomeData still shows its offline snackbar underneath.
        if (!NetworkUtil.checkNetworkStatus(this)) {
            Intent intent = new Intent(this, DownloadActivity.class);
            intent.putExtra("isHomeScreen", true);
            startActivity(intent);

        }

        String mSelectedTab = getIntent().getStringExtra("selectedTab");
        if (mSelectedTab != null) {

            if (mSelectedTab.equalsIgnoreCase("community")) {
                // The no-argument Handler posts to the main thread, so the forum tab is selected
                // there 500 ms after onCreate; the navigation view is looked up inside the
                // runnable.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        navigationView = findViewById(R.id.navigation);
                        navigationView.setSelectedItemId(R.id.navigation_forum);

                    }
                }, 500);
            }
        }

        // May finish this activity and open the preference or login screen when no categories
        // exist; the remaining setup still runs in this call.
        categorySetUp();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the one onRequestPermissionsResult matches.
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }


        if (getIntent() != null) {
            String notify_msg = getIntent().getStringExtra("notify_msg");
            String notify_title = getIntent().getStringExtra("notify_title");
            // A missing URL becomes an empty string, so NotifyDialog never receives a null URL;
            // the title may still be null.
            String notify_url = getIntent().getStringExtra("notify_url") != null ? getIntent().getStringExtra("notify_url") : "";
            // A message that is blank after trimming shows no dialog.
            if (notify_msg != null && !notify_msg.trim().equals("")) {
                NotifyDialog notifyDialog = new NotifyDialog(this, notify_title, notify_msg, notify_url);
                notifyDialog.showDialog();
            }

        }


        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        loadHomeData();
        SwipeRefreshLayout mSwipeRefreshLayout = findViewById(R.id.pull_to_refresh);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // Refresh is done by restarting the activity with its own intent, so
                            // onCreate reloads everything; the zero transitions hide the restart.
                            finish();
                            overridePendingTransition(0, 0);
                            startActivity(getIntent());
                            overridePendingTransition(0, 0);
                        }
                    }
            );
        }
        if (NetworkUtil.checkNetworkStatus(this)) {
            // Asks VideoDownloadService to resume downloads, only when a network is present.
            DownloadService.sendResumeDownloads(this, VideoDownloadService.class, true);
        }
        notificationBadge = findViewById(R.id.notificationBadge);
        floating = findViewById(R.id.floating);
        if (floating != null) {
            floating.setVisibility(View.VISIBLE);
            floating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HomeActivity.this, RechargeActivity.class);
                    // Passes a fixed client_id extra to the recharge screen.
                    intent.putExtra("client_id", 3023);
                    startActivity(intent);
                }
            });

        }

        callNotificationCount();
    }

    /**
     * Observes the view model's home data with this activity as lifecycle owner, so every emission
     * while the activity is active replaces the dashboard fragment. Data with a null body counts
     * as a failure.
     */
    private void loadHomeData() {
        if (NetworkUtil.checkNetworkStatus(this)) {
            homeDataViewModal.getHomeData().observe(this, new Observer<HomeDataResponse>() {
                @Override
                public void onChanged(HomeDataResponse homeDataResponse) {
                    if (homeDataResponse
                            != null
                            && homeDataResponse.getData()
                            != null) {

                        setFragmentTitleProperty(true, true, true, "");
                        // commitNow attaches the fragment at once, before onChanged returns.
                        getSupportFragmentManager().beginTransaction().replace(R.id.sections_container, new HomeDashboardFragment(homeDataResponse)).commitNow();

                    } else {
                        showErrorMessage("Failed to load home screen data"
                        );
                    }
                }
            });
        } else {
            showErrorMessage("No internet connection");
        }
    }

    private void showErrorMessage(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }


    private void dismissProgressDialog() {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * Overrides supplied to BaseActivity give the layout, the screen tag "HOME" and the bottom
     * navigation item for this screen.
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_home;
    }

    @Override
    public String getCurrentActivity() {
        return "HOME";
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.navigation_home;
    }

    /**
     * Fills the spinner with category names plus a trailing "Add" entry and preselects the stored
     * category. With no categories it goes straight to openActivity.
     */
    private void categorySetUp() {
        linearLayout = findViewById(R.id.menu_layout);
        Spinner spinner = findViewById(R.id.home_recent_list);
        ImageView dropDown = findViewById(R.id.drop_down_btn);
        dropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                spinner.performClick();
            }
        });
        if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {
            Integer selectedPreferenceId;
            List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
            int selectedposition = PathshalaApplication.getInstance().getSelectedPreferenceId();
            int selectedIndex = -1;
            // When no category has been chosen yet (-1), the first category id is used as the
            // current one.
            if (selectedposition == -1 && PathshalaApplication.getInstance().getPreferenceCategoryList().size() > 0) {
                selectedPreferenceId = PathshalaApplication.getInstance().getPreferenceCategoryList().get(0);
            } else {
                selectedPreferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
            }

            Log.d("preferenceId", "onViewCreated: " + selectedPreferenceId);
            // "Add" is appended after the names, so its position is one past the last id in the id
            // list. That is why onItemSelected checks the name before indexing the ids.
            preferenceList.add("Add");
            spinner.setAdapter(customSpinnerAdapter = new SimpleSpinnerAdapter(this, preferenceList));

            try {
                List<Integer> preferenceIdList = PathshalaApplication.getInstance().getPreferenceCategoryList();
                // Example: ids [7, 12], names [A, B], stored id 12. The loop finds index 1 and the
                // spinner is set to B. With stored id 7 the index is 0, which the spinner already
                // shows.
                if (selectedPreferenceId != -1) {
                    if (preferenceIdList != null && preferenceList.size() >= 0) {
                        for (int i = 0; i < preferenceIdList.size(); i++) {
                            if (preferenceIdList.get(i).equals(selectedPreferenceId)) {
                                selectedIndex = i;
                                break;
                            }
                        }

                        // If the id is not found, selectedIndex stays -1 and this get throws. The
                        // catch below logs it and the spinner keeps its first entry.
                        Log.d("preferenceId", "onViewCreated: " + preferenceList.get(selectedIndex));

                        if (selectedIndex > 0) {
                            spinner.setSelection(selectedIndex);
                        }
                    }
                }


            } catch (Exception e) {
                Log.d("error", "onViewCreated: " + e);
            }

            // An id missing from the list leaves the first entry shown, so "Add" returns to it.
            Integer finalSelectedPosition = Math.max(selectedIndex, 0);

            // The spinner also fires this listener for its initial selection. That position maps
            // to the stored id, so the equality check below makes no restart.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {

                        // This code is used to check whether selection is a preference add button or not
                        if (preferenceList.get(position).equalsIgnoreCase("Add")) {

                            // The spinner is reset before leaving so that "Add" is not left shown
                            // as the current category.
                            spinner.setSelection(finalSelectedPosition);

                            openActivity();


                        } else {

                            if (PathshalaApplication.getInstance().getPreferenceCategoryList() != null) {

                                Integer selectedItem = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);
                                // Only a category different from the stored one is saved and
                                // applied. Example: ids [7, 12], stored 12; picking A (position 0)
                                // gives 7, which is stored, and the activity restarts to load its
                                // data.
                                if (!selectedItem.equals(PathshalaApplication.getInstance().getSelectedPreferenceId())) {
                                    Log.d("selectedItem", "onItemSelected: " + selectedItem);

                                    TelreTixPreferences preferences = new TelreTixPreferences(HomeActivity.this);
                                    preferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", selectedItem);

                                    Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
                                    overridePendingTransition(0, 0);
                                    startActivity(intent);
                                    finish();
                                }

                            }
                        }

                    } catch (Exception e) {
                        Log.d("error", "onItemSelected: " + e.getMessage());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            linearLayout.setVisibility(View.VISIBLE);
        } else {
            openActivity();

        }
    }

    /**
     * Sends a logged-in user to category selection and anyone else to login, then finishes this
     * screen.
     */
    private void openActivity() {
        Intent intent = PathshalaApplication.getInstance().isUserLoggedIn() ? new Intent(this, CategoryCardPreferenceActivity.class) : new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void callNotificationCount() {
        // Shows the cached count at once, from Hawk with a default of "0", before the network
        // reply arrives.
        handleNotificationCountVisibility("0", false);
        Call<JsonObject> call = CommunicationManager.getInstance().notificationCount();
        // With no network or no call object, the badge keeps the cached value.
        if (NetworkUtil.checkNetworkStatus(HomeActivity.this) && call != null) {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.code() == 200) {
                        // The count is read from the "response" field of the JSON body and cached
                        // as a string for later cached displays.
                        int notificationCount = Objects.requireNonNull(response.body()).get("response").getAsInt();
                        Hawk.put("notificationCount", String.valueOf(notificationCount));
                        handleNotificationCountVisibility(String.valueOf(notificationCount), true);
                    } else {
                        // Any non-200 status or failure falls back to the cached count rather than
                        // clearing the cache.
                        handleNotificationCountVisibility("0", false);
                        Log.e("Notification", "Fail");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    handleNotificationCountVisibility("0", false);
                    Log.e("Notification", "Fail");
                }
            });
        }
    }

    public void showSnackBar(View ContentView, String Message) {
        Snackbar.make(ContentView, Message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Clears each static notification id on SplashActivity.
     */
    private void NotificationIdToNull() {
        SplashActivity.setQuizeId(null);
        SplashActivity.setVideoId(null);
        SplashActivity.setCourse_id(null);
        SplashActivity.setChannelId(null);
        SplashActivity.setTutor_id(null);
        SplashActivity.setPost_id(null);
        SplashActivity.setChannelId(null);
    }

    @Override
    public void onBackPressed() {
        // Pops one fragment level if any are stacked; otherwise the activity closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up button pops directly when exactly one entry is stacked. Otherwise it calls the
        // superclass back handling, which skips this class's onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                getSupportFragmentManager().popBackStackImmediate();
            } else {
                super.onBackPressed();
            }
            return true;
        }
        return false;
    }


    /**
     * The passed count is used only when it came from the API; otherwise the Hawk value is shown.
     * Only the exact string "0" hides the badge.
     */
    private void handleNotificationCountVisibility(String notificationCount, boolean isFromApi) {
        if (!isFromApi) {
            notificationCount = Hawk.get("notificationCount", "0");
        }
        if (notificationCount.equals("0")) {
            notificationBadge.setVisibility(View.GONE);
        } else {
            notificationBadge.setVisibility(View.VISIBLE);
            notificationBadge.setText(notificationCount);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The result array is empty when the permission request is interrupted
        if (requestCode == 1 && grantResults.length > 0) {
            // The first result belongs to POST_NOTIFICATIONS, the only permission requested with
            // code 1.
            int receivedPermission = grantResults[0];
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
