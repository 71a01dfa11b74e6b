/*
 * Builds the station services menu, where each tile either opens another activity or shows a
 * full-screen notice popup. When AppData.CityStationNow is set, onCreate shows a loading dialog
 * and http fetches the station's details, which are parsed into stationInfoModel. Two tiles read
 * that model when clicked: the VR tile passes its VR address and name to WebFootprint, and the
 * introduction tile hands the whole model to IntroduceActivity. Both tiles fall back to defaults
 * while the model is null. The public static field holds the current instance.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.StationInfoModel;
import com.fenvilia.wisdomstation.ui.activity.GuestGuide.GuestGuideActivity;
import com.fenvilia.wisdomstation.ui.activity.GuestGuide.ServiceFacilities;
import com.fenvilia.wisdomstation.util.LoadingProgress;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class StationStewardActivity extends BaseActivity implements View.OnClickListener {
    private Context context;
    private LinearLayout mLlLateInquiry, mLlLostAndFound;
    private TextView mTitel_view_titel;
    private LoadingProgress loadingProgress;
    /**
     * Null until a station-info reply has been parsed; it stays null for the life of the screen
     * when CityStationNow is empty, since no request is sent then.
     */
    private StationInfoModel stationInfoModel;
    /**
     * onCreate sets this to the most recently created instance, and onDestroy clears it while it
     * still refers to that instance.
     */
    public static StationStewardActivity StationStewardActivity_2;

    /**
     * The menu tiles: initView finds each one by id, and initOnclick registers this activity as
     * the click listener of each.
     */
    private RelativeLayout mLlStationVr, mLlStationDaping, mLlStationJianjie, mLlStationPhone, mLlXingliTuoyun, mLlStationSheshi, mLlStationTianqi, mLlLvkeZhinan;
