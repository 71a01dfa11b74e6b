/*
 * Binds each view field of a TravelHistoryAdapter.ViewHolder to its child in an inflated row
 * through ButterKnife, and clears the fields on unbind. Typed fields are looked up with
 * findRequiredViewAsType, which casts to the field's class. The plain View field v uses
 * findRequiredView, since it needs no cast. Each binding can be unbound only once.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TravelHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null so a repeat call is detected.
     */
    private TravelHistoryAdapter.ViewHolder target;

    /**
     * A missing id, or a view of a different class, throws at bind time with the quoted field
     * description in the message. So a holder is either fully bound or the bind fails.
     */
    public TravelHistoryAdapter$ViewHolder_ViewBinding(TravelHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tvTimeTips'", TextView.class);
        target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvTarvelNum = Utils.findRequiredViewAsType(source, R.id.tv_tarvel_num, "field 'tvTarvelNum'", TextView.class);
        target.tvTarvelType = Utils.findRequiredViewAsType(source, R.id.tv_tarvel_type, "field 'tvTarvelType'", TextView.class);
        target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.llTravel = Utils.findRequiredViewAsType(source, R.id.ll_travel, "field 'llTravel'", LinearLayout.class);
        target.tvTravelDays = Utils.findRequiredViewAsType(source, R.id.tv_travel_days, "field 'tvTravelDays'", TextView.class);
        target.rlTravel = Utils.findRequiredViewAsType(source, R.id.rl_travel, "field 'rlTravel'", RelativeLayout.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.cd = Utils.findRequiredViewAsType(source, R.id.cd, "field 'cd'", CardView.class);
        target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    }

    @Override
    public void unbind() {
        TravelHistoryAdapter.ViewHolder target = this.target;
        // A second call throws IllegalStateException because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the holder from keeping the row's views reachable after
        // unbinding.
        target.tvState = null;
        target.tvYear = null;
        target.tvTimeTips = null;
        target.tvStartStation = null;
        target.tvStartTime = null;
        target.tvTarvelNum = null;
        target.tvTarvelType = null;
        target.tvEndStation = null;
        target.tvEndTime = null;
        target.llTravel = null;
        target.tvTravelDays = null;
        target.rlTravel = null;
        target.rlTop = null;
        target.cd = null;
        target.v = null;
    }
}
