/*
 * Builds an auto-scrolling image banner on a ViewPager with a row of indicator dots, and turns
 * taps on a banner into navigation. init stores the views, items and station values, then
 * initviewPager fills imageList and the dot row from mList and sets the adapter. With more than
 * one item it also registers this object as the page listener and starts a background loop that
 * posts a message to handler every 3 seconds, and handler advances the page. onPageSelected moves
 * the highlight between dots using previousPosition. The loop runs until stop() clears
 * isSwitchPager, and without that call it keeps posting messages.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.dot.DotXOnPageChangeListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.activity.station.ArticleDetailsActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.ShopDetailsActivity;
import com.fenvilia.wisdomstation.bean.LinkData;
import com.fenvilia.wisdomstation.bean.ServiceLinkData;
import com.fenvilia.wisdomstation.bean.StationBannerBean;
import com.fenvilia.wisdomstation.view.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * banner工具类
 */

public class BannerUtils implements ViewPager.OnPageChangeListener {

    private Context mContext;
    private ViewPager mViewPager;
    private LinearLayout mDotGroup;
    private List<StationBannerBean.BeannerBean> mList;
    /**
     * Holds one image view per mList entry in the same order, so an index into one is valid for
     * the other; it is rebuilt on each init.
     */
    private List<ImageView> imageList;

    /**
     * Size in pixels of each indicator dot, passed to LinearLayout.LayoutParams.
     */
    private int mPointWidth;
    private int mPointHeight;
    /**
     * Picks the selected-dot drawable: dot_nor for the home top banner, dot_sel otherwise.
     */
    private boolean isHomeTopBanner = false;

    /**
     * Index of the dot currently highlighted; it starts at 0, matching the first page set by
     * initviewPager.
     */
    private int previousPosition = 0;
    /**
     * Keeps the auto-scroll thread looping; once stop() sets it false, the loop ends after at most
     * one more sleep and message.
     */
    private boolean isSwitchPager = true;

    private String mStationNow;
    private String mStationId;

    /**
     * mList must not be null, and mDotGroup is cleared and refilled. Each call with more than one
     * item starts another scroll thread while isSwitchPager is still true.
     */
    public void init(Context mContext, ViewPager mViewPager, LinearLayout mDotGroup, List<StationBannerBean.BeannerBean> mList, int mPointWidth, int mPointHeight, boolean isHomeTopBanner, String mStationId, String mStationNow) {
        this.mContext = mContext;
        this.mViewPager = mViewPager;
        this.mDotGroup = mDotGroup;
        this.mList = mList;
        this.mPointWidth = mPointWidth;
        this.mPointHeight = mPointHeight;
        this.isHomeTopBanner = isHomeTopBanner;
        this.mStationId = mStationId;
        this.mStationNow = mStationNow;
        initviewPager();
    }

