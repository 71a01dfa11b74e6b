/*
 * Shows one question's title and answer, and offers three other questions from the same list as
 * follow-up links. init reads the title, the content and the full QuestionsModel from the extras
 * and fills the two text views. It then randomly draws three distinct entries whose titles differ
 * from the current one and shows them in the suggestion views. Tapping a suggestion opens
 * QuestionsDetails2 with only the model and the chosen title, and that screen looks up the answer
 * by title.
 */
package com.fenvilia.wisdomstation.ui.activity.GuestGuide;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.QuestionsModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;

import java.util.Random;

public class QuestionsDetails extends BaseActivity implements View.OnClickListener{
     private QuestionsModel model;

     private TextView questions_item_title;
     private TextView questions_item_text;
     private TextView questionsdetails_text1;
     private TextView questionsdetails_text2;
     private TextView questionsdetails_text3;

     /**
      * Both start as empty strings and are overwritten in init from the extras.
      */
     private String title="";
     private String handle="";

     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          BaseSetContentView(R.layout.questions_item_popupwindow);
          setTitel("常见问题");
          setTitelColor("#ffffff");
          setFenGeXianGone();
          SetTitleDrawable(R.drawable.bg_title3x);
          setLeftButton(R.drawable.back_white);
          context=this;
          init();
     }

     public void init(){
          questions_item_title=(TextView)findViewById(R.id.questions_item_title);
          questions_item_text=(TextView)findViewById(R.id.questions_item_text);
          questionsdetails_text1=(TextView)findViewById(R.id.questionsdetails_text1);
          questionsdetails_text2=(TextView)findViewById(R.id.questionsdetails_text2);
          questionsdetails_text3=(TextView)findViewById(R.id.questionsdetails_text3);
          questionsdetails_text1.setOnClickListener(this);
          questionsdetails_text2.setOnClickListener(this);
          questionsdetails_text3.setOnClickListener(this);
          // getExtras() is used without a check, so this screen expects to be started with extras,
          // as QuestionsContent and QuestionsDetails2 do.
          title=getIntent().getExtras().getString("title");
          handle=getIntent().getExtras().getString("content");
          model=(QuestionsModel)getIntent().getExtras().getSerializable("QuestionsModel");
          Log.e("title",title);
          Log.e("handle",handle);
          questions_item_title.setText(title);
          // Fake bold draws the title heavier without needing a bold typeface.
          questions_item_title.getPaint().setFakeBoldText(true);

          questions_item_text.setText(handle);
          // only pick suggestions when three other questions exist, otherwise the loop never ends
          int others=0;
          // Entries that share the current title are not counted. For example, a list of four with
          // one match gives others=3, so suggestions are drawn; a list of three that includes the
          // current question gives 2, so none are drawn.
          for (int x=0;x<model.list.size();x++){
               if (!model.list.get(x).title.equals(title)){
                    others++;
               }
          }
          boolean searching=others>=3;
          while(searching){
               // Each pass draws three independent indices in [0, size) and retries until they are
               // distinct and none points at the current title. With size 4 and one match, only
               // the 6 orderings of the other three entries succeed out of 64 draws, so about one
               // pass in eleven succeeds.
               Random random=new Random();
               int a=random.nextInt(model.list.size());
               int b=random.nextInt(model.list.size());
               int c=random.nextInt(model.list.size());
               if(a!=b&&a!=c&&b!=c){
                    if (!model.list.get(a).title.equals(title)&&!model.list.get(b).title.equals(title)&&!model.list.get(c).title.equals(title)){
                         searching=false;
                         questionsdetails_text1.setText(model.list.get(a).title);
                         questionsdetails_text2.setText(model.list.get(b).title);
                         questionsdetails_text3.setText(model.list.get(c).title);
                         // Visibility is changed only here, so when no suggestions are drawn the
                         // three views keep the visibility the layout gives them.
                         questionsdetails_text1.setVisibility(View.VISIBLE);
                         questionsdetails_text2.setVisibility(View.VISIBLE);
                         questionsdetails_text3.setVisibility(View.VISIBLE);
                    }
               }
          }
     }


     @Override
     public void onClick(View v) {
          // Each case forwards the text currently shown in the tapped view, which is a title
          // copied from model.list.
          switch (v.getId()){
               case R.id.questionsdetails_text1:
                    GOQuestionsDetails2(model,questionsdetails_text1.getText().toString());
                    break;
               case R.id.questionsdetails_text2:
                    GOQuestionsDetails2(model,questionsdetails_text2.getText().toString());
                    break;
               case R.id.questionsdetails_text3:
                    GOQuestionsDetails2(model,questionsdetails_text3.getText().toString());
                    break;
          }
     }


     /**
      * Unlike the call in QuestionsContent, no "content" extra is sent; QuestionsDetails2 finds
      * the content by matching the title against model.list.
      */
     public void GOQuestionsDetails2(QuestionsModel model,String title){
          Intent intent = new Intent(this,QuestionsDetails2.class);
          Bundle mBundle = new Bundle();
          mBundle.putSerializable("QuestionsModel",model);
          mBundle.putString("title",title);
          intent.putExtras(mBundle);
          startActivity(intent);
     }

}
