/*
 * Empty Fragment; its public no-argument constructor lets Android recreate it.
 */
package com.telretix.app.smartbook;

import androidx.fragment.app.Fragment;

public class SmartBookDetailFragment extends Fragment {

    public SmartBookDetailFragment() {
        // Required empty public constructor
    }

}