private PopupWindow mPopWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.stationsteward_activity);
        StationStewardActivity_2 = this;
        setTitel("车站管家");
        setTitelColorString("#ffffff");
        SetFenGeXianVISIBLE();
        setLeftButton(R.drawable.back_black);
        context = this;
        initView();
        initOnclick();
        // loadingProgress is created only inside this block, and both callbacks of http hide it,
        // so http must run only after this block has set it up.
        if (!StringUtil.isEmpty(AppData.CityStationNow)) {
            loadingProgress = new LoadingProgress(context);
            loadingProgress.showLoading1(context, "请稍等", false);
            http();
        }

    }

    @Override
    protected void onDestroy() {
        // Example: instance A is created, then B, so the field holds B; when A is destroyed the
        // check fails and B stays referenced, and only B's own onDestroy clears it.
        if (StationStewardActivity_2 == this) {
            StationStewardActivity_2 = null;
        }
        super.onDestroy();
    }

    private void initView() {
        mLlLateInquiry = (LinearLayout) findViewById(R.id.ll_late_inquiry);
        mLlLostAndFound = (LinearLayout) findViewById(R.id.ll_lost_and_Found);


        mLlStationVr = (RelativeLayout) findViewById(R.id.ll_station_vr);
        mLlStationDaping = (RelativeLayout) findViewById(R.id.ll_station_daping);
        mLlStationPhone = (RelativeLayout) findViewById(R.id.ll_station_phone);
        mLlStationSheshi = (RelativeLayout) findViewById(R.id.ll_station_sheshi);
        mLlStationTianqi = (RelativeLayout) findViewById(R.id.ll_station_tianqi);


        mLlXingliTuoyun = (RelativeLayout) findViewById(R.id.ll_xingli_tuoyun);
        mLlLvkeZhinan = (RelativeLayout) findViewById(R.id.ll_lvke_zhinan);
        mLlStationJianjie = (RelativeLayout) findViewById(R.id.ll_station_jianjie);
    }

    /**
     * All tiles share one listener, onClick(View), which tells them apart by view id; a tile added
     * to the layout needs both a lookup in initView and a registration here.
     */
    private void initOnclick() {
        mLlLateInquiry.setOnClickListener(this);
        mLlLostAndFound.setOnClickListener(this);


        mLlStationVr.setOnClickListener(this);
        mLlStationDaping.setOnClickListener(this);
        mLlStationPhone.setOnClickListener(this);
        mLlStationSheshi.setOnClickListener(this);
        mLlStationTianqi.setOnClickListener(this);

        mLlXingliTuoyun.setOnClickListener(this);
        mLlLvkeZhinan.setOnClickListener(this);
        mLlStationJianjie.setOnClickListener(this);
    }

    public void http() {
        AppApi.getInstance().getStationInfo(AppData.CityStationNow, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("车站管家，全景VR", "Exception e：" + e);
                // On failure only the dialog is hidden; stationInfoModel keeps its earlier value,
                // so the VR and introduction tiles go on using their fallbacks.
                loadingProgress.hidLoading();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("车站管家，全景VR>>>", "response" + response);
                loadingProgress.hidLoading();
                // Parsed after the dialog is hidden; nothing is redrawn here, and the model is
                // only read later, when a tile is clicked.
                stationInfoModel = new Gson().fromJson(response, StationInfoModel.class);
            }
        });
    }

    /**
     * Starts WebFootprint with the extras InfoJump and Title, taken from stationInfoModel once a
     * reply has been parsed and from fixed values before that.
     */
    public void GoVR() {
        Intent _intent1 = new Intent(context, WebFootprint.class);
        if (stationInfoModel != null) {
            _intent1.putExtra("InfoJump", stationInfoModel.vr_url);
            _intent1.putExtra("Title", stationInfoModel.stationName);
            startActivity(_intent1);
        } else {
            // 没有车站信息时打开默认的VR全景
            Intent _intent2 = new Intent(context, WebFootprint.class);

            _intent2.putExtra("InfoJump", "http://720yun.com/t/57fjOdswef6?from=singlemessage&isappinstalled=0&pano_id=2059615&wxid=");
            _intent2.putExtra("Title", "VR全景");
            startActivity(_intent2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //晚点查询
            case R.id.ll_late_inquiry:
                // Each navigation case starts its activity through context, which onCreate set to
                // this activity.
                context.startActivity(new Intent(context, ObsoleteQuery.class));
                break;
            //失物招领
            case R.id.ll_lost_and_Found:
                // The lost-and-found tile and the luggage tile both show the same notice popup
                // instead of opening an activity.
                showWindow();
                break;


            //VR全景
            case R.id.ll_station_vr:
                GoVR();
                break;
            //大屏广播
            case R.id.ll_station_daping:
                context.startActivity(new Intent(context, StationBigScreenActivity.class));
                break;
            //车站号码
            case R.id.ll_station_phone:
                context.startActivity(new Intent(context, StationMorePhone.class));
                break;
            //设施服务
            case R.id.ll_station_sheshi:
                context.startActivity(new Intent(context, ServiceFacilities.class));
                break;
            //车站天气
            case R.id.ll_station_tianqi:
                context.startActivity(new Intent(context, StationWeatherActivity.class));
                break;


            //行李托运
            case R.id.ll_xingli_tuoyun:
                showWindow();
                break;
            //旅客指南
            case R.id.ll_lvke_zhinan:
                context.startActivity(new Intent(context, GuestGuideActivity.class));
                break;
            //车站简介
            case R.id.ll_station_jianjie:
                if (stationInfoModel != null) {
                    Intent intent = new Intent(context, IntroduceActivity.class);
                    // The whole model goes into the Intent as an extra, which requires
                    // StationInfoModel to be Serializable or Parcelable.
                    intent.putExtra("stationInfoModel", stationInfoModel);
                    context.startActivity(intent);

                } else {
                    // Without a parsed model, the introduction screen starts with no extra.
                    context.startActivity(new Intent(context, IntroduceActivity.class));
                }
                break;
        }
    }

    /**
     * Inflates a new full-screen PopupWindow on each call and stores it in mPopWindow; the confirm
     * button in its layout calls dismiss on mPopWindow.
     */
    private void showWindow() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.nothingpopuplayout, null);
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setContentView(contentView);
        Button btn_queding = (Button) contentView.findViewById(R.id.btn_queding);
        btn_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        // 设置动画效果
        mPopWindow.setAnimationStyle(R.style.anim_popup_centerbar);
        View rootview = LayoutInflater.from(context).inflate(R.layout.stationsteward_activity, null);
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }
}
