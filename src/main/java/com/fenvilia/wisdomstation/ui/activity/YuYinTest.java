/*
 * Speech-recognition test screen with two buttons: one opens the BaiDuYuYin_Test screen, the other
 * starts the system speech recognizer through RecognizerIntent. The recognizer's first candidate
 * is shown in a text view, and all candidates are joined into a toast.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvilia.wisdomstation.R;

import java.util.ArrayList;

public class YuYinTest extends BaseActivity implements View.OnClickListener {
    private ListView mList;
    private int Type = 0;
    private static final int VOICE_RECOGNITION_REQUEST_CODE = 1;
    private TextView baiduyuyin_button;
    private TextView yuyinshibie_button;
    private TextView yuyinshibie_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and title bar are set through BaseActivity helpers. The inherited context
        // field is assigned before init, because both click handlers use it.
        BaseSetContentView(R.layout.yuyinshibie);
        context = this;
        setTitel("语音识别");
        setTitelColor("#ffffff");
        setFenGeXianGone();
        SetTitleDrawable(R.drawable.bg_title3x);
        setLeftButton(R.drawable.back_white);
        init();
    }

    /**
     * The two buttons use different listeners: the activity itself handles the BaiDuYuYin_Test
     * button, and a myRecognizerIntentListener starts recognition. The text view only shows
     * results.
     */
    public void init() {
        baiduyuyin_button = (TextView) findViewById(R.id.baiduyuyin_button);
        baiduyuyin_button.setOnClickListener(this);
        yuyinshibie_button = (TextView) findViewById(R.id.yuyinshibie_button);
        yuyinshibie_text = (TextView) findViewById(R.id.yuyinshibie_text);
        yuyinshibie_button.setOnClickListener(new myRecognizerIntentListener());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.baiduyuyin_button:
                context.startActivity(new Intent(context, BaiDuYuYin_Test.class));
                break;

            default:
                break;
        }

    }

    /**
     * A non-static inner class, so it can call the enclosing activity's startActivityForResult and
     * use its context.
     */
    public class myRecognizerIntentListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            try {
                // Free-form language model with the prompt 请开始语音 ("please start speaking"). If no
                // activity can handle recognition, ActivityNotFoundException is caught and a toast
                // is shown.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                        "请开始语音");
                startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "找不到语音设备", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results for request code 1 are handled here. Every result still reaches
        // super.
        if (requestCode == VOICE_RECOGNITION_REQUEST_CODE
                && resultCode == RESULT_OK) {
            //取得语音的字符
            ArrayList<String> results = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The text view shows only the first candidate, which the recognizer ranks best.
            yuyinshibie_text.setText(results.get(0));
            String resultsString = "";
            // Candidates are joined with no separator, so the results 你好 and 你号 become 你好你号 in the
            // toast.
            for (int i = 0; i < results.size(); i++) {
                resultsString += results.get(i);
            }
            Toast.makeText(this, resultsString, Toast.LENGTH_LONG).show();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

}
