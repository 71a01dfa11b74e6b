/*
 * Shows an auto-playing banner of advert images. The constructor stores the model and the
 * activity. init inflates traffic_banner_view into this layout, wires a MyRollPagerView to a
 * TrafficLoopAdapter and calls getData. getData copies each advert's imgUrl into an array and
 * hands it to the adapter on the activity's UI thread; until then the adapter holds an empty array
 * and reports no pages.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.TrafficBannerModel;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.widget.Rollviewpager.MyRollPagerView;
import com.fenvilia.wisdomstation.widget.Rollviewpager.adapter.LoopPagerAdapter;

public class FristStationTrafficBannerView extends LinearLayout{

    public  Context context;
    private View view;
    private FristStationTraffic fristStationTraffic;
    private TrafficBannerModel model;
    private MyRollPagerView mLoopViewPager;
    private TrafficLoopAdapter mLoopAdapter;

    public FristStationTrafficBannerView(Context context,FristStationTraffic fristStationTraffic,TrafficBannerModel model) {
        super(context);
        this.context = context;
        this.fristStationTraffic = fristStationTraffic;
        this.model=model;
        init();
    }

    public void init(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout to this view, which is why
        // findViewById on this finds the pager.
        view = inflater.inflate(R.layout.traffic_banner_view,this);
        // With a null model nothing beyond the inflated layout is set up.
        if (model!=null){
            mLoopViewPager = (MyRollPagerView) findViewById(R.id.traffic_banner_viewpager);
            mLoopViewPager.setPlayDelay(3000);
            mLoopAdapter = new TrafficLoopAdapter(mLoopViewPager);
            mLoopViewPager.setAdapter(mLoopAdapter);
            getData();
        }

    }

    public void getData(){
        // The array has one slot per advert, in list order; three adverts give indices 0 to 2.
        final String[] imgs = new String[model.advertList.size()];
        for (int i = 0; i<model.advertList.size(); i++){
            imgs[i] = model.advertList.get(i).imgUrl;
        }
        fristStationTraffic.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLoopAdapter.setImgs(imgs);
            }
        });
    }

    private class TrafficLoopAdapter extends LoopPagerAdapter {
        /**
         * Starts empty so getRealCount returns 0 until setImgs supplies the URLs.
         */
        String[] imgs = new String[0];

        public TrafficLoopAdapter(MyRollPagerView viewPager) {
            super(viewPager);
        }

        public void setImgs(String[] data) {
            imgs = data;
            notifyDataSetChanged();
        }

        @Override
        public View getView(ViewGroup container, int position) {
            LogUtil.e("RollViewPager", "getView:"+imgs[position]);
            // Each call builds a fresh ImageView that fills the container. The view stretches the
            // image with FIT_XY and loads the URL at position through Glide.
            ImageView view = new ImageView(container.getContext());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.e("RollViewPager","onClick");
                }
            });
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            Glide.with(context).load(imgs[position]).into(view);
            return view;
        }

        @Override
        public int getRealCount() {
            return imgs.length;
        }
    }
}
