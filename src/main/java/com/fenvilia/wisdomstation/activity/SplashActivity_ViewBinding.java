/*
 * Binds SplashActivity's root layout, pager, indicator and index layout into its fields, and makes
 * ivLoading and tvSkip clickable, both forwarding to onViewClicked. unbind may run once: it clears
 * the six fields, then replaces both listeners through the two view references this binding keeps.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class SplashActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;

    /**
     * Non-null between construction and unbind; unbind throws once it is null.
     */
    private SplashActivity target;

    /**
     * Kept alongside target.ivLoading so the listener can still be detached after that field is
     * nulled.
     */
    private View view7f090291;

    private View view7f090079;

    /**
     * Looks views up from the window's decor view, so the layout must already be set.
     */
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        target.rootRl = Utils.findRequiredViewAsType(source, R.id.activity_splash_root, "field 'rootRl'", RelativeLayout.class);
        // Typed as the androidx ViewPager; a layout using another pager class fails this lookup
        // with IllegalStateException.
        target.indexViewPager = Utils.findRequiredViewAsType(source, R.id.vp_index, "field 'indexViewPager'", ViewPager.class);
        target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'indicatorLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_loading, "field 'ivLoading' and method 'onViewClicked'");
        target.ivLoading = Utils.castView(view, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
        view7f090291 = view;
        // Both clickable views call the same onViewClicked, so the activity must distinguish them
        // by v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.indexLayout = Utils.findRequiredViewAsType(source, R.id.rl_index, "field 'indexLayout'", RelativeLayout.class);
        // tvSkip is both a field and a click source; castView throws if the view under this id is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.activity_splash_skip, "field 'tvSkip' and method 'onViewClicked'");
        target.tvSkip = Utils.castView(view, R.id.activity_splash_skip, "field 'tvSkip'", TextView.class);
        view7f090079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A repeat unbind throws here instead of reaching the already-null view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootRl = null;
        target.indexViewPager = null;
        target.indicatorLayout = null;
        target.ivLoading = null;
        target.indexLayout = null;
        target.tvSkip = null;

        // Replacing each listener drops the anonymous listener that captured target.
        view7f090291.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090291 = null;
        view7f090079.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090079 = null;
    }
}
