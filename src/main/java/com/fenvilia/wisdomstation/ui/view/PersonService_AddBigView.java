/*
 * Builds a block of related questions. It holds a header from PersonService_AddView3 that carries
 * msgitem, followed by one numbered PersonService_AddMiniView row per string in the list. Every
 * row gets the same activity, so a tap on any row is routed back to it.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.PersonServiceActivity;

import java.util.ArrayList;

public class PersonService_AddBigView extends RelativeLayout {
    private View Contextview;
    private Context context;
    private ArrayList<String> msg;
    private String msgitem;
    private PersonServiceActivity pa;
    public LinearLayout personservice_addbigview;
    public LinearLayout personservice_addbigview3;

    public PersonService_AddBigView(Context context, ArrayList<String> Message, PersonServiceActivity Pa,String msgitem) {
        super(context);
        this.context = context;
        this.msg = Message;
        this.pa = Pa;
        this.msgitem = msgitem;
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Contextview = inflater.inflate(R.layout.personservice_addbigview, this);
        Log.e("进入Big>>>>>>>>","init方法 初始化");
        personservice_addbigview = (LinearLayout) Contextview.findViewById(R.id.personservice_addbigview);
        personservice_addbigview3 = (LinearLayout) Contextview.findViewById(R.id.personservice_addbigview3);
        Log.e("AddBigView",">>>>>"+msgitem);
        // The header goes into personservice_addbigview3 before any rows are built. msgitem may be
        // null, in which case AddView3 keeps its layout text.
        PersonService_AddView3 msv3 = new PersonService_AddView3(context,msgitem,pa);
        personservice_addbigview3.addView(msv3);

        // Rows are added in list order and each receives its index, which the row shows as
        // index+1. An empty list produces only the header; the list itself must be non-null.
        for (int i = 0; i < msg.size(); i++) {
            PersonService_AddMiniView msv = new PersonService_AddMiniView(context,msg.get(i), pa,i);
            personservice_addbigview.addView(msv);
            Log.e("循环AddItem>>>>>>>>>>>>",msg.get(i));

        }
    }

}
