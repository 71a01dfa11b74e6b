/*
 * Shows the list of questions carried in the Intent's "questions" extra and opens a detail screen
 * for the one tapped. onCreate reads the serialized QuestionsModel and uses its TitleName as the
 * screen title. init then binds a QuestionsContentAdapter over that same model to the ListView. A
 * tap passes the whole model, plus the tapped entry's title and content, to QuestionsDetails.
 */
package com.fenvilia.wisdomstation.ui.activity.GuestGuide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.QuestionsContentAdapter;
import com.fenvilia.wisdomstation.model.QuestionsModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;

public class QuestionsContent extends BaseActivity {
     /**
      * This initial instance is replaced in onCreate by the Intent extra, so the adapter built in
      * init always sees the model that was passed in.
      */
     private QuestionsModel model=new QuestionsModel();

     private LinearLayout questions_content_layout;
     private ListView questions_listview;
     private QuestionsContentAdapter adapter;
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          BaseSetContentView(R.layout.questions_content);
          // Must run before init, because both the adapter and the click handler read this model;
          // it is used without a null check, so a missing "questions" extra fails at TitleName.
          model=(QuestionsModel)getIntent().getSerializableExtra("questions");
          setTitel(model.TitleName);
          setTitelColor("#ffffff");
          setFenGeXianGone();
          SetTitleDrawable(R.drawable.bg_title3x);
          setLeftButton(R.drawable.back_white);
          context=this;
          activity=this;
          init();
     }
     private Activity activity;
     public void init(){
          questions_content_layout=(LinearLayout)findViewById(R.id.questions_content_layout);
          questions_listview=(ListView)findViewById(R.id.questions_listview);
          adapter=new QuestionsContentAdapter(model);
          questions_listview.setAdapter(adapter);
          questions_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
               @Override
               public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes model.list directly, which relies on the adapter showing
                    // its rows in the same order as model.list.
                    GOQuestionsDetails(model,model.list.get(position).title,model.list.get(position).content);
               }
          });
     }

     /**
      * The keys "QuestionsModel", "title" and "content" must match the ones QuestionsDetails.init
      * reads from its extras.
      */
     public void GOQuestionsDetails(QuestionsModel model,String title,String content){
          Intent intent = new Intent(this,QuestionsDetails.class);
          Bundle mBundle = new Bundle();
          mBundle.putSerializable("QuestionsModel",model);
          mBundle.putString("title",title);
          mBundle.putString("content",content);
          intent.putExtras(mBundle);
          startActivity(intent);
     }





     /**
      * Sends only the model, under the key "questions", with no title or content extras.
      */
     public void readyGoActivity(QuestionsModel model) {
          Intent intent = new Intent(this, QuestionsDetails.class);
          Bundle mBundle = new Bundle();
          mBundle.putSerializable("questions", model);
          intent.putExtras(mBundle);
          context.startActivity(intent);
     }

}
