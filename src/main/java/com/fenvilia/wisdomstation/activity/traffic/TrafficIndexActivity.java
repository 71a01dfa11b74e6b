/*
 * Runs a traffic screen with an auto-scrolling ad banner, a swipeable pager of trip pages with dot
 * indicators, and buttons that open TrafficActivity or a placeholder window. onCreate starts two
 * asynchronous Retrofit requests whose callbacks fill the banner pager and the trip pager. The
 * trip request runs only for a logged-in user and shows a loading dialog, so the dialog must exist
 * before it runs. The activity registers with EventBus so that a DriveEvent of type 1 reloads the
 * trips, and onDestroy stops the banner and unregisters. Page changes drive onPageSelected, which
 * highlights the matching dot in llPoint2.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.ViewsPagerAdapter;
import com.fenvilia.wisdomstation.bean.DriveEvent;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.TafficViewPager;
import com.fenvilia.wisdomstation.bean.TrafficBanner;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.AutoScrollViewPager;
import com.fenvilia.wisdomstation.view.BaseViewPagerAdapter;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.MainViewPager;
import com.fenvilia.wisdomstation.view.TrafficTripAddView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrafficIndexActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_title)//交通订阅
            TextView titleText;
    @BindView(R.id.ll_point2)//点
            LinearLayout llPoint2;
    @BindView(R.id.vp_auto)//自动滚轮
            AutoScrollViewPager autoViewPager;
    @BindView(R.id.vp_traffic)
    MainViewPager trafficViewPager;
    /**
     * Rebuilt on every successful trip load, wrapping the current linearLayouts list.
     */
    private ViewsPagerAdapter adapter;
    /**
     * Pages for the trip pager. It is reused across reloads and cleared before each rebuild, so
     * old pages are not kept.
     */
    private List<LinearLayout> linearLayouts = new ArrayList<>();
    private LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_index);
        titleText.setText("交通订阅");
        initBanner();
        // Must be created before getScheduleAndTraffic, which calls dialog.show() when the user is
        // logged in.
        dialog = new LoadingDialog(mContext);
        getScheduleAndTraffic();
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner's auto-scrolling. It is skipped if the banner field was never bound.
        if (autoViewPager != null)
            autoViewPager.onDestroy();
        // Matches the register call in onCreate, so no more events reach this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到类型为1的事件时重新加载行程
     */
    @Subscribe
    public void onEventMainThread(DriveEvent item) {
        // Events of any other type are ignored.
        if (item.getType() == 1) {
            getScheduleAndTraffic();
        }
    }

    private void initBanner() {
        RestfulService.getCommonServiceAPI().getAdv().enqueue(new Callback<TrafficBanner>() {
            @Override
            public void onResponse(Call<TrafficBanner> call, Response<TrafficBanner> response) {
                // Retrofit gives a null body for unsuccessful responses, which are reported as a
                // network error just like a failed call.
                TrafficBanner bean = response.body();
                if (bean == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // A state of "1" marks success. Any other state shows the server's msg text.
                if ("1".equals(bean.state)) {
                    BaseViewPagerAdapter<TrafficBanner.AdvertList> mBaseViewPagerAdapter = new BaseViewPagerAdapter<TrafficBanner.AdvertList>(mContext, bean.advertList) {
                        @Override
                        public void loadImage(ImageView view, TrafficBanner.AdvertList imageUrl) {
                            // The default image is shown while each banner image loads.
                            Glide.with(mContext).load(imageUrl.imgUrl).placeholder(R.drawable.image_default).into(view);
                        }

                        @Override
                        public void setSubTitle(TextView textView, TrafficBanner.AdvertList html) {
                        }
                    };
                    autoViewPager.setAdapter(mBaseViewPagerAdapter);
                } else {
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<TrafficBanner> call, Throwable t) {
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void getScheduleAndTraffic() {
        // If the user is not logged in, nothing is requested, no dialog appears, and the trip
        // pager keeps whatever it had.
        boolean isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
        if (isLogin) {
            dialog.show();
            // The request is keyed by the id of the user object stored under "user".
            String uid = SPUtils.getObject(mContext, "user", Person.User.class).getId();
            RestfulService.getCommonServiceAPI().getScheduleAndTraffic(uid).enqueue(new Callback<TafficViewPager>() {
                @Override
                public void onResponse(Call<TafficViewPager> call, Response<TafficViewPager> response) {
                    // The dialog is dismissed first, so it closes on every outcome, including a
                    // null body.
                    dialog.dismiss();
                    TafficViewPager bean = response.body();
                    if (bean == null) {
                        ToastUtil.showNetError(mContext);
                        return;
                    }
                    if ("1".equals(bean.state)) {
                        linearLayouts.clear();
                        // Builds one page per entry in bean.list, passing each page the whole bean
                        // and its index. For example, 3 entries give 3 pages and 3 dots, and an
                        // empty list gives no pages and a hidden indicator.
                        for (int i = 0; i < bean.list.size(); i++) {
                            TrafficTripAddView addView = new TrafficTripAddView(mContext, bean, i);
                            linearLayouts.add(addView);
                        }
                        initPointView(linearLayouts.size());
                        adapter = new ViewsPagerAdapter(linearLayouts);
                        trafficViewPager.setAdapter(adapter);
                        trafficViewPager.setNoScroll(false);
                        trafficViewPager.addOnPageChangeListener(TrafficIndexActivity.this);
                        // Called directly so the first dot is highlighted without waiting for a
                        // swipe.
                        onPageSelected(0);
                    } else {
                        ToastUtil.showShort(mContext, bean.msg);
                    }
                }

                @Override
                public void onFailure(Call<TafficViewPager> call, Throwable t) {
                    dialog.dismiss();
                    ToastUtil.showNetError(mContext);
                }
            });
        }
    }

    /**
     * iv_back closes the screen, jiache and gongjiao open TrafficActivity, and the other four ids
     * only show the placeholder window.
     */
    @OnClick({R.id.iv_back, R.id.jiache, R.id.zhuanche, R.id.zuche, R.id.daba, R.id.didi, R.id.gongjiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.jiache:
                // The "index" extra picks what TrafficActivity opens: 1 (drive) here, 0 (bus) for gongjiao.
                startActivity(new Intent(mContext, TrafficActivity.class).putExtra("index", 1));
                break;
            case R.id.zhuanche:
                // zhuanche, zuche, daba and didi all behave the same way:
                // ToastUtil.showNothingWindow, given this activity's layout id.
                ToastUtil.showNothingWindow(mContext,R.layout.activity_traffic_index);
                break;
            case R.id.zuche:
                ToastUtil.showNothingWindow(mContext,R.layout.activity_traffic_index);
                break;
            case R.id.daba:
                ToastUtil.showNothingWindow(mContext,R.layout.activity_traffic_index);
                break;
            case R.id.didi:
                ToastUtil.showNothingWindow(mContext,R.layout.activity_traffic_index);
                break;
            case R.id.gongjiao:
                startActivity(new Intent(mContext, TrafficActivity.class).putExtra("index", 0));
                break;
        }
    }

    private void initPointView(int size) {
        // Old dots are removed so a reload does not add a second set.
        llPoint2.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(mContext);
            //设置点的位置,初始化布局参数, 设置leftMargin表示当前点在左侧点的右边一点位置
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            // The margins are in pixels, so two neighbouring dots sit 20 px apart (10 px on each
            // side).
            params.leftMargin = 10;
            params.rightMargin = 10;

            imageView.setLayoutParams(params);

            // The selector drawable changes appearance with the view's selected state, which
            // onPageSelected sets.
            imageView.setBackgroundResource(R.drawable.shape_index_guide_icon_selector);
            llPoint2.addView(imageView);
        }
        // With one page or none the indicator is hidden. For example, a size of 1 gives GONE and a
        // size of 2 gives VISIBLE.
        if (llPoint2.getChildCount() > 1) {
            llPoint2.setVisibility(View.VISIBLE);
        } else {
            llPoint2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //系统中心点进行循环比较,如果索引一致,就把当前条目设置为选中
        for (int i = 0; i < llPoint2.getChildCount(); i++) {
            // Selects only the dot whose index equals position and clears all the others. If
            // position is beyond the last dot, no dot is selected.
            llPoint2.getChildAt(i).setSelected(position == i);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
