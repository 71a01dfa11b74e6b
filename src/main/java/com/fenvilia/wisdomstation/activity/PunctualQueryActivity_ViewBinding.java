/*
 * Binds PunctualQueryActivity's title, time, record list, trip-code input, labels, clean view and
 * keyboard from a root view into the activity's fields. It also wires four clickable views to the
 * activity's single onViewClicked handler, following Butter Knife's Unbinder contract. Every
 * lookup is required, so the constructor must run after the layout is in place. unbind reverses
 * the work once: it clears the fields, then detaches the click listeners through the view
 * references this class keeps.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.TrainNumKeyboard;

public class PunctualQueryActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;

    /**
     * Set in the constructor and cleared first in unbind; a null here means the binding is used
     * up, which unbind checks.
     */
    private PunctualQueryActivity target;

    /**
     * Kept so unbind can still reach this clickable view and replace its listener after the
     * activity fields are cleared.
     */
    private View view7f090071;

    private View view7f09006c;

    private View view7f090246;

    private View view7f090070;

    /**
     * Searches the whole window from its decor view, so call it after setContentView; before that,
     * the required lookups throw.
     */
    public PunctualQueryActivity_ViewBinding(PunctualQueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PunctualQueryActivity_ViewBinding(final PunctualQueryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the quoted field when the id is
        // absent, and castView throws when the view is not a TextView, so a layout change fails
        // here at bind time.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_punctual_time, "field 'timeTv' and method 'onViewClicked'");
        target.timeTv = Utils.castView(view, R.id.activity_punctual_time, "field 'timeTv'", TextView.class);
        view7f090071 = view;
        // Each listener forwards to the same onViewClicked, so the activity must tell views apart
        // by v; the debouncing base drops a second click that arrives before clicks are re-enabled
        // on the next main-thread pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recordRv = Utils.findRequiredViewAsType(source, R.id.activity_punctual_record, "field 'recordRv'", RecyclerView.class);
        target.tripCodeEt = Utils.findRequiredViewAsType(source, R.id.activity_punctual_trip_code, "field 'tripCodeEt'", EditText.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.activity_punctual_tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.activity_punctual_tv2, "field 'tv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_punctual_clean, "field 'tvClean' and method 'onViewClicked'");
        target.tvClean = Utils.castView(view, R.id.activity_punctual_clean, "field 'tvClean'", TextView.class);
        view7f09006c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tnKey = Utils.findRequiredViewAsType(source, R.id.tn_key, "field 'tnKey'", TrainNumKeyboard.class);
        // The back view gets a listener but no field on target, so view7f090246 is the only
        // reference unbind has to detach it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_punctual_search, "method 'onViewClicked'");
        view7f090070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PunctualQueryActivity target = this.target;
        // A second unbind call fails here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.timeTv = null;
        target.recordRv = null;
        target.tripCodeEt = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tvClean = null;
        target.tnKey = null;

        // Replacing the listener means the view no longer holds the anonymous listener that
        // captured target.
        view7f090071.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090071 = null;
        view7f09006c.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f09006c = null;
        view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090246 = null;
        view7f090070.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090070 = null;
    }
}
