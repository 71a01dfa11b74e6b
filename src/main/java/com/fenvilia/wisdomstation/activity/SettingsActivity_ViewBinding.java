/*
 * Binds SettingsActivity's back view, title and logout button into its fields, and attaches a
 * click listener to each of seven views, all forwarding to onViewClicked. Five of the clickable
 * rows are not stored on the activity. This binding therefore keeps its own reference to every
 * clicked view. unbind uses those references to detach the listeners after clearing the three
 * activity fields, and it may run only once.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;

    /**
     * Cleared at the start of unbind; its null state is what makes a second unbind throw.
     */
    private SettingsActivity target;

    /**
     * The seven view fields below mirror the seven clickable views, one each, and exist only for
     * unbind.
     */
    private View view7f090246;

    private View view7f0900cb;

    private View view7f0904f0;

    private View view7f09050f;

    private View view7f0904e6;

    private View view7f090505;

    private View view7f0904fa;

    /**
     * Roots the lookups at the window's decor view, which requires setContentView to have run.
     */
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run top to bottom; the first missing id or wrong type throws IllegalStateException
     * with the quoted description, and fields already assigned on target stay set.
     */
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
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
        // Stored as a Button, so the layout's view under btn_out_login must be a Button or
        // subclass, or castView throws.
        view = Utils.findRequiredView(source, R.id.btn_out_login, "field 'mLoginOut' and method 'onViewClicked'");
        target.mLoginOut = Utils.castView(view, R.id.btn_out_login, "field 'mLoginOut'", Button.class);
        view7f0900cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Listener-only row with no activity field; view7f0904f0 is its sole handle for unbind.
        view = Utils.findRequiredView(source, R.id.rl_cache_cleaner, "method 'onViewClicked'");
        view7f0904f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_test_version, "method 'onViewClicked'");
        view7f09050f = view;
        // Like every row here, this listener calls the shared onViewClicked, so the activity must
        // branch on v's id to tell the rows apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_new_function, "method 'onViewClicked'");
        view7f0904e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_recommend, "method 'onViewClicked'");
        view7f090505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_haoping, "method 'onViewClicked'");
        view7f0904fa = view;
        // The debouncing base ignores a second click that lands before clicks are re-enabled on
        // the next main-thread pass, so a quick double tap on any row triggers one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // Fails fast on a repeat call rather than hitting null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mLoginOut = null;

        // Listeners are replaced after the activity fields are nulled; each setOnClickListener
        // lets its view drop the anonymous listener that captured target.
        view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090246 = null;
        view7f0900cb.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0900cb = null;
        view7f0904f0.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0904f0 = null;
        view7f09050f.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f09050f = null;
        view7f0904e6.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0904e6 = null;
        view7f090505.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090505 = null;
        view7f0904fa.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0904fa = null;
    }
}
