/*
 * Shows the questions of one category. onCreate reads the category code from the "questionsType"
 * extra, sets the title from a fixed code-to-name map and requests that category's questions from
 * the common service. A successful response fills the ListView. Tapping a row opens
 * RandomQuestionsInfoActivity with the same "question" and "answer" extras that QuestionsActivity
 * sends, so both screens share one detail view.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.QuestionsTypeAdapter;
import com.fenvilia.wisdomstation.bean.SelectQuestionsBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionsTypeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.lv_qusetion_type)
    ListView mLvQusetionType;
    /**
     * Keys are the codes QuestionsActivity sends, "1" through "6"; the map is filled in onCreate
     * before the lookup that uses it.
     */
    private Map<String, String> mMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_type);
        ButterKnife.bind(this);
        mMap.put("1", "票务问题");
        mMap.put("2", "行李问题");
        mMap.put("3", "列车服务");
        mMap.put("4", "乘降换乘");
        mMap.put("5", "车站服务");
        mMap.put("6", "12306");
        Intent intent = getIntent();
        String questionsType = intent.getStringExtra("questionsType");
        // A missing extra or a code outside the map makes get return null, so the title gets no
        // name while the request still goes out with that code.
        mTvTitle.setText(mMap.get(questionsType));
        getHttpData(questionsType);
    }

    private void getHttpData(String questionsType) {
        RestfulService.getCommonServiceAPI().getSelectQuestions(questionsType).enqueue(new Callback<SelectQuestionsBean>() {
            @Override
            public void onResponse(Call<SelectQuestionsBean> call, Response<SelectQuestionsBean> response) {
                Log.e("常见问题分类数据获取成功", response + "");
                SelectQuestionsBean body = response.body();
                // A null body, which Retrofit gives for an unsuccessful HTTP status, is reported
                // like a network failure and stops here before state is read.
                if (body == null) {
                    ToastUtil.showShort(mContext, "求网络失败");
                    return;
                }
                // Only state "1" counts as success; any other state shows the server's own msg
                // text.
                if (body.state.equals("1")) {
                    final List<SelectQuestionsBean.ListBean> list = body.list;
                    QuestionsTypeAdapter adapter = new QuestionsTypeAdapter(mContext, list);
                    mLvQusetionType.setAdapter(adapter);
                    mLvQusetionType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Position indexes straight into the captured list, so rows must keep
                            // list order.
                            String question = list.get(position).question;
                            String answer = list.get(position).answer;
                            Intent intent = new Intent(mContext, RandomQuestionsInfoActivity.class);
                            intent.putExtra("question", question);
                            intent.putExtra("answer", answer);
                            startActivity(intent);
                        }
                    });
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<SelectQuestionsBean> call, Throwable t) {
                Log.e("常见问题分类数据获取失败", t + "");
                ToastUtil.showShort(mContext, "求网络失败");
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
