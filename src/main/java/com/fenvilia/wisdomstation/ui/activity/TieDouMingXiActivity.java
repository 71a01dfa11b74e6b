/*
 * Shows the user's point balance and a paged list of point records, loaded from the server one
 * page at a time. initData requests the page held in pageNum. On success it parses the JSON with
 * Gson, sets the balance label and turns each record into an ItemMessage in mItemList, which is
 * cleared only when page 1 arrives. Refresh and load-more callbacks, registered after each
 * response, change pageNum and call initData again, so pageNum is the state tying refresh, paging
 * and error rollback together.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.TieDouMingXiAdapter;
import com.fenvilia.wisdomstation.bean.ScoreCasherLogBean;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.listeners.BaseRefreshListener;
import com.fenvilia.wisdomstation.ui.view.PullToRefreshLayout;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @ClassName: TieDouMingXiActivity
 * @Description: 铁豆的明细activity
 */
public class TieDouMingXiActivity extends BaseActivity {


    private ImageView mIv_back;
    private TextView mTv_user_tiedou_num;
    private ListView mLv_tiedou_mingxi;
    private PullToRefreshLayout pullToRefreshLayout;
    /**
     * Page to request next, starting at 1; loadMore raises it before a request and a failed
     * request lowers it again, so it never drops below 1.
     */
    int pageNum = 1;
    private ScoreCasherLogBean mScoreCasherLogBean;
    /**
     * Rows from every loaded page; page 1 replaces the contents and later pages append to them.
     */
    private List<ItemMessage> mItemList = new ArrayList<>();
    private List<ItemMessage> mItemListNew = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tiedou_mingxi_activity);
        context = this;
        initView();
        // initView must run first, because the request callback in initData writes to the views it
        // looks up.
        initData();
    }

    private void initView() {
        mIv_back = (ImageView) findViewById(R.id.iv_back);
        mIv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTv_user_tiedou_num = (TextView) findViewById(R.id.tv_user_tiedou_num);
        pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.ptrl);
        mLv_tiedou_mingxi = (ListView) findViewById(R.id.lv_tiedou_mingxi);
    }


    private void initData() {

        showLoading();

        // The page number is sent as a string, for example "1" on first open.
        AppApi.getInstance().GetScoreCasherlog(pageNum + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("获取积分明细信息失败的原因", e + "");
                hidLoading();
                Toast.makeText(context, "网络异常，获取积分信息失败", Toast.LENGTH_SHORT).show();
                // Undoes the raise made by loadMore so the next pull asks for the same page again:
                // at page 3 a load-more sets 4, and a failure sets it back to 3.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("访问成功", response);
                Gson gson = new Gson();
                mScoreCasherLogBean = gson.fromJson(response, ScoreCasherLogBean.class);

                int userScore = mScoreCasherLogBean.data.userScore;
                mTv_user_tiedou_num.setText(userScore + "");

                List<ScoreCasherLogBean.DataBean.ScoreListBean> scoreList = mScoreCasherLogBean.data.scoreList;
                // Only a first page wipes the old rows; with 10 records per page, page 1 gives 10
                // entries and page 2 brings the list to 20.
                if (pageNum == 1) {
                    mItemList.clear();
                }
                for (int i = 0; i < scoreList.size(); i++) {
                    ScoreCasherLogBean.DataBean.ScoreListBean scoreListBean = scoreList.get(i);
                    int score = scoreListBean.score;
                    String name = scoreListBean.name;
                    long casherDate = scoreListBean.casherDate;
                    // The long casherDate is turned by DateUtil into the date text shown in each
                    // row.
                    String date = DateUtil.getMonthAndDay5(casherDate);
                    LogUtil.e("Date", date);
                    mItemList.add(new ItemMessage(score, name, date));
                }

                // Shares the list rather than copying it.
                mItemListNew = mItemList;

                // A new adapter over the whole accumulated list is built on each response, so the
                // ListView shows every loaded row.
                final TieDouMingXiAdapter tieDouMingXiAdapter = new TieDouMingXiAdapter(context, mItemListNew);
                mLv_tiedou_mingxi.setAdapter(tieDouMingXiAdapter);




                // The listener is only set once a response has arrived, and set again on every
                // later response.
                pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
                    @Override
                    public void refresh() {
                        // 下拉刷新操作
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 千万别忘了告诉控件刷新完毕了哦！
                                pullToRefreshLayout.finishRefresh();
                                // The page goes back to 1; the old rows are replaced when page 1
                                // arrives, so they stay shown while it loads or if it fails.
                                pageNum = 1;
                                //设置图像在顶部页面
                                mLv_tiedou_mingxi.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
                                mLv_tiedou_mingxi.setStackFromBottom(false);
                                initData();

                            }
                        }, 1500);

                    }

                    @Override
                    public void loadMore() {
                        // 加载操作
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 千万别忘了告诉控件加载完毕了哦！
                                pullToRefreshLayout.finishLoadMore();
                                //加载更多
                                pageNum = pageNum + 1;
                                // pageNum was just raised by one, so this fetches the next page,
                                // whose rows are appended in onResponse.
                                initData();

                            }
                        }, 1500);

                    }
                });

                // Reached only on success, after the list and listener are set; the error path
                // hides the loading view on its own.
                hidLoading();

            }
        });

    }


    /**
     * One display row holding a record's score, name and date text; as an inner class, each
     * instance keeps a reference to the activity.
     */
    public class ItemMessage {

        public int score;
        public String name = "";
        public String date = "";

        /**
         * Values are stored as given, so the empty-string defaults are replaced even when null is
         * passed.
         */
        public ItemMessage(int score, String name, String date) {
            this.score = score;
            this.name = name;
            this.date = date;
        }


    }


}
