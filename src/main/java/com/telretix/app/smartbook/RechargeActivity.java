/*
 * Loads the current user's subscription batches for the selected preference. It shows them by
 * placing a HomeBatchesFragment, built from the reply, in the screen's container. The request is
 * made once in onCreate, and nothing appears until it succeeds.
 */
package com.telretix.app.smartbook;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.telretix.app.R;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionBaseResponse;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityRechargeBinding;
import com.telretix.app.home.fragment.HomeBatchesFragment;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeActivity extends AppCompatActivity {


    ActivityRechargeBinding binding;
    /**
     * Replaced by the reply's list in onResponse; here it is used only for logging.
     */
    List<SubscriptionResponse> subscriptionResponseList=new ArrayList<>();
    private SubscriptionBaseResponse subscriptionBaseResponse;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityRechargeBinding.inflate(getLayoutInflater());
        View view= binding.getRoot();
        setContentView(view);

        getBatchesData();

        binding.backBtn.setOnClickListener(v->{
            onBackPressed();
        });
    }

    private void getBatchesData() {
        // The first argument is the fixed number 3023; the user and preference ids come from the
        // application object.
        Call<SubscriptionBaseResponse> call = CommunicationManager.getInstance().getSubscriptionClientIdlist(3023,PathshalaApplication.getInstance().getPathshalaUserId(),PathshalaApplication.getInstance().getSelectedPreferenceId());

        // With no call or no network, the method ends silently: no toast is shown and no fragment
        // is placed.
        if (call == null || !NetworkUtil.checkNetworkStatus(this))

            return;

        call.enqueue(new Callback<SubscriptionBaseResponse>() {
            @Override
            public void onResponse(Call<SubscriptionBaseResponse> call, Response<SubscriptionBaseResponse> response) {
                // Non-2xx replies are ignored without a message; only transport failures reach the
                // toast in onFailure.
                if (response.isSuccessful()) {
                    subscriptionBaseResponse =response.body();
                    // The body and its list must be non-null here, because both are dereferenced
                    // without checks.
                    subscriptionResponseList=response.body().getResponse();
                    for(int i=0;i<subscriptionResponseList.size();i++){
                        Log.e("batchData",subscriptionResponseList.get(i).getTitle()+" "+subscriptionResponseList.get(i).getUrl());
                    }
                     loadFragment(response.body());
                }
            }

            @Override
            public void onFailure(Call<SubscriptionBaseResponse> call, Throwable t) {
                Toast.makeText(RechargeActivity.this, R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadFragment(SubscriptionBaseResponse body) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so another load swaps the content
        // instead of stacking it.
        fragmentTransaction.replace(R.id.fragmentContainerBatch, new HomeBatchesFragment(body));
        // The answer may come after the screen went to the background.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
