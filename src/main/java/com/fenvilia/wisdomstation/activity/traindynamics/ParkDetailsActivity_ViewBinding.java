/*
 * Connects a ParkDetailsActivity to its layout. The constructor looks up every view the activity
 * declares, casts each to its field type and stores it. Clicks on the back image, the guide icon
 * and the entrance and exit text views are forwarded to onViewClicked. Those four clickable views
 * are also kept in this object so that unbind can detach their listeners. unbind clears every view
 * field it set and then swaps out the listeners, and it may run only once.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class ParkDetailsActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;
    /**
     * Set to null by unbind; this is how a repeated unbind is detected.
     */
    private ParkDetailsActivity target;

    /**
     * References to the four clickable views, kept only so that unbind can replace their
     * listeners.
     */
    private View view7f090246;
    private View view7f090278;
    private View view7f0906b4;
    private View view7f090772;

    public ParkDetailsActivity_ViewBinding(ParkDetailsActivity target) {
        // The decor view is the lookup root, so the content view must be set before this runs, as
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ParkDetailsActivity_ViewBinding(final ParkDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Views that both fill a field and take a click are fetched untyped first. That way one
        // instance can be cast, stored and given a listener, and a missing id throws with the
        // quoted description.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090246 = view;
        // The anonymous listener captures target, so it keeps the activity reachable until unbind
        // replaces it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are fetched and cast in one call. If the layout has a
        // different view type under an id, the cast fails here with the field named in the
        // message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // mapView has to be assigned here, because the activity calls onCreate on it right after
        // binding.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.park_detail_map, "field 'mapView'", MapView.class);
        target.tvNumberParkDetails = Utils.findRequiredViewAsType(source, R.id.tv_number_park_details, "field 'tvNumberParkDetails'", TextView.class);
        target.tvNumSiteDetails = Utils.findRequiredViewAsType(source, R.id.tv_num_site_details, "field 'tvNumSiteDetails'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_guide, "field 'ivGuide' and method 'onViewClicked'");
        target.ivGuide = Utils.castView(view, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
        view7f090278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvParkPositionDetails = Utils.findRequiredViewAsType(source, R.id.tv_park_position_details, "field 'tvParkPositionDetails'", TextView.class);
        target.carTypeRv = Utils.findRequiredViewAsType(source, R.id.car_type_rv, "field 'carTypeRv'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNum'", TextView.class);
        target.tvFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_free_time, "field 'tvFreeTime'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvVx = Utils.findRequiredViewAsType(source, R.id.tv_vx, "field 'tvVx'", TextView.class);
        target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
        // The entrance and exit text views are both clickable and written by setData, so they
        // follow the same fetch, cast and listen pattern as the back image.
        view = Utils.findRequiredView(source, R.id.tv_enter_station, "field 'tvEnterStation' and method 'onViewClicked'");
        target.tvEnterStation = Utils.castView(view, R.id.tv_enter_station, "field 'tvEnterStation'", TextView.class);
        view7f0906b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_out_station, "field 'tvOutStation' and method 'onViewClicked'");
        target.tvOutStation = Utils.castView(view, R.id.tv_out_station, "field 'tvOutStation'", TextView.class);
        view7f090772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCostDetails = Utils.findRequiredViewAsType(source, R.id.et_cost_details, "field 'etCostDetails'", TextView.class);
        target.parkDetailScroll = Utils.findRequiredViewAsType(source, R.id.park_detail_scroll, "field 'parkDetailScroll'", NestedScrollView.class);
        target.tvDistancePark = Utils.findRequiredViewAsType(source, R.id.tv_distance_park, "field 'tvDistancePark'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ParkDetailsActivity target = this.target;
        // A second call finds target null and throws, since the fields below have already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views; any use of them after
        // unbind sees null.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.mapView = null;
        target.tvNumberParkDetails = null;
        target.tvNumSiteDetails = null;
        target.ivGuide = null;
        target.tvParkPositionDetails = null;
        target.carTypeRv = null;
        target.tvTime = null;
        target.tvNum = null;
        target.tvFreeTime = null;
        target.tvDay = null;
        target.tvMoney = null;
        target.tvVx = null;
        target.tvZfb = null;
        target.tvEnterStation = null;
        target.tvOutStation = null;
        target.etCostDetails = null;
        target.parkDetailScroll = null;
        target.tvDistancePark = null;
        target.rlTop = null;

        // Each listener is swapped for the one DotOnclickListener returns for null before the
        // reference is released. This removes the path from the view back to the activity.
        view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090246 = null;
        view7f090278.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090278 = null;
        view7f0906b4.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0906b4 = null;
        view7f090772.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090772 = null;
    }
}
