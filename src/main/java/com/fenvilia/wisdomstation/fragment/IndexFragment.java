/*
 * Hosts the main screen: a two-tab pager with station and information pages, under a header that
 * shows the current station, a message icon and a search entry. onCreateView binds the views,
 * registers with EventBus and calls init to connect the pager and tabs; onDestroyView undoes the
 * registration and the bindings. Changing station goes through ChangeStationActivity. A new choice
 * is saved under stationNow in SPUtils and broadcast as an IndexEvent, which this fragment also
 * receives and uses to refresh its customer service label. onResume checks the logged-in user's
 * unread system messages to choose the message icon.
 */
package com.fenvilia.wisdomstation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvilia.wisdomstation.IndexEvent;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.ChangeStationActivity;
import com.fenvilia.wisdomstation.activity.LoginActivity;
import com.fenvilia.wisdomstation.activity.MyMessageActivity;
import com.fenvilia.wisdomstation.activity.OnlineServiceActivity;
import com.fenvilia.wisdomstation.adapter.MyFragmentPagerAdapter;
import com.fenvilia.wisdomstation.bean.City;
import com.fenvilia.wisdomstation.bean.MyMessage;
import com.fenvilia.wisdomstation.bean.NearStation;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.MainViewPager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//主要内容的fragment
public class IndexFragment extends BaseFragment {
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tl_index)
    TabLayout tlIndex;
    @BindView(R.id.vp_index)
    MainViewPager vpIndex;
    @BindView(R.id.tv_service)
    TextView tvService;
    Unbinder unbinder;
    /**
     * Child pages in tab order. fragmentList and titleList must stay index-aligned, because the
     * adapter pairs them by position.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {
        {
            add(new StationFragment());
            add(new LoadingFragment());
        }
    };

    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("车站");
            add("资讯");
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index, null);
        unbinder = ButterKnife.bind(this, view);
        // Registration is undone in onDestroyView, together with the view bindings.
        EventBus.getDefault().register(this);
        init();
        return view;
    }

    protected void init() {
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titleList);
        // setupWithViewPager runs after setAdapter, so the tabs are built from the adapter's
        // titles.
        vpIndex.setAdapter(adapter);
        tlIndex.setupWithViewPager(vpIndex);
        // With two pages and a limit of 1, the page not shown stays alive instead of being
        // destroyed.
        vpIndex.setOffscreenPageLimit(1);
        // Posted so the spacing is applied on a later pass of the UI thread, after the tabs
        // created above are in place.
        tlIndex.post(new Runnable() {
            @Override
            public void run() {
                AppUtil.setIndicator(tlIndex, 15, 15);//设置tablayout的每个tab之间的间隔宽度
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick({R.id.tv_station, R.id.iv_msg, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_station://选择车站
                // Request code 0 matches the case handled in onActivityResult.
                startActivityForResult(new Intent(mContext, ChangeStationActivity.class), 0);
                break;
            case R.id.iv_msg://站内信
                // The login flag is read from SPUtils with false as the default, so a missing
                // value sends the user to LoginActivity.
                boolean isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
                if (isLogin) {
                    startActivity(new Intent(mContext, MyMessageActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_search:
                startActivity(new Intent(mContext, OnlineServiceActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    City city = (City) data.getSerializableExtra("data");
                    // A station is saved and broadcast only when it differs from the stored
                    // stationNow; picking the same one again does nothing.
                    if (!city.getName().equals(AppUtil.getStationNow(mContext))) {//不相等，视为更新数据
                        SPUtils.put(mContext, "stationNow", city.getName());
                        tvStation.setText(city.getName());
                        // This fragment is itself subscribed, so it receives this type-1 event.
                        // Because the type is not 0, only tvService is updated, using the station
                        // just saved.
                        EventBus.getDefault().post(new IndexEvent(1));
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check runs on every resume, so the icon reflects messages that were read on other
        // screens.
        boolean isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
        if (isLogin) {//已登录
            // The user id comes from the User object stored under user, which this code expects to
            // exist whenever isLogin is true.
            String uid = SPUtils.getObject(mContext, "user", Person.User.class).getId();
            RestfulService.getCommonServiceAPI().getMessageByUserId(uid).enqueue(new Callback<MyMessage>() {
                @Override
                public void onResponse(Call<MyMessage> call, Response<MyMessage> response) {
                    if (mContext == null || getActivity() == null) {
                        return;
                    }
                    MyMessage myMessage = response.body();
                    if (myMessage == null) {
                        return;
                    }
                    if ("1".equals(myMessage.state)) {
                        // A systemIsRead of "yes" selects the dotted icon and "no" selects the
                        // plain one; any other value leaves the icon unchanged.
                        if ("yes".equals(myMessage.systemIsRead)) {
                            ivMsg.setImageResource(R.drawable.xiaoxi_dian);
                        } else if ("no".equals(myMessage.systemIsRead)) {
                            ivMsg.setImageResource(R.drawable.xiaoxi);
                        }
                    } else {
                        ToastUtil.showShort(mContext, myMessage.msg);
                    }
                }

                // A network failure is ignored, and the icon keeps its current image.
                @Override
                public void onFailure(Call<MyMessage> call, Throwable t) {

                }
            });
        } else {
            // Logged-out users always see the plain icon.
            ivMsg.setImageResource(R.drawable.xiaoxi);
        }
    }

    @Subscribe
    public void onEventMainThread(IndexEvent item) {
        // A type-0 event carries a nearby station whose name is shown in the header; other types
        // skip this step.
        if (item.getType() == 0) {
            NearStation station = item.getStation();
            tvStation.setText(station.nearStationMap.stationName);
        }
        // Every event, whatever its type, rebuilds the service label from the station stored under
        // stationNow, read through AppUtil.getStationNow.
        tvService.setText("智能小畅" + AppUtil.getStationNow(mContext) + "客服");
    }
}
