/*
 * A chat row telling the user which topic the questions below relate to. init inflates
 * person_service_add_view3 into this layout, logs the topic, and, when the topic is not null,
 * fills the text with a fixed Chinese sentence built around it. A null topic leaves the text the
 * layout defines.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.OnlineServiceActivity;
import com.fenvilia.wisdomstation.util.Log;

public class PersonService_AddView3 extends RelativeLayout{

    private Context context;
    private String msg;
    private OnlineServiceActivity pa = null;
    private View Contextview;
    private TextView person_service_add_view3_text;

    public PersonService_AddView3(Context context, String msg,OnlineServiceActivity pa) {
        super(context);
        this.context = context;
        this.msg = msg;
        this.pa = pa;
        init();
    }

    public void init(){
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Contextview = mLayoutInflater.inflate(R.layout.person_service_add_view3, this);
        person_service_add_view3_text = (TextView) Contextview.findViewById(R.id.person_service_add_view3_text);
        // Logs at error level on every construction, with the topic text included.
        Log.e("相关问题>>>>>>",msg+">>>>>>");
        if(msg!=null){
            // For example, msg "退票" gives "这里是有关退票的问题哦，看看有没有帮您解决问题".
            person_service_add_view3_text.setText("这里是有关"+msg+"的问题哦，看看有没有帮您解决问题");
        }
    }

}