    private void initviewPager() {
        initViewPagerData();
        mViewPager.setAdapter(new MyViewPager());
        if (imageList.size() > 0) {
            // Always 0 because imageList has as many entries as mList: with 5 items, 5/2 = 2 and 2
            // % 5 = 2, so 2 - 2 = 0.
            int cusorItem = (mList.size() / 2) - (mList.size() / 2) % imageList.size();
            mViewPager.setCurrentItem(cusorItem);
            // Dots and auto-scroll exist only for more than one item; a single banner has no dots,
            // so getChildAt would return null here.
            if (mList.size() > 1) {
                if (isHomeTopBanner) {
                    mDotGroup.getChildAt(previousPosition).setBackgroundResource(R.drawable.dot_nor);
                } else {
                    mDotGroup.getChildAt(previousPosition).setBackgroundResource(R.drawable.dot_sel);
                }
                // Registers this object, wrapped by DotXOnPageChangeListener, so onPageSelected
                // runs on each page change.
                mViewPager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(mViewPager,this));
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (isSwitchPager) {
                            // Sleeps off the UI thread; the page change itself happens in handler,
                            // because views may only be changed from the thread that owns them.
                            SystemClock.sleep(3000);
                            handler.sendEmptyMessage(0);
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * Created with the looper of the thread that constructs BannerUtils, so handleMessage runs
     * there. It wraps to the start: on the last page it jumps to 0 without animation, otherwise it
     * moves one page forward with animation; with 3 items the pages go 0, 1, 2, 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int currentItem = mViewPager.getCurrentItem();
            if (currentItem == mList.size() - 1) {
                mViewPager.setCurrentItem(0, false);
            } else {
                mViewPager.setCurrentItem(++currentItem);
            }
        }
    };

    private void initViewPagerData() {
        // Recreated on every call so images from an earlier init are dropped.
        imageList = new ArrayList<>();
        // 防止mDotGroup没有清空，导致mDotGroup的数量大于imageList的数量 imageList.size() 数量小于 mDotGroup.getChildAt(position)
        mDotGroup.removeAllViews();
        // List为banner数据item
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                final StationBannerBean.BeannerBean bean = mList.get(i);

                CustomRoundAngleImageView imageView = new CustomRoundAngleImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setRadius(10, 10, 10, 10);
                // Glide loads the picture from the link asynchronously into the view.
                Glide.with(mContext).load(bean.getLinkPic()).into(imageView);
                imageList.add(imageView);

                // Dots are made only when there are at least two items; each one is disabled and
                // starts with dot_default.
                if (mList.size() > 1) {
                    // 添加指示点
                    View view = new View(mContext.getApplicationContext());
                    view.setBackgroundResource(R.drawable.dot_default);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mPointWidth, mPointHeight);
                    // Every dot but the first gets a 15-pixel left margin to space the dots apart.
                    if (i != 0) {
                        params.leftMargin = 15;
                    }
                    view.setLayoutParams(params);
                    view.setEnabled(false);
                    mDotGroup.addView(view);
                }
            }
        }
    }

    /**
     * 设置viewPager需要显示内容
     */
    private class MyViewPager extends PagerAdapter {

        /**
         * Page count equals the number of images, so positions stay within 0 to size-1 and the
         * modulo in instantiateItem leaves them unchanged.
         */
        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final int newPostion = position % imageList.size();
            ImageView imageView = imageList.get(newPostion);
            // Each call replaces the click listener; the listener captures newPostion and reads
            // the matching mList entry when tapped.
            imageView.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final StationBannerBean.BeannerBean bean = mList.get(newPostion);

                    // Chooses the target by link type; types other than 10, 30, 40, 50 and 70 do
                    // nothing.
                    int linkType = bean.getLinkType();
                    if (linkType == 10) {// 服务
                        // Removes every backslash, then drops the first and last characters before
                        // parsing the rest as ServiceLinkData; a value shorter than two characters
                        // makes substring throw.
                        String linkData = bean.getLinkData().replaceAll("\\\\", "");
                        String newLinkData = linkData.substring(1, linkData.length() - 1);
                        Gson gson = new Gson();
                        ServiceLinkData serviceLinkData = gson.fromJson(newLinkData, ServiceLinkData.class);
                        ServiceUtil.jump(mContext, serviceLinkData, mStationId, mStationNow);
                    } else if (linkType == 30) {// 指南
                        mContext.startActivity(new Intent(mContext, ArticleDetailsActivity.class).putExtra("id", bean.getId()).putExtra("type", 2));
                    } else if (linkType == 40) {//外链
                        String jsonString = bean.getLinkData();
                        // Same unwrapping as for type 10 but in the other order: the first and
                        // last characters are cut before backslashes are removed.
                        String linkData = jsonString.substring(1, jsonString.length() - 1).replaceAll("\\\\", "");
                        Gson gson = new Gson();
                        LinkData entryLinkData = gson.fromJson(linkData, LinkData.class);
                        int type = entryLinkData.getType();
                        String linkUrl = entryLinkData.getUrl();
                        String stationId = AppUtil.getStationId(mContext); // 获取链接的时候要传车站id
                        // For a mini program the app ID picks which launcher call runs; an ID
                        // matching none of the three constants does nothing.
                        if (type == 1) { // type==1 是小程序
                            String appId = entryLinkData.getAppId();
                            if ("YOUR_WX_APP_ID".equals(appId)) {
                                WXSmallProgramUtil.GoToSmallProgram(mContext, 0);
                            } else if ("YOUR_CXJZ_WX_APP_ID".equals(appId)) {
                                WXSmallProgramUtil.GoToCXJZSmallProgram(mContext, linkUrl, "", stationId);
                            } else if ("YOUR_CT_WX_APP_ID".equals(appId)) {
                                WXSmallProgramUtil.GoToSmallProgram(mContext, 2);
                            }
                        } else if (type == 2) { //type==2 是H5链接
                            // An H5 link opens in WebViewActivity with the banner name as its
                            // title.
                            WebViewActivity.start(mContext, bean.getName(), linkUrl);
                        }
                    } else if (linkType == 50) { // 商品详情
                        Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                        intent.putExtra("shopId", bean.getId());
                        // The station ID is stored as text and parsed here; a non-numeric value
                        // throws NumberFormatException.
                        intent.putExtra("stationId",Integer.parseInt(AppUtil.getStationId(mContext)));
                        mContext.startActivity(intent);
                    } else if (linkType == 70) {// 微信小程序
                        WXSmallProgramUtil.GoToCXJZSmallProgram(mContext, "pages/travel/pages/travelDetail/index?id=" + bean.getId());
                    }
                }
            }));
            // A view may have only one parent, and the same ImageView is reused across
            // instantiateItem calls, so it is detached from any earlier container before being
            // added.
            ViewGroup parent = (ViewGroup) imageView.getParent();
            if (parent != null) {
                parent.removeView(imageView);
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only removes the page view; the ImageView stays in imageList for reuse.
            container.removeView((View) object);
        }
    }

    /**
     * viewPager滑动事件
     */
    @Override
    public void onPageSelected(int position) {
        // Reduces the page index to an image index; with count equal to the list size this leaves
        // it as is.
        position = position % imageList.size();
        if (isHomeTopBanner) {
            mDotGroup.getChildAt(position).setBackgroundResource(R.drawable.dot_nor);
        } else {
            mDotGroup.getChildAt(position).setBackgroundResource(R.drawable.dot_sel);
        }

        // Resets the dot highlighted before; the null check covers an index that has no dot.
        View childAt = mDotGroup.getChildAt(previousPosition);
        if (childAt != null) {
            childAt.setBackgroundResource(R.drawable.dot_default);
        }
        previousPosition = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Ends the auto-scroll loop only; it does not unregister the page listener or clear messages
     * already posted to handler.
     */
    public void stop() {
        isSwitchPager = false;
    }
}
