/*
 * Runs an online customer-service chat screen. The user picks one of five preset questions or
 * types one. Each question is added as a view to the message column, and the input box is cleared.
 * Answers come through SetAdd_kefu_message, which adds a single-text view to the same column, and
 * SetAdd_kefu_message2, which adds a list view to a second column together with the last question.
 * Each question click shows a progress indicator that, in this class, only the two answer methods
 * hide, and the screen scrolls to the bottom after every addition.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.ui.view.PersonServiceAddView;
import com.fenvilia.wisdomstation.ui.view.PersonServiceAddView2;
import com.fenvilia.wisdomstation.ui.view.PersonService_AddBigView;
import com.fenvilia.wisdomstation.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonServiceActivity extends BaseActivity implements View.OnClickListener {
    public LinearLayout lvke_message2;
    private LinearLayout lvke_message,kefu_message;
    private TextView fasong_button;
    private TextView personservice_person_name,person_service_datetime,person_service_sfz,person_service_gq,person_service_zcs,person_service_ztb,person_service_dxl;
    private EditText lvke_message_edit;
    /**
     * Most recent question; SetAdd_kefu_message2 passes it to its answer view, so an answer is
     * paired with whatever was asked last.
     */
    private String EditMessage;
    public PersonServiceAddView addView;

    public ScrollView scrollView;

    /**
     * This activity itself, handed to each added view so those views can call back into it.
     */
    public PersonServiceActivity pa;

    public List<RelativeLayout> itemView = new ArrayList<>();


    public Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.personservice_activity);
        setTitel("在线客服");
        setTitelColorString("#ffffff");
        SetFenGeXianVISIBLE();
        setLeftButton(R.drawable.back_black);
        context = this;
        pa = this;
        init();
    }
    public void init(){
        scrollView = (ScrollView)findViewById(R.id.scrollView);
        lvke_message = (LinearLayout)findViewById(R.id.lvke_message);
        kefu_message = (LinearLayout)findViewById(R.id.kefu_message);
        fasong_button = (TextView)findViewById(R.id.fasong_button);
        lvke_message_edit = (EditText)findViewById(R.id.lvke_message_edit);
        fasong_button.setOnClickListener(this);
        lvke_message2 = (LinearLayout)findViewById(R.id.lvke_message2);

        personservice_person_name = (TextView)findViewById(R.id.personservice_person_name);
        person_service_datetime = (TextView)findViewById(R.id.person_service_datetime);
        person_service_sfz = (TextView)findViewById(R.id.person_service_sfz);
        person_service_gq = (TextView)findViewById(R.id.person_service_gq);
        person_service_zcs = (TextView)findViewById(R.id.person_service_zcs);
        person_service_ztb = (TextView)findViewById(R.id.person_service_ztb);
        person_service_dxl = (TextView)findViewById(R.id.person_service_dxl);

        person_service_sfz.setOnClickListener(this);
        person_service_gq.setOnClickListener(this);
        person_service_zcs.setOnClickListener(this);
        person_service_ztb.setOnClickListener(this);
        person_service_dxl.setOnClickListener(this);

        // The greeting is built from AppData.NickName, and the time line shows DateUtil.Today().
        personservice_person_name.setText("Hi,"+ AppData.NickName+"，你有什么问题我可以帮您解答哦。");
        person_service_datetime.setText(DateUtil.Today());

    }

    /**
     * 客服的第二次回答
     * @param itemString
     * @param pa
     */
    public void SetAdd_kefu_message2(ArrayList<String> itemString,PersonServiceActivity pa) {
        Log.e(">>>>>>>>>>>>>>", "客服的回答");
        // Answers in list form go to lvke_message2, a different column from the questions and the
        // single-text answers.
        PersonService_AddBigView AddBigView = new PersonService_AddBigView(context,itemString,pa,EditMessage);
        lvke_message2.addView(AddBigView);
        ToDown();
        hidKprogress();

    }


    /**
     * 客服的第一次回答
     * @param msg
     */
    public void SetAdd_kefu_message(String msg){
        Log.e(">>>>>>>>>>>>>>", "客服的回答");
        PersonServiceAddView2 pa2 = new PersonServiceAddView2(context,msg,pa);
        lvke_message.addView(pa2);
        ToDown();
        hidKprogress();
    }

    public void ToDown() {

        // Posting runs the scroll after the views just added have been laid out; DownBottom
        // scrolls at once instead.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }




    public void imptButton(String msg) {
        EditMessage = msg;
          // addView refers only to the latest question view; each call replaces it.
          addView= new PersonServiceAddView(context, EditMessage,pa);
        Log.e("msg",msg+"");

        lvke_message.addView(addView);
        // The input is cleared on every call, including the preset-question buttons.
        lvke_message_edit.setText("");
    }

    public void DownBottom(){
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.person_service_sfz:
                showKProgress();
                // Each preset button sends fixed question text through the same path as a typed
                // question.
                imptButton("我钱包丢了身份证和车票都不见了我可以通过什么方式补办车票回家啊");
                ToDown();
                break;
            case R.id.person_service_gq:
                showKProgress();
                imptButton("改签");
                ToDown();
                break;
            case R.id.person_service_zcs:
                showKProgress();
                imptButton("车票丢失");
                ToDown();
                break;
            case R.id.person_service_ztb:
                showKProgress();
                imptButton("团队购票");
                ToDown();
                break;
            case R.id.person_service_dxl:
                showKProgress();
                imptButton("携带宠物");
                ToDown();
                break;
            case R.id.fasong_button:
                Log.e(">>>>>>>>>>>>>>", "点击发送提问");
                // Blank or whitespace-only input shows a prompt and starts no progress indicator.
                if(lvke_message_edit.getText().toString().trim().equals("") ){
                    Show("请输入你的问题");
                }else{
                    showKProgress();
                    // str is only logged; the question is read from the input again on the next
                    // line.
                    String str = ""+ lvke_message_edit.getText().toString().trim();
                    Log.e("str>>>>>>>>>>>>>>>>",str+"aaaaa");

                    imptButton(""+ lvke_message_edit.getText().toString().trim());
                }
                // Scrolls down whether or not a question was sent.
                ToDown();
                break;
        }
    }

}
