/*
 * Shows trips in a pull-to-refresh list that loads one page at a time. The view sets up the list
 * and requests page 1; pulling down starts again at page 1, and pulling up asks for the next page.
 * Page 1 creates a new MoreTripFrgAdapter and seeds the models accumulator from the same response,
 * and each later page is appended to models and handed to the adapter. A response with state "10"
 * opens the login screen instead of showing data.
 */
package com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.tripFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.MoreTripFrgAdapter;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.model.MeetFragmentModel;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.activity.Person.UserLogin;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//已绑定行程
public class MoreTripFragment extends BaseFragment {
    private Context context;

    private View Contextview;
    private PullToRefreshListView mExpandList;
    private MoreTripFrgAdapter adapter;
    /**
     * onPullUpToRefresh increments this before its request and onError undoes that. Example: after
     * pages 1 and 2 load, a pull sets 3; if that request fails it returns to 2, and the next pull
     * asks for 3 again.
     */
    public int pageIndex = 1;
    private List<MeetFragmentModel> modelList = new ArrayList<>();
    /**
     * Collects the items of every loaded page; once a later page is appended, the adapter is given
     * this object in place of its page-1 model.
     */
    private MeetFragmentModel models = new MeetFragmentModel();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.context = getActivity();
        View v = inflater.inflate(R.layout.history_trip_fragment, null);
        Contextview = v;
        LogUtil.e(">>>>>>>>>>>>>", "MoreTripFragment");
        initlistview();
        http("11", pageIndex);
        return v;
    }
    /**
     * Parsing the response again gives models an object separate from the one the adapter
     * received; the caller then empties and refills its data list.
     */
    public void NewModel(String response){
        /**
         * 把第一次的数据总到这个models里当哪来的数据的父类  方便集合添加数据
         * */
        models = new Gson().fromJson(response, MeetFragmentModel.class);

    }
    /**
     * The pageIndex parameter shadows the field, and the callbacks read this final copy, so a
     * later pull that changes the field does not change which page this response is treated as.
     */
    public  void  http(String location,final int pageIndex){
        LogUtil.e("历史行程http>>>>>>>", "" + this.pageIndex);
        AppApi.getInstance().MoreTrip2(""+location, ""+pageIndex, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e(">>>>>>>>>>","未知错误");
                // Only later pages roll the counter back, because page 1 is not reached by an
                // increment.
                if (pageIndex > 1) {
                    MoreTripFragment.this.pageIndex = pageIndex - 1;
                }
                mExpandList.onRefreshComplete();
                Show("获取行程失败，请检查网络");
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("历史行程response",response);
                MeetFragmentModel model = new Gson().fromJson(response, MeetFragmentModel.class);
                //10代表未登录
                if (model.state.equals("10")) {
                    context.startActivity(new Intent(context, UserLogin.class));
                } else {
                    //行程第一次加载数据
                    if (pageIndex == 1 && model.state.equals("1")) {
                        adapter = new MoreTripFrgAdapter(context, model);
                        mExpandList.setAdapter(adapter);
                        models = null;
                        // After this, models holds exactly the page-1 items, ready for later pages
                        // to be added.
                        NewModel(response);
                        models.data.clear();
                        for (int i = 0; i < model.data.size(); i++) {
                            models.data.add(model.data.get(i));
                        }
                        mExpandList.onRefreshComplete();
                    } else {
                        // Later pages are appended when they hold at least one item. A page
                        // with exactly zero items means the end of the list.
                        if (model.data.size() > 0) {
                            for (int i = 0; i < model.data.size(); i++) {
                                models.data.add(model.data.get(i));
                            }
                            // Handing over the accumulated models and notifying makes the list
                            // show all pages loaded so far.
                            adapter.setModel(models);
                            adapter.notifyDataSetChanged();
                            mExpandList.onRefreshComplete();

                        } else if (model.data.size() == 0) {
                            Show("没有更多数据了");
                            mExpandList.onRefreshComplete();
                        } else {
                            Show("亲，还没有绑定过行程,快去绑定行程吧！");
                        }
                    }
                }
            }
        });
    }
    public void initlistview(){
     mExpandList =(PullToRefreshListView)Contextview. findViewById(R.id.trip_listview);
     mExpandList.getRefreshableView().setDivider(null);
     // BOTH allows pulls at the top and the bottom; the (true, false) proxy sets the header labels
     // and the (false, true) proxy sets the footer labels.
     mExpandList.setMode(PullToRefreshBase.Mode.BOTH);
     mExpandList.getLoadingLayoutProxy(true, false).setPullLabel(
             getString(R.string.pull_to_load_x));
     mExpandList.getLoadingLayoutProxy(true, false).setRefreshingLabel(
             getString(R.string.loading_x));
     mExpandList.getLoadingLayoutProxy(true, false).setReleaseLabel(
             getString(R.string.release_to_load_x));
     // 设置ListView项目点击之后无背景色

     mExpandList.getRefreshableView().setSelector(
             android.R.color.transparent);
     // 设置底部加载刷新时的相关文本
     mExpandList.getLoadingLayoutProxy(false, true).setPullLabel(
             getString(R.string.pull_to_load_xx));
     mExpandList.getLoadingLayoutProxy(false, true).setRefreshingLabel(
             getString(R.string.loading_xx));
     mExpandList.getLoadingLayoutProxy(false, true).setReleaseLabel(
             getString(R.string.release_to_load));/**加载更多时的文本  设置和上面一样*/

     mExpandList.getRefreshableView().setSelector(
             android.R.color.transparent);
     mExpandList.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);


     mExpandList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

         }
     });

     mExpandList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
         @Override
         public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
             // Resetting to 1 sends the response through the first-page branch, which replaces the
             // adapter.
             pageIndex = 1;
             modelList.clear();
             http("11", pageIndex);
         }

         @Override
         public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
             pageIndex += 1;
             LogUtil.e("下拉刷新方法>>>>>>>", "" + pageIndex);
             http("11", pageIndex);
         }
     });
    }

}
