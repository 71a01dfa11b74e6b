/*
 * Shows a screen of frequently asked questions. On creation it requests page 1 of a question list
 * from the common service and fills the ListView with it; tapping a row opens
 * RandomQuestionsInfoActivity with that row's question and answer. The bottom-page view requests a
 * randomly chosen page instead, and each successful response replaces the adapter and row listener
 * wholesale. The six category rows make no request here: each passes a code from "1" to "6" to
 * QuestionsActivity's sibling QuestionsTypeActivity. ButterKnife binding in onCreate must follow
 * setContentView so the ids can be found.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.RandomQuestionsAdapter;
import com.fenvilia.wisdomstation.bean.RandomQuestionsBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;

import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.question_pwwt)
    TextView mQuestionPwwt;
    @BindView(R.id.question_pwwt_button)
    LinearLayout mQuestionPwwtButton;
    @BindView(R.id.question_xlwt)
    TextView mQuestionXlwt;
    @BindView(R.id.question_xlwt_button)
    LinearLayout mQuestionXlwtButton;
    @BindView(R.id.question_lcfw)
    TextView mQuestionLcfw;
    @BindView(R.id.question_lcfw_button)
    LinearLayout mQuestionLcfwButton;
    @BindView(R.id.question_title_button)
    LinearLayout mQuestionTitleButton;
    @BindView(R.id.question_cjhc)
    TextView mQuestionCjhc;
    @BindView(R.id.question_cjhc_button)
    LinearLayout mQuestionCjhcButton;
    @BindView(R.id.question_czfw)
    TextView mQuestionCzfw;
    @BindView(R.id.question_czfw_button)
    LinearLayout mQuestionCzfwButton;
    @BindView(R.id.question_12306)
    TextView mQuestion12306;
    @BindView(R.id.question_12306_button)
    LinearLayout mQuestion12306Button;
    @BindView(R.id.rode_title_button)
    LinearLayout mRodeTitleButton;
    @BindView(R.id.questions_title_button)
    LinearLayout mQuestionsTitleButton;
    @BindView(R.id.questions_title_textview_layout)
    LinearLayout mQuestionsTitleTextviewLayout;
    @BindView(R.id.questions_bottom_page)
    LinearLayout mQuestionsBottomPage;
    @BindView(R.id.questions_bottom_layout)
    LinearLayout mQuestionsBottomLayout;
    @BindView(R.id.questions_buju)
    LinearLayout mQuestionsBuju;
    /**
     * Filled only by getData, so rows appear only after a response arrives with state "1".
     */
    @BindView(R.id.lv_list_qusetion)
    ListView mLvListQusetion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        ButterKnife.bind(this);
        mTvTitle.setText("常见问题");
        // The first load always asks for page 1; other pages come only from the random bottom-page
        // click.
        int pageNum = 1;
        getData(pageNum);
    }

    private void getData(int pageNum) {
        // The page number is sent as a string, built by appending an empty string, so page 1 goes
        // out as "1".
        RestfulService.getCommonServiceAPI().getRandomQuestions(pageNum + "").enqueue(new Callback<RandomQuestionsBean>() {
            @Override
            public void onResponse(Call<RandomQuestionsBean> call, Response<RandomQuestionsBean> response) {
                Log.e("随机常见问题数据获取成功", response + "");
                RandomQuestionsBean body = response.body();
                // A null body or any state other than "1" leaves the current list and listener in
                // place and only shows a toast, so a failed random page keeps the previous page
                // visible.
                if (body != null && "1".equals(body.state)) {
                    // Captured as final so the row listener below reads the same list the adapter
                    // was built from.
                    final List<RandomQuestionsBean.ListBean> list = body.list;
                    RandomQuestionsAdapter adapter = new RandomQuestionsAdapter(mContext, list);
                    mLvListQusetion.setAdapter(adapter);
                    mLvListQusetion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Position indexes straight into that list, so this relies on the
                            // adapter's rows being in list order; the texts travel as the extras
                            // "question" and "answer".
                            String question = list.get(position).question;
                            String answer = list.get(position).answer;
                            Intent intent = new Intent(mContext, RandomQuestionsInfoActivity.class);
                            intent.putExtra("question", question);
                            intent.putExtra("answer", answer);
                            startActivity(intent);
                        }
                    });
                } else {
                    Toast.makeText(mContext, "服务器异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RandomQuestionsBean> call, Throwable t) {
                Log.e("随机常见问题数据获取失败", t + "");
                Toast.makeText(mContext, "求网络失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * These ids must match the views QuestionsActivity_ViewBinding wires to this method; one
     * method serves all eight and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.question_pwwt_button, R.id.question_xlwt_button, R.id.question_lcfw_button, R.id.question_cjhc_button, R.id.question_czfw_button, R.id.question_12306_button, R.id.questions_bottom_page})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.questions_bottom_page:
                // load a random page between 1 and 15
                int min = 1, max = 15;
                Random random = new Random();
                // nextInt(15) yields 0 to 14, the modulo by 15 leaves that unchanged, and adding 1
                // shifts it to 1 to 15: a draw of 0 gives page 1 and a draw of 14 gives page 15.
                int num = random.nextInt(max) % (max - min + 1) + min;
                getData(num);
                break;
            case R.id.question_pwwt_button:
                // The codes "1" to "6" are the keys QuestionsTypeActivity uses for its title map
                // and sends to the server as the category.
                httpData("1");
                break;
            case R.id.question_xlwt_button:
                httpData("2");
                break;
            case R.id.question_lcfw_button:
                httpData("3");
                break;
            case R.id.question_cjhc_button:
                httpData("4");
                break;
            case R.id.question_czfw_button:
                httpData("5");
                break;
            case R.id.question_12306_button:
                httpData("6");
                break;
        }
    }

    /**
     * Makes no request itself; it only starts QuestionsTypeActivity with the code under the extra
     * "questionsType", which that activity reads in onCreate.
     */
    private void httpData(String questionsType) {
        Intent intent = new Intent(mContext, QuestionsTypeActivity.class);
        intent.putExtra("questionsType", questionsType);
        startActivity(intent);
    }


}
