/*
 * A chat row showing a reply message, with the text rendered as HTML. The constructor stores the
 * context, text and activity and then inflates person_service_add_view2 into itself.
 * person_service_add_view is public so callers can reach the row's container.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.OnlineServiceActivity;

public class PersonServiceAddView2 extends RelativeLayout {
    private Context context;
    private String msg;
    public OnlineServiceActivity pa = null;
    private View contextView;
    public LinearLayout person_service_add_view;
    private TextView add_view_kefu_msg;

    public PersonServiceAddView2(Context context, String msg, OnlineServiceActivity pa) {
        super(context);
        this.context = context;
        this.msg = msg;
        this.pa = pa;
        init();
    }

    public void init() {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root places the layout's views inside this RelativeLayout.
        contextView = mLayoutInflater.inflate(R.layout.person_service_add_view2, this);
        person_service_add_view =  (LinearLayout) contextView.findViewById(R.id.person_service_add_view);
        add_view_kefu_msg = (TextView) contextView.findViewById(R.id.add_view_kefu_msg);
        // msg must not be null, because trim() is called on it; trimming drops leading and
        // trailing whitespace before Html.fromHtml turns tags into styled text.
        add_view_kefu_msg.setText(Html.fromHtml(msg.trim()));
    }
}
