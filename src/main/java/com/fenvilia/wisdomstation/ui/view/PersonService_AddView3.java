/*
 * Header bubble placed above a suggestion list, showing a sentence with msg embedded in it. When
 * msg is null, the text view keeps the text from the person_service_add_view3 layout.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.PersonServiceActivity;

public class PersonService_AddView3 extends RelativeLayout{
    private View Contextview;
    private Context context;
    private TextView person_service_add_view3_text;
    private String msg;
    private PersonServiceActivity pa;
    public PersonService_AddView3(Context context,String msg, PersonServiceActivity pa) {
        super(context);
        this.context=context;
        this.msg=msg;
        this.pa=pa;
        init();
    }

    public void init(){
        LayoutInflater inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Contextview = inflater.inflate(R.layout.person_service_add_view3, this);

        person_service_add_view3_text= (TextView) Contextview.findViewById(R.id.person_service_add_view3_text);
        Log.e("相关问题>>>>>>",msg+">>>>>>");
        // The null check keeps the word "null" out of the sentence. An empty string still produces
        // the sentence, just with nothing in the gap.
        if (msg != null){
            person_service_add_view3_text.setText("这里是有关"+msg+"的问题哦，看看有没有帮您解决问题");
        }



    }
}
