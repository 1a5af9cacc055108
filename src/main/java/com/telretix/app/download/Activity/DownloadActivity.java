/*
 * Sets up the downloads screen with a back button that finishes the activity, and puts an
 * AssignmentFragment into the download container when the activity is first created.
 */
package com.telretix.app.download.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;
import com.telretix.app.download.Fragment.AssignmentFragment;

/**
 * The downloads screen: the downloaded documents, which open without a network.
 */
public class DownloadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        // On recreation the fragment manager restores the fragment already in the container, so a
        // new one is built only on a fresh start. commitNow applies the transaction before
        // onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.download_container, new AssignmentFragment()).commitNow();
        }
    }
}
