/*
 * Inflates a reply bubble whose text is trimmed and then parsed as HTML, so markup in the reply
 * appears as styled text. Building it also makes the owning activity scroll down and hide its
 * progress indicator, so it is meant to be created at the moment a reply is displayed.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.PersonServiceActivity;

public class PersonServiceAddView2 extends RelativeLayout{

    private View contextView;
    private Context context;
    private TextView add_view_kefu_msg;
    private String msg;
    public PersonServiceActivity pa;
    public LinearLayout person_service_add_view;
    public PersonServiceAddView2(Context context,String Message, PersonServiceActivity Pa) {
        super(context);
        this.context=context;
        this.msg=Message;
        this.pa=Pa;
        init();
    }

    public void init(){
        LayoutInflater inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.person_service_add_view2, this);
        person_service_add_view= (LinearLayout) contextView.findViewById(R.id.person_service_add_view);
        add_view_kefu_msg= (TextView) contextView.findViewById(R.id.add_view_kefu_msg);
        // msg must be non-null, since trim runs before Html.fromHtml.
        add_view_kefu_msg.setText(Html.fromHtml(msg.trim()));
        // These calls run inside the constructor, before the caller has attached this view.
        pa.DownBottom();
        pa.hidKprogress();
    }

}
