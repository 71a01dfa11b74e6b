/*
 * Hosts the trip-binding screen: a two-page pager with a current-trips fragment and a
 * history-trips fragment under a two-tab header. Swiping the pager and tapping a tab both route
 * through SetBindingTrip, so the header styling follows the visible page. onResume tells the
 * current-trips fragment to reload with http(1), and a local broadcast receiver is registered in
 * onCreate and unregistered in onDestroy, but it only logs. The remaining buttons open
 * AddTripActivity2 for text entry or RectCameraActivity for photo entry.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.BindingTripFragmentAdapter;
import com.fenvilia.wisdomstation.ui.Camera.RectCameraActivity;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.MainViewPager;

import java.util.ArrayList;

public class BindingTrip extends BaseActivity implements View.OnClickListener {
    private Context context;
    private RelativeLayout binding_trip_button;
    private RelativeLayout binding_trip_button2;
    private TextView titel_view_button_img_text;
    private TextView titel_view_button_img_text2;
    private LinearLayout binding_trip_dqxc;
    public MainViewPager bindingtrip_viewpager; //行程页面的viewpager控件
    /**
     * Insertion order sets the page index: 0 is current trips and 1 is history, matching the
     * values SetBindingTrip handles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>(); //存放行程页面的fragment的数据集合
    private LinearLayout titel_view_button_img_layout;
    private ImageView binding_trip_back2;
    private ImageView binding_trip_seting;
    private CurrentTripFragment currentTripFragment;//当前行程的Fragment
    private HistoryTripFragment historyTripFragment;//历史行程的Fragment
    private LocalBroadcastManager broadcastManager;
    private IntentFilter intentFilter;
    private BroadcastReceiver mReceiver;

    /**
     * currentTripFragment is created in init during onCreate, so this reload also runs on the
     * first resume and again whenever the screen returns to the front, such as after the bind
     * popup finishes AddTripActivity2.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (currentTripFragment != null) {
            currentTripFragment.http(1);
        }
    }

    @Override
    protected void onDestroy() {
        // Both fields are set together in CreateReceiver; the check avoids unregistering if
        // onCreate did not reach that call.
        if (broadcastManager != null && mReceiver != null) {
            broadcastManager.unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.binding_trip);
        // Must be set before CreateReceiver, which gets the LocalBroadcastManager from it; onClick
        // also starts activities through it.
        context=this;
        // 隐藏标题栏
        SetGoneTitle();
        init();
        CreateReceiver();
    }

    public void init() {
        titel_view_button_img_layout = (LinearLayout) findViewById(R.id.titel_view_button_img_layout);
        binding_trip_button = (RelativeLayout) findViewById(R.id.binding_trip_button);
        binding_trip_button2 = (RelativeLayout) findViewById(R.id.binding_trip_button2);
        binding_trip_back2 = (ImageView) findViewById(R.id.binding_trip_back2);
        binding_trip_seting=(ImageView)findViewById(R.id.binding_trip_seting);
        titel_view_button_img_text = (TextView) findViewById(R.id.titel_view_button_img_text);
        titel_view_button_img_text2 = (TextView) findViewById(R.id.titel_view_button_img_text2);
        binding_trip_dqxc = (LinearLayout) findViewById(R.id.binding_trip_dqxc);
        binding_trip_button.setOnClickListener(this);
        binding_trip_button2.setOnClickListener(this);
        binding_trip_back2.setOnClickListener(this);
        binding_trip_seting.setOnClickListener(this);
        titel_view_button_img_text.setOnClickListener(this);
        titel_view_button_img_text2.setOnClickListener(this);
        binding_trip_dqxc.setOnClickListener(this);
        bindingtrip_viewpager = (MainViewPager) findViewById(R.id.bindingtrip_viewpager);
        // 把fragment 对象添加进集合里
        currentTripFragment = new CurrentTripFragment();
        historyTripFragment = new HistoryTripFragment();
        fragments.add(currentTripFragment);
        fragments.add(historyTripFragment);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either page.
        bindingtrip_viewpager.setOffscreenPageLimit(2);
        bindingtrip_viewpager.setNoScroll(false);
        // 设置适配器
        bindingtrip_viewpager.setAdapter(new BindingTripFragmentAdapter(getSupportFragmentManager(), fragments));

        // Keeps the header in step when the user swipes instead of tapping a tab.
        bindingtrip_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.e("viewPager>>>>>>>>>>>>", position + "");
                SetBindingTrip(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //接广播
    public void CreateReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(context);
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SET_BINDING_TRIP");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.e("BindingTrip接受广播", "android.intent.action.SET_BINDING_TRIP");
            }
        };
        broadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    //绑定行程ViewPager点击滑动按钮样式选择
    public void SetBindingTrip(int ButtonType) {
        if (ButtonType == 0) {
            titel_view_button_img_layout.setBackgroundResource(R.drawable.icon_xcbd_dqxc3x);
            titel_view_button_img_text.setTextColor(Color.parseColor("#ffffff"));
            titel_view_button_img_text2.setTextColor(Color.parseColor("#0196FF"));
        } else if (ButtonType == 1) {
            titel_view_button_img_layout.setBackgroundResource(R.drawable.icon_xcbd_lsxc3x);
            titel_view_button_img_text.setTextColor(Color.parseColor("#0196FF"));
            titel_view_button_img_text2.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //滑动按钮解析
            case R.id.titel_view_button_img_text:
                // setCurrentItem also fires onPageSelected when the page actually changes, which
                // calls SetBindingTrip(0) again with the same value.
                SetBindingTrip(0);
                bindingtrip_viewpager.setCurrentItem(0);
                LogUtil.e("binding_trip", "当前行程");
                break;
            case R.id.binding_trip_back2:
                finish();
                break;
            case R.id.titel_view_button_img_text2:
                SetBindingTrip(1);
                bindingtrip_viewpager.setCurrentItem(1);
                LogUtil.e("binding_trip", "历史行程");
                break;
            // The settings icon and the text-bind button open the same AddTripActivity2 screen.
            case R.id.binding_trip_seting:
                context.startActivity(new Intent(context, AddTripActivity2.class));
                break;
            //文字绑定行程
            case R.id.binding_trip_button:
                context.startActivity(new Intent(context, AddTripActivity2.class));
                break;
            //拍照绑定行程
            case R.id.binding_trip_button2:
                // Photo binding goes through the camera screen instead of the manual entry form.
                context.startActivity(new Intent(context, RectCameraActivity.class));
                break;
            default:
                break;
        }
    }
}
