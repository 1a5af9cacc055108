/*
 * Keeps a static handle to the running Application, reads the login state, user id and category
 * choices from preferences, and manages a single loading dialog. getInstance returns null until
 * onCreate has run. Saved lists are JSON strings parsed back with Gson. showProgressDialog
 * dismisses any earlier dialog before making a new one, so the one field tracks at most one
 * dialog.
 */
package com.telretix.app.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
import com.telretix.app.databinding.CustomLoadingBarBinding;
import com.telretix.app.preference.PrefsConstants;
import com.telretix.app.preference.TelreTixPreferences;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The application: the saved login and category choices, and the one progress dialog that
 * screens show while they load.
 */
public class PathshalaApplication extends Application {

    private static PathshalaApplication instance;
    private Dialog progressDialog;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Hawk is set up here before any activity starts, since Application.onCreate runs first.
        Hawk.init(this).build();
    }

    public static PathshalaApplication getInstance() {
        return instance;
    }

    private TelreTixPreferences preferences() {
        return new TelreTixPreferences(this);
    }

    public boolean isUserLoggedIn() {
        return preferences().getBoolean(PrefsConstants.IS_USER_LOGGED_IN);
    }

    public int getPathshalaUserId() {
        return preferences().getInt(PrefsConstants.USER_ID, 0);
    }

    /**
     * Ids of the categories the user picked, in the same order as getPreferenceNameCategoryList.
     */
    public List<Integer> getPreferenceCategoryList() {
        // The anonymous TypeToken subclass keeps ArrayList<Integer> at runtime, so Gson yields
        // Integer elements instead of its default Double for JSON numbers.
        return readList(PrefsConstants.CATEGORY_PREFERENCE_DATA, new TypeToken<ArrayList<Integer>>() {
        }.getType());
    }

    public List<String> getPreferenceNameCategoryList() {
        return readList(PrefsConstants.CATEGORY_PREFERENCE_NAME_DATA, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * The category the screens load for, or -1 when none was chosen.
     */
    public int getSelectedPreferenceId() {
        return preferences().getInt(PrefsConstants.SELECTED_PREFERENCE_DATA_ID, -1);
    }

    private <T> List<T> readList(String key, Type type) {
        String json = preferences().getString(key);
        // A missing string or a stored JSON null gives null, and malformed JSON throws
        // JsonSyntaxException; any null then becomes an empty list, so a stored [4,9] gives [4, 9]
        // and no stored value gives [].
        List<T> list = json == null ? null : new Gson().<List<T>>fromJson(json, type);
        return list == null ? new ArrayList<>() : list;
    }

    public void showProgressDialog(Activity activity) {
        dismissProgressDialog();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Built on the activity, because a dialog window needs an activity's window token; the
        // Application context would not do.
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(CustomLoadingBarBinding.inflate(activity.getLayoutInflater()).getRoot());
        progressDialog.setCancelable(false);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // The activity that owned the dialog is already gone.
            }
        }
        // Cleared even when nothing was showing, so the old activity is no longer referenced from
        // here.
        progressDialog = null;
    }
}
