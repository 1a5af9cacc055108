/*
 * Loads every category through ExploreCategoryViewModel, builds the list adapter from them, and
 * only then asks the backend for the user's saved preferences to mark in that adapter. Checking or
 * unchecking a row calls onItemClick, which posts an add or delete for that category straight
 * away. The search box filters the adapter once it exists. Continue stores the checked ids and
 * names as JSON strings, resets the selected preference when it is no longer checked, and replaces
 * this screen with HomeActivity.
 */
package com.telretix.app.preference.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.home.viewmodel.ExploreCategoryViewModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.PrefsConstants;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.presenter.OnItemClickListener;
import com.telretix.app.response.preference.Preference;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The category picker: every category with a checkbox, the user's saved ones checked. Each change
 * is saved on the backend at once; continue keeps the checked ones on the device for the screens
 * that load by category, and opens the home screen.
 */
public class CategoryCardPreferenceActivity extends AppCompatActivity implements OnItemClickListener {

    /**
     * Null until the categories arrive; the search watcher and the continue button check for that.
     */
    private CategoryCardPreferenceAdapter adapter;
    /**
     * Copy of the loaded categories; onItemClick looks a row's position up here.
     */
    private ArrayList<CategoryResponse> categories;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_card_preference);
        emptyView = findViewById(R.id.txt_empty);
        RecyclerView recyclerView = findViewById(R.id.rv_categories);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Dismissed in the observer whether the load succeeded or not.
        PathshalaApplication.getInstance().showProgressDialog(this);
        // Each emission of the LiveData rebuilds the adapter and asks for the saved preferences
        // again.
        new ViewModelProvider(this).get(ExploreCategoryViewModel.class).getHomeCategory().observe(this, categoryResponses -> {
            PathshalaApplication.getInstance().dismissProgressDialog();
            if (categoryResponses == null) {
                Toast.makeText(this, R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show();
                return;
            }
            categories = new ArrayList<>(categoryResponses);
            adapter = new CategoryCardPreferenceAdapter(new ArrayList<>(), categories, this);
            adapter.addCategories(categories);
            recyclerView.setAdapter(adapter);
            // Requested only after the adapter is set, since PreferencesCallback writes into it.
            CommunicationManager.getInstance().getUserPreferences().enqueue(new PreferencesCallback());
        });

        ((EditText) findViewById(R.id.search_category)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text typed before the categories load is not applied as a filter.
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        findViewById(R.id.btn_continue).setOnClickListener(v -> saveAndContinue());
    }

    private void saveAndContinue() {
        if (adapter == null) {
            return;
        }
        adapter.prepareSelectedList();
        List<Integer> keys = adapter.getKeyList();
        // With nothing checked the user stays here and nothing is saved.
        if (keys.isEmpty()) {
            Toast.makeText(this, R.string.pick_one_category, Toast.LENGTH_SHORT).show();
            return;
        }
        TelreTixPreferences preferences = new TelreTixPreferences(this);
        // Stored as a JSON array string, e.g. ids 3 and 7 become "[3,7]".
        preferences.addOrUpdateString(PrefsConstants.CATEGORY_PREFERENCE_DATA, new Gson().toJson(keys));
        preferences.addOrUpdateString(PrefsConstants.CATEGORY_PREFERENCE_NAME_DATA, new Gson().toJson(adapter.getNameList()));
        // If the selected preference is no longer checked it becomes -1; e.g. a selected 5 with
        // keys [3,7] is reset.
        if (!keys.contains(PathshalaApplication.getInstance().getSelectedPreferenceId())) {
            preferences.addOrUpdateInt(PrefsConstants.SELECTED_PREFERENCE_DATA_ID, -1);
        }
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the picker from the back stack, so Back from home does not return
        // here.
        finish();
    }

    @Override
    public void onItemClick(int position, Action action) {
        int categoryId = categories.get(position).getId();
        // ADD posts an add for this category id; any other action posts a delete.
        Call<List<Preference>> call = action == Action.ADD
                ? CommunicationManager.getInstance().addPreference(categoryId)
                : CommunicationManager.getInstance().deletePreference(categoryId);
        call.enqueue(new Callback<List<Preference>>() {
            @Override
            public void onResponse(Call<List<Preference>> call, Response<List<Preference>> response) {
                // The reply's body is not read; only an unsuccessful status is reported.
                if (!response.isSuccessful()) {
                    Toast.makeText(CategoryCardPreferenceActivity.this, R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<Preference>> call, Throwable t) {
                // Reached when the request itself failed, e.g. with no connection.
                Toast.makeText(CategoryCardPreferenceActivity.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void catagoryList(List<CategoryResponse> categoryResponses) {
    }

    @Override
    public void onPreferenceAdded() {
    }

    @Override
    public void onPreferenceEmpty(boolean isEmpty) {
        // Shows the empty message only while the adapter reports no match.
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Marks the user's saved categories in the adapter; an unsuccessful status is dropped without
     * a message.
     */
    private class PreferencesCallback implements Callback<List<Preference>> {
        @Override
        public void onResponse(Call<List<Preference>> call, Response<List<Preference>> response) {
            if (response.isSuccessful()) {
                adapter.addPreferences(response.body());
            }
        }

        @Override
        public void onFailure(Call<List<Preference>> call, Throwable t) {
            Toast.makeText(CategoryCardPreferenceActivity.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
    }
}
