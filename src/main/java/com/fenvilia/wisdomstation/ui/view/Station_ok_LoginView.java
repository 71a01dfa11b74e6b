/*
 * Inflates one fixed layout into itself on construction and adds no other behaviour.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.fenvilia.wisdomstation.R;

public class Station_ok_LoginView extends LinearLayout {
    private Context context;

    public Station_ok_LoginView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as root, the inflated children become direct children of this LinearLayout.
        inflater.inflate(R.layout.station_ok_login_view, this);
    }
}
