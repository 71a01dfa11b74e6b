/*
 * Attaches TripSearchFragment to its inflated root in two passes. The first pass casts thirty-one
 * views and assigns them to the fragment's fields. The second looks up twenty-four ids again as
 * plain views, keeps each in a field of this binding and attaches a debounced listener that passes
 * the tapped view to the single onViewClicked method. Seven of the bound views, among them the
 * EditText and several layouts, take no clicks. unbind nulls every fragment field, then detaches
 * all twenty-four listeners, and throws if called a second time.
 */
package com.fenvilia.wisdomstation.fragment.newtrip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.AddTripListCCActivity;
import com.fenvilia.wisdomstation.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.activity.RectCameraAddTripActivity;
import com.fenvilia.wisdomstation.adapter.TravellRecordAdapter;
import com.fenvilia.wisdomstation.bean.Station_CCApiModel;
import com.fenvilia.wisdomstation.fragment.BaseFragment;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.zxing.activity.CaptureActivity;
import java.util.ArrayList;
import java.util.Date;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds TripSearchFragment's views and clicks, as ButterKnife would. */
public class TripSearchFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; unbind treats null as already cleared and
     * throws.
     */
    private TripSearchFragment target;
    /**
     * One field per clickable id, typed as View, because unbind needs the exact instances given a
     * listener, independent of the fragment's typed fields for the same ids.
     */
    private View view_activity_punctual_clean;
    private View view_btn_search;
    private View view_tv_time;
    private View view_tv_start;
    private View view_tv_delete;
    /**
     * The eight letter-named view fields are declared in alphabetical order, unlike the field
     * assignments in the first pass; the order has no effect on behaviour.
     */
    private View view_tv_c;
    private View view_tv_d;
    private View view_tv_g;
    private View view_tv_k;
    private View view_tv_l;
    private View view_tv_t;
    private View view_tv_y;
    private View view_tv_z;
    /**
     * The ten number-named fields run from one to nine and then zero, matching the order of the
     * click lookups below.
     */
    private View view_tv_1;
    private View view_tv_2;
    private View view_tv_3;
    private View view_tv_4;
    private View view_tv_5;
    private View view_tv_6;
    private View view_tv_7;
    private View view_tv_8;
    private View view_tv_9;
    private View view_tv_0;
    /**
     * tv_sm is clickable and is also bound to the fragment as mTvSm.
     */
    private View view_tv_sm;

    /**
     * Requires source to be the root containing every listed id. The first missing or wrongly
     * typed view stops construction with an IllegalStateException whose text names the field or
     * method.
     */
    public TripSearchFragment_ViewBinding(final TripSearchFragment target, View source) {
        this.target = target;
        // view is reused for each click lookup; only the per-id fields keep the references.
        View view;
        // tv_start is cast to ImageView, so the layout must provide an ImageView under that id; a
        // TextView there makes castView throw.
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // v_line is kept as a plain View with no type check.
        target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
        // activity_punctual_clean and btn_search are bound as TextView here and bound again as
        // plain View for their listeners below.
        target.mActivityPunctualClean = Utils.findRequiredViewAsType(source, R.id.activity_punctual_clean, "field 'mActivityPunctualClean'", TextView.class);
        // Because of the TextView cast, btn_search must be a TextView or a subclass such as
        // Button.
        target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
        // The record list is a RecyclerView and gets no listener from this binding.
        target.recordRv = Utils.findRequiredViewAsType(source, R.id.activity_punctual_record, "field 'recordRv'", RecyclerView.class);
        target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RelativeLayout.class);
        // ll_time is stored but not clickable; the click wiring below is on tv_time, not on
        // ll_time.
        target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
        // There are ten number-named TextViews, tv_1 through tv_9 and then tv_0, and each also
        // receives a listener in the second pass.
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
        target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
        target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTv4'", TextView.class);
        target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'mTv5'", TextView.class);
        target.mTv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'mTv6'", TextView.class);
        target.mTv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'mTv7'", TextView.class);
        target.mTv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'mTv8'", TextView.class);
        target.mTv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'mTv9'", TextView.class);
        target.mTv0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'mTv0'", TextView.class);
        // tv_delete is cast to ImageView, not TextView, so the layout must use an ImageView for
        // it.
        target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", ImageView.class);
        // These eight letter-named views are assigned in the order G, D, C, Z, T, K, Y, L. The
        // click pass below visits them alphabetically, and neither order changes what ends up
        // bound.
        target.mTvG = Utils.findRequiredViewAsType(source, R.id.tv_g, "field 'mTvG'", TextView.class);
        target.mTvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'mTvD'", TextView.class);
        target.mTvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'mTvC'", TextView.class);
        target.mTvZ = Utils.findRequiredViewAsType(source, R.id.tv_z, "field 'mTvZ'", TextView.class);
        target.mTvT = Utils.findRequiredViewAsType(source, R.id.tv_t, "field 'mTvT'", TextView.class);
        target.mTvK = Utils.findRequiredViewAsType(source, R.id.tv_k, "field 'mTvK'", TextView.class);
        target.mTvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'mTvY'", TextView.class);
        target.mTvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'mTvL'", TextView.class);
        target.mTvSm = Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'mTvSm'", TextView.class);
        // ll_keyboard, the EditText et_trips and ll_start are stored only; no listener is attached
        // to them here.
        target.mLlKeyboard = Utils.findRequiredViewAsType(source, R.id.ll_keyboard, "field 'mLlKeyboard'", LinearLayout.class);
        target.mEtTrips = Utils.findRequiredViewAsType(source, R.id.et_trips, "field 'mEtTrips'", EditText.class);
        target.mLlStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'mLlStart'", LinearLayout.class);
        // The second pass begins here: each id is found again untyped, remembered in a binding
        // field and given its own DebouncingOnClickListener. A missing id here reports method
        // 'onViewClicked' rather than a field.
        view = Utils.findRequiredView(source, R.id.activity_punctual_clean, "method 'onViewClicked'");
        view_activity_punctual_clean = view;
        // The listener captures the final target, so as long as it is attached the view keeps the
        // fragment reachable; this is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, which is how the shared onViewClicked receives which of
                // the twenty-four controls fired.
                target.onViewClicked(p0);
            }
        });
        // The debounce flag in DebouncingOnClickListener is shared by all instances, so a second
        // tap on any of these controls is ignored until the main thread runs the re-enable posted
        // by the first. For example, tapping tv_1 and then tv_2 before that runs delivers only
        // tv_1.
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
        view_btn_search = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_time gets both its TextView field above and this listener; both lookups return the
        // same view from source.
        view = Utils.findRequiredView(source, R.id.tv_time, "method 'onViewClicked'");
        view_tv_time = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_start is clickable even though its field is an ImageView; the untyped lookup here
        // does not depend on the view's class.
        view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
        view_tv_start = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_delete follows the same pattern; its typed field above is an ImageView.
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        view_tv_delete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The letter-named keys C, D, G, K, L, T, Y and Z are wired in this order, each with an
        // identical listener.
        view = Utils.findRequiredView(source, R.id.tv_c, "method 'onViewClicked'");
        view_tv_c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_d, "method 'onViewClicked'");
        view_tv_d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_g, "method 'onViewClicked'");
        view_tv_g = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_k, "method 'onViewClicked'");
        view_tv_k = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_l, "method 'onViewClicked'");
        view_tv_l = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_t, "method 'onViewClicked'");
        view_tv_t = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_y, "method 'onViewClicked'");
        view_tv_y = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_z, "method 'onViewClicked'");
        view_tv_z = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The number-named keys 1 to 9 and then 0 follow, each identical apart from its id and
        // field.
        view = Utils.findRequiredView(source, R.id.tv_1, "method 'onViewClicked'");
        view_tv_1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_2, "method 'onViewClicked'");
        view_tv_2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_3, "method 'onViewClicked'");
        view_tv_3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_4, "method 'onViewClicked'");
        view_tv_4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_5, "method 'onViewClicked'");
        view_tv_5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_6, "method 'onViewClicked'");
        view_tv_6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_7, "method 'onViewClicked'");
        view_tv_7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_8, "method 'onViewClicked'");
        view_tv_8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_9, "method 'onViewClicked'");
        view_tv_9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_0, "method 'onViewClicked'");
        view_tv_0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_sm is the last lookup. If it is absent, all twenty-three listeners above are already
        // attached when the constructor throws, and no binding object exists to remove them.
        view = Utils.findRequiredView(source, R.id.tv_sm, "method 'onViewClicked'");
        view_tv_sm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TripSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marking the binding cleared before touching the fragment means a repeat call throws
        // rather than dereferencing the view fields that are nulled below.
        this.target = null;
        // All thirty-one fields assigned in the first pass are nulled, so the fragment no longer
        // holds views after unbind, and a field read afterwards returns null.
        target.mTvStart = null;
        target.mTvTime = null;
        target.mVLine = null;
        target.mActivityPunctualClean = null;
        target.mBtnSearch = null;
        target.recordRv = null;
        target.mRlList = null;
        target.mLlTime = null;
        target.mTv1 = null;
        target.mTv2 = null;
        target.mTv3 = null;
        target.mTv4 = null;
        target.mTv5 = null;
        target.mTv6 = null;
        target.mTv7 = null;
        target.mTv8 = null;
        target.mTv9 = null;
        target.mTv0 = null;
        target.mTvDelete = null;
        target.mTvG = null;
        target.mTvD = null;
        target.mTvC = null;
        target.mTvZ = null;
        target.mTvT = null;
        target.mTvK = null;
        target.mTvY = null;
        target.mTvL = null;
        target.mTvSm = null;
        target.mLlKeyboard = null;
        target.mEtTrips = null;
        target.mLlStart = null;
        // The twenty-four listener removals pair one-to-one with the second pass. Each view field
        // is non-null here because the constructor either set all of them or threw.
        view_activity_punctual_clean.setOnClickListener(null);
        view_activity_punctual_clean = null;
        view_btn_search.setOnClickListener(null);
        view_btn_search = null;
        view_tv_time.setOnClickListener(null);
        view_tv_time = null;
        view_tv_start.setOnClickListener(null);
        view_tv_start = null;
        view_tv_delete.setOnClickListener(null);
        view_tv_delete = null;
        // The letter keys are released in the same alphabetical order in which they were wired.
        view_tv_c.setOnClickListener(null);
        view_tv_c = null;
        view_tv_d.setOnClickListener(null);
        view_tv_d = null;
        view_tv_g.setOnClickListener(null);
        view_tv_g = null;
        view_tv_k.setOnClickListener(null);
        view_tv_k = null;
        view_tv_l.setOnClickListener(null);
        view_tv_l = null;
        view_tv_t.setOnClickListener(null);
        view_tv_t = null;
        view_tv_y.setOnClickListener(null);
        view_tv_y = null;
        view_tv_z.setOnClickListener(null);
        view_tv_z = null;
        view_tv_1.setOnClickListener(null);
        view_tv_1 = null;
        view_tv_2.setOnClickListener(null);
        view_tv_2 = null;
        view_tv_3.setOnClickListener(null);
        view_tv_3 = null;
        view_tv_4.setOnClickListener(null);
        view_tv_4 = null;
        view_tv_5.setOnClickListener(null);
        view_tv_5 = null;
        view_tv_6.setOnClickListener(null);
        view_tv_6 = null;
        view_tv_7.setOnClickListener(null);
        view_tv_7 = null;
        view_tv_8.setOnClickListener(null);
        view_tv_8 = null;
        view_tv_9.setOnClickListener(null);
        view_tv_9 = null;
        view_tv_0.setOnClickListener(null);
        view_tv_0 = null;
        // This is the last view field cleared; after it, the binding holds no views and no
        // fragment.
        view_tv_sm.setOnClickListener(null);
        view_tv_sm = null;
    }
}
