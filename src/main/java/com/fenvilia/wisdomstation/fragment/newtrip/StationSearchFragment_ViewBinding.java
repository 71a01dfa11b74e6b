/*
 * Wires StationSearchFragment to its inflated root in two passes. First, seven views are cast and
 * stored in the fragment's fields. Then six ids are looked up again and given debounced listeners
 * that forward the tapped view to onViewClicked. Only iv_arrow and tv_time appear in both passes;
 * the other four clickable ids have no fragment field, so the binding's own view fields are the
 * only references to them. unbind clears both sets and may run once.
 */
package com.fenvilia.wisdomstation.fragment.newtrip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.CityPickerActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.activity.newtrip.StationsAddTripActivity;
import com.fenvilia.wisdomstation.adapter.TravellRecordAdapter;
import com.fenvilia.wisdomstation.bean.City;
import com.fenvilia.wisdomstation.fragment.BaseFragment;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import java.util.ArrayList;
import java.util.Date;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds StationSearchFragment's views and clicks, as ButterKnife would. */
public class StationSearchFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind; null means the bindings are gone.
     */
    private StationSearchFragment target;
    /**
     * Held only so that unbind can detach the listener; the fragment has no field for this view.
     */
    private View view_activity_punctual_clean;
    private View view_ll_start;
    private View view_iv_arrow;
    private View view_ll_end;
    private View view_tv_time;
    private View view_btn_search;

    public StationSearchFragment_ViewBinding(final StationSearchFragment target, View source) {
        this.target = target;
        View view;
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
        // iv_arrow is stored here as an ImageView and looked up again further down as a plain View
        // for its click listener. Both lookups reach the same view from source.
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
        target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // mVLine is taken as a plain View with no cast, so any view type with id v_line satisfies
        // it.
        target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
        target.recordRv = Utils.findRequiredViewAsType(source, R.id.activity_punctual_record, "field 'recordRv'", RecyclerView.class);
        target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RelativeLayout.class);
        // With the description "method 'onViewClicked'", a missing activity_punctual_clean is
        // reported against the method, not a field, in the IllegalStateException.
        view = Utils.findRequiredView(source, R.id.activity_punctual_clean, "method 'onViewClicked'");
        view_activity_punctual_clean = view;
        // Every listener here forwards to the same onViewClicked, passing its own view as p0.
        // Because the debounce flag is shared, a tap on one control just after a tap on another is
        // dropped until the first tap's posted re-enable runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start, "method 'onViewClicked'");
        view_ll_start = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'onViewClicked'");
        view_iv_arrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end, "method 'onViewClicked'");
        view_ll_end = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "method 'onViewClicked'");
        view_tv_time = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_search is the last lookup. If it is missing, the constructor throws with the five
        // listeners above already attached and no binding returned to remove them.
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
        view_btn_search = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StationSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target before the clears means a second unbind fails the null check above
        // instead of dereferencing the view fields after they are nulled.
        this.target = null;
        target.mTvStart = null;
        target.mIvArrow = null;
        target.mTvEnd = null;
        target.mTvTime = null;
        target.mVLine = null;
        target.recordRv = null;
        target.mRlList = null;
        // Six listeners are detached, one per click lookup. The view fields are non-null here
        // because a constructor that returned set all six.
        view_activity_punctual_clean.setOnClickListener(null);
        view_activity_punctual_clean = null;
        view_ll_start.setOnClickListener(null);
        view_ll_start = null;
        view_iv_arrow.setOnClickListener(null);
        view_iv_arrow = null;
        view_ll_end.setOnClickListener(null);
        view_ll_end = null;
        view_tv_time.setOnClickListener(null);
        view_tv_time = null;
        view_btn_search.setOnClickListener(null);
        view_btn_search = null;
    }
}
