/*
 * Connects StationServiceNewActivity's annotated fields and back-button handler to views found
 * under a root view, and later undoes that. The one-argument constructor uses the window's decor
 * view as the root. The two-argument one looks up each required view, assigns it to the activity
 * and keeps the back view so unbind can detach its listener. unbind works only once: it clears
 * target first, so a second call throws IllegalStateException.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

public class StationServiceNewActivity_ViewBinding implements Unbinder {
    private StationServiceNewActivity target;

    /**
     * Held only so unbind can replace the back button's click listener and drop the view.
     */
    private View view7f090246;

    public StationServiceNewActivity_ViewBinding(StationServiceNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StationServiceNewActivity_ViewBinding(final StationServiceNewActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mTvStationService = Utils.findRequiredViewAsType(source, R.id.tv_station_service, "field 'mTvStationService'", TextView.class);
        target.mGoOutPrepareGridView = Utils.findRequiredViewAsType(source, R.id.gv_go_out_prepare, "field 'mGoOutPrepareGridView'", WrapHeightGridView.class);
        target.mStationServiceGridView = Utils.findRequiredViewAsType(source, R.id.gv_station_service1, "field 'mStationServiceGridView'", WrapHeightGridView.class);
        target.mRouteGridView = Utils.findRequiredViewAsType(source, R.id.gv_route_service, "field 'mRouteGridView'", WrapHeightGridView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090246 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so rapid taps on back reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StationServiceNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTvStationService = null;
        target.mGoOutPrepareGridView = null;
        target.mStationServiceGridView = null;
        target.mRouteGridView = null;

        view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090246 = null;
    }
}
