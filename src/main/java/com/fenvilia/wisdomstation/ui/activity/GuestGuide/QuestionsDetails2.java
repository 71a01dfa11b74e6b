/*
 * Second-level question screen, using the same layout and random-suggestion logic as
 * QuestionsDetails. It receives only a title and recovers the answer text by scanning the model's
 * list for that title. Tapping one of its suggestions resolves that title's content through
 * contentOf and opens QuestionsDetails again, passing title, content and model. The two screens
 * therefore alternate as the user follows suggestion links, always carrying the same
 * QuestionsModel.
 */
package com.fenvilia.wisdomstation.ui.activity.GuestGuide;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.QuestionsModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;

import java.util.Random;

public class QuestionsDetails2 extends BaseActivity implements View.OnClickListener{
     private QuestionsModel model;

     private TextView questions_item_title;
     private TextView questions_item_text;
     private TextView questionsdetails_text1;
     private TextView questionsdetails_text2;
     private TextView questionsdetails_text3;
     private ImageView questions_item_back;

     private String title="";
     private String handle="";

     private String flowType;
     private int Number;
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
          title=getIntent().getExtras().getString("title");
          // The model must arrive under "QuestionsModel", which is the key
          // QuestionsDetails.GOQuestionsDetails2 uses.
          model=(QuestionsModel)getIntent().getExtras().getSerializable("QuestionsModel");
          // There is no break, so if several entries share the title, the last one's content is
          // shown; with no match, questions_item_text keeps whatever text the layout gives it.
          for (int x=0;x<model.list.size();x++){
               if (model.list.get(x).title.equals(title)){
                    questions_item_text.setText(model.list.get(x).content);
               }
          }
          Log.e("title",title);
          Log.e("handle",handle);
          questions_item_title.setText(title);
          questions_item_title.getPaint().setFakeBoldText(true);

          // only pick suggestions when three other questions exist, otherwise the loop never ends
          int others=0;
          // Duplicates of the current title are excluded. For example, five entries where two
          // carry the current title give others=3, which is just enough for three distinct
          // suggestions.
          for (int x=0;x<model.list.size();x++){
               if (!model.list.get(x).title.equals(title)){
                    others++;
               }
          }
          boolean searching=others>=3;
          // Retries until three distinct indices all point at other titles; the more entries share
          // the current title, the more passes this takes on average.
          while(searching){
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
                         questionsdetails_text1.setVisibility(View.VISIBLE);
                         questionsdetails_text2.setVisibility(View.VISIBLE);
                         questionsdetails_text3.setVisibility(View.VISIBLE);
                    }
               }
          }
     }


     @Override
     public void onClick(View v) {
          // Each case sends both the title and its content resolved through contentOf, because
          // QuestionsDetails displays the content extra directly instead of looking it up.
          switch (v.getId()){
               case R.id.questionsdetails_text1:
                    GOQuestionsDetails2(model,questionsdetails_text1.getText().toString(),contentOf(questionsdetails_text1.getText().toString()));
                    break;
               case R.id.questionsdetails_text2:
                    GOQuestionsDetails2(model,questionsdetails_text2.getText().toString(),contentOf(questionsdetails_text2.getText().toString()));
                    break;
               case R.id.questionsdetails_text3:
                    GOQuestionsDetails2(model,questionsdetails_text3.getText().toString(),contentOf(questionsdetails_text3.getText().toString()));
                    break;
          }
     }


     /**
      * Linear scan that returns the content of the last entry whose title equals t, or "" when
      * none matches. For example, titles [A, B, A] with t=A return the third entry's content.
      */
     private String contentOf(String t){
          String content="";
          for (int x=0;x<model.list.size();x++){
               if (model.list.get(x).title.equals(t)){
                    content=model.list.get(x).content;
               }
          }
          return content;
     }

     /**
      * Despite the name, this opens QuestionsDetails, not this class; the three keys match what
      * QuestionsDetails.init reads.
      */
     public void GOQuestionsDetails2(QuestionsModel model,String title,String content){
          Intent intent = new Intent(this,QuestionsDetails.class);
          Bundle mBundle = new Bundle();
          mBundle.putSerializable("QuestionsModel",model);
          mBundle.putString("title",title);
          mBundle.putString("content",content);
          intent.putExtras(mBundle);
          startActivity(intent);
     }

}
