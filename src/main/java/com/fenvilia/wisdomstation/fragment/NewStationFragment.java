/*
 * Drives a station home screen: it sets up horizontal lists, fetches several kinds of page data,
 * fills the lists, banner images and a scrolling notice marquee from the replies, and opens other
 * screens on clicks. loadData enqueues four requests, each with a Response callback whose actionId
 * picks the branch that handles its body. The page-data reply (action 1) in turn enqueues module
 * requests handled as actions 4 and 5. The passenger-service reply fills passengerServicelist,
 * which the three image clicks read later. Station picks come back through onActivityResult keyed
 * by request code 1 or 2, and the marquee flips only between onResume and onPause.
 */
package com.fenvilia.wisdomstation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.ChooseStationActivity;
import com.fenvilia.wisdomstation.activity.PunctualQueryActivity;
import com.fenvilia.wisdomstation.activity.StationBigScreenActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.activity.buyTicket.TrainTicketActivity;
import com.fenvilia.wisdomstation.activity.station.OutageBulletinActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.StationDetailsActivity;
import com.fenvilia.wisdomstation.adapter.NoticeRecyclerAdapter;
import com.fenvilia.wisdomstation.adapter.SiteRecyclerAdapter;
import com.fenvilia.wisdomstation.adapter.WarmHearStoryAdapter;
import com.fenvilia.wisdomstation.bean.LoadModuleBean;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.bean.OutageNoticeBean;
import com.fenvilia.wisdomstation.bean.PassengerServiceBean;
import com.fenvilia.wisdomstation.bean.StationByLocationBean;
import com.fenvilia.wisdomstation.bean.StationPageDataBean;
import com.fenvilia.wisdomstation.bean.WarmStoryBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.UPMarqueeView;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewStationFragment extends BaseFragment {
    @BindView(R.id.up_marquee_view)
    UPMarqueeView upmv;
    @BindView(R.id.site_recycler)
    RecyclerView siteRecycler;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.rv_warm_heart_story)
    RecyclerView rvWarmHeartStory;
    @BindView(R.id.ll_outage)
    LinearLayout llOutage;
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.ll_activity_root)
    LinearLayout llActivityRoot;
    private List<PassengerServiceBean.DataBean> passengerServicelist;

    @Override
    protected void init(){
        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);

        siteRecycler.setLayoutManager(linearLayoutManager);
        rvWarmHeartStory.setLayoutManager(linearLayoutManager1);
        rvNotice.setLayoutManager(linearLayoutManager2);

        // Only the site list snaps, settling on one item per fling like a pager.
        PagerSnapHelper snapHelper2 = new PagerSnapHelper();
        snapHelper2.attachToRecyclerView(siteRecycler);
    }

    @Override
    protected void loadData(){
        // The number passed to Response (1, 6 and 7 here, 2 below) selects the branch in
        // onResponseOK; the requests are asynchronous, so replies may arrive in any order.
        addCall(RestfulService.getGalaxyJuniorServiceAPI().loadStationPageData()).enqueue(new
                Response<StationPageDataBean>(1));

        addCall(RestfulService.getGalaxyJuniorServiceAPI().getWarmStory()).enqueue(new
                Response<WarmStoryBean>(6));

        addCall(RestfulService.getGalaxyJuniorServiceAPI().getOutageNotice()).enqueue(new
                Response<OutageNoticeBean>(7));

        String latStr = AppUtil.getLatStr(mContext);
        String lngStr = AppUtil.getLngStr(mContext);
        // Missing coordinates are sent as "0" so neither query parameter of the station lookup is
        // empty.
        if (TextUtils.isEmpty(latStr)) {
            latStr = "0";
        }
        if (TextUtils.isEmpty(lngStr)) {
            lngStr = "0";
        }
        //查询站点列表信息
        addCall(RestfulService.getTrainLinkServiceAPI().findTopStationByLocation(latStr, lngStr)).enqueue(new
                Response<StationByLocationBean>(2));
    }

    /**
     * Binding uses raw integer ids while the switch tests R.id constants; a bound view whose id
     * matches no case does nothing.
     */
    @OnClick({2131297197, 2131297157, 2131297198, 2131297067, 2131298135, 2131298322, 2131297148, 2131296823,
            2131296824, 2131296825})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_1:
                // passengerServicelist stays null until a passenger-service reply with at least
                // three entries arrives, so indices 0 to 2 are in range once it is set; only link
                // type 100 opens a web page, any other type is ignored.
                if (passengerServicelist != null && passengerServicelist.get(0).getLinkType() == 100) {
                    WebViewActivity.start(mContext,
                            passengerServicelist.get(0).getTitle(),
                            passengerServicelist.get(0).getLinkUrl());
                }

                break;
            case R.id.iv_2:
                if (passengerServicelist != null && passengerServicelist.get(1).getLinkType() == 100) {
                    WebViewActivity.start(mContext,
                            passengerServicelist.get(1).getTitle(),
                            passengerServicelist.get(1).getLinkUrl());
                }
                break;
            case R.id.iv_3:
                if (passengerServicelist != null && passengerServicelist.get(2).getLinkType() == 100) {
                    WebViewActivity.start(mContext,
                            passengerServicelist.get(2).getTitle(),
                            passengerServicelist.get(2).getLinkUrl());
                }

                break;
            case R.id.ll_daping:
                // Shows a prompt, then waits for a chosen station under request code 1, which
                // onActivityResult turns into the big-screen page.
                ToastUtil.showShort(mContext, "请选择站点");
                Intent intent1 = new Intent(mContext, ChooseStationActivity.class);
                startActivityForResult(intent1, 1);
                break;
            case R.id.ll_searcj:
                Intent intent2 = new Intent(mContext, ChooseStationActivity.class);
                // Request code 2 routes the chosen station to the station details page instead.
                startActivityForResult(intent2, 2);
                break;
            case R.id.ll_zhengwandian:
                startActivity(new Intent(mContext, PunctualQueryActivity.class));
                break;
            case R.id.ll_shikebiao:
                WebViewActivity.start(mContext, "出行常识", "https://www.station-service.example/h5/service/nousList.html");

                break;
            case R.id.tv_notice_more:
                startActivity(new Intent(mContext, OutageBulletinActivity.class));
                break;
            case R.id.ll_yupiao:
                startActivity(new Intent(mContext, TrainTicketActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick that does not return RESULT_OK opens nothing; on success the code reads a
        // NewStation from the extra "data" and dereferences it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                NewStation station = (NewStation) data.getSerializableExtra("data");
                Intent intent=new Intent (mContext, StationBigScreenActivity.class);
                // The big-screen page gets only the station name, while the details page below
                // also gets its id.
                intent.putExtra("stationName",station.getName());
                startActivity (intent);
            } else if (requestCode == 2) {
                NewStation station = (NewStation) data.getSerializableExtra("data");
                Intent intent = new Intent(mContext, StationDetailsActivity.class);
                intent.putExtra("stationId",station.getId());
                intent.putExtra("stationName",station.getName());
                mContext.startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The marquee flips only while the fragment is resumed; onPause stops it.
        upmv.runFlipper();
    }

    @Override
    public void onPause() {
        super.onPause();
        upmv.stopFlipper();
    }

    /**
     * Callback shared by every request here; T is the reply type of that request, and each
     * branch's cast relies on actionId matching the type given at enqueue time.
     */
    class Response<T> extends Callback<T> {
        int _talking_data_codeless_plugin_modified;

        /**
         * Fixed at construction; values 1, 2, 4, 5, 6 and 7 have branches, any other value is
         * ignored.
         */
        private int actionId;

        public Response(int actionId) {
            this.actionId = actionId;
        }

        @Override
        public void onResponseOK(Call<T> call, retrofit2.Response<T> response) {
            T t = response.body();
            switch (actionId) {
                case 1:
                    StationPageDataBean stationPageDataBean = (StationPageDataBean) t;
                    if (stationPageDataBean.getCode() == 0) {
                        List<StationPageDataBean.DataBean.ModuleListBean> moduleList = stationPageDataBean.getData().getModuleList();
                        handlerView(moduleList);
                    }
                    break;
                case 2:
                    StationByLocationBean locationBean = (StationByLocationBean) t;
                    if (locationBean != null && locationBean.getCode() == 0) {
                        setStationInfo(locationBean);
                    }
                    break;
                case 4:
                    // Module replies arrive as a raw ResponseBody and are parsed with Gson here;
                    // string() reads the whole body and can be called only once.
                    ResponseBody responseBody = (ResponseBody) t;
                    LoadModuleBean loadModuleBean=null;
                    try {
                        String string = responseBody.string();
                         loadModuleBean = new Gson().fromJson(string, LoadModuleBean.class);
                        handlerOneBroadcast(loadModuleBean);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 5:
                    ResponseBody responseBody1 = (ResponseBody) t;
                    // If reading the body throws, the bean stays null and handlerPassengerService
                    // hides the activity section.
                    PassengerServiceBean passengerServiceBean = null;
                    try {
                        String string = responseBody1.string();
                        passengerServiceBean = new Gson().fromJson(string, PassengerServiceBean.class);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    handlerPassengerService(passengerServiceBean);
                    break;
                case 6:
                    WarmStoryBean warmStoryBean = (WarmStoryBean) t;
                    // An error code or missing data hides the story list instead of leaving it
                    // empty.
                    if (warmStoryBean.getCode()==0&& warmStoryBean.getData()!=null) {
                        WarmHearStoryAdapter storyAdapter=new WarmHearStoryAdapter (mContext,warmStoryBean.getData ());
                      rvWarmHeartStory.setAdapter (storyAdapter);
                    }else {
                        rvWarmHeartStory.setVisibility (View.GONE);
                    }
                    break;
                case 7:
                    OutageNoticeBean outageNoticeBean = (OutageNoticeBean) t;
                    if (outageNoticeBean.getCode()==0&&outageNoticeBean.getData() !=null){
                        // Old entries are removed first so a repeated load replaces the notices
                        // instead of appending to them.
                        upmv.removeAllViews ();
                        for (int i = 0; i < outageNoticeBean.getData().size(); i++) {
                            // Captured as final so each entry's click handler opens the detail
                            // page for that notice's own id.
                            final OutageNoticeBean.DataBean dataBean = outageNoticeBean.getData().get(i);
                            View inflate = View.inflate(mContext, R.layout.item_marquee_view, null);
                            TextView tv1 = inflate.findViewById(R.id.tv1);
                            tv1.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    WebViewActivity.start(mContext,"公告详情","https://www.station-service.example/h5/service/noticeDetail.html?noticeId="+dataBean.getId());
                                }
                            }));
                            tv1.setText (dataBean.getTitle ());
                            upmv.addView(inflate);
                        }
                    }
                    break;
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // A cancelled call fails silently; every other failure shows the network error toast.
            if (!call.isCanceled()) {
                ToastUtil.showNetError(mContext);
            }
        }
    }

    private void handlerView(List<StationPageDataBean.DataBean.ModuleListBean> moduleList) {
        // Example: modules [topBanner A, topBanner B, importantPassengerService C] enqueue A as
        // action 4 and C as action 5, and B is skipped because this flag limits the banner to the
        // first match; every importantPassengerService module is requested, and a later qualifying
        // reply replaces the earlier list.
        boolean ifhandlerOnebroadcast = false;
        for (int i = 0; i < moduleList.size(); i++) {
            StationPageDataBean.DataBean.ModuleListBean moduleListBean = moduleList.get(i);
            if (!ifhandlerOnebroadcast && moduleListBean.getModuleCode().equals("topBanner")) {
                addCall(RestfulService.getGalaxyJuniorServiceAPI().stationLoadModuleDataById(moduleListBean.getId())).enqueue(new
                        Response<ResponseBody>(4));
                ifhandlerOnebroadcast = true;
            }
            if (moduleListBean.getModuleCode().equals("importantPassengerService")) {
                addCall(RestfulService.getGalaxyJuniorServiceAPI().stationLoadModuleDataById(moduleListBean.getId())).enqueue(new
                        Response<ResponseBody>(5));
            }
        }

    }

    private void handlerPassengerService(PassengerServiceBean passengerServiceBean) {
        // At least three entries are required because three fixed image views are filled by index;
        // with two entries, for example, the activity section is hidden and passengerServicelist
        // is not updated.
        if (passengerServiceBean != null && passengerServiceBean.getCode() == 0 &&
                passengerServiceBean.getData() != null && passengerServiceBean.getData().size() >= 3) {
            passengerServicelist = passengerServiceBean.getData();
            // Glide loads each entry's picture asynchronously into the image view of the same
            // position.
            Glide.with(mContext).
                    load(passengerServicelist.get(0).getLinkPic()).
                    into(iv1);
            Glide.with(mContext).
                    load(passengerServicelist.get(1).getLinkPic()).
                    into(iv2);
            Glide.with(mContext).
                    load(passengerServicelist.get(2).getLinkPic()).
                    into(iv3);
        } else {
            llActivityRoot.setVisibility (View.GONE);
        }
    }

    private void handlerOneBroadcast(LoadModuleBean loadModuleBean){
        // A non-empty list gets a new adapter; null, an error code or an empty list hides the
        // notice list.
        if (loadModuleBean != null && loadModuleBean.getCode() == 0 && loadModuleBean.getData() != null &&loadModuleBean.getData().size() > 0 ) {
            List<LoadModuleBean.DataBean> data = loadModuleBean.getData();
            NoticeRecyclerAdapter noticeRecyclerAdapter = new NoticeRecyclerAdapter(mContext, data);
            rvNotice.setAdapter(noticeRecyclerAdapter);

        }else {
            rvNotice.setVisibility (View.GONE);
        }

    }
    //设置站点信息
    private void setStationInfo(StationByLocationBean locationBean) {
        //创建适配器
        SiteRecyclerAdapter siteRecyclerAdapter = new SiteRecyclerAdapter(mContext, this,locationBean.getData());
        // The fragment itself is passed to the adapter along with the station data.
        siteRecycler.setAdapter(siteRecyclerAdapter);
    }
    @Override
    protected int getLayoutView() {
        // The layout inflated for this fragment; it must contain every id bound above.
        return R.layout.fragment_new_station;
    }
}
