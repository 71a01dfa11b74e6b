/*
 * Runs the launch screen, which takes one of two paths depending on the "isFirst" preference. On a
 * first launch it shows a swipeable guide of four drawable pages with indicator dots, and the last
 * page offers a start button into HomeActivity. On a later launch it starts a three-second skip
 * countdown and fetches a startup advert image into the loading view; tapping that image opens its
 * link. When the countdown ends, or the skip label is tapped, init() runs: it blocks with a dialog
 * when offline and otherwise goes home. The timer is shared state: the advert tap and onDestroy
 * cancel it.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.dot.DotXOnPageChangeListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.AppstartAdvertBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppManager;
import com.fenvilia.wisdomstation.util.NetWorkUtils;
import com.fenvilia.wisdomstation.util.SPUtils;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.activity_splash_root)
    RelativeLayout rootRl;
    @BindView(R.id.activity_splash_skip)
    TextView tvSkip;
    @BindView(R.id.vp_index)
    ViewPager indexViewPager;
    @BindView(R.id.ll_indicator)
    LinearLayout indicatorLayout;
    @BindView(R.id.rl_index)
    RelativeLayout indexLayout;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    private boolean isSkip = false;

    /**
     * Holds the advert only when the server answered with code 0 and non-null data. While it is
     * null, tapping the loading image does nothing.
     */
    private AppstartAdvertBean.DataBean data;

    /**
     * The array length sets both the page count and the number of indicator dots, so adding a
     * drawable here adds a page and a dot.
     */
    private int[] indexPicIds = {
            R.drawable.boots_page1,
            R.drawable.boots_page2,
            R.drawable.boots_page3,
            R.drawable.boots_page4,
    };
    private ImageView[] indicators;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Sized on every launch, though only the first-launch guide fills it.
        indicators = new ImageView[indexPicIds.length];
        // The preference defaults to true, so a missing value counts as a first launch. That path
        // skips the timer and the advert request and goes to init() at once.
        if ((boolean) SPUtils.get(mContext, "isFirst", true)) {
            init();
        } else {
            cdTimer.start();
            getHttp();
        }
    }

    private void getHttp() {
        Call<AppstartAdvertBean> call = RestfulService.getCXGServiceAPI().getAppstartAdvert();
        addCall(call).enqueue(new Callback<AppstartAdvertBean>() {
            @Override
            public void onResponseOK(Call<AppstartAdvertBean> call, Response<AppstartAdvertBean> response) {
                AppstartAdvertBean model = response.body();
                // A failed request or a non-zero code leaves the default loading image in place,
                // and the countdown still ends in init().
                if (model.code == 0 && model.data != null) {
                    data=model.data;
                    Glide.with(mContext).load(data.picUrl).into(ivLoading);
                }
            }

            @Override
            public void onFailure(Call<AppstartAdvertBean> call, Throwable t) {
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
    }

    private void init() {
        // The dialog cannot be cancelled, so with no network the only way out is its button, which
        // exits the app.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setCancelable(false);
            builder.setTitle("当前无网络连接");
            builder.setMessage("未发现网络连接，请开启网络后重新进入");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    AppManager.getAppManager().AppExit(mContext);
                }
            });
            builder.create().show();
        } else {
            // The preference is read again here because init() is also reached from the timer and
            // the skip label. Returning users go straight home.
            if ((boolean) SPUtils.get(mContext, "isFirst", true)) {
                initViewPager();
            } else {
                goMain();
            }
        }
    }

    private void initViewPager() {
        ivLoading.setVisibility(View.GONE);
        indexLayout.setVisibility(View.VISIBLE);
        ImageView iv_indicator;
        for (int i = 0; i < indicators.length; i++) {
            iv_indicator = new ImageView(mContext);
            iv_indicator.setBackgroundResource(R.drawable.shape_index_guide_icon_selector);
            indicators[i] = iv_indicator;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Margins are raw pixels, so dots sit 20 px apart whatever the screen density.
            params.leftMargin = 10;
            params.rightMargin = 10;
            indicatorLayout.addView(iv_indicator, params);
        }
        indexViewPager.setAdapter(new IndexViewPager());
        // The page listener is passed through DotXOnPageChangeListener rather than registered
        // directly, so page changes reach PageChangeListener through that wrapper.
        indexViewPager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(indexViewPager, new PageChangeListener()));
        indexViewPager.setCurrentItem(0);
        // The selector drawable draws the selected state; the first dot is marked by hand because
        // no page-selected event fires for the starting page.
        indicators[0].setSelected(true);
    }

    @OnClick({R.id.activity_splash_skip,R.id.iv_loading})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_splash_skip:
                init();
                break;
            case R.id.iv_loading:
                // An advert without a link is not clickable.
                if (data!=null&&!TextUtils.isEmpty(data.linkUrl)){
                    // The timer is cancelled first so onFinish cannot call init() after the splash
                    // has already gone home. The web page is started after goMain(), so it opens
                    // above HomeActivity.
                    cdTimer.cancel();
                    goMain();
                    WebViewActivity.start(mContext,data.name,data.linkUrl);
                }
                break;
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int tab) {

            // Exactly one dot is selected at a time; for example, swiping to page 2 selects
            // indicators[2] and clears the other three.
            for (int i = 0; i < indicators.length; i++) {
                indicators[i].setSelected(i == tab ? true : false);
            }

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    /**
     * Counts down 3000 ms with 1000 ms ticks. onTick rounds up, so 2990 ms left shows "3 s" and
     * 990 ms shows "1 s".
     */
    private CountDownTimer cdTimer = new CountDownTimer(3000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            long secondsLeft = millisUntilFinished / 1000 + 1;
            tvSkip.setText("跳过 | " + secondsLeft + " s");
        }

        @Override
        public void onFinish() {
            // The zero is written explicitly because onFinish does not receive a remaining time.
            tvSkip.setText("跳过 | " + 0 + " s");
            init();
        }
    };

    private class IndexViewPager extends PagerAdapter {

        @Override
        public int getCount() {
            return indexPicIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated fresh, and its listeners are attached below.
            View view = View.inflate(mContext, R.layout.item_guide_view, null);
            view.findViewById(R.id.rl_bg);
            ImageView ivStart = view.findViewById(R.id.iv_start);
            TextView tvSkip = view.findViewById(R.id.activity_guide_skip);
            ImageView iv_bg = view.findViewById(R.id.iv_bg);
            iv_bg.setImageResource(indexPicIds[position]);
            container.addView(view);

            // Only the last page (position 3 with four drawables) shows the start button.
            if (position == (indexPicIds.length - 1)) {
                ivStart.setVisibility(View.VISIBLE);
                ivStart.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goMain();
                    }
                }));
            }

            // Every guide page has its own skip label, and it goes home directly without the
            // network check in init().
            tvSkip.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goMain();
                }
            }));

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {

            // Returning the inflated view from instantiateItem makes it its own key, so identity
            // comparison is enough.
            return arg0 == arg1;
        }
    }


    private void goMain() {
        // The splash's incoming extras are forwarded to HomeActivity. finish() removes the splash
        // so Back cannot return to it.
        startActivity(new Intent(mContext, HomeActivity.class).putExtras(getIntent()));
        finish();
    }

    /**
     * Back is swallowed so the user cannot leave the splash while the countdown or guide is
     * showing.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The countdown is cancelled here so onFinish cannot call init() or goMain() on a
        // destroyed activity.
        cdTimer.cancel();
    }
}
