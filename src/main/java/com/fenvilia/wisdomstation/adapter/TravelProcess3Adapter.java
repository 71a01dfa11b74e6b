/*
 * Shows each string in the list as one row of the platform's one-line text layout, with no custom
 * binding.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class TravelProcess3Adapter extends ArrayAdapter<String> {
    public TravelProcess3Adapter(Context context, List<String> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }
}
