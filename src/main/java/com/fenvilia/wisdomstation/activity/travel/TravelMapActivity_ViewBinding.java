/*
 * Binds the views of TravelMapActivity's layout to that activity's fields and connects the back
 * icon to its no-argument onViewClicked; unbind clears all of it. Unlike the other fields, the
 * back icon has no field on the activity. The view is looked up only to attach the listener, and
 * it is kept here so that unbind can replace that listener. Each required lookup throws if the id
 * is missing from the layout or the view has the wrong type.
 */
package com.fenvilia.wisdomstation.activity.travel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class TravelMapActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;
    private TravelMapActivity target;

    private View ivBackView;

    public TravelMapActivity_ViewBinding(TravelMapActivity target) {
        // The decor view is used as the lookup root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public TravelMapActivity_ViewBinding(final TravelMapActivity target, View source) {
        this.target = target;

        View view;
        // The map widget is looked up by its exact class, so the layout's mapview must be that
        // MapView type or the cast fails.
        target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
        target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_trainNo, "field 'tvTrainNo'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
        target.tvTrainInfo = Utils.findRequiredViewAsType(source, R.id.tv_train_info, "field 'tvTrainInfo'", TextView.class);
        target.tvFullRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_fullRemainTime, "field 'tvFullRemainTime'", TextView.class);
        target.tvPlanArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_planArriveTime, "field 'tvPlanArriveTime'", TextView.class);
        target.tvHasMileage = Utils.findRequiredViewAsType(source, R.id.tv_hasMileage, "field 'tvHasMileage'", TextView.class);
        target.tvTotalMileage = Utils.findRequiredViewAsType(source, R.id.tv_totalMileage, "field 'tvTotalMileage'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llStation = Utils.findRequiredViewAsType(source, R.id.ll_station, "field 'llStation'", LinearLayout.class);
        // The description names only the method, since no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener drops rapid repeat clicks and calls onViewClicked without
        // passing the view, matching its no-argument signature.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TravelMapActivity target = this.target;
        // A second unbind throws here because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapview = null;
        target.tvTrainNo = null;
        target.tvStartDate = null;
        target.tvTrainInfo = null;
        target.tvFullRemainTime = null;
        target.tvPlanArriveTime = null;
        target.tvHasMileage = null;
        target.tvTotalMileage = null;
        target.tvTitle = null;
        target.llStation = null;

        // Replacing the listener stops back clicks from reaching the released activity, and then
        // the held view is dropped.
        ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        ivBackView = null;
    }
}
