/*
 * Wires each view field of a TrainNumTimeAdapter.ViewHolder to the matching child of an inflated
 * row through ButterKnife, and clears those fields again in unbind. The constructor looks up every
 * id in source and casts it to the field's type. unbind nulls the same fields and works only once
 * per binding.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainNumTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null, which marks this binding as spent.
     */
    private TrainNumTimeAdapter.ViewHolder target;

    /**
     * Each lookup uses findRequiredViewAsType, so a missing id or a view of the wrong class throws
     * here instead of leaving a field null. The quoted field name is only used in that error
     * message.
     */
    public TrainNumTimeAdapter$ViewHolder_ViewBinding(TrainNumTimeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvGapDay = Utils.findRequiredViewAsType(source, R.id.tv_gapDay, "field 'tvGapDay'", TextView.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.ivStation = Utils.findRequiredViewAsType(source, R.id.iv_station, "field 'ivStation'", ImageView.class);
        target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.llStation = Utils.findRequiredViewAsType(source, R.id.ll_station, "field 'llStation'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TrainNumTimeAdapter.ViewHolder target = this.target;
        // A second unbind finds target already cleared and throws IllegalStateException instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvGapDay = null;
        target.ivTop = null;
        target.ivBottom = null;
        target.ivImg = null;
        target.ivStation = null;
        target.tvStation = null;
        target.tvMsg = null;
        target.llStation = null;
    }
}
