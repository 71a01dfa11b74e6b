/*
 * Inflates a fixed layout into this RelativeLayout at construction, with no data binding or click
 * handling of its own.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenvilia.wisdomstation.R;

public class MoreTrip_ItemView extends RelativeLayout {

    private Context context;
    private View contextView;

    public MoreTrip_ItemView(Context context) {
        super(context);
        this.context = context;
        init();
    }


    public void init() {

        LayoutInflater flater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout's views as children, so the returned root
        // is this view.
        contextView = (RelativeLayout) flater.inflate(
                R.layout.moretrip_itemview, this);
    }

}
