/*
 * Shows the signed-in user's point balance and a paged list of score records. onCreate runs init,
 * which resets to page 1, reads the stored user and builds the loading dialog, and then
 * getScoreRecord requests the current pageNum through Retrofit. Each response updates the balance,
 * appends rows to recordList (cleared first on page 1), sets a new list adapter and installs the
 * pull-to-refresh listener. That listener's refresh and load-more callbacks change pageNum after
 * 1.5 seconds and call getScoreRecord again, so pageNum is the state shared by all these steps. A
 * failed load-more request rolls pageNum back.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.ScoreRecordListAdapter;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.ScoreRecord;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.BaseRefreshListener;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的铂豆界面
 */
public class MyBeanDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bean_count)
    TextView tvBeanCount;
    @BindView(R.id.lv_bean_record)
    ListView lvBeanRecord;
    @BindView(R.id.ptrl)
    PullToRefreshLayout pullToRefreshLayout;
    /**
     * The page requested next; it starts at 1, loadMore raises it, and onFailure lowers it again
     * while it is above 1.
     */
    int pageNum = 1;
    Person.User user;
    /**
     * Rows shown in the list; they accumulate across pages until a page-1 response clears them.
     */
    private List<Record> recordList = new ArrayList<>();
    /**
     * After every response this refers to the same list object as recordList, so the adapter reads
     * the accumulated rows.
     */
    private List<Record> recordListNew = new ArrayList<>();
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybean_detail);
        init();
        getScoreRecord();

    }

    /**
     * 初始化界面的view和点击事件
     */
    public void init() {
        pageNum = 1;
        // init expects a user saved under the key "user", since getId is called on it right away
        // and again for every request.
        user = SPUtils.getObject(mContext, "user", Person.User.class);
        Log.e(TAG, "user.getId(): " + user.getId());
        // getScoreRecord shows this dialog, so init must run before the first request.
        mLoadingDialog = new LoadingDialog(mContext);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取积分记录
     */
    public void getScoreRecord() {

        // The dialog is shown for every fetch, including refresh and load-more, and is dismissed
        // in onResponse once the body is present, or in onFailure.
        mLoadingDialog.show();
        // 调用接口获取数据
        RestfulService.getCommonServiceAPI().getScoreRecord(user.getId(), String.valueOf(pageNum))
                .enqueue(new Callback<ScoreRecord>() {
                    @Override
                    public void onResponse(Call<ScoreRecord> call, Response<ScoreRecord> response) {
                        ScoreRecord scoreRecord =  response.body();
                        // Retrofit leaves the body null on an unsuccessful HTTP status; routing
                        // that to onFailure dismisses the dialog and undoes pageNum the same way a
                        // network error does.
                        if (scoreRecord == null) {
                            onFailure(call, new Throwable());
                            return;
                        }
                        ScoreRecord.Data data = scoreRecord.getData();
                        // 数据拿出来后，取消加载进度条
                        mLoadingDialog.dismiss();
                        // The balance is overwritten by every page's response, not only by page 1.
                        int userScore=data.getUserScore();
                        tvBeanCount.setText(String.valueOf(userScore));
                        List<ScoreRecord.Data.Score> scoreList = data.getScoreList();
                        // Rows are appended, so load-more pages accumulate; page 1 replaces them.
                        if (pageNum == 1) {
                            recordList.clear();
                        }
                        for(int i=0;i<scoreList.size();i++){
                            ScoreRecord.Data.Score scoreItem = scoreList.get(i);
                            int score = scoreItem.getScore();
                            String name = scoreItem.getName();
                            String date = DateUtil.formatDate(scoreItem.casherDate,DateUtil.SDF_3);
                            recordList.add(new Record(score,name,date));
                        }
                        recordListNew = recordList;
                        // Each response builds and sets a fresh adapter over the whole accumulated
                        // list instead of updating the previous one.
                        ScoreRecordListAdapter scoreRecordListAdapter = new ScoreRecordListAdapter(mContext, recordListNew);
                        lvBeanRecord.setAdapter(scoreRecordListAdapter);

                        // The listener is installed again after each successful response; it is
                        // first set only when the initial request succeeds.
                        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
                            @Override
                            public void refresh() {
                                // Waits 1.5 seconds before ending the refresh gesture and
                                // requesting page 1.
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        // Left within the wait: no dialog and no request for a closed screen.
                                        if (isFinishing()) return;
                                        // 千万别忘了告诉控件刷新完毕了哦！
                                        pullToRefreshLayout.finishRefresh();
                                        // Back to page 1, shown from the top instead of pinned
                                        // to the end; the rows stay until page 1 arrives.
                                        pageNum=1;
                                        lvBeanRecord.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
                                        lvBeanRecord.setStackFromBottom(false);
                                        getScoreRecord();
                                    }
                                }, 1500);
                            }

                            @Override
                            public void loadMore() {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isFinishing()) return;
                                        // 千万别忘了告诉控件加载完毕了哦！
                                        pullToRefreshLayout.finishLoadMore();
                                        // Example: with page 1 shown, load-more requests page 2;
                                        // if that fails, onFailure sets pageNum back to 1, so the
                                        // next load-more requests page 2 again.
                                        pageNum++;
                                        getScoreRecord();
                                    }
                                }, 1500);
                            }
                        });
                    }
                    @Override
                    public void onFailure(Call<ScoreRecord> call, Throwable t) {
                        mLoadingDialog.dismiss();
                        ToastUtil.showNetError(mContext);
                        // Only load-more pages are undone; page 1 stays 1 so a refresh retries it.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * Row model handed to ScoreRecordListAdapter; as a non-static inner class, each instance also
     * holds a reference to the activity.
     */
    public class Record {
        public Record(int score, String name, String date) {
            this.score = score;
            this.name = name;
            this.date = date;
        }

        public int score;
        public String name = "";
        public String date =  "";
    }
}
