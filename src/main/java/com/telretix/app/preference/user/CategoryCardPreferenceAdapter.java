/*
 * Shows categories as checkable cards with an image and a name, and narrows them with a
 * case-insensitive name search. addCategories supplies the list shown as catgories and a second
 * list, catgoriesFull, that holds the same objects; the search reads catgoriesFull and rewrites
 * catgories. Because both lists share the objects, a checkbox toggled on a filtered row sets the
 * flag that prepareSelectedList later reads from catgoriesFull. addPreferences maps the user's
 * saved preferences by category id, checks the matching rows and passes the categories to the
 * listener. addCategories has to run before the search or prepareSelectedList, which both read
 * catgoriesFull.
 */
package com.telretix.app.preference.user;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.presenter.OnItemClickListener;
import com.telretix.app.response.preference.Preference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryCardPreferenceAdapter extends RecyclerView.Adapter<CategoryCardPreferenceAdapter.viewHolder> implements Filterable {

    List<Preference> preferences;
    OnItemClickListener onItemClickListener;
    ArrayList<CategoryResponse> catgories;
    ArrayList<CategoryResponse> catgoriesFull;
    ArrayList<CategoryResponse> categoryResponses;
    /**
     * Maps a category id to its category and is filled by PopulatePreferenceMap.invoke. This class
     * adds entries and never removes them, so ids from earlier addPreferences calls still count as
     * preferences.
     */
    Map<Integer, CategoryResponse> userPreferences = new HashMap<>();

    /**
     * keyList and nameList are parallel lists. The getters return these same list objects, so a
     * later prepareSelectedList call changes lists that a caller already holds.
     */
    List<Integer> keyList = new ArrayList<>();
    List<String> nameList = new ArrayList<>();
    boolean is1stTime = true;

    public CategoryCardPreferenceAdapter(List<Preference> preferences, List<CategoryResponse> categoryResponseList, OnItemClickListener onItemClickListener) {
        this.preferences = preferences;
        this.onItemClickListener = onItemClickListener;
        // Copies the given list. catgoriesFull stays null until addCategories runs.
        catgories = new ArrayList<>(categoryResponseList);


    }

    /**
     * Rebuilds both lists from the checked rows of catgoriesFull, whatever the search shows. Index
     * i of keyList and index i of nameList describe the same category. Call this before reading
     * either getter.
     */
    public void prepareSelectedList() {
        keyList.clear();
        nameList.clear();
        // catgoriesFull is null until addCategories has run, so calling this earlier throws a
        // NullPointerException.
        for (int i = 0; i < catgoriesFull.size(); i++) {
            if (catgoriesFull.get(i).isIschecked()) {
                keyList.add(catgoriesFull.get(i).getId());
                nameList.add(catgoriesFull.get(i).getValue());
            }
        }

    }
    public List<Integer> getKeyList() {
        return keyList;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public void addPreferences(List<Preference> preferences) {
        this.preferences = preferences;
        // invoke fills userPreferences as a side effect and collects each preference's category in
        // the order of the list.
        PopulatePreferenceMap populatePreferenceMap = new PopulatePreferenceMap(preferences);
        populatePreferenceMap.invoke();
        categoryResponses = new ArrayList<>(populatePreferenceMap.getCategoryResponses());
        onItemClickListener.catagoryList(categoryResponses);
        Log.d("response", "addPreferences: "+this.categoryResponses.size());
        // onPreferenceAdded fires only if at least one preference came back.
        if(categoryResponses.size()>0)
        {
            onItemClickListener.onPreferenceAdded();
        }
        // mark every category that is among the user's preferences
        for (int i = 0; i < catgories.size(); i++) {
            if(userPreferences.get(catgories.get(i).getId())!=null){
                catgories.get(i).setIschecked(true);
            }
            else catgories.get(i).setIschecked(false);
        }

       notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_catg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {

        // Holders are never reused, so each bind works on a new view. A listener attached to a
        // view for one position is not fired when the checkbox is set for another row.
        holder.setIsRecyclable(false);
        holder.txt_catg_name.setText(catgories.get(position).getValue());

        // The checked state is set before the listener below is attached, so binding a row sends
        // no ADD or DELETE callback.
        holder.checkBox.setChecked(catgories.get(position).isIschecked());

        if (catgories.get(position).getCategory_image_url() != null)
            Glide.with(holder.itemView.getContext()).load(catgories.get(position).getCategory_image_url()).into(holder.img_catg);

        if (catgories.get(position).getTeacher_count() == null) {
            if (holder.txt_teacher_count != null)
                holder.txt_teacher_count.setVisibility(View.GONE);

        } else {
            if (holder.txt_teacher_count != null)
                holder.txt_teacher_count.setText(catgories.get(position).getTeacher_count());
        }

        if (catgories.get(position).getSubscribed_users() == null) {
            if (holder.txt_subscribed_users != null)
                holder.txt_subscribed_users.setVisibility(View.GONE);

        } else {
            if (holder.txt_subscribed_users != null)
                holder.txt_subscribed_users.setText(catgories.get(position).getSubscribed_users());
        }

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            //handle ischecked toggle
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // position was fixed at bind time and indexes the list currently shown, so the
                // listener receives the row's place in the filtered list, not in catgoriesFull.
                catgories.get(position).setIschecked(isChecked);
                if (isChecked)
                    onItemClickListener.onItemClick(position, OnItemClickListener.Action.ADD);     // onItemClick start add preference
                else onItemClickListener.onItemClick(position, OnItemClickListener.Action.DELETE);

            }
        });


    }

    @Override
    public int getItemCount() {
        return catgories.size();
    }


    private int getAdapterItemPosition(Preference id) {
        for (int i = 0; i < catgories.size() - 1; i++) {
            if (catgories.get(i) == id.getPreference()) return i;
        }
        return 0;

    }

    public class viewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView img_catg;
        TextView txt_catg_name, txt_subscribed_users, txt_teacher_count;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.cv_subscribed_category);
            img_catg = itemView.findViewById(R.id.img_catg);
            txt_catg_name = itemView.findViewById(R.id.txt_catg_name);

        }
    }

    /**
     * Turns the preference list into its categories and records each category in userPreferences
     * under its id.
     */
    private class PopulatePreferenceMap {
        private List<Preference> preferences;
        private List<CategoryResponse> categoryResponses;

        public List<CategoryResponse> getCategoryResponses() {
            return categoryResponses;
        }

        public PopulatePreferenceMap(List<Preference> preferences) {
            this.preferences = preferences;
            categoryResponses = new ArrayList<>();
        }

        public void invoke() {
            // A null or empty list adds nothing, so addPreferences then reports zero categories
            // and sends no onPreferenceAdded call.
            if (preferences != null && preferences.size() > 0) {
                for (Preference preference : preferences) {
                    CategoryResponse categoryResponse = preference.getPreference();
                    categoryResponses.add(categoryResponse);
                    // A repeated id keeps only the last category in the map, while
                    // categoryResponses still gets one entry for each preference.
                    userPreferences.put(categoryResponse.getId(), preference.getPreference());
                }
            }
        }
    }
    public void addCategories(ArrayList<CategoryResponse> categories){
        // The caller's list is stored as it is, not copied. catgoriesFull is a new list that holds
        // the same category objects, and the search rewrites only catgories.
        this.catgories = categories;
        catgoriesFull = new ArrayList<>(catgories);
    }
    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    /**
     * Android's Filter runs performFiltering off the main thread and publishResults on the main
     * thread, where the adapter's lists are changed.
     */
    private Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<CategoryResponse> filterdList = new ArrayList<>();
            // With no search text, the whole list comes back.
            if(constraint==null || constraint.length() == 0){
                filterdList.addAll(catgoriesFull);
            }else {
                // The match is a case-insensitive substring test. For example, "  Mat" becomes
                // "mat" and matches both "Mathematics" and "Applied Math".
                String filterPattern = constraint.toString().toLowerCase().trim();
                for(CategoryResponse response : catgoriesFull){
                    if(response.getValue().toLowerCase().contains(filterPattern)){
                        filterdList.add(response);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filterdList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            catgories.clear();
            // When nothing matches, the shown list stays empty and the listener is told with
            // onPreferenceEmpty(true). Any match clears that state with false.
            if (results != null && results.values != null && ((ArrayList) results.values).size()>0) {
                catgories.addAll((ArrayList<CategoryResponse>) results.values);
                onItemClickListener.onPreferenceEmpty(false);

            }else {
                onItemClickListener.onPreferenceEmpty(true);
            }
            notifyDataSetChanged();

        }

    };




    public void setCheckBoxChecked(List<Preference> preferences) {
    }
}
