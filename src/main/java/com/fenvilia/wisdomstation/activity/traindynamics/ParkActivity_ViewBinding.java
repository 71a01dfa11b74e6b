/*
 * Connects a ParkActivity to its layout. The constructor looks up each required view under a root
 * view and stores it in the activity's fields. Clicks on the back image and the up and down text
 * views are routed to the activity's onViewClicked. Those three clickable views are also kept here
 * so that unbind can detach their listeners later. unbind may run only once, and afterwards the
 * activity's view fields are null again.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class ParkActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;
    private ParkActivity target;

    private View view7f090246;
    private View view7f090884;
    private View view7f09069c;

    /**
     * Uses the window's decor view as the lookup root, so the activity must already have set its
     * content view or the required lookups below fail.
     */
    public ParkActivity_ViewBinding(ParkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ParkActivity_ViewBinding(final ParkActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is absent, so a layout
        // missing any of these views fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090246 = view;
        // The debouncing listener filters out repeat taps arriving in quick succession before
        // forwarding the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.park_map, "field 'mapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
        target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
        view7f090884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
        target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
        view7f09069c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomParkRv = Utils.findRequiredViewAsType(source, R.id.bottom_park_rv, "field 'bottomParkRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second call hit the exception above instead of clearing
        // everything twice.
        ParkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.mapView = null;
        target.tvUp = null;
        target.tvDown = null;
        target.bottomParkRv = null;

        // Replacing the listener drops the anonymous one that captured the activity, so this view
        // no longer holds a path back to it.
        view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090246 = null;
        view7f090884.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090884 = null;
        view7f09069c.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f09069c = null;
    }
}
