/*
 * Shows one step of a station travel process: the title and optional video passed in the Intent,
 * then three lists loaded from the server (handling steps, related places, and notes). onCreate
 * reads the extras, sets up the player, looks up the station id and starts getHttp1. Each
 * successful response fills its ListView and only then starts the next request, so the calls
 * always run in the order getHttp1, getHttp2, getHttp3. One progress dialog covers the whole chain
 * and is hidden on any failure or when the last request answers. The video player is released on
 * pause and its saved progress cleared on destroy.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.TravelProcess1Adapter;
import com.fenvilia.wisdomstation.adapter.TravelProcess2Adapter;
import com.fenvilia.wisdomstation.adapter.TravelProcess3Adapter;
import com.fenvilia.wisdomstation.bean.TracelProcessCareful;
import com.fenvilia.wisdomstation.bean.TravelProcessHandle;
import com.fenvilia.wisdomstation.bean.TravelProcessPlace;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TravelProcessInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.lv_czlc)
    ListViewForScrollView mLvCzlc;
    @BindView(R.id.lv_xgdd)
    ListViewForScrollView mLvXgdd;
    @BindView(R.id.lv_zisx)
    ListViewForScrollView mLvZisx;
    /**
     * Filled by getData from the Intent extras "title", "video" and "id"; each is null when the
     * caller did not put that extra.
     */
    private String mTitle;
    private String mVideo;
    private String mId;
    /**
     * Station id from AppUtil, sent together with mId on all three requests.
     */
    private String mStaionId;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard mVideoplayer;
    @BindView(R.id.rl_video_paly)
    RelativeLayout mRlVideoPaly;
    @BindView(R.id.ll_xgdd)
    LinearLayout mLlXgdd;
    @BindView(R.id.tv_cz_title)
    TextView mTvCzTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_process_info);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind because it writes mTvCzTitle, and before the next two
        // lines because they read the fields it fills.
        getData();
        mTvTitle.setText(mTitle);
        setVideo();
        mStaionId = AppUtil.getStationId(mContext);
        Log.e("staionId",mStaionId);
        // Starts the request chain; the later requests reuse the mId and mStaionId fields instead
        // of these arguments, which hold the same values.
        getHttp1(mId,mStaionId);

    }

    private void getData() {
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mVideo = intent.getStringExtra("video");
        mId = intent.getStringExtra("id");
        mTvCzTitle.setText(mTitle);
    }

    /**
     * When StringUtil reports no URL, the whole player container is hidden so the section takes no
     * space; otherwise the player gets the URL, the title and a fixed thumbnail.
     */
    private void setVideo() {
        if (StringUtil.isEmpty(mVideo)) {
            mRlVideoPaly.setVisibility(View.GONE);
        } else {
            mRlVideoPaly.setVisibility(View.VISIBLE);
            mVideoplayer.setUp(mVideo, 0, mTitle);
            mVideoplayer.startDismissControlViewTimer();
            mVideoplayer.thumbImageView.setImageResource(R.drawable.icon_jzlc_huanchong);
        }
    }

    @Override
    public void onBackPressed() {
        // The player library gets the key first and returns true when it handles it itself; only
        // otherwise does the activity close.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every player instance when the screen leaves the foreground, so playback does not
        // go on behind another activity.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the stored playback position for this URL, so opening the same step again starts
        // the video from the beginning.
        JZVideoPlayerStandard.clearSavedProgress(mContext, mVideo);
    }

    private void getHttp1(String id,String staionId) {
        // The progress dialog opened here is closed when getHttp3 answers, or where the chain stops early.
        showKProgress();
        RestfulService.getCommonServiceAPI().getTravelProcessHandle(id,staionId).enqueue(new Callback<TravelProcessHandle>() {
            @Override
            public void onResponse(Call<TravelProcessHandle> call, Response<TravelProcessHandle> response) {
                Log.e("操作数据获取成功",response+"");
                TravelProcessHandle travelProcessHandle = response.body();
                // A null body, for example from a non-success HTTP response, or any state other
                // than "1" takes the else branch, which ends the chain.
                if(travelProcessHandle != null && travelProcessHandle.state.equals("1")){
                    List<TravelProcessHandle.ListBean> list = travelProcessHandle.list;
                    List<String> handles = new ArrayList<String>();
                    // entries separated by blank lines become separate items
                    for (int i = 0; i < list.size(); i++) {
                        String handle = list.get(i).handle;
                        if(!handle.contains("\n\n")){
                            handles.add(handle);
                        }else {
                            // Example: "A\n\nB" gives the items "A" and "B", and "A\n\n\n\nB"
                            // gives "A", "" and "B". Trailing separators add nothing, so "A\n\n"
                            // gives just "A". A single "\n" stays inside one item.
                            String[] split = handle.split("\n\n");
                            for (int i1 = 0; i1 < split.length; i1++) {
                                handles.add(split[i1]);
                            }
                        }
                    }
                    TravelProcess1Adapter adapter = new TravelProcess1Adapter(mContext, handles);
                    mLvCzlc.setAdapter(adapter);
                    // The places request is sent only after the steps list is set, so a failure
                    // here leaves the later sections unloaded.
                    getHttp2(mId,mStaionId);
                }else{
                    // The dialog must be closed here because the chain stops and getHttp3 will
                    // never run to close it.
                    hidKprogress();
                    Toast.makeText(mContext, "服务器异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TravelProcessHandle> call, Throwable t) {
                Log.e("操作数据获取失败",t+"");
                hidKprogress();
                Toast.makeText(mContext, "求网络失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //相关地点
    private void getHttp2(String id,String staionId) {
        RestfulService.getCommonServiceAPI().getTravelProcessPlace(id,staionId).enqueue(new Callback<TravelProcessPlace>() {
            @Override
            public void onResponse(Call<TravelProcessPlace> call, Response<TravelProcessPlace> response) {
                Log.e("相关地点数据获取成功",response+"");
                TravelProcessPlace body = response.body();
                if(body != null && body.state.equals("1")){
                    List<TravelProcessPlace.ListBean> list = body.list;
                    // The "related places" block is shown only when there is at least one place; a
                    // null or empty list hides it.
                    if(list!=null&&!list.isEmpty()){
                        mLlXgdd.setVisibility(View.VISIBLE);
                        TravelProcess2Adapter adapter = new TravelProcess2Adapter(mContext, list);
                        mLvXgdd.setAdapter(adapter);
                        // Every row opens the same map search, whatever its position.
                        mLvXgdd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                BeaconMapActivity.startSearch(mContext, AppUtil.getMapUrl(mContext));
                            }
                        });
                    }else{
                        mLlXgdd.setVisibility(View.GONE);
                    }
                    // Runs whether or not there were places, so the notes still load. The station
                    // id goes first to match getHttp3's parameter order.
                    getHttp3(mStaionId,mId);
                }else{
                    hidKprogress();
                    Toast.makeText(mContext, "服务器异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TravelProcessPlace> call, Throwable t) {
                Log.e("相关地点数据获取失败",t+"");
                hidKprogress();
                Toast.makeText(mContext, "求网络失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getHttp3(String staionId,String id) {
        RestfulService.getCommonServiceAPI().getTravelProcessCareful(staionId,id).enqueue(new Callback<TracelProcessCareful>() {
            @Override
            public void onResponse(Call<TracelProcessCareful> call, Response<TracelProcessCareful> response) {
                Log.e("注意事项数据获取成功",response+"");
                // This is the last request, so the dialog is hidden before the body is checked, on
                // success and on error alike.
                hidKprogress();
                TracelProcessCareful body = response.body();
                if(body != null && body.state.equals("1")){
                    List<TracelProcessCareful.ListBean> list = body.list;
                    List<String> carefuls = new ArrayList<>();
                    // Same blank-line split as the steps list in getHttp1.
                    for (int i = 0; i < list.size(); i++) {
                        String careful = list.get(i).careful;
                        if(!careful.contains("\n\n")){
                            carefuls.add(careful);
                        }else{
                            String[] split = careful.split("\n\n");
                            for (int i1 = 0; i1 < split.length; i1++) {
                                carefuls.add(split[i1]);
                            }
                        }
                    }
                    TravelProcess3Adapter adapter = new TravelProcess3Adapter(mContext, carefuls);
                    mLvZisx.setAdapter(adapter);
                }else{
                    // No hidKprogress call is needed here because the dialog was already hidden at
                    // the top of onResponse.
                    Toast.makeText(mContext, "服务器异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TracelProcessCareful> call, Throwable t) {
                Log.e("注意事项数据获取失败",t+"");
                hidKprogress();
                Toast.makeText(mContext, "求网络失败", Toast.LENGTH_SHORT).show();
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
