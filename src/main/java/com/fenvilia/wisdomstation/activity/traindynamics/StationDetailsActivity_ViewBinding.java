/*
 * Copies StationDetailsActivity's views into its fields by id, connects five clickable views to
 * its onViewClicked, and undoes both in unbind. The one-argument constructor looks up views under
 * the activity window's decor view, while the two-argument one takes any root view. Every one of
 * the activity's fifteen view fields gets one lookup here and one reset in unbind, and each id in
 * its @OnClick list gets one listener.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.CustomRoundAngleImageView;
import com.fenvilia.wisdomstation.view.ObservableScrollView;
import com.fenvilia.wisdomstation.view.UPMarqueeView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

public class StationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null, which is how a second unbind is detected.
     */
    private StationDetailsActivity target;

    /**
     * The clicked views are kept so unbind can replace their listeners after the fields are gone.
     */
    private View viewStationName;

    private View viewBack;

    private View viewCxgMore;

    private View viewStationNotice;

    private View viewNoticeMore;

    public StationDetailsActivity_ViewBinding(StationDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StationDetailsActivity_ViewBinding(final StationDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field in its message,
        // when the id is missing from the layout or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivWeatherIcon = Utils.findRequiredViewAsType(source, R.id.iv_weather_icon, "field 'ivWeatherIcon'", ImageView.class);
        View view;
        // tv_station_name is both a field and a click target, so one lookup serves both and the
        // error message names both.
        view = Utils.findRequiredView(source, R.id.tv_station_name, "field 'tvStationName' and method 'onViewClicked'");
        target.tvStationName = Utils.castView(view, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
        viewStationName = view;
        // DebouncingOnClickListener ignores further taps until the main thread re-enables it, so a
        // fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", WrapHeightGridView.class);
        target.rlCxg = Utils.findRequiredViewAsType(source, R.id.rl_cxg, "field 'rlCxg'", RelativeLayout.class);
        target.gvCxg = Utils.findRequiredViewAsType(source, R.id.gv_cxg, "field 'gvCxg'", WrapHeightGridView.class);
        target.gvService = Utils.findRequiredViewAsType(source, R.id.gv_service, "field 'gvService'", WrapHeightGridView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomRoundAngleImageView.class);
        target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", ObservableScrollView.class);
        target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        target.llWeather = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'llWeather'", LinearLayout.class);
        target.upMarqueeView = Utils.findRequiredViewAsType(source, R.id.up_marquee_view, "field 'upMarqueeView'", UPMarqueeView.class);
        target.llOutage = Utils.findRequiredViewAsType(source, R.id.ll_outage, "field 'llOutage'", LinearLayout.class);
        // The back, merchant-more and two notice views are only click targets, so they get no
        // activity field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cxg_more, "method 'onViewClicked'");
        viewCxgMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_station_notice, "method 'onViewClicked'");
        viewStationNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notice_more, "method 'onViewClicked'");
        viewNoticeMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StationDetailsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once unbind has run, the activity no longer holds these views, and any later use of
        // these fields throws NullPointerException.
        target.tvTitle = null;
        target.ivWeatherIcon = null;
        target.tvStationName = null;
        target.tvWeather = null;
        target.gv = null;
        target.rlCxg = null;
        target.gvCxg = null;
        target.gvService = null;
        target.ivImg = null;
        target.osv = null;
        target.llOther = null;
        target.llMore = null;
        target.llWeather = null;
        target.upMarqueeView = null;
        target.llOutage = null;

        // Each listener is replaced with what DotOnclickListener returns for null, and then the
        // stored reference is dropped.
        viewStationName.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        viewStationName = null;
        viewBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        viewBack = null;
        viewCxgMore.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        viewCxgMore = null;
        viewStationNotice.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        viewStationNotice = null;
        viewNoticeMore.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        viewNoticeMore = null;
    }
}
