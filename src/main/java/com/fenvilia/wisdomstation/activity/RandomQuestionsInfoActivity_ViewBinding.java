/*
 * Binds RandomQuestionsInfoActivity's header, question title, message, text and related-question
 * list from a root view into its fields. One clickable back view forwards to onViewClicked. unbind
 * clears those fields and detaches that listener, and it may run only once.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

public class RandomQuestionsInfoActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;

    /**
     * Non-null from construction until unbind; unbind uses the null to reject a repeat call.
     */
    private RandomQuestionsInfoActivity target;

    /**
     * Holds the back view separately so unbind can replace its listener after mIvBack on target is
     * already null.
     */
    private View view7f090246;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    public RandomQuestionsInfoActivity_ViewBinding(RandomQuestionsInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RandomQuestionsInfoActivity_ViewBinding(final RandomQuestionsInfoActivity target, View source) {
        this.target = target;

        View view;
        // The back view is both stored as mIvBack and given a click listener; castView throws if
        // the layout's view is not an ImageView.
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
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mQuestionsViewImgDian = Utils.findRequiredViewAsType(source, R.id.questions_view_img_dian, "field 'mQuestionsViewImgDian'", ImageView.class);
        target.mQuestionsItemTitle = Utils.findRequiredViewAsType(source, R.id.questions_item_title, "field 'mQuestionsItemTitle'", TextView.class);
        target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
        target.mQuestionsItemText = Utils.findRequiredViewAsType(source, R.id.questions_item_text, "field 'mQuestionsItemText'", TextView.class);
        // The layout must hold a ListViewForScrollView under this id, or the typed lookup throws
        // IllegalStateException.
        target.mLvXgwt = Utils.findRequiredViewAsType(source, R.id.lv_xgwt, "field 'mLvXgwt'", ListViewForScrollView.class);
    }

    @Override
    public void unbind() {
        RandomQuestionsInfoActivity target = this.target;
        // Guards against a double unbind, which would otherwise dereference a null view7f090246
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mQuestionsViewImgDian = null;
        target.mQuestionsItemTitle = null;
        target.mTvMsg = null;
        target.mQuestionsItemText = null;
        target.mLvXgwt = null;

        // Swapping the listener releases the debouncing listener that captured target, after the
        // fields above are cleared.
        view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090246 = null;
    }
}
