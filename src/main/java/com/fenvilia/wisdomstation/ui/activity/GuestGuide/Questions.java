/*
 * Lists the station's common passenger questions one page at a time and opens detail screens for
 * them. http(pageIndex) fetches a page. On success that page replaces the list through a new
 * QuestionsAdapter, is kept as BigModel for item taps, and advances pageIndex, so both pull-down
 * and the bottom button move on to the next batch. Tapping an item sends the current page model
 * plus that item's title and content to QuestionsDetails. Six category buttons instead call http2
 * with a category key and label, and its reply is forwarded to QuestionsContent.
 */
package com.fenvilia.wisdomstation.ui.activity.GuestGuide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.QuestionsAdapter;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.model.QuestionsModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.view.Questions_item_PopupWindow;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Questions extends BaseActivity implements View.OnClickListener {
    private Context context;
    /**
     * Next page to request, starting at 1; it advances only after a successful page load, so a
     * failed or empty load asks for the same page again.
     */
    public int pageIndex = 1;

    private PullToRefreshListView questions_listview;
    private RelativeLayout questions_buju;
    private LinearLayout questions_bottom_page, question_pwwt_button, question_xlwt_button, question_lcfw_button, question_cjhc_button, question_czfw_button, question_12306_button;
    private TextView question_pwwt, question_xlwt, question_lcfw, question_cjhc, question_czfw, question_12306;

    private Questions_item_PopupWindow pop;
    private QuestionsAdapter adapter;
    /**
     * Page last loaded by http; item taps index into its list, and it stays in step with the rows
     * shown because both the adapter and this field take the same reply.
     */
    private QuestionsModel BigModel = new QuestionsModel();
    private List<QuestionsModel.QuestionsList> BigModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.questions);

        setTitel("常见问题");
        setTitelColor("#ffffff");
        setFenGeXianGone();
        SetTitleDrawable(R.drawable.bg_title3x);
        setLeftButton(R.drawable.back_white);
        // Set before init, because readyGoQuestionsContent and the adapter built in the callbacks
        // use this field.
        context = this;

        init();
    }

    //参数关联
    public void init() {
        questions_listview = (PullToRefreshListView) findViewById(R.id.questions_listview);
        questions_buju = (RelativeLayout) findViewById(R.id.questions_buju);

        questions_bottom_page = (LinearLayout) findViewById(R.id.questions_bottom_page);
        questions_bottom_page.setOnClickListener(this);
        question_pwwt = (TextView) findViewById(R.id.question_pwwt);
        question_xlwt = (TextView) findViewById(R.id.question_xlwt);
        question_lcfw = (TextView) findViewById(R.id.question_lcfw);
        question_cjhc = (TextView) findViewById(R.id.question_cjhc);
        question_czfw = (TextView) findViewById(R.id.question_czfw);
        question_12306 = (TextView) findViewById(R.id.question_12306);

        question_pwwt_button = (LinearLayout) findViewById(R.id.question_pwwt_button);
        question_xlwt_button = (LinearLayout) findViewById(R.id.question_xlwt_button);
        question_lcfw_button = (LinearLayout) findViewById(R.id.question_lcfw_button);
        question_cjhc_button = (LinearLayout) findViewById(R.id.question_cjhc_button);
        question_czfw_button = (LinearLayout) findViewById(R.id.question_czfw_button);
        question_12306_button = (LinearLayout) findViewById(R.id.question_12306_button);

        question_pwwt_button.setOnClickListener(this);
        question_xlwt_button.setOnClickListener(this);
        question_lcfw_button.setOnClickListener(this);
        question_cjhc_button.setOnClickListener(this);
        question_czfw_button.setOnClickListener(this);
        question_12306_button.setOnClickListener(this);

        questions_listview.setMinimumHeight(1);
        questions_listview.setDrawingCacheBackgroundColor(0xff888888);
        // Must run before the item listener below is set, because initlistview installs an empty
        // item listener that the later call replaces.
        initlistview();

        //请求网络（全部）
        http(pageIndex);

        //全部ListView 的 ItemClick注册
        questions_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull-to-refresh list puts its loading header ahead of the data rows, so
                // position is one more than the list index: tapping the first question gives
                // position 1 and reads index 0.
                Log.e("title>>>>>>", BigModel.list.get(position - 1).title);
                Log.e("content>>>>>>", BigModel.list.get(position - 1).content);

                GOQuestionsDetails(BigModel, BigModel.list.get(position - 1).title, BigModel.list.get(position - 1).content);
            }
        });
    }

    //跳转界面方法QuestionsDetails
    public void GOQuestionsDetails(QuestionsModel model, String title, String content) {
        // The whole page model travels with the chosen item, so QuestionsModel has to implement
        // Serializable for putSerializable to accept it.
        Intent intent = new Intent(Questions.this, QuestionsDetails.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("QuestionsModel", model);
        mBundle.putString("title", title);
        mBundle.putString("content", content);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    //网络请求（全部List）
    public void http(int currentPage) {
        // The progress indicator shown here is hidden again in every branch of both callbacks.
        showKProgress();
        // The page number is sent as a string, e.g. pageIndex 2 goes out as "2".
        AppApi.getInstance().Questions("" + currentPage, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                hidKprogress();
                // Ends the pull-down animation so the header does not stay in its refreshing state
                // after a failure.
                questions_listview.onRefreshComplete();
                Show("通讯错误，请检查网络");
            }

            @Override
            public void onResponse(String response) {
                Log.e("常见问题response>>>>>>", response);
                QuestionsModel model = new Gson().fromJson(response, QuestionsModel.class);
                // A reply without a list is treated as the end of the data whatever its state, and
                // pageIndex stays where it was.
                if (model.list == null) {//有问题了，没获取到list
                    questions_listview.onRefreshComplete();
                    Show("没有更多信息了");
                } else if (model.state.equals("1")) {//进入正常
                    // Example: the first load requests page 1 and then sets pageIndex to 2, so the
                    // next pull-down or button tap fetches page 2.
                    pageIndex++;
                    BigModel = model;
                    // A new adapter per page replaces the earlier rows rather than appending to
                    // them.
                    adapter = new QuestionsAdapter(context, model);
                    questions_listview.setAdapter(adapter);
                    questions_listview.onRefreshComplete();
                } else {//false
                    // Any other state only stops the refresh animation; the list, BigModel and
                    // pageIndex keep their earlier values.
                    questions_listview.onRefreshComplete();
                }
                hidKprogress();
            }
        });
    }

    //网络请求2（各个分类）
    public void http2(final String questions1, final String TitleName) {
        showKProgress();
        // questions1 is the category key chosen in onClick, e.g. "questions3" for train service;
        // no pull-down starts this request, so no refresh animation is completed here.
        AppApi.getInstance().QuestionsContent("" + questions1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                hidKprogress();
                Show("通讯错误，请检查网络");
            }

            @Override
            public void onResponse(String response) {
                Log.e("常见问题response>>>>>>", response);
                QuestionsModel model = new Gson().fromJson(response, QuestionsModel.class);
                // The caller's label rides along on the model so the next screen gets the category
                // name with its questions; the reply is forwarded whatever its state field holds.
                model.TitleName = TitleName;
                readyGoQuestionsContent(model);

                hidKprogress();
            }
        });
    }

    //ListView初始化
    public void initlistview() {
        questions_listview.getRefreshableView().setVisibility(View.VISIBLE);
        // Only pulling from the top is enabled, so onPullDownToRefresh is the only refresh
        // callback driven; the proxy calls below relabel just that start-side header.
        questions_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        questions_listview.getLoadingLayoutProxy(true, false).setPullLabel(
                getString(R.string.pull_to_load_x));
        questions_listview.getLoadingLayoutProxy(true, false).setRefreshingLabel(
                getString(R.string.loading_x));
        questions_listview.getLoadingLayoutProxy(true, false).setReleaseLabel(
                getString(R.string.release_to_load_x));
        // 滑动的时候取消背景
        questions_listview.getRefreshableView().setSelector(android.R.color.transparent);//点击颜色选择器
        // Turns off the over-scroll effect when the list reaches either end.
        questions_listview.getRefreshableView()
                .setOverScrollMode(ListView.OVER_SCROLL_NEVER);//以档边提示滑动
        // Placeholder listener; init replaces it right after this method returns.
        questions_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            }
        });
        questions_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {//下拉刷新
                // Asks for pageIndex, not page 1, so pulling down shows the next batch instead of
                // reloading the first.
                http(pageIndex);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {//上拉加载
            }
        });
    }

    public void readyGoQuestionsContent(QuestionsModel model) {
        // Starts QuestionsContent with the category model under the "questions" key, going through
        // the context field that onCreate sets to this activity.
        Intent intent = new Intent(context, QuestionsContent.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("questions", model);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Each category button sends its own key and matching label to http2, e.g.
        // question_cjhc_button sends "questions4"; the bottom button reloads through http with the
        // current pageIndex, the same path as pull-down.
        switch (v.getId()) {
            case R.id.question_pwwt_button:
                http2("questions1", "票务问题");
                break;
            case R.id.question_xlwt_button:
                http2("questions2", "行李问题");
                break;
            case R.id.question_lcfw_button:
                http2("questions3", "列车服务");
                break;
            case R.id.question_cjhc_button:
                http2("questions4", "乘降换乘");
                break;
            case R.id.question_czfw_button:
                http2("questions5", "车站服务");
                break;
            case R.id.question_12306_button:
                http2("questions6", "12306");
                break;
            case R.id.questions_bottom_page:
                LogUtil.e("questions_bottom_page", "点击换一批Button");
                http(pageIndex);
                break;
        }
    }

    //处理按钮
    public void SetTypeButton(int i) {
        // Highlights category i (1 to 6, in button order from 票务问题 to 12306) in #FF6364 and sets
        // the other five labels to black; any other i leaves every colour as it was.
        switch (i) {
            case 1://票务问题
                question_pwwt.setTextColor(Color.parseColor("#FF6364"));
                question_xlwt.setTextColor(Color.parseColor("#000000"));
                question_lcfw.setTextColor(Color.parseColor("#000000"));
                question_cjhc.setTextColor(Color.parseColor("#000000"));
                question_czfw.setTextColor(Color.parseColor("#000000"));
                question_12306.setTextColor(Color.parseColor("#000000"));
                break;
            case 2://行李问题
                question_pwwt.setTextColor(Color.parseColor("#000000"));
                question_xlwt.setTextColor(Color.parseColor("#FF6364"));
                question_lcfw.setTextColor(Color.parseColor("#000000"));
                question_cjhc.setTextColor(Color.parseColor("#000000"));
                question_czfw.setTextColor(Color.parseColor("#000000"));
                question_12306.setTextColor(Color.parseColor("#000000"));
                break;
            case 3://列车服务
                question_pwwt.setTextColor(Color.parseColor("#000000"));
                question_xlwt.setTextColor(Color.parseColor("#000000"));
                question_lcfw.setTextColor(Color.parseColor("#FF6364"));
                question_cjhc.setTextColor(Color.parseColor("#000000"));
                question_czfw.setTextColor(Color.parseColor("#000000"));
                question_12306.setTextColor(Color.parseColor("#000000"));
                break;
            case 4://乘降换乘
                question_pwwt.setTextColor(Color.parseColor("#000000"));
                question_xlwt.setTextColor(Color.parseColor("#000000"));
                question_lcfw.setTextColor(Color.parseColor("#000000"));
                question_cjhc.setTextColor(Color.parseColor("#FF6364"));
                question_czfw.setTextColor(Color.parseColor("#000000"));
                question_12306.setTextColor(Color.parseColor("#000000"));
                break;
            case 5://车站服务
                question_pwwt.setTextColor(Color.parseColor("#000000"));
                question_xlwt.setTextColor(Color.parseColor("#000000"));
                question_lcfw.setTextColor(Color.parseColor("#000000"));
                question_cjhc.setTextColor(Color.parseColor("#000000"));
                question_czfw.setTextColor(Color.parseColor("#FF6364"));
                question_12306.setTextColor(Color.parseColor("#000000"));
                break;
            case 6://12306
                question_pwwt.setTextColor(Color.parseColor("#000000"));
                question_xlwt.setTextColor(Color.parseColor("#000000"));
                question_lcfw.setTextColor(Color.parseColor("#000000"));
                question_cjhc.setTextColor(Color.parseColor("#000000"));
                question_czfw.setTextColor(Color.parseColor("#000000"));
                question_12306.setTextColor(Color.parseColor("#FF6364"));
                break;
        }
    }
}
