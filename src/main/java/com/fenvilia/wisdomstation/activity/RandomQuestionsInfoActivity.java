/*
 * Shows one frequently asked question and its answer, passed in the intent extras "question" and
 * "answer". Below them it lists related questions fetched from the server for a randomly chosen
 * group id. Tapping a related item opens a new instance of this same activity with that item's
 * text, which then loads its own random list. These screens therefore stack on the back stack
 * until the user goes back.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.RandomQuestionsAdapter;
import com.fenvilia.wisdomstation.bean.RandomQuestionsBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Describe: 常见问题的详细内容界面
 */

public class RandomQuestionsInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.questions_item_title)
    TextView mQuestionsItemTitle;
    @BindView(R.id.questions_view_img_dian)
    ImageView mQuestionsViewImgDian;
    @BindView(R.id.questions_item_text)
    TextView mQuestionsItemText;
    @BindView(R.id.lv_xgwt)
    ListViewForScrollView mLvXgwt;
    @BindView(R.id.tv_msg)
    TextView mTvMsg;
    private String mQuestion;
    private String mAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_questions_info);
        ButterKnife.bind(this);
        mTvTitle.setText("常见问题");
        // getData must run before setData, which reads the two fields it fills. httpData runs last
        // and fills the list asynchronously.
        getData();
        setData();
        httpData();
    }

    private void getData() {
        Intent intent = getIntent();
        mQuestion = intent.getStringExtra("question");
        mAnswer = intent.getStringExtra("answer");
    }

    private void setData() {
        mQuestionsItemTitle.setText(mQuestion);
        mTvMsg.setText(mAnswer);
    }

    private void httpData() {
        Random random = new Random();
        // nextInt(15) already yields 0 to 14, so the modulo leaves the value unchanged and id_tab
        // ranges from 1 to 15; a draw of 14, for example, gives 15.
        int id_tab = random.nextInt(15) % 15 + 1;
        RestfulService.getCommonServiceAPI().getRandomQuestions(id_tab + "").enqueue(new Callback<RandomQuestionsBean>(){
            @Override
            public void onResponseOK(Call<RandomQuestionsBean> call, Response<RandomQuestionsBean> response) {
                Log.e("随机常见问题数据获取成功", response + "");
                RandomQuestionsBean body = response.body();
                // Only state "1" fills the list. Any other state shows a server error toast and
                // leaves the list empty.
                if (body.state.equals("1")) {
                    // Declared final so the anonymous click listener can read it; the click
                    // handler indexes it by the clicked position.
                    final List<RandomQuestionsBean.ListBean> list = body.list;
                    RandomQuestionsAdapter randomQuestionsAdapter = new RandomQuestionsAdapter(mContext, list);
                    mLvXgwt.setAdapter(randomQuestionsAdapter);
                    mLvXgwt.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            String question = list.get(position).question;
                            String answer = list.get(position).answer;
                            // Reuses this activity class, passing the clicked question and answer
                            // under the same extras the caller used.
                            Intent intent1 = new Intent(mContext, RandomQuestionsInfoActivity.class);
                            intent1.putExtra("question",question);
                            intent1.putExtra("answer",answer);
                            startActivity(intent1);
                        }
                    }));


                } else {
                    Toast.makeText(mContext, "服务器异常", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<RandomQuestionsBean> call, Throwable t) {
                Log.e("随机常见问题数据获取失败", t + "");
                // A network failure only shows a toast; the question and answer already displayed
                // remain.
                ToastUtil.showNetError(mContext);
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }
}
