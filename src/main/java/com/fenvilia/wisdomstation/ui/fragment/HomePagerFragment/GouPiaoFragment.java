/*
 * Runs the ticket search form: departure and arrival station labels and a travel date, with
 * controls to swap stations, pick a date, search and open a smart-search popup. onCreateView
 * inflates the layout, finds the views and attaches this fragment as click listener. It then fills
 * the date from AppData.TrainDate or from today's date. Searching reads the shown names and date,
 * looks up station codes in HomeActivity.map and passes all five values to
 * StartToEndSearchActivity. The date label is public and the instance is kept in a static field,
 * so other classes can reach both after the view is created.
 */
package com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.ui.activity.HomeActivity;
import com.fenvilia.wisdomstation.ui.activity.StartToEndSearchActivity;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;

import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * Describe:主页底部导航栏购票界面
 */

public class GouPiaoFragment  extends BaseFragment implements View.OnClickListener{
    private LinearLayout mLlStartStation;
    private TextView mTvStartStationCnText;
    private TextView mTvStartStationEnText;
    private LinearLayout mLlEndStation;
    private TextView mTvEndStationCnText;
    private TextView mTvEndStationEnText;
    private ImageView mIvswitchStartEnd;
    private RelativeLayout mRlDate;
    public TextView mTvDateCn;
    private TextView mTvDateEn;
    private RelativeLayout mRlSearch;
    private Button mBtnSearch;
    private RelativeLayout mRlSmartSearch;
    private Button mBtnSmartSearch;
    private String mStartStationCnText;
    private String mStartStationEnText;
    private String mEndStationTnText;
    private String mEndStationEnText;
    /**
     * The hosting activity, captured in onCreateView and used to start activities and inflate the
     * popup.
     */
    private Context context;
    public static GouPiaoFragment mGouPiaoFragment;
    private PopupWindow mPopWindow;
    private View view;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.goupiao_frament, null);
        this.context = getActivity();
        this.view = view;
        // Overwritten on every onCreateView, so it points to the instance whose view was created
        // last.
        mGouPiaoFragment=this;
        Log.e(">>>>>>>>>>>>>", "GouPiaoFragment");

        this.getActivity().getIntent().getStringExtra("time_date");

        // initView must run first, since initOnclick attaches listeners to the views it finds.
        initView();
        initOnclick();
        LogUtil.e("AppData.TrainDate",AppData.TrainDate);
        // When no date is stored, the label shows today's date as a zero-padded year-month-day
        // string. The search later sends this text unchanged as TrainDate.
        if(StringUtil.isEmpty(AppData.TrainDate)){
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String str = formatter.format(curDate);
            mTvDateCn.setText(str);
        }else{
            mTvDateCn.setText(AppData.TrainDate);
        }
        return view;

    }

    private void initView() {

        mLlStartStation = (LinearLayout) view.findViewById(R.id.ll_startStation);
        mTvStartStationCnText = (TextView) view.findViewById(R.id.tv_startStation_cn_text);
        mTvStartStationEnText = (TextView) view.findViewById(R.id.tv_startStation_en_text);
        mLlEndStation = (LinearLayout) view.findViewById(R.id.ll_endStation);
        mTvEndStationCnText = (TextView) view.findViewById(R.id.tv_endStation_cn_text);
        mTvEndStationEnText = (TextView) view.findViewById(R.id.tv_endStation_en_text);
        mIvswitchStartEnd = (ImageView) view.findViewById(R.id.iv_switchStartEnd);
        mRlDate = (RelativeLayout) view.findViewById(R.id.rl_date);
        mTvDateCn = (TextView) view.findViewById(R.id.tv_date_cn);
        mTvDateEn = (TextView) view.findViewById(R.id.tv_date_en);
        mRlSearch = (RelativeLayout) view.findViewById(R.id.rl_search);
        mRlSmartSearch = (RelativeLayout) view.findViewById(R.id.rl_smart_search);
    }

    private void initOnclick() {
        mLlStartStation.setOnClickListener(this);
        mLlEndStation.setOnClickListener(this);
        mIvswitchStartEnd.setOnClickListener(this);
        mRlDate.setOnClickListener(this);
        // Listeners go on the surrounding RelativeLayouts, so a tap anywhere in those rows
        // triggers search or smart search.
        mRlSearch.setOnClickListener(this);
        mRlSmartSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String  StartStation;
        String  EndStation;
        String  TrainDate;
        // The start and end station rows only show a toast here. Swapping, date picking, search
        // and smart search do real work.
        switch (v.getId()) {
            case R.id.ll_startStation:
                Toast.makeText(getContext(), "跳转界面去选择出始地", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_switchStartEnd:
                arrowRotate();
                // The animation starts first and the texts swap at once, so the icon turns while
                // the new labels are already shown.
                switchStartEndText();
                break;
            case R.id.ll_endStation:
                Toast.makeText(getContext(), "跳转界面去选择目的地", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_date:
                context.startActivity(new Intent(context,DataSelectActivity.class));
                break;

            case R.id.rl_search:
                    StartStation=mTvStartStationCnText.getText().toString().trim();
                    EndStation=mTvEndStationCnText.getText().toString().trim();
                    TrainDate=mTvDateCn.getText().toString().trim();
                    // Station codes are looked up by the trimmed Chinese label, so the shown text
                    // must match a key of HomeActivity.map exactly for a code to be found.
                    String FromStation=HomeActivity.map.get(StartStation);
                    String ToStation=HomeActivity.map.get(EndStation);
                    Intent intent= new Intent(context,StartToEndSearchActivity.class);
                    intent.putExtra("StartStation",StartStation);
                    intent.putExtra("EndStation",EndStation);
                    intent.putExtra("TrainDate",TrainDate);
                    intent.putExtra("FromStation",FromStation);
                    intent.putExtra("ToStation",ToStation);
                LogUtil.e("传递过去的搜索数据","日期---"+TrainDate+"---起点---"+FromStation+"---终点---"+ToStation);
                    context.startActivity(intent);
                break;
            case R.id.rl_smart_search:
                showWindow();
                break;
        }
    }

    /**
     * 箭头旋转动画
     */
    private void arrowRotate() {
        // Pivoting at half the view's width and height turns the arrow about its centre. A full 0
        // to 360 turn over 300 ms ends where it began, and fillAfter holds that final frame.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        mIvswitchStartEnd.setAnimation(animation);
        animation.start();
    }

    /**
     * 切换出始站文本
     */
    private void switchStartEndText() {
        // All four labels are read into fields before any is written; writing first would copy the
        // end station onto itself. For example, start A and end B become start B and end A, with
        // the English lines following their Chinese ones.
        mStartStationCnText = mTvStartStationCnText.getText().toString().trim();
        mStartStationEnText = mTvStartStationEnText.getText().toString().trim();
        mEndStationTnText = mTvEndStationCnText.getText().toString().trim();
        mEndStationEnText = mTvEndStationEnText.getText().toString().trim();
        mTvStartStationCnText.setText(mEndStationTnText);
        mTvStartStationEnText.setText(mEndStationEnText);
        mTvEndStationCnText.setText(mStartStationCnText);
        mTvEndStationEnText.setText(mStartStationEnText);
    }

    private void showWindow() {
        View contentView;  //popupwindow 布局内容
        // A new layout and PopupWindow are built on each tap and replace the one held in
        // mPopWindow.
        contentView=LayoutInflater.from(context).inflate(R.layout.nothingpopuplayout, null);
        mPopWindow = new PopupWindow( contentView);

        //设置弹出窗口的大小
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Both dimensions match the parent, so the popup fills the area it is shown in.
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //设置弹出内容
        mPopWindow.setContentView(contentView);

        //点击确定按钮后 关闭弹出框
        Button btn_queding = (Button) contentView.findViewById(R.id.btn_queding);
        btn_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses through the field, which holds this popup as long as no later tap has
                // built a new one.
                mPopWindow.dismiss();
            }
        });
        mPopWindow.setAnimationStyle(R.style.anim_popup_centerbar);
        // The anchor is a fresh copy of this fragment's layout, not the displayed view. The popup
        // is centred with zero x and y offset.
        View rootview = LayoutInflater.from(context).inflate(R.layout.goupiao_frament, null);
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0,0);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
