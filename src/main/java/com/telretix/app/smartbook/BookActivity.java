/*
 * Shows two tabs, smart books and e-books, in a ViewPager after loading the smart book list with a
 * Retrofit call. A progress dialog from PathshalaApplication is shown in onCreate and dismissed on
 * every outcome of getSmartBooks. Only a 200 response builds the pager and hands the response to
 * SmartBookFragment. MainAdapter keeps fragments and titles in parallel lists and puts an
 * ImageSpan from a fixed icon array into each tab title. A header button opens ScannerActivity.
 */
package com.telretix.app.smartbook;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityBookBinding;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.scanner.Activity.ScannerActivity;
import com.telretix.app.smartbook.alldata.data.SmartBookResponse;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookActivity extends AppCompatActivity {
    private ActivityBookBinding binding;
    TabLayout tabLayout;
    ViewPager viewPager;
    private SmartBookResponse smartBookResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBookBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // The tabs are linked to the pager before it has an adapter; they fill in once
        // prepareViewPager sets one.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        PathshalaApplication.getInstance().showProgressDialog(BookActivity.this);
        getSmartBooks();

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.openScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent scannerIntent = new Intent(BookActivity.this, ScannerActivity.class);
                startActivity(scannerIntent);
            }
        });



    }

    private void getSmartBooks() {
        // The selected preference id is read from PathshalaApplication when the call is built, so
        // the list matches the preference in effect when the activity is created.
        Call<SmartBookResponse> call = CommunicationManager.getInstance().getSmartBooks("",1,50, PathshalaApplication.getInstance().getSelectedPreferenceId(),
                "student","newest","all","all");

        // The request is sent only when a call was built and the network check passes; otherwise
        // the progress dialog is closed.
        if (call != null && NetworkUtil.checkNetworkStatus(BookActivity.this)) {
            call.enqueue(new Callback<SmartBookResponse>() {
                @Override
                public void onResponse(@NonNull Call<SmartBookResponse> call, @NonNull Response<SmartBookResponse> response) {

                // isSuccessful is true for any 2xx code, but only 200 builds the tabs. Other 2xx
                // codes and error codes just close the progress dialog and leave the pager empty.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        smartBookResponse = response.body();
                        prepareViewPager(binding.viewPager, smartBookResponse);
                        PathshalaApplication.getInstance().dismissProgressDialog();

                    } else {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                    }
                } else {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }

                }


                @Override
                public void onFailure(Call<SmartBookResponse> call, Throwable t) {
                    Log.e("smartbook", String.valueOf(t.getMessage()));
                    Toast.makeText(BookActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }
            });
        } else {
            PathshalaApplication.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Builds a new adapter with the smart book tab first and the e-book tab second; only the smart
     * book tab receives the loaded response.
     */
    private void prepareViewPager(ViewPager viewPager, SmartBookResponse smartBookResponse) {
        MainAdapter adapter = new MainAdapter(getSupportFragmentManager());

        SmartBookFragment classSmartBookFragment = new SmartBookFragment(smartBookResponse);
        Fragment eBookFragment = new EBookFragment();

        adapter.addFragment(classSmartBookFragment, " Smart Books");
        adapter.addFragment(eBookFragment, " E- Books");

        binding.viewPager.setAdapter(adapter);

    }


    private class MainAdapter extends FragmentPagerAdapter{

        /**
         * Icons are matched to tabs by position, so there can be no more fragments than the two
         * entries here, or getPageTitle reads past the array.
         */
        int[] imageList = {R.drawable.ic_calendar, R.drawable.ic_dashboard};
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        ArrayList<String> stringArrayList = new ArrayList<>();

        public MainAdapter(@NonNull FragmentManager fm) {
            super(fm);


        }
        public void addFragment(Fragment fragment, String title) {
            fragmentArrayList.add(fragment);
            stringArrayList.add(title);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            // Positions follow the order of the addFragment calls.
            return fragmentArrayList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentArrayList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The icon gets zero bounds, and its span covers index 0, which is the leading space
            // each title starts with. The image span takes the place of that space and the title
            // text follows it.
            Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), imageList[position]);
            drawable.setBounds(0,0,0,0);
            // The empty-string prefix turns the title into a String; a null title would become
            // "null".
            SpannableString spannableString = new SpannableString("" + stringArrayList.get(position));
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(imageSpan, 0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }


}
