/*
 * ArrayAdapter of category names for a spinner: the closed spinner uses spinner_item for its rows,
 * and the open dropdown uses the platform's simple_spinner_dropdown_item.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.telretix.app.R;

import java.util.List;

/**
 * The home screen's category spinner: one name a row.
 */
public class SimpleSpinnerAdapter extends ArrayAdapter<String> {

    public SimpleSpinnerAdapter(Context context, List<String> names) {
        super(context, R.layout.spinner_item, names);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
