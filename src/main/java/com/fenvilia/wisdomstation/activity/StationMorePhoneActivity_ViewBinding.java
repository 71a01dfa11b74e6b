/*
 * Binds StationMorePhoneActivity's back view, title and list into its fields and forwards
 * back-view clicks to onViewClicked. unbind, allowed once, clears the fields and swaps out that
 * listener.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class StationMorePhoneActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;

    private StationMorePhoneActivity target;

    /**
     * A second reference to the back view, so unbind can reach it after mIvBack is nulled.
     */
    private View view7f090246;

    public StationMorePhoneActivity_ViewBinding(StationMorePhoneActivity target) {
        // Uses the window's decor view as the root, so call it after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public StationMorePhoneActivity_ViewBinding(final StationMorePhoneActivity target, View source) {
        this.target = target;

        View view;
        // castView throws IllegalStateException if the view under iv_back is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mStationMorePhoneListview = Utils.findRequiredViewAsType(source, R.id.station_more_phone_listview, "field 'mStationMorePhoneListview'", ListView.class);
    }

    @Override
    public void unbind() {
        StationMorePhoneActivity target = this.target;
        // A second unbind throws here instead of dereferencing the null view7f090246.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mStationMorePhoneListview = null;

        // Replacing the listener releases the debouncing listener that captured target.
        view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090246 = null;
    }
}
