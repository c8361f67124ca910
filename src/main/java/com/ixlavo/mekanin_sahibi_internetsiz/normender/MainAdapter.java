/*
 * Shows each string of the given list as one row of the platform's one-line text layout, in list
 * order.
 */
package com.ixlavo.mekanin_sahibi_internetsiz.normender;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

// one row for each track title
public class MainAdapter extends ArrayAdapter<String> {
    public MainAdapter(Context context, List<String> titles) {
        super(context, android.R.layout.simple_list_item_1, titles);
    }
}
