/*
 * Binds the SignInActivity layout: it fills seven view fields on the activity and attaches a click
 * listener to the sign-in button, back icon, detail text and more text, each forwarding to
 * onViewClicked, where the view id picks the action. unbind clears the fields and swaps out those
 * four listeners, and it throws if run a second time.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

public class SignInActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;
    private SignInActivity target;

    private View view7f0900d4;
    private View view7f090247;
    private View view7f090834;
    private View view7f090739;

    /**
     * Uses the decor view as the lookup root, so setContentView must run first;
     * SignInActivity.onCreate calls setContentView before ButterKnife.bind.
     */
    public SignInActivity_ViewBinding(SignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, for example a gv_signin view that is not a WrapHeightGridView.
        target.mTieDouNumber = Utils.findRequiredViewAsType(source, R.id.tv_tiedou_number, "field 'mTieDouNumber'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_signin, "field 'mGridView'", WrapHeightGridView.class);
        // The sign-in button is both a field and a click source; the debouncing listener collapses
        // rapid repeat taps before they reach onViewClicked, where a tap still checks isSign.
        view = Utils.findRequiredView(source, R.id.btn_signin, "field 'mSignIn' and method 'onViewClicked'");
        target.mSignIn = Utils.castView(view, R.id.btn_signin, "field 'mSignIn'", Button.class);
        view7f0900d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDays = Utils.findRequiredViewAsType(source, R.id.tv_signin_days, "field 'mDays'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_signin, "field 'mListView'", ListViewForScrollView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_banner_signin, "field 'mViewPager'", ViewPager.class);
        target.mDotGroup = Utils.findRequiredViewAsType(source, R.id.dot_group_signin, "field 'mDotGroup'", LinearLayout.class);
        // The back, detail and more views are bound only for clicks, with no activity field, so
        // their View references are held only here, for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back_signin, "method 'onViewClicked'");
        view7f090247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tiedou_detail, "method 'onViewClicked'");
        view7f090834 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_signin, "method 'onViewClicked'");
        view7f090739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SignInActivity target = this.target;
        // Reading target into a local and nulling the field first makes a repeated call fail with
        // the exception instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTieDouNumber = null;
        target.mGridView = null;
        target.mSignIn = null;
        target.mDays = null;
        target.mListView = null;
        target.mViewPager = null;
        target.mDotGroup = null;

        // Each click source gets DotOnclickListener.getDotOnclickListener(null) as its listener,
        // and its reference is then dropped.
        view7f0900d4.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0900d4 = null;
        view7f090247.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090247 = null;
        view7f090834.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090834 = null;
        view7f090739.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090739 = null;
    }
}
