/*
 * Wires the feedback screen's views into FeedbackNewActivity and removes that wiring again on
 * unbind. The constructor looks up fifteen views under `source` and stores them in the activity's
 * fields. It then attaches debounced click listeners to eleven of those views, and every listener
 * forwards to `target.onViewClicked`. Each view that received a listener is kept in a `view_`
 * field so that `unbind()` can detach it. The activity's layout must already be in place when the
 * constructor runs, and `unbind()` may be called only once.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds FeedbackNewActivity's views and clicks, as ButterKnife would. */
public class FeedbackNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is non-null from construction until `unbind()`, which sets it
     * to null to record that the bindings are gone.
     */
    private FeedbackNewActivity target;
    /**
     * The `view_` fields hold each view given a click listener, so `unbind()` can remove that
     * listener without searching the layout again.
     */
    private View view_iv_back;
    private View view_feedback_dtdh;
    private View view_feedback_czjt;
    private View view_feedback_xctx;
    private View view_feedback_lkzn;
    private View view_feedback_qt;
    private View view_submit_feedback;
    private View view_feedback_img1;
    private View view_feedback_img2;
    private View view_feedback_img3;
    private View view_feedback_layout;

    /**
     * Uses the window's decor view as the root, so it must run after the activity has set its
     * content view; otherwise the required lookups below find nothing and throw.
     */
    public FeedbackNewActivity_ViewBinding(FeedbackNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackNewActivity_ViewBinding(final FeedbackNewActivity target, View source) {
        this.target = target;

        View view;
        // `findRequiredViewAsType` throws if the id is absent or the view has another type, and
        // the quoted field name appears in that error message.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mFeedbackDtdh = Utils.findRequiredViewAsType(source, R.id.feedback_dtdh, "field 'mFeedbackDtdh'", TextView.class);
        target.mFeedbackCzjt = Utils.findRequiredViewAsType(source, R.id.feedback_czjt, "field 'mFeedbackCzjt'", TextView.class);
        target.mFeedbackXctx = Utils.findRequiredViewAsType(source, R.id.feedback_xctx, "field 'mFeedbackXctx'", TextView.class);
        target.mFeedbackLkzn = Utils.findRequiredViewAsType(source, R.id.feedback_lkzn, "field 'mFeedbackLkzn'", TextView.class);
        target.mFeedbackQt = Utils.findRequiredViewAsType(source, R.id.feedback_qt, "field 'mFeedbackQt'", TextView.class);
        target.mFeedbackEdit = Utils.findRequiredViewAsType(source, R.id.feedback_edit, "field 'mFeedbackEdit'", EditText.class);
        target.mFeedbackWtmk = Utils.findRequiredViewAsType(source, R.id.feedback_wtmk, "field 'mFeedbackWtmk'", TextView.class);
        target.mFeedbackEditId = Utils.findRequiredViewAsType(source, R.id.feedback_edit_id, "field 'mFeedbackEditId'", RelativeLayout.class);
        target.mFeedbackImg1 = Utils.findRequiredViewAsType(source, R.id.feedback_img1, "field 'mFeedbackImg1'", ImageView.class);
        target.mFeedbackImg2 = Utils.findRequiredViewAsType(source, R.id.feedback_img2, "field 'mFeedbackImg2'", ImageView.class);
        target.mFeedbackImg3 = Utils.findRequiredViewAsType(source, R.id.feedback_img3, "field 'mFeedbackImg3'", ImageView.class);
        target.mSubmitFeedback = Utils.findRequiredViewAsType(source, R.id.submit_feedback, "field 'mSubmitFeedback'", LinearLayout.class);
        target.mFeedbackLayout = Utils.findRequiredViewAsType(source, R.id.feedback_layout, "field 'mFeedbackLayout'", LinearLayout.class);
        // Looks up the same view as `mIvBack` a second time, this time only to attach the click
        // handler; the string names the method in any lookup error.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // double tap reaches `onViewClicked` once; the handler receives the clicked view and tells
        // the views apart by it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The five category texts below all route to the same handler, which has to tell them
        // apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.feedback_dtdh, "method 'onViewClicked'");
        view_feedback_dtdh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_czjt, "method 'onViewClicked'");
        view_feedback_czjt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_xctx, "method 'onViewClicked'");
        view_feedback_xctx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_lkzn, "method 'onViewClicked'");
        view_feedback_lkzn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_qt, "method 'onViewClicked'");
        view_feedback_qt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the same `LinearLayout` as `mSubmitFeedback`, so a tap on it goes to
        // `onViewClicked` like every other clickable view.
        view = Utils.findRequiredView(source, R.id.submit_feedback, "method 'onViewClicked'");
        view_submit_feedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three image slots share the one handler with the rest, so any per-slot behaviour
        // depends on the id of the view passed in.
        view = Utils.findRequiredView(source, R.id.feedback_img1, "method 'onViewClicked'");
        view_feedback_img1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_img2, "method 'onViewClicked'");
        view_feedback_img2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_img3, "method 'onViewClicked'");
        view_feedback_img3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The whole feedback container is clickable too, so taps that no child consumes also reach
        // `onViewClicked`.
        view = Utils.findRequiredView(source, R.id.feedback_layout, "method 'onViewClicked'");
        view_feedback_layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases everything the constructor set up; a second call throws instead of failing
     * silently.
     */
    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before any other work, so a repeat
        // call sees null and throws.
        FeedbackNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the activity's view fields drops its references to the view tree once it is
        // unbound.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mFeedbackDtdh = null;
        target.mFeedbackCzjt = null;
        target.mFeedbackXctx = null;
        target.mFeedbackLkzn = null;
        target.mFeedbackQt = null;
        target.mFeedbackEdit = null;
        target.mFeedbackWtmk = null;
        target.mFeedbackEditId = null;
        target.mFeedbackImg1 = null;
        target.mFeedbackImg2 = null;
        target.mFeedbackImg3 = null;
        target.mSubmitFeedback = null;
        target.mFeedbackLayout = null;
        // Each listener is removed before its field is cleared, because the anonymous listeners
        // hold `target` and would otherwise keep calling into it.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_feedback_dtdh.setOnClickListener(null);
        view_feedback_dtdh = null;
        view_feedback_czjt.setOnClickListener(null);
        view_feedback_czjt = null;
        view_feedback_xctx.setOnClickListener(null);
        view_feedback_xctx = null;
        view_feedback_lkzn.setOnClickListener(null);
        view_feedback_lkzn = null;
        view_feedback_qt.setOnClickListener(null);
        view_feedback_qt = null;
        view_submit_feedback.setOnClickListener(null);
        view_submit_feedback = null;
        view_feedback_img1.setOnClickListener(null);
        view_feedback_img1 = null;
        view_feedback_img2.setOnClickListener(null);
        view_feedback_img2 = null;
        view_feedback_img3.setOnClickListener(null);
        view_feedback_img3 = null;
        view_feedback_layout.setOnClickListener(null);
        view_feedback_layout = null;
    }
}
