package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.fenvilia.wisdomstation.R;

/**
 * Grid cells of a lounge's labels, one text per label.
 */
public class LabelsAdapter extends ArrayAdapter<String> {

    public LabelsAdapter(Context context, String[] labels) {
        super(context, R.layout.item_labels, R.id.tv_label, labels);
    }
}
